// Stand-in for the school's PHP web service (test/dev server, not part of the app).
package stubs.server.areas;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import stubs.server.Area;
import stubs.server.Db;
import stubs.server.Json;
import stubs.server.Registry;
import stubs.server.Req;
import stubs.server.School;

/**
 * Library desk and library members (student.students_new.library): catalogue, copies, issues and returns, lists of
 * the desk, member history, ratings and comments, ID-card QR codes, and the ISBN look-up the app asks an outside
 * book service for (served here under books/, answered from the own catalogue and data/library.json isbn_volumes).
 * A copy (book_copies.copy_id) is what the app calls book_group_id when it issues or looks up a copy; the groups of
 * the add-book form (getGroupList) are book_groups. An issue (book_issues) is "Taken" until returned ("Returned");
 * due_date = issue_date + the issue period of library_settings, fine = fine_per_day for each day past it.
 */
public class LibraryArea implements Area {

    @Override
    public String name() {
        return "library";
    }

    @Override
    public void register(Registry r) {
        r.register("getLibraryDashboard", this::dashboard);
        r.register("getLibraryBookList", this::books);
        r.register("getBookDetail", this::bookDetail);
        r.register("getGenerList", req -> list(req, "library_genres", "id", "genre_name"));
        r.register("getLanguageList", req -> list(req, "library_languages", "language_id", "language_name"));
        r.register("getGroupList", req -> list(req, "book_groups", "book_group_id", "group_name"));
        r.register("getAgeList", req -> list(req, "library_age_groups", "age_id", "age_description"));
        r.register("getRackList", req -> list(req, "library_racks", "phy_location_id", "rack_name"));
        r.register("getSchelfList", this::shelves);
        r.register("addBook", this::addBook);
        r.register("books/getIsbnDetail.php", this::isbn);
        r.register("getBookGroupId", req -> copy(req, copyByQr(req.db(), req.p("qr_code_data"))));
        r.register("getBookGroupIdByAccessionNo", req -> copy(req, req.db().first("book_copies", "accession_no", req.p("accession_no").trim())));
        r.register("addIssueBook", this::issue);
        r.register("acceptReturnBook", this::acceptReturn);
        r.register("getIssuedBookList", this::issuedList);
        r.register("getReturnBookList", this::returnedList);
        r.register("getLateBookList", this::lateList);
        r.register("getExpectedBookList", this::expectedList);
        r.register("getLibraryHistory", this::history);
        r.register("addComment", this::addComment);
        r.register("addBookRating", this::addRating);
        r.register("getManagementDetails", this::management);
        r.register("getStudentQrResponse", this::studentQr);
        r.register("getStaffQrResponse", req -> cardQr(req, "3", "Invalid Staff QR Code"));
        r.register("getMgmtQrResponse", req -> cardQr(req, "2", "Invalid Management QR Code"));
        r.register("getMgmtQrResponseBody", this::anyQr);
    }

    // ---------------------------------------------------------------- catalogue

    private JsonElement list(Req req, String table, String idField, String nameField) {
        JsonArray list = new JsonArray();
        for (JsonObject row : req.db().table(table)) {
            list.add(Json.obj(idField, Json.s(row, idField), nameField, Json.s(row, nameField)));
        }
        return list.size() == 0 ? Json.fail("No Data Found") : Json.ok("List", list);
    }

    private JsonElement shelves(Req req) {
        JsonArray list = new JsonArray();
        for (JsonObject row : req.db().where("library_shelves", "rack_id", req.p("rack_id"))) {
            list.add(Json.obj("phy_location_id", Json.s(row, "phy_location_id"), "shelf", Json.s(row, "shelf")));
        }
        return list.size() == 0 ? Json.fail("No Shelves Found") : Json.ok("Shelves", list);
    }

