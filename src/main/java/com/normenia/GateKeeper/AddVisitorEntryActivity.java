/*
 * Records a visitor at the gate in one of two modes chosen by the intent extra "type": "exit"
 * shows a visitor already posted as a sticky EventBus event, read-only, and the button sends an
 * update request for that visitor's id, while any other value shows an editable entry form. In the
 * form, selections chain through network callbacks: picking the purpose "Pickup Student" loads
 * standards, choosing a standard loads its sections, choosing a section loads its students, and
 * each step rebuilds the next spinner and stores the chosen ids in fields. Picking the type
 * "Vendor" loads vendor types, and the staff list is fetched once when the screen is created. The
 * two camera buttons set the shared field type before capture, so onImageChosen knows whether the
 * photo is the visitor's picture or the ID proof and stores its path. On submit, validateFields
 * gates AddVistorEntry, which reads all those fields, encodes the photos as base64 data URIs and
 * posts them; success closes the screen.
 */
package com.normenia.GateKeeper;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.bumptech.glide.Glide;
import com.normenia.api.request.AddVistorRequest;
import com.normenia.api.request.ListAllTeachersRequest;
import com.normenia.api.request.ListAllTeachersSubAdminRequest;
import com.normenia.api.request.ListStudentsRequest;
import com.normenia.api.request.UpdateEntryRequest;
import com.normenia.api.request.VendorListRequest;
import com.normenia.api.response.AddVistorResponse;
import com.normenia.api.response.GetEntryVisitorListResponse;
import com.normenia.api.response.ListAllTeachersResponse;
import com.normenia.api.response.ListStudentsResponse;
import com.normenia.api.response.UpdateEntryResponse;
import com.normenia.api.response.VendorListRespose;
import com.normenia.global.AppController;
import com.normenia.global.BaseActivity;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.GlideCircleTransform;
import com.normenia.global.MyFunctions;
import com.garladex.futuristicschools.R;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.kbeanie.imagechooser.api.ChooserType;
import com.kbeanie.imagechooser.api.ChosenImage;
import com.kbeanie.imagechooser.api.ChosenImages;
import com.kbeanie.imagechooser.api.ImageChooserListener;
import com.kbeanie.imagechooser.api.ImageChooserManager;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Serves as the listener for the purpose spinner and, through ImageChooserListener, receives
 * photos from the camera chooser; both callbacks write into the fields below that the submit step
 * later reads.
 */
public class AddVisitorEntryActivity extends BaseActivity implements AdapterView.OnItemSelectedListener, ImageChooserListener {

    /**
     * Bind Views
     */
    @BindView(R.id.back_IMG)
    ImageView back_IMG;
    @BindView(R.id.loader)
    ProgressBar loader;
    @BindView(R.id.tv_toolbar_title)
    TextView tv_toolbar_title;
    @BindView(R.id.PurposeSpinner)
    Spinner PurposeSpinner;
    @BindView(R.id.VendorTypeSpinner)
    Spinner VendorTypeSpinner;
    @BindView(R.id.TypeSpinner)
    Spinner TypeSpinner;
    @BindView(R.id.EdtName)
    EditText EdtName;
    @BindView(R.id.EdtMobile)
    EditText EdtMobile;
    @BindView(R.id.StaffSpinner)
    Spinner StaffSpinner;
    /**
     * Shown only while the visitor type is Vendor.
     */
    @BindView(R.id.VendorLL)
    LinearLayout VendorLL;
    /**
     * Shown only while the purpose is Pickup Student; holds the standard, section and student
     * spinners.
     */
    @BindView(R.id.StudentLL)
    LinearLayout StudentLL;
    @BindView(R.id.ParentLL)
    LinearLayout ParentLL;

    /**
     * Circular preview of the visitor photo; in exit mode it shows the stored photo instead.
     */
    @BindView(R.id.visitorImage)
    ImageView visitorImage;
    @BindView(R.id.ImageUpload)
    Button ImageUpload;
    @BindView(R.id.ImageUploadProof)
    Button ImageUploadProof;
    @BindView(R.id.AddEntryBtn)
    Button AddEntryBtn;
    @BindView(R.id.DatetV)
    TextView DatetV;
    @BindView(R.id.TimeTv)
    TextView TimeTv;
    /**
     * Preview of the ID proof photo, made visible once a proof image is loaded.
     */
    @BindView(R.id.selected_IMG)
    ImageView selected_IMG;
    @BindView(R.id.edt_address)
    EditText edt_address;
    @BindView(R.id.StandardSpinner)
    Spinner StandardSpinner;
    @BindView(R.id.SecSpinner)
    Spinner SecSpinner;
    @BindView(R.id.StudentSpinner)
    Spinner StudentSpinner;
    @BindView(R.id.IdRG)
    RadioGroup IdRG;
    @BindView(R.id.YesRB)
    RadioButton YesRB;
    @BindView(R.id.NoRB)
    RadioButton NoRB;
    /**
     * PurposeTv, TypeTv and ToMeetTv are read-only labels that replace the spinners in exit mode.
     */
    @BindView(R.id.PurposeTv)
    TextView PurposeTv;
    @BindView(R.id.TypeTv)
    TextView TypeTv;
    @BindView(R.id.ToMeetTv)
    TextView ToMeetTv;

