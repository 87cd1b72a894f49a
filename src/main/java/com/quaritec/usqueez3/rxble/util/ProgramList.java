/*
 * Holds one program entry read from JSON with Gson: @SerializedName maps the server's keys onto
 * fields, and getters and setters expose them for data binding. Most accessors return fields as
 * stored. getProgramID instead normalises the id, so callers get either a bare number string or
 * null. The fields isPG_inChair and is_collapse carry no @SerializedName and start with fixed
 * defaults.
 */
package com.quaritec.usqueez3.rxble.util;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.SerializedName;

public class ProgramList extends BaseObservable {

    /**
     * Raw id as received; read it through getProgramID, which normalises it.
     */
    @SerializedName("programId")
    private String programID;

    public boolean get_isPurchased() {
        return _isPurchased;
    }

    public void set_isPurchased(boolean _isPurchased) {
        this._isPurchased = _isPurchased;
    }

    /**
     * Read from the JSON key isPurchased; the accessors with the underscore prefix are the only
     * way to reach it.
     */
    @SerializedName("isPurchased")
    private boolean _isPurchased;

    /**
     * Filled from the key trialAvailed and read through getIsTrialStarted; the next field,
     * isTrial, comes from the different key trialAvailable.
     */
    @SerializedName("trialAvailed")
    private boolean trialStarted;

    @SerializedName("trialAvailable")
    private boolean isTrial;

    public boolean getIsTrial() {
        return isTrial;
    }

    public void setIsTrial(boolean trial) {
        this.isTrial = trial;
    }

    /**
     * String flag rather than a boolean, holding "0" until it is set.
     */
    private String isPG_inChair = "0";

    public String getIsPG_inChair() {
        return isPG_inChair;
    }

    public void setIsPG_inChair(String isPG_inChair) {
        this.isPG_inChair = isPG_inChair;
    }

    /**
     * Has a getter but no setter here, so only deserialization fills it.
     */
    @SerializedName("productVersion")
    private String productVersion;

    @SerializedName("programName")
    private String title;
    @SerializedName("price")
    private String programPrice;
    @SerializedName("shortDescription")
    private String shortDesc;
    @SerializedName("longDescription")
    private String longDesc;
    @SerializedName("programDatFile")
    private String programDatFile;
    @SerializedName("programDatBmp")
    private String programBmp;
    @SerializedName("programDatBanner")
    private String programBanner;
    @SerializedName("programDatBanner2")
    private String program_banner2;

    public String getProgram_banner2() {
        return program_banner2;
    }

    public void setProgram_banner2(String program_banner2) {
        this.program_banner2 = program_banner2;
    }

    /**
     * Package-private, with no accessors, and false by default.
     */
    boolean is_collapse = false;

    public String getProgramPrice() {
        return programPrice;
    }

    public void setProgramPrice(String programPrice) {
        this.programPrice = programPrice;
    }


    /**
     * Example: OS3208-42 splits into OS3208 and 42, so 42 is returned; a bare 42 matches the digit
     * pattern and comes back unchanged; abc gives null.
     */
    public String getProgramID() {
        // Strips the "OS3208-" prefix; plain numeric ids pass through, anything else gives null
        if (programID != null) {
            if (programID.contains("OS3208-")) {
                String[] parts = programID.split("-");
                return parts[1].trim();

            }
            if (programID.matches("[0-9]+")) {
                return programID;
            }
        }
        return null;
    }

    public void setProgramID(String programID) {
        this.programID = programID;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getShortDesc() {
        return shortDesc;
    }

    public void setShortDesc(String shortDesc) {
        this.shortDesc = shortDesc;
    }

    public String getLongDesc() {
        return longDesc;
    }

    public void setLongDesc(String longDesc) {
        this.longDesc = longDesc;
    }

    public String getProgramDatFile() {
        return programDatFile;
    }

    public void setProgramDatFile(String programDatFile) {
        this.programDatFile = programDatFile;
    }

    public String getProgramBmp() {
        return programBmp;
    }

    public void setProgramBmp(String programBmp) {
        this.programBmp = programBmp;
    }

    public String getProgramBanner() {
        return programBanner;
    }

    public void setProgramBanner(String programBanner) {
        this.programBanner = programBanner;
    }

    public boolean getIsTrialStarted() {
        return trialStarted;
    }

    public void setTrialStarted(boolean b) {
        this.trialStarted = b;
    }

    public String getProductVersion() {
        return productVersion;
    }
}
