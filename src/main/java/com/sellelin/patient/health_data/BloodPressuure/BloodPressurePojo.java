/*
 * Gson reply holding a msg status and a list of BpModal entries; fields stay private and are only
 * filled by Gson and read through getters.
 */
package com.sellelin.patient.health_data.BloodPressuure;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BloodPressurePojo {

    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("data")
    @Expose
    private List<BpModal> data;

    public String getMsg() {
        return msg;
    }

    public List<BpModal> getData() {
        return data;
    }

}
