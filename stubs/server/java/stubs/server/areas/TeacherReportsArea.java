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
 * Teacher and management screens: class tests of a class and subject (create, enter and save marks)
 * and the inbox messages they send (categories, sending to students, the list of sent messages).
 * Seed: data/teacher_reports.json (a message to the management). Tables of other areas written here:
 * class_tests {test_id, staff_id, section_id, subject_id, test_name, topic_covered, max_mark, pass_mark,
 * conducted_on, published_on, status, is_send_notification, created_at} and class_test_marks {mark_id,
 * test_id, student_id, marks_obtained, is_absent} (progress; the student's progress report reads them),
 * inbox_messages {msg_id, sender_login_id, sent_at, message, message_category_name, attachment, image,
 * to_user_type_id, to_user_ids} and message_categories (student; the student's inbox reads them).
 * A test's status: "Marks Available" once marks are saved, else "Test Not Conducted" before its date
 * and "Marks Unpunched" from then on.
 */
public class TeacherReportsArea implements Area {

    @Override
    public String name() {
        return "teacher_reports";
    }

    @Override
    public void register(Registry r) {
        r.register("getClassTestsByStaffId", this::classTests);
        r.register("getNewTest", this::newTest);
        r.register("getAllStudentsMarkByClassTest", this::studentsOfTest);
        r.register("getSaveClassTestMarks", this::saveMarks);
        r.register("listAllMessageCategories.php", this::categories);
        r.register("sendInboxMessage.php", this::sendMessage);
        r.register("getSentMessage", this::sentMessages);
    }

    // ------------------------------------------------------------------ class tests

    /** Class tests of a section (class_id) in a subject, newest first, with highest and average mark. */
    private JsonElement classTests(Req req) {
        Db db = req.db();
        List<JsonObject> tests = new ArrayList<>(db.where("class_tests", "section_id", req.p("class_id"),
                "subject_id", req.p("subject_id")));
        tests.sort(Comparator.comparing((JsonObject t) -> Json.i(t, "test_id")).reversed());
        JsonArray list = new JsonArray();
        for (JsonObject t : tests) {
            double high = 0;
            double sum = 0;
            int n = 0;
            for (JsonObject m : db.where("class_test_marks", "test_id", Json.s(t, "test_id"))) {
                if (!"1".equals(Json.s(m, "is_absent")) && !Json.s(m, "marks_obtained").isEmpty()) {
                    double v = number(Json.s(m, "marks_obtained"));
                    high = n == 0 ? v : Math.max(high, v);
                    sum += v;
                    n++;
                }
            }
            list.add(Json.obj("test_id", Json.s(t, "test_id"), "test_name", Json.s(t, "test_name"),
                    "topic_covered", Json.s(t, "topic_covered"), "max_mark", number(Json.s(t, "max_mark")),
                    "conducted_on", Json.s(t, "conducted_on"), "published_on", Json.s(t, "published_on"),
                    "status", status(t), "highest_mark", n == 0 ? "0" : plain(high),
                    "avg_mark", n == 0 ? "0" : plain(Math.round(sum / n * 100) / 100.0)));
        }
        return list.size() == 0 ? Json.fail("No Class Tests Found") : Json.ok("Class Tests", list);
    }

    private static String status(JsonObject test) {
        if ("Marks Available".equals(Json.s(test, "status"))) {
            return "Marks Available";
        }
        return Json.s(test, "conducted_on").compareTo(School.today()) > 0 ? "Test Not Conducted" : "Marks Unpunched";
    }

    private JsonElement newTest(Req req) {
        Db db = req.db();
        JsonObject section = School.section(db, req.p("section_id"));
        if (section == null || db.first("subjects", "subject_id", req.p("subject_id")) == null) {
            return Json.fail("Please select a class and subject");
        }
        if (req.p("test_name").trim().isEmpty()) {
            return Json.fail("Test Name should not be empty");
        }
        double max = number(req.p("max_mark"));
        double pass = number(req.p("pass_mark"));
        if (max <= 0 || pass > max) {
            return Json.fail("pass mark should be lesser than max mark");
        }
        if (!req.p("conducted_on").matches("\\d{4}-\\d{2}-\\d{2}") || !req.p("published_on").matches("\\d{4}-\\d{2}-\\d{2}")) {
            return Json.fail("Please select a valid date");
        }
        JsonObject row = Json.obj("staff_id", req.p("user_id"), "section_id", req.p("section_id"),
                "subject_id", req.p("subject_id"), "test_name", req.p("test_name").trim(),
                "topic_covered", req.p("topic_covered"), "max_mark", req.p("max_mark"), "pass_mark", req.p("pass_mark"),
                "conducted_on", req.p("conducted_on"), "published_on", req.p("published_on"),
                "is_send_notification", req.p("is_send_notification", "0"), "created_at", School.now());
        db.insert("class_tests", "test_id", row);
        row.addProperty("status", status(row));
        return Json.ok("New Test Added Successfully", Json.obj("test_id", Json.s(row, "test_id")));
    }

    /** The students of the test's section with the marks saved so far ("" before any). */
    private JsonElement studentsOfTest(Req req) {
        Db db = req.db();
        JsonObject test = db.first("class_tests", "test_id", req.p("test_id"));
        if (test == null) {
            return Json.fail("No Test Found");
        }
        JsonArray students = new JsonArray();
        for (JsonObject s : db.where("students", "section_id", Json.s(test, "section_id"))) {
            JsonObject mark = db.first("class_test_marks", "test_id", Json.s(test, "test_id"), "student_id", Json.s(s, "student_id"));
            students.add(Json.obj("student_id", Json.i(s, "student_id"), "first_name", Json.s(s, "first_name"),
                    "roll_number", Json.s(s, "roll_number"), "marks_obtained", Json.s(mark, "marks_obtained"),
                    "is_absent", mark == null ? "0" : Json.s(mark, "is_absent")));
        }
        if (students.size() == 0) {
            return Json.fail("No Students Found");
        }
        return Json.ok("Students", Json.obj("studens_datas", students));
    }

    /** Stores (or replaces) each student's mark; the test then shows "Marks Available". */
    private JsonElement saveMarks(Req req) {
        Db db = req.db();
        JsonObject test = db.first("class_tests", "test_id", req.p("test_id"));
        if (test == null) {
            return Json.fail("No Test Found");
        }
        JsonElement details = req.json().get("student_details");
        if (details == null || !details.isJsonArray() || details.getAsJsonArray().size() == 0) {
            return Json.fail("No Marks to Save");
        }
        double max = number(Json.s(test, "max_mark"));
        for (JsonElement e : details.getAsJsonArray()) {
            JsonObject d = e.getAsJsonObject();
            if (!"1".equals(Json.s(d, "is_absent")) && number(Json.s(d, "obtained_marks")) > max) {
                return Json.fail("Marks should not exceed the max mark " + plain(max));
            }
        }
        for (JsonElement e : details.getAsJsonArray()) {
            JsonObject d = e.getAsJsonObject();
            String studentId = Json.s(d, "student_id");
            boolean absent = "1".equals(Json.s(d, "is_absent"));
            JsonObject mark = db.first("class_test_marks", "test_id", Json.s(test, "test_id"), "student_id", studentId);
            if (mark == null) {
                mark = db.insert("class_test_marks", "mark_id", Json.obj("test_id", Json.s(test, "test_id"), "student_id", studentId));
            }
            mark.addProperty("marks_obtained", absent ? "0" : Json.s(d, "obtained_marks"));
            mark.addProperty("is_absent", absent ? "1" : "0");
        }
        test.addProperty("status", "Marks Available");
        test.addProperty("marks_entered_by", req.p("user_id"));
        return Json.ok("Marks Saved Successfully", Json.obj("test_id", Json.s(test, "test_id")));
    }

    // ------------------------------------------------------------------ inbox messages

    private JsonElement categories(Req req) {
        JsonArray list = new JsonArray();
        List<JsonObject> rows = new ArrayList<>(req.db().table("message_categories"));
        rows.sort(Comparator.comparing((JsonObject c) -> Json.i(c, "category_id")));
        for (JsonObject c : rows) {
            list.add(Json.obj("category_id", Json.s(c, "category_id"), "category_name", Json.s(c, "category_name"),
                    "category_image", req.url(Json.s(c, "category_image"))));
        }
        return list.size() == 0 ? Json.fail("No Categories Found") : Json.ok("Message Categories", list);
    }

    /** A message from login_id to the students student_ids (comma list), with an optional image and attachment. */
    private JsonElement sendMessage(Req req) {
        Db db = req.db();
        List<String> students = new ArrayList<>();
        for (String id : req.p("student_ids").split(",")) {
            if (!id.trim().isEmpty() && School.student(db, id.trim()) != null) {
                students.add(id.trim());
            }
        }
        if (students.isEmpty()) {
            return Json.fail("No Students selected. Please select a student");
        }
        if (req.p("message").trim().isEmpty()) {
            return Json.fail("Message should not be empty");
        }
        if (req.p("message_category_name").trim().isEmpty()) {
            return Json.fail("Select Category");
        }
        JsonObject row = Json.obj("sender_login_id", req.p("login_id"), "sent_at", School.now(),
                "message", req.p("message").trim(), "message_category_name", req.p("message_category_name"),
                "attachment", "", "image", "", "to_user_type_id", "4", "to_user_ids", String.join(",", students));
        if (!req.p("image").isEmpty()) {
            row.addProperty("image", req.saveFile(req.p("image"), "jpg"));
        }
        if (!req.p("attachment").isEmpty()) {
            // "data:doc/<extension>;base64,..."
            String a = req.p("attachment");
            String ext = a.startsWith("data:doc/") && a.indexOf(';') > 9 ? a.substring(9, a.indexOf(';')) : "";
            row.addProperty("attachment", req.saveFile(a, ext.isEmpty() ? "pdf" : ext));
        }
        db.insert("inbox_messages", "msg_id", row);
        return Json.ok("Message Sent Successfully");
    }

    /** Messages sent by login_id, newest first, each with its receivers. */
    private JsonElement sentMessages(Req req) {
        Db db = req.db();
        List<JsonObject> sent = new ArrayList<>(db.where("inbox_messages", "sender_login_id", req.p("login_id")));
        sent.sort(Comparator.comparing((JsonObject m) -> Json.s(m, "sent_at")).reversed());
        JsonArray list = new JsonArray();
        for (JsonObject m : sent) {
            JsonArray users = new JsonArray();
            for (String id : Json.s(m, "to_user_ids").split(",")) {
                JsonObject user = receiver(req, Json.s(m, "to_user_type_id"), id.trim());
                if (user != null) {
                    users.add(user);
                }
            }
            JsonObject category = db.first("message_categories", "category_name", Json.s(m, "message_category_name"));
            String sentAt = Json.s(m, "sent_at");
            list.add(Json.obj("message", Json.s(m, "message"), "message_category_name", Json.s(m, "message_category_name"),
                    "date", sentAt.length() >= 10 ? sentAt.substring(0, 10) : sentAt,
                    "category_image", req.url(Json.s(category, "category_image")), "image_path", req.url(Json.s(m, "image")),
                    "attachment_url", req.url(Json.s(m, "attachment")), "user_details", users));
        }
        return list.size() == 0 ? Json.fail("No Sent Messages Found") : Json.ok("Sent Messages", list);
    }

    /** A receiver: a student (type 4) with its class, or a staff member with the class they are in charge of. */
    private static JsonObject receiver(Req req, String userTypeId, String id) {
        Db db = req.db();
        JsonObject person;
        JsonObject section;
        if ("4".equals(userTypeId)) {
            person = School.student(db, id);
            section = person == null ? null : School.section(db, Json.s(person, "section_id"));
        } else {
            person = "3".equals(userTypeId) ? School.staff(db, id) : db.first("management", "mgmt_id", id);
            section = "3".equals(userTypeId) ? db.first("sections", "incharge_staff_id", id) : null;
        }
        if (person == null) {
            return null;
        }
        JsonObject user = Json.obj("name", School.fullName(person),
                "standard", section == null ? "" : School.standardName(db, section),
                "section", Json.s(section, "section_description"));
        Json.both(user, "imagePath", "image_path", req.url(Json.s(person, "image_path")));
        return user;
    }

    private static double number(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String plain(double v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : String.valueOf(v);
    }
}
