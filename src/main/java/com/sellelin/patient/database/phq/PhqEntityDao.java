/*
 * Room access for PHQ records: inserts of one or many entities and a deferred read of every stored
 * record.
 */
package com.sellelin.patient.database.phq;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import io.reactivex.Single;

import java.util.List;

@Dao
public interface PhqEntityDao {

    /**
     * With no conflict strategy the insert uses ABORT, so inserting an id that already exists
     * throws.
     */
    @Insert
    void insertPhqList(List<PhqEntity> phqList);

    @Insert
    void insertPhq(PhqEntity phq);

    @Query("SELECT * FROM PhqEntity")
    Single<List<PhqEntity>> getPhqList();

}