    /**
     * Name of the student last picked in StudentSpinner, set together with selectedStudentId.
     */
    String selectedName;
    /**
     * Logged-in user id from the shared preference from_user_id; sent with every request and, for
     * staff-type logins, used to fetch only the standards and sections that user handles.
     */
    String userId;
    ArrayList<String> purpose_list;
    ArrayList<String> type_list;
    ArrayList<String> staff_list;
    /**
     * Text of the selected purpose entry, sent as-is; it starts empty and validateFields rejects
     * only the exact prompt text "Select purpose".
     */
    String Purpose = "";
    /**
     * Visitor record received as a sticky EventBus event; read only in exit mode, where the
     * display and visitor_id come from it.
     */
    GetEntryVisitorListResponse.Parameter parameters;
    /**
     * Login type code from preferences; codes 1, 2, 4, 6 and 11 fetch school-wide standards and
     * sections, any other code fetches staff-specific ones.
     */
    String loginType;
    /**
     * Id of the chosen staff member to meet, an empty string until the staff spinner reports a
     * selection.
     */
    String staff_id = "";
    /**
     * Staff records from the last teacher list response; their indexes match StaffSpinner
     * positions.
     */
    List<ListAllTeachersResponse.ParametersBean> params;
    ArrayList<String> staff_id_list;

    /**
     * "1" when the visitor shows ID proof (Yes radio), "0" otherwise; the proof image is sent only
     * when this is "1".
     */
    String IsProof = "0";
    ArrayList<String> section_description;
    ArrayList<String> standard_description;

    /**
     * Created for each capture in takePicture, or rebuilt in onActivityResult from chooserType and
     * filePath when this instance has none.
     */
    ImageChooserManager imageChooserManager;
    private int chooserType;
    /**
     * Student id from StudentSpinner, sent with the entry; an empty string when no student was
     * ever selected.
     */
    String selectedStudentId = "";
    String is_sub_admin, assign_id;
    /**
     * Students of the last loaded section; their indexes line up with StudentSpinner positions.
     */
    List<ListStudentsResponse.ParametersBean> studentParamList;

    /**
     * Mode from the intent extra "type": "exit" selects the exit view, any other value the add
     * form.
     */
    String types = "";

    /**
     * Original path of the last accepted image, whichever button asked for it.
     */
    String file_Path;
    /**
     * Chosen path with the chooser folder prefix removed; File_name holds the same value without
     * its extension.
     */
    String fileDirectory = "";
    String fileUploadPath = "";
    String File_name = "";
    /**
     * Path returned by the chooser's choose() call, kept so reinitializeImageChooser can hand it
     * to a new manager.
     */
    String filePath = "";
    /**
     * Which button started the capture, "VISITOR" or "PARENT_ID"; onImageChosen and loadImage
     * route the photo by it, and any value other than "PARENT_ID" counts as the visitor photo.
     */
    String type = "";
    String staff_name = "";
    String selectStandard;
    String selectSection;
    private final static int FILE_SELECT_CODE = 0;
    /**
     * standard_id and standard_description, like section_id and section_description, are parallel
     * lists: index i of one belongs with index i of the other and with spinner position i.
     */
    ArrayList<String> standard_id;
    ArrayList<String> section_id;
    /**
     * Text of the selected visitor type, sent as the visitor's type; "Vendor" also triggers the
     * vendor list.
     */
    String TypeNameSpinner = "";
    /**
     * Vendor id from VendorTypeSpinner, an empty string until a vendor type is selected.
     */
    String vendor_id = "";
    /**
     * Id of the visitor being checked out, taken from the sticky event in exit mode.
     */
    String visitor_id = "";
    /**
     * Local file paths of the visitor photo and the ID proof photo; an empty string means no
     * photo, which AddVistorEntry checks before encoding.
     */
    String visitor_image = "";
    String ProofImage = "";

