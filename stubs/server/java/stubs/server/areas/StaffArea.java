// Stand-in for the school's PHP web service (test/dev server, not part of the app).
package stubs.server.areas;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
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
 * Teacher screens: class attendance (mark, view, leave list, holiday check), homework (post, list by
 * date and by class), the teacher's classes and subjects, timetable, daily briefing, own profile.
 * Seed: data/staff.json (staff_allocations, substitutions, leave_requests). Tables of other areas
 * used here: sections.incharge_staff_id (class teacher), students, subjects, holidays, timetables,
 * timetable_periods; attendance {student_id, date, forenoon, afternoon} and homeworks, which the
 * student screens read. Attendance codes: "1" present, "3" present online, "0" absent, "2" leave.
 */
public class StaffArea implements Area {

    private static final List<String> DAYS = Arrays.asList("Monday", "Tuesday", "Wednesday", "Thursday",
            "Friday", "Saturday", "Sunday");

    @Override
    public String name() {
        return "staff";
    }

    @Override
    public void register(Registry r) {
        r.register("StaffGetInchargeStandards.php", this::inchargeStandards);
        r.register("StaffGetInchargeSectionByStd.php", this::inchargeSections);
        r.register("StaffGetHandlingStandards.php", this::handlingStandards);
        r.register("StaffGetHandlingSectionByStd.php", this::handlingSections);
        r.register("StaffGetHandlingSubjects.php", this::handlingSubjects);
        r.register("StaffViewStudentAttendanceDetails.php", this::viewClassAttendance);
        r.register("StaffGetStudentAttendanceDetails.php", this::classAttendanceToMark);
        r.register("getLeaveStudentsList.php", this::leaveList);
        r.register("checkHoliday.php", this::checkHoliday);
        r.register("mark_attendance.php", this::markAttendance);
        r.register("StudentAttendance.php", this::monthlySummary);
        r.register("getStaffViewStudentAttendenceDetails", this::viewSubjectAttendance);
        r.register("postAbsenteesData", this::markSubjectAttendance);
        r.register("getStaffAllocation", this::staffAllocation);
        r.register("SUBSTITUTION_CLASS_RESPONSE_CALL", this::substitutions);
        r.register("getNewHomework", this::newHomework);
        r.register("getHomeworksByStaff", this::homeworksByDate);
        r.register("getClassHomeworksByStaff", this::homeworksByClass);
        r.register("getActiveTimetable", this::activeTimetables);
        r.register("getStaffTimeTable", this::staffTimeTable);
        r.register("getStaffBriefingDetails", this::briefing);
        r.register("getTeacherDetailss", this::teacherDetails);
        r.register("SAVE_CHANGES_RESPONSE_CALL", this::saveProfile);
    }

    // ------------------------------------------------------------------ classes of a teacher

    /** Standards in which staff_id is class teacher of a section. */
    private JsonElement inchargeStandards(Req req) {
        List<JsonObject> sections = req.db().where("sections", "incharge_staff_id", req.p("staff_id"));
        JsonArray list = standardsOf(req.db(), sections);
        return list.size() == 0 ? Json.fail("No Classes Allocated") : Json.ok("Standards", list);
    }

    private JsonElement inchargeSections(Req req) {
        JsonArray list = new JsonArray();
        for (JsonObject s : req.db().where("sections", "incharge_staff_id", req.p("staff_id"),
                "standard_id", req.p("standard_id"))) {
            list.add(Json.obj("section_id", Json.s(s, "section_id"), "section_description", Json.s(s, "section_description")));
        }
        return list.size() == 0 ? Json.fail("No Sections Allocated") : Json.ok("Sections", list);
    }

    /** Standards of the sections staff_id teaches or is class teacher of. */
    private JsonElement handlingStandards(Req req) {
        JsonArray list = standardsOf(req.db(), handledSections(req.db(), req.p("staff_id")));
        return list.size() == 0 ? Json.fail("No Classes Allocated") : Json.ok("Standards", list);
    }

    private JsonElement handlingSections(Req req) {
        JsonArray list = new JsonArray();
        for (JsonObject s : handledSections(req.db(), req.p("staff_id"))) {
            if (Json.s(s, "standard_id").equals(req.p("standard_id"))) {
                list.add(Json.obj("section_id", Json.s(s, "section_id"), "section_description", Json.s(s, "section_description")));
            }
        }
        return list.size() == 0 ? Json.fail("No Sections Allocated") : Json.ok("Sections", list);
    }

