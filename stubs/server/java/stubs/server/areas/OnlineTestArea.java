// Stand-in for the school's PHP web service (test/dev server, not part of the app).
package stubs.server.areas;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import stubs.server.Area;
import stubs.server.Db;
import stubs.server.Json;
import stubs.server.Registry;
import stubs.server.Req;
import stubs.server.School;

/**
 * Online objective (MCQ) tests: the lists of scheduled and conducted tests for students, teachers and
 * management, entering a test, its questions, submitting and scoring the answers, the student's result,
 * option-wise counts and students, the sections and students who took a test, allowing a retest, and
 * a teacher creating a test.
 * Seed: data/online_test.json: online_tests {test_id, test_name, staff_id, subject_id, standard_id,
 * section_ids "3,4", exam_type "Simultaneous Test"/"Flexible Test", start_date, end_date (yyyy-MM-dd
 * HH:mm:ss), duration (seconds), instruction, is_shuffle, result_type "1" result on app / "0" none,
 * result_display}, online_test_questions {ques_id, test_id, statement, marks, correct_answer_id},
 * online_test_options {answer_id, ques_id, description}; stored: online_test_attempts {attempt_id,
 * test_id, student_id, entered_at, is_submited, submitted_at, time_taken, total_questions, correct,
 * incorrect, unanswered, marks_obtained, max_mark}, online_test_answers {attempt_id, test_id,
 * student_id, ques_id, answer_id ("0" not answered)}.
 * The question/score helpers are also used by SmartClassArea for the smart-class chapter tests.
 */
public class OnlineTestArea implements Area {

    @Override
    public String name() {
        return "online_test";
    }

    @Override
    public void register(Registry r) {
        r.register("GET_ALL_TEST_RESPONSE_CALL", this::tests);
        r.register("GET_Entry", this::enter);
        r.register("GET_TEST_QUESTIONS_RESPONSE_CALL", this::questions);
        r.register("SUBMIT_ONLINE_CLASS_TEST_RESPONSE_CALL", this::submit);
        r.register("getOnlineTestResult", this::result);
        r.register("GetSudentTestResult", this::studentResult);
        r.register("GetDetails", this::optionCounts);
        r.register("GetOPtionWiseStudents", this::optionStudents);
        r.register("getAttendeesList", this::testSections);
        r.register("GetAttendeesStudentList", this::testStudents);
        r.register("ALLOW_RETRY_TEST_RESPONSE_CALL", this::allowRetry);
        r.register("addOnlineTest.php", this::addTest);
    }

    // ------------------------------------------------------------------ lists

    /**
     * type "scheduled": tests not ended yet; "conducted": ended tests. user_type_id 4: tests of the
     * student's section; 3: tests the teacher (user_id = staff_id) set; management: every test, or
     * one section's (standard_id + section_id) or the tests of one day (start_date).
     */
    private JsonElement tests(Req req) {
        Db db = req.db();
        String userType = req.p("user_type_id");
        String now = School.now();
        JsonObject student = "4".equals(userType) ? School.student(db, req.p("user_id")) : null;
        if ("4".equals(userType) && student == null) {
            return Json.fail("No Student Found");
        }
        JsonArray list = new JsonArray();
        for (JsonObject t : byStart(db.table("online_tests"))) {
            boolean ended = Json.s(t, "end_date").compareTo(now) < 0;
            if (ended != "conducted".equals(req.p("type"))) {
                continue;
            }
            List<String> sections = sections(t);
            if (student != null) {
                if (!sections.contains(Json.s(student, "section_id"))) {
                    continue;
                }
            } else if ("3".equals(userType)) {
                if (!Json.s(t, "staff_id").equals(req.p("user_id"))) {
                    continue;
                }
            } else {
                if (!req.p("section_id").isEmpty() && !sections.contains(req.p("section_id"))) {
                    continue;
                }
                if (!req.p("start_date").isEmpty() && !Json.s(t, "start_date").startsWith(req.p("start_date"))) {
                    continue;
                }
            }
            list.add(testRow(db, t, student, now));
        }
        return list.size() == 0 ? Json.fail("No Tests Found") : Json.ok("Tests", list);
    }