    /**
     * Binds views, picks exit or add mode from the intent extra, fills the fixed spinners and
     * starts the staff list request; every listener that later feeds AddVistorEntry or ExitVisitor
     * is wired here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_visitor_entry);
        ButterKnife.bind(this);

        // Installs a VM policy with no checks enabled, replacing the one in effect, so no VM-level
        // StrictMode detection, file Uri exposure included, applies after this point.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder( );
        StrictMode.setVmPolicy( builder.build() );

        // Precondition: the starting intent carries the "type" extra, because it is compared with
        // equals below without a default.
        types = getIntent().getStringExtra("type");

        PurposeSpinner.setOnItemSelectedListener(this);

        // Defaults "3" and "17" apply when the preferences hold no value.
        loginType = MyFunctions.getSharedPrefs(this, "loginType", "3");
        userId = MyFunctions.getSharedPrefs(this, "from_user_id", "17");

        // Position 0 is a prompt, not a purpose; validateFields refuses it.
        purpose_list = new ArrayList<>();
        purpose_list.add("Select purpose");
        purpose_list.add("Official Visit");
        purpose_list.add("Pickup Student");
        purpose_list.add("Repair and Maintenance");
        purpose_list.add("Fee Deposit");
        purpose_list.add("Vendor Visit");

        // This list has no prompt entry, so position 0, "Vendor", is a real choice.
        type_list = new ArrayList<>();
        type_list.add("Vendor");
        type_list.add("Parents");
        type_list.add("Publisher");
        type_list.add("Others");

        // Exit mode: the screen only confirms who is leaving, so editing is switched off below.
        if (types.equals("exit")) {

            // Precondition for exit mode: a GetEntryVisitorListResponse.Parameter must already be
            // posted as a sticky event; its visitor id is the only entry data ExitVisitor sends.
            parameters = EventBus.getDefault().getStickyEvent(GetEntryVisitorListResponse.Parameter.class);
            visitor_id = String.valueOf(parameters.getVisitorId());

            tv_toolbar_title.setText("Exit Visitor");
            AddEntryBtn.setText("Exit Visitor");

            // Photo buttons are hidden and the text fields disabled, and the spinners are replaced
            // by the read-only labels, so nothing on the form can change.
            ImageUploadProof.setVisibility(View.GONE);
            ImageUpload.setVisibility(View.GONE);

            edt_address.setEnabled(false);
            EdtName.setEnabled(false);
            EdtMobile.setEnabled(false);

            TypeTv.setVisibility(View.VISIBLE);
            PurposeTv.setVisibility(View.VISIBLE);
            ToMeetTv.setVisibility(View.VISIBLE);

            // Each stored field falls back to "N/A" when the record holds null for it.
            if (parameters.getType() != null) {
                TypeTv.setText(parameters.getType());
            } else {
                TypeTv.setText("N/A");
            }
            if (parameters.getPurpose() != null) {
                PurposeTv.setText(parameters.getPurpose());
            } else {
                PurposeTv.setText("N/A");
            }
            if (parameters.getToMeet() != null) {
                ToMeetTv.setText(parameters.getToMeet());
            } else {
                ToMeetTv.setText("N/A");
            }

            ParentLL.setVisibility(View.GONE);
            TypeSpinner.setVisibility(View.GONE);
            PurposeSpinner.setVisibility(View.GONE);
            StaffSpinner.setVisibility(View.GONE);
            StudentLL.setVisibility(View.GONE);

            if (parameters.getAddress() != null) {
                edt_address.setText(parameters.getAddress());
            } else {
                edt_address.setText("N/A");
            }
            if (parameters.getName() != null) {
                EdtName.setText(parameters.getName());
            } else {
                EdtName.setText("N/A");
            }
            if (parameters.getMobileNo() != null) {
                EdtMobile.setText(parameters.getMobileNo());
            } else {
                EdtMobile.setText("N/A");
            }
            // Date and time shown here are those of the stored entry; the add branch further down
            // fills the current values instead.
            if (parameters.getCreatedDate() != null) {
                DatetV.setText(parameters.getCreatedDate());
            } else {
                DatetV.setText("N/A");
            }
            if (parameters.getInTime() != null) {
                TimeTv.setText(parameters.getInTime());
            } else {
                TimeTv.setText("N/A");
            }

            // The stored photo loads only for a non-null, non-empty path, cropped to a circle with
            // the default picture as placeholder.
            if (parameters.getImagePath() !=null) {
                if (parameters.getImagePath().length() != 0) {
                    Glide.with(this)
                            .load(parameters.getImagePath())
                            .bitmapTransform(new GlideCircleTransform(this))
                            .placeholder(R.drawable.boypic)
                            .into(visitorImage);
                }
            }
        }

        back_IMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Keeps the two radio buttons exclusive and mirrors the choice in IsProof and in the
        // visibility of the proof photo button; choosing No hides the button but keeps any
        // ProofImage already taken, which AddVistorEntry then skips because IsProof is "0".
        IdRG.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.YesRB) {
                    ImageUploadProof.setVisibility(View.VISIBLE);
                    YesRB.setChecked(true);
                    NoRB.setChecked(false);
                    IsProof = "1";
                } else if (checkedId == R.id.NoRB) {
                    YesRB.setChecked(false);
                    NoRB.setChecked(true);
                    IsProof = "0";
                    ImageUploadProof.setVisibility(View.GONE);
                }
            }
        });

        // Display formats are day/month/year and 12-hour time with an AM/PM marker; AddVistorEntry
        // sends a separate timestamp in its own format.
        SimpleDateFormat mdformat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        String date = mdformat.format(new Date());
        SimpleDateFormat Timeformat = new SimpleDateFormat("hh:mm a", Locale.getDefault());
        String ctime = Timeformat.format(new Date());

        // Only in add mode; exit mode keeps the stored date and time set above.
        if (!types.equals("exit")) {
            DatetV.setText(date);
            TimeTv.setText(ctime);
        }

        GradientDrawable draw1 = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{Color.parseColor("#7E57C2"), Color.parseColor("#673AB7")});
        GradientDrawable draw2 = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{Color.parseColor("#0066ff"), Color.parseColor("#b3d1ff")});
        GradientDrawable draw3 = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{Color.parseColor("#00cc00"), Color.parseColor("#b3ffb3")});

        AddEntryBtn.setBackground(draw3);
        ImageUpload.setBackground(draw1);
        ImageUploadProof.setBackground(draw2);

        // In exit mode no validation runs and the entry is closed at once; in add mode nothing is
        // sent unless validateFields passes.
        AddEntryBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (types.equals("exit")) {
                    ExitVisitor();
                } else {
                    if (validateFields()) {
                        AddVistorEntry();
                    }
                }
            }
        });

        // type is set before the permission check so that, when the photo returns, onImageChosen
        // treats it as the visitor photo. The chooser dialog opens only if camera and both storage
        // permissions are granted; when a rationale would be shown, the request simply continues
        // without one.
        ImageUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = "VISITOR";
                Dexter.checkPermissions(new MultiplePermissionsListener() {
                                            @Override
                                            public void onPermissionsChecked(MultiplePermissionsReport report) {
                                                if (report.areAllPermissionsGranted())
                                                    showUploadCameraDialogBox();
                                            }

                                            @Override
                                            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
                                                permissionToken.continuePermissionRequest();
                                            }
                                        }, Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                );
            }
        });

        // Same flow as the visitor photo, but tagged "PARENT_ID", so the result goes to
        // selected_IMG and ProofImage.
        ImageUploadProof.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = "PARENT_ID";
                Dexter.checkPermissions(new MultiplePermissionsListener() {
                                            @Override
                                            public void onPermissionsChecked(MultiplePermissionsReport report) {
                                                if (report.areAllPermissionsGranted())
                                                    showUploadCameraDialogBox();
                                            }

                                            @Override
                                            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
                                                permissionToken.continuePermissionRequest();
                                            }
                                        }, Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                );
            }
        });

        ArrayAdapter<String> aa = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, purpose_list);
        aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        PurposeSpinner.setAdapter(aa);

        ArrayAdapter<String> ab = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, type_list);
        ab.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        TypeSpinner.setAdapter(ab);

        // Read before listAllTeachers runs at the end of this method, because that call picks its
        // request variant from this value.
        is_sub_admin = MyFunctions.getSharedPrefs(this, "is_sub_admin", "");

        // Each time Vendor is selected, the vendor block is shown and vendor types are fetched
        // again; other types only hide the block, and vendor_id keeps its last value.
        TypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {

                TypeNameSpinner = type_list.get(position);

                if (TypeNameSpinner.equals("Vendor")) {
                    VendorLL.setVisibility(View.VISIBLE);
                    VendorList();
                } else {
                    VendorLL.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // The staff list is fetched once per creation, in both modes, although the staff spinner
        // is hidden in exit mode.
        listAllTeachers();
    }

    /**
     * Checks run in this order and stop at the first failure, marking only that field: name,
     * mobile, address, mobile length, then purpose. For example a mobile of "98765" passes the
     * empty check but fails the length check with "Enter valid mobile number"; the code checks
     * only that there are at least 10 characters.
     */
    public boolean validateFields() {
        if (EdtName.getText().toString().equals("")) {
            EdtName.setError("Name Cannot be empty");
            return false;
        }
        if (EdtMobile.getText().toString().equals("")) {
            EdtMobile.setError("Phone Cannot be empty");
            return false;
        }
        if (edt_address.getText().toString().equals("")) {
            edt_address.setError("Address Cannot be empty");
            return false;
        }
        if (EdtMobile.getText().toString().length() < 10) {
            EdtMobile.setError("Enter valid mobile number");
            return false;
        }
        if (Purpose.equals("Select purpose")) {
            Toast.makeText(this, "Select purpose", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * Builds a fresh chooser for camera capture and keeps the returned path in filePath;
     * chooserType is remembered so reinitializeImageChooser can rebuild the same kind of manager.
     * If the chooser cannot start, the exception is only logged and no image arrives.
     */
    private void takePicture() {
        chooserType = ChooserType.REQUEST_CAPTURE_PICTURE;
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
     * Offers a single Camera button; choosing it starts capture, and the dialog can be dismissed
     * without taking a photo.
     */
    private void showUploadCameraDialogBox() {

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setTitle("Add Image");
        dialogBuilder.setMessage("choose Camera option to take picture");

        dialogBuilder.setPositiveButton("Camera", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                takePicture();
                Toast.makeText(getApplicationContext(), "Camera", Toast.LENGTH_LONG).show();
            }
        });

        dialogBuilder.show();
    }

    /**
     * Uses the sub-admin endpoint when the preference is_sub_admin is "1", otherwise the general
     * teacher list with the argument "1". A successful reply with parameters fills StaffSpinner
     * with first names in response order, so a spinner position indexes params directly. A missing
     * body is ignored, an unsuccessful or empty result shows the server message, and a transport
     * failure shows the exception message.
     */
    private void listAllTeachers() {
        Call<ListAllTeachersResponse> call;
        if (is_sub_admin.equals("1")) {
            Log.d("Login", "onActivityCreated: iD->" + is_sub_admin);
            // From here on is_sub_admin holds the login id, not the flag value.
            is_sub_admin = MyFunctions.getSharedPrefs(this, "login_id", "");
            call = MyFunctions.getApi(this).getListAllTeachersSub(new ListAllTeachersSubAdminRequest(this));
        } else {
            assign_id = MyFunctions.getSharedPrefs(this, "from_user_id", "");
            call = MyFunctions.getApi(this).getListAllTeachers(new ListAllTeachersRequest(this, "1"));
        }

        call.enqueue(new Callback<ListAllTeachersResponse>() {
            @Override
            public void onResponse(Call<ListAllTeachersResponse> call, Response<ListAllTeachersResponse> response) {
                ListAllTeachersResponse listStaffResponse = response.body();
                if (listStaffResponse != null) {
                    if (listStaffResponse.isSuccess()) {
                        if (listStaffResponse.getParameters() != null) {
                            params = listStaffResponse.getParameters();
                            staff_list = new ArrayList<>();
                            staff_id_list = new ArrayList<>();

                            Log.d("teacherListSize", "" + params.size());
                            for (int i = 0; i < params.size(); i++) {
                                staff_list.add(params.get(i).getFirst_name());
                            }

                            ArrayAdapter<String> aa = new ArrayAdapter<>(AddVisitorEntryActivity.this, android.R.layout.simple_spinner_item, staff_list);
                            aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            StaffSpinner.setAdapter(aa);
                            // Every selection, the first one included, overwrites staff_name and
                            // staff_id, which AddVistorEntry sends as the person to meet.
                            StaffSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    staff_name = params.get(position).getFirst_name();
                                    staff_id = String.valueOf(params.get(position).getStaff_id());
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {

                                }
                            });
                        } else {
                            MyFunctions.toastShort(AddVisitorEntryActivity.this, listStaffResponse.getMessage());
                        }
                    } else {
                        MyFunctions.toastShort(AddVisitorEntryActivity.this, listStaffResponse.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<ListAllTeachersResponse> call, Throwable t) {
                t.printStackTrace();
                MyFunctions.toastShort(AddVisitorEntryActivity.this, t.getMessage());
            }
        });
    }

    /**
     * Purpose spinner callback. Every selection, the prompt included, overwrites Purpose; "Pickup
     * Student" shows the student block and starts the standard, section and student loading chain,
     * and any other purpose only hides the block, leaving selectedStudentId as last set.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

        Purpose = purpose_list.get(i);

        if (purpose_list.get(i).equals("Pickup Student")) {
            StudentLL.setVisibility(View.VISIBLE);
            loadAllStandardsFromServer();
        } else {
            StudentLL.setVisibility(View.GONE);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }

    /**
     * First link of the pickup chain: a Volley GET whose JSON reply goes to setStdDataToSpinner.
     * Login types 4, 1, 2, 6 and 11 ask for every standard of the school by login_id; any other
     * type asks only for the standards handled by userId.
     */
    private void loadAllStandardsFromServer() {
        loader.setVisibility(View.VISIBLE);
        String url = "";
        if (loginType.equals("4") || loginType.equals("1") || loginType.equals("2") || loginType.equals("6") || loginType.equals("11"))
            url = getResources().getString(R.string.base_url) + "getAllStandardsInSchool.php?login_id=" + MyFunctions.getSharedPrefs(this,"login_id","");
        else
            url = getResources().getString(R.string.base_url) + "StaffGetHandlingStandards.php?staff_id=" + userId;
        MyFunctions.sop(url);

        CustomJsonObjRequest jsonObjReq = new CustomJsonObjRequest(Request.Method.GET, url, null,
                new com.android.volley.Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        MyFunctions.sop(response.toString());
                        setStdDataToSpinner(response);
                        loader.setVisibility(View.GONE);
                    }
                }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                loader.setVisibility(View.GONE);
            }
        });
        jsonObjReq.setShouldCache(true);
        // Timeout of 500000 ms with zero retries, so a slow request is waited on long but never
        // repeated; an error here only hides the loader, with no message.
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(500000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(jsonObjReq);
    }

