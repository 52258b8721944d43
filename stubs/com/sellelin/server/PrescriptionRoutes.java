/*
 * Part of the server stand-in (see StandInServer): the patient's prescriptions. Records of the
 * table "prescriptions" carry the keys of the app's PatientPrescriptionEntity ("id", "patient_id",
 * "patient_problem", "doctor_id", "doctorName", vitals, "created_at", ...).
 */
package com.sellelin.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves the patient's prescriptions from the store's "prescriptions" table, both routes filtered
 * by the patient_id of the record that routeForPatient passes in. prescriptions returns the stored
 * records whole; prescriptionsgeneral maps each record to a summary with renamed keys. When the
 * patient has none, both reply with only a "msg" of "No prescriptions created" and no data, not an
 * empty success list.
 */
final class PrescriptionRoutes {
    private PrescriptionRoutes() {
    }

    static void register(StandInServer server) {
        Store store = server.store;
        server.routeForPatient(StandInServer.PATIENT_API + "prescriptions", (request, patient) -> {
            List<JsonObject> prescriptions = store.where("prescriptions", "patient_id", patient.get("patient_id").getAsString());
            if (prescriptions.isEmpty()) {
                JsonObject reply = new JsonObject();
                reply.addProperty("msg", "No prescriptions created");
                return reply;
            }
            return store.success(prescriptions);
        });
        server.routeForPatient(StandInServer.PATIENT_API + "prescriptionsgeneral", (request, patient) -> {
            List<JsonObject> general = new ArrayList<>();
            for (JsonObject prescription : store.where("prescriptions", "patient_id",
                    patient.get("patient_id").getAsString())) {
                JsonObject row = new JsonObject();
                row.add("prescription_id", prescription.get("id"));
                row.add("doctor_id", prescription.get("doctor_id"));
                // A key the record lacks goes out as JSON null, since get gives null and add
                // stores it as JsonNull; a prescription made by add-prescription-file, for
                // example, has no doctorName.
                row.add("doctor_name", prescription.get("doctorName"));
                row.add("patientProblem", prescription.get("patient_problem"));
                row.add("prescriptionCreatedAt", prescription.get("created_at"));
                general.add(row);
            }
            // Every record yields one row, so general is empty exactly when the patient has no
            // prescriptions.
            if (general.isEmpty()) {
                JsonObject reply = new JsonObject();
                reply.addProperty("msg", "No prescriptions created");
                return reply;
            }
            return store.success(general);
        });
    }
}
