/*
 * Callback interface whose single method receives a class student id and a class id.
 */
package com.normenia.management.managment_new;

public interface InboxSentMessageListener {

    void adapterSizes(String classStudentId, String classId);

}
