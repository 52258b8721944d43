/*
 * Holds one medicine schedule record as Gson maps it from JSON, with each snake_case key bound to
 * a camelCase field by @SerializedName. Every field, ids and time values included, is a String, so
 * Gson keeps a numeric JSON value as its text and any arithmetic is left to the caller. The class
 * has no logic of its own: the getters and setters only read and write the fields. Implementing
 * Serializable lets a whole record travel through Java serialization, for example with
 * putSerializable in a Bundle.
 */
package com.sellelin.patient.medicine;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable needs every field to be serializable, and all fields here are String, so the whole
 * object serializes with no extra code; adding a field of a non-serializable type would make
 * serialization throw NotSerializableException.
 */
public class MdecineDataPojo  implements Serializable {

    /**
     * The six slots after_bf, after_lunch, after_dinner and their before_ counterparts each come
     * as a pair of a value field and a matching _time field; Gson fills each field on its own, so
     * a record can carry one half of a pair without the other, and an absent key leaves its field
     * null.
     */
    @SerializedName("after_bf")
    @Expose
    private String afterBf;
    @SerializedName("after_bf_time")
    @Expose
    private String afterBfTime;
    @SerializedName("after_dinner")
    @Expose
    private String afterDinner;
    @SerializedName("after_dinner_time")
    @Expose
    private String afterDinnerTime;
    @SerializedName("after_lunch")
    @Expose
    private String afterLunch;
    @SerializedName("after_lunch_time")
    @Expose
    private String afterLunchTime;
    /**
     * alternative_days is stored exactly as received; nothing in this class checks its format or
     * content.
     */
    @SerializedName("alternative_days")
    @Expose
    private String alternativeDays;
    @SerializedName("before_bf")
    @Expose
    private String beforeBf;
    @SerializedName("before_bf_time")
    @Expose
    private String beforeBfTime;
    @SerializedName("before_dinner")
    @Expose
    private String beforeDinner;
    @SerializedName("before_dinner_time")
    @Expose
    private String beforeDinnerTime;
    @SerializedName("before_lunch")
    @Expose
    private String beforeLunch;
    @SerializedName("before_lunch_time")
    @Expose
    private String beforeLunchTime;
    /**
     * created_at and updated_at stay as the server's text; nothing here parses them into dates, so
     * sorting or comparing records by them needs parsing first.
     */
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("created_by")
    @Expose
    private String createdBy;
    /**
     * id is a String here but an Integer in MedicineModel, and prescription_id likewise, so moving
     * values between the two types needs explicit parsing.
     */
    @SerializedName("id")
    @Expose
    private String id;
    /**
     * The interval_ fields and their _remaining counterparts are plain text here, so a server that
     * sends the number 3 yields the String "3" rather than a parse error.
     */
    @SerializedName("interval_period")
    @Expose
    private String intervalPeriod;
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
    private String intervalType;
    /**
     * medicine_quantity, like every field here, accepts any JSON text or number, so no quantity
     * value can make Gson fail on this field.
     */
    @SerializedName("medicine_name")
    @Expose
    private String medicineName;
    @SerializedName("medicine_quantity")
    @Expose
    private String medicineQuantity;
    @SerializedName("medicine_type")
    @Expose
    private String medicineType;
    @SerializedName("patient_id")
    @Expose
    private String patientId;
    @SerializedName("prescription_id")
    @Expose
    private String prescriptionId;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;

    /**
     * The accessors do no validation or defaulting: a getter returns null for any key that was
     * absent from the parsed JSON, and a setter accepts null.
     */
    public String getAfterBf() {
        return afterBf;
    }

    public void setAfterBf(String afterBf) {
        this.afterBf = afterBf;
    }

    public String getAfterBfTime() {
        return afterBfTime;
    }

    public void setAfterBfTime(String afterBfTime) {
        this.afterBfTime = afterBfTime;
    }

    public String getAfterDinner() {
        return afterDinner;
    }

    public void setAfterDinner(String afterDinner) {
        this.afterDinner = afterDinner;
    }

    public String getAfterDinnerTime() {
        return afterDinnerTime;
    }

    public void setAfterDinnerTime(String afterDinnerTime) {
        this.afterDinnerTime = afterDinnerTime;
    }

    public String getAfterLunch() {
        return afterLunch;
    }

    public void setAfterLunch(String afterLunch) {
        this.afterLunch = afterLunch;
    }

    public String getAfterLunchTime() {
        return afterLunchTime;
    }

    public void setAfterLunchTime(String afterLunchTime) {
        this.afterLunchTime = afterLunchTime;
    }

    public String getAlternativeDays() {
        return alternativeDays;
    }

    public void setAlternativeDays(String alternativeDays) {
        this.alternativeDays = alternativeDays;
    }

    public String getBeforeBf() {
        return beforeBf;
    }

    public void setBeforeBf(String beforeBf) {
        this.beforeBf = beforeBf;
    }

    public String getBeforeBfTime() {
        return beforeBfTime;
    }

    public void setBeforeBfTime(String beforeBfTime) {
        this.beforeBfTime = beforeBfTime;
    }

    public String getBeforeDinner() {
        return beforeDinner;
    }

    public void setBeforeDinner(String beforeDinner) {
        this.beforeDinner = beforeDinner;
    }

    public String getBeforeDinnerTime() {
        return beforeDinnerTime;
    }

    public void setBeforeDinnerTime(String beforeDinnerTime) {
        this.beforeDinnerTime = beforeDinnerTime;
    }

    public String getBeforeLunch() {
        return beforeLunch;
    }

    public void setBeforeLunch(String beforeLunch) {
        this.beforeLunch = beforeLunch;
    }

    public String getBeforeLunchTime() {
        return beforeLunchTime;
    }

    public void setBeforeLunchTime(String beforeLunchTime) {
        this.beforeLunchTime = beforeLunchTime;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIntervalPeriod() {
        return intervalPeriod;
    }

    public void setIntervalPeriod(String intervalPeriod) {
        this.intervalPeriod = intervalPeriod;
    }

    public String getIntervalPeriodRemaining() {
        return intervalPeriodRemaining;
    }

    public void setIntervalPeriodRemaining(String intervalPeriodRemaining) {
        this.intervalPeriodRemaining = intervalPeriodRemaining;
    }

    public String getIntervalTime() {
        return intervalTime;
    }

    public void setIntervalTime(String intervalTime) {
        this.intervalTime = intervalTime;
    }

    public String getIntervalTimeRemaining() {
        return intervalTimeRemaining;
    }

    public void setIntervalTimeRemaining(String intervalTimeRemaining) {
        this.intervalTimeRemaining = intervalTimeRemaining;
    }

    public String getIntervalType() {
        return intervalType;
    }

    public void setIntervalType(String intervalType) {
        this.intervalType = intervalType;
    }

    public String getMedicineName() {
        return medicineName;
    }

    public void setMedicineName(String medicineName) {
        this.medicineName = medicineName;
    }

    public String getMedicineQuantity() {
        return medicineQuantity;
    }

    public void setMedicineQuantity(String medicineQuantity) {
        this.medicineQuantity = medicineQuantity;
    }

    public String getMedicineType() {
        return medicineType;
    }

    public void setMedicineType(String medicineType) {
        this.medicineType = medicineType;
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

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

}
