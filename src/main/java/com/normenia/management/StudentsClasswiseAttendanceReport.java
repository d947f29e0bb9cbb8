/*
 * Shows per-class student attendance for one day in a list. The report comes from the server when
 * online, or from the Volley cache when offline. The first day comes from the "Date" argument.
 * Later days come from the date field, whose text watcher reloads on every change, so picking a
 * date in the nested dialog is what starts a new load. Both load paths rebuild relative_url from
 * the field's current text before use, and both end in parseJson, which replaces the list adapter
 * wholesale.
 */
package com.normenia.management;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.normenia.adapter.StudAttendenceReportAdapter;
import com.normenia.data.StudAttendanceReportData;
import com.normenia.global.AppController;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.futuristicschools.auromirra.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StudentsClasswiseAttendanceReport extends Fragment implements View.OnClickListener {
	@BindView(R.id.tvHeading) TextView tvHeading;
	@BindView(R.id.lvStaffs) ListView lvStaffs;
	@BindView(R.id.etDate) EditText etDate;
	@BindView(R.id.loading) ProgressBar loading;
	@BindView(R.id.tvEmpty) TextView tvEmpty;
	/**
	 * Report path plus date query; each load method rewrites it from the date field before using
	 * it.
	 */
	String relative_url;
	/**
	 * Holds the row being built inside parseJson's loop; it means nothing outside parsing.
	 */
	StudAttendanceReportData data;
	StudAttendenceReportAdapter adapter;
	ArrayList<StudAttendanceReportData> classes;
	/**
	 * Instance method, so it needs an existing fragment to call it, yet it returns a new one. The
	 * "Date" string must be in dd-MM-yyyy form, because onActivityCreated parses it with that
	 * pattern and has no fallback.
	 */
	public Fragment newInstance(String date) {
		Fragment f = new StudentsClasswiseAttendanceReport();
		Bundle bdl = new Bundle(1);
		bdl.putString("Date", date);
		f.setArguments(bdl);
		return f;
	}

	@Override
	public View onCreateView(LayoutInflater inflater,@Nullable ViewGroup container,@Nullable Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.report_list, container, false);
		ButterKnife.bind(this,v);
		return v;
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		tvHeading.setText("Students Attendance Report");
		classes = new ArrayList<>();
		etDate.setOnClickListener(this);
		// A missing argument bundle, or a date that does not match dd-MM-yyyy, throws here before
		// any view is filled.
		String date = getArguments().getString("Date");
		DateTimeFormatter formatter = DateTimeFormat.forPattern("dd-MM-yyyy").withLocale(Locale.getDefault());
		LocalDate localDate = formatter.parseLocalDate(date);

		// Day and month are ints, so leading zeros are dropped: a day of 05 in the argument shows
		// as 5.
		etDate.setText(localDate.getDayOfMonth()+"-"+localDate.getMonthOfYear()+"-"+localDate.getYear());


		// The first load happens here explicitly, because the text watcher is not attached yet;
		// the guard only skips an empty field.
		if(!etDate.getText().toString().equals("")){
			if(MyFunctions.isNetworkAvailable(getActivity()))
				loadFromServer();
			else
				loadFromCache();
		}

		// Attached after the initial setText, so that text does not start a second load. From here
		// on, every edit reloads the report, including each one the date picker makes.
		etDate.addTextChangedListener(new TextWatcher() {

			@Override 
			public void onTextChanged(CharSequence s, int start, int before, int count) { } 

			@Override 
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {  }

			@Override 
			public void afterTextChanged(Editable s) {
				if(MyFunctions.isNetworkAvailable(getActivity()))
					loadFromServer();
				else
					loadFromCache();
			} 
		}); 
		relative_url = "AttendanceClassReport.php?date="
				+MyFunctions.dateReverseFormatter(etDate.getText().toString().trim());
	}


	/**
	 * Offline path: looks up the cached response for the current date and passes it to parseJson.
	 * When nothing is cached the list is left as it was, and a NullPointerException while reading
	 * the entry becomes a short toast.
	 */
	private void loadFromCache() {
		relative_url = "AttendanceClassReport.php?date="
				+MyFunctions.dateReverseFormatter(etDate.getText().toString().trim());

		if(MyFunctions.chechVolleyCacheByUrl(getActivity(),relative_url)!=null)
		{
			JSONObject response;
			try {
				response = MyFunctions.getVolleyCacheEntryByUrl(getActivity(),getResources().getString(R.string.base_url)+relative_url);
				if (response == null)
					MyFunctions.toastShort(getActivity(), "No Data to Load");
				else
					parseJson(response);
			} catch (NullPointerException e) {
				MyFunctions.toastShort(getActivity(), "No Data to Load");
			}
		}
	}

	/**
	 * Turns a response shaped as success, message and a parameters array into list rows. message
	 * is read before success is tested, so a response without it goes to the JSONException branch
	 * even when success is true. Example: a parameters entry with section_id 3 and class "V-A"
	 * becomes one StudAttendanceReportData with id 3; its counts are kept as strings.
	 */
	private void parseJson(JSONObject json) {
		try {

			boolean success = json.getBoolean("success");
			String msg = json.getString("message");
			if(success){
				tvEmpty.setVisibility(View.GONE);
				JSONArray opParams = json.getJSONArray("parameters");
				classes = new ArrayList<StudAttendanceReportData>();
				for (int i = 0; i < opParams.length(); i++) {
					JSONObject obj = opParams.getJSONObject(i);
					data = new StudAttendanceReportData();
					data.setId(obj.getInt("section_id"));
					data.setClass_name(obj.getString("class"));
					data.setTotal_strength(obj.getString("total_strength"));
					data.setPresent(obj.getString("present"));
					data.setAbsent(obj.getString("absent"));
					data.setLeave(obj.getString("leave"));
					classes.add(data);
				}
				adapter = new StudAttendenceReportAdapter(getActivity(), classes);
				lvStaffs.setAdapter(adapter);

			}else{
				tvEmpty.setVisibility(View.VISIBLE);
				classes = new ArrayList<StudAttendanceReportData>();
				adapter = new StudAttendenceReportAdapter(getActivity(), classes);
				lvStaffs.setAdapter(adapter);
				if(!(msg.equals("null")))
					MyFunctions.croutonAlert(getActivity(), msg);
				else
					MyFunctions.croutonAlert(getActivity(), "No Standard data from server");
			}

		} catch (JSONException e) {
			MyFunctions.croutonAlert(getActivity(), "Bad Response From Server");
			e.printStackTrace();
		} catch (NullPointerException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Online path: shows the spinner, which both callbacks hide, and queues a GET on the app-wide
	 * Volley queue. setShouldCache(true) keeps the response in Volley's cache, which is the store
	 * loadFromCache reads.
	 */
	private void loadFromServer() {
		loading.setVisibility(View.VISIBLE);
		relative_url = "AttendanceClassReport.php?date="
				+MyFunctions.dateReverseFormatter(etDate.getText().toString().trim());
		MyFunctions.sop(relative_url);
		CustomJsonObjRequest obj=new CustomJsonObjRequest(Request.Method.GET,getResources().getString(R.string.base_url)+relative_url,null,
				new Response.Listener<JSONObject>() {

					@Override
					public void onResponse(JSONObject json) {
						loading.setVisibility(View.GONE);
						parseJson(json);
					} 
				}, new Response.ErrorListener() { 
					@Override 
					public void onErrorResponse(VolleyError error) { 
						loading.setVisibility(View.GONE);
						VolleyLog.d("volley", "Error: " + error.getMessage());
						MyFunctions.croutonAlert(getActivity(), "Could't Contact the Sever");
					} 
				}); 
		obj.setShouldCache(true);
		AppController.getInstance().addToRequestQueue(obj);
	}

	@Override
	public void onClick(View v) {
		// Only the date field opens the picker; other ids are ignored.
		switch (v.getId()) {
		case R.id.etDate:
			DatePickerFragment newFragment = new DatePickerFragment();
			newFragment.setTargetFragment(this, 0);
			newFragment.show(getFragmentManager(),"datePicker");
			break;

		default:
			break;
		}

	}

	/**
	 * Static nested class; onDateSet writes to the target fragment's etDate. The new text
	 * fires the watcher and reloads the report.
	 */
	public static class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener{

		@Override
		public Dialog onCreateDialog(Bundle savedInstanceState) {
			// Use the current date as the default date in the picker
			final Calendar c = Calendar.getInstance();
			int year = c.get(Calendar.YEAR);
			int month = c.get(Calendar.MONTH);
			int day = c.get(Calendar.DAY_OF_MONTH);

			// Create a new instance of DatePickerDialog and return it
			DatePickerDialog d = new DatePickerDialog(getActivity(), this, year, month, day);
			// getDatePicker exists only from Honeycomb on, so older devices get the dialog without
			// the limit on future dates.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {

				DatePicker dp = d.getDatePicker();
				// Caps the selection at today, so no future day can be requested.
				dp.setMaxDate(c.getTimeInMillis());
				dp.setCalendarViewShown(false);
			}
			return d;
		}

		@Override
		public void onDateSet(DatePicker view, int year, int month, int day) {
			// DatePicker months are zero-based: January arrives as 0 and is written as 1.
			populateSetDate(year, month+1, day); 
		} 

		private void populateSetDate(int year, int month, int day) { 
			// Writes day-month-year without padding, the same form onActivityCreated uses.
			((StudentsClasswiseAttendanceReport) getTargetFragment()).etDate.setText(day+"-"+month+"-"+year); 
		}  
	}
}
