// Stand-in for the school's PHP web service (test/dev server, not part of the app).
package stubs.server.areas;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import stubs.server.Area;
import stubs.server.Db;
import stubs.server.Json;
import stubs.server.Registry;
import stubs.server.Req;
import stubs.server.School;

/**
 * Management screens: the day's dashboard (student and staff attendance, homework, fees), class and
 * staff attendance reports, homework counts per teacher, notice posting, the class / staff / student
 * directories, consolidated attendance, class-test report, subject teachers of a section, a student's
 * messages by kind, bus fleet and bus details, the daily briefing, the admin profile, admission
 * applications and their statistics, fee counters and the day's collection.
 *
 * Tables read: standards, sections, subjects, students, staff, management, logins (common);
 * attendance, homeworks, inbox_messages, message_categories, projects (student); staff_allocations,
 * period_attendance (teacher); class_tests, class_test_marks, buses, bus_stops (progress); notices,
 * albums, videos, competitions (content). Own tables (data/management.json): staff_attendance
 * {staff_id, date, forenoon, afternoon: Present/Absent/Leave/On Duty}, bus_documents {bus_id, type,
 * name, amount, last_payment_on, valid_upto}, message_category_types {category_name, type},
 * admission_seats {standard_id, total_seats}, admission_applications {id, stud_name, dob, standard_id,
 * approve_status pending/approve/reject, profile_image, view_file, last_school, last_board, last_cgpa,
 * applied_at}, fee_counters {counter_login_id, first_name}, fee_dues {fee_due_id, student_id,
 * academic_id, title, amount, due_date, status paid/unpaid}, fee_collections {fees_collection_id,
 * student_id, academic_id, fees_payment_schedule_id, payment_schedule_title, amount, fine_amt,
 * counter_login_id, date}. Stored: notices (addNoticeBoard), admission decisions.
 */
public class ManagementArea implements Area {

    /** Homework text the teacher's screen posts for "no homework given". */
    private static final String NO_HOMEWORK = "No Homework Given";

    @Override
    public String name() {
        return "management";
    }

    @Override
    public void register(Registry r) {
        r.register("v4/adminDashboard.php", this::dashboard);
        r.register("adminDashboard.php", this::dashboard);
        r.register("AttendanceClassReport.php", this::classAttendance);
        r.register("allStaffAttendanceReport.php", this::staffAttendance);
        r.register("homeworkCountStaffwise.php", this::homeworkCounts);
        r.register("addNoticeBoard.php", this::addNotice);
        r.register("getAllStandardsInSchool.php", this::standards);
        r.register("getAllSectionByStandardId.php", this::sections);
        r.register("listStudents.php", this::studentsOfSection);
        r.register("getListStudents", this::listStudents);
        r.register("getStudentListByAdmissionNumber", this::studentByAdmissionNumber);
        r.register("getListAllTeachers", this::teachers);
        r.register("getListAllTeachersSub", this::teachers);
        r.register("getConsolidatedAttendanceReport", this::consolidatedAttendance);
        r.register("getAdminClassTestReport", this::classTestReport);
        r.register("getClassTestSection", this::classTestsOfSection);
        r.register("getSubjectStaffAllocation", this::subjectTeachers);
        r.register("getFilteredInboxMessages", this::studentMessages);
        r.register("getlistAllBuses", this::buses);
        r.register("getBusDetails", this::busDetails);
        r.register("getManageBriefingDetails", this::briefing);
        r.register("getProfileDetails", this::profile);
        r.register("getAdmissionList", this::admissions);
        r.register("v4/admission_application_approve_reject.php", this::decideAdmission);
        r.register("ADMIN_CLASS_WISE_DATA_RESPONSE_CALL", this::admissionTable);
        r.register("ADISSION_CLASSWISE_DATA_RESPONSE_CALL", this::admissionOfClass);
        r.register("ADMISSION_ANALYSIS_GRAPH_RESPONSE_CALL", this::admissionGraph);
        r.register("CLASS_WISE_ADMISSION_STATUS_RESPONSE_CALL", this::admissionSeats);
        r.register("getCounters", this::counters);
        r.register("getStudentFeesCollection", this::feesCollection);
    }

    // ------------------------------------------------------------------ dashboard

    /** Totals of the day: student and staff attendance, fees of the year and of the day, homework. */
    private JsonElement dashboard(Req req) {
        Db db = req.db();
        String date = normalDate(req.p("date"));
        if (date == null) {
            return Json.fail("Please select a valid date");
        }
        int[] stu = studentCounts(db, db.table("students"), date);
        int[] stf = staffCounts(db, date);
        double assessed = 0;
        double collected = 0;
        double pending = 0;
        double overdue = 0;
        for (JsonObject f : db.table("fee_dues")) {
            double amount = number(Json.s(f, "amount"));
            assessed += amount;
            if ("paid".equalsIgnoreCase(Json.s(f, "status"))) {
                collected += amount;
            } else if (Json.s(f, "due_date").compareTo(date) < 0) {
                overdue += amount;
            } else {
                pending += amount;
            }
        }
        int payments = 0;
        double daily = 0;
        for (JsonObject c : db.where("fee_collections", "date", date)) {
            payments++;
            daily += number(Json.s(c, "amount")) + number(Json.s(c, "fine_amt"));
        }
        int[] hw = homeworkCounts(db, null, date);
        JsonObject p = Json.obj("total_payments", String.valueOf(payments), "daily_collected", amount(daily),
                "total_students", String.valueOf(db.table("students").size()), "tot_stu_present", String.valueOf(stu[0]),
                "tot_stu_absent", String.valueOf(stu[1]), "tot_stu_leave", String.valueOf(stu[2]),
                "stud_percent", percent(stu[0], db.table("students").size()),
                "total_staffs", String.valueOf(db.table("staff").size()), "tot_staff_present", String.valueOf(stf[0]),
                "tot_staff_absent", String.valueOf(stf[1]), "tot_staff_leave", String.valueOf(stf[2]),
                "staff_percent", percent(stf[0], db.table("staff").size()),
                "assessed", amount(assessed), "collected", amount(collected), "pending", amount(pending),
                "overdue", amount(overdue), "fees_percent", percent(collected, assessed),
                "total_homeworks", String.valueOf(hw[0]), "punched", String.valueOf(hw[1]), "no_given", String.valueOf(hw[2]),
                "no_punched", String.valueOf(hw[3]), "homework_percent", percent(hw[1], hw[0]));
        return Json.ok("Dashboard", p);
    }