    private JsonElement books(Req req) {
        Db db = req.db();
        String title = req.p("title").trim().toLowerCase(Locale.ENGLISH);
        String author = req.p("author").trim().toLowerCase(Locale.ENGLISH);
        String letter = req.p("letter").trim().toLowerCase(Locale.ENGLISH);
        String letterField = "author".equals(req.p("search_type")) ? "author" : "title";
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject b : db.table("library_books")) {
            if (!lower(b, "title").contains(title) || !lower(b, "author").contains(author)
                    || !matchesId(req.p("genre_id"), Json.s(b, "genre_id")) || !matchesId(req.p("language_id"), Json.s(b, "language_id"))
                    || !lower(b, letterField).startsWith(letter)) {
                continue;
            }
            found.add(b);
        }
        found.sort(Comparator.comparing(b -> lower(b, "title")));
        JsonArray list = new JsonArray();
        for (JsonObject b : page(req, found)) {
            String bookId = Json.s(b, "book_id");
            JsonObject item = Json.obj("book_id", Json.i(b, "book_id"), "title", Json.s(b, "title"), "author", Json.s(b, "author"),
                    "language_name", languageName(db, b), "available", available(db, bookId) ? "1" : "0",
                    "rating", averageRating(db, bookId), "comments", comments(db, bookId, null),
                    "book_image", req.url(Json.s(b, "image")));
            list.add(item);
        }
        return list.size() == 0 ? Json.fail("No Books Found") : Json.ok("Books", list);
    }

    /** "", "0" and "-1" mean any. */
    private static boolean matchesId(String wanted, String value) {
        return wanted.isEmpty() || "0".equals(wanted) || "-1".equals(wanted) || wanted.equals(value);
    }

    private JsonElement bookDetail(Req req) {
        JsonObject b = req.db().first("library_books", "book_id", req.p("book_id"));
        if (b == null) {
            return Json.fail("Book not found");
        }
        return Json.ok("Book Detail", Json.obj("book_id", Json.i(b, "book_id"), "title", Json.s(b, "title"),
                "author", Json.s(b, "author"), "description", Json.s(b, "description")));
    }

    private JsonElement addBook(Req req) {
        Db db = req.db();
        String title = req.p("title").trim();
        String accession = req.p("accession_no").trim();
        if (title.isEmpty() || req.p("author").trim().isEmpty()) {
            return Json.fail("Enter book name and author");
        }
        if (accession.isEmpty()) {
            return Json.fail("Enter accession number");
        }
        if (db.first("book_copies", "accession_no", accession) != null) {
            return Json.fail("Accession number already exists");
        }
        String isbn = req.p("isbn_no").trim();
        JsonObject book = isbn.isEmpty() ? null : db.first("library_books", "isbn_no", isbn);
        if (book == null) {
            book = Json.obj("title", title, "author", req.p("author").trim(), "isbn_no", isbn);
            for (String k : new String[]{"type", "issuability", "title_link", "author_link", "description", "pages", "publisher",
                    "edition", "year", "weight", "height", "width", "depth", "binding", "condition", "language_id", "genre_id",
                    "phy_location_id", "location_id", "age_id", "price"}) {
                book.addProperty(k, req.p(k));
            }
            book.addProperty("group_id", req.p("group_id"));
            book.addProperty("image", req.p("image").isEmpty() ? "" : req.saveFile(req.p("image"), "jpg"));
            db.insert("library_books", "book_id", book);
        }
        JsonObject copy = Json.obj("book_id", Json.s(book, "book_id"), "accession_no", accession, "qr_code", "BOOK-" + accession,
                "acquisition_date", date(req.p("acquisition_date")), "purchased_from", req.p("purchased_from"),
                "purchase_no", req.p("purchase_no"), "purchase_date", req.p("purchase_date"), "invoice_no", req.p("invoice_no"),
                "invoice_date", req.p("invoice_date"), "price", req.p("price"), "added_by_login_id", req.p("login_id"));
        db.insert("book_copies", "copy_id", copy);
        return Json.ok("Book added successfully");
    }

    /** The outside ISBN service's answer ({totalItems, items[{volumeInfo}]}), from the catalogue or isbn_volumes. */
    private JsonElement isbn(Req req) {
        // The q value is read as one bare ISBN, with or without an isbn: prefix. The outside
        // service instead takes a full search query that can combine keywords and field prefixes,
        // so any other kind of query here finds nothing.
        String isbn = req.p("q").replaceFirst("(?i)^isbn:", "").trim();
        Db db = req.db();
        JsonObject answer = new JsonObject();
        JsonArray items = new JsonArray();
        JsonObject book = isbn.isEmpty() ? null : db.first("library_books", "isbn_no", isbn);
        JsonObject volume = isbn.isEmpty() ? null : db.first("isbn_volumes", "isbn", isbn);
        if (book != null) {
            items.add(volume(Json.s(book, "title"), Json.s(book, "author"), Json.i(book, "pages"), Json.s(book, "year")));
        } else if (volume != null) {
            items.add(volume(Json.s(volume, "title"), Json.s(volume, "authors"), Json.i(volume, "page_count"),
                    Json.s(volume, "published_date")));
        }
        answer.addProperty("kind", "books#volumes");
        answer.addProperty("totalItems", items.size());
        if (items.size() > 0) {
            answer.add("items", items);
        }
        return answer;
    }

    /**
     * Only title, authors, pageCount and publishedDate are filled in here; the outside volume
     * search also returns other volumeInfo fields, such as publisher, description and
     * industryIdentifiers, when it has them.
     */
    private static JsonObject volume(String title, String authors, int pages, String published) {
        JsonArray names = new JsonArray();
        for (String a : authors.split(",")) {
            if (!a.trim().isEmpty()) {
                names.add(a.trim());
            }
        }
        JsonObject info = Json.obj("title", title, "authors", names, "pageCount", pages, "publishedDate", published);
        return Json.obj("volumeInfo", info);
    }

    // ---------------------------------------------------------------- copies, issue, return

    private static JsonObject copyByQr(Db db, String qr) {
        JsonObject copy = db.first("book_copies", "qr_code", qr.trim());
        return copy != null ? copy : db.first("book_copies", "accession_no", qr.trim());
    }

    private JsonElement copy(Req req, JsonObject copy) {
        Db db = req.db();
        if (copy == null) {
            return Json.fail("Book not found");
        }
        JsonObject book = db.first("library_books", "book_id", Json.s(copy, "book_id"));
        JsonObject settings = settings(db);
        JsonObject open = openIssue(db, Json.s(copy, "copy_id"));
        JsonObject p = Json.obj("book_group_id", Json.i(copy, "copy_id"), "book_id", Json.i(copy, "book_id"),
                "accession_no", Json.s(copy, "accession_no"), "title", Json.s(book, "title"), "author", Json.s(book, "author"),
                "isbn_no", Json.s(book, "isbn_no"), "is_taken", open == null ? 0 : 1, "issue_book_id", open == null ? 0 : Json.i(open, "issue_book_id"),
                "student_issue_period", Json.s(settings, "student_issue_period"), "staff_issue_period", Json.s(settings, "staff_issue_period"));
        if (open != null) {
            JsonObject person = member(db, open);
            JsonObject section = "students".equals(School.personTable(Json.s(open, "user_type_id")))
                    ? School.section(db, Json.s(person, "section_id")) : null;
            p.addProperty("name", School.fullName(person));
            p.addProperty("user_type_id", Json.s(open, "user_type_id"));
            p.addProperty("standard_description", School.standardName(db, section));
            p.addProperty("section_description", Json.s(section, "section_description"));
            p.addProperty("fine", fine(db, open));
        }
        return Json.ok("Book Found", p);
    }

    private JsonElement issue(Req req) {
        Db db = req.db();
        JsonObject copy = db.first("book_copies", "copy_id", req.p("book_group_id"));
        if (copy == null) {
            return Json.fail("Book not found");
        }
        String type = req.p("user_type_id");
        String userId = req.p("user_login_id");
        JsonObject person = db.first(School.personTable(type), School.personIdField(type), userId);
        if (person == null || "0".equals(userId)) {
            return Json.fail("User not found");
        }
        if (openIssue(db, Json.s(copy, "copy_id")) != null) {
            return Json.fail("Book already issued");
        }
        JsonObject book = db.first("library_books", "book_id", Json.s(copy, "book_id"));
        String issuability = Json.s(book, "issuability");
        if ("Not Issuable".equalsIgnoreCase(issuability)) {
            return Json.fail("This book is not issuable");
        }
        boolean student = "students".equals(School.personTable(type));
        if (student && "Staff Only".equalsIgnoreCase(issuability)) {
            return Json.fail("This book is issued to staff only");
        }
        String issueDate = date(req.p("issue_date", School.today()));
        JsonObject settings = settings(db);
        String due = addDays(issueDate, Json.i(settings, student ? "student_issue_period" : "staff_issue_period"));
        db.insert("book_issues", "issue_book_id", Json.obj("copy_id", Json.s(copy, "copy_id"), "book_id", Json.s(copy, "book_id"),
                "user_type_id", type, "user_id", userId, "issue_date", issueDate, "due_date", due, "return_date", "",
                "fine", "", "status", "Taken", "issued_by_login_id", req.p("login_id")));
        return Json.ok("Book issued successfully");
    }

    private JsonElement acceptReturn(Req req) {
        Db db = req.db();
        JsonObject issue = db.first("book_issues", "issue_book_id", req.p("issue_book_id"));
        if (issue == null) {
            return Json.fail("Issued book not found");
        }
        if (!"Taken".equals(Json.s(issue, "status"))) {
            return Json.fail("Book already returned");
        }
        String returnDate = date(req.p("return_date", School.today()));
        if (returnDate.compareTo(Json.s(issue, "issue_date")) < 0) {
            return Json.fail("Return date is before the issue date");
        }
        issue.addProperty("fine", req.p("fine").trim().isEmpty() ? fine(db, issue, returnDate) : req.p("fine").trim());
        issue.addProperty("return_date", returnDate);
        issue.addProperty("status", "Returned");
        issue.addProperty("received_by_login_id", req.p("login_id"));
        return Json.ok("Book returned successfully");
    }

    // ---------------------------------------------------------------- desk lists

    private JsonElement dashboard(Req req) {
        Db db = req.db();
        String today = School.today();
        int issued = 0;
        int returned = 0;
        int late = 0;
        int expected = 0;
        for (JsonObject i : db.table("book_issues")) {
            boolean taken = "Taken".equals(Json.s(i, "status"));
            issued += today.equals(Json.s(i, "issue_date")) ? 1 : 0;
            returned += !taken && today.equals(Json.s(i, "return_date")) ? 1 : 0;
            late += taken && Json.s(i, "due_date").compareTo(today) < 0 ? 1 : 0;
            expected += taken && today.equals(Json.s(i, "due_date")) ? 1 : 0;
        }
        return Json.ok("Library Dashboard", Json.obj("issue_book_count", issued, "receipt_book_count", returned,
                "late_book_count", late, "expected_book_count", expected));
    }

    /** status "1" returned, "0" pending, otherwise all; issue_date narrows to one day. */
    private JsonElement issuedList(Req req) {
        String date = req.p("issue_date").isEmpty() ? "" : date(req.p("issue_date"));
        String status = req.p("status");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject i : req.db().table("book_issues")) {
            boolean taken = "Taken".equals(Json.s(i, "status"));
            if ((date.isEmpty() || date.equals(Json.s(i, "issue_date"))) && !("1".equals(status) && taken) && !("0".equals(status) && !taken)) {
                rows.add(i);
            }
        }
        return issueList(req, rows);
    }

    private JsonElement returnedList(Req req) {
        String date = req.p("return_date").isEmpty() ? "" : date(req.p("return_date"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject i : req.db().table("book_issues")) {
            if (!"Taken".equals(Json.s(i, "status")) && (date.isEmpty() || date.equals(Json.s(i, "return_date")))) {
                rows.add(i);
            }
        }
        return issueList(req, rows);
    }

    private JsonElement lateList(Req req) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject i : req.db().where("book_issues", "status", "Taken")) {
            if (Json.s(i, "due_date").compareTo(School.today()) < 0) {
                rows.add(i);
            }
        }
        return issueList(req, rows);
    }

    private JsonElement expectedList(Req req) {
        return issueList(req, req.db().where("book_issues", "status", "Taken", "due_date", School.today()));
    }

    private JsonElement issueList(Req req, List<JsonObject> rows) {
        Db db = req.db();
        List<JsonObject> sorted = new ArrayList<>(rows);
        sorted.sort(Comparator.comparing((JsonObject i) -> Json.i(i, "issue_book_id")).reversed());
        JsonArray list = new JsonArray();
        for (JsonObject i : page(req, sorted)) {
            JsonObject book = db.first("library_books", "book_id", Json.s(i, "book_id"));
            JsonObject copy = db.first("book_copies", "copy_id", Json.s(i, "copy_id"));
            JsonObject person = member(db, i);
            String table = School.personTable(Json.s(i, "user_type_id"));
            boolean taken = "Taken".equals(Json.s(i, "status"));
            JsonObject item = Json.obj("issue_book_id", Json.i(i, "issue_book_id"), "book_id", Json.i(i, "book_id"),
                    "title", Json.s(book, "title"), "author", Json.s(book, "author"), "language_name", languageName(db, book),
                    "fine", taken ? fine(db, i) : Json.s(i, "fine"), "image_path", req.url(Json.s(person, "image_path")),
                    "book_image", req.url(Json.s(book, "image")), "auto_index_no", Json.s(copy, "accession_no"),
                    "name", School.fullName(person), "user_type", "students".equals(table) ? "Student" : "staff".equals(table) ? "Staff" : "Management",
                    "status", taken ? "Taken" : "Available", "issue_date", Json.s(i, "issue_date"),
                    "return_date", taken ? Json.s(i, "due_date") : Json.s(i, "return_date"));
            if ("students".equals(table)) {
                JsonObject section = School.section(db, Json.s(person, "section_id"));
                item.addProperty("standard_description", School.standardName(db, section));
                item.addProperty("section_description", Json.s(section, "section_description"));
            }
            list.add(item);
        }
        return list.size() == 0 ? Json.fail("No Books Found") : Json.ok("Books", list);
    }

    // ---------------------------------------------------------------- member: history, rating, comments

    private JsonElement history(Req req) {
        Db db = req.db();
        JsonObject login = School.login(db, req.p("login_id"));
        if (login == null) {
            return Json.fail("User not found");
        }
        String table = School.personTable(Json.s(login, "user_type_id"));
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject i : db.table("book_issues")) {
            if (table.equals(School.personTable(Json.s(i, "user_type_id"))) && Json.s(login, "user_detail_id").equals(Json.s(i, "user_id"))) {
                mine.add(i);
            }
        }
        mine.sort(Comparator.comparing((JsonObject i) -> Json.i(i, "issue_book_id")).reversed());
        JsonArray list = new JsonArray();
        String loginId = Json.s(login, "login_id");
        for (JsonObject i : page(req, mine)) {
            String bookId = Json.s(i, "book_id");
            JsonObject book = db.first("library_books", "book_id", bookId);
            JsonObject rating = db.first("book_ratings", "book_id", bookId, "login_id", loginId);
            boolean taken = "Taken".equals(Json.s(i, "status"));
            list.add(Json.obj("book_id", Json.i(i, "book_id"), "issue_book_id", Json.i(i, "issue_book_id"),
                    "rating", rating == null ? 0 : Json.i(rating, "rating"), "title", Json.s(book, "title"),
                    "author", Json.s(book, "author"), "language_name", languageName(db, book), "issue_date", Json.s(i, "issue_date"),
                    "return_date", taken ? Json.s(i, "due_date") : Json.s(i, "return_date"), "status", taken ? "Issued" : "Returned",
                    "comments", comments(db, bookId, loginId)));
        }
        return list.size() == 0 ? Json.fail("No History Found") : Json.ok("History", list);
    }

    private JsonElement addComment(Req req) {
        Db db = req.db();
        if (db.first("library_books", "book_id", req.p("book_id")) == null) {
            return Json.fail("Book not found");
        }
        if (req.p("comments").trim().isEmpty()) {
            return Json.fail("Enter your comment");
        }
        db.insert("book_comments", "comment_id", Json.obj("book_id", req.p("book_id"), "login_id", req.p("login_id"),
                "comments", req.p("comments").trim(), "added_at", School.now()));
        return Json.ok("Comment added successfully");
    }

    private JsonElement addRating(Req req) {
        Db db = req.db();
        if (db.first("library_books", "book_id", req.p("book_id")) == null) {
            return Json.fail("Book not found");
        }
        double rating;
        try {
            rating = Double.parseDouble(req.p("rating"));
        } catch (NumberFormatException e) {
            rating = 0;
        }
        if (rating < 1 || rating > 5) {
            return Json.fail("Select a rating from 1 to 5");
        }
        if (db.first("book_ratings", "book_id", req.p("book_id"), "login_id", req.p("login_id")) != null) {
            return Json.fail("You have already rated this book");
        }
        db.insert("book_ratings", "rating_id", Json.obj("book_id", req.p("book_id"), "login_id", req.p("login_id"),
                "rating", String.valueOf(Math.round(rating))));
        return Json.ok("Rating added successfully");
    }

    // ---------------------------------------------------------------- people for the issue desk

    private JsonElement management(Req req) {
        JsonArray list = new JsonArray();
        for (JsonObject m : req.db().table("management")) {
            list.add(Json.obj("mgmt_id", Json.i(m, "mgmt_id"), "first_name", School.fullName(m)));
        }
        return list.size() == 0 ? Json.fail("No Management Found") : Json.ok("Management", list);
    }

    private JsonElement studentQr(Req req) {
        JsonObject s = req.db().first("students", "qr_code", req.p("qr_code_data").trim());
        return s == null ? Json.fail("Invalid Student QR Code") : Json.ok("Student Details", student(req.db(), s));
    }

    private static JsonObject student(Db db, JsonObject s) {
        JsonObject section = School.section(db, Json.s(s, "section_id"));
        return Json.obj("student_id", Json.i(s, "student_id"), "user_type_id", "4", "first_name", Json.s(s, "first_name"),
                "last_name", Json.s(s, "last_name"), "admission_number", Json.s(s, "admission_number"), "qr_code", Json.s(s, "qr_code"),
                "standard_id", Json.i(section, "standard_id"), "section_id", Json.i(section, "section_id"),
                "standard_description", School.standardName(db, section), "section_description", Json.s(section, "section_description"));
    }

    private JsonElement cardQr(Req req, String type, String failure) {
        JsonObject card = req.db().first("id_cards", "qr_code", req.p("qr_code_data").trim(), "user_type_id", type);
        JsonObject person = card == null ? null
                : req.db().first(School.personTable(type), School.personIdField(type), Json.s(card, "user_detail_id"));
        return person == null ? Json.fail(failure) : Json.ok("Details", card(card, person));
    }

    private static JsonObject card(JsonObject card, JsonObject person) {
        String type = Json.s(card, "user_type_id");
        String idField = School.personIdField(type);
        return Json.obj(idField, Json.i(person, idField), "user_type_id", type, "first_name", Json.s(person, "first_name"),
                "last_name", Json.s(person, "last_name"));
    }

    /** Any ID card: a student's (user_type_id 4), a staff member's (3) or a management member's (2). */
    private JsonElement anyQr(Req req) {
        Db db = req.db();
        String qr = req.p("qr_code_data").trim();
        JsonObject s = db.first("students", "qr_code", qr);
        if (s != null) {
            return Json.ok("Details", student(db, s));
        }
        JsonObject card = db.first("id_cards", "qr_code", qr);
        String type = Json.s(card, "user_type_id");
        JsonObject person = card == null ? null : db.first(School.personTable(type), School.personIdField(type), Json.s(card, "user_detail_id"));
        return person == null ? Json.fail("Invalid QR Code") : Json.ok("Details", card(card, person));
    }

    // ---------------------------------------------------------------- helpers

    private static JsonObject settings(Db db) {
        JsonObject s = db.first("library_settings");
        return s == null ? new JsonObject() : s;
    }

    private static JsonObject openIssue(Db db, String copyId) {
        return db.first("book_issues", "copy_id", copyId, "status", "Taken");
    }

    private static JsonObject member(Db db, JsonObject issue) {
        String type = Json.s(issue, "user_type_id");
        return db.first(School.personTable(type), School.personIdField(type), Json.s(issue, "user_id"));
    }

    private static String fine(Db db, JsonObject issue) {
        return fine(db, issue, School.today());
    }

    /** fine_per_day for each day from the due date to the given day. */
    private static String fine(Db db, JsonObject issue, String on) {
        long days = daysBetween(Json.s(issue, "due_date"), on);
        return String.valueOf(Math.max(0, days) * Json.i(settings(db), "fine_per_day"));
    }

    private static String languageName(Db db, JsonObject book) {
        return Json.s(db.first("library_languages", "language_id", Json.s(book, "language_id")), "language_name");
    }

    private static boolean available(Db db, String bookId) {
        for (JsonObject c : db.where("book_copies", "book_id", bookId)) {
            if (openIssue(db, Json.s(c, "copy_id")) == null) {
                return true;
            }
        }
        return false;
    }

    private static double averageRating(Db db, String bookId) {
        List<JsonObject> ratings = db.where("book_ratings", "book_id", bookId);
        double sum = 0;
        for (JsonObject r : ratings) {
            sum += Json.i(r, "rating");
        }
        return ratings.isEmpty() ? 0 : Math.round(sum / ratings.size() * 10) / 10.0;
    }

    /** Comments on a book (of one login when loginId is given), oldest first. */
    private static JsonArray comments(Db db, String bookId, String loginId) {
        JsonArray list = new JsonArray();
        for (JsonObject c : db.where("book_comments", "book_id", bookId)) {
            if (loginId == null || loginId.equals(Json.s(c, "login_id"))) {
                list.add(Json.obj("comment_id", Json.s(c, "comment_id"), "comments", Json.s(c, "comments"), "added_at", Json.s(c, "added_at")));
            }
        }
        return list;
    }

    private static String lower(JsonObject row, String key) {
        return Json.s(row, key).toLowerCase(Locale.ENGLISH);
    }

    /** Rows start_count .. end_count (all rows when the app sends no window). */
    private static List<JsonObject> page(Req req, List<JsonObject> rows) {
        int start = number(req.p("start_count"));
        int end = number(req.p("end_count"));
        if (end <= start) {
            return rows;
        }
        if (start >= rows.size()) {
            return Collections.emptyList();
        }
        return rows.subList(start, Math.min(end, rows.size()));
    }

    private static int number(String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The app sends yyyy-MM-dd, yyyy-M-d (date pickers) or dd-MMM-yyyy: as yyyy-MM-dd. */
    static String date(String value) {
        String v = value.trim();
        for (String f : new String[]{"yyyy-M-d", "dd-MMM-yyyy"}) {
            try {
                SimpleDateFormat in = new SimpleDateFormat(f, Locale.ENGLISH);
                in.setLenient(false);
                return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(in.parse(v));
            } catch (ParseException e) {
                // next form
            }
        }
        return v;
    }

    private static String addDays(String date, int days) {
        Calendar c = Calendar.getInstance();
        try {
            c.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(date));
        } catch (ParseException e) {
            return date;
        }
        c.add(Calendar.DATE, days);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(c.getTime());
    }

    private static long daysBetween(String from, String to) {
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            return (f.parse(to).getTime() - f.parse(from).getTime()) / 86400000L;
        } catch (ParseException e) {
            return 0;
        }
    }
}
