/*
 * Declares no fields or methods, so mapping a reply onto it keeps nothing.
 */
package com.normenia.api.response;

public class ObjectiveReportResponse {
}
