package com.quaritec.usqueez3.Utils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The signed-in user's profile as the "userProfile" field of the API response carries it. It is
 * Serializable because the profile is handed to the menu screen as a broadcast extra.
 */
public class Profile implements Serializable {
    @SerializedName("firstName")
    private String firstName = "";
    @SerializedName("lastName")
    private String lastName = "";
    @SerializedName("gender")
    private String gender = "";

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getGender() {
        return gender;
    }
}
