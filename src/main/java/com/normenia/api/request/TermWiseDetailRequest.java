/*
 * Holds the seven string values of a fee term detail query: the token, the user and user type ids,
 * and the fee term, counter login, academic and payment type ids. Each is passed to the
 * constructor and exposed through getter and setter pairs. The token is supplied by the caller and
 * is not derived here from the other values.
 */
package com.normenia.api.request;

public class TermWiseDetailRequest {


    private String auth_token;
    private String user_id;
    private String user_type_id;
    private String fees_term_id;
    /**
     * A String here, whereas StudentFeesCollectionsRequest holds its counter login id as an int,
     * so a value moved between the two needs converting.
     */
    private String counter_login_id;
    private String academic_id;
    private String payment_type_id;


    /**
     * academic_id and payment_type_id follow counter_login_id. All seven parameters are String, so
     * a misordered call compiles and stores values in the wrong fields.
     */
    public TermWiseDetailRequest(String auth_token, String user_id, String user_type_id, String fees_term_id, String counter_login_id,String academic_id,String payment_type_id) {
        this.auth_token = auth_token;
        this.user_id = user_id;
        this.user_type_id = user_type_id;
        this.fees_term_id = fees_term_id;
        this.counter_login_id = counter_login_id;
        this.academic_id = academic_id;
        this.payment_type_id = payment_type_id;
    }


    public String getPayment_type_id() {
        return payment_type_id;
    }

    public void setPayment_type_id(String payment_type_id) {
        this.payment_type_id = payment_type_id;
    }

    public String getAcademic_id() {
        return academic_id;
    }

    public void setAcademic_id(String academic_id) {
        this.academic_id = academic_id;
    }

    public String getAuth_token() {
        return auth_token;
    }

    /**
     * Replacing the token leaves the other fields untouched, and it is never recomputed from them.
     */
    public void setAuth_token(String auth_token) {
        this.auth_token = auth_token;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_type_id() {
        return user_type_id;
    }

    public void setUser_type_id(String user_type_id) {
        this.user_type_id = user_type_id;
    }

    public String getFees_term_id() {
        return fees_term_id;
    }

    public void setFees_term_id(String fees_term_id) {
        this.fees_term_id = fees_term_id;
    }

    public String getCounter_login_id() {
        return counter_login_id;
    }

    public void setCounter_login_id(String counter_login_id) {
        this.counter_login_id = counter_login_id;
    }
}
