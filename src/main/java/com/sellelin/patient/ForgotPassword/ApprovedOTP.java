/*
 * Request body for OTP approval. Gson writes PNo under the JSON key mobile and otp under otp, as
 * ForgotPasswordActivity fills them.
 */
package com.sellelin.patient.ForgotPassword;

import com.google.gson.annotations.SerializedName;

public class ApprovedOTP {
    @SerializedName("mobile")
    String PNo;
    @SerializedName("otp")
    String otp;

    public String getPNo() {
        return PNo;
    }

    public void setPNo(String PNo) {
        this.PNo = PNo;
    }

    public String getOtp() {
        return otp;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }
}
