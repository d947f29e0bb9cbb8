// Stand-in for the school's PHP web service (test/dev server, not part of the app).
package stubs.server.areas;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import stubs.server.Area;
import stubs.server.Db;
import stubs.server.Json;
import stubs.server.Registry;
import stubs.server.Req;
import stubs.server.School;

/**
 * The smart-class (iStudy) service, served under smartclass/ (its own base URL): subjects and
 * chapters of the student's class, a chapter's content (revision notes, school tutorials,
 * presentations, YouTube tutorials, points to remember), chapter tests (questions, submitting,
 * scoring, results), and the premium subscription (validity, activating a coupon from a QR code,
 * log of plans scanned). The student is the smart-class user (students.smart_class_user_id), sent as
 * student_id or smartClassUserId. Scores, badges and ranks are ProgressArea's (smart_class_scores,
 * which a submitted chapter test adds to).
 * Seed: data/smartclass.json: smart_revision_notes {chapter_id, content}, smart_school_tutorials
 * {chapter_id, title, description, image_url (the tutorial's video, a YouTube link), added_at}, smart_presentations {chapter_id, chapter_name,
 * file_url, image_url "slide1.png,slide2.png"}, smart_youtube_tutorials {chapter_id, title, description,
 * youtube_video_id (a YouTube link), image_url, added_at}, smart_points_to_remember {chapter_id, content, image},
 * smart_tests {test_id, chapter_id, test_name, time_allowed}, smart_questions {ques_id, test_id,
 * statement, marks, correct_answer_id}, smart_answers {answer_id, ques_id, description}, smart_coupons
 * {coupon_no, plan_name, validity_days, used_by}, smart_subscriptions {smart_class_user_id, plan_name,
 * coupon_no, valid_from, valid_upto}; stored: smart_test_results {result_id, smart_class_user_id,
 * test_id, time_taken, correct, incorrect, unanswered, marks_obtained, added_at}, smart_test_answers
 * {result_id, ques_id, answer_id ("" not answered)}, smart_qr_logs. Chapters: ProgressArea's
 * smart_class_chapters {chapter_id, subject_id, chapter_name}.
 */
public class SmartClassArea implements Area {

    @Override
    public String name() {
        return "smartclass";
    }

    @Override
    public void register(Registry r) {
        r.register("smartclass/getIStudyListDetails", this::subjects);
        r.register("smartclass/getAllChapterTutorial", this::chapterContent);
        r.register("smartclass/getIStudyYoutubeVideos", this::youtube);
        r.register("smartclass/getPointsToRemember", this::pointsToRemember);
        r.register("smartclass/getPresentations", this::presentations);
        r.register("smartclass/getChapterTest", this::chapterTests);
        r.register("smartclass/getChapterQuestions", this::questions);
        r.register("smartclass/submitChapterTest", this::submit);
        r.register("smartclass/getTestResult", this::result);
        r.register("smartclass/checkValiditySmartClass", this::validity);
        r.register("smartclass/ScannedQrCode", this::activateCoupon);
        r.register("smartclass/QrUserLog", this::qrLog);
    }

    // ------------------------------------------------------------------ subjects and chapter content

    /** Subjects of the student's standard that have chapters, each with its chapters. */
    private JsonElement subjects(Req req) {
        Db db = req.db();
        JsonObject student = student(db, req.p("student_id"));
        if (student == null) {
            return Json.fail("No Student Found");
        }
        String standard = Json.s(School.section(db, Json.s(student, "section_id")), "standard_id");
        JsonArray list = new JsonArray();
        for (JsonObject subject : db.where("subjects", "standard_id", standard)) {
            JsonArray chapters = new JsonArray();
            for (JsonObject c : db.where("smart_class_chapters", "subject_id", Json.s(subject, "subject_id"))) {
                chapters.add(Json.obj("chapter_id", Json.s(c, "chapter_id"), "chapter_name", Json.s(c, "chapter_name"),
                        "icon", req.url(Json.s(c, "icon"))));
            }
            if (chapters.size() > 0) {
                list.add(Json.obj("sub_subject_name", Json.s(subject, "subject_name"), "chapters", chapters));
            }
        }
        return Json.ok(list.size() == 0 ? "No Subjects Found" : "Subjects", list);
    }

