/*
 * Lets a user compose and post a notice with a title, description, publish and expiry dates, an
 * audience type, an optional list of classes, an image, a document attachment, an importance flag
 * and an SMS flag. onCreate wires the views, the date pickers and the pickers for camera, gallery
 * and documents. Audience taps arrive through onCategoryViewClicked, which stores a numeric code
 * in categoryId, and the class dialog fills standard_id from standardClassesList, which
 * loadAllStandardsFromServer fills the first time the dialog opens. Images reach uploadImageFile
 * through either onImageChosen or the PickiT callbacks, and documents reach fileUploadPath through
 * filePick. On submit, validateFields gates saveNotice, which turns these shared fields into one
 * parameter map and posts it with Volley.
 */
package com.normenia.management.managment_new;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.bumptech.glide.Glide;
import com.normenia.api.response.StandardModalClass;
import com.normenia.global.AppController;
import com.normenia.global.BaseActivity;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MultiSelectionSpinner;
import com.normenia.global.MyFunctions;
import com.normenia.management.AddNewNotice;
import com.normenia.management.managment_new.management_adapter.ManagementNewNoticeBoardAdapter;
import com.normenia.staff.staff_new.CategoryListener;
import com.normenia.staff.staff_new.InboxCategories;
import com.garladex.futuristicschools.R;
import com.github.angads25.filepicker.controller.DialogSelectionListener;
import com.github.angads25.filepicker.model.DialogConfigs;
import com.github.angads25.filepicker.model.DialogProperties;
import com.github.angads25.filepicker.view.FilePickerDialog;
import com.hbisoft.pickit.PickiT;
import com.hbisoft.pickit.PickiTCallbacks;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.kbeanie.imagechooser.api.ChooserType;
import com.kbeanie.imagechooser.api.ChosenImage;
import com.kbeanie.imagechooser.api.ChosenImages;
import com.kbeanie.imagechooser.api.ImageChooserListener;
import com.kbeanie.imagechooser.api.ImageChooserManager;
import com.sayantan.advancedspinner.MultiSpinner;
import com.sayantan.advancedspinner.MultiSpinnerListener;
import com.xiaofeng.flowlayoutmanager.FlowLayoutManager;

import java.io.File;
import java.text.ParseException;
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

