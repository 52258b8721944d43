/*
 * Holds a single "password" field with a setter, so it can be filled in code and written to JSON
 * by Gson under that key, or read back.
 */
package com.sellelin.patient.ForgotPassword;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Changepassword {

    @SerializedName("password")
    @Expose
    private String password;

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

}
