/*
 * Lets a user pick a standard, then a section, then check students and send each of them one inbox
 * message with a chosen category. Each step is a Volley GET whose success handler fills the next
 * widget: the standards spinner's selection starts the sections request, and the section selection
 * starts the students request. A successful students load also fetches the message categories. Id
 * and description lists are kept in parallel and indexed by spinner position, so each id list must
 * be rebuilt together with its description list. The compose button gathers checked student ids
 * into sel_students_ids, which the dialog's Send action then posts with the message and category.
 */
package com.normenia.management;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.normenia.adapter.StudentsCheckboxAdapter;
import com.normenia.global.AppController;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.futuristicschools.auromirra.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SendInboxMessage extends Fragment implements Spinner.OnItemSelectedListener,View.OnClickListener{
	@BindView(R.id.spStandard) Spinner spStandard;
	@BindView(R.id.spSection) Spinner spSection;
	@BindView(R.id.lvStudents) ListView lvStudents;
    @BindView(R.id.llAllStudents) RelativeLayout llAllStudents;
    @BindView(R.id.cbCheckAll) CheckBox cbAllChecked;
    @BindView(R.id.loading) ProgressBar loading;
    @BindView(R.id.btComposeMessage) Button btComposeMessage;
	Spinner spTypes;
	/**
	 * Read from shared preferences in onActivityCreated. user_type_id "1" or "2" selects the
	 * school-wide endpoints; any other value selects the staff endpoints, which pass user_id as
	 * staff_id.
	 */
	String user_id,user_type_id;
	/**
	 * Parallel lists: index i of standard_id matches index i of standard_description, which is
	 * what the spinner shows, and the section lists pair up the same way.
	 */
	ArrayList<String> standard_id,standard_description,section_id,section_description;
	ArrayList<String> student_id,student_name;
	ArrayList<String> category_id,category_name;
	String standard_relative_url,section_relative_url;
	StudentsCheckboxAdapter adapter;
	/**
	 * Comma-separated ids of the checked students, rebuilt on each compose click and read by
	 * sendToServer when the dialog's Send is pressed.
	 */
	String sel_students_ids="";
	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.send_inbox_message,container,false);
		// Binding must run before onActivityCreated, which uses the bound views to attach
		// listeners.
		ButterKnife.bind(this,view);
		return view;
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		user_type_id = MyFunctions.getSharedPrefs(getActivity(),"from_user_type_id","");
		user_id = MyFunctions.getSharedPrefs(getActivity(),"from_user_id","");
		btComposeMessage.setOnClickListener(this);
		spStandard.setOnItemSelectedListener(this);
		spSection.setOnItemSelectedListener(this);
