/*
 * Plays one YouTube video full screen, chosen by the video_id extra of the starting intent.
 * onCreate hides the title and status bar, sets FLAG_SECURE and starts player initialization with
 * the API key from resources. The player then calls back either onInitializationSuccess, which
 * loads the video unless the player restored its own state, or onInitializationFailure. A
 * user-recoverable failure shows the library's error dialog, and its result comes back through
 * onActivityResult, which retries initialization.
 */
package com.normenia.main;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.garladex.futuristicschools.R;
import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

public class VideoView extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener {

    /**
     * This request code is passed to the recovery dialog and matched again in onActivityResult.
     */
    private static final int RECOVERY_DIALOG_REQUEST = 1;

    String video_id, video_title = "", dev_key;


    // YouTube player view
    private YouTubePlayerView youTubeView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, which is why this comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_video_view);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // FLAG_SECURE stops screenshots of this window and keeps it off non-secure displays.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }

        if (getIntent().hasExtra("video_id")) {
            video_id = getIntent().getStringExtra("video_id");
            youTubeView = (YouTubePlayerView) findViewById(R.id.youtube_view);
            dev_key = getString(R.string.google_api_key);
            youTubeView.initialize(dev_key, VideoView.this);
        } else {
            // Without the extra, youTubeView and dev_key stay null and the player is never
            // initialized, so only this toast appears.
            Toast.makeText(VideoView.this, "No video id supplied", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult errorReason) {
        if (errorReason.isUserRecoverableError()) {
            errorReason.getErrorDialog(this, RECOVERY_DIALOG_REQUEST).show();
        } else {
            // A non-recoverable error is formatted into the error_player string using the result's
            // enum name.
            String errorMessage = String.format(getString(R.string.error_player), errorReason.toString());
            Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean wasRestored) {
        // When wasRestored is true the player already holds its saved video, so loadVideo is
        // skipped.
        if (!wasRestored) {
            youTubePlayer.loadVideo(video_id);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Any result code from the recovery dialog triggers a retry, reusing the dev_key set in
        // onCreate.
        if (requestCode == RECOVERY_DIALOG_REQUEST) {
            // Retry initialization once the recovery dialog returns
            getYouTubePlayerProvider().initialize(dev_key, this);
        }
    }

    private YouTubePlayer.Provider getYouTubePlayerProvider() {
        // This looks the view up again by the same id as youTubeView, so both return the same
        // player view.
        return (YouTubePlayerView) findViewById(R.id.youtube_view);
    }

}
