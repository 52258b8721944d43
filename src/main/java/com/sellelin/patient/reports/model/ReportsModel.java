package com.sellelin.patient.reports.model;

import com.google.gson.annotations.SerializedName;

/**
 * One file of a report. A list of these, as JSON, is the report's imageName; the viewer reads the
 * same JSON as ImagelistModel, so dataName and dataTag keep those keys. The other fields are set
 * on the list screen from the report record.
 */
public class ReportsModel {
    @SerializedName("dataName")
    private String dataName;
    @SerializedName("dataTag")
    private String dataTag;
    @SerializedName("prescriptionName")
    private String prescriptionName;
    private String imagename;
    private String createdAt;
    private String createdBy;
    private String prescription_id;

    public String getDataName() {
        return dataName;
    }

    public void setDataName(String dataName) {
        this.dataName = dataName;
    }

    public String getDataTag() {
        return dataTag;
    }

    public void setDataTag(String dataTag) {
        this.dataTag = dataTag;
    }

    public void setPrescriptionName(String prescriptionName) {
        this.prescriptionName = prescriptionName;
    }

    public String getImagename() {
        return imagename;
    }

    public void setImagename(String imagename) {
        this.imagename = imagename;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getPrescription_id() {
        return prescription_id;
    }

    public void setPrescription_id(String prescription_id) {
        this.prescription_id = prescription_id;
    }
}
