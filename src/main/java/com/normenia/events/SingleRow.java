/*
 * Holds a row's title and description; image stays 0 unless assigned directly.
 */
package com.normenia.events;

class SingleRow {
	String title;
	String description;
	int image;
 
	SingleRow(String title, String description) {
		this.title = title;
		this.description = description;
	}
}
