/*
 * Gson-mapped envelope for every backend reply. One class holds the union of fields any endpoint
 * may return, and each getter hands back what was in the JSON, or null when a key was absent
 * (false for valid). Two token families coexist: camelCase accessToken, refreshToken and idToken,
 * and snake_case access_token, refresh_token and id_token stored in the Fb-prefixed fields.
 */
package com.quaritec.usqueez3.Api;

import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quaritec.usqueez3.Utils.ProductList;
import com.quaritec.usqueez3.Utils.Profile;
import com.quaritec.usqueez3.Utils.PurchasedList;
import com.quaritec.usqueez3.rxble.util.ProgramList;

import java.util.List;

/**
 * Network api response
 */

public class ApiResponse {
    @Expose
    @SerializedName("messageCode")
    private String messageCode;
    @SerializedName("accessToken")
    private String accessToken;
    @SerializedName("refreshToken")
    private String refreshToken;
    @SerializedName("idToken")
    private String idToken;
    @SerializedName("access_token")
    private String FbAccessToken;
    @SerializedName("refresh_token")
    private String FbRefreshToken;
    @SerializedName("id_token")
    private String FbidToken;
    @SerializedName("productList")
    private List<ProductList> products;
    /**
     * Readings stay raw JsonObject items, so callers read entries by key themselves and get no
     * type checking from Gson.
     */
    @SerializedName("retrieveReading")
    private List<JsonObject> readings;
    @SerializedName("userProfile")
    private Profile userProfile;
    @SerializedName("purchaseList")
    private List<PurchasedList> purchasedLists;
    @SerializedName("programList")
    private List<ProgramList> programs;
    /**
     * A primitive that defaults to false when the key is missing, so an absent value looks the
     * same as an explicit false.
     */
    @SerializedName("valid")
    private boolean valid;
    @SerializedName("percentAmountIndicator")
    private String percentAmountIndicator;
    /**
     * The JSON key "value" lands in discountValue as a String, so a numeric reply such as 15
     * arrives as "15" and the caller parses it.
     */
    @SerializedName("value")
    private String discountValue;

    public List<ProgramList> getPrograms() {
        return programs;
    }

    public String getMessageCode() {
        return messageCode;
    }
    public String getidToken() {
        return idToken;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getFbidToken() {
        return FbidToken;
    }

    public String getFbAccessToken() {
        return FbAccessToken;
    }

    public String getFbRefreshToken() {
        return FbRefreshToken;
    }

    /**
     * Returns the field mapped from "userProfile".
     */
    public Profile getProfile() {
        return userProfile;
    }

    public List<ProductList> getProducts() {
        return products;
    }

    public List<JsonObject> getReadings() { return readings; }
    /**
     * Returns the list mapped from "purchaseList".
     */
    public List<PurchasedList> getPurchases() {return purchasedLists; }

    public boolean getValid() {
        return valid;
    }

    public String getPercentAmountIndicator() {
        return percentAmountIndicator;
    }

    public String getDiscountValue() {
        return discountValue;
    }
}
