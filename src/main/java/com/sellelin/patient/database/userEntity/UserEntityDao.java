/*
 * Room DAO whose single query removes every row of the UserEntity table.
 */
package com.sellelin.patient.database.userEntity;

import androidx.room.Dao;
import androidx.room.Query;

@Dao
public interface UserEntityDao {

    @Query("DELETE FROM UserEntity")
    void deleteUser();
}
