/*
 * Gson model of a reply whose only read field is the msg status string.
 */
package com.sellelin.patient.phq.question;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PHQSendResponse {

    @SerializedName("msg")
    @Expose
    private String msg;

    public String getMsg() {
        return msg;
    }

}
