/*
 * Runs a library screen that either issues a book to a borrower or accepts its return, chosen by
 * the "type" intent extra. A book is looked up by accession number or by a scanned QR code through
 * LibraryManager, which answers through onBookGroupIdFetched. That callback fills the book fields,
 * stores bookGroupId and issued_book_id, and switches the layout between the issue and return
 * cases. The borrower comes from the radio group (which sets userType), from spinners fed by
 * Volley and Retrofit calls, from a standard, section and student dialog, or from a scanned person
 * QR code; each path writes selectedStudentId, selectedStaffId or selectedManagementId. Dates live
 * twice, as dd-MMM-yyyy text in the views and as yyyy-MM-dd strings sent to the server, and the
 * issue button then sends either an add-issue or an accept-return request.
 */
package com.normenia.student.students_new.library;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.normenia.QrCode.QRCodeActivity;
import com.normenia.api.request.ListAllTeachersRequest;
import com.normenia.api.request.ListStudentsRequest;
import com.normenia.api.response.AllSectionResponse;
import com.normenia.api.response.GroupListResponse;
import com.normenia.api.response.ListAllTeachersResponse;
import com.normenia.api.response.ListStudentsResponse;
import com.normenia.data.QrCodeDetailRequest;
import com.normenia.data.QrCodeDetailResponse;
import com.normenia.data.QrCodeMgmtResponse;
import com.normenia.data.QrCodeStaffDetailResponse;
import com.normenia.data.library_management_response;
import com.normenia.global.AppController;
import com.normenia.global.BaseActivity;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.library.BookList.BookDetailResponse;
import com.normenia.student.students_new.library.IssuedBooks.AcceptReturnRequest;
import com.normenia.student.students_new.library.IssuedBooks.AcceptReturnResponse;
import com.normenia.student.students_new.library.SearchBook.SearchISBNResponse;
import com.garladex.futuristicschools.R;
import com.google.gson.Gson;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Implements LibraryActions so that LibraryManager can report lookups back to this activity; only
 * onBookGroupIdFetched does any work here, and the remaining callbacks at the bottom are empty.
 */
public class IssueBookActivity extends BaseActivity implements LibraryActions {


    @BindView(R.id.admin_rb)
    RadioButton adminRb;
    @BindView(R.id.student_rb)
    RadioButton studentRb;
    @BindView(R.id.staff_rb)
    RadioButton staffRb;
    @BindView(R.id.others_rb)
    RadioButton othersRb;
    @BindView(R.id.issueTo_rg)
    RadioGroup issueToRg;
    /**
     * Despite its name, this EditText holds the accession number typed by the user; search() reads
     * and trims it, and a successful issue clears it.
     */
    @BindView(R.id.dateTxt_tv)
    EditText dateTxtTv;
    @BindView(R.id.progressbar)
    ProgressBar progressbar;
    @BindView(R.id.btn_issue)
    Button btn_issue;
    @BindView(R.id.img_down_issue)
    ImageView img_down_issue;
    @BindView(R.id.lay_select_user)
    LinearLayout lay_select_user;
    @BindView(R.id.lay_staff_category)
    LinearLayout lay_staff_category;
    /**
     * Shows the chosen borrower as text; written by the dialog's submit button and by each QR
     * lookup, so it reflects whichever of those finished last.
     */
    @BindView(R.id.txt_selected_student)
    TextView txt_selected_student;

    /**
     * Not bound by ButterKnife: showDialog assigns it from the dialog layout, so the standard,
     * section and student loaders can only run after showDialog has built the dialog.
     */
    ProgressBar loader;

    @BindView(R.id.selectUser_FL)

    FrameLayout selectUserFL;
    @BindView(R.id.spinner_staff_category)
    Spinner spinner_staff_category;
    @BindView(R.id.spinner_staff)
    Spinner spinner_staff;
    @BindView(R.id.spinner_management_category)
    Spinner spinner_management_category;
    @BindView(R.id.sampleLogo_iv)
    ImageView sampleLogoIv;
    @BindView(R.id.ivNavImage)
    ImageView ivNavImage;
    @BindView(R.id.ivFutIcon)
    ImageView ivFutIcon;
    @BindView(R.id.rlTopBar)
    RelativeLayout rlTopBar;
    @BindView(R.id.book_iv)
    ImageView bookIv;
    @BindView(R.id.txt_title)
    TextView txt_title;
    @BindView(R.id.txt_book_author)
    TextView txt_book_author;
    @BindView(R.id.txt_book_title)
    TextView txt_book_title;

    @BindView(R.id.txt_isbn_no)
    TextView txt_isbn_no;
    @BindView(R.id.lay_book_detail)
    LinearLayout lay_book_detail;


    @BindView(R.id.lay_actual_return_date)
    LinearLayout lay_actual_return_date;
    @BindView(R.id.lay_fine)
    LinearLayout lay_fine;
    @BindView(R.id.lay_issue_to)
    LinearLayout lay_issue_to;
    @BindView(R.id.lay_management_category)
    LinearLayout lay_management_category;
    @BindView(R.id.lay_issued_to)
    LinearLayout lay_issued_to;

    @BindView(R.id.edt_fine_amount)
    EditText edt_fine_amount;
    @BindView(R.id.txt_issue_date)
    TextView txt_issue_date;
    @BindView(R.id.date_FL)
    FrameLayout dateFL;

    @BindView(R.id.datereturn_FL)
    FrameLayout datereturnFL;
    @BindView(R.id.txt_issued_to)
    TextView txt_issued_to;
    @BindView(R.id.txt_status)
    TextView txt_status;
    @BindView(R.id.datereturn_tv)
    TextView datereturnTv;
    @BindView(R.id.txt_actual_return_date)
    TextView txt_actual_return_date;
    @BindView(R.id.lay_issue)
    FrameLayout lay_issue;

    /**
     * One picker field is shared by both date pickers and is replaced each time either one is
     * opened; myCalendar is also recreated on each open so it starts from the current day.
     */
    DatePickerDialog datePickerDialog;
    Calendar myCalendar;

    /**
     * Server form (yyyy-MM-dd) of the issue date sent in AddIssueBookRequest; it starts as today
     * and changes when the issue date picker is used or a new search runs.
     */
    String issue_date;
    /**
     * Server form (yyyy-MM-dd) of the actual return date, rebuilt from txt_actual_return_date by
     * getActualReturnDate and sent in every AcceptReturnRequest.
     */
    String return_date;

    /**
     * Request code passed to QRCodeActivity and matched again in onActivityResult; QR_CODE_TYPE,
     * not this code, tells which scan it was.
     */
    public static int REQUEST_QRCODE = 100;

    /**
     * Management names shown in spinner_management_category, in the same order as the response
     * parameters, so a spinner position also indexes the management record.
     */
    List<String> managementList = new ArrayList<>();
    /**
     * Full staff list kept after getStaffList so that filterStaffList can rebuild the staff
     * spinner whenever the category changes.
     */
    List<ListAllTeachersResponse.ParametersBean> params;
    List<ListStudentsResponse.ParametersBean> studentParamList;
    List<AllSectionResponse.ParametersBean> sectionparams;


