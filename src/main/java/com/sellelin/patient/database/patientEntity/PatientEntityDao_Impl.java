/*
 * Stores and reads PatientEntity rows in a Room-managed SQLite table using fixed SQL statements
 * that are set up once for each instance. The constructor builds an insertion adapter, an update
 * adapter and a shared delete statement over one RoomDatabase. Each write method wraps its
 * statement in a begin, mark-successful, end transaction, so a thrown exception rolls the work
 * back. Writes and reads exchange the same 56 columns in the same order, so a column change must
 * be made in the insert SQL, the update SQL, both bind methods and both cursor readers together.
 * The two read methods return RxJava Single values whose query runs only when subscribed; each
 * maps rows back into PatientEntity objects and keeps nullable numeric columns as null rather than
 * zero.
 */
package com.sellelin.patient.database.patientEntity;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements PatientEntityDao against a single RoomDatabase. The instance holds no patient data
 * itself, only the database handle and three reusable statement holders, so every piece of patient
 * state lives in the database and each call sees whatever the table holds at that moment.
 */
public final class PatientEntityDao_Impl implements PatientEntityDao {
    /**
     * Database handle used by every transaction and query. The read callables reach it through the
     * enclosing instance, so a Single that is subscribed later reads the table as it is at
     * subscription time, not as it was when the method returned the Single.
     */
    private final RoomDatabase db;

    /**
     * Statement holder shared by both insertPatient overloads. It is declared with a raw type, so
     * its element type is fixed only by the anonymous PatientEntity subclass created in the
     * constructor.
     */
    private final EntityInsertionAdapter __insertionAdapterOfPatientEntity;

    /**
     * Statement holder used only by updateEntity. It matches rows by the id column alone, so two
     * entities with the same id target the same row.
     */
    private final EntityDeletionOrUpdateAdapter __updateAdapterOfPatientEntity;

