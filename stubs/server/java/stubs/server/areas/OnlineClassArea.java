// Stand-in for the school's PHP web service (test/dev server, not part of the app).
package stubs.server.areas;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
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
 * Online classes: posts of a class (video, image/document, live meeting) with views, likes, meeting
 * joins, substitute/observer and active flag; class tasks (assignment, instruction, study material,
 * online test subjective/MCQ) with submissions and evaluation; questions to the teacher and their
 * answers; attachments; teacher-edited answer images; the teacher/management and student reports.
 * Seed: data/online_class.json. Tables: online_videos, video_views, video_likes, meeting_joins,
 * class_tasks, task_options, task_submissions, online_attachments (owner task/answer/question/reply/
 * edited), video_questions, staff_meeting_links. Reads students, staff, sections, standards,
 * subjects, staff_allocations, academic_years.
 */
public class OnlineClassArea implements Area {

    @Override
    public String name() {
        return "online_class";
    }

    @Override
    public void register(Registry r) {
        r.register("GetOnlineVideos", this::videos);
        r.register("GetSingleVideo", this::singleVideo);
        r.register("addViews", this::addView);
        r.register("getLike", this::like);
        r.register("JoinMeet", this::joinMeet);
        r.register("AddOrUpdate", this::addOrUpdate);
        r.register("VideoActiveStatus", this::videoStatus);
        r.register("CLASS_TASK_ACTIVE_STATUS_RESPONSE_CALL", this::taskStatus);
        r.register("postOnlineVideos", this::postVideos);
        r.register("v4/getStaffInteractionDetails.php", this::meetingLinks);
        r.register("v4/getSubjectListStudent.php", this::subjectList);
        r.register("DATE_RESPONSE_CALL", this::academicEnd);
        r.register("AddClassTask", this::addTask);
        r.register("getClassTask", this::tasks);
        r.register("submitAggignment", this::submit);
        r.register("getQuestionList", this::questions);
        r.register("AddQuestion", this::addQuestion);
        r.register("AddAnswer", this::addAnswer);
        r.register("RemoveQuestion", this::removeQuestion);
        r.register("getAttachments", req -> attachments(req, "task", "assignment_id", req.p("assignment_id")));
        r.register("getStudentAttachments", req -> attachments(req, "answer", "ans_id", req.p("ans_id")));
        r.register("getStaffAnswerAttachments", req -> attachments(req, "reply", "ans_id", req.p("ans_id")));
        r.register("STD_ATTACH_LIST_RESPONSE_CALL", this::studentAttachments);
        r.register("getAnswerReply", this::answerReply);
        r.register("DoEvaluation", this::evaluate);
        r.register("getSubmittedList", this::submittedList);
        r.register("getMcqSubmittedList", this::mcqSubmittedList);
        r.register("getAbsenteesViewList", this::absentees);
        r.register("GetListOfStudents", this::meetingList);
        r.register("ADD_ZOOM_ATTENDANCE_RESPONSE_CALL", this::meetingAttendance);
        r.register("GET_EDITED_IMAGE_RESPONSE_CALL", this::editedImages);
        r.register("UploadEditedImage", this::uploadEdited);
        r.register("ALL_POST_RESPONSE_CALL", this::allPosts);
        r.register("HOME_WORK_REPORT_RESPONSE_CALL", req -> taskReport(req, "Assignment", ""));
        r.register("SUBJECTIVE_REPORT_RESPONSE_CALL", req -> taskReport(req, "Online Test", "Subjective"));
        r.register("OBJECTIVE_REPORT_RESPONSE_CALL", req -> taskReport(req, "Online Test", "mcq"));
        r.register("OTHER_ACTIVITY_RESPONSE_CALL", this::otherActivity);
        r.register("ATTENDANCE_HOME_WORK_RESPONSE_CALL", this::studentAttendance);
        r.register("STUDENT_HOME_WORK_REPORT_RESPONSE_CALL", req -> studentTasks(req, "Assignment", ""));
        r.register("STUDENT_SUBJECTIVE_REPORT_RESPONSE_CALL", req -> studentTasks(req, "Online Test", "Subjective"));
        r.register("STUDENT_MCQ_REPORT_RESPONSE_CALL", req -> studentTasks(req, "Online Test", "mcq"));
        r.register("CONSOLIDATE_REPORT_RESPONSE_CALL", this::consolidated);
    }

    // ------------------------------------------------------------------ helpers

    private static boolean student(Req req) {
        return "4".equals(req.p("user_type_id"));
    }

    private static String subjectName(Db db, String subjectId) {
        JsonObject s = db.first("subjects", "subject_id", subjectId);
        return s == null ? "" : Json.s(s, "subject_name");
    }

    private static String staffName(Db db, String staffId) {
        JsonObject s = School.staff(db, staffId);
        return s == null ? "" : School.fullName(s);
    }

    private static String staffImage(Req req, String staffId) {
        JsonObject s = School.staff(req.db(), staffId);
        return s == null ? "" : req.url(Json.s(s, "image_path"));
    }

    private static String sectionName(Db db, String sectionId) {
        JsonObject s = School.section(db, sectionId);
        return s == null ? "" : Json.s(s, "section_description");
    }

    private static String standardOf(Db db, String sectionId) {
        JsonObject s = School.section(db, sectionId);
        return s == null ? "" : School.standardName(db, s);
    }

    private static String count(Db db, String table, String... keyValues) {
        return String.valueOf(db.where(table, keyValues).size());
    }

    private static String percent(int part, int whole) {
        return whole == 0 ? "0" : String.valueOf(Math.round(part * 100.0 / whole));
    }

    /** Minutes from start_time to end_time ("HH:mm:ss"), "" when they don't parse. */
    private static String duration(JsonObject v) {
        try {
            SimpleDateFormat f = new SimpleDateFormat("HH:mm:ss", Locale.US);
            long d = f.parse(Json.s(v, "end_time")).getTime() - f.parse(Json.s(v, "start_time")).getTime();
            return String.valueOf(d / 60000);
        } catch (Exception e) {
            return "";
        }
    }

