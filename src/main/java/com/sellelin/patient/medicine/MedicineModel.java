/*
 * Holds one medicine schedule row under the same snake_case JSON keys as MdecineDataPojo, but with
 * the ids, created_by, the slot values, the slot times, interval_period and interval_type typed as
 * Integer. PatientMedicineActivity fills it by hand from MedicineEntity objects through the
 * setters and adds problem, a value taken from the prescription rather than the medicine. The
 * fields are boxed, so any value never set stays null instead of 0, and a caller that unboxes one
 * into an int gets a NullPointerException.
 */
package com.sellelin.patient.medicine;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 *  This is used to store the medicine details for
 *  the {@link com.sellelin.patient.medicine.adapter.PatientMedicineAdapter}
 *
 */
public class MedicineModel {

    /**
     * Each of the six slots is an Integer value plus an Integer _time; when Gson reads JSON into
     * this type a numeric string such as "2" is accepted, but text that is not a whole number
     * makes parsing throw a JsonSyntaxException.
     */
    @SerializedName("after_bf")
    @Expose
    private Integer afterBf;
    @SerializedName("after_bf_time")
    @Expose
    private Integer afterBfTime;
    @SerializedName("after_dinner")
    @Expose
    private Integer afterDinner;
    @SerializedName("after_dinner_time")
    @Expose
    private Integer afterDinnerTime;
    @SerializedName("after_lunch")
    @Expose
    private Integer afterLunch;
    @SerializedName("after_lunch_time")
    @Expose
    private Integer afterLunchTime;
    /**
     * alternative_days is kept as text, unlike the Integer slot fields around it, so any JSON
     * value reads into it without a parse error.
     */
    @SerializedName("alternative_days")
    @Expose
    private String alternativeDays;
    @SerializedName("before_bf")
    @Expose
    private Integer beforeBf;
    @SerializedName("before_bf_time")
    @Expose
    private Integer beforeBfTime;
    @SerializedName("before_dinner")
    @Expose
    private Integer beforeDinner;
    @SerializedName("before_dinner_time")
    @Expose
    private Integer beforeDinnerTime;
    @SerializedName("before_lunch")
    @Expose
    private Integer beforeLunch;
    @SerializedName("before_lunch_time")
    @Expose
    private Integer beforeLunchTime;
    /**
     * created_at and updated_at remain unparsed text, while created_by is an Integer and follows
     * the same whole-number rule as the slot fields.
     */
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("created_by")
    @Expose
    private Integer createdBy;
    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * interval_period and interval_type are Integer while interval_time and both _remaining fields
     * are String; these setter types must keep accepting what MedicineEntity's getters return, or
     * the field-by-field copy in PatientMedicineActivity no longer compiles.
     */
    @SerializedName("interval_period")
    @Expose
    private Integer intervalPeriod;
    @SerializedName("interval_period_remaining")
    @Expose
    private String intervalPeriodRemaining;
    @SerializedName("interval_time")
    @Expose
    private String intervalTime;
    @SerializedName("interval_time_remaining")
    @Expose
    private String intervalTimeRemaining;
    @SerializedName("interval_type")
    @Expose
    private Integer intervalType;
    @SerializedName("medicine_name")
    @Expose
    private String medicineName;
    @SerializedName("medicine_quantity")
    @Expose
    private String medicineQuantity;
    @SerializedName("medicine_type")
    @Expose
    private String medicineType;
    /**
     * patient_id is a String here even though id and prescription_id are Integer;
     * PatientMedicineActivity passes the entity's value straight through, whereas the prescription
     * id is narrowed with intValue before it reaches this type.
     */
    @SerializedName("patient_id")
    @Expose
    private String patientId;
    @SerializedName("prescription_id")
    @Expose
    private Integer prescriptionId;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    private String problem;

    public String getProblem() {
        return problem;
    }

    public void setProblem(String problem) {
        this.problem = problem;
    }

    /**
     * Every Integer getter returns the boxed value as stored, null when unset, so callers
     * comparing or doing arithmetic must check for null before unboxing.
     */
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

    public Integer getPrescriptionId() {
        return prescriptionId;
    }

