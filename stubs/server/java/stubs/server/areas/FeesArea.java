// Stand-in for the school's PHP web service (test/dev server, not part of the app).
package stubs.server.areas;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import stubs.server.Area;
import stubs.server.Db;
import stubs.server.Json;
import stubs.server.Registry;
import stubs.server.Req;
import stubs.server.School;

/**
 * Fees: a student's payment schedules and their details, online payment (a transaction, the PayU
 * hashes, the gateways' completion calls that record the payment, the receipt page), and the fee
 * reports of management and teachers (password check, academic years, schedules, terms, totals of a
 * schedule / term / class, payment types). Everything is computed from the dues and the payments.
 *
 * Seed: data/fees.json (and the fee rows of data/management.json). Tables: fee_settings {setting_key,
 * setting_password}; payment_gateway {payu_mid, payu_env, payu_salt}; payment_types {payment_type_id,
 * payment_type}; fee_terms {fees_term_id, academic_id, fees_term_name}; fee_schedules
 * {fees_payment_schedule_master_id, academic_id, payment_schedule_title, from_date, to_date (due date),
 * term_ids, app_fee_view, late_fine}; fee_components {fees_payment_schedule_id, fees_category_name, amount};
 * fee_concessions {student_id, fees_payment_schedule_id, concession_name, amount}; fee_dues (one row a
 * student and schedule: fees_payment_schedule_id, amount allocated, status paid/partial/unpaid, kept up to
 * date here; management's dashboard reads it); fee_collections {fees_collection_id, student_id, academic_id,
 * fees_payment_schedule_id, payment_schedule_title, amount, fine_amt, counter_login_id ("0" online),
 * date, type CASH/CHEQUE/ONLINE, bank_name, payment_type_id, transaction_id}; fee_refunds
 * {refund_id, fees_collection_id, refund, amount}. Stored: fee_transactions, fee_payment_tokens.
 */
public class FeesArea implements Area {

    private static final String ONLINE_TYPE_ID = "3";

    @Override
    public String name() {
        return "fees";
    }

    @Override
    public void register(Registry r) {
        r.register("getPaymentSchedule", this::schedulesOfStudent);
        r.register("getPaymentScheduleDetails", this::scheduleDetails);
        r.register("initializeTransaction", this::initializeTransaction);
        r.register("payu_hash_generation.php", this::payuHashes);
        r.register("payu_suc_fail_res.php", this::payuResult);
        r.register("rzp_complete_payment.php", this::razorpayComplete);
        r.register("feesReceipt.php", this::receipt);
        r.register("ARYAN_SCHOOL_GENERATE_TOKEN_RESPONSE_CALL", this::paymentToken);
        r.register("VALIDATE_FEES_MODULE_PASSWORD_RESPONSE_CALL", this::checkPassword);
        r.register("ACADEMIC_LIST_RESPONSE_CALL", this::academicYears);
        r.register("getAllPaymentSchedules", this::schedulesOfYear);
        r.register("TERM_WISE_LIST_RESPONSE_CALL", this::termsOfYear);
        r.register("getFeesDetailSchedule", this::scheduleTotals);
        r.register("TERM_WISE_DETAIL_RESPONSE_CALL", this::termTotals);
        r.register("getFeeDetailsByScheduleAndClass", this::classTotals);
        r.register("GET_PAYMENT_OPTION_RESPONSE_CALL", this::paymentTypes);
    }

    // ------------------------------------------------------------------ a student's dues

    /** Where a student stands on one due: allocated, concession, payments, the late fine now. */
    private static final class Standing {
        JsonObject due;
        JsonObject schedule;
        double allocated;
        double concession;
        double collected;
        double fineNow;
        List<JsonObject> payments;

        double receivable() {
            return allocated - concession;
        }

        double remaining() {
            return Math.max(0, receivable() - collected);
        }

        String status() {
            if (remaining() == 0) {
                return collected > receivable() ? "Overpaid" : "Paid";
            }
            if (collected > 0) {
                return "Partially Paid";
            }
            return School.today().compareTo(Json.s(schedule, "to_date")) > 0 ? "Overdue" : "Unpaid";
        }
    }