    private static boolean inRange(String dateTime, String from, String to) {
        String d = dateTime.length() >= 10 ? dateTime.substring(0, 10) : dateTime;
        return (from.isEmpty() || d.compareTo(from) >= 0) && (to.isEmpty() || d.compareTo(to) <= 0);
    }

    private static List<JsonObject> sectionStudents(Db db, String sectionId) {
        return db.where("students", "section_id", sectionId);
    }

    /** One post as the feed and the detail screen read it, for the user asking. */
    private JsonObject videoJson(Req req, JsonObject v) {
        Db db = req.db();
        String id = Json.s(v, "video_id");
        String userId = req.p("user_id");
        String userType = req.p("user_type_id");
        JsonObject o = Json.obj("video_id", id, "chapter", Json.s(v, "chapter"), "part", Json.s(v, "part"),
                "topic", Json.s(v, "topic"), "title", Json.s(v, "title"), "subject", subjectName(db, Json.s(v, "subject_id")),
                "section", sectionName(db, Json.s(v, "section_id")), "standard", standardOf(db, Json.s(v, "section_id")),
                "section_id", Json.s(v, "section_id"), "standard_id", Json.s(v, "standard_id"),
                "is_video", Json.s(v, "is_video"), "video_url", Json.s(v, "video_url"), "image_url", req.url(Json.s(v, "image_url")),
                "created_date", Json.s(v, "created_date"), "start_date", Json.s(v, "start_date"), "expiry_date", Json.s(v, "expiry_date"),
                "is_live_interaction", Json.s(v, "is_live_interaction"), "interaction_date", Json.s(v, "interaction_date"),
                "start_time", Json.s(v, "start_time"), "end_time", Json.s(v, "end_time"), "duration", duration(v),
                "meeting_url", Json.s(v, "meeting_url"), "status", Json.s(v, "status"), "instruction", "", "max_marks", "",
                "posted_type", Json.s(v, "posted_type"), "posted_staff_name", staffName(db, Json.s(v, "staff_id")),
                "posted_image_path", staffImage(req, Json.s(v, "staff_id")),
                "is_substitute", Json.s(v, "is_substitute"), "substitute_staff_name", staffName(db, Json.s(v, "substitute_staff_id")),
                "substitute_image_path", staffImage(req, Json.s(v, "substitute_staff_id")),
                "is_observer", Json.s(v, "is_observer"), "observer_staff_name", staffName(db, Json.s(v, "observer_staff_id")),
                "observer_image_path", staffImage(req, Json.s(v, "observer_staff_id")),
                "is_show", "4".equals(userType) ? "0" : "1",
                "is_like", db.first("video_likes", "video_id", id, "user_id", userId, "user_type_id", userType) == null ? "0" : "1",
                "like_count", count(db, "video_likes", "video_id", id), "views_count", count(db, "video_views", "video_id", id),
                "assingment_count", count(db, "class_tasks", "video_id", id),
                "question_count", count(db, "video_questions", "video_id", id),
                "answer_count", String.valueOf(answered(db, id)), "test_question_count", "0",
                "zoom_attendees_count", count(db, "meeting_joins", "video_id", id, "leave_type", "Present"),
                "current_date", School.now());
        return o;
    }

    private static int answered(Db db, String videoId) {
        int n = 0;
        for (JsonObject q : db.where("video_questions", "video_id", videoId)) {
            if (!Json.s(q, "answer").isEmpty()) n++;
        }
        return n;
    }

    // ------------------------------------------------------------------ posts

    private JsonElement videos(Req req) {
        Db db = req.db();
        String type = req.p("type");
        String section = req.p("section_id");
        if (student(req)) {
            JsonObject st = School.student(db, req.p("user_id"));
            if (st == null) return Json.fail("Student not found");
            section = Json.s(st, "section_id");
        } else if ("datewise".equals(type)) {
            section = "";
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject v : db.table("online_videos")) {
            if (!section.isEmpty() && !section.equals(Json.s(v, "section_id"))) continue;
            if (!req.p("subject_id").isEmpty() && !req.p("subject_id").equals(Json.s(v, "subject_id"))) continue;
            if ("online_staff_admin".equals(type) && !req.p("user_id").equals(Json.s(v, "staff_id"))
                    && !req.p("user_id").equals(Json.s(v, "substitute_staff_id"))) continue;
            if (student(req) && !"1".equals(Json.s(v, "status"))) continue;
            if (!req.p("start_date").isEmpty() && !Json.s(v, "start_date").startsWith(req.p("start_date"))) continue;
            if (!Json.s(v, "chapter").toLowerCase(Locale.US).contains(req.p("chapter").toLowerCase(Locale.US))) continue;
            if (!Json.s(v, "topic").toLowerCase(Locale.US).contains(req.p("topic").toLowerCase(Locale.US))) continue;
            rows.add(v);
        }
        rows.sort((a, b) -> Integer.compare(Json.i(b, "video_id"), Json.i(a, "video_id")));
        int from = req.p("start_count").isEmpty() ? 0 : Integer.parseInt(req.p("start_count"));
        int to = req.p("end_count").isEmpty() ? rows.size() : Math.min(rows.size(), Integer.parseInt(req.p("end_count")));
        JsonArray list = new JsonArray();
        for (int i = from; i < to; i++) list.add(videoJson(req, rows.get(i)));
        return list.size() == 0 ? Json.fail(from == 0 ? "No Online Class Found" : "No More Posts") : Json.ok("Online Classes", list);
    }

    private JsonElement singleVideo(Req req) {
        JsonObject v = req.db().first("online_videos", "video_id", req.p("video_id"));
        return v == null ? Json.fail("Online class not found") : Json.ok("Online Class", videoJson(req, v));
    }

