/*
 * Carries out the HealthDataEntity DAO against SQLite. The constructor builds one statement helper
 * per kind of write: two inserts that differ only in their conflict rule, an update keyed by
 * hd_id, and a delete-all. The public methods reuse these helpers inside a begin, mark-successful,
 * end transaction bracket. Reads go through getHealthData, which defers the SELECT until a
 * subscriber runs it and then maps each cursor row back into a fresh entity through its setters.
 * Every method shares the one RoomDatabase passed in.
 */
package com.sellelin.patient.database.healthDataEntity;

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

public final class HealthDataEntityDao_Impl implements HealthDataEntityDao {
    /**
     * Source of all transactions and statements below; every helper is built on it.
     */
    private final RoomDatabase __db;

    private final EntityInsertionAdapter __insertionAdapterOfHealthDataEntity;

    /**
     * Used by insertTemperature, insertHeight and insertWeight alike, so all three share one
     * conflict rule.
     */
    private final EntityInsertionAdapter __insertionAdapterOfHealthDataEntityIgnore;

    private final EntityDeletionOrUpdateAdapter __updateAdapterOfHealthDataEntity;

    /**
     * Compiled once and handed out through acquire and release, so deleteData does not rebuild the
     * statement on each call.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteData;

    public HealthDataEntityDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfHealthDataEntity = new EntityInsertionAdapter<HealthDataEntity>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) makes key 0 insert NULL, letting SQLite assign a new hd_id; for
                // example an entity with hd_id 0 gets the next free key, while one with hd_id 7
                // replaces whatever row 7 holds.
                return "INSERT OR REPLACE INTO `HealthDataEntity`(`hd_id`,`hd_blood_pressure`,`hd_height`,`hd_weight`,`hd_temperature`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, HealthDataEntity value) {
                // Parameter positions follow the column order in the SQL above; shifting one
                // column means shifting every index after it.
                stmt.bindLong(1, value.getHd_id());
                // A null text field is bound as SQL NULL, and reading it back yields null again.
                if (value.getHd_blood_pressure() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getHd_blood_pressure());
                }
                if (value.getHd_height() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getHd_height());
                }
                if (value.getHd_weight() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getHd_weight());
                }
                if (value.getHd_temperature() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getHd_temperature());
                }
            }
        };
        this.__insertionAdapterOfHealthDataEntityIgnore = new EntityInsertionAdapter<HealthDataEntity>(__db) {
            @Override
            public String createQuery() {
                // With IGNORE, an entity whose nonzero hd_id already exists is dropped silently
                // and the stored row keeps its old values.
                return "INSERT OR IGNORE INTO `HealthDataEntity`(`hd_id`,`hd_blood_pressure`,`hd_height`,`hd_weight`,`hd_temperature`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, HealthDataEntity value) {
                stmt.bindLong(1, value.getHd_id());
                if (value.getHd_blood_pressure() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getHd_blood_pressure());
                }
                if (value.getHd_height() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getHd_height());
                }
                if (value.getHd_weight() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getHd_weight());
                }
                if (value.getHd_temperature() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getHd_temperature());
                }
            }
        };
        this.__updateAdapterOfHealthDataEntity = new EntityDeletionOrUpdateAdapter<HealthDataEntity>(__db) {
            @Override
            public String createQuery() {
                // hd_id appears twice, once in SET and once in WHERE, so the key is rewritten to
                // its own value and the row to change is found by it.
                return "UPDATE OR ABORT `HealthDataEntity` SET `hd_id` = ?,`hd_blood_pressure` = ?,`hd_height` = ?,`hd_weight` = ?,`hd_temperature` = ? WHERE `hd_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, HealthDataEntity value) {
                stmt.bindLong(1, value.getHd_id());
                if (value.getHd_blood_pressure() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getHd_blood_pressure());
                }
                if (value.getHd_height() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getHd_height());
                }
                if (value.getHd_weight() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getHd_weight());
                }
                if (value.getHd_temperature() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getHd_temperature());
                }
                // Binds the WHERE key; if no row has this hd_id, the update changes nothing and
                // raises no error.
                stmt.bindLong(6, value.getHd_id());
            }
        };
        this.__preparedStmtOfDeleteData = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                String _query = "DELETE FROM HealthDataEntity";
                return _query;
            }
        };
    }

    @Override
    public void insertHealthData(HealthDataEntity healthDataEntity) {
        // setTransactionSuccessful must run before endTransaction; if insert throws, it is skipped
        // and endTransaction in finally rolls the insert back.
        __db.beginTransaction();
        try {
            __insertionAdapterOfHealthDataEntity.insert(healthDataEntity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertTemperature(HealthDataEntity healthDataEntity) {
        __db.beginTransaction();
        try {
            // Same adapter and SQL as insertHeight and insertWeight, so these three methods do the
            // same thing for any entity passed in.
            __insertionAdapterOfHealthDataEntityIgnore.insert(healthDataEntity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertHeight(HealthDataEntity healthDataEntity) {
        __db.beginTransaction();
        try {
            __insertionAdapterOfHealthDataEntityIgnore.insert(healthDataEntity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertWeight(HealthDataEntity healthDataEntity) {
        __db.beginTransaction();
        try {
            __insertionAdapterOfHealthDataEntityIgnore.insert(healthDataEntity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void upDate(HealthDataEntity healthDataEntity) {
        __db.beginTransaction();
        try {
            // handle returns the number of rows changed, which is discarded here.
            __updateAdapterOfHealthDataEntity.handle(healthDataEntity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteData() {
        // The statement is taken before the transaction and released in finally after it ends, so
        // it is returned for reuse even if the delete fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteData.acquire();
        __db.beginTransaction();
        try {
            // Deletes every row; on an empty table it simply affects zero rows.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteData.release(_stmt);
        }
    }

    @Override
    public Single<List<HealthDataEntity>> getHealthData() {
        final String _sql = "SELECT * FROM HealthDataEntity";
        // The query has no arguments, hence 0 bind slots.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Nothing runs until a subscriber arrives; each subscription reruns the SELECT on the
        // subscribing thread and emits the full list, empty if the table has no rows.
        return Single.fromCallable(new Callable<List<HealthDataEntity>>() {
            @Override
            public List<HealthDataEntity> call() throws Exception {
                // The cursor reads the table as it is at subscription time, not when getHealthData
                // was called.
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    // Column positions are looked up once before the loop; a missing column throws
                    // instead of reading the wrong field.
                    final int _cursorIndexOfHdId = _cursor.getColumnIndexOrThrow("hd_id");
                    final int _cursorIndexOfHdBloodPressure = _cursor.getColumnIndexOrThrow("hd_blood_pressure");
                    final int _cursorIndexOfHdHeight = _cursor.getColumnIndexOrThrow("hd_height");
                    final int _cursorIndexOfHdWeight = _cursor.getColumnIndexOrThrow("hd_weight");
                    final int _cursorIndexOfHdTemperature = _cursor.getColumnIndexOrThrow("hd_temperature");
                    // Sized to the row count so the list does not grow during the loop.
                    final List<HealthDataEntity> _result = new ArrayList<HealthDataEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final HealthDataEntity _item;
                        _item = new HealthDataEntity();
                        final int _tmpHd_id;
                        _tmpHd_id = _cursor.getInt(_cursorIndexOfHdId);
                        _item.setHd_id(_tmpHd_id);
                        final String _tmpHd_blood_pressure;
                        // getString returns null for a NULL column, so fields that were inserted
                        // as null come back as null.
                        _tmpHd_blood_pressure = _cursor.getString(_cursorIndexOfHdBloodPressure);
                        _item.setHd_blood_pressure(_tmpHd_blood_pressure);
                        final String _tmpHd_height;
                        _tmpHd_height = _cursor.getString(_cursorIndexOfHdHeight);
                        _item.setHd_height(_tmpHd_height);
                        final String _tmpHd_weight;
                        _tmpHd_weight = _cursor.getString(_cursorIndexOfHdWeight);
                        _item.setHd_weight(_tmpHd_weight);
                        final String _tmpHd_temperature;
                        _tmpHd_temperature = _cursor.getString(_cursorIndexOfHdTemperature);
                        _item.setHd_temperature(_tmpHd_temperature);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closed in finally so a mapping failure does not leave the cursor open.
                    _cursor.close();
                }
            }

            // The query object is released only when this Callable is garbage collected, so it
            // stays usable for repeated subscriptions.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }
}
