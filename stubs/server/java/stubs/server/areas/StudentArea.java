// Stand-in for the school's PHP web service (test/dev server, not part of the app).
package stubs.server.areas;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import stubs.server.Area;
import stubs.server.Db;
import stubs.server.Json;
import stubs.server.Registry;
import stubs.server.Req;
import stubs.server.School;

/**
 * Student/parent screens: attendance calendar and monthly report (also a staff member's own, from
 * staff_attendance), leave requests, homework by date and by subject, inbox, project work (downloads),
 * class timetable.
 * Seed: data/student.json. Tables (other areas write to the same ones):
 * attendance {student_id, date, forenoon, afternoon}: "1" present, "3" online, "0" absent, "2" leave;
 * leave_requests {leave_id, student_id, from_date, to_date, reason, applied_at, status} (stored here);
 * period_attendance {student_id, date, subject_name, status} (college day by subject);
 * homeworks {homework_id, staff_id, section_id, standard_id, subject_id, date, homework, image, attachment};
 * inbox_messages {msg_id, sender_login_id, sent_at, message, message_category_name, attachment, image,
 * to_user_type_id, to_user_ids (comma list of the receivers' user ids)};
 * message_categories {category_id, category_name, category_image};
 * projects {project_id, section_id, subject_id, project_description, start_date, submission_date, image,
 * attachment, reference_link, team_members};
 * timetables {time_table_id, time_table_name, active}; timetable_periods {period_id, time_table_id,
 * section_id, day_name, period_name, subject_id, staff_id, start_time, end_time}.
 * Files are names in data/files (answered as URLs); dates yyyy-MM-dd; week days Monday to Friday.
 */
public class StudentArea implements Area {

    private static final List<String> DAYS = Arrays.asList("Monday", "Tuesday", "Wednesday", "Thursday",
            "Friday", "Saturday", "Sunday");
    private static final int INBOX_PAGE = 20;

    @Override
    public String name() {
        return "student";
    }

    @Override
    public void register(Registry r) {
        r.register("getStudAttenadnceByDate.php", this::attendanceByDate);
        r.register("requestLeave.php", this::requestLeave);
        r.register("getStudentAttendanceDetails", this::monthlyAttendance);
        r.register("getCollegeAttendance", this::collegeAttendance);
        r.register("getDatewiseHomeworks", this::homeworksByDate);
        r.register("getSubjectWiseHomeworks", this::homeworksBySubject);
        r.register("getInboxMessages.php", this::inbox);
        r.register("getProjectList.php", this::projects);
        r.register("getStudentTimeTable", this::studentTimeTable);
        r.register("getClassTimeTable", this::classTimeTable);
    }

    // ------------------------------------------------------------------ attendance and leave

    /** {attendance, attendance_date} per day of user_id between from_date and to_date (default: the current year). */
    private JsonElement attendanceByDate(Req req) {
        JsonObject year = School.currentYear(req.db());
        String from = req.p("from_date", Json.s(year, "from_year"));
        String to = req.p("to_date", Json.s(year, "to_year"));
        JsonArray list = new JsonArray();
        for (Map.Entry<String, String> day : daysOf(req, req.p("user_id")).entrySet()) {
            if (day.getKey().compareTo(from) >= 0 && day.getKey().compareTo(to) <= 0) {
                list.add(Json.obj("attendance", day.getValue(), "attendance_date", day.getKey()));
            }
        }
        return list.size() == 0 ? Json.fail("No Attendance Found") : Json.ok("Attendance", list);
    }

    /** Stores a leave request of student_id from date to to_date (one day when to_date is empty). */
    private JsonElement requestLeave(Req req) {
        Db db = req.db();
        String from = req.p("date").trim();
        String to = req.p("to_date", from).trim();
        if (School.student(db, req.p("student_id")) == null) {
            return Json.fail("No Student Found");
        }
        if (parse(from) == null || parse(to) == null) {
            return Json.fail("Please select the leave date");
        }
        if (to.compareTo(from) < 0) {
            return Json.fail("To date should not be before From date");
        }
        if (req.p("reason").trim().isEmpty()) {
            return Json.fail("Please enter the reason");
        }
        for (JsonObject l : db.where("leave_requests", "student_id", req.p("student_id"))) {
            if (Json.s(l, "from_date").compareTo(to) <= 0 && Json.s(l, "to_date").compareTo(from) >= 0) {
                return Json.fail("Leave already applied for these dates");
            }
        }
        db.insert("leave_requests", "leave_id", Json.obj("student_id", req.p("student_id"), "from_date", from,
                "to_date", to, "reason", req.p("reason").trim(), "applied_at", School.now(), "status", "Pending"));
        return Json.ok("Leave Applied Successfully");
    }