    private JsonObject testRow(Db db, JsonObject t, JsonObject student, String now) {
        String testId = Json.s(t, "test_id");
        String start = Json.s(t, "start_date");
        String end = Json.s(t, "end_date");
        String status = now.compareTo(start) < 0 ? "NOT STARTED" : now.compareTo(end) <= 0 ? "STARTED" : "TEST ENDED";
        List<String> sectionNames = new ArrayList<>();
        for (String s : sections(t)) {
            sectionNames.add(Json.s(School.section(db, s), "section_description"));
        }
        JsonObject attempt = student == null ? null
                : db.first("online_test_attempts", "test_id", testId, "student_id", Json.s(student, "student_id"));
        List<JsonObject> attempts = db.where("online_test_attempts", "test_id", testId);
        List<JsonObject> questions = db.where("online_test_questions", "test_id", testId);
        JsonObject staff = School.staff(db, Json.s(t, "staff_id"));
        return Json.obj("test_id", testId, "test_name", Json.s(t, "test_name"),
                "subject", Json.s(db.first("subjects", "subject_id", Json.s(t, "subject_id")), "subject_name"),
                "standard", Json.s(School.standard(db, Json.s(t, "standard_id")), "standard_description"),
                "standard_id", Json.s(t, "standard_id"),
                "section", student != null ? Json.s(School.section(db, Json.s(student, "section_id")), "section_description") : String.join(",", sectionNames),
                "section_id", student != null ? Json.s(student, "section_id") : Json.s(t, "section_ids"),
                "date", start.length() >= 10 ? start.substring(0, 10) : start,
                "time", hhmm(start) + " - " + hhmm(end),
                "start_date", start, "end_date", end, "publish_date", start, "expiry_date", end,
                "duration", Json.s(t, "duration"), "exam_type", Json.s(t, "exam_type"),
                "instruction", Json.s(t, "instruction"), "is_shuffle", Json.s(t, "is_shuffle"),
                "question_count", String.valueOf(questions.size()), "max_mark", plain(maxMark(questions)),
                "result_type", Json.s(t, "result_type"), "result_display", Json.s(t, "result_display"),
                "status", status,
                "start_duration_left", String.valueOf(Math.max(0, (millis(start) - millis(now)) / 1000)),
                "is_completed", attempt != null ? "1" : "0",
                "is_submited", attempt != null && "1".equals(Json.s(attempt, "is_submited")) ? "1" : "0",
                "attendees", String.valueOf(attempts.size()), "attendees_count", String.valueOf(attempts.size()),
                "user_type", staff == null ? "" : School.fullName(staff),
                "test_report_download", "");
    }

    // ------------------------------------------------------------------ taking a test

    /** The student (user_id) starts the test: allowed while it runs and until they submitted it. */
    private JsonElement enter(Req req) {
        Db db = req.db();
        JsonObject t = db.first("online_tests", "test_id", req.p("test_id"));
        JsonObject student = School.student(db, req.p("user_id"));
        if (t == null || student == null) {
            return Json.fail("No Test Found");
        }
        String now = School.now();
        if (now.compareTo(Json.s(t, "start_date")) < 0) {
            return Json.fail("Test not started yet");
        }
        if (now.compareTo(Json.s(t, "end_date")) > 0) {
            return Json.fail("Test Ended");
        }
        JsonObject attempt = db.first("online_test_attempts", "test_id", req.p("test_id"), "student_id", req.p("user_id"));
        if (attempt != null && "1".equals(Json.s(attempt, "is_submited"))) {
            return Json.fail("You have already submitted this test");
        }
        if (attempt == null) {
            db.insert("online_test_attempts", "attempt_id", Json.obj("test_id", req.p("test_id"), "student_id", req.p("user_id"),
                    "entered_at", now, "is_submited", "0"));
        }
        return Json.ok("Test Started");
    }

    private JsonElement questions(Req req) {
        Db db = req.db();
        JsonObject t = db.first("online_tests", "test_id", req.p("test_id"));
        if (t == null) {
            return Json.fail("No Questions Found");
        }
        List<JsonObject> rows = db.where("online_test_questions", "test_id", req.p("test_id"));
        if ("1".equals(req.p("is_shuffle"))) {
            rows = new ArrayList<>(rows);
            Collections.shuffle(rows);
        }
        JsonArray list = questionList(req, rows, "online_test_options", Json.s(t, "test_name"), Json.s(t, "duration"));
        return list.size() == 0 ? Json.fail("No Questions Found") : Json.ok("Questions", list);
    }