    private JsonElement addView(Req req) {
        Db db = req.db();
        if (db.first("video_views", "video_id", req.p("video_id"), "user_id", req.p("user_id"), "user_type_id", req.p("user_type_id")) == null) {
            db.insert("video_views", "view_id", Json.obj("video_id", req.p("video_id"), "user_id", req.p("user_id"),
                    "user_type_id", req.p("user_type_id"), "viewed_at", School.now()));
        }
        return Json.ok("Viewed");
    }

    private JsonElement like(Req req) {
        Db db = req.db();
        String id = req.p("video_id");
        JsonObject row = db.first("video_likes", "video_id", id, "user_id", req.p("user_id"), "user_type_id", req.p("user_type_id"));
        if ("1".equals(req.p("is_like")) && row == null) {
            db.insert("video_likes", "like_id", Json.obj("video_id", id, "user_id", req.p("user_id"), "user_type_id", req.p("user_type_id")));
        } else if ("0".equals(req.p("is_like")) && row != null) {
            db.delete("video_likes", row);
        }
        JsonObject p = new JsonObject();
        p.addProperty("is_like", "1".equals(req.p("is_like")) ? 1 : 0);
        p.addProperty("like_count", count(db, "video_likes", "video_id", id));
        return Json.ok("1".equals(req.p("is_like")) ? "Liked" : "Unliked", p);
    }

    private JsonElement joinMeet(Req req) {
        Db db = req.db();
        if (student(req)) {
            JsonObject row = db.first("meeting_joins", "video_id", req.p("video_id"), "student_id", req.p("user_id"));
            if (row == null) {
                db.insert("meeting_joins", "join_id", Json.obj("video_id", req.p("video_id"), "student_id", req.p("user_id"),
                        "leave_type", "Present", "joined_from_zoom", "1", "joined_date", School.now()));
            }
        }
        return Json.ok("Joined");
    }

    private JsonElement addOrUpdate(Req req) {
        JsonObject v = req.db().first("online_videos", "video_id", req.p("video_id"));
        if (v == null) return Json.fail("Online class not found");
        if ("1".equals(req.p("is_substitute"))) {
            v.addProperty("is_substitute", "1");
            v.addProperty("substitute_staff_id", req.p("substitute_staff_id"));
        }
        if ("1".equals(req.p("is_observer"))) {
            v.addProperty("is_observer", "1");
            v.addProperty("observer_staff_id", req.p("observer_staff_id"));
        }
        return Json.ok("1".equals(req.p("is_substitute")) ? "Substitute Updated Successfully" : "Observer Updated Successfully");
    }

    private JsonElement videoStatus(Req req) {
        JsonObject v = req.db().first("online_videos", "video_id", req.p("video_id"));
        if (v == null) return Json.fail("Online class not found");
        v.addProperty("status", req.p("active_status"));
        return Json.ok("1".equals(req.p("active_status")) ? "Activated Successfully" : "Deactivated Successfully");
    }

    /** The class task whose id the detail screen sends in video_id. */
    private JsonElement taskStatus(Req req) {
        JsonObject t = req.db().first("class_tasks", "assignment_id", req.p("video_id"));
        if (t == null) return Json.fail("Class task not found");
        t.addProperty("status", req.p("active_status"));
        return Json.ok("1".equals(req.p("active_status")) ? "Activated Successfully" : "Deactivated Successfully");
    }

    private JsonElement postVideos(Req req) {
        Db db = req.db();
        String image = "";
        if (!req.p("image").isEmpty()) {
            image = req.saveFile(req.p("image"), req.p("extension").isEmpty() ? "jpg" : req.p("extension"));
        }
        int n = 0;
        for (String section : req.p("section_ids").split(",")) {
            if (section.trim().isEmpty()) continue;
            db.insert("online_videos", "video_id", Json.obj("staff_id", req.p("user_id"), "standard_id", req.p("standard_id"),
                    "section_id", section.trim(), "subject_id", req.p("subject_id"), "chapter", req.p("chapter"), "part", req.p("part"),
                    "topic", req.p("topic"), "title", req.p("title"), "is_video", req.p("is_video"), "video_url", req.p("video_url"),
                    "image_url", image, "start_date", req.p("start_date"), "expiry_date", req.p("expiry_date"),
                    "is_live_interaction", req.p("is_live_interaction"), "interaction_date", req.p("interaction_date"),
                    "start_time", req.p("start_time"), "end_time", req.p("end_time"), "meeting_url", req.p("meeting_url"),
                    "status", "1", "is_observer", req.p("is_observer"), "observer_staff_id", req.p("observer_staff_id"),
                    "is_substitute", req.p("is_substitute"), "substitute_staff_id", req.p("substitute_staff_id"),
                    "posted_type", "1", "created_date", School.now()));
            n++;
        }
        return n == 0 ? Json.fail("Select the class section") : Json.ok("Online Class Posted Successfully");
    }

    private JsonElement meetingLinks(Req req) {
        JsonArray list = new JsonArray();
        for (JsonObject l : req.db().where("staff_meeting_links", "staff_id", req.p("staff_id"), "type", req.p("type"))) {
            list.add(Json.obj("link", Json.s(l, "link")));
        }
        return list.size() == 0 ? Json.fail("No Meeting Link Found") : Json.ok("Meeting Links", list);
    }

    private JsonElement subjectList(Req req) {
        Db db = req.db();
        String standard = req.p("standard_id");
        if (req.has("student_id")) {
            JsonObject st = School.student(db, req.p("student_id"));
            JsonObject sec = st == null ? null : School.section(db, Json.s(st, "section_id"));
            standard = sec == null ? "" : Json.s(sec, "standard_id");
        }
        JsonArray list = new JsonArray();
        for (JsonObject s : db.where("subjects", "standard_id", standard)) {
            if ("3".equals(req.p("user_type_id")) && db.where("staff_allocations", "staff_id", req.p("user_id"),
                    "subject_id", Json.s(s, "subject_id")).isEmpty()) continue;
            list.add(Json.obj("subject_id", Json.s(s, "subject_id"), "subject_name", Json.s(s, "subject_name")));
        }
        return list.size() == 0 ? Json.fail("No Subjects Found") : Json.ok("Subjects", list);
    }

