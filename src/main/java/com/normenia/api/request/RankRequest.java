/*
 * Ranking request whose auth_token hashes only the smart-class salt and student_id; subject_id and
 * ranking_type do not change the token.
 */
package com.normenia.api.request;

import com.normenia.global.MyFunctions;

public class RankRequest {
    String student_id;
    String subject_id;
    String ranking_type;
    String auth_token;


    public RankRequest(String student_id,String subject_id,String ranking_type) {
        this.student_id = student_id;
        this.subject_id = subject_id;
        this.ranking_type=ranking_type;
        this.auth_token = MyFunctions.md5("YOUR_SMART_CLASS_SALT" + student_id);
    }
}
