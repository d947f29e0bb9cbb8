/*
 * Lets a staff member assign homework to a class through three linked spinners, a due-date field,
 * a homework/no-homework choice and a submit button. Standards load first, from the server or from
 * the Volley cache when offline. Picking a standard loads its sections, and picking a section
 * loads its subjects and reveals the entry area. The id and description lists are parallel: a
 * spinner position indexes both. The static etDate and year/month/day fields are shared with the
 * nested date dialogs, which read the last chosen date and write new ones.
 */
package com.normenia.staff;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request.Method;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.normenia.global.AppController;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.futuristicschools.auromirra.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles its own spinner selections and clicks, so one onItemSelected and one onClick dispatch on
 * the view id.
 */
public class NewHomework extends Fragment implements AdapterView.OnItemSelectedListener,
		View.OnClickListener {

	/**
	 * Holds the homework entry controls; hidden whenever the standard changes and shown again only
	 * when a subject list loads successfully.
	 */
	@BindView(R.id.llEnterHw)
	LinearLayout llEnterHw;

	@BindView(R.id.spStandard)
	Spinner spStandard;

	@BindView(R.id.spSection)
	Spinner spSection;

	@BindView(R.id.spSubject)
	Spinner spSubject;

	@BindView(R.id.etHomeworkDesc)
	EditText etHomeworkDesc;

	@BindView(R.id.btAssignHomework)
	Button btHomework;

	@BindView(R.id.rgHwType)
	RadioGroup rgHwType;
	@BindView(R.id.rbNewHomework)
	RadioButton rbNewHomework;
	@BindView(R.id.rbNoHomeWork)
	RadioButton rbNoHomeWork;

	@BindView(R.id.tvHwDescLable)
	TextView tvHwDescLable;

	@BindView(R.id.loading)
	ProgressBar loading;

	/**
	 * Each *_id list runs parallel to its description list, so the selected spinner position gives
	 * both the label shown and the id sent. Each list is replaced wholesale when its response
	 * arrives.
	 */
	ArrayList<String> section_description;
	ArrayList<String> section_id;
	ArrayList<String> standard_description;
	ArrayList<String> standard_id;
	ArrayList<String> subject_names;
	ArrayList<String> subject_id;

	/**
	 * Read from shared preferences in onActivityCreated, with a fixed fallback when the preference
	 * is missing; used as staff_id in every GET URL.
	 */
	String staffId;
	/**
	 * Static so the static DatePickerFragment can write to it; found through the activity rather
	 * than bound by ButterKnife.
	 */
	static EditText etDate;

	/**
	 * Last chosen date, with a zero-based month as Calendar uses, seeded with today;
	 * SelectDateFragment opens its picker on these values.
	 */
	public static int year;
	public static int month;
	public static int day;

	/**
	 * Fixed when the fragment is created; it supplies the initial field text and the picker's
	 * minimum date.
	 */
	final Calendar calendarDate = Calendar.getInstance(Locale.getDefault());
	/**
	 * Display pattern for etDate; scheduleHomeWork parses with the same pattern and locale, so the
	 * default text round-trips.
	 */
	SimpleDateFormat sdf = new SimpleDateFormat("MMM/dd/yyyy",
			Locale.ENGLISH);

	@Override
	public View onCreateView(LayoutInflater inflater,
			@Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

		// Without this, onCreateOptionsMenu is never called and the history menu item does not
		// appear.
		setHasOptionsMenu(true);

		View view = inflater
				.inflate(R.layout.add_new_homework, container, false);
		// Fills every @Bind field from the inflated view through the generated ViewBinder, before
		// onActivityCreated uses them.
		ButterKnife.bind(this, view);
		return view;

	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		staffId = MyFunctions.getSharedPrefs(getActivity(), "from_user_id",
				"17");
		// Looked up in the activity's hierarchy after the fragment view exists, so the id must be
		// unique there.
		etDate = (EditText) getActivity().findViewById(R.id.etDate);
		spSection.setOnItemSelectedListener(this);
		spStandard.setOnItemSelectedListener(this);
		btHomework.setOnClickListener(this);
		etDate.setOnClickListener(this);

		year = calendarDate.get(Calendar.YEAR);
		month = calendarDate.get(Calendar.MONTH);
		day = calendarDate.get(Calendar.DAY_OF_MONTH);
		String formattedDate = sdf.format(calendarDate.getTime());
		etDate.setText(formattedDate);

		// "No Homework" hides the description but puts fixed text in it, so validateFields passes
		// and that text is sent as the homework; switching back clears it.
		rgHwType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				if (checkedId == R.id.rbNewHomework) {
					etHomeworkDesc.setVisibility(View.VISIBLE);
					etHomeworkDesc.setText("");
					tvHwDescLable.setVisibility(View.VISIBLE);

				} else if (checkedId == R.id.rbNoHomeWork) {
					etHomeworkDesc.setVisibility(View.GONE);
					tvHwDescLable.setVisibility(View.GONE);
					etHomeworkDesc.setText("No Homework Given");

				}

			}
		});

		if (MyFunctions.isNetworkAvailable(getActivity())) {
			loadStandardsFromServer();
		} else {
			loadStandardsFromCache();
		}

	}

	private void loadStandardsFromCache() {

		// Checks that a cache entry exists before reading it; an entry that still yields null is
		// caught below as "No Data to Load".
		if (MyFunctions.chechVolleyCacheByUrl(getActivity(),
				"StaffGetHandlingStandards.php?staff_id=" + staffId) != null) {
			try {
				JSONObject jsonObject = MyFunctions.getVolleyCacheEntryByUrl(
						getActivity(),
						getResources().getString(R.string.base_url)
								+ "StaffGetHandlingStandards.php?staff_id="
								+ staffId);
				setStdDataToSpinner(jsonObject);
			} catch (NullPointerException ne) {
				MyFunctions.toastShort(getActivity(), "No Data to Load");
			}

		}
	}

	/**
	 * setShouldCache(true) stores this response in the Volley cache, which is what
	 * loadStandardsFromCache reads when the device is offline.
	 */
	private void loadStandardsFromServer() {
		loading.setVisibility(View.VISIBLE);
		CustomJsonObjRequest obj = new CustomJsonObjRequest(Method.GET,
				getResources().getString(R.string.base_url)
						+ "StaffGetHandlingStandards.php?staff_id=" + staffId,
				null, new Response.Listener<JSONObject>() {

					@Override
					public void onResponse(JSONObject json) {
						MyFunctions.sop(json.toString());
						setStdDataToSpinner(json);
						loading.setVisibility(View.GONE);

					}
				}, new Response.ErrorListener() {

					@Override
					public void onErrorResponse(VolleyError error) {
						VolleyLog.d("volley", "Error: " + error.getMessage());
						MyFunctions.croutonAlert(getActivity(),"Could't Contact the Server" );
						loading.setVisibility(View.GONE);
					}
				});
		obj.setShouldCache(true);
		AppController.getInstance().addToRequestQueue(obj);
	}

	/**
	 * Expects {success, message, parameters:[{standard_id, standard_description}]}. Setting the
	 * adapter makes the spinner select its first item, which fires onItemSelected and starts the
	 * section request.
	 */
	private void setStdDataToSpinner(JSONObject json) {
		standard_description = new ArrayList<String>();
		standard_id = new ArrayList<String>();

		try {
			boolean success = json.getBoolean("success");
			// message is read before success is checked, so a response without it throws
			// JSONException and shows "Bad Response" even when success is true.
			String msg = json.getString("message");
			if (success) {
				JSONObject object;
				JSONArray opParams;
				opParams = json.getJSONArray("parameters");
				for (int i = 0; i < opParams.length(); i++) {
					object = opParams.getJSONObject(i);
					standard_id.add(object.getString("standard_id"));
					standard_description.add(object
							.getString("standard_description"));

				}
				ArrayAdapter<String> sp_adapter = new ArrayAdapter<String>(
						getActivity(), android.R.layout.simple_spinner_item,
						standard_description);
				spStandard.setAdapter(sp_adapter);

			} else {
				// org.json returns the text "null" for a JSON null, so that value gets a generic
				// alert instead of the server message.
				if (!msg.equals("null")) {
					MyFunctions.croutonAlert(getActivity(), msg);
				} else {
					MyFunctions.croutonAlert(getActivity(),
							"No Standard data from server");

				}
			}
		} catch (JSONException e) {
			MyFunctions.croutonAlert(getActivity(),
					"Bad Response From Server");
			e.printStackTrace();
		} catch (NullPointerException ne) {
			ne.printStackTrace();
		}

	}

	/**
	 * Reads section_id at the selected section position, so section_id must already be filled by
	 * setSectionDataToSpinner.
	 */
	private void getSubjectDetailsFromServer() {
		loading.setVisibility(View.VISIBLE);
		CustomJsonObjRequest obj = new CustomJsonObjRequest(Method.GET,
				getResources().getString(R.string.base_url)
						+ "StaffGetHandlingSubjects.php?staff_id=" + staffId
						+ "&section_id="
						+ section_id.get(spSection.getSelectedItemPosition()),
				null, new Response.Listener<JSONObject>() {

					@Override
					public void onResponse(JSONObject json) {
						MyFunctions.sop(json.toString());
						setSubjectDataToSpinner(json);
						loading.setVisibility(View.GONE);

					}
				}, new Response.ErrorListener() {

					@Override
					public void onErrorResponse(VolleyError error) {
						VolleyLog.d("volley", "Error: " + error.getMessage());
						MyFunctions.croutonAlert(getActivity(),"Could't Contact the Server" );
						loading.setVisibility(View.GONE);
					}
				});
		obj.setShouldCache(true);
		AppController.getInstance().addToRequestQueue(obj);
	}

	/**
	 * Reads standard_id at the selected standard position; called only after a standard is
	 * selected, which needs the standard list loaded.
	 */
	private void loadSectionDetailsFromServer() {
		loading.setVisibility(View.VISIBLE);
		CustomJsonObjRequest obj = new CustomJsonObjRequest(Method.GET,
				getResources().getString(R.string.base_url)
						+ "StaffGetHandlingSectionByStd.php?staff_id="
						+ staffId
						+ "&standard_id="
						+ standard_id.get(spStandard.getSelectedItemPosition()),
				null, new Response.Listener<JSONObject>() {

					@Override
					public void onResponse(JSONObject json) {
						MyFunctions.sop(json.toString());
						setSectionDataToSpinner(json);
						loading.setVisibility(View.GONE);

					}
				}, new Response.ErrorListener() {

					@Override
					public void onErrorResponse(VolleyError error) {
						VolleyLog.d("volley", "Error: " + error.getMessage());
						MyFunctions.croutonAlert(getActivity(),"Could't Contact the Server" );
						loading.setVisibility(View.GONE);
					}
				});
		obj.setShouldCache(true);
		AppController.getInstance().addToRequestQueue(obj);
	}

	/**
	 * Same response shape as the standards, keyed section_id/section_description. Its adapter
	 * selection chains on to the subject request.
	 */
	private void setSectionDataToSpinner(JSONObject json) {
		section_description = new ArrayList<String>();
		section_id = new ArrayList<String>();
		try {

			boolean success = json.getBoolean("success");
			String msg = json.getString("message");
			if (success) {
				JSONObject object;
				JSONArray opParams;
				opParams = json.getJSONArray("parameters");
				for (int i = 0; i < opParams.length(); i++) {
					object = opParams.getJSONObject(i);
					section_id.add(object.getString("section_id"));
					section_description.add(object
							.getString("section_description"));

				}
				ArrayAdapter<String> sp_adapter = new ArrayAdapter<String>(
						getActivity(), android.R.layout.simple_spinner_item,
						section_description);
				spSection.setAdapter(sp_adapter);

			} else {
				spSection.setAdapter(new ArrayAdapter<String>(getActivity(),
						android.R.layout.simple_spinner_item, section_description));
				if (!msg.equals("null")) {
					MyFunctions.croutonAlert(getActivity(), msg);
				} else {
					MyFunctions.croutonAlert(getActivity(),
							"No data from server");

				}
			}
		} catch (JSONException e) {
			MyFunctions.croutonAlert(getActivity(),
					"Bad Response From Server");
			e.printStackTrace();
		} catch (NullPointerException ne) {
			ne.printStackTrace();
		}

	}

	/**
	 * Keyed subject_id/subject_name; the entry area appears as soon as success is true, even if
	 * the list comes back empty.
	 */
	private void setSubjectDataToSpinner(JSONObject json) {
		subject_names = new ArrayList<String>();
		subject_id = new ArrayList<String>();
		try {
			boolean success = json.getBoolean("success");
			String msg = json.getString("message");
			if (success) {
				llEnterHw.setVisibility(View.VISIBLE);
				JSONObject object;
				JSONArray opParams;
				opParams = json.getJSONArray("parameters");
				for (int i = 0; i < opParams.length(); i++) {
					object = opParams.getJSONObject(i);
					subject_id.add(object.getString("subject_id"));
					subject_names.add(object.getString("subject_name"));

				}
				ArrayAdapter<String> sp_adapter = new ArrayAdapter<String>(
						getActivity(), android.R.layout.simple_spinner_item,
						subject_names);
				spSubject.setAdapter(sp_adapter);

			} else {
				if (!msg.equals("null")) {
					MyFunctions.croutonAlert(getActivity(), msg);
				} else {
					MyFunctions.croutonAlert(getActivity(),
							"No data from server");

				}
			}
		} catch (JSONException e) {
			MyFunctions.croutonAlert(getActivity(),
					"Bad Response From Server");
			e.printStackTrace();
		} catch (NullPointerException ne) {
			ne.printStackTrace();
		}

	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {

	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {

		switch (parent.getId()) {
		case R.id.spStandard:

			// Hides the entry area so no homework can be assigned against a stale section or
			// subject until the new chain finishes.
			llEnterHw.setVisibility(View.GONE);
			loadSectionDetailsFromServer();
			break;

		case R.id.spSection:
			getSubjectDetailsFromServer();
			break;

		default:
			break;
		}

	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.etDate:
			selectDate(v);
			break;

		case R.id.btAssignHomework:
			// Submits only when both the date and the description are non-empty.
			if (validateFields()) {
				scheduleHomeWork();
			}
			break;
		default:
			break;
		}
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);
		inflater.inflate(R.menu.list_homework, menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		switch (item.getItemId()) {

		case R.id.menu_list_hw:

			// Adds the history list to container_second and puts it on the back stack, so Back
			// removes it and returns to this form.
			FragmentManager fm = getFragmentManager();
			FragmentTransaction ft = fm.beginTransaction();
			ListHomeWorkHistory menu = new ListHomeWorkHistory();
			ft.add(R.id.container_second, menu);
			ft.addToBackStack("");
			ft.commit();
			break;

		default:
			break;
		}

		return super.onOptionsItemSelected(item);
	}

	private boolean validateFields() {

		// isEditTextEmpty is true for an empty field; the result is true only when neither is
		// empty, and the description is not checked if the date is empty.
		return !(MyFunctions.isEditTextEmpty(etDate, "Date") || MyFunctions
				.isEditTextEmpty(etHomeworkDesc, "Description"));

	}

	private void selectDate(View v) {
		DialogFragment newFragment = new SelectDateFragment();
		newFragment.show(getChildFragmentManager(), "DatePicker");
	}

	/**
	 * Builds the POST form from the selected ids, the reformatted date and the description, then
	 * shows a success dialog or the server message.
	 */
	private void scheduleHomeWork() {

		String selectedSubject = "";
		String selectedStandard = "";
		loading.setVisibility(View.VISIBLE);

		String selectedSection;
		try {
			// If any lookup throws (a list still null, or no selection), nothing is sent.
			selectedSection = section_id.get(spSection
					.getSelectedItemPosition());
			selectedSubject = subject_id.get(spSubject
					.getSelectedItemPosition());
			selectedStandard = standard_id.get(spStandard
					.getSelectedItemPosition());

		} catch (Exception e) {
			loading.setVisibility(View.GONE);
			MyFunctions.croutonAlert(getActivity(),
					"Please select standard, section and subject");
			return;
		}

		// The field shows MMM/dd/yyyy, the server expects yyyy-MM-dd
		SimpleDateFormat fromUser = new SimpleDateFormat("MMM/dd/yyyy",
				Locale.ENGLISH);
		// Stays empty when parsing fails, and then nothing is sent.
		String reformattedStr = "";
		try {
			Date d1 = fromUser.parse(etDate.getText().toString());

			// Reuses the same formatter for output, turning the parsed MMM/dd/yyyy text into
			// yyyy-MM-dd.
			fromUser.applyPattern("yyyy-MM-dd");
			reformattedStr = fromUser.format(d1);
		} catch (ParseException e) {
			e.printStackTrace();
			loading.setVisibility(View.GONE);
			MyFunctions.croutonAlert(getActivity(), "Please select a valid date");
			return;
		}

		Map<String, String> params = new HashMap<String, String>();
		// The user type, user and login ids come from shared preferences and fall back to "0" when
		// missing.
		params.put("user_type_id",
				MyFunctions.getSharedPrefs(getActivity(), "from_user_type_id",
						"0"));
		params.put("user_detail_id",
				MyFunctions.getSharedPrefs(getActivity(), "from_user_id", "0"));
		params.put("login_id",
				MyFunctions.getSharedPrefs(getActivity(), "login_id", "0"));
		params.put("date", reformattedStr);
		params.put("section_id", selectedSection);
		params.put("subject_id", selectedSubject);
		params.put("standard_id", selectedStandard);
		params.put("homework", etHomeworkDesc.getText().toString());

		MyFunctions.sop(params.toString());
		CustomJsonObjRequest obj = new CustomJsonObjRequest(Method.POST,
				getResources().getString(R.string.base_url)
						+ "add_new_homework.php", params,
				new Response.Listener<JSONObject>() {

					@Override
					public void onResponse(JSONObject json) {
						try {
							boolean success = json.getBoolean("success");
							String msg = json.getString("message");
							// Hidden here and again after the try, so the spinner clears whether
							// the JSON parses or not.
							loading.setVisibility(View.GONE);
							if (success) {
								new AlertDialog.Builder(getActivity())
										.setTitle("Success")
										.setMessage(
												"Homework allocated successfully to your students")
										.setPositiveButton("New Homework",
												new DialogInterface.OnClickListener() {
													public void onClick(
															DialogInterface dialog,
															int which) {
														dialog.dismiss();
														// Setting the radio button fires onCheckedChanged
														// only if "No Homework" was checked; the explicit
														// clear below covers the case where it was already
														// checked.
														rbNewHomework
																.setChecked(true);
														etHomeworkDesc
																.setText("");
													}
												})
										.setNegativeButton("Go Home",
												new DialogInterface.OnClickListener() {
													public void onClick(
															DialogInterface dialog,
															int which) {
														dialog.dismiss();
														getActivity()
																.onBackPressed();
													}
												})
										.setIcon(
												android.R.drawable.ic_dialog_alert)
										.show();

							} else {
								MyFunctions.croutonAlert(getActivity(), msg);
							}

						} catch (JSONException e) {
							e.printStackTrace();
							MyFunctions.toastShort(getActivity(),
									"Bad Response");

						}
						loading.setVisibility(View.GONE);
					}
				}, new Response.ErrorListener() {

					@Override
					public void onErrorResponse(VolleyError error) {
						error.printStackTrace();
						VolleyLog.d("volley", "Error: " + error.getMessage());
						MyFunctions.croutonAlert(getActivity(),
								MyFunctions.parseVolleyError(error));
						loading.setVisibility(View.GONE);
					}
				});
		// Keeps the submission out of the Volley cache; this request is added straight to the
		// request queue, unlike the GETs.
		obj.setShouldCache(false);
		obj.setRetryPolicy(new DefaultRetryPolicy(50000000,
				DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
				DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		AppController.getInstance().getRequestQueue().add(obj);

	}

	/**
	 * Static nested class: it reads the parent fragment's calendarDate for the minimum date.
	 */
	public static class SelectDateFragment extends DialogFragment implements
			DatePickerDialog.OnDateSetListener {

		@SuppressLint("NewApi")
		@Override
		public Dialog onCreateDialog(Bundle savedInstanceState) {
			// Opens on the last accepted date, or on today before any pick.
			int yy = year;
			int mm = month;
			int dd = day;
			DatePickerDialog d = new DatePickerDialog(getActivity(), this, yy,
					mm, dd);
			// getDatePicker and setMinDate exist only from API 11, so older devices get no minimum
			// date.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
				DatePicker dp = d.getDatePicker();
				dp.setMinDate(((NewHomework) getParentFragment()).calendarDate.getTimeInMillis());
			}
			return d;
		}

		public void onDateSet(DatePicker view, int yy, int mm, int dd) {

			// DatePicker months are zero-based; adding 1 gives 1 to 12 for the text parse and the
			// month name lookup.
			populateSetDate(yy, mm + 1, dd);
		}

		public void populateSetDate(int yy, int mm, int dd) {
			SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd",
					Locale.getDefault());
			try {
				// The parts are not zero-padded, e.g. month 3 and day 7 give "-3-7", which the
				// yyyy-MM-dd pattern still parses.
				Date seldate = dateFormat.parse(yy + "-" + mm + "-" + dd);
				Date today = new Date();

				MyFunctions.sop("Compare Result: " + seldate.compareTo(today));
				// seldate is midnight while today includes the current time, so picking today
				// compares below zero and is rejected; only later days pass.
				if (seldate.compareTo(today) > 0) {
					String[] months = { "Jan", "Feb", "Mar", "Apr", "May",
							"Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec" };
					// Index mm-1 picks the abbreviation, e.g. mm=3 gives "Mar"; the day is not
					// padded, so day 7 is written as "7".
					etDate.setText(months[mm - 1] + "/" + dd + "/" + yy);
					year = yy;
					// Stored back zero-based, so the next dialog opens on this date.
					month = mm - 1;
					day = dd;
				} else {
					MyFunctions.toastShort(getActivity(),
							"Please Select Future Date");
				}
			} catch (ParseException e) {
				e.printStackTrace();
			}

		}

	}

	/**
	 * Static picker that opens on the current date with no minimum and writes day-month-year with
	 * a 1-based month into etDate, then updates the shared year/month/day.
	 */
	public static class DatePickerFragment extends DialogFragment implements
			DatePickerDialog.OnDateSetListener {

		@SuppressLint("NewApi")
		@Override
		public Dialog onCreateDialog(Bundle savedInstanceState) {
			Calendar c = Calendar.getInstance();
			int year = c.get(Calendar.YEAR);
			int month = c.get(Calendar.MONTH);
			int day = c.get(Calendar.DAY_OF_MONTH);
			DatePickerDialog d = new DatePickerDialog(getActivity(), this,
					year, month, day);
			return d;
		}

		@Override
		public void onDateSet(DatePicker view, int loc_year, int loc_month,
				int loc_day) {
			etDate.setText(loc_day + "-" + (loc_month + 1) + "-" + loc_year);
			year = loc_year;
			month = loc_month;
			day = loc_day;
		}
	}

}
