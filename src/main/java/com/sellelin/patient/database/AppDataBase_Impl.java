/*
 * Implements the Room database that creates, checks and empties eight SQLite tables and lazily
 * hands out eight DAO implementations. createOpenHelper wraps a RoomOpenHelper delegate in the
 * configured SQLite open-helper factory. That delegate creates every table on first open and
 * validates each table's live schema after migrations. On every open it also records the database
 * and starts the invalidation tracker before any registered callback runs.
 * createInvalidationTracker watches the same eight table names, so observers hear about writes,
 * and clearAllTables deletes every row in one transaction. Each DAO getter builds its
 * implementation once and caches it in a volatile field shared by all callers of this database
 * instance.
 */
package com.sellelin.patient.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.sellelin.patient.database.MedicineEntity.MedicineEntityDao;
import com.sellelin.patient.database.MedicineEntity.MedicineEntityDao_Impl;
import com.sellelin.patient.database.healthDataEntity.HealthDataEntityDao;
import com.sellelin.patient.database.healthDataEntity.HealthDataEntityDao_Impl;
import com.sellelin.patient.database.medicineReminderEntity.DailyMedicineDao;
import com.sellelin.patient.database.medicineReminderEntity.DailyMedicineDao_Impl;
import com.sellelin.patient.database.patientEntity.PatientEntityDao;
import com.sellelin.patient.database.patientEntity.PatientEntityDao_Impl;
import com.sellelin.patient.database.patientReportEntity.PatientReportEntityDao;
import com.sellelin.patient.database.patientReportEntity.PatientReportEntityDao_Impl;
import com.sellelin.patient.database.phq.PhqEntityDao;
import com.sellelin.patient.database.phq.PhqEntityDao_Impl;
import com.sellelin.patient.database.prescriptionEntity.PatientPrescriptionDao;
import com.sellelin.patient.database.prescriptionEntity.PatientPrescriptionDao_Impl;
import com.sellelin.patient.database.userEntity.UserEntityDao;
import com.sellelin.patient.database.userEntity.UserEntityDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Concrete database class the Room builder instantiates, supplying the open helper, the
 * invalidation tracker, table clearing and the DAO accessors declared abstract in AppDataBase. The
 * table names in createAllTables, dropAllTables, validateMigration, createInvalidationTracker and
 * clearAllTables must all stay in step: a table missing from one of those lists is not created,
 * dropped, checked, observed or cleared.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDataBase_Impl extends AppDataBase {
  // Cached DAO instances, one per getter below, each null until its first request. They are
  // volatile so that a thread reading a non-null value outside the lock sees a fully constructed
  // object written by another thread inside it.
  private volatile PatientEntityDao _patientEntityDao;

  // Cache for medicineEntityDao(); stays null until that getter is first called.
  private volatile MedicineEntityDao _medicineEntityDao;

  // Cache for patientReportEntityDao(); filled on first call and reused afterwards.
  private volatile PatientReportEntityDao _patientReportEntityDao;

  // Cache for patientPrescriptionDao(); filled once under the instance lock.
  private volatile PatientPrescriptionDao _patientPrescriptionDao;

  // Cache for userEntityDao(); filled once under the instance lock.
  private volatile UserEntityDao _userEntityDao;

  // Cache for healthDataEntityDao(); filled once under the instance lock.
  private volatile HealthDataEntityDao _healthDataEntityDao;

  // Cache for phqEntityDao(); filled once under the instance lock.
  private volatile PhqEntityDao _phqEntityDao;

  // Cache for dailyMedicineDao(); filled once under the instance lock.
  private volatile DailyMedicineDao _dailyMedicineDao;

  // Builds the SupportSQLiteOpenHelper Room uses for all database access. It pairs a
  // RoomOpenHelper callback, carrying the schema version, the create, drop and validate logic and
  // two identity hashes, with the name and context from the builder configuration. The helper
  // comes from whatever factory the configuration holds.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) declares schema version 1. RoomOpenHelper compares this with the on-disk version
    // to choose between the create path (createAllTables then onCreate) and the upgrade path
    // (onPreMigrate, migrations, validateMigration, onPostMigrate). If no migration applies and
    // destructive fallback is allowed, it calls dropAllTables followed by createAllTables instead.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      // Runs only when the database file is new. It creates the eight tables plus Room's master
      // table in a fixed order; none references another, so the order carries no dependency.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // PatientEntity has 56 columns. Its id is AUTOINCREMENT without NOT NULL, which is why its
        // expected column in validateMigration is marked nullable. Every column name and type here
        // must match the map built for this table below, or a migrated database fails validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PatientEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `guid` TEXT, `doctorId` INTEGER, `relationship` TEXT, `name` TEXT, `patientId` TEXT, `email` TEXT, `forgotPasswordOtp` TEXT, `profilePicture` TEXT, `contactNo` TEXT, `altContactNo` TEXT, `gender` INTEGER, `dob` TEXT, `bloodGroup` TEXT, `address1` TEXT, `address2` TEXT, `city` TEXT, `subCity` TEXT, `pincode` TEXT, `gaurdianName` TEXT, `gaurdianContact` TEXT, `gaurdianAddress1` TEXT, `gaurdianAddress2` TEXT, `gaurdianCity` TEXT, `gaurdianSubcity` TEXT, `gaurdianPincode` TEXT, `emergencyContactName1` TEXT, `emergencyContactRelation1` TEXT, `emergencyContactNumber1` TEXT, `emergencyContactName2` TEXT, `emergencyContactRelation2` TEXT, `emergencyContactNumber2` TEXT, `personalPhysicianName` TEXT, `personalPhysicianContact` TEXT, `p_policy` TEXT, `p_policyNumber` TEXT, `foodAllergyDetails` TEXT, `drugAllergyDetails` TEXT, `environmentalAllergyDetails` TEXT, `familyHistoryAllergyDetails` TEXT, `geneticDisordersDetails` TEXT, `knownConditionDetails` TEXT, `lastTetanusDate` TEXT, `lastPolioDate` TEXT, `lastDiptheriaDate` TEXT, `lastMumpsDate` TEXT, `fcmToken` TEXT, `isActive` INTEGER, `createdAt` TEXT, `createdBy` INTEGER, `updatedAt` TEXT, `updatedBy` TEXT, `activatedAt` TEXT, `activatedBy` TEXT, `inactivatedAt` TEXT, `inactivatedBy` TEXT)");
        // MedicineEntity keeps meal-slot flags and times as INTEGER columns, while the similar
        // reminder columns in DailyMedicineEntity are TEXT. Each table is validated only against
        // its own definition.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MedicineEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `patientId` TEXT, `prescriptionId` INTEGER, `medicineName` TEXT, `medicineType` TEXT, `medicineQuantity` TEXT, `intervalPeriod` INTEGER, `intervalType` INTEGER, `intervalTime` TEXT, `intervalPeriodRemaining` TEXT, `intervalTimeRemaining` TEXT, `beforeBf` INTEGER, `beforeBfTime` INTEGER, `afterBf` INTEGER, `afterBfTime` INTEGER, `beforeLunch` INTEGER, `beforeLunchTime` INTEGER, `afterLunch` INTEGER, `afterLunchTime` INTEGER, `beforeDinner` INTEGER, `beforeDinnerTime` INTEGER, `afterDinner` INTEGER, `afterDinnerTime` INTEGER, `createdAt` TEXT, `createdBy` INTEGER, `updatedAt` TEXT, `alternativeDays` TEXT)");
        // PatientPrescriptionEntity stores doctorId as TEXT, unlike the INTEGER doctorId in
        // PatientEntity. A migration must use the type given here for this table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PatientPrescriptionEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `patientId` TEXT, `doctorId` TEXT, `temperature` TEXT, `weight` TEXT, `height` TEXT, `bloodPressure` TEXT, `referedBy` TEXT, `patientProblem` TEXT, `prescriptionDetails` TEXT, `handwrittenImage` TEXT, `drawingImage` TEXT, `signatureImage` TEXT, `otherDetails` TEXT, `prescriptionPdf` TEXT, `pdfGeneratedBy` TEXT, `createdBy` TEXT, `createdAt` TEXT, `PAddedByPatient` TEXT, `doctorName` TEXT, `doctorType` TEXT)");
        // PatientReportEntity is the one table whose primary key column is named reportId rather
        // than id or hd_id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PatientReportEntity` (`reportId` INTEGER PRIMARY KEY AUTOINCREMENT, `patientId` TEXT, `prescriptionId` TEXT, `imageName` TEXT, `tag` TEXT, `createdBy` TEXT, `createdAt` TEXT)");
        // UserEntity stores gender as TEXT, while PatientEntity stores it as INTEGER; each table
        // keeps its own type.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `patientId` TEXT, `contactNo` TEXT, `email` TEXT, `gender` TEXT, `profileImage` TEXT, `password` TEXT)");
        // HealthDataEntity declares its key NOT NULL, so its expected column in validateMigration
        // has notNull set to true.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `HealthDataEntity` (`hd_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `hd_blood_pressure` TEXT, `hd_height` TEXT, `hd_weight` TEXT, `hd_temperature` TEXT)");
        // isSync is the only non-key column in these tables declared NOT NULL, so every insert
        // into PhqEntity must supply a value for it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PhqEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pId` TEXT, `dateTime` TEXT, `questionAnsJson` TEXT, `finalAns` TEXT, `isSync` INTEGER NOT NULL)");
        // DailyMedicineEntity keeps mId and mType as INTEGER and all other reminder fields as
        // TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DailyMedicineEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mId` INTEGER, `mType` INTEGER, `mName` TEXT, `mIntervalType` TEXT, `mBeforeBreakFast` TEXT, `mBeforeBreakFastTime` TEXT, `mAfterBreakFast` TEXT, `mAfterBreakFastTime` TEXT, `mBeforeLunch` TEXT, `mBeforeLunchTime` TEXT, `mAfterLunch` TEXT, `mAfterLunchTime` TEXT, `mBeforeDinner` TEXT, `mBeforeDinnerTime` TEXT, `mAfterDinner` TEXT, `mAfterDinnerTime` TEXT, `mIntervalPeriod` TEXT)");
        // Room's bookkeeping table. RoomOpenHelper reads it on each open to check that the stored
        // schema identity matches this build.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with the fixed key 42 keeps exactly one row, so running it again
        // overwrites the stored hash rather than adding a row. The hash must equal the identity
        // hash passed to RoomOpenHelper below, or opening the database fails the identity check.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"a5755bc605295c5568ac8309c8bdc91e\")");
      }

      // Used by the destructive fallback path, which then recreates the tables. It drops the eight
      // data tables but not room_master_table, whose single row createAllTables overwrites.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `PatientEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `MedicineEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `PatientPrescriptionEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `PatientReportEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `UserEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `HealthDataEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `PhqEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `DailyMedicineEntity`");
      }

      // Runs after createAllTables on a brand-new database. It forwards the event to each callback
      // registered through the builder, in registration order.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks is null when the builder registered no callbacks, so the loop is skipped
        // rather than failing.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after creation or migration has finished.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open database on RoomDatabase before tracker setup and user callbacks, so
        // code they run that needs the database finds it set.
        mDatabase = _db;
        // Prepares the invalidation tracker on this connection so that writes to the eight
        // observed tables can be detected. It must come after mDatabase is set and before
        // callbacks, which may already query or observe.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Called before migrations run. DBUtil.dropFtsSyncTriggers removes Room's full-text-search
      // sync triggers so migration steps can alter tables without them firing.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Called after migrations and validation. Left empty: nothing is restored here after the
      // migration steps.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Runs after migrations, and checks each of the eight tables in declaration order. For each
      // one it builds the expected TableInfo from the same definitions as createAllTables and
      // compares it with TableInfo.read of the live table. The first mismatch throws
      // IllegalStateException naming the table and printing both descriptions, so later tables go
      // unchecked and the database does not open.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Initial capacity 56 equals the number of columns added below. Each TableInfo.Column
        // takes a name, a type affinity, a not-null flag and a primary-key position: 1 for the
        // sole key column, 0 for all others. For example, id gets notNull false because its CREATE
        // statement omits NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsPatientEntity = new HashMap<String, TableInfo.Column>(56);
        _columnsPatientEntity.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsPatientEntity.put("guid", new TableInfo.Column("guid", "TEXT", false, 0));
        _columnsPatientEntity.put("doctorId", new TableInfo.Column("doctorId", "INTEGER", false, 0));
        _columnsPatientEntity.put("relationship", new TableInfo.Column("relationship", "TEXT", false, 0));
        _columnsPatientEntity.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsPatientEntity.put("patientId", new TableInfo.Column("patientId", "TEXT", false, 0));
        _columnsPatientEntity.put("email", new TableInfo.Column("email", "TEXT", false, 0));
        _columnsPatientEntity.put("forgotPasswordOtp", new TableInfo.Column("forgotPasswordOtp", "TEXT", false, 0));
        _columnsPatientEntity.put("profilePicture", new TableInfo.Column("profilePicture", "TEXT", false, 0));
        _columnsPatientEntity.put("contactNo", new TableInfo.Column("contactNo", "TEXT", false, 0));
        _columnsPatientEntity.put("altContactNo", new TableInfo.Column("altContactNo", "TEXT", false, 0));
        _columnsPatientEntity.put("gender", new TableInfo.Column("gender", "INTEGER", false, 0));
        _columnsPatientEntity.put("dob", new TableInfo.Column("dob", "TEXT", false, 0));
        _columnsPatientEntity.put("bloodGroup", new TableInfo.Column("bloodGroup", "TEXT", false, 0));
        _columnsPatientEntity.put("address1", new TableInfo.Column("address1", "TEXT", false, 0));
        _columnsPatientEntity.put("address2", new TableInfo.Column("address2", "TEXT", false, 0));
        _columnsPatientEntity.put("city", new TableInfo.Column("city", "TEXT", false, 0));
        _columnsPatientEntity.put("subCity", new TableInfo.Column("subCity", "TEXT", false, 0));
        _columnsPatientEntity.put("pincode", new TableInfo.Column("pincode", "TEXT", false, 0));
        _columnsPatientEntity.put("gaurdianName", new TableInfo.Column("gaurdianName", "TEXT", false, 0));
        _columnsPatientEntity.put("gaurdianContact", new TableInfo.Column("gaurdianContact", "TEXT", false, 0));
        _columnsPatientEntity.put("gaurdianAddress1", new TableInfo.Column("gaurdianAddress1", "TEXT", false, 0));
        _columnsPatientEntity.put("gaurdianAddress2", new TableInfo.Column("gaurdianAddress2", "TEXT", false, 0));
        _columnsPatientEntity.put("gaurdianCity", new TableInfo.Column("gaurdianCity", "TEXT", false, 0));
        _columnsPatientEntity.put("gaurdianSubcity", new TableInfo.Column("gaurdianSubcity", "TEXT", false, 0));
        _columnsPatientEntity.put("gaurdianPincode", new TableInfo.Column("gaurdianPincode", "TEXT", false, 0));
        _columnsPatientEntity.put("emergencyContactName1", new TableInfo.Column("emergencyContactName1", "TEXT", false, 0));
        _columnsPatientEntity.put("emergencyContactRelation1", new TableInfo.Column("emergencyContactRelation1", "TEXT", false, 0));
        _columnsPatientEntity.put("emergencyContactNumber1", new TableInfo.Column("emergencyContactNumber1", "TEXT", false, 0));
        _columnsPatientEntity.put("emergencyContactName2", new TableInfo.Column("emergencyContactName2", "TEXT", false, 0));
        _columnsPatientEntity.put("emergencyContactRelation2", new TableInfo.Column("emergencyContactRelation2", "TEXT", false, 0));
        _columnsPatientEntity.put("emergencyContactNumber2", new TableInfo.Column("emergencyContactNumber2", "TEXT", false, 0));
        _columnsPatientEntity.put("personalPhysicianName", new TableInfo.Column("personalPhysicianName", "TEXT", false, 0));
        _columnsPatientEntity.put("personalPhysicianContact", new TableInfo.Column("personalPhysicianContact", "TEXT", false, 0));
        _columnsPatientEntity.put("p_policy", new TableInfo.Column("p_policy", "TEXT", false, 0));
        _columnsPatientEntity.put("p_policyNumber", new TableInfo.Column("p_policyNumber", "TEXT", false, 0));
        _columnsPatientEntity.put("foodAllergyDetails", new TableInfo.Column("foodAllergyDetails", "TEXT", false, 0));
        _columnsPatientEntity.put("drugAllergyDetails", new TableInfo.Column("drugAllergyDetails", "TEXT", false, 0));
        _columnsPatientEntity.put("environmentalAllergyDetails", new TableInfo.Column("environmentalAllergyDetails", "TEXT", false, 0));
        _columnsPatientEntity.put("familyHistoryAllergyDetails", new TableInfo.Column("familyHistoryAllergyDetails", "TEXT", false, 0));
        _columnsPatientEntity.put("geneticDisordersDetails", new TableInfo.Column("geneticDisordersDetails", "TEXT", false, 0));
        _columnsPatientEntity.put("knownConditionDetails", new TableInfo.Column("knownConditionDetails", "TEXT", false, 0));
        _columnsPatientEntity.put("lastTetanusDate", new TableInfo.Column("lastTetanusDate", "TEXT", false, 0));
        _columnsPatientEntity.put("lastPolioDate", new TableInfo.Column("lastPolioDate", "TEXT", false, 0));
        _columnsPatientEntity.put("lastDiptheriaDate", new TableInfo.Column("lastDiptheriaDate", "TEXT", false, 0));
        _columnsPatientEntity.put("lastMumpsDate", new TableInfo.Column("lastMumpsDate", "TEXT", false, 0));
        _columnsPatientEntity.put("fcmToken", new TableInfo.Column("fcmToken", "TEXT", false, 0));
        _columnsPatientEntity.put("isActive", new TableInfo.Column("isActive", "INTEGER", false, 0));
        _columnsPatientEntity.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0));
        _columnsPatientEntity.put("createdBy", new TableInfo.Column("createdBy", "INTEGER", false, 0));
        _columnsPatientEntity.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0));
        _columnsPatientEntity.put("updatedBy", new TableInfo.Column("updatedBy", "TEXT", false, 0));
        _columnsPatientEntity.put("activatedAt", new TableInfo.Column("activatedAt", "TEXT", false, 0));
        _columnsPatientEntity.put("activatedBy", new TableInfo.Column("activatedBy", "TEXT", false, 0));
        _columnsPatientEntity.put("inactivatedAt", new TableInfo.Column("inactivatedAt", "TEXT", false, 0));
        _columnsPatientEntity.put("inactivatedBy", new TableInfo.Column("inactivatedBy", "TEXT", false, 0));
        // Empty sets state that PatientEntity is expected to have no foreign keys or indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysPatientEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPatientEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPatientEntity = new TableInfo("PatientEntity", _columnsPatientEntity, _foreignKeysPatientEntity, _indicesPatientEntity);
        // Reads the table's actual columns, foreign keys and indices from the open database, so
        // the comparison reflects what the migrations really produced.
        final TableInfo _existingPatientEntity = TableInfo.read(_db, "PatientEntity");
        // TableInfo.equals compares table name, columns, keys and indices. A column added,
        // dropped, retyped or given a different NOT NULL setting by a migration therefore makes
        // this fail.
        if (! _infoPatientEntity.equals(_existingPatientEntity)) {
          // The message carries both schema descriptions so a failing migration can be diagnosed
          // from the exception text alone.
          throw new IllegalStateException("Migration didn't properly handle PatientEntity(com.sellelin.patient.database.patientEntity.PatientEntity).\n"
                  + " Expected:\n" + _infoPatientEntity + "\n"
                  + " Found:\n" + _existingPatientEntity);
        }
        // Capacity 27 matches the MedicineEntity column count. Its flag and time columns are
        // expected as INTEGER, so a migration that recreates them as TEXT fails here.
        final HashMap<String, TableInfo.Column> _columnsMedicineEntity = new HashMap<String, TableInfo.Column>(27);
        _columnsMedicineEntity.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsMedicineEntity.put("patientId", new TableInfo.Column("patientId", "TEXT", false, 0));
        _columnsMedicineEntity.put("prescriptionId", new TableInfo.Column("prescriptionId", "INTEGER", false, 0));
        _columnsMedicineEntity.put("medicineName", new TableInfo.Column("medicineName", "TEXT", false, 0));
        _columnsMedicineEntity.put("medicineType", new TableInfo.Column("medicineType", "TEXT", false, 0));
        _columnsMedicineEntity.put("medicineQuantity", new TableInfo.Column("medicineQuantity", "TEXT", false, 0));
        _columnsMedicineEntity.put("intervalPeriod", new TableInfo.Column("intervalPeriod", "INTEGER", false, 0));
        _columnsMedicineEntity.put("intervalType", new TableInfo.Column("intervalType", "INTEGER", false, 0));
        _columnsMedicineEntity.put("intervalTime", new TableInfo.Column("intervalTime", "TEXT", false, 0));
        _columnsMedicineEntity.put("intervalPeriodRemaining", new TableInfo.Column("intervalPeriodRemaining", "TEXT", false, 0));
        _columnsMedicineEntity.put("intervalTimeRemaining", new TableInfo.Column("intervalTimeRemaining", "TEXT", false, 0));
        _columnsMedicineEntity.put("beforeBf", new TableInfo.Column("beforeBf", "INTEGER", false, 0));
        _columnsMedicineEntity.put("beforeBfTime", new TableInfo.Column("beforeBfTime", "INTEGER", false, 0));
        _columnsMedicineEntity.put("afterBf", new TableInfo.Column("afterBf", "INTEGER", false, 0));
        _columnsMedicineEntity.put("afterBfTime", new TableInfo.Column("afterBfTime", "INTEGER", false, 0));
        _columnsMedicineEntity.put("beforeLunch", new TableInfo.Column("beforeLunch", "INTEGER", false, 0));
        _columnsMedicineEntity.put("beforeLunchTime", new TableInfo.Column("beforeLunchTime", "INTEGER", false, 0));
        _columnsMedicineEntity.put("afterLunch", new TableInfo.Column("afterLunch", "INTEGER", false, 0));
        _columnsMedicineEntity.put("afterLunchTime", new TableInfo.Column("afterLunchTime", "INTEGER", false, 0));
        _columnsMedicineEntity.put("beforeDinner", new TableInfo.Column("beforeDinner", "INTEGER", false, 0));
        _columnsMedicineEntity.put("beforeDinnerTime", new TableInfo.Column("beforeDinnerTime", "INTEGER", false, 0));
        _columnsMedicineEntity.put("afterDinner", new TableInfo.Column("afterDinner", "INTEGER", false, 0));
        _columnsMedicineEntity.put("afterDinnerTime", new TableInfo.Column("afterDinnerTime", "INTEGER", false, 0));
        _columnsMedicineEntity.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0));
        _columnsMedicineEntity.put("createdBy", new TableInfo.Column("createdBy", "INTEGER", false, 0));
        _columnsMedicineEntity.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0));
        _columnsMedicineEntity.put("alternativeDays", new TableInfo.Column("alternativeDays", "TEXT", false, 0));
        // No foreign keys or indices are expected on MedicineEntity either.
        final HashSet<TableInfo.ForeignKey> _foreignKeysMedicineEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMedicineEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMedicineEntity = new TableInfo("MedicineEntity", _columnsMedicineEntity, _foreignKeysMedicineEntity, _indicesMedicineEntity);
        final TableInfo _existingMedicineEntity = TableInfo.read(_db, "MedicineEntity");
        if (! _infoMedicineEntity.equals(_existingMedicineEntity)) {
          throw new IllegalStateException("Migration didn't properly handle MedicineEntity(com.sellelin.patient.database.MedicineEntity.MedicineEntity).\n"
                  + " Expected:\n" + _infoMedicineEntity + "\n"
                  + " Found:\n" + _existingMedicineEntity);
        }
        // Capacity 21 matches the PatientPrescriptionEntity column count. Every column here,
        // including doctorId, is expected as TEXT except the integer key.
        final HashMap<String, TableInfo.Column> _columnsPatientPrescriptionEntity = new HashMap<String, TableInfo.Column>(21);
        _columnsPatientPrescriptionEntity.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsPatientPrescriptionEntity.put("patientId", new TableInfo.Column("patientId", "TEXT", false, 0));
        _columnsPatientPrescriptionEntity.put("doctorId", new TableInfo.Column("doctorId", "TEXT", false, 0));
        _columnsPatientPrescriptionEntity.put("temperature", new TableInfo.Column("temperature", "TEXT", false, 0));
        _columnsPatientPrescriptionEntity.put("weight", new TableInfo.Column("weight", "TEXT", false, 0));
        _columnsPatientPrescriptionEntity.put("height", new TableInfo.Column("height", "TEXT", false, 0));
        _columnsPatientPrescriptionEntity.put("bloodPressure", new TableInfo.Column("bloodPressure", "TEXT", false, 0));
        _columnsPatientPrescriptionEntity.put("referedBy", new TableInfo.Column("referedBy", "TEXT", false, 0));
        _columnsPatientPrescriptionEntity.put("patientProblem", new TableInfo.Column("patientProblem", "TEXT", false, 0));
        _columnsPatientPrescriptionEntity.put("prescriptionDetails", new TableInfo.Column("prescriptionDetails", "TEXT", false, 0));
        _columnsPatientPrescriptionEntity.put("handwrittenImage", new TableInfo.Column("handwrittenImage", "TEXT", false, 0));
        _columnsPatientPrescriptionEntity.put("drawingImage", new TableInfo.Column("drawingImage", "TEXT", false, 0));
        _columnsPatientPrescriptionEntity.put("signatureImage", new TableInfo.Column("signatureImage", "TEXT", false, 0));
        _columnsPatientPrescriptionEntity.put("otherDetails", new TableInfo.Column("otherDetails", "TEXT", false, 0));
        _columnsPatientPrescriptionEntity.put("prescriptionPdf", new TableInfo.Column("prescriptionPdf", "TEXT", false, 0));
        _columnsPatientPrescriptionEntity.put("pdfGeneratedBy", new TableInfo.Column("pdfGeneratedBy", "TEXT", false, 0));
        _columnsPatientPrescriptionEntity.put("createdBy", new TableInfo.Column("createdBy", "TEXT", false, 0));
        _columnsPatientPrescriptionEntity.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0));
        _columnsPatientPrescriptionEntity.put("PAddedByPatient", new TableInfo.Column("PAddedByPatient", "TEXT", false, 0));
        _columnsPatientPrescriptionEntity.put("doctorName", new TableInfo.Column("doctorName", "TEXT", false, 0));
        _columnsPatientPrescriptionEntity.put("doctorType", new TableInfo.Column("doctorType", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPatientPrescriptionEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPatientPrescriptionEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPatientPrescriptionEntity = new TableInfo("PatientPrescriptionEntity", _columnsPatientPrescriptionEntity, _foreignKeysPatientPrescriptionEntity, _indicesPatientPrescriptionEntity);
        final TableInfo _existingPatientPrescriptionEntity = TableInfo.read(_db, "PatientPrescriptionEntity");
        if (! _infoPatientPrescriptionEntity.equals(_existingPatientPrescriptionEntity)) {
          throw new IllegalStateException("Migration didn't properly handle PatientPrescriptionEntity(com.sellelin.patient.apiService.network_response.prescription_response.PatientPrescriptionEntity).\n"
                  + " Expected:\n" + _infoPatientPrescriptionEntity + "\n"
                  + " Found:\n" + _existingPatientPrescriptionEntity);
        }
        // Capacity 7 matches PatientReportEntity's columns. The key is reportId at primary-key
        // position 1.
        final HashMap<String, TableInfo.Column> _columnsPatientReportEntity = new HashMap<String, TableInfo.Column>(7);
        _columnsPatientReportEntity.put("reportId", new TableInfo.Column("reportId", "INTEGER", false, 1));
        _columnsPatientReportEntity.put("patientId", new TableInfo.Column("patientId", "TEXT", false, 0));
        _columnsPatientReportEntity.put("prescriptionId", new TableInfo.Column("prescriptionId", "TEXT", false, 0));
        _columnsPatientReportEntity.put("imageName", new TableInfo.Column("imageName", "TEXT", false, 0));
        _columnsPatientReportEntity.put("tag", new TableInfo.Column("tag", "TEXT", false, 0));
        _columnsPatientReportEntity.put("createdBy", new TableInfo.Column("createdBy", "TEXT", false, 0));
        _columnsPatientReportEntity.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPatientReportEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPatientReportEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPatientReportEntity = new TableInfo("PatientReportEntity", _columnsPatientReportEntity, _foreignKeysPatientReportEntity, _indicesPatientReportEntity);
        final TableInfo _existingPatientReportEntity = TableInfo.read(_db, "PatientReportEntity");
        if (! _infoPatientReportEntity.equals(_existingPatientReportEntity)) {
          throw new IllegalStateException("Migration didn't properly handle PatientReportEntity(com.sellelin.patient.database.patientReportEntity.PatientReportEntity).\n"
                  + " Expected:\n" + _infoPatientReportEntity + "\n"
                  + " Found:\n" + _existingPatientReportEntity);
        }
        // Capacity 8 matches UserEntity's columns, all nullable with gender expected as TEXT.
        final HashMap<String, TableInfo.Column> _columnsUserEntity = new HashMap<String, TableInfo.Column>(8);
        _columnsUserEntity.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsUserEntity.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsUserEntity.put("patientId", new TableInfo.Column("patientId", "TEXT", false, 0));
        _columnsUserEntity.put("contactNo", new TableInfo.Column("contactNo", "TEXT", false, 0));
        _columnsUserEntity.put("email", new TableInfo.Column("email", "TEXT", false, 0));
        _columnsUserEntity.put("gender", new TableInfo.Column("gender", "TEXT", false, 0));
        _columnsUserEntity.put("profileImage", new TableInfo.Column("profileImage", "TEXT", false, 0));
        _columnsUserEntity.put("password", new TableInfo.Column("password", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserEntity = new TableInfo("UserEntity", _columnsUserEntity, _foreignKeysUserEntity, _indicesUserEntity);
        final TableInfo _existingUserEntity = TableInfo.read(_db, "UserEntity");
        if (! _infoUserEntity.equals(_existingUserEntity)) {
          throw new IllegalStateException("Migration didn't properly handle UserEntity(com.sellelin.patient.apiService.UserEntity).\n"
                  + " Expected:\n" + _infoUserEntity + "\n"
                  + " Found:\n" + _existingUserEntity);
        }
        // Capacity 5 matches HealthDataEntity's columns.
        final HashMap<String, TableInfo.Column> _columnsHealthDataEntity = new HashMap<String, TableInfo.Column>(5);
        // notNull is true here, unlike the id columns of the first five tables, because hd_id is
        // declared NOT NULL in its CREATE statement.
        _columnsHealthDataEntity.put("hd_id", new TableInfo.Column("hd_id", "INTEGER", true, 1));
        _columnsHealthDataEntity.put("hd_blood_pressure", new TableInfo.Column("hd_blood_pressure", "TEXT", false, 0));
        _columnsHealthDataEntity.put("hd_height", new TableInfo.Column("hd_height", "TEXT", false, 0));
        _columnsHealthDataEntity.put("hd_weight", new TableInfo.Column("hd_weight", "TEXT", false, 0));
        _columnsHealthDataEntity.put("hd_temperature", new TableInfo.Column("hd_temperature", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHealthDataEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHealthDataEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHealthDataEntity = new TableInfo("HealthDataEntity", _columnsHealthDataEntity, _foreignKeysHealthDataEntity, _indicesHealthDataEntity);
        final TableInfo _existingHealthDataEntity = TableInfo.read(_db, "HealthDataEntity");
        if (! _infoHealthDataEntity.equals(_existingHealthDataEntity)) {
          throw new IllegalStateException("Migration didn't properly handle HealthDataEntity(com.sellelin.patient.database.healthDataEntity.HealthDataEntity).\n"
                  + " Expected:\n" + _infoHealthDataEntity + "\n"
                  + " Found:\n" + _existingHealthDataEntity);
        }
        // Capacity 6 matches PhqEntity's columns.
        final HashMap<String, TableInfo.Column> _columnsPhqEntity = new HashMap<String, TableInfo.Column>(6);
        _columnsPhqEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsPhqEntity.put("pId", new TableInfo.Column("pId", "TEXT", false, 0));
        _columnsPhqEntity.put("dateTime", new TableInfo.Column("dateTime", "TEXT", false, 0));
        _columnsPhqEntity.put("questionAnsJson", new TableInfo.Column("questionAnsJson", "TEXT", false, 0));
        _columnsPhqEntity.put("finalAns", new TableInfo.Column("finalAns", "TEXT", false, 0));
        // The not-null flag on isSync mirrors its NOT NULL declaration. A migration that adds it
        // as a nullable column fails this check.
        _columnsPhqEntity.put("isSync", new TableInfo.Column("isSync", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPhqEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPhqEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPhqEntity = new TableInfo("PhqEntity", _columnsPhqEntity, _foreignKeysPhqEntity, _indicesPhqEntity);
        final TableInfo _existingPhqEntity = TableInfo.read(_db, "PhqEntity");
        if (! _infoPhqEntity.equals(_existingPhqEntity)) {
          throw new IllegalStateException("Migration didn't properly handle PhqEntity(com.sellelin.patient.database.phq.PhqEntity).\n"
                  + " Expected:\n" + _infoPhqEntity + "\n"
                  + " Found:\n" + _existingPhqEntity);
        }
        // Capacity 18 matches DailyMedicineEntity's columns. Only id is non-null; mId and mType
        // are INTEGER and the rest are TEXT.
        final HashMap<String, TableInfo.Column> _columnsDailyMedicineEntity = new HashMap<String, TableInfo.Column>(18);
        _columnsDailyMedicineEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsDailyMedicineEntity.put("mId", new TableInfo.Column("mId", "INTEGER", false, 0));
        _columnsDailyMedicineEntity.put("mType", new TableInfo.Column("mType", "INTEGER", false, 0));
        _columnsDailyMedicineEntity.put("mName", new TableInfo.Column("mName", "TEXT", false, 0));
        _columnsDailyMedicineEntity.put("mIntervalType", new TableInfo.Column("mIntervalType", "TEXT", false, 0));
        _columnsDailyMedicineEntity.put("mBeforeBreakFast", new TableInfo.Column("mBeforeBreakFast", "TEXT", false, 0));
        _columnsDailyMedicineEntity.put("mBeforeBreakFastTime", new TableInfo.Column("mBeforeBreakFastTime", "TEXT", false, 0));
        _columnsDailyMedicineEntity.put("mAfterBreakFast", new TableInfo.Column("mAfterBreakFast", "TEXT", false, 0));
        _columnsDailyMedicineEntity.put("mAfterBreakFastTime", new TableInfo.Column("mAfterBreakFastTime", "TEXT", false, 0));
        _columnsDailyMedicineEntity.put("mBeforeLunch", new TableInfo.Column("mBeforeLunch", "TEXT", false, 0));
        _columnsDailyMedicineEntity.put("mBeforeLunchTime", new TableInfo.Column("mBeforeLunchTime", "TEXT", false, 0));
        _columnsDailyMedicineEntity.put("mAfterLunch", new TableInfo.Column("mAfterLunch", "TEXT", false, 0));
        _columnsDailyMedicineEntity.put("mAfterLunchTime", new TableInfo.Column("mAfterLunchTime", "TEXT", false, 0));
        _columnsDailyMedicineEntity.put("mBeforeDinner", new TableInfo.Column("mBeforeDinner", "TEXT", false, 0));
        _columnsDailyMedicineEntity.put("mBeforeDinnerTime", new TableInfo.Column("mBeforeDinnerTime", "TEXT", false, 0));
        _columnsDailyMedicineEntity.put("mAfterDinner", new TableInfo.Column("mAfterDinner", "TEXT", false, 0));
        _columnsDailyMedicineEntity.put("mAfterDinnerTime", new TableInfo.Column("mAfterDinnerTime", "TEXT", false, 0));
        _columnsDailyMedicineEntity.put("mIntervalPeriod", new TableInfo.Column("mIntervalPeriod", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDailyMedicineEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDailyMedicineEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDailyMedicineEntity = new TableInfo("DailyMedicineEntity", _columnsDailyMedicineEntity, _foreignKeysDailyMedicineEntity, _indicesDailyMedicineEntity);
        final TableInfo _existingDailyMedicineEntity = TableInfo.read(_db, "DailyMedicineEntity");
        if (! _infoDailyMedicineEntity.equals(_existingDailyMedicineEntity)) {
          throw new IllegalStateException("Migration didn't properly handle DailyMedicineEntity(com.sellelin.patient.database.medicineReminderEntity.DailyMedicineEntity).\n"
                  + " Expected:\n" + _infoDailyMedicineEntity + "\n"
                  + " Found:\n" + _existingDailyMedicineEntity);
        }
      }
    }, "a5755bc605295c5568ac8309c8bdc91e", "c4437765deba4753cde69a94ac9a7561");
    // Passes the builder's context and database name plus the RoomOpenHelper callback. With a null
    // name the factory's helper uses an in-memory database rather than a file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory decides the underlying SQLite implementation. The file is not opened here but on
    // the first readable or writable database request, which is when the callback above runs.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Creates the tracker that notifies observers when the listed tables change. Both maps are empty
  // because no table here has a shadow (FTS) table and no views are declared.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The eight names must match the tables in createAllTables. A write to a table left out of
    // this list would not notify its observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "PatientEntity","MedicineEntity","PatientPrescriptionEntity","PatientReportEntity","UserEntity","HealthDataEntity","PhqEntity","DailyMedicineEntity");
  }

  // Deletes every row from all eight tables in one transaction, then reclaims disk space. The
  // schema and room_master_table stay intact.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the builder allowed main-thread queries,
    // because this clears and compacts the whole database.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Wrapping the deletes in one transaction makes them all-or-nothing. If any DELETE throws,
      // setTransactionSuccessful is skipped and endTransaction rolls every table back.
      super.beginTransaction();
      // DELETE without WHERE removes all rows but, under SQLite's AUTOINCREMENT rules, leaves the
      // sqlite_sequence counters in place. A table whose last id was 10 hands out 11 for its next
      // insert after clearing, not 1.
      _db.execSQL("DELETE FROM `PatientEntity`");
      _db.execSQL("DELETE FROM `MedicineEntity`");
      _db.execSQL("DELETE FROM `PatientPrescriptionEntity`");
      _db.execSQL("DELETE FROM `PatientReportEntity`");
      _db.execSQL("DELETE FROM `UserEntity`");
      _db.execSQL("DELETE FROM `HealthDataEntity`");
      _db.execSQL("DELETE FROM `PhqEntity`");
      _db.execSQL("DELETE FROM `DailyMedicineEntity`");
      super.setTransactionSuccessful();
    } finally {
      // Runs in finally so the transaction is closed, committing or rolling back, even when a
      // DELETE throws.
      super.endTransaction();
      // A FULL write-ahead-log checkpoint copies logged pages into the main file before VACUUM.
      // The returned cursor is closed right away because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If the caller had already opened an outer
      // transaction, this call stays nested and the compaction is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Returns the PatientEntityDao bound to this database, creating it on first use. It uses
  // double-checked locking: a lock-free read of the volatile field, then a second check under the
  // instance lock. If two threads both see null, the first to take the lock builds the object and
  // the second finds it set and returns the same instance.
  @Override
  public PatientEntityDao patientEntityDao() {
    if (_patientEntityDao != null) {
      return _patientEntityDao;
    } else {
      // Locks on this database instance, which all eight getters share, so creating one DAO
      // briefly blocks first-time creation of the others.
      synchronized(this) {
        // Repeating the null check inside the lock stops a second thread that waited on the lock
        // from building a duplicate DAO.
        if(_patientEntityDao == null) {
          _patientEntityDao = new PatientEntityDao_Impl(this);
        }
        return _patientEntityDao;
      }
    }
  }

  // Same lazy, once-only creation as patientEntityDao, for MedicineEntityDao.
  @Override
  public MedicineEntityDao medicineEntityDao() {
    if (_medicineEntityDao != null) {
      return _medicineEntityDao;
    } else {
      synchronized(this) {
        if(_medicineEntityDao == null) {
          _medicineEntityDao = new MedicineEntityDao_Impl(this);
        }
        return _medicineEntityDao;
      }
    }
  }

  // Same lazy, once-only creation, for PatientReportEntityDao.
  @Override
  public PatientReportEntityDao patientReportEntityDao() {
    if (_patientReportEntityDao != null) {
      return _patientReportEntityDao;
    } else {
      synchronized(this) {
        if(_patientReportEntityDao == null) {
          _patientReportEntityDao = new PatientReportEntityDao_Impl(this);
        }
        return _patientReportEntityDao;
      }
    }
  }

  // Same lazy, once-only creation, for PatientPrescriptionDao.
  @Override
  public PatientPrescriptionDao patientPrescriptionDao() {
    if (_patientPrescriptionDao != null) {
      return _patientPrescriptionDao;
    } else {
      synchronized(this) {
        if(_patientPrescriptionDao == null) {
          _patientPrescriptionDao = new PatientPrescriptionDao_Impl(this);
        }
        return _patientPrescriptionDao;
      }
    }
  }

  // Same lazy, once-only creation, for UserEntityDao.
  @Override
  public UserEntityDao userEntityDao() {
    if (_userEntityDao != null) {
      return _userEntityDao;
    } else {
      synchronized(this) {
        if(_userEntityDao == null) {
          _userEntityDao = new UserEntityDao_Impl(this);
        }
        return _userEntityDao;
      }
    }
  }

  // Same lazy, once-only creation, for HealthDataEntityDao.
  @Override
  public HealthDataEntityDao healthDataEntityDao() {
    if (_healthDataEntityDao != null) {
      return _healthDataEntityDao;
    } else {
      synchronized(this) {
        if(_healthDataEntityDao == null) {
          _healthDataEntityDao = new HealthDataEntityDao_Impl(this);
        }
        return _healthDataEntityDao;
      }
    }
  }

  // Same lazy, once-only creation, for PhqEntityDao.
  @Override
  public PhqEntityDao phqEntityDao() {
    if (_phqEntityDao != null) {
      return _phqEntityDao;
    } else {
      synchronized(this) {
        if(_phqEntityDao == null) {
          _phqEntityDao = new PhqEntityDao_Impl(this);
        }
        return _phqEntityDao;
      }
    }
  }

  // Same lazy, once-only creation, for DailyMedicineDao. Repeated calls return the cached instance
  // for the life of this database object.
  @Override
  public DailyMedicineDao dailyMedicineDao() {
    if (_dailyMedicineDao != null) {
      return _dailyMedicineDao;
    } else {
      synchronized(this) {
        if(_dailyMedicineDao == null) {
          _dailyMedicineDao = new DailyMedicineDao_Impl(this);
        }
        return _dailyMedicineDao;
      }
    }
  }
}
