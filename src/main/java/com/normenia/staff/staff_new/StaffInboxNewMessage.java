/*
 * Activity where a staff user writes an inbox message and sends it to one or more students. The
 * message has a date, text, a category chosen from a list loaded from the server, and an optional
 * image or document. onCreate binds the views, reads the intent extras and shared preferences, and
 * wires the click handlers. Picked media comes back through onActivityResult to one of three
 * handlers: the EasyImage callback, ImageChooserManager or PickiT. Each one stores its result as
 * an encoded string in uploadImageFile or fileUploadPath. sendToServer reads those fields together
 * with catNames, which is set only when onCategoryViewClicked runs, so a category must be tapped
 * before Send does anything beyond a toast.
 */
package com.normenia.staff.staff_new;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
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
import android.view.Window;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.bumptech.glide.Glide;
import com.normenia.global.AppController;
import com.normenia.global.BaseActivity;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.normenia.staff.staff_new.Adapter.InboxNewMessageCategoryAdapter;
import com.garladex.futuristicschools.R;
import com.github.angads25.filepicker.model.DialogConfigs;
import com.github.angads25.filepicker.model.DialogProperties;
import com.github.angads25.filepicker.view.FilePickerDialog;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.hbisoft.pickit.PickiT;
import com.hbisoft.pickit.PickiTCallbacks;
import com.kbeanie.imagechooser.api.ChosenImage;
import com.kbeanie.imagechooser.api.ChosenImages;
import com.kbeanie.imagechooser.api.ImageChooserListener;
import com.kbeanie.imagechooser.api.ImageChooserManager;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pl.aprilapps.easyphotopicker.ChooserType;
import pl.aprilapps.easyphotopicker.DefaultCallback;
import pl.aprilapps.easyphotopicker.EasyImage;
import pl.aprilapps.easyphotopicker.MediaFile;
import pl.aprilapps.easyphotopicker.MediaSource;

/**
 * Three callback channels arrive here: CategoryListener gives the tapped category from the
 * adapter, ImageChooserListener gives images from ImageChooserManager, and PickiTCallbacks gives
 * local file paths that PickiT resolves from content URIs.
 */
