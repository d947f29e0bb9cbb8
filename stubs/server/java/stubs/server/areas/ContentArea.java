// Stand-in for the school's PHP web service (test/dev server, not part of the app).
package stubs.server.areas;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import stubs.server.Area;
import stubs.server.Json;
import stubs.server.Registry;
import stubs.server.Req;
import stubs.server.School;

/**
 * The school's published content: calendar events, notice board, news, infotainment articles,
 * photo albums (likes per account), videos, competitions (registrations per student) and thoughts
 * of the day. Seed: data/content.json. Lists are newest first in pages of 10: startCount 0 is the
 * first page, otherwise the id of the last item the app has (competitions: the number it has).
 */
public class ContentArea implements Area {

    private static final int PAGE = 10;

    @Override
    public String name() {
        return "content";
    }

    @Override
    public void register(Registry r) {
        r.register("CalendarDetails.php", this::calendarEvents);
        r.register("NewsFeedsList_v4.php", this::notices);
        r.register("NewsFeedsList.php", this::notices);
        r.register("NewsDescriptionDetail.php", this::noticeDetail);
        r.register("SchoolNewsFeedsList.php", this::news);
        r.register("SchoolNewsDescriptionDetail.php", this::newsDetail);
        r.register("getArticlesList", this::articles);
        r.register("ArticlesList.php", this::articles);
        r.register("ArticlesList_v4.php", this::articles);
        r.register("ArticleDescription.php", this::articleDetail);
        r.register("v4/getAlbumTitles.php", this::albums);
        r.register("getAlbumTitles.php", this::albums);
        r.register("v4/getAlbumImages.php", this::albumImages);
        r.register("getAlbumImages.php", this::albumImages);
        r.register("likeUnLikePhoto", this::likePhoto);
        r.register("getVideos.php", this::videos);
        r.register("v4/loadAllCompetitions.php", this::competitions);
        r.register("loadAllCompetitions.php", this::competitions);
        r.register("competitionDetail.php", this::competitionDetail);
        r.register("registerCompetition.php", this::registerCompetition);
        r.register("TodayThoughtList.php", this::thoughts);
        r.register("TodayThoughtList_v4.php", this::thoughts);
        r.register("TodayThoughtDetails.php", this::thoughtDetail);
    }

    // --- calendar -------------------------------------------------------------------------------

    private JsonElement calendarEvents(Req req) {
        List<JsonObject> events = sorted(req.db().table("calendar_events"), "date", false);
        JsonArray list = new JsonArray();
        for (JsonObject e : events) {
            list.add(Json.obj("event_id", Json.s(e, "event_id"), "date", Json.s(e, "date"),
                    "title", Json.s(e, "title"), "color", Json.s(e, "color")));
        }
        return list.size() == 0 ? Json.fail("No Events Found") : Json.ok("Events", list);
    }

    // --- notice board ---------------------------------------------------------------------------

    /** Notices the user may see: management all; a student public ones and those of the class; others public and staff ones. */
    private JsonElement notices(Req req) {
        String type = req.p("user_type_id");
        String standardId = "";
        if (!req.p("stu_id").isEmpty()) {
            JsonObject student = School.student(req.db(), req.p("stu_id"));
            standardId = Json.s(School.section(req.db(), Json.s(student, "section_id")), "standard_id");
        }
        List<JsonObject> visible = new ArrayList<>();
        for (JsonObject n : req.db().table("notices")) {
            String to = Json.s(n, "visible_to");
            boolean management = type.equals("1") || type.equals("2") || type.equals("19");
            boolean student = type.equals("4");
            if (management || to.equals("1")
                    || (student && to.equals("0") && (Json.s(n, "vboard_to").isEmpty() || contains(Json.s(n, "vboard_to"), standardId)))
                    || (!student && to.equals("2"))) {
                visible.add(n);
            }
        }
        JsonArray list = new JsonArray();
        for (JsonObject n : pageById(visible, "notice_id", req.p("startCount"))) {
            String to = Json.s(n, "visible_to");
            list.add(Json.obj("id", Json.s(n, "notice_id"), "vboard_title", Json.s(n, "title"),
                    "vboard_description", Json.s(n, "description"), "updated_date", Json.s(n, "updated_date"),
                    "notice_type", to, "notice_type_name", to.equals("0") ? "class" : to.equals("2") ? "staff" : "public",
                    "attachment_url", req.url(Json.s(n, "attachment")), "image", req.url(Json.s(n, "image")),
                    "is_important", Json.s(n, "is_important").isEmpty() ? "0" : Json.s(n, "is_important")));
        }
        // Both notice screens show their "no notices" dialog for a successful reply with an empty list.
        return Json.ok(list.size() == 0 ? "No Notices Found" : "Notices", list);
    }

