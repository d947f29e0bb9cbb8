// Stand-in for the school's PHP web service (test/dev server, not part of the app).
package stubs.server.areas;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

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
 * Student progress screens: class-test report and charts, exam marks and the result page, the
 * school bus (details, driver, bus inbox), the student profile, and the smart-class scores, badges
 * and ranks (served under smartclass/, the smart-class service's base URL).
 * Seed: data/progress.json. Tables (other areas write to the same ones):
 * class_tests {test_id, staff_id, section_id, subject_id, test_name, topic_covered, max_mark, conducted_on,
 * published_on, status "Marks Available" once marks are punched}; class_test_marks {mark_id, test_id,
 * student_id, marks_obtained, is_absent "0"/"1"};
 * exams {exam_id, exam_details, exam_type "1" term exam, academic_id}; exam_marks {exam_mark_id, exam_id,
 * student_id, subject_id, mark, max_mark, grade ("" = from the percentage)};
 * buses {bus_id, bus_name, bus_no, driver_staff_id, latitude, longitude, updated_timestamp, ...};
 * bus_stops {stop_id, bus_id, stop_name, stop_number, latitude, longitude}; bus_passengers {bus_id,
 * user_type_id "4" student / "3" staff, user_detail_id, stop_id}; the bus inbox is inbox_messages of
 * category "Transport";
 * smart_class_chapters {chapter_id, subject_id, chapter_name}; smart_class_scores {score_id,
 * smart_class_user_id, subject_id, chapter_id, total_marks, no_of_correct_ans, time_taken_in_sec, badge
 * gold/silver/bronze/champion or "", added_at}.
 */
public class ProgressArea implements Area {

    private static final String BUS_CATEGORY = "Transport";
    private static final int INBOX_PAGE = 20;
    private static final List<String> BADGES = Arrays.asList("gold", "silver", "bronze", "champion");

    @Override
    public String name() {
        return "progress";
    }

    @Override
    public void register(Registry r) {
        r.register("getClassTestsByStudents", this::classTests);
        r.register("listSubjectsByStandardId.php", this::subjectsOfStandard);
        r.register("getExamList", this::exams);
        r.register("getStudentMarks", this::examMarks);
        r.register("viewResult.php", this::resultPage);
        r.register("getBusInfo", req -> bus(req, "4", req.p("student_id")));
        r.register("getStaffBusInfo", req -> bus(req, "3", req.p("staff_id")));
        r.register("getBusInbox.php", this::busInbox);
        r.register("getStudentProfile", this::studentProfile);
        r.register("smartclass/getScoreDetails", this::scoreDetails);
        r.register("smartclass/getEarned", this::earned);
        r.register("smartclass/getBadges", this::badges);
        r.register("smartclass/getRank", this::rank);
        r.register("smartclass/getSubjectsOnly", this::smartSubjects);
    }

    // ------------------------------------------------------------------ class tests

    /** Marked class tests of the student's section with the student's mark, one subject or all ("-1"). */
    private JsonElement classTests(Req req) {
        Db db = req.db();
        String studentId = req.p("student_id");
        JsonObject student = School.student(db, studentId);
        String subjectId = req.p("subject_id");
        List<JsonObject> tests = new ArrayList<>();
        for (JsonObject t : db.where("class_tests", "section_id", Json.s(student, "section_id"), "status", "Marks Available")) {
            if ((subjectId.equals("-1") || Json.s(t, "subject_id").equals(subjectId))
                    && db.first("class_test_marks", "test_id", Json.s(t, "test_id"), "student_id", studentId) != null) {
                tests.add(t);
            }
        }
        tests.sort(Comparator.comparing((JsonObject t) -> Json.s(t, "conducted_on")));
        JsonArray list = new JsonArray();
        for (JsonObject t : tests) {
            JsonObject mine = db.first("class_test_marks", "test_id", Json.s(t, "test_id"), "student_id", studentId);
            double highest = 0;
            double sum = 0;
            int present = 0;
            for (JsonObject m : db.where("class_test_marks", "test_id", Json.s(t, "test_id"))) {
                if (!"1".equals(Json.s(m, "is_absent"))) {
                    double mark = number(Json.s(m, "marks_obtained"));
                    highest = Math.max(highest, mark);
                    sum += mark;
                    present++;
                }
            }
            boolean absent = "1".equals(Json.s(mine, "is_absent"));
            list.add(Json.obj("test_id", Json.i(t, "test_id"), "test_name", Json.s(t, "test_name"),
                    "subject_id", Json.i(t, "subject_id"), "subject_name", subjectName(db, Json.s(t, "subject_id")),
                    "topic_covered", Json.s(t, "topic_covered"), "max_mark", number(Json.s(t, "max_mark")),
                    "marks_obtained", absent ? 0 : number(Json.s(mine, "marks_obtained")),
                    "is_absent", absent ? "1" : "0", "highest_mark", plain(highest),
                    "avg_mark", present == 0 ? "0" : plain(Math.round(sum / present * 100) / 100.0),
                    "conducted_on", Json.s(t, "conducted_on"), "published_on", Json.s(t, "published_on")));
        }
        return list.size() == 0 ? Json.fail("No Class Tests Found") : Json.ok("Class Tests", list);
    }

    private JsonElement subjectsOfStandard(Req req) {
        JsonArray list = new JsonArray();
        for (JsonObject s : req.db().where("subjects", "standard_id", req.p("standard_id"))) {
            list.add(Json.obj("subject_id", Json.s(s, "subject_id"), "subject_name", Json.s(s, "subject_name")));
        }
        return list.size() == 0 ? Json.fail("No Subjects Found") : Json.ok("Subjects", list);
    }

    // ------------------------------------------------------------------ exams

    /** Exams of the current academic year of the given type ("1" term exams). */
    private JsonElement exams(Req req) {
        Db db = req.db();
        if (School.student(db, req.p("student_id")) == null) {
            return Json.fail("No Student Found");
        }
        String year = Json.s(School.currentYear(db), "academic_id");
        JsonArray list = new JsonArray();
        for (JsonObject e : db.where("exams", "academic_id", year, "exam_type", req.p("exam_type", "1"))) {
            list.add(Json.obj("exam_id", Json.s(e, "exam_id"), "exam_details", Json.s(e, "exam_details")));
        }
        return list.size() == 0 ? Json.fail("No Exams Found") : Json.ok("Exam List", list);
    }

    private JsonElement examMarks(Req req) {
        JsonArray list = new JsonArray();
        for (JsonObject m : req.db().where("exam_marks", "exam_id", req.p("exam_id"), "student_id", req.p("student_id"))) {
            list.add(Json.obj("subject_name", subjectName(req.db(), Json.s(m, "subject_id")), "mark", Json.s(m, "mark"),
                    "max_mark", Json.s(m, "max_mark"), "grade", grade(m)));
        }
        return list.size() == 0 ? Json.fail("No Mark Details Found") : Json.ok("Student Marks", list);
    }

    /**
     * The result page ResultWebViewActivity loads: every exam of the current year with the student's
     * marks, as HTML (answered as {"_html": page}).
     */
    private JsonElement resultPage(Req req) {
        Db db = req.db();
        JsonObject student = School.student(db, req.p("student_id"));
        if (student == null) {
            return Json.fail("No Student Found");
        }
        StringBuilder html = new StringBuilder("<html><body><h2>").append(esc(School.fullName(student)))
                .append("</h2><p>").append(esc(School.className(db, School.section(db, Json.s(student, "section_id")))))
                .append("</p>");
        String year = Json.s(School.currentYear(db), "academic_id");
        int shown = 0;
        for (JsonObject e : db.where("exams", "academic_id", year)) {
            List<JsonObject> marks = db.where("exam_marks", "exam_id", Json.s(e, "exam_id"), "student_id", Json.s(student, "student_id"));
            if (marks.isEmpty()) {
                continue;
            }
            shown++;
            html.append("<h3>").append(esc(Json.s(e, "exam_details"))).append("</h3><table border=\"1\">")
                    .append("<tr><th>Subject</th><th>Mark</th><th>Max</th><th>Grade</th></tr>");
            for (JsonObject m : marks) {
                html.append("<tr><td>").append(esc(subjectName(db, Json.s(m, "subject_id")))).append("</td><td>")
                        .append(esc(Json.s(m, "mark"))).append("</td><td>").append(esc(Json.s(m, "max_mark")))
                        .append("</td><td>").append(esc(grade(m))).append("</td></tr>");
            }
            html.append("</table>");
        }
        if (shown == 0) {
            html.append("<p>No Results Published</p>");
        }
        return Json.obj("_html", html.append("</body></html>").toString());
    }

    // ------------------------------------------------------------------ bus

    /** The bus of a passenger (student "4" / staff "3"): bus and driver, the passenger's stop, the live position. */
    private JsonElement bus(Req req, String userTypeId, String userDetailId) {
        Db db = req.db();
        JsonObject passenger = db.first("bus_passengers", "user_type_id", userTypeId, "user_detail_id", userDetailId);
        JsonObject bus = passenger == null ? null : db.first("buses", "bus_id", Json.s(passenger, "bus_id"));
        if (bus == null) {
            return Json.fail("No Bus Assigned");
        }
        JsonObject driver = School.staff(db, Json.s(bus, "driver_staff_id"));
        JsonObject p = new JsonObject();
        p.add("busDetails", Json.obj("busName", Json.s(bus, "bus_name"), "busNo", Json.s(bus, "bus_no"),
                "driver_name", School.fullName(driver), "driver_ph_no", Json.s(driver, "mobile_number"),
                "image_path", req.url(Json.s(driver, "image_path"))));
        JsonObject stop = db.first("bus_stops", "stop_id", Json.s(passenger, "stop_id"));
        if (stop != null) {
            p.add("busStopDetails", Json.obj("latitude", Json.s(stop, "latitude"), "longitude", Json.s(stop, "longitude"),
                    "stopName", Json.s(stop, "stop_name")));
        }
        if (!Json.s(bus, "latitude").isEmpty() && !Json.s(bus, "longitude").isEmpty()) {
            p.add("trackingDetails", Json.obj("latitude", Json.s(bus, "latitude"), "longitude", Json.s(bus, "longitude")));
        }
        return Json.ok("Bus Details", p);
    }

    /** Transport-category inbox messages to user_id (of user_type_id), newest first, page after startCount. */
    private JsonElement busInbox(Req req) {
        Db db = req.db();
        int after = (int) number(req.p("startCount", "0"));
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject m : db.where("inbox_messages", "to_user_type_id", req.p("user_type_id"), "message_category_name", BUS_CATEGORY)) {
            if (Arrays.asList(Json.s(m, "to_user_ids").split("\\s*,\\s*")).contains(req.p("user_id"))
                    && (after <= 0 || Json.i(m, "msg_id") < after)) {
                mine.add(m);
            }
        }
        mine.sort(Comparator.comparing((JsonObject m) -> Json.i(m, "msg_id")).reversed());
        JsonObject category = db.first("message_categories", "category_name", BUS_CATEGORY);
        JsonArray list = new JsonArray();
        for (JsonObject m : mine.subList(0, Math.min(INBOX_PAGE, mine.size()))) {
            list.add(Json.obj("msg_id", Json.i(m, "msg_id"), "message", Json.s(m, "message"), "sent_at", Json.s(m, "sent_at"),
                    "message_category_name", BUS_CATEGORY, "category_image", req.url(Json.s(category, "category_image")),
                    "attachment_url", req.url(Json.s(m, "attachment"))));
        }
        return list.size() == 0 ? Json.fail("No Messages Found") : Json.ok("Bus Inbox", list);
    }

    // ------------------------------------------------------------------ profile

    /** One student's profile (Retrofit JSON body or the old screen's ?student_id=). */
    private JsonElement studentProfile(Req req) {
        Db db = req.db();
        JsonObject s = School.student(db, req.p("student_id"));
        if (s == null) {
            return Json.fail("No Student Found");
        }
        JsonObject section = School.section(db, Json.s(s, "section_id"));
        JsonObject p = Json.obj("student_id", Json.s(s, "student_id"), "first_name", Json.s(s, "first_name"),
                "last_name", Json.s(s, "last_name"), "roll_number", Json.i(s, "roll_number"), "gender", Json.s(s, "gender"),
                "date_of_birth", Json.s(s, "date_of_birth"), "admission_number", Json.s(s, "admission_number"),
                "aadhar_card_no", Json.s(s, "aadhar_card_no"), "house_no", Json.s(s, "house_no"),
                "native_place", Json.s(s, "native_place"), "mother_tongue", Json.s(s, "mother_tongue"),
                "Nationality", Json.s(s, "nationality"), "standard_description", School.standardName(db, section),
                "section_description", Json.s(section, "section_description"), "image_path", req.url(Json.s(s, "image_path")));
        for (String key : Arrays.asList("father_name", "father_mobile_phone", "father_mail_id", "mother_name",
                "mother_mobile_number", "mother_mail_id", "permanent_address", "communication_address")) {
            p.addProperty(key, Json.s(s, key));
        }
        JsonArray list = new JsonArray();
        list.add(p);
        return Json.ok("Student Profile", list);
    }

    // ------------------------------------------------------------------ smart class scores

    private JsonElement scoreDetails(Req req) {
        List<JsonObject> scores = req.db().where("smart_class_scores", "smart_class_user_id", req.p("student_id"));
        if (studentBySmartId(req.db(), req.p("student_id")) == null) {
            return Json.fail("No Student Found");
        }
        double marks = 0;
        double correct = 0;
        double seconds = 0;
        Map<String, Integer> medals = new LinkedHashMap<>();
        for (String b : BADGES) {
            medals.put(b, 0);
        }
        for (JsonObject s : scores) {
            marks += number(Json.s(s, "total_marks"));
            correct += number(Json.s(s, "no_of_correct_ans"));
            seconds += number(Json.s(s, "time_taken_in_sec"));
            String badge = Json.s(s, "badge").toLowerCase(Locale.ENGLISH);
            if (medals.containsKey(badge)) {
                medals.put(badge, medals.get(badge) + 1);
            }
        }
        return Json.ok("Trophies List", Json.obj("total_tests", String.valueOf(scores.size()),
                "no_of_correct_ans", plain(correct), "total_marks", plain(marks),
                "average_time", scores.isEmpty() ? "0" : plain(Math.round(seconds / scores.size())),
                "time_taken_in_sec", plain(seconds), "no_of_gold", String.valueOf(medals.get("gold")),
                "no_of_silver", String.valueOf(medals.get("silver")), "no_of_bronze", String.valueOf(medals.get("bronze")),
                "no_of_champion", String.valueOf(medals.get("champion"))));
    }

    /** Points earned per chapter test, latest first. */
    private JsonElement earned(Req req) {
        Db db = req.db();
        List<JsonObject> scores = new ArrayList<>(db.where("smart_class_scores", "smart_class_user_id", req.p("student_id")));
        scores.sort(Comparator.comparing((JsonObject s) -> Json.s(s, "added_at")).reversed());
        JsonArray list = new JsonArray();
        for (JsonObject s : scores) {
            list.add(Json.obj("subject_name", subjectName(db, Json.s(s, "subject_id")), "chapter_name", chapterName(db, s),
                    "total_marks", Json.s(s, "total_marks"), "added_at", Json.s(s, "added_at")));
        }
        return list.size() == 0 ? Json.fail("No Points Earned") : Json.ok("Points Earned", list);
    }

    private JsonElement badges(Req req) {
        Db db = req.db();
        JsonObject p = new JsonObject();
        int count = 0;
        for (String b : BADGES) {
            JsonArray list = new JsonArray();
            for (JsonObject s : db.where("smart_class_scores", "smart_class_user_id", req.p("student_id"))) {
                if (b.equalsIgnoreCase(Json.s(s, "badge"))) {
                    list.add(Json.obj("subject_name", subjectName(db, Json.s(s, "subject_id")), "chapter_name", chapterName(db, s)));
                }
            }
            count += list.size();
            p.add(b, list);
        }
        return count == 0 ? Json.fail("No Badges Earned") : Json.ok("Badges", p);
    }

    /** Students by total points, in the student's class (ranking_type "1") or the school ("2"), one subject or all. */
    private JsonElement rank(Req req) {
        Db db = req.db();
        JsonObject me = studentBySmartId(db, req.p("student_id"));
        if (me == null) {
            return Json.fail("No Student Found");
        }
        String subjectId = req.p("subject_id");
        boolean allSubjects = subjectId.isEmpty() || subjectId.equals("null") || subjectId.equals("0");
        Map<String, Double> totals = new LinkedHashMap<>();
        for (JsonObject s : db.table("smart_class_scores")) {
            JsonObject student = studentBySmartId(db, Json.s(s, "smart_class_user_id"));
            if (student == null || (!allSubjects && !Json.s(s, "subject_id").equals(subjectId))
                    || ("1".equals(req.p("ranking_type", "1")) && !Json.s(student, "section_id").equals(Json.s(me, "section_id")))) {
                continue;
            }
            String id = Json.s(student, "student_id");
            totals.put(id, totals.getOrDefault(id, 0.0) + number(Json.s(s, "total_marks")));
        }
        List<Map.Entry<String, Double>> order = new ArrayList<>(totals.entrySet());
        order.sort(Map.Entry.<String, Double>comparingByValue().reversed());
        JsonArray list = new JsonArray();
        for (Map.Entry<String, Double> e : order) {
            list.add(Json.obj("student_name", School.fullName(School.student(db, e.getKey())), "grand_total", plain(e.getValue())));
        }
        return list.size() == 0 ? Json.fail("No Ranking Found") : Json.ok("Ranking", list);
    }

    /** Subjects of the smart-class student's standard. */
    private JsonElement smartSubjects(Req req) {
        Db db = req.db();
        JsonObject student = studentBySmartId(db, req.p("student_id"));
        String standardId = Json.s(School.section(db, Json.s(student, "section_id")), "standard_id");
        JsonArray list = new JsonArray();
        for (JsonObject s : db.where("subjects", "standard_id", standardId)) {
            list.add(Json.obj("subject_id", Json.s(s, "subject_id"), "subject_name", Json.s(s, "subject_name")));
        }
        return list.size() == 0 ? Json.fail("No Subjects Found") : Json.ok("Subjects", list);
    }

    // ------------------------------------------------------------------ helpers

    private static String subjectName(Db db, String subjectId) {
        return Json.s(db.first("subjects", "subject_id", subjectId), "subject_name");
    }

    private static JsonObject studentBySmartId(Db db, String smartClassUserId) {
        return smartClassUserId.isEmpty() ? null : db.first("students", "smart_class_user_id", smartClassUserId);
    }

    private static String chapterName(Db db, JsonObject score) {
        return Json.s(db.first("smart_class_chapters", "chapter_id", Json.s(score, "chapter_id")), "chapter_name");
    }

    /** The stored grade, or one from the percentage (CBSE nine-point scale) when none is stored. */
    private static String grade(JsonObject mark) {
        if (!Json.s(mark, "grade").isEmpty()) {
            return Json.s(mark, "grade");
        }
        double max = number(Json.s(mark, "max_mark"));
        double pct = max == 0 ? 0 : number(Json.s(mark, "mark")) * 100 / max;
        String[] grades = {"A1", "A2", "B1", "B2", "C1", "C2", "D"};
        int[] floors = {91, 81, 71, 61, 51, 41, 33};
        for (int i = 0; i < floors.length; i++) {
            if (pct >= floors[i]) {
                return grades[i];
            }
        }
        return "E";
    }

    private static double number(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** 12.0 -> "12", 12.5 -> "12.5". */
    private static String plain(double d) {
        return d == Math.rint(d) ? String.valueOf((long) d) : String.valueOf(d);
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
