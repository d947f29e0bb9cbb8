/*
 * Response for the competition list: a success flag and entries with an id, title, description,
 * image URL and date, all strings. These entries carry no registration flag or attachment. The
 * image key is img_url, not CompetitionData's image_url.
 */
package com.normenia.data;

import java.util.List;

public class CompetitionsResponse {

    private List<Parameter> parameters;
    private boolean success;

    public List<Parameter> getParameters() {
        return parameters;
    }

    public boolean getSuccess() {
        return success;
    }

    public static class Parameter {

        private String competition_id;
        private String title;
        private String description;
        private String img_url;
        private String date_of_competition;

        public String getCompetition_id() {
            return competition_id;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getImg_url() {
            return img_url;
        }

        public String getDate_of_competition() {
            return date_of_competition;
        }
    }
}
