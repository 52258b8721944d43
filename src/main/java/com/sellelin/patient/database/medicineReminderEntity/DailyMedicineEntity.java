package com.sellelin.patient.database.medicineReminderEntity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class DailyMedicineEntity {
    /**
     * 0 until stored; the insert turns 0 into NULL so SQLite assigns the key, and any other value
     * targets that exact row.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    /**
     * Integer rather than int so a missing value can be stored as SQL NULL; the DAO checks for
     * null before unboxing.
     */
    public Integer mId;
    public Integer mType;
    /**
     * mName and the other String fields default to null, which the DAO binds as SQL NULL.
     */
    public String mName;
    public String mIntervalType;
    /**
     * Each meal slot is a pair of text columns, the second ending in Time; times are stored as raw
     * strings, so nothing here parses or orders them.
     */
    public String mBeforeBreakFast;
    public String mBeforeBreakFastTime;
    public String mAfterBreakFast;
    public String mAfterBreakFastTime;
    public String mBeforeLunch;
    public String mBeforeLunchTime;
    public String mAfterLunch;
    public String mAfterLunchTime;
    public String mBeforeDinner;
    public String mBeforeDinnerTime;
    public String mAfterDinner;
    public String mAfterDinnerTime;
    /**
     * Stored as text like the rest; nothing here checks that it is numeric.
     */
    public String mIntervalPeriod;

    /**
     * Prints every field for logging; null fields appear as the word null, and text fields are
     * wrapped in single quotes.
     */
    @Override
    public String toString() {
        return "DailyMedicineEntity{" +
                "id=" + id +
                ", mId=" + mId +
                ", mType=" + mType +
                ", mName='" + mName + '\'' +
                ", mIntervalType='" + mIntervalType + '\'' +
                ", mBeforeBreakFast='" + mBeforeBreakFast + '\'' +
                ", mBeforeBreakFastTime='" + mBeforeBreakFastTime + '\'' +
                ", mAfterBreakFast='" + mAfterBreakFast + '\'' +
                ", mAfterBreakFastTime='" + mAfterBreakFastTime + '\'' +
                ", mBeforeLunch='" + mBeforeLunch + '\'' +
                ", mBeforeLunchTime='" + mBeforeLunchTime + '\'' +
                ", mAfterLunch='" + mAfterLunch + '\'' +
                ", mAfterLunchTime='" + mAfterLunchTime + '\'' +
                ", mBeforeDinner='" + mBeforeDinner + '\'' +
                ", mBeforeDinnerTime='" + mBeforeDinnerTime + '\'' +
                ", mAfterDinner='" + mAfterDinner + '\'' +
                ", mAfterDinnerTime='" + mAfterDinnerTime + '\'' +
                ", mIntervalPeriod='" + mIntervalPeriod + '\'' +
                '}';
    }

    /**
     * The getters and setters below only read and write the public fields, so changing a field
     * directly and through its setter has the same effect.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Returns null when no value was set or the column was NULL.
     */
    public Integer getmId() {
        return mId;
    }

    public void setmId(Integer mId) {
        this.mId = mId;
    }

    public Integer getmType() {
        return mType;
    }

    public void setmType(Integer mType) {
        this.mType = mType;
    }

    public String getmName() {
        return mName;
    }

    public void setmName(String mName) {
        this.mName = mName;
    }

    public String getmIntervalType() {
        return mIntervalType;
    }

    public void setmIntervalType(String mIntervalType) {
        this.mIntervalType = mIntervalType;
    }

    public String getmBeforeBreakFast() {
        return mBeforeBreakFast;
    }

    public void setmBeforeBreakFast(String mBeforeBreakFast) {
        this.mBeforeBreakFast = mBeforeBreakFast;
    }

    public String getmBeforeBreakFastTime() {
        return mBeforeBreakFastTime;
    }

    public void setmBeforeBreakFastTime(String mBeforeBreakFastTime) {
        this.mBeforeBreakFastTime = mBeforeBreakFastTime;
    }

    public String getmAfterBreakFast() {
        return mAfterBreakFast;
    }

    public void setmAfterBreakFast(String mAfterBreakFast) {
        this.mAfterBreakFast = mAfterBreakFast;
    }

    public String getmAfterBreakFastTime() {
        return mAfterBreakFastTime;
    }

    public void setmAfterBreakFastTime(String mAfterBreakFastTime) {
        this.mAfterBreakFastTime = mAfterBreakFastTime;
    }

    public String getmBeforeLunch() {
        return mBeforeLunch;
    }

    public void setmBeforeLunch(String mBeforeLunch) {
        this.mBeforeLunch = mBeforeLunch;
    }

    public String getmBeforeLunchTime() {
        return mBeforeLunchTime;
    }

    public void setmBeforeLunchTime(String mBeforeLunchTime) {
        this.mBeforeLunchTime = mBeforeLunchTime;
    }

    public String getmAfterLunch() {
        return mAfterLunch;
    }

    public void setmAfterLunch(String mAfterLunch) {
        this.mAfterLunch = mAfterLunch;
    }

    public String getmAfterLunchTime() {
        return mAfterLunchTime;
    }

    public void setmAfterLunchTime(String mAfterLunchTime) {
        this.mAfterLunchTime = mAfterLunchTime;
    }

    public String getmBeforeDinner() {
        return mBeforeDinner;
    }

    public void setmBeforeDinner(String mBeforeDinner) {
        this.mBeforeDinner = mBeforeDinner;
    }

    public String getmBeforeDinnerTime() {
        return mBeforeDinnerTime;
    }

    public void setmBeforeDinnerTime(String mBeforeDinnerTime) {
        this.mBeforeDinnerTime = mBeforeDinnerTime;
    }

    public String getmAfterDinner() {
        return mAfterDinner;
    }

    public void setmAfterDinner(String mAfterDinner) {
        this.mAfterDinner = mAfterDinner;
    }

    public String getmAfterDinnerTime() {
        return mAfterDinnerTime;
    }

    public void setmAfterDinnerTime(String mAfterDinnerTime) {
        this.mAfterDinnerTime = mAfterDinnerTime;
    }

    public String getmIntervalPeriod() {
        return mIntervalPeriod;
    }

    public void setmIntervalPeriod(String mIntervalPeriod) {
        this.mIntervalPeriod = mIntervalPeriod;
    }
}
