/*
 * Holds one competition as plain strings, with no parsing or validation. It is filled through the
 * setters. attachment_url has a getter but no setter, so nothing in this class assigns it.
 * Serialization writes all seven fields, so every page receives the full object.
 */
package com.normenia.competitions;

import java.io.Serializable;

/**
 * One competition of the list (v4/loadAllCompetitions.php): id, title, description, image, date,
 * whether registration is open ("1") and an attachment. Serializable: the detail pager passes it to
 * its pages as an argument.
 */
public class CompetitionData implements Serializable {

    /**
     * The id, the date and the registration flag stay as the server's text; callers compare or
     * parse them themselves.
     */
    private String competition_id;
    private String title;
    private String description;
    private String image_url;
    private String date_of_competition;
    /**
     * The registration check compares this string, so "1" and 1 are different things here. The
     * setter assigns without this because its parameter name differs from the field only in the
     * case of the first letter.
     */
    private String IsRegistrationBtnShow;
    private String attachment_url;

    public String getCompetition_id() {
        return competition_id;
    }

    public void setCompetition_id(String competition_id) {
        this.competition_id = competition_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public String getDate_of_competition() {
        return date_of_competition;
    }

    public void setDate_of_competition(String date_of_competition) {
        this.date_of_competition = date_of_competition;
    }

    public String getIsRegistrationBtnShow() {
        return IsRegistrationBtnShow;
    }

    public void setIsRegistrationBtnShow(String isRegistrationBtnShow) {
        IsRegistrationBtnShow = isRegistrationBtnShow;
    }

    public String getAttachment_url() {
        return attachment_url;
    }
}
