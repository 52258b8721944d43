/*
 * Holds the "msg" text Gson reads from a JSON reply. If the key is absent, msg stays null.
 */
package com.sellelin.patient.FamilyMembers;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddFamilyMemeberResponse {

    @SerializedName("msg")
    @Expose
    private String msg;

    public String getMsg() {
        return msg;
    }

}