    private static Standing standing(Db db, JsonObject due) {
        Standing s = new Standing();
        String student = Json.s(due, "student_id");
        String scheduleId = Json.s(due, "fees_payment_schedule_id");
        s.due = due;
        s.schedule = db.first("fee_schedules", "fees_payment_schedule_master_id", scheduleId);
        s.allocated = number(Json.s(due, "amount"));
        for (JsonObject c : db.where("fee_concessions", "student_id", student, "fees_payment_schedule_id", scheduleId)) {
            s.concession += number(Json.s(c, "amount"));
        }
        s.payments = byNumber(db.where("fee_collections", "student_id", student, "fees_payment_schedule_id", scheduleId), "fees_collection_id");
        for (JsonObject p : s.payments) {
            s.collected += number(Json.s(p, "amount"));
        }
        boolean late = School.today().compareTo(Json.s(s.schedule, "to_date")) > 0;
        s.fineNow = s.remaining() > 0 && late ? number(Json.s(s.schedule, "late_fine")) : 0;
        return s;
    }

    /** The student's dues of the current academic year, in the order of the schedules' start dates. */
    private static List<Standing> standingsOf(Db db, String studentId) {
        String year = Json.s(School.currentYear(db), "academic_id");
        List<Standing> list = new ArrayList<>();
        for (JsonObject due : db.where("fee_dues", "student_id", studentId, "academic_id", year)) {
            Standing s = standing(db, due);
            if (s.schedule != null) {
                list.add(s);
            }
        }
        list.sort(Comparator.comparing((Standing s) -> Json.s(s.schedule, "from_date")));
        return list;
    }

    private JsonElement schedulesOfStudent(Req req) {
        Db db = req.db();
        if (School.student(db, req.p("student_id")) == null) {
            return Json.fail("No Student Found");
        }
        JsonArray list = new JsonArray();
        for (Standing s : standingsOf(db, req.p("student_id"))) {
            boolean paid = s.remaining() == 0;
            String terms = Json.s(s.schedule, "term_ids");
            list.add(Json.obj("fees_payment_schedule_id", Json.i(s.schedule, "fees_payment_schedule_master_id"),
                    "payment_schedule_title", Json.s(s.schedule, "payment_schedule_title"),
                    "date", shortDate(Json.s(s.schedule, "from_date")) + " - " + shortDate(Json.s(s.schedule, "to_date")),
                    "amount", text(s.allocated), "status", s.status(), "terms", termNames(db, terms),
                    "app_fee_view", Json.s(s.schedule, "app_fee_view"), "fine", text(s.fineNow), "term_ids", terms,
                    "paid_term_ids", paid ? terms : "", "unpaid_term_ids", paid ? "" : terms));
        }
        return list.size() == 0 ? Json.fail("No Payment Schedules Found") : Json.ok("Payment Schedules", list);
    }

