/*
 * Lets a user post a question on an online class item, or an answer to one, with optional file
 * attachments. The text comes from edt_Question_pro. Attachments arrive through three routes: the
 * EasyImage camera, a system content picker resolved by PickiT, and the camera again after a
 * permission prompt. Each route ends in addFile, which appends to four parallel lists. Submit
 * flattens those lists into comma-joined strings and sends them with the text to AddAnswer or
 * AddQuestion. The mode comes from the "type" extra, and the activity closes once the server
 * reports success.
 */
package com.normenia.OnlineClassVideos;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.OnlineClassVideos.Adapter.FileAdapter;
import com.normenia.api.response.GenericResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.garladex.futuristicschools.R;
import com.hbisoft.pickit.PickiT;
import com.hbisoft.pickit.PickiTCallbacks;

import io.codetail.widget.RevealFrameLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import pl.aprilapps.easyphotopicker.ChooserType;
import pl.aprilapps.easyphotopicker.DefaultCallback;
import pl.aprilapps.easyphotopicker.EasyImage;
import pl.aprilapps.easyphotopicker.MediaFile;
import pl.aprilapps.easyphotopicker.MediaSource;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A student asks the teacher a question about an online class item (type "question"), or the
 * teacher answers one (type "answer", with the question shown above). Both can attach files.
 */
public class AskQuestionAndAnswerActvity extends BaseActivity implements PickiTCallbacks {

    @BindView(R.id.back_IMG)
    ImageView back_IMG;
    @BindView(R.id.UploadFilesLL)
    LinearLayout UploadFilesLL;
    @BindView(R.id.filesRecyclerView)
    RecyclerView filesRecyclerView;
    @BindView(R.id.QuestionLL)
    LinearLayout QuestionLL;
    @BindView(R.id.tv_toolbar_title)
    TextView tv_toolbar_title;
    @BindView(R.id.ViewTvHeader)
    TextView ViewTvHeader;
    @BindView(R.id.Loader)
    ProgressBar Loader;
    @BindView(R.id.edt_Question_pro)
    EditText edt_Question_pro;
    @BindView(R.id.SubmitBtn)
    Button SubmitBtn;
    @BindView(R.id.videoTitle_TV)
    TextView videoTitle_TV;
    @BindView(R.id.TopicTv)
    TextView TopicTv;
    @BindView(R.id.SubjectTv)
    TextView SubjectTv;
    @BindView(R.id.ClassSec_TV)
    TextView ClassSec_TV;
    @BindView(R.id.QuestionTv)
    TextView QuestionTv;
    @BindView(info.androidhive.barcode.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.AttachmentLL)
    LinearLayout AttachmentLL;
    @BindView(R.id.reveal_items)
    LinearLayout mRevealView;
    @BindView(R.id.PickFromCameraLL)
    LinearLayout PickFromCameraLL;
    @BindView(R.id.PickImageGalleryLL)
    LinearLayout PickImageGalleryLL;
    @BindView(R.id.PickFileLL)
    LinearLayout PickFileLL;
    @BindView(R.id.RevealLL)
    RevealFrameLayout RevealLL;

