/*
 * Part of the server stand-in (see StandInServer): the patient's medicines. Records of the table
 * "medicines" carry the keys of the app's MedicineEntity ("id", "prescription_id", "medicine_name",
 * "interval_type", the meal slots, "created_at", ...); they belong to a record of the table
 * "prescriptions". Only those the patient added in the app have a "patient_id".
 */
package com.sellelin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

final class MedicineRoutes {
    private static final String[] NUMBERS = {"interval_period", "interval_type",
            "before_bf", "before_bf_time", "after_bf", "after_bf_time",
            "before_lunch", "before_lunch_time", "after_lunch", "after_lunch_time",
            "before_dinner", "before_dinner_time", "after_dinner", "after_dinner_time"};
    private static final String[] TEXTS = {"medicine_name", "medicine_type", "medicine_quantity", "interval_time"};

    private MedicineRoutes() {
    }

    static void register(StandInServer server) {
        Store store = server.store;
        // The medicines of the patient's prescriptions, grouped: [{"prescription_details": {..}, "medicines": [..]}].
        // Only a medicine the patient added in the app carries its patient_id; one entered on the
        // doctors' side goes out with an empty patient_id.
        server.routeForPatient(StandInServer.PATIENT_API + "medicines", (request, patient) -> {
            List<JsonObject> groups = new ArrayList<>();
            for (JsonObject prescription : store.where("prescriptions", "patient_id", patient.get("patient_id").getAsString())) {
                List<JsonObject> medicines = new ArrayList<>();
                for (JsonObject medicine : store.where("medicines", "prescription_id", prescription.get("id").getAsString())) {
                    JsonObject row = medicine.deepCopy();
                    if (!row.has("patient_id")) {
                        row.addProperty("patient_id", "");
                    }
                    medicines.add(row);
                }
                if (!medicines.isEmpty()) {
                    JsonObject group = new JsonObject();
                    group.add("prescription_details", prescription);
                    group.add("medicines", store.gson.toJsonTree(medicines));
                    groups.add(group);
                }
            }
            return store.success(groups);
        });
        // "medicines" is a JSON array of MdecineDataPojo objects for one of the patient's prescriptions.
        server.routeForPatient(StandInServer.PATIENT_API + "add-medicines-for-a-prescription", (request, patient) -> {
            String patientId = patient.get("patient_id").getAsString();
            JsonObject prescription = store.find("prescriptions", "id", String.valueOf(request.param("prescription_id")));
            if (prescription == null || !patientId.equals(prescription.get("patient_id").getAsString())) {
                return StandInServer.Reply.status(422, Store.fail("Prescription not found"));
            }
            JsonElement sent = request.param("medicines") == null ? null
                    : store.gson.fromJson(request.param("medicines"), JsonElement.class);
            // an empty list comes with a new prescription that has no medicines: nothing is added
            if (sent == null || !sent.isJsonArray()) {
                return StandInServer.Reply.status(422, Store.fail("No medicines given"));
            }
            String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
            List<JsonObject> added = new ArrayList<>();
            for (JsonElement element : (JsonArray) sent) {
                JsonObject given = element.getAsJsonObject();
                JsonObject medicine = new JsonObject();
                medicine.addProperty("patient_id", patientId);
                medicine.addProperty("prescription_id", prescription.get("id").getAsInt());
                for (String key : TEXTS) {
                    medicine.addProperty(key, given.has(key) ? given.get(key).getAsString() : "");
                }
                try {
                    for (String key : NUMBERS) {
                        medicine.addProperty(key, given.has(key) ? Integer.parseInt(given.get(key).getAsString()) : 0);
                    }
                } catch (NumberFormatException e) {
                    return StandInServer.Reply.status(422, Store.fail("Not a number: " + e.getMessage()));
                }
                medicine.addProperty("interval_period_remaining", medicine.get("interval_period").getAsString());
                medicine.addProperty("interval_time_remaining", medicine.get("interval_time").getAsString());
                medicine.addProperty("created_at", now);
                medicine.addProperty("created_by", 0);
                medicine.addProperty("updated_at", now);
                added.add(medicine);
            }
            for (JsonObject medicine : added) {
                medicine.addProperty("id", store.nextId("medicines"));
                store.table("medicines").add(medicine);
            }
            return store.success(added);
        });
    }
}
