package com.sellelin.patient.database.phq;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class PhqEntity implements Parcelable {
    /**
     * An id of 0 marks an unsaved row; the DAO insert maps 0 to NULL so the database chooses the
     * key.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String pId;

    public String dateTime;
    public String questionAnsJson;
    public String finalAns;
    /**
     * Private, so Room and callers reach it only through isSync() and setSync(); it is stored as 1
     * or 0.
     */
    private boolean isSync;

    public PhqEntity() {

    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; changing one order without
     * the other shifts every later value into the wrong field.
     */
    protected PhqEntity(Parcel in) {
        id = in.readInt();
        pId = in.readString();
        dateTime = in.readString();
        questionAnsJson = in.readString();
        finalAns = in.readString();
        // The flag crosses the parcel as a byte, and any non-zero byte reads back as true.
        isSync = in.readByte() != 0;
    }

    @Override
    public String toString() {
        return "PhqEntity{" +
                "id=" + id +
                ", pId='" + pId + '\'' +
                ", dateTime='" + dateTime + '\'' +
                ", questionAnsJson='" + questionAnsJson + '\'' +
                ", finalAns='" + finalAns + '\'' +
                ", isSync=" + isSync +
                '}';
    }

    /**
     * Static factory that the Android framework uses to rebuild PhqEntity objects and arrays from
     * a Parcel.
     */
    public static final Creator<PhqEntity> CREATOR = new Creator<PhqEntity>() {
        @Override
        public PhqEntity createFromParcel(Parcel in) {
            return new PhqEntity(in);
        }

        @Override
        public PhqEntity[] newArray(int size) {
            return new PhqEntity[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getpId() {
        return pId;
    }

    public void setpId(String pId) {
        this.pId = pId;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public String getQuestionAnsJson() {
        return questionAnsJson;
    }

    public void setQuestionAnsJson(String questionAnsJson) {
        this.questionAnsJson = questionAnsJson;
    }

    public String getFinalAns() {
        return finalAns;
    }

    public void setFinalAns(String finalAns) {
        this.finalAns = finalAns;
    }

    public boolean isSync() {
        return isSync;
    }

    public void setSync(boolean sync) {
        isSync = sync;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order id, pId, dateTime, questionAnsJson, finalAns, isSync is the contract the
        // Parcel constructor reads back.
        dest.writeInt(id);
        dest.writeString(pId);
        dest.writeString(dateTime);
        dest.writeString(questionAnsJson);
        dest.writeString(finalAns);
        dest.writeByte((byte) (isSync ? 1 : 0));
    }
}
