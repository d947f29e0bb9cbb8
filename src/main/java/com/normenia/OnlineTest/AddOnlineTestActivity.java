/*
 * Collects the details of a new online test and posts them to the server. Clicking the standard,
 * section or subject view loads a list with a Volley GET and opens a selection dialog. The chosen
 * ids come back through the public setters on the static instance, and choosing a new standard
 * clears any section and subject chosen before. Four date and time pairs are filled by picker
 * dialogs. CreateTest checks the name, the selection and the availability window, builds a form
 * map, sends it as a POST and closes the screen when the server reports success.
 */
package com.normenia.OnlineTest;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.normenia.global.AppController;
import com.normenia.global.BaseActivity;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.garladex.futuristicschools.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Teacher's form for a new online (MCQ) test: name, class, sections and subject (picked in
 * MultiSelectAdapter dialogs that call back into getInstance()), simultaneous or flexi test,
 * availability and conducting windows, shuffle and result mode; sent to addOnlineTest.php.
 */
public class AddOnlineTestActivity extends BaseActivity {
    /**
     * Static handle returned by getInstance so that code outside this class can reach the open
     * screen. It is set in onCreate and cleared in onDestroy only while it still points at this
     * activity, so a newer instance created before the old one is destroyed keeps its reference.
     */
    private static AddOnlineTestActivity instance;
    @BindView(R.id.EdtTestName)
    EditText EdtTestName;
    @BindView(R.id.ExamLinkingRG)
    RadioGroup ExamLinkingRG;
    @BindView(R.id.YesRB)
    RadioButton YesRB;
    @BindView(R.id.NoRB)
    RadioButton NoRB;
    @BindView(R.id.SelectExamTv)
    TextView SelectExamTv;
    @BindView(R.id.StandardTv)
    TextView StandardTv;
    @BindView(R.id.SectionTv)
    TextView SectionTv;
    @BindView(R.id.SubjectTv)
    TextView SubjectTv;
    @BindView(R.id.ExamOptionRG)
    RadioGroup ExamOptionRG;
    @BindView(R.id.SimultaneousRB)
    RadioButton SimultaneousRB;
    @BindView(R.id.FlexiRB)
    RadioButton FlexiRB;
    @BindView(R.id.StartDateTv)
    TextView StartDateTv;
    @BindView(R.id.StartTimeTv)
    TextView StartTimeTv;
    @BindView(R.id.EndDateTv)
    TextView EndDateTv;
    @BindView(R.id.EndTimeTv)
    TextView EndTimeTv;
    @BindView(R.id.ConductingStartDateTv)
    TextView ConductingStartDateTv;
    @BindView(R.id.ConductingStartTimeTv)
    TextView ConductingStartTimeTv;
    @BindView(R.id.ConductingEndDateTv)
    TextView ConductingEndDateTv;
    @BindView(R.id.ConductingEndTimeTv)
    TextView ConductingEndTimeTv;
    @BindView(R.id.ShuffleRG)
    RadioGroup ShuffleRG;
    @BindView(R.id.ShuffleYesRB)
    RadioButton ShuffleYesRB;
    @BindView(R.id.ShuffleNoRB)
    RadioButton ShuffleNoRB;
    @BindView(R.id.ResultRG)
    RadioGroup ResultRG;
    @BindView(R.id.InstantRB)
    RadioButton InstantRB;
    @BindView(R.id.ScheduleRB)
    RadioButton ScheduleRB;
    @BindView(R.id.NoResultRB)
    RadioButton NoResultRB;
    @BindView(R.id.SubmitBtn)
    Button SubmitBtn;
    @BindView(R.id.ExamLinkingLL)
    LinearLayout ExamLinkingLL;
    @BindView(R.id.back_IMG)
    ImageView back_IMG;

