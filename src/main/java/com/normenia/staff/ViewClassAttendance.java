/*
 * A staff screen for checking a class's forenoon and afternoon attendance for a chosen standard,
 * section and date. Startup loads the standards into spStandard, from the server or from the
 * Volley cache. Choosing a standard fetches its sections, and choosing a section fetches
 * attendance for the date in etDate; ivGo repeats that last request. The id and description lists
 * run in parallel to the spinner and list positions. Tapping a student row saves that student's id
 * in shared prefs and opens MonthlyStudentAttendance, while btMarkAttendance opens
 * MarkStudentAttendence.
 */
package com.normenia.staff;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request.Method;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.normenia.adapter.ViewAttendanceAdapter;
import com.normenia.global.AppController;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.futuristicschools.auromirra.R;

import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ViewClassAttendance extends Fragment implements
		View.OnClickListener, AdapterView.OnItemSelectedListener,
		AdapterView.OnItemClickListener {

	/**
	 * Today's date as read in onActivityCreated; month is Calendar's zero-based value.
	 */
	private int year;
	private int month;
	private int day;

	@BindView(R.id.imbtDatePicker)
	ImageButton imbtDatePicker;
	/**
	 * Static so that the static nested DatePickerFragment can write the chosen date into it. It is
	 * found in the activity's view tree, not in this fragment's layout.
	 */
	static EditText etDate;
	@BindView(R.id.lvAbsenteesList)
	ListView lvAbsenteesList;

	@BindView(R.id.spStandard)
	Spinner spStandard;
	@BindView(R.id.spSection)
	Spinner spSection;

	@BindView(R.id.tvClassNameAttendance)
	TextView tvClassNameAttendance;

	@BindView(R.id.ivGo)
	Button ivGo;

	@BindView(R.id.btMarkAttendance)
	Button btMarkAttendance;

	@BindView(R.id.loading)
	ProgressBar loading;
	@BindView(R.id.tvEmpty)
	TextView tvEmpty;

	/**
	 * standard_description and standard_id are filled in the same loop, so spinner position i maps
	 * to standard_id.get(i). The section lists follow the same rule.
	 */
	ArrayList<String> standard_description;
	ArrayList<String> standard_id;
	ArrayList<String> section_description;
	ArrayList<String> section_id;

	/**
	 * Parallel per-student lists that are rebuilt on each attendance response; student_id is
	 * indexed by row position minus the header count.
	 */
	ArrayList<String> student_names, student_id, forenoon_attendance,
			afternoon_attendance;

	ViewAttendanceAdapter myAdapter;

	String staffId;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater
				.inflate(R.layout.staff_viewclassattendance, container, false);
		// Fills the @BindView fields, which onActivityCreated relies on being non-null.
		ButterKnife.bind(this, view);

		return view;
	}

	@SuppressLint("InflateParams")
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		imbtDatePicker.setOnClickListener(this);
		etDate = (EditText) getActivity().findViewById(R.id.etDate);
		etDate.setFocusable(false);

		// The staff id defaults to an empty string and is sent in both the standards URL and the
		// sections URL.
		staffId = MyFunctions.getSharedPrefs(getActivity(), "from_user_id", "");

		// The mark-attendance button is shown only when the stored user type id is exactly "3".
		if (MyFunctions.getSharedPrefs(getActivity(), "from_user_type_id", "")
				.equals("3"))
			btMarkAttendance.setVisibility(View.VISIBLE);
		else
			btMarkAttendance.setVisibility(View.GONE);
		lvAbsenteesList.setOnItemClickListener(this);
		ivGo.setOnClickListener(this);
		if (MyFunctions.isNetworkAvailable(getActivity()))
			loadInchargeStandardsFromServer();
		else
			loadInchargeStandardsFromCache();

		// Once a standards adapter is in place, a selection on spStandard runs the sections
		// request, and a selection on spSection runs the attendance request.
		spSection.setOnItemSelectedListener(this);
		spStandard.setOnItemSelectedListener(this);
		
		btMarkAttendance.setOnClickListener(this);

		// Get the current date
		final Calendar c = Calendar.getInstance();
		year = c.get(Calendar.YEAR);
		month = c.get(Calendar.MONTH);
		day = c.get(Calendar.DAY_OF_MONTH);
		// Shown as day-month-year with no zero padding, and month is incremented because Calendar
		// months start at 0 (month 2 is shown as 3).
		etDate.setText(day + "-" + (month + 1) + "-" + year);

		// add header/footer for listview

		LayoutInflater inflaterJ = (LayoutInflater) getActivity()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		View header = inflaterJ.inflate(R.layout.header_attendance_view_staff,
				null, false);
		// The header becomes list position 0, which is why onItemClick subtracts
		// getHeaderViewsCount before indexing student_id.
		lvAbsenteesList.addHeaderView(header);
		
		View viewF = inflaterJ.inflate(R.layout.footer_dummy, null, false);
		lvAbsenteesList.addFooterView(viewF);
	}

	private void loadInchargeStandardsFromCache() {
		// When no cached entry exists nothing is loaded and the spinners stay empty; a
		// NullPointerException while reading the cache shows a toast instead.
		if (MyFunctions.chechVolleyCacheByUrl(getActivity(),
				"getAllStandardsInSchool.php?staff_id=" + staffId) != null) {
			try {
				setStdDataToSpinner(MyFunctions.getVolleyCacheEntryByUrl(
						getActivity(), getResources().getString(R.string.base_url)
								+ "getAllStandardsInSchool.php?staff_id="
								+ staffId));
			} catch (NullPointerException e) {
				MyFunctions.toastShort(getActivity(), "No Data to Load");
			}
		}
	}

	private void loadInchargeStandardsFromServer() {
		// The progress bar stays visible until one of the two listeners hides it.
		loading.setVisibility(View.VISIBLE);
		CustomJsonObjRequest obj = new CustomJsonObjRequest(
				Method.GET,
				getResources().getString(R.string.base_url)
						+ "getAllStandardsInSchool.php?staff_id=" + staffId,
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
						MyFunctions.croutonAlert(getActivity(),
								"Could't Contact the Sever");
						loading.setVisibility(View.GONE);
					}
				});
		// Caching the response is what lets the offline path in loadInchargeStandardsFromCache
		// find the standards later.
		obj.setShouldCache(true);
		AppController.getInstance().addToRequestQueue(obj);
	}

	private void setStdDataToSpinner(JSONObject json) {
		// Both lists are replaced before parsing, so entries from any earlier response never mix
		// with the new ones.
		standard_description = new ArrayList<String>();
		standard_id = new ArrayList<String>();

		try {
			boolean success = json.getBoolean("success");
			String msg = json.getString("message");

			if (success) {
				JSONArray opParams = json.getJSONArray("parameters");
				for (int i = 0; i < opParams.length(); i++) {
					JSONObject obj = opParams.getJSONObject(i);
					standard_id.add(obj.getString("standard_id"));
					standard_description.add(obj
							.getString("standard_description"));
				}

				ArrayAdapter<String> adapter = new ArrayAdapter<String>(
						getActivity(), android.R.layout.simple_spinner_item,
						standard_description);
				spStandard.setAdapter(adapter);

			} else {
				// org.json returns the text "null" for a JSON null message, so that case falls
				// back to a fixed alert.
				if (!msg.equals("null"))
					MyFunctions.croutonAlert(getActivity(), msg);
				else
					MyFunctions.croutonAlert(getActivity(),
							"No Standard data from server");
			}
		} catch (JSONException e) {
			MyFunctions.croutonAlert(getActivity(), "Bad Response From Server");
			e.printStackTrace();
		} catch (NullPointerException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.imbtDatePicker:
			DialogFragment newFragment = new DatePickerFragment();
			// The dialog only updates etDate; the attendance list is not refetched until Go is
			// pressed or the section changes.
			newFragment.show(getFragmentManager(), "datePicker");
			break;
		case R.id.ivGo:
			getAttendanceDetailsFromServer();
			break;
		case R.id.btMarkAttendance:
			FragmentManager fm = getFragmentManager();
			FragmentTransaction ft = fm.beginTransaction();
			MarkStudentAttendence markFragment = new MarkStudentAttendence();
			// Replacing the container and adding to the back stack lets Back return to this
			// screen.
			ft.replace(R.id.container_second, markFragment);
			ft.addToBackStack("StudentLogin");
			ft.commit();
			break;
		default:
			break;
		}

	}

	private void loadSectionDetailsFromServer() {
		loading.setVisibility(View.VISIBLE);
		CustomJsonObjRequest obj = new CustomJsonObjRequest(
				Method.GET,
				getResources().getString(R.string.base_url)
						+ "getAllSectionByStandardId.php?staff_id=" + staffId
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
						MyFunctions.croutonAlert(getActivity(),
								"Could't Contact the Sever");
						loading.setVisibility(View.GONE);
					}
				});
		obj.setShouldCache(true);
		AppController.getInstance().addToRequestQueue(obj);

	}

	private void setSectionDataToSpinner(JSONObject json) {
		section_description = new ArrayList<String>();
		section_id = new ArrayList<String>();

		try {
			boolean success = json.getBoolean("success");
			String msg = json.getString("message");

			if (success) {
				JSONArray opParams = json.getJSONArray("parameters");
				for (int i = 0; i < opParams.length(); i++) {
					JSONObject obj = opParams.getJSONObject(i);
					section_id.add(obj.getString("section_id"));
					section_description.add(obj
							.getString("section_description"));
				}

				ArrayAdapter<String> adapter = new ArrayAdapter<String>(
						getActivity(), android.R.layout.simple_spinner_item,
						section_description);
				spSection.setAdapter(adapter);

				// With zero sections getSelectedItem returns null, and the resulting
				// NullPointerException is caught below, so the title is left unchanged.
				tvClassNameAttendance.setText("Attendance List for ["
						+ spStandard.getSelectedItem().toString() + "-"
						+ spSection.getSelectedItem().toString() + "]");

			} else {
				if (!msg.equals("null"))
					MyFunctions.croutonAlert(getActivity(), msg);
				else
					MyFunctions.croutonAlert(getActivity(),
							"No data from server");
			}
		} catch (JSONException e) {
			MyFunctions.croutonAlert(getActivity(), "Bad Response From Server");
			e.printStackTrace();
		} catch (NullPointerException e) {
			e.printStackTrace();
		}
	}

	private void getAttendanceDetailsFromServer() {
		loading.setVisibility(View.VISIBLE);
		// The fallback "0" is sent when section_id is still null or no section is selected
		// (position -1); the empty catch swallows those cases.
		String selectedSection = "0";
		try {
			selectedSection = section_id.get(spSection
					.getSelectedItemPosition());
		} catch (Exception e) {
		}

		// Logs the same URL that the request below sends; the date is passed through
		// dateReverseFormatter before it goes into the query.
		MyFunctions
				.sop(getResources().getString(R.string.base_url)
						+ "StaffViewStudentAttendanceDetails.php?section_id="
						+ selectedSection
						+ "&date="
						+  MyFunctions.dateReverseFormatter( etDate.getText().toString().trim()));

		CustomJsonObjRequest obj = new CustomJsonObjRequest(
				Method.GET,
				getResources().getString(R.string.base_url)
						+ "StaffViewStudentAttendanceDetails.php?section_id="
						+ selectedSection + "&date="
						+ MyFunctions.dateReverseFormatter(etDate.getText().toString().trim()),
				null, new Response.Listener<JSONObject>() {

					@Override
					public void onResponse(JSONObject json) {
						MyFunctions.sop(json.toString());
						setDataToAttendanceListView(json);
						loading.setVisibility(View.GONE);
					}
				}, new Response.ErrorListener() {

					@Override
					public void onErrorResponse(VolleyError error) {
						VolleyLog.d("volley", "Error: " + error.getMessage());
						MyFunctions.croutonAlert(getActivity(),
								"Could't Contact the Sever");
						loading.setVisibility(View.GONE);
					}
				});
		obj.setShouldCache(true);
		AppController.getInstance().addToRequestQueue(obj);

	}

	private void setDataToAttendanceListView(JSONObject json) {
		try {
			boolean success = json.getBoolean("success");
			if (success) {
				JSONArray opParams = json.getJSONArray("parameters");
				student_names = new ArrayList<String>();
				student_id = new ArrayList<String>();
				forenoon_attendance = new ArrayList<String>();
				afternoon_attendance = new ArrayList<String>();
				// The empty label is hidden as soon as the server reports success, even before any
				// rows are parsed.
				tvEmpty.setVisibility(View.GONE);
				for (int i = 0; i < opParams.length(); i++) {
					JSONObject obj = opParams.getJSONObject(i);
					student_names.add(obj.getString("first_name"));
					forenoon_attendance.add(obj.getString("forenoon"));
					afternoon_attendance.add(obj.getString("afternoon"));
					student_id.add(obj.getString("student_id"));
				}
				// An empty successful result replaces the previous adapter with an empty one, so
				// no rows from the last query stay shown.
				myAdapter = new ViewAttendanceAdapter(getActivity(),
						student_names, forenoon_attendance,
						afternoon_attendance);
				lvAbsenteesList.setAdapter(myAdapter);

			} else {
				// An unsuccessful response is treated as no attendance: the lists and adapter are
				// reset to empty and tvEmpty is shown.
				student_names = new ArrayList<String>();
				student_id = new ArrayList<String>();
				forenoon_attendance = new ArrayList<String>();
				afternoon_attendance = new ArrayList<String>();
				myAdapter = new ViewAttendanceAdapter(getActivity(),
						student_names, forenoon_attendance,
						afternoon_attendance);
				lvAbsenteesList.setAdapter(myAdapter);
				tvEmpty.setVisibility(View.VISIBLE);
			}
		} catch (JSONException e) {
			MyFunctions.croutonAlert(getActivity(), "Bad Response From Server");
			e.printStackTrace();
		} catch (NullPointerException e) {
			e.printStackTrace();
		}

	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {

		// Both spinners share this listener, so the parent's id decides which request runs.
		switch (parent.getId()) {
		case R.id.spStandard:
			loadSectionDetailsFromServer();
			break;
		case R.id.spSection:
			tvClassNameAttendance.setText("Attendance List for ["
					+ spStandard.getSelectedItem().toString() + "-"
					+ spSection.getSelectedItem().toString() + "]");
			// The request uses whatever date etDate currently holds.
			getAttendanceDetailsFromServer();
			break;
		default:
			break;
		}

	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Dropping the static reference keeps the destroyed view from outliving this fragment.
		etDate = null;
	}

	/**
	 * A static nested dialog that needs no outer instance and reaches the screen only through the
	 * static etDate.
	 */
	public static class DatePickerFragment extends DialogFragment implements
			DatePickerDialog.OnDateSetListener {

		/**
		 * The picker always opens on today's date, not on the date already shown in etDate.
		 */
		@Override
		public Dialog onCreateDialog(Bundle savedInstanceState) {
			// Use the current date as the default date in the picker
			final Calendar c = Calendar.getInstance();
			int year = c.get(Calendar.YEAR);
			int month = c.get(Calendar.MONTH);
			int day = c.get(Calendar.DAY_OF_MONTH);

			// Create a new instance of DatePickerDialog and return it
			return new DatePickerDialog(getActivity(), this, year, month, day);
		}

		@Override
		public void onDateSet(DatePicker view, int year, int month, int day) {
			// Do something with the date chosen by the user
			etDate.setText(day + "-" + (month + 1) + "-" + year);
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// list positions include the header row
		int index = position - lvAbsenteesList.getHeaderViewsCount();
		if (student_id == null || index < 0 || index >= student_id.size())
			return;

		// The chosen student's id is passed through shared prefs rather than fragment arguments.
		MyFunctions.setSharedPrefs(getActivity(), "selectedStudentForDetails",
				student_id.get(index));
		FragmentManager fm = getFragmentManager();
		FragmentTransaction ft = fm.beginTransaction();
		MonthlyStudentAttendance monthlyFragment = new MonthlyStudentAttendance();
		// Unlike the mark-attendance path this adds rather than replaces, so this fragment stays
		// in the container underneath.
		ft.add(R.id.container_second, monthlyFragment);
		ft.addToBackStack("StudentLogin");
		ft.commit();
	}

}
