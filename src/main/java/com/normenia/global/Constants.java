package com.normenia.global;

/**
 * Shared constants; BASE_URL includes its trailing slash, so endpoint names are appended directly.
 */
public class Constants {

	public static final String BASE_URL = "http://demo.portal.example/WS/Services/";

	
	public static final String pref_AcademicId = "AcademicId";

	/** Pref key of the sub-admin flag ("1" for a sub-admin), read into NewDashboard.is_sub_admin. */
	public static final String is_sub_admin = "is_sub_admin";

}