    private JsonElement scheduleDetails(Req req) {
        Db db = req.db();
        JsonObject student = School.student(db, req.p("student_id"));
        JsonObject due = db.first("fee_dues", "student_id", req.p("student_id"), "fees_payment_schedule_id", req.p("schedule_id"));
        if (student == null || due == null) {
            return Json.fail("No Fee Details Found");
        }
        Standing s = standing(db, due);
        JsonArray components = new JsonArray();
        for (JsonObject c : db.where("fee_components", "fees_payment_schedule_id", req.p("schedule_id"))) {
            components.add(Json.obj("fees_category_name", Json.s(c, "fees_category_name"), "amount", Json.i(c, "amount")));
        }
        JsonArray concessions = new JsonArray();
        for (JsonObject c : db.where("fee_concessions", "student_id", req.p("student_id"), "fees_payment_schedule_id", req.p("schedule_id"))) {
            concessions.add(Json.obj("concession_name", Json.s(c, "concession_name"), "amount", Json.s(c, "amount")));
        }
        JsonArray payments = new JsonArray();
        for (JsonObject p : s.payments) {
            JsonArray refunds = new JsonArray();
            for (JsonObject f : db.where("fee_refunds", "fees_collection_id", Json.s(p, "fees_collection_id"))) {
                refunds.add(Json.obj("refund_id", Json.s(f, "refund_id"), "refund", Json.s(f, "refund"), "amount", Json.s(f, "amount")));
            }
            payments.add(Json.obj("fees_collection_id", Json.s(p, "fees_collection_id"), "bank_name", Json.s(p, "bank_name"),
                    "date", shortDate(Json.s(p, "date")), "amount", num(number(Json.s(p, "amount"))),
                    "fine", num(number(Json.s(p, "fine_amt"))), "type", Json.s(p, "type"), "refund", refunds));
        }
        JsonObject gateway = first(db, "payment_gateway");
        return Json.ok("Payment Schedule Details", Json.obj("components", components, "concessions", concessions,
                "fine", (int) s.fineNow, "payment", payments, "status", s.status(),
                "final_payable", text(s.remaining() + s.fineNow), "rem_conc_amnt", text(s.concession),
                "rem_amnt_to_pay", text(s.remaining() + s.fineNow), "rem_amnt_to_pay_without_fine", text(s.remaining()),
                "total_insta_waiver_amount", "0", "total_insta_charge", "0",
                "payu_mid", Json.s(gateway, "payu_mid"), "payu_env", Json.s(gateway, "payu_env"),
                "father_name", Json.s(student, "father_name"), "student_name", School.fullName(student),
                "admission_number", Json.s(student, "admission_number")));
    }

    // ------------------------------------------------------------------ online payment

    /** Opens a transaction for what is left to pay on the schedule (the stand-in's own figures). */
    private JsonElement initializeTransaction(Req req) {
        Db db = req.db();
        JsonObject student = School.student(db, req.p("student_id"));
        JsonObject due = db.first("fee_dues", "student_id", req.p("student_id"), "fees_payment_schedule_id", req.p("schedule_id"));
        if (student == null || due == null) {
            return Json.fail("No Fee Details Found");
        }
        Standing s = standing(db, due);
        if (s.remaining() == 0) {
            return Json.fail("Fees already paid for this schedule");
        }
        JsonObject txn = Json.obj("student_id", req.p("student_id"), "schedule_id", req.p("schedule_id"),
                "term_ids", req.p("term_ids"), "amount", req.p("amount"), "concession", req.p("concession"),
                "fine", req.p("fine"), "fees_info", req.p("fees_info"), "os_type", req.p("os_type"),
                "unique_device_id", req.p("unique_device_id"), "payable_amount", text(s.remaining()),
                "payable_fine", text(s.fineNow), "status", "initiated", "created_at", School.now());
        txn.addProperty("transaction_id", "TXN" + db.nextId("fee_transactions", "txn_no"));
        db.insert("fee_transactions", "txn_no", txn);
        JsonObject section = School.section(db, Json.s(student, "section_id"));
        return Json.ok("Transaction initialized", Json.obj("first_name", School.fullName(student),
                "admission_number", Json.s(student, "admission_number"),
                "standard_description", School.standardName(db, section),
                "section_description", Json.s(section, "section_description"),
                "father_name", Json.s(student, "father_name"), "date_of_birth", Json.s(student, "date_of_birth"),
                "father_mobile_phone", Json.s(student, "father_mobile_phone"),
                "father_mail_id", Json.s(student, "father_mail_id"),
                "transaction_id", Json.s(txn, "transaction_id")));
    }

    /** PayU's request hashes (sha512 over the posted fields and the merchant salt), for a known transaction. */
    private JsonElement payuHashes(Req req) {
        Db db = req.db();
        if (db.first("fee_transactions", "transaction_id", req.p("txnid")) == null) {
            return Json.fail("Invalid transaction");
        }
        String salt = Json.s(first(db, "payment_gateway"), "payu_salt");
        String key = req.p("key");
        String payment = String.join("|", key, req.p("txnid"), req.p("amount"), req.p("productinfo"), req.p("firstname"),
                req.p("email"), req.p("udf1"), req.p("udf2"), req.p("udf3"), req.p("udf4"), req.p("udf5"), "", "", "", "", "", salt);
        return Json.ok("Hashes", Json.obj("payment_hash", sha512(payment),
                "vas_for_mobile_sdk_hash", sha512(key + "|vas_for_mobile_sdk|default|" + salt),
                "payment_related_details_for_mobile_sdk_hash", sha512(key + "|payment_related_details_for_mobile_sdk|default|" + salt)));
    }

