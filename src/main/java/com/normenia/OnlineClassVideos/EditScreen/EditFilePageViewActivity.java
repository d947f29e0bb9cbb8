/*
 * Shows a document from the "docUrl" extra in a PDF viewer and, when the edit button is tapped,
 * turns the visible PDF view into an image to edit. onCreate reads all intent extras into fields
 * before any click can happen, so the handlers can rely on them. An edit tap captures the view as
 * a bitmap, writes it as a PNG in the app's external pictures folder, then starts EditActivity
 * with that file's URI and the ids it received, and closes itself.
 */
package com.normenia.OnlineClassVideos.EditScreen;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.OnlineClassVideos.EditActivity;
import com.normenia.global.BaseActivity;
import com.garladex.futuristicschools.R;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class EditFilePageViewActivity extends BaseActivity implements OnPageChangeListener, OnLoadCompleteListener {

    @BindView(R.id.myWebView)
    WebView webView;
    @BindView(R.id.pdfView)
    PDFView pdfView;
    @BindView(R.id.edit_btn)
    TextView edit_btn;
    @BindView(R.id.rootView)
    RelativeLayout rootView;
    @BindView(R.id.back_IMG)
    ImageView back_IMG;
    String student_id, assignment_id, attach_id, delete_type;
    String ans_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_file_page_view);
        ButterKnife.bind(this);
        // Uri.parse at the load step needs a non-null string, so the activity cannot open without
        // a "docUrl" extra.
        docUrl = getIntent().getStringExtra("docUrl");
        // These ids are not used here; they are only passed on unchanged to EditActivity.
        student_id = getIntent().getStringExtra("student_id");
        assignment_id = getIntent().getStringExtra("assignment_id");
        attach_id = getIntent().getStringExtra("attach_id");
        ans_id = getIntent().getStringExtra("ans_id");
        delete_type = getIntent().getStringExtra("delete_type");
        Uri uri = Uri.parse(docUrl);
        // Opens at page index 0 and sends page-change and load-complete callbacks to this
        // activity, whose handlers do nothing.
        pdfView.fromUri(uri)
                .defaultPage(0)
                .onPageChange(this)
                .enableAnnotationRendering(true)
                .onLoad(this)
                .load();
        edit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takeScreenshot();
            }
        });
        back_IMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    String docUrl;

    @Override
    public void onPageChanged(int page, int pageCount) {

    }

    @Override
    public void loadComplete(int nbPages) {

    }


    private void takeScreenshot() {

        // A null bitmap is taken as a failed capture: only a short toast is shown, and no file is
        // written or screen started.
        Bitmap bitmap = Screenshot.takescreenshotOfRootView(pdfView);
        if (bitmap != null) {
            shareScreenshot(bitmap);
        } else {
            Toast.makeText(this, "failed", Toast.LENGTH_SHORT).show();
        }
    }

    private void shareScreenshot(Bitmap bitmap) {
        // getLocalBitmapUri runs before the intent is sent, so the PNG already exists when
        // EditActivity starts; if writing failed, the "uri" extra is null.
        startActivity(new Intent(this, EditActivity.class).putExtra("uri", getLocalBitmapUri(bitmap))
                .putExtra("assignment_id", assignment_id)
                .putExtra("student_id", student_id)
                .putExtra("attach_id", attach_id)
                .putExtra("delete_type", delete_type)
                .putExtra("ans_id", ans_id)
        );
        // Finishing removes this viewer from the back stack, so going back from EditActivity does
        // not return here.
        finish();
    }

    /**
     * insertImage adds the bitmap to the shared media store and returns its content URI as a
     * string, which is parsed and sent to EditActivity without finishing this activity.
     */
    public void storeScreenshot(Bitmap bmp, String filename) {
        String path = MediaStore.Images.Media.insertImage(getContentResolver(), bmp, filename, "Screenshot");
        Uri uri = Uri.parse(path);
        startActivity(new Intent(this, EditActivity.class).putExtra("uri", uri)
                .putExtra("assignment_id", assignment_id)
                .putExtra("student_id", student_id)
                .putExtra("attach_id", attach_id)
                .putExtra("ans_id", ans_id));
    }

    /**
     * Each call makes a new file named profile_image_<current millis>.png, so repeated captures do
     * not overwrite one another.
     */
    public Uri getLocalBitmapUri(Bitmap bitmap) {
        Uri imageUri = null;
        try {
            File file = new File(this.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "profile_image_" + System.currentTimeMillis() + ".png");
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, out);
            out.close();
            imageUri = Uri.fromFile(file);

            // On API 24 (Android 7) and later the file URI is swapped for a content URI from the
            // FileProvider; the authority, package name plus ".fileprovider", must match the
            // provider declared for the app.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                imageUri = FileProvider.getUriForFile(
                        this, getApplicationContext()
                                .getPackageName() + ".fileprovider", file);
            }

            // Both branches above have set imageUri, so it is non-null when this line runs.
            Log.d("getLocalBitmapUri", imageUri.getPath());

        } catch (IOException e) {
            // If creating or writing the file throws IOException, imageUri is still null and the
            // method returns null.
            Log.d("getLocalBitmapUri", e.getMessage());
            e.printStackTrace();
        }
        return imageUri;
    }

}