    /**
     * Category labels for the staff filter; "All" keeps every staff entry, and each other label is
     * compared without regard to case against the staff category from the server.
     */
    String[] category = {"All", "Teaching", "Non Teaching", "Others"};
    /**
     * The selected ids stay 0 until something picks a borrower, and issueClick treats 0 as nothing
     * selected.
     */
    int selectedManagementId;
    int selectedStaffId;
    int selectedStudentId;
    int bookGroupId;
    int bookId;
    /**
     * Issue record id of the fetched book; the return path sends it so the server can find the
     * open issue to close.
     */
    int issued_book_id;
    String selectedName="";

    /**
     * Tells onActivityResult which button started the scanner: 1 book, 2 student, 3 staff, 4
     * management button (whose result is resolved for any user type).
     */
    int QR_CODE_TYPE;
    String currentModule;
    /**
     * Login type and user id come from shared preferences with defaults "3" and "17"; they decide
     * which standard and section endpoints are called and fill the staff_id parameter.
     */
    String loginType;
    String userId;
    /**
     * Empty unless the "type" extra is present; issueClick and onBookGroupIdFetched switch on
     * "issue" and "return", so an empty value matches neither case.
     */
    String scrrenType = "";

    LibraryManager libraryManager;

    Call<ListAllTeachersResponse> listAllTeachersResponseCall;

    /**
     * Last book fetched by a lookup; it stays null until the first lookup, so every reader checks
     * it before taking the student or staff issue period from it.
     */
    GetBookGroupResponse getBookGroupResponse;