    /** Attendance of every section on the date, with its class teacher. */
    private JsonElement classAttendance(Req req) {
        Db db = req.db();
        String date = normalDate(req.p("date"));
        if (date == null) {
            return Json.fail("Please select a valid date");
        }
        JsonArray list = new JsonArray();
        for (JsonObject section : sortedSections(db)) {
            List<JsonObject> students = db.where("students", "section_id", Json.s(section, "section_id"));
            int[] c = studentCounts(db, students, date);
            JsonObject incharge = School.staff(db, Json.s(section, "incharge_staff_id"));
            list.add(Json.obj("section_id", Json.i(section, "section_id"), "class", School.className(db, section),
                    "total_strength", String.valueOf(students.size()), "present", String.valueOf(c[0]),
                    "absent", String.valueOf(c[1]), "leave", String.valueOf(c[2]),
                    "image_path", incharge == null ? "" : req.url(Json.s(incharge, "image_path")),
                    "staff_name", incharge == null ? "Not Assigned" : School.fullName(incharge),
                    "is_punched", c[3] > 0 ? 1 : 0));
        }
        return list.size() == 0 ? Json.fail("No Classes Found") : Json.ok("Class Attendance", list);
    }

    /** Every staff member's forenoon and afternoon mark on the date. */
    private JsonElement staffAttendance(Req req) {
        Db db = req.db();
        String date = normalDate(req.p("date"));
        if (date == null) {
            return Json.fail("Please select a valid date");
        }
        JsonArray list = new JsonArray();
        for (JsonObject s : byNumber(db.table("staff"), "staff_id")) {
            JsonObject a = db.first("staff_attendance", "staff_id", Json.s(s, "staff_id"), "date", date);
            list.add(Json.obj("staff_id", Json.i(s, "staff_id"), "first_name", School.fullName(s),
                    "Forenoon", a == null ? "Not Marked" : Json.s(a, "forenoon"),
                    "Afternoon", a == null ? "Not Marked" : Json.s(a, "afternoon"),
                    "image_path", req.url(Json.s(s, "image_path"))));
        }
        return list.size() == 0 ? Json.fail("No Staff Found") : Json.ok("Staff Attendance", list);
    }

    /** Per teacher with classes: homework due (one per class and subject), posted, "no homework", not posted. */
    private JsonElement homeworkCounts(Req req) {
        Db db = req.db();
        String date = normalDate(req.p("date"));
        if (date == null) {
            return Json.fail("Please select a valid date");
        }
        JsonArray list = new JsonArray();
        for (JsonObject s : byNumber(db.table("staff"), "staff_id")) {
            if (db.where("staff_allocations", "staff_id", Json.s(s, "staff_id")).isEmpty()) {
                continue;
            }
            int[] c = homeworkCounts(db, Json.s(s, "staff_id"), date);
            list.add(Json.obj("staff_id", Json.i(s, "staff_id"), "first_name", School.fullName(s),
                    "total_hw_count", c[0], "punched_hw_count", c[1], "no_homework_count", c[2],
                    "not_punched_hw_count", c[3], "image_path", req.url(Json.s(s, "image_path"))));
        }
        return list.size() == 0 ? Json.fail("No Homework Data Found") : Json.ok("Homework Report", list);
    }

    // ------------------------------------------------------------------ notices

    /** Stores a notice for the class (0, with the standards in vboard_to), public (1) or staff (2) board. */
    private JsonElement addNotice(Req req) {
        String title = req.p("title").trim();
        String description = req.p("description").trim();
        String to = req.p("visible_to");
        String from = normalDate(req.p("from_date"));
        String until = normalDate(req.p("to_date"));
        if (title.isEmpty() || description.isEmpty()) {
            return Json.fail("Please enter the title and the description");
        }
        if (!to.equals("0") && !to.equals("1") && !to.equals("2")) {
            return Json.fail("Select a Notice board Type");
        }
        if (from == null || until == null) {
            return Json.fail("Please select the dates");
        }
        if (from.compareTo(until) > 0) {
            return Json.fail("To Date should be greater than From Date");
        }
        JsonObject row = Json.obj("title", title, "description", description, "from_date", from, "to_date", until,
                "visible_to", to, "vboard_to", to.equals("0") ? req.p("vboard_to") : "",
                "attachment", "", "image", "", "is_important", req.p("is_important", "0"),
                "is_sms_send", req.p("is_sms_send", "0"), "login_id", req.p("login_id"),
                "user_type_id", req.p("user_type_id"), "user_detail_id", req.p("user_detail_id"),
                "updated_date", School.now());
        if (!req.p("image").isEmpty()) {
            row.addProperty("image", req.saveFile(req.p("image"), "jpg"));
        }
        if (!req.p("attachment").isEmpty()) {
            String a = req.p("attachment");
            String ext = a.startsWith("data:doc/") && a.indexOf(';') > 9 ? a.substring(9, a.indexOf(';')) : "";
            row.addProperty("attachment", req.saveFile(a, ext.isEmpty() ? "pdf" : ext));
        }
        req.db().insert("notices", "notice_id", row);
        return Json.ok("Notice Added Successfully");
    }

    // ------------------------------------------------------------------ classes and people