    /** Totals of one month (month = 0 for January .. 11) of the current academic year, up to today. */
    private JsonElement monthlyAttendance(Req req) {
        Db db = req.db();
        int month;
        try {
            month = Integer.parseInt(req.p("month").trim());
        } catch (NumberFormatException e) {
            month = -1;
        }
        if (month < 0 || month > 11
                || School.student(db, req.p("student_id")) == null && !ownStaffDays(req, req.p("student_id"))) {
            return Json.fail("No Attendance Details Found");
        }
        JsonObject year = School.currentYear(db);
        Calendar c = calendar(Json.s(year, "from_year"));
        if (c == null) {
            return Json.fail("No Academic Year Found");
        }
        if (month < c.get(Calendar.MONTH)) {
            c.add(Calendar.YEAR, 1);
        }
        c.set(Calendar.MONTH, month);
        c.set(Calendar.DAY_OF_MONTH, 1);
        String last = School.today().compareTo(Json.s(year, "to_year")) < 0 ? School.today() : Json.s(year, "to_year");
        Set<String> holidays = new HashSet<>();
        for (JsonObject h : CommonArea.holidaysOfYear(db, "")) {
            holidays.addAll(CommonArea.daysOf(h));
        }
        Map<String, String> statuses = daysOf(req, req.p("student_id"));
        double working = 0, holiday = 0, present = 0, absent = 0, leave = 0, unpunched = 0;
        for (; c.get(Calendar.MONTH) == month; c.add(Calendar.DATE, 1)) {
            String d = day().format(c.getTime());
            if (d.compareTo(Json.s(year, "from_year")) < 0 || d.compareTo(last) > 0 || !isWeekDay(c)) {
                continue;
            }
            if (holidays.contains(d)) {
                holiday++;
                continue;
            }
            working++;
            String status = statuses.containsKey(d) ? statuses.get(d) : "";
            if (status.startsWith("PRESENT")) {
                present++;
            } else if (status.equals("PARTIAL")) {
                present += 0.5;
                absent += 0.5;
            } else if (status.equals("ABSENT")) {
                absent++;
            } else if (status.equals("LEAVE")) {
                leave++;
            } else {
                unpunched++;
            }
        }
        double total = working + holiday;
        if (total == 0) {
            return Json.fail("No Attendance Details Found");
        }
        JsonArray params = new JsonArray();
        params.add(Json.obj("total_working_days", working, "total_holidays", holiday, "total_leave", leave,
                "total_absent", absent, "present_days", present, "unpunched_attendance_days", unpunched,
                "present_percentage", percent(present, total), "total_absent_percentage", percent(absent, total),
                "total_leave_percentage", percent(leave, total), "total_holidays_percentage", percent(holiday, total),
                "unpunched_attendance_percentage", percent(unpunched, total)));
        return Json.ok("Attendance Details", params);
    }

    /** College day by subject: {subject_name, status} of student_id on date. */
    private JsonElement collegeAttendance(Req req) {
        JsonArray list = new JsonArray();
        for (JsonObject a : req.db().where("period_attendance", "student_id", req.p("student_id"), "date", req.p("date"))) {
            list.add(Json.obj("subject_name", Json.s(a, "subject_name"), "status", Json.s(a, "status")));
        }
        return list.size() == 0 ? Json.fail("No Attendance Found") : Json.ok("Attendance", list);
    }