    /**
     * Expects a boolean "success", a string "message" and, on success, an array "parameters" of
     * objects with "standard_id" and "standard_description". Both lists are rebuilt and filled in
     * the same order, so a spinner position picks the matching id and text, and selecting a
     * standard passes its id to loadSectionDetails.
     */
    private void setStdDataToSpinner(JSONObject response) {
        standard_description = new ArrayList<>();
        standard_id = new ArrayList<>();
        try {
            boolean success = response.getBoolean("success");
            String message = response.getString("message");
            if (success) {
                JSONArray parameters = response.getJSONArray("parameters");
                for (int i = 0; i < parameters.length(); i++) {
                    JSONObject desc = parameters.getJSONObject(i);
                    String standard_ids = desc.getString("standard_id");
                    // Inside the loop this local hides the field of the same name, which is
                    // reached through this.
                    String standard_description = desc.getString("standard_description");
                    standard_id.add(standard_ids);
                    this.standard_description.add(standard_description);
                }

                // Outside the loop the name refers to the field list again.
                StandardSpinner.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, standard_description));
                StandardSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        String sectionid = standard_id.get(position);
                        selectStandard = standard_description.get(position);
                        Log.d("sectionidddddssss", "" + sectionid);
                        loadSectionDetails(sectionid);
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
            } else {
                // org.json returns a JSON null message as the text "null", which is why that text
                // selects the generic alert.
                if (!message.equals("null"))
                    MyFunctions.croutonAlert(this, message);
                else
                    MyFunctions.croutonAlert(this, "No Standard data from server");
            }
        } catch (JSONException e) {
            // Any missing key, "message" included, ends up here and shows the bad-response alert;
            // a NullPointerException below is only logged.
            MyFunctions.croutonAlert(this, "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Second link: fetches the sections of the standard id passed in by the standard spinner.
     * School-wide login types query by standard only; the others also pass staff_id, so only that
     * user's sections come back. Unlike the standards request, a network error here also shows an
     * alert.
     */
    private void loadSectionDetails(String StadId) {
        loader.setVisibility(View.VISIBLE);
        int position = StandardSpinner.getSelectedItemPosition();
        String id = standard_id.get(position);
        String url = "";
        if (loginType.equals("4") || loginType.equals("1") || loginType.equals("2") || loginType.equals("6") || loginType.equals("11"))
            url = getResources().getString(R.string.base_url) + "getAllSectionByStandardId.php?standard_id=" + StadId;
        else
            url = getResources().getString(R.string.base_url) + "StaffGetHandlingSectionByStd.php?standard_id=" + StadId + "&staff_id=" + userId;
        MyFunctions.sop(url);

        CustomJsonObjRequest jsonObjReq = new CustomJsonObjRequest(Request.Method.GET, url, null,
                new com.android.volley.Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        MyFunctions.sop(response.toString());
                        setSectionDataToSpinner(response);
                        loader.setVisibility(View.GONE);
                    }
                }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.croutonAlert(AddVisitorEntryActivity.this, "Could't Contact the Sever");
                loader.setVisibility(View.GONE);
            }
        });
        jsonObjReq.setShouldCache(true);
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(500000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(jsonObjReq);
    }

    /**
     * Reads the same response shape as the standards reply, with "section_id" and
     * "section_description". The adapter is attached even when success is false, so the section
     * spinner then shows an empty list in place of the earlier sections. Selecting a section
     * passes its id to listStudents.
     */
    private void setSectionDataToSpinner(JSONObject response) {

        section_description = new ArrayList<>();
        section_id = new ArrayList<>();
        try {
            boolean success = response.getBoolean("success");
            String message = response.getString("message");
            if (success) {
                JSONArray parameters = response.getJSONArray("parameters");
                for (int i = 0; i < parameters.length(); i++) {
                    JSONObject desc = parameters.getJSONObject(i);
                    String section_ids = desc.getString("section_id");
                    String section_description = desc.getString("section_description");
                    section_id.add(section_ids);
                    this.section_description.add(section_description);
                }
            } else {
                if (!message.equals("null"))
                    MyFunctions.croutonAlert(this, message);
                else
                    MyFunctions.croutonAlert(this, "No data from server");
            }
            SecSpinner.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, section_description));
            SecSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    String sectionid = section_id.get(position);
                    selectSection = section_description.get(position);
                    listStudents(sectionid);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        } catch (JSONException e) {
            MyFunctions.croutonAlert(this, "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Last link: a Retrofit request for the students of one section. A successful reply with
     * parameters replaces studentParamList and fills StudentSpinner with first names in the same
     * order, so a selected position maps straight to the student whose id is sent with the entry;
     * other outcomes show the server or exception message.
     */
    private void listStudents(String sectionid) {
        loader.setVisibility(View.VISIBLE);
        Call<ListStudentsResponse> call = MyFunctions.getApi(this).getListStudents(new ListStudentsRequest(sectionid));
        call.enqueue(new Callback<ListStudentsResponse>() {
            @Override
            public void onResponse(Call<ListStudentsResponse> call, Response<ListStudentsResponse> response) {
                loader.setVisibility(View.GONE);
                ListStudentsResponse listStudentsResponse = response.body();
                if (listStudentsResponse != null) {
                    if (listStudentsResponse.isSuccess()) {
                        loader.setVisibility(View.GONE);
                        if (listStudentsResponse.getParameters() != null) {
                            studentParamList = listStudentsResponse.getParameters();
                            final List<String> studentList = new ArrayList<>();
                            for (int i = 0; i < studentParamList.size(); i++) {
                                studentList.add(studentParamList.get(i).getFirst_name());
                            }

                            ArrayAdapter<String> aaStudent = new ArrayAdapter<>(AddVisitorEntryActivity.this, android.R.layout.simple_spinner_item, studentList);
                            StudentSpinner.setAdapter(aaStudent);

                            // Each selection stores the student's name and id; the id is converted
                            // to text because the request carries it as a string.
                            StudentSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    final String namesOfUser = studentParamList.get(position).getFirst_name();
                                    selectedName = studentParamList.get(position).getFirst_name();
                                    selectedStudentId = String.valueOf(studentParamList.get(position).getStudent_id());
                                    Log.d("namesOfUser", namesOfUser);
                                    Log.d("namesOfUser", "" + selectedStudentId + " ");
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {
                                }
                            });
                        } else {
                            MyFunctions.toastShort(AddVisitorEntryActivity.this, listStudentsResponse.getMessage());
                        }
                    } else {
                        MyFunctions.toastShort(AddVisitorEntryActivity.this, listStudentsResponse.getMessage());
                        Log.d("responsee", listStudentsResponse.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<ListStudentsResponse> call, Throwable t) {
                t.printStackTrace();
                loader.setVisibility(View.GONE);
                MyFunctions.toastShort(AddVisitorEntryActivity.this, t.getMessage());
            }
        });
    }

    /**
     * Chooser errors and multi-image results are not acted on; single images arrive through
     * onImageChosen.
     */
    @Override
    public void onError(String s) {
    }

    @Override
    public void onImagesChosen(ChosenImages chosenImages) {
    }

    /**
     * Rebuilds the manager with the stored chooserType and hands it the path from the first
     * choose() call, so a capture result can still be processed when this activity holds no
     * manager.
     */
    private void reinitializeImageChooser() {
        imageChooserManager = new ImageChooserManager(this, chooserType, true);
        imageChooserManager.setImageChooserListener(this);
        imageChooserManager.reinitialize(filePath);
    }

    /**
     * Only successful results with the capture or pick request codes reach the chooser; submit
     * lets the library process the image and then call onImageChosen.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == ChooserType.REQUEST_CAPTURE_PICTURE || requestCode == ChooserType.REQUEST_PICK_PICTURE) {
                if (imageChooserManager == null) {
                    reinitializeImageChooser();
                }
                imageChooserManager.submit(requestCode, data);
            }
        }
    }

    /**
     * Posted to the UI thread because it updates views. Files longer than 7340035 bytes are
     * rejected with a toast and the earlier photo stays in place. Otherwise the chooser folder
     * prefix and the extension are stripped: for "/storage/emulated/0/bichooser/IMG_1.jpg",
     * fileDirectory becomes "IMG_1.jpg" and File_name "IMG_1". The image then goes to the proof or
     * visitor view depending on type.
     */
    @Override
    public void onImageChosen(final ChosenImage chosenImage) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.i("ICA", "Chosen Image: O - " + chosenImage.getFilePathOriginal());
                Log.i("ICA", "Chosen Image: T - " + chosenImage.getFileThumbnail());
                Log.i("ICA", "Chosen Image: Ts - " + chosenImage.getFileThumbnailSmall());

                file_Path = chosenImage.getFilePathOriginal();

                File file = new File(file_Path);
                long length = file.length();
                if (length > 7340035) {
                    Toast.makeText(AddVisitorEntryActivity.this, "Please select the file less than 5 mb", Toast.LENGTH_SHORT).show();
                } else {
                    Log.d("run", chosenImage.getExtension());
                    String extension = chosenImage.getExtension();
                    fileDirectory = chosenImage.getFilePathOriginal().replace("/storage/emulated/0/bichooser/", "");

                    // A name with no dot, or with its only dot at index 0, leaves File_name as it
                    // was.
                    if (fileDirectory.indexOf(".") > 0) {
                        File_name = fileDirectory.substring(0, fileDirectory.lastIndexOf("."));
                    }
                    if (chosenImage != null) {
                        if (type.equals("PARENT_ID")) {
                            loadImage(selected_IMG, file_Path);
                        } else {
                            loadImage(visitorImage, file_Path);
                        }
                    }
                }
            }
        });
    }

    /**
     * Besides showing the file, stores its path in ProofImage or visitor_image for AddVistorEntry
     * to encode; the proof is shown as-is and made visible, the visitor photo is cropped to a
     * circle. The caller picks ivImage from the same type value, so the view and the stored path
     * always match.
     */
    private void loadImage(ImageView ivImage, String path) {
        if (type.equals("PARENT_ID")) {
            selected_IMG.setVisibility(View.VISIBLE);
            ProofImage = path;
            Glide.with(this).load(Uri.fromFile(new File(path))).into(ivImage);
        } else {
            visitor_image = path;
            Glide.with(this)
                    .load(Uri.fromFile(new File(path)))
                    .bitmapTransform(new GlideCircleTransform(this))
                    .placeholder(R.drawable.boypic)
                    .into(ivImage);
        }
    }

    /**
     * Collects every value the form and the spinner callbacks filled and posts them in one
     * request. The timestamp is built now as "yyyy-MM-dd HH:mm:ss" from the device clock, not
     * taken from the date and time shown when the form opened.
     */
    public void AddVistorEntry() {
        loader.setVisibility(View.VISIBLE);
        SimpleDateFormat mdformat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String strdate = mdformat.format(new Date());

        SimpleDateFormat Timeformat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
        String ctime = Timeformat.format(new Date());

        // The credential hash is the MD5 of a fixed prefix followed by userId; VendorList and
        // ExitVisitor build it the same way.
        String credential = "YOUR_SECRET_SALT" + userId;
        String md5 = MyFunctions.md5(credential);

        // Images travel as data URIs of the form "data:image/<extension>;base64,<content>", with
        // the extension taken from the file Uri, so a file ending in ".jpg" gives
        // "data:image/jpg;base64,...". The proof goes only when Yes is checked and a proof photo
        // exists, the visitor photo whenever one was taken; otherwise an empty string is sent.
        String base64 = "";
        if (IsProof.equals("1") && ProofImage.length() != 0)
            base64 = "data:image/" + MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(new File(ProofImage)).toString()) + ";base64," + MyFunctions.getBase64Encode(new File(ProofImage));

        String otherImage = "";
        if (visitor_image.length() != 0)
            otherImage = "data:image/" + MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(new File(visitor_image)).toString()) + ";base64," + MyFunctions.getBase64Encode(new File(visitor_image));

        // Argument order must match the AddVistorRequest constructor; staff, vendor and student
        // ids are whatever the spinner callbacks last stored, or empty strings if none fired.
        AddVistorRequest requestInfo = new AddVistorRequest(userId, loginType, md5, EdtName.getText().toString().trim(), edt_address.getText().toString().trim(), EdtMobile.getText().toString().trim(), otherImage,
                TypeNameSpinner, Purpose, staff_name, base64, strdate + " " + ctime, vendor_id, staff_id, selectedStudentId);

        Call<AddVistorResponse> call = MyFunctions.getApi(this).ADD_VISTOR_RESPONSE_CALL(requestInfo);

        call.enqueue(new Callback<AddVistorResponse>() {
            @Override
            public void onResponse(Call<AddVistorResponse> call, Response<AddVistorResponse> response) {

                loader.setVisibility(View.GONE);
                AddVistorResponse addVistorResponse = response.body();
                // A null body, as Retrofit gives for an unsuccessful HTTP status, shows a generic
                // toast and keeps the form open for another try.
                if (addVistorResponse == null) {
                    Toast.makeText(AddVisitorEntryActivity.this, "Bad Response From Server", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Only success closes the screen; the server message is shown in both cases.
                if (addVistorResponse.getSuccess()) {
                    Toast.makeText(AddVisitorEntryActivity.this, addVistorResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    AddVisitorEntryActivity.this.finish();
                } else {
                    Toast.makeText(AddVisitorEntryActivity.this, addVistorResponse.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<AddVistorResponse> call, Throwable t) {
                loader.setVisibility(View.GONE);
                Toast.makeText(AddVisitorEntryActivity.this, "Entry not saved, please try again", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Called each time "Vendor" is picked in the type spinner. Fills VendorTypeSpinner with vendor
     * type names in response order, so a selected position picks the vendor id from the same
     * response object. Failures and unsuccessful replies only hide the loader.
     */
    public void VendorList() {
        loader.setVisibility(View.VISIBLE);

        String LoginId = MyFunctions.getSharedPrefs(this, "login_id", "");
        String credential = "YOUR_SECRET_SALT" + userId;
        String md5 = MyFunctions.md5(credential);

        VendorListRequest requestInfo = new VendorListRequest(userId, loginType, md5, LoginId);
        MyFunctions.getApi(this).VENDOR_LIST_RESPOSE_CALL(requestInfo).enqueue(new Callback<VendorListRespose>() {
            @Override
            public void onResponse(Call<VendorListRespose> call, Response<VendorListRespose> response) {
                loader.setVisibility(View.GONE);
                VendorListRespose vendorListRespose = response.body();

                if (vendorListRespose != null && vendorListRespose.getSuccess()) {
                    List<String> vendorName = new ArrayList<>();
                    for (int i = 0; i < vendorListRespose.getParameters().size(); i++) {
                        vendorName.add(vendorListRespose.getParameters().get(i).getVendorType());
                    }

                    VendorTypeSpinner.setAdapter(new ArrayAdapter<String>(AddVisitorEntryActivity.this, android.R.layout.simple_spinner_item, vendorName));
                    VendorTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            vendor_id = String.valueOf(vendorListRespose.getParameters().get(position).getVendorId());
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<VendorListRespose> call, Throwable t) {
                loader.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Marks the visitor from the sticky event as exited by sending visitor_id with the login data.
     * Success closes the screen without a message, an unsuccessful reply shows the server message,
     * and a network failure only hides the loader.
     */
    public void ExitVisitor() {
        loader.setVisibility(View.VISIBLE);

        String credential = "YOUR_SECRET_SALT" + userId;
        String md5 = MyFunctions.md5(credential);

        UpdateEntryRequest requestInfo = new UpdateEntryRequest(md5, userId, loginType, visitor_id);
        MyFunctions.getApi(this).UPDATE_ENTRY_RESPONSE_CALL(requestInfo).enqueue(new Callback<UpdateEntryResponse>() {
            @Override
            public void onResponse(Call<UpdateEntryResponse> call, Response<UpdateEntryResponse> response) {
                loader.setVisibility(View.GONE);
                UpdateEntryResponse updateEntryResponse = response.body();
                if (updateEntryResponse == null) {
                    Toast.makeText(AddVisitorEntryActivity.this, "Bad Response From Server", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (updateEntryResponse.isSuccess()) {
                    AddVisitorEntryActivity.this.finish();
                } else {
                    Toast.makeText(AddVisitorEntryActivity.this, updateEntryResponse.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<UpdateEntryResponse> call, Throwable t) {
                loader.setVisibility(View.GONE);
            }
        });
    }
}
