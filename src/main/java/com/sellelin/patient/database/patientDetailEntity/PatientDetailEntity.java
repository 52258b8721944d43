package com.sellelin.patient.database.patientDetailEntity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class PatientDetailEntity {
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "pd_id")
    public int pd_id;

    @ColumnInfo(name = "pd_weight")
    public String pd_weight;

    @ColumnInfo(name = "pd_height")
    public String pd_height;

    @ColumnInfo(name = "pd_blood_group")
    public String pd_blood_group;

    /**
     * The column name is fixed here, so renaming the Java field leaves the stored column
     * unchanged.
     */
    @ColumnInfo(name = "pd_temperature")
    public String pd_temeprature;

}
