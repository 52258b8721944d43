package com.sellelin.patient.login;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of login-by-relative-check: the accounts that a login id stands for, or a reason.
 */
public class RelativeCheckResponse {

    @SerializedName("msg")
    private String msg;
    @SerializedName("reason")
    private String reason;
    @SerializedName("extra")
    private List<Extra> extra;

    public String getMsg() {
        return msg;
    }

    public String getReason() {
        return reason;
    }

    public List<Extra> getExtra() {
        return extra;
    }
}