public class ManagementNewNoticeBoardActivity extends BaseActivity implements CategoryListener, View.OnClickListener, ImageChooserListener, PickiTCallbacks {
    @BindView(info.androidhive.barcode.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.title_ET)
    EditText titleET;
    @BindView(R.id.pdf_LL)
    LinearLayout pdfLL;
    @BindView(R.id.camera_LL)
    LinearLayout cameraLL;
    @BindView(R.id.gallery_LL)
    LinearLayout galleryLL;
    @BindView(R.id.description_ET)
    EditText descriptionET;
    @BindView(R.id.expire_tv)
    TextView expireTv;
    @BindView(R.id.calendars_red_IMG)
    ImageView calendarsRedIMG;
    @BindView(R.id.spinner_RL)
    LinearLayout spinnerRL;
    @BindView(R.id.publish_TV)
    TextView publishTV;
    @BindView(R.id.calendar_red_IMG)
    ImageView calendarRedIMG;
    @BindView(R.id.sms_Switch)
    Switch smsSwitch;
    @BindView(R.id.fire_CB)
    CheckBox fireCB;
    @BindView(R.id.submit_btn)
    LinearLayout submitBtn;
    @BindView(R.id.loading)
    ProgressBar loading;
    @BindView(R.id.tvDocName)
    TextView tvDocName;
    @BindView(R.id.selected_IMG)
    ImageView selectedIMG;
    @BindView(R.id.multi_one)
    MultiSpinner multi_one;
    @BindView(R.id.MultiChoicesPINNER)
    MultiSelectionSpinner MultiChoicesPINNER;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.spStandard)
    Spinner spStandard;
    @BindView(R.id.llStandard)
    LinearLayout llStandard;
    @BindView(R.id.SelectedTV)
    TextView SelectedTV;
    /**
     * Read from shared preferences in onCreate, with the empty string as default, and sent with
     * every notice in saveNotice.
     */
    String from_user_id;
    String login_id;

    /**
     * Path returned by ImageChooserManager.choose. It is kept across recreation through
     * onSaveInstanceState and onCreate so that reinitializeImageChooser can rebuild the manager
     * around the same file.
     */
    String filePath = "";
    /**
     * Records whether a pick or a capture request was started, so a rebuilt chooser manager uses
     * the same request type; saved under "chooser_type".
     */
    private int chooserType;
    String from_user_type_id;
    /**
     * Starts empty, which validateFields rejects. onCategoryViewClicked replaces it with "0", "1"
     * or "2", and saveNotice sends it as visible_to.
     */
    String categoryId = "";
    /**
     * Absolute path of the picked document. saveNotice takes its extension for the attachment's
     * data prefix, and the empty string means no document was picked.
     */
    String fileDirectory = "";
    String uploadImagePath = "";
    /**
     * Encoded image sent as the image field. The empty string means no image, and the field is
     * then left out of the request.
     */
    String uploadImageFile = "";
    /**
     * Holds what MyFunctions.getStringFile returns for the picked document. saveNotice places it
     * after the base64 marker in the attachment field and skips that field while it is empty.
     */
    String fileUploadPath = "";
    String uploadImagePathFile;
    PickiT pickiT;
    /**
     * List view inside the class dialog. It is reassigned every time the dialog opens so that
     * setStdDataToSpinner, which runs after the server replies, can attach the adapter to the
     * dialog currently on screen.
     */
    RecyclerView ClassrecyclerView;
    /**
     * Null until the first server reply, then reused on every later opening of the dialog. The
     * Done button reads each item's isSelected flag, so the selection lives in these objects.
     */
    List<StandardModalClass.StandardClass> standardClassesList;
    private static final int PERMISSION_REQ_ID_RECORD_AUDIO = 22;
    private static final int PERMISSION_REQ_ID_WRITE_EXTERNAL_STORAGE = 23;
    /**
     * Request code for the gallery intent. onActivityResult hands the returned URI to PickiT under
     * this code.
     */
    private static final int FILE_SELECT_CODE = 0;
    /**
     * Backs the expiry picker only. expireOn starts it one month ahead to match the default expiry
     * text.
     */
    private Calendar myCalendar;
    private static int from_year, from_month, from_day;
    private static int to_year, to_month, to_day;
    static boolean isFromSelected;
    ProgressDialog progressBar;
    ImageChooserManager imageChooserManager;
    DialogProperties properties;
    FilePickerDialog dialog;
    /**
     * Parallel lists of class descriptions and ids in server order, rebuilt on every reply in
     * setStdDataToSpinner.
     */
    ArrayList<String> standard_description;
    /**
     * Ids of the classes ticked in the dialog, sent as vboard_to; null until Done first runs with
     * classes loaded.
     */
    ArrayList<String> standard_id;
    ArrayList<String> standardIds;
    /**
     * Descriptions of the chosen classes, shown in SelectedTV. It is also overwritten by
     * selections made in multi_one.
     */
    ArrayList<String> standardLists;
    /**
     * Blocking, non-cancelable dialog that stays up from the start of saveNotice until the
     * response or error callback dismisses it.
     */
    ProgressDialog progress;

    /**
     * Restores the chooser state first, so that a camera or gallery result arriving after the
     * activity was recreated can still be matched to its file. It then binds views, reads identity
     * values, sets default dates and installs the listeners for the class dialog, audience list,
     * pickers and attachments.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            chooserType = savedInstanceState.getInt("chooser_type");
            filePath = savedInstanceState.getString("media_path", "");
        }
        setContentView(R.layout.management_new_noticeboard_activity);
        ButterKnife.bind(this);
        MyFunctions.statusbarToolbarColor(getWindow(), toolbar, this);
        // Installs a fresh VM policy built with no detections, which replaces any StrictMode VM
        // policy set earlier in the process.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        pickiT = new PickiT(this, this, this);

        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Horizontal strip holding the three audience categories added further down.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        expireTv.setOnClickListener(this);
        publishTV.setOnClickListener(this);

        submitBtn.setOnClickListener(this);


        from_user_id = MyFunctions.getSharedPrefs(this, "from_user_id", "");
        login_id = MyFunctions.getSharedPrefs(this, "login_id", "");
        from_user_type_id = MyFunctions.getSharedPrefs(this, "from_user_type_id", "");
        progress = new ProgressDialog(this);
        progress.setTitle("Processing Request");
        progress.setMessage("Please Wait...");
        progress.setCancelable(false);
        // The publish date defaults to today, in day-month-year text that saveNotice and
        // validateFields later parse back with dd-MM-yyyy.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyy", Locale.getDefault());
        String Date = dateFormat.format(new Date());
        publishTV.setText(Date);

        SimpleDateFormat dateFormat1 = new SimpleDateFormat("dd-MM-yyyy");
        Calendar c = Calendar.getInstance();
        // The expiry date defaults to one month from today. Calendar.add clamps the day, so the
        // 31st of a month with 31 days becomes the last day of a shorter next month, such as the
        // 30th.
        c.add(Calendar.MONTH, 1);
        String monthPlus = dateFormat1.format(c.getTime());
        Log.d("monthPlus", monthPlus);
        expireTv.setText(monthPlus);
        List<InboxCategories> inboxCategories = new ArrayList<>();
        // Opens a dialog listing the classes. The Done button copies the ticked classes into
        // standard_id and standardLists and shows their names in SelectedTV.
        SelectedTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog dialog = new Dialog(ManagementNewNoticeBoardActivity.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCancelable(false);
                dialog.setContentView(R.layout.dialog_class_selection);
                TextView title_tv = dialog.findViewById(R.id.title_tv);
                ImageView imagecancel = dialog.findViewById(R.id.imagecancel);
                ProgressBar progress = dialog.findViewById(R.id.progress);
                imagecancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                TextView done_tv = dialog.findViewById(R.id.Done_tv);
                GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                        new int[]{Color.parseColor("#7E57C2"), Color.parseColor("#673AB7")});

                title_tv.setBackground(gradientDrawable);
                done_tv.setBackground(gradientDrawable);

                done_tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // When no classes were loaded, Done only shows a toast and the dialog
                        // stays open. With classes loaded but none ticked, Done still closes the
                        // dialog, standard_id becomes an empty list and SelectedTV shows an empty
                        // string.
                        if (standardClassesList != null && standardClassesList.size() > 0) {
                            standard_id = new ArrayList<>();
                            standardLists = new ArrayList<>();
                            for (int i = 0; i < standardClassesList.size(); i++) {
                                if (standardClassesList.get(i).isSelected()) {
                                    standard_id.add(standardClassesList.get(i).getStandard_ids());
                                    standardLists.add(standardClassesList.get(i).getStandard_dec());
                                }
                            }


                            // List.toString gives "[A, B]"; stripping the brackets leaves "A, B"
                            // for display.
                            SelectedTV.setText(standardLists.toString().replace("[", "").replace("]", ""));

                            SelectedTV.setTextColor(getResources().getColor(R.color.black));
                            dialog.dismiss();
                        } else {
                            Toast.makeText(ManagementNewNoticeBoardActivity.this, "Select class ", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                ClassrecyclerView = dialog.findViewById(R.id.RecyclerView);
                FlowLayoutManager manager = new FlowLayoutManager();
                manager.setAutoMeasureEnabled(true);
                ClassrecyclerView.setLayoutManager(manager);

                // Only the first opening, or any opening after a reply that left the list empty,
                // asks the server. The reply arrives asynchronously and setStdDataToSpinner
                // attaches the adapter to this same dialog's list.
                if (standardClassesList != null && standardClassesList.size() > 0) {
                    setAdapter(ClassrecyclerView, standardClassesList);


                } else {
                    loadAllStandardsFromServer();


                }
                dialog.show();
            }
        });

        // These labels must match the strings compared in onCategoryViewClicked, which maps them
        // to audience codes.
        inboxCategories.add(new InboxCategories("Class", "", R.drawable.orange_board));
        inboxCategories.add(new InboxCategories("Staff", "", R.drawable.teacher_board));
        inboxCategories.add(new InboxCategories("Public", "", R.drawable.public_board));
        ManagementNewNoticeBoardAdapter managementNewNoticeBoardAdapter = new ManagementNewNoticeBoardAdapter(this, inboxCategories, this);
        recyclerView.setAdapter(managementNewNoticeBoardAdapter);
        // The publish picker keeps its own calendar, and the expiry picker uses the myCalendar
        // field, so picking one date does not move where the other picker opens.
        publishOn();
        expireOn();

        // Document picker settings: one file at a time, starting from the library's default
        // directory, limited to the listed extensions in both upper and lower case.
        properties = new DialogProperties();

        properties.selection_mode = DialogConfigs.SINGLE_MODE;
        properties.selection_type = DialogConfigs.FILE_SELECT;
        properties.root = new File(DialogConfigs.DEFAULT_DIR);
        properties.error_dir = new File(DialogConfigs.DEFAULT_DIR);
        properties.offset = new File(DialogConfigs.DEFAULT_DIR);
        properties.extensions = new String[]{".PDF", ".pdf", ".DOC", ".doc", ".XLS", ".xls", ".XLSX", ".xlsx", ".PPT", ".ppt", ".PPTX", ".pptx", ".TXT", ".txt", ".JPG", ".jpg"};
        pdfLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filePick();
            }
        });
        cameraLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The camera option asks for the camera permission through Dexter first. If it is
                // denied, nothing happens; if it is granted, the confirmation dialog with the
                // Camera button is shown.
                Dexter.checkPermission(new PermissionListener() {
                                           @Override
                                           public void onPermissionGranted(PermissionGrantedResponse response) {
                                               showUploadCameraDialogBox();
                                           }

                                           @Override
                                           public void onPermissionDenied(PermissionDeniedResponse response) {

                                           }

                                           @Override
                                           public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                                               // Continuing the request lets the system permission
                                               // prompt appear again after a rationale case.
                                               token.continuePermissionRequest();
                                           }
                                       }
                        , android.Manifest.permission.CAMERA
                );

            }
        });
        galleryLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without storage permission, the permission request is started and the click
                // ends, so the user has to tap again once permission is granted.
                if (checkSelfPermission()) {
                    Intent intent = null;
                    if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                        intent = new Intent(Intent.ACTION_PICK,  MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
                    } else {
                        intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.INTERNAL_CONTENT_URI);
                    }
                    intent.setType("image/*");
                    intent.setAction(Intent.ACTION_GET_CONTENT);
                    intent.putExtra("return-data", true);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // The result comes back to onActivityResult under FILE_SELECT_CODE, where
                    // PickiT resolves the URI to a file path.
                    startActivityForResult(intent, FILE_SELECT_CODE);
                }
            }
        });
    }

    /**
     * Binds a new SelectClassAdapter over the given list on every call. The adapter works on the
     * same list objects, not a copy, so their selection flags stay visible to the Done button.
     */
    public void setAdapter(RecyclerView recyclerView, List<StandardModalClass.StandardClass> modelNoticeBoards) {
        recyclerView.setAdapter(new SelectClassAdapter(this, modelNoticeBoards));
    }

    /**
     * Returns true only when write access to external storage is already granted. Otherwise it
     * asks for both write and read access and returns false without waiting for the answer.
     */
    private boolean checkSelfPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSION_REQ_ID_WRITE_EXTERNAL_STORAGE);
            return false;
        }
        return true;
    }

    /**
     * Fetches every class for the logged-in user's school with a GET that carries login_id as a
     * query parameter. It shows the loading bar until the reply or error arrives, and hands a
     * reply to setStdDataToSpinner.
     */
    private void loadAllStandardsFromServer() {
        loading.setVisibility(View.VISIBLE);
        String url = getResources().getString(R.string.base_url) + "getAllStandardsInSchool.php?login_id=" + MyFunctions.getSharedPrefs(this, "login_id", "");
        MyFunctions.sop(url);
        CustomJsonObjRequest customJsonObjRequest = new CustomJsonObjRequest(Request.Method.GET,
                url,
                null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        MyFunctions.sop(response.toString());
                        setStdDataToSpinner(response);
                        loading.setVisibility(View.GONE);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.croutonAlert(ManagementNewNoticeBoardActivity.this, "Could't Contact the Sever");
                loading.setVisibility(View.GONE);
            }
        });
        // A cached reply may be served for this GET, so classes added on the server can appear
        // only after the cache entry is refreshed.
        customJsonObjRequest.setShouldCache(true);
        // 500000 ms timeout with zero retries, so a failure reaches the error listener once
        // instead of being resent.
        customJsonObjRequest.setRetryPolicy(new DefaultRetryPolicy(500000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().addToRequestQueue(customJsonObjRequest);
    }

    /**
     * Opens the document picker configured in onCreate. On selection only the first path is used,
     * because the picker is in single mode. The path is shown in tvDocName and the file's string
     * form is stored for upload. Cancelling leaves earlier values in place.
     */
    private void filePick() {
        dialog = new FilePickerDialog(this, properties);
        dialog.setTitle("Select a File");
        dialog.setDialogSelectionListener(new DialogSelectionListener() {
            @Override
            public void onSelectedFilePaths(String[] files) {
                //files is the array of the paths of files selected by the Application User.
                Log.d("", "onSelectedFilePaths: " + files);
                File file = new File(files[0]);
                fileDirectory = file.getAbsolutePath();
                tvDocName.setText(fileDirectory);
                fileUploadPath = MyFunctions.getStringFile(file);
                Log.d("filePathCheck", fileUploadPath);
            }

        });
        dialog.show();
    }

    /**
     * Rebuilds the three class lists from a reply shaped as success, message and parameters.
     * Because the lists are replaced before parsing, an unsuccessful or malformed reply leaves
     * standardClassesList empty rather than null, and the next opening of the dialog asks the
     * server again.
     */
    private void setStdDataToSpinner(JSONObject response) {
        standard_description = new ArrayList<>();
        standardIds = new ArrayList<>();
        standardClassesList = new ArrayList<>();

        try {
            boolean success = response.getBoolean("success");
            String message = response.getString("message");
            if (success) {
                // Each entry must have standard_description and standard_id. A missing key throws
                // JSONException and stops the loop, so the lists keep only the entries parsed
                // before it and the bad-response toast is shown.
                JSONArray parameters = response.getJSONArray("parameters");
                for (int i = 0; i < parameters.length(); i++) {
                    JSONObject parameterObject = parameters.getJSONObject(i);
                    StandardModalClass.StandardClass standardClass = new StandardModalClass.StandardClass();
                    standardClass.setStandard_dec(parameterObject.getString("standard_description"));
                    standardClass.setStandard_ids(parameterObject.getString("standard_id"));
                    standardIds.add(parameterObject.getString("standard_id"));
                    standard_description.add(parameterObject.getString("standard_description"));
                    standardClassesList.add(standardClass);
                }
                // The same data feeds three widgets: the dialog list, the plain spinner and the
                // multi-select spinner.
                setAdapter(ClassrecyclerView, standardClassesList);
                spStandard.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, standard_description));
                multi_one.setSpinnerList(standard_description);

                multi_one.addOnItemsSelectedListener(new MultiSpinnerListener() {
                    @Override
                    public void onItemsSelected(List<String> list, boolean[] isSelected) {
                        // Picking in multi_one replaces standardLists with the chosen
                        // descriptions. standard_id is left unchanged, so only the dialog decides
                        // which ids are sent.
                        standardLists = new ArrayList<>();

                        for (int i = 0; i < list.size(); i++) {
                            standardLists.add(list.get(i));
                        }
                    }
                });

            } else {
                // The server may send the text "null" as its message. In that case a fixed
                // fallback message is shown instead.
                if (!message.equals("null")) {
                    MyFunctions.croutonAlert(this, message);
                } else {
                    MyFunctions.croutonAlert(this, "No Standard data from server");
                }
            }
        } catch (JSONException e) {
            MyFunctions.toastShort(this, "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    private void showUploadDialogBox() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle("Add Image");
        dialog.setMessage("choose Gallery option to add image");
        dialog.setNegativeButton("Gallery", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, final int which) {
                chooseImage();
                Toast.makeText(getApplicationContext(), "Gallery", Toast.LENGTH_LONG).show();
            }
        });
        dialog.show();
    }

    /**
     * Confirmation step shown after the camera permission is granted. Its single Camera button
     * starts the capture.
     */
    private void showUploadCameraDialogBox() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle("Add Image");
        dialog.setMessage("choose Camera option to take picture");
        dialog.setPositiveButton("Camera", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, final int which) {
                takePicture();
            }
        });
        dialog.show();
    }

    /**
     * Stores the request type and the path returned by choose before the camera opens, so
     * onSaveInstanceState can keep them if the activity is destroyed while the camera is in front.
     * If choose throws, the error is printed and filePath keeps its earlier value.
     */
    private void takePicture() {
        chooserType = ChooserType.REQUEST_CAPTURE_PICTURE;
        imageChooserManager = new ImageChooserManager(this, ChooserType.REQUEST_CAPTURE_PICTURE, true);
        imageChooserManager.setImageChooserListener(this);
        try {
            filePath = imageChooserManager.choose();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
     * Start chooser activity for picking image
     */
    private void chooseImage() {
        chooserType = ChooserType.REQUEST_PICK_PICTURE;
        imageChooserManager = new ImageChooserManager(this, ChooserType.REQUEST_PICK_PICTURE, true);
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

    /*
     * Reinitialize image chooser manager
     */

    private void reinitializeImageChooser() {
        // Rebuilds the chooser after recreation, using the saved request type and file path, so
        // that submit in onActivityResult can still find the captured or picked file.
        imageChooserManager = new ImageChooserManager(this, chooserType, true);
        imageChooserManager.setImageChooserListener(this);
        imageChooserManager.reinitialize(filePath);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // These keys must match the ones read back in onCreate.
        outState.putInt("chooser_type", chooserType);
        outState.putString("media_path", filePath);
        super.onSaveInstanceState(outState);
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
                Bitmap bitmap = BitmapFactory.decodeFile(uploadImagePath);
                if (bitmap != null) {
                    uploadImageFile = MyFunctions.convertImageToString(bitmap);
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


    /*
     * Load image in imageview
     */
    private void loadImage(ImageView ivImage, String imagePath) {
        selectedIMG.setVisibility(View.VISIBLE);
        Glide.with(this).load(Uri.fromFile(new File(imagePath))).into(ivImage);
    }

    /*
     * Handling errors
     */
    @Override
    public void onError(String reason) {
        try {
            MyFunctions.toastShort(this, reason);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onImagesChosen(ChosenImages images) {

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case FILE_SELECT_CODE:
                    if (data.getData() != null) {
                        pickiT.getPath(data.getData(), Build.VERSION.SDK_INT);
                    }
                    break;
                case ChooserType.REQUEST_PICK_PICTURE:
                case ChooserType.REQUEST_CAPTURE_PICTURE:
                    if (imageChooserManager == null) {
                        reinitializeImageChooser();
                    }
                    imageChooserManager.submit(requestCode, data);
                    break;
            }
        }
    }

    /**
     * Wires the expiry picker. Tapping the label forwards to the calendar icon, the icon opens a
     * DatePickerDialog at myCalendar's date, and a chosen date is written back both to myCalendar
     * and, as dd-MM-yyyy text, to the label.
     */
    private void expireOn() {
        myCalendar = Calendar.getInstance();
        myCalendar.add(Calendar.MONTH, 1);
        final DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                // Locale.US keeps the digits Western, so the dd-MM-yyyy parse in saveNotice and
                // validateFields reads this text back under common default locales.
                SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
                expireTv.setText(sdf.format(myCalendar.getTime()));
            }
        };
        expireTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calendarsRedIMG.performClick();
            }
        });
        calendarsRedIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DatePickerDialog(ManagementNewNoticeBoardActivity.this, date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
    }

    /**
     * Same wiring as expireOn, for the publish date. A local calendar starting today is captured
     * by both listeners, so the picker reopens on the last chosen publish date.
     */
    private void publishOn() {

        final Calendar myCalendar = Calendar.getInstance();

        final DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
                publishTV.setText(sdf.format(myCalendar.getTime()));
            }
        };
        publishTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calendarRedIMG.performClick();
            }
        });
        calendarRedIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DatePickerDialog(ManagementNewNoticeBoardActivity.this, date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.expire_tv:
                isFromSelected = false;
                expireTv.getText().toString();
                new AddNewNotice.DatePickerFragment();
                break;
            case R.id.publish_TV:
                isFromSelected = true;
                publishTV.getText().toString();
                new AddNewNotice.DatePickerFragment();
                break;
            case R.id.submit_btn:
                if (MyFunctions.isNetworkAvailable(this)) {
                    if (validateFields()) {
                        saveNotice();
                    }
                }
                break;
        }
    }

    /**
     * Converts both dates from the displayed dd-MM-yyyy to yyyy-MM-dd; for example 05-03-yyyy
     * becomes yyyy-03-05. It then builds the parameter map from the shared fields and posts it.
     * progress and the loading bar stay up until a callback dismisses them.
     */
    private void saveNotice() {
        loading.setVisibility(View.VISIBLE);
        progress.show();
        String startDate = "";
        String endDate = "";
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        Date d1 = null;
        Date d2 = null;
        try {

            d1 = sdf.parse(publishTV.getText().toString());
            d2 = sdf.parse(expireTv.getText().toString());
            // Reusing the same formatter with a new pattern turns the parsed dates into the form
            // the server receives.
            sdf.applyPattern("yyyy-MM-dd");
            startDate = sdf.format(d1);
            endDate = sdf.format(d2);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        String url1 = getResources().getString(R.string.base_url) + "addNoticeBoard.php";
        Map<String, String> newNoticeRequest = new HashMap<>();
        String dataType = "";
        // The extension comes from the file name after the last slash, and it fills the document
        // type in the attachment's data prefix built below.
        if (!fileDirectory.equals("")) {
            dataType = MyFunctions.getFileExt(fileDirectory.substring(fileDirectory.lastIndexOf("/") + 1));
            MyFunctions.toastShort(this, dataType);
        }
        try {
            for (int i = 0; i < standard_description.size(); i++) {

                Log.d("saveNotice", standard_description.get(i) + " : " + standardIds.get(i));

            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        newNoticeRequest.put("user_detail_id", from_user_id);
        newNoticeRequest.put("user_type_id", from_user_type_id);
        newNoticeRequest.put("login_id", login_id);
        newNoticeRequest.put("device_type", "1");
        newNoticeRequest.put("from_date", startDate);
        newNoticeRequest.put("to_date", endDate);
        newNoticeRequest.put("title", titleET.getText().toString());
        newNoticeRequest.put("description", descriptionET.getText().toString());
        newNoticeRequest.put("visible_to", "" + categoryId);
        try {
            // The ids are joined with commas and no spaces, so a list of 3 and 7 prints as "[3,
            // 7]" and is sent as "3,7". The field is left out when Done never ran with classes
            // loaded.
            if (standard_id != null) {
                newNoticeRequest.put("vboard_to", standard_id.toString().replace("[", "").replace("]", "").replace(" ", ""));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


        // The image and the attachment are each added only when their string is not empty, so a
        // notice without them carries no such keys.
        if (!uploadImageFile.equals("")) {
            newNoticeRequest.put("image", "data:image/jpeg;base64," + uploadImageFile);
        }

        if (!fileUploadPath.equals("")) {
            Log.d("insideRequestFilePath", fileUploadPath);
            String attachment = "data:doc/" + dataType + ";base64," + fileUploadPath;

            newNoticeRequest.put("attachment", attachment);
        }
        Log.d("requestFilePathCheck", fileUploadPath);
        // The importance flag and the SMS flag are both sent as "1" for checked and "0" for
        // unchecked.
        if (fireCB.isChecked()) {
            newNoticeRequest.put("is_important", "1");

        } else {
            newNoticeRequest.put("is_important", "0");
        }
        if (smsSwitch.isChecked()) {
            newNoticeRequest.put("is_sms_send", "1");
        } else {
            newNoticeRequest.put("is_sms_send", "0");
        }

        MyFunctions.sop(newNoticeRequest.toString());
        Log.d("newNoticeRequest", newNoticeRequest.toString());

        Log.d("newNoticeRequest", url1);
        CustomJsonObjRequest customJsonObjRequest = new CustomJsonObjRequest(Request.Method.POST,
                url1, newNoticeRequest, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                // On success the pref_is_added preference is set, the success dialog is shown and
                // only the title and description are cleared; dates, audience, classes and
                // attachments keep their values. Whether the reply is a success, a failure or
                // malformed, the loading bar and progress are dismissed afterwards.
                try {
                    boolean success = response.getBoolean("success");
                    String message = response.getString("message");
                    loading.setVisibility(View.GONE);
                    progress.dismiss();
                    if (success) {
                        MyFunctions.setSharedPrefs(ManagementNewNoticeBoardActivity.this, "pref_is_added", true);
                        Log.d("dialogSuceess", message);
                        try {
                            successDialog(message);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        titleET.setText("");
                        descriptionET.setText("");
                    } else {
                        MyFunctions.toastShort(ManagementNewNoticeBoardActivity.this, message);
                        Log.d("dialogElseSuceess", message);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();

                    MyFunctions.toastShort(ManagementNewNoticeBoardActivity.this, "Bad Response");
                }
                loading.setVisibility(View.GONE);
                progress.dismiss();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.toastShort(ManagementNewNoticeBoardActivity.this, MyFunctions.parseVolleyError(error));
                loading.setVisibility(View.GONE);
                progress.dismiss();
            }
        });
        // The POST is not cached and, with zero retries, Volley does not resend it automatically
        // after a timeout.
        customJsonObjRequest.setShouldCache(false);
        customJsonObjRequest.setRetryPolicy(new DefaultRetryPolicy(500000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().getRequestQueue().add(customJsonObjRequest);
        Log.d("newNoticeObjectRequest", customJsonObjRequest + "");
    }

    /**
     * Shows a non-cancelable result dialog with the server's message. The close icon only
     * dismisses it, while the main button calls onBackPressed to leave the screen.
     */
    private void successDialog(String message) throws Exception {
        final Dialog dialog = new Dialog(ManagementNewNoticeBoardActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);// set cancelable to false
        dialog.setContentView(R.layout.success_dialog);
        TextView head = dialog.findViewById(R.id.head_text_dialog);
        TextView subhead_text_dialog = dialog.findViewById(R.id.subhead_text_dialog);
        Button btn_dialog = dialog.findViewById(R.id.btn_dialog);
        ImageView close_dialog = dialog.findViewById(R.id.close_dialog);
        dialog.show();
        close_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btn_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        head.setText("Notice Board");

        subhead_text_dialog.setText(message);

    }

    /**
     * Checks the fields in order: title, description, audience type, then dates, stopping at the
     * first failure. A publish date after the expiry date is rejected, while equal dates pass
     * because compareTo returns 0. If either date cannot be parsed, the date check is skipped and
     * the method returns true.
     */
    private boolean validateFields() {
        if (MyFunctions.isEditTextEmpty(titleET, "Title")) {
            return false;
        } else if (MyFunctions.isEditTextEmpty(descriptionET, "Description")) {
            return false;
        } else if (categoryId.equals("")) {
            MyFunctions.toastShort(this, "Select a Notice board Type");
            return false;
        } else {
            try {
                SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
                Date strDate = sdf.parse(publishTV.getText().toString());
                Date strDate1 = sdf.parse(expireTv.getText().toString());
                if (strDate.compareTo(strDate1) > 0) {
                    MyFunctions.toastLong(this, "To Date should be greater than From Date");
                    return false;
                } else {
                    MyFunctions.sop("To date Greater than From date");
                }

            } catch (ParseException e) {
                e.printStackTrace();
            }

            return true;
        }
    }

    @Override
    public void onCategoryViewClicked(String catName) {
        categoryId = catName;
        llStandard.setVisibility(View.GONE);
        if (categoryId.equals("Class")) {
            llStandard.setVisibility(View.VISIBLE);
            categoryId = "0";
        } else if (categoryId.equals("Staff")) {
            categoryId = "2";
        } else if (categoryId.equals("Public")) {
            categoryId = "1";
        }
        Log.d("catName", categoryId);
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
        if (progressBar.isShowing())
            progressBar.cancel();
    }

    @Override
    public void PickiTonCompleteListener(String path, boolean wasDriveFile, boolean wasUnknownProvider, boolean wasSuccessful, String Reason) {
        if (wasSuccessful) {
            uploadImagePath = path;
            Bitmap bitmap = BitmapFactory.decodeFile(uploadImagePath);
            if (bitmap != null) {
                uploadImageFile = MyFunctions.convertImageToString(bitmap);
            }
            if (uploadImagePath != null) {
                loadImage(selectedIMG, uploadImagePath);
            }
        }
    }

    @Override
    public void PickiTonProgressUpdate(int progress) {

    }
}
