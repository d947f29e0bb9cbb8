// Stand-in for the school's PHP web service (test/dev server, not part of the app).
package stubs.server.areas;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import stubs.server.Area;
import stubs.server.Db;
import stubs.server.Json;
import stubs.server.Registry;
import stubs.server.Req;
import stubs.server.School;

/**
 * School-wide data: the school's contact details, the current academic year, holidays.
 * Seed: data/common.json (school, academic_years, standards, sections, subjects, students, staff,
 * management, holidays), the tables every other area reads.
 */
public class CommonArea implements Area {

    @Override
    public String name() {
        return "common";
    }

    @Override
    public void register(Registry r) {
        r.register("CurrentAcademicYear.php", this::currentAcademicYear);
        r.register("getSchoolDetails", this::schoolDetails);
        r.register("holidays.php", this::holidayDays);
        r.register("getHolidaysList", this::holidaysByMonth);
    }

    private JsonElement currentAcademicYear(Req req) {
        JsonObject year = School.currentYear(req.db());
        if (year.entrySet().isEmpty()) {
            return Json.fail("No Academic Year Found");
        }
        JsonArray params = new JsonArray();
        params.add(Json.obj(
                "academic_id", Json.s(year, "academic_id"),
                "academic_description", Json.s(year, "academic_description"),
                "from_year", Json.s(year, "from_year"),
                "to_year", Json.s(year, "to_year")));
        return Json.ok("Academic Year", params);
    }

    private JsonElement schoolDetails(Req req) {
        JsonObject school = School.school(req.db());
        JsonObject p = Json.obj(
                "school_name", Json.s(school, "school_name"),
                "address", Json.s(school, "address"),
                "latitude", Json.s(school, "latitude"),
                "longitude", Json.s(school, "longitude"),
                "logo", req.url(Json.s(school, "logo")));
        Json.both(p, "emailId", "email_id", Json.s(school, "email_id"));
        Json.both(p, "phoneNumber", "phone_number", Json.s(school, "phone_number"));
        Json.both(p, "websiteAddress", "website_address", Json.s(school, "website_address"));
        JsonArray params = new JsonArray();
        params.add(p);
        return Json.ok("School Details", params);
    }

    /** One {date, title} per holiday day (ranges expanded), for the calendars; academic_id or the current year. */
    private JsonElement holidayDays(Req req) {
        JsonArray days = new JsonArray();
        for (JsonObject h : holidaysOfYear(req.db(), req.p("academic_id"))) {
            for (String day : daysOf(h)) {
                days.add(Json.obj("date", day, "title", Json.s(h, "title")));
            }
        }
        if (days.size() == 0) {
            return Json.fail("No Holidays Found");
        }
        return Json.ok("Holidays", days);
    }

    /** Holidays of the current year grouped by the month they start in: {month, image, holidays[]}. */
    private JsonElement holidaysByMonth(Req req) {
        List<JsonObject> holidays = holidaysOfYear(req.db(), "");
        if (holidays.isEmpty()) {
            return Json.fail("No Holidays Found");
        }
        Map<String, JsonObject> months = new LinkedHashMap<>();
        SimpleDateFormat monthName = new SimpleDateFormat("MMMM yyyy", Locale.ENGLISH);
        for (JsonObject h : holidays) {
            String month;
            try {
                month = monthName.format(day().parse(Json.s(h, "date")));
            } catch (ParseException e) {
                month = Json.s(h, "date");
            }
            JsonObject group = months.get(month);
            if (group == null) {
                group = Json.obj("month", month, "image", req.url(Json.s(h, "image")), "holidays", new JsonArray());
                months.put(month, group);
            }
            JsonObject item = Json.obj("holiday_id", Json.s(h, "holiday_id"), "date", Json.s(h, "date"), "title", Json.s(h, "title"));
            Json.both(item, "endDate", "end_date", Json.s(h, "end_date"));
            group.getAsJsonArray("holidays").add(item);
        }
        JsonObject reply = Json.ok("Holidays", Json.array(months.values()));
        reply.addProperty("count", String.valueOf(holidays.size()));
        return reply;
    }

    /** Holidays of an academic year (the current one when academicId is empty), by date. */
    static List<JsonObject> holidaysOfYear(Db db, String academicId) {
        String id = academicId == null || academicId.isEmpty() ? Json.s(School.currentYear(db), "academic_id") : academicId;
        List<JsonObject> list = new ArrayList<>(db.where("holidays", "academic_id", id));
        list.sort(Comparator.comparing(h -> Json.s(h, "date")));
        return list;
    }

    /** The days of a holiday, date .. end_date (yyyy-MM-dd). */
    static List<String> daysOf(JsonObject holiday) {
        List<String> days = new ArrayList<>();
        String start = Json.s(holiday, "date");
        String end = Json.s(holiday, "end_date");
        days.add(start);
        if (end.isEmpty() || end.compareTo(start) <= 0) {
            return days;
        }
        try {
            SimpleDateFormat f = day();
            Calendar c = Calendar.getInstance();
            c.setTime(f.parse(start));
            for (int guard = 0; guard < 366; guard++) {
                c.add(Calendar.DATE, 1);
                String d = f.format(c.getTime());
                if (d.compareTo(end) > 0) {
                    break;
                }
                days.add(d);
            }
        } catch (ParseException ignored) {
            // a malformed date is answered as a single day
        }
        return days;
    }

    private static SimpleDateFormat day() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    }
}