    private JsonElement chapterContent(Req req) {
        Db db = req.db();
        String chapter = req.p("chapter_id");
        if (student(db, req.p("student_id")) == null || db.first("smart_class_chapters", "chapter_id", chapter) == null) {
            return Json.fail("No Chapter Found");
        }
        JsonArray notes = new JsonArray();
        for (JsonObject n : db.where("smart_revision_notes", "chapter_id", chapter)) {
            notes.add(Json.obj("content", Json.s(n, "content")));
        }
        JsonArray school = new JsonArray();
        for (JsonObject s : db.where("smart_school_tutorials", "chapter_id", chapter)) {
            school.add(Json.obj("title", Json.s(s, "title"), "description", Json.s(s, "description"),
                    "image_url", req.url(Json.s(s, "image_url")), "added_at", Json.s(s, "added_at")));
        }
        JsonArray presentation = new JsonArray();
        for (JsonObject p : db.where("smart_presentations", "chapter_id", chapter)) {
            presentation.add(Json.obj("chapter_name", Json.s(p, "chapter_name"), "file_url", req.url(Json.s(p, "file_url"))));
        }
        JsonArray youtube = new JsonArray();
        for (JsonObject y : db.where("smart_youtube_tutorials", "chapter_id", chapter)) {
            youtube.add(Json.obj("title", Json.s(y, "title"), "description", Json.s(y, "description"),
                    "youtube_video_id", Json.s(y, "youtube_video_id"), "added_at", Json.s(y, "added_at")));
        }
        JsonArray points = new JsonArray();
        for (JsonObject p : db.where("smart_points_to_remember", "chapter_id", chapter)) {
            points.add(Json.obj("content", Json.s(p, "content"), "image", req.url(Json.s(p, "image"))));
        }
        return Json.ok("Chapter Tutorials", Json.obj("revision_notes", notes, "school", school, "presentation", presentation,
                "youtube_tutorials", youtube, "points_to_remember", points));
    }

    private JsonElement youtube(Req req) {
        JsonArray list = new JsonArray();
        for (JsonObject y : req.db().where("smart_youtube_tutorials", "chapter_id", req.p("chapter_id"))) {
            list.add(Json.obj("title", Json.s(y, "title"), "description", Json.s(y, "description"),
                    "image_url", req.url(Json.s(y, "image_url")), "added_at", Json.s(y, "added_at")));
        }
        return list.size() == 0 ? Json.fail("No Videos Found") : Json.ok("Youtube Tutorials", list);
    }

    /** One entry holding the chapter's tips as cards. */
    private JsonElement pointsToRemember(Req req) {
        JsonArray contents = new JsonArray();
        for (JsonObject p : req.db().where("smart_points_to_remember", "chapter_id", req.p("chapter_id"))) {
            contents.add(Json.obj("content", Json.s(p, "content"), "image", req.url(Json.s(p, "image"))));
        }
        if (contents.size() == 0) {
            return Json.fail("No Points To Remember");
        }
        JsonArray list = new JsonArray();
        list.add(Json.obj("contents", contents));
        return Json.ok("Points To Remember", list);
    }

    /** The chapter's presentations; image_url is the comma-separated list of its slide images. */
    private JsonElement presentations(Req req) {
        JsonArray list = new JsonArray();
        for (JsonObject p : req.db().where("smart_presentations", "chapter_id", req.p("chapter_id"))) {
            StringBuilder slides = new StringBuilder();
            for (String slide : Json.s(p, "image_url").split(",")) {
                if (!slide.trim().isEmpty()) {
                    slides.append(slides.length() == 0 ? "" : ",").append(req.url(slide.trim()));
                }
            }
            list.add(Json.obj("image_url", slides.toString()));
        }
        return list.size() == 0 ? Json.fail("No Presentations Found") : Json.ok("Presentations", list);
    }