    private JsonElement academicEnd(Req req) {
        JsonObject y = School.currentYear(req.db());
        JsonArray list = new JsonArray();
        list.add(Json.obj("to_year", y == null ? "" : Json.s(y, "to_year")));
        return Json.ok("Academic Year", list);
    }

    // ------------------------------------------------------------------ class tasks

    private void saveAttachments(Req req, String owner, String idField, String id) {
        String[] files = req.p("attachments").split(",");
        String[] ext = req.p("extensions").split(",");
        String[] names = req.p("file_names").split(",");
        for (int i = 0; i < files.length; i++) {
            if (files[i].trim().isEmpty()) continue;
            String e = i < ext.length && !ext[i].isEmpty() ? ext[i] : "jpg";
            String stored = req.saveFile(files[i].trim(), e);
            JsonObject row = Json.obj("owner", owner, "attachment_url", stored,
                    "file_name", (i < names.length && !names[i].isEmpty() ? names[i] : "file" + (i + 1)) + "." + e);
            row.addProperty(idField, id);
            req.db().insert("online_attachments", "attach_id", row);
        }
    }

    private JsonElement addTask(Req req) {
        Db db = req.db();
        if (db.first("online_videos", "video_id", req.p("video_id")) == null) return Json.fail("Online class not found");
        JsonObject t = db.insert("class_tasks", "assignment_id", Json.obj("video_id", req.p("video_id"), "type", req.p("type"),
                "title", req.p("title"), "description", req.p("description"), "due_date", req.p("due_date"), "marks", req.p("marks"),
                "max_marks", req.p("max_marks"), "question", req.p("question"), "instruction", req.p("instruction"),
                "test_type", req.p("test_type"), "duration", req.p("duration"), "publish_date", req.p("publish_date"),
                "correct_answer", req.p("correct_option"), "staff_id", req.p("user_id"), "status", "1", "created_date", School.now()));
        String id = Json.s(t, "assignment_id");
        int options = req.p("option").isEmpty() ? 0 : Integer.parseInt(req.p("option"));
        for (int i = 0; i < options; i++) {
            db.insert("task_options", "mcq_id", Json.obj("assignment_id", id, "option", req.p("option" + i)));
        }
        saveAttachments(req, "task", "assignment_id", id);
        return Json.ok("Class Task Added Successfully");
    }

    private JsonElement tasks(Req req) {
        Db db = req.db();
        JsonArray list = new JsonArray();
        for (JsonObject t : db.where("class_tasks", "video_id", req.p("video_id"))) {
            if (student(req) && !"1".equals(Json.s(t, "status"))) continue;
            String id = Json.s(t, "assignment_id");
            JsonObject sub = student(req) ? db.first("task_submissions", "assignment_id", id, "student_id", req.p("user_id")) : null;
            JsonArray options = new JsonArray();
            JsonArray optionsName = new JsonArray();
            for (JsonObject o : db.where("task_options", "assignment_id", id)) {
                JsonObject opt = Json.obj("assignment_id", id, "mcq_id", Json.s(o, "mcq_id"), "option", Json.s(o, "option"));
                opt.addProperty("selected", false);
                options.add(opt);
                optionsName.add(Json.obj("mcq_id", Json.s(o, "mcq_id"), "option", Json.s(o, "option"),
                        "answered_count", count(db, "task_submissions", "assignment_id", id, "mcq_id", Json.s(o, "mcq_id"))));
            }
            JsonObject o = Json.obj("video_id", Json.s(t, "video_id"), "type", Json.s(t, "type"), "title", Json.s(t, "title"),
                    "description", Json.s(t, "description"), "due_date", Json.s(t, "due_date"), "created_date", Json.s(t, "created_date"),
                    "publish_date", Json.s(t, "publish_date"), "is_published", "1", "duration", Json.s(t, "duration"),
                    "instruction", Json.s(t, "instruction"), "question", Json.s(t, "question"), "test_type", Json.s(t, "test_type"),
                    "marks", Json.s(t, "marks"), "max_marks", Json.s(t, "max_marks"), "status", Json.s(t, "status"),
                    "correct_answer", Json.s(t, "correct_answer"), "first_name", staffName(db, Json.s(t, "staff_id")),
                    "image_path", staffImage(req, Json.s(t, "staff_id")),
                    "is_attachment_available", db.where("online_attachments", "owner", "task", "assignment_id", id).isEmpty() ? "0" : "1",
                    "is_submitted", sub == null ? "0" : "1", "checked", sub == null ? "0" : Json.s(sub, "checked"),
                    "obtained_mark", sub == null ? "" : Json.s(sub, "mark"), "remarks", sub == null ? "" : Json.s(sub, "remarks"),
                    "submitted_mcq", sub == null ? "" : Json.s(sub, "submitted_mcq"));
            o.addProperty("assignment_id", Integer.parseInt(id));
            o.add("options", options);
            o.add("optionsName", optionsName);
            list.add(o);
        }
        return list.size() == 0 ? Json.fail("No Class Task Found") : Json.ok("Class Tasks", list);
    }

    private JsonElement submit(Req req) {
        Db db = req.db();
        String id = req.p("assignment_id");
        JsonObject t = db.first("class_tasks", "assignment_id", id);
        if (t == null) return Json.fail("Class task not found");
        if (db.first("task_submissions", "assignment_id", id, "student_id", req.p("user_id")) != null) {
            return Json.fail("You have already submitted");
        }
        JsonObject option = req.p("mcq_id").isEmpty() ? null : db.first("task_options", "mcq_id", req.p("mcq_id"));
        JsonObject sub = db.insert("task_submissions", "ans_id", Json.obj("assignment_id", id, "video_id", Json.s(t, "video_id"),
                "student_id", req.p("user_id"), "answer", req.p("answer"), "assignment_answer", req.p("assignment_answer"),
                "mcq_id", req.p("mcq_id"), "submitted_mcq", option == null ? "" : Json.s(option, "option"),
                "checked", "0", "mark", "", "remarks", "", "created_date", School.now()));
        saveAttachments(req, "answer", "ans_id", Json.s(sub, "ans_id"));
        return Json.ok("Submitted Successfully");
    }

