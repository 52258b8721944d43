/*
 * Room DAO over the MedicineEntity table: reads every row as an RxJava Single, and inserts,
 * updates or clears all rows synchronously.
 */
package com.sellelin.patient.database.MedicineEntity;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import io.reactivex.Single;

import java.util.List;

@Dao
public interface MedicineEntityDao {

    @Query("SELECT * FROM MedicineEntity")
    Single<List<MedicineEntity>> getMedicalData();

    /**
     * IGNORE skips rows whose id already exists instead of replacing them.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insertMedical(List<MedicineEntity> medicineEntities);

    @Query("DELETE FROM MedicineEntity")
    void deleteMedicine();

    @Update(onConflict = OnConflictStrategy.IGNORE)
    void updateMedicine(List<MedicineEntity> medicineEntities);
}
