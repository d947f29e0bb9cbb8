/*
 * Declares one callback receiving a test's subject, dates, times, title, code, name and attempted
 * flag as strings.
 */
package com.normenia.student.students_new;

public interface TestStartInterface {
    void onTestclicked(String SubjectName, String startDate, String endDate, String startTime, String EndTime, String testTitle, String testcode, String testName, String allreadyAttained);


}
