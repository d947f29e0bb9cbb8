/*
 * Declares an empty request type with no fields, no methods and only the implicit default
 * constructor.
 */
package com.normenia.api.request;

public class TestDetailsRequest {
}
