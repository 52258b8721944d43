/*
 * Saves, updates, clears and reads back medicine rows in the `MedicineEntity` table through one
 * `RoomDatabase`, as the implementation of `MedicineEntityDao`. The constructor builds three
 * reusable statement helpers (an insert adapter, an update adapter and a shared delete statement),
 * and each write method runs its helper inside its own transaction. Writing maps the entity's 27
 * getters to numbered placeholders in one fixed column order, while reading maps cursor columns
 * back to setters by name. `getMedicalData` only builds a deferred `Single`; the query itself runs
 * each time that `Single` is subscribed.
 */
package com.sellelin.patient.database.MedicineEntity;

import android.database.Cursor;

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
 * The adapter fields below are declared without type arguments, so calls on them raise unchecked
 * warnings that this annotation hides.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MedicineEntityDao_Impl implements MedicineEntityDao {
  // Every statement helper is bound to this database, and every transaction in this class begins
  // and ends on it.
  private final RoomDatabase __db;

  // Holds the `INSERT OR IGNORE` statement and its binder; the same instance serves every call to
  // `insertMedical`.
  private final EntityInsertionAdapter __insertionAdapterOfMedicineEntity;

  // Holds the `UPDATE OR IGNORE` statement, which needs 28 bound values per entity: the 27 columns
  // plus the id used in the `WHERE` clause.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfMedicineEntity;

  // A shared statement is acquired before use and released afterwards, so `deleteMedicine` reuses
  // one compiled delete across calls.
  private final SharedSQLiteStatement __preparedStmtOfDeleteMedicine;

  // Only creates the helper objects and their SQL text; nothing here reads or writes rows.
  public MedicineEntityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMedicineEntity = new EntityInsertionAdapter<MedicineEntity>(__db) {
      @Override
      public String createQuery() {
        // `OR IGNORE` makes a row that breaks a table constraint get skipped without an error, and
        // the rest of the batch still goes in. For example, inserting an entity whose id equals an
        // existing row's id leaves the stored row as it was. The 27 column names must stay in the
        // same order as the bind indices 1 to 27 below.
        return "INSERT OR IGNORE INTO `MedicineEntity`(`id`,`patientId`,`prescriptionId`,`medicineName`,`medicineType`,`medicineQuantity`,`intervalPeriod`,`intervalType`,`intervalTime`,`intervalPeriodRemaining`,`intervalTimeRemaining`,`beforeBf`,`beforeBfTime`,`afterBf`,`afterBfTime`,`beforeLunch`,`beforeLunchTime`,`afterLunch`,`afterLunchTime`,`beforeDinner`,`beforeDinnerTime`,`afterDinner`,`afterDinnerTime`,`createdAt`,`createdBy`,`updatedAt`,`alternativeDays`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MedicineEntity value) {
        // Each value is a nullable box, so it is tested first and bound as SQL NULL; unboxing a
        // null for `bindLong` would throw a `NullPointerException`. Indices are 1-based and follow
        // the column list exactly.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getPatientId() == null) {
          stmt.bindNull(2);
        } else {
          // `patientId` is bound as text, unlike `id`, `prescriptionId` and `createdBy`, which are
          // bound as integers; the read path keeps the same split.
          stmt.bindString(2, value.getPatientId());
        }
        if (value.getPrescriptionId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getPrescriptionId());
        }
        if (value.getMedicineName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMedicineName());
        }
        if (value.getMedicineType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMedicineType());
        }
        if (value.getMedicineQuantity() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMedicineQuantity());
        }
        if (value.getIntervalPeriod() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getIntervalPeriod());
        }
        if (value.getIntervalType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getIntervalType());
        }
        if (value.getIntervalTime() == null) {
          stmt.bindNull(9);
        } else {
          // `intervalTime` and the two `Remaining` fields are stored as text, while the meal flags
          // and meal times that follow are stored as integers.
          stmt.bindString(9, value.getIntervalTime());
        }
        if (value.getIntervalPeriodRemaining() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getIntervalPeriodRemaining());
        }
        if (value.getIntervalTimeRemaining() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getIntervalTimeRemaining());
        }
        if (value.getBeforeBf() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getBeforeBf());
        }
        if (value.getBeforeBfTime() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getBeforeBfTime());
        }
        if (value.getAfterBf() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getAfterBf());
        }
        if (value.getAfterBfTime() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getAfterBfTime());
        }
        if (value.getBeforeLunch() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getBeforeLunch());
        }
        if (value.getBeforeLunchTime() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getBeforeLunchTime());
        }
        if (value.getAfterLunch() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getAfterLunch());
        }
        if (value.getAfterLunchTime() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getAfterLunchTime());
        }
        if (value.getBeforeDinner() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getBeforeDinner());
        }
        if (value.getBeforeDinnerTime() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getBeforeDinnerTime());
        }
        if (value.getAfterDinner() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getAfterDinner());
        }
        if (value.getAfterDinnerTime() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.getAfterDinnerTime());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getCreatedAt());
        }
        if (value.getCreatedBy() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, value.getCreatedBy());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getUpdatedAt());
        }
        if (value.getAlternativeDays() == null) {
          stmt.bindNull(27);
        } else {
          // `alternativeDays` fills the 27th and last placeholder; adding a column means extending
          // the SQL list and this index sequence together.
          stmt.bindString(27, value.getAlternativeDays());
        }
      }
    };
    this.__updateAdapterOfMedicineEntity = new EntityDeletionOrUpdateAdapter<MedicineEntity>(__db) {
      @Override
      public String createQuery() {
        // Rewrites all 27 columns, including `id` itself, for the row whose current id equals the
        // 28th placeholder. Both values come from the same `getId`, so the id never changes here.
        // An entity whose id matches no row updates nothing, and a change that would break a
        // constraint is skipped because of `OR IGNORE`.
        return "UPDATE OR IGNORE `MedicineEntity` SET `id` = ?,`patientId` = ?,`prescriptionId` = ?,`medicineName` = ?,`medicineType` = ?,`medicineQuantity` = ?,`intervalPeriod` = ?,`intervalType` = ?,`intervalTime` = ?,`intervalPeriodRemaining` = ?,`intervalTimeRemaining` = ?,`beforeBf` = ?,`beforeBfTime` = ?,`afterBf` = ?,`afterBfTime` = ?,`beforeLunch` = ?,`beforeLunchTime` = ?,`afterLunch` = ?,`afterLunchTime` = ?,`beforeDinner` = ?,`beforeDinnerTime` = ?,`afterDinner` = ?,`afterDinnerTime` = ?,`createdAt` = ?,`createdBy` = ?,`updatedAt` = ?,`alternativeDays` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MedicineEntity value) {
        // Indices 1 to 27 repeat the insert binder's mapping, because the `SET` list uses the same
        // column order.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getPatientId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPatientId());
        }
        if (value.getPrescriptionId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getPrescriptionId());
        }
        if (value.getMedicineName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMedicineName());
        }
        if (value.getMedicineType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMedicineType());
        }
        if (value.getMedicineQuantity() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMedicineQuantity());
        }
        if (value.getIntervalPeriod() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getIntervalPeriod());
        }
        if (value.getIntervalType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getIntervalType());
        }
        if (value.getIntervalTime() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getIntervalTime());
        }
        if (value.getIntervalPeriodRemaining() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getIntervalPeriodRemaining());
        }
        if (value.getIntervalTimeRemaining() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getIntervalTimeRemaining());
        }
        if (value.getBeforeBf() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getBeforeBf());
        }
        if (value.getBeforeBfTime() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getBeforeBfTime());
        }
        if (value.getAfterBf() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getAfterBf());
        }
        if (value.getAfterBfTime() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getAfterBfTime());
        }
        if (value.getBeforeLunch() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getBeforeLunch());
        }
        if (value.getBeforeLunchTime() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getBeforeLunchTime());
        }
        if (value.getAfterLunch() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getAfterLunch());
        }
        if (value.getAfterLunchTime() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getAfterLunchTime());
        }
        if (value.getBeforeDinner() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getBeforeDinner());
        }
        if (value.getBeforeDinnerTime() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getBeforeDinnerTime());
        }
        if (value.getAfterDinner() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getAfterDinner());
        }
        if (value.getAfterDinnerTime() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.getAfterDinnerTime());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getCreatedAt());
        }
        if (value.getCreatedBy() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, value.getCreatedBy());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getUpdatedAt());
        }
        if (value.getAlternativeDays() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getAlternativeDays());
        }
        // The 28th value feeds `WHERE id = ?`. When the id is null this becomes `id = NULL`, which
        // SQL never evaluates as true, so an entity without an id updates no row.
        if (value.getId() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, value.getId());
        }
      }
    };
    // The statement text has no placeholders, so nothing is bound before it runs.
    this.__preparedStmtOfDeleteMedicine = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no `WHERE` clause, every medicine row is removed, whatever its patient or
        // prescription.
        String _query = "DELETE FROM MedicineEntity";
        return _query;
      }
    };
  }

  // Inserts the whole list in one transaction. If any insert throws, `setTransactionSuccessful` is
  // never reached and `endTransaction` rolls back the entire batch. An empty list commits a
  // transaction that does nothing.
  @Override
  public void insertMedical(List<MedicineEntity> medicineEntity) {
    // The `begin`/`end` pair must stay balanced; the `finally` block guarantees the end call even
    // when the insert fails.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMedicineEntity.insert(medicineEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates each entity by id in one all-or-nothing transaction, with the same commit and rollback
  // pattern as `insertMedical`.
  @Override
  public void updateMedicine(List<MedicineEntity> medicineEntity) {
    __db.beginTransaction();
    try {
      // `handleMultiple` binds and runs the update once per entity. It returns the affected-row
      // count, which is dropped here, so callers cannot tell whether any row matched.
      __updateAdapterOfMedicineEntity.handleMultiple(medicineEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Clears the table in a transaction, then returns the shared statement for reuse.
  @Override
  public void deleteMedicine() {
    // The statement is acquired before the transaction opens. It is released only after
    // `endTransaction`, so it is never handed back while still in use.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMedicine.acquire();
    __db.beginTransaction();
    try {
      // The number of deleted rows is discarded; an already empty table completes the same way.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteMedicine.release(_stmt);
    }
  }

  // Reads every stored medicine row, with no ordering or filter, as a `Single` that emits one
  // list.
  @Override
  public Single<List<MedicineEntity>> getMedicalData() {
    final String _sql = "SELECT * FROM MedicineEntity";
    // The query takes 0 arguments. The `RoomSQLiteQuery` object is taken once, when the `Single`
    // is built, and is shared by every later subscription.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // `fromCallable` defers the work, so each subscription reruns the query on the subscriber's
    // thread and sees the table as it is at that moment.
    return Single.fromCallable(new Callable<List<MedicineEntity>>() {
      @Override
      public List<MedicineEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column positions are looked up by name once, before the loop. If any of the 27 names
          // is missing from the result, `getColumnIndexOrThrow` throws `IllegalArgumentException`,
          // and the `Single` fails instead of emitting a list.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfPatientId = _cursor.getColumnIndexOrThrow("patientId");
          final int _cursorIndexOfPrescriptionId = _cursor.getColumnIndexOrThrow("prescriptionId");
          final int _cursorIndexOfMedicineName = _cursor.getColumnIndexOrThrow("medicineName");
          final int _cursorIndexOfMedicineType = _cursor.getColumnIndexOrThrow("medicineType");
          final int _cursorIndexOfMedicineQuantity = _cursor.getColumnIndexOrThrow("medicineQuantity");
          final int _cursorIndexOfIntervalPeriod = _cursor.getColumnIndexOrThrow("intervalPeriod");
          final int _cursorIndexOfIntervalType = _cursor.getColumnIndexOrThrow("intervalType");
          final int _cursorIndexOfIntervalTime = _cursor.getColumnIndexOrThrow("intervalTime");
          final int _cursorIndexOfIntervalPeriodRemaining = _cursor.getColumnIndexOrThrow("intervalPeriodRemaining");
          final int _cursorIndexOfIntervalTimeRemaining = _cursor.getColumnIndexOrThrow("intervalTimeRemaining");
          final int _cursorIndexOfBeforeBf = _cursor.getColumnIndexOrThrow("beforeBf");
          final int _cursorIndexOfBeforeBfTime = _cursor.getColumnIndexOrThrow("beforeBfTime");
          final int _cursorIndexOfAfterBf = _cursor.getColumnIndexOrThrow("afterBf");
          final int _cursorIndexOfAfterBfTime = _cursor.getColumnIndexOrThrow("afterBfTime");
          final int _cursorIndexOfBeforeLunch = _cursor.getColumnIndexOrThrow("beforeLunch");
          final int _cursorIndexOfBeforeLunchTime = _cursor.getColumnIndexOrThrow("beforeLunchTime");
          final int _cursorIndexOfAfterLunch = _cursor.getColumnIndexOrThrow("afterLunch");
          final int _cursorIndexOfAfterLunchTime = _cursor.getColumnIndexOrThrow("afterLunchTime");
          final int _cursorIndexOfBeforeDinner = _cursor.getColumnIndexOrThrow("beforeDinner");
          final int _cursorIndexOfBeforeDinnerTime = _cursor.getColumnIndexOrThrow("beforeDinnerTime");
          final int _cursorIndexOfAfterDinner = _cursor.getColumnIndexOrThrow("afterDinner");
          final int _cursorIndexOfAfterDinnerTime = _cursor.getColumnIndexOrThrow("afterDinnerTime");
          final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("createdAt");
          final int _cursorIndexOfCreatedBy = _cursor.getColumnIndexOrThrow("createdBy");
          final int _cursorIndexOfUpdatedAt = _cursor.getColumnIndexOrThrow("updatedAt");
          final int _cursorIndexOfAlternativeDays = _cursor.getColumnIndexOrThrow("alternativeDays");
          // The list is pre-sized to the row count. An empty table yields an empty list, never
          // null.
          final List<MedicineEntity> _result = new ArrayList<MedicineEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MedicineEntity _item;
            _item = new MedicineEntity();
            // `getInt` cannot report SQL NULL, so `isNull` is checked first. This keeps a stored
            // NULL as a null `Integer` instead of turning it into a number such as 0.
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            // Text columns need no null check, because `getString` returns null for a SQL NULL.
            _item.setPatientId(_cursor.getString(_cursorIndexOfPatientId));
            final Integer _tmpPrescriptionId;
            if (_cursor.isNull(_cursorIndexOfPrescriptionId)) {
              _tmpPrescriptionId = null;
            } else {
              _tmpPrescriptionId = _cursor.getInt(_cursorIndexOfPrescriptionId);
            }
            _item.setPrescriptionId(_tmpPrescriptionId);
            _item.setMedicineName(_cursor.getString(_cursorIndexOfMedicineName));
            _item.setMedicineType(_cursor.getString(_cursorIndexOfMedicineType));
            _item.setMedicineQuantity(_cursor.getString(_cursorIndexOfMedicineQuantity));
            final Integer _tmpIntervalPeriod;
            if (_cursor.isNull(_cursorIndexOfIntervalPeriod)) {
              _tmpIntervalPeriod = null;
            } else {
              _tmpIntervalPeriod = _cursor.getInt(_cursorIndexOfIntervalPeriod);
            }
            _item.setIntervalPeriod(_tmpIntervalPeriod);
            final Integer _tmpIntervalType;
            if (_cursor.isNull(_cursorIndexOfIntervalType)) {
              _tmpIntervalType = null;
            } else {
              _tmpIntervalType = _cursor.getInt(_cursorIndexOfIntervalType);
            }
            _item.setIntervalType(_tmpIntervalType);
            _item.setIntervalTime(_cursor.getString(_cursorIndexOfIntervalTime));
            _item.setIntervalPeriodRemaining(_cursor.getString(_cursorIndexOfIntervalPeriodRemaining));
            _item.setIntervalTimeRemaining(_cursor.getString(_cursorIndexOfIntervalTimeRemaining));
            // The meal flags and meal times use the same null-preserving pattern as `id`,
            // mirroring the integer binding on the write side.
            final Integer _tmpBeforeBf;
            if (_cursor.isNull(_cursorIndexOfBeforeBf)) {
              _tmpBeforeBf = null;
            } else {
              _tmpBeforeBf = _cursor.getInt(_cursorIndexOfBeforeBf);
            }
            _item.setBeforeBf(_tmpBeforeBf);
            final Integer _tmpBeforeBfTime;
            if (_cursor.isNull(_cursorIndexOfBeforeBfTime)) {
              _tmpBeforeBfTime = null;
            } else {
              _tmpBeforeBfTime = _cursor.getInt(_cursorIndexOfBeforeBfTime);
            }
            _item.setBeforeBfTime(_tmpBeforeBfTime);
            final Integer _tmpAfterBf;
            if (_cursor.isNull(_cursorIndexOfAfterBf)) {
              _tmpAfterBf = null;
            } else {
              _tmpAfterBf = _cursor.getInt(_cursorIndexOfAfterBf);
            }
            _item.setAfterBf(_tmpAfterBf);
            final Integer _tmpAfterBfTime;
            if (_cursor.isNull(_cursorIndexOfAfterBfTime)) {
              _tmpAfterBfTime = null;
            } else {
              _tmpAfterBfTime = _cursor.getInt(_cursorIndexOfAfterBfTime);
            }
            _item.setAfterBfTime(_tmpAfterBfTime);
            final Integer _tmpBeforeLunch;
            if (_cursor.isNull(_cursorIndexOfBeforeLunch)) {
              _tmpBeforeLunch = null;
            } else {
              _tmpBeforeLunch = _cursor.getInt(_cursorIndexOfBeforeLunch);
            }
            _item.setBeforeLunch(_tmpBeforeLunch);
            final Integer _tmpBeforeLunchTime;
            if (_cursor.isNull(_cursorIndexOfBeforeLunchTime)) {
              _tmpBeforeLunchTime = null;
            } else {
              _tmpBeforeLunchTime = _cursor.getInt(_cursorIndexOfBeforeLunchTime);
            }
            _item.setBeforeLunchTime(_tmpBeforeLunchTime);
            final Integer _tmpAfterLunch;
            if (_cursor.isNull(_cursorIndexOfAfterLunch)) {
              _tmpAfterLunch = null;
            } else {
              _tmpAfterLunch = _cursor.getInt(_cursorIndexOfAfterLunch);
            }
            _item.setAfterLunch(_tmpAfterLunch);
            final Integer _tmpAfterLunchTime;
            if (_cursor.isNull(_cursorIndexOfAfterLunchTime)) {
              _tmpAfterLunchTime = null;
            } else {
              _tmpAfterLunchTime = _cursor.getInt(_cursorIndexOfAfterLunchTime);
            }
            _item.setAfterLunchTime(_tmpAfterLunchTime);
            final Integer _tmpBeforeDinner;
            if (_cursor.isNull(_cursorIndexOfBeforeDinner)) {
              _tmpBeforeDinner = null;
            } else {
              _tmpBeforeDinner = _cursor.getInt(_cursorIndexOfBeforeDinner);
            }
            _item.setBeforeDinner(_tmpBeforeDinner);
            final Integer _tmpBeforeDinnerTime;
            if (_cursor.isNull(_cursorIndexOfBeforeDinnerTime)) {
              _tmpBeforeDinnerTime = null;
            } else {
              _tmpBeforeDinnerTime = _cursor.getInt(_cursorIndexOfBeforeDinnerTime);
            }
            _item.setBeforeDinnerTime(_tmpBeforeDinnerTime);
            final Integer _tmpAfterDinner;
            if (_cursor.isNull(_cursorIndexOfAfterDinner)) {
              _tmpAfterDinner = null;
            } else {
              _tmpAfterDinner = _cursor.getInt(_cursorIndexOfAfterDinner);
            }
            _item.setAfterDinner(_tmpAfterDinner);
            final Integer _tmpAfterDinnerTime;
            if (_cursor.isNull(_cursorIndexOfAfterDinnerTime)) {
              _tmpAfterDinnerTime = null;
            } else {
              _tmpAfterDinnerTime = _cursor.getInt(_cursorIndexOfAfterDinnerTime);
            }
            _item.setAfterDinnerTime(_tmpAfterDinnerTime);
            // `createdAt` and `updatedAt` come back as text, just as they were bound, with no date
            // parsing.
            _item.setCreatedAt(_cursor.getString(_cursorIndexOfCreatedAt));
            final Integer _tmpCreatedBy;
            if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
              _tmpCreatedBy = null;
            } else {
              _tmpCreatedBy = _cursor.getInt(_cursorIndexOfCreatedBy);
            }
            _item.setCreatedBy(_tmpCreatedBy);
            _item.setUpdatedAt(_cursor.getString(_cursorIndexOfUpdatedAt));
            _item.setAlternativeDays(_cursor.getString(_cursorIndexOfAlternativeDays));
            // Every row produces a new entity, so the caller receives objects that share no state
            // with the cursor.
            _result.add(_item);
          }
          // The list is complete before it is returned, and the cursor is closed in the `finally`
          // block even if building an entity throws.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is released only when this callable is finalized, not after each run,
      // because every subscription to the same `Single` keeps reusing `_statement`.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
