/*
 * Reads only the "type" string of a reply; Gson skips any other keys present.
 */
package com.sellelin.patient.ForgotPassword;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ForgotPasswordResponse {

    @SerializedName("type")
    @Expose
    private String type;

    public String getType() {
        return type;
    }

}
