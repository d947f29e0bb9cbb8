// Stand-in for the school's PHP web service (test/dev server, not part of the app).
package stubs.server.areas;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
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
 * Online chat between logins (students, teachers, management): one-to-one and group messages
 * (text, files, voice notes sent as base64), seen marks, groups and their members; and the old
 * chat screens (com.normenia.chat), which name people by (user_id, user_type_id) and are mapped to
 * the same logins and messages. Seed: data/chat.json. Own tables: chat_messages {chat_id,
 * from_login_id, to_login_id ("" in a group), group_id ("" one-to-one), is_group, type
 * TEXT/FILE/AUDIO, message, attachment (stored file name), extension, file_name, is_stu_send,
 * sent_at, is_delete, is_seen (one-to-one: the recipient has seen it)}, chat_groups {group_id,
 * group_name, group_image, created_by_login_id, created_at}, chat_group_members {group_id,
 * login_id}, chat_seen {chat_id, login_id, seen_at} (group messages). Uses staff_allocations
 * (teacher area) and sections.incharge_staff_id for the teachers of a class.
 */
public class ChatArea implements Area {

    @Override
    public String name() {
        return "chat";
    }

    @Override
    public void register(Registry r) {
        r.register("getChatUsers", this::chatUsers);
        r.register("getChatUsersBySearch", this::chatUsers);
        r.register("getChatList", this::chatList);
        r.register("SendMessage", this::sendMessage);
        r.register("UpdateSeen", this::updateSeen);
        r.register("DeleteChat", this::deleteChat);
        r.register("GET_CHAT_DETAILS_RESPONSE_CALL", this::chatDetails);
        r.register("GetSeenList", this::seenList);
        r.register("GET_STAFF_OR_ADMIN_USERS_LIST_RESPONSE_CALL", this::staffOrAdminUsers);
        r.register("GetStudent", this::groupCandidates);
        r.register("CreateGroup", this::createGroup);
        r.register("AddParticipant", this::addParticipant);
        r.register("GetGroupDetails", this::groupDetails);
        r.register("getListofNamesForChat.php", this::legacyPersons);
        r.register("getChatHistory.php", this::legacyHistory);
        r.register("InsertMypost.php", this::legacySend);
        r.register("BroadcastInsertMypost.php", this::legacySend);
    }

    // ------------------------------------------------------------------ people

    private static boolean isManagement(String type) {
        return "1".equals(type) || "2".equals(type) || "19".equals(type);
    }

    private static String name(Db db, String loginId) {
        return School.fullName(School.person(db, School.login(db, loginId)));
    }

    private static String image(Req req, String loginId) {
        return req.url(Json.s(School.person(req.db(), School.login(req.db(), loginId)), "image_path"));
    }

    /** image_url, name, standard, section, type of a login (as the seen list and group members show it). */
    private static JsonObject personRow(Req req, String loginId) {
        Db db = req.db();
        JsonObject login = School.login(db, loginId);
        String type = Json.s(login, "user_type_id");
        JsonObject person = School.person(db, login);
        JsonObject section = "4".equals(type) ? School.section(db, Json.s(person, "section_id")) : null;
        return Json.obj("image_url", req.url(Json.s(person, "image_path")), "name", School.fullName(person),
                "standard", School.standardName(db, section), "section", Json.s(section, "section_description"),
                "type", "4".equals(type) ? "Student" : isManagement(type) ? "Management" : "Staff");
    }

    /** Logins of the students (with a login) of a section. */
    private static List<String> studentLogins(Db db, String sectionId) {
        List<String> out = new ArrayList<>();
        for (JsonObject s : db.where("students", "section_id", sectionId)) {
            JsonObject login = School.loginOf(db, "4", Json.s(s, "student_id"));
            if (login != null) {
                out.add(Json.s(login, "login_id"));
            }
        }
        return out;
    }

    /** Logins of the teachers of a section: its class teacher and the staff allocated to it. */
    private static Set<String> teacherLogins(Db db, String sectionId) {
        Set<String> staffIds = new LinkedHashSet<>();
        staffIds.add(Json.s(School.section(db, sectionId), "incharge_staff_id"));
        for (JsonObject a : db.where("staff_allocations", "section_id", sectionId)) {
            staffIds.add(Json.s(a, "staff_id"));
        }
        Set<String> out = new LinkedHashSet<>();
        for (String staffId : staffIds) {
            JsonObject login = School.loginOf(db, "3", staffId);
            if (login != null) {
                out.add(Json.s(login, "login_id"));
            }
        }
        return out;
    }

