// Stand-in for the school's PHP web service (test/dev server, not part of the app).
package stubs.server.areas;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import stubs.server.Area;
import stubs.server.Json;
import stubs.server.Registry;
import stubs.server.Req;

/**
 * The transport user's map of all buses (Transport.TransportMapActivity): every bus of the buses table (seeded by
 * the progress area) with its last known position; a bus that has sent none answers empty latitude/longitude.
 */
public class TransportArea implements Area {

    @Override
    public String name() {
        return "transport";
    }

    @Override
    public void register(Registry r) {
        r.register("getListOfBuses", this::buses);
    }

    private JsonElement buses(Req req) {
        JsonArray list = new JsonArray();
        for (JsonObject b : req.db().table("buses")) {
            list.add(Json.obj("bus_id", Json.s(b, "bus_id"), "bus_name", Json.s(b, "bus_name"), "bus_no", Json.s(b, "bus_no"),
                    "latitude", Json.s(b, "latitude"), "longitude", Json.s(b, "longitude"),
                    "updated_timestamp", Json.s(b, "updated_timestamp")));
        }
        return list.size() == 0 ? Json.fail("No Buses Found") : Json.ok("Buses", list);
    }
}
