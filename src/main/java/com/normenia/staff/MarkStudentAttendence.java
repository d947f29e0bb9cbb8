/*
 * Lets staff choose one of their standards and sections and a date, load that class's forenoon and
 * afternoon attendance, and post the edited marks back. onActivityCreated loads the standards,
 * from the server or, when offline, from the Volley cache. A standard selection then fetches its
 * sections, and a section selection or the Go button fetches the student list. The save menu item
 * turns that list into comma-separated id strings and posts them. State shared across the
 * callbacks: parallel id/description lists indexed by spinner position, attendanceList (also held
 * by the adapter), and the static etDate text, which both the requests and the nested date picker
 * use. Every date change goes through checkHoliday, which may show a dialog that blocks the
 * screen.
 */
package com.normenia.staff;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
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
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.normenia.adapter.MarkAttendanceAdapter;
import com.normenia.data.AttendanceData;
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

@TargetApi(11)
@SuppressLint("NewApi")
public class MarkStudentAttendence extends Fragment implements View.OnClickListener,AdapterView.OnItemSelectedListener {
	/**
	 * Made visible when each request starts and hidden again in that request's response or error
	 * handler.
	 */
	@BindView(R.id.loading) ProgressBar loading;
	/** Student Absent details **/
	@BindView(R.id.lvAbsenteesList) ListView lvAbsenteesList;
	@BindView(R.id.ivGo) Button ivGo;
	@BindView(R.id.tvClassNameAttendance) TextView tvClassNameAttendance;
	/** SECTION and STANDARD Details **/
	@BindView(R.id.spStandard) Spinner spStandard;
	@BindView(R.id.spSection) Spinner spSection;
	/**
	 * Parallel lists rebuilt by setStdDataToSpinner: the spinner shows the descriptions, and the
	 * id is read back by the selected position, so both lists must keep the same length and order.
	 */
	ArrayList<String> standard_id, standard_description;
	/**
	 * Same pairing for sections. These are null until the first section response arrives, which is
	 * why the lookups in getAbsenteesList and getAttendanceDetailsFromServer sit in a try block
	 * with "0" as the fallback.
	 */
	ArrayList<String> section_id, section_description;
	/** Calender DatePicker EditText and calender lists **/
	@BindView(R.id.imbtDatePicker) ImageButton imbtDatePicker;
	/**
	 * Static so the nested DatePickerFragment can write to it. It holds the date as day-month-year
	 * without zero padding, the reverse of the order sent to checkHoliday.
	 */
	static EditText etDate;
	/**
	 * month comes straight from Calendar and is zero-based, so every formatted date adds 1 to it.
	 */
	private int year,month,day;
	/**
	 * Read in onActivityCreated and used both in the standard and section URLs and as part of the
	 * cache lookup key.
	 */
	String staffId;
	MarkAttendanceAdapter myAdapter;
	/**
	 * Built from the server response and handed to the adapter. getAbsenteesList reads the
	 * forenoon and afternoon values from these same objects at save time, so whatever they hold
	 * then is what gets posted.
	 */
	ArrayList<AttendanceData> attendanceList;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Without this, onCreateOptionsMenu is never called and the save item does not appear.
		setHasOptionsMenu(true);
		View view=inflater.inflate(R.layout.staff_mark_attendance, container, false);
		// Fills the @Bind fields from the inflated view; onActivityCreated depends on this having
		// run first.
		ButterKnife.bind(this,view);
		return view;
	}
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		imbtDatePicker.setOnClickListener(this);
		// Looked up through the activity rather than the fragment's own view, and must be set
		// before the setText call below.
		etDate=(EditText)getActivity().findViewById(R.id.etSelDate);
		etDate.setOnClickListener(this);
		staffId=MyFunctions.getSharedPrefs(getActivity(),"from_user_id","19");
		ivGo.setOnClickListener(this);
		// Online, the list is fetched (and cached); offline, the previously cached response for
		// the same URL is parsed instead.
		if(MyFunctions.isNetworkAvailable(getActivity()))
			loadInchargeStandardsFromServer();
		else
			loadInchargeStandardsFromCache();
		// Android normally reports the first item as selected once a spinner gets an adapter. That
		// is what chains standard → sections → attendance loads without any user action.
		spSection.setOnItemSelectedListener(this);
		spStandard.setOnItemSelectedListener(this);
		final Calendar c = Calendar.getInstance();
		year  = c.get(Calendar.YEAR);
		month = c.get(Calendar.MONTH);
		day   = c.get(Calendar.DAY_OF_MONTH);
		etDate.setText(new StringBuilder().append(day)
                .append("-").append(month + 1)
                .append("-").append(year));
		// checkHoliday expects year-month-day order, unlike the day-month-year text shown in
		// etDate.
		checkHoliday(year+"-"+(month + 1)+"-"+day);
		//attendance list header
		LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View header = inflater.inflate(R.layout.header_attendance_view_staff, null,false);
		// Added before any adapter is set, which older ListView versions require; the header also
		// counts as list position 0.
		lvAbsenteesList.addHeaderView(header);
	}
	/**
	 * The dialog is chosen by substring matches on the server message, so both the server's
	 * success flag and its exact wording decide what happens. A false flag or any other message
	 * shows nothing and leaves the date accepted.
	 */
	public void checkHoliday(String date){
		MyFunctions.sop(getResources().getString(R.string.base_url)+"checkHoliday.php?date="+date);		
		CustomJsonObjRequest obj=new CustomJsonObjRequest(Request.Method.GET, getResources().getString(R.string.base_url)+"checkHoliday.php?date="+date, null, new Response.Listener<JSONObject>() {
			@Override
			public void onResponse(JSONObject json) {
				MyFunctions.sop(json.toString());
				try {
					
					boolean success=json.getBoolean("success");
					String msg=json.getString("message");
					if(success){					
						if(msg.contains("Attendance already entered for")){
								// Not cancelable, so the user must choose. "Edit" only dismisses,
								// leaving the existing attendance on screen to be changed and
								// saved again.
								new AlertDialog.Builder(getActivity()).setTitle("Attendeance Available Already").setMessage(msg).setPositiveButton("Edit", new DialogInterface.OnClickListener() {
									@Override
									public void onClick(final DialogInterface dialog, final int which) {								
										dialog.dismiss();
									}
								}).setNegativeButton("Change Date", new android.content.DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog, int which) {
										dialog.dismiss();
										// A date picked here runs onDateSet, which calls
										// checkHoliday again, so these dialogs repeat until an
										// accepted date or Go Back.
										DialogFragment newFragment = new DatePickerFragment();
										newFragment.setTargetFragment(MarkStudentAttendence.this, 0);
										newFragment.show(getFragmentManager(), "datePicker");									
									}
								}).setNeutralButton("Go Back", new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog, int which) {									
										dialog.dismiss();
										getActivity().onBackPressed();
									}
								}).setIcon(android.R.drawable.ic_dialog_alert).setCancelable(false).show();
							}
						else if(msg.contains("Selected Date is a Holiday")){
							// Unlike the already-entered case, there is no button to stay on the
							// chosen date.
							new AlertDialog.Builder(getActivity()).setTitle("RESTRICTED").setMessage(msg).setNegativeButton("Change Date", new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									dialog.dismiss();
									DialogFragment newFragment = new DatePickerFragment();
									newFragment.setTargetFragment(MarkStudentAttendence.this, 0);
									newFragment.show(getFragmentManager(), "datePicker");									
								}
							}).setNeutralButton("Go Back", new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {									
									dialog.dismiss();
									getActivity().onBackPressed();
								}
							}).setIcon(android.R.drawable.ic_dialog_alert).setCancelable(false).show();
							}							
						}
					} catch (JSONException e) {
					MyFunctions.croutonAlert(getActivity(),"Bad Response From Server");
					e.printStackTrace();
				}
				catch (NullPointerException e) {
					e.printStackTrace();	
				}
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				VolleyLog.d("volley", "Error: " + error.getMessage());
			}
		});
		// Stored in the Volley cache; whether later identical requests are answered from it
		// depends on Volley and the response headers.
		obj.setShouldCache(true);
		AppController.getInstance().addToRequestQueue(obj);
	}
	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);
		inflater.inflate(R.menu.mark_attendence, menu);
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) {
		case R.id.menu_save:
			// Saving always asks for confirmation first; nothing is posted until "Yes, Please".
			new AlertDialog.Builder(getActivity())
			.setTitle("Save Attendance")
			.setMessage("Are you sure you want to save the class attendance")
			.setPositiveButton("Yes, Please", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					// A save needs a loaded, non-empty list and an adapter; otherwise only the
					// failure toast is shown.
					if(attendanceList!= null && attendanceList.size()>0 && myAdapter!=null && attendanceList.size()>0) {						
						getAbsenteesList();						
					}
					else
						MyFunctions.toastShort(getActivity(), "Failed to update Attendecne");
				}
			})
			.setNegativeButton("No, Thanks", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
				}
			})
			.setIcon(android.R.drawable.ic_dialog_alert)
			.show();
			break;
		default:
			break;
		}
		// Returns the superclass result even for the save item, so the selection is not reported
		// as consumed here.
		return super.onOptionsItemSelected(item);
	}
	/**
	 * Each student lands in exactly one of the present or absent lists per half-day, and every
	 * entry gets a trailing comma. Example: student 7 with forenoon "1" and student 9 with
	 * forenoon "0" give fn_present "7," fn_absent "9," and fn_leave_type "1,".
	 */
	private void getAbsenteesList() {
		String an_absentees="";
		String fn_adsentees="";
		String fn_presentees="";
		String an_presentees="";
		String fn_leave_type="";
		String an_leave_type="";
		for(int i=0;i<attendanceList.size();i++){
			// Only "1" counts as present. For an absentee, "0" appends leave type "1" and "2"
			// appends "2". Any other value adds the student to absentees without a leave-type
			// entry.
			if(attendanceList.get(i).getForenoon().equals("1"))
			fn_presentees+=	attendanceList.get(i).getStudent_id()+",";
			else{
				fn_adsentees+=attendanceList.get(i).getStudent_id()+",";
				if(attendanceList.get(i).getForenoon().equals("0"))
					fn_leave_type+="1,";
				else if(attendanceList.get(i).getForenoon().equals("2"))
					fn_leave_type+="2,";
			}
			// Afternoon is evaluated independently of forenoon, so a student can be present in one
			// half and absent in the other.
			if(attendanceList.get(i).getAfternoon().equals("1"))
				an_presentees+=	attendanceList.get(i).getStudent_id()+",";
				else{
					an_absentees+=attendanceList.get(i).getStudent_id()+",";
					if(attendanceList.get(i).getAfternoon().equals("0"))
						an_leave_type+="1,";
					else if(attendanceList.get(i).getAfternoon().equals("2"))
						an_leave_type+="2,";
				}
		}
	loading.setVisibility(View.VISIBLE);
	// Falls back to "0" if section_id is still null or the position is out of range, such as -1
	// for an empty spinner.
	String selectedSection="0";try{selectedSection=section_id.get(spSection.getSelectedItemPosition());}catch(Exception e){}
	Map<String, String> params = new HashMap<String, String>();  
     // The three identity values come from shared preferences, each defaulting to "0".
     params.put("login_id",MyFunctions.getSharedPrefs(getActivity(),"login_id","0"));  
     params.put("user_type_id",MyFunctions.getSharedPrefs(getActivity(),"from_user_type_id","0"));  
     params.put("user_detail_id",MyFunctions.getSharedPrefs(getActivity(),"from_user_id","0"));
     params.put("fn_absent",fn_adsentees);
     params.put("an_absent",an_absentees);
     params.put("fn_present", fn_presentees);
     params.put("an_present", an_presentees);
     params.put("forenoon_leave_type", fn_leave_type);
     params.put("afternoon_leave_type", an_leave_type);
     // The displayed day-month-year text is passed through MyFunctions.dateReverseFormatter before
     // being sent.
     params.put("date",MyFunctions.dateReverseFormatter(etDate.getText().toString().trim()));
     params.put("section_id",selectedSection);
	MyFunctions.sop(getResources().getString(R.string.base_url)+"mark_attendance.php");
	MyFunctions.sop(params.toString());
	CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.POST, getResources().getString(R.string.base_url)+"mark_attendance.php", params, 
    			new Response.Listener<JSONObject>() { 
	        @Override 
	        public void onResponse(JSONObject json) { 
	        try {	        	
		        	boolean success=json.getBoolean("success");
		        	String msg=json.getString("message");
		        	// Hidden here and again after the try block, so the JSONException path also
		        	// clears the progress bar.
		        	loading.setVisibility(View.GONE);
		        	if(success){
		        		// Not cancelable; confirming leaves the screen through onBackPressed.
		        		new AlertDialog.Builder(getActivity()).setTitle("Success").setMessage(msg)
		        		 .setCancelable(false)
					     .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
					         public void onClick(DialogInterface dialog,
					         int id) {
					        	getActivity().onBackPressed();
					         }
					     })
					     
					     .setIcon(android.R.drawable.ic_dialog_alert).show();
		        		}
		        	else			    	
			    		MyFunctions.croutonAlert(getActivity(),msg);			    	
			    } catch (JSONException e) { 
		        e.printStackTrace(); 
		        MyFunctions.toastShort(getActivity(),"Bad Response");
			    }
	        // Repeats the hide for the path where parsing threw.
	        loading.setVisibility(View.GONE);
	    } 
	}, new Response.ErrorListener() { 
	    @Override 
	    public void onErrorResponse(VolleyError error) { 
	        VolleyLog.d("volley", "Error: " + error.getMessage()); 
	       MyFunctions.croutonAlert(getActivity(), MyFunctions.parseVolleyError(error));
	       loading.setVisibility(View.GONE);
	    } 
	}); 
	// Adding request to request queue 
	obj.setShouldCache(false);
	// The first argument is the initial timeout in milliseconds: 50000000 ms is about 13.9 hours,
	// so a slow save waits rather than timing out. Retry count and backoff stay at Volley's
	// defaults.
	obj.setRetryPolicy(new DefaultRetryPolicy(50000000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
	AppController.getInstance().getRequestQueue().add(obj); 
	}

	/**
	 * This method will get the content of Volley Cache by "getVolleyCacheEntryByUrl" 
	 * method and set it to the content of Standard spinner
	 */
	private void loadInchargeStandardsFromCache() {
		// The cached response is read only when this check returns non-null. A
		// NullPointerException while reading is turned into the "No Data to Load" toast, and a
		// null check result shows nothing.
		if(MyFunctions.chechVolleyCacheByUrl(getActivity(), "StaffGetInchargeStandards.php?staff_id="+staffId)!=null){
			try
			{setStdDataToSpinner(MyFunctions.getVolleyCacheEntryByUrl(getActivity(), getResources().getString(R.string.base_url)+"StaffGetInchargeStandards.php?staff_id="+staffId));}
			catch(NullPointerException e){
		MyFunctions.toastShort(getActivity(), "No Data to Load");
			}
		}
	}
	/**
	 * Server and cache responses go through the same setStdDataToSpinner, so both must share the
	 * success/message/parameters shape.
	 */
	private void loadInchargeStandardsFromServer() {
	loading.setVisibility(View.VISIBLE);
	CustomJsonObjRequest obj = new CustomJsonObjRequest(com.android.volley.Request.Method.GET, getResources().getString(R.string.base_url)+"StaffGetInchargeStandards.php?staff_id="+staffId, null, new Response.Listener<JSONObject>() {
    	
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
            MyFunctions.croutonAlert(getActivity(), "Could't Contact the Server");
            loading.setVisibility(View.GONE);
        }
    });
 
    // Adding request to request queue
    obj.setShouldCache(true);
    AppController.getInstance().addToRequestQueue(obj);
	}
	/**
	 * Replaces both lists on every call. With success and an empty "parameters" array, the spinner
	 * gets an empty adapter and no section request follows. A failure message equal to the literal
	 * string "null" is replaced by a fixed text.
	 */
	private void setStdDataToSpinner(JSONObject json) {
		standard_description=new ArrayList<String>();
		standard_id=new ArrayList<String>();
		try {
			boolean success=json.getBoolean("success");
			String msg=json.getString("message");
			if(success){
				JSONArray opParams=json.getJSONArray("parameters");
				for(int i=0;i<opParams.length();i++){
					JSONObject obj=opParams.getJSONObject(i);
					standard_id.add(obj.getString("standard_id"));
					standard_description.add(obj.getString("standard_description"));
				}
				spStandard.setAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, standard_description));
				}else if(!msg.equals("null"))
			MyFunctions.croutonAlert(getActivity(),msg);
			else
				MyFunctions.croutonAlert(getActivity(),"No Standard data from server");
		} catch (JSONException e) {
			MyFunctions.croutonAlert(getActivity(),"Bad Response From Server");
			e.printStackTrace();
		}
		catch (NullPointerException e) {
			e.printStackTrace();	
		}
	}
	@Override
	public void onClick(View v) {
	// The image button and the date field both open the picker; Go reloads the list for the
	// current section and date.
	switch(v.getId()){
	case R.id.imbtDatePicker:
	case R.id.etSelDate:
		DialogFragment newFragment = new DatePickerFragment();
		newFragment.setTargetFragment(MarkStudentAttendence.this, 0);
		newFragment.show(getFragmentManager(), "datePicker");
		break;
	case R.id.ivGo:
		getAttendanceDetailsFromServer();
		break;
		default: break;
		}
	}
	private void loadSectionDetailsFromServer() {
	loading.setVisibility(View.VISIBLE);
	
	// The standard id is taken at the spinner's selected position from the parallel list filled by
	// setStdDataToSpinner.
	CustomJsonObjRequest obj = new CustomJsonObjRequest(com.android.volley.Request.Method.GET, getResources().getString(R.string.base_url)+"StaffGetInchargeSectionByStd.php?staff_id="+staffId+"&standard_id="+standard_id.get(spStandard.getSelectedItemPosition()), null, new Response.Listener<JSONObject>() {
    	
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
            MyFunctions.croutonAlert(getActivity(), "Could't Contact the Server");
            loading.setVisibility(View.GONE);
        }
    });
 
    // Adding request to request queue
    obj.setShouldCache(true);
    AppController.getInstance().addToRequestQueue(obj);
	}		
	/**
	 * Mirrors setStdDataToSpinner for sections. Setting the adapter normally triggers the section
	 * selection that loads attendance.
	 */
	private void setSectionDataToSpinner(JSONObject json) {
		section_description=new ArrayList<String>();
		section_id=new ArrayList<String>();
		try {
			boolean success=json.getBoolean("success");
			String msg=json.getString("message");
			if(success){
				JSONArray opParams=json.getJSONArray("parameters");
				for(int i=0;i<opParams.length();i++){
					JSONObject obj=opParams.getJSONObject(i);
					section_id.add(obj.getString("section_id"));
					section_description.add(obj.getString("section_description"));
				}
				spSection.setAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, section_description));
				// Reads both spinners' current text right after the adapter is set. With no
				// sections, getSelectedItem gives null, and the resulting NullPointerException is
				// caught and logged, leaving the title unchanged.
				tvClassNameAttendance.setText("Attendance List for ["+spStandard.getSelectedItem().toString()+"-"+spSection.getSelectedItem().toString()+"]");
				}	
			else if(!msg.equals("null"))
				MyFunctions.croutonAlert(getActivity(),msg);
			else
				MyFunctions.croutonAlert(getActivity(),"No data from server");
		} catch (JSONException e) {
			MyFunctions.croutonAlert(getActivity(),"Bad Response From Server");
			e.printStackTrace();
		}
		catch (NullPointerException e) {
			e.printStackTrace();	
		}
	}
	/**
	 * This method will send the selected Section and Date and get the StudentList needed to enter the Attendance
	 **/
	private void getAttendanceDetailsFromServer() {
	loading.setVisibility(View.VISIBLE);
	// Same "0" section fallback as at save time, so Go before any section has loaded requests
	// section "0".
	String selectedSection="0";try{selectedSection=section_id.get(spSection.getSelectedItemPosition());}catch(Exception e){}
	// Both values are sent as URL query parameters, with the date converted by
	// dateReverseFormatter.
	String url=getResources().getString(R.string.base_url)+"StaffGetStudentAttendanceDetails.php?section_id="+selectedSection+"&date="+MyFunctions.dateReverseFormatter(etDate.getText().toString().trim());
	MyFunctions.sop(url);
	CustomJsonObjRequest obj = new CustomJsonObjRequest(com.android.volley.Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
    	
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
            MyFunctions.croutonAlert(getActivity(), "Could't Contact the Server");
            loading.setVisibility(View.GONE);
        }
    });
 
    // Adding request to request queue
    obj.setShouldCache(true);
    AppController.getInstance().addToRequestQueue(obj);
	}
	/**
	 * attendanceList and the adapter are replaced only on success. After a failed reload, the
	 * previously loaded list stays and is what a save would post.
	 */
	private void setDataToAttendanceListView(JSONObject json) {
		try {
			boolean success=json.getBoolean("success");
			String msg=json.getString("message");
			if(success){
				JSONArray opParams=json.getJSONArray("parameters");
				attendanceList = new ArrayList<AttendanceData>();
				for(int i=0;i<opParams.length();i++){
					JSONObject obj=opParams.getJSONObject(i);
					AttendanceData data=new AttendanceData();
					data.setStudent_id(obj.getString("student_id"));
					data.setFirst_name(obj.getString("first_name"));
					data.setForenoon(obj.getString("forenoon"));
					data.setAfternoon(obj.getString("afternoon"));
					attendanceList.add(data);
				}
				myAdapter = new MarkAttendanceAdapter(getActivity(),attendanceList);			    
				lvAbsenteesList.setAdapter(myAdapter);				
				}
			else if(!msg.equals("null"))
				MyFunctions.croutonAlert(getActivity(),msg);
			else
				MyFunctions.croutonAlert(getActivity(),"No Attendance Details found");
		} catch (JSONException e) {
			MyFunctions.croutonAlert(getActivity(),"Bad Response From Server");
			e.printStackTrace();
		}
		catch (NullPointerException e) {
			e.printStackTrace();	
		}
	}
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		// Dispatches on spinner id: a standard selection loads its sections, whose adapter then
		// triggers a section selection and an attendance load, so one standard change leads to two
		// requests.
		switch(parent.getId()){
		case R.id.spStandard:
			loadSectionDetailsFromServer();
			break;
		case R.id.spSection:
			getAttendanceDetailsFromServer();
			break;
		default:break;
		}
	}
	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
	/**
	 * Static (as androidx shows only static fragments); onDateSet calls checkHoliday on the
	 * fragment that showed it, its target fragment.
	 */
	public static class DatePickerFragment extends
	DialogFragment implements DatePickerDialog.OnDateSetListener {

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {

	// Use the current date as the default date in the picker
		final Calendar c = Calendar.getInstance();
		int yy = c.get(Calendar.YEAR);
		int mm = c.get(Calendar.MONTH);
		int dd = c.get(Calendar.DAY_OF_MONTH);

		// Create a new instance of DatePickerDialog and return it
		DatePickerDialog d = new DatePickerDialog(getActivity(), this, yy, mm, dd);
		// setMaxDate needs the getDatePicker call guarded here; capping at the current instant
		// keeps future days unselectable in the picker.
		if(Build.VERSION.SDK_INT>Build.VERSION_CODES.GINGERBREAD_MR1){
		DatePicker dp = d.getDatePicker();
		dp.setMaxDate(c.getTimeInMillis());
		}
		return d;
	}

	public void onDateSet(DatePicker view, int yy, int mm, int dd) {
		// DatePicker months are zero-based, hence the +1. checkHoliday runs even when
		// populateSetDate rejects the date.
		populateSetDate(yy, mm+1, dd);
		((MarkStudentAttendence) getTargetFragment()).getAttendanceDetailsFromServer();
		((MarkStudentAttendence) getTargetFragment()).checkHoliday(yy+"-"+(mm + 1)+"-"+dd);
		}
	// month is already 1-based here
	private void populateSetDate(int year, int month, int day) {
	// Parses the unpadded values, for example year-3-5, as midnight of that day.
	SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
	try {
		Date seldate = dateFormat.parse(year+"-"+month+"-"+day);
	    Date today=new Date();
	    // Compares midnight of the chosen day with the current instant, so today passes (its
	    // midnight is earlier than now) while any later day shows the toast and leaves etDate
	    // unchanged.
	    if(seldate.compareTo(today)<0)
	    etDate.setText(day + "-" + month + "-" + year);
	    else
	    	MyFunctions.toastShort(getActivity(), "You cannot select a Future Date for Attendance");
	} catch (ParseException e) {
		// A parse failure leaves etDate unchanged and shows the exception text as a toast.
		MyFunctions.toastShort(getActivity(), e.toString());
		e.printStackTrace();
	}
	}
	
	}
}
