/*
 * Room-generated implementation of the PHQ DAO. The constructor builds one insert adapter that
 * both insert methods share, and the read maps every PhqEntity row into a list inside an RxJava
 * Single. Inserts use INSERT OR ABORT, so a key clash throws and the surrounding transaction is
 * rolled back rather than committed. The boolean isSync column travels as the integers 1 and 0 in
 * both directions.
 */
package com.sellelin.patient.database.phq;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class PhqEntityDao_Impl implements PhqEntityDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfPhqEntity;

  public PhqEntityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPhqEntity = new EntityInsertionAdapter<PhqEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns the next key: a fresh
        // PhqEntity has id 0 and gets a generated id, while one carrying id 5 keeps it and aborts
        // if row 5 already exists.
        return "INSERT OR ABORT INTO `PhqEntity`(`id`,`pId`,`dateTime`,`questionAnsJson`,`finalAns`,`isSync`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PhqEntity value) {
        // id is a primitive int, so it is bound directly with no null branch; the 0 case is
        // handled by nullif in the SQL.
        stmt.bindLong(1, value.getId());
        if (value.getpId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getpId());
        }
        if (value.getDateTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDateTime());
        }
        if (value.getQuestionAnsJson() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getQuestionAnsJson());
        }
        if (value.getFinalAns() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFinalAns());
        }
        final int _tmp;
        // SQLite has no boolean type, so isSync is stored as 1 or 0.
        _tmp = value.isSync() ? 1 : 0;
        stmt.bindLong(6, _tmp);
      }
    };
  }

  @Override
  public void insertPhqList(List<PhqEntity> phqList) {
    // One transaction for the whole list: an aborted row throws past setTransactionSuccessful, so
    // endTransaction undoes every row inserted earlier in the same call.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPhqEntity.insert(phqList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertPhq(PhqEntity phq) {
    // Same commit rule as the list insert, applied to a single entity.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPhqEntity.insert(phq);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<PhqEntity>> getPhqList() {
    final String _sql = "SELECT * FROM PhqEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Deferred until subscription; every subscribe reruns the SELECT against the table's current
    // contents.
    return Single.fromCallable(new Callable<List<PhqEntity>>() {
      @Override
      public List<PhqEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfPId = _cursor.getColumnIndexOrThrow("pId");
          final int _cursorIndexOfDateTime = _cursor.getColumnIndexOrThrow("dateTime");
          final int _cursorIndexOfQuestionAnsJson = _cursor.getColumnIndexOrThrow("questionAnsJson");
          final int _cursorIndexOfFinalAns = _cursor.getColumnIndexOrThrow("finalAns");
          final int _cursorIndexOfIsSync = _cursor.getColumnIndexOrThrow("isSync");
          final List<PhqEntity> _result = new ArrayList<PhqEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PhqEntity _item;
            _item = new PhqEntity();
            final int _tmpId;
            // id is the primary key and is read as a plain int with no NULL check.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpPId;
            _tmpPId = _cursor.getString(_cursorIndexOfPId);
            _item.setpId(_tmpPId);
            final String _tmpDateTime;
            _tmpDateTime = _cursor.getString(_cursorIndexOfDateTime);
            _item.setDateTime(_tmpDateTime);
            final String _tmpQuestionAnsJson;
            _tmpQuestionAnsJson = _cursor.getString(_cursorIndexOfQuestionAnsJson);
            _item.setQuestionAnsJson(_tmpQuestionAnsJson);
            final String _tmpFinalAns;
            _tmpFinalAns = _cursor.getString(_cursorIndexOfFinalAns);
            _item.setFinalAns(_tmpFinalAns);
            final boolean _tmpIsSync;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSync);
            // Any non-zero stored value reads back as true, mirroring the 1 or 0 written by bind.
            _tmpIsSync = _tmp != 0;
            _item.setSync(_tmpIsSync);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is freed even if a column lookup throws.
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
