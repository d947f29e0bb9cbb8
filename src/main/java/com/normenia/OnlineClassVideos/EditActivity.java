/*
 * Shows a page image and lets the teacher draw red freehand strokes over it, with undo, then
 * uploads the result. onCreate decodes the page into original. Touches on the ImageView build
 * Paths in bitmap coordinates. redraw repaints every stroke onto a fresh copy of original and
 * displays it as edited. UploadEditedImage sends edited as a Base64 PNG together with the answer,
 * assignment and attachment ids from the intent.
 */
package com.normenia.OnlineClassVideos;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.normenia.api.request.UploadEditedImageRequest;
import com.normenia.api.response.UploadEditedImageResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.garladex.futuristicschools.R;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The teacher corrects a student's answer page: the page (extra "uri": PNG bytes when "bitmap" is
 * "bitmap", a Uri string when it is "image", else a Uri) is shown, the teacher marks it with a
 * red pen (undo drops the last stroke) and saves it; the marked page is uploaded for the answer
 * (ans_id, assignment_id, attach_id) and ReplyEditedImageActivity later lists it.
 */
public class EditActivity extends BaseActivity {

    ImageView image, back_IMG, imgUndo;
    Button SubmitBtn;
    ProgressBar loading;
    String UserID, assignment_id, student_id, attach_id, ans_id, delete_type;
    /**
     * original is never drawn on. edited is rebuilt from it by each redraw, which is what lets
     * undo simply drop a stroke.
     */
    Bitmap original, edited;
    /**
     * Strokes in bitmap pixel coordinates, oldest first. The last entry is both the stroke that
     * ACTION_MOVE extends and the one undo removes.
     */
    ArrayList<Path> strokes = new ArrayList<>();
    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit);
        image = (ImageView) findViewById(R.id.image);
        back_IMG = (ImageView) findViewById(R.id.back_IMG);
        imgUndo = (ImageView) findViewById(R.id.imgUndo);
        SubmitBtn = (Button) findViewById(R.id.SubmitBtn);
        loading = (ProgressBar) findViewById(com.payu.payuui.R.id.loading);
        UserID = MyFunctions.getSharedPrefs(this, "from_user_id", "");
        assignment_id = getIntent().getStringExtra("assignment_id");
        student_id = getIntent().getStringExtra("student_id");
        attach_id = getIntent().getStringExtra("attach_id");
        ans_id = getIntent().getStringExtra("ans_id");
        delete_type = getIntent().getStringExtra("delete_type");
        // One shared Paint for all strokes: a red outline 6 bitmap pixels wide, so its on-screen
        // width changes with the image scaling.
        paint.setColor(Color.RED);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(6f);
        // Any decoding error leaves original null. The check below then closes the screen instead
        // of failing later in redraw.
        try {
            String kind = getIntent().getStringExtra("bitmap");
            if ("bitmap".equals(kind)) {
                byte[] bytes = getIntent().getByteArrayExtra("uri");
                original = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            } else {
                // "image" passes the Uri as a string; any other kind expects a parcelable Uri
                // under the same "uri" key.
                Uri uri = "image".equals(kind) ? Uri.parse(getIntent().getStringExtra("uri")) : (Uri) getIntent().getParcelableExtra("uri");
                original = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (original == null) {
            Toast.makeText(this, "Unable to open the image", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        // Runs before any listener is attached, so edited is non-null by the time Submit can be
        // tapped.
        redraw();
        image.setOnTouchListener((v, event) -> {
            // Touch points are in view coordinates. Mapping them through the inverse of the
            // ImageView's image matrix turns them into bitmap pixels, so strokes stay in place
            // whatever the image's scaling or offset.
            float[] p = {event.getX(), event.getY()};
            Matrix inverse = new Matrix();
            image.getImageMatrix().invert(inverse);
            inverse.mapPoints(p);
            // ACTION_DOWN starts a new Path; ACTION_MOVE extends the newest one and repaints.
            // ACTION_UP needs no handling, because a stroke is complete once moves stop.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                Path path = new Path();
                path.moveTo(p[0], p[1]);
                strokes.add(path);
            } else if (event.getAction() == MotionEvent.ACTION_MOVE && !strokes.isEmpty()) {
                strokes.get(strokes.size() - 1).lineTo(p[0], p[1]);
                redraw();
            }
            // Consuming the event is required; without it the ImageView receives no ACTION_MOVE
            // after the down.
            return true;
        });
        imgUndo.setOnClickListener(v -> {
            if (!strokes.isEmpty()) {
                strokes.remove(strokes.size() - 1);
                redraw();
            }
        });
        back_IMG.setOnClickListener(v -> onBackPressed());
        SubmitBtn.setOnClickListener(v -> UploadEditedImage());
    }

    void redraw() {
        // Each call allocates a new mutable ARGB_8888 copy of the whole page and replays every
        // stroke. The cost grows with stroke count and is paid on every move event.
        edited = original.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(edited);
        for (Path path : strokes) {
            canvas.drawPath(path, paint);
        }
        image.setImageBitmap(edited);
    }

    public void UploadEditedImage() {
        loading.setVisibility(View.VISIBLE);
        SubmitBtn.setEnabled(false);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value of 100 has no effect.
        edited.compress(Bitmap.CompressFormat.PNG, 100, stream);
        // NO_WRAP keeps the Base64 string on a single line, with no newlines inside the request
        // field.
        UploadEditedImageRequest request = new UploadEditedImageRequest(ans_id, MyFunctions.md5("YOUR_AUTH_SALT" + UserID), UserID,
                assignment_id, attach_id, Base64.encodeToString(stream.toByteArray(), Base64.NO_WRAP), "png");
        MyFunctions.getApi(this).UploadEditedImage(request).enqueue(new Callback<UploadEditedImageResponse>() {
            @Override
            public void onResponse(Call<UploadEditedImageResponse> call, Response<UploadEditedImageResponse> response) {
                loading.setVisibility(View.GONE);
                SubmitBtn.setEnabled(true);
                // Only the HTTP status decides success; the response body is not inspected.
                if (response.isSuccessful()) {
                    Toast.makeText(EditActivity.this, "Evaluated image uploaded", Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    Toast.makeText(EditActivity.this, "Upload failed", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<UploadEditedImageResponse> call, Throwable t) {
                loading.setVisibility(View.GONE);
                SubmitBtn.setEnabled(true);
                Toast.makeText(EditActivity.this, "Upload failed", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
