/*
 * Declares the Room data access contract for locally cached prescription rows: a bulk insert that
 * replaces on conflict, a single-row update, a delete of every row, and a read of all rows
 * delivered through an RxJava Single.
 */
package com.sellelin.patient.database.prescriptionEntity;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.sellelin.patient.apiService.network_response.prescription_response.PatientPrescriptionEntity;

import io.reactivex.Single;

import java.util.List;

@Dao
public interface PatientPrescriptionDao {

    /**
     * A row whose key already exists is replaced instead of causing a failure.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insertPrescription(List<PatientPrescriptionEntity> prescriptions);

    @Update
    public void updatePrescription(PatientPrescriptionEntity patientPrescriptionEntity);

    @Query("DELETE FROM PatientPrescriptionEntity")
    public void deletePrescription();

    @Query("SELECT * FROM  PatientPrescriptionEntity")
    public Single<List<PatientPrescriptionEntity>> getAllPrecription();
}
