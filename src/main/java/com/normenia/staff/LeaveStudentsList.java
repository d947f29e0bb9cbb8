/*
 * Lets a staff member pick a standard, a section and a date, then lists the students on leave for
 * that choice. Standards are fetched from the server, or read from the Volley cache when offline,
 * and fill spStandard. Picking a standard fetches its sections into spSection. Picking a section,
 * or pressing Go, posts staff, standard, section and date and fills the list with LeaveObj rows
 * through a LeaveAdapter. The static etDate field is shared with the nested DatePickerFragment,
 * which writes the chosen past date into it.
 */
package com.normenia.staff;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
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
import com.normenia.adapter.LeaveAdapter;
import com.normenia.data.LeaveObj;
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

@SuppressLint("NewApi")
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class LeaveStudentsList extends Fragment implements OnClickListener,OnItemSelectedListener
{
	@BindView(R.id.imbtDatePicker) ImageButton imbtDatePicker;
	/**
	 * Static so the static nested DatePickerFragment can write to it without a reference to this
	 * fragment. It is found in the activity's layout, not in this fragment's view, and is cleared
	 * in onDestroyView.
	 */
	static EditText etDate;
	private int month;
	private int year;
	private int day;
	@BindView(R.id.lvAbsenteesList) ListView lvAbsenteesList;
	@BindView(R.id.spStandard) Spinner spStandard;
	@BindView(R.id.spSection) Spinner spSection;
	@BindView(R.id.tvClassNameAttendance) TextView tvClassNameAttendance;
	@BindView(R.id.ivGo) Button ivGo;
	/**
	 * Each id list runs parallel to its description list: index i of standard_id belongs to the
	 * spinner entry at position i of standard_description, and likewise for sections.
	 */
	ArrayList<String> standard_description;
	ArrayList<String> standard_id;
	ArrayList<String> section_description;
	ArrayList<String> section_id;
	@BindView(R.id.loading) ProgressBar loading;
	String staffId;
	LeaveAdapter adapter;
	ArrayList<LeaveObj> leaves;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) 
	{
		setHasOptionsMenu(true);
		View view = inflater.inflate(R.layout.staff_mark_attendance, container, false);	    
		// Fills the @BindView fields through the generated binder; onActivityCreated relies on
		// them being set.
		ButterKnife.bind(this,view);
		return view;
	}

	@Override
	public void onDestroyView()
	{
		super.onDestroyView();
		// Clears the static reference so it does not outlive this fragment's view and the activity
		// that owns the field.
		etDate = null;
	}

	@Override
	@SuppressLint("InflateParams")
	public void onActivityCreated(Bundle savedInstanceState) 
	{
		super.onActivityCreated(savedInstanceState);
		
		imbtDatePicker.setOnClickListener(this);
		etDate = (EditText) getActivity().findViewById(R.id.etSelDate);
		etDate.setOnClickListener(this);
		
		// Read from shared preferences under from_user_id, with the fallback shown;
		// getAttendanceDetailsFromServer reads the same key again with a fallback of "0".
		staffId = MyFunctions.getSharedPrefs(getActivity(),"from_user_id","19");
		ivGo.setOnClickListener(this);
		
		if(MyFunctions.isNetworkAvailable(getActivity()))
			loadInchargeStandardsFromServer();
		else
			loadInchargeStandardsFromCache();
		// Setting a standard adapter makes the spinner report its first item, so onItemSelected
		// chains from standards to sections and then to the leave list.
		spSection.setOnItemSelectedListener(this);
		spStandard.setOnItemSelectedListener(this);
		
//		SET THE DATE PICKER TO CURRENT DATE
		final Calendar c = Calendar.getInstance();
        year	=	c.get(Calendar.YEAR);
        month	=	c.get(Calendar.MONTH);
        day	=	c.get(Calendar.DAY_OF_MONTH);
        // Calendar.MONTH is zero-based, so month index 2 is written as 3, giving day-3-year
        // without zero padding; populateSetDate writes the same layout.
        etDate.setText(day + "-" + (month + 1) + "-" + year);
		
		LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View header = inflater.inflate(R.layout.header_attendance_view_staff, null, false);
		// Added before setDataToAttendanceListView ever sets an adapter, and kept across later
		// adapter replacements.
		lvAbsenteesList.addHeaderView(header);
	}

	private void loadInchargeStandardsFromCache() 
	{
	    // The existence check takes this relative path, while the entry is then read with base_url
	    // prepended.
	    String urlString = "StaffGetInchargeStandards.php?staff_id="+staffId;
	    if(MyFunctions.chechVolleyCacheByUrl(getActivity(), urlString) != null)
	    {
	    	try
	    	{
	    		setStdDataToSpinner(MyFunctions.getVolleyCacheEntryByUrl(getActivity(), getResources().getString(R.string.base_url)+urlString));
	    	}
	    	catch (NullPointerException e)
	    	{
	    		MyFunctions.toastShort(getActivity(),"No Data to Load");
	    	}
	    }
    }

	private void loadInchargeStandardsFromServer() 
	{
	    loading.setVisibility(View.VISIBLE);
	    // The GET response goes to setStdDataToSpinner. Caching it lets a later offline start use
	    // loadInchargeStandardsFromCache.
	    CustomJsonObjRequest obj = new CustomJsonObjRequest(Method.GET,getResources().getString(R.string.base_url)+"StaffGetInchargeStandards.php?staff_id="+staffId, null,new Response.Listener<JSONObject>() 
	    {
	        @Override
	        public void onResponse(JSONObject json) 
	        {
	        	MyFunctions.sop(json.toString());
	            setStdDataToSpinner(json);
	            loading.setVisibility(View.GONE);
	        }
	    }, new Response.ErrorListener() 
	    {
	        @Override
	        public void onErrorResponse(VolleyError error) 
	        {
	            VolleyLog.d("volley", "Error: " + error.getMessage());
	            MyFunctions.croutonAlert(getActivity(),"Could't Contact the Server");
	            loading.setVisibility(View.GONE);
	        }
	    });
	    obj.setShouldCache(true);
	    AppController.getInstance().addToRequestQueue(obj);
    }

	/**
	 * Rebuilds both standard lists from scratch so a reload replaces the entries instead of
	 * appending. With success true, each element of parameters supplies one id and one
	 * description. Otherwise the server message is shown.
	 */
	private void setStdDataToSpinner(JSONObject json) 
	{
		standard_description = new ArrayList<String>();
		standard_id = new ArrayList<String>();
	    try 
	    {
	        Boolean success = json.getBoolean("success");
	        String msg = json.getString("message");
			
			if(success)
			{
				JSONArray opParams = json.getJSONArray("parameters");

				for(int i=0;i<opParams.length();i++)
				{
					JSONObject obj =  opParams.getJSONObject(i);
					standard_id.add(obj.getString("standard_id"));
					standard_description.add(obj.getString("standard_description"));
				}
				spStandard.setAdapter(new ArrayAdapter<String>(getActivity(),android.R.layout.simple_spinner_item, standard_description));
			}
			else
			{
				// org.json's getString renders a JSON null as the text "null", so that text is
				// replaced by a fixed alert.
				if(!msg.equals("null"))
					MyFunctions.croutonAlert(getActivity(),msg);
				else
					MyFunctions.croutonAlert(getActivity(), "No Standard data from server");
			}
		}
		catch (JSONException e)
		{
			MyFunctions.croutonAlert(getActivity(),"Bad Response From Server");
			e.printStackTrace();
		}
	    catch (NullPointerException e)
	    {
			e.printStackTrace();
		}
    }

	@Override
	public void onClick(View v) 
	{
		switch (v.getId()) 
		{
		// The date button and the date field both open the same picker.
		case R.id.imbtDatePicker:
		case R.id.etSelDate:
			DatePickerFragment newFragment = new DatePickerFragment();
	    	newFragment.show(getFragmentManager(), "datePicker");
			break;
		case R.id.ivGo:
			getAttendanceDetailsFromServer();
			break;

		default:
			break;
		} 
	}
	
	private void loadSectionDetailsFromServer() 
	{
	    loading.setVisibility(View.VISIBLE);
	    CustomJsonObjRequest obj = new CustomJsonObjRequest(Method.GET,getResources().getString(R.string.base_url)+
	    		"StaffGetInchargeSectionByStd.php?staff_id="+staffId+"&standard_id="+standard_id.get(spStandard.getSelectedItemPosition()), null,new Response.Listener<JSONObject>() 
	    {
	        @Override
	        public void onResponse(JSONObject json) 
	        {
	        	MyFunctions.sop(json.toString());
	            setSectionDataToSpinner(json);
	            loading.setVisibility(View.GONE);
	        }
	    }, new Response.ErrorListener() 
	    {
	        @Override
	        public void onErrorResponse(VolleyError error) 
	        {
	            VolleyLog.d("volley", "Error: " + error.getMessage());
	            MyFunctions.croutonAlert(getActivity(),"Could't Contact the Server");
	            loading.setVisibility(View.GONE);
	        }
	    });
	    obj.setShouldCache(true);
	    AppController.getInstance().addToRequestQueue(obj);
    }

	/**
	 * Handles the response the same way as setStdDataToSpinner, then titles the list with the
	 * selected standard and the first section. With an empty parameters array, getSelectedItem
	 * returns null and the NullPointerException handler below absorbs it.
	 */
	private void setSectionDataToSpinner(JSONObject json) 
	{
		section_description = new ArrayList<String>();
		section_id = new ArrayList<String>();
	    try 
	    {
	        Boolean success = json.getBoolean("success");
	        String msg = json.getString("message");
			
			if(success)
			{
				JSONArray opParams = json.getJSONArray("parameters");

				for(int i=0;i<opParams.length();i++)
				{
					JSONObject obj =  opParams.getJSONObject(i);
					section_id.add(obj.getString("section_id"));
					section_description.add(obj.getString("section_description"));
				}
				spSection.setAdapter(new ArrayAdapter<String>(getActivity(),android.R.layout.simple_spinner_item, section_description));
				tvClassNameAttendance.setText("Leave Students List for ["+spStandard.getSelectedItem().toString()+"-"+spSection.getSelectedItem().toString()+"]");
			}
			else
			{
				if(!msg.equals("null"))
					MyFunctions.croutonAlert(getActivity(),msg);
				else
					MyFunctions.croutonAlert(getActivity(), "No data from server");
			}
		}
		catch (JSONException e)
		{
			MyFunctions.croutonAlert(getActivity(),"Bad Response From Server");
			e.printStackTrace();
		}
	    catch (NullPointerException e)
	    {
			e.printStackTrace();
		}
    }

	private void getAttendanceDetailsFromServer() 
	{
		loading.setVisibility(View.VISIBLE);
		// Both ids default to "0". The section is read first, so a missing list or a position of
		// -1 (nothing selected) on either read leaves both ids at "0".
		String selectedStandard = "0",selectedSection = "0";
		try 
		{
			selectedSection = section_id.get(spSection.getSelectedItemPosition());
			selectedStandard = standard_id.get(spStandard.getSelectedItemPosition());
		} 
		catch (Exception e1)
		{
			selectedSection = "0";
		}
		Map<String, String> params = new HashMap<String, String>();
        params.put("staff_id", MyFunctions.getSharedPrefs(getActivity(),"from_user_id","0"));
        params.put("standard_id", selectedStandard);
        params.put("section_id", selectedSection);
        // Sends the field's day-month-year text through MyFunctions.dateReverseFormatter before
        // posting.
        params.put("date", MyFunctions.dateReverseFormatter(etDate.getText().toString().trim()));
        
		CustomJsonObjRequest obj = new CustomJsonObjRequest(Method.POST,getResources().getString(R.string.base_url)+
	    		"getLeaveStudentsList.php", params,new Response.Listener<JSONObject>() 
	    {
	        @Override
	        public void onResponse(JSONObject json) 
	        {
	        	setDataToAttendanceListView(json);
	            loading.setVisibility(View.GONE);
	        }
	    }, new Response.ErrorListener() 
	    {
	        @Override
	        public void onErrorResponse(VolleyError error) 
	        {
	            VolleyLog.d("volley", "Error: " + error.getMessage());
	            MyFunctions.croutonAlert(getActivity(),"Could't Contact the Server");
	            loading.setVisibility(View.GONE);
	        }
	    });
	    obj.setShouldCache(true);
	    AppController.getInstance().addToRequestQueue(obj);
    }

	/**
	 * Each parameters element becomes one LeaveObj, whose name comes from first_name. On failure
	 * the previous adapter and rows stay on screen.
	 */
	private void setDataToAttendanceListView(JSONObject json) 
	{
	    try 
	    {
	        Boolean success = json.getBoolean("success");
	        String msg = json.getString("message");
			
			if(success)
			{
				JSONArray opParams = json.getJSONArray("parameters");
				leaves = new ArrayList<LeaveObj>();
				for(int i=0;i<opParams.length();i++)
				{
					JSONObject obj =  opParams.getJSONObject(i);
					LeaveObj data = new LeaveObj();
					data.setStudent_id(obj.getString("student_id"));
					data.setStudent_name(obj.getString("first_name"));
					data.setReason(obj.getString("reason"));
					data.setDate_of_application(obj.getString("date_of_application"));

					leaves.add(data); 
				}
				// A new adapter replaces the old one on every successful response; the header view
				// stays in place.
				adapter = new LeaveAdapter(getActivity(), leaves);
				lvAbsenteesList.setAdapter(adapter);
			}
			else
			{
				if(!msg.equals("null"))
					MyFunctions.croutonAlert(getActivity(),msg);
				else
					MyFunctions.croutonAlert(getActivity(), "No Leave Details found");
			}
		}
		catch (JSONException e)
		{
			MyFunctions.croutonAlert(getActivity(),"Bad Response From Server");
			e.printStackTrace();
		}
	    catch (NullPointerException e)
	    {
			e.printStackTrace();
		}
    }

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,long id) 
	{
		// A standard change reloads sections. A section change loads the leave list, which also
		// happens after every section reload.
		switch (parent.getId()) 
		{
		case R.id.spStandard:
			loadSectionDetailsFromServer();
			break;
		case R.id.spSection:
			getAttendanceDetailsFromServer();
			break;

		default:
			break;
		}
    }

	@Override
	public void onNothingSelected(AdapterView<?> parent) 
	{
		
	}

