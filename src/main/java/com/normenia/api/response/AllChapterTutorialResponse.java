/*
 * Maps a reply with one parameters object that groups five lists of study material: points to
 * remember, presentations, revision notes, school posts and video tutorials. Each list element is
 * its own nested bean, and a list is null when its key is absent.
 */
package com.normenia.api.response;

import java.util.List;

public class AllChapterTutorialResponse {

    private String message;
    /**
     * Null when absent; check it before asking for any of the five lists.
     */
    private ParametersBean parameters;
    private boolean success;

    public String getMessage() {
        return message;
    }

    public ParametersBean getParameters() {
        return parameters;
    }

    public boolean isSuccess() {
        return success;
    }

    public static class ParametersBean {

        private List<PointsToRememberBean> points_to_remember;
        private List<PresentationBean> presentation;
        private List<RevisionNotesBean> revision_notes;
        private List<SchoolBean> school;
        private List<YoutubeTutorialsBean> youtube_tutorials;

        public List<PointsToRememberBean> getPoints_to_remember() {
            return points_to_remember;
        }

        public List<PresentationBean> getPresentation() {
            return presentation;
        }

        public List<RevisionNotesBean> getRevision_notes() {
            return revision_notes;
        }

        public List<SchoolBean> getSchool() {
            return school;
        }

        public List<YoutubeTutorialsBean> getYoutube_tutorials() {
            return youtube_tutorials;
        }

        /**
         * Each revision note is a single block of text.
         */
        public static class RevisionNotesBean {

            private String content;

            public String getContent() {
                return content;
            }
        }

        /**
         * Declares no fields, so every key inside an element is dropped during parsing and only
         * the element count survives.
         */
        public static class PointsToRememberBean {
        }

        /**
         * A presentation entry: the chapter name and the address of its file.
         */
        public static class PresentationBean {

            private String chapter_name;
            private String file_url;

            public String getChapter_name() {
                return chapter_name;
            }

            public String getFile_url() {
                return file_url;
            }
        }

        /**
         * A school post with title, description, image address and time added, all as text;
         * added_at is not parsed into a date.
         */
        public static class SchoolBean {

            private String added_at;
            private String description;
            private String image_url;
            private String title;

            public String getAdded_at() {
                return added_at;
            }

            public String getDescription() {
                return description;
            }

            public String getImage_url() {
                return image_url;
            }

            public String getTitle() {
                return title;
            }
        }

        /**
         * A video entry that stores only the video's id, not a full address, alongside its title,
         * description and time added.
         */
        public static class YoutubeTutorialsBean {

            private String added_at;
            private String description;
            private String title;
            private String youtube_video_id;

            public String getAdded_at() {
                return added_at;
            }

            public String getDescription() {
                return description;
            }

            public String getTitle() {
                return title;
            }

            public String getYoutube_video_id() {
                return youtube_video_id;
            }
        }
    }
}
