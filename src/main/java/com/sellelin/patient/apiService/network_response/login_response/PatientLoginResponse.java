package com.sellelin.patient.apiService.network_response.login_response;

import com.google.gson.annotations.SerializedName;
import com.sellelin.patient.apiService.UserEntity;

/**
 * Reply of patientlogin: on success the access token and the account, else a reason.
 */
public class PatientLoginResponse {

    @SerializedName("msg")
    private String msg;
    @SerializedName("reason")
    private String reason;
    @SerializedName("token")
    private String token;
    @SerializedName("data")
    private UserEntity data;

    public String getMsg() {
        return msg;
    }

    public String getReason() {
        return reason;
    }

    public String getToken() {
        return token;
    }

    public UserEntity getData() {
        return data;
    }
}