    /** PayU's success / failure post (surl = furl): a success records the payment, a failure closes the transaction. */
    private JsonElement payuResult(Req req) {
        Db db = req.db();
        JsonObject txn = db.first("fee_transactions", "transaction_id", req.p("txnid"));
        if (txn == null) {
            return Json.fail("Invalid transaction");
        }
        if (!"success".equalsIgnoreCase(req.p("status"))) {
            if ("initiated".equals(Json.s(txn, "status"))) {
                txn.addProperty("status", "failed");
            }
            return Json.fail("Payment failed");
        }
        return complete(db, txn, "PayU", req.p("mihpayid"));
    }

    private JsonElement razorpayComplete(Req req) {
        Db db = req.db();
        JsonObject txn = db.first("fee_transactions", "transaction_id", req.p("transaction_id"), "student_id", req.p("student_id"));
        if (txn == null) {
            return Json.fail("Invalid transaction");
        }
        return complete(db, txn, "Razorpay", req.p("rzp_transaction_id"));
    }

    /** Records the transaction's payment once (an online payment, counter 0) and brings the due's status up to date. */
    private static JsonElement complete(Db db, JsonObject txn, String gateway, String reference) {
        if (!"initiated".equals(Json.s(txn, "status"))) {
            return Json.fail("Payment already recorded");
        }
        JsonObject schedule = db.first("fee_schedules", "fees_payment_schedule_master_id", Json.s(txn, "schedule_id"));
        JsonObject row = db.insert("fee_collections", "fees_collection_id", Json.obj("student_id", Json.s(txn, "student_id"),
                "academic_id", Json.s(schedule, "academic_id"), "fees_payment_schedule_id", Json.s(txn, "schedule_id"),
                "payment_schedule_title", Json.s(schedule, "payment_schedule_title"), "amount", Json.s(txn, "payable_amount"),
                "fine_amt", Json.s(txn, "payable_fine"), "counter_login_id", "0", "date", School.today(), "type", "ONLINE",
                "bank_name", gateway, "payment_type_id", ONLINE_TYPE_ID, "transaction_id", Json.s(txn, "transaction_id"),
                "gateway_reference", reference));
        txn.addProperty("status", "success");
        txn.addProperty("fees_collection_id", Json.s(row, "fees_collection_id"));
        JsonObject due = db.first("fee_dues", "student_id", Json.s(txn, "student_id"), "fees_payment_schedule_id", Json.s(txn, "schedule_id"));
        Standing s = standing(db, due);
        due.addProperty("status", s.remaining() == 0 ? "paid" : s.collected > 0 ? "partial" : "unpaid");
        return Json.ok("Payment successful. Receipt No " + Json.s(row, "fees_collection_id"));
    }

    /** The receipt of one payment, as the web page FeesWebviewActivity shows. */
    private JsonElement receipt(Req req) {
        Db db = req.db();
        JsonObject c = db.first("fee_collections", "fees_collection_id", req.p("collection_id"));
        JsonObject student = c == null ? null : School.student(db, Json.s(c, "student_id"));
        StringBuilder html = new StringBuilder("<html><body><h2>").append(esc(Json.s(School.school(db), "school_name")))
                .append("</h2><h3>Fee Receipt</h3>");
        if (student == null) {
            return Json.obj("_html", html.append("<p>Receipt not found</p></body></html>").toString());
        }
        double amount = number(Json.s(c, "amount"));
        double fine = number(Json.s(c, "fine_amt"));
        String mode = Json.s(c, "type") + (Json.s(c, "bank_name").isEmpty() ? "" : " (" + Json.s(c, "bank_name") + ")");
        String[][] rows = {{"Receipt No", Json.s(c, "fees_collection_id")}, {"Date", shortDate(Json.s(c, "date"))},
                {"Student", School.fullName(student)}, {"Admission No", Json.s(student, "admission_number")},
                {"Class", School.className(db, School.section(db, Json.s(student, "section_id")))},
                {"Fee", Json.s(c, "payment_schedule_title")}, {"Paid by", mode}, {"Amount", text(amount)},
                {"Fine", text(fine)}, {"Total", text(amount + fine)}};
        html.append("<table border=\"1\">");
        for (String[] r : rows) {
            html.append("<tr><td>").append(esc(r[0])).append("</td><td>").append(esc(r[1])).append("</td></tr>");
        }
        return Json.obj("_html", html.append("</table></body></html>").toString());
    }