    /** Scores the answers against the test's questions and keeps them; parameters "1" when the result is shown at once. */
    private JsonElement submit(Req req) {
        Db db = req.db();
        String testId = req.p("test_id");
        String studentId = req.p("user_id");
        JsonObject t = db.first("online_tests", "test_id", testId);
        if (t == null || School.student(db, studentId) == null) {
            return Json.fail("No Test Found");
        }
        JsonObject attempt = db.first("online_test_attempts", "test_id", testId, "student_id", studentId);
        if (attempt != null && "1".equals(Json.s(attempt, "is_submited"))) {
            return Json.fail("You have already submitted this test");
        }
        if (attempt == null) {
            attempt = db.insert("online_test_attempts", "attempt_id", Json.obj("test_id", testId, "student_id", studentId,
                    "entered_at", School.now()));
        }
        JsonArray answers = req.json() != null && req.json().has("answers") ? req.json().getAsJsonArray("answers") : new JsonArray();
        List<JsonObject> questions = db.where("online_test_questions", "test_id", testId);
        int[] score = score(db, questions, answers, "online_test_answers", Json.obj("attempt_id", Json.s(attempt, "attempt_id"),
                "test_id", testId, "student_id", studentId), "0");
        attempt.addProperty("submitted_at", School.now());
        attempt.addProperty("time_taken", req.p("time_taken", "0"));
        attempt.addProperty("total_questions", String.valueOf(questions.size()));
        attempt.addProperty("correct", String.valueOf(score[0]));
        attempt.addProperty("incorrect", String.valueOf(score[1]));
        attempt.addProperty("unanswered", String.valueOf(score[2]));
        attempt.addProperty("marks_obtained", String.valueOf(score[3]));
        attempt.addProperty("max_mark", plain(maxMark(questions)));
        // Marked submitted last, so a reader that sees is_submited also sees the score.
        attempt.addProperty("is_submited", "1");
        return Json.ok("Test submitted successfully", Json.value("1".equals(Json.s(t, "result_type")) ? "1" : "0"));
    }

    // ------------------------------------------------------------------ results

    /** Answer-wise result of the student (user_id) in a submitted test. */
    private JsonElement result(Req req) {
        Db db = req.db();
        JsonObject attempt = submitted(db, req.p("test_id"), req.p("user_id"));
        if (attempt == null) {
            return Json.fail("No Result Found");
        }
        JsonObject student = School.student(db, req.p("user_id"));
        JsonObject section = School.section(db, Json.s(student, "section_id"));
        JsonObject p = resultObject(db, attempt, db.where("online_test_questions", "test_id", req.p("test_id")),
                "online_test_options", db.where("online_test_answers", "attempt_id", Json.s(attempt, "attempt_id")), "0");
        p.addProperty("result_id", Json.s(attempt, "attempt_id"));
        p.addProperty("student_id", req.p("user_id"));
        p.addProperty("standard_id", Json.s(section, "standard_id"));
        p.addProperty("section_desc", School.className(db, section));
        p.addProperty("time_taken_in_sec", Json.s(attempt, "time_taken"));
        p.addProperty("added_at", Json.s(attempt, "submitted_at"));
        return Json.ok("Result", p);
    }

    /** Summary of the student's (user_id) result: accuracy, marks, percentage, grade, time. */
    private JsonElement studentResult(Req req) {
        Db db = req.db();
        JsonObject attempt = submitted(db, req.p("test_id"), req.p("user_id"));
        if (attempt == null) {
            return Json.fail("Test not submitted yet");
        }
        int correct = Json.i(attempt, "correct");
        int attempted = correct + Json.i(attempt, "incorrect");
        double max = Json.i(attempt, "max_mark");
        double percent = max == 0 ? 0 : Json.i(attempt, "marks_obtained") * 100.0 / max;
        return Json.ok("Result", Json.obj("accuracy", plain(attempted == 0 ? 0 : correct * 100.0 / attempted),
                "marks_obtained", Json.s(attempt, "marks_obtained") + " / " + Json.s(attempt, "max_mark"),
                "marks_per", plain(percent), "grade", grade(percent), "time_taken", Json.s(attempt, "time_taken")));
    }