    /** Sections a teacher is allocated to or class teacher of. */
    private static Set<String> teacherSections(Db db, String staffId) {
        Set<String> out = new LinkedHashSet<>();
        for (JsonObject s : db.where("sections", "incharge_staff_id", staffId)) {
            out.add(Json.s(s, "section_id"));
        }
        for (JsonObject a : db.where("staff_allocations", "staff_id", staffId)) {
            out.add(Json.s(a, "section_id"));
        }
        return out;
    }

    private static boolean member(Db db, String groupId, String loginId) {
        return db.first("chat_group_members", "group_id", groupId, "login_id", loginId) != null;
    }

    // ------------------------------------------------------------------ messages

    private static long id(JsonObject row) {
        return number(Json.s(row, "chat_id"));
    }

    private static long number(String value) {
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Messages between two logins, or of a group, oldest first. */
    private static List<JsonObject> thread(Db db, String me, String other, String groupId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : db.table("chat_messages")) {
            boolean in = groupId.isEmpty()
                    ? "0".equals(Json.s(m, "is_group")) && (Json.s(m, "from_login_id").equals(me) && Json.s(m, "to_login_id").equals(other)
                    || Json.s(m, "from_login_id").equals(other) && Json.s(m, "to_login_id").equals(me))
                    : "1".equals(Json.s(m, "is_group")) && Json.s(m, "group_id").equals(groupId);
            if (in) {
                out.add(m);
            }
        }
        out.sort((a, b) -> Long.compare(id(a), id(b)));
        return out;
    }

    /** Whether a message has been seen: by its recipient, or in a group by every other member. */
    private static boolean seen(Db db, JsonObject m) {
        if (!"1".equals(Json.s(m, "is_group"))) {
            return "1".equals(Json.s(m, "is_seen"));
        }
        for (JsonObject g : db.where("chat_group_members", "group_id", Json.s(m, "group_id"))) {
            String login = Json.s(g, "login_id");
            if (!login.equals(Json.s(m, "from_login_id")) && db.first("chat_seen", "chat_id", Json.s(m, "chat_id"), "login_id", login) == null) {
                return false;
            }
        }
        return true;
    }

    private static int unseen(Db db, List<JsonObject> thread, String me) {
        int n = 0;
        for (JsonObject m : thread) {
            if (Json.s(m, "from_login_id").equals(me)) {
                continue;
            }
            boolean seen = "1".equals(Json.s(m, "is_group"))
                    ? db.first("chat_seen", "chat_id", Json.s(m, "chat_id"), "login_id", me) != null
                    : "1".equals(Json.s(m, "is_seen"));
            n += seen ? 0 : 1;
        }
        return n;
    }

    /** One conversation of the chat list: a person (groupId "") or a group. */
    private JsonObject chatUserRow(Req req, String me, String other, JsonObject group) {
        Db db = req.db();
        String groupId = Json.s(group, "group_id");
        List<JsonObject> thread = thread(db, me, other, groupId);
        JsonObject last = thread.isEmpty() ? null : thread.get(thread.size() - 1);
        JsonObject row = Json.obj("is_group", group == null ? "0" : "1", "group_id", groupId,
                "group_name", Json.s(group, "group_name"), "group_image_url", req.url(Json.s(group, "group_image")),
                "to_login_id", other, "to_user_name", group == null ? name(db, other) : "",
                "image_url", group == null ? image(req, other) : "",
                "last_message", Json.s(last, "message"), "file_name", Json.s(last, "file_name"),
                "extension", Json.s(last, "extension"), "is_delete", last == null ? "0" : Json.s(last, "is_delete"),
                "last_message_sent_date", Json.s(last, "sent_at"), "unseen_count", String.valueOf(unseen(db, thread, me)));
        row.addProperty("_last", last == null ? 0 : id(last));
        return row;
    }