    /** A payment token for the bank's page (Axis EasyPay): stored, its value is the reply's parameters. */
    private JsonElement paymentToken(Req req) {
        JsonObject row = req.db().insert("fee_payment_tokens", null, Json.obj("token", UUID.randomUUID().toString(),
                "login_id", req.p("login_id"), "student_name", req.p("student_name"), "amount", req.p("amount"),
                "admission_no", req.p("admission_no"), "created_at", School.now()));
        return Json.ok("Token generated", new JsonPrimitive(Json.s(row, "token")));
    }

    // ------------------------------------------------------------------ fee reports

    private JsonElement checkPassword(Req req) {
        JsonObject setting = req.db().first("fee_settings", "setting_key", req.p("setting_key"));
        if (setting == null || !Json.s(setting, "setting_password").equals(req.p("setting_password"))) {
            return Json.fail("Incorrect password");
        }
        return Json.ok("Password verified");
    }

    private JsonElement academicYears(Req req) {
        JsonArray list = new JsonArray();
        List<JsonObject> years = byNumber(req.db().table("academic_years"), "academic_id");
        for (int i = years.size() - 1; i >= 0; i--) {
            list.add(Json.obj("academic_id", Json.s(years.get(i), "academic_id"),
                    "academic_description", Json.s(years.get(i), "academic_description")));
        }
        return list.size() == 0 ? Json.fail("No Academic Years Found") : Json.ok("Academic Years", list);
    }

    private JsonElement schedulesOfYear(Req req) {
        JsonArray list = new JsonArray();
        for (JsonObject s : schedules(req.db(), year(req))) {
            list.add(Json.obj("fees_payment_schedule_master_id", Json.s(s, "fees_payment_schedule_master_id"),
                    "payment_schedule_title", Json.s(s, "payment_schedule_title")));
        }
        return list.size() == 0 ? Json.fail("No Payment Schedules Found") : Json.ok("Payment Schedules", list);
    }

    private JsonElement termsOfYear(Req req) {
        JsonArray list = new JsonArray();
        for (JsonObject t : byNumber(req.db().where("fee_terms", "academic_id", year(req)), "fees_term_id")) {
            list.add(Json.obj("fees_term_id", Json.s(t, "fees_term_id"), "fees_term_name", Json.s(t, "fees_term_name")));
        }
        return list.size() == 0 ? Json.fail("No Terms Found") : Json.ok("Terms", list);
    }

    private JsonElement paymentTypes(Req req) {
        JsonArray list = new JsonArray();
        for (JsonObject t : byNumber(req.db().table("payment_types"), "payment_type_id")) {
            list.add(Json.obj("payment_type_id", Json.s(t, "payment_type_id"), "payment_type", Json.s(t, "payment_type")));
        }
        return list.size() == 0 ? Json.fail("No Payment Types Found") : Json.ok("Payment Types", list);
    }

    private JsonElement scheduleTotals(Req req) {
        List<JsonObject> dues = dues(req.db(), Arrays.asList(req.p("schedule_id")), null);
        return dues.isEmpty() ? Json.fail("No Fees Allocated For This Schedule")
                : Json.ok("Fee Details", totals(req, dues, req.p("counter_login_id")));
    }

    private JsonElement termTotals(Req req) {
        List<JsonObject> dues = dues(req.db(), schedulesOfTerm(req.db(), req.p("fees_term_id"), year(req)), null);
        return dues.isEmpty() ? Json.fail("No Fees Allocated For This Term")
                : Json.ok("Fee Details", totals(req, dues, req.p("counter_login_id")));
    }