    /** A staff login (known by its apiKey) asking for its own id: its staff menus ask with from_user_id. */
    private static boolean ownStaffDays(Req req, String id) {
        JsonObject login = req.p("apiKey").isEmpty() ? null : req.db().first("logins", "api_key", req.p("apiKey"));
        return login != null && "staff".equals(School.personTable(Json.s(login, "user_type_id")))
                && id.equals(Json.s(login, "user_detail_id"));
    }

    /** The days of the student with this id, or the calling staff member's own (staff_attendance marks). */
    private static Map<String, String> daysOf(Req req, String id) {
        if (!ownStaffDays(req, id)) {
            return dayStatuses(req.db(), id);
        }
        Map<String, String> days = new TreeMap<>();
        for (JsonObject a : req.db().where("staff_attendance", "staff_id", id)) {
            days.put(Json.s(a, "date"), status(code(Json.s(a, "forenoon")), code(Json.s(a, "afternoon"))));
        }
        return days;
    }

    /** A staff mark as an attendance code: Present / On Duty "1", Absent "0", Leave "2". */
    private static String code(String mark) {
        return mark.equals("Present") || mark.equals("On Duty") ? "1"
                : mark.equals("Absent") ? "0" : mark.equals("Leave") ? "2" : "";
    }

    /** Date to PRESENT, PRESENT(ONLINE), PARTIAL, ABSENT, LEAVE or OTHERS, sorted; leave requests fill unmarked week days. */
    static Map<String, String> dayStatuses(Db db, String studentId) {
        Map<String, String> days = new TreeMap<>();
        for (JsonObject a : db.where("attendance", "student_id", studentId)) {
            days.put(Json.s(a, "date"), status(Json.s(a, "forenoon"), Json.s(a, "afternoon")));
        }
        for (JsonObject l : db.where("leave_requests", "student_id", studentId)) {
            Calendar c = calendar(Json.s(l, "from_date"));
            for (int guard = 0; c != null && guard < 366; guard++, c.add(Calendar.DATE, 1)) {
                String d = day().format(c.getTime());
                if (d.compareTo(Json.s(l, "to_date")) > 0) {
                    break;
                }
                if (isWeekDay(c) && !days.containsKey(d)) {
                    days.put(d, "LEAVE");
                }
            }
        }
        return days;
    }

    private static String status(String forenoon, String afternoon) {
        String fn = forenoon.isEmpty() ? afternoon : forenoon;
        String an = afternoon.isEmpty() ? fn : afternoon;
        boolean fnPresent = fn.equals("1") || fn.equals("3");
        boolean anPresent = an.equals("1") || an.equals("3");
        if (fnPresent && anPresent) {
            return fn.equals("3") || an.equals("3") ? "PRESENT(ONLINE)" : "PRESENT";
        }
        if (fnPresent || anPresent) {
            return "PARTIAL";
        }
        if (fn.equals("0") && an.equals("0")) {
            return "ABSENT";
        }
        if (fn.equals("2") && an.equals("2")) {
            return "LEAVE";
        }
        return "OTHERS";
    }

    // ------------------------------------------------------------------ homework

    /** {hw_by_date: [{count, date "dd, MMM yyyy(EEEE)", home_works[]}]}, newest date first. */
    private JsonElement homeworksByDate(Req req) {
        Db db = req.db();
        Map<String, JsonArray> byDate = new LinkedHashMap<>();
        for (JsonObject h : homeworksOf(db, req.p("student_id"), req.p("is_student"))) {
            String date = Json.s(h, "date");
            if (!byDate.containsKey(date)) {
                byDate.put(date, new JsonArray());
            }
            byDate.get(date).add(Json.obj("homework_id", Json.i(h, "homework_id"), "subject_id", Json.i(h, "subject_id"),
                    "subject_name", subjectName(db, h), "homework_description", Json.s(h, "homework"),
                    "attachment", req.url(Json.s(h, "attachment")), "image_path", req.url(Json.s(h, "image"))));
        }
        if (byDate.isEmpty()) {
            return Json.fail("No Homeworks Found");
        }
        JsonArray groups = new JsonArray();
        SimpleDateFormat title = new SimpleDateFormat("dd, MMM yyyy(EEEE)", Locale.ENGLISH);
        for (Map.Entry<String, JsonArray> e : byDate.entrySet()) {
            Calendar c = calendar(e.getKey());
            groups.add(Json.obj("count", e.getValue().size(), "date", c == null ? e.getKey() : title.format(c.getTime()),
                    "home_works", e.getValue()));
        }
        return Json.ok("Homeworks", Json.obj("hw_by_date", groups));
    }

