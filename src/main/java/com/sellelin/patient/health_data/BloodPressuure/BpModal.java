/*
 * Holds one health record as Gson builds it from the API response, with each field bound to a JSON
 * key by @SerializedName. In the shown code, BloodPressureActivity charts temperature, weight,
 * height and blood_pressure, and BPAdapter lists them with created_at. The remaining fields are
 * only stored here. The getters and setters read and write the fields without checks, so any field
 * may be null when its key is missing from the JSON.
 */
package com.sellelin.patient.health_data.BloodPressuure;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BpModal {

    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * The patient id arrives as text, while doctor_id, h_id, pdf_generated_by and created_by are
     * read as boxed numbers that are null when the JSON value is null.
     */
    @SerializedName("patient_id")
    @Expose
    private String patientId;
    @SerializedName("doctor_id")
    @Expose
    private Integer doctorId;
    @SerializedName("h_id")
    @Expose
    private Integer hId;
    /**
     * Holds a number as text, "0" or "NF"; "0" and "NF" are skipped as empty readings.
     */
    @SerializedName("temperature")
    @Expose
    private String temperature;
    /**
     * Numeric text such as "70" or "NF"; the activity parses it with Float.valueOf after skipping
     * "NF".
     */
    @SerializedName("weight")
    @Expose
    private String weight;
    /**
     * Text such as "5 Feet 7 Inch" or "NF"; the activity rewrites it to decimal feet before
     * plotting.
     */
    @SerializedName("height")
    @Expose
    private String height;
    /**
     * Either "systolic/diastolic" such as "120/80", a single number, or "NF"; the activity splits
     * on the slash to build two chart series.
     */
    @SerializedName("blood_pressure")
    @Expose
    private String bloodPressure;
    @SerializedName("refered_by")
    @Expose
    private String referedBy;
    @SerializedName("patient_problem")
    @Expose
    private String patientProblem;
    @SerializedName("prescription_details")
    @Expose
    private String prescriptionDetails;
    @SerializedName("handwritten_image")
    @Expose
    private String handwrittenImage;
    @SerializedName("drawing_image")
    @Expose
    private String drawingImage;
    @SerializedName("signature_image")
    @Expose
    private String signatureImage;
    @SerializedName("other_details")
    @Expose
    private String otherDetails;
    @SerializedName("lab_test")
    @Expose
    private String labTest;
    @SerializedName("prescription_pdf")
    @Expose
    private String prescriptionPdf;
    @SerializedName("p_added_by_patient")
    @Expose
    private String pAddedByPatient;
    @SerializedName("pdf_generated_by")
    @Expose
    private Integer pdfGeneratedBy;
    @SerializedName("created_by")
    @Expose
    private Integer createdBy;
    /**
     * Must follow yyyy-MM-dd HH:mm:ss, because both the adapter and the activity parse it with
     * that pattern before formatting.
     */
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    /**
     * Typed as Object, so Gson accepts any JSON value here: a string stays a String, a number
     * becomes a Double, an array an ArrayList and an object a map.
     */
    @SerializedName("doctorType")
    @Expose
    private Object doctorType;
    @SerializedName("doctorName")
    @Expose
    private Object doctorName;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public Integer getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(Integer doctorId) {
        this.doctorId = doctorId;
    }

    public Integer getHId() {
        return hId;
    }

    public void setHId(Integer hId) {
        this.hId = hId;
    }

    public String getTemperature() {
        return temperature;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    /**
     * Returns the stored text unchanged; splitting and parsing happen in the activity.
     */
    public String getBloodPressure() {
        return bloodPressure;
    }

    public void setBloodPressure(String bloodPressure) {
        this.bloodPressure = bloodPressure;
    }

    public String getReferedBy() {
        return referedBy;
    }

    public void setReferedBy(String referedBy) {
        this.referedBy = referedBy;
    }

    public String getPatientProblem() {
        return patientProblem;
    }

    public void setPatientProblem(String patientProblem) {
        this.patientProblem = patientProblem;
    }

    public String getPrescriptionDetails() {
        return prescriptionDetails;
    }

    public void setPrescriptionDetails(String prescriptionDetails) {
        this.prescriptionDetails = prescriptionDetails;
    }

    public String getHandwrittenImage() {
        return handwrittenImage;
    }

    public void setHandwrittenImage(String handwrittenImage) {
        this.handwrittenImage = handwrittenImage;
    }

    public String getDrawingImage() {
        return drawingImage;
    }

    public void setDrawingImage(String drawingImage) {
        this.drawingImage = drawingImage;
    }

    public String getSignatureImage() {
        return signatureImage;
    }

    public void setSignatureImage(String signatureImage) {
        this.signatureImage = signatureImage;
    }

    public String getOtherDetails() {
        return otherDetails;
    }

    public void setOtherDetails(String otherDetails) {
        this.otherDetails = otherDetails;
    }

    public String getLabTest() {
        return labTest;
    }

    public void setLabTest(String labTest) {
        this.labTest = labTest;
    }

    public String getPrescriptionPdf() {
        return prescriptionPdf;
    }

    public void setPrescriptionPdf(String prescriptionPdf) {
        this.prescriptionPdf = prescriptionPdf;
    }

    public String getPAddedByPatient() {
        return pAddedByPatient;
    }

    public void setPAddedByPatient(String pAddedByPatient) {
        this.pAddedByPatient = pAddedByPatient;
    }

    public Integer getPdfGeneratedBy() {
        return pdfGeneratedBy;
    }

    public void setPdfGeneratedBy(Integer pdfGeneratedBy) {
        this.pdfGeneratedBy = pdfGeneratedBy;
    }

    public Integer getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(Integer createdBy) {
        this.createdBy = createdBy;
    }

    /**
     * Returns the raw timestamp text; the callers parse it themselves.
     */
    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public Object getDoctorType() {
        return doctorType;
    }

    public void setDoctorType(Object doctorType) {
        this.doctorType = doctorType;
    }

    /**
     * Returns whatever Gson produced for doctorName, so callers must check its runtime type before
     * casting.
     */
    public Object getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(Object doctorName) {
        this.doctorName = doctorName;
    }
}