    /** Subjects staff_id teaches in section_id; staff_id -1 (management) gets every subject of the section's standard. */
    private JsonElement handlingSubjects(Req req) {
        Db db = req.db();
        JsonObject section = School.section(db, req.p("section_id"));
        JsonArray list = new JsonArray();
        for (JsonObject subject : db.where("subjects", "standard_id", Json.s(section, "standard_id"))) {
            if ("-1".equals(req.p("staff_id")) || db.first("staff_allocations", "staff_id", req.p("staff_id"),
                    "section_id", req.p("section_id"), "subject_id", Json.s(subject, "subject_id")) != null) {
                list.add(Json.obj("subject_id", Json.s(subject, "subject_id"), "subject_name", Json.s(subject, "subject_name")));
            }
        }
        return list.size() == 0 ? Json.fail("No Subjects Allocated") : Json.ok("Subjects", list);
    }

    private static List<JsonObject> handledSections(Db db, String staffId) {
        List<JsonObject> sections = new ArrayList<>();
        for (JsonObject s : db.table("sections")) {
            if (Json.s(s, "incharge_staff_id").equals(staffId)
                    || db.first("staff_allocations", "staff_id", staffId, "section_id", Json.s(s, "section_id")) != null) {
                sections.add(s);
            }
        }
        return sections;
    }

    private static JsonArray standardsOf(Db db, List<JsonObject> sections) {
        Map<String, JsonObject> standards = new LinkedHashMap<>();
        for (JsonObject s : sections) {
            String id = Json.s(s, "standard_id");
            if (!standards.containsKey(id)) {
                standards.put(id, Json.obj("standard_id", id, "standard_description",
                        Json.s(School.standard(db, id), "standard_description")));
            }
        }
        return Json.array(standards.values());
    }

    // ------------------------------------------------------------------ class attendance

    /** Marked attendance of a section on a date (sort roll_number / first_name); refuses holidays and unmarked days. */
    private JsonElement viewClassAttendance(Req req) {
        Db db = req.db();
        String date = orRaw(req.p("date"));
        List<JsonObject> students = studentsOf(db, req.p("section_id"), req.p("sort"));
        if (students.isEmpty()) {
            return Json.fail("No students in this class");
        }
        String holiday = holidayOn(db, date);
        if (holiday != null) {
            return Json.fail("The selected date is a holiday (" + holiday + ")");
        }
        if (!marked(db, students, date)) {
            return Json.fail("Attendance not Marked for " + display(date));
        }
        JsonArray list = new JsonArray();
        for (JsonObject s : students) {
            JsonObject a = db.first("attendance", "student_id", Json.s(s, "student_id"), "date", date);
            list.add(Json.obj("student_id", Json.s(s, "student_id"), "first_name", Json.s(s, "first_name"),
                    "roll_number", Json.s(s, "roll_number"), "image_path", req.url(Json.s(s, "image_path")),
                    "forenoon", Json.s(a, "forenoon"), "afternoon", Json.s(a, "afternoon")));
        }
        return Json.ok("Attendance Details", list);
    }

    /**
     * The class list to mark on a date: the marks already entered, else "2" for a student with a
     * leave request for that day and "1" (present) for the rest. With subject_id (college) one
     * is_present code per student from period_attendance.
     */
    private JsonElement classAttendanceToMark(Req req) {
        Db db = req.db();
        String date = orRaw(req.p("date"));
        List<JsonObject> students = studentsOf(db, req.p("section_id"), req.p("sort"));
        if (students.isEmpty()) {
            return Json.fail("No students in this class");
        }
        JsonArray list = new JsonArray();
        for (JsonObject s : students) {
            String id = Json.s(s, "student_id");
            String fallback = onLeave(db, id, date) ? "2" : "1";
            JsonObject a = db.first("attendance", "student_id", id, "date", date);
            JsonObject p = db.first("period_attendance", "student_id", id, "date", date, "subject_id", req.p("subject_id"));
            list.add(Json.obj("student_id", id, "first_name", Json.s(s, "first_name"),
                    "roll_number", Json.s(s, "roll_number"), "image_path", req.url(Json.s(s, "image_path")),
                    "forenoon", a == null ? fallback : Json.s(a, "forenoon"),
                    "afternoon", a == null ? fallback : Json.s(a, "afternoon"),
                    "is_present", p == null ? fallback : Json.s(p, "is_present"), "comments", Json.s(p, "comments")));
        }
        return Json.ok("Attendance Details", list);
    }

