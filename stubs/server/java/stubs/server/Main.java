// Stand-in for the school's PHP web service (test/dev server, not part of the app).
package stubs.server;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Starts the school server stand-in.
 * Command line: java -cp &lt;classes&gt;:gson.jar stubs.server.Main [port]   (default 8765).
 * In-process (tests): Main.start(8765) ... Main.reset() ... Main.stop().
 * Seed data: data/&lt;area&gt;.json and data/files/ under stubs/server/data, found from the working
 * directory (or set -Dstubs.server.data=/path/to/data).
 */
public final class Main {
    public static final int DEFAULT_PORT = 8765;

    private static StubServer current;

    private Main() {
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        StubServer server = start(port);
        System.out.println("School server stand-in on " + server.baseUrl() + " (data " + dataDir() + ", "
                + server.registry().all().size() + " endpoints)");
    }

    /** Starts the server on the port (0 = any free port), or returns the one already running here. */
    public static synchronized StubServer start(int port) {
        if (current != null) {
            if (port == 0 || current.port() == port) {
                return current;
            }
            current.stop();
            current = null;
        }
        try {
            current = new StubServer(port, dataDir());
        } catch (IOException e) {
            throw new UncheckedIOException("stub server could not start on port " + port, e);
        }
        return current;
    }

    public static synchronized void stop() {
        if (current != null) {
            current.stop();
            current = null;
        }
    }

    /** Reloads the seed data (all changes made by requests are dropped). */
    public static synchronized void reset() {
        if (current != null) {
            try {
                current.reset();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    /** The running server, or null. */
    public static synchronized StubServer server() {
        return current;
    }

    /** The running server's data (for tests that check what the app stored). */
    public static synchronized Db db() {
        return current == null ? null : current.db();
    }

    static File dataDir() {
        String prop = System.getProperty("stubs.server.data");
        if (prop != null && !prop.isEmpty()) {
            return new File(prop);
        }
        File dir = new File(System.getProperty("user.dir")).getAbsoluteFile();
        while (dir != null) {
            File candidate = new File(dir, "stubs/server/data");
            if (candidate.isDirectory()) {
                return candidate;
            }
            if (new File(dir, "data/files").isDirectory() && new File(dir, "java/stubs/server").isDirectory()) {
                return new File(dir, "data");
            }
            dir = dir.getParentFile();
        }
        return new File("stubs/server/data");
    }
}