    private JsonElement noticeDetail(Req req) {
        JsonObject n = req.db().first("notices", "notice_id", req.p("newsId"));
        if (n == null) {
            return Json.fail("Notice not found");
        }
        return Json.ok("Notice", one(Json.obj("vboard_description", Json.s(n, "description"))));
    }

    // --- news -----------------------------------------------------------------------------------

    private JsonElement news(Req req) {
        JsonArray list = new JsonArray();
        for (JsonObject n : pageById(req.db().table("news"), "news_id", req.p("startCount"))) {
            list.add(Json.obj("news_id", Json.s(n, "news_id"), "news_title", Json.s(n, "news_title"),
                    "news_description", Json.s(n, "news_description"), "updated_date", Json.s(n, "updated_date")));
        }
        return list.size() == 0 ? Json.fail("No News Found") : Json.ok("News", list);
    }

    private JsonElement newsDetail(Req req) {
        JsonObject n = req.db().first("news", "news_id", req.p("newsId"));
        if (n == null) {
            return Json.fail("News not found");
        }
        return Json.ok("News", one(Json.obj("news_description", Json.s(n, "news_description"),
                "img_url", req.url(Json.s(n, "img_url")))));
    }

    // --- infotainment articles ------------------------------------------------------------------

    private JsonElement articles(Req req) {
        JsonArray list = new JsonArray();
        for (JsonObject a : pageById(req.db().table("articles"), "id", req.p("startCount"))) {
            list.add(Json.obj("id", Integer.valueOf(Json.i(a, "id")), "article_tittle", Json.s(a, "article_tittle"),
                    "article_description", Json.s(a, "article_description"),
                    "article_image", req.url(Json.s(a, "article_image")), "category_name", Json.s(a, "category_name"),
                    "category_image", req.url(Json.s(a, "category_image")),
                    "attachment_url", req.url(Json.s(a, "attachment_url")), "updated_date", Json.s(a, "updated_date")));
        }
        return list.size() == 0 ? Json.fail("No Articles Found") : Json.ok("Articles", list);
    }

    private JsonElement articleDetail(Req req) {
        JsonObject a = req.db().first("articles", "id", req.p("articleId"));
        if (a == null) {
            return Json.fail("Article not found");
        }
        return Json.ok("Article", one(Json.obj("article_description", Json.s(a, "article_description"),
                "article_link", Json.s(a, "article_link"), "img_url", req.url(Json.s(a, "article_image")))));
    }

    // --- photo gallery --------------------------------------------------------------------------

    private JsonElement albums(Req req) {
        JsonArray list = new JsonArray();
        for (JsonObject a : sorted(req.db().table("albums"), "advertisement_id", true)) {
            List<JsonObject> images = req.db().where("album_images", "advertisement_id", Json.s(a, "advertisement_id"));
            String cover = Json.s(a, "img_url").isEmpty() && !images.isEmpty() ? Json.s(images.get(0), "img_url") : Json.s(a, "img_url");
            list.add(Json.obj("advertisement_id", Json.s(a, "advertisement_id"), "title", Json.s(a, "title"),
                    "description", Json.s(a, "description"), "img_cnt", String.valueOf(images.size()),
                    "img_url", req.url(cover)));
        }
        return list.size() == 0 ? Json.fail("No Albums Found") : Json.ok("Albums", list);
    }

