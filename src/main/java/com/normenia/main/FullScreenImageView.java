/*
 * Shows the picture whose URL is in the "image" extra across the whole screen, loading it through
 * the shared Volley ImageLoader.
 */
package com.normenia.main;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.normenia.global.AppController;
import com.normenia.global.BaseActivity;
import com.garladex.futuristicschools.R;

/**
 * Shows one picture (its URL in the "image" extra) over the whole screen.
 */
public class FullScreenImageView extends BaseActivity {
    @BindView(R.id.ivImage)
    NetworkImageView ivImage;
    /**
     * Read when the activity object is constructed, so AppController's instance must exist by
     * then.
     */
    ImageLoader imageLoader = AppController.getInstance().getImageLoader();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_screen_image_view);
        // Must follow setContentView so that ivImage can be found.
        ButterKnife.bind(this);
        ivImage.setImageUrl(getIntent().getStringExtra("image"), imageLoader);
    }
}