    private JsonElement answerReply(Req req) {
        Db db = req.db();
        JsonObject sub = db.first("task_submissions", "assignment_id", req.p("assignment_id"), "student_id", req.p("user_id"));
        if (sub == null) return Json.fail("Not yet submitted");
        JsonObject t = db.first("class_tasks", "assignment_id", req.p("assignment_id"));
        JsonObject o = Json.obj("ans_id", Json.s(sub, "ans_id"), "answer", Json.s(sub, "answer"), "reply", Json.s(sub, "assignment_answer"),
                "checked", Json.s(sub, "checked"), "mark", Json.s(sub, "mark"), "remarks", Json.s(sub, "remarks"),
                "is_mark_evaluated", Json.s(sub, "mark").isEmpty() ? "0" : "1", "is_marks", t == null ? "0" : Json.s(t, "marks"),
                "is_attachment_available", db.where("online_attachments", "owner", "answer", "ans_id", Json.s(sub, "ans_id")).isEmpty() ? "0" : "1");
        o.addProperty("max_marks", t == null || Json.s(t, "max_marks").isEmpty() ? 0 : Json.i(t, "max_marks"));
        JsonArray list = new JsonArray();
        list.add(o);
        return Json.ok("Answer", list);
    }

    private JsonElement evaluate(Req req) {
        JsonObject sub = req.db().first("task_submissions", "ans_id", req.p("ans_id"));
        if (sub == null) return Json.fail("Answer not found");
        sub.addProperty("mark", req.p("mark"));
        sub.addProperty("checked", req.p("checked").isEmpty() ? "1" : req.p("checked"));
        sub.addProperty("remarks", req.p("remarks"));
        sub.addProperty("reviewd_id", req.p("reviewd_id"));
        return Json.ok("Evaluated Successfully");
    }

    /** Students of a section with their state for one task (or one post when assignmentId is ""). */
    private JsonObject studentRow(Req req, JsonObject st, String assignmentId, String videoId) {
        Db db = req.db();
        String sid = Json.s(st, "student_id");
        JsonObject sub = assignmentId.isEmpty() ? null : db.first("task_submissions", "assignment_id", assignmentId, "student_id", sid);
        JsonObject o = Json.obj("admission_number", Json.s(st, "admission_number"), "assignment_id", assignmentId,
                "first_name", School.fullName(st), "roll_number", Json.s(st, "roll_number"), "image_path", req.url(Json.s(st, "image_path")),
                "video_id", videoId, "is_answered", sub == null ? "0" : "1", "is_evaluated", sub == null ? "0" : Json.s(sub, "checked"),
                "is_viewed", db.first("video_views", "video_id", videoId, "user_id", sid, "user_type_id", "4") == null ? "0" : "1");
        o.addProperty("student_id", Integer.parseInt(sid));
        return o;
    }

    private JsonElement submittedList(Req req) {
        JsonObject t = req.db().first("class_tasks", "assignment_id", req.p("assignment_id"));
        if (t == null) return Json.fail("Class task not found");
        JsonObject v = req.db().first("online_videos", "video_id", Json.s(t, "video_id"));
        String section = req.p("section_id").isEmpty() && v != null ? Json.s(v, "section_id") : req.p("section_id");
        JsonArray list = new JsonArray();
        for (JsonObject st : sectionStudents(req.db(), section)) {
            list.add(studentRow(req, st, req.p("assignment_id"), Json.s(t, "video_id")));
        }
        return list.size() == 0 ? Json.fail("No Students Found") : Json.ok("Students", list);
    }

    private JsonElement mcqSubmittedList(Req req) {
        JsonArray list = new JsonArray();
        for (JsonObject sub : req.db().where("task_submissions", "assignment_id", req.p("assignment_id"), "mcq_id", req.p("mcq_id"))) {
            JsonObject st = School.student(req.db(), Json.s(sub, "student_id"));
            if (st != null) list.add(studentRow(req, st, req.p("assignment_id"), Json.s(sub, "video_id")));
        }
        return list.size() == 0 ? Json.fail("No Students Found") : Json.ok("Students", list);
    }

    private JsonElement absentees(Req req) {
        JsonObject v = req.db().first("online_videos", "video_id", req.p("video_id"));
        if (v == null) return Json.fail("Online class not found");
        JsonArray list = new JsonArray();
        for (JsonObject st : sectionStudents(req.db(), Json.s(v, "section_id"))) {
            JsonObject row = studentRow(req, st, "", req.p("video_id"));
            if ("0".equals(Json.s(row, "is_viewed"))) list.add(row);
        }
        return list.size() == 0 ? Json.fail("All students have viewed") : Json.ok("Absentees", list);
    }

    private JsonElement meetingList(Req req) {
        JsonObject v = req.db().first("online_videos", "video_id", req.p("video_id"));
        if (v == null) return Json.fail("Online class not found");
        JsonArray list = new JsonArray();
        for (JsonObject st : sectionStudents(req.db(), Json.s(v, "section_id"))) {
            JsonObject j = req.db().first("meeting_joins", "video_id", req.p("video_id"), "student_id", Json.s(st, "student_id"));
            list.add(Json.obj("student_id", Json.s(st, "student_id"), "video_id", req.p("video_id"), "first_name", School.fullName(st),
                    "admission_number", Json.s(st, "admission_number"), "roll_number", Json.s(st, "roll_number"),
                    "image_path", req.url(Json.s(st, "image_path")), "is_attend", j == null ? "0" : "1",
                    "joined_date", j == null ? "" : Json.s(j, "joined_date"), "joined_from_zoom", j == null ? "0" : Json.s(j, "joined_from_zoom"),
                    "leave_type", j == null ? "" : Json.s(j, "leave_type")));
        }
        return Json.ok("Students", list);
    }

