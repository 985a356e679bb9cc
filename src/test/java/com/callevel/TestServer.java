package com.callevel;

import com.callevel.server.ToolsServer;

import java.io.IOException;

/**
 * The server stand-in, started once per test JVM on a free port; service.ip points the app at it.
 * Call start() before StringInfo is loaded (e.g. in a static block of the test class).
 */
public final class TestServer {

    private static ToolsServer server;

    private TestServer() {
    }

    public static synchronized ToolsServer start() {
        if (server == null) {
            try {
                server = ToolsServer.start(0, 1);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("service.ip", server.baseUrl());
        }
        return server;
    }
}
