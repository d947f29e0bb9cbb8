// Stand-in for the school's PHP web service (test/dev server, not part of the app).
package stubs.server.areas;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import stubs.server.Area;
import stubs.server.Db;
import stubs.server.Json;
import stubs.server.Registry;
import stubs.server.Req;
import stubs.server.School;

/**
 * Subjective tests: the teacher creates a test for one or more sections, adds its questions
 * (subjective, MCQ, assignment, instruction, study material; with a question paper attached), the
 * students upload their answer pages, the teacher evaluates them (marks, remarks, corrected page
 * images) and the student sees the result; questions to the teacher and their answers; views and
 * per-student status. Seed: data/subjective.json. Own tables: subjective_tests (the app sends a
 * test's id as video_id), subjective_views, subjective_status, subjective_questions. Shares the
 * online-class tables class_tasks (rows with test_id), task_options, task_submissions and
 * online_attachments (owners task/answer/edited; sb_question/sb_reply for the questions to the
 * teacher), so ids stay unique and the online-class UploadEditedImage / submitAggignment
 * endpoints work on subjective answers as well.
 */
public class SubjectiveArea implements Area {

    private static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";

    @Override
    public String name() {
        return "subjective";
    }

    @Override
    public void register(Registry r) {
        r.register("getSubjectiveList", this::tests);
        r.register("GetSubjectiveSingleVideo", this::singleTest);
        r.register("addSubjectiveViews", this::addView);
        r.register("SbPostSubjectiveTest", this::createTest);
        r.register("AddSubClassTask", this::addTask);
        r.register("getSubjectiveClassTask", this::tasks);
        r.register("AddStatus", this::addStatus);
        r.register("GetTestDetails", this::testDetails);
        r.register("SbsubmitAggignment", this::submit);
        r.register("getSbAnswerReply", this::answerReply);
        r.register("SpDoEvaluation", this::evaluate);
        r.register("GetStudentStatusList", this::statusList);
        r.register("SBgetSubmittedList", this::submittedList);
        r.register("getSubjectiveMcqSubmittedList", this::mcqSubmittedList);
        r.register("getSubjectiveAbsenteesViewList", this::viewedList);
        r.register("getSubjectiveQuestionList", this::questions);
        r.register("SBAddQuestion", this::addQuestion);
        r.register("SBAddAnswer", this::addAnswer);
        r.register("SBRemoveQuestion", this::removeQuestion);
        r.register("SBgetAttachments", req -> attachments(req, "task", "assignment_id", req.p("assignment_id")));
        r.register("SpgetStudentAttachments", req -> attachments(req, "answer", "ans_id", req.p("ans_id")));
        r.register("SBgetStaffAnswerAttachments", req -> attachments(req, "sb_reply", "ans_id", req.p("ans_id")));
        r.register("ASSIGNMENT_DETAILS_RESPONSE_CALL", this::result);
        r.register("SB_GET_EDITED_IMAGE_RESPONSE_CALL", this::editedImages);
    }

    // ------------------------------------------------------------------ helpers

    private static boolean student(Req req) {
        return "4".equals(req.p("user_type_id"));
    }

