/*
 * Part of the server stand-in (see StandInServer): accounts, login and the relative checks.
 * Patient accounts are the records of the table "patients", with the keys "patient_id", "name",
 * "email", "contact_no", "password", "gender", "relationship" (and whatever the profile adds).
 */
package com.sellelin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class AccountRoutes {
    private AccountRoutes() {
    }

    static void register(StandInServer server) {
        Store store = server.store;
        server.route(StandInServer.PATIENT_API + "patientlogin", request -> login(store, request));
        server.route(StandInServer.PATIENT_API + "login-by-relative-check", request -> relatives(store, request));
    }

    /** The accounts a login id stands for: its patient id, email or contact number. */
    static List<JsonObject> accounts(Store store, String loginId) {
        List<JsonObject> found = new ArrayList<>();
        if (loginId == null || loginId.isEmpty()) {
            return found;
        }
        for (JsonObject patient : store.table("patients")) {
            for (String key : new String[]{"patient_id", "email", "contact_no"}) {
                if (patient.has(key) && loginId.equals(patient.get(key).getAsString())) {
                    found.add(patient);
                    break;
                }
            }
        }
        return found;
    }

    /** A patient record as sent to the app: everything but the password. */
    static JsonObject reply(JsonObject patient) {
        JsonObject copy = patient.deepCopy();
        copy.remove("password");
        return copy;
    }

    /** {"msg":"success","token":...,"data":{patient}} or {"msg":"fail","reason":...} */
    private static Object login(Store store, Request request) {
        List<JsonObject> accounts = accounts(store, request.param("login_id"));
        if (accounts.isEmpty()) {
            return Store.fail("No account with this login id");
        }
        String password = request.param("password");
        for (JsonObject patient : accounts) {
            if (patient.has("password") && patient.get("password").getAsString().equals(password)) {
                JsonObject answer = new JsonObject();
                answer.addProperty("msg", "success");
                answer.addProperty("token", store.issueToken(patient.get("patient_id").getAsString()));
                answer.add("data", reply(patient));
                return answer;
            }
        }
        return Store.fail("Wrong password");
    }

    /** {"msg":"success","extra":[{"patient_id","name","relationship"}, ...]} or {"msg":"fail","reason":...} */
    private static Object relatives(Store store, Request request) {
        List<JsonObject> accounts = accounts(store, request.param("login_id"));
        if (accounts.isEmpty()) {
            return Store.fail("No account with this login id");
        }
        JsonArray extra = new JsonArray();
        for (JsonObject patient : accounts) {
            JsonObject member = new JsonObject();
            for (String key : new String[]{"patient_id", "name", "relationship"}) {
                member.add(key, patient.get(key));
            }
            extra.add(member);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("msg", "success");
        answer.add("extra", extra);
        return answer;
    }
}