    // ------------------------------------------------------------------ chapter tests

    /** Tests of the chapter, each with the student's last result when taken. */
    private JsonElement chapterTests(Req req) {
        Db db = req.db();
        JsonArray list = new JsonArray();
        for (JsonObject t : db.where("smart_tests", "chapter_id", req.p("chapter_id"))) {
            List<JsonObject> questions = db.where("smart_questions", "test_id", Json.s(t, "test_id"));
            JsonObject last = lastResult(db, req.p("student_id"), Json.s(t, "test_id"));
            int attempted = last == null ? 0 : Json.i(last, "correct") + Json.i(last, "incorrect");
            list.add(Json.obj("test_id", Json.s(t, "test_id"), "test_name", Json.s(t, "test_name"),
                    "time_allowed", Json.s(t, "time_allowed"), "is_test_taken", last == null ? "0" : "1",
                    "correct_answers_percentage", last == null || attempted == 0 ? "0"
                            : OnlineTestArea.plain(Json.i(last, "correct") * 100.0 / attempted),
                    "questions_attempted", String.valueOf(attempted),
                    "average_time", last == null || questions.isEmpty() ? "0"
                            : OnlineTestArea.plain(Json.i(last, "time_taken") * 1.0 / questions.size()),
                    "total_marks", last == null ? "0" : Json.s(last, "marks_obtained"),
                    "time_taken_in_sec", last == null ? "0" : Json.s(last, "time_taken"), "time_bonus_marks", "0"));
        }
        return list.size() == 0 ? Json.fail("No Tests Found") : Json.ok("Chapter Tests", list);
    }

    private JsonElement questions(Req req) {
        Db db = req.db();
        JsonObject t = db.first("smart_tests", "test_id", req.p("test_id"));
        if (t == null || student(db, req.p("student_id")) == null) {
            return Json.fail("No Questions Found");
        }
        JsonArray list = OnlineTestArea.questionList(req, db.where("smart_questions", "test_id", req.p("test_id")),
                "smart_answers", Json.s(t, "test_name"), Json.s(t, "time_allowed"));
        return list.size() == 0 ? Json.fail("No Questions Found") : Json.ok("Questions", list);
    }

    /** Scores the answers, keeps them and adds the chapter's score (with its badge) to smart_class_scores. */
    private JsonElement submit(Req req) {
        Db db = req.db();
        JsonObject t = db.first("smart_tests", "test_id", req.p("test_id"));
        String user = req.p("student_id");
        if (t == null || student(db, user) == null) {
            return Json.fail("No Test Found");
        }
        List<JsonObject> questions = db.where("smart_questions", "test_id", req.p("test_id"));
        JsonArray answers = req.json() != null && req.json().has("answers") ? req.json().getAsJsonArray("answers") : new JsonArray();
        String resultId = db.nextId("smart_test_results", "result_id");
        int[] score = OnlineTestArea.score(db, questions, answers, "smart_test_answers", Json.obj("result_id", resultId), "");
        db.insert("smart_test_results", "result_id", Json.obj("result_id", resultId, "smart_class_user_id", user,
                "test_id", req.p("test_id"), "time_taken", req.p("time_taken_in_secs", "0"),
                "correct", String.valueOf(score[0]), "incorrect", String.valueOf(score[1]), "unanswered", String.valueOf(score[2]),
                "marks_obtained", String.valueOf(score[3]), "added_at", School.now()));
        JsonObject chapter = db.first("smart_class_chapters", "chapter_id", Json.s(t, "chapter_id"));
        double percent = questions.isEmpty() ? 0 : score[0] * 100.0 / questions.size();
        db.insert("smart_class_scores", "score_id", Json.obj("smart_class_user_id", user, "subject_id", Json.s(chapter, "subject_id"),
                "chapter_id", Json.s(t, "chapter_id"), "total_marks", String.valueOf(score[3]),
                "no_of_correct_ans", String.valueOf(score[0]), "time_taken_in_sec", req.p("time_taken_in_secs", "0"),
                "badge", percent >= 100 ? "champion" : percent >= 75 ? "gold" : percent >= 50 ? "silver" : percent >= 25 ? "bronze" : "",
                "added_at", School.now()));
        return Json.ok("Test submitted successfully", new JsonArray());
    }

