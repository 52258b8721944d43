package com.sellelin.patient;

import com.sellelin.server.StandInServer;
import com.sellelin.server.Store;

import java.io.IOException;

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
        server = new StandInServer(8089, new Store()).start();
        return server;
    }
}
