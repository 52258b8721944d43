/*
 * Describes one medicine record that serves both as a Gson model for the server's JSON and as a
 * row of a Room table. Gson fills each field from its snake_case key. Room instead stores each
 * field as a column named after the Java field, reading and writing it through the public getter
 * and setter pairs below. Boxed Integer and String types let each non-key column hold null, so a
 * key missing from the JSON is stored as null rather than zero.
 */
package com.sellelin.patient.database.MedicineEntity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * No tableName is given, so the table is named MedicineEntity after the class, the exact name the
 * DAO's queries use.
 */
@Entity
public class MedicineEntity {

    /**
     * Because the key is a boxed Integer with autoGenerate, a null id makes SQLite assign the next
     * key on insert, while an id copied from the JSON is kept as given. Renaming this or any other
     * field renames its column and so changes the schema.
     */
    @PrimaryKey(autoGenerate = true)
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("patient_id")
    @Expose
    private String patientId;
    @SerializedName("prescription_id")
    @Expose
    private Integer prescriptionId;
    @SerializedName("medicine_name")
    @Expose
    private String medicineName;
    @SerializedName("medicine_type")
    @Expose
    private String medicineType;
    @SerializedName("medicine_quantity")
    @Expose
    private String medicineQuantity;
    @SerializedName("interval_period")
    @Expose
    private Integer intervalPeriod;
    @SerializedName("interval_type")
    @Expose
    private Integer intervalType;
    @SerializedName("interval_time")
    @Expose
    private String intervalTime;
    @SerializedName("interval_period_remaining")
    @Expose
    private String intervalPeriodRemaining;
    @SerializedName("interval_time_remaining")
    @Expose
    private String intervalTimeRemaining;
    /**
     * Six slots, before and after Bf, lunch and dinner, each pair a value with a matching time
     * field, all nullable Integers copied from JSON with no range check in this class.
     */
    @SerializedName("before_bf")
    @Expose
    private Integer beforeBf;
    @SerializedName("before_bf_time")
    @Expose
    private Integer beforeBfTime;
    @SerializedName("after_bf")
    @Expose
    private Integer afterBf;
    @SerializedName("after_bf_time")
    @Expose
    private Integer afterBfTime;
    @SerializedName("before_lunch")
    @Expose
    private Integer beforeLunch;
    @SerializedName("before_lunch_time")
    @Expose
    private Integer beforeLunchTime;
    @SerializedName("after_lunch")
    @Expose
    private Integer afterLunch;
    @SerializedName("after_lunch_time")
    @Expose
    private Integer afterLunchTime;
    @SerializedName("before_dinner")
    @Expose
    private Integer beforeDinner;
    @SerializedName("before_dinner_time")
    @Expose
    private Integer beforeDinnerTime;
    @SerializedName("after_dinner")
    @Expose
    private Integer afterDinner;
    @SerializedName("after_dinner_time")
    @Expose
    private Integer afterDinnerTime;

    /**
     * Timestamps stay as raw strings in whatever format the JSON supplies; nothing here parses,
     * validates or compares them.
     */
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("created_by")
    @Expose
    private Integer createdBy;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    @SerializedName("alternative_days")
    @Expose
    private String alternativeDays;

    /**
     * Room needs a public getter and setter for each private field to read and fill its column, so
     * dropping either one of a pair stops code generation for that field.
     */
    public Integer getId() {
        return id;
    }

    /**
     * Setting id before an insert overrides automatic key assignment, and with the DAO's IGNORE
     * insert, an id already in the table makes that row be skipped rather than overwrite the
     * stored one.
     */
    public void setId(Integer id) {
        this.id = id;
    }

    public String getPatientId() {
        return patientId;
    }

    /**
     * Accessors pass values straight through with no conversion, so whatever Gson or Room put in,
     * including null, comes back unchanged.
     */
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

    /**
     * These meal-slot getters return null when the JSON omitted the key, so unboxing the result to
     * int would throw a NullPointerException.
     */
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

    /**
     * A field added after this one also needs its own accessor pair for Room and a raised schema
     * version in the database class.
     */
    public String getAlternativeDays() {
        return alternativeDays;
    }

    public void setAlternativeDays(String alternativeDays) {
        this.alternativeDays = alternativeDays;
    }

}
