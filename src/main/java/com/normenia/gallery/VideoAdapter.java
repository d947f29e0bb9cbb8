package com.normenia.gallery;

import android.content.Context;

import com.normenia.global.MyFunctions;

import java.util.ArrayList;

/**
 * Grid cells of VideoGallery: the video's YouTube thumbnail and its title (the cells of
 * ImageAdapter, with titles).
 */
public class VideoAdapter extends ImageAdapter {

	public VideoAdapter(Context context, ArrayList<VideoData> videos) {
		super(context, thumbnails(videos), titles(videos), true);
	}

	static ArrayList<String> thumbnails(ArrayList<VideoData> videos) {
		ArrayList<String> urls = new ArrayList<String>();
		for (VideoData video : videos) {
			urls.add(thumbnailUrl(video.getVideo_url()));
		}
		return urls;
	}

	static ArrayList<String> titles(ArrayList<VideoData> videos) {
		ArrayList<String> titles = new ArrayList<String>();
		for (VideoData video : videos) {
			titles.add(video.getTitle());
		}
		return titles;
	}

	/**
	 * The YouTube still of a video link; links from other hosts get no image (the default shows).
	 */
	static String thumbnailUrl(String videoUrl) {
		String videoId = youTubeId(videoUrl);
		return videoId == null ? null : "https://img.youtube.com/vi/" + videoId + "/hqdefault.jpg";
	}

	static String youTubeId(String videoUrl) {
		if (videoUrl.contains("youtube.com")) {
			return MyFunctions.getYouTubeVideoId(videoUrl);
		} else if (videoUrl.contains("youtu.be")) {
			return MyFunctions.extractYouTubeId(videoUrl);
		}
		return null;
	}
}