    public void setPrescriptionId(Integer prescriptionId) {
        this.prescriptionId = prescriptionId;
    }

    public String getMedicineName() {
        return medicineName;
    }

    public void setMedicineName(String medicineName) {
        this.medicineName = medicineName;
    }

    public String getMedicineType() {
        return medicineType;
    }

    public void setMedicineType(String medicineType) {
        this.medicineType = medicineType;
    }

    public String getMedicineQuantity() {
        return medicineQuantity;
    }

    public void setMedicineQuantity(String medicineQuantity) {
        this.medicineQuantity = medicineQuantity;
    }

    public Integer getIntervalPeriod() {
        return intervalPeriod;
    }

    public void setIntervalPeriod(Integer intervalPeriod) {
        this.intervalPeriod = intervalPeriod;
    }

    public Integer getIntervalType() {
        return intervalType;
    }

    public void setIntervalType(Integer intervalType) {
        this.intervalType = intervalType;
    }

    public String getIntervalTime() {
        return intervalTime;
    }

    public void setIntervalTime(String intervalTime) {
        this.intervalTime = intervalTime;
    }

    public String getIntervalPeriodRemaining() {
        return intervalPeriodRemaining;
    }

    public void setIntervalPeriodRemaining(String intervalPeriodRemaining) {
        this.intervalPeriodRemaining = intervalPeriodRemaining;
    }

    public String getIntervalTimeRemaining() {
        return intervalTimeRemaining;
    }

    public void setIntervalTimeRemaining(String intervalTimeRemaining) {
        this.intervalTimeRemaining = intervalTimeRemaining;
    }

    public Integer getBeforeBf() {
        return beforeBf;
    }

    public void setBeforeBf(Integer beforeBf) {
        this.beforeBf = beforeBf;
    }

    public Integer getBeforeBfTime() {
        return beforeBfTime;
    }

    public void setBeforeBfTime(Integer beforeBfTime) {
        this.beforeBfTime = beforeBfTime;
    }

    public Integer getAfterBf() {
        return afterBf;
    }

    public void setAfterBf(Integer afterBf) {
        this.afterBf = afterBf;
    }

    public Integer getAfterBfTime() {
        return afterBfTime;
    }

    public void setAfterBfTime(Integer afterBfTime) {
        this.afterBfTime = afterBfTime;
    }

    public Integer getBeforeLunch() {
        return beforeLunch;
    }

    public void setBeforeLunch(Integer beforeLunch) {
        this.beforeLunch = beforeLunch;
    }

    public Integer getBeforeLunchTime() {
        return beforeLunchTime;
    }

    public void setBeforeLunchTime(Integer beforeLunchTime) {
        this.beforeLunchTime = beforeLunchTime;
    }

    public Integer getAfterLunch() {
        return afterLunch;
    }

    public void setAfterLunch(Integer afterLunch) {
        this.afterLunch = afterLunch;
    }

    public Integer getAfterLunchTime() {
        return afterLunchTime;
    }

    public void setAfterLunchTime(Integer afterLunchTime) {
        this.afterLunchTime = afterLunchTime;
    }

    public Integer getBeforeDinner() {
        return beforeDinner;
    }

    public void setBeforeDinner(Integer beforeDinner) {
        this.beforeDinner = beforeDinner;
    }

    public Integer getBeforeDinnerTime() {
        return beforeDinnerTime;
    }

    public void setBeforeDinnerTime(Integer beforeDinnerTime) {
        this.beforeDinnerTime = beforeDinnerTime;
    }

    public Integer getAfterDinner() {
        return afterDinner;
    }

    public void setAfterDinner(Integer afterDinner) {
        this.afterDinner = afterDinner;
    }

    public Integer getAfterDinnerTime() {
        return afterDinnerTime;
    }

    public void setAfterDinnerTime(Integer afterDinnerTime) {
        this.afterDinnerTime = afterDinnerTime;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public Integer getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(Integer createdBy) {
        this.createdBy = createdBy;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getAlternativeDays() {
        return alternativeDays;
    }

    public void setAlternativeDays(String alternativeDays) {
        this.alternativeDays = alternativeDays;
    }
}
