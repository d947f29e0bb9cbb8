/*
 * Data holder for one stored online test: twenty-six text fields fixed by the constructor, and an
 * integer row id that is the only value that can change afterwards. Callers build it with every
 * value at once and read the values back through getters. The class neither parses nor checks any
 * of them, so numbers, dates and flags stay exactly the text they were given.
 */
package com.normenia.OnlineTest.LocalDb.RoomData.question_answer;

/**
 * One online test stored on the device; the columns and bind positions are those listed in
 * TestDao_Impl, and every column but the id is text.
 */
public class TestTable {
    /**
     * Row id. 0 lets the insert assign the key; getAll sets the stored id after construction.
     */
    private int tst_id = 0;
    /**
     * The test's own text id, separate from the integer row key tst_id.
     */
    private String test_id;
    private String test_name;
    private String subject;
    private String standard;
    private String standard_id;
    private String section;
    private String section_id;
    /**
     * Date and time are separate text fields, and the expiry, publish, start and end dates below
     * are more text fields; no format is enforced here.
     */
    private String date;
    private String time;
    /**
     * Counts, marks and duration are kept as text, so any caller doing arithmetic must parse them
     * itself and may meet null or non-numeric text.
     */
    private String question_count;
    private String max_mark;
    private String duration;
    private String exam_type;
    private String instruction;
    private String result_display;
    private String user_type;
    private String expiry_date;
    private String publish_date;
    private String start_date;
    private String end_date;
    /**
     * The is_ fields hold whatever text was passed in; the class gives them no meaning of their
     * own.
     */
    private String is_shuffle;
    private String result;
    private String is_completed;
    private String status;
    private String result_type;
    private String is_submited;

    /**
     * All twenty-six parameters are Strings taken by position, so swapping two arguments still
     * compiles and puts values in the wrong fields. tst_id is not a parameter and stays 0 until
     * setTst_id runs.
     */
    public TestTable(String test_id, String test_name, String subject, String standard, String standard_id, String section, String section_id, String date, String time, String question_count, String max_mark, String duration, String exam_type, String instruction, String result_display, String user_type, String expiry_date, String publish_date, String start_date, String end_date, String is_shuffle, String result, String is_completed, String status, String result_type, String is_submited) {
        this.test_id = test_id;
        this.test_name = test_name;
        this.subject = subject;
        this.standard = standard;
        this.standard_id = standard_id;
        this.section = section;
        this.section_id = section_id;
        this.date = date;
        this.time = time;
        this.question_count = question_count;
        this.max_mark = max_mark;
        this.duration = duration;
        this.exam_type = exam_type;
        this.instruction = instruction;
        this.result_display = result_display;
        this.user_type = user_type;
        this.expiry_date = expiry_date;
        this.publish_date = publish_date;
        this.start_date = start_date;
        this.end_date = end_date;
        this.is_shuffle = is_shuffle;
        this.result = result;
        this.is_completed = is_completed;
        this.status = status;
        this.result_type = result_type;
        this.is_submited = is_submited;
    }

    public int getTst_id() {
        return tst_id;
    }

    /**
     * The only setter; every other field keeps its constructor value for the life of the object.
     */
    public void setTst_id(int tst_id) {
        this.tst_id = tst_id;
    }

    /**
     * Getters return the stored references unchanged, null included.
     */
    public String getTest_id() {
        return test_id;
    }

    public String getTest_name() {
        return test_name;
    }

    public String getSubject() {
        return subject;
    }

    public String getStandard() {
        return standard;
    }

    public String getStandard_id() {
        return standard_id;
    }

    public String getSection() {
        return section;
    }

    public String getSection_id() {
        return section_id;
    }

    public String getDate() {
        return date;
    }

    public String getTime() {
        return time;
    }

    public String getQuestion_count() {
        return question_count;
    }

    public String getMax_mark() {
        return max_mark;
    }

    public String getDuration() {
        return duration;
    }

    public String getExam_type() {
        return exam_type;
    }

    public String getInstruction() {
        return instruction;
    }

    public String getResult_display() {
        return result_display;
    }

    public String getUser_type() {
        return user_type;
    }

    public String getExpiry_date() {
        return expiry_date;
    }

    public String getPublish_date() {
        return publish_date;
    }

    public String getStart_date() {
        return start_date;
    }

    public String getEnd_date() {
        return end_date;
    }

    public String getIs_shuffle() {
        return is_shuffle;
    }

    public String getResult() {
        return result;
    }

    public String getIs_completed() {
        return is_completed;
    }

    public String getStatus() {
        return status;
    }

    public String getResult_type() {
        return result_type;
    }

    public String getIs_submited() {
        return is_submited;
    }
}
