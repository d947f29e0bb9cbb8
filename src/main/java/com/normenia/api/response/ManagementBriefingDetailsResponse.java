/*
 * Holds a management briefing reply: a message, a status flag and one parameters object that
 * bundles sections on competitions, fees, homework, galleries, inbox, notice board, project work,
 * and staff and student attendance. Some sections are lists and some are single objects, so
 * callers need different null and empty checks per section. Several nested classes declare no
 * fields and only type their lists, so those sections expose counts but no content. Only the
 * notice board class needs Gson's SerializedName, to bind keys that are Java keywords.
 */
package com.normenia.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ManagementBriefingDetailsResponse {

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

        /**
         * Each list is null when its key is missing or null, which differs from an empty list
         * meaning zero items.
         */
        private List<CompetitionDetailsBean> competition_details;
        private List<FeeDetailsBean> fee_details;
        /**
         * A single object split into today and yesterday parts, each exposing one percentage as
         * text, so callers null-check homework and then the day object before reading the value.
         */
        private HomeworkBean homework;
        private List<ImageGalleryDetailsBean> image_gallery_details;
        private List<InboxDetailsBean> inbox_details;
        private NoticeBoardDetailsBean notice_board_details;
        private List<ProjectWorkDetailsBean> project_work_details;
        private StaffAttendanceBean staff_attendance;
        private StudentAttendanceBean student_attendance;
        private List<VideoGalleryDetailsBean> video_gallery_details;

        public List<CompetitionDetailsBean> getCompetition_details() {
            return competition_details;
        }

        public List<FeeDetailsBean> getFee_details() {
            return fee_details;
        }

        public HomeworkBean getHomework() {
            return homework;
        }

        public List<ImageGalleryDetailsBean> getImage_gallery_details() {
            return image_gallery_details;
        }

        public List<InboxDetailsBean> getInbox_details() {
            return inbox_details;
        }

        public NoticeBoardDetailsBean getNotice_board_details() {
            return notice_board_details;
        }

        public List<ProjectWorkDetailsBean> getProject_work_details() {
            return project_work_details;
        }

        public StaffAttendanceBean getStaff_attendance() {
            return staff_attendance;
        }

        public StudentAttendanceBean getStudent_attendance() {
            return student_attendance;
        }

        public List<VideoGalleryDetailsBean> getVideo_gallery_details() {
            return video_gallery_details;
        }

        public static class CompetitionDetailsBean {

            private String title;

            public String getTitle() {
                return title;
            }
        }

        public static class FeeDetailsBean {

            /**
             * The collected amount is a string, so summing across fee_details entries means
             * parsing each value first.
             */
            private String today_collected;

            public String getToday_collected() {
                return today_collected;
            }
        }

        public static class HomeworkBean {

            private TodayBean today;
            private YesterdayBean yesterday;

            public TodayBean getToday() {
                return today;
            }

            public YesterdayBean getYesterday() {
                return yesterday;
            }

            public static class TodayBean {

                private String homework_percent;

                public String getHomework_percent() {
                    return homework_percent;
                }
            }

            public static class YesterdayBean {

                private String homework_percent;

                public String getHomework_percent() {
                    return homework_percent;
                }
            }
        }

        public static class ImageGalleryDetailsBean {

            private String advertisement_tittle;
            private String created_date;

            public String getAdvertisement_tittle() {
                return advertisement_tittle;
            }

            public String getCreated_date() {
                return created_date;
            }
        }

        public static class NoticeBoardDetailsBean {

            /**
             * The keys class and public are Java keywords and cannot be field names, so the X
             * suffix plus SerializedName lets them bind, while the staff key needs no annotation.
             */
            @SerializedName("class")
            private List<ClassBean> classX;
            @SerializedName("public")
            private List<PublicBean> publicX;
            private List<StaffBean> staff;

            public List<ClassBean> getClassX() {
                return classX;
            }

            public List<PublicBean> getPublicX() {
                return publicX;
            }

            public List<StaffBean> getStaff() {
                return staff;
            }

            /**
             * ClassBean, PublicBean and StaffBean declare no fields, so notice entries carry no
             * data beyond the size of their lists.
             */
            public static class ClassBean {
            }

            public static class PublicBean {
            }

            public static class StaffBean {
            }
        }

        /**
         * This class is also empty, so project_work_details yields only a count.
         */
        public static class ProjectWorkDetailsBean {
        }

        public static class StaffAttendanceBean {

            /**
             * The absent-staff total is text while tot_stu_present below is an int, so the two
             * attendance figures need different handling.
             */
            private String tot_staff_absent;

            public String getTot_staff_absent() {
                return tot_staff_absent;
            }
        }

        public static class StudentAttendanceBean {

            /**
             * Reads 0 when the key is missing, which cannot be told apart from a real count of
             * zero.
             */
            private int tot_stu_present;

            public int getTot_stu_present() {
                return tot_stu_present;
            }
        }

        public static class VideoGalleryDetailsBean {

            /**
             * The key here is created_datetime, but the image gallery class uses created_date, so
             * each key must match its own class's spelling.
             */
            private String created_datetime;
            private String title;

            public String getCreated_datetime() {
                return created_datetime;
            }

            public String getTitle() {
                return title;
            }
        }

        public static class InboxDetailsBean {
        }
    }
}