    Dialog dialog;
    /**
     * Views inside the student picker dialog, reassigned each time showDialog builds a fresh
     * dialog.
     */
    Spinner std_sp, sec_sp, user_sp;
    /**
     * The id and description lists are filled in parallel from the same JSON array, so one spinner
     * position indexes both.
     */
    ArrayList<String> standard_id;
    ArrayList<String> student_id;
    ArrayList<String> standard_description;
    ArrayList<String> student_name;
    Button submit;
    String selectStandard = "";
    String selectSection = "";
    ArrayList<String> section_description;
    ArrayList<String> section_id;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.issuebook_activity);
        ButterKnife.bind(this);
        // Today's date in server form; the matching display text is set a few lines below.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Date date = new Date();
        issue_date = dateFormat.format(date);
        ivNavImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        SimpleDateFormat dateFormat1 = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());
        Date date1 = new Date();
        txt_issue_date.setText(dateFormat1.format(date1));
        lay_book_detail.setVisibility(View.GONE);
        lay_fine.setVisibility(View.GONE);
        lay_actual_return_date.setVisibility(View.GONE);
        // Both the Android DateFormat text and the SimpleDateFormat text use the day-month-year
        // pattern; the first goes into the actual return date view and is parsed again right away.
        CharSequence defaultDate=DateFormat.format("dd-MMM-yyy",new Date().getTime());
        String  sampleDateFormat=new SimpleDateFormat("dd-MMM-yyy",Locale.getDefault()).format(new Date());
        datereturnTv.setText(sampleDateFormat);
        Log.d("onCreate",defaultDate+""+sampleDateFormat);
        txt_actual_return_date.setText(defaultDate);
        return_date=String.valueOf(defaultDate);
        // Parses the actual return date text just set and overwrites return_date with its
        // yyyy-MM-dd form, replacing the display-form value stored on the line above.
        getActualReturnDate();
        // Management names load in the background; the spinner stays empty until the call
        // succeeds.
        ManagementList();
        // With type "return" the title and button change and the fine and actual return date rows
        // are shown; any other value keeps the issue layout set up above.
        if (getIntent().getStringExtra("type") != null) {
            scrrenType = getIntent().getStringExtra("type");
            if (scrrenType.equalsIgnoreCase("return")) {
                //show return screen
                txt_title.setText("RETURN BOOK");
                btn_issue.setText("ACCEPT RETURN");
                btn_issue.setBackgroundColor(getResources().getColor(R.color.blueviolet));
                lay_fine.setVisibility(View.VISIBLE);
                lay_actual_return_date.setVisibility(View.VISIBLE);
            }
        }
        // LibraryManager takes this activity as its context; its lookups are later given this
        // activity again as the LibraryActions listener.
        libraryManager = new LibraryManager(this);
        progressbar.setVisibility(View.GONE);
        // Opening the picker dialog starts the standard, section, student chain of requests.
        selectUserFL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialog();
            }
        });

        // The staff list request needs no preferences, so it can start before loginType and userId
        // are read; those two are first used when the dialog opens on a later tap.
        getStaffList();
        currentModule = MyFunctions.getSharedPrefs(IssueBookActivity.this, "CURRENT_MODULE", "");
        loginType = MyFunctions.getSharedPrefs(IssueBookActivity.this, "loginType", "3");
        userId = MyFunctions.getSharedPrefs(IssueBookActivity.this, "from_user_id", "17");

        // Issue date picker: after a pick it updates the display text and issue_date, then
        // recomputes the expected return date from the fetched book's issue period for the current
        // userType.
        lay_issue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                myCalendar = Calendar.getInstance();
                DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        myCalendar.set(Calendar.YEAR, year);
                        myCalendar.set(Calendar.MONTH, monthOfYear);
                        myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        String myFormat = "dd-MMM-yyyy";
                        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                        txt_issue_date.setText(sdf.format(myCalendar.getTime()));
                        issue_date = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(myCalendar.getTime());
                        // Student (4) uses the student issue period and staff (3) the staff
                        // period; other user types leave the expected return date as it was.
                        if (userType == 4) {

                            if (getBookGroupResponse != null && getBookGroupResponse.getParameters().getStudent_issue_period() != null) {
                                setReturnDate(getBookGroupResponse.getParameters().getStudent_issue_period());

                            }
                        } else if (userType == 3) {

                            if (getBookGroupResponse != null && getBookGroupResponse.getParameters().getStaff_issue_period() != null) {
                                setReturnDate(getBookGroupResponse.getParameters().getStaff_issue_period());

                            }
                        }
                    }

                };

                datePickerDialog = new DatePickerDialog(IssueBookActivity.this, date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH));

                // The maximum date is now, so an issue date can't be set in the future.
                datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
                datePickerDialog.show();
            }
        });
        // Actual return date picker: after a pick the text is updated and getActualReturnDate
        // turns it into return_date for the return request.
        lay_actual_return_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myCalendar = Calendar.getInstance();
                DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        myCalendar.set(Calendar.YEAR, year);
                        myCalendar.set(Calendar.MONTH, monthOfYear);
                        myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        String myFormat = "dd-MMM-yyyy";
                        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                        txt_actual_return_date.setText(sdf.format(myCalendar.getTime()));
                        getActualReturnDate();
                    }
                };

                datePickerDialog = new DatePickerDialog(IssueBookActivity.this, date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH));

                // Same limit as the issue picker: a return can't be dated after today.
                datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
                datePickerDialog.show();
            }
        });

        // Sets userType from the checked button (admin 2, others 1, staff 3, student 4) and shows
        // the matching selector; only staff and student recompute the expected return date,
        // because only those two periods exist in the book response.
        issueToRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                switch (i) {
                    case R.id.admin_rb:
                        selectUserFL.setVisibility(View.GONE);
                        lay_staff_category.setVisibility(View.GONE);
                        lay_management_category.setVisibility(View.VISIBLE);
                        userType = 2;

                        break;

                    case R.id.others_rb:
                        selectUserFL.setVisibility(View.GONE);
                        lay_staff_category.setVisibility(View.VISIBLE);
                        userType = 1;

                        break;

                    case R.id.staff_rb:
                        selectUserFL.setVisibility(View.GONE);
                        lay_staff_category.setVisibility(View.VISIBLE);
                        lay_management_category.setVisibility(View.GONE);
                        userType = 3;
                        if (getBookGroupResponse != null && getBookGroupResponse.getParameters().getStaff_issue_period() != null) {
                            setReturnDate(getBookGroupResponse.getParameters().getStaff_issue_period());
                        }
                        break;

                    case R.id.student_rb:
                        // Only the student choice shows the frame that opens the standard, section
                        // and student dialog.
                        selectUserFL.setVisibility(View.VISIBLE);
                        lay_staff_category.setVisibility(View.GONE);
                        lay_management_category.setVisibility(View.GONE);
                        userType = 4;

                        if (getBookGroupResponse != null && getBookGroupResponse.getParameters().getStudent_issue_period() != null) {
                            setReturnDate(getBookGroupResponse.getParameters().getStudent_issue_period());
                        }

                        break;

                }


            }
        });


    }

    /**
     * Defaults to 4 (student); a field initializer, so it is set before onCreate runs even though
     * it is declared after it.
     */
    int userType = 4;

    /**
     * Builds a new dialog on each call, grabs its spinners, loader and submit button, and then
     * starts loading standards; sections and students follow from the spinner selections.
     */
    private void showDialog() {

        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.user_alertdialog);

        std_sp = (Spinner) dialog.findViewById(R.id.standard_sp);
        sec_sp = (Spinner) dialog.findViewById(R.id.section_sp);
        user_sp = (Spinner) dialog.findViewById(R.id.username_sp);
        loader = (ProgressBar) dialog.findViewById(R.id.loader);
        submit = (Button) dialog.findViewById(R.id.submit_btn);
        loadAllStandardsFromServer();
        dialog.show();
    }

    /**
     * Enables both date picker frames; onBookGroupIdFetched calls this or calenderNotClickable
     * depending on whether the book can be acted on.
     */
    public void calenderClickable() {
        lay_issue.setEnabled(true);
        lay_actual_return_date.setEnabled(true);

    }

    /**
     * Disables both date picker frames so their click listeners no longer fire.
     */
    public void calenderNotClickable() {
        lay_issue.setEnabled(false);
        lay_actual_return_date.setEnabled(false);

    }

    /**
     * Fetches standards with Volley: the listed login types get every standard in the school by
     * login_id, and any other login type gets only the standards handled by the staff member
     * userId.
     */
    private void loadAllStandardsFromServer() {
        loader.setVisibility(View.VISIBLE);
        String url = "";

        if (loginType.equals("1")
                || loginType.equals("6")
                || loginType.equals("2")
                || loginType.equals("4")
                || loginType.equals("13")
                || loginType.equals("19")
                ) {
            url = getResources().getString(R.string.base_url) + "getAllStandardsInSchool.php" +
                    "?login_id=" + MyFunctions.getSharedPrefs(this, "login_id", "") + "";
        } else {
            url = getResources().getString(R.string.base_url) + "StaffGetHandlingStandards.php?staff_id=" + userId;
        }
        MyFunctions.sop(url);
        CustomJsonObjRequest jsonObjReq = new CustomJsonObjRequest(Request.Method.GET,
                url, null, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                MyFunctions.sop(response.toString());
                setStdDataToSpinner(response);
                loader.setVisibility(View.GONE);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                loader.setVisibility(View.GONE);
            }
        });
        // Adding request to request queue
        jsonObjReq.setShouldCache(true);
        // Volley timeout of 500000 ms with 0 retries and a backoff multiplier of 1, so a slow
        // request is waited on once and never resent.
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(500000, 0, 1));
        AppController.getInstance().addToRequestQueue(jsonObjReq);
    }

    /**
     * Parses success, message and parameters, builds the parallel id and description lists and
     * binds them to the standard spinner; choosing a standard loads its sections.
     */
    private void setStdDataToSpinner(JSONObject response) {

        boolean success;
        String message;
        standard_description = new ArrayList<>();
        standard_id = new ArrayList<>();

        try {
            success = response.getBoolean("success");
            message = response.getString("message");

            if (success) {
                JSONArray parameters = response.getJSONArray("parameters");

                for (int i = 0; i < parameters.length(); i++) {

                    JSONObject jOb = parameters.getJSONObject(i);
                    standard_id.add(jOb.getString("standard_id"));
                    standard_description.add(jOb.getString("standard_description"));

                }

                // Setting the adapter normally makes the spinner report position 0 as selected
                // once laid out, so the first standard's sections load without a tap.
                std_sp.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, standard_description));

                std_sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                        // Despite the variable name this holds the standard id at the chosen
                        // position; it is passed on as the standard_id query value.
                        String section_id_str = standard_id.get(position);
                        selectStandard = standard_description.get(position);
                        Log.d("sectionidddddssss", section_id_str + "");
                        loadSectionDetails(section_id_str);

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
            } else {
                // Compares against the literal text "null", which is what a JSON null message
                // becomes through getString.
                if (!message.equals("null")) {
                    MyFunctions.croutonAlert(this, message);
                } else {
                    MyFunctions.croutonAlert(this, "No Standard data from server");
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
     * Fetches sections for one standard: login types 1, 6, 2 and 4 get all sections by
     * standard_id, and every other login type gets the sections this staff member handles in that
     * standard.
     */
    private void loadSectionDetails(String stand_id) {
        loader.setVisibility(View.VISIBLE);
        String std_id_position = standard_id.get(std_sp.getSelectedItemPosition());
        String url = "";

        if (loginType.equals("1")
                || loginType.equals("6")
                || loginType.equals("2")
                || loginType.equals("4")

                ) {
            url = getResources().getString(R.string.base_url) + "getAllSectionByStandardId.php" +
                    "?standard_id=" + stand_id + "";
        } else {
            url = getResources().getString(R.string.base_url) + "StaffGetHandlingSectionByStd.php?standard_id=" + stand_id +
                    "&staff_id=" + userId;

        }
        MyFunctions.sop(url);
        CustomJsonObjRequest jsonObjReq = new CustomJsonObjRequest(Request.Method.GET,
                url, null, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                MyFunctions.sop(response.toString());
                setSectionDataToSpinner(response);
                loader.setVisibility(View.GONE);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                // Unlike the standards request, a failure here also shows an alert to the user.
                MyFunctions.croutonAlert(IssueBookActivity.this, "Could't Contact the Sever");
                loader.setVisibility(View.GONE);
            }
        });
        // Adding request to request queue
        jsonObjReq.setShouldCache(true);
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(500000, 0, 1));
        AppController.getInstance().addToRequestQueue(jsonObjReq);
    }

    /**
     * Builds the section lists and always rebinds the section spinner, so a failed or empty
     * response leaves it with no entries instead of the previous standard's sections.
     */
    private void setSectionDataToSpinner(JSONObject response) {

        boolean success;
        String message;
        section_description = new ArrayList<>();
        section_id = new ArrayList<>();

        try {
            success = response.getBoolean("success");
            message = response.getString("message");

            if (success) {
                JSONArray parameters = response.getJSONArray("parameters");

                for (int i = 0; i < parameters.length(); i++) {

                    JSONObject jOb = parameters.getJSONObject(i);
                    section_id.add(jOb.getString("section_id"));
                    section_description.add(jOb.getString("section_description"));

                }
            } else {
                if (!message.equals("null")) {
                    MyFunctions.croutonAlert(this, message);
                } else {
                    MyFunctions.croutonAlert(this, "No data from server");
                }
            }

            sec_sp.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, section_description));

            // Choosing a section stores its description and loads its students by section id.
            sec_sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    String section_id_str = section_id.get(position);
                    selectSection = section_description.get(position);
                    listStudents(section_id_str);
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
     * Loads students of one section through Retrofit; on success the student spinner is filled
     * with first names, and a selection records selectedName and selectedStudentId.
     */
    private void listStudents(String str_id) {

        loader.setVisibility(View.VISIBLE);

        // call the web API
        Call<ListStudentsResponse> listStudentsResponseCall = MyFunctions.getApi(this).getListStudents(new ListStudentsRequest(str_id));

        listStudentsResponseCall.enqueue(new Callback<ListStudentsResponse>() {
            @Override
            public void onResponse(Call<ListStudentsResponse> call, final retrofit2.Response<ListStudentsResponse> response) {

                // go off the progress dialog
                loader.setVisibility(View.GONE);

                ListStudentsResponse studentsResponse = response.body();

                // check if model class returned not null
                if (studentsResponse != null) {
                    // check if the returned success is 1
                    if (studentsResponse.isSuccess()) {
                        // if yes hide the progress dialog.
                        loader.setVisibility(View.GONE);

                        // check if parameters returned is not null
                        if (studentsResponse.getParameters() != null) {

                            // Kept in a field so the selection listener can map a spinner position
                            // back to the student record; both lists share the same order.
                            studentParamList = studentsResponse.getParameters();  // save student list in globally for later use

                            List<String> spinnerArray = new ArrayList<>();

                            for (int i = 0; i < studentParamList.size(); i++) {
                                spinnerArray.add(studentParamList.get(i).getFirst_name());
                            }

                            user_sp.setAdapter(new ArrayAdapter<>(IssueBookActivity.this, android.R.layout.simple_spinner_item, spinnerArray));
                            user_sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {


                                    String namesOfUser = studentParamList.get(position).getFirst_name();
                                    selectedName = studentParamList.get(position).getFirst_name();
                                    selectedStudentId = studentParamList.get(position).getStudent_id();
                                    Log.d("namesOfUser", namesOfUser);
                                    Log.d("namesOfUser", selectedStudentId + " ");

                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {
                                }
                            });

                            // The submit button is only wired after a successful student list, so
                            // before that tapping it does nothing; it writes "standard - section -
                            // student" into the borrower text and closes the dialog.
                            submit.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    txt_selected_student.setText(std_sp.getSelectedItem().toString() + " - " + sec_sp.getSelectedItem().toString() + " - " + user_sp.getSelectedItem().toString());
                                    dialog.dismiss();
                                }
                            });

                        } else {
                            // show message from response if no record found
                            MyFunctions.toastShort(IssueBookActivity.this, response.body().getMessage());
                        }

                    } else {
                        // A response with success false shows and logs the server message; a null
                        // body leaves only the loader hidden.
                        MyFunctions.toastShort(IssueBookActivity.this, response.body().getMessage());
                        Log.d("responsee", response.body().getMessage());
                    }

                }
            }

            @Override
            public void onFailure(Call<ListStudentsResponse> call, Throwable t) {
                t.printStackTrace();
                loader.setVisibility(View.GONE);
                MyFunctions.toastShort(IssueBookActivity.this, t.getMessage());
            }
        });


    }

    /**
     * Shared click handler for the four scan buttons: it asks for the camera permission through
     * Dexter, and only when it is granted records QR_CODE_TYPE and opens QRCodeActivity.
     */
    @OnClick({R.id.img_barcode, R.id.staff_qr, R.id.student_qr, R.id.management_qr})
    public void click(final View view) {
        Dexter.checkPermission(new PermissionListener() {
            @Override
            public void onPermissionGranted(PermissionGrantedResponse response) {
                switch (view.getId()) {
                    case R.id.img_barcode:
                        QR_CODE_TYPE = 1;
                        Intent intent = new Intent(IssueBookActivity.this, QRCodeActivity.class);
                        startActivityForResult(intent, REQUEST_QRCODE);
                        break;

                    case R.id.student_qr:
                        QR_CODE_TYPE = 2;
                        // A student scan is only started while the student radio is chosen
                        // (userType 4); otherwise a toast asks the user to pick Student first.
                        if (userType == 4) {
                            Intent intents = new Intent(IssueBookActivity.this, QRCodeActivity.class);
                            startActivityForResult(intents, REQUEST_QRCODE);
                        } else {
                            Toast.makeText(IssueBookActivity.this, "Select Student", Toast.LENGTH_SHORT).show();
                        }
                        break;

                    case R.id.staff_qr:
                        QR_CODE_TYPE = 3;
                        // A staff scan likewise needs userType 3.
                        if (userType == 3) {
                            Intent intentt = new Intent(IssueBookActivity.this, QRCodeActivity.class);
                            startActivityForResult(intentt, REQUEST_QRCODE);
                        } else {
                            Toast.makeText(IssueBookActivity.this, "Select Staff", Toast.LENGTH_SHORT).show();
                        }
                        break;

                    case R.id.management_qr:
                        QR_CODE_TYPE = 4;
                        Intent intenttt = new Intent(IssueBookActivity.this, QRCodeActivity.class);
                        startActivityForResult(intenttt, REQUEST_QRCODE);
                        break;
                }

            }

            // A denied permission is ignored, so the tap simply does nothing.
            @Override
            public void onPermissionDenied(PermissionDeniedResponse response) {}

            @Override
            public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                // Continuing the request lets the system permission prompt show again after a
                // rationale case.
                token.continuePermissionRequest();
            }

        }, Manifest.permission.CAMERA);


    }


    /**
     * Looks a book up by accession number; the answer arrives later in onBookGroupIdFetched, which
     * shows the details and hides the progress bar.
     */
    @OnClick(R.id.search)
    public void search() {

        // Hides the soft keyboard from whichever view has focus before starting the lookup.
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

        if (dateTxtTv.getText().toString().trim().length() == 0) {
            MyFunctions.toastShort(IssueBookActivity.this, "Enter accession number");
            return;
        }


        SimpleDateFormat dateFormat1 = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());
        Date date1 = new Date();

        txt_issue_date.setText(dateFormat1.format(date1));
        // Each new search resets the issue date to today in both forms and sets the expected
        // return text to today until a period is applied.
        issue_date = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date1);
        datereturnTv.setText(dateFormat1.format(date1));


        progressbar.setVisibility(View.VISIBLE);
        // Hides the previous book's details so they are not shown while the new lookup is running.
        lay_book_detail.setVisibility(View.GONE);
        libraryManager.getBookGroupIdByAccessionNo(dateTxtTv.getText().toString().trim(), this, progressbar);

    }

    /**
     * Sends the issue or return request for the chosen user type and screen type; for example
     * userType 3 on an "issue" screen with selectedStaffId 12 calls issueBook(12), while a
     * "return" screen sends issued_book_id, the typed fine and return_date.
     */
    @OnClick({R.id.btn_issue})
    public void issueClick() {
        Log.d("issueClick", userType + "   " + selectedStudentId + "     " + selectedStaffId);
        switch (userType) {
            case 2:
                switch (scrrenType) {
                    case "issue":

                        // A management issue needs a management id from the spinner or a QR scan.
                        if (selectedManagementId == 0) {

                            Toast.makeText(this, "Select management", Toast.LENGTH_SHORT).show();

                            return;
                        }
                        issueBook(selectedManagementId);
                        break;
                    case "return":

                        acceptReturn(new AcceptReturnRequest(this, issued_book_id, edt_fine_amount.getText().toString().trim(),return_date));
                        break;
                }

                break;
            case 3:

                switch (scrrenType) {
                    case "issue":

                        if (selectedStaffId == 0) {

                            Toast.makeText(this, "Select student", Toast.LENGTH_SHORT).show();

                            return;
                        }
                        issueBook(selectedStaffId);
                        break;
                    case "return":

                        acceptReturn(new AcceptReturnRequest(this, issued_book_id, edt_fine_amount.getText().toString().trim(), return_date));
                        break;
                }
                break;

            case 4:

                switch (scrrenType) {
                    case "issue":

                        if (selectedStudentId == 0) {

                            Toast.makeText(this, "Select student", Toast.LENGTH_SHORT).show();

                            return;
                        }
                        issueBook(selectedStudentId);
                        break;
                    case "return":

                        acceptReturn(new AcceptReturnRequest(this, issued_book_id, edt_fine_amount.getText().toString().trim(), return_date));
                        break;
                }
                break;
            case 0:
                switch (scrrenType) {
                    case "issue":

                        if (selectedStudentId == 0) {

                            Toast.makeText(this, "Select user", Toast.LENGTH_SHORT).show();

                            return;
                        }
                        break;
                    case "return":
                        acceptReturn(new AcceptReturnRequest(this, issued_book_id, edt_fine_amount.getText().toString().trim(), return_date));
                        break;
                }
                break;
        }


    }

    /**
     * Fetches management members once and fills the management spinner; a selection sets
     * selectedManagementId from the response parameter at the same position, and a failed call
     * leaves the spinner empty.
     */
    public void ManagementList() {

        Call<library_management_response> management_responseCall = MyFunctions.getApi(this).getManagementDetails();
        management_responseCall.enqueue(new Callback<library_management_response>() {
            @Override
            public void onResponse(Call<library_management_response> call, retrofit2.Response<library_management_response> response) {

                library_management_response management_response = response.body();

                if (management_response != null) {
                    if (management_response.isSuccess()) {
                        for (int i = 0; i < management_response.getParameters().size(); i++) {

                            // Names are appended to managementList, so spinner positions line up
                            // with the response parameters as long as the list starts empty, which
                            // it does for the single call from onCreate.
                            managementList.add(management_response.getParameters().get(i).getFirst_name());

                        }

                        ArrayAdapter<String> dataAdapter1 = new ArrayAdapter<String>(IssueBookActivity.this, android.R.layout.simple_spinner_item, managementList);
                        dataAdapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spinner_management_category.setAdapter(dataAdapter1);
                        spinner_management_category.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                                selectedManagementId = management_response.getParameters().get(i).getMgmt_id();

                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {

                            }
                        });
                    }

                }
            }

            @Override
            public void onFailure(Call<library_management_response> call, Throwable t) {

            }
        });

    }

    /**
     * Fetches all teachers, keeps them in params and binds the category spinner; the staff spinner
     * is only filled when a category is selected, which the spinner normally reports for "All"
     * right after its adapter is set.
     */
    public void getStaffList() {
        listAllTeachersResponseCall = MyFunctions.getApi(this).getListAllTeachers(new ListAllTeachersRequest(this, "1"));

        listAllTeachersResponseCall.enqueue(new Callback<ListAllTeachersResponse>() {
            @Override
            public void onResponse(Call<ListAllTeachersResponse> call, retrofit2.Response<ListAllTeachersResponse>
                    response) {

                ListAllTeachersResponse listAllTeachersResponse = response.body();

                // check if model class returned not null
                if (listAllTeachersResponse != null) {

                    // check if the returned success is 1
                    if (listAllTeachersResponse.isSuccess()) {

                        // check if parameters returned is not null
                        if (listAllTeachersResponse.getParameters() != null) {

                            params = listAllTeachersResponse.getParameters();

                            ArrayAdapter<String> dataAdapter1 = new ArrayAdapter<String>(IssueBookActivity.this, android.R.layout.simple_spinner_item, category);
                            dataAdapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            spinner_staff_category.setAdapter(dataAdapter1);
                            spinner_staff_category.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                    Log.d("onItemSelected", "" + spinner_staff.getSelectedItem());
                                    // Refilters using the category text, which always comes from
                                    // the fixed category array.
                                    filterStaffList(spinner_staff_category.getSelectedItem().toString(), params);
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> adapterView) {

                                }
                            });

                        } else {
                            // show message from response if no record found
                            MyFunctions.toastShort(IssueBookActivity.this, listAllTeachersResponse.getMessage());
                        }

                    } else {
                        MyFunctions.toastShort(IssueBookActivity.this, listAllTeachersResponse.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<ListAllTeachersResponse> call, Throwable t) {
                t.printStackTrace();
                MyFunctions.toastShort(IssueBookActivity.this, t.getMessage());
            }
        });
    }

    /**
     * Handles only a successful scan with REQUEST_QRCODE, reading the scanned text from the
     * "qr_data" extra and sending it to the lookup that matches QR_CODE_TYPE.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_QRCODE && resultCode == Activity.RESULT_OK) {
            String result = data.getStringExtra("qr_data");
            Log.d("onActivityResult", result);
            switch (QR_CODE_TYPE) {
                case 1:
                    progressbar.setVisibility(View.VISIBLE);
                    // A book QR goes through LibraryManager like an accession search, and the
                    // result comes back in onBookGroupIdFetched.
                    libraryManager.getBookGroupId(result, IssueBookActivity.this, progressbar);
                    break;

                case 2:
                    GetQrCodeDetails(result);
                    Log.d("onActivityResult", Html.fromHtml(result).toString());
                    break;
                case 3:

                    // For staff and management scans the user frame is shown but disabled, so the
                    // dialog can't replace the scanned person; these view changes run at once,
                    // before the lookup replies.
                    GetStaffQrCodeDetails(result);
                    selectUserFL.setVisibility(View.VISIBLE);
                    selectUserFL.setEnabled(false);
                    lay_staff_category.setVisibility(View.GONE);
                    Log.d("onActivityResult", Html.fromHtml(result).toString());
                    break;
                case 4:
                    // QRcodescan resolves the scanned code to a staff member, student or
                    // management member and sets the radio group to match.
                    QRcodescan(result);
                    selectUserFL.setVisibility(View.VISIBLE);
                    selectUserFL.setEnabled(false);
                    lay_staff_category.setVisibility(View.GONE);
                    lay_management_category.setVisibility(View.GONE);
                    Log.d("onActivityResult", Html.fromHtml(result).toString());
                    break;


                default:
                    break;
            }
        }
    }

    /**
     * Receives a book lookup: it stores the response for later issue period use, shows title,
     * author and ISBN, keeps the group, book and issue ids, and then switches on the screen type.
     */
    @Override
    public void onBookGroupIdFetched(GetBookGroupResponse getBookGroupResponse1) {
        progressbar.setVisibility(View.GONE);
        Log.d("onBookGroupIdFetched", new Gson().toJson(getBookGroupResponse1));
        getBookGroupResponse = getBookGroupResponse1;
        txt_book_author.setText("" + getBookGroupResponse1.getParameters().getAuthor());
        txt_book_title.setText("" + getBookGroupResponse1.getParameters().getTitle());
        txt_isbn_no.setText("" + getBookGroupResponse1.getParameters().getIsbn_no());
        bookGroupId = getBookGroupResponse1.getParameters().getBook_group_id();
        bookId = getBookGroupResponse1.getParameters().getBook_id();
        issued_book_id = getBookGroupResponse1.getParameters().getIssue_book_id();
        lay_book_detail.setVisibility(View.VISIBLE);


        switch (scrrenType) {
            case "issue":
                img_down_issue.setVisibility(View.VISIBLE);
                lay_fine.setVisibility(View.GONE);
                // In issue mode a taken book (is_taken 1) becomes read-only: the pickers and the
                // issue button are disabled or hidden, and the current borrower, any fine and the
                // expected return date are shown instead.
                if (getBookGroupResponse1.getParameters().getIs_taken() == 1) {
                    calenderNotClickable();
                    MyFunctions.toastShort(IssueBookActivity.this, "Book already taken");
                    btn_issue.setVisibility(View.GONE);
                    lay_issue_to.setVisibility(View.GONE);
                    lay_select_user.setVisibility(View.GONE);
                    lay_issued_to.setVisibility(View.VISIBLE);
                    txt_issued_to.setText(getBookGroupResponse1.getParameters().getName() + " - " + getBookGroupResponse1.getParameters().getStandard_description() + " - " + getBookGroupResponse1.getParameters().getSection_description());

                    if (getBookGroupResponse1.getParameters().getFine() != null) {
                        lay_fine.setVisibility(View.VISIBLE);
                        // A null key listener makes the fine field non-editable while its text is
                        // still shown.
                        edt_fine_amount.setKeyListener(null);
                        edt_fine_amount.setText(getBookGroupResponse1.getParameters().getFine());
                    }
                    txt_status.setText("Not Available");
                    // The book's own borrower type decides the period: "4" uses the student
                    // period, and any other value uses the staff period.
                    if (getBookGroupResponse1.getParameters().getUser_type_id().equals("4")) {
                        setReturnDate(getBookGroupResponse1.getParameters().getStudent_issue_period());
                    } else {
                        setReturnDate(getBookGroupResponse1.getParameters().getStaff_issue_period());
                    }
                } else {
                    // An available book enables the pickers and applies the issue period for the
                    // user type currently chosen in the radio group.
                    calenderClickable();
                    btn_issue.setVisibility(View.VISIBLE);
                    lay_issue_to.setVisibility(View.VISIBLE);
                    lay_select_user.setVisibility(View.VISIBLE);
                    lay_issued_to.setVisibility(View.GONE);
                    txt_status.setText("Available");
                    if (userType == 4) {
                        if (getBookGroupResponse1.getParameters().getStudent_issue_period() != null) {
                            setReturnDate(getBookGroupResponse1.getParameters().getStudent_issue_period());
                        }
                    } else if (userType == 3) {
                        if (getBookGroupResponse1.getParameters().getStaff_issue_period() != null) {
                            setReturnDate(getBookGroupResponse1.getParameters().getStaff_issue_period());
                        }
                    }

                }
                break;

            // In return mode a book that isn't taken hides every action; a taken book shows the
            // borrower and fine and keeps the return button.
            case "return":
                img_down_issue.setVisibility(View.GONE);
                if (getBookGroupResponse1.getParameters().getIs_taken() == 0) {
                    calenderNotClickable();
                    MyFunctions.toastShort(IssueBookActivity.this, "Book not taken ");
                    btn_issue.setVisibility(View.GONE);
                    lay_issue_to.setVisibility(View.GONE);
                    lay_select_user.setVisibility(View.GONE);
                    lay_issued_to.setVisibility(View.GONE);
                    txt_status.setText("Book not taken");
                } else {
                    calenderClickable();
                    // calenderClickable enables both pickers, then the issue date picker is turned
                    // off again, so on a return only the actual return date can be changed.
                    lay_issue.setEnabled(false);
                    btn_issue.setVisibility(View.VISIBLE);
                    lay_issue_to.setVisibility(View.GONE);
                    lay_select_user.setVisibility(View.GONE);
                    lay_issued_to.setVisibility(View.VISIBLE);
                    txt_issued_to.setText(getBookGroupResponse1.getParameters().getName() + " - " + getBookGroupResponse1.getParameters().getStandard_description() + " - " + getBookGroupResponse1.getParameters().getSection_description());

                    if (getBookGroupResponse1.getParameters().getFine() != null) {
                        lay_fine.setVisibility(View.VISIBLE);
                        edt_fine_amount.setText(getBookGroupResponse1.getParameters().getFine());
                    }
                    txt_status.setText("Book taken");
                    if (getBookGroupResponse1.getParameters().getUser_type_id().equals("4")) {
                        setReturnDate(getBookGroupResponse1.getParameters().getStudent_issue_period());
                    } else {
                        setReturnDate(getBookGroupResponse1.getParameters().getStaff_issue_period());
                    }

                }

                break;
        }


    }

    /**
     * Computes the expected return date as the issue date text plus the given number of days; for
     * example, day 28 of a 30-day month plus "5" gives day 3 of the next month, because
     * Calendar.add carries into the month.
     */
    public void setReturnDate(String days) {

        try {
            final String OLD_FORMAT = "dd-MMM-yyyy";
            String oldDateString = txt_issue_date.getText().toString()
                    .trim();
            SimpleDateFormat sdf = new SimpleDateFormat(OLD_FORMAT, Locale.US);
            Calendar c = Calendar.getInstance();
            // If the issue text doesn't parse, the calendar keeps the current time, so the period
            // is added to today instead.
            try {
                c.setTime(sdf.parse(oldDateString));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // A null or non-numeric period throws from parseInt, and the outer catch swallows it,
            // leaving the previous return date text in place.
            c.add(Calendar.DATE, Integer.parseInt(days));
            final String   OLD_FORMA = "yyyy-MM-dd";
            SimpleDateFormat sdff = new SimpleDateFormat(OLD_FORMA);
            SimpleDateFormat sdfTime = new SimpleDateFormat("dd-MMM-yyyy");
            datereturnTv.setText(sdfTime.format(c.getTime()));
        } catch (Exception e) {

        }
    }

    /**
     * Turns the actual return date text into return_date in yyyy-MM-dd form; if parsing fails the
     * calendar keeps today, so today's date is sent.
     */
    public void getActualReturnDate() {

        try {
            final String OLD_FORMAT = "dd-MMM-yyyy";
            String oldDateString = txt_actual_return_date.getText().toString()
                    .trim();
            SimpleDateFormat sdf = new SimpleDateFormat(OLD_FORMAT, Locale.US);
            Calendar c = Calendar.getInstance();
            try {
                c.setTime(sdf.parse(oldDateString));
            } catch (ParseException e) {
                e.printStackTrace();
            }

            final String   OLD_FORMA = "yyyy-MM-dd";
            SimpleDateFormat sdff = new SimpleDateFormat(OLD_FORMA);
            return_date = sdff.format(c.getTime());

        } catch (Exception e) {

        }
    }


    /**
     * Sends the issue request with the fetched book group, the chosen borrower id (student, staff
     * or management id, passed in as rollNo), issue_date and userType.
     */
    public void issueBook(int rollNo) {

        progressbar.setVisibility(View.VISIBLE);
        Call<AddIssueBookResponse> callAddIssueBook = MyFunctions.getApi(this).addIssueBook(new AddIssueBookRequest(this, bookGroupId, rollNo, issue_date, userType));
        callAddIssueBook.enqueue(new Callback<AddIssueBookResponse>() {
            @Override
            public void onResponse(Call<AddIssueBookResponse> call, retrofit2.Response<AddIssueBookResponse> response) {

                progressbar.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    MyFunctions.toastShort(IssueBookActivity.this, response.body().getMessage());
                    // Only a success flag from the server hides the book details and clears the
                    // accession number, ready for the next book; the server message is shown in
                    // either case.
                    if (response.body().isSuccess()) {
                        lay_book_detail.setVisibility(View.GONE);
                        dateTxtTv.setText("");
                    }
                } else {
                    MyFunctions.toastShort(IssueBookActivity.this, "Unable to issue book");
                }

            }

            @Override
            public void onFailure(Call<AddIssueBookResponse> call, Throwable t) {
                progressbar.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Rebuilds the staff spinner from the staff whose category equals the chosen label ignoring
     * case, or from everyone for "All"; for example "Teaching" keeps only entries whose category
     * reads teaching in any letter case.
     */
    public void filterStaffList(String category, List<ListAllTeachersResponse.ParametersBean> list) {
        final List<ListAllTeachersResponse.ParametersBean> filteredParams = new ArrayList<>();
        List<String> spinnerFilter = new ArrayList<>();


        if (category.equalsIgnoreCase("All")) {
            filteredParams.addAll(list);
        } else
            for (ListAllTeachersResponse.ParametersBean bean : list) {
                if (bean.getStaff_catogories().equalsIgnoreCase(category)) {
                    filteredParams.add(bean);
                }
            }

        for (ListAllTeachersResponse.ParametersBean bean : filteredParams) {
            spinnerFilter.add(bean.getFirst_name());
        }

        ArrayAdapter<String> dataAdapter2 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, spinnerFilter);
        dataAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_staff.setAdapter(dataAdapter2);
        spinner_staff.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // Spinner positions index filteredParams because the spinner labels were built
                // from it in the same order.
                selectedStaffId = filteredParams.get(i).getStaff_id();

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }


    /**
     * Sends the accept-return request and shows the server message when there is one; the progress
     * bar is hidden on both success and failure.
     */
    public void acceptReturn(AcceptReturnRequest returnRequest) {
        progressbar.setVisibility(View.VISIBLE);
        Call<AcceptReturnResponse> callAcceptReturn = MyFunctions.getApi(this).acceptReturnBook(returnRequest);
        callAcceptReturn.enqueue(new Callback<AcceptReturnResponse>() {
            @Override
            public void onResponse(Call<AcceptReturnResponse> call, retrofit2.Response<AcceptReturnResponse> response) {
                progressbar.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    if (response.body().getMessage() != null) {
                        MyFunctions.toastShort(getApplicationContext(), response.body().getMessage() + "");
                    }
                    response.body().isSuccess();
                }
            }

            @Override
            public void onFailure(Call<AcceptReturnResponse> call, Throwable t) {
                progressbar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Looks up a student from a scanned code: the request carries login_id, an MD5 digest of a
     * fixed prefix followed by login_id, and the raw QR text; on success it sets selectedStudentId
     * and the borrower text.
     */
    public void GetQrCodeDetails(String qr_data) {
        progressbar.setVisibility(View.VISIBLE);
        String login_id=MyFunctions.getSharedPrefs(this,"login_id","");
        // The digest is computed on the device from a fixed prefix and the stored login_id, in the
        // same way in all four QR lookups.
        String md5Password= MyFunctions.md5("QR_HASH_SALT_PLACEHOLDER"+MyFunctions.getSharedPrefs(this,"login_id",""));
        QrCodeDetailRequest qrCodeDetailRequest =new QrCodeDetailRequest(login_id,md5Password,qr_data);
        Call<QrCodeDetailResponse> getQrCodeDetailsCall=MyFunctions.getApi(this).getStudentQrResponse( qrCodeDetailRequest);
        getQrCodeDetailsCall.enqueue(new Callback<QrCodeDetailResponse>() {
            @Override
            public void onResponse(Call<QrCodeDetailResponse> call, retrofit2.Response<QrCodeDetailResponse> response) {
                progressbar.setVisibility(View.GONE);


                QrCodeDetailResponse getQrCodeDetails=response.body();
                if(response.body()!=null){
                    if(getQrCodeDetails.isSuccess()){

                        try {
                            selectedStudentId=getQrCodeDetails.getParameters().getStudent_id();
                            txt_selected_student.setText(getQrCodeDetails.getParameters().getFirst_name()+""+
                                    getQrCodeDetails.getParameters().getLast_name()+" "+getQrCodeDetails.getParameters().getStandard_description()+" "+
                                    getQrCodeDetails.getParameters().getSection_description());
                        }
                        catch (NumberFormatException e){
                            // A NumberFormatException while reading the response is reported as a
                            // request to scan a student code.
                            Toast.makeText(IssueBookActivity.this, "Scan Student Qr Code", Toast.LENGTH_SHORT).show();
                            e.printStackTrace();
                        }
                    }
                }

            }

            @Override
            public void onFailure(Call<QrCodeDetailResponse> call, Throwable t) {
                progressbar.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Same request shape as the student lookup but against the staff endpoint; on success it sets
     * selectedStaffId and shows the staff first name.
     */
    public void GetStaffQrCodeDetails(String qr_data) {
        progressbar.setVisibility(View.VISIBLE);
        String login_id=MyFunctions.getSharedPrefs(this,"login_id","");
        String md5Password= MyFunctions.md5("QR_HASH_SALT_PLACEHOLDER"+MyFunctions.getSharedPrefs(this,"login_id",""));
        QrCodeDetailRequest qrCodeDetailRequest =new QrCodeDetailRequest(login_id,md5Password,qr_data);
        Call<QrCodeStaffDetailResponse> getQrCodeDetailsCall=MyFunctions.getApi(this).getStaffQrResponse( qrCodeDetailRequest);
        getQrCodeDetailsCall.enqueue(new Callback<QrCodeStaffDetailResponse>() {
            @Override
            public void onResponse(Call<QrCodeStaffDetailResponse> call, retrofit2.Response<QrCodeStaffDetailResponse> response) {
                progressbar.setVisibility(View.GONE);


                QrCodeStaffDetailResponse getQrCodeStaffDetails=response.body();
                if(response.body()!=null){
                    if(getQrCodeStaffDetails.isSuccess()){

                        try {
                            selectedStaffId=getQrCodeStaffDetails.getParameters().getStaff_id();
                            txt_selected_student.setText(getQrCodeStaffDetails.getParameters().getFirst_name());

                        }
                        catch (Exception e){
                            Toast.makeText(IssueBookActivity.this, "Scan Staff Qr Code", Toast.LENGTH_SHORT).show();
                            e.printStackTrace();
                        }
                    }
                }

            }

            @Override
            public void onFailure(Call<QrCodeStaffDetailResponse> call, Throwable t) {
                progressbar.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Same request shape against the management endpoint with a typed response; on success it sets
     * selectedManagementId and shows the first name.
     */
    public void GetMgmtQrCodeDetails(String qr_data) {
        progressbar.setVisibility(View.VISIBLE);
        String login_id=MyFunctions.getSharedPrefs(this,"login_id","");
        String md5Password= MyFunctions.md5("QR_HASH_SALT_PLACEHOLDER"+MyFunctions.getSharedPrefs(this,"login_id",""));
        QrCodeDetailRequest qrCodeDetailRequest =new QrCodeDetailRequest(login_id,md5Password,qr_data);
        Call<QrCodeMgmtResponse> getQrCodeDetailsCall=MyFunctions.getApi(this).getMgmtQrResponse( qrCodeDetailRequest);
        getQrCodeDetailsCall.enqueue(new Callback<QrCodeMgmtResponse>() {
            @Override
            public void onResponse(Call<QrCodeMgmtResponse> call, retrofit2.Response<QrCodeMgmtResponse> response) {
                progressbar.setVisibility(View.GONE);


                Log.d("onResponse", new Gson().toJson(response.body()));
                QrCodeMgmtResponse getQrCodeMgmtDetails=response.body();
                if(response.body()!=null){
                    if(getQrCodeMgmtDetails.isSuccess()){

                        try {

                            Log.d("onResponse",getQrCodeMgmtDetails.getParameters().getFirst_name());
                            selectedManagementId=getQrCodeMgmtDetails.getParameters().getMgmt_id();
                            txt_selected_student.setText(getQrCodeMgmtDetails.getParameters().getFirst_name());

                        }
                        catch (Exception e){
                            Toast.makeText(IssueBookActivity.this, "Scan Management Qr Code", Toast.LENGTH_SHORT).show();
                            e.printStackTrace();
                        }
                    }
                }

            }

            @Override
            public void onFailure(Call<QrCodeMgmtResponse> call, Throwable t) {
                progressbar.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Resolves any person code through the management endpoint as raw JSON, then branches on
     * user_type_id: "3" staff, "4" student, and any other value management, setting the matching
     * id and borrower text.
     */
    public void QRcodescan(String qr_data) {
        progressbar.setVisibility(View.VISIBLE);
        String login_id=MyFunctions.getSharedPrefs(this,"login_id","");
        String md5Password= MyFunctions.md5("QR_HASH_SALT_PLACEHOLDER"+MyFunctions.getSharedPrefs(this,"login_id",""));
        QrCodeDetailRequest qrCodeDetailRequest =new QrCodeDetailRequest(login_id,md5Password,qr_data);
        Call<ResponseBody> getqrcodescan=MyFunctions.getApi(this).getMgmtQrResponseBody( qrCodeDetailRequest);
        getqrcodescan.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                progressbar.setVisibility(View.GONE);

                try {
                    // Parsing the raw body by hand lets one response carry staff_id, student_id or
                    // mgmt_id; a null body or a missing key ends in the catch below.
                    JSONObject responseJson = new JSONObject(response.body().string());
                    if (responseJson.getBoolean("success")) {
                        String user_id = responseJson.getJSONObject("parameters").getString("user_type_id");
                        if (user_id.equalsIgnoreCase("3")) {
                            // setChecked fires the radio listener only when the choice actually
                            // changes, and that listener shows the staff category row; the lines
                            // after it set the layout explicitly, so the result is the same
                            // whether or not the listener ran.
                            staffRb.setChecked(true);
                            selectUserFL.setVisibility(View.VISIBLE);
                            selectUserFL.setEnabled(false);
                            lay_staff_category.setVisibility(View.GONE);
                            lay_management_category.setVisibility(View.GONE);
                            selectedStaffId = responseJson.getJSONObject("parameters").getInt("staff_id");
                            txt_selected_student.setText(responseJson.getJSONObject("parameters").getString("first_name") + " " + responseJson.getJSONObject("parameters").getString("last_name"));
                            Log.d("ResponseQR", selectedStaffId + "");
                        } else if (user_id.equalsIgnoreCase("4")) {
                            // For a student the disabled user frame set in onActivityResult is
                            // left as it is, and the radio listener sets userType to 4 and applies
                            // the student issue period.
                            studentRb.setChecked(true);
                            selectedStudentId = responseJson.getJSONObject("parameters").getInt("student_id");
                            txt_selected_student.setText(responseJson.getJSONObject("parameters").getString("first_name") + " - "+
                                    responseJson.getJSONObject("parameters").getString("standard_description")+
                                    " - "+ responseJson.getJSONObject("parameters").getString("section_description"));
                            Log.d("ResponseQR", selectedStudentId+ "");
                        } else {
                            adminRb.setChecked(true);
                            selectUserFL.setVisibility(View.VISIBLE);
                            selectUserFL.setEnabled(false);
                            lay_staff_category.setVisibility(View.GONE);
                            lay_management_category.setVisibility(View.GONE);
                            selectedManagementId = responseJson.getJSONObject("parameters").getInt("mgmt_id");
                            txt_selected_student.setText(responseJson.getJSONObject("parameters").getString("first_name"));
                            Log.d("ResponseQR", selectedManagementId + "");
                        }
                    } else {
                        // A success flag of false shows the server message and leaves the current
                        // selection unchanged.
                        Toast.makeText(IssueBookActivity.this, responseJson.getString("message"), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Toast.makeText(IssueBookActivity.this, "Unable to read QR code details", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                progressbar.setVisibility(View.GONE);
            }
        });
    }
    /**
     * LibraryActions callbacks that this screen does nothing with; their empty bodies satisfy the
     * interface.
     */
    @Override
    public void onRackListFetched(RackListResponse rackListResponse) {

    }

    @Override
    public void onshelfListFetched(ShelfListResponse shelfListResponse) {

    }

    @Override
    public void onGenerListFetched(GenerListResponse generListResponse) {

    }

    @Override
    public void onAgeListFetched(AgeListResponse ageListResponse) {

    }

    @Override
    public void onLanguageListFetched(LanguageListResponse languageListResponse) {

    }

    @Override
    public void onGroupListFetched(GroupListResponse groupListResponse) {

    }

    @Override
    public void onIsbnDetailFetched(SearchISBNResponse searchISBNResponse) {

    }

    @Override
    public void onBookDetailFetched(BookDetailResponse bookDetailResponse) {

    }

}
