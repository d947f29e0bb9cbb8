/*
 * Declares a response type with no fields, methods or state.
 */
package com.normenia.api.response;

public class SubjectiveReportResponse {
}
