/*
 * One list entry read by Gson, with name, relationship, gender and patient_id; each field is left
 * null when its key is missing.
 */
package com.sellelin.patient.FamilyMembers;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("relationship")
    @Expose
    private String relationship;
    /**
     * Boxed Integer, so a missing gender is null, and unboxing it to int without a check throws
     * NullPointerException.
     */
    @SerializedName("gender")
    @Expose
    private Integer gender;
    @SerializedName("patient_id")
    @Expose
    private String patientId;

    public String getName() {
        return name;
    }

    public String getRelationship() {
        return relationship;
    }

    public Integer getGender() {
        return gender;
    }

    public String getPatientId() {
        return patientId;
    }

}