    /** {hwBySubjects: [{count, subjectName, homeWorks[]}]} in subject order, newest homework first. */
    private JsonElement homeworksBySubject(Req req) {
        Db db = req.db();
        Map<String, JsonArray> bySubject = new TreeMap<>();
        Map<String, String> names = new TreeMap<>();
        for (JsonObject h : homeworksOf(db, req.p("student_id"), req.p("is_student"))) {
            String key = String.format(Locale.ENGLISH, "%06d", Json.i(h, "subject_id"));
            if (!bySubject.containsKey(key)) {
                bySubject.put(key, new JsonArray());
                names.put(key, subjectName(db, h));
            }
            JsonObject item = Json.obj("attachment", req.url(Json.s(h, "attachment")),
                    "image_path", req.url(Json.s(h, "image")));
            Json.both(item, "homeworkDate", "homework_date", Json.s(h, "date"));
            Json.both(item, "homeworkDescription", "homework_description", Json.s(h, "homework"));
            bySubject.get(key).add(item);
        }
        if (bySubject.isEmpty()) {
            return Json.fail("No Homeworks Found");
        }
        JsonArray groups = new JsonArray();
        for (Map.Entry<String, JsonArray> e : bySubject.entrySet()) {
            JsonObject group = Json.obj("count", String.valueOf(e.getValue().size()));
            Json.both(group, "subjectName", "subject_name", names.get(e.getKey()));
            Json.both(group, "homeWorks", "home_works", e.getValue());
            groups.add(group);
        }
        JsonObject params = new JsonObject();
        Json.both(params, "hwBySubjects", "hw_by_subjects", groups);
        return Json.ok("Homeworks", params);
    }

    /** Homeworks of the student's section (is_student "1") or of the section id given as student_id, newest first. */
    private static List<JsonObject> homeworksOf(Db db, String studentId, String isStudent) {
        String sectionId = studentId;
        if (!"0".equals(isStudent)) {
            sectionId = Json.s(School.student(db, studentId), "section_id");
        }
        List<JsonObject> list = new ArrayList<>(db.where("homeworks", "section_id", sectionId));
        list.sort(Comparator.comparing((JsonObject h) -> Json.s(h, "date"))
                .thenComparing(h -> Json.i(h, "homework_id")).reversed());
        return list;
    }

    private static String subjectName(Db db, JsonObject row) {
        return Json.s(db.first("subjects", "subject_id", Json.s(row, "subject_id")), "subject_name");
    }

    // ------------------------------------------------------------------ inbox

