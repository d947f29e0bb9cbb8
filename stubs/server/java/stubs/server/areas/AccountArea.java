// Stand-in for the school's PHP web service (test/dev server, not part of the app).
package stubs.server.areas;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.List;
import java.util.Random;

import stubs.server.Area;
import stubs.server.Db;
import stubs.server.Json;
import stubs.server.Registry;
import stubs.server.Req;
import stubs.server.School;

/**
 * Login, session and account endpoints. Seed: data/account.json
 * (logins, app_versions). Stores: devices, login_log, user_logs, otps, password_resets; new
 * passwords and api keys go into the logins rows.
 */
public class AccountArea implements Area {
    private final Random random = new SecureRandom();

    @Override
    public String name() {
        return "account";
    }

    @Override
    public void register(Registry r) {
        r.register("Login.php", this::login);
        r.register("v4/validOtp.php", this::validOtp);
        r.register("register_device.php", this::registerDevice);
        r.register("unregister_device.php", this::unregisterDevice);
        r.register("changePassword.php", req -> changePassword(req, false));
        r.register("v4/changePassword.php", req -> changePassword(req, "1".equals(req.p("is_validate"))));
        r.register("getAccountValidity", this::accountValidity);
        r.register("getAppVersion", this::appVersion);
        r.register("AddUserLog", this::addUserLog);
        r.register("forgotPassword", this::forgotPassword);
        r.register("verifyUserMobileNumber", this::verifyUserMobileNumber);
        r.register("sendOtp", this::sendOtp);
    }

    /** username + password -> one entry per account with these credentials (the app keeps the last). */
    private JsonElement login(Req req) {
        Db db = req.db();
        String username = req.p("username").trim();
        String password = req.p("password");
        JsonArray accounts = new JsonArray();
        for (JsonObject login : db.where("logins", "username", username)) {
            if (Json.s(login, "password").equals(password) && "1".equals(Json.s(login, "active"))) {
                accounts.add(loginEntry(req, login));
                logLogin(req, login, "password");
            }
        }
        if (accounts.size() == 0) {
            return Json.fail("Invalid Username or Password");
        }
        return Json.ok("Login Successful", accounts);
    }

    /** OTP login: the last OTP sent to the number for the user type must match. */
    private JsonElement validOtp(Req req) {
        Db db = req.db();
        String type = req.p("user_type_id");
        String mobile = req.p("mobile_number");
        JsonObject sent = null;
        for (JsonObject otp : db.where("otps", "user_type_id", type, "mobile_number", mobile)) {
            sent = otp;
        }
        if (sent == null || !Json.s(sent, "otp").equals(req.p("otp")) || "1".equals(Json.s(sent, "used"))) {
            return Json.fail("Invalid OTP");
        }
        sent.addProperty("used", "1");
        JsonArray accounts = new JsonArray();
        for (JsonObject login : accountsByMobile(db, type, mobile)) {
            accounts.add(loginEntry(req, login));
            logLogin(req, login, "otp");
        }
        if (accounts.size() == 0) {
            return Json.fail("No account found for this mobile number");
        }
        return Json.ok("Login Successful", accounts);
    }

    private JsonObject loginEntry(Req req, JsonObject login) {
        Db db = req.db();
        JsonObject person = School.person(db, login);
        JsonObject school = School.school(db);
        String type = Json.s(login, "user_type_id");
        String apiKey = Json.s(login, "api_key");
        if (apiKey.isEmpty()) {
            apiKey = token(32);
            login.addProperty("api_key", apiKey);
        }
        boolean isStudent = "4".equals(type);
        JsonObject section = School.section(db, Json.s(person, "section_id"));
        return Json.obj(
                "loginId", Json.s(login, "login_id"),
                "userDetailsId", Json.s(login, "user_detail_id"),
                "userTypeId", type,
                "apiKey", apiKey,
                "name", School.fullName(person),
                "imagePath", req.url(Json.s(person, "image_path")),
                "is_sub_admin", Json.s(login, "is_sub_admin").isEmpty() ? "0" : Json.s(login, "is_sub_admin"),
                "roll_number", isStudent ? Json.s(person, "roll_number") : "",
                "action_bar_color", Json.s(school, "action_bar_color"),
                "status_bar_color", Json.s(school, "status_bar_color"),
                "smartClassUserId", isStudent ? Json.s(person, "smart_class_user_id") : "",
                "is_smart_class_activated", isStudent ? flag(person, "is_smart_class_activated") : "0",
                "is_qr_code_activated", isStudent ? flag(person, "is_qr_code_activated") : "0",
                "gender", Json.s(person, "gender"), "father_name", Json.s(person, "father_name"),
                "standard", School.standardName(db, section), "section", Json.s(section, "section_description"));
    }

    private void logLogin(Req req, JsonObject login, String how) {
        req.db().insert("login_log", "log_id", Json.obj(
                "login_id", Json.s(login, "login_id"),
                "user_type_id", Json.s(login, "user_type_id"),
                "user_detail_id", Json.s(login, "user_detail_id"),
                "unique_device_id", req.p("unique_device_id"),
                "os_type", req.p("os_type"),
                "method", how,
                "logged_at", School.now()));
    }

