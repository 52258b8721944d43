/*
 * Room type converters that turn a list of ReportsModel into a JSON string for storage and back.
 * The pair must round-trip, because Room calls fromList when writing and fromString when reading.
 */
package com.sellelin.patient.database.patientReportEntity;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sellelin.patient.reports.model.ReportsModel;
import com.sellelin.patient.utils.SoleInstance;

import java.lang.reflect.Type;
import java.util.List;

public class ReportConverter {
    @TypeConverter
    public static List<ReportsModel> fromString(String value) {
        // TypeToken keeps the List element type that erasure would drop, so Gson builds
        // ReportsModel objects rather than generic maps.
        Type listType = new TypeToken<List<ReportsModel>>() {}.getType();
        return SoleInstance.getGsonInstance().fromJson(value, listType);
    }

    @TypeConverter
    public static String fromList(List<ReportsModel> list) {
        Gson gson = new Gson();
        return gson.toJson(list);
    }
}
