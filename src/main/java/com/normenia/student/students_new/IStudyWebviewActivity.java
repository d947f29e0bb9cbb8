/*
 * Chooses the HTML to show from the intent's "position" extra and loads it into a WebView behind a
 * back button and a title. Revision notes come from the sticky chapter event on the default
 * EventBus, so that event must already be posted. Tutor tips come straight from the intent.
 */
package com.normenia.student.students_new;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.normenia.api.response.AllChapterTutorialResponse;
import com.normenia.global.BaseActivity;
import com.garladex.futuristicschools.R;

import org.greenrobot.eventbus.EventBus;

/**
 * Smart-class text content in a WebView: the chapter's revision notes ("position" 0, from the sticky
 * chapter content the chapter screen posted) or the tutor tips HTML passed as "webContent" (4).
 */
public class IStudyWebviewActivity extends BaseActivity {

    ImageView back_IMG;
    TextView tvToolbarTitle;
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Same secure-window flag as the other study screens, so the notes stay out of screenshots
        // and recordings.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_istudy_webview);
        back_IMG = findViewById(R.id.back_IMG);
        tvToolbarTitle = findViewById(R.id.tv_toolbar_title);
        webView = findViewById(R.id.webview);
        back_IMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        String html = "";
        // A missing extra defaults to 0, which means revision notes; any value other than 0 or 4
        // leaves the title unset and the page blank.
        int option = getIntent().getIntExtra("position", 0);
        if (option == 0) {
            tvToolbarTitle.setText("Revision Notes");
            AllChapterTutorialResponse.ParametersBean chapter = EventBus.getDefault().getStickyEvent(AllChapterTutorialResponse.ParametersBean.class);
            if (chapter != null && chapter.getRevision_notes() != null) {
                // Notes are joined in list order with no separator, e.g. contents "<p>A</p>" and
                // "<p>B</p>" give "<p>A</p><p>B</p>".
                StringBuilder notes = new StringBuilder();
                for (AllChapterTutorialResponse.ParametersBean.RevisionNotesBean note : chapter.getRevision_notes()) {
                    notes.append(note.getContent());
                }
                html = notes.toString();
            }
        } else if (option == 4) {
            tvToolbarTitle.setText(getString(R.string.tutor_tips));
            // Null when the extra is absent; the load below turns null into an empty page.
            html = getIntent().getStringExtra("webContent");
        }
        webView.getSettings().setJavaScriptEnabled(true);
        // With a null base URL the page loads as about:blank, so relative links and image paths in
        // the HTML resolve against no server.
        webView.loadDataWithBaseURL(null, html == null ? "" : html, "text/html", "UTF-8", null);
    }
}
