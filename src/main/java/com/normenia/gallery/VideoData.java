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
	String section;
	String standard;
	String subject;
	String video_type_name;
	String created_datetime;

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

	public String getSection() {
		return section;
	}

	public void setSection(String section) {
		this.section = section;
	}

	public String getStandard() {
		return standard;
	}

	public void setStandard(String standard) {
		this.standard = standard;
	}

	public String getSubject() {
		return subject;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public String getVideo_type_name() {
		return video_type_name;
	}

	public void setVideo_type_name(String video_type_name) {
		this.video_type_name = video_type_name;
	}

	public String getCreated_datetime() {
		return created_datetime;
	}

	public void setCreated_datetime(String created_datetime) {
		this.created_datetime = created_datetime;
	}

}