    /** Leave requests of the section's students that cover the date. */
    private JsonElement leaveList(Req req) {
        Db db = req.db();
        String date = orRaw(req.p("date"));
        JsonArray list = new JsonArray();
        for (JsonObject s : studentsOf(db, req.p("section_id"), "roll_number")) {
            for (JsonObject l : db.where("leave_requests", "student_id", Json.s(s, "student_id"))) {
                if (covers(l, date)) {
                    list.add(Json.obj("student_id", Json.s(s, "student_id"), "first_name", Json.s(s, "first_name"),
                            "roll_number", Json.s(s, "roll_number"), "image_path", req.url(Json.s(s, "image_path")),
                            "reason", Json.s(l, "reason"), "date_of_application", Json.s(l, "applied_at")));
                }
            }
        }
        return list.size() == 0 ? Json.fail("No Leave Applications for " + display(date)) : Json.ok("Leave Applications", list);
    }

    /**
     * Pre-check before marking a date (only the date is sent): a holiday, or attendance already
     * entered for a class on that date, is told in the message the app looks for.
     */
    private JsonElement checkHoliday(Req req) {
        Db db = req.db();
        String date = normalDate(req.p("date"));
        if (date == null) {
            return Json.fail("Invalid date");
        }
        String holiday = holidayOn(db, date);
        if (holiday != null) {
            return Json.ok("Selected Date is a Holiday (" + holiday + ")");
        }
        List<String> classes = new ArrayList<>();
        for (JsonObject section : db.table("sections")) {
            if (marked(db, studentsOf(db, Json.s(section, "section_id"), ""), date)) {
                classes.add(School.className(db, section));
            }
        }
        if (!classes.isEmpty()) {
            return Json.ok("Attendance already entered for " + String.join(", ", classes) + " on " + display(date));
        }
        return Json.ok("Attendance not yet entered for " + display(date));
    }

    /**
     * Stores forenoon and afternoon marks of a section: comma lists of present ids (with their
     * types "Present" / "Present(Online)") and absent ids (with leave types "1" absent, "2" leave).
     * Marks already entered for that date are replaced (the app's "Edit").
     */
    private JsonElement markAttendance(Req req) {
        Db db = req.db();
        String date = orRaw(req.p("date"));
        if (normalDate(date) == null) {
            return Json.fail("Please select a valid date");
        }
        String holiday = holidayOn(db, date);
        if (holiday != null) {
            return Json.fail("Selected Date is a Holiday (" + holiday + ")");
        }
        List<JsonObject> students = studentsOf(db, req.p("section_id"), "");
        if (students.isEmpty()) {
            return Json.fail("No students in this class");
        }
        Map<String, String> fn = codes(req.p("fn_present"), req.p("fn_present_type"), req.p("fn_absent"), req.p("forenoon_leave_type"));
        Map<String, String> an = codes(req.p("an_present"), req.p("an_present_type"), req.p("an_absent"), req.p("afternoon_leave_type"));
        int count = 0;
        for (JsonObject s : students) {
            String id = Json.s(s, "student_id");
            if (!fn.containsKey(id) && !an.containsKey(id)) {
                continue;
            }
            JsonObject a = db.first("attendance", "student_id", id, "date", date);
            if (a == null) {
                a = db.insert("attendance", null, Json.obj("student_id", id, "date", date, "forenoon", "", "afternoon", ""));
            }
            a.addProperty("section_id", req.p("section_id"));
            if (fn.containsKey(id)) {
                a.addProperty("forenoon", fn.get(id));
            }
            if (an.containsKey(id)) {
                a.addProperty("afternoon", an.get(id));
            }
            a.addProperty("marked_by_login_id", req.p("login_id"));
            a.addProperty("marked_at", School.now());
            count++;
        }
        if (count == 0) {
            return Json.fail("Please mark the attendance of the students");
        }
        return Json.ok("Attendance marked for " + School.className(db, School.section(db, req.p("section_id")))
                + " on " + display(date) + " (" + count + " students)");
    }

    /** id -> code from the present list + types and the absent list + leave types of one half day. */
    private static Map<String, String> codes(String present, String presentTypes, String absent, String leaveTypes) {
        Map<String, String> codes = new LinkedHashMap<>();
        List<String> ids = csv(present);
        List<String> types = csv(presentTypes);
        for (int i = 0; i < ids.size(); i++) {
            codes.put(ids.get(i), i < types.size() && types.get(i).equalsIgnoreCase("Present(Online)") ? "3" : "1");
        }
        ids = csv(absent);
        types = csv(leaveTypes);
        for (int i = 0; i < ids.size(); i++) {
            codes.put(ids.get(i), i < types.size() && types.get(i).equals("2") ? "2" : "0");
        }
        return codes;
    }

