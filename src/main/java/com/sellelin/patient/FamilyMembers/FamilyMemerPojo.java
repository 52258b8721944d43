/*
 * Gson target for a reply with a "msg" string and a "data" array, where each element is read as a
 * Datum. Without "data", getData returns null, not an empty list.
 */
package com.sellelin.patient.FamilyMembers;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FamilyMemerPojo {

    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("data")
    @Expose
    private List<Datum> data;

    public String getMsg() {
        return msg;
    }

    public List<Datum> getData() {
        return data;
    }

}