//		Add Ads footer with the listview
		MyFunctions.adsFooter(getActivity(),lvStudents);
		cbAllChecked.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checks or unchecks every row through the adapter built by the latest students
                // load; the field is read at click time, so the listener follows each new adapter.
                adapter.setAllChecked(isChecked);
            }
        });
		// Without a network nothing is requested, so the spinners stay empty and no later step
		// starts.
		if(MyFunctions.isNetworkAvailable(getActivity())) {
			loadAllStandardsFromServer();
		}
	}

	private void loadAllStandardsFromServer(){
		loading.setVisibility(View.VISIBLE);
		// Any other value, including an empty string, takes the staff branch; for example user_id
		// "15" gives StaffGetHandlingStandards.php?staff_id=15.
		if(user_type_id.equals("2") || user_type_id.equals("1")){
			standard_relative_url="getAllStandardsInSchool.php";
		}else{
			standard_relative_url="StaffGetHandlingStandards.php?staff_id="+user_id;
		}
		// The URL is the base_url string resource joined with the relative path. The success
		// listener hides the loading indicator after the response is handled, and the error
		// listener alerts and then hides it as well.
		CustomJsonObjRequest obj= new CustomJsonObjRequest(Request.Method.GET, getResources().getString(R.string.base_url)+standard_relative_url , null,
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
				MyFunctions.croutonAlert(getActivity(),"Could't Contact the Sever");
				loading.setVisibility(View.GONE);
			}
		});
		obj.setShouldCache(true);
		AppController.getInstance().addToRequestQueue(obj);
	}

	/**
	 * Rebuilds both standard lists from the parameters array and installs the descriptions as the
	 * spinner's adapter. On success=false it alerts with the server message, or with a fixed text
	 * when message is the JSON null, which getString returns as the string "null".
	 */
	private void setStdDataToSpinner(JSONObject response){
		standard_description=new ArrayList<>();
		standard_id=new ArrayList<>();
		try {
			boolean success= response.getBoolean("success");
			String msg = response.getString("message");
			if(success){
				JSONArray messages = response.getJSONArray("parameters");
				for(int i=0;i<messages.length();i++){
					JSONObject obj = messages.getJSONObject(i);
					standard_id.add(obj.getString("standard_id"));
					standard_description.add(obj.getString("standard_description"));
				}
				// Installing the adapter lets the spinner select its first item, which reaches
				// onItemSelected and starts the sections request for that standard.
				spStandard.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item,standard_description ));
			}else{
				if(!msg.equals("null"))
					MyFunctions.croutonAlert(getActivity(),msg);
				else
					MyFunctions.croutonAlert(getActivity(),"No Standard data from server");
			}
		} catch (JSONException e) {
			MyFunctions.croutonAlert(getActivity(),"Bad Response From Server");
			e.printStackTrace();
		} catch (NullPointerException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		// Both spinners share this listener, so the parent's id decides which level to load next;
		// position is unused because the load methods read each spinner's selected position
		// themselves.
		switch (parent.getId()){
			case R.id.spStandard:
				loadSectionDetailsFromServer();
				break;
			case R.id.spSection:
				loadStudentsList();
				break;
		}
	}

	private void loadSectionDetailsFromServer(){
		loading.setVisibility(View.VISIBLE);
		if(user_type_id.equals("2") || user_type_id.equals("1")){
			// standard_id is indexed with the spinner's current position, which relies on it
			// matching standard_description's order; for position 2, the third stored id goes into
			// the query.
			section_relative_url="getAllSectionByStandardId.php?standard_id="+standard_id.get(spStandard.getSelectedItemPosition());
		}else{
			section_relative_url="StaffGetHandlingSectionByStd.php?standard_id="+standard_id.get(spStandard.getSelectedItemPosition())+"&staff_id="+user_id;
		}
		CustomJsonObjRequest obj= new CustomJsonObjRequest(Request.Method.GET, getResources().getString(R.string.base_url)+section_relative_url , null,
				new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject response) {
						MyFunctions.sop(response.toString());
						setSectionDataToSpinner(response);
						loading.setVisibility(View.GONE);
					}
				}, new Response.ErrorListener() {

			@Override
			public void onErrorResponse(VolleyError error) {
				VolleyLog.d("volley", "Error: " + error.getMessage());
				MyFunctions.croutonAlert(getActivity(),"Could't Contact the Sever");
				loading.setVisibility(View.GONE);
			}
		});
		obj.setShouldCache(true);
		AppController.getInstance().addToRequestQueue(obj);
	}

	private void setSectionDataToSpinner(JSONObject response){
		section_description=new ArrayList<>();
		section_id=new ArrayList<>();
		try {
			boolean success= response.getBoolean("success");
			String msg = response.getString("message");
			if(success){
				JSONArray messages = response.getJSONArray("parameters");
				for(int i=0;i<messages.length();i++){
					JSONObject obj = messages.getJSONObject(i);
					section_id.add(obj.getString("section_id"));
					section_description.add(obj.getString("section_description"));
				}
				spSection.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item,section_description ));
			}else{
				if(!msg.equals("null"))
					MyFunctions.croutonAlert(getActivity(),msg);
				else
					MyFunctions.croutonAlert(getActivity(),"No data from server");
				// On failure the spinner gets an adapter over the now-empty list, so sections of
				// the previously chosen standard are no longer shown.
				spSection.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item,section_description ));
			}
		} catch (JSONException e) {
			MyFunctions.croutonAlert(getActivity(),"Bad Response From Server");
			e.printStackTrace();
		} catch (NullPointerException e) {
			e.printStackTrace();
		}
	}

	private void loadStudentsList(){
		loading.setVisibility(View.VISIBLE);
		// The section id comes from section_id at the spinner's selected position, so section_id
		// must already hold the list the spinner shows.
		CustomJsonObjRequest obj= new CustomJsonObjRequest(Request.Method.GET, getResources().getString(R.string.base_url)+"listStudents.php?section_id="+section_id.get(spSection.getSelectedItemPosition()) , null,
				new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject response) {
						MyFunctions.sop(response.toString());
						setStudentsToListview(response);
						loading.setVisibility(View.GONE);
					}
				}, new Response.ErrorListener() {

			@Override
			public void onErrorResponse(VolleyError error) {
				VolleyLog.d("volley", "Error: " + error.getMessage());
				MyFunctions.croutonAlert(getActivity(),"Could't Contact the Sever");
				loading.setVisibility(View.GONE);
			}
		});
		obj.setShouldCache(true);
		AppController.getInstance().addToRequestQueue(obj);
	}

	private void setStudentsToListview(JSONObject response){
		student_id=new ArrayList<>();
		student_name=new ArrayList<>();
		try {
			boolean success= response.getBoolean("success");
			String msg = response.getString("message");
			if(success){
				JSONArray messages = response.getJSONArray("parameters");
//				Show the allStudents Relative layout and Compose Message Button
				llAllStudents.setVisibility(View.VISIBLE);
				btComposeMessage.setVisibility(View.VISIBLE);
				for(int i=0;i<messages.length();i++){
					JSONObject obj = messages.getJSONObject(i);
					student_id.add(obj.getString("student_id"));
					student_name.add(obj.getString("first_name"));
				}
				// The adapter receives names and ids in the same order, and onClick later reads
				// its check states by that same index i.
				adapter = new StudentsCheckboxAdapter(getActivity(),student_name,student_id);
				lvStudents.setFastScrollEnabled(true);
				lvStudents.setAdapter(adapter);
				// Categories are fetched again after every successful students load, and
				// category_id and category_name are replaced each time.
				loadCategoriesFromServer();
			}else{
				if(!msg.equals("null"))
					MyFunctions.croutonAlert(getActivity(),msg);
				else
					MyFunctions.croutonAlert(getActivity(),"No Standard data from server");
			}
		} catch (JSONException e) {
			MyFunctions.croutonAlert(getActivity(),"Bad Response From Server");
			e.printStackTrace();
		} catch (NullPointerException e) {
			e.printStackTrace();
		}
	}

	/**
	 * This request does not show or hide the loading indicator; the students handler hides it
	 * right after queuing this request.
	 */
	private void loadCategoriesFromServer(){
		CustomJsonObjRequest obj= new CustomJsonObjRequest(Request.Method.GET, getResources().getString(R.string.base_url)+"listAllMessageCategories.php" , null,
				new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject response) {
						MyFunctions.sop(response.toString());
						initializeList(response);
					}
				}, new Response.ErrorListener() {

			@Override
			public void onErrorResponse(VolleyError error) {
				VolleyLog.d("volley", "Error: " + error.getMessage());
				MyFunctions.croutonAlert(getActivity(),"Could't Contact the Sever");
			}
		});
		obj.setShouldCache(true);
		AppController.getInstance().addToRequestQueue(obj);
	}

	/**
	 * Only fills category_id and category_name; nothing is displayed until showAlertDialog builds
	 * the dialog spinner from category_name.
	 */
	private void initializeList(JSONObject response){
		category_id=new ArrayList<>();
		category_name=new ArrayList<>();
		try {
			boolean success= response.getBoolean("success");
			String msg = response.getString("message");
			if(success){
				JSONArray messages = response.getJSONArray("parameters");
				for(int i=0;i<messages.length();i++) {
					JSONObject obj = messages.getJSONObject(i);
					category_id.add(obj.getString("category_id"));
					category_name.add(obj.getString("category_name"));
				}
			}else{
				if(!msg.equals("null"))
					MyFunctions.croutonAlert(getActivity(),msg);
				else
					MyFunctions.croutonAlert(getActivity(),"No data from server");
			}
		} catch (JSONException e) {
			MyFunctions.croutonAlert(getActivity(),"Bad Response From Server");
			e.printStackTrace();
		} catch (NullPointerException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()){
			case R.id.btComposeMessage:
				sel_students_ids="";
				// Walks every student row and appends the id of each checked one, followed by a
				// comma. With ids "4", "9" and "12" and rows 0 and 2 checked, the result is
				// "4,12,", trailing comma included.
				for(int i=0;i< student_name.size();i++){
					if(adapter.mCheckStates.get(i)){
						sel_students_ids+=student_id.get(i)+",";
					}
				}
				// An empty string means no row was checked, so the dialog is not opened.
				if(sel_students_ids.equals("")){
					MyFunctions.toastShort(getActivity(),"No Students selected. Please select a student");
				}else{
					showAlertDialog();
				}
				break;
		}
	}

	private void showAlertDialog(){
		AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
		final View dialoglayout = getActivity().getLayoutInflater().inflate(R.layout.inbox_dialog, null);
		// spTypes is reassigned for every dialog, so the Send handler reads the spinner of the
		// dialog that was clicked.
		spTypes  = (Spinner) dialoglayout.findViewById(R.id.spTypes);
		// The spinner is left without an adapter when no categories loaded; the Send handler then
		// sends nothing.
		if(category_name!=null && category_name.size()>0) {
			spTypes.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, category_name));
		}
		alert.setView(dialoglayout);
		alert.setPositiveButton("Send", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
				EditText et = (EditText)dialoglayout.findViewById(R.id.etMessage);
				// A message that is empty after trimming is not rejected and is still sent.
				String message = et.getText().toString().trim();
				// With no adapter the spinner reports -1 as its position, and this guard catches
				// that before category_name.get would fail.
				if(category_name==null || spTypes.getSelectedItemPosition()<0){
					MyFunctions.toastShort(getActivity(),"No message category available");
					dialog.cancel();
					return;
				}
				// The category is sent by name, not by category_id.
				String category = category_name.get(spTypes.getSelectedItemPosition());
				dialog.cancel();
				sendToServer(message,category);
			}
		});
		alert.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
				dialog.cancel();
			}
		});
		alert.show();
	}

	/**
	 * Posts the message, the category name and the comma-separated student ids from the last
	 * compose click. The reply's message field is shown as a toast whatever its success value.
	 */
	private void sendToServer(String message,String category){
		loading.setVisibility(View.VISIBLE);
		Map<String, String> params = new HashMap<>();
		params.put("message", message);
		params.put("message_category_name", category);
		params.put("student_ids", sel_students_ids);
		MyFunctions.sop(params.toString());
		CustomJsonObjRequest obj= new CustomJsonObjRequest(Request.Method.POST, getResources().getString(R.string.base_url) + "sendInboxMessage.php", params,
				new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject response) {
						MyFunctions.sop(response.toString());
						loading.setVisibility(View.GONE);
						try {

							String msg = response.getString("message");
							MyFunctions.toastShort(getActivity(), msg);
						} catch (JSONException e) {
							MyFunctions.croutonAlert(getActivity(),"Bad Response From Server");
							e.printStackTrace();
						} catch (NullPointerException e) {
							e.printStackTrace();
						}
					}
				}, new Response.ErrorListener() {

			@Override
			public void onErrorResponse(VolleyError error) {
				VolleyLog.d("volley", "Error: " + error.getMessage());
				MyFunctions.croutonAlert(getActivity(),"Could't Contact the Sever");
				loading.setVisibility(View.GONE);
			}
		});
		obj.setShouldCache(true);
		AppController.getInstance().addToRequestQueue(obj);
	}
}