    private JsonElement meetingAttendance(Req req) {
        JsonObject j = req.db().first("meeting_joins", "video_id", req.p("video_id"), "student_id", req.p("student_id"));
        if (j == null) {
            j = req.db().insert("meeting_joins", "join_id", Json.obj("video_id", req.p("video_id"), "student_id", req.p("student_id"),
                    "joined_from_zoom", "0", "joined_date", School.now()));
        }
        j.addProperty("leave_type", req.p("leave_type"));
        j.addProperty("marked_by_login_id", req.p("login_id"));
        return Json.ok("Attendance Updated");
    }

    // ------------------------------------------------------------------ attachments, questions

    private JsonObject attachmentJson(Req req, JsonObject a) {
        JsonObject o = Json.obj("attach_id", Json.s(a, "attach_id"), "ans_id", Json.s(a, "ans_id"),
                "attachment_url", req.url(Json.s(a, "attachment_url")), "file_name", Json.s(a, "file_name"), "is_download", "1");
        o.addProperty("assignment_id", Json.s(a, "assignment_id").isEmpty() ? 0 : Json.i(a, "assignment_id"));
        return o;
    }

    private JsonElement attachments(Req req, String owner, String idField, String id) {
        JsonArray list = new JsonArray();
        for (JsonObject a : req.db().where("online_attachments", "owner", owner, idField, id)) list.add(attachmentJson(req, a));
        return list.size() == 0 ? Json.fail("No Attachments Found") : Json.ok("Attachments", list);
    }

    private JsonElement studentAttachments(Req req) {
        JsonObject sub = req.db().first("task_submissions", "assignment_id", req.p("assignment_id"), "student_id", req.p("student_id"));
        return sub == null ? Json.fail("No Attachments Found") : attachments(req, "answer", "ans_id", Json.s(sub, "ans_id"));
    }

    private JsonElement questions(Req req) {
        Db db = req.db();
        JsonArray list = new JsonArray();
        for (JsonObject q : db.where("video_questions", "video_id", req.p("video_id"))) {
            JsonObject st = School.student(db, Json.s(q, "student_id"));
            JsonObject sec = st == null ? null : School.section(db, Json.s(st, "section_id"));
            JsonObject o = Json.obj("question", Json.s(q, "question"), "created_date", Json.s(q, "created_date"),
                    "first_name", st == null ? "" : School.fullName(st), "image_path", st == null ? "" : req.url(Json.s(st, "image_path")),
                    "section_description", sec == null ? "" : Json.s(sec, "section_description"),
                    "standard_description", sec == null ? "" : School.standardName(db, sec),
                    "is_attchment_available", db.where("online_attachments", "owner", "reply", "ans_id", Json.s(q, "ans_id")).isEmpty() ? "0" : "1");
            o.addProperty("question_id", Json.i(q, "question_id"));
            o.addProperty("ans_id", Json.s(q, "ans_id").isEmpty() ? 0 : Json.i(q, "ans_id"));
            if (!Json.s(q, "answer").isEmpty()) o.addProperty("answer", Json.s(q, "answer"));
            list.add(o);
        }
        return list.size() == 0 ? Json.ok("No Questions Asked", list) : Json.ok("Questions", list);
    }

    private JsonElement addQuestion(Req req) {
        if (req.db().first("online_videos", "video_id", req.p("video_id")) == null) return Json.fail("Online class not found");
        if (req.p("question").trim().isEmpty()) return Json.fail("Enter the question");
        JsonObject q = req.db().insert("video_questions", "question_id", Json.obj("video_id", req.p("video_id"),
                "student_id", req.p("user_id"), "question", req.p("question"), "answer", "", "ans_id", "", "created_date", School.now()));
        saveAttachments(req, "question", "question_id", Json.s(q, "question_id"));
        return Json.ok("Question Posted Successfully");
    }

    private JsonElement addAnswer(Req req) {
        Db db = req.db();
        JsonObject q = db.first("video_questions", "question_id", req.p("question_id"));
        if (q == null) return Json.fail("Question not found");
        if (req.p("answer").trim().isEmpty()) return Json.fail("Enter the answer");
        String ansId = Json.s(q, "ans_id").isEmpty() ? db.nextId("video_questions", "ans_id") : Json.s(q, "ans_id");
        q.addProperty("answer", req.p("answer"));
        q.addProperty("ans_id", ansId);
        q.addProperty("answered_by", req.p("user_id"));
        saveAttachments(req, "reply", "ans_id", ansId);
        return Json.ok("Answer Posted Successfully");
    }

    private JsonElement removeQuestion(Req req) {
        JsonObject q = req.db().first("video_questions", "question_id", req.p("question_id"));
        if (q == null) return Json.fail("Question not found");
        req.db().delete("video_questions", q);
        return Json.ok("Question Removed Successfully");
    }

