/*
 * Declares no fields or methods, so an instance holds no data.
 */
package com.normenia.api.response;

public class ResultResponse {
}