    /**
     * Monthly summary of a student for the old attendance screens: days marked, days present (half
     * for a day present in one session only) and the percentage; month 0 = January of the current year.
     */
    private JsonElement monthlySummary(Req req) {
        Db db = req.db();
        int month;
        try {
            month = Integer.parseInt(req.p("month").trim());
        } catch (NumberFormatException e) {
            month = -1;
        }
        JsonObject year = School.currentYear(db);
        if (month < 0 || month > 11 || School.student(db, req.p("student_id")) == null) {
            return Json.fail("No Attendance Details Found");
        }
        double total = 0;
        double present = 0;
        for (Map.Entry<String, String> day : StudentArea.dayStatuses(db, req.p("student_id")).entrySet()) {
            String date = day.getKey();
            if (date.compareTo(Json.s(year, "from_year")) < 0 || date.compareTo(Json.s(year, "to_year")) > 0
                    || Integer.parseInt(date.substring(5, 7)) != month + 1 || day.getValue().equals("OTHERS")) {
                continue;
            }
            total++;
            present += day.getValue().startsWith("PRESENT") ? 1 : day.getValue().equals("PARTIAL") ? 0.5 : 0;
        }
        if (total == 0) {
            return Json.fail("No Attendance Details Found");
        }
        JsonArray list = new JsonArray();
        list.add(Json.obj("total_days", String.valueOf(total), "present_days", String.valueOf(present),
                "percentage", String.valueOf(Math.round(present * 10000 / total) / 100.0)));
        return Json.ok("Attendance Details", list);
    }

    /** College mode: one code per student for a subject on a date. */
    private JsonElement viewSubjectAttendance(Req req) {
        Db db = req.db();
        JsonArray list = new JsonArray();
        for (JsonObject s : studentsOf(db, req.p("section_id"), req.p("sort"))) {
            JsonObject p = db.first("period_attendance", "student_id", Json.s(s, "student_id"), "date", req.p("date"),
                    "subject_id", req.p("subject_id"));
            if (p != null) {
                list.add(Json.obj("student_id", Json.i(s, "student_id"), "first_name", Json.s(s, "first_name"),
                        "roll_number", Json.i(s, "roll_number"), "is_present", Json.i(p, "is_present")));
            }
        }
        return list.size() == 0 ? Json.fail("Attendance not Marked for " + display(req.p("date"))) : Json.ok("Attendance Details", list);
    }

    /** College mode: absentees[] {student_id, absent_type "1" absent / "2" leave, comments} and present ids with types. */
    private JsonElement markSubjectAttendance(Req req) {
        Db db = req.db();
        String date = orRaw(req.p("date"));
        JsonObject subject = db.first("subjects", "subject_id", req.p("subject_id"));
        if (normalDate(date) == null || subject == null) {
            return Json.fail("Please select the date and the subject");
        }
        if (holidayOn(db, date) != null) {
            return Json.fail("Selected Date is a Holiday");
        }
        Map<String, String[]> marks = new LinkedHashMap<>();
        List<String> ids = csv(req.p("present_id"));
        List<String> types = csv(req.p("present_type"));
        for (int i = 0; i < ids.size(); i++) {
            boolean online = i < types.size() && types.get(i).equalsIgnoreCase("Present(Online)");
            marks.put(ids.get(i), new String[]{online ? "3" : "1", online ? "Present(Online)" : "Present", ""});
        }
        JsonElement absentees = req.json().get("absentees");
        if (absentees != null && absentees.isJsonArray()) {
            for (JsonElement e : absentees.getAsJsonArray()) {
                JsonObject a = e.getAsJsonObject();
                boolean leave = "2".equals(Json.s(a, "absent_type"));
                marks.put(Json.s(a, "student_id"), new String[]{leave ? "2" : "0", leave ? "Leave" : "Absent", Json.s(a, "comments")});
            }
        }
        int count = 0;
        for (JsonObject s : studentsOf(db, req.p("section_id"), "")) {
            String[] m = marks.get(Json.s(s, "student_id"));
            if (m == null) {
                continue;
            }
            JsonObject p = db.first("period_attendance", "student_id", Json.s(s, "student_id"), "date", date, "subject_id", req.p("subject_id"));
            if (p == null) {
                p = db.insert("period_attendance", null, Json.obj("student_id", Json.s(s, "student_id"), "date", date,
                        "section_id", req.p("section_id"), "subject_id", req.p("subject_id"), "subject_name", Json.s(subject, "subject_name")));
            }
            p.addProperty("is_present", m[0]);
            p.addProperty("status", m[1]);
            p.addProperty("comments", m[2]);
            count++;
        }
        return count == 0 ? Json.fail("Please mark the attendance of the students")
                : Json.ok("Attendance marked for " + Json.s(subject, "subject_name") + " on " + display(date));
    }

