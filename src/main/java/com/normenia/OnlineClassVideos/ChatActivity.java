/*
 * Runs one chat conversation, either one-to-one or with a group: it loads the header and message
 * list from the remote API, and it sends text, file, image and recorded voice messages. onCreate
 * reads who is chatting, from the intent in monitor mode or from shared preferences otherwise,
 * then calls getChatDetails. That call fills the header and triggers getAllMessages, which
 * replaces chatData and rebuilds the RecyclerView adapter. A Handler loop calls svrValidation
 * every 5000 ms and refetches when the server's list size or seen flag differs from chatData;
 * onPause, onStop and onDestroy stop the loop and onResume restarts it. Each attachment source
 * (EasyImage, PickiT, the image chooser and the recorder) appends to the parallel lists fileName,
 * fileExtensions and fileBase65. SendMessage flattens those lists into comma-joined strings and
 * clears them once the request has been made. Every request carries an md5 token built from a
 * fixed prefix plus a login id.
 */
package com.normenia.OnlineClassVideos;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.garladex.futuristicschools.R;
import com.normenia.OnlineClassVideos.Adapter.ChatBaseAdapter;
import com.normenia.OnlineClassVideos.Adapter.ChatMsgAdapter;
import com.normenia.api.request.DeleteChatRequest;
import com.normenia.api.request.GetChatDetailsRequest;
import com.normenia.api.request.SendMessageRequest;
import com.normenia.api.request.UpdateSeenRequest;
import com.normenia.api.request.UserChatlistRequest;
import com.normenia.api.response.DeleteChatResponse;
import com.normenia.api.response.GetChatDetailsResponse;
import com.normenia.api.response.SendMessageResponse;
import com.normenia.api.response.UpdateSeenResponse;
import com.normenia.api.response.UserChatlistResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.normenia.online_chat.EditGroupActivty;
import com.normenia.online_chat.NewChatMsgAdapter;
import com.github.angads25.filepicker.model.DialogProperties;
import com.github.angads25.filepicker.view.FilePickerDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.hbisoft.pickit.PickiT;
import com.hbisoft.pickit.PickiTCallbacks;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.karumi.dexter.listener.single.PermissionListener;
import com.kbeanie.imagechooser.api.ChosenImage;
import com.kbeanie.imagechooser.api.ChosenImages;
import com.kbeanie.imagechooser.api.ImageChooserListener;
import com.kbeanie.imagechooser.api.ImageChooserManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import pl.aprilapps.easyphotopicker.ChooserType;
import pl.aprilapps.easyphotopicker.DefaultCallback;
import pl.aprilapps.easyphotopicker.EasyImage;
import pl.aprilapps.easyphotopicker.MediaFile;
import pl.aprilapps.easyphotopicker.MediaSource;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import static android.Manifest.permission.RECORD_AUDIO;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

/**
 * Implements the image chooser listener for camera and gallery picks, and the PickiT callbacks
 * that turn a picked content URI into a file path.
 */
