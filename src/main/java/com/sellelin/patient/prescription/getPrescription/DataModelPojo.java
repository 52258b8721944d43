/*
 * Holds one prescription record as Gson reads it from JSON, each field filled from the key named
 * in its @SerializedName, and @Expose marks all five fields for Gson when exposure filtering is
 * on. The getters and setters read and write the fields with no checks.
 */
package com.sellelin.patient.prescription.getPrescription;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataModelPojo {
    @SerializedName("prescription_id")
    @Expose
    private Integer prescriptionId;
    @SerializedName("doctor_id")
    @Expose
    private Integer doctorId;
    @SerializedName("doctor_name")
    @Expose
    private Object doctorName;
    @SerializedName("patientProblem")
    @Expose
    private String patientProblem;
    /**
     * The annotation value is one literal key that contains a comma, so Gson matches only a JSON
     * key spelled exactly that way, not two separate keys.
     */
    @SerializedName("prescriptionCreatedAt,prescriptions.p_added_by_patient")
    @Expose
    private String prescriptionCreatedAtPrescriptionsPAddedByPatient;

    public Integer getPrescriptionId() {
        return prescriptionId;
    }

    public void setPrescriptionId(Integer prescriptionId) {
        this.prescriptionId = prescriptionId;
    }

    public Integer getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(Integer doctorId) {
        this.doctorId = doctorId;
    }

    public Object getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(Object doctorName) {
        this.doctorName = doctorName;
    }

    public String getPatientProblem() {
        return patientProblem;
    }

    public void setPatientProblem(String patientProblem) {
        this.patientProblem = patientProblem;
    }

    public String getPrescriptionCreatedAtPrescriptionsPAddedByPatient() {
        return prescriptionCreatedAtPrescriptionsPAddedByPatient;
    }

    public void setPrescriptionCreatedAtPrescriptionsPAddedByPatient(String prescriptionCreatedAtPrescriptionsPAddedByPatient) {
        this.prescriptionCreatedAtPrescriptionsPAddedByPatient = prescriptionCreatedAtPrescriptionsPAddedByPatient;
    }
}