    /** For each question of the test: how many students picked each option, and how many left it. */
    private JsonElement optionCounts(Req req) {
        Db db = req.db();
        String testId = req.p("test_id");
        if (db.first("online_tests", "test_id", testId) == null) {
            return Json.fail("No Test Found");
        }
        List<JsonObject> attempts = submittedAttempts(db, testId);
        JsonArray list = new JsonArray();
        for (JsonObject q : db.where("online_test_questions", "test_id", testId)) {
            String quesId = Json.s(q, "ques_id");
            JsonArray options = new JsonArray();
            int answered = 0;
            for (JsonObject o : db.where("online_test_options", "ques_id", quesId)) {
                int count = db.where("online_test_answers", "test_id", testId, "ques_id", quesId, "answer_id", Json.s(o, "answer_id")).size();
                answered += count;
                options.add(Json.obj("option_id", Json.s(o, "answer_id"), "option_name", Json.s(o, "description"),
                        "counts", String.valueOf(count),
                        "type", Json.s(o, "answer_id").equals(Json.s(q, "correct_answer_id")) ? "correct" : "wrong"));
            }
            options.add(Json.obj("option_id", "0", "option_name", "Not Answered",
                    "counts", String.valueOf(attempts.size() - answered), "type", "not_answered"));
            list.add(Json.obj("ques_id", quesId, "question", Json.s(q, "statement"), "test_id", testId, "answer", options));
        }
        return list.size() == 0 ? Json.fail("No Questions Found") : Json.ok("Option wise result", list);
    }

    /** Students who gave answer title (option id; "0" not answered) to question assignment_id of test video_id. */
    private JsonElement optionStudents(Req req) {
        Db db = req.db();
        JsonArray list = new JsonArray();
        for (JsonObject a : submittedAttempts(db, req.p("video_id"))) {
            JsonObject answer = db.first("online_test_answers", "attempt_id", Json.s(a, "attempt_id"), "ques_id", req.p("assignment_id"));
            String given = answer == null ? "0" : Json.s(answer, "answer_id");
            if (given.equals(req.p("title"))) {
                JsonObject s = School.student(db, Json.s(a, "student_id"));
                list.add(Json.obj("name", School.fullName(s), "admission_no", Json.s(s, "admission_number"),
                        "image", req.url(Json.s(s, "image_path"))));
            }
        }
        return list.size() == 0 ? Json.fail("No Students Found") : Json.ok("Students", list);
    }

    /** The sections a test is set for (section_id carries the test id: the test list passes it there). */
    private JsonElement testSections(Req req) {
        Db db = req.db();
        JsonObject t = db.first("online_tests", "test_id", req.p("section_id"));
        JsonArray list = new JsonArray();
        for (String s : t == null ? new ArrayList<String>() : sections(t)) {
            JsonObject section = School.section(db, s);
            list.add(Json.obj("section_id", s, "section", Json.s(section, "section_description"),
                    "standard_id", Json.s(section, "standard_id"), "standard", School.standardName(db, section),
                    "test_id", Json.s(t, "test_id")));
        }
        return list.size() == 0 ? Json.fail("No Sections Found") : Json.ok("Sections", list);
    }

    /** Students of the section with whether they started / submitted the test. */
    private JsonElement testStudents(Req req) {
        Db db = req.db();
        JsonArray list = new JsonArray();
        for (JsonObject s : db.where("students", "section_id", req.p("section_id"))) {
            JsonObject a = db.first("online_test_attempts", "test_id", req.p("test_id"), "student_id", Json.s(s, "student_id"));
            boolean submitted = a != null && "1".equals(Json.s(a, "is_submited"));
            list.add(Json.obj("student_id", Json.s(s, "student_id"), "first_name", School.fullName(s),
                    "admission_number", Json.s(s, "admission_number"), "image_path", req.url(Json.s(s, "image_path")),
                    "test_id", req.p("test_id"), "is_answered", submitted ? "1" : "0",
                    "updated_time", a == null ? "" : submitted ? Json.s(a, "submitted_at") : Json.s(a, "entered_at")));
        }
        return list.size() == 0 ? Json.fail("No Students Found") : Json.ok("Students", list);
    }