    /** Totals of a section (class_id) for a schedule, or for a term when type is "Term", with each student's split-up. */
    private JsonElement classTotals(Req req) {
        Db db = req.db();
        List<String> schedules = "Term".equalsIgnoreCase(req.p("type"))
                ? schedulesOfTerm(db, req.p("schedule_id"), year(req)) : Arrays.asList(req.p("schedule_id"));
        List<JsonObject> dues = dues(db, schedules, req.p("class_id"));
        if (dues.isEmpty()) {
            return Json.fail("No Fees Allocated For This Class");
        }
        JsonObject p = totals(req, dues, "");
        Map<String, double[]> perStudent = new LinkedHashMap<>();
        for (JsonObject due : dues) {
            Standing s = standing(db, due);
            double[] v = perStudent.computeIfAbsent(Json.s(due, "student_id"), k -> new double[5]);
            v[0] += s.allocated;
            v[1] += s.concession;
            v[2] += s.receivable();
            for (JsonObject c : s.payments) {
                if (counted(c, "", req.p("payment_type_id"))) {
                    v[3] += number(Json.s(c, "amount"));
                    v[4] += number(Json.s(c, "fine_amt"));
                }
            }
        }
        List<JsonObject> splitups = new ArrayList<>();
        for (Map.Entry<String, double[]> e : perStudent.entrySet()) {
            JsonObject st = School.student(db, e.getKey());
            double[] v = e.getValue();
            splitups.add(Json.obj("student_id", Json.i(st, "student_id"), "first_name", School.fullName(st),
                    "roll_number", Json.i(st, "roll_number"), "admission_number", Json.s(st, "admission_number"),
                    "allocated_amount", num(v[0]), "concession_amount", num(v[1]), "receivable_amount", num(v[2]),
                    "collected_amount", num(v[3]), "fine_amt", num(v[4]), "insta_charge", 0, "insta_waiver_amount", 0,
                    "gradient1", ""));
        }
        splitups.sort(Comparator.comparingInt((JsonObject o) -> Json.i(o, "roll_number")));
        p.add("students_splitups", Json.array(splitups));
        return Json.ok("Fee Details", p);
    }

    /**
     * Totals over dues: allocated, concession, receivable, pending, paid / partly paid / unpaid; the
     * collected amount and fine only of payments at the counter and of the payment type asked for.
     */
    private static JsonObject totals(Req req, List<JsonObject> dues, String counter) {
        Db db = req.db();
        double allocated = 0;
        double concession = 0;
        double pending = 0;
        double collected = 0;
        double fine = 0;
        double partial = 0;
        double refunded = 0;
        int paid = 0;
        int unpaid = 0;
        Set<String> students = new LinkedHashSet<>();
        Set<String> payers = new LinkedHashSet<>();
        Map<String, Double> refunds = new LinkedHashMap<>();
        for (JsonObject due : dues) {
            Standing s = standing(db, due);
            students.add(Json.s(due, "student_id"));
            allocated += s.allocated;
            concession += s.concession;
            pending += s.remaining();
            if (s.remaining() == 0) {
                paid++;
            } else if (s.collected > 0) {
                partial += s.collected;
            } else {
                unpaid++;
            }
            for (JsonObject c : s.payments) {
                if (counted(c, counter, req.p("payment_type_id"))) {
                    collected += number(Json.s(c, "amount"));
                    fine += number(Json.s(c, "fine_amt"));
                    payers.add(Json.s(due, "student_id"));
                    for (JsonObject f : db.where("fee_refunds", "fees_collection_id", Json.s(c, "fees_collection_id"))) {
                        refunded += number(Json.s(f, "amount"));
                        refunds.merge(Json.s(f, "refund"), number(Json.s(f, "amount")), Double::sum);
                    }
                }
            }
        }
        JsonArray refundList = new JsonArray();
        for (Map.Entry<String, Double> e : refunds.entrySet()) {
            refundList.add(Json.obj("refund", e.getKey(), "amount", num(e.getValue())));
        }
        double receivable = allocated - concession;
        return Json.obj("tot_refund_amt", text(refunded), "tot_paid_cnt", String.valueOf(paid),
                "tot_partial_paid", text(partial), "tot_unpaid_cnt", String.valueOf(unpaid), "tot_pending", num(pending),
                "tot_allocated", num(allocated), "tot_concession", num(concession), "tot_insta_waiver", 0,
                "tot_insta_charge", 0, "tot_student", students.size(), "tot_collected_student", payers.size(),
                "tot_receivable", num(receivable), "tot_collected", num(collected), "tot_fine_collected", num(fine),
                "per_collected", num(receivable == 0 ? 0 : Math.round(collected * 10000 / receivable) / 100.0),
                "refund", refundList);
    }

