/*
 * Reply wrapper that reads "msg" as text and "data" as one PatientEntity, whose own
 * @SerializedName keys decide how the inner fields fill. An absent "data" gives null.
 */
package com.sellelin.patient.apiService.network_response.patientProfileResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellelin.patient.database.patientEntity.PatientEntity;

public class PatientProfileResponse {

    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("data")
    @Expose
    private PatientEntity data;

    public String getMsg() {
        return msg;
    }

    public PatientEntity getData() {
        return data;
    }

}
