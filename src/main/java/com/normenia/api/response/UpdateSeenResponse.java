/*
 * Declares a response type that carries no fields, methods or state.
 */
package com.normenia.api.response;

public class UpdateSeenResponse {
}
