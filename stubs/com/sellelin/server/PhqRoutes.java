/*
 * Part of the server stand-in (see StandInServer): the PHQ-9 questionnaires on the doctors' API.
 * Each submission is a record of the table "phq" with the form fields as sent ("patient_id",
 * "loggedin_id", "final_ans", "que_ans") and its "created_at".
 */
package com.sellelin.server;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Serves two doctor-API routes over the shared store's "phq" table: add_phq appends one record per
 * submission, and get_phq returns every record whose patient_id matches the request. Both are
 * registered with route, not routeForPatient, so no patient record is passed to them. Both answer
 * with a "msg" of success or a fail object.
 */
final class PhqRoutes {
    private PhqRoutes() {
    }

    static void register(StandInServer server) {
        Store store = server.store;
        server.route(StandInServer.DOCTOR_API + "get_phq", request -> {
            // String.valueOf turns a missing patient_id into the text "null" rather than a null
            // key, so where always gets a string to compare.
            List<JsonObject> phq = store.where("phq", "patient_id", String.valueOf(request.param("patient_id")));
            // A patient without submissions gets a fail reply, not a success with an empty list.
            if (phq.isEmpty()) {
                return Store.fail("No PHQ found");
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("msg", "success");
            reply.add("phq", store.gson.toJsonTree(phq));
            return reply;
        });
        server.route(StandInServer.DOCTOR_API + "add_phq", request -> {
            String patientId = request.param("patient_id");
            String queAns = request.param("que_ans");
            // Only a missing or empty patient_id or a missing que_ans is refused; an empty que_ans
            // passes, and a missing loggedin_id or final_ans is stored as JSON null by
            // addProperty.
            if (patientId == null || patientId.isEmpty() || queAns == null) {
                return Store.fail("patient_id and que_ans are required");
            }
            JsonObject record = new JsonObject();
            // The id is taken before the record joins the table, so each submission gets its own
            // id.
            record.addProperty("id", store.nextId("phq"));
            record.addProperty("patient_id", patientId);
            record.addProperty("loggedin_id", request.param("loggedin_id"));
            record.addProperty("final_ans", request.param("final_ans"));
            record.addProperty("que_ans", queAns);
            record.addProperty("created_at", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            store.table("phq").add(record);
            JsonObject reply = new JsonObject();
            reply.addProperty("msg", "success");
            return reply;
        });
    }
}
