/*
 * Holds one prescription summary parsed from JSON for reports, with five exposed string fields
 * reached through getters and setters and a numeric id that appears only in toString. id carries
 * Room column and key annotations but has no getter or setter, so outside code never sets it and
 * it stays 0 unless Room or Gson fills it.
 */
package com.sellelin.patient.apiService.network_response.reportResponse;

import androidx.room.ColumnInfo;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReportPrescriptionEntity {

    @ColumnInfo(name = "id")
    @PrimaryKey(autoGenerate = true)
    private int id;

    @Expose
    @SerializedName("prescription_id")
    private String prescriptionId;

    @Expose
    @SerializedName("doctor_id")
    private String doctorId;

    @Expose
    @SerializedName("doctor_name")
    private String doctorName;

    /**
     * These two keys are camelCase while the others are snake_case, so each name must match the
     * server's JSON exactly.
     */
    @Expose
    @SerializedName("patientProblem")
    private String patientProblem;

    @Expose
    @SerializedName("prescriptionCreatedAt")
    private String prescriptionCreatedAt;

    public String getPrescriptionId() {
        return prescriptionId;
    }

    public void setPrescriptionId(String prescriptionId) {
        this.prescriptionId = prescriptionId;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public String getPatientProblem() {
        return patientProblem;
    }

    public void setPatientProblem(String patientProblem) {
        this.patientProblem = patientProblem;
    }

    public String getPrescriptionCreatedAt() {
        return prescriptionCreatedAt;
    }

    public void setPrescriptionCreatedAt(String prescriptionCreatedAt) {
        this.prescriptionCreatedAt = prescriptionCreatedAt;
    }


    @Override
    public String toString() {
        return "ReportPrescriptionEntity{" +
                "id=" + id +
                ", prescriptionId='" + prescriptionId + '\'' +
                ", doctorId='" + doctorId + '\'' +
                ", doctorName='" + doctorName + '\'' +
                ", patientProblem='" + patientProblem + '\'' +
                ", prescriptionCreatedAt='" + prescriptionCreatedAt + '\'' +
                '}';
    }
}
