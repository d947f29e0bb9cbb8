/*
 * Opens a toolbar screen whose WebView loads the fee receipt page for the collection_id passed in
 * the starting intent. The address is built from the base_url string resource. A progress bar
 * shows from the start of the load until the WebView reports that the page has finished, and the
 * toolbar's navigation button acts as the back button.
 */
package com.normenia.student;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import com.garladex.futuristicschools.R;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;

/**
 * Shows the fee receipt of one payment ("collection_id" extra) as the school's web page.
 */
public class FeesWebviewActivity extends BaseActivity {

    WebView webView;
    ProgressBar loader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fees_webview);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        MyFunctions.statusbarToolbarColor(getWindow(), toolbar, this);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The title is set only when an action bar exists, which setSupportActionBar above
        // provides.
        if (getSupportActionBar() != null) getSupportActionBar().setTitle("Fee Receipt");
        loader = (ProgressBar) findViewById(R.id.loader);
        webView = (WebView) findViewById(R.id.webView);
        // The client is installed before loadUrl so that onPageFinished fires for this load and
        // hides the loader. With a WebViewClient set, navigation also stays inside this WebView.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                loader.setVisibility(View.GONE);
            }
        });
        loader.setVisibility(View.VISIBLE);
        // The page address is base_url followed directly by feesReceipt.php?collection_id= and the
        // extra. For example, with collection_id "42" the address ends in
        // feesReceipt.php?collection_id=42. If the extra is missing, the text "null" is appended
        // instead.
        webView.loadUrl(getResources().getString(R.string.base_url) + "feesReceipt.php?collection_id="
                + getIntent().getStringExtra("collection_id"));
    }
}