    /** Drops the student's attempt and answers so that they can take the test again. */
    private JsonElement allowRetry(Req req) {
        Db db = req.db();
        JsonObject a = db.first("online_test_attempts", "test_id", req.p("video_id"), "student_id", req.p("student_id"));
        if (a == null) {
            return Json.fail("The student has not taken this test");
        }
        for (JsonObject answer : db.where("online_test_answers", "attempt_id", Json.s(a, "attempt_id"))) {
            db.delete("online_test_answers", answer);
        }
        db.delete("online_test_attempts", a);
        return Json.ok("Retest allowed");
    }

    /** A teacher's new test (form of AddOnlineTestActivity). */
    private JsonElement addTest(Req req) {
        if (req.p("test_name").isEmpty() || req.p("section_id").isEmpty() || req.p("subject_id").isEmpty()) {
            return Json.fail("Enter all the details");
        }
        String start = dateTime(req.p("start_date"));
        String end = dateTime(req.p("end_date"));
        if (end.compareTo(start) <= 0) {
            return Json.fail("End time must be after the start time");
        }
        String result = req.p("result_type", "1");
        req.db().insert("online_tests", "test_id", Json.obj("test_name", req.p("test_name"), "staff_id", req.p("user_id"),
                "subject_id", req.p("subject_id"), "standard_id", req.p("standard_id"), "section_ids", req.p("section_id"),
                "exam_type", req.p("exam_type"), "start_date", start, "end_date", end,
                "duration", String.valueOf(Math.max(60, (millis(end) - millis(start)) / 1000)), "instruction", "",
                "is_shuffle", req.p("is_shuffle", "0"), "result_type", "0".equals(result) ? "0" : "1",
                "result_display", "1".equals(result) ? "Instant" : "2".equals(result) ? "Scheduled" : "No Result On App",
                "conducting_start_date", req.p("conducting_start_date"), "conducting_end_date", req.p("conducting_end_date")));
        return Json.ok("Test created successfully");
    }

    // ------------------------------------------------------------------ shared with SmartClassArea

    /** Question rows in ChapterQuestionsResponse form, with their options (none selected) and no attachments. */
    static JsonArray questionList(Req req, List<JsonObject> rows, String optionTable, String testName, String timeAllowed) {
        JsonArray list = new JsonArray();
        for (JsonObject q : rows) {
            JsonArray options = new JsonArray();
            for (JsonObject o : req.db().where(optionTable, "ques_id", Json.s(q, "ques_id"))) {
                options.add(Json.obj("answer_id", Json.s(o, "answer_id"), "description", Json.s(o, "description"),
                        "image_url", req.url(Json.s(o, "image")), "is_selected", false));
            }
            JsonObject row = Json.obj("ques_id", Json.s(q, "ques_id"), "test_id", Json.s(q, "test_id"), "test_name", testName,
                    "statement", Json.s(q, "statement"), "marks", Json.s(q, "marks"), "type", "mcq", "type_id", "1",
                    "time_allowed", timeAllowed, "allowed_time_in_sec", timeAllowed, "correct_answer_id", "",
                    "is_active", "1", "is_published", "1", "answer", options, "attachment", new JsonArray());
            for (String k : Arrays.asList("class_id", "subject_id", "sub_subject_id", "chapter_id", "topic_id", "unit_id",
                    "diffuculty_level_id", "difficulty_title", "added_at", "updated_at", "publish_date", "description",
                    "is_time_bonus", "accuracy_percentage", "negative_making")) {
                row.addProperty(k, Json.s(q, k));
            }
            list.add(row);
        }
        return list;
    }

    /**
     * Stores one answer row per question (base + ques_id + answer_id, unanswered as noAnswer) and
     * returns {correct, incorrect, unanswered, marks obtained}. Answers: [{question_id, answer_id, is_answered}].
     */
    static int[] score(Db db, List<JsonObject> questions, JsonArray answers, String answerTable, JsonObject base, String noAnswer) {
        int[] s = new int[4];
        for (JsonObject q : questions) {
            String given = noAnswer;
            for (JsonElement e : answers) {
                JsonObject a = e.getAsJsonObject();
                if (Json.s(a, "question_id").equals(Json.s(q, "ques_id")) && Json.i(a, "is_answered") == 1
                        && !Json.s(a, "answer_id").isEmpty()) {
                    given = Json.s(a, "answer_id");
                }
            }
            JsonObject row = base.deepCopy();
            row.addProperty("ques_id", Json.s(q, "ques_id"));
            row.addProperty("answer_id", given);
            db.insert(answerTable, null, row);
            if (given.equals(noAnswer)) {
                s[2]++;
            } else if (given.equals(Json.s(q, "correct_answer_id"))) {
                s[0]++;
                s[3] += Json.i(q, "marks");
            } else {
                s[1]++;
            }
        }
        return s;
    }