    /** A payment at the counter (""/"0": any) and of the payment type (""/"0": any). */
    private static boolean counted(JsonObject c, String counter, String typeId) {
        return (counter.isEmpty() || counter.equals("0") || counter.equals(Json.s(c, "counter_login_id")))
                && (typeId.isEmpty() || typeId.equals("0") || typeId.equals(Json.s(c, "payment_type_id")));
    }

    /** Dues of the schedules, of the students of a section when sectionId is given. */
    private static List<JsonObject> dues(Db db, List<String> scheduleIds, String sectionId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject due : db.table("fee_dues")) {
            if (scheduleIds.contains(Json.s(due, "fees_payment_schedule_id")) && (sectionId == null
                    || sectionId.equals(Json.s(School.student(db, Json.s(due, "student_id")), "section_id")))) {
                out.add(due);
            }
        }
        return out;
    }

    private static List<JsonObject> schedules(Db db, String year) {
        List<JsonObject> list = db.where("fee_schedules", "academic_id", year);
        list.sort(Comparator.comparing((JsonObject s) -> Json.s(s, "from_date")));
        return list;
    }

    private static List<String> schedulesOfTerm(Db db, String termId, String year) {
        List<String> ids = new ArrayList<>();
        for (JsonObject s : schedules(db, year)) {
            if (Arrays.asList(Json.s(s, "term_ids").split(",")).contains(termId)) {
                ids.add(Json.s(s, "fees_payment_schedule_master_id"));
            }
        }
        return ids;
    }

    // ------------------------------------------------------------------ helpers

    /** The academic year asked for, or the current one (a teacher's report sends none). */
    private static String year(Req req) {
        String year = req.p("academic_id");
        return year.isEmpty() || year.equals("null") ? Json.s(School.currentYear(req.db()), "academic_id") : year;
    }

    private static String termNames(Db db, String termIds) {
        List<String> names = new ArrayList<>();
        for (String id : termIds.split(",")) {
            JsonObject t = db.first("fee_terms", "fees_term_id", id.trim());
            if (t != null) {
                names.add(Json.s(t, "fees_term_name"));
            }
        }
        return String.join(", ", names);
    }

    private static JsonObject first(Db db, String table) {
        return db.table(table).isEmpty() ? new JsonObject() : db.table(table).get(0);
    }

    private static List<JsonObject> byNumber(List<JsonObject> rows, String field) {
        List<JsonObject> list = new ArrayList<>(rows);
        list.sort(Comparator.comparingInt((JsonObject o) -> Json.i(o, field)));
        return list;
    }

    private static double number(String s) {
        try {
            return s.trim().isEmpty() ? 0 : Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** An amount as a JSON number, whole amounts without a decimal part. */
    private static Number num(double d) {
        return d == Math.floor(d) ? (Number) (long) d : (Number) d;
    }

    /** An amount as text ("6000", "6000.5"). */
    private static String text(double d) {
        return String.valueOf(num(d));
    }

    /** "2026-11-30" -> "30 Nov 2026". */
    private static String shortDate(String date) {
        try {
            return new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(date));
        } catch (Exception e) {
            return date;
        }
    }

    private static String sha512(String s) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-512").digest(s.getBytes(StandardCharsets.UTF_8));
            return String.format("%0128x", new BigInteger(1, d));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