    /** The photos of an album (by advertisement_id, or by album title for the old screen), with whether login_id liked each. */
    private JsonElement albumImages(Req req) {
        JsonObject album = req.has("advertisement_id")
                ? req.db().first("albums", "advertisement_id", req.p("advertisement_id"))
                : req.db().first("albums", "title", req.p("title"));
        if (album == null) {
            return Json.fail("Album not found");
        }
        JsonArray list = new JsonArray();
        for (JsonObject i : req.db().where("album_images", "advertisement_id", Json.s(album, "advertisement_id"))) {
            boolean liked = req.db().first("photo_likes", "attachment_id", Json.s(i, "id"), "login_id", req.p("login_id")) != null;
            list.add(Json.obj("id", Json.s(i, "id"), "img_url", req.url(Json.s(i, "img_url")), "title", Json.s(i, "title"),
                    "description", Json.s(album, "description"), "is_user_liked", Integer.valueOf(liked ? 1 : 0)));
        }
        return list.size() == 0 ? Json.fail("No Images Found") : Json.ok("Images", list);
    }

    /** is_like "1" adds the account's like of the photo, "0" takes it back; answers the state now. */
    private JsonElement likePhoto(Req req) {
        String photoId = req.p("attachment_id");
        String loginId = req.p("login_id");
        if (req.db().first("album_images", "id", photoId) == null) {
            return Json.fail("Image not found");
        }
        if (School.login(req.db(), loginId) == null) {
            return Json.fail("Invalid user");
        }
        JsonObject like = req.db().first("photo_likes", "attachment_id", photoId, "login_id", loginId);
        boolean wanted = req.p("is_like").equals("1");
        if (wanted && like == null) {
            req.db().insert("photo_likes", null, Json.obj("attachment_id", photoId, "login_id", loginId));
        } else if (!wanted && like != null) {
            req.db().delete("photo_likes", like);
        }
        return Json.ok(wanted ? "Liked" : "Unliked", Json.obj("is_like", Integer.valueOf(wanted ? 1 : 0)));
    }

    // --- videos ---------------------------------------------------------------------------------

    /** Public videos and class videos; a student (stu_id) sees only the class videos of the section. */
    private JsonElement videos(Req req) {
        String sectionId = req.p("stu_id").isEmpty() ? "" : Json.s(School.student(req.db(), req.p("stu_id")), "section_id");
        JsonArray list = new JsonArray();
        for (JsonObject v : sorted(req.db().table("videos"), "created_datetime", true)) {
            boolean isClass = Json.s(v, "video_type_name").equals("class");
            if (isClass && !sectionId.isEmpty() && !sectionId.equals(Json.s(v, "section_id"))) {
                continue;
            }
            JsonObject section = School.section(req.db(), Json.s(v, "section_id"));
            JsonObject subject = req.db().first("subjects", "subject_id", Json.s(v, "subject_id"));
            list.add(Json.obj("video_id", Json.s(v, "video_id"), "title", Json.s(v, "title"),
                    "description", Json.s(v, "description"), "video_url", Json.s(v, "video_url"),
                    "video_type_name", Json.s(v, "video_type_name"), "created_datetime", Json.s(v, "created_datetime"),
                    "Section", Json.s(section, "section_description"),
                    "Standard", isClass ? School.standardName(req.db(), section) : "",
                    "Subject", Json.s(subject, "subject_name")));
        }
        return list.size() == 0 ? Json.fail("No Videos Found") : Json.ok("Videos", list);
    }

    // --- competitions ---------------------------------------------------------------------------

    private JsonElement competitions(Req req) {
        List<JsonObject> all = sorted(req.db().table("competitions"), "date_of_competition", true);
        int from = Math.max(0, Json.i(Json.obj("n", req.p("startCount")), "n"));
        JsonArray list = new JsonArray();
        for (JsonObject c : all.subList(Math.min(from, all.size()), Math.min(from + PAGE, all.size()))) {
            list.add(Json.obj("competition_id", Json.s(c, "competition_id"), "title", Json.s(c, "title"),
                    "description", Json.s(c, "description"), "img_url", req.url(Json.s(c, "img_url")),
                    "date_of_competition", Json.s(c, "date_of_competition"),
                    "IsRegistrationBtnShow", open(c) ? "1" : "0"));
        }
        return list.size() == 0 ? Json.fail("No Competitions Found") : Json.ok("Competitions", list);
    }