    /**
     * Request code for the camera permission prompt, so that onRequestPermissionsResult opens the
     * camera only for its own prompt.
     */
    private static final int CAMERA_REQUEST_CODE = 7501;
    String type, question_id, UserID, loginType, ONLINE_VIDEO_ID;
    /**
     * fileList, fileBase65, fileExtensions and fileName are parallel lists, and addFile is the
     * only code here that appends to them. Index i of each list therefore describes the same
     * attachment; Submit sends the last three and FileAdapter receives all four.
     */
    ArrayList<String> fileList = new ArrayList<>();
    ArrayList<String> fileBase65 = new ArrayList<>();
    ArrayList<String> fileExtensions = new ArrayList<>();
    ArrayList<String> fileName = new ArrayList<>();
    EasyImage easyImage;
    PickiT pickiT;
    ProgressDialog progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ask_question_and_answer_actvity);
        ButterKnife.bind(this);
        try {
            getWindow().setStatusBarColor(Color.parseColor("#047f50"));
            toolbar.setBackgroundColor(Color.parseColor("#05B16F"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // An unset "loginType" falls back to "4", and an unset user id falls back to an empty
        // string.
        loginType = MyFunctions.getSharedPrefs(this, "loginType", "4");
        UserID = MyFunctions.getSharedPrefs(this, "from_user_id", "");
        // Reads the pref key "1". OnlineClassActivity.PutImageViews writes the opened post's video
        // id under that key just before starting the detail screen, so this holds the most
        // recently opened post.
        ONLINE_VIDEO_ID = MyFunctions.getSharedPrefs(this, "1", "");
        pickiT = new PickiT(this, this, this);
        // The camera chooser can return several files (allowMultiple). Photos are kept in the
        // app's own folder rather than copied to the public gallery.
        easyImage = new EasyImage.Builder(this)
                .setChooserTitle("Capture Image")
                .setCopyImagesToPublicGalleryFolder(false)
                .setChooserType(ChooserType.CAMERA_AND_DOCUMENTS)
                .setFolderName("Class Portal Media")
                .allowMultiple(true)
                .build();

        Intent intent = getIntent();
        type = intent.getStringExtra("type");
        question_id = intent.getStringExtra("question_id");
        videoTitle_TV.setText("Chapter Name : " + intent.getStringExtra("ChapterName"));
        TopicTv.setText(intent.getStringExtra("topic"));
        SubjectTv.setText(intent.getStringExtra("subject"));
        ClassSec_TV.setText(intent.getStringExtra("class"));
        // The attachment area and the picker menu (mRevealView) start hidden; UploadFilesLL
        // toggles the menu.
        AttachmentLL.setVisibility(View.GONE);
        mRevealView.setVisibility(View.INVISIBLE);
        // Only the exact value "answer" selects answer mode and shows the question text. Any other
        // value, including a missing extra, gives question mode.
        if ("answer".equals(type)) {
            tv_toolbar_title.setText("Answer Question");
            ViewTvHeader.setText("Answer");
            QuestionLL.setVisibility(View.VISIBLE);
            QuestionTv.setText(intent.getStringExtra("question"));
        } else {
            tv_toolbar_title.setText("Ask Question");
            ViewTvHeader.setText("Question");
            QuestionLL.setVisibility(View.GONE);
        }

        filesRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        back_IMG.setOnClickListener(v -> onBackPressed());
        UploadFilesLL.setOnClickListener(v -> mRevealView.setVisibility(mRevealView.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE));
        // If CAMERA is already granted, the camera opens at once. Otherwise the permission is
        // requested, and onRequestPermissionsResult opens the camera after a grant.
        PickFromCameraLL.setOnClickListener(v -> {
            String[] permissions = {Manifest.permission.CAMERA};
            if (MyFunctions.arePermissionsGranted(permissions, this)) {
                easyImage.openCameraForImage(this);
            } else {
                MyFunctions.requestPermissionsCompat(permissions, CAMERA_REQUEST_CODE, this);
            }
        });
        PickImageGalleryLL.setOnClickListener(v -> pick("image/*"));
        PickFileLL.setOnClickListener(v -> pick("*/*"));
        SubmitBtn.setOnClickListener(v -> Submit());
    }

    private void pick(String mimeType) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(mimeType);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivityForResult(intent, 0);
    }

    public void Submit() {
        String text = edt_Question_pro.getText().toString().trim();
        // Text that is blank after trimming stops the submit here, with a message that matches the
        // mode.
        if (text.isEmpty()) {
            Toast.makeText(this, "answer".equals(type) ? "Please enter the answer" : "Please enter your question", Toast.LENGTH_SHORT).show();
            return;
        }
        // The button stays disabled while the request is in flight so a second tap cannot send a
        // duplicate; both callbacks re-enable it.
        Loader.setVisibility(View.VISIBLE);
        SubmitBtn.setEnabled(false);
        HashMap<String, String> map = new HashMap<>();
        map.put("auth_token", MyFunctions.md5("YOUR_AUTH_SALT" + UserID));
        map.put("user_id", UserID);
        map.put("user_type_id", loginType);
        map.put("video_id", ONLINE_VIDEO_ID);
        // ArrayList.toString gives "[a, b]"; removing spaces and brackets leaves "a,b". Two files
        // named notes.pdf and map.png therefore send file_names "notes,map" and, in the same
        // order, their extensions and encoded contents. With no attachments, all three values are
        // empty strings.
        map.put("attachments", fileBase65.toString().replace(" ", "").replace("[", "").replace("]", ""));
        map.put("extensions", fileExtensions.toString().replace(" ", "").replace("[", "").replace("]", ""));
        map.put("file_names", fileName.toString().replace(" ", "").replace("[", "").replace("]", ""));
        Call<GenericResponse> call;
        // Answer mode adds question_id and sends to AddAnswer; question mode sends the text as
        // "question" to AddQuestion. Both share the fields set above.
        if ("answer".equals(type)) {
            map.put("question_id", question_id);
            map.put("answer", text);
            call = MyFunctions.getApi(this).AddAnswer(map);
        } else {
            map.put("question", text);
            call = MyFunctions.getApi(this).AddQuestion(map);
        }
        call.enqueue(new Callback<GenericResponse>() {
            @Override
            public void onResponse(Call<GenericResponse> call, Response<GenericResponse> response) {
                Loader.setVisibility(View.GONE);
                SubmitBtn.setEnabled(true);
                // A null body (for example an HTTP error) only re-enables the form. A body that is
                // not a success shows the server message and keeps the text for another try.
                GenericResponse genericResponse = response.body();
                if (genericResponse != null) {
                    Toast.makeText(AskQuestionAndAnswerActvity.this, genericResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    if (genericResponse.isSuccess()) {
                        finish();
                    }
                }
            }

            @Override
            public void onFailure(Call<GenericResponse> call, Throwable t) {
                Loader.setVisibility(View.GONE);
                SubmitBtn.setEnabled(true);
            }
        });
    }

    void addFile(File file) {
        String name = file.getName();
        fileList.add(name);
        // The base name is cut at the last dot, but only when the first dot is not at index 0:
        // "notes.v2.pdf" becomes "notes.v2", while ".hidden" and "readme" stay whole.
        fileName.add(name.indexOf(".") > 0 ? name.substring(0, name.lastIndexOf(".")) : name);
        fileExtensions.add(MyFunctions.getFileExt(name));
        fileBase65.add(MyFunctions.getStringFile(file));
        // A fresh FileAdapter over the same lists is set after every add, so the list shows the
        // new file without a notify call.
        filesRecyclerView.setAdapter(new FileAdapter(getApplicationContext(), fileList, fileBase65, fileExtensions, fileName));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An interrupted prompt can return an empty grantResults, hence the length check before
        // reading index 0.
        if (requestCode == CAMERA_REQUEST_CODE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            easyImage.openCameraForImage(this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to EasyImage first; its callback handles camera captures. Picker
        // results for request code 0 go on to PickiT below.
        easyImage.handleActivityResult(requestCode, resultCode, data, this, new DefaultCallback() {
            @Override
            public void onMediaFilesPicked(MediaFile[] imageFiles, MediaSource source) {
                for (MediaFile file : imageFiles) {
                    // Files that no longer exist on disk are skipped rather than added with
                    // missing content.
                    if (file.getFile().exists()) {
                        addFile(file.getFile());
                    }
                }
            }

            @Override
            public void onImagePickerError(@NonNull Throwable error, @NonNull MediaSource source) {
                error.printStackTrace();
            }

            @Override
            public void onCanceled(@NonNull MediaSource source) {
            }
        });
        // Only a successful picker result that carries a Uri goes to PickiT. PickiT reports back
        // through the PickiTon… callbacks below.
        if (resultCode == RESULT_OK && requestCode == 0 && data != null && data.getData() != null) {
            pickiT.getPath(data.getData(), Build.VERSION.SDK_INT);
        }
    }

    @Override
    public void PickiTonUriReturned() {
        // Shows a non-cancelable dialog while PickiT receives the file. PickiTonStartListener or
        // PickiTonCompleteListener closes it.
        progressBar = new ProgressDialog(this);
        progressBar.setMessage("Waiting to receive file...");
        progressBar.setCancelable(false);
        progressBar.show();
    }

    @Override
    public void PickiTonStartListener() {
        if (progressBar != null && progressBar.isShowing())
            progressBar.cancel();
    }

    @Override
    public void PickiTonProgressUpdate(int progress) {
    }

    @Override
    public void PickiTonCompleteListener(String path, boolean wasDriveFile, boolean wasUnknownProvider, boolean wasSuccessful, String Reason) {
        if (progressBar != null && progressBar.isShowing())
            progressBar.cancel();
        // A failed path resolution is dropped silently, and nothing is added.
        if (wasSuccessful) {
            File file = MyFunctions.stringtoFile(path);
            // Files above this byte limit are refused with a toast and never reach the attachment
            // lists.
            if (file.length() > 14680070L) {
                Toast.makeText(this, "Please select the file less than 5 mb", Toast.LENGTH_SHORT).show();
            } else {
                addFile(file);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Keeps PickiT's temporary copy across a configuration change such as rotation, so a
        // recreated activity can still use it. The copy is deleted only on a real destroy.
        if (!isChangingConfigurations()) {
            pickiT.deleteTemporaryFile(this);
        }
    }
}
