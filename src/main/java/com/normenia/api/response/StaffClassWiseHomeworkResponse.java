/*
 * Models homework grouped by class in four nested levels. The parameters bean holds hw_by_class
 * entries, and each entry holds a list under the JSON key class. Each class item gives standard,
 * section, subject, a count and its homework list, and each homework carries a date, description,
 * image path and attachment. Callers reach a homework by walking getParameters, getHw_by_class,
 * getClassX and getHome_works in turn, and any level may be null when its key is absent.
 */
package com.normenia.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StaffClassWiseHomeworkResponse {

    private String message;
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

        private List<HwByClassBean> hw_by_class;

        public List<HwByClassBean> getHw_by_class() {
            return hw_by_class;
        }

        public static class HwByClassBean {

            /**
             * class is a Java keyword, so the field is named classX and SerializedName maps it
             * back to the JSON key class.
             */
            @SerializedName("class")
            private List<ClassBean> classX;

            public List<ClassBean> getClassX() {
                return classX;
            }

            public static class ClassBean {

                /**
                 * count is text and is parsed separately from home_works, so nothing here keeps it
                 * equal to the list size.
                 */
                private String count;
                private List<Home_worksBean> home_works;
                private String section;
                private String standard;
                private String subject_name;

                public String getCount() {
                    return count;
                }

                public List<Home_worksBean> getHome_works() {
                    return home_works;
                }

                public String getSection() {
                    return section;
                }

                public String getStandard() {
                    return standard;
                }

                public String getSubject_name() {
                    return subject_name;
                }

                public static class Home_worksBean {

                    private String attachment;
                    private String homework_date;
                    private String homework_description;
                    private String image_path;

                    public String getAttachment() {
                        return attachment;
                    }

                    public String getHomework_date() {
                        return homework_date;
                    }

                    public String getHomework_description() {
                        return homework_description;
                    }

                    public String getImage_path() {
                        return image_path;
                    }
                }
            }
        }
    }
}
