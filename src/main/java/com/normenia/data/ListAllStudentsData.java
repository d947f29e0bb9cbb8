/*
 * Declares an empty type with no fields or methods.
 */
package com.normenia.data;

public class ListAllStudentsData {
}
