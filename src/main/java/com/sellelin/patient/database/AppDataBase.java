/*
 * Declares a Room database whose concrete subclass Room generates, creating one table per listed
 * entity class and implementing each abstract accessor as a DAO for those tables. Because the
 * class is abstract, instances can only come from Room's builder.
 */
package com.sellelin.patient.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.sellelin.patient.apiService.UserEntity;
import com.sellelin.patient.apiService.network_response.prescription_response.PatientPrescriptionEntity;
import com.sellelin.patient.database.MedicineEntity.MedicineEntity;
import com.sellelin.patient.database.MedicineEntity.MedicineEntityDao;
import com.sellelin.patient.database.healthDataEntity.HealthDataEntity;
import com.sellelin.patient.database.healthDataEntity.HealthDataEntityDao;
import com.sellelin.patient.database.medicineReminderEntity.DailyMedicineDao;
import com.sellelin.patient.database.medicineReminderEntity.DailyMedicineEntity;
import com.sellelin.patient.database.patientEntity.PatientEntity;
import com.sellelin.patient.database.patientEntity.PatientEntityDao;
import com.sellelin.patient.database.patientReportEntity.PatientReportEntity;
import com.sellelin.patient.database.patientReportEntity.PatientReportEntityDao;
import com.sellelin.patient.database.phq.PhqEntity;
import com.sellelin.patient.database.phq.PhqEntityDao;
import com.sellelin.patient.database.prescriptionEntity.PatientPrescriptionDao;
import com.sellelin.patient.database.userEntity.UserEntityDao;

/**
 * Schema version 1 with no exported schema file. Adding, removing or altering any listed entity
 * changes the schema, which Room checks when opening, so the version must rise together with a
 * migration or fallback.
 */
@Database(entities = {PatientEntity.class, MedicineEntity.class, PatientPrescriptionEntity.class, PatientReportEntity.class, UserEntity.class , HealthDataEntity.class , PhqEntity.class , DailyMedicineEntity.class},
        version = 1,exportSchema = false)
public abstract class AppDataBase extends RoomDatabase {
    // Room supplies the bodies of these accessors at build time.
    public abstract PatientEntityDao patientEntityDao();
    public abstract MedicineEntityDao medicineEntityDao();
    public abstract PatientPrescriptionDao patientPrescriptionDao();
    public abstract PatientReportEntityDao patientReportEntityDao();
    public abstract UserEntityDao userEntityDao();
    public abstract HealthDataEntityDao healthDataEntityDao();
    public abstract PhqEntityDao phqEntityDao();
    public abstract DailyMedicineDao dailyMedicineDao();

}
