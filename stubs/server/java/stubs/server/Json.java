// Stand-in for the school's PHP web service (test/dev server, not part of the app).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Collection;
import java.util.Map;

/**
 * The app's reply envelope and small JSON builders.
 * Envelope: {"success": bool, "message": string, "parameters": [...] or {...}}; "success" and
 * "message" are always there (the app reads them without has()); a failure leaves "parameters" out.
 * Values: ids, counts and flags go out as strings unless the app reads a number.
 */
public final class Json {
    private Json() {
    }

    public static JsonObject ok(String message, JsonElement parameters) {
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.addProperty("message", message);
        if (parameters != null) {
            o.add("parameters", parameters);
        }
        return o;
    }

    public static JsonObject ok(String message) {
        return ok(message, null);
    }

    public static JsonObject fail(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("success", false);
        o.addProperty("message", message);
        return o;
    }

    /** Builds an object from key/value pairs: obj("a", "1", "b", 2, "c", someArray). */
    public static JsonObject obj(Object... keyValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            o.add(String.valueOf(keyValues[i]), value(keyValues[i + 1]));
        }
        return o;
    }

    /** Puts one value under two names (camelCase and snake_case), for models whose JSON names are unsure. */
    public static void both(JsonObject o, String camel, String snake, Object value) {
        o.add(camel, value(value));
        o.add(snake, value(value));
    }

    public static JsonArray array(Collection<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) {
            a.add(e);
        }
        return a;
    }

    /** String, Number, Boolean, JsonElement, Map or Collection to JSON; null becomes "". */
    public static JsonElement value(Object v) {
        if (v == null || v instanceof JsonNull) {
            return new JsonPrimitive("");
        }
        if (v instanceof JsonElement) {
            return (JsonElement) v;
        }
        if (v instanceof Number) {
            return new JsonPrimitive((Number) v);
        }
        if (v instanceof Boolean) {
            return new JsonPrimitive((Boolean) v);
        }
        if (v instanceof Map) {
            JsonObject o = new JsonObject();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                o.add(String.valueOf(e.getKey()), value(e.getValue()));
            }
            return o;
        }
        if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object item : (Collection<?>) v) {
                a.add(value(item));
            }
            return a;
        }
        return new JsonPrimitive(String.valueOf(v));
    }

    /** A field of a row as a string; "" when missing or null. */
    public static String s(JsonObject row, String key) {
        if (row == null) {
            return "";
        }
        JsonElement e = row.get(key);
        if (e == null || e.isJsonNull()) {
            return "";
        }
        if (e.isJsonPrimitive()) {
            return e.getAsString();
        }
        return e.toString();
    }

    public static int i(JsonObject row, String key) {
        String s = s(row, key).trim();
        if (s.isEmpty()) {
            return 0;
        }
        try {
            return (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