    /**
     * An empty string means "not chosen yet"; the section and subject click handlers and
     * CreateTest all test for "".
     */
    String UserID, sel_standard_id = "", SubjectID = "";
    /**
     * Section ids picked in the multi-select dialog, later joined with commas for section_id, so
     * ["3","5"] is sent as "3,5".
     */
    ArrayList<String> SectionIds = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_online_test);
        ButterKnife.bind(this);
        instance = this;
        UserID = MyFunctions.getSharedPrefs(this, "from_user_id", "");
        back_IMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The exam-linking area starts hidden and is shown only while YesRB is the checked button.
        ExamLinkingLL.setVisibility(View.GONE);
        ExamLinkingRG.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                ExamLinkingLL.setVisibility(i == R.id.YesRB ? View.VISIBLE : View.GONE);
            }
        });
        StandardTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type "0" marks the standard list; showList hides the Done button for every type
                // except "1".
                showList("StaffGetHandlingStandards.php?staff_id=" + UserID, "standard_id", "standard_description", StandardTv, "0", "Select Standard");
            }
        });
        SectionTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sections and subjects are both queried by standard id, so without a standard
                // only a toast is shown and no request is made.
                if (sel_standard_id.equals("")) {
                    MyFunctions.toastShort(AddOnlineTestActivity.this, "Select Standard");
                } else {
                    // Emptied before the dialog opens, so the ids picked this time replace the
                    // earlier ones instead of adding to them.
                    SectionIds = new ArrayList<>();
                    showList("StaffGetHandlingSectionByStd.php?staff_id=" + UserID + "&standard_id=" + sel_standard_id, "section_id", "section_description", SectionTv, "1", "Select Sections");
                }
            }
        });
        SubjectTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sel_standard_id.equals("")) {
                    MyFunctions.toastShort(AddOnlineTestActivity.this, "Select Standard");
                } else {
                    showList("listSubjectsByStandardId.php?standard_id=" + sel_standard_id, "subject_id", "subject_name", SubjectTv, "2", "Select Subject");
                }
            }
        });
        // Each call wires one date view and one time view; CreateTest later reads both back as
        // plain text.
        pickDateTime(StartDateTv, StartTimeTv);
        pickDateTime(EndDateTv, EndTimeTv);
        pickDateTime(ConductingStartDateTv, ConductingStartTimeTv);
        pickDateTime(ConductingEndDateTv, ConductingEndTimeTv);
        SubmitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CreateTest();
            }
        });
    }

    /**
     * Returns null before any onCreate has run and after the current activity is destroyed.
     */
    public static AddOnlineTestActivity getInstance() {
        return instance;
    }

    @Override
    protected void onDestroy() {
        // A later instance may already have replaced the field; clearing it unconditionally would
        // leave that live screen unreachable.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    /**
     * Sections and subjects depend on the standard, so their ids and shown text are cleared, and
     * CreateTest rejects the form until both are picked again.
     */
    public void GetSTandardId(String standard_id) {
        sel_standard_id = standard_id;
        SectionIds = new ArrayList<>();
        SectionTv.setText("");
        SubjectID = "";
        SubjectTv.setText("");
    }

    /**
     * Only the ids are kept, and the descriptions are ignored. The list is stored as the reference
     * passed in.
     */
    public void GetSectionId(ArrayList<String> section_id, ArrayList<String> section_description) {
        SectionIds = section_id;
    }

    public void getSubject_Id(String subject_id) {
        SubjectID = subject_id;
    }

    /** Date picker on the date view and time picker on the time view; the values are shown as yyyy-MM-dd and HH:mm. */
    private void pickDateTime(final TextView dateTv, final TextView timeTv) {
        dateTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens on today's date, not on the value already shown in the view.
                Calendar c = Calendar.getInstance();
                new DatePickerDialog(AddOnlineTestActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int day) {
                        // DatePicker months start at 0, so 1 is added: month value 0 with day 7 is
                        // shown as "-01-07".
                        dateTv.setText(String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day));
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
        timeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar c = Calendar.getInstance();
                new TimePickerDialog(AddOnlineTestActivity.this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        // The final true argument selects 24-hour mode; hour 9, minute 5 is shown
                        // as "09:05".
                        timeTv.setText(String.format(Locale.US, "%02d:%02d", hourOfDay, minute));
                    }
                }, c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), true).show();
            }
        });
    }

    /** Loads a list (standards, sections or subjects) and shows it in a MultiSelectAdapter dialog of the given type. */
    private void showList(String relative_url, final String idKey, final String nameKey, final TextView textView, final String type, String title) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.management_class_progressreport_sections);
        TextView class_TV = dialog.findViewById(R.id.class_TV);
        final Button DoneBtn = dialog.findViewById(R.id.DoneBtn);
        final ProgressBar loading = dialog.findViewById(R.id.loading);
        final RecyclerView recyclerView = dialog.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        class_TV.setText(title);
        // Only type "1", the section list, needs an explicit Done button, because more than one
        // item can be picked there.
        DoneBtn.setVisibility(type.equals("1") ? View.VISIBLE : View.GONE);
        // The spinner stays visible until one of the two callbacks hides it.
        loading.setVisibility(View.VISIBLE);
        CustomJsonObjRequest jsonObjReq = new CustomJsonObjRequest(Request.Method.GET,
                getResources().getString(R.string.base_url) + relative_url, null,
                new com.android.volley.Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        loading.setVisibility(View.GONE);
                        try {
                            if (response.getBoolean("success")) {
                                ArrayList<String> ids = new ArrayList<>();
                                ArrayList<String> names = new ArrayList<>();
                                // Each entry of "parameters" gives one id and one name read with
                                // the caller's keys, so ids and names stay parallel by index.
                                JSONArray array = response.getJSONArray("parameters");
                                for (int i = 0; i < array.length(); i++) {
                                    ids.add(array.getJSONObject(i).getString(idKey));
                                    names.add(array.getJSONObject(i).getString(nameKey));
                                }
                                recyclerView.setAdapter(new MultiSelectAdapter(AddOnlineTestActivity.this, ids, names, dialog, textView, type, DoneBtn));
                            } else {
                                // When success is false the server's message is shown and the
                                // dialog closes. A JSONException is only logged, which leaves the
                                // dialog open with no list.
                                MyFunctions.toastShort(AddOnlineTestActivity.this, response.getString("message"));
                                dialog.dismiss();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network failure hides the spinner but leaves the empty dialog open for the
                // user to cancel.
                loading.setVisibility(View.GONE);
                MyFunctions.croutonAlert(AddOnlineTestActivity.this, "Could't Contact the Sever");
            }
        });
        AppController.getInstance().addToRequestQueue(jsonObjReq);
        // The dialog is shown at once, before the request completes, with the spinner running.
        dialog.show();
    }

    public void CreateTest() {
        String test_name = EdtTestName.getText().toString().trim();
        // Checks run in order (name, then selection, then availability window). The first one that
        // fails shows a toast and returns before any request is built.
        if (test_name.equals("")) {
            MyFunctions.toastShort(this, "Enter Test Name");
            return;
        }
        if (sel_standard_id.equals("") || SectionIds.isEmpty() || SubjectID.equals("")) {
            MyFunctions.toastShort(this, "Select Standard, Section and Subject");
            return;
        }
        // Only the availability window is required; the conducting date and time may stay empty.
        if (StartDateTv.getText().toString().equals("") || StartTimeTv.getText().toString().equals("")
                || EndDateTv.getText().toString().equals("") || EndTimeTv.getText().toString().equals("")) {
            MyFunctions.toastShort(this, "Select Start and End Time");
            return;
        }
        Map<String, String> params = new HashMap<>();
        // The token is the MD5 of a fixed prefix followed by the user id, so it changes with each
        // user.
        params.put("auth_token", MyFunctions.md5("<API_SALT>" + UserID));
        params.put("user_id", UserID);
        params.put("test_name", test_name);
        params.put("standard_id", sel_standard_id);
        params.put("section_id", android.text.TextUtils.join(",", SectionIds));
        params.put("subject_id", SubjectID);
        // Sent as a label string. Any state other than Flexi checked, including neither button
        // checked, counts as a simultaneous test.
        params.put("exam_type", FlexiRB.isChecked() ? "Flexible Test" : "Simultaneous Test");
        // Joined with a space, giving "yyyy-MM-dd HH:mm".
        params.put("start_date", StartDateTv.getText() + " " + StartTimeTv.getText());
        params.put("end_date", EndDateTv.getText() + " " + EndTimeTv.getText());
        // Trimmed so that an empty pair is sent as "" instead of " ", and a lone date or time is
        // sent without a stray space.
        params.put("conducting_start_date", (ConductingStartDateTv.getText() + " " + ConductingStartTimeTv.getText()).trim());
        params.put("conducting_end_date", (ConductingEndDateTv.getText() + " " + ConductingEndTimeTv.getText()).trim());
        params.put("is_shuffle", ShuffleYesRB.isChecked() ? "1" : "0");
        // 1 means instant, 2 means scheduled, and 0 covers NoResultRB or no choice at all.
        params.put("result_type", InstantRB.isChecked() ? "1" : ScheduleRB.isChecked() ? "2" : "0");
        // Disabled so a second tap cannot send a duplicate while the request is pending; both
        // callbacks enable it again.
        SubmitBtn.setEnabled(false);
        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.POST,
                getResources().getString(R.string.base_url) + "addOnlineTest.php", params,
                new com.android.volley.Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        SubmitBtn.setEnabled(true);
                        try {
                            // The message is shown whether or not the request succeeded. A missing
                            // "message" key throws before success is read, so the screen stays
                            // open.
                            MyFunctions.toastShort(AddOnlineTestActivity.this, response.getString("message"));
                            if (response.getBoolean("success")) {
                                finish();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                SubmitBtn.setEnabled(true);
                // After a network error the form keeps all its values, so the user can submit
                // again.
                MyFunctions.croutonAlert(AddOnlineTestActivity.this, "Could't Contact the Sever");
            }
        });
        AppController.getInstance().addToRequestQueue(obj);
    }
}
