/*
 * Holds a sign-up reply as Gson reads it: data stays untyped as an Object, and extra is read as a
 * list of Extra records.
 */
package com.sellelin.patient.signUp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellelin.patient.login.Extra;

import java.util.List;

public class RegisterUsersResponse {

    @SerializedName("data")
    @Expose
    private Object data;
    @SerializedName("extra")
    @Expose
    private List<Extra> extra;

    public Object getData() {
        return data;
    }

    public List<Extra> getExtra() {
        return extra;
    }

}
