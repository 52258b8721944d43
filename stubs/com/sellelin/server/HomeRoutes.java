/*
 * Part of the server stand-in (see StandInServer): what the home screen loads, the patient's
 * profile and clinic visits, and the plain about and contact pages its tiles open. Records of the
 * table "clinic_visits" (filled by the seed) are kept per patient and doctor: "patient_id",
 * "doctor_id", "total_visits".
 */
package com.sellelin.server;

import com.google.gson.JsonObject;

final class HomeRoutes {
    private HomeRoutes() {
    }

    static void register(StandInServer server) {
        Store store = server.store;
        server.routeForPatient(StandInServer.PATIENT_API + "patientprofile", (request, patient) -> {
            return store.success(AccountRoutes.reply(patient));
        });
        // {"msg":"success","total_visits":[{"patient_id","doctor_id","total_visits"}, ...]}: the app sums them.
        server.routeForPatient(StandInServer.PATIENT_API + "patient-clinic-visits", (request, patient) -> {
            JsonObject answer = new JsonObject();
            answer.addProperty("msg", "success");
            answer.add("total_visits", store.gson.toJsonTree(
                    store.where("clinic_visits", "patient_id", patient.get("patient_id").getAsString())));
            return answer;
        });
        server.route("/about-us", request -> StandInServer.Reply.page("About us",
                "<p>Sellelin Patient keeps your profile, medicines and their reminders, prescriptions, reports,"
                        + " health data and PHQ-9 forms in one place, shared with your clinic.</p>"));
        server.route("/contact-us", request -> StandInServer.Reply.page("Contact us",
                "<p>For help with the app or your records, ask at your clinic's front desk"
                        + " or write to <a href=\"mailto:support@example.com\">support@example.com</a>.</p>"));
    }
}
