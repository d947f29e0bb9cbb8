/*
 * Shows an image whose URI comes in the launching intent and wires undo and redo controls to a
 * DrawingView. The download control passes that same URI and the intent's ids on to EditActivity.
 * getLocalBitmapUri saves a bitmap as a PNG and returns a URI for it, and getBitmapImage renders a
 * view into a new bitmap. onTouch draws a straight line from press to release on the canvas field
 * with the paint field.
 */
package com.normenia.SubjectiveTestScreens;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.normenia.OnlineClassVideos.EditActivity;
import com.normenia.custom.DrawingView;
import com.normenia.global.BaseActivity;
import com.normenia.global.TouchImageView;
import com.garladex.futuristicschools.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class EditImageActivity extends BaseActivity implements View.OnTouchListener{


    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.image)
    TouchImageView image;

    @BindView(R.id.img_download)
    TextView img_download;

    @BindView(R.id.CaptureLL)
    LinearLayout CaptureLL;

    @BindView(R.id.DrawingImage)
    DrawingView DrawingImage;

    @BindView(R.id.imgUndo)
    ImageView imgUndo;

    @BindView(R.id.imgRedo)
    ImageView imgRedo;

    @BindView(R.id.loading)
    ProgressBar loading;


    byte[] byteArray;
    /**
     * Only bitmap starts as an empty string; the other strings are null until onCreate reads them.
     */
    String loginType, UserID, URI,student_id,assignment_id,attach_id,ans_id,delete_type,bitmap = "";
    Bitmap bitmapImage, Drawbitmap;
    Uri mSaveImageUri;
    String docUrl;
    Paint paint;
    Uri uri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_image);
        ButterKnife.bind(this);

        // These ids are only passed on unchanged to EditActivity, so a missing extra travels on as
        // null.
        student_id = getIntent().getStringExtra("student_id") ;
        assignment_id = getIntent().getStringExtra("assignment_id") ;
        attach_id = getIntent().getStringExtra("attach_id") ;
        ans_id = getIntent().getStringExtra("ans_id") ;
        delete_type = getIntent().getStringExtra("delete_type") ;

        URI = getIntent().getStringExtra("uri");
        uri = Uri.parse(URI);
        Log.d("onCreate",uri.getPath());

        try {
            // A failure to read the bitmap is logged and reported to the user; it also skips the
            // Glide load below, so the image view shows nothing.
            bitmapImage = MediaStore.Images.Media.getBitmap(this.getContentResolver(), uri);

            // Glide reads the URI's path as a local file, unlike the content-resolver read above,
            // and shows the icon drawable until the image loads.
            Glide.with(this)
                    .load(new File(uri.getPath()))

                    .asBitmap()
                    .placeholder(R.drawable.icon)
                    .into(image);

            Log.d("onCreate",uri.getPath());
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this, "Unable to load image", Toast.LENGTH_SHORT).show();
        }

        img_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takeScreenshot();

            }
        });

        imgUndo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DrawingImage.onClickUndo();
            }
        });
        imgRedo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DrawingImage.onClickRedo();
            }
        });
    }




    /**
     * Only delegates; nothing from the screen or the drawing view is captured.
     */
    private void takeScreenshot() {
        shareScreenshot();
    }

    public Uri getLocalBitmapUri(Bitmap bmp) {
        Uri bmpUri = null;
        try {

            // The current time in milliseconds keeps file names distinct, so earlier saves are not
            // overwritten. PNG is lossless, so the quality value of 90 has no effect.
            File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "profile_image_" + System.currentTimeMillis() + ".png");
            FileOutputStream out = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.PNG, 90, out);
            out.close();

            bmpUri = Uri.fromFile(file);

            // From Android N on, a FileProvider content URI replaces the file URI; its authority,
            // the package name plus .fileprovider, must match a provider declared for the app.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                bmpUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".fileprovider", file);
            }

            Log.d("getLocalBitmapUri",bmpUri.getPath());
        } catch (IOException e) {
            Log.d("getLocalBitmapUri",e.getMessage());
            e.printStackTrace();
        }
        // Null if creating or writing the file throws an IOException.
        return bmpUri;
    }

    private void shareScreenshot() {

        try {
            // The forwarded uri is the original one from the intent, not an edited image, and the
            // bitmap extra is always the fixed value image.
            Intent i = new Intent(EditImageActivity.this,EditActivity.class);
            i.putExtra("uri",URI);
            i.putExtra("assignment_id",assignment_id);
            i.putExtra("student_id",student_id);
            i.putExtra("attach_id",attach_id);
            i.putExtra("bitmap","image");
            i.putExtra("delete_type",delete_type);
            i.putExtra("ans_id",ans_id);
            startActivity(i);

        } catch (Exception e) {
            // Any failure to start EditActivity is only logged, leaving this screen open.
            e.printStackTrace();
            Log.d("shareScreenshot",e.getLocalizedMessage());
        }


    }


    private Bitmap getBitmapImage(View v) {
        // The bitmap matches the view's current size at four bytes per pixel, so a 1080 by 720
        // view takes 3,110,400 bytes. A view not yet laid out has zero size, which createBitmap
        // rejects.
        Bitmap screenshot = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(screenshot);
        Drawable bgDrawable = v.getBackground();
        // The background, or a white fill, is painted first, so transparent parts of the view come
        // out on that colour rather than clear.
        if (bgDrawable != null)
            bgDrawable.draw(canvas);
        else
            canvas.drawColor(getResources().getColor(R.color.white));

        v.draw(canvas);
        return screenshot;
    }

    Canvas canvas;

    // onTouch Event Handler
    float downX = 0, downY = 0, upX = 0, upY = 0;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only the press and release points are kept and moves are ignored, so a press at (10, 20)
        // released at (110, 20) draws one 100-pixel horizontal line. Returning true claims every
        // event, which is needed for the release to arrive after the press.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP:
                upX = event.getX();
                upY = event.getY();

                canvas.drawLine(downX, downY, upX, upY, paint);
                image.invalidate();
                break;
            case MotionEvent.ACTION_CANCEL:
                break;
            default:
                break;
        }
        return true;
    }

}
