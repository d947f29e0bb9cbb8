/*
 * Holds everything needed to create one online class as twenty-eight strings set once in the
 * constructor, with no getters or setters. It covers the class and subject, the content (a video
 * URL or an image), the validity dates, an optional live session with its meeting details, and
 * optional observer and substitute staff.
 */
package com.normenia.api.request;

/**
 * Body of the request for a new online class (postOnlineVideos); section_ids is a comma list, image is base64.
 */
public class PostOnlineVideosRequest {
    private String auth_token;
    private String section_ids;
    private String standard_id;
    private String user_id;
    private String user_type_id;
    private String subject_id;
    private String chapter;
    private String part;
    private String topic;
    private String title;
    private String description;
    /**
     * is_video and video_url are independent strings; this class does not check that a URL is
     * present when the flag is set.
     */
    private String is_video;
    private String video_url;
    private String image;
    private String start_date;
    private String expiry_date;
    /**
     * The interaction date, the start and end times and the three meeting fields are stored
     * whatever this flag holds.
     */
    private String is_live_interaction;
    private String interaction_date;
    private String start_time;
    private String end_time;
    private String meeting_url;
    private String meeting_id;
    private String meeting_password;
    private String extension;
    /**
     * Each flag is followed by its staff id; the class does not link the two, so any mix of flag
     * and id is stored as given.
     */
    private String is_observer;
    private String observer_staff_id;
    private String is_substitute;
    private String substitute_staff_id;

    /**
     * The twenty-eight parameters match field order one for one. Because every one is a String, a
     * shifted or swapped argument, such as start_time with end_time or a date pair, compiles and
     * is sent under the wrong key.
     */
    public PostOnlineVideosRequest(String auth_token, String section_ids, String standard_id, String user_id, String user_type_id, String subject_id, String chapter, String part, String topic, String title, String description, String is_video, String video_url, String image, String start_date, String expiry_date, String is_live_interaction, String interaction_date, String start_time, String end_time, String meeting_url, String meeting_id, String meeting_password, String extension, String is_observer, String observer_staff_id, String is_substitute, String substitute_staff_id) {
        this.auth_token = auth_token;
        this.section_ids = section_ids;
        this.standard_id = standard_id;
        this.user_id = user_id;
        this.user_type_id = user_type_id;
        this.subject_id = subject_id;
        this.chapter = chapter;
        this.part = part;
        this.topic = topic;
        this.title = title;
        this.description = description;
        this.is_video = is_video;
        this.video_url = video_url;
        this.image = image;
        this.start_date = start_date;
        this.expiry_date = expiry_date;
        this.is_live_interaction = is_live_interaction;
        this.interaction_date = interaction_date;
        this.start_time = start_time;
        this.end_time = end_time;
        this.meeting_url = meeting_url;
        this.meeting_id = meeting_id;
        this.meeting_password = meeting_password;
        this.extension = extension;
        this.is_observer = is_observer;
        this.observer_staff_id = observer_staff_id;
        this.is_substitute = is_substitute;
        this.substitute_staff_id = substitute_staff_id;
    }
}
