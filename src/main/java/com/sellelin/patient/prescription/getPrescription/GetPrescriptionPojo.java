/*
 * Gson reply with a msg status and a list of DataModelPojo entries; getData returns the field
 * itself, null when the JSON lacks a data key.
 */
package com.sellelin.patient.prescription.getPrescription;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetPrescriptionPojo {

    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("data")
    @Expose
    private List<DataModelPojo> data;

    public String getMsg() {
        return msg;
    }

    public List<DataModelPojo> getData() {
        return data;
    }

}
