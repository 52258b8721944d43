/*
 * Room access for patient rows: single and batch inserts that skip key clashes, a full update, a
 * wipe of the table and two deferred reads built on the same full SELECT.
 */
package com.sellelin.patient.database.patientEntity;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import io.reactivex.Single;

import java.util.List;

@Dao
public interface PatientEntityDao {

    /**
     * IGNORE drops a row whose key already exists without throwing, so the stored row is kept as
     * it was.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insertPatient(PatientEntity patient);

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insertPatient(List<PatientEntity> patients);

    @Update
    void updateEntity(PatientEntity patient);

    @Query("DELETE FROM PatientEntity")
    void deletePatient();

    @Query("SELECT * FROM PatientEntity")
    Single<List<PatientEntity>> getAllPatientData();

    /**
     * Same query as getAllPatientData but mapped to one entity: Room emits the first row, and an
     * empty table makes the Single fail with an error.
     */
    @Query("SELECT  * FROM PatientEntity")
    Single<PatientEntity> getPatientDetails();
}
