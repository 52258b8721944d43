/*
 * Part of the server stand-in (see StandInServer): its in-memory records, the tokens it issued,
 * the folder of uploaded files and that of the doctors' prescription PDFs. Tables are lists of JSON
 * records, seeded from a JSON file of the form {"table": [record, ...], ...}; the PDFs of a seed lie
 * beside it in prescription_pdf/<patient_id>/.
 */
package com.sellelin.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class Store {
    public final Gson gson = new Gson();
    public final File uploads;
    public final File prescriptionPdfs;
    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();

    public Store() throws IOException {
        this(Files.createTempDirectory("prescription_pdf").toFile());
    }

    private Store(File prescriptionPdfs) throws IOException {
        uploads = Files.createTempDirectory("uploads").toFile();
        this.prescriptionPdfs = prescriptionPdfs;
    }

    public static Store load(File seed) throws IOException {
        Store store = new Store(new File(seed.getAbsoluteFile().getParentFile(), "prescription_pdf"));
        try (Reader reader = Files.newBufferedReader(seed.toPath())) {
            JsonObject root = store.gson.fromJson(reader, JsonObject.class);
            for (Map.Entry<String, JsonElement> table : root.entrySet()) {
                for (JsonElement record : table.getValue().getAsJsonArray()) {
                    store.table(table.getKey()).add(record.getAsJsonObject());
                }
            }
        }
        return store;
    }

    /** The live list of a table's records, empty at first. */
    public List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, n -> new ArrayList<>());
    }

    /** The records of a table whose field equals the value. */
    public List<JsonObject> where(String table, String field, String value) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject record : table(table)) {
            if (record.has(field) && !record.get(field).isJsonNull()
                    && record.get(field).getAsString().equals(value)) {
                found.add(record);
            }
        }
        return found;
    }

    public JsonObject find(String table, String field, String value) {
        List<JsonObject> found = where(table, field, value);
        return found.isEmpty() ? null : found.get(0);
    }

    /** One more than the largest numeric "id" of the table. */
    public int nextId(String table) {
        int max = 0;
        for (JsonObject record : table(table)) {
            if (record.has("id")) {
                max = Math.max(max, record.get("id").getAsInt());
            }
        }
        return max + 1;
    }

    /** A new access token for the patient with this patient_id. */
    public String issueToken(String patientId) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, patientId);
        return token;
    }

    /** The patient record that the token was issued for, or null. */
    public JsonObject patientForToken(String token) {
        String patientId = token == null ? null : tokens.get(token);
        return patientId == null ? null : find("patients", "patient_id", patientId);
    }

    /**
     * Stores an uploaded file under the name it was sent with (the app names its files before
     * sending them, and then refers to them by that name) and returns that name.
     */
    public String saveUpload(Request.Upload upload) throws IOException {
        String name = new File(upload.fileName).getName();
        Files.write(new File(uploads, name).toPath(), upload.bytes);
        return name;
    }

    /** The uploaded file of this name, or null. */
    public File upload(String name) {
        File file = new File(uploads, name);
        return file.isFile() && file.getParentFile().equals(uploads) ? file : null;
    }

    /** The PDF of "<patient_id>/<prescription_pdf>" when a prescription of that patient names it, or null. */
    public File prescriptionPdf(String path) {
        String[] parts = path.split("/");
        if (parts.length != 2) {
            return null;
        }
        for (JsonObject prescription : where("prescriptions", "patient_id", parts[0])) {
            if (prescription.has("prescription_pdf") && parts[1].equals(prescription.get("prescription_pdf").getAsString())) {
                File file = new File(prescriptionPdfs, path);
                return file.isFile() ? file : null;
            }
        }
        return null;
    }

    /** {"msg": "success", "data": data} */
    public JsonObject success(Object data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("msg", "success");
        reply.add("data", gson.toJsonTree(data));
        return reply;
    }

    /** {"msg": "fail", "reason": reason} */
    public static JsonObject fail(String reason) {
        JsonObject reply = new JsonObject();
        reply.addProperty("msg", "fail");
        reply.addProperty("reason", reason);
        return reply;
    }
}