    /**
     * The chat list: the user's conversations and groups, newest first, then the people the user
     * may start with (a student: the teachers of the class; a teacher or the management who picked
     * a class: its students, in place of the conversations); search_name filters by name.
     */
    private JsonElement chatUsers(Req req) {
        Db db = req.db();
        String me = req.p("user_id");
        JsonObject login = School.login(db, me);
        if (login == null) {
            return Json.fail("Invalid user");
        }
        String type = Json.s(login, "user_type_id");
        String sectionId = req.p("section_id");
        Map<String, JsonObject> rows = new LinkedHashMap<>();
        if (!"4".equals(type) && !sectionId.isEmpty()) {
            for (String other : studentLogins(db, sectionId)) {
                rows.put(other, chatUserRow(req, me, other, null));
            }
        } else {
            for (JsonObject m : db.where("chat_messages", "is_group", "0")) {
                String other = me.equals(Json.s(m, "from_login_id")) ? Json.s(m, "to_login_id")
                        : me.equals(Json.s(m, "to_login_id")) ? Json.s(m, "from_login_id") : null;
                if (other != null && !rows.containsKey(other)) {
                    rows.put(other, chatUserRow(req, me, other, null));
                }
            }
            for (JsonObject g : db.where("chat_group_members", "login_id", me)) {
                JsonObject group = db.first("chat_groups", "group_id", Json.s(g, "group_id"));
                if (group != null) {
                    rows.put("g" + Json.s(group, "group_id"), chatUserRow(req, me, "", group));
                }
            }
            if ("4".equals(type)) {
                String own = sectionId.isEmpty() ? Json.s(School.person(db, login), "section_id") : sectionId;
                for (String teacher : teacherLogins(db, own)) {
                    if (!rows.containsKey(teacher)) {
                        rows.put(teacher, chatUserRow(req, me, teacher, null));
                    }
                }
            }
        }
        String search = req.p("search_name").trim().toLowerCase(Locale.ENGLISH);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject row : rows.values()) {
            String shown = Json.s(row, "is_group").equals("1") ? Json.s(row, "group_name") : Json.s(row, "to_user_name");
            if (shown.toLowerCase(Locale.ENGLISH).contains(search)) {
                list.add(row);
            }
        }
        list.sort((a, b) -> Long.compare(Json.i(b, "_last"), Json.i(a, "_last")));
        for (JsonObject row : list) {
            row.remove("_last");
        }
        return list.isEmpty() ? Json.fail("No Users Found") : Json.ok("Chat Users", Json.array(list));
    }

    /** Messages of a conversation, newest first; message_id gives only the newer ones. */
    private JsonElement chatList(Req req) {
        Db db = req.db();
        String me = req.p("from_login_id");
        boolean group = "1".equals(req.p("is_group"));
        String groupId = group ? req.p("group_id") : "";
        String other = group ? "" : req.p("to_login_id");
        if (group ? db.first("chat_groups", "group_id", groupId) == null || !member(db, groupId, me) : School.login(db, other) == null) {
            return Json.fail("Chat not found");
        }
        JsonObject g = db.first("chat_groups", "group_id", groupId);
        long after = number(req.p("message_id"));
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject m : thread(db, me, other, groupId)) {
            if (id(m) <= after) {
                continue;
            }
            String from = Json.s(m, "from_login_id");
            String to = group ? "" : Json.s(m, "to_login_id");
            boolean file = !Json.s(m, "attachment").isEmpty();
            list.add(0, Json.obj("chat_id", Json.s(m, "chat_id"), "key", from.equals(me) ? "1" : "0",
                    "from_login_id", from, "name", name(db, from), "from_image_url", image(req, from),
                    "to_login_id", to, "to_name", group ? Json.s(g, "group_name") : name(db, to),
                    "to_image_url", group ? req.url(Json.s(g, "group_image")) : image(req, to),
                    "message", Json.s(m, "message"), "type", Json.s(m, "type"), "message_sent_date", Json.s(m, "sent_at"),
                    "is_group", group ? "1" : "0", "is_delete", Json.s(m, "is_delete"), "is_seen", seen(db, m) ? "1" : "0",
                    "attachment_url", file ? req.url(Json.s(m, "attachment")) : "",
                    "file_name", Json.s(m, "file_name"), "extension", Json.s(m, "extension")));
        }
        return Json.ok("Messages", Json.array(list));
    }

    private static String[] csv(String value) {
        return value.trim().isEmpty() ? new String[0] : value.split(",", -1);
    }

    /** A text, or one message per attached file (base64 list with parallel extension / file_names lists). */
    private JsonElement sendMessage(Req req) {
        Db db = req.db();
        String from = req.p("from_login_id", req.p("user_id"));
        boolean group = "1".equals(req.p("is_group"));
        String groupId = group ? req.p("group_id") : "";
        String to = group ? "" : req.p("to_login_id");
        if (group ? db.first("chat_groups", "group_id", groupId) == null || !member(db, groupId, from)
                : School.login(db, to) == null || School.login(db, from) == null) {
            return Json.fail(group ? "You are not a member of this group" : "User not found");
        }
        String type = req.p("type", "TEXT");
        String text = req.p("message").trim();
        String[] files = csv(req.p("attachments"));
        if ("TEXT".equals(type) ? text.isEmpty() : files.length == 0) {
            return Json.fail("TEXT".equals(type) ? "Message should not be empty" : "No file attached");
        }
        String[] extensions = csv(req.p("extension"));
        String[] names = csv(req.p("file_names"));
        for (int i = 0; i < Math.max(1, files.length); i++) {
            JsonObject row = Json.obj("from_login_id", from, "to_login_id", to, "group_id", groupId, "is_group", group ? "1" : "0",
                    "type", type, "message", i == 0 ? text : "", "is_stu_send", req.p("is_stu_send"),
                    "sent_at", School.now(), "is_delete", "0", "is_seen", "0");
            if (files.length > 0) {
                String ext = i < extensions.length ? extensions[i] : "";
                row.addProperty("attachment", req.saveFile(files[i], ext));
                row.addProperty("extension", ext);
                row.addProperty("file_name", i < names.length ? names[i] : "");
            }
            db.insert("chat_messages", "chat_id", row);
        }
        return Json.ok("Message sent successfully");
    }

    /** The user has opened the conversation: the other party's messages (or the group's) are seen. */
    private JsonElement updateSeen(Req req) {
        Db db = req.db();
        String me = req.p("user_id");
        boolean group = "1".equals(req.p("is_group"));
        String groupId = group ? req.p("group_id") : "";
        if (group && !member(db, groupId, me)) {
            return Json.fail("You are not a member of this group");
        }
        for (JsonObject m : thread(db, me, group ? "" : req.p("to_login_id"), groupId)) {
            if (Json.s(m, "from_login_id").equals(me)) {
                continue;
            }
            if (!group) {
                m.addProperty("is_seen", "1");
            } else if (db.first("chat_seen", "chat_id", Json.s(m, "chat_id"), "login_id", me) == null) {
                db.insert("chat_seen", null, Json.obj("chat_id", Json.s(m, "chat_id"), "login_id", me, "seen_at", School.now()));
            }
        }
        return Json.ok("Seen");
    }

    private JsonElement deleteChat(Req req) {
        JsonObject m = req.db().first("chat_messages", "chat_id", req.p("chat_id"));
        if (m == null) {
            return Json.fail("Message not found");
        }
        if (!Json.s(m, "from_login_id").equals(req.p("user_id"))) {
            return Json.fail("You can delete only your own messages");
        }
        m.addProperty("is_delete", "1");
        return Json.ok("Message deleted");
    }

    /** Header of the chat screen: the other person's name and photo, or the group's. */
    private JsonElement chatDetails(Req req) {
        Db db = req.db();
        if ("1".equals(req.p("is_group"))) {
            JsonObject g = db.first("chat_groups", "group_id", req.p("group_id"));
            if (g == null) {
                return Json.fail("Group not found");
            }
            return Json.ok("Chat Details", Json.array(Collections.singletonList(Json.obj("is_group", "1",
                    "group_name", Json.s(g, "group_name"), "group_image", req.url(Json.s(g, "group_image")), "to_name", "", "to_image_url", ""))));
        }
        String to = req.p("to_login_id");
        if (School.login(db, to) == null) {
            return Json.fail("User not found");
        }
        return Json.ok("Chat Details", Json.array(Collections.singletonList(Json.obj("is_group", "0",
                "group_name", "", "group_image", "", "to_name", name(db, to), "to_image_url", image(req, to)))));
    }

    /** Who has seen a message (group: members with a seen mark; one-to-one: the recipient once seen). */
    private JsonElement seenList(Req req) {
        Db db = req.db();
        JsonObject m = db.first("chat_messages", "chat_id", req.p("chat_id"));
        if (m == null) {
            return Json.fail("Message not found");
        }
        JsonArray list = new JsonArray();
        if ("1".equals(Json.s(m, "is_group"))) {
            for (JsonObject s : db.where("chat_seen", "chat_id", Json.s(m, "chat_id"))) {
                list.add(personRow(req, Json.s(s, "login_id")));
            }
        } else if ("1".equals(Json.s(m, "is_seen"))) {
            list.add(personRow(req, Json.s(m, "to_login_id")));
        }
        return list.size() == 0 ? Json.fail("Not seen yet") : Json.ok("Seen by", list);
    }

    /** Teachers (list_type Staff) or the management (Management) to start a chat with or to monitor. */
    private JsonElement staffOrAdminUsers(Req req) {
        Db db = req.db();
        boolean management = "Management".equalsIgnoreCase(req.p("list_type"));
        JsonArray list = new JsonArray();
        for (JsonObject login : db.table("logins")) {
            String type = Json.s(login, "user_type_id");
            String id = Json.s(login, "login_id");
            if ((management ? "1".equals(type) || "2".equals(type) : "3".equals(type)) && !id.equals(req.p("user_id"))) {
                list.add(Json.obj("to_login_id", id, "user_id", Json.s(login, "user_detail_id"),
                        "to_user_name", name(db, id), "image_url", image(req, id)));
            }
        }
        return list.size() == 0 ? Json.fail("No Users Found") : Json.ok("Users", list);
    }

    /**
     * People to put in a group: a teacher's students (classes allocated or in charge of), all
     * students for the management, the classmates for a student; is_group_exists marks members of
     * group_id.
     */
    private JsonElement groupCandidates(Req req) {
        Db db = req.db();
        String me = req.p("user_id");
        JsonObject login = School.login(db, me);
        if (login == null) {
            return Json.fail("Invalid user");
        }
        String type = Json.s(login, "user_type_id");
        Set<String> sections = new LinkedHashSet<>();
        if ("4".equals(type)) {
            sections.add(Json.s(School.person(db, login), "section_id"));
        } else if (isManagement(type)) {
            for (JsonObject s : db.table("sections")) {
                sections.add(Json.s(s, "section_id"));
            }
        } else {
            sections.addAll(teacherSections(db, Json.s(login, "user_detail_id")));
        }
        JsonArray list = new JsonArray();
        for (String sectionId : sections) {
            for (String other : studentLogins(db, sectionId)) {
                if (other.equals(me)) {
                    continue;
                }
                JsonObject p = personRow(req, other);
                list.add(Json.obj("to_login_id", other, "to_user_name", Json.s(p, "name"), "image_url", Json.s(p, "image_url"),
                        "standard", Json.s(p, "standard"), "section", Json.s(p, "section"),
                        "is_group_exists", member(db, req.p("group_id"), other) ? "1" : "0", "is_selected", false));
            }
        }
        return list.size() == 0 ? Json.fail("No Students Found") : Json.ok("Students", list);
    }

    private String groupImage(Req req) {
        String image = req.p("group_image");
        return image.isEmpty() ? "" : req.saveFile(image, req.p("extension").isEmpty() ? "jpg" : req.p("extension"));
    }

    private JsonElement createGroup(Req req) {
        Db db = req.db();
        String me = req.p("user_id");
        String name = req.p("group_name").trim();
        Set<String> members = new LinkedHashSet<>();
        members.add(me);
        for (String id : csv(req.p("participant_ids"))) {
            if (School.login(db, id.trim()) != null) {
                members.add(id.trim());
            }
        }
        if (School.login(db, me) == null) {
            return Json.fail("Invalid user");
        }
        if (name.isEmpty()) {
            return Json.fail("Group name should not be empty");
        }
        if (members.size() < 2) {
            return Json.fail("Select at least one participant");
        }
        JsonObject group = db.insert("chat_groups", "group_id", Json.obj("group_name", name, "group_image", groupImage(req),
                "created_by_login_id", me, "created_at", School.now()));
        for (String id : members) {
            db.insert("chat_group_members", null, Json.obj("group_id", Json.s(group, "group_id"), "login_id", id));
        }
        return Json.ok("Group created successfully");
    }

    /** Adds participants to a group, or (from the edit screen) renames it and changes its image. */
    private JsonElement addParticipant(Req req) {
        Db db = req.db();
        String groupId = req.p("group_id");
        JsonObject group = db.first("chat_groups", "group_id", groupId);
        if (group == null) {
            return Json.fail("Group not found");
        }
        if (!member(db, groupId, req.p("user_id"))) {
            return Json.fail("You are not a member of this group");
        }
        for (String id : csv(req.p("participant_ids"))) {
            if (School.login(db, id.trim()) != null && !member(db, groupId, id.trim())) {
                db.insert("chat_group_members", null, Json.obj("group_id", groupId, "login_id", id.trim()));
            }
        }
        if (!req.p("group_name").trim().isEmpty()) {
            group.addProperty("group_name", req.p("group_name").trim());
        }
        String image = groupImage(req);
        if (!image.isEmpty()) {
            group.addProperty("group_image", image);
        }
        return Json.ok("Group updated successfully");
    }

    private JsonElement groupDetails(Req req) {
        Db db = req.db();
        JsonObject group = db.first("chat_groups", "group_id", req.p("group_id"));
        if (group == null) {
            return Json.fail("Group not found");
        }
        JsonArray details = new JsonArray();
        details.add(Json.obj("group_name", Json.s(group, "group_name"), "group_image_url", req.url(Json.s(group, "group_image"))));
        JsonArray participants = new JsonArray();
        for (JsonObject m : db.where("chat_group_members", "group_id", Json.s(group, "group_id"))) {
            participants.add(personRow(req, Json.s(m, "login_id")));
        }
        return Json.ok("Group Details", Json.obj("group_details", details, "participants", participants));
    }

    // ------------------------------------------------------------------ old chat screens

    private static String loginId(Db db, String typeId, String detailId) {
        return Json.s(School.loginOf(db, typeId, detailId), "login_id");
    }

    /** People the old chat list offers: teachers and management, and for them also the students. */
    private JsonElement legacyPersons(Req req) {
        Db db = req.db();
        String me = loginId(db, req.p("user_type_id"), req.p("user_id"));
        if (me.isEmpty()) {
            return Json.fail("Invalid user");
        }
        boolean student = "4".equals(req.p("user_type_id"));
        JsonArray list = new JsonArray();
        for (JsonObject login : db.table("logins")) {
            String type = Json.s(login, "user_type_id");
            String id = Json.s(login, "login_id");
            if (!id.equals(me) && ("3".equals(type) || "1".equals(type) || "2".equals(type) || !student && "4".equals(type))) {
                list.add(Json.obj("name", name(db, id), "user_id", Json.s(login, "user_detail_id"), "user_type_id", type,
                        "image_path", image(req, id)));
            }
        }
        return list.size() == 0 ? Json.fail("No Persons Found") : Json.ok("Persons", list);
    }

    /** One-to-one messages after chat_id, oldest first; type "from" for the asking user's own. */
    private JsonElement legacyHistory(Req req) {
        Db db = req.db();
        String me = loginId(db, req.p("from_user_type_id"), req.p("from_user_id"));
        String other = loginId(db, req.p("to_user_type_id"), req.p("to_user_id"));
        if (me.isEmpty() || other.isEmpty()) {
            return Json.fail("Invalid user");
        }
        long after = number(req.p("chat_id"));
        JsonArray list = new JsonArray();
        for (JsonObject m : thread(db, me, other, "")) {
            if (id(m) > after && !"1".equals(Json.s(m, "is_delete"))) {
                list.add(Json.obj("chat_id", Json.s(m, "chat_id"), "type", Json.s(m, "from_login_id").equals(me) ? "from" : "to",
                        "msg", Json.s(m, "message").isEmpty() ? Json.s(m, "file_name") + "." + Json.s(m, "extension") : Json.s(m, "message"),
                        "created_date", Json.s(m, "sent_at")));
            }
        }
        return list.size() == 0 ? Json.fail("No Messages") : Json.ok("Messages", list);
    }

    /** A text to one person, or (broadcast) to many: toUserTypeId and toUserId are parallel comma lists. */
    private JsonElement legacySend(Req req) {
        Db db = req.db();
        String from = loginId(db, req.p("fromUserTypeId"), req.p("fromUserId"));
        String text = req.p("message").trim();
        String[] types = csv(req.p("toUserTypeId"));
        String[] ids = csv(req.p("toUserId"));
        List<String> to = new ArrayList<>();
        for (int i = 0; i < ids.length; i++) {
            String login = loginId(db, i < types.length ? types[i].trim() : "", ids[i].trim());
            if (!login.isEmpty()) {
                to.add(login);
            }
        }
        if (from.isEmpty() || to.isEmpty()) {
            return Json.fail("Invalid user");
        }
        if (text.isEmpty()) {
            return Json.fail("Message should not be empty");
        }
        for (String login : to) {
            db.insert("chat_messages", "chat_id", Json.obj("from_login_id", from, "to_login_id", login, "group_id", "",
                    "is_group", "0", "type", "TEXT", "message", text, "is_stu_send", "4".equals(req.p("fromUserTypeId")) ? "1" : "0",
                    "sent_at", School.now(), "is_delete", "0", "is_seen", "0"));
        }
        return Json.ok("Message sent");
    }
}
