/*
 * Holds one program purchase entry as mapped by Gson. Each SerializedName annotation ties a JSON
 * key to a field, so fields can be renamed freely, but changing a key breaks parsing. No setter
 * calls a notify method, so bound views do not refresh on their own.
 */
package com.quaritec.usqueez3.Utils;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.SerializedName;

public class PurchasedList extends BaseObservable {
    /**
     * The capitalised field name does not affect parsing; the JSON key programId fills it.
     */
    @SerializedName("programId")
    private String ProgramID;
    /**
     * The JSON key programName is stored here and read back through getTitle.
     */
    @SerializedName("programName")
    private String Title;
    @SerializedName("productType")
    private String productType;
    @SerializedName("productVersion")
    private String productVersion;
    @SerializedName("productSerialNumber")
    private String productSerialNumber;
    @SerializedName("dateTime")
    private String dateTime;
    @SerializedName("paymentGatewayType")
    private String paymentGatewayType;
    @SerializedName("description")
    private String description;
    @SerializedName("receiptNumber")
    private String receiptNumber;
    @SerializedName("promoCode")
    private String promoCode;
    /**
     * Primitive booleans stay false when their key is absent, so a missing flag reads the same as
     * an explicit false.
     */
    @SerializedName("trialStarted")
    private boolean trialStarted;
    /**
     * Kept as text, so no numeric parsing or currency formatting happens here.
     */
    @SerializedName("price")
    private String price;
    @SerializedName("freeDownloaded")
    private boolean freeDownloaded;
    @SerializedName("purchased")
    private boolean purchased;

    /**
     * Has no annotation and is not transient, so Gson also reads and writes it under the key
     * is_collapse. It starts false and has no accessor, so only code in this package can change
     * it.
     */
    boolean is_collapse = false;

    public String getProgramID() {
        return ProgramID;
    }

    public void setProgramID(String programID) {
        ProgramID = programID;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getProductVersion() {
        return productVersion;
    }

    public void setProductVersion(String productVersion) {
        this.productVersion = productVersion;
    }

    public String getProductSerialNumber() {
        return productSerialNumber;
    }

    public void setProductSerialNumber(String productSerialNumber) {
        this.productSerialNumber = productSerialNumber;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public String getPaymentGatewayType() {
        return paymentGatewayType;
    }

    public void setPaymentGatewayType(String paymentGatewayType) {
        this.paymentGatewayType = paymentGatewayType;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getReceiptNumber() {
        return receiptNumber;
    }

    public void setReceiptNumber(String receiptNumber) {
        this.receiptNumber = receiptNumber;
    }

    public String getPromoCode() {
        return promoCode;
    }

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }

    public boolean getTrialStarted() {
        return trialStarted;
    }

    public void setTrialStarted(boolean trialStarted) {
        this.trialStarted = trialStarted;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public boolean getFreeDownloaded() {
        return freeDownloaded;
    }

    public void setFreeDownloaded(boolean freeDownloaded) {
        this.freeDownloaded = freeDownloaded;
    }

    public boolean getPurchased() {
        return purchased;
    }

    public void setPurchased(boolean purchased) {
        this.purchased = purchased;
    }
}
