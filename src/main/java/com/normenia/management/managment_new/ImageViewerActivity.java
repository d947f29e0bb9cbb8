/*
 * Shows one full-screen image in a zoomable TouchImageView. It picks the first non-empty source
 * among five intent extras, in this order: image_url, news_image, achievement_inbox_img,
 * student_inbox_img, student_img_inbox. achievement_inbox_img and student_inbox_img are paths
 * prefixed with the image_base_url string resource; the other extras are loaded as full URLs.
 * Picasso shows the launcher drawable while loading, and when no extra has a value the launcher
 * mipmap is set directly.
 */
package com.normenia.management.managment_new;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.normenia.global.TouchImageView;
import com.garladex.futuristicschools.R;
import com.squareup.picasso.Picasso;

public class ImageViewerActivity extends BaseActivity {


    @BindView(R.id.image_VW)
    TouchImageView imageVW;
    Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_viewer_activity);
        ButterKnife.bind(this);
        MyFunctions.statusbarColorOnly(getWindow(),this);


        String images = getIntent().getStringExtra("image_url");
        String news_mages = getIntent().getStringExtra("news_image");
        String achievemen_inbox_img = getIntent().getStringExtra("achievement_inbox_img");
        String student_inbox_img = getIntent().getStringExtra("student_inbox_img");
        String student_img_inbox = getIntent().getStringExtra("student_img_inbox");
        // The order of these checks sets precedence: if image_url and news_image are both set,
        // only image_url is shown.
        if (images != null && !images.equals("")){
            Picasso.with(ImageViewerActivity.this).load(images).placeholder(R.drawable.ic_launcher).into(imageVW);

        }else {
            if (news_mages != null && !news_mages.equals("")){
                Picasso.with(ImageViewerActivity.this).load(news_mages).placeholder(R.drawable.ic_launcher).into(imageVW);
            }else if (achievemen_inbox_img != null && !achievemen_inbox_img.equals("")){
                Log.d("onCreate", ""+R.string.image_base_url+achievemen_inbox_img);
                // The stored path is appended to image_base_url to form the full address.
                Picasso.with(ImageViewerActivity.this).load(getResources().getString(R.string.image_base_url)+achievemen_inbox_img).placeholder(R.drawable.ic_launcher).into(imageVW);
            }else if (student_inbox_img != null && !student_inbox_img.equals("")){
                Picasso.with(ImageViewerActivity.this).load(getResources().getString(R.string.image_base_url)+student_inbox_img).placeholder(R.drawable.ic_launcher).into(imageVW);
            }else if (student_img_inbox != null && !student_img_inbox.equals("")){
                Picasso.with(ImageViewerActivity.this).load(student_img_inbox).placeholder(R.drawable.ic_launcher).into(imageVW);
            }else{
                // Reached only when all five extras are null or empty.
                imageVW.setImageResource(R.mipmap.ic_launcher);
            }
        }

    }
}
