/*
 * Shows one image from the URL passed as the "image" extra, with a progress bar until loading
 * ends, and offers a download button for the same URL. onCreate binds the views, styles and
 * installs the toolbar, then starts the asynchronous load. The url field set there is read later
 * by the download click handler.
 */
package com.normenia.OnlineClassVideos;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.normenia.global.TouchImageView;
import com.razorpay.R;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

public class OnlineAttachmentWebviewActivity extends BaseActivity {

    String url;
    @BindView(R.id.image)
    TouchImageView image;
    @BindView(com.garladex.futuristicschools.R.id.img_download)
    ImageView img_download;
    @BindView(com.garladex.futuristicschools.R.id.loader)
    ProgressBar loader;
    @BindView(info.androidhive.barcode.R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.garladex.futuristicschools.R.layout.activity_online_attachment_webview);
        ButterKnife.bind(this);
        MyFunctions.statusbarToolbarColor(getWindow(), toolbar, this);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        toolbar.setTitle("");
        // The toolbar's own title is blanked and the action-bar title set, which works only after
        // setSupportActionBar has installed the toolbar.
        if (getSupportActionBar() != null) getSupportActionBar().setTitle("View Details");
        url = getIntent().getStringExtra("image");
        // The loader is shown before the load starts and hidden in both callbacks, so it
        // disappears whether the image arrives or fails; the placeholder shows in the meantime.
        loader.setVisibility(View.VISIBLE);
        Picasso.with(this).load(url).placeholder(com.garladex.futuristicschools.R.drawable.ic_empty).into(image, new Callback() {
            @Override
            public void onSuccess() {
                loader.setVisibility(View.GONE);

            }

            @Override
            public void onError() {
                loader.setVisibility(View.GONE);

            }
        });
        img_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new helper instance downloads the URL read in onCreate, which is the same one
                // the viewer loaded.
                MyFunctions myFunctions = new MyFunctions();
                myFunctions.downloadFile(OnlineAttachmentWebviewActivity.this, url);


            }
        });
    }
}
