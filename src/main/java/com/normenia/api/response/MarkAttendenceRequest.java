/*
 * Builds an attendance-marking request. The main constructor copies the date, section, subject,
 * absentee list and present fields, then looks up login_id through MyFunctions.getSharedPrefs with
 * the key "login_id" and the default "0". The fields are package-private and have no getters, so a
 * serializer reads them directly.
 */
package com.normenia.api.response;

import android.content.Context;

import com.normenia.global.MyFunctions;

import java.util.List;

public class MarkAttendenceRequest {

    String date;
    String section_id;
    String subject_id;
    String login_id;
    List<AbsentRequest> absentees;
    String present_id;
    String present_type;

    /**
     * A non-static inner class, so each instance needs an enclosing MarkAttendenceRequest and is
     * created as outer.new AbsentRequest(); code outside the package can fill it only through its
     * setters.
     */
    public class AbsentRequest{

        public void setStudent_id(String student_id) {
            this.student_id = student_id;
        }

        public void setAbsent_type(String absent_type) {
            this.absent_type = absent_type;
        }

        public void setComments(String comments) {
            this.comments = comments;
        }

        String student_id;
        String absent_type;
        String comments;
    }
    /**
     * Leaves every field null, login_id included.
     */
    public MarkAttendenceRequest(){

    }

    public MarkAttendenceRequest(Context context,String date, String section_id, String subject_id,List<AbsentRequest> absentees,String present_id,String present_type) {
        this.date = date;
        this.section_id = section_id;
        this.subject_id = subject_id;
        // Needs a usable Context, because login_id is looked up here rather than passed in.
        this.login_id = MyFunctions.getSharedPrefs(context, "login_id","0");
        this.absentees=absentees;
        this.present_id=present_id;
        this.present_type=present_type;
    }
}
