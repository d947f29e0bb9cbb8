/*
 * Models homework grouped by date. The parameters bean holds hw_by_date entries, and each entry
 * holds dates. Each date item gives a date string, a count and its homework list, and each
 * homework names its standard, section and subject, with a description, image path and attachment.
 * Callers walk getParameters, getHw_by_date, getDates and getHome_works in turn, and any of these
 * may return null when its key is absent.
 */
package com.normenia.api.response;

import java.util.List;

public class StaffDateWiseHomeworkResponse {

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

        private List<HwByDateBean> hw_by_date;

        public List<HwByDateBean> getHw_by_date() {
            return hw_by_date;
        }

        public static class HwByDateBean {

            private List<DatesBean> dates;

            public List<DatesBean> getDates() {
                return dates;
            }

            public static class DatesBean {

                /**
                 * count and date are plain strings; nothing here sorts or groups the list, so it
                 * keeps the JSON array order.
                 */
                private String count;
                private String date;
                private List<Home_worksBean> home_works;

                public String getCount() {
                    return count;
                }

                public String getDate() {
                    return date;
                }

                public List<Home_worksBean> getHome_works() {
                    return home_works;
                }

                public static class Home_worksBean {

                    private String attachment;
                    private String homework_description;
                    private String image_path;
                    /**
                     * Unlike the class-wise form, each homework here carries its own class and
                     * subject descriptions, because the grouping key is the date.
                     */
                    private String section_description;
                    private String standard_description;
                    private String subject_name;

                    public String getAttachment() {
                        return attachment;
                    }

                    public String getHomework_description() {
                        return homework_description;
                    }

                    public String getImage_path() {
                        return image_path;
                    }

                    public String getSection_description() {
                        return section_description;
                    }

                    public String getStandard_description() {
                        return standard_description;
                    }

                    public String getSubject_name() {
                        return subject_name;
                    }
                }
            }
        }
    }
}
