// Stand-in for the school's PHP web service (test/dev server, not part of the app).
package stubs.server.areas;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import stubs.server.Db;
import stubs.server.Area;
import stubs.server.Json;
import stubs.server.Registry;
import stubs.server.Req;
import stubs.server.School;

/**
 * What every home screen asks for on start: hidden modules, banners, and the dashboard
 * parameters (student: getDashboardParameters; staff/management: getStaffDashboardParameters).
 * Seed: data/dashboard.json (banners, hidden_modules). The counts are computed from the tables of
 * the other areas (students, staff, sections, buses, attendance, homeworks, class_tests,
 * inbox_messages, timetables, calendar_events, holidays, fee_dues); a table nobody filled counts 0.
 */
public class DashboardArea implements Area {

    @Override
    public String name() {
        return "dashboard";
    }

    @Override
    public void register(Registry r) {
        r.register("getModules", this::modules);
        r.register("getBannerImages", this::banners);
        r.register("getDashboardParameters", this::studentDashboard);
        r.register("getStaffDashboardParameters", this::staffDashboard);
    }

    /** Home tiles to hide for the user type (module_name = tile name). */
    private JsonElement modules(Req req) {
        JsonArray hidden = new JsonArray();
        for (JsonObject m : req.db().where("hidden_modules", "user_type_id", req.p("user_type_id"))) {
            if (req.has("is_active") && !req.p("is_active").equals(Json.s(m, "is_active"))) {
                continue;
            }
            JsonObject item = new JsonObject();
            Json.both(item, "moduleName", "module_name", Json.s(m, "module_name"));
            hidden.add(item);
        }
        // The home grids treat an empty result as the server does: a failure (they then show every tile).
        return hidden.size() == 0 ? Json.fail("No modules found") : Json.ok("Hidden Modules", hidden);
    }

    private JsonElement banners(Req req) {
        JsonArray list = new JsonArray();
        for (JsonObject b : req.db().where("banners", "active", "1")) {
            JsonObject item = Json.obj("banner_id", Json.s(b, "banner_id"));
            Json.both(item, "bannerImage", "banner_image", req.url(Json.s(b, "banner_image")));
            Json.both(item, "bannerTitle", "banner_title", Json.s(b, "banner_title"));
            list.add(item);
        }
        return Json.ok(list.size() == 0 ? "No Banners Found" : "Banner Images", list);
    }

    /** Student/parent home data for student_id. */
    private JsonElement studentDashboard(Req req) {
        Db db = req.db();
        JsonObject student = School.student(db, req.p("student_id"));
        if (student == null) {
            return Json.fail("No Student Found");
        }
        String loginId = Json.s(student, "login_id");
        if (!loginId.isEmpty()) {
            JsonObject login = School.login(db, loginId);
            if (login != null && !"1".equals(Json.s(login, "active"))) {
                return Json.fail("Force Log Out");
            }
        }
        String date = School.today();
        JsonObject section = School.section(db, Json.s(student, "section_id"));
        JsonObject p = common(req, date);
        p.addProperty("student_id", Json.s(student, "student_id"));
        p.addProperty("roll_number", Json.s(student, "roll_number"));
        p.addProperty("image_path", req.url(Json.s(student, "image_path")));
        putSection(db, p, section);
        Json.both(p, "smartClassUserId", "smart_class_user_id", Json.s(student, "smart_class_user_id"));
        p.addProperty("is_smart_class_activated", "1".equals(Json.s(student, "is_smart_class_activated")) ? "1" : "0");
        p.addProperty("is_qr_code_activated", "1".equals(Json.s(student, "is_qr_code_activated")) ? "1" : "0");
        p.addProperty("incharge_class", "");
        p.addProperty("homeworks_punched", String.valueOf(count(db.where("homeworks", "section_id", Json.s(section, "section_id"), "date", date))));
        p.addProperty("punched_class_test_count", String.valueOf(count(db.where("class_tests", "section_id", Json.s(section, "section_id"), "status", "Marks Available"))));
        p.addProperty("total_inbox_messages_sent", "0");
        p.addProperty("amount", feesDue(db, Json.s(student, "student_id")));
        return Json.ok("Dashboard Parameters", one(p));
    }

