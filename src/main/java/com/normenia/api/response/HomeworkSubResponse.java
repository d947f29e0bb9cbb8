/*
 * Holds homework grouped by subject, three levels deep. The reply holds a parameters object, that
 * object holds a list of subject groups, and each group holds a count, a subject name and a list
 * of homework items with a date, a description, an attachment and an image path. The fields use
 * camelCase except image_path, so the incoming keys must follow the same mixed naming for every
 * field to be filled.
 */
package com.normenia.api.response;

import java.util.List;

public class HomeworkSubResponse {

    private String message;
    private ParametersEntity parameters;
    private boolean success;

    public String getMessage() {
        return message;
    }

    public ParametersEntity getParameters() {
        return parameters;
    }

    public boolean isSuccess() {
        return success;
    }

    public static class ParametersEntity {

        private List<HwBySubjectsEntity> hwBySubjects;

        public List<HwBySubjectsEntity> getHwBySubjects() {
            return hwBySubjects;
        }

        public static class HwBySubjectsEntity {

            /**
             * The count is text, not a number, and nothing here checks it against the size of
             * homeWorks.
             */
            private String count;
            private List<HomeWorksEntity> homeWorks;
            private String subjectName;

            public String getCount() {
                return count;
            }

            public List<HomeWorksEntity> getHomeWorks() {
                return homeWorks;
            }

            public String getSubjectName() {
                return subjectName;
            }

            public static class HomeWorksEntity {

                private String attachment;
                private String homeworkDate;
                private String homeworkDescription;
                private String image_path;

                public String getAttachment() {
                    return attachment;
                }

                public String getHomeworkDate() {
                    return homeworkDate;
                }

                public String getHomeworkDescription() {
                    return homeworkDescription;
                }

                public String getImage_path() {
                    return image_path;
                }
            }
        }
    }
}
