/*
 * Holds one row of the HealthDataEntity table: an integer key plus four text columns for blood
 * pressure, height, weight and temperature. Room reads and writes the private fields through the
 * getter and setter pairs. The column names given in each annotation are the ones the DAO's SQL
 * refers to, so renaming one means changing both.
 */
package com.sellelin.patient.database.healthDataEntity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class HealthDataEntity {

    /**
     * A value of 0 means not yet assigned: the insert SQL turns 0 into NULL so SQLite picks the
     * next key.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "hd_id")
    private int hd_id;

    /**
     * All measurements are kept as free text; nothing here checks units or format.
     */
    @ColumnInfo(name = "hd_blood_pressure")
    private String hd_blood_pressure;

    @ColumnInfo(name = "hd_height")
    private String hd_height;

    @ColumnInfo(name = "hd_weight")
    private String hd_weight;

    @ColumnInfo(name = "hd_temperature")
    private String hd_temperature;

    public int getHd_id() {
        return hd_id;
    }

    public void setHd_id(int hd_id) {
        this.hd_id = hd_id;
    }

    public String getHd_blood_pressure() {
        return hd_blood_pressure;
    }

    public void setHd_blood_pressure(String hd_blood_pressure) {
        this.hd_blood_pressure = hd_blood_pressure;
    }

    public String getHd_height() {
        return hd_height;
    }

    public void setHd_height(String hd_height) {
        this.hd_height = hd_height;
    }

    public String getHd_weight() {
        return hd_weight;
    }

    public void setHd_weight(String hd_weight) {
        this.hd_weight = hd_weight;
    }

    public String getHd_temperature() {
        return hd_temperature;
    }

    public void setHd_temperature(String hd_temperature) {
        this.hd_temperature = hd_temperature;
    }

    @Override
    public String toString() {
        return "HealthDataEntity{" +
                "hd_id=" + hd_id +
                ", hd_blood_pressure='" + hd_blood_pressure + '\'' +
                ", hd_height='" + hd_height + '\'' +
                ", hd_weight='" + hd_weight + '\'' +
                ", hd_temperature='" + hd_temperature + '\'' +
                '}';
    }
}