    private JsonElement editedImages(Req req) {
        JsonObject sub = req.db().first("task_submissions", "assignment_id", req.p("assignment_id"), "student_id", req.p("student_id"));
        JsonArray list = new JsonArray();
        if (sub != null) {
            for (JsonObject a : req.db().where("online_attachments", "owner", "edited", "ans_id", Json.s(sub, "ans_id"))) {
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

    private JsonElement uploadEdited(Req req) {
        if (req.db().first("task_submissions", "ans_id", req.p("ans_id")) == null) return Json.fail("Answer not found");
        if (req.p("attachments").isEmpty()) return Json.fail("No image");
        String ext = req.p("extensions").isEmpty() ? "png" : req.p("extensions");
        req.db().insert("online_attachments", "attach_id", Json.obj("owner", "edited", "ans_id", req.p("ans_id"),
                "assignment_id", req.p("assignment_id"), "original_attach_id", req.p("attachment_id"),
                "attachment_url", req.saveFile(req.p("attachments"), ext), "file_name", "evaluated." + ext));
        return Json.ok("Uploaded Successfully");
    }

    // ------------------------------------------------------------------ reports

    /** Posts of a staff member grouped by class section and subject ("sectionId|subjectId"). */
    private Map<String, List<JsonObject>> postsByClass(Db db, String staffId) {
        Map<String, List<JsonObject>> groups = new LinkedHashMap<>();
        for (JsonObject v : db.where("online_videos", "staff_id", staffId)) {
            groups.computeIfAbsent(Json.s(v, "section_id") + "|" + Json.s(v, "subject_id"), k -> new ArrayList<>()).add(v);
        }
        return groups;
    }

    private JsonObject classRow(Db db, String key) {
        String[] k = key.split("\\|", -1);
        return Json.obj("standard_description", standardOf(db, k[0]), "section_description", sectionName(db, k[0]),
                "subject", subjectName(db, k[1]));
    }

    private JsonObject staffReport(Req req, JsonArray result) {
        JsonObject p = Json.obj("staff_name", staffName(req.db(), req.p("staff_id")), "image_path", staffImage(req, req.p("staff_id")));
        p.add("result", result);
        return p;
    }

    private JsonElement allPosts(Req req) {
        Db db = req.db();
        JsonArray result = new JsonArray();
        for (Map.Entry<String, List<JsonObject>> e : postsByClass(db, req.p("staff_id")).entrySet()) {
            int live = 0, video = 0, image = 0;
            for (JsonObject v : e.getValue()) {
                if ("1".equals(Json.s(v, "is_live_interaction"))) live++;
                else if ("1".equals(Json.s(v, "is_video"))) video++;
                else image++;
            }
            JsonObject row = classRow(db, e.getKey());
            row.addProperty("total_post", String.valueOf(e.getValue().size()));
            row.addProperty("live_class", String.valueOf(live));
            row.addProperty("recorded_video", String.valueOf(video));
            row.addProperty("image", String.valueOf(image));
            result.add(row);
        }
        return result.size() == 0 ? Json.fail("No Posts Found") : Json.ok("All Posts", staffReport(req, result));
    }

    private static boolean isTask(JsonObject t, String type, String testType) {
        return type.equals(Json.s(t, "type")) && (testType.isEmpty() || testType.equals(Json.s(t, "test_type")));
    }

    /** Tasks of one kind per class: assigned, % of the class that replied, % of replies checked. */
    private JsonElement taskReport(Req req, String type, String testType) {
        Db db = req.db();
        JsonArray result = new JsonArray();
        for (Map.Entry<String, List<JsonObject>> e : postsByClass(db, req.p("staff_id")).entrySet()) {
            int assigned = 0, replied = 0, checked = 0;
            int pupils = sectionStudents(db, e.getKey().split("\\|", -1)[0]).size();
            for (JsonObject v : e.getValue()) {
                for (JsonObject t : db.where("class_tasks", "video_id", Json.s(v, "video_id"))) {
                    if (!isTask(t, type, testType)) continue;
                    assigned++;
                    for (JsonObject s : db.where("task_submissions", "assignment_id", Json.s(t, "assignment_id"))) {
                        replied++;
                        if ("1".equals(Json.s(s, "checked"))) checked++;
                    }
                }
            }
            if (assigned == 0) continue;
            JsonObject row = classRow(db, e.getKey());
            row.addProperty("assigned", assigned);
            row.addProperty("replied", percent(replied, assigned * pupils));
            row.addProperty("checked", percent(checked, replied));
            result.add(row);
        }
        return result.size() == 0 ? Json.fail("No Records Found") : Json.ok("Report", staffReport(req, result));
    }

    private JsonElement otherActivity(Req req) {
        Db db = req.db();
        JsonArray result = new JsonArray();
        int material = 0, instruction = 0;
        for (Map.Entry<String, List<JsonObject>> e : postsByClass(db, req.p("staff_id")).entrySet()) {
            int m = 0, in = 0;
            for (JsonObject v : e.getValue()) {
                for (JsonObject t : db.where("class_tasks", "video_id", Json.s(v, "video_id"))) {
                    if (isTask(t, "Study Material", "")) m++;
                    if (isTask(t, "Instruction", "")) in++;
                }
            }
            material += m;
            instruction += in;
            JsonObject row = classRow(db, e.getKey());
            row.addProperty("Study_Material", String.valueOf(m));
            row.addProperty("Instruction", String.valueOf(in));
            result.add(row);
        }
        if (result.size() == 0) return Json.fail("No Records Found");
        JsonObject p = staffReport(req, result);
        p.addProperty("total_study_material", String.valueOf(material));
        p.addProperty("total_instruction", String.valueOf(instruction));
        return Json.ok("Other Activity", p);
    }

    private JsonObject studentHeader(Req req, JsonObject st) {
        JsonObject sec = School.section(req.db(), Json.s(st, "section_id"));
        return Json.obj("first_name", School.fullName(st), "image_path", req.url(Json.s(st, "image_path")),
                "section_description", sec == null ? "" : Json.s(sec, "section_description"),
                "standard_description", sec == null ? "" : School.standardName(req.db(), sec));
    }

    /** The student's class posts in the date range, grouped by subject id. */
    private Map<String, List<JsonObject>> studentPosts(Req req, JsonObject st) {
        Map<String, List<JsonObject>> bySubject = new LinkedHashMap<>();
        for (JsonObject v : req.db().where("online_videos", "section_id", Json.s(st, "section_id"))) {
            if (!inRange(Json.s(v, "created_date"), req.p("from_date"), req.p("to_date"))) continue;
            bySubject.computeIfAbsent(Json.s(v, "subject_id"), k -> new ArrayList<>()).add(v);
        }
        return bySubject;
    }

    /** Live classes held for the student's class in the range, and the ones the student attended. */
    private JsonElement studentAttendance(Req req) {
        Db db = req.db();
        JsonObject st = School.student(db, req.p("student_id"));
        if (st == null) return Json.fail("Student not found");
        JsonArray details = new JsonArray();
        for (Map.Entry<String, List<JsonObject>> e : studentPosts(req, st).entrySet()) {
            int lectures = 0, presents = 0;
            for (JsonObject v : e.getValue()) {
                if (!"1".equals(Json.s(v, "is_live_interaction"))) continue;
                lectures++;
                if (db.first("meeting_joins", "video_id", Json.s(v, "video_id"), "student_id", req.p("student_id"), "leave_type", "Present") != null) presents++;
            }
            if (lectures == 0) continue;
            details.add(Json.obj("subject", subjectName(db, e.getKey()), "lectures", String.valueOf(lectures),
                    "presents", String.valueOf(presents), "percentage", percent(presents, lectures)));
        }
        JsonObject p = studentHeader(req, st);
        p.add("subject_details", details);
        return details.size() == 0 ? Json.fail("No Online Classes in this period") : Json.ok("Attendance", p);
    }

    private JsonElement studentTasks(Req req, String type, String testType) {
        Db db = req.db();
        JsonObject st = School.student(db, req.p("student_id"));
        if (st == null) return Json.fail("Student not found");
        JsonArray details = new JsonArray();
        for (Map.Entry<String, List<JsonObject>> e : studentPosts(req, st).entrySet()) {
            int assigned = 0, replied = 0;
            for (JsonObject v : e.getValue()) {
                for (JsonObject t : db.where("class_tasks", "video_id", Json.s(v, "video_id"))) {
                    if (!isTask(t, type, testType)) continue;
                    assigned++;
                    if (db.first("task_submissions", "assignment_id", Json.s(t, "assignment_id"), "student_id", req.p("student_id")) != null) replied++;
                }
            }
            if (assigned == 0) continue;
            details.add(Json.obj("subject", subjectName(db, e.getKey()), "assignments", String.valueOf(assigned),
                    "replied", String.valueOf(replied), "percentage", percent(replied, assigned)));
        }
        JsonObject p = studentHeader(req, st);
        p.add("subject_details", details);
        return details.size() == 0 ? Json.fail("No Records Found in this period") : Json.ok("Report", p);
    }

    /** One class/subject of a teacher (login_id) over a date range. */
    private JsonElement consolidated(Req req) {
        Db db = req.db();
        JsonObject login = School.login(db, req.p("login_id"));
        String staffId = login == null ? "" : Json.s(login, "user_detail_id");
        int total = 0, live = 0, video = 0, image = 0, present = 0, lectureSeats = 0, instruction = 0, material = 0;
        int[][] tasks = new int[3][3]; // assignment, subjective, mcq x {assigned, replied, checked}
        int pupils = sectionStudents(db, req.p("section_id")).size();
        for (JsonObject v : db.where("online_videos", "section_id", req.p("section_id"))) {
            if (!staffId.isEmpty() && !staffId.equals(Json.s(v, "staff_id"))) continue;
            if (!req.p("subject_id").isEmpty() && !req.p("subject_id").equals(Json.s(v, "subject_id"))) continue;
            if (!inRange(Json.s(v, "created_date"), req.p("from_date"), req.p("to_date"))) continue;
            total++;
            if ("1".equals(Json.s(v, "is_live_interaction"))) {
                live++;
                lectureSeats += pupils;
                present += db.where("meeting_joins", "video_id", Json.s(v, "video_id"), "leave_type", "Present").size();
            } else if ("1".equals(Json.s(v, "is_video"))) video++;
            else image++;
            for (JsonObject t : db.where("class_tasks", "video_id", Json.s(v, "video_id"))) {
                if (isTask(t, "Instruction", "")) instruction++;
                if (isTask(t, "Study Material", "")) material++;
                int k = isTask(t, "Assignment", "") ? 0 : isTask(t, "Online Test", "Subjective") ? 1 : isTask(t, "Online Test", "mcq") ? 2 : -1;
                if (k < 0) continue;
                tasks[k][0]++;
                for (JsonObject s : db.where("task_submissions", "assignment_id", Json.s(t, "assignment_id"))) {
                    tasks[k][1]++;
                    if ("1".equals(Json.s(s, "checked"))) tasks[k][2]++;
                }
            }
        }
        if (total == 0) return Json.fail("No Records Found in this period");
        JsonObject sec = School.section(db, req.p("section_id"));
        JsonObject staff = School.staff(db, staffId);
        return Json.ok("Consolidated Report", Json.obj("first_name", staff == null ? "" : School.fullName(staff),
                "image_path", staffImage(req, staffId), "standard_description", sec == null ? "" : School.standardName(db, sec),
                "section_description", sec == null ? "" : Json.s(sec, "section_description"),
                "subject_name", subjectName(db, req.p("subject_id")), "from_date", req.p("from_date"), "to_date", req.p("to_date"),
                "total_post", String.valueOf(total), "live_class", String.valueOf(live), "recorded_video", String.valueOf(video),
                "image", String.valueOf(image), "attendance", percent(present, lectureSeats),
                "hw_assigned", String.valueOf(tasks[0][0]), "hw_replied_percentage", percent(tasks[0][1], tasks[0][0] * pupils),
                "hw_checked_percentage", percent(tasks[0][2], tasks[0][1]),
                "subjective", String.valueOf(tasks[1][0]), "subjective_replied_percentage", percent(tasks[1][1], tasks[1][0] * pupils),
                "subjective_checked_percentage", percent(tasks[1][2], tasks[1][1]),
                "mcq", String.valueOf(tasks[2][0]), "mcq_replied_percentage", percent(tasks[2][1], tasks[2][0] * pupils),
                "mcq_checked_percentage", percent(tasks[2][2], tasks[2][1]),
                "instruction", String.valueOf(instruction), "study_material", String.valueOf(material)));
    }
}