    /** Staff / management / other roles' home data for login_id on date. */
    private JsonElement staffDashboard(Req req) {
        Db db = req.db();
        JsonObject login = School.login(db, req.p("login_id"));
        if (login == null || !"1".equals(Json.s(login, "active"))) {
            return Json.fail("Force Log Out");
        }
        String date = req.p("date", School.today());
        String type = Json.s(login, "user_type_id");
        JsonObject person = School.person(db, login);
        boolean teacher = "3".equals(type);
        String staffId = teacher ? Json.s(person, "staff_id") : "";
        JsonObject section = teacher ? db.first("sections", "incharge_staff_id", staffId) : null;
        JsonObject p = common(req, date);
        p.addProperty("roll_number", "");
        p.addProperty("image_path", req.url(Json.s(person, "image_path")));
        p.addProperty("incharge_class", School.className(db, section));
        putSection(db, p, section);
        Json.both(p, "smartClassUserId", "smart_class_user_id", "");
        p.addProperty("is_smart_class_activated", "0");
        p.addProperty("is_qr_code_activated", "0");
        p.addProperty("homeworks_punched", String.valueOf(count(teacher
                ? db.where("homeworks", "staff_id", staffId, "date", date)
                : db.where("homeworks", "date", date))));
        p.addProperty("punched_class_test_count", String.valueOf(count(teacher
                ? db.where("class_tests", "staff_id", staffId, "status", "Marks Available")
                : db.where("class_tests", "status", "Marks Available"))));
        int sent = 0;
        for (JsonObject m : db.where("inbox_messages", "sender_login_id", Json.s(login, "login_id"))) {
            if (Json.s(m, "sent_at").startsWith(date)) {
                sent++;
            }
        }
        p.addProperty("total_inbox_messages_sent", String.valueOf(sent));
        p.addProperty("amount", "0");
        return Json.ok("Dashboard Parameters", one(p));
    }

    /** Fields every dashboard carries: school settings, year, counts, next holiday and event. */
    private JsonObject common(Req req, String date) {
        Db db = req.db();
        JsonObject school = School.school(db);
        JsonObject p = new JsonObject();
        Json.both(p, "academicDescription", "academic_description", Json.s(School.currentYear(db), "academic_description"));
        p.addProperty("action_bar_color", Json.s(school, "action_bar_color"));
        p.addProperty("status_bar_color", Json.s(school, "status_bar_color"));
        p.addProperty("email_id", Json.s(school, "email_id"));
        Json.both(p, "facebookUrl", "facebook_url", Json.s(school, "facebook_url"));
        p.addProperty("insta_url", Json.s(school, "insta_url"));
        p.addProperty("twitter_url", Json.s(school, "twitter_url"));
        p.addProperty("is_college", Json.i(school, "is_college"));
        p.addProperty("total_students_in_school", String.valueOf(db.table("students").size()));
        p.addProperty("total_staffs_in_school", String.valueOf(db.table("staff").size()));
        p.addProperty("no_of_sections", String.valueOf(db.table("sections").size()));
        p.addProperty("total_bus_in_school", String.valueOf(db.table("buses").size()));
        p.addProperty("total_students_present", String.valueOf(presentOn(db, date)));
        JsonObject timetable = db.first("timetables", "active", "1");
        p.addProperty("time_table_name", Json.s(timetable, "time_table_name"));

        String nextHoliday = "";
        String holidayDate = "";
        for (JsonObject h : CommonArea.holidaysOfYear(db, "")) {
            String last = Json.s(h, "end_date").isEmpty() ? Json.s(h, "date") : Json.s(h, "end_date");
            if (last.compareTo(date) >= 0) {
                nextHoliday = Json.s(h, "title");
                holidayDate = Json.s(h, "date");
                break;
            }
        }
        Json.both(p, "nextHoliday", "next_holiday", nextHoliday);
        Json.both(p, "holidayDate", "holiday_date", holidayDate);

        JsonObject next = null;
        for (JsonObject e : db.table("calendar_events")) {
            String d = Json.s(e, "date");
            if (d.compareTo(date) >= 0 && (next == null || d.compareTo(Json.s(next, "date")) < 0)) {
                next = e;
            }
        }
        Json.both(p, "nextEvent", "next_event", Json.s(next, "title"));
        Json.both(p, "eventDate", "event_date", Json.s(next, "date"));
        return p;
    }

    private static void putSection(Db db, JsonObject p, JsonObject section) {
        p.addProperty("standard_id", Json.s(section, "standard_id"));
        p.addProperty("section_id", Json.s(section, "section_id"));
        p.addProperty("std_name", School.standardName(db, section));
        p.addProperty("sec_name", Json.s(section, "section_description"));
    }

    /** Students marked present (forenoon or afternoon code "1" or "3") on the date, table attendance. */
    private static int presentOn(Db db, String date) {
        Set<String> present = new HashSet<>();
        for (JsonObject a : db.where("attendance", "date", date)) {
            String fn = Json.s(a, "forenoon");
            String an = Json.s(a, "afternoon");
            if ("1".equals(fn) || "3".equals(fn) || "1".equals(an) || "3".equals(an)) {
                present.add(Json.s(a, "student_id"));
            }
        }
        return present.size();
    }

    /** Sum of the student's fee_dues rows not paid. */
    private static String feesDue(Db db, String studentId) {
        double sum = 0;
        for (JsonObject f : db.where("fee_dues", "student_id", studentId)) {
            if (!"paid".equalsIgnoreCase(Json.s(f, "status"))) {
                try {
                    sum += Double.parseDouble(Json.s(f, "amount"));
                } catch (NumberFormatException ignored) {
                    // not an amount
                }
            }
        }
        return sum == Math.floor(sum) ? String.valueOf((long) sum) : String.valueOf(sum);
    }

    private static int count(List<JsonObject> rows) {
        return rows.size();
    }

    private static JsonArray one(JsonObject o) {
        JsonArray a = new JsonArray();
        a.add(o);
        return a;
    }
}