    private JsonElement standards(Req req) {
        JsonArray list = new JsonArray();
        for (JsonObject s : byNumber(req.db().table("standards"), "standard_id")) {
            list.add(Json.obj("standard_id", Json.s(s, "standard_id"), "standard_description", Json.s(s, "standard_description")));
        }
        return list.size() == 0 ? Json.fail("No Standards Found") : Json.ok("Standards", list);
    }

    private JsonElement sections(Req req) {
        JsonArray list = new JsonArray();
        for (JsonObject s : byNumber(req.db().where("sections", "standard_id", req.p("standard_id")), "section_id")) {
            list.add(Json.obj("section_id", Json.s(s, "section_id"), "section_description", Json.s(s, "section_description")));
        }
        return list.size() == 0 ? Json.fail("No Sections Found") : Json.ok("Sections", list);
    }

    /** Students of a section (Volley form of the list). */
    private JsonElement studentsOfSection(Req req) {
        JsonArray list = new JsonArray();
        for (JsonObject s : sectionStudents(req.db(), req.p("section_id"))) {
            list.add(Json.obj("student_id", Json.s(s, "student_id"), "first_name", Json.s(s, "first_name"),
                    "image_path", req.url(Json.s(s, "image_path"))));
        }
        return list.size() == 0 ? Json.fail("No Students Found") : Json.ok("Students", list);
    }

    private JsonElement listStudents(Req req) {
        JsonArray list = new JsonArray();
        for (JsonObject s : sectionStudents(req.db(), req.p("section_id"))) {
            list.add(studentItem(req, s));
        }
        return list.size() == 0 ? Json.fail("No Students Found") : Json.ok("Students", list);
    }

    private JsonElement studentByAdmissionNumber(Req req) {
        String number = req.p("admission_number").trim();
        JsonArray list = new JsonArray();
        for (JsonObject s : req.db().table("students")) {
            if (Json.s(s, "admission_number").equalsIgnoreCase(number)) {
                list.add(studentItem(req, s));
            }
        }
        return list.size() == 0 ? Json.fail("No Student Found With Admission Number " + number) : Json.ok("Students", list);
    }

    private static JsonObject studentItem(Req req, JsonObject s) {
        JsonObject section = School.section(req.db(), Json.s(s, "section_id"));
        return Json.obj("student_id", Json.i(s, "student_id"), "first_name", Json.s(s, "first_name"),
                "admission_number", Json.s(s, "admission_number"), "image_path", req.url(Json.s(s, "image_path")),
                "standard_description", School.standardName(req.db(), section),
                "section_description", Json.s(section, "section_description"),
                "smart_class_user_id", Json.s(s, "smart_class_user_id"));
    }

    /** All staff with their class (when class teacher), subjects and category Teaching / Non Teaching / Others. */
    private JsonElement teachers(Req req) {
        Db db = req.db();
        JsonArray list = new JsonArray();
        for (JsonObject s : byNumber(db.table("staff"), "staff_id")) {
            String id = Json.s(s, "staff_id");
            List<String> subjects = new ArrayList<>();
            for (JsonObject a : db.where("staff_allocations", "staff_id", id)) {
                String name = Json.s(db.first("subjects", "subject_id", Json.s(a, "subject_id")), "subject_name");
                if (!subjects.contains(name)) {
                    subjects.add(name);
                }
            }
            JsonObject section = db.first("sections", "incharge_staff_id", id);
            JsonObject p = Json.obj("staff_id", Json.i(s, "staff_id"), "login_id", Json.s(s, "login_id"),
                    "first_name", School.fullName(s), "gender", Json.s(s, "gender"), "designation", Json.s(s, "designation"),
                    "date_of_birth", Json.s(s, "date_of_birth"), "phone_number", Json.s(s, "mobile_number"),
                    "emergency_mobile_number", Json.s(s, "emergency_mobile_number"), "marital_status", Json.s(s, "marital_status"),
                    "image_path", req.url(Json.s(s, "image_path")), "is_incharge", section == null ? "0" : "1",
                    "incharge_class", School.className(db, section), "subject_name", String.join(", ", subjects),
                    "staff_catogories", category(s, !subjects.isEmpty()), "link", Json.s(s, "link"),
                    "meeting_id", Json.s(s, "meeting_id"), "password", Json.s(s, "meeting_password"));
            if (section != null) {
                p.addProperty("standard_description", School.standardName(db, section));
                p.addProperty("section_description", Json.s(section, "section_description"));
            }
            Json.both(p, "dateOfJoining", "date_of_joining", Json.s(s, "date_of_joining"));
            Json.both(p, "emailId", "email_id", Json.s(s, "email_id"));
            Json.both(p, "fatherName", "father_name", Json.s(s, "father_name"));
            Json.both(p, "permanentAddress", "permanent_address", Json.s(s, "address"));
            list.add(p);
        }
        return list.size() == 0 ? Json.fail("No Staff Found") : Json.ok("Staff List", list);
    }

    private static String category(JsonObject staff, boolean teaches) {
        String d = Json.s(staff, "designation").toLowerCase(Locale.ENGLISH);
        if (teaches || d.contains("teacher")) {
            return "Teaching";
        }
        if (d.contains("driver") || d.contains("conductor") || d.contains("housekeeping") || d.contains("security")
                || d.contains("gatekeeper")) {
            return "Others";
        }
        return "Non Teaching";
    }

    // ------------------------------------------------------------------ attendance report

