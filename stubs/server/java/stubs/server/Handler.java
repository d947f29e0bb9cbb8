// Stand-in for the school's PHP web service (test/dev server, not part of the app).
package stubs.server;

import com.google.gson.JsonElement;

/** One endpoint: reads the request, answers with a JSON document (usually from {@link Json#ok}). */
public interface Handler {
    JsonElement handle(Req req) throws Exception;
}
