package com.normenia.news;

/**
 * One row of NewsAdapter: heading, description and date string.
 */
public class SingleRow {
	String heading;
	String description;
	String date;

	SingleRow(String heading, String description, String date) {
		this.heading = heading;
		this.description = description;
		this.date = date;
	}
}
