package com.normenia.chat;

//Represents a part of discussion
//Left or right and the text
public class OneComment {

	public boolean left;
	public String comment;

	public OneComment(boolean left, String comment) {
		this.left = left;
		this.comment = comment;
	}
}
