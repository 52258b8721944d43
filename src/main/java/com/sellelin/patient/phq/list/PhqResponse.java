/*
 * Gson model of the list reply: msg carries the server's status text and phq carries the
 * submissions. phq stays null when the reply has no "phq" field.
 */
package com.sellelin.patient.phq.list;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PhqResponse {

    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("phq")
    @Expose
    private List<Phq> phq = null;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<Phq> getPhq() {
        return phq;
    }

    public void setPhq(List<Phq> phq) {
        this.phq = phq;
    }

}
