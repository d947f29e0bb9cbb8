/*
 * Holds a success flag and a list of entries, each naming a sub subject and listing its chapters
 * by ID, name and icon. Because of this nesting, a chapter is reached only through its sub subject
 * entry, so finding one by ID means scanning every entry's chapter list.
 */
package com.normenia.api.response;

import java.util.List;

public class IStudyResponse {

    private List<ParametersBean> parameters;
    private boolean success;

    public List<ParametersBean> getParameters() {
        return parameters;
    }

    public boolean isSuccess() {
        return success;
    }

    public static class ParametersBean {

        private List<ChaptersBean> chapters;
        private String sub_subject_name;

        public List<ChaptersBean> getChapters() {
            return chapters;
        }

        public String getSub_subject_name() {
            return sub_subject_name;
        }

        public static class ChaptersBean {

            private String chapter_id;
            private String chapter_name;
            private String icon;

            public String getChapter_id() {
                return chapter_id;
            }

            public String getChapter_name() {
                return chapter_name;
            }

            public String getIcon() {
                return icon;
            }
        }
    }
}
