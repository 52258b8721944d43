/*
 * Holds one report record in two mappings. Gson uses each @SerializedName key and Room uses the
 * Java field names as columns, so the JSON "id" value lands in the reportId column. Every field is
 * boxed or a String, so a missing key leaves null.
 */
package com.sellelin.patient.database.patientReportEntity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

/**
 * A report of the patient: a Room row (the columns of AppDataBase_Impl) and the body sent by addReports.
 */
@Entity
public class PatientReportEntity {

    @PrimaryKey(autoGenerate = true)
    @SerializedName("id")
    private Integer reportId;
    @SerializedName("patient_id")
    private String patientId;
    @SerializedName("prescription_id")
    private String prescriptionId;
    @SerializedName("image_name")
    private String imageName;
    @SerializedName("tag")
    private String tag;
    /**
     * createdBy is a String here, whereas PatientEntity types "created_by" as an Integer, so this
     * class accepts any text for the key.
     */
    @SerializedName("created_by")
    private String createdBy;
    @SerializedName("created_at")
    private String createdAt;

    public Integer getReportId() {
        return reportId;
    }

    public void setReportId(Integer reportId) {
        this.reportId = reportId;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public String getPrescriptionId() {
        return prescriptionId;
    }

    public void setPrescriptionId(String prescriptionId) {
        this.prescriptionId = prescriptionId;
    }

    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }
}
