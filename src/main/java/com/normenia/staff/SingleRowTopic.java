/*
 * Holds one topic row's name, date and status as plain strings.
 */
package com.normenia.staff;

class SingleRowTopic {

	String topicName;
	String date;
	String status;

	SingleRowTopic(String name, String date, String status) {
		this.topicName = name;
		this.date = date;
		this.status = status;
	}
}