public class ChatActivity extends BaseActivity implements ImageChooserListener, PickiTCallbacks {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.back_IMG)
    ImageView back_IMG;
    @BindView(R.id.Loader)
    ProgressBar Loader;
    @BindView(R.id.recyclerView)
    RecyclerView recyChatMsgList;
    @BindView(R.id.bottom_view)
    LinearLayout bottomView;
    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.document_view)
    LinearLayout documentView;
    @BindView(R.id.gallery_view)
    LinearLayout galleryView;
    @BindView(R.id.attachment_view)
    LinearLayout attachmentView;
    @BindView(R.id.imgCancel)
    ImageView imgCancel;
    @BindView(R.id.msg_txt)
    EditText msgTxt;
    @BindView(R.id.attachment)
    ImageView attachment;
    @BindView(R.id.sendVoice)
    FloatingActionButton sendVoice;
    @BindView(R.id.send)
    FloatingActionButton send;
    /**
     * Built in onCreate. Every activity result is offered to it first in onActivityResult.
     */
    EasyImage easyImage;
    ImageChooserManager imageChooserManager;
    LinearLayoutManager layoutManager;
    ChatMsgAdapter chatMsgAdapter;
    /**
     * The message list from the latest successful getAllMessages call, replaced as a whole each
     * time. svrValidation compares its size and its first item's is_seen value with the polled
     * list.
     */
    List<UserChatlistResponse.ParametersBean> chatData = new ArrayList<>();
    UserChatlistRequest userChatlistRequest;
    /**
     * Request object used only by the polling check, kept apart from userChatlistRequest, which
     * getAllMessages uses.
     */
    UserChatlistRequest mrequest;
    /**
     * UserID is the local login id and to_login_id is the peer. is_group is "1" for a group chat;
     * it starts from the intent and getChatDetails overwrites it from the server.
     */
    String UserID, to_login_id, message, from_login_id,
            loginType, name,
            group_name, group_image, file_name, imageUrl,
            is_stud_send, groupId,
            is_group;
    ProgressDialog progressBar;
    DialogProperties properties;
    FilePickerDialog dialog;
    Handler handler;
    private static int firstVisibleInListview;
    ChatBaseAdapter chatBaseAdapter;
    private int chooserType;
    /**
     * Path returned by imageChooserManager.choose(), kept so reinitializeImageChooser can rebuild
     * the manager if it is lost before the result arrives.
     */
    String filePath = "";
    public static final int RequestPermissionCode = 1;
    Runnable runnable;
    String isMonitor;
    PickiT pickiT;
    Intent serviceIndent;
    ArrayList<String> fileList = new ArrayList<>();
    String fileDirectory = "";
    String fileUploadPath = "";
    /**
     * String form of each queued attachment's content, as produced by MyFunctions. Index i lines
     * up with fileName and fileExtensions, so all three lists must be added to and cleared
     * together.
     */
    ArrayList<String> fileBase65 = new ArrayList<>();
    ArrayList<String> fileExtensions = new ArrayList<>();
    ArrayList<String> fileName = new ArrayList<>();
    private BroadcastReceiver br;
    UpdateSeenRequest updateSeenRequest;
    SendMessageRequest request;
    String type;
    /**
     * Static handle to the most recently created chat screen, returned by getInstance so other
     * classes can call its public methods.
     */
    private static ChatActivity instance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        ButterKnife.bind(this);
        properties = new DialogProperties();
        // Installs a VM policy built with no checks, which replaces the VM policy active before
        // this point for the whole process.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        instance = this;
        Intent intent = getIntent();
        // PickiT receives this activity as its context, its callback listener and its activity.
        pickiT = new PickiT(this, this, this);
        easyImage = new EasyImage.Builder(this)
                .setChooserTitle("Capture Image")
                .setCopyImagesToPublicGalleryFolder(false)
                .setChooserType(ChooserType.CAMERA_AND_DOCUMENTS)
                .setFolderName("Demo Academy")
                .allowMultiple(true)
                .build();
        // getStringExtra returns null when the extra is absent, so a null isMonitor means the
        // normal chat mode.
        try {
            isMonitor = intent.getStringExtra("isMonitor");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Monitor mode takes the identity from the intent and hides the bottom input bar, so
        // nothing can be typed or sent from this screen.
        if (isMonitor != null) {
            loginType = intent.getStringExtra("loginType");
            UserID = intent.getStringExtra("userID");
            bottomView.setVisibility(View.GONE);
        } else {
            // Without monitor mode the identity comes from shared preferences; login type defaults
            // to "4", which SendMessage treats as a student sender.
            loginType = MyFunctions.getSharedPrefs(this, "loginType", "4");
            UserID = MyFunctions.getSharedPrefs(this, "login_id", "");
        }
        // Must exist before CreateRandomAudioFileName runs, since that method draws letters from
        // it.
        random = new Random();
        to_login_id = intent.getStringExtra("to_login_id");
        groupId = intent.getStringExtra("groupId");
        is_group = intent.getStringExtra("is_group");
        // The request is built now with the intent's is_group and groupId; the response later
        // replaces is_group.
        getChatDetails();
        // Only login types 1, 2 and 3 get a title tap that opens the group editor; type 4 users
        // get no listener.
        if (loginType.equals("3") || loginType.equals("1") || loginType.equals("2")) {
            title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(ChatActivity.this, EditGroupActivty.class).putExtra("groupId", groupId).putExtra("UserID", UserID));
                }
            });
        }
        back_IMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        try {
            // Self-rescheduling poll: the runnable posts itself again 5000 ms after each run, so
            // it keeps going until removeCallbacks is called.
            handler = new Handler();
            runnable = () -> {
                // This user's id goes into svrValidation's second parameter and the peer id into
                // its third, so the request it builds has the same id order and token source as
                // the one in getAllMessages.
                svrValidation("", UserID, to_login_id, groupId, is_group);
                handler.postDelayed(runnable, 5000);
            };

            handler.postDelayed(runnable, 5000);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Marks the conversation as seen as soon as it opens. This relies on is_group having come
        // from the intent, because getChatDetails has not answered yet.
        UpdateSeen();
    }

    /**
     * Polling check that asks the server for the chat list and triggers a full refetch only on a
     * change. The token is the md5 of the prefix plus the second argument.
     */
    public void svrValidation(String message_id, String to_login_id, String from_login_id, String group_id, String is_group) {
        String umd = "YOUR_TOKEN_SALT" + to_login_id;
        String token = MyFunctions.md5(umd);

        // Group chats send an empty peer plus the group id with flag "1"; direct chats send the
        // peer id with flag "0" and no group.
        if (is_group.equals("1"))
            mrequest = new UserChatlistRequest(token, to_login_id, "", message_id, "1", group_id);
        else
            mrequest = new UserChatlistRequest(token, to_login_id, from_login_id, message_id, "0", "");

        MyFunctions.getApi(getApplicationContext())
                .getChatList(mrequest)
                .enqueue(new Callback<UserChatlistResponse>() {
                    @Override
                    public void onResponse(Call<UserChatlistResponse> call, Response<UserChatlistResponse> response) {
                        UserChatlistResponse mresponseValidation = response.body();
                        if (mresponseValidation != null && mresponseValidation.isSuccess()) {
                            // An empty server list leaves the screen untouched.
                            if (!mresponseValidation.getParameters().isEmpty()) {
                                int mSocketMessageSize = Integer.valueOf(mresponseValidation.getParameters().size());
                                // If the server holds more messages than chatData, refetch
                                // everything. Example: local 10 and server 12 means a refetch;
                                // local 10 and server 10 moves on to the seen check.
                                if (chatData != null && chatData.size() < mSocketMessageSize) {
                                    getAllMessages("", "1");
                                } else {
                                    // With equal or fewer messages, the is_seen value of the first
                                    // item in each list decides. Both are parsed as integers, so
                                    // each must be numeric text; a mismatch such as server 1
                                    // against local 0 refetches and sends UpdateSeen.
                                    int seenStatusSocket = Integer.valueOf(mresponseValidation.getParameters().get(0).getIs_seen());
                                    int seenStatusAPi = Integer.valueOf(chatData.get(0).getIs_seen());
                                    if (!Integer.valueOf(seenStatusSocket).equals(Integer.valueOf(seenStatusAPi))) {
                                        getAllMessages("", "1");
                                        UpdateSeen();
                                    }
                                }
                            }
                        }
                    }

                    // Network failures are ignored; the next tick 5000 ms later tries again.
                    @Override
                    public void onFailure(Call<UserChatlistResponse> call, Throwable t) {

                    }
                });
    }

    public static ChatActivity getInstance() {
        return instance;
    }

    /**
     * Removing before posting keeps exactly one pending poll, even though onCreate already posted
     * one before the first onResume.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
            handler.postDelayed(runnable, 5000);
        }
    }

    /**
     * Stops polling while the screen is not in the foreground; onResume starts it again.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
        }
    }

    /**
     * The numeric ids bind this handler to those views. Any id that matches none of the switch
     * cases does nothing.
     */
    @OnClick({2131297640, 2131298633, 2131296991, 2131298383, 2131297374, 2131297543, 2131297730, 2131296604,
            2131298385, 2131297642})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Asks for the camera permission through Dexter and opens the camera prompt only when
            // it is granted; a denial is silent.
            case R.id.PickFromCameraLL:
                Dexter.checkPermission(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        showUploadCameraDialogBox();
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken token) {
                        // Lets the system permission dialog appear again without showing any
                        // rationale screen.
                        token.continuePermissionRequest();
                    }
                }, Manifest.permission.CAMERA);
                break;
            case R.id.attachment:
                attachmentView.setVisibility(View.VISIBLE);
                break;
            case R.id.ivClose:
                attachmentView.setVisibility(View.GONE);
                break;
            case R.id.sendVoice:
                // Requests microphone and storage together, but opens the recorder once microphone
                // access alone is granted.
                Dexter.checkPermissions(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (ContextCompat.checkSelfPermission(ChatActivity.this, RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                            RecordAudioDialog();
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissionRequests, PermissionToken token) {
                        token.continuePermissionRequest();
                    }
                }, Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE);
                break;
            // The document picker accepts any MIME type. The gallery case below limits the pick to
            // images. Both use FILE_SELECT_CODE, so both results go through PickiT.
            case R.id.document_view:
                openGallery();
                break;
            case R.id.gallery_view:
                // Launches a content chooser for images; the chosen URI comes back in
                // onActivityResult under FILE_SELECT_CODE.
                if (checkSelfPermission()) {
                    Intent intent;
                    if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                        intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
                    } else {

                        intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.INTERNAL_CONTENT_URI);
                    }

                    intent.setType("image/*");
                    intent.setAction(Intent.ACTION_GET_CONTENT);
                    intent.putExtra("return-data", true);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivityForResult(intent, FILE_SELECT_CODE);
                }
                break;
            // Stops an active recorder if there is one; the toast shows whether or not a recorder
            // existed.
            case R.id.imgCancel:
                if (mediaRecorder != null) {
                    mediaRecorder.stop();
                }
                Toast.makeText(ChatActivity.this, "Recording Completed", Toast.LENGTH_LONG).show();

                break;
            // Text messages are trimmed, and a blank or whitespace-only message is not sent.
            // SendMessage reads and trims the field again by itself.
            case R.id.send:
                type = "TEXT";
                message = msgTxt.getText().toString().trim();
                if (!message.equals(""))
                    SendMessage(type);
                break;
        }
    }

    /**
     * Also used by filePick through the literal 0, so both pickers share the PickiT path in
     * onActivityResult.
     */
    private static final int FILE_SELECT_CODE = 0;

    private void openGallery() {
        if (checkSelfPermission()) {
            Intent intent;
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
            } else {

                intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.INTERNAL_CONTENT_URI);
            }

            intent.setType("*/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            intent.putExtra("return-data", true);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivityForResult(intent, FILE_SELECT_CODE);
        }
    }

    /**
     * Returns true only when write access to storage is already granted. Otherwise it requests
     * write and read storage and returns false; onRequestPermissionsResult does not handle this
     * request code, so the user must tap again after granting.
     */
    private boolean checkSelfPermission() {
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSION_REQ_ID_WRITE_EXTERNAL_STORAGE);
            return false;
        }
        return true;
    }

    /**
     * Playback state for GetAudioPath: the path being played, the player, and its duration and
     * position in milliseconds. oneTimeOnly makes the seek bar maximum be set only on the first
     * play after each call.
     */
    public static String audioPath = "";
    private MediaPlayer mediaPlayer;
    private double startTime = 0;
    private double finalTime = 0;
    private Handler myHandler = new Handler();
    public static int oneTimeOnly = 0;

    /**
     * Prepares a player for the given path synchronously before showing anything. If preparation
     * throws, the player is released and no dialog appears. The dialog cannot be cancelled, so the
     * close button, which also releases the player, is the only way out.
     */
    public void GetAudioPath(String voicePath) {
        audioPath = voicePath;
        oneTimeOnly = 0;
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(audioPath);
            mediaPlayer.prepare();
        } catch (IOException e) {
            e.printStackTrace();
            mediaPlayer.release();
            return;
        }
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_play_voice_message);
        ImageView close_btn = (ImageView) dialog.findViewById(R.id.close_btn);
        SeekBar seekBar = (SeekBar) dialog.findViewById(R.id.seekBar);
        TextView StartRecordAndAtopTv = (TextView) dialog.findViewById(R.id.StartRecordAndAtopTv);
        TextView stopTv = dialog.findViewById(R.id.stopTv);
        TextView PauseTv = dialog.findViewById(R.id.PauseTv);
        close_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mediaPlayer.release();
                dialog.dismiss();
            }
        });
        seekBar.setClickable(false);
        PauseTv.setEnabled(false);
        GradientDrawable gradient = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{Color.parseColor("#8BC34A"), Color.parseColor("#05B16F")});
        StartRecordAndAtopTv.setBackground(gradient);
        StartRecordAndAtopTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(getApplicationContext(), "Playing sound",
                        Toast.LENGTH_SHORT).show();
                // Starts or resumes playback and reads the duration and current position. The seek
                // bar maximum is set on the first play only, and its progress is updated once per
                // tap.
                mediaPlayer.start();

                finalTime = mediaPlayer.getDuration();
                startTime = mediaPlayer.getCurrentPosition();

                if (oneTimeOnly == 0) {
                    seekBar.setMax((int) finalTime);
                    oneTimeOnly = 1;
                }
                seekBar.setProgress((int) startTime);
                PauseTv.setEnabled(true);
            }
        });
        PauseTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(ChatActivity.this, "Pausing sound", Toast.LENGTH_SHORT).show();
                mediaPlayer.pause();
                PauseTv.setEnabled(false);
            }
        });

        stopTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // After stop the player must be prepared again before start works, so the next
                // play begins from the start of the file.
                mediaPlayer.stop();
                PauseTv.setEnabled(false);
                try {
                    mediaPlayer.prepare();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
        dialog.show();
    }

    MediaRecorder mediaRecorder;
    String AudioSavePathInDevice = null;
    Random random;
    /**
     * Alphabet of sixteen letters, A to P, that CreateRandomAudioFileName draws from to make
     * recording names unique.
     */
    String RandomAudioFileName = "ABCDEFGHIJKLMNOP";
    private static final int PERMISSION_REQ_ID_RECORD_AUDIO = 22;
    private static final int PERMISSION_REQ_ID_WRITE_EXTERNAL_STORAGE = 23;

    /**
     * Voice recording dialog. Start picks a new output path and begins recording. Stop finalizes
     * the file, queues it as an attachment, sends an AUDIO message and closes the dialog. The play
     * icon replays the last recording made.
     */
    public void RecordAudioDialog() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_audio_recording);
        ImageView close_btn = (ImageView) dialog.findViewById(R.id.close_btn);
        ImageView ivPlay = (ImageView) dialog.findViewById(R.id.ivPlay);
        Chronometer chronometerTimer = (Chronometer) dialog.findViewById(R.id.chronometerTimer);
        TextView StartRecordAndAtopTv = (TextView) dialog.findViewById(R.id.StartRecordAndAtopTv);
        TextView stopTv = dialog.findViewById(R.id.stopTv);
        ivPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) throws IllegalArgumentException, SecurityException, IllegalStateException {

                // Nothing has been recorded yet, so there is nothing to play.
                if (AudioSavePathInDevice == null) {
                    return;
                }
                MediaPlayer mediaPlayer = new MediaPlayer();
                // Each tap creates its own player, which is released when playback finishes.
                mediaPlayer.setOnCompletionListener(mp -> mp.release());
                try {
                    mediaPlayer.setDataSource(AudioSavePathInDevice);
                    mediaPlayer.prepare();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                mediaPlayer.start();
                Toast.makeText(ChatActivity.this, "Recording Playing", Toast.LENGTH_LONG).show();

            }
        });
        GradientDrawable gradient = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{Color.parseColor("#8BC34A"), Color.parseColor("#05B16F")});
        stopTv.setBackground(gradient);
        stopTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chronometerTimer.stop();
                // The recorder must be stopped before it is released; setting it to null also
                // keeps the imgCancel case from stopping it a second time.
                mediaRecorder.stop();
                mediaRecorder.release();
                mediaRecorder = null;
                Toast.makeText(ChatActivity.this, "Recording Completed", Toast.LENGTH_LONG).show();
                Log.d("onClick", AudioSavePathInDevice);
                final File file = new File(AudioSavePathInDevice);
                fileUploadPath = MyFunctions.getStringFile(file);
                fileDirectory = file.getName();
                // file_name changes only when a dot appears after the first character; otherwise
                // the previous value is reused. Example: "KJMAPVoiceMessage.3gp" gives
                // "KJMAPVoiceMessage".
                if (fileDirectory.indexOf(".") > 0) {
                    file_name = fileDirectory.substring(0, fileDirectory.lastIndexOf("."));
                }
                String extension = ".3gp";
                fileName.add(file_name);
                // The extension is wrapped in brackets; SendMessage strips brackets when it
                // flattens the list, so the server receives "3gp".
                fileExtensions.add("[" + extension.replace(".", "") + "]");
                Log.d("onActivityResult", fileDirectory);
                Log.d("onActivityResult", fileName.toString());
                Log.d("onActivityResult", fileExtensions.toString());
                fileBase65.add(fileUploadPath);
                // Any text still in the message field is sent along with the audio, because
                // SendMessage reads the field itself.
                SendMessage("AUDIO");
                dialog.dismiss();
            }
        });
        StartRecordAndAtopTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                stopTv.setVisibility(View.VISIBLE);
                StartRecordAndAtopTv.setVisibility(View.GONE);
                chronometerTimer.start();
                // New path for every recording: the external storage root plus five random letters
                // plus VoiceMessage.3gp, for example .../KJMAPVoiceMessage.3gp.
                AudioSavePathInDevice =
                        Environment.getExternalStorageDirectory().getAbsolutePath() + "/" +
                                CreateRandomAudioFileName(5) + "VoiceMessage.3gp";
                Log.d("onClick", AudioSavePathInDevice);
                // Must run after the path is set, because MediaRecorderReady uses
                // AudioSavePathInDevice as its output file.
                MediaRecorderReady();
                try {
                    mediaRecorder.prepare();
                    mediaRecorder.start();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                Toast.makeText(ChatActivity.this, "Recording started",
                        Toast.LENGTH_LONG).show();

            }
        });
        // Dismisses the dialog without queuing or sending anything.
        close_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();

    }

    /**
     * True only when write storage and record audio are both granted.
     */
    public boolean checkPermission() {

        int result = ContextCompat.checkSelfPermission(getApplicationContext(),
                WRITE_EXTERNAL_STORAGE);
        int result1 = ContextCompat.checkSelfPermission(getApplicationContext(),
                RECORD_AUDIO);

        return result == PackageManager.PERMISSION_GRANTED && result1 == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Requests both permissions under RequestPermissionCode; onRequestPermissionsResult reads the
     * two results in this same order.
     */
    private void requestPermission() {

        ActivityCompat.requestPermissions(ChatActivity.this, new String[]{WRITE_EXTERNAL_STORAGE, RECORD_AUDIO}, RequestPermissionCode);
    }

    /**
     * When a permission result arrives with this code and the first entry is granted,
     * onRequestPermissionsResult opens the EasyImage camera.
     */
    private static final int CAMERA_REQUEST_CODE = 7501;

    /**
     * Offers a single Camera button; dismissing the dialog does nothing.
     */
    private void showUploadCameraDialogBox() {
        AlertDialog.Builder builder = new AlertDialog.Builder(ChatActivity.this);
        builder.setTitle("Add Image");
        builder.setMessage("choose Camera option to take picture");

        builder.setPositiveButton("Camera", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                takePicture();
                Toast.makeText(getApplicationContext(), "Camera", Toast.LENGTH_LONG).show();
            }
        });
        builder.show();
    }

    /**
     * Saves chooserType and the returned filePath so reinitializeImageChooser can rebuild the
     * manager. The captured image returns through onActivityResult, then submit, then
     * onImageChosen.
     */
    private void takePicture() {
        chooserType = com.kbeanie.imagechooser.api.ChooserType.REQUEST_CAPTURE_PICTURE;
        imageChooserManager = new ImageChooserManager(this,
                com.kbeanie.imagechooser.api.ChooserType.REQUEST_CAPTURE_PICTURE, true);
        imageChooserManager.setImageChooserListener(this);
        try {
            filePath = imageChooserManager.choose();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Gallery counterpart of the camera prompt, with a single Gallery button.
     */
    private void showUploadDialogBox() {
        AlertDialog.Builder builder = new AlertDialog.Builder(ChatActivity.this);
        builder.setTitle("Add Image");

        builder.setMessage("choose Gallery option to add image");

        builder.setNegativeButton("Gallery", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                chooseImage();
                Toast.makeText(getApplicationContext(), "Gallery", Toast.LENGTH_LONG).show();
            }
        });

        builder.show();
    }

    /**
     * Clears the chooser's earlier output files before starting a new pick.
     */
    private void chooseImage() {
        chooserType = com.kbeanie.imagechooser.api.ChooserType.REQUEST_PICK_PICTURE;
        imageChooserManager = new ImageChooserManager(this, com.kbeanie.imagechooser.api.ChooserType.REQUEST_PICK_PICTURE, true);
        imageChooserManager.setImageChooserListener(this);
        imageChooserManager.clearOldFiles();
        try {
            filePath = imageChooserManager.choose();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Any-type file picker on request code 0, which is the same value as FILE_SELECT_CODE, so its
     * result is handled by PickiT. A toast appears if no app can handle the intent.
     */
    private void filePick() {

        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);

        try {
            startActivityForResult(Intent.createChooser(intent, "Select a File to Upload"), 0);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(this, "Please install a File Manager.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Tells the server this user has seen the conversation, or the group when is_group is "1".
     * Both the response and any failure are ignored.
     */
    public void UpdateSeen() {
        String umd = "YOUR_TOKEN_SALT" + UserID;
        String token = MyFunctions.md5(umd);
        if (is_group.equals("1"))
            updateSeenRequest = new UpdateSeenRequest(token, UserID, "", groupId, "1");
        else
            updateSeenRequest = new UpdateSeenRequest(token, UserID, to_login_id, "", "0");
        MyFunctions.getApi(this)
                .UpdateSeen(updateSeenRequest)
                .enqueue(new Callback<UpdateSeenResponse>() {
                    @Override
                    public void onResponse(Call<UpdateSeenResponse> call, Response<UpdateSeenResponse> response) {

                    }

                    @Override
                    public void onFailure(Call<UpdateSeenResponse> call, Throwable t) {

                    }
                });
    }

    /**
     * Sends the typed text together with every queued attachment. The send button is disabled and
     * the loader shown until the request completes, which blocks double sends from that button.
     */
    public void SendMessage(String type) {

        send.setEnabled(false);
        Loader.setVisibility(View.VISIBLE);
        // Login type "4" marks the sender as a student with "1"; every other type sends "0".
        if (loginType.equals("4"))
            is_stud_send = "1";
        else is_stud_send = "0";
        String umd = "YOUR_TOKEN_SALT" + UserID;
        String token = MyFunctions.md5(umd);
        // Re-read here so file and audio sends carry whatever text is in the box.
        message = msgTxt.getText().toString().trim();
        if (is_group.equals("1")) {
            // Each list is flattened by removing spaces and brackets from its toString. Example:
            // ["a", "b"] becomes "a,b". Spaces inside an element are removed as well.
            request = new SendMessageRequest(token, UserID, UserID, "", message, fileBase65.toString().replace(" ", "").replace("[", "").replace("]", ""), fileExtensions.toString().replace(" ", "").replace("[", "").replace("]", ""), is_stud_send, type, fileName.toString().replace(" ", "").replace("[", "").replace("]", ""), "1", groupId);
        } else
            request = new SendMessageRequest(token, UserID, UserID, to_login_id, message, fileBase65.toString().replace(" ", "").replace("[", "").replace("]", ""), fileExtensions.toString().replace(" ", "").replace("[", "").replace("]", ""), is_stud_send, type, fileName.toString().replace(" ", "").replace("[", "").replace("]", ""), "0", "");
        // Names are cleared as soon as the request is built; extensions and contents are cleared
        // in the callbacks, so all three are empty again after any outcome.
        fileName.clear();

        MyFunctions.getApi(this)
                .SendMessage(request)
                .enqueue(new Callback<SendMessageResponse>() {
                    @Override
                    public void onResponse(Call<SendMessageResponse> call, Response<SendMessageResponse> response) {
                        Loader.setVisibility(View.GONE);
                        SendMessageResponse pojo = response.body();
                        // On success the field is emptied and the list refetched.
                        if (pojo.isSuccess()) {
                            fileExtensions.clear();
                            fileBase65.clear();
                            send.setEnabled(true);
                            Toast.makeText(ChatActivity.this, pojo.getMessage(), Toast.LENGTH_SHORT).show();
                            msgTxt.setText("");
                            getAllMessages("", "0");
                        } else {
                            fileExtensions.clear();
                            fileBase65.clear();
                            send.setEnabled(true);
                        }
                    }

                    // Network failure: the queued attachments are discarded and the button is
                    // re-enabled so the user can retry the text.
                    @Override
                    public void onFailure(Call<SendMessageResponse> call, Throwable t) {
                        fileExtensions.clear();
                        fileBase65.clear();
                        Loader.setVisibility(View.GONE);
                        send.setEnabled(true);
                    }
                });

    }

    /**
     * Fetches the whole conversation, with the token from UserID and the same group or direct
     * layout as svrValidation. On success it replaces chatData with a new list and rebuilds the
     * adapter. The status argument does not go into the request.
     */
    public void getAllMessages(String messageId, String status) {
        String umd = "YOUR_TOKEN_SALT" + UserID;
        String token = MyFunctions.md5(umd);
        if (is_group.equals("1"))
            userChatlistRequest = new UserChatlistRequest(token, UserID, "", messageId, "1", groupId);
        else
            userChatlistRequest = new UserChatlistRequest(token, UserID, to_login_id, messageId, "0", "");

        MyFunctions.getApi(this)
                .getChatList(userChatlistRequest)
                .enqueue(new Callback<UserChatlistResponse>() {
                    @Override
                    public void onResponse(Call<UserChatlistResponse> call, Response<UserChatlistResponse> response) {
                        UserChatlistResponse pojo = response.body();
                        if (pojo.isSuccess()) {

                            chatData = new ArrayList<>();
                            chatData.addAll(pojo.getParameters());
                            setAdapter(pojo.getParameters());
                        }
                    }

                    @Override
                    public void onFailure(Call<UserChatlistResponse> call, Throwable t) {

                    }
                });
    }

    /**
     * Rebuilds the image chooser from the saved chooserType and filePath so a pick or capture
     * result can still be submitted after the manager reference is gone.
     */
    private void reinitializeImageChooser() {
        imageChooserManager = new ImageChooserManager(this, chooserType, true);
        imageChooserManager.setImageChooserListener(this);
        imageChooserManager.reinitialize(filePath);
    }

    /**
     * Every result is offered to EasyImage first; the request-code branches below then run as
     * well.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        easyImage.handleActivityResult(requestCode, resultCode, data, this, new DefaultCallback() {
            @Override
            public void onMediaFilesPicked(MediaFile[] mediaFiles, MediaSource mediaSource) {
                for (MediaFile mediaFile : mediaFiles) {
                    Log.d("EasyImage", "Image file returned: " + mediaFile.getFile().toString());
                    final File file = mediaFile.getFile();
                    Log.d("onMediaFilesPicked", file.getName());
                    if (file.exists()) {
                        try {
                            // Files larger than 7340035 bytes are rejected with a toast and
                            // nothing is queued.
                            if (file.length() > 7340035) {
                                Toast.makeText(ChatActivity.this, "Please select the file less than 5 mb", Toast.LENGTH_SHORT).show();
                            } else {
                                // Takes the extension from the last dot of the full path. Example:
                                // "/x/report.pdf" gives ".pdf", stored as "pdf". With no dot,
                                // substring(-1) throws and the catch shows "Select Some other
                                // file".
                                String ext = file.getAbsolutePath().substring(file.getAbsolutePath().lastIndexOf("."));
                                fileUploadPath = MyFunctions.getStringFile(file);
                                fileDirectory = file.getName();
                                if (fileDirectory.indexOf(".") > 0) {
                                    file_name = fileDirectory.substring(0, fileDirectory.lastIndexOf("."));
                                }
                                fileName.add(file_name);
                                fileExtensions.add(ext.replace(".", ""));
                                Log.d("onActivityResult", fileDirectory);
                                Log.d("onActivityResult", fileName.toString());
                                Log.d("onActivityResult", fileExtensions.toString());
                                fileBase65.add(fileUploadPath);
                                // Asks for confirmation. Yes sends a FILE message with everything
                                // queued; No empties all three attachment lists.
                                AlertDialog.Builder builder = new AlertDialog.Builder(ChatActivity.this);
                                builder.setTitle("Add File");
                                builder.setMessage("Are you sure want to send this file ?");
                                builder.setPositiveButton("yes", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        type = "FILE";
                                        SendMessage(type);
                                    }
                                });
                                builder.setNegativeButton("no", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        fileExtensions.clear();
                                        fileBase65.clear();
                                        fileName.clear();
                                    }
                                });
                                builder.show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(ChatActivity.this, "Select Some other file", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }

            @Override
            public void onImagePickerError(Throwable error, MediaSource source) {
                error.printStackTrace();
            }

            @Override
            public void onCanceled(MediaSource source) {
            }
        });
        // Cancelled or failed results reach only the EasyImage handler above.
        if (resultCode == RESULT_OK) {
            if (requestCode == FILE_SELECT_CODE) {
                if (data.getData() != null) {
                    // PickiT resolves the URI to a local path, copying the file if needed, and
                    // reports back through the PickiT callbacks further down.
                    pickiT.getPath(data.getData(), Build.VERSION.SDK_INT);
                }
            } else if (requestCode == com.kbeanie.imagechooser.api.ChooserType.REQUEST_PICK_PICTURE
                    || requestCode == com.kbeanie.imagechooser.api.ChooserType.REQUEST_CAPTURE_PICTURE) {
                // results of the image chooser (pick or capture)
                if (imageChooserManager == null) {
                    // The manager can be null here, for example after the activity was recreated,
                    // and submit needs one.
                    reinitializeImageChooser();
                }
                imageChooserManager.submit(requestCode, data);
            }
        }
    }

    /**
     * Deletes a message on the server. On success the list is refetched; otherwise the server's
     * message is shown.
     */
    public void deleteMessage(String messageId) {
        String umd = "YOUR_TOKEN_SALT" + UserID;
        String token = MyFunctions.md5(umd);
        DeleteChatRequest deleteChatRequest = new DeleteChatRequest(token, UserID, messageId);
        MyFunctions.getApi(this)
                .DeleteChat(deleteChatRequest)
                .enqueue(new Callback<DeleteChatResponse>() {
                    @Override
                    public void onResponse(Call<DeleteChatResponse> call, Response<DeleteChatResponse> response) {
                        DeleteChatResponse pojo = response.body();
                        if (pojo.isSuccess()) {
                            getAllMessages("", "0");
                        } else {
                            Toast.makeText(ChatActivity.this, pojo.getMessage(), Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onFailure(Call<DeleteChatResponse> call, Throwable t) {

                    }
                });
    }

    // Saves the bitmap as a PNG file and returns a URI to it
    public Uri getLocalBitmapUri(Bitmap mbitmap) {
        // The file goes into the app's external Pictures folder with a timestamp name. The PNG
        // quality value of 90 has no effect because PNG is lossless. Returns null if writing
        // fails.
        Bitmap bmp = mbitmap;
        Uri bmpUri = null;
        try {
            File file = new File(ChatActivity.this.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "thumbnail_image_" + System.currentTimeMillis() + ".png");
            FileOutputStream out = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.PNG, 90, out);
            out.close();
            bmpUri = Uri.fromFile(file);

            // From Android N on, the file URI is replaced with a FileProvider content URI whose
            // authority is the package name plus ".fileprovider".
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                //this will return a content uri
                bmpUri = FileProvider.getUriForFile(ChatActivity.this, getApplicationContext().getPackageName() + ".fileprovider", file);

            }
            Log.d("getLocalBitmapUri", bmpUri.getPath());

        } catch (IOException e) {
            Log.d("getLocalBitmapUri", e.getMessage());
            e.printStackTrace();
        }
        return bmpUri;
    }

    /**
     * Creates a new layout manager and adapter on every call, so each refetch redraws the whole
     * list. With reverse layout, item 0 of the list is drawn at the bottom.
     */
    public void setAdapter(List<UserChatlistResponse.ParametersBean> messageList) {
        layoutManager = new LinearLayoutManager(this);
        recyChatMsgList.setLayoutManager(layoutManager);
        layoutManager.setReverseLayout(true);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        NewChatMsgAdapter adapter = new NewChatMsgAdapter(this, messageList, UserID);
        recyChatMsgList.setAdapter(adapter);

    }

    @Override
    public void onImageChosen(final ChosenImage image) {
        // Posted to the UI thread because it builds and shows a dialog.
        ChatActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.i("ICA", "Chosen Image: O - " + image.getFilePathOriginal());
                Log.i("ICA", "Chosen Image: T - " + image.getFileThumbnail());
                Log.i("ICA", "Chosen Image: Ts - " + image.getFileThumbnailSmall());
                // Decodes the original image; if decoding fails, nothing is queued and no dialog
                // appears.
                Bitmap bitmap = BitmapFactory.decodeFile(image.getFilePathOriginal());
                if (bitmap != null) {
                    String byteArrayImage = MyFunctions.convertImageToString(bitmap);
                    Log.d("run", byteArrayImage);
                    String[] splits = image.getFilePathOriginal().replace("/storage/emulated/0/bichooser/", "").split(".");
                    Log.d("run", image.getExtension());
                    String extension = image.getExtension();
                    // The stored name is the original path with a fixed storage prefix removed;
                    // file_name is that name cut at its last dot.
                    fileDirectory = image.getFilePathOriginal().replace("/storage/emulated/0/bichooser/", "");
                    if (fileDirectory.indexOf(".") > 0) {
                        file_name = fileDirectory.substring(0, fileDirectory.lastIndexOf("."));
                    }
                    fileName.add(file_name);
                    fileExtensions.add(extension);
                    fileList.add(fileDirectory);
                    fileBase65.add(byteArrayImage);

                    Log.d("newmessageFilePath", fileUploadPath);

                    // Same confirmation flow as for files: Yes sends a FILE message, No empties
                    // the attachment lists.
                    AlertDialog.Builder builder = new AlertDialog.Builder(ChatActivity.this);
                    builder.setTitle("Add Image");
                    builder.setMessage("Are you sure want to send this Image ?");
                    builder.setPositiveButton("yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            type = "FILE";
                            SendMessage(type);
                        }
                    });
                    builder.setNegativeButton("no", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            fileExtensions.clear();
                            fileBase65.clear();
                            fileName.clear();
                        }
                    });
                    builder.show();
                }
            }
        });
    }

    @Override
    public void onImagesChosen(final ChosenImages images) {
    }

    @Override
    public void onError(String reason) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Opens the EasyImage camera when a camera-code request comes back with its first result
        // granted.
        if (requestCode == CAMERA_REQUEST_CODE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            easyImage.openCameraForImage(ChatActivity.this);
        }
        switch (requestCode) {
            case RequestPermissionCode:

                if (grantResults.length > 0) {
                    boolean StoragePermission = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    // Reads two results, which matches the two permissions that requestPermission
                    // asks for under this code.
                    boolean RecordPermission = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                    if (StoragePermission && RecordPermission) {
                        Toast.makeText(ChatActivity.this, "Permission Granted",
                                Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(ChatActivity.this, "Permission Denied", Toast.LENGTH_LONG).show();

                    }
                }
                break;
        }
    }


    /**
     * Sets up a recorder for AMR narrowband audio in a 3GP container, written to
     * AudioSavePathInDevice. MediaRecorder requires this order: source, then format, then encoder
     * and output file, before prepare.
     */
    public void MediaRecorderReady() {

        mediaRecorder = new MediaRecorder();
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        mediaRecorder.setOutputFile(AudioSavePathInDevice);
    }

    /**
     * Builds a string of the requested length from random letters A to P. Example: 5 could give
     * "KJMAP"; 0 gives an empty string.
     */
    public String CreateRandomAudioFileName(int string) {
        StringBuilder stringBuilder = new StringBuilder(string);
        int i = 0;
        while (i < string) {
            stringBuilder.append(RandomAudioFileName.charAt(random.nextInt(RandomAudioFileName.length())));

            i++;
        }
        return stringBuilder.toString();
    }

    /*
     * Get chat details ---------getChatDetails------------
     */


    public void getChatDetails() {

        // Loads the chat header. The request carries the token from UserID, the peer id, the
        // intent's is_group and the group id.
        String umd = "YOUR_TOKEN_SALT" + UserID;
        String token = MyFunctions.md5(umd);
        GetChatDetailsRequest getChatDetailsRequest = new
                GetChatDetailsRequest(token, UserID, to_login_id, is_group, groupId, "");

        MyFunctions.getApi(this)
                .GET_CHAT_DETAILS_RESPONSE_CALL(getChatDetailsRequest)
                .enqueue(new Callback<GetChatDetailsResponse>() {
                    @Override
                    public void onResponse(Call<GetChatDetailsResponse> call, final Response<GetChatDetailsResponse> response) {
                        GetChatDetailsResponse pojo = response.body();
                        // A missing body or an unsuccessful reply leaves the header and the
                        // message list empty.
                        if (pojo != null && pojo.isSuccess()) {
                            getAllMessages("", "0");
                            // getAllMessages builds its request immediately, so that call still
                            // uses the intent's is_group. The server's value set here applies to
                            // later polls, sends and seen updates.
                            is_group = pojo.getParameters().get(0).getIs_group();

                            // Groups show the group image and name with a group placeholder;
                            // direct chats show the peer's image and name with a person
                            // placeholder.
                            if (is_group.equals("1")) {
                                Glide.with(ChatActivity.this)
                                        .load(pojo.getParameters().get(0).getGroup_image())
                                        .asBitmap()
                                        .centerCrop()
                                        .placeholder(R.drawable.group_place_holder)
                                        .into(new BitmapImageViewTarget(img) {
                                            @Override
                                            protected void setResource(Bitmap resource) {
                                                // Wraps the loaded bitmap in a circular drawable
                                                // before it is shown.
                                                RoundedBitmapDrawable circularBitmapDrawable =
                                                        RoundedBitmapDrawableFactory.create(getResources(), resource);
                                                circularBitmapDrawable.setCircular(true);
                                                img.setImageDrawable(circularBitmapDrawable);
                                            }
                                        });
                                title.setText(pojo.getParameters().get(0).getGroup_name());
                            } else {
                                Glide.with(ChatActivity.this)
                                        .load(pojo.getParameters().get(0).getTo_image_url())
                                        .asBitmap()
                                        .centerCrop()
                                        .placeholder(R.drawable.boypic)
                                        .into(new BitmapImageViewTarget(img) {
                                            @Override
                                            protected void setResource(Bitmap resource) {
                                                RoundedBitmapDrawable circularBitmapDrawable =
                                                        RoundedBitmapDrawableFactory.create(getResources(), resource);
                                                circularBitmapDrawable.setCircular(true);
                                                img.setImageDrawable(circularBitmapDrawable);
                                            }
                                        });
                                title.setText(pojo.getParameters().get(0).getTo_name());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<GetChatDetailsResponse> call, Throwable t) {

                    }
                });
    }

    /**
     * Shows a blocking progress dialog while PickiT retrieves the picked file.
     */
    @Override
    public void PickiTonUriReturned() {
        progressBar = new ProgressDialog(this);
        progressBar.setMessage("Waiting to receive file...");
        progressBar.setCancelable(false);
        progressBar.show();
    }

    /**
     * Cancels the dialog from PickiTonUriReturned. progressBar is assigned only there, so that
     * callback must run first.
     */
    @Override
    public void PickiTonStartListener() {
        if (progressBar.isShowing()) {
            progressBar.cancel();
        }
    }

    @Override
    public void PickiTonCompleteListener(String path, boolean wasDriveFile, boolean wasUnknownProvider, boolean wasSuccessful, String Reason) {
        // An unsuccessful resolve does nothing, with no message to the user.
        if (wasSuccessful) {
            File pickitfile = null;
            try {
                // If conversion fails, pickitfile stays null; the length call below then throws,
                // and the catch shows "Select Some other file".
                pickitfile = MyFunctions.stringtoFile(path);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // Same size limit, extension parsing and confirmation flow as for EasyImage picks
                // in onActivityResult.
                if (pickitfile.length() > 7340035) {
                    Toast.makeText(this, "Please select the file less than 5 mb", Toast.LENGTH_SHORT).show();
                } else {
                    String ext = pickitfile.getAbsolutePath().substring(pickitfile.getAbsolutePath().lastIndexOf("."));
                    fileUploadPath = MyFunctions.getStringFile(pickitfile);
                    fileDirectory = pickitfile.getName();
                    if (fileDirectory.indexOf(".") > 0) {
                        file_name = fileDirectory.substring(0, fileDirectory.lastIndexOf("."));
                    }
                    fileName.add(file_name);
                    fileExtensions.add(ext.replace(".", ""));
                    Log.d("onActivityResult", fileDirectory);
                    Log.d("onActivityResult", fileName.toString());
                    Log.d("onActivityResult", fileExtensions.toString());
                    fileBase65.add(fileUploadPath);
                    AlertDialog.Builder builder = new AlertDialog.Builder(ChatActivity.this);
                    builder.setTitle("Add File");
                    builder.setMessage("Are you sure want to send this file ?");
                    builder.setPositiveButton("yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            type = "FILE";
                            SendMessage(type);
                        }
                    });
                    builder.setNegativeButton("no", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            fileExtensions.clear();
                            fileBase65.clear();
                            fileName.clear();
                        }
                    });
                    builder.show();
                }
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(ChatActivity.this, "Select Some other file", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void PickiTonProgressUpdate(int progress) {

    }

    @Override
    public void onBackPressed() {
        // Removes any temporary copy PickiT made before leaving the screen.
        pickiT.deleteTemporaryFile(this);
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the poll so the runnable no longer reposts itself.
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
        }
        // During a configuration change, such as a rotation, the temporary copy is kept so the
        // recreated activity can still use it.
        if (!isChangingConfigurations()) {
            pickiT.deleteTemporaryFile(this);
        }
    }
}
