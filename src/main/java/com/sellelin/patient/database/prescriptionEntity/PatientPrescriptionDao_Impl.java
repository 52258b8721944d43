/*
 * Implements the prescription DAO against a RoomDatabase by building one insertion adapter, one
 * update adapter and one shared delete statement in the constructor, then reusing them on each
 * call. Writes bind the 21 entity properties to numbered SQL placeholders in the same order as the
 * column lists, binding NULL for each null property, and they run inside a database transaction
 * that commits only if no exception escapes. The read builds a pooled query and wraps it in a
 * Single, so nothing touches the database until a subscriber arrives. Each subscription runs the
 * query again and maps every cursor row into a new entity.
 */
package com.sellelin.patient.database.prescriptionEntity;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sellelin.patient.apiService.network_response.prescription_response.PatientPrescriptionEntity;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PatientPrescriptionDao_Impl implements PatientPrescriptionDao {
    // Database that every adapter and statement below is bound to; it also opens and closes the
    // transactions each write method uses.
    private final RoomDatabase __db;

    // Prepares and binds the INSERT OR REPLACE statement for each entity in a list; used only by
    // insertPrescription.
    private final EntityInsertionAdapter __insertionAdapterOfPatientPrescriptionEntity;

    // Binds the UPDATE statement for one entity and matches the row by id; used only by
    // updatePrescription.
    private final EntityDeletionOrUpdateAdapter __updateAdapterOfPatientPrescriptionEntity;

    // Reusable compiled DELETE statement, taken with acquire and handed back with release inside
    // deletePrescription.
    private final SharedSQLiteStatement __preparedStmtOfDeletePrescription;

    // Builds the three statement holders; the createQuery of each one supplies its SQL text.
    public PatientPrescriptionDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfPatientPrescriptionEntity = new EntityInsertionAdapter<PatientPrescriptionEntity>(__db) {
            @Override
            public String createQuery() {
                // Column order here fixes the placeholder numbers used in bind: id is 1, patientId
                // 2, and so on through doctorType at 21. With OR REPLACE, an insert whose key
                // already exists removes the old row and writes the new one instead of failing.
                return "INSERT OR REPLACE INTO `PatientPrescriptionEntity`(`id`,`patientId`,`doctorId`,`temperature`,`weight`,`height`,`bloodPressure`,`referedBy`,`patientProblem`,`prescriptionDetails`,`handwrittenImage`,`drawingImage`,`signatureImage`,`otherDetails`,`prescriptionPdf`,`pdfGeneratedBy`,`createdBy`,`createdAt`,`PAddedByPatient`,`doctorName`,`doctorType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PatientPrescriptionEntity value) {
                // Each property is checked for null first because bindLong and bindString need a
                // real value; a null property is written as SQL NULL at the same position.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    // id is the only column bound as a number; every other property is bound as
                    // text, so temperature, weight and height are stored as strings.
                    stmt.bindLong(1, value.getId());
                }
                if (value.getPatientId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getPatientId());
                }
                if (value.getDoctorId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getDoctorId());
                }
                if (value.getTemperature() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getTemperature());
                }
                if (value.getWeight() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getWeight());
                }
                if (value.getHeight() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getHeight());
                }
                if (value.getBloodPressure() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getBloodPressure());
                }
                if (value.getReferedBy() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getReferedBy());
                }
                if (value.getPatientProblem() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getPatientProblem());
                }
                if (value.getPrescriptionDetails() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getPrescriptionDetails());
                }
                if (value.getHandwrittenImage() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getHandwrittenImage());
                }
                if (value.getDrawingImage() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getDrawingImage());
                }
                if (value.getSignatureImage() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getSignatureImage());
                }
                if (value.getOtherDetails() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getOtherDetails());
                }
                if (value.getPrescriptionPdf() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getPrescriptionPdf());
                }
                if (value.getPdfGeneratedBy() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getPdfGeneratedBy());
                }
                if (value.getCreatedBy() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getCreatedBy());
                }
                if (value.getCreatedAt() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getCreatedAt());
                }
                if (value.getPAddedByPatient() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getPAddedByPatient());
                }
                if (value.getDoctorName() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getDoctorName());
                }
                if (value.getDoctorType() == null) {
                    stmt.bindNull(21);
                } else {
                    // Index 21 is the last placeholder, so adding a column means extending the
                    // column list and these binds together, in the same order.
                    stmt.bindString(21, value.getDoctorType());
                }
            }
        };
        this.__updateAdapterOfPatientPrescriptionEntity = new EntityDeletionOrUpdateAdapter<PatientPrescriptionEntity>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint violation undo this statement and throw. The WHERE
                // matches the entity's own id, and the SET also rewrites id with that same value,
                // so only non-key columns actually change.
                return "UPDATE OR ABORT `PatientPrescriptionEntity` SET `id` = ?,`patientId` = ?,`doctorId` = ?,`temperature` = ?,`weight` = ?,`height` = ?,`bloodPressure` = ?,`referedBy` = ?,`patientProblem` = ?,`prescriptionDetails` = ?,`handwrittenImage` = ?,`drawingImage` = ?,`signatureImage` = ?,`otherDetails` = ?,`prescriptionPdf` = ?,`pdfGeneratedBy` = ?,`createdBy` = ?,`createdAt` = ?,`PAddedByPatient` = ?,`doctorName` = ?,`doctorType` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PatientPrescriptionEntity value) {
                // Positions 1 to 21 follow the SET list and bind in the same order as the insert
                // adapter.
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
                if (value.getDoctorId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getDoctorId());
                }
                if (value.getTemperature() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getTemperature());
                }
                if (value.getWeight() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getWeight());
                }
                if (value.getHeight() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getHeight());
                }
                if (value.getBloodPressure() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getBloodPressure());
                }
                if (value.getReferedBy() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getReferedBy());
                }
                if (value.getPatientProblem() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getPatientProblem());
                }
                if (value.getPrescriptionDetails() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getPrescriptionDetails());
                }
                if (value.getHandwrittenImage() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getHandwrittenImage());
                }
                if (value.getDrawingImage() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getDrawingImage());
                }
                if (value.getSignatureImage() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getSignatureImage());
                }
                if (value.getOtherDetails() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getOtherDetails());
                }
                if (value.getPrescriptionPdf() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getPrescriptionPdf());
                }
                if (value.getPdfGeneratedBy() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getPdfGeneratedBy());
                }
                if (value.getCreatedBy() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getCreatedBy());
                }
                if (value.getCreatedAt() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getCreatedAt());
                }
                if (value.getPAddedByPatient() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getPAddedByPatient());
                }
                if (value.getDoctorName() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getDoctorName());
                }
                if (value.getDoctorType() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getDoctorType());
                }
                // Placeholder 22 feeds the WHERE id. Example: an entity with id 7 binds 7 at both
                // 1 and 22 and changes the row with id 7; with a null id the WHERE compares
                // against NULL, which is never true in SQL, so no row changes.
                if (value.getId() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindLong(22, value.getId());
                }
            }
        };
        this.__preparedStmtOfDeletePrescription = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Has no WHERE clause, so every cached prescription row is removed.
                String _query = "DELETE FROM PatientPrescriptionEntity";
                return _query;
            }
        };
    }

    @Override
    public void insertPrescription(List<PatientPrescriptionEntity> prescriptions) {
        // The whole list is written in one transaction: if any row throws, endTransaction rolls
        // back every row of this call. An empty list commits with no rows written.
        __db.beginTransaction();
        try {
            // Executes the bound statement once per entity in list order; with REPLACE, a later
            // entity in the same list with a repeated key overwrites the earlier one.
            __insertionAdapterOfPatientPrescriptionEntity.insert(prescriptions);
            // Marks the commit; it is skipped if insert throws, and then endTransaction rolls the
            // work back.
            __db.setTransactionSuccessful();
        } finally {
            // Runs on both the success and failure paths so the transaction is never left open.
            __db.endTransaction();
        }
    }

    @Override
    public void updatePrescription(PatientPrescriptionEntity patientPrescriptionEntity) {
        __db.beginTransaction();
        try {
            // Binds the entity and runs the UPDATE; the count of changed rows is discarded, so an
            // id with no matching row leaves the table as it was and raises no error.
            __updateAdapterOfPatientPrescriptionEntity.handle(patientPrescriptionEntity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deletePrescription() {
        // Acquired before the transaction begins so the finally block can hand the same compiled
        // statement back whatever happens.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePrescription.acquire();
        __db.beginTransaction();
        try {
            // Deletes every row; the returned count of deleted rows is ignored.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Released after endTransaction so the shared statement is free for the next call.
            __preparedStmtOfDeletePrescription.release(_stmt);
        }
    }

    @Override
    public Single<List<PatientPrescriptionEntity>> getAllPrecription() {
        final String _sql = "SELECT * FROM  PatientPrescriptionEntity";
        // The 0 is the bind-argument count, since this query has no placeholders; the query object
        // comes from a shared pool and must be released.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // fromCallable defers the query until subscription, so the subscriber's scheduler decides
        // which thread reads the database, and each subscription reads the table afresh. An
        // exception from call, such as a missing column, reaches the subscriber as an error.
        return Single.fromCallable(new Callable<List<PatientPrescriptionEntity>>() {
            @Override
            public List<PatientPrescriptionEntity> call() throws Exception {
                // Opens a cursor over all rows; the finally below closes it even if mapping a row
                // throws.
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    // Each column index is looked up once by name before the loop, so the mapping
                    // does not depend on the table's column order; getColumnIndexOrThrow throws if
                    // a named column is absent.
                    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
                    final int _cursorIndexOfPatientId = _cursor.getColumnIndexOrThrow("patientId");
                    final int _cursorIndexOfDoctorId = _cursor.getColumnIndexOrThrow("doctorId");
                    final int _cursorIndexOfTemperature = _cursor.getColumnIndexOrThrow("temperature");
                    final int _cursorIndexOfWeight = _cursor.getColumnIndexOrThrow("weight");
                    final int _cursorIndexOfHeight = _cursor.getColumnIndexOrThrow("height");
                    final int _cursorIndexOfBloodPressure = _cursor.getColumnIndexOrThrow("bloodPressure");
                    final int _cursorIndexOfReferedBy = _cursor.getColumnIndexOrThrow("referedBy");
                    final int _cursorIndexOfPatientProblem = _cursor.getColumnIndexOrThrow("patientProblem");
                    final int _cursorIndexOfPrescriptionDetails = _cursor.getColumnIndexOrThrow("prescriptionDetails");
                    final int _cursorIndexOfHandwrittenImage = _cursor.getColumnIndexOrThrow("handwrittenImage");
                    final int _cursorIndexOfDrawingImage = _cursor.getColumnIndexOrThrow("drawingImage");
                    final int _cursorIndexOfSignatureImage = _cursor.getColumnIndexOrThrow("signatureImage");
                    final int _cursorIndexOfOtherDetails = _cursor.getColumnIndexOrThrow("otherDetails");
                    final int _cursorIndexOfPrescriptionPdf = _cursor.getColumnIndexOrThrow("prescriptionPdf");
                    final int _cursorIndexOfPdfGeneratedBy = _cursor.getColumnIndexOrThrow("pdfGeneratedBy");
                    final int _cursorIndexOfCreatedBy = _cursor.getColumnIndexOrThrow("createdBy");
                    final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("createdAt");
                    final int _cursorIndexOfPAddedByPatient = _cursor.getColumnIndexOrThrow("PAddedByPatient");
                    final int _cursorIndexOfDoctorName = _cursor.getColumnIndexOrThrow("doctorName");
                    final int _cursorIndexOfDoctorType = _cursor.getColumnIndexOrThrow("doctorType");
                    // Sized from the row count; an empty table yields an empty list, which the
                    // Single emits as a normal value.
                    final List<PatientPrescriptionEntity> _result = new ArrayList<PatientPrescriptionEntity>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final PatientPrescriptionEntity _item;
                        _item = new PatientPrescriptionEntity();
                        final Integer _tmpId;
                        // isNull is checked first because getInt gives a plain number and cannot
                        // express NULL; this keeps a missing id as null in the entity.
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getInt(_cursorIndexOfId);
                        }
                        _item.setId(_tmpId);
                        // Text columns are copied straight from the cursor, with no isNull check
                        // like the one for id above.
                        _item.setPatientId(_cursor.getString(_cursorIndexOfPatientId));
                        _item.setDoctorId(_cursor.getString(_cursorIndexOfDoctorId));
                        _item.setTemperature(_cursor.getString(_cursorIndexOfTemperature));
                        _item.setWeight(_cursor.getString(_cursorIndexOfWeight));
                        _item.setHeight(_cursor.getString(_cursorIndexOfHeight));
                        _item.setBloodPressure(_cursor.getString(_cursorIndexOfBloodPressure));
                        _item.setReferedBy(_cursor.getString(_cursorIndexOfReferedBy));
                        _item.setPatientProblem(_cursor.getString(_cursorIndexOfPatientProblem));
                        _item.setPrescriptionDetails(_cursor.getString(_cursorIndexOfPrescriptionDetails));
                        _item.setHandwrittenImage(_cursor.getString(_cursorIndexOfHandwrittenImage));
                        _item.setDrawingImage(_cursor.getString(_cursorIndexOfDrawingImage));
                        _item.setSignatureImage(_cursor.getString(_cursorIndexOfSignatureImage));
                        _item.setOtherDetails(_cursor.getString(_cursorIndexOfOtherDetails));
                        _item.setPrescriptionPdf(_cursor.getString(_cursorIndexOfPrescriptionPdf));
                        _item.setPdfGeneratedBy(_cursor.getString(_cursorIndexOfPdfGeneratedBy));
                        _item.setCreatedBy(_cursor.getString(_cursorIndexOfCreatedBy));
                        _item.setCreatedAt(_cursor.getString(_cursorIndexOfCreatedAt));
                        _item.setPAddedByPatient(_cursor.getString(_cursorIndexOfPAddedByPatient));
                        _item.setDoctorName(_cursor.getString(_cursorIndexOfDoctorName));
                        _item.setDoctorType(_cursor.getString(_cursorIndexOfDoctorType));
                        _result.add(_item);
                    }
                    // Rows come back in whatever order SQLite returns them, since the query has no
                    // ORDER BY.
                    return _result;
                } finally {
                    // Closes the cursor on both the normal return and the exception path.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The pooled query goes back to the pool only when this Callable is finalized by
                // the garbage collector, not after call returns, so it stays valid for as long as
                // the Single can be subscribed again.
                _statement.release();
            }
        });
    }
}
