/*
 * Gson model of one saved record: its created_at time and que_ans as one raw string; Serializable
 * so it can ride in an Intent or Bundle.
 */
package com.sellelin.patient.phq.list;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Phq implements Serializable {

    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("que_ans")
    @Expose
    private String queAns;

    public String getCreatedAt() {
        return createdAt;
    }

    public String getQueAns() {
        return queAns;
    }

}
