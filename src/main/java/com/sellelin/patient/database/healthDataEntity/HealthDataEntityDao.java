/*
 * Declares the operations Room implements for the HealthDataEntity table; the generated class runs
 * each write in its own transaction.
 */
package com.sellelin.patient.database.healthDataEntity;

import static androidx.room.OnConflictStrategy.IGNORE;
import static androidx.room.OnConflictStrategy.REPLACE;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import io.reactivex.Single;

import java.util.List;

@Dao
public interface HealthDataEntityDao {

    /**
     * REPLACE overwrites any row that already has the same hd_id.
     */
    @Insert(onConflict = REPLACE)
    void insertHealthData(HealthDataEntity healthDataEntity);

    /**
     * IGNORE leaves an existing row with the same hd_id untouched; the height and weight inserts
     * behave the same way.
     */
    @Insert(onConflict = IGNORE)
    void insertTemperature(HealthDataEntity healthDataEntity);

    @Insert(onConflict = IGNORE)
    void insertHeight(HealthDataEntity healthDataEntity);

    @Insert(onConflict = IGNORE)
    void insertWeight(HealthDataEntity healthDataEntity);

    @Update
    void upDate(HealthDataEntity healthDataEntity);

    @Query("DELETE FROM HealthDataEntity")
    void deleteData();

    @Query("SELECT * FROM HealthDataEntity")
    Single<List<HealthDataEntity>> getHealthData();
}
