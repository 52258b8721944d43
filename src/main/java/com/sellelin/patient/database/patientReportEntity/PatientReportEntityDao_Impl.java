/*
 * Room-generated implementation of the report DAO. The constructor builds one insert adapter and
 * one shared delete statement, and every later call reuses them. Writes run inside a database
 * transaction that commits only if the statement finishes without throwing. The read wraps a
 * cursor walk in an RxJava Single, so the query runs only when the Single is subscribed. Each
 * report maps to seven columns, which are bound and read in the same order.
 */
package com.sellelin.patient.database.patientReportEntity;

import android.database.Cursor;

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

public final class PatientReportEntityDao_Impl implements PatientReportEntityDao {
  /**
   * Database that every statement and transaction below runs against; set once in the constructor
   * and never replaced.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE text and the binding rules for one report; insert(list) runs the
   * statement once for each element.
   */
  private final EntityInsertionAdapter __insertionAdapterOfPatientReportEntity;

  /**
   * Shared delete statement; acquire and release must be paired so the compiled statement can be
   * handed out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteReport;

  public PatientReportEntityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPatientReportEntity = new EntityInsertionAdapter<PatientReportEntity>(__db) {
      @Override
      public String createQuery() {
        // Placeholders are 1-based and follow the column list, so bind must set index 1 to
        // reportId and so on through index 7 to createdAt.
        return "INSERT OR REPLACE INTO `PatientReportEntity`(`reportId`,`patientId`,`prescriptionId`,`imageName`,`tag`,`createdBy`,`createdAt`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PatientReportEntity value) {
        // Each nullable field binds NULL explicitly; unboxing a null reportId into bindLong would
        // otherwise throw a NullPointerException.
        if (value.getReportId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getReportId());
        }
        if (value.getPatientId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPatientId());
        }
        if (value.getPrescriptionId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPrescriptionId());
        }
        if (value.getImageName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImageName());
        }
        if (value.getTag() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTag());
        }
        if (value.getCreatedBy() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCreatedBy());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCreatedAt());
        }
      }
    };
    this.__preparedStmtOfDeleteReport = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM  PatientReportEntity";
        return _query;
      }
    };
  }

  @Override
  public void insertReport(List<PatientReportEntity> reports) {
    // The whole list goes in one transaction: if any row throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back every row already written in this call. An empty list
    // commits with no rows changed.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPatientReportEntity.insert(reports);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteReport() {
    // Acquired before the transaction and released in finally after it ends, so the statement
    // returns to the shared slot even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteReport.acquire();
    __db.beginTransaction();
    try {
      // Removes every report row at once; the row count returned here is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteReport.release(_stmt);
    }
  }

  @Override
  public Single<List<PatientReportEntity>> getPatientReport() {
    final String _sql = "SELECT * FROM PatientReportEntity";
    // Acquired when the Single is built, not when it runs; it takes zero bind arguments because
    // the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // fromCallable defers the query until subscription, and each subscription runs it again, so
    // the caller picks the thread through its scheduler.
    return Single.fromCallable(new Callable<List<PatientReportEntity>>() {
      @Override
      public List<PatientReportEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column indices are looked up by name once per query, so a renamed column fails here
          // with IllegalArgumentException rather than reading the wrong data.
          final int _cursorIndexOfReportId = _cursor.getColumnIndexOrThrow("reportId");
          final int _cursorIndexOfPatientId = _cursor.getColumnIndexOrThrow("patientId");
          final int _cursorIndexOfPrescriptionId = _cursor.getColumnIndexOrThrow("prescriptionId");
          final int _cursorIndexOfImageName = _cursor.getColumnIndexOrThrow("imageName");
          final int _cursorIndexOfTag = _cursor.getColumnIndexOrThrow("tag");
          final int _cursorIndexOfCreatedBy = _cursor.getColumnIndexOrThrow("createdBy");
          final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("createdAt");
          // Sized from the row count; an empty table yields an empty list, not an error.
          final List<PatientReportEntity> _result = new ArrayList<PatientReportEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PatientReportEntity _item;
            _item = new PatientReportEntity();
            final Integer _tmpReportId;
            // reportId is boxed, so a NULL column is checked first; getInt alone would turn NULL
            // into 0.
            if (_cursor.isNull(_cursorIndexOfReportId)) {
              _tmpReportId = null;
            } else {
              _tmpReportId = _cursor.getInt(_cursorIndexOfReportId);
            }
            _item.setReportId(_tmpReportId);
            final String _tmpPatientId;
            // String columns need no null check because getString returns null for a NULL column.
            _tmpPatientId = _cursor.getString(_cursorIndexOfPatientId);
            _item.setPatientId(_tmpPatientId);
            final String _tmpPrescriptionId;
            _tmpPrescriptionId = _cursor.getString(_cursorIndexOfPrescriptionId);
            _item.setPrescriptionId(_tmpPrescriptionId);
            final String _tmpImageName;
            _tmpImageName = _cursor.getString(_cursorIndexOfImageName);
            _item.setImageName(_tmpImageName);
            final String _tmpTag;
            _tmpTag = _cursor.getString(_cursorIndexOfTag);
            _item.setTag(_tmpTag);
            final String _tmpCreatedBy;
            _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
            _item.setCreatedBy(_tmpCreatedBy);
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            _item.setCreatedAt(_tmpCreatedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so that a mapping exception still frees the cursor.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