    /**
     * Holds the compiled DELETE statement so that repeated deletePatient calls can reuse it. Each
     * acquire must be paired with a release, which deletePatient does in its finally block.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeletePatient;

    /**
     * Creates all three statement holders up front over the given database. Nothing is executed
     * here; each statement runs only when a DAO method uses it, and the same holders are reused
     * for every later call on this instance.
     */
    public PatientEntityDao_Impl(RoomDatabase __db) {
        this.db = __db;
        this.__insertionAdapterOfPatientEntity = new EntityInsertionAdapter<PatientEntity>(__db) {
            // Supplies the insert SQL. OR IGNORE tells SQLite to drop a row that would break any
            // constraint declared on the table instead of failing, so a conflicting row leaves the
            // existing data untouched and raises no error. A caller that wants new values to
            // replace stored ones has to use updateEntity instead.
            @Override
            public String createQuery() {
                // The column list and the 56 placeholders must stay in the same order as the bind
                // indices below, because placeholder n receives whatever bind puts at index n. For
                // example, adding a column right after name here without renumbering bind would
                // write the patientId value into the new column and shift every later value one
                // column to the right.
                return "INSERT OR IGNORE INTO `PatientEntity`(`id`,`guid`,`doctorId`,`relationship`,`name`,`patientId`,`email`,`forgotPasswordOtp`,`profilePicture`,`contactNo`,`altContactNo`,`gender`,`dob`,`bloodGroup`,`address1`,`address2`,`city`,`subCity`,`pincode`,`gaurdianName`,`gaurdianContact`,`gaurdianAddress1`,`gaurdianAddress2`,`gaurdianCity`,`gaurdianSubcity`,`gaurdianPincode`,`emergencyContactName1`,`emergencyContactRelation1`,`emergencyContactNumber1`,`emergencyContactName2`,`emergencyContactRelation2`,`emergencyContactNumber2`,`personalPhysicianName`,`personalPhysicianContact`,`p_policy`,`p_policyNumber`,`foodAllergyDetails`,`drugAllergyDetails`,`environmentalAllergyDetails`,`familyHistoryAllergyDetails`,`geneticDisordersDetails`,`knownConditionDetails`,`lastTetanusDate`,`lastPolioDate`,`lastDiptheriaDate`,`lastMumpsDate`,`fcmToken`,`isActive`,`createdAt`,`createdBy`,`updatedAt`,`updatedBy`,`activatedAt`,`activatedBy`,`inactivatedAt`,`inactivatedBy`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Copies one PatientEntity into the 56 positional parameters, which SQLite numbers
            // from 1. Each field is tested for null first: the numeric getters return objects, and
            // passing a null one straight into bindLong would throw a NullPointerException during
            // unboxing, while absent strings are routed to bindNull so the column holds SQL NULL.
            @Override
            public void bind(SupportSQLiteStatement stmt, PatientEntity value) {
                // id goes to parameter 1 as a long; an id of 7 binds 7, and a null id binds NULL
                // rather than 0, leaving the table's own rules for the id column to decide what
                // NULL means.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }
                // guid is text and goes to parameter 2. Like every String field in this method, an
                // absent value is sent to bindNull, so the column stores NULL and not the text
                // "null".
                if (value.getGuid() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getGuid());
                }
                // doctorId is numeric and bound with bindLong, unlike the text identifiers guid
                // and patientId beside it; both readers turn it back into an Integer with a null
                // guard.
                if (value.getDoctorId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, value.getDoctorId());
                }
                if (value.getRelationship() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getRelationship());
                }
                if (value.getName() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getName());
                }
                if (value.getPatientId() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getPatientId());
                }
                if (value.getEmail() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getEmail());
                }
                if (value.getForgotPasswordOtp() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getForgotPasswordOtp());
                }
                if (value.getProfilePicture() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getProfilePicture());
                }
                if (value.getContactNo() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getContactNo());
                }
                if (value.getAltContactNo() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getAltContactNo());
                }
                // gender is stored as a number, not as text. This DAO attaches no meaning to the
                // value: 2 is stored as 2 and read back as 2, and null round-trips as null.
                if (value.getGender() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindLong(12, value.getGender());
                }
                if (value.getDob() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getDob());
                }
                if (value.getBloodGroup() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getBloodGroup());
                }
                if (value.getAddress1() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getAddress1());
                }
                if (value.getAddress2() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getAddress2());
                }
                if (value.getCity() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getCity());
                }
                if (value.getSubCity() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getSubCity());
                }
                if (value.getPincode() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getPincode());
                }
                // The gaurdian columns, parameters 20 to 26, are all text. Their names must match
                // the column names in the SQL exactly, spelling included, because both readers
                // look the columns up by the same strings and would throw on any mismatch.
                if (value.getGaurdianName() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getGaurdianName());
                }
                if (value.getGaurdianContact() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getGaurdianContact());
                }
                if (value.getGaurdianAddress1() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getGaurdianAddress1());
                }
                if (value.getGaurdianAddress2() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.getGaurdianAddress2());
                }
                if (value.getGaurdianCity() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, value.getGaurdianCity());
                }
                if (value.getGaurdianSubcity() == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindString(25, value.getGaurdianSubcity());
                }
                if (value.getGaurdianPincode() == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, value.getGaurdianPincode());
                }
                if (value.getEmergencyContactName1() == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindString(27, value.getEmergencyContactName1());
                }
                if (value.getEmergencyContactRelation1() == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindString(28, value.getEmergencyContactRelation1());
                }
                if (value.getEmergencyContactNumber1() == null) {
                    stmt.bindNull(29);
                } else {
                    stmt.bindString(29, value.getEmergencyContactNumber1());
                }
                if (value.getEmergencyContactName2() == null) {
                    stmt.bindNull(30);
                } else {
                    stmt.bindString(30, value.getEmergencyContactName2());
                }
                if (value.getEmergencyContactRelation2() == null) {
                    stmt.bindNull(31);
                } else {
                    stmt.bindString(31, value.getEmergencyContactRelation2());
                }
                if (value.getEmergencyContactNumber2() == null) {
                    stmt.bindNull(32);
                } else {
                    stmt.bindString(32, value.getEmergencyContactNumber2());
                }
                if (value.getPersonalPhysicianName() == null) {
                    stmt.bindNull(33);
                } else {
                    stmt.bindString(33, value.getPersonalPhysicianName());
                }
                if (value.getPersonalPhysicianContact() == null) {
                    stmt.bindNull(34);
                } else {
                    stmt.bindString(34, value.getPersonalPhysicianContact());
                }
                // p_policy and p_policyNumber fill parameters 35 and 36. The getter names, the
                // column names in the SQL and the reader lookups all keep the underscore, so a
                // rename has to touch all of them.
                if (value.getP_policy() == null) {
                    stmt.bindNull(35);
                } else {
                    stmt.bindString(35, value.getP_policy());
                }
                if (value.getP_policyNumber() == null) {
                    stmt.bindNull(36);
                } else {
                    stmt.bindString(36, value.getP_policyNumber());
                }
                if (value.getFoodAllergyDetails() == null) {
                    stmt.bindNull(37);
                } else {
                    stmt.bindString(37, value.getFoodAllergyDetails());
                }
                if (value.getDrugAllergyDetails() == null) {
                    stmt.bindNull(38);
                } else {
                    stmt.bindString(38, value.getDrugAllergyDetails());
                }
                if (value.getEnvironmentalAllergyDetails() == null) {
                    stmt.bindNull(39);
                } else {
                    stmt.bindString(39, value.getEnvironmentalAllergyDetails());
                }
                if (value.getFamilyHistoryAllergyDetails() == null) {
                    stmt.bindNull(40);
                } else {
                    stmt.bindString(40, value.getFamilyHistoryAllergyDetails());
                }
                if (value.getGeneticDisordersDetails() == null) {
                    stmt.bindNull(41);
                } else {
                    stmt.bindString(41, value.getGeneticDisordersDetails());
                }
                if (value.getKnownConditionDetails() == null) {
                    stmt.bindNull(42);
                } else {
                    stmt.bindString(42, value.getKnownConditionDetails());
                }
                // The four last...Date fields are bound as text, not as numbers or SQLite dates,
                // so any sorting or comparison done on them in SQL follows string order.
                if (value.getLastTetanusDate() == null) {
                    stmt.bindNull(43);
                } else {
                    stmt.bindString(43, value.getLastTetanusDate());
                }
                if (value.getLastPolioDate() == null) {
                    stmt.bindNull(44);
                } else {
                    stmt.bindString(44, value.getLastPolioDate());
                }
                if (value.getLastDiptheriaDate() == null) {
                    stmt.bindNull(45);
                } else {
                    stmt.bindString(45, value.getLastDiptheriaDate());
                }
                if (value.getLastMumpsDate() == null) {
                    stmt.bindNull(46);
                } else {
                    stmt.bindString(46, value.getLastMumpsDate());
                }
                if (value.getFcmToken() == null) {
                    stmt.bindNull(47);
                } else {
                    stmt.bindString(47, value.getFcmToken());
                }
                // isActive is bound as an integer because SQLite has no boolean type. A value of 1
                // is stored as 1 and read back by getInt as 1; null stays NULL and reads back as
                // null.
                if (value.getIsActive() == null) {
                    stmt.bindNull(48);
                } else {
                    stmt.bindLong(48, value.getIsActive());
                }
                if (value.getCreatedAt() == null) {
                    stmt.bindNull(49);
                } else {
                    stmt.bindString(49, value.getCreatedAt());
                }
                // createdBy is numeric and bound with bindLong, while updatedBy, activatedBy and
                // inactivatedBy further down are bound as strings. The readers mirror this split,
                // so changing the type of one of these fields means changing both binders and both
                // readers.
                if (value.getCreatedBy() == null) {
                    stmt.bindNull(50);
                } else {
                    stmt.bindLong(50, value.getCreatedBy());
                }
                if (value.getUpdatedAt() == null) {
                    stmt.bindNull(51);
                } else {
                    stmt.bindString(51, value.getUpdatedAt());
                }
                if (value.getUpdatedBy() == null) {
                    stmt.bindNull(52);
                } else {
                    stmt.bindString(52, value.getUpdatedBy());
                }
                if (value.getActivatedAt() == null) {
                    stmt.bindNull(53);
                } else {
                    stmt.bindString(53, value.getActivatedAt());
                }
                if (value.getActivatedBy() == null) {
                    stmt.bindNull(54);
                } else {
                    stmt.bindString(54, value.getActivatedBy());
                }
                if (value.getInactivatedAt() == null) {
                    stmt.bindNull(55);
                } else {
                    stmt.bindString(55, value.getInactivatedAt());
                }
                // Parameter 56 is the last one in the insert. The insert has no WHERE clause, so
                // the number of bind calls must equal the number of placeholders exactly; a
                // missing one would leave that column NULL.
                if (value.getInactivatedBy() == null) {
                    stmt.bindNull(56);
                } else {
                    stmt.bindString(56, value.getInactivatedBy());
                }
            }
        };
        // Builds the update holder. Its handle method binds one PatientEntity with the bind below,
        // runs the statement once and returns the number of rows it changed.
        this.__updateAdapterOfPatientEntity = new EntityDeletionOrUpdateAdapter<PatientEntity>(__db) {
            // UPDATE OR ABORT makes a constraint violation stop the statement and raise an
            // exception. That exception reaches updateEntity before setTransactionSuccessful, so
            // the enclosing transaction is rolled back and the table is left as it was.
            @Override
            public String createQuery() {
                // Every column is rewritten, id included. Because the SET value for id and the
                // WHERE value are both bound from getId, the id itself never changes. If no row
                // has that id, nothing is written and no error is raised, so an update can never
                // create a missing row.
                return "UPDATE OR ABORT `PatientEntity` SET `id` = ?,`guid` = ?,`doctorId` = ?,`relationship` = ?,`name` = ?,`patientId` = ?,`email` = ?,`forgotPasswordOtp` = ?,`profilePicture` = ?,`contactNo` = ?,`altContactNo` = ?,`gender` = ?,`dob` = ?,`bloodGroup` = ?,`address1` = ?,`address2` = ?,`city` = ?,`subCity` = ?,`pincode` = ?,`gaurdianName` = ?,`gaurdianContact` = ?,`gaurdianAddress1` = ?,`gaurdianAddress2` = ?,`gaurdianCity` = ?,`gaurdianSubcity` = ?,`gaurdianPincode` = ?,`emergencyContactName1` = ?,`emergencyContactRelation1` = ?,`emergencyContactNumber1` = ?,`emergencyContactName2` = ?,`emergencyContactRelation2` = ?,`emergencyContactNumber2` = ?,`personalPhysicianName` = ?,`personalPhysicianContact` = ?,`p_policy` = ?,`p_policyNumber` = ?,`foodAllergyDetails` = ?,`drugAllergyDetails` = ?,`environmentalAllergyDetails` = ?,`familyHistoryAllergyDetails` = ?,`geneticDisordersDetails` = ?,`knownConditionDetails` = ?,`lastTetanusDate` = ?,`lastPolioDate` = ?,`lastDiptheriaDate` = ?,`lastMumpsDate` = ?,`fcmToken` = ?,`isActive` = ?,`createdAt` = ?,`createdBy` = ?,`updatedAt` = ?,`updatedBy` = ?,`activatedAt` = ?,`activatedBy` = ?,`inactivatedAt` = ?,`inactivatedBy` = ? WHERE `id` = ?";
            }

            // Parameters 1 to 56 follow the SET list in the same order as the insert binder, so
            // the two bind methods must be edited together whenever a column is added, removed or
            // moved.
            @Override
            public void bind(SupportSQLiteStatement stmt, PatientEntity value) {
                // Parameter 1 sets id to its current value; the same getId value is bound again as
                // the last parameter for the WHERE clause.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }
                if (value.getGuid() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getGuid());
                }
                if (value.getDoctorId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, value.getDoctorId());
                }
                if (value.getRelationship() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getRelationship());
                }
                if (value.getName() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getName());
                }
                if (value.getPatientId() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getPatientId());
                }
                if (value.getEmail() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getEmail());
                }
                if (value.getForgotPasswordOtp() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getForgotPasswordOtp());
                }
                if (value.getProfilePicture() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getProfilePicture());
                }
                if (value.getContactNo() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getContactNo());
                }
                if (value.getAltContactNo() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getAltContactNo());
                }
                if (value.getGender() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindLong(12, value.getGender());
                }
                if (value.getDob() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getDob());
                }
                if (value.getBloodGroup() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getBloodGroup());
                }
                if (value.getAddress1() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getAddress1());
                }
                if (value.getAddress2() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getAddress2());
                }
                if (value.getCity() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getCity());
                }
                if (value.getSubCity() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getSubCity());
                }
                if (value.getPincode() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getPincode());
                }
                if (value.getGaurdianName() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getGaurdianName());
                }
                if (value.getGaurdianContact() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getGaurdianContact());
                }
                if (value.getGaurdianAddress1() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getGaurdianAddress1());
                }
                if (value.getGaurdianAddress2() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.getGaurdianAddress2());
                }
                if (value.getGaurdianCity() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, value.getGaurdianCity());
                }
                if (value.getGaurdianSubcity() == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindString(25, value.getGaurdianSubcity());
                }
                if (value.getGaurdianPincode() == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, value.getGaurdianPincode());
                }
                if (value.getEmergencyContactName1() == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindString(27, value.getEmergencyContactName1());
                }
                if (value.getEmergencyContactRelation1() == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindString(28, value.getEmergencyContactRelation1());
                }
                if (value.getEmergencyContactNumber1() == null) {
                    stmt.bindNull(29);
                } else {
                    stmt.bindString(29, value.getEmergencyContactNumber1());
                }
                if (value.getEmergencyContactName2() == null) {
                    stmt.bindNull(30);
                } else {
                    stmt.bindString(30, value.getEmergencyContactName2());
                }
                if (value.getEmergencyContactRelation2() == null) {
                    stmt.bindNull(31);
                } else {
                    stmt.bindString(31, value.getEmergencyContactRelation2());
                }
                if (value.getEmergencyContactNumber2() == null) {
                    stmt.bindNull(32);
                } else {
                    stmt.bindString(32, value.getEmergencyContactNumber2());
                }
                if (value.getPersonalPhysicianName() == null) {
                    stmt.bindNull(33);
                } else {
                    stmt.bindString(33, value.getPersonalPhysicianName());
                }
                if (value.getPersonalPhysicianContact() == null) {
                    stmt.bindNull(34);
                } else {
                    stmt.bindString(34, value.getPersonalPhysicianContact());
                }
                if (value.getP_policy() == null) {
                    stmt.bindNull(35);
                } else {
                    stmt.bindString(35, value.getP_policy());
                }
                if (value.getP_policyNumber() == null) {
                    stmt.bindNull(36);
                } else {
                    stmt.bindString(36, value.getP_policyNumber());
                }
                if (value.getFoodAllergyDetails() == null) {
                    stmt.bindNull(37);
                } else {
                    stmt.bindString(37, value.getFoodAllergyDetails());
                }
                if (value.getDrugAllergyDetails() == null) {
                    stmt.bindNull(38);
                } else {
                    stmt.bindString(38, value.getDrugAllergyDetails());
                }
                if (value.getEnvironmentalAllergyDetails() == null) {
                    stmt.bindNull(39);
                } else {
                    stmt.bindString(39, value.getEnvironmentalAllergyDetails());
                }
                if (value.getFamilyHistoryAllergyDetails() == null) {
                    stmt.bindNull(40);
                } else {
                    stmt.bindString(40, value.getFamilyHistoryAllergyDetails());
                }
                if (value.getGeneticDisordersDetails() == null) {
                    stmt.bindNull(41);
                } else {
                    stmt.bindString(41, value.getGeneticDisordersDetails());
                }
                if (value.getKnownConditionDetails() == null) {
                    stmt.bindNull(42);
                } else {
                    stmt.bindString(42, value.getKnownConditionDetails());
                }
                if (value.getLastTetanusDate() == null) {
                    stmt.bindNull(43);
                } else {
                    stmt.bindString(43, value.getLastTetanusDate());
                }
                if (value.getLastPolioDate() == null) {
                    stmt.bindNull(44);
                } else {
                    stmt.bindString(44, value.getLastPolioDate());
                }
                if (value.getLastDiptheriaDate() == null) {
                    stmt.bindNull(45);
                } else {
                    stmt.bindString(45, value.getLastDiptheriaDate());
                }
                if (value.getLastMumpsDate() == null) {
                    stmt.bindNull(46);
                } else {
                    stmt.bindString(46, value.getLastMumpsDate());
                }
                if (value.getFcmToken() == null) {
                    stmt.bindNull(47);
                } else {
                    stmt.bindString(47, value.getFcmToken());
                }
                if (value.getIsActive() == null) {
                    stmt.bindNull(48);
                } else {
                    stmt.bindLong(48, value.getIsActive());
                }
                if (value.getCreatedAt() == null) {
                    stmt.bindNull(49);
                } else {
                    stmt.bindString(49, value.getCreatedAt());
                }
                if (value.getCreatedBy() == null) {
                    stmt.bindNull(50);
                } else {
                    stmt.bindLong(50, value.getCreatedBy());
                }
                if (value.getUpdatedAt() == null) {
                    stmt.bindNull(51);
                } else {
                    stmt.bindString(51, value.getUpdatedAt());
                }
                if (value.getUpdatedBy() == null) {
                    stmt.bindNull(52);
                } else {
                    stmt.bindString(52, value.getUpdatedBy());
                }
                if (value.getActivatedAt() == null) {
                    stmt.bindNull(53);
                } else {
                    stmt.bindString(53, value.getActivatedAt());
                }
                if (value.getActivatedBy() == null) {
                    stmt.bindNull(54);
                } else {
                    stmt.bindString(54, value.getActivatedBy());
                }
                if (value.getInactivatedAt() == null) {
                    stmt.bindNull(55);
                } else {
                    stmt.bindString(55, value.getInactivatedAt());
                }
                if (value.getInactivatedBy() == null) {
                    stmt.bindNull(56);
                } else {
                    stmt.bindString(56, value.getInactivatedBy());
                }
                // Parameter 57 is the WHERE id value. When getId is null it is bound as NULL, and
                // since id = NULL is never true in SQL the update matches no rows: an entity
                // without an id is not saved and no error is raised.
                if (value.getId() == null) {
                    stmt.bindNull(57);
                } else {
                    stmt.bindLong(57, value.getId());
                }
            }
        };
        // Shared delete statement. Its SQL takes no parameters, so the statement handed out by
        // acquire is ready to execute without any binding.
        this.__preparedStmtOfDeletePatient = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // There is no WHERE clause: despite the singular method name, this removes every
                // row in the table, so a table holding three patients is left empty.
                final String _query = "DELETE FROM PatientEntity";
                return _query;
            }
        };
    }

    /**
     * Inserts all entities in one transaction. If any bind or insert throws,
     * setTransactionSuccessful is skipped and endTransaction rolls back the rows written so far.
     * Rows dropped by OR IGNORE do not throw, so for a list of three where the second conflicts,
     * the first and third are kept and the call returns normally. An empty list commits an empty
     * transaction.
     */
    @Override
    public void insertPatient(final List<PatientEntity> patients) {
        // The transaction is begun before the try so that endTransaction in the finally block runs
        // only once a transaction is actually open.
        this.db.beginTransaction();
        try {
            __insertionAdapterOfPatientEntity.insert(patients);
            // Marks the transaction for commit. It has to be the last step inside the try, since
            // anything that threw after it would still be committed by endTransaction.
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    /**
     * Same transaction pattern for a single entity. An entity that conflicts is dropped without
     * error, and the method returns nothing, so a caller cannot tell from this call whether the
     * row was stored.
     */
    @Override
    public void insertPatient(final PatientEntity patient) {
        this.db.beginTransaction();
        try {
            __insertionAdapterOfPatientEntity.insert(patient);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    /**
     * Overwrites the stored row whose id equals patient's id, using every field of patient, including
     * nulls.
     */
    @Override
    public void updateEntity(final PatientEntity patient) {
        // The update runs inside a transaction so that an abort raised by OR ABORT rolls back and
        // leaves the table unchanged.
        this.db.beginTransaction();
        try {
            // handle returns the number of rows changed, which is 0 or 1 when id values are
            // unique. The count is dropped here, so callers see no difference between an entity
            // that updated a row and one that matched nothing.
            __updateAdapterOfPatientEntity.handle(patient);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    /**
     * Clears the table in one transaction. The statement is acquired before the transaction begins
     * and released in finally after endTransaction, so it goes back to the shared holder whether
     * the delete succeeds or throws.
     */
    @Override
    public void deletePatient() {
        // acquire hands out the cached statement held by the shared holder; it stays owned by this
        // call until release below.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePatient.acquire();
        this.db.beginTransaction();
        try {
            // executeUpdateDelete returns the number of rows removed. It is ignored, so deleting
            // from an already empty table looks the same to the caller as deleting real rows.
            _stmt.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            // Releasing after endTransaction, not before, keeps the statement owned by this call
            // until the transaction is fully closed, and returns it so the next deletePatient call
            // can use the cached statement again.
            __preparedStmtOfDeletePatient.release(_stmt);
        }
    }

    /**
     * Returns a Single that runs SELECT * each time it is subscribed and maps every row to a
     * PatientEntity. The query text and the RoomSQLiteQuery are prepared when this method is
     * called, but the database is read only on subscription, on whatever thread that subscription
     * uses.
     */
    @Override
    public Single<List<PatientEntity>> getAllPatientData() {
        final String _sql = "SELECT * FROM PatientEntity";
        // acquire takes the number of bind arguments, zero here because the query has no
        // placeholders. The query object goes back to Room's pool only in finalize below, not
        // after each run.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // fromCallable runs call once per subscription, so subscribing twice queries the table
        // twice and can return different lists if the table changed in between.
        return Single.fromCallable(new Callable<List<PatientEntity>>() {
            @Override
            public List<PatientEntity> call() throws Exception {
                // Opens a cursor over the whole table. The finally block closes it on both the
                // normal path and the exception path, so an error while mapping a row does not
                // leave it open.
                final Cursor _cursor = DBUtil.query(db, _statement, false);
                try {
                    // Column positions are resolved by name once, before the loop, so each row is
                    // read by index. getColumnIndexOrThrow throws IllegalArgumentException when a
                    // column is missing, which makes the Single emit an error instead of a partial
                    // list.
                    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
                    final int _cursorIndexOfGuid = _cursor.getColumnIndexOrThrow("guid");
                    final int _cursorIndexOfDoctorId = _cursor.getColumnIndexOrThrow("doctorId");
                    final int _cursorIndexOfRelationship = _cursor.getColumnIndexOrThrow("relationship");
                    final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
                    final int _cursorIndexOfPatientId = _cursor.getColumnIndexOrThrow("patientId");
                    final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("email");
                    final int _cursorIndexOfForgotPasswordOtp = _cursor.getColumnIndexOrThrow("forgotPasswordOtp");
                    final int _cursorIndexOfProfilePicture = _cursor.getColumnIndexOrThrow("profilePicture");
                    final int _cursorIndexOfContactNo = _cursor.getColumnIndexOrThrow("contactNo");
                    final int _cursorIndexOfAltContactNo = _cursor.getColumnIndexOrThrow("altContactNo");
                    final int _cursorIndexOfGender = _cursor.getColumnIndexOrThrow("gender");
                    final int _cursorIndexOfDob = _cursor.getColumnIndexOrThrow("dob");
                    final int _cursorIndexOfBloodGroup = _cursor.getColumnIndexOrThrow("bloodGroup");
                    final int _cursorIndexOfAddress1 = _cursor.getColumnIndexOrThrow("address1");
                    final int _cursorIndexOfAddress2 = _cursor.getColumnIndexOrThrow("address2");
                    final int _cursorIndexOfCity = _cursor.getColumnIndexOrThrow("city");
                    final int _cursorIndexOfSubCity = _cursor.getColumnIndexOrThrow("subCity");
                    final int _cursorIndexOfPincode = _cursor.getColumnIndexOrThrow("pincode");
                    final int _cursorIndexOfGaurdianName = _cursor.getColumnIndexOrThrow("gaurdianName");
                    final int _cursorIndexOfGaurdianContact = _cursor.getColumnIndexOrThrow("gaurdianContact");
                    final int _cursorIndexOfGaurdianAddress1 = _cursor.getColumnIndexOrThrow("gaurdianAddress1");
                    final int _cursorIndexOfGaurdianAddress2 = _cursor.getColumnIndexOrThrow("gaurdianAddress2");
                    final int _cursorIndexOfGaurdianCity = _cursor.getColumnIndexOrThrow("gaurdianCity");
                    final int _cursorIndexOfGaurdianSubcity = _cursor.getColumnIndexOrThrow("gaurdianSubcity");
                    final int _cursorIndexOfGaurdianPincode = _cursor.getColumnIndexOrThrow("gaurdianPincode");
                    final int _cursorIndexOfEmergencyContactName1 = _cursor.getColumnIndexOrThrow("emergencyContactName1");
                    final int _cursorIndexOfEmergencyContactRelation1 = _cursor.getColumnIndexOrThrow("emergencyContactRelation1");
                    final int _cursorIndexOfEmergencyContactNumber1 = _cursor.getColumnIndexOrThrow("emergencyContactNumber1");
                    final int _cursorIndexOfEmergencyContactName2 = _cursor.getColumnIndexOrThrow("emergencyContactName2");
                    final int _cursorIndexOfEmergencyContactRelation2 = _cursor.getColumnIndexOrThrow("emergencyContactRelation2");
                    final int _cursorIndexOfEmergencyContactNumber2 = _cursor.getColumnIndexOrThrow("emergencyContactNumber2");
                    final int _cursorIndexOfPersonalPhysicianName = _cursor.getColumnIndexOrThrow("personalPhysicianName");
                    final int _cursorIndexOfPersonalPhysicianContact = _cursor.getColumnIndexOrThrow("personalPhysicianContact");
                    final int _cursorIndexOfPPolicy = _cursor.getColumnIndexOrThrow("p_policy");
                    final int _cursorIndexOfPPolicyNumber = _cursor.getColumnIndexOrThrow("p_policyNumber");
                    final int _cursorIndexOfFoodAllergyDetails = _cursor.getColumnIndexOrThrow("foodAllergyDetails");
                    final int _cursorIndexOfDrugAllergyDetails = _cursor.getColumnIndexOrThrow("drugAllergyDetails");
                    final int _cursorIndexOfEnvironmentalAllergyDetails = _cursor.getColumnIndexOrThrow("environmentalAllergyDetails");
                    final int _cursorIndexOfFamilyHistoryAllergyDetails = _cursor.getColumnIndexOrThrow("familyHistoryAllergyDetails");
                    final int _cursorIndexOfGeneticDisordersDetails = _cursor.getColumnIndexOrThrow("geneticDisordersDetails");
                    final int _cursorIndexOfKnownConditionDetails = _cursor.getColumnIndexOrThrow("knownConditionDetails");
                    final int _cursorIndexOfLastTetanusDate = _cursor.getColumnIndexOrThrow("lastTetanusDate");
                    final int _cursorIndexOfLastPolioDate = _cursor.getColumnIndexOrThrow("lastPolioDate");
                    final int _cursorIndexOfLastDiptheriaDate = _cursor.getColumnIndexOrThrow("lastDiptheriaDate");
                    final int _cursorIndexOfLastMumpsDate = _cursor.getColumnIndexOrThrow("lastMumpsDate");
                    final int _cursorIndexOfFcmToken = _cursor.getColumnIndexOrThrow("fcmToken");
                    final int _cursorIndexOfIsActive = _cursor.getColumnIndexOrThrow("isActive");
                    final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("createdAt");
                    final int _cursorIndexOfCreatedBy = _cursor.getColumnIndexOrThrow("createdBy");
                    final int _cursorIndexOfUpdatedAt = _cursor.getColumnIndexOrThrow("updatedAt");
                    final int _cursorIndexOfUpdatedBy = _cursor.getColumnIndexOrThrow("updatedBy");
                    final int _cursorIndexOfActivatedAt = _cursor.getColumnIndexOrThrow("activatedAt");
                    final int _cursorIndexOfActivatedBy = _cursor.getColumnIndexOrThrow("activatedBy");
                    final int _cursorIndexOfInactivatedAt = _cursor.getColumnIndexOrThrow("inactivatedAt");
                    final int _cursorIndexOfInactivatedBy = _cursor.getColumnIndexOrThrow("inactivatedBy");
                    // The list is presized to the row count. With an empty table the loop body
                    // never runs and the Single emits an empty list, not an error, unlike
                    // getPatientDetails.
                    final List<PatientEntity> _result = new ArrayList<PatientEntity>(_cursor.getCount());
                    // moveToNext advances from before the first row, so the first call lands on
                    // row one and the loop ends when it returns false after the last row.
                    while(_cursor.moveToNext()) {
                        final PatientEntity _item;
                        _item = new PatientEntity();
                        final Integer _tmpId;
                        // Numeric columns are checked with isNull first because getInt returns 0
                        // for a NULL value. Without the check a stored NULL id would come back as
                        // 0 and could not be told apart from a real id of 0.
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getInt(_cursorIndexOfId);
                        }
                        _item.setId(_tmpId);
                        final String _tmpGuid;
                        // String columns need no null check: getString already yields null for a
                        // NULL column, so the entity receives null directly.
                        _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
                        _item.setGuid(_tmpGuid);
                        final Integer _tmpDoctorId;
                        if (_cursor.isNull(_cursorIndexOfDoctorId)) {
                            _tmpDoctorId = null;
                        } else {
                            _tmpDoctorId = _cursor.getInt(_cursorIndexOfDoctorId);
                        }
                        _item.setDoctorId(_tmpDoctorId);
                        final String _tmpRelationship;
                        _tmpRelationship = _cursor.getString(_cursorIndexOfRelationship);
                        _item.setRelationship(_tmpRelationship);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        _item.setName(_tmpName);
                        final String _tmpPatientId;
                        _tmpPatientId = _cursor.getString(_cursorIndexOfPatientId);
                        _item.setPatientId(_tmpPatientId);
                        final String _tmpEmail;
                        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                        _item.setEmail(_tmpEmail);
                        final String _tmpForgotPasswordOtp;
                        _tmpForgotPasswordOtp = _cursor.getString(_cursorIndexOfForgotPasswordOtp);
                        _item.setForgotPasswordOtp(_tmpForgotPasswordOtp);
                        final String _tmpProfilePicture;
                        _tmpProfilePicture = _cursor.getString(_cursorIndexOfProfilePicture);
                        _item.setProfilePicture(_tmpProfilePicture);
                        final String _tmpContactNo;
                        _tmpContactNo = _cursor.getString(_cursorIndexOfContactNo);
                        _item.setContactNo(_tmpContactNo);
                        final String _tmpAltContactNo;
                        _tmpAltContactNo = _cursor.getString(_cursorIndexOfAltContactNo);
                        _item.setAltContactNo(_tmpAltContactNo);
                        // gender uses the same null guard as id, so an entity saved with a null
                        // gender comes back with null, not 0.
                        final Integer _tmpGender;
                        if (_cursor.isNull(_cursorIndexOfGender)) {
                            _tmpGender = null;
                        } else {
                            _tmpGender = _cursor.getInt(_cursorIndexOfGender);
                        }
                        _item.setGender(_tmpGender);
                        final String _tmpDob;
                        _tmpDob = _cursor.getString(_cursorIndexOfDob);
                        _item.setDob(_tmpDob);
                        final String _tmpBloodGroup;
                        _tmpBloodGroup = _cursor.getString(_cursorIndexOfBloodGroup);
                        _item.setBloodGroup(_tmpBloodGroup);
                        final String _tmpAddress1;
                        _tmpAddress1 = _cursor.getString(_cursorIndexOfAddress1);
                        _item.setAddress1(_tmpAddress1);
                        final String _tmpAddress2;
                        _tmpAddress2 = _cursor.getString(_cursorIndexOfAddress2);
                        _item.setAddress2(_tmpAddress2);
                        final String _tmpCity;
                        _tmpCity = _cursor.getString(_cursorIndexOfCity);
                        _item.setCity(_tmpCity);
                        final String _tmpSubCity;
                        _tmpSubCity = _cursor.getString(_cursorIndexOfSubCity);
                        _item.setSubCity(_tmpSubCity);
                        final String _tmpPincode;
                        _tmpPincode = _cursor.getString(_cursorIndexOfPincode);
                        _item.setPincode(_tmpPincode);
                        final String _tmpGaurdianName;
                        _tmpGaurdianName = _cursor.getString(_cursorIndexOfGaurdianName);
                        _item.setGaurdianName(_tmpGaurdianName);
                        final String _tmpGaurdianContact;
                        _tmpGaurdianContact = _cursor.getString(_cursorIndexOfGaurdianContact);
                        _item.setGaurdianContact(_tmpGaurdianContact);
                        final String _tmpGaurdianAddress1;
                        _tmpGaurdianAddress1 = _cursor.getString(_cursorIndexOfGaurdianAddress1);
                        _item.setGaurdianAddress1(_tmpGaurdianAddress1);
                        final String _tmpGaurdianAddress2;
                        _tmpGaurdianAddress2 = _cursor.getString(_cursorIndexOfGaurdianAddress2);
                        _item.setGaurdianAddress2(_tmpGaurdianAddress2);
                        final String _tmpGaurdianCity;
                        _tmpGaurdianCity = _cursor.getString(_cursorIndexOfGaurdianCity);
                        _item.setGaurdianCity(_tmpGaurdianCity);
                        final String _tmpGaurdianSubcity;
                        _tmpGaurdianSubcity = _cursor.getString(_cursorIndexOfGaurdianSubcity);
                        _item.setGaurdianSubcity(_tmpGaurdianSubcity);
                        final String _tmpGaurdianPincode;
                        _tmpGaurdianPincode = _cursor.getString(_cursorIndexOfGaurdianPincode);
                        _item.setGaurdianPincode(_tmpGaurdianPincode);
                        final String _tmpEmergencyContactName1;
                        _tmpEmergencyContactName1 = _cursor.getString(_cursorIndexOfEmergencyContactName1);
                        _item.setEmergencyContactName1(_tmpEmergencyContactName1);
                        final String _tmpEmergencyContactRelation1;
                        _tmpEmergencyContactRelation1 = _cursor.getString(_cursorIndexOfEmergencyContactRelation1);
                        _item.setEmergencyContactRelation1(_tmpEmergencyContactRelation1);
                        final String _tmpEmergencyContactNumber1;
                        _tmpEmergencyContactNumber1 = _cursor.getString(_cursorIndexOfEmergencyContactNumber1);
                        _item.setEmergencyContactNumber1(_tmpEmergencyContactNumber1);
                        final String _tmpEmergencyContactName2;
                        _tmpEmergencyContactName2 = _cursor.getString(_cursorIndexOfEmergencyContactName2);
                        _item.setEmergencyContactName2(_tmpEmergencyContactName2);
                        final String _tmpEmergencyContactRelation2;
                        _tmpEmergencyContactRelation2 = _cursor.getString(_cursorIndexOfEmergencyContactRelation2);
                        _item.setEmergencyContactRelation2(_tmpEmergencyContactRelation2);
                        final String _tmpEmergencyContactNumber2;
                        _tmpEmergencyContactNumber2 = _cursor.getString(_cursorIndexOfEmergencyContactNumber2);
                        _item.setEmergencyContactNumber2(_tmpEmergencyContactNumber2);
                        final String _tmpPersonalPhysicianName;
                        _tmpPersonalPhysicianName = _cursor.getString(_cursorIndexOfPersonalPhysicianName);
                        _item.setPersonalPhysicianName(_tmpPersonalPhysicianName);
                        final String _tmpPersonalPhysicianContact;
                        _tmpPersonalPhysicianContact = _cursor.getString(_cursorIndexOfPersonalPhysicianContact);
                        _item.setPersonalPhysicianContact(_tmpPersonalPhysicianContact);
                        final String _tmpPPolicy;
                        _tmpPPolicy = _cursor.getString(_cursorIndexOfPPolicy);
                        _item.setP_policy(_tmpPPolicy);
                        final String _tmpPPolicyNumber;
                        _tmpPPolicyNumber = _cursor.getString(_cursorIndexOfPPolicyNumber);
                        _item.setP_policyNumber(_tmpPPolicyNumber);
                        final String _tmpFoodAllergyDetails;
                        _tmpFoodAllergyDetails = _cursor.getString(_cursorIndexOfFoodAllergyDetails);
                        _item.setFoodAllergyDetails(_tmpFoodAllergyDetails);
                        final String _tmpDrugAllergyDetails;
                        _tmpDrugAllergyDetails = _cursor.getString(_cursorIndexOfDrugAllergyDetails);
                        _item.setDrugAllergyDetails(_tmpDrugAllergyDetails);
                        final String _tmpEnvironmentalAllergyDetails;
                        _tmpEnvironmentalAllergyDetails = _cursor.getString(_cursorIndexOfEnvironmentalAllergyDetails);
                        _item.setEnvironmentalAllergyDetails(_tmpEnvironmentalAllergyDetails);
                        final String _tmpFamilyHistoryAllergyDetails;
                        _tmpFamilyHistoryAllergyDetails = _cursor.getString(_cursorIndexOfFamilyHistoryAllergyDetails);
                        _item.setFamilyHistoryAllergyDetails(_tmpFamilyHistoryAllergyDetails);
                        final String _tmpGeneticDisordersDetails;
                        _tmpGeneticDisordersDetails = _cursor.getString(_cursorIndexOfGeneticDisordersDetails);
                        _item.setGeneticDisordersDetails(_tmpGeneticDisordersDetails);
                        final String _tmpKnownConditionDetails;
                        _tmpKnownConditionDetails = _cursor.getString(_cursorIndexOfKnownConditionDetails);
                        _item.setKnownConditionDetails(_tmpKnownConditionDetails);
                        final String _tmpLastTetanusDate;
                        _tmpLastTetanusDate = _cursor.getString(_cursorIndexOfLastTetanusDate);
                        _item.setLastTetanusDate(_tmpLastTetanusDate);
                        final String _tmpLastPolioDate;
                        _tmpLastPolioDate = _cursor.getString(_cursorIndexOfLastPolioDate);
                        _item.setLastPolioDate(_tmpLastPolioDate);
                        final String _tmpLastDiptheriaDate;
                        _tmpLastDiptheriaDate = _cursor.getString(_cursorIndexOfLastDiptheriaDate);
                        _item.setLastDiptheriaDate(_tmpLastDiptheriaDate);
                        final String _tmpLastMumpsDate;
                        _tmpLastMumpsDate = _cursor.getString(_cursorIndexOfLastMumpsDate);
                        _item.setLastMumpsDate(_tmpLastMumpsDate);
                        final String _tmpFcmToken;
                        _tmpFcmToken = _cursor.getString(_cursorIndexOfFcmToken);
                        _item.setFcmToken(_tmpFcmToken);
                        // isActive reads back exactly as stored: 1 comes back as 1, NULL as null,
                        // and any other number is passed through unchanged rather than being
                        // collapsed to 1.
                        final Integer _tmpIsActive;
                        if (_cursor.isNull(_cursorIndexOfIsActive)) {
                            _tmpIsActive = null;
                        } else {
                            _tmpIsActive = _cursor.getInt(_cursorIndexOfIsActive);
                        }
                        _item.setIsActive(_tmpIsActive);
                        final String _tmpCreatedAt;
                        _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
                        _item.setCreatedAt(_tmpCreatedAt);
                        // createdBy is read as a number while updatedBy just below is read as a
                        // string, matching how the two binders write them.
                        final Integer _tmpCreatedBy;
                        if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
                            _tmpCreatedBy = null;
                        } else {
                            _tmpCreatedBy = _cursor.getInt(_cursorIndexOfCreatedBy);
                        }
                        _item.setCreatedBy(_tmpCreatedBy);
                        final String _tmpUpdatedAt;
                        _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
                        _item.setUpdatedAt(_tmpUpdatedAt);
                        final String _tmpUpdatedBy;
                        _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
                        _item.setUpdatedBy(_tmpUpdatedBy);
                        final String _tmpActivatedAt;
                        _tmpActivatedAt = _cursor.getString(_cursorIndexOfActivatedAt);
                        _item.setActivatedAt(_tmpActivatedAt);
                        final String _tmpActivatedBy;
                        _tmpActivatedBy = _cursor.getString(_cursorIndexOfActivatedBy);
                        _item.setActivatedBy(_tmpActivatedBy);
                        final String _tmpInactivatedAt;
                        _tmpInactivatedAt = _cursor.getString(_cursorIndexOfInactivatedAt);
                        _item.setInactivatedAt(_tmpInactivatedAt);
                        final String _tmpInactivatedBy;
                        _tmpInactivatedBy = _cursor.getString(_cursorIndexOfInactivatedBy);
                        _item.setInactivatedBy(_tmpInactivatedBy);
                        // Entities are added in cursor order. The query has no ORDER BY, so that
                        // order is whatever SQLite returns and callers should not rely on it.
                        _result.add(_item);
                    }
                    // The return value is computed before the finally block runs, so the list is
                    // complete by the time the cursor is closed.
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The RoomSQLiteQuery is released when the garbage collector finalizes this Callable,
            // not after call returns, which lets one Single be subscribed many times while reusing
            // the same query object.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Returns a Single holding one PatientEntity built from the first row of the table. The query
     * is the same full-table select, so with several rows only the first row the cursor yields is
     * mapped and the rest are ignored. With no rows the Single fails instead of emitting null,
     * since an RxJava Single cannot carry a null value.
     */
    @Override
    public Single<PatientEntity> getPatientDetails() {
        // The double space in this SQL has no effect on SQLite. The text is also what getSql
        // returns, so it appears in the empty-result error message.
        final String _sql = "SELECT  * FROM PatientEntity";
        // As in getAllPatientData, the query object is acquired when this method is called and
        // released only in finalize.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return Single.fromCallable(new Callable<PatientEntity>() {
            @Override
            public PatientEntity call() throws Exception {
                // The cursor is opened once per subscription and closed in the finally block
                // below, the same handling as in the list reader.
                final Cursor _cursor = DBUtil.query(db, _statement, false);
                try {
                    // Indices are resolved even when the table is empty, so a column-name mismatch
                    // is reported as a missing-column error before the empty-result check is
                    // reached.
                    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
                    final int _cursorIndexOfGuid = _cursor.getColumnIndexOrThrow("guid");
                    final int _cursorIndexOfDoctorId = _cursor.getColumnIndexOrThrow("doctorId");
                    final int _cursorIndexOfRelationship = _cursor.getColumnIndexOrThrow("relationship");
                    final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
                    final int _cursorIndexOfPatientId = _cursor.getColumnIndexOrThrow("patientId");
                    final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("email");
                    final int _cursorIndexOfForgotPasswordOtp = _cursor.getColumnIndexOrThrow("forgotPasswordOtp");
                    final int _cursorIndexOfProfilePicture = _cursor.getColumnIndexOrThrow("profilePicture");
                    final int _cursorIndexOfContactNo = _cursor.getColumnIndexOrThrow("contactNo");
                    final int _cursorIndexOfAltContactNo = _cursor.getColumnIndexOrThrow("altContactNo");
                    final int _cursorIndexOfGender = _cursor.getColumnIndexOrThrow("gender");
                    final int _cursorIndexOfDob = _cursor.getColumnIndexOrThrow("dob");
                    final int _cursorIndexOfBloodGroup = _cursor.getColumnIndexOrThrow("bloodGroup");
                    final int _cursorIndexOfAddress1 = _cursor.getColumnIndexOrThrow("address1");
                    final int _cursorIndexOfAddress2 = _cursor.getColumnIndexOrThrow("address2");
                    final int _cursorIndexOfCity = _cursor.getColumnIndexOrThrow("city");
                    final int _cursorIndexOfSubCity = _cursor.getColumnIndexOrThrow("subCity");
                    final int _cursorIndexOfPincode = _cursor.getColumnIndexOrThrow("pincode");
                    final int _cursorIndexOfGaurdianName = _cursor.getColumnIndexOrThrow("gaurdianName");
                    final int _cursorIndexOfGaurdianContact = _cursor.getColumnIndexOrThrow("gaurdianContact");
                    final int _cursorIndexOfGaurdianAddress1 = _cursor.getColumnIndexOrThrow("gaurdianAddress1");
                    final int _cursorIndexOfGaurdianAddress2 = _cursor.getColumnIndexOrThrow("gaurdianAddress2");
                    final int _cursorIndexOfGaurdianCity = _cursor.getColumnIndexOrThrow("gaurdianCity");
                    final int _cursorIndexOfGaurdianSubcity = _cursor.getColumnIndexOrThrow("gaurdianSubcity");
                    final int _cursorIndexOfGaurdianPincode = _cursor.getColumnIndexOrThrow("gaurdianPincode");
                    final int _cursorIndexOfEmergencyContactName1 = _cursor.getColumnIndexOrThrow("emergencyContactName1");
                    final int _cursorIndexOfEmergencyContactRelation1 = _cursor.getColumnIndexOrThrow("emergencyContactRelation1");
                    final int _cursorIndexOfEmergencyContactNumber1 = _cursor.getColumnIndexOrThrow("emergencyContactNumber1");
                    final int _cursorIndexOfEmergencyContactName2 = _cursor.getColumnIndexOrThrow("emergencyContactName2");
                    final int _cursorIndexOfEmergencyContactRelation2 = _cursor.getColumnIndexOrThrow("emergencyContactRelation2");
                    final int _cursorIndexOfEmergencyContactNumber2 = _cursor.getColumnIndexOrThrow("emergencyContactNumber2");
                    final int _cursorIndexOfPersonalPhysicianName = _cursor.getColumnIndexOrThrow("personalPhysicianName");
                    final int _cursorIndexOfPersonalPhysicianContact = _cursor.getColumnIndexOrThrow("personalPhysicianContact");
                    final int _cursorIndexOfPPolicy = _cursor.getColumnIndexOrThrow("p_policy");
                    final int _cursorIndexOfPPolicyNumber = _cursor.getColumnIndexOrThrow("p_policyNumber");
                    final int _cursorIndexOfFoodAllergyDetails = _cursor.getColumnIndexOrThrow("foodAllergyDetails");
                    final int _cursorIndexOfDrugAllergyDetails = _cursor.getColumnIndexOrThrow("drugAllergyDetails");
                    final int _cursorIndexOfEnvironmentalAllergyDetails = _cursor.getColumnIndexOrThrow("environmentalAllergyDetails");
                    final int _cursorIndexOfFamilyHistoryAllergyDetails = _cursor.getColumnIndexOrThrow("familyHistoryAllergyDetails");
                    final int _cursorIndexOfGeneticDisordersDetails = _cursor.getColumnIndexOrThrow("geneticDisordersDetails");
                    final int _cursorIndexOfKnownConditionDetails = _cursor.getColumnIndexOrThrow("knownConditionDetails");
                    final int _cursorIndexOfLastTetanusDate = _cursor.getColumnIndexOrThrow("lastTetanusDate");
                    final int _cursorIndexOfLastPolioDate = _cursor.getColumnIndexOrThrow("lastPolioDate");
                    final int _cursorIndexOfLastDiptheriaDate = _cursor.getColumnIndexOrThrow("lastDiptheriaDate");
                    final int _cursorIndexOfLastMumpsDate = _cursor.getColumnIndexOrThrow("lastMumpsDate");
                    final int _cursorIndexOfFcmToken = _cursor.getColumnIndexOrThrow("fcmToken");
                    final int _cursorIndexOfIsActive = _cursor.getColumnIndexOrThrow("isActive");
                    final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("createdAt");
                    final int _cursorIndexOfCreatedBy = _cursor.getColumnIndexOrThrow("createdBy");
                    final int _cursorIndexOfUpdatedAt = _cursor.getColumnIndexOrThrow("updatedAt");
                    final int _cursorIndexOfUpdatedBy = _cursor.getColumnIndexOrThrow("updatedBy");
                    final int _cursorIndexOfActivatedAt = _cursor.getColumnIndexOrThrow("activatedAt");
                    final int _cursorIndexOfActivatedBy = _cursor.getColumnIndexOrThrow("activatedBy");
                    final int _cursorIndexOfInactivatedAt = _cursor.getColumnIndexOrThrow("inactivatedAt");
                    final int _cursorIndexOfInactivatedBy = _cursor.getColumnIndexOrThrow("inactivatedBy");
                    // _result is final and is assigned on both branches below, so the compiler
                    // checks that each path gives it a value.
                    final PatientEntity _result;
                    // moveToFirst returns false for an empty cursor, which leaves _result null and
                    // leads to the exception below. When it returns true, only this first row is
                    // read and the cursor is never advanced.
                    if(_cursor.moveToFirst()) {
                        _result = new PatientEntity();
                        // The same isNull guard as in the list reader keeps a NULL id as null. The
                        // two readers are separate copies of the mapping, so a column change must
                        // be applied to both.
                        final Integer _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getInt(_cursorIndexOfId);
                        }
                        _result.setId(_tmpId);
                        final String _tmpGuid;
                        _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
                        _result.setGuid(_tmpGuid);
                        final Integer _tmpDoctorId;
                        if (_cursor.isNull(_cursorIndexOfDoctorId)) {
                            _tmpDoctorId = null;
                        } else {
                            _tmpDoctorId = _cursor.getInt(_cursorIndexOfDoctorId);
                        }
                        _result.setDoctorId(_tmpDoctorId);
                        final String _tmpRelationship;
                        _tmpRelationship = _cursor.getString(_cursorIndexOfRelationship);
                        _result.setRelationship(_tmpRelationship);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        _result.setName(_tmpName);
                        final String _tmpPatientId;
                        _tmpPatientId = _cursor.getString(_cursorIndexOfPatientId);
                        _result.setPatientId(_tmpPatientId);
                        final String _tmpEmail;
                        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                        _result.setEmail(_tmpEmail);
                        final String _tmpForgotPasswordOtp;
                        _tmpForgotPasswordOtp = _cursor.getString(_cursorIndexOfForgotPasswordOtp);
                        _result.setForgotPasswordOtp(_tmpForgotPasswordOtp);
                        final String _tmpProfilePicture;
                        _tmpProfilePicture = _cursor.getString(_cursorIndexOfProfilePicture);
                        _result.setProfilePicture(_tmpProfilePicture);
                        final String _tmpContactNo;
                        _tmpContactNo = _cursor.getString(_cursorIndexOfContactNo);
                        _result.setContactNo(_tmpContactNo);
                        final String _tmpAltContactNo;
                        _tmpAltContactNo = _cursor.getString(_cursorIndexOfAltContactNo);
                        _result.setAltContactNo(_tmpAltContactNo);
                        final Integer _tmpGender;
                        if (_cursor.isNull(_cursorIndexOfGender)) {
                            _tmpGender = null;
                        } else {
                            _tmpGender = _cursor.getInt(_cursorIndexOfGender);
                        }
                        _result.setGender(_tmpGender);
                        final String _tmpDob;
                        _tmpDob = _cursor.getString(_cursorIndexOfDob);
                        _result.setDob(_tmpDob);
                        final String _tmpBloodGroup;
                        _tmpBloodGroup = _cursor.getString(_cursorIndexOfBloodGroup);
                        _result.setBloodGroup(_tmpBloodGroup);
                        final String _tmpAddress1;
                        _tmpAddress1 = _cursor.getString(_cursorIndexOfAddress1);
                        _result.setAddress1(_tmpAddress1);
                        final String _tmpAddress2;
                        _tmpAddress2 = _cursor.getString(_cursorIndexOfAddress2);
                        _result.setAddress2(_tmpAddress2);
                        final String _tmpCity;
                        _tmpCity = _cursor.getString(_cursorIndexOfCity);
                        _result.setCity(_tmpCity);
                        final String _tmpSubCity;
                        _tmpSubCity = _cursor.getString(_cursorIndexOfSubCity);
                        _result.setSubCity(_tmpSubCity);
                        final String _tmpPincode;
                        _tmpPincode = _cursor.getString(_cursorIndexOfPincode);
                        _result.setPincode(_tmpPincode);
                        final String _tmpGaurdianName;
                        _tmpGaurdianName = _cursor.getString(_cursorIndexOfGaurdianName);
                        _result.setGaurdianName(_tmpGaurdianName);
                        final String _tmpGaurdianContact;
                        _tmpGaurdianContact = _cursor.getString(_cursorIndexOfGaurdianContact);
                        _result.setGaurdianContact(_tmpGaurdianContact);
                        final String _tmpGaurdianAddress1;
                        _tmpGaurdianAddress1 = _cursor.getString(_cursorIndexOfGaurdianAddress1);
                        _result.setGaurdianAddress1(_tmpGaurdianAddress1);
                        final String _tmpGaurdianAddress2;
                        _tmpGaurdianAddress2 = _cursor.getString(_cursorIndexOfGaurdianAddress2);
                        _result.setGaurdianAddress2(_tmpGaurdianAddress2);
                        final String _tmpGaurdianCity;
                        _tmpGaurdianCity = _cursor.getString(_cursorIndexOfGaurdianCity);
                        _result.setGaurdianCity(_tmpGaurdianCity);
                        final String _tmpGaurdianSubcity;
                        _tmpGaurdianSubcity = _cursor.getString(_cursorIndexOfGaurdianSubcity);
                        _result.setGaurdianSubcity(_tmpGaurdianSubcity);
                        final String _tmpGaurdianPincode;
                        _tmpGaurdianPincode = _cursor.getString(_cursorIndexOfGaurdianPincode);
                        _result.setGaurdianPincode(_tmpGaurdianPincode);
                        final String _tmpEmergencyContactName1;
                        _tmpEmergencyContactName1 = _cursor.getString(_cursorIndexOfEmergencyContactName1);
                        _result.setEmergencyContactName1(_tmpEmergencyContactName1);
                        final String _tmpEmergencyContactRelation1;
                        _tmpEmergencyContactRelation1 = _cursor.getString(_cursorIndexOfEmergencyContactRelation1);
                        _result.setEmergencyContactRelation1(_tmpEmergencyContactRelation1);
                        final String _tmpEmergencyContactNumber1;
                        _tmpEmergencyContactNumber1 = _cursor.getString(_cursorIndexOfEmergencyContactNumber1);
                        _result.setEmergencyContactNumber1(_tmpEmergencyContactNumber1);
                        final String _tmpEmergencyContactName2;
                        _tmpEmergencyContactName2 = _cursor.getString(_cursorIndexOfEmergencyContactName2);
                        _result.setEmergencyContactName2(_tmpEmergencyContactName2);
                        final String _tmpEmergencyContactRelation2;
                        _tmpEmergencyContactRelation2 = _cursor.getString(_cursorIndexOfEmergencyContactRelation2);
                        _result.setEmergencyContactRelation2(_tmpEmergencyContactRelation2);
                        final String _tmpEmergencyContactNumber2;
                        _tmpEmergencyContactNumber2 = _cursor.getString(_cursorIndexOfEmergencyContactNumber2);
                        _result.setEmergencyContactNumber2(_tmpEmergencyContactNumber2);
                        final String _tmpPersonalPhysicianName;
                        _tmpPersonalPhysicianName = _cursor.getString(_cursorIndexOfPersonalPhysicianName);
                        _result.setPersonalPhysicianName(_tmpPersonalPhysicianName);
                        final String _tmpPersonalPhysicianContact;
                        _tmpPersonalPhysicianContact = _cursor.getString(_cursorIndexOfPersonalPhysicianContact);
                        _result.setPersonalPhysicianContact(_tmpPersonalPhysicianContact);
                        final String _tmpPPolicy;
                        _tmpPPolicy = _cursor.getString(_cursorIndexOfPPolicy);
                        _result.setP_policy(_tmpPPolicy);
                        final String _tmpPPolicyNumber;
                        _tmpPPolicyNumber = _cursor.getString(_cursorIndexOfPPolicyNumber);
                        _result.setP_policyNumber(_tmpPPolicyNumber);
                        final String _tmpFoodAllergyDetails;
                        _tmpFoodAllergyDetails = _cursor.getString(_cursorIndexOfFoodAllergyDetails);
                        _result.setFoodAllergyDetails(_tmpFoodAllergyDetails);
                        final String _tmpDrugAllergyDetails;
                        _tmpDrugAllergyDetails = _cursor.getString(_cursorIndexOfDrugAllergyDetails);
                        _result.setDrugAllergyDetails(_tmpDrugAllergyDetails);
                        final String _tmpEnvironmentalAllergyDetails;
                        _tmpEnvironmentalAllergyDetails = _cursor.getString(_cursorIndexOfEnvironmentalAllergyDetails);
                        _result.setEnvironmentalAllergyDetails(_tmpEnvironmentalAllergyDetails);
                        final String _tmpFamilyHistoryAllergyDetails;
                        _tmpFamilyHistoryAllergyDetails = _cursor.getString(_cursorIndexOfFamilyHistoryAllergyDetails);
                        _result.setFamilyHistoryAllergyDetails(_tmpFamilyHistoryAllergyDetails);
                        final String _tmpGeneticDisordersDetails;
                        _tmpGeneticDisordersDetails = _cursor.getString(_cursorIndexOfGeneticDisordersDetails);
                        _result.setGeneticDisordersDetails(_tmpGeneticDisordersDetails);
                        final String _tmpKnownConditionDetails;
                        _tmpKnownConditionDetails = _cursor.getString(_cursorIndexOfKnownConditionDetails);
                        _result.setKnownConditionDetails(_tmpKnownConditionDetails);
                        final String _tmpLastTetanusDate;
                        _tmpLastTetanusDate = _cursor.getString(_cursorIndexOfLastTetanusDate);
                        _result.setLastTetanusDate(_tmpLastTetanusDate);
                        final String _tmpLastPolioDate;
                        _tmpLastPolioDate = _cursor.getString(_cursorIndexOfLastPolioDate);
                        _result.setLastPolioDate(_tmpLastPolioDate);
                        final String _tmpLastDiptheriaDate;
                        _tmpLastDiptheriaDate = _cursor.getString(_cursorIndexOfLastDiptheriaDate);
                        _result.setLastDiptheriaDate(_tmpLastDiptheriaDate);
                        final String _tmpLastMumpsDate;
                        _tmpLastMumpsDate = _cursor.getString(_cursorIndexOfLastMumpsDate);
                        _result.setLastMumpsDate(_tmpLastMumpsDate);
                        final String _tmpFcmToken;
                        _tmpFcmToken = _cursor.getString(_cursorIndexOfFcmToken);
                        _result.setFcmToken(_tmpFcmToken);
                        final Integer _tmpIsActive;
                        if (_cursor.isNull(_cursorIndexOfIsActive)) {
                            _tmpIsActive = null;
                        } else {
                            _tmpIsActive = _cursor.getInt(_cursorIndexOfIsActive);
                        }
                        _result.setIsActive(_tmpIsActive);
                        final String _tmpCreatedAt;
                        _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
                        _result.setCreatedAt(_tmpCreatedAt);
                        final Integer _tmpCreatedBy;
                        if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
                            _tmpCreatedBy = null;
                        } else {
                            _tmpCreatedBy = _cursor.getInt(_cursorIndexOfCreatedBy);
                        }
                        _result.setCreatedBy(_tmpCreatedBy);
                        final String _tmpUpdatedAt;
                        _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
                        _result.setUpdatedAt(_tmpUpdatedAt);
                        final String _tmpUpdatedBy;
                        _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
                        _result.setUpdatedBy(_tmpUpdatedBy);
                        final String _tmpActivatedAt;
                        _tmpActivatedAt = _cursor.getString(_cursorIndexOfActivatedAt);
                        _result.setActivatedAt(_tmpActivatedAt);
                        final String _tmpActivatedBy;
                        _tmpActivatedBy = _cursor.getString(_cursorIndexOfActivatedBy);
                        _result.setActivatedBy(_tmpActivatedBy);
                        final String _tmpInactivatedAt;
                        _tmpInactivatedAt = _cursor.getString(_cursorIndexOfInactivatedAt);
                        _result.setInactivatedAt(_tmpInactivatedAt);
                        final String _tmpInactivatedBy;
                        _tmpInactivatedBy = _cursor.getString(_cursorIndexOfInactivatedBy);
                        _result.setInactivatedBy(_tmpInactivatedBy);
                    } else {
                        // Assigning null here satisfies the single assignment of the final
                        // variable on the empty path; the null never leaves the method because of
                        // the check just below.
                        _result = null;
                    }
                    // Throwing EmptyResultSetException makes the Single signal onError, so
                    // subscribers must treat an empty table in their error handler rather than
                    // expecting a null or default entity. The message ends with the SQL text from
                    // getSql.
                    if(_result == null) {
                        throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                    }
                    // Only reached with a non-null entity taken from the first row.
                    return _result;
                } finally {
                    // The cursor is closed on every path, including when the empty-result
                    // exception above is thrown.
                    _cursor.close();
                }
            }

            // Returns the query object to Room's pool only when this Callable is
            // garbage-collected, the same arrangement as in getAllPatientData.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }
}
