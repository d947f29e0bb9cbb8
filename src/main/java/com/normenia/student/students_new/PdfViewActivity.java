/*
 * Shows a document whose address comes in the launching intent's "url" extra by loading it inside
 * a WebView through the Google Docs viewer. onCreate reads the extra, binds the views and then
 * calls webview() to set up and load the page. The back icon and the system back action both close
 * the screen.
 */
package com.normenia.student.students_new;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.global.BaseActivity;
import com.garladex.futuristicschools.R;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;

public class PdfViewActivity extends BaseActivity implements OnPageChangeListener, OnLoadCompleteListener {


    @BindView(R.id.back_IMG)
    ImageView back_IMG;

    PDFView pdfView;

    String docUrl;

    @BindView(R.id.webview)
    WebView webView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_view);
        // A missing "url" extra leaves docUrl null, and that null is then passed to Uri.encode in
        // webview().
        docUrl = getIntent().getStringExtra("url");
        ButterKnife.bind(this);
        // This view is looked up by hand rather than through the generated binding, which assigns
        // only webView and back_IMG.
        pdfView = findViewById(R.id.pdfView);
        webview();
        back_IMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

    }

    public void webview() {

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Together with overview mode this makes the page lay out at a wide width and then zoom
        // out to fit the screen.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Load errors on the main frame appear only as a short toast showing the WebView's
                // error text; the screen stays open.
                Toast.makeText(getApplicationContext(), description, Toast.LENGTH_SHORT).show();
            }
        });
        // The document address is percent-encoded so that its own '?', '&' or '=' characters stay
        // part of the viewer's single url parameter instead of splitting it.
        String url = "https://docs.google.com/gview?embedded=true&url=" + Uri.encode(docUrl);
        webView.loadUrl(url);

    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void loadComplete(int nbPages) {

    }

    @Override
    public void onPageChanged(int page, int pageCount) {

    }
}
