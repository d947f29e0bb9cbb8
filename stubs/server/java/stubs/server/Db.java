// Stand-in for the school's PHP web service (test/dev server, not part of the app).
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The school's data in memory: named tables of JSON rows, seeded from data/&lt;area&gt;.json files.
 * Rows are plain JsonObjects whose values are strings (as the PHP service sends them); handlers
 * read and change them in place. Every request runs under the server's lock, so no extra locking.
 */
public final class Db {
    private final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();

    /** Loads data/&lt;name&gt;.json for each area; a table named in several files gets all their rows. */
    void load(File dataDir, List<Area> areas) throws IOException {
        tables.clear();
        for (Area area : areas) {
            File f = new File(dataDir, area.name() + ".json");
            if (!f.isFile()) {
                continue;
            }
            String text = new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
            JsonObject seed = JsonParser.parseString(text).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
                if (!e.getValue().isJsonArray()) {
                    continue;
                }
                List<JsonObject> rows = table(e.getKey());
                for (JsonElement row : e.getValue().getAsJsonArray()) {
                    rows.add(row.getAsJsonObject());
                }
            }
        }
    }

    /** The rows of a table (created empty when it does not exist yet). */
    public List<JsonObject> table(String name) {
        List<JsonObject> rows = tables.get(name);
        if (rows == null) {
            rows = new ArrayList<>();
            tables.put(name, rows);
        }
        return rows;
    }

    public Set<String> tableNames() {
        return tables.keySet();
    }

    /** Rows whose fields equal the given key/value pairs (compared as strings). */
    public List<JsonObject> where(String table, String... keyValues) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : table(table)) {
            if (matches(row, keyValues)) {
                out.add(row);
            }
        }
        return out;
    }

    /** The first row matching, or null. */
    public JsonObject first(String table, String... keyValues) {
        for (JsonObject row : table(table)) {
            if (matches(row, keyValues)) {
                return row;
            }
        }
        return null;
    }

    /** Appends a row; when idField is not null and the row has no value there, gives it the next id. */
    public JsonObject insert(String table, String idField, JsonObject row) {
        if (idField != null && Json.s(row, idField).isEmpty()) {
            row.addProperty(idField, nextId(table, idField));
        }
        table(table).add(row);
        return row;
    }

    /** Highest numeric value of idField in the table plus one, as a string. */
    public String nextId(String table, String idField) {
        long max = 0;
        for (JsonObject row : table(table)) {
            try {
                max = Math.max(max, Long.parseLong(Json.s(row, idField).trim()));
            } catch (NumberFormatException ignored) {
                // non-numeric ids do not take part
            }
        }
        return String.valueOf(max + 1);
    }

    public boolean delete(String table, JsonObject row) {
        return table(table).remove(row);
    }

    private static boolean matches(JsonObject row, String... keyValues) {
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            if (!Json.s(row, keyValues[i]).equals(keyValues[i + 1] == null ? "" : keyValues[i + 1])) {
                return false;
            }
        }
        return true;
    }
}
