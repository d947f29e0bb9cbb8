// Stand-in for the YouTube Android Player API (never published to a registry; stand-in by the project's rules): only the members this app calls.
package com.google.android.youtube.player;

import android.app.Activity;

/** The activity a YouTubePlayerView lives in. */
public class YouTubeBaseActivity extends Activity {
}
