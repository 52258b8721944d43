/*
 * Room access for stored patient reports: a batch write, a wipe of the whole table and a deferred
 * read of all rows.
 */
package com.sellelin.patient.database.patientReportEntity;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import io.reactivex.Single;

import java.util.List;

@Dao
public interface PatientReportEntityDao {
    /**
     * REPLACE overwrites any stored report that has the same key instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertReport(List<PatientReportEntity> reports);

    @Query("DELETE FROM  PatientReportEntity")
    void deleteReport();

    @Query("SELECT * FROM PatientReportEntity")
    Single<List<PatientReportEntity>> getPatientReport();
}
