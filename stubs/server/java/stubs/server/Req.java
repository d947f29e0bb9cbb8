// Stand-in for the school's PHP web service (test/dev server, not part of the app).
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One request. {@link #p(String)} reads a parameter from the query string, a form body
 * (application/x-www-form-urlencoded) or a JSON object body alike (later ones win); unknown
 * parameters are ignored and missing ones read as "". Nested JSON values are in {@link #json()}.
 */
public final class Req {
    private final String method;
    private final String path;
    private final Map<String, String> params = new LinkedHashMap<>();
    private final JsonObject json;
    private final String body;
    private final StubServer server;
    private final String host;

    Req(StubServer server, String method, String path, String rawQuery, String contentType, String body, String host) {
        this.server = server;
        this.method = method;
        this.path = path;
        this.body = body == null ? "" : body;
        this.host = host;
        parseForm(rawQuery, params);
        JsonObject parsedJson = null;
        String trimmed = this.body.trim();
        String ct = contentType == null ? "" : contentType.toLowerCase();
        if (trimmed.startsWith("{") && (ct.contains("json") || !ct.contains("form"))) {
            try {
                JsonElement e = JsonParser.parseString(trimmed);
                if (e.isJsonObject()) {
                    parsedJson = e.getAsJsonObject();
                }
            } catch (RuntimeException ignored) {
                // not JSON after all: treated as a form body below
            }
        }
        if (parsedJson != null) {
            for (Map.Entry<String, JsonElement> e : parsedJson.entrySet()) {
                JsonElement v = e.getValue();
                if (v == null || v.isJsonNull()) {
                    params.put(e.getKey(), "");
                } else if (v.isJsonPrimitive()) {
                    params.put(e.getKey(), v.getAsString());
                } else {
                    params.put(e.getKey(), v.toString());
                }
            }
        } else if (!trimmed.isEmpty()) {
            parseForm(this.body, params);
        }
        this.json = parsedJson == null ? new JsonObject() : parsedJson;
    }

    public String method() {
        return method;
    }

    /** Path without the leading slash, e.g. "v4/changePassword.php". */
    public String path() {
        return path;
    }

    /** A parameter, or "" when missing. */
    public String p(String name) {
        String v = params.get(name);
        return v == null ? "" : v;
    }

    /** A parameter, or the default when missing or empty. */
    public String p(String name, String def) {
        String v = params.get(name);
        return v == null || v.isEmpty() ? def : v;
    }

    public boolean has(String name) {
        return params.containsKey(name);
    }

    public Map<String, String> params() {
        return Collections.unmodifiableMap(params);
    }

    /** The JSON object body (empty when the body was not JSON). */
    public JsonObject json() {
        return json;
    }

    public String body() {
        return body;
    }

    public Db db() {
        return server.db();
    }

    /** "http://host:port/" as the app reached this server. */
    public String baseUrl() {
        String h = host == null || host.isEmpty() ? "127.0.0.1:" + server.port() : host;
        return "http://" + h + "/";
    }

    /** Absolute URL of a file served from data/files/ or stored by {@link #saveFile}. */
    public String fileUrl(String name) {
        return baseUrl() + "files/" + name;
    }

    /** A stored value as a URL: "" stays "", "http..." stays as is, a bare file name becomes {@link #fileUrl}. */
    public String url(String nameOrUrl) {
        if (nameOrUrl == null || nameOrUrl.isEmpty()) {
            return "";
        }
        if (nameOrUrl.contains("://")) {
            return nameOrUrl;
        }
        return fileUrl(nameOrUrl);
    }

    /**
     * Stores a file the app sent as base64 (a data URI prefix is dropped) and returns its file name
     * (use {@link #url} / {@link #fileUrl} to answer with a URL). Kept in memory until reset.
     */
    public String saveFile(String base64, String extension) {
        return server.files().saveBase64(base64, extension);
    }

    static void parseForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(decode(k), decode(v));
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }
}