    /** FCM/GCM token of a user's device: one row per unique_device_id (replaced on each call). */
    private JsonElement registerDevice(Req req) {
        Db db = req.db();
        String device = req.p("unique_device_id");
        JsonObject row = device.isEmpty() ? null : db.first("devices", "unique_device_id", device);
        if (row == null) {
            row = db.insert("devices", "device_id", new JsonObject());
            row.addProperty("unique_device_id", device);
        }
        row.addProperty("gcm_id", req.p("gcmId"));
        row.addProperty("user_id", req.p("userId"));
        row.addProperty("user_type_id", req.p("userTypeId"));
        row.addProperty("device_type_id", req.p("deviceTypeId"));
        row.addProperty("updated_at", School.now());
        return Json.ok("Device Registered Successfully");
    }

    /** Logout: the device stops receiving the user's notifications. */
    private JsonElement unregisterDevice(Req req) {
        Db db = req.db();
        List<JsonObject> rows = db.where("devices", "unique_device_id", req.p("unique_device_id"),
                "user_id", req.p("userId"), "user_type_id", req.p("userTypeId"));
        for (JsonObject row : rows) {
            db.delete("devices", row);
        }
        return Json.ok("Device Unregistered Successfully");
    }

    /** Checks the old password; validateOnly answers without changing it (v4 is_validate=1). */
    private JsonElement changePassword(Req req, boolean validateOnly) {
        JsonObject login = School.loginOf(req.db(), req.p("user_type_id"), req.p("user_detail_id"));
        if (login == null) {
            return Json.fail("User not found");
        }
        if (!Json.s(login, "password").equals(req.p("old_password"))) {
            return Json.fail("Current password is incorrect");
        }
        if (validateOnly) {
            return Json.ok("Password verified");
        }
        String newPassword = req.p("new_password");
        if (newPassword.isEmpty()) {
            return Json.fail("New password cannot be empty");
        }
        login.addProperty("password", newPassword);
        return Json.ok("Password changed successfully");
    }

    /** A session stays valid while its login exists and is active. */
    private JsonElement accountValidity(Req req) {
        JsonObject login = School.login(req.db(), req.p("login_id"));
        if (login == null || !"1".equals(Json.s(login, "active"))) {
            return Json.fail("Account is not valid");
        }
        return Json.ok("Account is valid");
    }

    private JsonElement appVersion(Req req) {
        String os = req.p("os_type", "1");
        JsonObject v = req.db().first("app_versions", "os_type", os);
        if (v == null) {
            return Json.fail("No version information for os_type " + os);
        }
        JsonObject p = new JsonObject();
        Json.both(p, "latestVersion", "latest_version", Json.s(v, "latest_version"));
        Json.both(p, "forceUpdate", "force_update", Json.i(v, "force_update"));
        return Json.ok("success", p);
    }

    private JsonElement addUserLog(Req req) {
        req.db().insert("user_logs", "log_id", Json.obj(
                "login_id", req.p("login_id"),
                "user_type_id", req.p("user_type_id"),
                "user_details_id", req.p("user_details_id"),
                "unique_device_id", req.p("unique_device_id"),
                "os_type", req.p("os_type"),
                "logged_at", School.now()));
        return Json.ok("Log added");
    }

    /** Student's admission number + a parent's phone: a reset mail goes to the parent's mail id. */
    private JsonElement forgotPassword(Req req) {
        Db db = req.db();
        JsonObject student = db.first("students", "admission_number", req.p("admission_no").trim());
        String phone = req.p("phone_no").trim();
        if (student == null || phone.isEmpty()
                || !(phone.equals(Json.s(student, "father_mobile_phone")) || phone.equals(Json.s(student, "mother_mobile_number")))) {
            return Json.fail("Admission number and phone number do not match");
        }
        String email = phone.equals(Json.s(student, "mother_mobile_number")) && !Json.s(student, "mother_mail_id").isEmpty()
                ? Json.s(student, "mother_mail_id") : Json.s(student, "father_mail_id");
        if (email.isEmpty()) {
            return Json.fail("No mail id registered for this student");
        }
        db.insert("password_resets", "reset_id", Json.obj(
                "student_id", Json.s(student, "student_id"),
                "email", email,
                "token", token(16),
                "requested_at", School.now()));
        return Json.ok("Password reset mail sent", Json.obj("email", email));
    }

    private JsonElement verifyUserMobileNumber(Req req) {
        if (accountsByMobile(req.db(), req.p("user_type_id"), req.p("mobile_number")).isEmpty()) {
            return Json.fail("This mobile number is not registered");
        }
        return Json.ok("Mobile number verified");
    }

    /** Makes a 4-digit OTP for a registered number (kept in table otps; no SMS is sent). */
    private JsonElement sendOtp(Req req) {
        String type = req.p("user_type_id");
        String mobile = req.p("mobile_number");
        if (accountsByMobile(req.db(), type, mobile).isEmpty()) {
            return Json.fail("This mobile number is not registered");
        }
        String otp = String.valueOf(1000 + random.nextInt(9000));
        req.db().insert("otps", "otp_id", Json.obj(
                "user_type_id", type, "mobile_number", mobile, "otp", otp, "used", "0", "sent_at", School.now()));
        return Json.ok("OTP sent to " + mobile);
    }

    private static List<JsonObject> accountsByMobile(Db db, String userTypeId, String mobile) {
        if (mobile == null || mobile.trim().isEmpty()) {
            return new java.util.ArrayList<>();
        }
        return db.where("logins", "user_type_id", userTypeId, "mobile_number", mobile.trim(), "active", "1");
    }

    private static String flag(JsonObject row, String key) {
        return "1".equals(Json.s(row, key)) ? "1" : "0";
    }

    private String token(int length) {
        String hex = "0123456789abcdef";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {
            sb.append(hex.charAt(random.nextInt(16)));
        }
        return sb.toString();
    }
}
