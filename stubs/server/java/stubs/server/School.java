// Stand-in for the school's PHP web service (test/dev server, not part of the app).
package stubs.server;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Look-ups over the shared tables that many areas need (seeded by data/common.json and
 * data/account.json): school, academic_years, standards, sections, subjects, students, staff,
 * management, logins.
 */
public final class School {
    private School() {
    }

    /** The single school row (table "school"). */
    public static JsonObject school(Db db) {
        JsonObject s = db.first("school");
        return s == null ? new JsonObject() : s;
    }

    /** The academic year with active = "1" (or the last one). */
    public static JsonObject currentYear(Db db) {
        JsonObject year = db.first("academic_years", "active", "1");
        if (year == null && !db.table("academic_years").isEmpty()) {
            year = db.table("academic_years").get(db.table("academic_years").size() - 1);
        }
        return year == null ? new JsonObject() : year;
    }

    public static JsonObject login(Db db, String loginId) {
        return db.first("logins", "login_id", loginId);
    }

    public static JsonObject loginOf(Db db, String userTypeId, String userDetailId) {
        return db.first("logins", "user_type_id", userTypeId, "user_detail_id", userDetailId);
    }

    /** Table holding the people of a user type: students (4), management (1, 2, 19), staff (others). */
    public static String personTable(String userTypeId) {
        if ("4".equals(userTypeId)) {
            return "students";
        }
        if ("1".equals(userTypeId) || "2".equals(userTypeId) || "19".equals(userTypeId)) {
            return "management";
        }
        return "staff";
    }

    public static String personIdField(String userTypeId) {
        String t = personTable(userTypeId);
        return "students".equals(t) ? "student_id" : "management".equals(t) ? "mgmt_id" : "staff_id";
    }

    /** The student / staff / management row of a login, or null. */
    public static JsonObject person(Db db, JsonObject login) {
        if (login == null) {
            return null;
        }
        String type = Json.s(login, "user_type_id");
        return db.first(personTable(type), personIdField(type), Json.s(login, "user_detail_id"));
    }

    public static String fullName(JsonObject person) {
        if (person == null) {
            return "";
        }
        String first = Json.s(person, "first_name");
        String last = Json.s(person, "last_name");
        return last.isEmpty() ? first : first + " " + last;
    }

    public static JsonObject student(Db db, String studentId) {
        return db.first("students", "student_id", studentId);
    }

    public static JsonObject staff(Db db, String staffId) {
        return db.first("staff", "staff_id", staffId);
    }

    public static JsonObject section(Db db, String sectionId) {
        return db.first("sections", "section_id", sectionId);
    }

    public static JsonObject standard(Db db, String standardId) {
        return db.first("standards", "standard_id", standardId);
    }

    /** Standard name of a section ("X"). */
    public static String standardName(Db db, JsonObject section) {
        return section == null ? "" : Json.s(standard(db, Json.s(section, "standard_id")), "standard_description");
    }

    /** "X - A" for a section. */
    public static String className(Db db, JsonObject section) {
        if (section == null) {
            return "";
        }
        return standardName(db, section) + " - " + Json.s(section, "section_description");
    }

    /** Today as yyyy-MM-dd. */
    public static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date());
    }

    /** Now as yyyy-MM-dd HH:mm:ss. */
    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date());
    }
}
