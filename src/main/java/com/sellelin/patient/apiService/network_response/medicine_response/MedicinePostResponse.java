/*
 * Keeps just the "msg" string of a reply. Other keys are dropped, and a missing "msg" leaves null.
 */
package com.sellelin.patient.apiService.network_response.medicine_response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MedicinePostResponse {

    @SerializedName("msg")
    @Expose
    private String msg;

    public String getMsg() {
        return msg;
    }

}
