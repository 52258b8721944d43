/*
 * Clears the UserEntity table through one compiled statement that the database reuses. deleteUser
 * borrows the statement, runs it inside a transaction, then gives it back.
 */
package com.sellelin.patient.database.userEntity;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Implements UserEntityDao: one shared DELETE statement, run in its own transaction.
 */
public final class UserEntityDao_Impl implements UserEntityDao {
  private final RoomDatabase __db;

  private final SharedSQLiteStatement __preparedStmtOfDeleteUser;

  public UserEntityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfDeleteUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM UserEntity";
        return _query;
      }
    };
  }

  @Override
  public void deleteUser() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUser.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // finally always ends the transaction and releases the statement. If executeUpdateDelete
      // throws, setTransactionSuccessful is skipped and the delete rolls back.
      __db.endTransaction();
      __preparedStmtOfDeleteUser.release(_stmt);
    }
  }
}
