/*
 * Loads the student's result page into a WebView once, in onCreate. The URL is built from the
 * base_url string resource plus the from_user_id value from shared preferences. The back image
 * only calls onBackPressed. A load error shows the WebView's error description in a short toast;
 * there is no retry and no fallback page.
 */
package com.normenia.common;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.Toast;

import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.garladex.futuristicschools.R;

/**
 * "View Result" of the assessment screen and the student profile: the signed-in student's result
 * page from the school's web service (base_url + viewResult.php?student_id=&lt;from_user_id&gt;) in a
 * WebView.
 */
public class ResultWebViewActivity extends BaseActivity {

    ImageView back_IMG;
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result_webview);
        MyFunctions.statusbarColorOnly(getWindow(), this);
        back_IMG = findViewById(R.id.back_IMG);
        webView = findViewById(R.id.webview);
        back_IMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        WebSettings webSettings = webView.getSettings();
        // JavaScript is on for the result page, and the wide viewport with overview mode makes the
        // page start zoomed out to the screen width.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                Toast.makeText(getApplicationContext(), description, Toast.LENGTH_SHORT).show();
            }
        });
        // base_url is joined to the path with no separator, so it must end with a slash. If
        // from_user_id was never stored, the query value after student_id= is empty. The id is
        // appended without URL encoding.
        webView.loadUrl(getResources().getString(R.string.base_url) + "viewResult.php?student_id="
                + MyFunctions.getSharedPrefs(this, "from_user_id", ""));
    }
}
