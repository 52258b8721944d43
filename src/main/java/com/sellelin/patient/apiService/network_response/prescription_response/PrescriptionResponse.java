/*
 * Reads "msg" and a "data" array whose elements become PatientPrescriptionEntity objects. getData
 * returns Gson's list as it is, and returns null when "data" is missing.
 */
package com.sellelin.patient.apiService.network_response.prescription_response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PrescriptionResponse {

    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("data")
    @Expose
    private List<PatientPrescriptionEntity> data;

    public String getMsg() {
        return msg;
    }

    public List<PatientPrescriptionEntity> getData() {
        return data;
    }

}
