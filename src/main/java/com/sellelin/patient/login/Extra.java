package com.sellelin.patient.login;

import com.google.gson.annotations.SerializedName;

/**
 * One account in a relative check: an account that shares the asked contact number or id.
 */
public class Extra {

    @SerializedName("patient_id")
    private String patientId;
    @SerializedName("name")
    private String name;
    @SerializedName("relationship")
    private String relationship;

    public String getPatientId() {
        return patientId;
    }

    public String getName() {
        return name;
    }

    public String getRelationship() {
        return relationship;
    }
}
