/*
 * Lets a signed-in user edit a staff profile and send the changes to the server. onCreate reads
 * the profile from a sticky EventBus event and fills the form from it. It then registers click
 * handlers, and those handlers write the plain String fields: gender, marital status, date of
 * birth, link type and the encoded image. Photo picking goes through a Dexter permission check,
 * then a dialog, then ImageChooserManager; the result comes back through onActivityResult to
 * onImageChosen. SaveChanges reads the text inputs, combines them with the fields set by the
 * handlers, and posts one SaveChangesRequest. The sticky event must be posted before this activity
 * starts, or the activity finishes at once.
 */
package com.normenia.staff.staff_new;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.normenia.api.request.SaveChangesRequest;
import com.normenia.api.response.ListAllTeachersResponse;
import com.normenia.api.response.SaveChangesResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.GlideCircleTransform;
import com.normenia.global.MyFunctions;
import com.garladex.futuristicschools.R;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.karumi.dexter.listener.single.PermissionListener;
import com.kbeanie.imagechooser.api.ChooserType;
import com.kbeanie.imagechooser.api.ChosenImage;
import com.kbeanie.imagechooser.api.ChosenImages;
import com.kbeanie.imagechooser.api.ImageChooserListener;
import com.kbeanie.imagechooser.api.ImageChooserManager;

import java.io.File;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Also acts as the ImageChooserListener for each ImageChooserManager it creates, so chosen photos
 * come back to this activity's callbacks.
 */
public class EditStaffProfileActivity extends BaseActivity implements ImageChooserListener {
    /**
     * Profile being edited, taken out of the sticky event in onCreate and read again by the
     * link-type radio listener to restore saved meeting values.
     */
    ListAllTeachersResponse.ParametersBean params;
    /**
     * Extension of the chosen photo; stays empty until onImageChosen accepts an image, and is sent
     * as-is in the save request.
     */
    String uploadImagePathFileExtension="";
    /**
     * Base64 form of the chosen photo, built in onImageChosen; empty when no photo was picked, so
     * the request then carries an empty image.
     */
    String uploadImageFile ="";
    /**
     * Original path of the chosen image with the chooser folder prefix removed; used only to
     * derive File_name.
     */
    String fileDirectory = "";
    String Meetingurl = "";
    String fileUploadPath = "";
    /**
     * Path returned by ImageChooserManager.choose(); kept so reinitializeImageChooser can hand it
     * back when the manager has to be rebuilt.
     */
    String filePath = "";
    /**
     * Chosen image's name without its last extension, e.g. "pic.jpg" becomes "pic".
     */
    String File_name = "";
    String gender="";
    String name="";
    /**
     * Date of birth string in year-month-day order; seeded from the profile and replaced by the
     * date picker, and the picker also parses it to choose its start date.
     */
    String dob ="";
    String phone ="";
    String qualification ="";
    String father_name ="";
    String emergency_phone ="";
    String email ="";
    String address ="";
    /**
     * One of SINGLE, MARRIED, WIDOWED or DIVORCED, or empty when the profile has no status and the
     * user picks none.
     */
    String martial_status="";
    String link = "";
    /**
     * Starts as zoom_link, so an empty saved link with no radio change is still sent as a zoom
     * link.
     */
    String link_type ="zoom_link";
    String password ="";
    String meeting_id ="";
    /**
     * Id of the logged-in user, read from shared preferences; it is both the id sent with the
     * request and part of the hashed key.
     */
    String staff_id;
    private static final int FILE_SELECT_CODE = 0;
    @BindView(R.id.profile_image)
    ImageView profile_image;

