/*
 * Lets a staff member post the homework entry for one class, section and subject on a chosen date,
 * optionally with one image or document attached, and sends it to the server through Retrofit. The
 * launching intent supplies the class, section and subject labels and IDs, while the date tile,
 * the homework switch and the description field fill in the rest. Every pick path writes the same
 * shared fields: the EasyImage camera, the ImageChooserManager callback, and gallery or document
 * intents resolved by PickiT. Those fields are fileDirectory with the path, uploadImageFile or
 * fileUploadPath with the encoded content, and Uploadtype naming which one applies. getNewHomework
 * reads only those fields, so the most recent pick decides what is sent.
 */
package com.normenia.staff.staff_new;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.normenia.api.response.NewHomeworkResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.garladex.futuristicschools.R;
import com.github.angads25.filepicker.model.DialogConfigs;
import com.github.angads25.filepicker.model.DialogProperties;
import com.github.angads25.filepicker.view.FilePickerDialog;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.hbisoft.pickit.PickiT;
import com.hbisoft.pickit.PickiTCallbacks;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.kbeanie.imagechooser.api.ChosenImage;
import com.kbeanie.imagechooser.api.ChosenImages;
import com.kbeanie.imagechooser.api.ImageChooserListener;
import com.kbeanie.imagechooser.api.ImageChooserManager;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import pl.aprilapps.easyphotopicker.ChooserType;
import pl.aprilapps.easyphotopicker.DefaultCallback;
import pl.aprilapps.easyphotopicker.EasyImage;
import pl.aprilapps.easyphotopicker.MediaFile;
import pl.aprilapps.easyphotopicker.MediaSource;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Also receives ImageChooserManager results through ImageChooserListener and PickiT path results
 * through PickiTCallbacks; this activity is the listener for both.
 */
