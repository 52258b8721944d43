/*
 * Stand-in for the clinic's REST server (medoc_patient_api and medoc_doctor_api), which can't be had
 * here. A small HTTP server on 127.0.0.1 that keeps its records in memory (Store), serves both API
 * bases the app calls, the uploads folder and the doctors' prescription PDFs, and answers in the
 * JSON shapes of the app's models.
 * Each area's endpoints are registered by a *Routes class below.
 */
package com.sellelin.server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public class StandInServer {
    public static final String PATIENT_API = "/medoc_patient_api/public/api/";
    public static final String DOCTOR_API = "/medoc_doctor_api/index.php/API/";
    public static final String UPLOADS = "/medoc_doctor_api/uploads/";
    public static final String PRESCRIPTION_PDFS = "/medoc_doctor_api/prescription_pdf/";

    /** Handles one request; the result is sent as JSON, with a Reply's status where one is given. */
    public interface Endpoint {
        Object handle(Request request) throws Exception;
    }

    /** Handles one request of a patient known by its Bearer token. */
    public interface PatientEndpoint {
        Object handle(Request request, JsonObject patient) throws Exception;
    }

    /** A reply with another status than 200, or an HTML page. */
    public static final class Reply {
        final int status;
        final Object body;
        String type;

        private Reply(int status, Object body) {
            this.status = status;
            this.body = body;
        }

        public static Reply status(int status, Object body) {
            return new Reply(status, body);
        }

        public static Reply page(String title, String html) {
            Reply reply = new Reply(200, "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title
                    + "</title></head><body><h1>" + title + "</h1>" + html + "</body></html>");
            reply.type = "text/html; charset=utf-8";
            return reply;
        }
    }

    public final Store store;
    private final HttpServer http;
    private final Map<String, Endpoint> routes = new HashMap<>();

    public StandInServer(int port, Store store) throws IOException {
        this.store = store;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newFixedThreadPool(4));
        AccountRoutes.register(this);
        PrescriptionRoutes.register(this);
        HomeRoutes.register(this);
        FileRoutes.register(this);
        ProfileRoutes.register(this);
        PhqRoutes.register(this);
        RegisterRoutes.register(this);
        MedicineRoutes.register(this);
    }

    /** Registers an endpoint under its full path, e.g. PATIENT_API + "patientlogin". */
    public void route(String path, Endpoint endpoint) {
        routes.put(path, endpoint);
    }

    /** Registers an endpoint that answers 401 to a request without a token this server issued. */
    public void routeForPatient(String path, PatientEndpoint endpoint) {
        route(path, request -> {
            JsonObject patient = request.patient();
            return patient == null ? Reply.status(401, Store.fail("Unauthenticated."))
                    : endpoint.handle(request, patient);
        });
    }

    public StandInServer start() {
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        int status = 200;
        byte[] out;
        String type = "application/json";
        try {
            if (path.startsWith(UPLOADS) || path.startsWith(PRESCRIPTION_PDFS)) {
                File file = path.startsWith(UPLOADS) ? store.upload(path.substring(UPLOADS.length()))
                        : store.prescriptionPdf(path.substring(PRESCRIPTION_PDFS.length()));
                if (file == null) {
                    status = 404;
                    out = new byte[0];
                } else {
                    out = Files.readAllBytes(file.toPath());
                    type = Files.probeContentType(file.toPath());
                }
            } else {
                Endpoint endpoint = routes.get(path);
                Object body;
                if (endpoint == null) {
                    status = 404;
                    body = Store.fail("Not found");
                } else {
                    Request request = new Request(exchange, store);
                    synchronized (store) {
                        body = endpoint.handle(request);
                    }
                }
                if (body instanceof Reply) {
                    status = ((Reply) body).status;
                    type = ((Reply) body).type == null ? type : ((Reply) body).type;
                    body = ((Reply) body).body;
                }
                out = (type.startsWith("text/") ? String.valueOf(body) : store.gson.toJson(body)).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            status = 500;
            out = store.gson.toJson(Store.fail(String.valueOf(e))).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        exchange.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        if (out.length > 0) {
            try (OutputStream body = exchange.getResponseBody()) {
                body.write(out);
            }
        }
        exchange.close();
    }

    /** Usage: StandInServer [port] [seed.json]; the port defaults to 8089. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        Store store = args.length > 1 ? Store.load(new File(args[1])) : new Store();
        new StandInServer(port, store).start();
        System.out.println("Stand-in server on http://127.0.0.1:" + port + "/");
    }
}
