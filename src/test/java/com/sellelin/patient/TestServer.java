package com.sellelin.patient;

import com.sellelin.patient.utils.Constants;
import com.sellelin.server.StandInServer;
import com.sellelin.server.Store;

import java.io.IOException;
import java.net.URI;

/** Runs the server stand-in in-process on the port of the app's server setting. */
public final class TestServer {
    private static StandInServer server;

    private TestServer() {
    }

    /** A newly started stand-in with an empty store, replacing the one of an earlier test. */
    public static synchronized StandInServer fresh() throws IOException {
        if (server != null) {
            server.stop();
        }
        server = new StandInServer(URI.create(Constants.SERVER_URL).getPort(), new Store()).start();
        return server;
    }
}
