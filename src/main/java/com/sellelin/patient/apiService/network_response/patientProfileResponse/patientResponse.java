/*
 * Reads only a reply's "msg" and "reason" strings. A key the server leaves out comes back as null
 * from its getter, with no default.
 */
package com.sellelin.patient.apiService.network_response.patientProfileResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class patientResponse {

    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("reason")
    @Expose
    private String reason;

    public String getMsg() {
        return msg;
    }

    public String getReason() {
        return reason;
    }

}
