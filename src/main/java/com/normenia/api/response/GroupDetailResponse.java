/*
 * Holds a success flag and a single parameters object that splits a group's data into two lists:
 * group details (name and image URL) and participants (image, name, section, standard and type).
 * The top level is an object, not a list, and each inner list is null if its key is missing, so
 * callers check both levels before reading.
 */
package com.normenia.api.response;

import java.util.List;

public class GroupDetailResponse {

    private ParametersBean parameters;
    private boolean success;

    public ParametersBean getParameters() {
        return parameters;
    }

    public boolean isSuccess() {
        return success;
    }

    public static class ParametersBean {

        /**
         * This is a list type, so reading the group name means taking an element after handling an
         * empty or null list.
         */
        private List<Group_detailsBean> group_details;
        private List<ParticipantsBean> participants;

        public List<Group_detailsBean> getGroup_details() {
            return group_details;
        }

        public List<ParticipantsBean> getParticipants() {
            return participants;
        }

        public static class ParticipantsBean {

            private String image_url;
            private String name;
            private String section;
            private String standard;
            private String type;

            public String getImage_url() {
                return image_url;
            }

            public String getName() {
                return name;
            }

            public String getSection() {
                return section;
            }

            public String getStandard() {
                return standard;
            }

            public String getType() {
                return type;
            }
        }

        public static class Group_detailsBean {

            private String group_name;
            private String group_image_url;

            public String getGroup_name() {
                return group_name;
            }

            public String getGroup_image_url() {
                return group_image_url;
            }
        }
    }
}
