/*
 * Mutable holder for one video's id, title, description and URL, filled through setters.
 * DetailedVideo pages through a list of these.
 */
package com.normenia.gallery;

public class VideoData {

	String video_id;
	String title;
	String desription;
	String video_url;

	public String getVideo_id() {
		return video_id;
	}

	public void setVideo_id(String video_id) {
		this.video_id = video_id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getDesription() {
		return desription;
	}

	public void setDesription(String desription) {
		this.desription = desription;
	}

	public String getVideo_url() {
		return video_url;
	}

	public void setVideo_url(String video_url) {
		this.video_url = video_url;
	}

}