    /** Students of a section, by roll number, by first name or as stored. */
    private static List<JsonObject> studentsOf(Db db, String sectionId, String sort) {
        List<JsonObject> students = new ArrayList<>(db.where("students", "section_id", sectionId));
        if ("roll_number".equals(sort)) {
            students.sort(Comparator.comparing((JsonObject s) -> Json.i(s, "roll_number")));
        } else if ("first_name".equals(sort)) {
            students.sort(Comparator.comparing((JsonObject s) -> Json.s(s, "first_name").toLowerCase(Locale.ENGLISH)));
        }
        return students;
    }

    private static boolean marked(Db db, List<JsonObject> students, String date) {
        for (JsonObject s : students) {
            if (db.first("attendance", "student_id", Json.s(s, "student_id"), "date", date) != null) {
                return true;
            }
        }
        return false;
    }

    private static boolean onLeave(Db db, String studentId, String date) {
        for (JsonObject l : db.where("leave_requests", "student_id", studentId)) {
            if (covers(l, date)) {
                return true;
            }
        }
        return false;
    }

    private static boolean covers(JsonObject leave, String date) {
        String to = Json.s(leave, "to_date").isEmpty() ? Json.s(leave, "from_date") : Json.s(leave, "to_date");
        return Json.s(leave, "from_date").compareTo(date) <= 0 && to.compareTo(date) >= 0;
    }

    /** Title of the holiday of the current year on the date, or null. */
    private static String holidayOn(Db db, String date) {
        for (JsonObject h : CommonArea.holidaysOfYear(db, "")) {
            if (CommonArea.daysOf(h).contains(date)) {
                return Json.s(h, "title");
            }
        }
        return null;
    }

    // ------------------------------------------------------------------ homework

    private JsonElement staffAllocation(Req req) {
        Db db = req.db();
        JsonArray list = new JsonArray();
        for (JsonObject a : allocationsOf(db, req.p("staff_id"))) {
            JsonObject section = School.section(db, Json.s(a, "section_id"));
            list.add(Json.obj("staff_allocation_id", Json.i(a, "staff_allocation_id"),
                    "standard_id", Json.i(section, "standard_id"), "standard_description", School.standardName(db, section),
                    "section_id", Json.i(a, "section_id"), "section_description", Json.s(section, "section_description"),
                    "subject_id", Json.i(a, "subject_id"), "subject_name", subjectName(db, a)));
        }
        return list.size() == 0 ? Json.fail("No Classes Allocated") : Json.ok("Staff Allocation", list);
    }

    /** Classes staff_id substitutes or observes (type "substitute" / "observer"). */
    private JsonElement substitutions(Req req) {
        Db db = req.db();
        JsonArray list = new JsonArray();
        for (JsonObject s : db.where("substitutions", "staff_id", req.p("staff_id"), "type", req.p("type"))) {
            JsonObject section = School.section(db, Json.s(s, "section_id"));
            JsonObject item = Json.obj("is_permanent", Json.s(s, "is_permanent"));
            Json.both(item, "sectionDescription", "section_description", Json.s(section, "section_description"));
            Json.both(item, "sectionId", "section_id", Json.s(s, "section_id"));
            Json.both(item, "standardDescription", "standard_description", School.standardName(db, section));
            Json.both(item, "standardId", "standard_id", Json.s(section, "standard_id"));
            Json.both(item, "subjectId", "subject_id", Json.s(s, "subject_id"));
            Json.both(item, "subjectName", "subject_name", subjectName(db, s));
            list.add(item);
        }
        return list.size() == 0 ? Json.fail("No Classes Found") : Json.ok("Classes", list);
    }

    /** Posts a homework (form fields; image and document ("video") as base64 data URIs). */
    private JsonElement newHomework(Req req) {
        Db db = req.db();
        String homework = req.p("homework").trim();
        if (School.section(db, req.p("section_id")) == null || db.first("subjects", "subject_id", req.p("subject_id")) == null) {
            return Json.fail("Please select the class and the subject");
        }
        if (normalDate(req.p("date")) == null) {
            return Json.fail("Please select the date");
        }
        if (homework.isEmpty()) {
            return Json.fail("Please enter the homework");
        }
        if (db.first("staff_allocations", "staff_id", req.p("user_detail_id"), "section_id", req.p("section_id"),
                "subject_id", req.p("subject_id")) == null) {
            return Json.fail("You are not allocated to this class and subject");
        }
        JsonObject row = Json.obj("staff_id", req.p("user_detail_id"), "section_id", req.p("section_id"),
                "standard_id", req.p("standard_id"), "subject_id", req.p("subject_id"), "date", req.p("date"),
                "homework", homework, "image", "", "attachment", "", "posted_by_login_id", req.p("login_id"),
                "posted_at", School.now());
        if (!req.p("image").isEmpty()) {
            row.addProperty("image", req.saveFile(req.p("image"), extension(req.p("image"), "jpg")));
        }
        if (!req.p("video").isEmpty()) {
            row.addProperty("attachment", req.saveFile(req.p("video"), extension(req.p("video"), "pdf")));
        }
        db.insert("homeworks", "homework_id", row);
        return Json.ok("Homework posted for " + School.className(db, School.section(db, req.p("section_id")))
                + " (" + subjectName(db, row) + ")");
    }

