/*
 * Holds one purchased program record with plain getters and setters, and logs the product name
 * with Timber each time it is read.
 */
package com.quaritec.usqueez3.rxble.util;

import timber.log.Timber;

public class PurchasedProgramList {
    String PurchaseProgramId;
    String ProgramID;
    String ProductName;
    String Price;
    String PurchasedDate;

    /**
     * ProgramID must be set before this is called, because contains is called on it with no null
     * check. OS888-7 gives 7, a bare 7 comes back unchanged, and anything else gives null.
     */
    public String getProgramID() {
        // Strips the "OS888-" prefix; plain numeric ids pass through, anything else gives null
        if (ProgramID.contains("OS888-")) {
            String[] arrDemo = ProgramID.split("-");
            return arrDemo[1].trim();

        }
        if (ProgramID.matches("[0-9]+")) {
            return ProgramID;
        }
        return null;
    }

    public void setProgramID(String programID) {
        this.ProgramID = programID;
    }

    public String getPurchaseProgramId() {
        return PurchaseProgramId;
    }

    public void setPurchaseProgramId(String purchaseProgramId) {
        this.PurchaseProgramId = purchaseProgramId;
    }

    public String getProductName() {
        Timber.tag("PurchasedList productName ").d(ProductName);
        return this.ProductName;
    }

    public void setProductName(String productName) {
        this.ProductName = productName;
    }

    public String getPrice() {
        return Price;
    }

    public void setPrice(String price) {
        this.Price = price;
    }

    public void setPurchasedDate(String date) {
        this.PurchasedDate = date;
    }

    public String getPurchasedDate() {
        return this.PurchasedDate;
    }
}
