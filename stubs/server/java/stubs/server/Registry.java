// Stand-in for the school's PHP web service (test/dev server, not part of the app).
package stubs.server;

import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;

/**
 * Path -> handler. Paths are relative to the base URL and keep the app's spelling:
 * "Login.php", "v4/changePassword.php". A name without ".php" (a Retrofit method name such as
 * "getSchoolDetails") is registered as "getSchoolDetails.php", the path the Retrofit service uses
 * where the code gives none.
 */
public final class Registry {
    private final Map<String, Handler> handlers = new TreeMap<>();

    public void register(String path, Handler handler) {
        String key = normalize(path);
        if (!key.contains(".")) {
            key = key + ".php";
        }
        if (handlers.containsKey(key)) {
            throw new IllegalStateException("endpoint registered twice: " + key);
        }
        handlers.put(key, handler);
    }

    public Handler find(String path) {
        return handlers.get(normalize(path));
    }

    public Map<String, Handler> all() {
        return Collections.unmodifiableMap(handlers);
    }

    static String normalize(String path) {
        String p = path;
        while (p.startsWith("/")) {
            p = p.substring(1);
        }
        while (p.contains("//")) {
            p = p.replace("//", "/");
        }
        return p;
    }
}