    /**
     * {hw_by_date: [...]} newest date first. The app reads group g as hw_by_date[g].dates[g], so every
     * group carries the whole date list.
     */
    private JsonElement homeworksByDate(Req req) {
        Db db = req.db();
        Map<String, JsonArray> byDate = new LinkedHashMap<>();
        for (JsonObject h : homeworksOf(db, req.p("staff_id"))) {
            String date = Json.s(h, "date");
            if (!byDate.containsKey(date)) {
                byDate.put(date, new JsonArray());
            }
            JsonObject section = School.section(db, Json.s(h, "section_id"));
            byDate.get(date).add(Json.obj("homework_description", Json.s(h, "homework"),
                    "subject_name", subjectName(db, h), "standard_description", School.standardName(db, section),
                    "section_description", Json.s(section, "section_description"),
                    "attachment", req.url(Json.s(h, "attachment")), "image_path", req.url(Json.s(h, "image"))));
        }
        if (byDate.isEmpty()) {
            return Json.fail("No Homeworks Found");
        }
        JsonArray dates = new JsonArray();
        for (Map.Entry<String, JsonArray> e : byDate.entrySet()) {
            dates.add(Json.obj("date", e.getKey(), "count", String.valueOf(e.getValue().size()), "home_works", e.getValue()));
        }
        JsonArray groups = new JsonArray();
        for (int i = 0; i < dates.size(); i++) {
            groups.add(Json.obj("dates", dates));
        }
        return Json.ok("Homeworks", Json.obj("hw_by_date", groups));
    }

    /** {hw_by_class: [...]} by class and subject; like the date list, every group carries the whole class list. */
    private JsonElement homeworksByClass(Req req) {
        Db db = req.db();
        Map<String, JsonObject> byClass = new LinkedHashMap<>();
        List<JsonObject> homeworks = homeworksOf(db, req.p("staff_id"));
        homeworks.sort(Comparator.comparing((JsonObject h) -> Json.i(h, "section_id")).thenComparing(h -> Json.i(h, "subject_id")));
        for (JsonObject h : homeworks) {
            String key = Json.s(h, "section_id") + "/" + Json.s(h, "subject_id");
            if (!byClass.containsKey(key)) {
                JsonObject section = School.section(db, Json.s(h, "section_id"));
                byClass.put(key, Json.obj("standard", School.standardName(db, section), "section",
                        Json.s(section, "section_description"), "subject_name", subjectName(db, h), "home_works", new JsonArray()));
            }
            byClass.get(key).getAsJsonArray("home_works").add(Json.obj("homework_date", Json.s(h, "date"),
                    "homework_description", Json.s(h, "homework"), "attachment", req.url(Json.s(h, "attachment")),
                    "image_path", req.url(Json.s(h, "image"))));
        }
        if (byClass.isEmpty()) {
            return Json.fail("No Homeworks Found");
        }
        for (JsonObject c : byClass.values()) {
            c.addProperty("count", String.valueOf(c.getAsJsonArray("home_works").size()));
        }
        JsonArray classes = Json.array(byClass.values());
        JsonArray groups = new JsonArray();
        for (int i = 0; i < classes.size(); i++) {
            groups.add(Json.obj("class", classes));
        }
        return Json.ok("Homeworks", Json.obj("hw_by_class", groups));
    }

    /** Homeworks posted by staff_id, newest first. */
    private static List<JsonObject> homeworksOf(Db db, String staffId) {
        List<JsonObject> list = new ArrayList<>(db.where("homeworks", "staff_id", staffId));
        list.sort(Comparator.comparing((JsonObject h) -> Json.s(h, "date")).thenComparing(h -> Json.i(h, "homework_id")).reversed());
        return list;
    }

    // ------------------------------------------------------------------ timetable