    /** The student's last result of the test, answer by answer. */
    private JsonElement result(Req req) {
        Db db = req.db();
        JsonObject last = lastResult(db, req.p("student_id"), req.p("test_id"));
        if (last == null) {
            return Json.fail("No Result Found");
        }
        JsonObject student = student(db, req.p("student_id"));
        JsonObject section = School.section(db, Json.s(student, "section_id"));
        JsonObject p = OnlineTestArea.resultObject(db, last, db.where("smart_questions", "test_id", req.p("test_id")),
                "smart_answers", db.where("smart_test_answers", "result_id", Json.s(last, "result_id")), "");
        p.addProperty("result_id", Json.s(last, "result_id"));
        p.addProperty("student_id", req.p("student_id"));
        p.addProperty("standard_id", Json.s(section, "standard_id"));
        p.addProperty("section_desc", School.className(db, section));
        p.addProperty("time_taken_in_sec", Json.s(last, "time_taken"));
        p.addProperty("added_at", Json.s(last, "added_at"));
        return Json.ok("Result", p);
    }

    // ------------------------------------------------------------------ premium subscription

    private JsonElement validity(Req req) {
        JsonObject s = activeSubscription(req.db(), req.p("smartClassUserId"));
        return s == null ? Json.fail("Your premium subscription is not active. Scan the QR code of your premium pack")
                : Json.ok("Premium valid upto " + Json.s(s, "valid_upto"));
    }

    /** Activates the coupon of a premium pack's QR code for the user (one user per coupon). */
    private JsonElement activateCoupon(Req req) {
        Db db = req.db();
        String user = req.p("smartClassUserId");
        if (student(db, user) == null) {
            return Json.fail("No Student Found");
        }
        JsonObject coupon = db.first("smart_coupons", "coupon_no", req.p("coupon_no").trim());
        if (coupon == null) {
            return Json.fail("Invalid QR Code");
        }
        if (!Json.s(coupon, "used_by").isEmpty()) {
            return Json.fail("This QR Code is already used");
        }
        coupon.addProperty("used_by", user);
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_YEAR, Json.i(coupon, "validity_days"));
        String upto = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(c.getTime());
        db.insert("smart_subscriptions", null, Json.obj("smart_class_user_id", user, "plan_name", Json.s(coupon, "plan_name"),
                "coupon_no", Json.s(coupon, "coupon_no"), "valid_from", School.today(), "valid_upto", upto));
        return Json.ok("Premium activated, valid upto " + upto);
    }

    private JsonElement qrLog(Req req) {
        req.db().insert("smart_qr_logs", null, Json.obj("smart_class_user_id", req.p("smartClassUserId"),
                "plan_name", req.p("plan_name"), "logged_at", School.now()));
        return Json.ok("Logged");
    }

    // ------------------------------------------------------------------ helpers

    private static JsonObject student(Db db, String smartClassUserId) {
        return smartClassUserId.isEmpty() ? null : db.first("students", "smart_class_user_id", smartClassUserId);
    }

    private static JsonObject activeSubscription(Db db, String user) {
        for (JsonObject s : db.where("smart_subscriptions", "smart_class_user_id", user)) {
            if (Json.s(s, "valid_upto").compareTo(School.today()) >= 0) {
                return s;
            }
        }
        return null;
    }

    private static JsonObject lastResult(Db db, String user, String testId) {
        JsonObject last = null;
        for (JsonObject r : db.where("smart_test_results", "smart_class_user_id", user, "test_id", testId)) {
            if (last == null || Json.i(r, "result_id") > Json.i(last, "result_id")) {
                last = r;
            }
        }
        return last;
    }
}
