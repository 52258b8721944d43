/*
 * Request body for the OTP retry call: mobile carries the phone number and retryType the delivery
 * channel, which ForgotPasswordActivity sets to text or voice.
 */
package com.sellelin.patient.ForgotPassword;

import com.google.gson.annotations.SerializedName;

public class ResendOtp {
    @SerializedName("mobile")
    String mobile;
    @SerializedName("retryType")
    String retryType;


    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getRetryType() {
        return retryType;
    }

    public void setRetryType(String retryType) {
        this.retryType = retryType;
    }
}
