/*
 * Declares a batch insert and a delete-all for the DailyMedicineEntity table; REPLACE lets an
 * entity with an existing id overwrite that row.
 */
package com.sellelin.patient.database.medicineReminderEntity;

import static androidx.room.OnConflictStrategy.REPLACE;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public interface DailyMedicineDao {

    @Insert(onConflict = REPLACE)
    void insertMedicine(List<DailyMedicineEntity> dailyMedicineEntity);

    @Query("DELETE FROM DailyMedicineEntity")
    void deleteData();
}
