/*
 * Part of the server stand-in (see StandInServer): registering accounts (sign-up and family
 * members, both on "patientregister"), the look-ups of the sign-up screen, the family list and
 * the forgot-password OTPs. An OTP stays in the table "otps" ({"mobile", "otp"}) until it is used.
 */
package com.sellelin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.List;

final class RegisterRoutes {
    private static final SecureRandom RANDOM = new SecureRandom();

    private RegisterRoutes() {
    }

    static void register(StandInServer server) {
        Store store = server.store;
        server.route(StandInServer.PATIENT_API + "patientregister", request -> register(store, request));
        server.route(StandInServer.PATIENT_API + "patientregisterusingid", request -> {
            List<JsonObject> found = AccountRoutes.accounts(store, request.param("login_id"));
            return found.isEmpty() ? Store.fail("No patient found with these details")
                    : store.success(AccountRoutes.reply(found.get(0)));
        });
        server.route(StandInServer.PATIENT_API + "register-relative-check", request -> {
            List<JsonObject> found = store.where("patients", "contact_no", String.valueOf(request.param("login_id")));
            JsonObject answer = new JsonObject();
            answer.addProperty("data", found.isEmpty() ? "No User" : "User Exists");
            answer.add("extra", members(found, "patient_id", "name", "relationship"));
            return answer;
        });
        server.routeForPatient(StandInServer.PATIENT_API + "get-relationships", (request, patient) -> {
            List<JsonObject> family = store.where("patients", "contact_no", patient.get("contact_no").getAsString());
            family.remove(patient);
            return store.success(members(family, "name", "relationship", "gender", "patient_id"));
        });
        server.route(StandInServer.PATIENT_API + "forgot-password-otp-mobile", request -> {
            String mobile = String.valueOf(request.param("login_id"));
            if (store.find("patients", "contact_no", mobile) == null) {
                return type("error");
            }
            store.table("otps").removeAll(store.where("otps", "mobile", mobile));
            JsonObject otp = new JsonObject();
            otp.addProperty("mobile", mobile);
            otp.addProperty("otp", String.format("%04d", RANDOM.nextInt(10000)));
            store.table("otps").add(otp);
            return type("success");
        });
        server.route(StandInServer.PATIENT_API + "forgot-password-otp-mobile-retry", request ->
                // the pending OTP is sent again, by text or by voice
                type(store.find("otps", "mobile", String.valueOf(request.param("mobile"))) == null ? "error" : "success"));
        server.route(StandInServer.PATIENT_API + "forgot-password-approve-otp-mobile", request -> {
            String mobile = String.valueOf(request.param("mobile"));
            JsonObject otp = store.find("otps", "mobile", mobile);
            if (otp == null || !otp.get("otp").getAsString().equals(request.param("otp"))) {
                return Store.fail("Otp is incorrect");
            }
            store.table("otps").remove(otp);
            // the number's own account, not a relative's
            List<JsonObject> accounts = store.where("patients", "contact_no", mobile);
            JsonObject account = accounts.get(0);
            for (JsonObject patient : accounts) {
                if (patient.has("relationship") && "self".equalsIgnoreCase(patient.get("relationship").getAsString())) {
                    account = patient;
                }
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("msg", "success");
            answer.addProperty("token", store.issueToken(account.get("patient_id").getAsString()));
            return answer;
        });
        server.routeForPatient(StandInServer.PATIENT_API + "change-password", (request, patient) -> {
            String password = request.param("password");
            if (password == null || password.isEmpty()) {
                return StandInServer.Reply.status(422, Store.fail("The password field is required."));
            }
            patient.addProperty("password", password);
            return type("success");
        });
    }

    /**
     * A new account, or, with the patient_id of a looked-up patient, that patient's account. The
     * family form sends no email and no patient_id.
     */
    private static Object register(Store store, Request request) {
        String patientId = request.param("patient_id");
        String email = request.param("email") == null ? "" : request.param("email");
        for (String field : new String[]{"name", "contact_no", "password", "gender", "dob"}) {
            if (request.param(field) == null || request.param(field).isEmpty()) {
                return Store.fail("The " + field + " field is required.");
            }
        }
        if (!request.param("password").equals(request.param("c_password"))) {
            return Store.fail("The c password and password must match.");
        }
        JsonObject patient = patientId == null || patientId.isEmpty() ? null
                : store.find("patients", "patient_id", patientId);
        if (patientId != null && !patientId.isEmpty() && patient == null) {
            return Store.fail("No patient found with this patient id");
        }
        if (patient != null && patient.has("password")) {
            return Store.fail("This patient is already registered, please log in");
        }
        JsonObject sameEmail = email.isEmpty() ? null : store.find("patients", "email", email);
        if (sameEmail != null && sameEmail != patient) {
            return Store.fail("The email has already been taken.");
        }
        if (patient == null) {
            patient = new JsonObject();
            int number = 1000 + store.table("patients").size() + 1;
            while (store.find("patients", "patient_id", "P" + number) != null) {
                number++;
            }
            patient.addProperty("patient_id", "P" + number);
            store.table("patients").add(patient);
        }
        for (String field : new String[]{"name", "contact_no", "password", "gender", "dob"}) {
            patient.addProperty(field, request.param(field));
        }
        patient.addProperty("email", email);
        patient.addProperty("relationship", request.param("relationship") == null ? "self" : request.param("relationship"));
        return store.success(AccountRoutes.reply(patient));
    }

    private static JsonArray members(List<JsonObject> patients, String... keys) {
        JsonArray rows = new JsonArray();
        for (JsonObject patient : patients) {
            JsonObject row = new JsonObject();
            for (String key : keys) {
                row.add(key, patient.get(key));
            }
            rows.add(row);
        }
        return rows;
    }

    private static JsonObject type(String type) {
        JsonObject answer = new JsonObject();
        answer.addProperty("type", type);
        return answer;
    }
}
