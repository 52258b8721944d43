/*
 * Keeps only the "msg" string of a reply; it is null when the server omits it.
 */
package com.sellelin.patient.apiService.network_response.reportResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReportResponse {

    @SerializedName("msg")
    @Expose
    private String msg;

    public String getMsg() {
        return msg;
    }

}