    @BindView(R.id.btSave)
    Button btSave;
    @BindView(R.id.cancel_Iv)
    ImageView cancel_Iv;
    @BindView(R.id.uploadbleIMg)
    ImageView uploadbleIMg;
    @BindView(R.id.back_IMG)
    ImageView back_IMG;
    @BindView(R.id.ZoomRB)
    RadioButton ZoomRB;
    @BindView(R.id.GoogleRB)
    RadioButton GoogleRB;
    @BindView(R.id.LinkTypeRG)
    RadioGroup LinkTypeRG;
    @BindView(R.id.UploadImageRL)
    FrameLayout UploadImageRL;
    @BindView(R.id.AttachmentLL)
    LinearLayout AttachmentLL;
    @BindView(R.id.loader)
    ProgressBar loader;
    @BindView(R.id.DobTv)
    TextView DobTv;
    @BindView(R.id.DivorceImgSec)
    ImageView DivorceImgSec;
    @BindView(R.id.SingleImgSec)
    ImageView SingleImgSec;
    @BindView(R.id.WidowImgSec)
    ImageView WidowImgSec;
    @BindView(R.id.MarriedImgSec)
    ImageView MarriedImgSec;
    @BindView(R.id.DivorceLL)
    LinearLayout DivorceLL;
    @BindView(R.id.SingleLL)
    LinearLayout SingleLL;
    @BindView(R.id.WidowLL)
    LinearLayout WidowLL;
    @BindView(R.id.MarriedLL)
    LinearLayout MarriedLL;
    @BindView(R.id.maleSelectedImg)
    ImageView maleSelectedImg;
    @BindView(R.id.femaleSelectedImg)
    ImageView femaleSelectedImg;
    @BindView(R.id.BackgroundWomen)
    LinearLayout BackgroundWomen;
    @BindView(R.id.Backgroundmen)
    LinearLayout Backgroundmen;
    @BindView(R.id.MeetingIdCv)
    CardView MeetingIdCv;
    @BindView(R.id.MeetingPasswordCv)
    CardView MeetingPasswordCv;
    @BindView(R.id.PickDateCv)
    CardView PickDateCv;
    @BindView(R.id.EdtName)
    AppCompatEditText EdtName;
    @BindView(R.id.EdtFatherName)
    AppCompatEditText EdtFatherName;
    @BindView(R.id.EdtPhoneNumber)
    AppCompatEditText EdtPhoneNumber;
    @BindView(R.id.EdtMeetingUrl)
    AppCompatEditText EdtMeetingUrl;
    @BindView(R.id.EdtMeetingId)
    AppCompatEditText EdtMeetingId;
    @BindView(R.id.EdtMeetingPassword)
    AppCompatEditText EdtMeetingPassword;
    @BindView(R.id.EdtQualification)
    AppCompatEditText EdtQualification;
    @BindView(R.id.EdtEmergencyPhone)
    AppCompatEditText EdtEmergencyPhone;
    @BindView(R.id.EdtEmail)
    AppCompatEditText EdtEmail;
    @BindView(R.id.EdtAddress)
    AppCompatEditText EdtAddress;
    @BindView(R.id.imgGallery)
    ImageView imgGallery;
    @BindView(R.id.imgCamera)
    ImageView imgCamera;
    /**
     * Chooser mode of the last pick (gallery or camera), needed to rebuild the manager with the
     * same mode after a result arrives.
     */
    private int chooserType;
    /**
     * Start year, month and day for the date picker; the month is zero-based to match
     * DatePickerDialog.
     */
    private int mYear;
    private int mMonth;
    private int mDay;
    /**
     * Created afresh by chooseImage or takePicture, and recreated in onActivityResult if it is
     * null when the result arrives.
     */
    ImageChooserManager imageChooserManager;
    /**
     * Wiring order matters: the layout must be inflated before ButterKnife binds views, and the
     * radio group listener is attached only after the initial link setup, so the programmatic
     * setChecked calls there do not run it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_staff_profile);
        ButterKnife.bind(this);
        // Installs an empty VM policy in place of any earlier one, so no VM-level StrictMode
        // checks remain active for the process.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        imgGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gallery needs both storage permissions; the dialog opens only when every
                // requested permission is granted, and a denial does nothing.
                Dexter.checkPermissions(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.areAllPermissionsGranted()) {
                            showUploadDialogBox();
                        }
                    }

                    // Re-asks the system prompt at once without showing the user any explanation.
                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        token.continuePermissionRequest();
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE);

            }
        });
        imgCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Camera access is a single permission; once granted, the camera dialog opens.
                Dexter.checkPermission(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        showUploadCameraDialogBox();
                    }

                    // Denial is ignored, so the tap simply has no visible effect.
                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {

                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        token.continuePermissionRequest();
                    }
                }, Manifest.permission.CAMERA);

            }
        });
        staff_id = MyFunctions.getSharedPrefs(EditStaffProfileActivity.this,"from_user_id","");
        // Removing the sticky event consumes it, so a later launch without a fresh post arrives
        // here with null.
        params = EventBus.getDefault().removeStickyEvent(ListAllTeachersResponse.ParametersBean.class);
        // Without profile data there is nothing to edit, so the screen closes before any view is
        // filled or listener is set.
        if (params == null) {
            finish();
            return;
        }
        EdtQualification.setText(params.getDesignation());
        EdtAddress.setText(params.getPermanentAddress());
        EdtEmail.setText(params.getEmailId());
        EdtEmergencyPhone.setText(params.getEmergency_mobile_number());
        EdtName.setText(params.getFirst_name());
        EdtPhoneNumber.setText(params.getPhone_number());
        EdtFatherName.setText(params.getFatherName());
        DobTv.setText(params.getDate_of_birth());
        dob = params.getDate_of_birth();

        // Only the exact values "Male" and "Female" select an icon; any other value leaves gender
        // empty and both icons as the layout set them.
        if (params.getGender().equals("Male")) {
            gender="Male";
            femaleSelectedImg.setVisibility(View.GONE);
            maleSelectedImg.setVisibility(View.VISIBLE);
        } else if(params.getGender().equals("Female")){
            femaleSelectedImg.setVisibility(View.VISIBLE);
            maleSelectedImg.setVisibility(View.GONE);
            gender="Female";
        }
        // Image path is relative; it is joined to the base URL from resources and shown cropped to
        // a circle, with a placeholder while loading.
        if(params.getImage_path()!=null){
            Glide.with(this).load(getResources().getString(R.string.image_base_url)+params.getImage_path())
                    .placeholder(R.drawable.student_profile_pic)
                    .transform(new GlideCircleTransform(EditStaffProfileActivity.this)).into(profile_image);
        }
        // Each known status shows only its own check icon and stores the matching constant; an
        // unknown value leaves martial_status empty.
        if(params.getMarital_status()!= null){
            if (params.getMarital_status().equals("SINGLE")) {
                DivorceImgSec.setVisibility(View.GONE);
                SingleImgSec.setVisibility(View.VISIBLE);
                WidowImgSec.setVisibility(View.GONE);
                MarriedImgSec.setVisibility(View.GONE);
                martial_status="SINGLE";
            }else if(params.getMarital_status().equals("MARRIED")) {
                DivorceImgSec.setVisibility(View.GONE);
                SingleImgSec.setVisibility(View.GONE);
                WidowImgSec.setVisibility(View.GONE);
                MarriedImgSec.setVisibility(View.VISIBLE);
                martial_status="MARRIED";
            }else if(params.getMarital_status().equals("WIDOWED")){
                DivorceImgSec.setVisibility(View.GONE);
                SingleImgSec.setVisibility(View.GONE);
                WidowImgSec.setVisibility(View.VISIBLE);
                MarriedImgSec.setVisibility(View.GONE);
                martial_status="WIDOWED";
            }else if(params.getMarital_status().equals("DIVORCED")){
                DivorceImgSec.setVisibility(View.VISIBLE);
                SingleImgSec.setVisibility(View.GONE);
                WidowImgSec.setVisibility(View.GONE);
                MarriedImgSec.setVisibility(View.GONE);
                martial_status="DIVORCED";
            }
        }
        // A link containing us04web.zoom.us is treated as a Zoom meeting and shows the ID and
        // password cards; any other non-empty link is treated as Google. An empty link leaves the
        // defaults unchanged.
        if (params.getLink().length() > 0) {
            if (params.getLink().contains("us04web.zoom.us")) {
                MeetingIdCv.setVisibility(View.VISIBLE);
                MeetingPasswordCv.setVisibility(View.VISIBLE);
                EdtMeetingUrl.setText(params.getLink());
                EdtMeetingId.setText(params.getMeeting_id());
                EdtMeetingPassword.setText(params.getPassword());
                link_type = "zoom_link";
            } else {
                // The radio group listener is not attached yet, so checking here only updates the
                // buttons; the fields are set by the lines that follow.
                GoogleRB.setChecked(true);
                EdtMeetingUrl.setText(params.getLink());
                ZoomRB.setChecked(false);
                MeetingIdCv.setVisibility(View.GONE);
                MeetingPasswordCv.setVisibility(View.GONE);
                link_type = "google_link";
            }
        }
        // Opens the picker on the stored date, or on today when dob is empty.
        DobTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final Calendar c = Calendar.getInstance();
                if(dob.length()==0){
                    // Get Current Date
                    mYear = c.get(Calendar.YEAR);
                    mMonth = c.get(Calendar.MONTH);
                    mDay = c.get(Calendar.DAY_OF_MONTH);
                }else {
                    // Splits on dashes, e.g. "1990-05-17" gives year 1990, month index 4 (May,
                    // because the picker counts from 0) and day 17.
                    String[] items1 = dob.split("-");
                    String year = null;
                    try {
                        year = items1[0];
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    String month = null;
                    try {
                        month = items1[1];
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    String day = null;
                    try {
                        day = items1[2];
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    mYear = Integer.valueOf(year);;
                    mMonth = Integer.valueOf(month)-1;
                    mDay = Integer.valueOf(day);
                }

                DatePickerDialog datePickerDialog = new DatePickerDialog(EditStaffProfileActivity.this,android.R.style.Theme_Holo_Light_Dialog,
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {

                                // Rebuilt without zero padding: picking 7 May 1990 gives
                                // "1990-5-7", which the split above reads back the same way.
                                dob = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                                Log.d("DOB",dob);
                                DobTv.setText(dob);
                            }
                        }, mYear, mMonth, mDay);
                // Clears the window background so only the Holo dialog theme's own frame shows.
                datePickerDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                datePickerDialog.show();
            }
        });
        // These four handlers keep exactly one status icon visible and set martial_status to
        // match, the same way onCreate does for the saved value.
        SingleLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DivorceImgSec.setVisibility(View.GONE);
                SingleImgSec.setVisibility(View.VISIBLE);
                WidowImgSec.setVisibility(View.GONE);
                MarriedImgSec.setVisibility(View.GONE);
                martial_status="SINGLE";

            }
        });
        MarriedLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DivorceImgSec.setVisibility(View.GONE);
                SingleImgSec.setVisibility(View.GONE);
                WidowImgSec.setVisibility(View.GONE);
                MarriedImgSec.setVisibility(View.VISIBLE);
                martial_status="MARRIED";
            }
        });
        WidowLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DivorceImgSec.setVisibility(View.GONE);
                SingleImgSec.setVisibility(View.GONE);
                WidowImgSec.setVisibility(View.VISIBLE);
                MarriedImgSec.setVisibility(View.GONE);
                martial_status="WIDOWED";
            }
        });

        DivorceLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DivorceImgSec.setVisibility(View.VISIBLE);
                SingleImgSec.setVisibility(View.GONE);
                WidowImgSec.setVisibility(View.GONE);
                MarriedImgSec.setVisibility(View.GONE);
                martial_status="DIVORCED";
            }
        });


        // Switching type changes which inputs are shown and which saved values are restored, so
        // the form's text may change on a radio tap.
        LinkTypeRG.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Zoom: shows the ID and password cards and reloads the saved values only when the
                // saved link is a Zoom link; otherwise whatever is already typed stays.
                if (i == R.id.ZoomRB) {
                    MeetingIdCv.setVisibility(View.VISIBLE);
                    MeetingPasswordCv.setVisibility(View.VISIBLE);
                    link_type = "zoom_link";
                    if (params.getLink().length() > 0) {
                        if (params.getLink().contains("us04web.zoom.us")) {
                            EdtMeetingUrl.setText(params.getLink());
                            EdtMeetingId.setText(params.getMeeting_id());
                            EdtMeetingPassword.setText(params.getPassword());
                        }
                }

                } else if (i == R.id.GoogleRB) {
                    // Google: hides both cards, restores the saved link if it is not a Zoom link,
                    // and otherwise clears URL, ID and password so Zoom values are not sent as a
                    // Google link.
                    MeetingIdCv.setVisibility(View.GONE);
                    if (params.getLink().length() > 0) {
                        if (!params.getLink().contains("us04web.zoom.us")) {
                            EdtMeetingUrl.setText(params.getLink());
                        }else {
                            EdtMeetingUrl.setText("");
                            EdtMeetingId.setText("");
                            EdtMeetingPassword.setText("");
                        }
                    }else {
                        EdtMeetingUrl.setText("");
                        EdtMeetingId.setText("");
                        EdtMeetingPassword.setText("");
                    }
                    MeetingPasswordCv.setVisibility(View.GONE);
                    link_type = "google_link";
                }
            }
        });

        back_IMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Each tap starts a new request through SaveChanges.
        btSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SaveChanges();
            }
        });
        // Both gender handlers set the field and swap which check icon is visible.
        BackgroundWomen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                femaleSelectedImg.setVisibility(View.VISIBLE);
                maleSelectedImg.setVisibility(View.GONE);
                gender="Female";
            }
        });
        Backgroundmen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gender="Male";
                femaleSelectedImg.setVisibility(View.GONE);
                maleSelectedImg.setVisibility(View.VISIBLE);
            }
        });
        // Upload icon reveals the gallery/camera attachment row; the cancel icon hides it again.
        uploadbleIMg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AttachmentLL.setVisibility(View.VISIBLE);
            }
        });
        cancel_Iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AttachmentLL.setVisibility(View.GONE);
            }
        });
    }
    /**
     * Dialog offers one action, labelled Gallery; dismissing it picks nothing.
     */
    private void showUploadDialogBox() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle("Add Image");
        alertDialog.setMessage("choose Gallery option to add image");
        alertDialog.setNegativeButton("Gallery", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                    chooseImage();
                Toast.makeText(getApplicationContext(),"Gallery",Toast.LENGTH_LONG).show();
            }
        });
        alertDialog.show();
    }
    /**
     * Starts a gallery pick; the chosen image returns later through onActivityResult and the
     * manager's listener, not from this call.
     */
    private void chooseImage() {
        chooserType = ChooserType.REQUEST_PICK_PICTURE;
        imageChooserManager = new ImageChooserManager(this,
                ChooserType.REQUEST_PICK_PICTURE, true);
        imageChooserManager.setImageChooserListener(this);
        // Removes files left by earlier picks before starting a new one.
        imageChooserManager.clearOldFiles();
        try {
            // Saves the returned path for reinitializeImageChooser; if choose() throws, the error
            // is only logged and no chooser opens.
            filePath = imageChooserManager.choose();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Same dialog shape as the gallery one, but it starts the camera capture.
     */
    private void showUploadCameraDialogBox() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle("Add Image");
        alertDialog.setMessage("choose Camera option to take picture");
        alertDialog.setPositiveButton("Camera", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                takePicture();
                Toast.makeText(getApplicationContext(),"Camera",Toast.LENGTH_LONG).show();
            }
        });
        alertDialog.show();
    }

    /**
     * Mirrors chooseImage in capture mode, but does not clear old files first.
     */
    private void takePicture() {
        chooserType = ChooserType.REQUEST_CAPTURE_PICTURE;
        imageChooserManager = new ImageChooserManager(this,
                ChooserType.REQUEST_CAPTURE_PICTURE, true);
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
     * Hidden again in both callbacks; the loader is the only progress signal while the request
     * runs.
     */
    public void SaveChanges() {
        loader.setVisibility(View.VISIBLE);
        // Text inputs are read and trimmed only at save time; gender, status, dob, link type and
        // image come from fields the handlers have already set.
        qualification = EdtQualification.getText().toString().trim();
        address = EdtAddress.getText().toString().trim();
        name = EdtName.getText().toString().trim();
        phone = EdtPhoneNumber.getText().toString().trim();
        emergency_phone = EdtEmergencyPhone.getText().toString().trim();
        email = EdtEmail.getText().toString().trim();
        father_name = EdtFatherName.getText().toString().trim();
        link = EdtMeetingUrl.getText().toString().trim();
        meeting_id = EdtMeetingId.getText().toString().trim();
        password = EdtMeetingPassword.getText().toString().trim();
        // Key sent with the request: a fixed prefix joined to staff_id and passed through
        // MyFunctions.md5, so it changes with the user id.
        String md5Api = MyFunctions.md5("YOUR_API_SALT"+staff_id);
        // Meeting ID and password are sent for both link types; for a Google link they are
        // whatever the inputs hold, often empty after the radio switch.
        SaveChangesRequest request = new SaveChangesRequest(md5Api,staff_id,name,gender,dob,phone,qualification,father_name,emergency_phone,email,address,martial_status,uploadImageFile,File_name,uploadImagePathFileExtension,link_type,link,password,meeting_id);
        Call<SaveChangesResponse> call = MyFunctions.getApi(EditStaffProfileActivity.this).SAVE_CHANGES_RESPONSE_CALL(request);
        // Runs asynchronously; the callbacks touch views, so they depend on Retrofit delivering
        // them on the main thread as it does on Android.
        call.enqueue(new Callback<SaveChangesResponse>() {
            @Override
            public void onResponse(Call<SaveChangesResponse> call, Response<SaveChangesResponse> response) {
                loader.setVisibility(View.GONE);
                SaveChangesResponse response1 = response.body();

                // Only a body that reports success closes the screen; a body reporting failure
                // shows its message, and a null body only hides the loader.
                if(response1 != null && response1.isSuccess()){
                    finish();
                }else if(response1 != null){
                    Toast.makeText(EditStaffProfileActivity.this,response1.getMessage(),Toast.LENGTH_SHORT).show();
                }
            }
            // Network failure hides the loader without telling the user, and the form stays as
            // filled.
            @Override
            public void onFailure(Call<SaveChangesResponse> call, Throwable t) {
                loader.setVisibility(View.GONE);
            }
        });
    }
    /**
     * Multiple selection is not enabled here, so only single-image results are handled.
     */
    @Override
    public void onImagesChosen(ChosenImages images) {

    }

    /**
     * Accepts or rejects one picked photo, and on acceptance fills the three image fields read by
     * SaveChanges and shows a preview.
     */
    @Override
    public void onImageChosen(final ChosenImage image) {
        // Posted to the UI thread because it updates the preview and shows toasts, whichever
        // thread the chooser calls back on.
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                Log.i("ICA", "Chosen Image: O - "
                        + image.getFilePathOriginal());
                Log.i("ICA", "Chosen Image: T - " + image.getFileThumbnail());
                Log.i("ICA",
                        "Chosen Image: Ts - " + image.getFileThumbnailSmall());
                String path = image.getFilePathOriginal();
                File file = new File(path);
                // Files longer than this byte count are rejected with a toast, and earlier image
                // fields keep their values.
                if (file.length() > 7340035) {
                    Toast.makeText(EditStaffProfileActivity.this,"Please select the file less than 5 mb",Toast.LENGTH_SHORT).show();
                } else {
                    // For example, "/storage/emulated/0/bichooser/pic.jpg" becomes "pic.jpg"; a
                    // path without that prefix is kept whole.
                    fileDirectory = image.getFilePathOriginal().replace(
                            "/storage/emulated/0/bichooser/", "");
                    // File_name is set only when the first dot is past index 0; a name with no dot
                    // keeps the previous File_name.
                    int pos = fileDirectory.indexOf(".");
                    if (pos > 0) {
                        File_name = fileDirectory.substring(0,
                                fileDirectory.lastIndexOf("."));
                    }
                    // Same file is decoded once for the preview and read again for the Base64
                    // payload.
                    Bitmap selectedImage = BitmapFactory.decodeFile(path);
                    uploadImageFile = MyFunctions.getBase64Encode(new File(path));
                    uploadImagePathFileExtension = image.getExtension();
                    profile_image.setImageBitmap(selectedImage);
                    Log.d("run","");
                }
            }
        });
    }

    /**
     * Chooser errors are only logged; the user sees no message.
     */
    @Override
    public void onError(String s) {
        Log.d("onError",s);
    }
    /**
     * Forwards gallery and capture results to the chooser, which then calls onImageChosen;
     * cancelled results and other request codes are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == ChooserType.REQUEST_PICK_PICTURE) {
                // A null manager here means the activity lost it before the result came back, so
                // it is rebuilt first from the saved mode and path.
                if (imageChooserManager == null) {
                    reinitializeImageChooser();
                }
                imageChooserManager.submit(requestCode, data);
            } else if (requestCode == ChooserType.REQUEST_CAPTURE_PICTURE) {
                if (imageChooserManager == null) {
                    reinitializeImageChooser();
                }
                imageChooserManager.submit(requestCode, data);
            }
        }
    }
    /**
     * Rebuilds the manager with the last chooserType and hands it the saved filePath, so a capture
     * result can be found again.
     */
    private void reinitializeImageChooser() {
        imageChooserManager = new ImageChooserManager(this, chooserType, true);
        imageChooserManager.setImageChooserListener(this);
        imageChooserManager.reinitialize(filePath);
    }
}