    /** Days marked and days present of each student of a section between two dates (a subject's periods for colleges). */
    private JsonElement consolidatedAttendance(Req req) {
        Db db = req.db();
        String from = normalDate(req.p("from_date"));
        String to = normalDate(req.p("to_date"));
        if (from == null || to == null) {
            return Json.fail("Please select the dates");
        }
        if (from.compareTo(to) > 0) {
            return Json.fail("The start date must not be after the end date");
        }
        String subject = req.p("subject_id");
        JsonArray list = new JsonArray();
        for (JsonObject s : sectionStudents(db, req.p("section_id"))) {
            int total = 0;
            int present = 0;
            if (subject.isEmpty()) {
                for (JsonObject a : db.where("attendance", "student_id", Json.s(s, "student_id"))) {
                    String d = Json.s(a, "date");
                    if (d.compareTo(from) >= 0 && d.compareTo(to) <= 0 && !dayStatus(a).isEmpty()) {
                        total++;
                        present += dayStatus(a).equals("present") ? 1 : 0;
                    }
                }
            } else {
                for (JsonObject a : db.where("period_attendance", "student_id", Json.s(s, "student_id"), "subject_id", subject)) {
                    String d = Json.s(a, "date");
                    if (d.compareTo(from) >= 0 && d.compareTo(to) <= 0) {
                        total++;
                        present += "1".equals(Json.s(a, "is_present")) ? 1 : 0;
                    }
                }
            }
            list.add(Json.obj("student_id", Json.s(s, "student_id"), "first_name", School.fullName(s),
                    "image_path", req.url(Json.s(s, "image_path")),
                    "total", String.valueOf(total), "present", String.valueOf(present), "percentage", percent(present, total)));
        }
        return list.size() == 0 ? Json.fail("No Students Found") : Json.ok("Attendance Report", list);
    }

    // ------------------------------------------------------------------ class tests

    /**
     * Class tests of the date: conducted that day (scheduled), added that day, marks published that
     * day, and all tests conducted by then whose marks are not in.
     */
    private JsonElement classTestReport(Req req) {
        Db db = req.db();
        String date = normalDate(req.p("date"));
        if (date == null) {
            return Json.fail("Please select a valid date");
        }
        JsonArray scheduled = new JsonArray();
        JsonArray added = new JsonArray();
        JsonArray punched = new JsonArray();
        JsonArray notPunched = new JsonArray();
        for (JsonObject t : byNumber(db.table("class_tests"), "test_id")) {
            String conducted = Json.s(t, "conducted_on");
            boolean marks = "Marks Available".equalsIgnoreCase(Json.s(t, "status"));
            if (conducted.equals(date)) {
                scheduled.add(testItem(db, t));
            }
            if (Json.s(t, "created_at").startsWith(date)) {
                added.add(testItem(db, t));
            }
            if (marks && Json.s(t, "published_on").equals(date)) {
                punched.add(testItem(db, t));
            }
            if (!marks && !conducted.isEmpty() && conducted.compareTo(date) <= 0) {
                notPunched.add(testItem(db, t));
            }
        }
        JsonObject p = Json.obj("tests_scheduled_count", scheduled.size(), "tests_newly_added_count", added.size(),
                "tests_mark_punched_today_count", punched.size(), "tests_mark_not_punched_count", notPunched.size(),
                "tests_scheduled", scheduled, "tests_newly_added", added, "tests_mark_punched_today", punched,
                "tests_mark_not_punched", notPunched);
        return Json.ok("Class Test Report", p);
    }

    private static JsonObject testItem(Db db, JsonObject t) {
        JsonObject section = School.section(db, Json.s(t, "section_id"));
        double[] m = marks(db, Json.s(t, "test_id"));
        return Json.obj("test_id", Json.i(t, "test_id"), "max_mark", number(Json.s(t, "max_mark")),
                "pass_mark", number(Json.s(t, "pass_mark")), "standard_description", School.standardName(db, section),
                "section_description", Json.s(section, "section_description"), "subject_id", Json.i(t, "subject_id"),
                "subject_name", Json.s(db.first("subjects", "subject_id", Json.s(t, "subject_id")), "subject_name"),
                "test_name", Json.s(t, "test_name"),
                "highest_mark", m[2] == 0 ? "" : amount(m[0]), "avg_mark", m[2] == 0 ? "" : amount(m[1]));
    }

    /** Highest, average and number of marks entered for a test (absentees left out). */
    private static double[] marks(Db db, String testId) {
        double high = 0;
        double sum = 0;
        int n = 0;
        for (JsonObject m : db.where("class_test_marks", "test_id", testId)) {
            if (!"1".equals(Json.s(m, "is_absent")) && !Json.s(m, "marks_obtained").isEmpty()) {
                double v = number(Json.s(m, "marks_obtained"));
                high = n == 0 ? v : Math.max(high, v);
                sum += v;
                n++;
            }
        }
        return new double[]{high, n == 0 ? 0 : Math.round(sum / n * 100) / 100.0, n};
    }

    /** Class tests of a section in a subject, newest first, with highest and average mark. */
    private JsonElement classTestsOfSection(Req req) {
        Db db = req.db();
        List<JsonObject> tests = byNumber(db.where("class_tests", "section_id", req.p("section_id"), "subject_id", req.p("subject_id")), "test_id");
        JsonArray list = new JsonArray();
        for (int i = tests.size() - 1; i >= 0; i--) {
            JsonObject t = tests.get(i);
            double[] m = marks(db, Json.s(t, "test_id"));
            list.add(Json.obj("test_id", Json.i(t, "test_id"), "test_name", Json.s(t, "test_name"),
                    "topic_covered", Json.s(t, "topic_covered"), "conducted_on", Json.s(t, "conducted_on"),
                    "published_on", Json.s(t, "published_on"), "max_mark", number(Json.s(t, "max_mark")),
                    "marks_obtained", 0, "is_absent", "0", "subject_id", Json.i(t, "subject_id"),
                    "subject_name", Json.s(db.first("subjects", "subject_id", Json.s(t, "subject_id")), "subject_name"),
                    "highest_mark", m[2] == 0 ? "" : amount(m[0]), "avg_mark", m[2] == 0 ? "" : amount(m[1])));
        }
        return list.size() == 0 ? Json.fail("No Class Tests Found") : Json.ok("Class Tests", list);
    }

