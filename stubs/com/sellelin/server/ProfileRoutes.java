/*
 * Part of the server stand-in (see StandInServer): profile edits (patienteditprofile) and uploaded
 * files (add_files). An edit writes the body's keys, the Gson names of the app's PatientEntity,
 * into the caller's record of the table "patients".
 */
package com.sellelin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

final class ProfileRoutes {
    /** Keys of a patient record that an edit leaves as they are. */
    private static final List<String> FIXED = Arrays.asList("patient_id", "password", "id");

    private ProfileRoutes() {
    }

    static void register(StandInServer server) {
        Store store = server.store;
        server.routeForPatient(StandInServer.PATIENT_API + "patienteditprofile", (request, patient) -> {
            JsonObject body = request.json();
            String email = body.has("email") && !body.get("email").isJsonNull() ? body.get("email").getAsString() : "";
            for (JsonObject other : store.where("patients", "email", email)) {
                if (!email.isEmpty() && other != patient) {
                    return Store.fail("The email has already been taken.");
                }
            }
            for (Map.Entry<String, JsonElement> field : body.entrySet()) {
                if (!FIXED.contains(field.getKey())) {
                    patient.add(field.getKey(), field.getValue());
                }
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("msg", "success");
            return reply;
        });
        // {"msg":"success","data":[stored names]}
        server.route(StandInServer.DOCTOR_API + "add_files", request -> {
            List<String> names = new ArrayList<>();
            for (Request.Upload upload : request.files()) {
                if ("images[]".equals(upload.field)) {
                    names.add(store.saveUpload(upload));
                }
            }
            return names.isEmpty() ? Store.fail("No files") : store.success(names);
        });
    }
}