    private JsonElement activeTimetables(Req req) {
        JsonArray list = new JsonArray();
        for (JsonObject t : req.db().where("timetables", "active", "1")) {
            list.add(Json.obj("time_table_id", Json.s(t, "time_table_id"), "time_table_name", Json.s(t, "time_table_name")));
        }
        return list.size() == 0 ? Json.fail("No Active Time Table") : Json.ok("Time Tables", list);
    }

    /** Periods of staff_id in a timetable: [{day_name, periods[{class, period_name, subject_name, start_time, end_time}]}]. */
    private JsonElement staffTimeTable(Req req) {
        Db db = req.db();
        List<JsonObject> periods = new ArrayList<>(db.where("timetable_periods", "time_table_id", req.p("time_table_id"),
                "staff_id", req.p("staff_id")));
        periods.sort(Comparator.comparing((JsonObject p) -> DAYS.indexOf(Json.s(p, "day_name"))).thenComparing(p -> Json.s(p, "start_time")));
        Map<String, JsonArray> byDay = new LinkedHashMap<>();
        for (JsonObject p : periods) {
            if (!byDay.containsKey(Json.s(p, "day_name"))) {
                byDay.put(Json.s(p, "day_name"), new JsonArray());
            }
            byDay.get(Json.s(p, "day_name")).add(Json.obj("class", School.className(db, School.section(db, Json.s(p, "section_id"))),
                    "period_name", Json.s(p, "period_name"), "subject_name", subjectName(db, p),
                    "start_time", Json.s(p, "start_time"), "end_time", Json.s(p, "end_time")));
        }
        JsonArray days = new JsonArray();
        for (Map.Entry<String, JsonArray> e : byDay.entrySet()) {
            days.add(Json.obj("day_name", e.getKey(), "periods", e.getValue()));
        }
        return days.size() == 0 ? Json.fail("No Periods Allotted") : Json.ok("Time Table", days);
    }

    // ------------------------------------------------------------------ briefing

    /** Today's tasks per allocation: attendance of the classes staff_id is class teacher of, homework of every class. */
    private JsonElement briefing(Req req) {
        Db db = req.db();
        String date = req.p("date", School.today());
        JsonArray attendance = new JsonArray();
        JsonArray homework = new JsonArray();
        for (JsonObject a : allocationsOf(db, req.p("staff_id"))) {
            JsonObject section = School.section(db, Json.s(a, "section_id"));
            if ("1".equals(Json.s(a, "incharge"))) {
                boolean done = marked(db, studentsOf(db, Json.s(a, "section_id"), ""), date);
                attendance.add(briefItem(db, a, section, done ? "Attendance punched" : "Attendance not punched"));
            }
            boolean posted = db.first("homeworks", "staff_id", Json.s(a, "staff_id"), "section_id", Json.s(a, "section_id"),
                    "subject_id", Json.s(a, "subject_id"), "date", date) != null;
            homework.add(briefItem(db, a, section, posted ? "Homework punched" : "Homework not punched"));
        }
        if (attendance.size() == 0 && homework.size() == 0) {
            return Json.fail("No Classes Allocated");
        }
        return Json.ok("Briefing", Json.obj("attendance_details", attendance, "homework_details", homework));
    }

    private static JsonObject briefItem(Db db, JsonObject a, JsonObject section, String status) {
        return Json.obj("staff_allocation_id", Json.i(a, "staff_allocation_id"), "standard_id", Json.i(section, "standard_id"),
                "standard_description", School.standardName(db, section), "section_id", Json.i(a, "section_id"),
                "section_description", Json.s(section, "section_description"), "subject_id", Json.i(a, "subject_id"),
                "subject_name", subjectName(db, a), "incharge", Json.i(a, "incharge"),
                "handling_type", Json.i(a, "handling_type"), "status", status);
    }

    // ------------------------------------------------------------------ own profile