    private JsonElement competitionDetail(Req req) {
        JsonObject c = req.db().first("competitions", "competition_id", req.p("competition_id"));
        if (c == null) {
            return Json.fail("Competition not found");
        }
        boolean registered = req.db().first("competition_registrations", "competition_id", req.p("competition_id"),
                "student_id", req.p("student_id")) != null;
        return Json.ok("Competition", one(Json.obj("description", Json.s(c, "description"),
                "registration_closing_date", Json.s(c, "registration_closing_date"),
                "IsRegistrationBtnShow", open(c) ? "1" : "0", "isAlreadyRegistered", registered ? "1" : "0")));
    }

    /** Stores a student's registration; refuses an unknown student or competition, a closed one and a second registration. */
    private JsonElement registerCompetition(Req req) {
        String competitionId = req.p("competition_id");
        String studentId = req.p("student_id");
        JsonObject c = req.db().first("competitions", "competition_id", competitionId);
        if (c == null) {
            return Json.fail("Competition not found");
        }
        if (School.student(req.db(), studentId) == null) {
            return Json.fail("Only students can register for a competition");
        }
        if (!open(c)) {
            return Json.fail("Registration for this competition is closed");
        }
        if (req.db().first("competition_registrations", "competition_id", competitionId, "student_id", studentId) != null) {
            return Json.fail("You have already registered for this competition");
        }
        req.db().insert("competition_registrations", "registration_id", Json.obj("competition_id", competitionId,
                "student_id", studentId, "registered_at", School.now()));
        return Json.ok("You have registered for " + Json.s(c, "title") + " successfully");
    }

    private static boolean open(JsonObject competition) {
        return Json.s(competition, "registration_closing_date").compareTo(School.today()) >= 0;
    }

    // --- thoughts of the day --------------------------------------------------------------------

    private JsonElement thoughts(Req req) {
        JsonArray list = new JsonArray();
        for (JsonObject t : pageById(req.db().table("thoughts"), "id", req.p("startCount"))) {
            list.add(Json.obj("id", Json.s(t, "id"), "title", Json.s(t, "title"),
                    "description", Json.s(t, "description"), "updated_date", Json.s(t, "updated_date")));
        }
        return list.size() == 0 ? Json.fail("No Thoughts Found") : Json.ok("Thoughts", list);
    }

    private JsonElement thoughtDetail(Req req) {
        JsonObject t = req.db().first("thoughts", "id", req.p("todaysId"));
        if (t == null) {
            return Json.fail("Thought not found");
        }
        return Json.ok("Thought", one(Json.obj("description", Json.s(t, "description"))));
    }

    // --- helpers --------------------------------------------------------------------------------

    /** Newest (highest id) first; a startCount other than 0 continues below that id. */
    private static List<JsonObject> pageById(List<JsonObject> rows, final String idField, String startCount) {
        long before = Json.i(Json.obj("n", startCount), "n");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : sorted(rows, idField, true)) {
            if ((before <= 0 || Json.i(row, idField) < before) && out.size() < PAGE) {
                out.add(row);
            }
        }
        return out;
    }

    /** Rows ordered by a field (numerically when both values are numbers), descending when asked. */
    private static List<JsonObject> sorted(List<JsonObject> rows, final String field, boolean descending) {
        List<JsonObject> out = new ArrayList<>(rows);
        Comparator<JsonObject> order = new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                String x = Json.s(a, field);
                String y = Json.s(b, field);
                if (x.matches("\\d+") && y.matches("\\d+")) {
                    return Long.compare(Long.parseLong(x), Long.parseLong(y));
                }
                return x.compareTo(y);
            }
        };
        Collections.sort(out, descending ? Collections.reverseOrder(order) : order);
        return out;
    }

    private static boolean contains(String commaList, String id) {
        for (String part : commaList.split(",")) {
            if (part.trim().equals(id)) {
                return true;
            }
        }
        return false;
    }

    private static JsonArray one(JsonObject item) {
        JsonArray a = new JsonArray();
        a.add(item);
        return a;
    }
}
