/*
 * Reads "msg" and a "data" array whose elements Gson builds as ReportPrescriptionEntity objects. A
 * missing "data" key makes getData return null, while [] gives an empty list.
 */
package com.sellelin.patient.apiService.network_response.reportResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReportPrescriptionResponse {

    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("data")
    @Expose
    private List<ReportPrescriptionEntity> data;

    public String getMsg() {
        return msg;
    }

    public List<ReportPrescriptionEntity> getData() {
        return data;
    }

}