public class StaffInboxNewMessage extends BaseActivity  implements CategoryListener, ImageChooserListener, PickiTCallbacks {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.head_inboxNo_TV)
    TextView headInboxNoTV;
    @BindView(R.id.head_sub_inbox_LL)
    LinearLayout headSubInboxLL;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.date_tv)
    TextView dateTv;
    @BindView(R.id.date_RL)
    RelativeLayout dateRL;
    @BindView(R.id.etMessage)
    EditText etMessage;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.pdf_LL)
    LinearLayout pdfLL;
    @BindView(R.id.camera_LL)
    LinearLayout cameraLL;
    @BindView(R.id.gallery_LL)
    LinearLayout galleryLL;
    @BindView(R.id.class_LL)
    LinearLayout classLL;
    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;
    @BindView(R.id.selected_IMG)
    ImageView selectedIMG;
    @BindView(R.id.tvDocName)
    TextView tvDocName;
    @BindView(R.id.sendBTN_LL)
    LinearLayout sendBTNLL;

    @BindView(R.id.loading)
    ProgressBar loading;

    /**
     * category_name, category_id and category_image are parallel lists, and initializeList
     * rebuilds all three from each server response, so index i refers to the same category in
     * each.
     */
    ArrayList<String> category_name = new ArrayList<>();
    InboxNewMessageCategoryAdapter adapter;
    // Objects for Category
    ArrayList<String> category_id;
    ArrayList<String> category_image;
    /**
     * Filled from the fixed local list in getcategories; the RecyclerView is fed only from the
     * server lists, not from this one.
     */
    List<InboxCategories> categoryList = new ArrayList<>();

    ArrayList<String> standard_id;
    ArrayList<String> standard_description;
    ArrayList<String> section_id;
    ArrayList<String> section_description;
    ArrayList<String> student_id;
    ArrayList<String> student_name;
    String section_relative_url, standard_relative_url;
    String studentsids;
    PickiT pickiT;
    ArrayList<String> categoryNameAct = new ArrayList<>();
    ProgressDialog progress;
    List<String> inboxCategoriesName = new ArrayList<>();
    Calendar myCalendar;
    String todaysDate;
    String changedDate;
    ImageChooserManager imageChooserManager;
    private int chooserType;
    private static final int PERMISSION_REQ_ID_RECORD_AUDIO = 22;
    /**
     * Request code used by checkSelfPermission when it asks for storage access.
     */
    private static final int PERMISSION_REQ_ID_WRITE_EXTERNAL_STORAGE = 23;
    /**
     * Camera permission request code; onRequestPermissionsResult opens the camera only for this
     * code.
     */
    private static final int CAMERA_REQUEST_CODE = 7501;

    /**
     * Path returned by ImageChooserManager.choose(), kept so reinitializeImageChooser can rebuild
     * the manager for the same capture.
     */
    String filePath = "";
    DialogProperties properties;
    FilePickerDialog dialog;
    ProgressDialog progressBar;

    String user_id, user_type_id, catNames;

    String uploadImagePath;
    String uploadImagePathFile;
    /**
     * Encoded image sent as the "image" parameter; the empty string means no image is attached,
     * and a later pick overwrites an earlier one.
     */
    String uploadImageFile = "";

    /**
     * Holds the string from MyFunctions.getStringFile for the picked document, not a path; the
     * empty string means no attachment is sent.
     */
    String fileUploadPath = "";
    /**
     * "0" for a gallery image pick and "1" for a document pick; PickiTonCompleteListener branches
     * on it because both picks share request code 1111.
     */
    String pick_type = "0";

    /**
     * Static, so a value set in one instance of this screen survives into later instances and
     * stops onCreate from refilling it.
     */
    public static String final_str = "";
    /**
     * Absolute path of the picked document; sendToServer takes the attachment's file type from its
     * last path segment.
     */
    String fileDirectory = "";
    String categoryId = "";
    /**
     * Read from shared preferences in onCreate; of these three, only login_id goes into the send
     * request.
     */
    String from_user_id, from_user_type_id, login_id;

    EasyImage easyImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.bind, because the bind looks up each
        // @BindView id in the inflated layout, and the fields would otherwise stay null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.staff_inbox_new_message);

        ButterKnife.bind(this);

        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        // PickiT reports back to this activity through the PickiTonUriReturned,
        // PickiTonStartListener and PickiTonCompleteListener methods below.
        pickiT = new PickiT(this, this, this);
        // Shown by sendToServer and dismissed in both the success and the error listener, so it
        // blocks the screen for the whole request.
        progress = new ProgressDialog(this);
        progress.setTitle("Processing Request");
        progress.setMessage("Please Wait...");
        progress.setCancelable(false);

        // Used by the camera button; its results come back through onActivityResult. With multiple
        // selection allowed, each returned file is processed in turn, and the last existing one
        // becomes the image that is sent.
        easyImage = new EasyImage.Builder(this)
                .setChooserTitle("Capture Image")
                .setCopyImagesToPublicGalleryFolder(false)
                .setChooserType(ChooserType.CAMERA_AND_DOCUMENTS)
                .setFolderName("Futuristic School")
                .allowMultiple(true)
                .build();

        // The visible date is day-month-year with dashes; changedDate holds the
        // MyFunctions.myPHPDateFormatter form of the same date.
        SimpleDateFormat df_medium_date_case = new SimpleDateFormat("dd-MM-yyyy");
        todaysDate = df_medium_date_case.format(new Date());
        dateTv.setText(todaysDate);
        changedDate = MyFunctions.myPHPDateFormatter(todaysDate);

        // Wil set no of students and no of inboxes here
        Intent i = getIntent();

        Bundle extras = getIntent().getExtras();

        if (extras != null) {
            extras.getStringArrayList("key");
        }

        studentsids = i.getStringExtra("selectedStudentIds");
        // Defaults to 0 when the extra is missing, and the header shows that count.
        int sTotal = i.getIntExtra("studentCount", 0);
        headInboxNoTV.setText(sTotal + "");

        // Fills final_str only when it is empty. First it tries element 0 of
        // StaffInboxStudentListActivity.category_id. If that list is null or empty, the exception
        // path uses the "studentId" extra instead and forces the header count to 1.
        if (final_str == null || final_str.equals("")) {
            try {
                final_str = StaffInboxStudentListActivity.category_id.get(0);
            }catch (Exception e){
                // fall back to a single student passed in the intent
                if (getIntent().getStringExtra("studentId") != null) {
                    final_str = getIntent().getStringExtra("studentId");
                    headInboxNoTV.setText("1");
                }
            }
        }else {
            Log.d("TAG", "onCreate: get-final-id-val->"+final_str);
        }

        // Only login type "3" reads the "categoryNames" extra.
        if (MyFunctions.getSharedPrefs(StaffInboxNewMessage.this, "loginType", "").equals("3")) {
            categoryNameAct = getIntent().getExtras().getStringArrayList("categoryNames");
            Log.d("cattttt", String.valueOf(categoryNameAct));
        }

        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        categoryList = getcategories();

        // reverseLayout is true, so the horizontal list starts from the right-hand end.
        recyclerView.setLayoutManager(new LinearLayoutManager(StaffInboxNewMessage.this, LinearLayoutManager.HORIZONTAL, true));

        loadCategoriesFromServer();

        // Send needs only a tapped category; an empty message text is still sent.
        sendBTNLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (catNames != null) {

                    sendToServer(etMessage.getText().toString().trim(), catNames, changedDate);

                } else {
                    Toast.makeText(StaffInboxNewMessage.this, "Select Category", Toast.LENGTH_SHORT).show();
                }
            }
        });

        inboxCategoriesName.add("Discipline");
        inboxCategoriesName.add("Achievement");
        inboxCategoriesName.add("Intimation");
        inboxCategoriesName.add("Greetings");
        inboxCategoriesName.add("Others");
        inboxCategoriesName.add("Uniform");
        inboxCategoriesName.add("Homework");
        inboxCategoriesName.add("Intimation");
        inboxCategoriesName.add("Achievement");

        properties = new DialogProperties();
        properties.selection_mode = DialogConfigs.SINGLE_MODE;
        properties.selection_type = DialogConfigs.FILE_SELECT;
        properties.root = new File(DialogConfigs.DEFAULT_DIR);
        properties.error_dir = new File(DialogConfigs.DEFAULT_DIR);
        properties.offset = new File(DialogConfigs.DEFAULT_DIR);
        properties.extensions = new String[]{".PDF", ".pdf", ".DOC", ".doc", ".XLS",".xls", ".XLSX", ".xlsx", ".PPT", ".ppt",
                ".PPTX", ".pptx", ".TXT", ".txt",".JPG",".jpg"};

        pdfLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                filePick();
            }
        });


        // If CAMERA is already granted, the camera opens at once. Otherwise the permission is
        // requested, and onRequestPermissionsResult opens the camera once it is granted.
        cameraLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String[] cameraPerms = new String[]{
                        Manifest.permission.CAMERA

                };
                // check permissions
                if (MyFunctions.arePermissionsGranted(cameraPerms, StaffInboxNewMessage.this))
                    easyImage.openCameraForImage(StaffInboxNewMessage.this);
                else MyFunctions.requestPermissionsCompat(cameraPerms, CAMERA_REQUEST_CODE, StaffInboxNewMessage.this);

            }
        });

        galleryLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showUploadDialogBox();
            }
        });

        // Must run before the date row is tapped, because the date listener and the picker both
        // use myCalendar, which is created in getDates.
        getDates();

        // These values are read once per onCreate; a login change while the screen is open is not
        // picked up.
        from_user_id = MyFunctions.getSharedPrefs(StaffInboxNewMessage.this, "from_user_id", "");
        login_id = MyFunctions.getSharedPrefs(StaffInboxNewMessage.this, "login_id", "");
        from_user_type_id = MyFunctions.getSharedPrefs(StaffInboxNewMessage.this, "from_user_type_id", "");

    }

    private void getDates() {

        // Starts at the current date and time; each date chosen in the picker is written back into
        // it, so the next picker opens on the last chosen date.
        myCalendar = Calendar.getInstance();

        final DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                String myFormat = "dd-MM-yyyy";
                // Locale.US keeps the digits ASCII whatever the device locale is, so
                // MyFunctions.myPHPDateFormatter receives the same dashed layout it gets from
                // onCreate.
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);

                dateTv.setText(sdf.format(myCalendar.getTime()));

                changedDate = MyFunctions.myPHPDateFormatter(sdf.format(myCalendar.getTime()));

            }

        };

        dateRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // This second listener replaces the one set just above, so a tap on the date row opens the
        // date picker.
        dateRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                new DatePickerDialog(
                        StaffInboxNewMessage.this, date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();

            }
        });

    }

    /**
     * Offers a single "Gallery" choice, which leads to chooseImage.
     */
    private void showUploadDialogBox() {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);

        // Set Alert Title
        builder.setTitle("Add Image");
        // Set the message show for the Alert time
        builder.setMessage("choose Gallery option to add image");
        builder.setNegativeButton("Gallery", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                chooseImage();
                Toast.makeText(getApplicationContext(), "Gallery", Toast.LENGTH_LONG).show();
            }
        });
        // Show the Alert Dialog box
        builder.show();
    }

    private void showUploadCameraDialogBox() {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);

        // Set Alert Title
        builder.setTitle("Add Image");
        // Set the message show for the Alert time
        builder.setMessage("choose Camera option to take picture");
        builder.setPositiveButton("Camera", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                takePicture();
            }
        });
        // Show the Alert Dialog box
        builder.show();
    }

    /**
     * Saves chooserType and filePath so that onActivityResult can rebuild the manager through
     * reinitializeImageChooser if imageChooserManager is null when the result arrives.
     */
    private void takePicture() {
        chooserType = com.kbeanie.imagechooser.api.ChooserType.REQUEST_CAPTURE_PICTURE;
        imageChooserManager = new ImageChooserManager(this, chooserType, true);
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
     * Returns false and shows the system prompt for read and write storage when write access is
     * missing. The pick itself starts only on a later tap, once the permission is held.
     */
    private boolean checkSelfPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSION_REQ_ID_WRITE_EXTERNAL_STORAGE);
            return false;
        }

        return true;
    }

    private void chooseImage() {
        if (!checkSelfPermission()) {
            return;
        }
        //intent to pick image from gallery
        Intent intent;
        // setType below clears the data URI set here, and setAction replaces ACTION_PICK, so the
        // intent actually sent is ACTION_GET_CONTENT for image types.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        } else {
            intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.INTERNAL_CONTENT_URI);

        }
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        //allows to select data and return it
        intent.putExtra("return-data", true);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        //starts new activity to select file and return data
        startActivityForResult(intent, 1111);
        // Set right after launching the picker; the result is handled later in onActivityResult,
        // so the value is already in place when PickiT completes.
        pick_type = "0";
    }


    private void reinitializeImageChooser() {
        imageChooserManager = new ImageChooserManager(this, chooserType, true);
        imageChooserManager.setImageChooserListener(this);
        imageChooserManager.reinitialize(filePath);
    }

    @Override
    public void onImageChosen(final ChosenImage image) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                Log.i("ICA", "Chosen Image: O - " + image.getFilePathOriginal());
                Log.i("ICA", "Chosen Image: T - " + image.getFileThumbnail());
                Log.i("ICA", "Chosen Image: Ts - " + image.getFileThumbnailSmall());
                uploadImagePath = image.getFilePathOriginal();
                Bitmap myBitmap = BitmapFactory.decodeFile(uploadImagePath);
                if (myBitmap != null) {
                    uploadImageFile = MyFunctions.convertImageToString(myBitmap);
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
    public void onError(final String s) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MyFunctions.toastShort(StaffInboxNewMessage.this, s);
            }
        });
    }

    /**
     * Always makes selectedIMG visible, whatever imageView is passed; every caller here passes
     * selectedIMG, so the preview shows and loads in the same view.
     */
    private void loadImage(final ImageView imageView, final String file) {
        selectedIMG.setVisibility(View.VISIBLE);
        Log.d("convertedImage", file);
        Glide.with(StaffInboxNewMessage.this).load(Uri.fromFile(new File(file))).into(imageView);
    }

    @Override
    public void onImagesChosen(ChosenImages chosenImages) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @androidx.annotation.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        easyImage.handleActivityResult(requestCode, resultCode, data, StaffInboxNewMessage.this, new DefaultCallback() {

            @Override
            public void onMediaFilesPicked(MediaFile[] imageFiles, MediaSource source) {
                // Files are processed in order and each one overwrites uploadImagePath and
                // uploadImageFile, so with several files only the last existing one is sent.
                for (MediaFile f : imageFiles) {
                    Log.d("EasyImage", "Image file returned: " + f.getFile().toString());
                    File file = f.getFile();
                    Log.d("onMediaFilesPicked", file.getName());
                    if (file.exists()) {
                        uploadImagePath = file.getAbsolutePath();
                        Bitmap myBitmap = BitmapFactory.decodeFile(uploadImagePath);
                        if (myBitmap != null) {
                            uploadImageFile = MyFunctions.convertImageToString(myBitmap);
                        }
                        if (file != null) {

                            Log.i("iiii", "Chosen Image: Is not null");

                            loadImage(selectedIMG, uploadImagePath);
                        } else {
                            Log.i("iiii", "Chosen Image: Is null");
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
        if (resultCode == RESULT_OK) {
            if (requestCode == com.kbeanie.imagechooser.api.ChooserType.REQUEST_PICK_PICTURE || requestCode == com.kbeanie.imagechooser.api.ChooserType.REQUEST_CAPTURE_PICTURE) {
                // A null manager means this activity instance did not start the capture, so it is
                // rebuilt from the saved chooserType and filePath before the result is submitted.
                if (imageChooserManager == null) {
                    reinitializeImageChooser();
                }
                imageChooserManager.submit(requestCode, data);
            } else if (requestCode == 1111) {
                // PickiT resolves the content URI on its own schedule and reports back through
                // PickiTonCompleteListener, which reads pick_type to choose between image and
                // document.
                if (data.getData() != null) {
                    pickiT.getPath(data.getData(), Build.VERSION.SDK_INT);
                }
            }
        }
    }

    private void filePick() {
        if (!checkSelfPermission()) {
            return;
        }
        Intent intent;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        } else {
            intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.INTERNAL_CONTENT_URI);

        }
        //sets the select file to all types of files
        intent.setType("*/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        //allows to select data and return it
        intent.putExtra("return-data", true);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        //starts new activity to select file and return data
        startActivityForResult(intent, 1111);
        pick_type = "1";
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only the camera request is handled, and it checks the first grant result only.
        if (requestCode == CAMERA_REQUEST_CODE) {
            if (grantResults.length > 0) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    easyImage.openCameraForImage(StaffInboxNewMessage.this);
            }
        }
    }

    /**
     * Builds a fixed local list in which each entry has a name, an empty second value and a
     * drawable; the same names are listed here more than once.
     */
    private List<InboxCategories> getcategories() {
        List<InboxCategories> studentList = new ArrayList<>();

        studentList.add(new InboxCategories("Discipline", "", R.drawable.discipline_hand_big));
        studentList.add(new InboxCategories("Achievement", "", R.drawable.greengoldtropy_big));
        studentList.add(new InboxCategories("Intimation", "", R.drawable.intimation_big));
        studentList.add(new InboxCategories("Greetings", "", R.drawable.greet_big));
        studentList.add(new InboxCategories("Others", "", R.drawable.others_big));
        studentList.add(new InboxCategories("Uniform", "", R.drawable.uniform_big));
        studentList.add(new InboxCategories("Homework", "", R.drawable.homework_big));
        studentList.add(new InboxCategories("Intimation", "",R.drawable.intimation_big) );
        studentList.add(new InboxCategories("Achievement", "", R.drawable.greengoldtropy_big));


        return studentList;
    }

    private void loadCategoriesFromServer() {

        // A GET with no body; the server's JSON goes to initializeList.
        final CustomJsonObjRequest categoryRequest = new CustomJsonObjRequest(Request.Method.GET, getResources().getString(R.string.base_url)+"listAllMessageCategories.php", null,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        MyFunctions.sop(response.toString());


                        initializeList(response);

                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.toastShort(StaffInboxNewMessage.this, "Could't Contact the Sever");
            }
        });

        // Adding request to request queue
        categoryRequest.setShouldCache(true);

        // A 500 000 ms timeout, which is 500 seconds, with 0 retries, so the backoff multiplier
        // has no effect and a single failure goes straight to the error listener.
        int socketTimeout = 500000;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);

        categoryRequest.setRetryPolicy(policy);
        AppController.getInstance().addToRequestQueue(categoryRequest);

        Log.d("catReq", ""+ categoryRequest);
    }

    /**
     * Expects success, message and a parameters array whose objects each have category_id,
     * category_name and category_image. The three lists are recreated first, so a repeated load
     * replaces the old entries instead of adding to them.
     */
    private void initializeList(JSONObject response) {
        category_id = new ArrayList<>();
        category_name = new ArrayList<>();
        category_image = new ArrayList<>();
        try {

            boolean success = response.getBoolean("success");
            // Read before success is checked, so a response without "message" fails with
            // JSONException and shows "Bad Response From Server" even when success is true.
            String message = response.getString("message");

            if (success == true) {

                JSONArray parameterArray = response.getJSONArray("parameters");
                for (int i = 0; i < parameterArray.length(); i++) {
                    JSONObject parameterObject = parameterArray.getJSONObject(i);

                    category_id.add(parameterObject.getString("category_id"));
                    category_name.add(parameterObject.getString("category_name"));
                    category_image.add(parameterObject.getString("category_image"));

                    // A new adapter is attached on every loop pass; the adapter left after the
                    // last pass holds every category. An empty parameters array attaches no
                    // adapter at all.
                    recyclerView.setAdapter(new InboxNewMessageCategoryAdapter(this, StaffInboxNewMessage.this, category_name, category_image, category_id));




                    }
            } else {
                // org.json returns the text "null" for a JSON null message, and that case falls
                // back to the generic alert.
                if (!message.equals("null")) {
                    MyFunctions.croutonAlert(this, message);
                } else {
                    MyFunctions.croutonAlert(this, "No data from server");
                }

            }
        } catch (JSONException e) {
            MyFunctions.croutonAlert(this, "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

    }


    /**
     * The request body is built from the etMessage, catNames and login_id fields, not from the
     * method's arguments.
     */
    private void sendToServer(String d, String s, String e) {

        progress.show();

        Log.d("catInputNames", "" + this.catNames);

        Map<String, String> input_parameters = new HashMap<>();
        input_parameters.put("message", this.etMessage.getText().toString().trim());
        input_parameters.put("message_category_name", this.catNames);
        input_parameters.put("login_id", login_id);

        // Element 0 of the static student list is tried first, with the "studentId" extra as the
        // fallback. If neither is present, student_ids is left out of the request.
        try {
            input_parameters.put("student_ids", StaffInboxStudentListActivity.category_id.get(0));

        }catch (Exception Ex){

            if (getIntent().getStringExtra("studentId") != null) {
                input_parameters.put("student_ids", getIntent().getStringExtra("studentId"));
            }
        }
        // opened for one student (student hub): that student, not a class pick left in the static list
        if (getIntent().getStringExtra("studentId") != null) {
            input_parameters.put("student_ids", getIntent().getStringExtra("studentId"));
        }

        Log.d("TAG", "sendToServer: input-params-->"+input_parameters.toString());

        if (!uploadImageFile.equals("")) {
            // The image goes as a data URI string with a jpeg base64 prefix in front of the
            // encoded bitmap.
            input_parameters.put("image", "data:image/jpeg;base64," + uploadImageFile);
            Log.d("newMessageRequestImage", uploadImageFile);
        }

        String fileName = "";
        // Takes the text after the last '/', so "/storage/docs/report.pdf" gives "report.pdf", and
        // then passes it through MyFunctions.getFileExt. When no document was picked, the type
        // segment stays empty.
        if (!fileDirectory.equals("")) {
            int cut = fileDirectory.lastIndexOf('/');
            fileName = fileDirectory.substring(cut + 1);
            fileName = MyFunctions.getFileExt(fileName);
        }
        Log.d("newMessageFilePathInput", fileUploadPath);
        if (!fileUploadPath.equals("")) {
            input_parameters.put("attachment", "data:doc/" + fileName + ";base64," + fileUploadPath);

            Log.d("newMessageRequestInput", fileUploadPath);

        }
        MyFunctions.sop(input_parameters.toString());
        MyFunctions.sop(getString(R.string.base_url) + "sendInboxMessage.php");

        Log.d("newInboxMessage", "" + input_parameters.toString());

        final CustomJsonObjRequest messageRequest = new CustomJsonObjRequest(Request.Method.POST, getString(R.string.base_url) + "sendInboxMessage.php", input_parameters,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        MyFunctions.sop(response.toString());

                        loading.setVisibility(View.GONE);

                        progress.dismiss();

                        try {

                            String msg = response.getString("message");
                            // A missing "success" counts as true, so only an explicit false shows
                            // the message as a toast rather than the success dialog. A missing
                            // "message" goes to the JSONException branch.
                            if (response.optBoolean("success", true)) {
                                successDialog(msg);
                            } else {
                                MyFunctions.toastShort(StaffInboxNewMessage.this, msg);
                            }

                        } catch (JSONException e) {
                            MyFunctions.toastShort(StaffInboxNewMessage.this, "Bad Response From Server");
                            e.printStackTrace();
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                Log.d("onErrorResponse", "" + error.getMessage());
                loading.setVisibility(View.GONE);

                progress.dismiss();

            }
        });

        // Adding request to request queue
        messageRequest.setShouldCache(true);

        // Same single-attempt policy as the category request: 500 seconds and no retries.
        int socketTimeout = 500000;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);

        messageRequest.setRetryPolicy(policy);
        AppController.getInstance().addToRequestQueue(messageRequest);

    }


    /**
     * Not cancelable, so it closes only through its own buttons. The close icon just dismisses it
     * and leaves the user on the compose screen, while OK calls onBackPressed to leave this
     * screen.
     */
    private void successDialog(String s) {

        final Dialog successDialog = new Dialog(StaffInboxNewMessage.this);
        successDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        successDialog.setCancelable(false);
        successDialog.setContentView(R.layout.success_dialog);
        TextView tvText = (TextView) successDialog.findViewById(R.id.head_text_dialog);
        TextView tvSubText = (TextView) successDialog.findViewById(R.id.subhead_text_dialog);
        Button btnOK = (Button) successDialog.findViewById(R.id.btn_dialog);
        ImageView imgClose = successDialog.findViewById(R.id.close_dialog);
        ImageView successIMG = successDialog.findViewById(R.id.success_img);
        successIMG.setImageResource(R.drawable.sent_msg);
        successDialog.show();
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                successDialog.dismiss();
            }
        });

        btnOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        tvText.setText("Message");
        tvSubText.setText(s);

    }

    @Override
    public void onCategoryViewClicked(String values) {
        this.catNames = values;

        Log.d("catNames", catNames);

    }

    @Override
    public void PickiTonUriReturned() {
        progressBar = new ProgressDialog(this);
        progressBar.setMessage("Waiting to receive file...");
        progressBar.setCancelable(false);
        progressBar.show();
    }

    @Override
    public void PickiTonStartListener() {

        // Reads progressBar without a null check, so it depends on PickiTonUriReturned having run
        // earlier in the same pick.
        if (progressBar.isShowing()) {
            progressBar.cancel();
        }
    }

    @Override
    public void PickiTonProgressUpdate(int progress) {

    }

    @Override
    public void PickiTonCompleteListener(String path, boolean wasDriveFile, boolean wasUnknownProvider, boolean wasSuccessful, String Reason) {

        if (wasSuccessful) {

            File file = MyFunctions.stringtoFile(path);

            if (pick_type.equals("1")) {

                if(file.getAbsolutePath()!=null){

                    fileDirectory = file.getAbsolutePath();
                    tvDocName.setText(fileDirectory);

                    fileUploadPath = MyFunctions.getStringFile(file);
                    Log.d("newmessageFilePath", fileUploadPath);
                }else{


                    uploadImagePath = path;

                    Bitmap myBitmap = BitmapFactory.decodeFile(uploadImagePath);
                    if (myBitmap != null) {
                        uploadImageFile = MyFunctions.convertImageToString(myBitmap);
                    }

                    loadImage(selectedIMG, path);

                }

            } else {

                if (file.exists()) {
                    uploadImagePath = file.getAbsolutePath();
                    Bitmap myBitmap = BitmapFactory.decodeFile(uploadImagePath);
                    if (myBitmap != null) {
                        uploadImageFile = MyFunctions.convertImageToString(myBitmap);
                    }
                    if (file != null) {

                        Log.i("iiii", "Chosen Image: Is not null");

                        loadImage(selectedIMG, uploadImagePath);
                    } else {
                        Log.i("iiii", "Chosen Image: Is null");
                    }
                }
            }
        }
    }
}
