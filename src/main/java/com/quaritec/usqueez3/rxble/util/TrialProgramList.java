/*
 * Holds one purchased-program record as string fields with getters and setters; getProgramID turns
 * the stored ID into a bare number instead of returning it unchanged.
 */
package com.quaritec.usqueez3.rxble.util;

public class TrialProgramList {


    String PurchasedDate;
    String ProgramID;
    String PurchaseProgramId;
    String ProductName;

    /**
     * "OS888-123 " gives "123", and "456" gives "456"; any other form gives null, and a null
     * ProgramID throws.
     */
    public String getProgramID() {
        if(ProgramID.contains("OS888-")){
            String[] arr = ProgramID.split("-");
            return arr[1].trim();
        } else if (ProgramID.matches("[0-9]+")){
            return ProgramID;
        }
        return null;

    }


    public void setProgramID(String programID) {
        ProgramID = programID;
    }
    public String getPurchaseProgramId() {
        return PurchaseProgramId;
    }

    public void setPurchaseProgramId(String purchaseProgramId) {
        PurchaseProgramId = purchaseProgramId;
    }

    public String getProductName() {
        return ProductName;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }

    public void setPurchasedDate(String purchasedDate) {
        PurchasedDate = purchasedDate;
    }

    public String getPurchasedDate() {
        return PurchasedDate;
    }

}
