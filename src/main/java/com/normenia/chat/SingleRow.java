package com.normenia.chat;

//Represents row in ListView

class SingleRow {
	String personName, imageUrl;

	SingleRow(String imageUrl, String personName) {
		this.imageUrl = imageUrl;
		this.personName = personName;
	}
}
