package testsupport;

import java.io.IOException;
import java.io.UncheckedIOException;

import tandian.server.BackendServer;
import tandian.server.Db;

/**
 * The one backend stand-in of the test JVM. Started before any Robolectric application is created, it
 * points the app at itself with the system property {@code tandian.server}. The runner keeps this class
 * and tandian.server out of the Robolectric sandbox, so every test sees the same server and data.
 */
public final class Backend {
    private static BackendServer server;

    private Backend() {
    }

    public static synchronized BackendServer server() {
        if (server == null) {
            try {
                server = BackendServer.start(0);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            System.setProperty("tandian.server", server.url());
        }
        return server;
    }

    public static Db db() {
        return server().db();
    }
}