    /** ChapterTestResultResponse parameters (counts, total marks, answer details) from the stored answers. */
    static JsonObject resultObject(Db db, JsonObject attempt, List<JsonObject> questions, String optionTable,
                                   List<JsonObject> answers, String noAnswer) {
        JsonArray details = new JsonArray();
        int correct = 0;
        int wrong = 0;
        int none = 0;
        for (JsonObject q : questions) {
            String given = noAnswer;
            for (JsonObject a : answers) {
                if (Json.s(a, "ques_id").equals(Json.s(q, "ques_id"))) {
                    given = Json.s(a, "answer_id");
                }
            }
            String right = Json.s(q, "correct_answer_id");
            if (given.equals(noAnswer)) {
                none++;
            } else if (given.equals(right)) {
                correct++;
            } else {
                wrong++;
            }
            details.add(Json.obj("ques_id", Json.s(q, "ques_id"), "statement", Json.s(q, "statement"), "image_path", "",
                    "selected_answer_id", given,
                    "selected_answer_description", Json.s(db.first(optionTable, "answer_id", given), "description"),
                    "correct_answer_id", right,
                    "correct_answer_description", Json.s(db.first(optionTable, "answer_id", right), "description")));
        }
        int seconds = Json.i(attempt, "time_taken");
        return Json.obj("test_id", Json.s(attempt, "test_id"), "total_marks", Json.s(attempt, "marks_obtained"),
                "time_bonus_marks", "0", "average_time", questions.isEmpty() ? "0" : plain(seconds * 1.0 / questions.size()),
                "updated_at", "", "total_questions", questions.size(), "correct_answers", correct, "un_answered", none,
                "incorrect_answers", wrong, "answer_details", details);
    }

    static double maxMark(List<JsonObject> questions) {
        double max = 0;
        for (JsonObject q : questions) {
            max += Json.i(q, "marks");
        }
        return max;
    }

    static String plain(double v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : String.format(Locale.ENGLISH, "%.2f", v);
    }

    // ------------------------------------------------------------------ helpers

    private static JsonObject submitted(Db db, String testId, String studentId) {
        JsonObject a = db.first("online_test_attempts", "test_id", testId, "student_id", studentId);
        return a != null && "1".equals(Json.s(a, "is_submited")) ? a : null;
    }

    private static List<JsonObject> submittedAttempts(Db db, String testId) {
        return db.where("online_test_attempts", "test_id", testId, "is_submited", "1");
    }

    private static List<String> sections(JsonObject t) {
        List<String> out = new ArrayList<>();
        for (String s : Json.s(t, "section_ids").split(",")) {
            if (!s.trim().isEmpty()) {
                out.add(s.trim());
            }
        }
        return out;
    }

    private static List<JsonObject> byStart(List<JsonObject> rows) {
        List<JsonObject> out = new ArrayList<>(rows);
        out.sort((a, b) -> Json.s(a, "start_date").compareTo(Json.s(b, "start_date")));
        return out;
    }

    private static String grade(double percent) {
        return percent >= 91 ? "A1" : percent >= 81 ? "A2" : percent >= 71 ? "B1" : percent >= 61 ? "B2"
                : percent >= 51 ? "C1" : percent >= 41 ? "C2" : percent >= 33 ? "D" : "E";
    }

    private static String hhmm(String dateTime) {
        return dateTime.length() >= 16 ? dateTime.substring(11, 16) : "";
    }

    /** "yyyy-MM-dd HH:mm" from the app's pickers as yyyy-MM-dd HH:mm:ss. */
    private static String dateTime(String s) {
        return s.trim().length() == 16 ? s.trim() + ":00" : s.trim();
    }

    private static long millis(String dateTime) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(dateTime).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }
}
