/*
 * Describes one patient prescription that serves both as a Gson target for server JSON and as a
 * Room table row, so every field carries a JSON key and, through the @Entity on the class, maps to
 * a column named after the field. Callers read and write it only through plain getters and
 * setters, none of which check or convert values; vitals such as temperature, weight and height
 * stay as raw text. toString renders the record for logging.
 */
package com.sellelin.patient.apiService.network_response.prescription_response;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

/**
 * Room names the table after the class because no tableName is given, so renaming the class or any
 * field changes the schema Room expects, and an existing database would then need to match it.
 */
@Entity
public class PatientPrescriptionEntity {

    /**
     * These three fields use camelCase JSON keys while the rest use snake_case, so each annotation
     * must match the server's spelling exactly or Gson leaves the field null.
     */
    @SerializedName("doctorName")
    private String doctorName;
    @SerializedName("doctorType")
    private String doctorType;
    /**
     * The capitalised field name becomes the Room column name as written, and Room pairs it with
     * getPAddedByPatient and setPAddedByPatient by name.
     */
    @SerializedName("p_added_by_patient")
    private String PAddedByPatient;

    /**
     * Because id is a boxed Integer, Room treats a null id as unset and assigns the next row id on
     * insert; a value parsed from the JSON key id is stored as given instead, so two records
     * carrying the same server id share one primary key and the DAO's conflict strategy decides
     * what happens.
     */
    @PrimaryKey(autoGenerate = true)
    @SerializedName("id")
    private Integer id;
    @SerializedName("patient_id")
    private String patientId;
    @SerializedName("doctor_id")
    private String doctorId;
    @SerializedName("temperature")
    private String temperature;
    @SerializedName("weight")
    private String weight;
    @SerializedName("height")
    private String height;
    @SerializedName("blood_pressure")
    private String bloodPressure;
    @SerializedName("refered_by")
    private String referedBy;
    @SerializedName("patient_problem")
    private String patientProblem;
    /**
     * Here Gson must find a JSON string under prescription_details, whereas
     * MedicinePrescriptionNameResponse maps the same key to a PrescriptionDetails object.
     */
    @SerializedName("prescription_details")
    private String prescriptionDetails;
    /**
     * The image and PDF fields hold whatever string the server sends for them; nothing in this
     * class loads or checks those files.
     */
    @SerializedName("handwritten_image")
    private String handwrittenImage;
    @SerializedName("drawing_image")
    private String drawingImage;
    @SerializedName("signature_image")
    private String signatureImage;
    @SerializedName("other_details")
    private String otherDetails;
    @SerializedName("prescription_pdf")
    private String prescriptionPdf;
    @SerializedName("pdf_generated_by")
    private String pdfGeneratedBy;
    @SerializedName("created_by")
    private String createdBy;
    /**
     * createdAt is kept as the server's text, so any sorting or date arithmetic on it is left to
     * callers.
     */
    @SerializedName("created_at")
    private String createdAt;

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public String getDoctorType() {
        return doctorType;
    }

    public void setDoctorType(String doctorType) {
        this.doctorType = doctorType;
    }

    public String getPAddedByPatient() {
        return PAddedByPatient;
    }

    public void setPAddedByPatient(String PAddedByPatient) {
        this.PAddedByPatient = PAddedByPatient;
    }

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

    public String getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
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

    public String getPrescriptionPdf() {
        return prescriptionPdf;
    }

    public void setPrescriptionPdf(String prescriptionPdf) {
        this.prescriptionPdf = prescriptionPdf;
    }

    public String getPdfGeneratedBy() {
        return pdfGeneratedBy;
    }

    public void setPdfGeneratedBy(String pdfGeneratedBy) {
        this.pdfGeneratedBy = pdfGeneratedBy;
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

    @Override
    public String toString() {
        // Leaves out doctorName, doctorType and PAddedByPatient, and prints unset fields as null,
        // so log output does not show the full record.
        return "PatientPrescriptionEntity{" +
                "id=" + id +
                ", patientId='" + patientId + '\'' +
                ", doctorId='" + doctorId + '\'' +
                ", temperature='" + temperature + '\'' +
                ", weight='" + weight + '\'' +
                ", height='" + height + '\'' +
                ", bloodPressure='" + bloodPressure + '\'' +
                ", referedBy='" + referedBy + '\'' +
                ", patientProblem='" + patientProblem + '\'' +
                ", prescriptionDetails='" + prescriptionDetails + '\'' +
                ", handwrittenImage='" + handwrittenImage + '\'' +
                ", drawingImage='" + drawingImage + '\'' +
                ", signatureImage='" + signatureImage + '\'' +
                ", otherDetails='" + otherDetails + '\'' +
                ", prescriptionPdf='" + prescriptionPdf + '\'' +
                ", pdfGeneratedBy='" + pdfGeneratedBy + '\'' +
                ", createdBy='" + createdBy + '\'' +
                ", createdAt='" + createdAt + '\'' +
                '}';
    }
}