public class StaffNewHomeworkActivity extends BaseActivity implements ImageChooserListener, PickiTCallbacks {
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.no_homework_tv)
    TextView noHomeworkTv;
    @BindView(R.id.cv_top_layout)
    RelativeLayout cvTopLayout;
    @BindView(R.id.head_classinboxNo_TV)
    TextView headClassinboxNoTV;
    @BindView(R.id.head_sectioninboxNo_TV)
    TextView headSectioninboxNoTV;
    @BindView(R.id.tvTotalLable)
    TextView tvTotalLable;
    @BindView(R.id.head_sub_inbox_LL)
    LinearLayout headSubInboxLL;
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.calendar_img)
    ImageView calendarImg;
    @BindView(R.id.switch_homework)
    Switch switch_homework;
    @BindView(R.id.txt_title)
    TextView txt_title;
    @BindView(R.id.lay_pick)
    LinearLayout lay_pick;
    @BindView(R.id.etMessage)
    EditText etMessage;
    @BindView(R.id.SelectedDocLL)
    LinearLayout SelectedDocLL;
    @BindView(R.id.tvDocName)
    TextView tvDocName;
    @BindView(R.id.fileTvRight)
    TextView fileTvRight;
    @BindView(R.id.extensionTvRight)
    TextView extensionTvRight;
    @BindView(R.id.selected_IMG)
    ImageView selectedIMG;
    @BindView(R.id.pdf_LL)
    LinearLayout pdf_LL;
    @BindView(R.id.gallery_LL)
    LinearLayout galleryLL;
    @BindView(R.id.camera_LL)
    LinearLayout cameraLL;
    @BindView(R.id.ivImage)
    ImageView ivImage;
    @BindView(R.id.assignBTN_LL)
    LinearLayout assignBTNLL;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.back_IMG)
    ImageView back_IMG;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.loader)
    ProgressBar loader;
    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;
    ProgressDialog pDialog;
    ProgressDialog pDialog1;
    String homework;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    /**
     * Request code that checkSelfPermission passes to ActivityCompat.requestPermissions;
     * onRequestPermissionsResult has no branch for it, so after a grant the user must tap the
     * picker again.
     */
    private static final int PERMISSION_REQ_ID_WRITE_EXTERNAL_STORAGE = 23;
    private static final int PERMISSION_REQ_ID_RECORD_AUDIO = 22;
    /**
     * Request code for the camera permission request; onRequestPermissionsResult opens the
     * EasyImage camera when this code comes back granted.
     */
    private static final int CAMERA_REQUEST_CODE = 7501;
    /**
     * Request code of the any-type picker started by openGallery; onActivityResult hands its
     * result to PickiT.
     */
    private static final int FILE_SELECT_CODE = 0;
    FilePickerDialog dialog;
    DialogProperties properties;

    /**
     * Read from the launching intent's extras, defaulting to 0 when absent, and sent as strings
     * with the homework request.
     */
    int standard_id, subject_id, section_id;
    /**
     * dates holds the selected day as returned by MyFunctions.myPHPDateFormatter, which is the
     * form sent to the server; tvYear shows the same day as dd-MM-yyyy.
     */
    String dates, hwClass, hwSubject, hwsection;
    EasyImage easyImage;

    ProgressDialog progress;


    /**
     * Original path of the image delivered by ImageChooserManager; onImageChosen decodes it.
     */
    String uploadImagePath, uploadImagePathFile;
    public static List<Bitmap> data;
    public static List<String> base64;
    /**
     * filePath keeps the path returned by ImageChooserManager.choose, so reinitializeImageChooser
     * can rebuild the manager when it is null as a result arrives.
     */
    String profileimage = "", filePath = "";
    /**
     * Chooser type given to ImageChooserManager; reinitializeImageChooser reuses it so the rebuilt
     * manager matches the request code being submitted.
     */
    private int chooserType;
    ImageChooserManager imageChooserManager;
    /**
     * Encoded content of the picked image, produced by MyFunctions.convertImageToString or
     * MyFunctions.getStringFile; it stays empty until a pick succeeds.
     */
    String uploadImageFile = "";
    /**
     * Tells getNewHomework which attachment to send: "0" means nothing was picked, "one" and
     * "camera" send uploadImageFile as the image field, and any other value ("document" here)
     * sends fileUploadPath as the video field.
     */
    String Uploadtype = "0";
    Calendar myCalendar;
    /**
     * Absolute path of the last picked file; getNewHomework takes the file name and extension from
     * it, so it must be updated together with Uploadtype.
     */
    String fileDirectory = "";
    /**
     * Despite the name, this holds the encoded content of a non-image document from
     * MyFunctions.getStringFile, not a path.
     */
    String fileUploadPath = "";
    /**
     * Resolves picked content URIs to file paths and reports back through the PickiT callbacks;
     * its temporary file is deleted in onBackPressed and onDestroy.
     */
    PickiT pickiT;
    /**
     * Lower-case image extensions checked by accept; a match routes a PickiT file to the image
     * field, and anything else goes to the document field.
     */
    private final String[] okFileExtensions = new String[]{"jpg", "png", "gif", "jpeg"};

    /**
     * Created and shown in PickiTonUriReturned and cancelled in PickiTonStartListener, so it
     * exists only after PickiT has reported a URI.
     */
    ProgressDialog progressBar;

    /**
     * ButterKnife binds the views before any of them are touched. The method then builds the
     * pickers, reads the intent and wires every click and switch listener, and creates the shared
     * progress dialog last.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_staff_new_homework);

        ButterKnife.bind(this);

        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        pickiT = new PickiT(this, this, this);

        // Built once and reused by the camera button and by onActivityResult, which lets it
        // inspect every result before the switch there; captured images are kept out of the public
        // gallery.
        easyImage = new EasyImage.Builder(this)
                .setChooserTitle("Capture Image")
                .setCopyImagesToPublicGalleryFolder(false)
                .setChooserType(ChooserType.CAMERA_AND_DOCUMENTS)
                .setFolderName("Futuristic School")
                .allowMultiple(true)
                .build();


        back_IMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });


        Intent intent = getIntent();
        hwClass = intent.getStringExtra("homeworkClass");
        hwsection = intent.getStringExtra("homeworkSection");
        hwSubject = intent.getStringExtra("homeworkSubject");
        section_id = intent.getIntExtra("sectionID", 0);
        standard_id = intent.getIntExtra("standardID", 0);
        subject_id = intent.getIntExtra("subjectID", 0);

        // The headers show the intent's labels, with the section prefixed by a dash so it reads
        // after the class, e.g. class "5" and section "A" appear as 5 and -A.
        headClassinboxNoTV.setText(hwClass);
        headSectioninboxNoTV.setText("-" + hwsection);
        tvTotalLable.setText(hwSubject);
        // Defaults to today. The display string is also the input to myPHPDateFormatter, so the
        // display format and that helper must stay in step.
        String date = new SimpleDateFormat("dd-MM-yyyy").format(System.currentTimeMillis());
        tvYear.setText(date);
        dates = MyFunctions.myPHPDateFormatter(date);


        // Turning the switch off replaces the description with a fixed text, so the non-empty
        // check on the assign button still passes and the server receives that text. Turning it on
        // clears the text and shows the attachment pickers again.
        switch_homework.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    lay_pick.setVisibility(View.VISIBLE);
                    txt_title.setText("NEW HOMEWORK");
                    etMessage.setSelection(etMessage.getText().toString().length());
                    etMessage.setText("");
                    etMessage.setHint("Type here description");
                    noHomeworkTv.setVisibility(View.GONE);
                } else {
                    Uploadtype = "0";
                    lay_pick.setVisibility(View.GONE);
                    txt_title.setText("NO HOMEWORK");
                    etMessage.setText("No Homework Given");
                    noHomeworkTv.setVisibility(View.VISIBLE);
                }

            }
        });

        back_IMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });


        // The first tap installs new listeners on this same view and then opens the date picker
        // through them; later taps open it directly.
        cvTopLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Captured by the listeners below and kept after this tap, so each reopened picker
                // starts at the last chosen day, or at today before any choice.
                final Calendar myCalendar = Calendar.getInstance();

                final DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear,
                                          int dayOfMonth) {
                        // DatePicker's month is zero-based, as Calendar.MONTH is, so it is stored
                        // unchanged.
                        myCalendar.set(Calendar.YEAR, year);
                        myCalendar.set(Calendar.MONTH, monthOfYear);
                        myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        String myFormat = "dd-MM-yyyy";
                        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                        tvYear.setText(sdf.format(myCalendar.getTime()));
                        // The display and the server value come from the same formatted string, so
                        // they always describe the same day.
                        dates = MyFunctions.myPHPDateFormatter(sdf.format(myCalendar.getTime()));

                    }
                };
                // Each call replaces the view's listener, so only the date-picker listener set
                // below stays attached.
                cvTopLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        tvYear.performClick();
                    }
                });

                cvTopLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        new DatePickerDialog(StaffNewHomeworkActivity.this, date, myCalendar
                                .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                                myCalendar.get(Calendar.DAY_OF_MONTH)).show();
                    }
                });
                cvTopLayout.performClick();
            }
        });

        properties = new DialogProperties();

        properties.selection_mode = DialogConfigs.SINGLE_MODE;
        properties.selection_type = DialogConfigs.FILE_SELECT;
        properties.root = new File(DialogConfigs.DEFAULT_DIR);
        properties.error_dir = new File(DialogConfigs.DEFAULT_DIR);
        properties.offset = new File(DialogConfigs.DEFAULT_DIR);
        properties.extensions = new String[]{".PDF", ".pdf", ".DOC", ".doc", ".XLS", ".xls", ".XLSX", ".xlsx", ".PPT",
                ".ppt", ".PPTX", ".pptx", ".TXT", ".txt",".JPG",".jpg"};

        // Opens the any-type picker; the result goes through PickiT, and accept then decides
        // between image and document by extension.
        pdf_LL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openGallery();
            }
        });


        galleryLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dexter calls back once the request finishes. The upload dialog is shown whatever
                // the result, and chooseImage checks storage permission again before opening the
                // picker.
                Dexter.checkPermissions(new MultiplePermissionsListener() {
                    @Override public void onPermissionsChecked(MultiplePermissionsReport report) {
                        showUploadDialogBox();
                    }
                    // Continuing the token lets Dexter show the system prompt without a custom
                    // rationale.
                    @Override public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        token.continuePermissionRequest();
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        });



        cameraLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String[] CAMERA_PERMISSION = new String[]{Manifest.permission.CAMERA};
                // When the camera permission is missing it is requested with CAMERA_REQUEST_CODE,
                // and the camera opens from onRequestPermissionsResult instead.
                if (MyFunctions.arePermissionsGranted(CAMERA_PERMISSION, StaffNewHomeworkActivity.this)) {
                    easyImage.openCameraForImage(StaffNewHomeworkActivity.this);
                } else {
                    MyFunctions.requestPermissionsCompat(CAMERA_PERMISSION, CAMERA_REQUEST_CODE, StaffNewHomeworkActivity.this);
                }
            }
        });

        assignBTNLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whitespace-only text counts as empty. With the switch off the field already
                // holds the no-homework text, so this check only blocks an empty description.
                if(etMessage.getText().toString().trim().length() != 0){
                    getNewHomework();
                }else {
                    Toast.makeText(StaffNewHomeworkActivity.this, "Enter Description for the Homework", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Shown while the homework request is in flight and dismissed in both Retrofit callbacks;
        // it is not cancelable, so it stays up until the request finishes.
        progress = new ProgressDialog(this);
        progress.setTitle("Loading");
        progress.setMessage("Please Wait...");
        progress.setCancelable(false);

    }

    /**
     * Opens a picker for any file type when storage permission is held; otherwise
     * checkSelfPermission starts the request and nothing opens until the next tap.
     */
    private void openGallery() {
        if (checkSelfPermission()) {
            Intent intentGallery = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) ?
                    new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
                    : new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.INTERNAL_CONTENT_URI);
            // After setType and setAction this is a GET_CONTENT request for any MIME type, so
            // document providers as well as galleries can answer.
            intentGallery.setType("*/*");
            intentGallery.setAction(Intent.ACTION_GET_CONTENT);
            intentGallery.putExtra("return-data", true);
            intentGallery.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivityForResult(intentGallery, FILE_SELECT_CODE);

        }
    }

    /**
     * Checks only WRITE_EXTERNAL_STORAGE but requests write and read together. It returns false
     * whenever it started a request, and callers then do nothing.
     */
    private boolean checkSelfPermission() {
        int permStorageGranted = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permStorageGranted != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSION_REQ_ID_WRITE_EXTERNAL_STORAGE);
            return false;
        }
        return true;
    }


    /**
     * Builds the attachment fields from the shared pick state and posts the homework; at most one
     * of image and video is non-empty.
     */
    private void getNewHomework() {

        String ImageExt = "";
        String filename = "";
        // Example: fileDirectory "/storage/emulated/0/Download/notes.pdf" gives filename
        // "notes.pdf", the part after the last slash, and ImageExt is whatever
        // MyFunctions.getFileExt returns for that name. With no pick, both stay empty.
        if (!fileDirectory.equals("")) {
            filename = fileDirectory.substring(fileDirectory.lastIndexOf("/") + 1);
            ImageExt = MyFunctions.getFileExt(filename);
            Log.d("getNewHomework", filename + " " + ImageExt);
        }

        Log.d("getNewHomework", Uploadtype);

        String video = "", image = "";
        // Nothing picked: image and video stay empty strings, so the request carries no
        // attachment.
        if (Uploadtype.equals("0")) {


        } else if (Uploadtype.equals("one") || Uploadtype.equals("camera")) {
            // Gallery and camera images go out as a data URI; with extension jpg the image field
            // is "data:image/jpg;base64," followed by uploadImageFile.
            if (!uploadImageFile.equals("")) {
                video = "";
                image = "data:image/" + ImageExt + ";base64," + uploadImageFile;
                Log.d("imageCheck", image);
            } else {
                image = "";
                Log.d("getNewHomework", "image-not");
            }

        } else {
            // Documents go in the video field with a data:doc/ prefix, e.g. "data:doc/pdf;base64,"
            // followed by fileUploadPath. An empty payload sends neither field.
            if (!fileUploadPath.equals("")) {
                image = "";
                video = "data:doc/" + ImageExt + ";base64," + fileUploadPath;
                Log.d("pdfPath", video);
                Log.d("getNewHomework", "doc-not");
            } else {
                video = "";
                image = "";

            }
        }
        // Shown before enqueue and dismissed in onResponse and in onFailure.
        progress.show();
        // IDs are sent as decimal strings. The sender and login IDs come from shared preferences
        // and become empty strings when missing. The description is sent untrimmed.
        Call<NewHomeworkResponse> newHomeworkRequest = MyFunctions.getApi(this).getNewHomework(section_id + "", dates, standard_id + "", subject_id + "", MyFunctions.getSharedPrefs(getApplicationContext(), "from_user_id", ""),
                MyFunctions.getSharedPrefs(getApplicationContext(), "from_user_type_id", ""), etMessage.getText().toString(), MyFunctions.getSharedPrefs(getApplicationContext(), "login_id", ""), image, video);
        Log.d("newHomeWorkRequest", newHomeworkRequest + "");
        newHomeworkRequest.enqueue(new Callback<NewHomeworkResponse>() {
            @Override
            public void onResponse(Call<NewHomeworkResponse> call, Response<NewHomeworkResponse> response) {
                // Retrofit delivers these callbacks on the Android main thread, so views can be
                // changed here directly.
                loader.setVisibility(View.GONE);
                progress.dismiss();
                // body() is null for non-success HTTP codes; such responses dismiss the progress
                // indicators and show a short error toast.
                NewHomeworkResponse newHomeworkResponse = response.body();
                if (newHomeworkResponse != null) {
                    // A successful response shows its message only when it carries no parameters,
                    // and a failed one always does. Closing that dialog with Ok leaves the screen.
                    if (newHomeworkResponse.isSuccess()) {
                        if (newHomeworkResponse.getParameters() == null) {
                            alertPop(newHomeworkResponse.getMessage());
                        }
                    } else {
                        alertPop(newHomeworkResponse.getMessage());
                    }
                } else {
                    MyFunctions.toastShort(StaffNewHomeworkActivity.this, "Something went wrong, please try again");
                }
            }

            @Override
            public void onFailure(Call<NewHomeworkResponse> call, Throwable t) {
                t.printStackTrace();
                // The exception message is shown as a toast and the screen stays open, so the user
                // can send again.
                MyFunctions.toastShort(StaffNewHomeworkActivity.this, t.getMessage());
                loader.setVisibility(View.GONE);
                progress.dismiss();
            }
        });
    }

    /**
     * The Ok button sits in the negative slot; it closes the dialog and then leaves through
     * onBackPressed, which also removes PickiT's temporary file.
     */
    private void alertPop(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(message);
        builder.setCancelable(true);

        builder.setPositiveButton(
                "",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });

        builder.setNegativeButton(
                "Ok",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                        onBackPressed();
                    }
                });

        AlertDialog alert = builder.create();
        alert.show();
    }

    private void filePick() {

        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        try {
            startActivityForResult(Intent.createChooser(intent, "Select a File to Upload"),
                    FILE_SELECT_CODE);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(this, "Please install a File Manager.",
                    Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        //Handle permission
        if (requestCode == CAMERA_REQUEST_CODE) {
            // The camera opens as soon as the permission is granted; a denial does nothing.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                easyImage.openCameraForImage(StaffNewHomeworkActivity.this);
            }
        }

        if (requestCode == 112) {
            // This will be called if the user accepts the permission
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (dialog != null) {
                    dialog.show();
                }
            } else {
                Toast.makeText(this, "Permission is Required for getting list of files",
                        Toast.LENGTH_SHORT).show();
            }
        }
    }


    private void showUploadCameraDialogBox() {



        AlertDialog.Builder mBuilder = new AlertDialog.Builder(this);
        mBuilder.setTitle("Add Image");
        mBuilder.setMessage("choose Camera option to take picture");
        mBuilder.setPositiveButton("Camera", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                takePicture();
                Toast.makeText(getApplicationContext(), "Camera", Toast.LENGTH_LONG).show();
            }
        });



        mBuilder.show();
    }

    /**
     * Offers one button, Gallery, in the negative slot, which starts chooseImage.
     */
    private void showUploadDialogBox() {
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(this);
        mBuilder.setTitle("Add Image");
        mBuilder.setMessage("choose Gallery option to add image");

        mBuilder.setNegativeButton("Gallery", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                chooseImage();
                Toast.makeText(getApplicationContext(), "Gallery", Toast.LENGTH_LONG).show();
            }
        });
        mBuilder.show();

    }

    private void takePicture() {
        chooserType = com.kbeanie.imagechooser.api.ChooserType.REQUEST_CAPTURE_PICTURE;
        imageChooserManager = new ImageChooserManager(this, com.kbeanie.imagechooser.api.ChooserType.REQUEST_CAPTURE_PICTURE, true);
        imageChooserManager.setImageChooserListener(this);
        try {
            filePath = imageChooserManager.choose();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void chooseImage() {

        if (checkSelfPermission()) {
            Intent intentGallery = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) ?
                    new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
                    : new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.INTERNAL_CONTENT_URI);
            intentGallery.setType("image/*");
            intentGallery.setAction(Intent.ACTION_GET_CONTENT);
            intentGallery.putExtra("return-data", true);
            intentGallery.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivityForResult(intentGallery, 1111);

        }

    }

    /**
     * Rebuilds the manager from the saved chooserType and filePath for results that arrive while
     * imageChooserManager is null.
     */
    private void reinitializeImageChooser() {
        imageChooserManager = new ImageChooserManager(this, chooserType, true);
        imageChooserManager.setImageChooserListener(this);
        imageChooserManager.reinitialize(filePath);
    }


    @Override
    public void onImageChosen(final ChosenImage image) {
        // Views are changed only on the UI thread, so the work is posted there whatever thread the
        // library calls from.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.i("ICA", "Chosen Image: O - " + image.getFilePathOriginal());
                Log.i("ICA", "Chosen Image: T - " + image.getFileThumbnail());
                Log.i("ICA", "Chosen Image: Ts - " + image.getFileThumbnailSmall());
                uploadImagePath = image.getFilePathOriginal();
                fileDirectory = image.getFilePathOriginal();
                Bitmap bitmap = BitmapFactory.decodeFile(uploadImagePath);
                // If the file cannot be decoded, decodeFile returns null and uploadImageFile and
                // Uploadtype keep their previous values.
                if (bitmap != null) {
                    uploadImageFile = MyFunctions.convertImageToString(bitmap);
                    Uploadtype = "one";
                }
                if (image != null) {
                    Log.i("ICA", "Chosen Image: Is not null");
                    loadImage(selectedIMG, image.getFileThumbnail());
                } else {
                    Log.i("ICA", "Chosen Image: Is null");
                }
            }
        });
    }

    @Override
    public void onImagesChosen(ChosenImages images) {
    }

    /**
     * Shows the image preview and hides the document row, so only one of the two previews is
     * visible; Glide loads the thumbnail path as a file URI.
     */
    private void loadImage(ImageView imageFile, String fileThumbnail) {
        SelectedDocLL.setVisibility(View.GONE);
        selectedIMG.setVisibility(View.VISIBLE);

        Glide.with(this).load(Uri.fromFile(new File(fileThumbnail))).into(imageFile);
    }

    /**
     * Case-insensitive suffix test against okFileExtensions. For example, "Photo.JPG" lowercases
     * to "photo.jpg" and matches "jpg", while "notes.pdf" matches nothing and returns false. The
     * suffix is compared without a leading dot.
     */
    public boolean accept(File file) {
        for (String extension : okFileExtensions) {
            if (file.getName().toLowerCase().endsWith(extension)) {
                return true;
            }
        }
        return false;
    }


    /**
     * Errors from ImageChooserManager are shown as a short toast, and the pick state is left
     * unchanged.
     */
    @Override
    public void onError(String reason) {
        MyFunctions.toastShort(this, reason);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is first offered to EasyImage, where camera captures arrive in
        // onMediaFilesPicked; the switch below then handles the request codes this activity issued
        // itself.
        easyImage.handleActivityResult(requestCode, resultCode, data, this, new DefaultCallback() {
            @Override
            public void onMediaFilesPicked(MediaFile[] imageFiles, MediaSource source) {
                // With allowMultiple set, several files may arrive. Each one overwrites the shared
                // pick fields, so the last file in the array is the one sent.
                for (MediaFile imageFile : imageFiles) {
                    Log.d("EasyImage", "Image file returned: " + imageFile.getFile().toString());

                    File file = imageFile.getFile();
                    Log.d("onMediaFilesPicked", file.getName());

                    if (file.exists()) {
                        if (file.getAbsolutePath() != null) {
                            Log.d("onActivityResult", fileDirectory = file.getAbsolutePath());
                            tvDocName.setText(fileDirectory);
                            // The camera file is encoded with getStringFile and sent as an image
                            // because Uploadtype becomes "camera"; accept is not consulted on this
                            // path.
                            uploadImageFile = MyFunctions.getStringFile(file);
                            Uploadtype = "camera";

                            Log.d("PickiTon", file.getName());
                            Log.d("onMediaFilesPicked", uploadImageFile);
                            SelectedDocLL.setVisibility(View.VISIBLE);
                            selectedIMG.setVisibility(View.GONE);
                            fileTvRight.setText(file.getName());
                            // The listener captures this file, so tapping the extension label
                            // opens the file just picked. The MIME type comes from its extension
                            // and is null for an extension MimeTypeMap does not know.
                            extensionTvRight.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    String extension = MyFunctions.getFileExt(file.getName());
                                    String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                                    Intent intent = new Intent();
                                    intent.setAction(Intent.ACTION_VIEW);
                                    intent.setDataAndType(Uri.fromFile(file), mimeType);
                                    startActivity(intent);
                                }
                            });
                        } else {
                            Toast.makeText(StaffNewHomeworkActivity.this, "Select some other file", Toast.LENGTH_SHORT).show();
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

        // Only successful results reach the switch; a cancelled pick leaves the previous
        // attachment in place.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // PickiT resolves the URI asynchronously and then calls PickiTonCompleteListener,
                // which fills the pick fields.
                case FILE_SELECT_CODE: {
                    if (data.getData() != null) {
                        pickiT.getPath(data.getData(), Build.VERSION.SDK_INT);
                    }

                }
                break;
                case com.kbeanie.imagechooser.api.ChooserType.REQUEST_PICK_PICTURE:
                case com.kbeanie.imagechooser.api.ChooserType.REQUEST_CAPTURE_PICTURE: {
                    // The manager is null in a fresh instance of this activity; it is rebuilt from
                    // chooserType and filePath before the result is submitted.
                    if (imageChooserManager == null) {
                        reinitializeImageChooser();
                    }
                    imageChooserManager.submit(requestCode, data);

                    break;
                }

                case 1111: {
                    if (data.getData() != null) {
                        pickiT.getPath(data.getData(), Build.VERSION.SDK_INT);
                    }
                }
                break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Removes PickiT's temporary copy before leaving; finish then makes sure the activity
        // closes after the default back handling.
        pickiT.deleteTemporaryFile(this);
        super.onBackPressed();
        finish();
    }

    /**
     * PickiT calls this when it starts working on the URI. It cancels the waiting dialog created
     * in PickiTonUriReturned, which must have run first for progressBar to exist.
     */
    @Override
    public void PickiTonStartListener() {
        if (progressBar.isShowing()) {
            progressBar.cancel();
        }
    }

    @Override
    public void PickiTonProgressUpdate(int progress) {
        //has to be overridden but isn't used for this purpose
    }

    @Override
    public void PickiTonCompleteListener(String path, boolean wasDriveFile, boolean wasUnknownProvider, boolean wasSuccessful, String Reason) {
        // Only a successful resolution changes state; a failure leaves the previous pick intact
        // and shows nothing.
        if (wasSuccessful) {

            File file = MyFunctions.stringtoFile(path);

            if (file.getAbsolutePath() != null) {
                Log.d("onActivityResult", fileDirectory = file.getAbsolutePath());
                tvDocName.setText(fileDirectory);
                // accept sends images to uploadImageFile with Uploadtype "one" and everything else
                // to fileUploadPath with "document". The other payload field keeps any older
                // value, but getNewHomework ignores it because of Uploadtype.
                if (accept(file)) {
                    uploadImageFile = MyFunctions.getStringFile(file);
                    Uploadtype = "one";
                    Log.d("PickiTonCompleteListene", uploadImageFile);
                } else {
                    fileUploadPath = MyFunctions.getStringFile(file);
                    Uploadtype = "document";

                    Log.d("PickiTonCompleteListene", fileUploadPath);
                }

                Log.d("PickiTon", file.getName());
                Log.d("PickiTon", Uploadtype);

                Log.d("PickiTon", file.getName());
                // The document row is shown for images from this path too, hiding the image
                // preview that onImageChosen uses.
                SelectedDocLL.setVisibility(View.VISIBLE);
                selectedIMG.setVisibility(View.GONE);

                fileTvRight.setText(file.getName());

                extensionTvRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String extension = MyFunctions.getFileExt(file.getName());
                        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setDataAndType(Uri.fromFile(file), mimeType);
                        startActivity(intent);
                    }
                });
            } else {
                Toast.makeText(StaffNewHomeworkActivity.this, "Select some other file", Toast.LENGTH_SHORT).show();
            }

        }
    }

    /**
     * Runs first in PickiT's sequence; a new non-cancelable dialog is created each time and stored
     * in the field.
     */
    @Override
    public void PickiTonUriReturned() {
        progressBar = new ProgressDialog(this);
        progressBar.setMessage("Waiting to receive file...");
        progressBar.setCancelable(false);
        progressBar.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The temporary file is kept during configuration changes and removed only when the
        // activity is finally going away.
        if (!isChangingConfigurations()) {
            pickiT.deleteTemporaryFile(this);
        }
    }

}
