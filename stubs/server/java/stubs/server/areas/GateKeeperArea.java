// Stand-in for the school's PHP web service (test/dev server, not part of the app).
package stubs.server.areas;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import stubs.server.Area;
import stubs.server.Db;
import stubs.server.Json;
import stubs.server.Registry;
import stubs.server.Req;
import stubs.server.School;

/**
 * Gatekeeper (GateKeeper.*): visitor entries with their photos, the visitors still inside (out_time ""), the full
 * history, marking a visitor's exit, and the vendor types of the entry form. Seed: data/gatekeeper.json.
 */
public class GateKeeperArea implements Area {

    @Override
    public String name() {
        return "gatekeeper";
    }

    @Override
    public void register(Registry r) {
        r.register("ADD_VISTOR_RESPONSE_CALL", this::add);
        r.register("GET_ENTRY_VISITOR_LIST_REQUEST_CALL", this::inside);
        r.register("GET_VISITOR_HISTORY_RESPONSE_CALL", this::history);
        r.register("UPDATE_ENTRY_RESPONSE_CALL", this::exit);
        r.register("VENDOR_LIST_RESPOSE_CALL", this::vendors);
    }

    private JsonElement add(Req req) {
        String name = req.p("name").trim();
        String mobile = req.p("mobile_no").trim();
        if (name.isEmpty() || mobile.isEmpty()) {
            return Json.fail("Enter the visitor's name and mobile number");
        }
        String inTime = req.p("in_time", School.now()).trim();
        JsonObject row = Json.obj("name", name, "address", req.p("address").trim(), "mobile_no", mobile, "type", req.p("type"),
                "purpose", req.p("purpose"), "to_meet", req.p("to_meet"), "staff_id", req.p("staff_id"),
                "student_id", req.p("student_id"), "vendor_id", "Vendor".equals(req.p("type")) ? req.p("vendor_id") : "",
                "image_path", req.p("visitor_image").isEmpty() ? "" : req.saveFile(req.p("visitor_image"), "jpg"),
                "proof_image", req.p("proof_image").isEmpty() ? "" : req.saveFile(req.p("proof_image"), "jpg"),
                "in_time", inTime, "out_time", "", "created_date", inTime.length() >= 10 ? inTime.substring(0, 10) : School.today(),
                "entered_by_user_id", req.p("user_id"), "entered_by_user_type_id", req.p("user_type_id"));
        req.db().insert("visitors", "visitor_id", row);
        return Json.ok("Visitor entry added successfully");
    }

    private JsonElement inside(Req req) {
        JsonArray list = new JsonArray();
        for (JsonObject v : newestFirst(req.db().where("visitors", "out_time", ""))) {
            JsonObject item = Json.obj("visitor_id", Json.s(v, "visitor_id"), "name", Json.s(v, "name"), "address", Json.s(v, "address"),
                    "mobile_no", Json.s(v, "mobile_no"), "type", Json.s(v, "type"), "purpose", Json.s(v, "purpose"),
                    "to_meet", Json.s(v, "to_meet"), "image_path", req.url(Json.s(v, "image_path")), "in_time", Json.s(v, "in_time"),
                    "created_date", Json.s(v, "created_date"));
            list.add(item);
        }
        return list.size() == 0 ? Json.fail("No visitors inside") : Json.ok("Visitors", list);
    }

    private JsonElement history(Req req) {
        JsonArray list = new JsonArray();
        for (JsonObject v : newestFirst(req.db().table("visitors"))) {
            list.add(Json.obj("visitor_id", Json.s(v, "visitor_id"), "name", Json.s(v, "name"), "mobile_no", Json.s(v, "mobile_no"),
                    "purpose", Json.s(v, "purpose"), "to_meet", Json.s(v, "to_meet"), "image_path", req.url(Json.s(v, "image_path")),
                    "in_time", Json.s(v, "in_time"), "out_time", Json.s(v, "out_time")));
        }
        return list.size() == 0 ? Json.fail("No visitor history") : Json.ok("Visitor History", list);
    }

    private JsonElement exit(Req req) {
        JsonObject v = req.db().first("visitors", "visitor_id", req.p("visitor_id"));
        if (v == null) {
            return Json.fail("Visitor not found");
        }
        if (!Json.s(v, "out_time").isEmpty()) {
            return Json.fail("Visitor already exited");
        }
        v.addProperty("out_time", School.now());
        v.addProperty("exited_by_user_id", req.p("user_id"));
        return Json.ok("Visitor exited");
    }

    private JsonElement vendors(Req req) {
        JsonArray list = new JsonArray();
        for (JsonObject v : req.db().table("vendors")) {
            list.add(Json.obj("vendor_id", Json.s(v, "vendor_id"), "vendor_type", Json.s(v, "vendor_type")));
        }
        return list.size() == 0 ? Json.fail("No Vendors Found") : Json.ok("Vendors", list);
    }

    private static List<JsonObject> newestFirst(List<JsonObject> rows) {
        List<JsonObject> sorted = new ArrayList<>(rows);
        sorted.sort(Comparator.comparing((JsonObject v) -> Json.s(v, "in_time")).reversed());
        return sorted;
    }
}