    /** A date and time the app sends ("2026-6-5 9:5:00", "2026-06-05 09:05") as yyyy-MM-dd HH:mm:ss; "" when it isn't one. */
    static String dateTime(String value) {
        for (String pattern : new String[]{DATE_TIME, "yyyy-MM-dd HH:mm", "yyyy-MM-dd"}) {
            try {
                SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.US);
                f.setLenient(false);
                return new SimpleDateFormat(DATE_TIME, Locale.US).format(f.parse(value.trim()));
            } catch (ParseException e) {
                // next pattern
            }
        }
        return "";
    }

    /** Seconds from now to the given date-time (negative once it has passed; -1 when there is none). */
    static long secondsLeft(String dateTime) {
        try {
            Date d = new SimpleDateFormat(DATE_TIME, Locale.US).parse(dateTime);
            return (d.getTime() - System.currentTimeMillis()) / 1000;
        } catch (ParseException e) {
            return -1;
        }
    }

    private static String day(String dateTime) {
        return dateTime.length() > 10 ? dateTime.substring(0, 10) : dateTime;
    }

    private static String subjectName(Db db, String subjectId) {
        JsonObject s = db.first("subjects", "subject_id", subjectId);
        return s == null ? "" : Json.s(s, "subject_name");
    }

    private static JsonObject task(Db db, String assignmentId) {
        JsonObject t = db.first("class_tasks", "assignment_id", assignmentId);
        return t == null || Json.s(t, "test_id").isEmpty() ? null : t;
    }

    private static JsonObject testOfTask(Db db, JsonObject task) {
        return task == null ? null : db.first("subjective_tests", "test_id", Json.s(task, "test_id"));
    }

    private static JsonObject submission(Db db, String assignmentId, String studentId) {
        return db.first("task_submissions", "assignment_id", assignmentId, "student_id", studentId);
    }

    /** One test as the feed and the detail screen read it (the app calls it a "video"). */
    private JsonObject testJson(Req req, JsonObject t) {
        Db db = req.db();
        String id = Json.s(t, "test_id");
        JsonObject sec = School.section(db, Json.s(t, "section_id"));
        JsonObject staff = School.staff(db, Json.s(t, "staff_id"));
        return Json.obj("video_id", id, "chapter", Json.s(t, "chapter"), "title", Json.s(t, "chapter"), "part", "", "topic", "",
                "subject", subjectName(db, Json.s(t, "subject_id")),
                "section", sec == null ? "" : Json.s(sec, "section_description"), "standard", sec == null ? "" : School.standardName(db, sec),
                "section_id", Json.s(t, "section_id"), "standard_id", Json.s(t, "standard_id"),
                "start_date", Json.s(t, "start_date"), "expiry_date", Json.s(t, "expiry_date"), "created_date", Json.s(t, "created_date"),
                "duration", Json.s(t, "duration"), "max_marks", Json.s(t, "max_marks"), "instruction", Json.s(t, "instruction"),
                "test_question_count", Json.s(t, "question_count"),
                "question_count", String.valueOf(db.where("subjective_questions", "test_id", id).size()),
                "assingment_count", String.valueOf(db.where("class_tasks", "test_id", id).size()),
                "views_count", String.valueOf(db.where("subjective_views", "test_id", id).size()),
                "answer_count", String.valueOf(db.where("task_submissions", "test_id", id).size()),
                "posted_staff_name", staff == null ? "" : School.fullName(staff),
                "posted_image_path", staff == null ? "" : req.url(Json.s(staff, "image_path")),
                "is_video", "0", "video_url", "", "image_url", "", "is_live_interaction", "0", "interaction_date", "",
                "start_time", "", "end_time", "", "meeting_url", "", "is_like", "0", "like_count", "0", "status", "1",
                "current_date", School.now());
    }

    private static boolean contains(String value, String part) {
        return value.toLowerCase(Locale.US).contains(part.trim().toLowerCase(Locale.US));
    }

    // ------------------------------------------------------------------ tests

    /** The tests of a class: a student's own section (published tests only), or the section / subject / date asked for. */
    private JsonElement tests(Req req) {
        Db db = req.db();
        String section = req.p("section_id");
        String now = School.now();
        if (student(req)) {
            JsonObject st = School.student(db, req.p("user_id"));
            if (st == null) return Json.fail("Student not found");
            section = Json.s(st, "section_id");
        }
        String date = req.p("start_date");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject t : db.table("subjective_tests")) {
            if (!section.isEmpty() && !section.equals(Json.s(t, "section_id"))) continue;
            if (section.isEmpty() && !req.p("standard_id").isEmpty() && !req.p("standard_id").equals(Json.s(t, "standard_id"))) continue;
            if (section.isEmpty() && "3".equals(req.p("user_type_id")) && !req.p("user_id").equals(Json.s(t, "staff_id"))) continue;
            if (!req.p("subject_id").isEmpty() && !req.p("subject_id").equals(Json.s(t, "subject_id"))) continue;
            if (student(req) && Json.s(t, "publish_date").compareTo(now) > 0) continue;
            if (!date.isEmpty() && (day(Json.s(t, "start_date")).compareTo(date) > 0 || day(Json.s(t, "expiry_date")).compareTo(date) < 0)) continue;
            if (!contains(Json.s(t, "chapter"), req.p("chapter"))) continue;
            if (!contains(Json.s(t, "chapter") + " " + Json.s(t, "instruction"), req.p("topic"))) continue;
            rows.add(t);
        }
        rows.sort((a, b) -> Integer.compare(Json.i(b, "test_id"), Json.i(a, "test_id")));
        JsonArray list = new JsonArray();
        for (JsonObject t : rows) list.add(testJson(req, t));
        return list.size() == 0 ? Json.fail("No Subjective Test Found") : Json.ok("Subjective Tests", list);
    }

    private JsonElement singleTest(Req req) {
        JsonObject t = req.db().first("subjective_tests", "test_id", req.p("video_id"));
        return t == null ? Json.fail("Subjective test not found") : Json.ok("Subjective Test", testJson(req, t));
    }

    private JsonElement addView(Req req) {
        Db db = req.db();
        if (db.first("subjective_tests", "test_id", req.p("video_id")) == null) return Json.fail("Subjective test not found");
        if (db.first("subjective_views", "test_id", req.p("video_id"), "user_id", req.p("user_id"), "user_type_id", req.p("user_type_id")) == null) {
            db.insert("subjective_views", "view_id", Json.obj("test_id", req.p("video_id"), "user_id", req.p("user_id"),
                    "user_type_id", req.p("user_type_id"), "viewed_at", School.now()));
        }
        return Json.ok("Viewed");
    }

    /** One test per section of section_id (comma separated). */
    private JsonElement createTest(Req req) {
        Db db = req.db();
        String start = dateTime(req.p("start_date"));
        String end = dateTime(req.p("expiry_date"));
        String publish = dateTime(req.p("publish_date"));
        if (req.p("chapter").trim().isEmpty()) return Json.fail("Enter the test name");
        if (req.p("subject_id").isEmpty() || req.p("section_id").isEmpty()) return Json.fail("Select the class and subject");
        if (start.isEmpty() || end.isEmpty()) return Json.fail("Select the start and end time");
        if (end.compareTo(start) <= 0) return Json.fail("End time should be after the start time");
        int n = 0;
        for (String section : req.p("section_id").split(",")) {
            if (section.trim().isEmpty() || School.section(db, section.trim()) == null) continue;
            db.insert("subjective_tests", "test_id", Json.obj("staff_id", req.p("user_id"), "standard_id", req.p("standard_id"),
                    "section_id", section.trim(), "subject_id", req.p("subject_id"), "chapter", req.p("chapter").trim(),
                    "start_date", start, "expiry_date", end, "publish_date", publish.isEmpty() ? School.now() : publish,
                    "duration", req.p("duration"), "question_count", req.p("question_count"), "max_marks", req.p("max_marks"),
                    "instruction", req.p("instruction"), "created_date", School.now()));
            n++;
        }
        return n == 0 ? Json.fail("Select the class section") : Json.ok("Subjective Test Created Successfully");
    }

    // ------------------------------------------------------------------ questions of a test

    private void saveAttachments(Req req, String owner, String idField, String id, String assignmentId) {
        String[] files = req.p("attachments").split(",");
        String[] ext = req.p("extensions").split(",");
        String[] names = req.p("file_names").split(",");
        for (int i = 0; i < files.length; i++) {
            if (files[i].trim().isEmpty()) continue;
            String e = i < ext.length && !ext[i].isEmpty() ? ext[i] : "jpg";
            String name = i < names.length && !names[i].isEmpty() ? names[i] : "file" + (i + 1);
            JsonObject row = Json.obj("owner", owner, "assignment_id", assignmentId, "ans_id", "",
                    "attachment_url", req.saveFile(files[i].trim(), e), "file_name", name.endsWith("." + e) ? name : name + "." + e);
            row.addProperty(idField, id);
            req.db().insert("online_attachments", "attach_id", row);
        }
    }

    /** AddQuestionTaskActivity's form: video_id is the test. */
    private JsonElement addTask(Req req) {
        Db db = req.db();
        JsonObject test = db.first("subjective_tests", "test_id", req.p("video_id"));
        if (test == null) return Json.fail("Subjective test not found");
        String type = req.p("type");
        boolean online = "Online Test".equals(type);
        if (online && req.p("question").trim().isEmpty()) return Json.fail("Enter the question");
        if ("Assignment".equals(type) && req.p("title").trim().isEmpty()) return Json.fail("Enter the title");
        if (!online && !"Assignment".equals(type) && req.p("description").trim().isEmpty()) return Json.fail("Enter the description");
        String due = dateTime(req.p("due_date"));
        if ((online || "Assignment".equals(type)) && due.isEmpty()) return Json.fail("Select the due date and time");
        String publish = dateTime(req.p("publish_date"));
        JsonObject t = db.insert("class_tasks", "assignment_id", Json.obj("test_id", Json.s(test, "test_id"), "video_id", "",
                "type", type, "title", req.p("title"), "description", req.p("description"), "due_date", due,
                "marks", req.p("marks"), "max_marks", req.p("max_marks"), "question", req.p("question"), "instruction", req.p("instruction"),
                "test_type", online ? req.p("test_type") : "", "duration", req.p("duration"),
                "publish_date", publish.isEmpty() ? School.now() : publish, "correct_answer", req.p("correct_option"),
                "staff_id", req.p("user_id"), "status", "1", "created_date", School.now()));
        String id = Json.s(t, "assignment_id");
        int options = req.p("option").isEmpty() ? 0 : Integer.parseInt(req.p("option"));
        for (int i = 0; i < options; i++) {
            db.insert("task_options", "mcq_id", Json.obj("assignment_id", id, "option", req.p("option" + i)));
        }
        saveAttachments(req, "task", "assignment_id", id, id);
        return Json.ok("Question Added Successfully");
    }

    private JsonElement tasks(Req req) {
        Db db = req.db();
        String now = School.now();
        JsonArray list = new JsonArray();
        for (JsonObject t : db.where("class_tasks", "test_id", req.p("video_id"))) {
            if (student(req) && !"1".equals(Json.s(t, "status"))) continue;
            String id = Json.s(t, "assignment_id");
            JsonObject sub = student(req) ? submission(db, id, req.p("user_id")) : null;
            JsonArray options = new JsonArray();
            JsonArray optionsName = new JsonArray();
            for (JsonObject o : db.where("task_options", "assignment_id", id)) {
                JsonObject opt = Json.obj("assignment_id", id, "mcq_id", Json.s(o, "mcq_id"), "option", Json.s(o, "option"));
                opt.addProperty("selected", false);
                options.add(opt);
                optionsName.add(Json.obj("mcq_id", Json.s(o, "mcq_id"), "option", Json.s(o, "option"),
                        "answered_count", String.valueOf(db.where("task_submissions", "assignment_id", id, "mcq_id", Json.s(o, "mcq_id")).size())));
            }
            JsonObject staff = School.staff(db, Json.s(t, "staff_id"));
            JsonObject o = Json.obj("video_id", req.p("video_id"), "type", Json.s(t, "type"), "title", Json.s(t, "title"),
                    "description", Json.s(t, "description"), "due_date", Json.s(t, "due_date"), "created_date", Json.s(t, "created_date"),
                    "publish_date", Json.s(t, "publish_date"), "is_published", Json.s(t, "publish_date").compareTo(now) <= 0 ? "1" : "0",
                    "duration", String.valueOf(secondsLeft(Json.s(t, "due_date"))),
                    "instruction", Json.s(t, "instruction"), "question", Json.s(t, "question"), "test_type", Json.s(t, "test_type"),
                    "marks", Json.s(t, "marks"), "max_marks", Json.s(t, "max_marks"), "status", Json.s(t, "status"),
                    "correct_answer", Json.s(t, "correct_answer"), "first_name", staff == null ? "" : School.fullName(staff),
                    "image_path", staff == null ? "" : req.url(Json.s(staff, "image_path")),
                    "is_attachment_available", db.where("online_attachments", "owner", "task", "assignment_id", id).isEmpty() ? "0" : "1",
                    "is_submitted", sub == null ? "0" : "1", "checked", sub == null ? "0" : Json.s(sub, "checked"),
                    "obtained_mark", sub == null ? "" : Json.s(sub, "mark"), "remarks", sub == null ? "" : Json.s(sub, "remarks"),
                    "submitted_mcq", sub == null ? "" : Json.s(sub, "submitted_mcq"));
            o.addProperty("assignment_id", Integer.parseInt(id));
            o.add("options", options);
            o.add("optionsName", optionsName);
            list.add(o);
        }
        return list.size() == 0 ? Json.fail("No Questions Added Yet") : Json.ok("Questions", list);
    }

    // ------------------------------------------------------------------ answers

    /** The student's progress on one question: Started, Uploading (set by the app), Submitted, Evaluated (set here). */
    private void setStatus(Db db, JsonObject task, String studentId, String status) {
        JsonObject row = db.first("subjective_status", "assignment_id", Json.s(task, "assignment_id"), "student_id", studentId);
        if (row == null) {
            row = db.insert("subjective_status", "status_id", Json.obj("test_id", Json.s(task, "test_id"),
                    "assignment_id", Json.s(task, "assignment_id"), "student_id", studentId));
        }
        row.addProperty("status", status);
        row.addProperty("created_date", School.now());
    }

    private JsonElement addStatus(Req req) {
        Db db = req.db();
        JsonObject t = task(db, req.p("assignment_id"));
        if (t == null) return Json.fail("Question not found");
        if (!student(req)) return Json.ok("Status not changed");
        if (submission(db, req.p("assignment_id"), req.p("user_id")) != null) return Json.ok("Already submitted");
        setStatus(db, t, req.p("user_id"), req.p("status"));
        return Json.ok("Status Updated");
    }

    private JsonElement testDetails(Req req) {
        Db db = req.db();
        JsonObject t = task(db, req.p("assignment_id"));
        if (t == null) return Json.fail("Question not found");
        JsonArray list = new JsonArray();
        list.add(Json.obj("duration", String.valueOf(secondsLeft(Json.s(t, "due_date"))),
                "is_attachment_available", db.where("online_attachments", "owner", "task", "assignment_id", Json.s(t, "assignment_id")).isEmpty() ? "0" : "1"));
        return Json.ok("Question", list);
    }

    private JsonElement submit(Req req) {
        Db db = req.db();
        String id = req.p("assignment_id");
        JsonObject t = task(db, id);
        if (t == null) return Json.fail("Question not found");
        if (submission(db, id, req.p("user_id")) != null) return Json.fail("You have already submitted");
        if (!Json.s(t, "due_date").isEmpty() && Json.s(t, "due_date").compareTo(School.now()) < 0) {
            return Json.fail("Due date of submission is over");
        }
        if (req.p("attachments").trim().isEmpty() && req.p("answer").trim().isEmpty()
                && req.p("assignment_answer").trim().isEmpty() && req.p("mcq_id").isEmpty()) {
            return Json.fail("Please attach the file or image");
        }
        JsonObject option = req.p("mcq_id").isEmpty() ? null : db.first("task_options", "mcq_id", req.p("mcq_id"));
        JsonObject sub = db.insert("task_submissions", "ans_id", Json.obj("assignment_id", id, "test_id", Json.s(t, "test_id"),
                "video_id", "", "student_id", req.p("user_id"), "answer", req.p("answer"), "assignment_answer", req.p("assignment_answer"),
                "mcq_id", req.p("mcq_id"), "submitted_mcq", option == null ? "" : Json.s(option, "option"),
                "checked", "0", "mark", "", "remarks", "", "created_date", School.now()));
        saveAttachments(req, "answer", "ans_id", Json.s(sub, "ans_id"), id);
        setStatus(db, t, req.p("user_id"), "Submitted");
        return Json.ok("Answer Submitted Successfully");
    }

    /** user_id is the student whose answer is asked for (the student, or the teacher evaluating it). */
    private JsonElement answerReply(Req req) {
        Db db = req.db();
        JsonObject t = task(db, req.p("assignment_id"));
        JsonObject sub = t == null ? null : submission(db, req.p("assignment_id"), req.p("user_id"));
        if (sub == null) return Json.fail("Not yet submitted");
        JsonObject o = Json.obj("ans_id", Json.s(sub, "ans_id"), "answer", Json.s(sub, "answer"), "reply", Json.s(sub, "assignment_answer"),
                "checked", Json.s(sub, "checked"), "mark", Json.s(sub, "mark"), "remarks", Json.s(sub, "remarks"),
                "is_mark_evaluated", "1".equals(Json.s(sub, "checked")) ? "1" : "0", "is_marks", "1".equals(Json.s(t, "marks")) ? "1" : "0",
                "is_attachment_available", db.where("online_attachments", "owner", "answer", "ans_id", Json.s(sub, "ans_id")).isEmpty() ? "0" : "1");
        o.addProperty("max_marks", Json.i(t, "max_marks"));
        JsonArray list = new JsonArray();
        list.add(o);
        return Json.ok("Answer", list);
    }

    private JsonElement evaluate(Req req) {
        Db db = req.db();
        JsonObject sub = db.first("task_submissions", "ans_id", req.p("ans_id"));
        JsonObject t = sub == null ? null : task(db, Json.s(sub, "assignment_id"));
        if (t == null) return Json.fail("Answer not found");
        if ("1".equals(Json.s(t, "marks"))) {
            double mark;
            try {
                mark = Double.parseDouble(req.p("mark"));
            } catch (NumberFormatException e) {
                return Json.fail("Please Assign the Mark");
            }
            if (mark < 0 || mark > Json.i(t, "max_marks")) return Json.fail("Evaluating mark should not be greater than Maximum Marks");
        }
        sub.addProperty("mark", req.p("mark"));
        sub.addProperty("checked", req.p("checked").isEmpty() ? "1" : req.p("checked"));
        sub.addProperty("remarks", req.p("remarks"));
        sub.addProperty("reviewd_id", req.p("reviewd_id"));
        sub.addProperty("evaluated_at", School.now());
        setStatus(db, t, Json.s(sub, "student_id"), "Evaluated");
        return Json.ok("Evaluated Successfully");
    }

    // ------------------------------------------------------------------ students of a test

    private List<JsonObject> classOf(Db db, JsonObject test, String sectionId) {
        String section = sectionId == null || sectionId.isEmpty() ? Json.s(test, "section_id") : sectionId;
        return db.where("students", "section_id", section);
    }

    private JsonElement statusList(Req req) {
        Db db = req.db();
        JsonObject t = task(db, req.p("assignment_id"));
        JsonObject test = testOfTask(db, t);
        if (test == null) return Json.fail("Question not found");
        JsonArray list = new JsonArray();
        for (JsonObject st : classOf(db, test, "")) {
            String sid = Json.s(st, "student_id");
            JsonObject sub = submission(db, req.p("assignment_id"), sid);
            JsonObject status = db.first("subjective_status", "assignment_id", req.p("assignment_id"), "student_id", sid);
            list.add(Json.obj("student_id", sid, "assignment_id", req.p("assignment_id"), "first_name", School.fullName(st),
                    "admission_number", Json.s(st, "admission_number"), "is_answered", sub == null ? "0" : "1",
                    "is_evaluated", sub == null ? "0" : Json.s(sub, "checked"),
                    "status", status == null ? "Not Started" : Json.s(status, "status"),
                    "created_date", status == null ? "" : Json.s(status, "created_date")));
        }
        return list.size() == 0 ? Json.fail("No Students Found") : Json.ok("Students", list);
    }

    private JsonObject studentRow(Req req, JsonObject st, String assignmentId, String testId) {
        Db db = req.db();
        String sid = Json.s(st, "student_id");
        JsonObject sub = assignmentId.isEmpty() ? null : submission(db, assignmentId, sid);
        JsonObject o = Json.obj("admission_number", Json.s(st, "admission_number"), "assignment_id", assignmentId,
                "first_name", School.fullName(st), "roll_number", Json.s(st, "roll_number"), "image_path", req.url(Json.s(st, "image_path")),
                "video_id", testId, "is_answered", sub == null ? "0" : "1", "is_evaluated", sub == null ? "0" : Json.s(sub, "checked"),
                "is_viewed", db.first("subjective_views", "test_id", testId, "user_id", sid, "user_type_id", "4") == null ? "0" : "1");
        o.addProperty("student_id", Integer.parseInt(sid));
        return o;
    }

    private JsonElement submittedList(Req req) {
        Db db = req.db();
        JsonObject t = task(db, req.p("assignment_id"));
        JsonObject test = testOfTask(db, t);
        if (test == null) return Json.fail("Question not found");
        JsonArray list = new JsonArray();
        for (JsonObject st : classOf(db, test, req.p("section_id"))) {
            list.add(studentRow(req, st, req.p("assignment_id"), Json.s(test, "test_id")));
        }
        return list.size() == 0 ? Json.fail("No Students Found") : Json.ok("Students", list);
    }

    private JsonElement mcqSubmittedList(Req req) {
        Db db = req.db();
        JsonArray list = new JsonArray();
        for (JsonObject sub : db.where("task_submissions", "assignment_id", req.p("assignment_id"), "mcq_id", req.p("mcq_id"))) {
            JsonObject st = School.student(db, Json.s(sub, "student_id"));
            if (st != null) list.add(studentRow(req, st, req.p("assignment_id"), Json.s(sub, "test_id")));
        }
        return list.size() == 0 ? Json.fail("No Students Found") : Json.ok("Students", list);
    }

    /** Every student of the test's class with is_viewed (the screen counts the viewers among them). */
    private JsonElement viewedList(Req req) {
        Db db = req.db();
        JsonObject test = db.first("subjective_tests", "test_id", req.p("video_id"));
        if (test == null) return Json.fail("Subjective test not found");
        JsonArray list = new JsonArray();
        for (JsonObject st : classOf(db, test, "")) list.add(studentRow(req, st, "", req.p("video_id")));
        return list.size() == 0 ? Json.fail("No Students Found") : Json.ok("Students", list);
    }

    // ------------------------------------------------------------------ questions to the teacher, attachments, results

    private JsonElement questions(Req req) {
        Db db = req.db();
        JsonArray list = new JsonArray();
        for (JsonObject q : db.where("subjective_questions", "test_id", req.p("video_id"))) {
            JsonObject st = School.student(db, Json.s(q, "student_id"));
            JsonObject sec = st == null ? null : School.section(db, Json.s(st, "section_id"));
            JsonObject o = Json.obj("question", Json.s(q, "question"), "created_date", Json.s(q, "created_date"),
                    "first_name", st == null ? "" : School.fullName(st), "image_path", st == null ? "" : req.url(Json.s(st, "image_path")),
                    "section_description", sec == null ? "" : Json.s(sec, "section_description"),
                    "standard_description", sec == null ? "" : School.standardName(db, sec),
                    "is_attchment_available", Json.s(q, "ans_id").isEmpty()
                            || db.where("online_attachments", "owner", "sb_reply", "ans_id", Json.s(q, "ans_id")).isEmpty() ? "0" : "1");
            o.addProperty("question_id", Json.i(q, "question_id"));
            o.addProperty("ans_id", Json.i(q, "ans_id"));
            if (!Json.s(q, "answer").isEmpty()) o.addProperty("answer", Json.s(q, "answer"));
            list.add(o);
        }
        return Json.ok(list.size() == 0 ? "No Questions Asked" : "Questions", list);
    }

    private JsonElement addQuestion(Req req) {
        Db db = req.db();
        if (db.first("subjective_tests", "test_id", req.p("video_id")) == null) return Json.fail("Subjective test not found");
        if (req.p("question").trim().isEmpty()) return Json.fail("Enter the question");
        JsonObject q = db.insert("subjective_questions", "question_id", Json.obj("test_id", req.p("video_id"),
                "student_id", req.p("user_id"), "question", req.p("question").trim(), "answer", "", "ans_id", "", "created_date", School.now()));
        saveAttachments(req, "sb_question", "question_id", Json.s(q, "question_id"), "");
        return Json.ok("Question Posted Successfully");
    }

    private JsonElement addAnswer(Req req) {
        Db db = req.db();
        JsonObject q = db.first("subjective_questions", "question_id", req.p("question_id"));
        if (q == null) return Json.fail("Question not found");
        if (req.p("answer").trim().isEmpty()) return Json.fail("Enter the answer");
        String ansId = Json.s(q, "ans_id").isEmpty() ? db.nextId("subjective_questions", "ans_id") : Json.s(q, "ans_id");
        q.addProperty("answer", req.p("answer").trim());
        q.addProperty("ans_id", ansId);
        q.addProperty("answered_by", req.p("user_id"));
        saveAttachments(req, "sb_reply", "ans_id", ansId, "");
        return Json.ok("Answer Posted Successfully");
    }

    private JsonElement removeQuestion(Req req) {
        JsonObject q = req.db().first("subjective_questions", "question_id", req.p("question_id"));
        if (q == null) return Json.fail("Question not found");
        req.db().delete("subjective_questions", q);
        return Json.ok("Question Removed Successfully");
    }

    /** is_download "1": the teacher has already corrected this page (UploadEditedImage keeps its attach_id). */
    private JsonElement attachments(Req req, String owner, String idField, String id) {
        JsonArray list = new JsonArray();
        if (!id.isEmpty()) {
            for (JsonObject a : req.db().where("online_attachments", "owner", owner, idField, id)) {
                JsonObject o = Json.obj("attach_id", Json.s(a, "attach_id"), "ans_id", Json.s(a, "ans_id"),
                        "attachment_url", req.url(Json.s(a, "attachment_url")), "file_name", Json.s(a, "file_name"),
                        "is_download", req.db().first("online_attachments", "owner", "edited", "original_attach_id", Json.s(a, "attach_id")) == null ? "0" : "1");
                o.addProperty("assignment_id", Json.i(a, "assignment_id"));
                list.add(o);
            }
        }
        return list.size() == 0 ? Json.fail("No Attachments Found") : Json.ok("Attachments", list);
    }

    /** The student's result of one question; shown once the teacher has evaluated it. */
    private JsonElement result(Req req) {
        Db db = req.db();
        JsonObject t = task(db, req.p("assignment_id"));
        JsonObject sub = t == null ? null : submission(db, req.p("assignment_id"), req.p("user_id"));
        if (sub == null) return Json.fail("Not yet submitted");
        JsonArray list = new JsonArray();
        list.add(Json.obj("checked", Json.s(sub, "checked"), "is_marks", "1".equals(Json.s(t, "marks")) ? "1" : "0",
                "mark", Json.s(sub, "mark"), "max_marks", Json.s(t, "max_marks"), "remarks", Json.s(sub, "remarks"),
                "result_display", "Scheduled", "schedule_date", Json.s(sub, "evaluated_at")));
        return Json.ok("Result", list);
    }

    /** Answer pages the teacher corrected (stored by UploadEditedImage); the student asks with student_id "". */
    private JsonElement editedImages(Req req) {
        Db db = req.db();
        String studentId = req.p("student_id").isEmpty() && student(req) ? req.p("user_id") : req.p("student_id");
        JsonObject sub = submission(db, req.p("assignment_id"), studentId);
        JsonArray list = new JsonArray();
        if (sub != null) {
            for (JsonObject a : db.where("online_attachments", "owner", "edited", "ans_id", Json.s(sub, "ans_id"))) {
                JsonObject o = Json.obj("attachment_url", req.url(Json.s(a, "attachment_url")), "file_name", Json.s(a, "file_name"),
                        "reviewd_id", Json.s(a, "attach_id"));
                o.addProperty("attach_id", Json.i(a, "attach_id"));
                o.addProperty("assignment_id", Json.i(a, "assignment_id"));
                o.addProperty("ans_id", Json.i(a, "ans_id"));
                list.add(o);
            }
        }
        return list.size() == 0 ? Json.fail("No Evaluated Images") : Json.ok("Evaluated Images", list);
    }
}