    /** Messages to user_id of user_type_id, newest first, INBOX_PAGE at a time after msg_id startCount. */
    private JsonElement inbox(Req req) {
        Db db = req.db();
        int after = 0;
        try {
            after = Integer.parseInt(req.p("startCount", "0").trim());
        } catch (NumberFormatException ignored) {
            // first page
        }
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject m : db.where("inbox_messages", "to_user_type_id", req.p("user_type_id"))) {
            if (Arrays.asList(Json.s(m, "to_user_ids").split("\\s*,\\s*")).contains(req.p("user_id"))
                    && (after <= 0 || Json.i(m, "msg_id") < after)) {
                mine.add(m);
            }
        }
        mine.sort(Comparator.comparing((JsonObject m) -> Json.i(m, "msg_id")).reversed());
        JsonArray list = new JsonArray();
        for (JsonObject m : mine.subList(0, Math.min(INBOX_PAGE, mine.size()))) {
            JsonObject category = db.first("message_categories", "category_name", Json.s(m, "message_category_name"));
            list.add(Json.obj("msg_id", Json.i(m, "msg_id"), "message", Json.s(m, "message"),
                    "sent_at", Json.s(m, "sent_at"), "message_category_name", Json.s(m, "message_category_name"),
                    "category_image", req.url(Json.s(category, "category_image")),
                    "attachment_url", req.url(Json.s(m, "attachment")), "image_path", req.url(Json.s(m, "image"))));
        }
        return list.size() == 0 ? Json.fail("No Messages Found") : Json.ok("Inbox Messages", list);
    }

    // ------------------------------------------------------------------ projects

    /** Project work of the student's section, latest submission date first. */
    private JsonElement projects(Req req) {
        Db db = req.db();
        String sectionId = Json.s(School.student(db, req.p("student_id")), "section_id");
        List<JsonObject> rows = new ArrayList<>(db.where("projects", "section_id", sectionId));
        rows.sort(Comparator.comparing((JsonObject p) -> Json.s(p, "submission_date")).reversed());
        JsonArray list = new JsonArray();
        for (JsonObject p : rows) {
            list.add(Json.obj("project_id", Json.s(p, "project_id"), "subject_id", Json.i(p, "subject_id"),
                    "subject_name", subjectName(db, p), "project_description", Json.s(p, "project_description"),
                    "start_date", Json.s(p, "start_date"), "submission_date", Json.s(p, "submission_date"),
                    "image_url", req.url(Json.s(p, "image")), "attachment_url", req.url(Json.s(p, "attachment")),
                    "team_members", Json.s(p, "team_members"), "reference_link", Json.s(p, "reference_link")));
        }
        return list.size() == 0 ? Json.fail("No Projects Found") : Json.ok("Projects", list);
    }

    // ------------------------------------------------------------------ timetable

    private JsonElement studentTimeTable(Req req) {
        return timeTable(req, Json.s(School.student(req.db(), req.p("student_id")), "section_id"));
    }

    private JsonElement classTimeTable(Req req) {
        return timeTable(req, req.p("section"));
    }

    /** The active timetable of a section: [{day_name, periods[]}] Monday first, periods by start time. */
    private JsonElement timeTable(Req req, String sectionId) {
        Db db = req.db();
        JsonObject active = db.first("timetables", "active", "1");
        List<JsonObject> periods = new ArrayList<>(db.where("timetable_periods",
                "time_table_id", Json.s(active, "time_table_id"), "section_id", sectionId));
        periods.sort(Comparator.comparing((JsonObject p) -> DAYS.indexOf(Json.s(p, "day_name")))
                .thenComparing(p -> Json.s(p, "start_time")));
        Map<String, JsonArray> byDay = new LinkedHashMap<>();
        for (JsonObject p : periods) {
            if (!byDay.containsKey(Json.s(p, "day_name"))) {
                byDay.put(Json.s(p, "day_name"), new JsonArray());
            }
            byDay.get(Json.s(p, "day_name")).add(Json.obj("period_id", Json.i(p, "period_id"),
                    "period_name", Json.s(p, "period_name"), "subject_name", subjectName(db, p),
                    "staff_name", School.fullName(School.staff(db, Json.s(p, "staff_id"))),
                    "start_time", Json.s(p, "start_time"), "end_time", Json.s(p, "end_time")));
        }
        JsonArray days = new JsonArray();
        for (Map.Entry<String, JsonArray> e : byDay.entrySet()) {
            days.add(Json.obj("day_name", e.getKey(), "periods", e.getValue()));
        }
        return days.size() == 0 ? Json.fail("No Time Table Found") : Json.ok("Time Table", days);
    }

    // ------------------------------------------------------------------ dates

    private static SimpleDateFormat day() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    }

    private static java.util.Date parse(String date) {
        try {
            SimpleDateFormat f = day();
            f.setLenient(false);
            return f.parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    private static Calendar calendar(String date) {
        java.util.Date d = parse(date);
        if (d == null) {
            return null;
        }
        Calendar c = Calendar.getInstance();
        c.setTime(d);
        return c;
    }

    private static boolean isWeekDay(Calendar c) {
        int d = c.get(Calendar.DAY_OF_WEEK);
        return d != Calendar.SATURDAY && d != Calendar.SUNDAY;
    }

    private static double percent(double part, double total) {
        return Math.round(part * 10000 / total) / 100.0;
    }
}
