/*
 * Request body that asks for a reset OTP; Gson writes ContactNo under the JSON key login_id.
 */
package com.sellelin.patient.ForgotPassword;

import com.google.gson.annotations.SerializedName;

public class LoginIds {
    @SerializedName("login_id")
    String ContactNo;

    public String getContactNo() {
        return ContactNo;
    }

    public void setContactNo(String contactNo) {
        ContactNo = contactNo;
    }
}
