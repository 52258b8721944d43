/*
 * Keeps only the "msg" string of a JSON reply. Gson drops other keys and leaves msg null if it is
 * absent.
 */
package com.sellelin.patient.apiService.network_response.prescription_response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PrescriptionImageResponse {

    @SerializedName("msg")
    @Expose
    private String msg;

    public String getMsg() {
        return msg;
    }

}
