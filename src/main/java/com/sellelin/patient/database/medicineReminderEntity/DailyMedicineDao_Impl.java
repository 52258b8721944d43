/*
 * Carries out the DailyMedicineEntity DAO on SQLite. The constructor prepares one REPLACE insert
 * that binds all eighteen columns straight from the entity's public fields, and one reusable
 * delete-all statement. insertMedicine writes a whole list inside one transaction and deleteData
 * clears the table the same way. Each commits only if no exception is thrown.
 */
package com.sellelin.patient.database.medicineReminderEntity;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

public final class DailyMedicineDao_Impl implements DailyMedicineDao {
    private final RoomDatabase __db;

    /**
     * Shared by every insertMedicine call; holds the INSERT OR REPLACE SQL and the per-field
     * binding.
     */
    private final EntityInsertionAdapter __insertionAdapterOfDailyMedicineEntity;

    private final SharedSQLiteStatement __preparedStmtOfDeleteData;

    public DailyMedicineDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfDailyMedicineEntity = new EntityInsertionAdapter<DailyMedicineEntity>(__db) {
            @Override
            public String createQuery() {
                // Eighteen columns, eighteen placeholders; id 0 becomes NULL through nullif so
                // SQLite assigns a new key, while a nonzero id that already exists replaces that
                // row wholesale.
                return "INSERT OR REPLACE INTO `DailyMedicineEntity`(`id`,`mId`,`mType`,`mName`,`mIntervalType`,`mBeforeBreakFast`,`mBeforeBreakFastTime`,`mAfterBreakFast`,`mAfterBreakFastTime`,`mBeforeLunch`,`mBeforeLunchTime`,`mAfterLunch`,`mAfterLunchTime`,`mBeforeDinner`,`mBeforeDinnerTime`,`mAfterDinner`,`mAfterDinnerTime`,`mIntervalPeriod`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DailyMedicineEntity value) {
                // id is a primitive int, so it is never null and is bound directly.
                stmt.bindLong(1, value.id);
                // mId and mType are Integer, so null is bound as SQL NULL rather than unboxed,
                // which would throw.
                if (value.mId == null) {
                    stmt.bindNull(2);
                } else {
                    // The Integer is unboxed and widened to long for binding.
                    stmt.bindLong(2, value.mId);
                }
                if (value.mType == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, value.mType);
                }
                if (value.mName == null) {
                    stmt.bindNull(4);
                } else {
                    // The remaining fields are text and use the same null check; positions 4 to 18
                    // follow the column list order.
                    stmt.bindString(4, value.mName);
                }
                if (value.mIntervalType == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.mIntervalType);
                }
                if (value.mBeforeBreakFast == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.mBeforeBreakFast);
                }
                if (value.mBeforeBreakFastTime == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.mBeforeBreakFastTime);
                }
                if (value.mAfterBreakFast == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.mAfterBreakFast);
                }
                if (value.mAfterBreakFastTime == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.mAfterBreakFastTime);
                }
                if (value.mBeforeLunch == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.mBeforeLunch);
                }
                if (value.mBeforeLunchTime == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.mBeforeLunchTime);
                }
                if (value.mAfterLunch == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.mAfterLunch);
                }
                if (value.mAfterLunchTime == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.mAfterLunchTime);
                }
                if (value.mBeforeDinner == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.mBeforeDinner);
                }
                if (value.mBeforeDinnerTime == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.mBeforeDinnerTime);
                }
                if (value.mAfterDinner == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.mAfterDinner);
                }
                if (value.mAfterDinnerTime == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.mAfterDinnerTime);
                }
                if (value.mIntervalPeriod == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.mIntervalPeriod);
                }
            }
        };
        // One statement object reused across deleteData calls through acquire and release.
        this.__preparedStmtOfDeleteData = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                String _query = "DELETE FROM DailyMedicineEntity";
                return _query;
            }
        };
    }

    @Override
    public void insertMedicine(List<DailyMedicineEntity> dailyMedicineEntity) {
        // Wrapping the loop in a single transaction makes the batch all-or-nothing: if row 3 of 5
        // throws, rows 1 and 2 are rolled back too. An empty list inserts nothing and still
        // commits.
        __db.beginTransaction();
        try {
            // Inserts each element of the list in order with the same compiled statement.
            __insertionAdapterOfDailyMedicineEntity.insert(dailyMedicineEntity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteData() {
        // Acquired before the transaction and released in finally after it ends, so the statement
        // is returned even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteData.acquire();
        __db.beginTransaction();
        try {
            // Removes every row; an already empty table yields zero affected rows and no error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteData.release(_stmt);
        }
    }
}
