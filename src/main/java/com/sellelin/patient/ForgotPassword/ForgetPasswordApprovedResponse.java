/*
 * Gson target for a reply with "msg" and "token" strings. Either getter returns null when the
 * server omits that key.
 */
package com.sellelin.patient.ForgotPassword;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ForgetPasswordApprovedResponse {

    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("token")
    @Expose
    private String token;

    public String getMsg() {
        return msg;
    }

    public String getToken() {
        return token;
    }

}
