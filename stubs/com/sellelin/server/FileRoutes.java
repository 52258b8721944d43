/*
 * Part of the server stand-in (see StandInServer): what the patient adds with files. The
 * prescription files come with add-prescription-file, which keeps them in the uploads folder and
 * adds a prescription of the patient's own to the table "prescriptions". The report records
 * (table "reports", keys of the app's PatientReportEntity) come with reportstore; their files come
 * afterwards through add_files.
 */
package com.sellelin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

final class FileRoutes {
    private FileRoutes() {
    }

    static void register(StandInServer server) {
        Store store = server.store;
        server.routeForPatient(StandInServer.PATIENT_API + "add-prescription-file", (request, patient) -> {
            JsonArray files = new JsonArray();
            for (Request.Upload upload : request.files()) {
                if (upload.field.equals("p_added_by_patient[]")) {
                    files.add("uploads/" + store.saveUpload(upload));
                }
            }
            if (files.size() == 0) {
                return Store.fail("No files");
            }
            JsonObject prescription = new JsonObject();
            prescription.addProperty("id", store.nextId("prescriptions"));
            prescription.add("patient_id", patient.get("patient_id"));
            prescription.addProperty("doctor_id", "0");
            prescription.addProperty("patient_problem", request.param("patient_problem"));
            // the file list as a JSON string, its slashes escaped as the server's encoder writes them
            prescription.addProperty("p_added_by_patient", files.toString().replace("/", "\\/"));
            prescription.addProperty("prescription_pdf", "NF");
            prescription.add("created_by", patient.get("patient_id"));
            prescription.addProperty("created_at", now());
            store.table("prescriptions").add(prescription);
            return store.success(prescription);
        });
        server.routeForPatient(StandInServer.PATIENT_API + "reports", (request, patient) -> {
            return store.success(store.where("reports", "patient_id", patient.get("patient_id").getAsString()));
        });
        server.routeForPatient(StandInServer.PATIENT_API + "reportstore", (request, patient) -> {
            JsonObject report = request.json().deepCopy();
            report.addProperty("id", store.nextId("reports"));
            report.add("patient_id", patient.get("patient_id"));
            report.add("created_by", patient.get("patient_id"));
            report.addProperty("created_at", now());
            store.table("reports").add(report);
            return store.success(report);
        });
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
