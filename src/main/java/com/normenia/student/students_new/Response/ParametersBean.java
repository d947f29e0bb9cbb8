/*
 * Declares an empty package-private interface; within ChapterTestResultResponse the name
 * ParametersBean refers to the nested class instead.
 */
package com.normenia.student.students_new.Response;

interface ParametersBean {
}