    private JsonElement teacherDetails(Req req) {
        Db db = req.db();
        JsonObject staff = School.staff(db, req.p("staff_id"));
        if (staff == null) {
            return Json.fail("No Staff Found");
        }
        JsonObject section = db.first("sections", "incharge_staff_id", Json.s(staff, "staff_id"));
        List<String> subjects = new ArrayList<>();
        for (JsonObject a : allocationsOf(db, Json.s(staff, "staff_id"))) {
            if (!subjects.contains(subjectName(db, a))) {
                subjects.add(subjectName(db, a));
            }
        }
        JsonObject p = Json.obj("staff_id", Json.i(staff, "staff_id"), "login_id", Json.s(staff, "login_id"),
                "first_name", Json.s(staff, "first_name"), "gender", Json.s(staff, "gender"),
                "date_of_birth", Json.s(staff, "date_of_birth"), "designation", Json.s(staff, "designation"),
                "phone_number", Json.s(staff, "mobile_number"), "emergency_mobile_number", Json.s(staff, "emergency_mobile_number"),
                "marital_status", Json.s(staff, "marital_status"), "image_path", req.url(Json.s(staff, "image_path")),
                "is_incharge", section == null ? "0" : "1", "incharge_class", School.className(db, section),
                "standard_description", School.standardName(db, section), "section_description", Json.s(section, "section_description"),
                "subject_name", String.join(", ", subjects), "staff_catogories", Json.s(staff, "designation"),
                "link", Json.s(staff, "link"), "meeting_id", Json.s(staff, "meeting_id"), "password", Json.s(staff, "meeting_password"));
        Json.both(p, "dateOfJoining", "date_of_joining", Json.s(staff, "date_of_joining"));
        Json.both(p, "emailId", "email_id", Json.s(staff, "email_id"));
        Json.both(p, "fatherName", "father_name", Json.s(staff, "father_name"));
        Json.both(p, "permanentAddress", "permanent_address", Json.s(staff, "address"));
        JsonArray list = new JsonArray();
        list.add(p);
        return Json.ok("Staff Details", list);
    }

    /** Stores the edited profile of staff_id (photo as base64 with its extension). */
    private JsonElement saveProfile(Req req) {
        Db db = req.db();
        JsonObject staff = School.staff(db, req.p("staff_id"));
        if (staff == null) {
            return Json.fail("No Staff Found");
        }
        if (req.p("first_name").trim().isEmpty()) {
            return Json.fail("Please enter the name");
        }
        if (!req.p("phone_number").trim().matches("\\+?[0-9 ]{6,15}")) {
            return Json.fail("Please enter a valid phone number");
        }
        if (!req.p("email_id").trim().isEmpty() && !req.p("email_id").trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return Json.fail("Please enter a valid email id");
        }
        String[][] fields = {{"first_name", "first_name"}, {"gender", "gender"}, {"date_of_birth", "date_of_birth"},
                {"mobile_number", "phone_number"}, {"qualification", "qualification"}, {"father_name", "father_name"},
                {"emergency_mobile_number", "emergency_mobile_number"}, {"email_id", "email_id"}, {"address", "permanent_address"},
                {"marital_status", "marital_status"}, {"live_interaction", "live_interaction"}, {"link", "link"},
                {"meeting_id", "meeting_id"}, {"meeting_password", "password"}};
        for (String[] f : fields) {
            staff.addProperty(f[0], req.p(f[1]).trim());
        }
        if (!req.p("image_path").isEmpty()) {
            String ext = req.p("extension").replace(".", "").trim();
            staff.addProperty("image_path", req.saveFile(req.p("image_path"), ext.isEmpty() ? "jpg" : ext));
        }
        return Json.ok("Profile Updated Successfully");
    }

    // ------------------------------------------------------------------ helpers

    private static List<JsonObject> allocationsOf(Db db, String staffId) {
        List<JsonObject> list = new ArrayList<>(db.where("staff_allocations", "staff_id", staffId));
        list.sort(Comparator.comparing((JsonObject a) -> Json.i(a, "section_id")).thenComparing(a -> Json.i(a, "subject_id")));
        return list;
    }

    private static String subjectName(Db db, JsonObject row) {
        return Json.s(db.first("subjects", "subject_id", Json.s(row, "subject_id")), "subject_name");
    }

    private static List<String> csv(String value) {
        List<String> list = new ArrayList<>();
        for (String v : value.split(",")) {
            if (!v.trim().isEmpty()) {
                list.add(v.trim());
            }
        }
        return list;
    }

    /** File extension of a data URI ("data:image/png;base64,..." -> png), or the default. */
    private static String extension(String dataUri, String def) {
        if (dataUri.startsWith("data:") && dataUri.contains(";")) {
            String type = dataUri.substring(5, dataUri.indexOf(';'));
            String ext = type.substring(type.indexOf('/') + 1).trim();
            return ext.isEmpty() ? def : ext;
        }
        return def;
    }

    /** yyyy-MM-dd (also y-M-d) to yyyy-MM-dd, or null when it is no date. */
    private static String normalDate(String date) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-M-d", Locale.ENGLISH);
        f.setLenient(false);
        try {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(f.parse(date.trim()));
        } catch (ParseException e) {
            return null;
        }
    }

    private static String orRaw(String date) {
        String d = normalDate(date);
        return d == null ? date : d;
    }

    /** yyyy-MM-dd as dd-MM-yyyy, the form the screens show. */
    private static String display(String date) {
        try {
            return new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(date));
        } catch (ParseException e) {
            return date;
        }
    }
}
