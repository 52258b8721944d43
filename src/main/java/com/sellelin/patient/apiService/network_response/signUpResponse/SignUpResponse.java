/*
 * Reads "msg", "reason" and a "data" object built as a UserEntity, whose @SerializedName keys such
 * as "patient_id" and "contact_no" fill its fields. An absent "data" leaves getData null.
 */
package com.sellelin.patient.apiService.network_response.signUpResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellelin.patient.apiService.UserEntity;

public class SignUpResponse {

    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("reason")
    @Expose
    private String reason;
    @SerializedName("data")
    @Expose
    private UserEntity data;

    public String getMsg() {
        return msg;
    }

    public String getReason() {
        return reason;
    }

    public UserEntity getData() {
        return data;
    }

}
