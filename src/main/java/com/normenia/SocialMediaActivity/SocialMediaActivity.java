/*
 * Shows Facebook, Instagram and Twitter rows plus a back icon, and each row opens a URL read from
 * shared preferences when tapped. onCreate sets the layout before ButterKnife binds the views,
 * then tints the bars and attaches the listeners. URLs are read at click time, so a newly saved
 * value takes effect without reopening the screen. The Facebook and Instagram links pass through
 * static builders that prefer the installed app, while the Twitter link opens as given. An empty
 * URL and a missing handler both end in the same toast.
 */
package com.normenia.SocialMediaActivity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.garladex.futuristicschools.R;

public class SocialMediaActivity extends BaseActivity {
    @BindView(R.id.back_IMG)
    ImageView back_IMG;
    @BindView(R.id.FaceBookLL)
    LinearLayout FaceBookLL;
    @BindView(R.id.TwiterLL)
    LinearLayout TwiterLL;
    @BindView(R.id.InstagramLL)
    LinearLayout InstagramLL;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_social_media);
        ButterKnife.bind(this);
        // An unparsable colour string makes parseColor throw. The exception is only printed, so
        // the screen still opens with its default colours.
        try{
            getWindow().setStatusBarColor(Color.parseColor("#047f50"));
            toolbar.setBackgroundColor(Color.parseColor("#05B16F"));
        }
        catch (Exception e){
            e.printStackTrace();
        }


        back_IMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        FaceBookLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String Url= MyFunctions.getSharedPrefs(SocialMediaActivity.this,"fb_url","");

                // An empty value, which is what the "" default gives when no Facebook link was
                // saved, shows the toast instead of launching anything.
                if(Url.length()>0){

                    try {
                        startActivity(newFacebookIntent(getPackageManager(),Url));
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(SocialMediaActivity.this, "FaceBook url not available", Toast.LENGTH_SHORT).show();
                    }
                }
                else {
                    Toast.makeText(SocialMediaActivity.this, "FaceBook url not available", Toast.LENGTH_SHORT).show();
                }



            }
        });
        InstagramLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String Url= MyFunctions.getSharedPrefs(SocialMediaActivity.this,"insta_url","");

                if(Url.length()>0){
                    try {
                        startActivity(newInstagramProfileIntent(getPackageManager(),Url));
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(SocialMediaActivity.this, "Instagram url not available", Toast.LENGTH_SHORT).show();
                    }

                }
                else {
                    Toast.makeText(SocialMediaActivity.this, "Instagram url not available", Toast.LENGTH_SHORT).show();
                }

            }
        });

        TwiterLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String Url= MyFunctions.getSharedPrefs(SocialMediaActivity.this,"twiter_url","");
                Log.d("onClick",Url);
                if(Url.length()>0){


                    // Unlike the other two rows, no package is targeted here, so the system picks
                    // any app that handles this URL.
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(Url));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(SocialMediaActivity.this, "Twitter url not available", Toast.LENGTH_SHORT).show();
                    }
                }
                else {
                    Toast.makeText(SocialMediaActivity.this, "Twitter url not available", Toast.LENGTH_SHORT).show();
                }

            }
        });
    }
    public static Intent newInstagramProfileIntent(PackageManager pm, String url) {
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        try {
            if (pm.getPackageInfo("com.instagram.android", 0) != null) {
                if (url.endsWith("/")) {
                    url = url.substring(0, url.length() - 1);
                }
                final String username = url.substring(url.lastIndexOf("/") + 1);
                // Open the profile directly in the installed Instagram app
                intent.setData(Uri.parse("http://instagram.com/_u/" + username));
                intent.setPackage("com.instagram.android");
                return intent;
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        intent.setData(Uri.parse(url));
        return intent;
    }

    public static Intent newFacebookIntent(PackageManager pm, String url) {
        Uri uri = Uri.parse(url);
        try {
            ApplicationInfo applicationInfo = pm.getApplicationInfo("com.facebook.katana", 0);
            if (applicationInfo.enabled) {
                uri = Uri.parse("fb://facewebmodal/f?href=" + url);
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return new Intent(Intent.ACTION_VIEW, uri);
    }
}
