/*
 * Declares a response type holding no fields, methods or state at all.
 */
package com.normenia.api.response;

public class UploadEditedImageResponse {
}