//	DATE PICKER HANDLING BEGIN
	
	public static class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener 
    {
    	@Override
        public Dialog onCreateDialog(Bundle savedInstanceState) 
        {
            // Use the current date as the default date in the picker
            final Calendar c = Calendar.getInstance();
            // The dialog always opens on today, whatever etDate currently holds.
            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH);
            int day = c.get(Calendar.DAY_OF_MONTH);

            
            // Create a new instance of DatePickerDialog and return it
            DatePickerDialog d = new DatePickerDialog(getActivity(), this, year, month, day);
            return d;
        }

		@Override
		public void onDateSet(DatePicker view, int year, int month, int day) 
		{
			// DatePicker months are zero-based, so 1 is added before the date is parsed.
			populateSetDate(year, month+1, day);
		}
    	
		// month is 1-based here
		private void populateSetDate(int year, int month, int day) 
		{
			final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
			try 
			{
				// Parsing accepts unpadded numbers, so year-3-5 yields midnight at the start of
				// that day.
				final Date seldate = dateFormat.parse(year+"-"+month+"-"+day);
				
				final Date today = new Date();
				
				// The selected day's midnight is compared with the current instant, so today
				// passes (its midnight is already past) and tomorrow is rejected.
				if(seldate.compareTo(today) < 0)
					etDate.setText(day + "-" + month + "-" + year);
				else
					MyFunctions.toastShort(getActivity(), "You cannot select a Future Date for Attendance");
			} 
			catch (ParseException e) 
			{
				MyFunctions.toastShort(getActivity(), e.toString());
				e.printStackTrace();
			}
			
		}
    }
	
//	DATE PICKER HANDLING END
}
