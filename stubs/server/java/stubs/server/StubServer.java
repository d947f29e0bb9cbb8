// Stand-in for the school's PHP web service (test/dev server, not part of the app).
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A running server stand-in: JDK HttpServer on 127.0.0.1:port, the {@link Db}, the areas'
 * {@link Registry} and the {@link FileStore}. Requests are handled one at a time.
 */
public final class StubServer {
    private final int port;
    private final File dataDir;
    private final List<Area> areas;
    private final Registry registry = new Registry();
    private final Db db = new Db();
    private final FileStore files;
    private final HttpServer http;
    private final ExecutorService executor;
    private final Gson gson = new Gson();

    StubServer(int port, File dataDir) throws IOException {
        this.dataDir = dataDir;
        this.files = new FileStore(new File(dataDir, "files"));
        this.areas = Areas.all();
        for (Area area : areas) {
            area.register(registry);
        }
        db.load(dataDir, areas);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 50);
        this.port = http.getAddress().getPort();
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::serve);
        http.start();
    }

    public int port() {
        return port;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port + "/";
    }

    public Db db() {
        return db;
    }

    public FileStore files() {
        return files;
    }

    public Registry registry() {
        return registry;
    }

    /** Reloads the seed data and forgets uploaded files. */
    public synchronized void reset() throws IOException {
        db.load(dataDir, areas);
        files.clear();
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = Registry.normalize(ex.getRequestURI().getPath());
            if (path.startsWith("files/")) {
                serveFile(ex, path.substring("files/".length()));
                return;
            }
            if (path.equals("__stop")) {
                // a test run in another class loader hands the port over: this server stops after replying
                send(ex, 200, "application/json; charset=utf-8",
                        "{\"success\":true,\"message\":\"stopping\"}".getBytes(StandardCharsets.UTF_8));
                new Thread(Main::stop).start();
                return;
            }
            String body = readAll(ex.getRequestBody());
            JsonElement reply;
            int status = 200;
            synchronized (this) {
                Handler h = registry.find(path);
                if (h == null) {
                    System.err.println("[stub-server] no endpoint " + ex.getRequestMethod() + " /" + path);
                    reply = Json.fail("Unknown endpoint " + path);
                    status = 404;
                } else {
                    Req req = new Req(this, ex.getRequestMethod(), path, ex.getRequestURI().getRawQuery(),
                            ex.getRequestHeaders().getFirst("Content-Type"), body,
                            ex.getRequestHeaders().getFirst("Host"));
                    try {
                        reply = h.handle(req);
                    } catch (Exception | Error e) {
                        System.err.println("[stub-server] " + path + " failed: " + e);
                        e.printStackTrace();
                        reply = Json.fail("Server error: " + e);
                        status = 500;
                    }
                }
            }
            if (reply.isJsonObject() && reply.getAsJsonObject().size() == 1 && reply.getAsJsonObject().has("_html")) {
                // a web page (results, receipts) that the app shows in a WebView
                send(ex, status, "text/html; charset=utf-8",
                        reply.getAsJsonObject().get("_html").getAsString().getBytes(StandardCharsets.UTF_8));
                return;
            }
            send(ex, status, "application/json; charset=utf-8", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void serveFile(HttpExchange ex, String name) throws IOException {
        byte[] data;
        synchronized (this) {
            data = files.read(java.net.URLDecoder.decode(name, "UTF-8"));
        }
        if (data == null) {
            send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 200, FileStore.contentType(name), data);
        }
    }

    private static void send(HttpExchange ex, int status, String contentType, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", contentType);
        boolean head = "HEAD".equalsIgnoreCase(ex.getRequestMethod());
        ex.sendResponseHeaders(status, head ? -1 : data.length);
        if (!head) {
            OutputStream out = ex.getResponseBody();
            out.write(data);
            out.close();
        }
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        int n;
        while ((n = in.read(b)) > 0) {
            buf.write(b, 0, n);
        }
        return new String(buf.toByteArray(), StandardCharsets.UTF_8);
    }
}
