/*
 * Reads "msg" and a "data" array of PatientReportEntity objects. In each element Gson puts "id"
 * into reportId, so an element stored through Room keeps the server id as its key. A missing
 * "data" yields null.
 */
package com.sellelin.patient.apiService.network_response.reportResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellelin.patient.database.patientReportEntity.PatientReportEntity;

import java.util.List;

public class PatientReportResponse {

    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("data")
    @Expose
    private List<PatientReportEntity> data;

    public String getMsg() {
        return msg;
    }

    public List<PatientReportEntity> getData() {
        return data;
    }

}