    /** Subjects of a section and the teacher of each (staff_allocations). */
    private JsonElement subjectTeachers(Req req) {
        Db db = req.db();
        JsonObject section = School.section(db, req.p("section_id"));
        JsonArray list = new JsonArray();
        for (JsonObject a : byNumber(db.where("staff_allocations", "section_id", req.p("section_id")), "subject_id")) {
            list.add(Json.obj("first_name", School.fullName(School.staff(db, Json.s(a, "staff_id"))),
                    "section_id", Json.i(a, "section_id"), "section_description", Json.s(section, "section_description"),
                    "standard_id", Json.i(section, "standard_id"), "standard_description", School.standardName(db, section),
                    "subject_id", Json.i(a, "subject_id"),
                    "subject_name", Json.s(db.first("subjects", "subject_id", Json.s(a, "subject_id")), "subject_name")));
        }
        return list.size() == 0 ? Json.fail("No Subjects Allocated") : Json.ok("Subject Teachers", list);
    }

    // ------------------------------------------------------------------ a student's messages

    /** Messages sent to a student whose category belongs to the kind asked for (CONDUCT, COMMUNICATION, ACHIEVEMENTS). */
    private JsonElement studentMessages(Req req) {
        Db db = req.db();
        Set<String> categories = new HashSet<>();
        for (JsonObject c : db.where("message_category_types", "type", req.p("type"))) {
            categories.add(Json.s(c, "category_name"));
        }
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject m : db.where("inbox_messages", "to_user_type_id", req.p("user_type_id", "4"))) {
            if (categories.contains(Json.s(m, "message_category_name")) && ids(Json.s(m, "to_user_ids")).contains(req.p("user_id"))) {
                mine.add(m);
            }
        }
        mine.sort(Comparator.comparing((JsonObject m) -> Json.s(m, "sent_at")).reversed());
        JsonArray list = new JsonArray();
        for (JsonObject m : mine) {
            // a category without a picture of its own shows the school's logo
            String image = Json.s(db.first("message_categories", "category_name", Json.s(m, "message_category_name")), "category_image");
            list.add(Json.obj("message", Json.s(m, "message"), "message_category_name", Json.s(m, "message_category_name"),
                    "category_image", req.url(image.isEmpty() ? "school_logo.png" : image), "sent_at", Json.s(m, "sent_at"),
                    "attachment_url", req.url(Json.s(m, "attachment"))));
        }
        return list.size() == 0 ? Json.fail("No Messages Found") : Json.ok("Messages", list);
    }

    // ------------------------------------------------------------------ buses

    private JsonElement buses(Req req) {
        Db db = req.db();
        JsonArray list = new JsonArray();
        for (JsonObject b : byNumber(db.table("buses"), "bus_id")) {
            JsonArray conductors = new JsonArray();
            for (String id : ids(Json.s(b, "conductor_staff_ids"))) {
                conductors.add(crew(req, School.staff(db, id)));
            }
            list.add(Json.obj("id", Json.s(b, "bus_id"), "bus_name", Json.s(b, "bus_name"), "bus_no", Json.s(b, "bus_no"),
                    "type", Json.s(b, "type"), "seating_capacity", Json.s(b, "seating_capacity"),
                    "driver_name", School.fullName(School.staff(db, Json.s(b, "driver_staff_id"))), "conductors", conductors));
        }
        return list.size() == 0 ? Json.fail("No Buses Found") : Json.ok("Buses", list);
    }

    /** A bus with its crew, stops, documents and last known position. */
    private JsonElement busDetails(Req req) {
        Db db = req.db();
        JsonObject b = db.first("buses", "bus_id", req.p("bus_id"));
        if (b == null) {
            return Json.fail("Bus not found");
        }
        JsonArray conductors = new JsonArray();
        for (String id : ids(Json.s(b, "conductor_staff_ids"))) {
            conductors.add(crew(req, School.staff(db, id)));
        }
        JsonArray documents = new JsonArray();
        for (JsonObject d : db.where("bus_documents", "bus_id", Json.s(b, "bus_id"))) {
            documents.add(Json.obj("type", Json.s(d, "type"), "name", Json.s(d, "name"), "amount", Json.s(d, "amount"),
                    "last_payment_on", Json.s(d, "last_payment_on"), "valid_upto", Json.s(d, "valid_upto")));
        }
        JsonObject source = db.first("bus_stops", "stop_id", Json.s(b, "source_stop"));
        JsonObject destination = db.first("bus_stops", "stop_id", Json.s(b, "destination_stop"));
        JsonObject p = Json.obj("bus_name", Json.s(b, "bus_name"), "bus_no", Json.s(b, "bus_no"), "type", Json.s(b, "type"),
                "make", Json.s(b, "make"), "model", Json.s(b, "model"), "seating_capacity", Json.s(b, "seating_capacity"),
                "bus_stops_count", String.valueOf(db.where("bus_stops", "bus_id", Json.s(b, "bus_id")).size()),
                "conductors", conductors, "document_details", documents,
                "location_details", Json.obj("latitude", Json.s(b, "latitude"), "longitude", Json.s(b, "longitude")));
        JsonObject driver = School.staff(db, Json.s(b, "driver_staff_id"));
        if (driver != null) {
            p.add("driver_details", crew(req, driver));
        }
        if (source != null) {
            p.add("source_bus_stop_details", Json.obj("stop_name", Json.s(source, "stop_name")));
        }
        if (destination != null) {
            p.add("destination_bus_stop_details", Json.obj("stop_name", Json.s(destination, "stop_name"),
                    "latitude", Json.s(destination, "latitude"), "longitude", Json.s(destination, "longitude")));
        }
        return Json.ok("Bus Details", p);
    }

    private static JsonObject crew(Req req, JsonObject staff) {
        return Json.obj("conductor_name", School.fullName(staff), "gender", Json.s(staff, "gender"),
                "mobile_number", Json.s(staff, "mobile_number"), "image_path", req.url(Json.s(staff, "image_path")));
    }

    // ------------------------------------------------------------------ briefing and profile

    /** The day in short: attendance, homework today and yesterday, notices, media, projects, competitions, fees, messages. */
    private JsonElement briefing(Req req) {
        Db db = req.db();
        String date = normalDate(req.p("date"));
        if (date == null) {
            return Json.fail("Please select a valid date");
        }
        int[] stu = studentCounts(db, db.table("students"), date);
        int[] stf = staffCounts(db, date);
        JsonArray classNotices = new JsonArray();
        JsonArray publicNotices = new JsonArray();
        JsonArray staffNotices = new JsonArray();
        for (JsonObject n : db.table("notices")) {
            if (Json.s(n, "updated_date").startsWith(date)) {
                String to = Json.s(n, "visible_to");
                JsonObject item = Json.obj("title", Json.s(n, "title"));
                (to.equals("0") ? classNotices : to.equals("2") ? staffNotices : publicNotices).add(item);
            }
        }
        JsonArray albums = new JsonArray();
        for (JsonObject a : db.table("albums")) {
            if (Json.s(a, "created_date").startsWith(date)) {
                albums.add(Json.obj("advertisement_tittle", Json.s(a, "title"), "created_date", Json.s(a, "created_date")));
            }
        }
        JsonArray videos = new JsonArray();
        for (JsonObject v : db.table("videos")) {
            if (Json.s(v, "created_datetime").startsWith(date)) {
                videos.add(Json.obj("title", Json.s(v, "title"), "created_datetime", Json.s(v, "created_datetime")));
            }
        }
        JsonArray projects = new JsonArray();
        for (JsonObject p : db.where("projects", "start_date", date)) {
            projects.add(Json.obj("project_description", Json.s(p, "project_description")));
        }
        JsonArray competitions = new JsonArray();
        for (JsonObject c : db.where("competitions", "date_of_competition", date)) {
            competitions.add(Json.obj("title", Json.s(c, "title")));
        }
        double collected = 0;
        for (JsonObject c : db.where("fee_collections", "date", date)) {
            collected += number(Json.s(c, "amount")) + number(Json.s(c, "fine_amt"));
        }
        JsonArray fees = new JsonArray();
        fees.add(Json.obj("today_collected", amount(collected)));
        JsonArray inbox = new JsonArray();
        for (JsonObject m : db.table("inbox_messages")) {
            if (Json.s(m, "sent_at").startsWith(date)) {
                inbox.add(Json.obj("message", Json.s(m, "message")));
            }
        }
        JsonObject p = Json.obj("student_attendance", Json.obj("tot_stu_present", stu[0]),
                "staff_attendance", Json.obj("tot_staff_absent", String.valueOf(stf[1] + stf[2])),
                "homework", Json.obj("today", Json.obj("homework_percent", String.valueOf(homeworkCounts(db, null, date)[1])),
                        "yesterday", Json.obj("homework_percent", String.valueOf(homeworkCounts(db, null, dayBefore(date))[1]))),
                "notice_board_details", Json.obj("public", publicNotices, "class", classNotices, "staff", staffNotices),
                "image_gallery_details", albums, "video_gallery_details", videos, "project_work_details", projects,
                "competition_details", competitions, "fee_details", fees, "inbox_details", inbox);
        return Json.ok("Briefing", p);
    }

    /** Profile of the signed-in management user (or staff of the other non-teaching roles). */
    private JsonElement profile(Req req) {
        Db db = req.db();
        String type = req.p("user_type_id");
        JsonObject person = db.first(School.personTable(type), School.personIdField(type), req.p("user_id"));
        if (person == null || "4".equals(type)) {
            return Json.fail("Profile not found");
        }
        String emergency = Json.s(person, "emergency_mobile_number");
        JsonObject p = Json.obj("first_name", School.fullName(person), "date_of_birth", Json.s(person, "date_of_birth"),
                "date_of_joining", Json.s(person, "date_of_joining"), "designtion", Json.s(person, "designation"),
                "father_or_guardian_name", Json.s(person, "father_name"), "marital_status", Json.s(person, "marital_status"),
                "emergency_contact", emergency.isEmpty() ? Json.s(person, "mobile_number") : emergency,
                "address", Json.s(person, "address"), "email_id", Json.s(person, "email_id"),
                "image_path", req.url(Json.s(person, "image_path")));
        return Json.ok("Profile", p);
    }

    // ------------------------------------------------------------------ admissions

    private JsonElement admissions(Req req) {
        Db db = req.db();
        List<JsonObject> rows = byNumber(db.table("admission_applications"), "id");
        JsonArray list = new JsonArray();
        for (int i = rows.size() - 1; i >= 0; i--) {
            JsonObject a = rows.get(i);
            JsonArray academic = new JsonArray();
            if (!Json.s(a, "last_school").isEmpty()) {
                academic.add(Json.obj("school", Json.s(a, "last_school"), "board", Json.s(a, "last_board"), "cgpa", Json.s(a, "last_cgpa")));
            }
            list.add(Json.obj("id", Json.i(a, "id"), "stud_name", Json.s(a, "stud_name"), "dob", Json.s(a, "dob"),
                    "standard_description", Json.s(School.standard(db, Json.s(a, "standard_id")), "standard_description"),
                    "approve_status", Json.s(a, "approve_status"), "profile_image", req.url(Json.s(a, "profile_image")),
                    "view_url", req.url(Json.s(a, "view_file")), "acad_det", academic));
        }
        return list.size() == 0 ? Json.fail("No Applications Found") : Json.ok("Applications", list);
    }

    /** Approves or rejects a pending application. */
    private JsonElement decideAdmission(Req req) {
        String decision = req.p("admis_type");
        if (!decision.equals("approve") && !decision.equals("reject")) {
            return Json.fail("Unknown decision");
        }
        JsonObject a = req.db().first("admission_applications", "id", req.p("id"));
        if (a == null) {
            return Json.fail("Application not found");
        }
        if (!"pending".equals(Json.s(a, "approve_status"))) {
            return Json.fail("This application is already " + (Json.s(a, "approve_status").equals("approve") ? "approved" : "rejected"));
        }
        a.addProperty("approve_status", decision);
        a.addProperty("decided_at", School.now());
        return Json.ok(decision.equals("approve") ? "Application Approved Successfully" : "Application Rejected Successfully");
    }

    /** Seats and admissions of every standard. */
    private JsonElement admissionTable(Req req) {
        JsonArray list = new JsonArray();
        for (JsonObject s : byNumber(req.db().table("standards"), "standard_id")) {
            list.add(admissionRow(req.db(), s));
        }
        return list.size() == 0 ? Json.fail("No Classes Found") : Json.ok("Class Wise Admissions", list);
    }

    private JsonElement admissionOfClass(Req req) {
        JsonObject s = School.standard(req.db(), req.p("standard_id"));
        if (s == null) {
            return Json.fail("Please select a class");
        }
        JsonArray list = new JsonArray();
        list.add(admissionRow(req.db(), s));
        return Json.ok("Class Admissions", list);
    }

    /** admission_class, seats, students now (occupaid), free seats, pending, approved, final count and seats left over (negative: extra). */
    private static JsonObject admissionRow(Db db, JsonObject standard) {
        String id = Json.s(standard, "standard_id");
        int seats = Json.i(db.first("admission_seats", "standard_id", id), "total_seats");
        int occupied = studentsOfStandard(db, id);
        int pending = db.where("admission_applications", "standard_id", id, "approve_status", "pending").size();
        int approved = db.where("admission_applications", "standard_id", id, "approve_status", "approve").size();
        return Json.obj("admission_class", Json.s(standard, "standard_description"), "total_seats", String.valueOf(seats),
                "occupaid", String.valueOf(occupied), "free", String.valueOf(seats - occupied),
                "new_application", String.valueOf(pending), "approve", String.valueOf(approved),
                "new_admission", String.valueOf(approved), "final_count", String.valueOf(occupied + approved),
                "extra_less", String.valueOf(seats - occupied - approved));
    }

    /** Per standard: applications approved / rejected / pending, and all applications (contribution). */
    private JsonElement admissionGraph(Req req) {
        Db db = req.db();
        JsonArray decisions = new JsonArray();
        JsonArray contribution = new JsonArray();
        for (JsonObject s : byNumber(db.table("standards"), "standard_id")) {
            String id = Json.s(s, "standard_id");
            int approve = db.where("admission_applications", "standard_id", id, "approve_status", "approve").size();
            int reject = db.where("admission_applications", "standard_id", id, "approve_status", "reject").size();
            int pending = db.where("admission_applications", "standard_id", id, "approve_status", "pending").size();
            String name = Json.s(s, "standard_description");
            decisions.add(Json.obj("standard", name, "Approve", String.valueOf(approve), "Reject", String.valueOf(reject),
                    "Pending", String.valueOf(pending), "total", String.valueOf(approve + reject + pending)));
            contribution.add(Json.obj("standard", name, "total", String.valueOf(approve + reject + pending)));
        }
        return Json.ok("Admission Analysis", Json.obj("class_approve_reject", decisions, "contribution_status", contribution));
    }

    /** Seats of a standard: total, taken (students and approved applications) and the balance. */
    private JsonElement admissionSeats(Req req) {
        Db db = req.db();
        String id = req.p("standard_id");
        if (School.standard(db, id) == null) {
            return Json.fail("Please select a class");
        }
        int seats = Json.i(db.first("admission_seats", "standard_id", id), "total_seats");
        int taken = studentsOfStandard(db, id) + db.where("admission_applications", "standard_id", id, "approve_status", "approve").size();
        return Json.ok("Class Wise Status", Json.obj("class_wise", Json.obj("total", String.valueOf(seats),
                "occupaid", String.valueOf(taken), "balance", String.valueOf(seats - taken))));
    }

    private static int studentsOfStandard(Db db, String standardId) {
        int n = 0;
        for (JsonObject section : db.where("sections", "standard_id", standardId)) {
            n += db.where("students", "section_id", Json.s(section, "section_id")).size();
        }
        return n;
    }

    // ------------------------------------------------------------------ fee collection

    private JsonElement counters(Req req) {
        JsonArray list = new JsonArray();
        for (JsonObject c : byNumber(req.db().table("fee_counters"), "counter_login_id")) {
            list.add(Json.obj("counter_login_id", Json.i(c, "counter_login_id"), "first_name", Json.s(c, "first_name")));
        }
        return list.size() == 0 ? Json.fail("No Counters Found") : Json.ok("Counters", list);
    }

    /** Payments taken on a date at a counter (0: all counters), in an academic year when given. */
    private JsonElement feesCollection(Req req) {
        Db db = req.db();
        String date = normalDate(req.p("date"));
        if (date == null) {
            return Json.fail("Please select a valid date");
        }
        String counter = req.p("counter_login_id");
        String year = req.p("academic_id");
        JsonArray students = new JsonArray();
        Set<String> paid = new HashSet<>();
        double received = 0;
        double fine = 0;
        for (JsonObject c : byNumber(db.where("fee_collections", "date", date), "fees_collection_id")) {
            if ((counter.isEmpty() || counter.equals("0") || counter.equals(Json.s(c, "counter_login_id")))
                    && (year.isEmpty() || year.equals(Json.s(c, "academic_id")))) {
                JsonObject s = School.student(db, Json.s(c, "student_id"));
                paid.add(Json.s(c, "student_id"));
                received += number(Json.s(c, "amount"));
                fine += number(Json.s(c, "fine_amt"));
                students.add(Json.obj("fees_collection_id", Json.i(c, "fees_collection_id"), "student_id", Json.i(c, "student_id"),
                        "first_name", School.fullName(s), "admission_number", Json.s(s, "admission_number"),
                        "class_name", School.className(db, School.section(db, Json.s(s, "section_id"))),
                        "fees_payment_schedule_id", Json.i(c, "fees_payment_schedule_id"),
                        "payment_schedule_title", Json.s(c, "payment_schedule_title"),
                        "amount", number(Json.s(c, "amount")), "fine_amt", number(Json.s(c, "fine_amt"))));
            }
        }
        if (students.size() == 0) {
            return Json.fail("No Fees Collected On This Date");
        }
        return Json.ok("Fees Collection", Json.obj("tot_actv_studs_in_schl", db.table("students").size(),
                "tot_student", paid.size(), "tot_received", received, "tot_fine", fine, "students_list", students));
    }

    // ------------------------------------------------------------------ shared counts

    /** A student's mark of a day: present (code 1 or 3 in a half), leave (2), absent (0), or "" when not marked. */
    private static String dayStatus(JsonObject a) {
        String fn = Json.s(a, "forenoon");
        String an = Json.s(a, "afternoon");
        if ("1".equals(fn) || "3".equals(fn) || "1".equals(an) || "3".equals(an)) {
            return "present";
        }
        if ("2".equals(fn) || "2".equals(an)) {
            return "leave";
        }
        if ("0".equals(fn) || "0".equals(an)) {
            return "absent";
        }
        return "";
    }

    /** {present, absent, leave, marked} of the students on the date. */
    private static int[] studentCounts(Db db, List<JsonObject> students, String date) {
        int[] c = new int[4];
        for (JsonObject s : students) {
            JsonObject a = db.first("attendance", "student_id", Json.s(s, "student_id"), "date", date);
            String status = a == null ? "" : dayStatus(a);
            c[0] += status.equals("present") ? 1 : 0;
            c[1] += status.equals("absent") ? 1 : 0;
            c[2] += status.equals("leave") ? 1 : 0;
            c[3] += status.isEmpty() ? 0 : 1;
        }
        return c;
    }

    /** {present, absent, leave} of the staff on the date (a staff member counts by the forenoon mark, else the afternoon one). */
    private static int[] staffCounts(Db db, String date) {
        int[] c = new int[3];
        for (JsonObject a : db.where("staff_attendance", "date", date)) {
            String mark = Json.s(a, "forenoon").isEmpty() ? Json.s(a, "afternoon") : Json.s(a, "forenoon");
            c[0] += mark.equals("Present") || mark.equals("On Duty") ? 1 : 0;
            c[1] += mark.equals("Absent") ? 1 : 0;
            c[2] += mark.equals("Leave") ? 1 : 0;
        }
        return c;
    }

    /**
     * {due, posted, "no homework", not posted} of one teacher (or all when staffId is null) on the date:
     * one homework is due per class and subject the teacher is allocated to.
     */
    private static int[] homeworkCounts(Db db, String staffId, String date) {
        int[] c = new int[4];
        Map<String, String> due = new LinkedHashMap<>();
        for (JsonObject a : db.table("staff_allocations")) {
            if (staffId == null || staffId.equals(Json.s(a, "staff_id"))) {
                due.put(Json.s(a, "staff_id") + "/" + Json.s(a, "section_id") + "/" + Json.s(a, "subject_id"), "");
            }
        }
        for (JsonObject h : db.where("homeworks", "date", date)) {
            String key = Json.s(h, "staff_id") + "/" + Json.s(h, "section_id") + "/" + Json.s(h, "subject_id");
            if (due.containsKey(key) && !"posted".equals(due.get(key))) {
                due.put(key, NO_HOMEWORK.equalsIgnoreCase(Json.s(h, "homework").trim()) ? "none" : "posted");
            }
        }
        c[0] = due.size();
        for (String state : due.values()) {
            c[1] += state.equals("posted") ? 1 : 0;
            c[2] += state.equals("none") ? 1 : 0;
            c[3] += state.isEmpty() ? 1 : 0;
        }
        return c;
    }

    // ------------------------------------------------------------------ helpers

    private static List<JsonObject> sectionStudents(Db db, String sectionId) {
        List<JsonObject> students = new ArrayList<>(db.where("students", "section_id", sectionId));
        students.sort(Comparator.comparingInt((JsonObject s) -> Json.i(s, "roll_number")));
        return students;
    }

    private static List<JsonObject> sortedSections(Db db) {
        List<JsonObject> sections = new ArrayList<>(db.table("sections"));
        sections.sort(Comparator.comparingInt((JsonObject s) -> Json.i(s, "standard_id")).thenComparing(s -> Json.s(s, "section_description")));
        return sections;
    }

    private static List<JsonObject> byNumber(List<JsonObject> rows, String field) {
        List<JsonObject> out = new ArrayList<>(rows);
        out.sort(Comparator.comparingInt((JsonObject r) -> Json.i(r, field)));
        return out;
    }

    private static List<String> ids(String csv) {
        List<String> out = new ArrayList<>();
        for (String id : csv.split(",")) {
            if (!id.trim().isEmpty()) {
                out.add(id.trim());
            }
        }
        return out;
    }

    /** yyyy-M-d (also d-M-yyyy) to yyyy-MM-dd; null when not a date. */
    private static String normalDate(String date) {
        for (String pattern : new String[]{"yyyy-M-d", "d-M-yyyy"}) {
            SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.ENGLISH);
            f.setLenient(false);
            try {
                return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(f.parse(date.trim()));
            } catch (ParseException e) {
                // try the next form
            }
        }
        return null;
    }

    private static String dayBefore(String date) {
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            Calendar c = Calendar.getInstance();
            c.setTime(f.parse(date));
            c.add(Calendar.DAY_OF_MONTH, -1);
            return f.format(c.getTime());
        } catch (ParseException e) {
            return date;
        }
    }

    private static double number(String s) {
        try {
            return s.trim().isEmpty() ? 0 : Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** 1500.0 -> "1500", 12.5 -> "12.5". */
    private static String amount(double v) {
        return new DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.ENGLISH)).format(v);
    }

    private static String percent(double part, double whole) {
        return whole == 0 ? "0" : amount(part / whole * 100);
    }
}
