/*
 * Lets staff pick a standard, section, exam and subject from four chained spinners, then loads
 * each student's mark for that choice and posts edited marks back. Each spinner's options come
 * from a GET request whose response fills a pair of parallel lists of ids and labels. Selecting an
 * entry in one spinner requests the next, so control runs from standard to section to exams and
 * subjects, and then to the student list. Request ids are read from those lists by spinner
 * position, so each list and its spinner's adapter must stay in step. User types "1" and "2" get
 * school-wide endpoints, while other types send the stored staff id.
 */
package com.normenia.staff;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.normenia.adapter.ClassTestMarkEntryAdapter;
import com.normenia.data.ClassTestData;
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

/**
 * The fragment implements the listener interfaces itself, so a single onItemSelected serves all
 * four spinners by switching on the parent view's id.
 */
public class MarkEntryList extends Fragment implements AdapterView.OnItemSelectedListener, AdapterView.OnItemClickListener, View.OnClickListener {

	@BindView(R.id.loading)
	ProgressBar loading;
	@BindView(R.id.spTerms)
	Spinner spTerms;
	@BindView(R.id.spStandard)
	Spinner spStandard;
	@BindView(R.id.spSection)
	Spinner spSection;
	@BindView(R.id.spSubject)
	Spinner spSubject;
	@BindView(R.id.lvStudentList)
	ListView lvStudentList;


	/**
	 * These are parallel lists: index i of an id list and of its description list describe the
	 * same entry, and i is the spinner position that shows it. Each list is replaced whole when
	 * its response is parsed.
	 */
	ArrayList<String> standard_description, standard_id, section_id, subject_id, section_description, subject_names, exam_names,exam_id;

	View footerView;

	Button btSave;

	/**
	 * These are the rows behind the student list adapter, and updateMarks reads getMarks,
	 * getMark_id and getStudent_id from these same objects when saving.
	 */
	ArrayList<ClassTestData> tests;

	ClassTestMarkEntryAdapter adapter;

	String staffId, user_type_id;

	/**
	 * These hold the subject and exam ids of the request whose response filled tests, and they are
	 * set only when that response arrives.
	 */
	String loaded_subject_id, loaded_exam_id;


	/**
	 * Empty public constructor, which Android needs in order to re-create the fragment.
	 */
	public MarkEntryList(){

	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View bottomSheet = inflater.inflate(R.layout.staff_classtest_student_list, container,false);
		// Binds the annotated fields to views in this layout. They stay null until this runs, so
		// every later method depends on onCreateView having run first.
		ButterKnife.bind(this,bottomSheet);
		return bottomSheet;
	}

	@SuppressLint("InflateParams")
	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Both ids are read before any request is built, because the URL choices below depend on
		// them.
		staffId = MyFunctions.getSharedPrefs(getActivity(),"from_user_id","17");
		user_type_id = MyFunctions.getSharedPrefs(getActivity(),"from_user_type_id","");
		// Listeners are attached before the standards load, so the first selection reported by
		// spStandard starts the section request.
		spSection.setOnItemSelectedListener(this);
		spStandard.setOnItemSelectedListener(this);
		spTerms.setOnItemSelectedListener(this);
		spSubject.setOnItemSelectedListener(this);

		LayoutInflater inflater = (LayoutInflater)getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		footerView = inflater.inflate(R.layout.footer_save_marks, null);

		// The footer is added before any adapter is set, which ListView required on releases
		// before API level 19.
		lvStudentList.addFooterView(footerView);
		btSave = (Button)footerView.findViewById(R.id.btSave);
		btSave.setOnClickListener(this);

		// Offline, standards come from the Volley cache written by an earlier online request,
		// since loadStandardsFromServer marks its request as cacheable.
		if(MyFunctions.isNetworkAvailable(getActivity())) {
			try {
				loadStandardsFromServer();
			}catch (Exception e){
				MyFunctions.toastLong(getActivity(),"Failed to send Request");
				e.printStackTrace();
			}
		}else
			loadStandardsFromCache();

	}



	private void loadStandardsFromCache(){
		// The check and the read use the same full URL that loadStandardsFromServer requests.
		// A null entry from the read shows "No Data to Load".
		String relative_url;
		if(user_type_id.equals("1")||user_type_id.equals("2")){
			relative_url = "getAllStandardsInSchool.php";
		}else {
			relative_url = "StaffGetHandlingStandards.php?staff_id="+staffId;
		}
		String url = getResources().getString(R.string.base_url)+relative_url;
		// If the cache has no entry for this URL, the method returns without showing any message.
		if(MyFunctions.chechVolleyCacheByUrl(getActivity(),url)!=null){
			try{
				JSONObject entry = MyFunctions.getVolleyCacheEntryByUrl(getActivity(),url);
				if(entry==null)
					MyFunctions.toastShort(getActivity(),"No Data to Load");
				else
					setStdDataToSpinner(entry);
			}catch (NullPointerException e){
				// A NullPointerException while reading or applying the cached entry ends in the
				// same message as a null entry.
				MyFunctions.toastShort(getActivity(),"No Data to Load");
			}
		}
	}

	/*
		Loads standard details from 'StaffGetHandlingStandards.php' (or 'getAllStandardsInSchool.php'
		for user types 1 and 2) and sets the data to the first spinner 'spStandard'.

		Note: This part always loads its data from server.

	 */
	private void loadStandardsFromServer() throws Exception{
		String relative_url;
		// Types "1" and "2" use the school-wide endpoint with no staff id, while any other type
		// sends staffId.
		if(user_type_id.equals("1")||user_type_id.equals("2")){
			relative_url = "getAllStandardsInSchool.php";
		}else {
			relative_url = "StaffGetHandlingStandards.php?staff_id="+staffId;
		}
		// The progress bar stays visible until either the success listener or the error listener
		// hides it.
		loading.setVisibility(View.VISIBLE);
		CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.GET,
				getResources().getString(R.string.base_url)+relative_url, null, new Response.Listener<JSONObject>() {
			@Override
			public void onResponse(JSONObject response) {
				setStdDataToSpinner(response);
				loading.setVisibility(View.GONE);
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				VolleyLog.d("volley", "Error: " + error.getMessage());
				MyFunctions.croutonAlert(getActivity(),"Could't Contact the Server");
				loading.setVisibility(View.GONE);
			}
		});
		// Storing this response is what lets loadStandardsFromCache show standards later without a
		// network.
		obj.setShouldCache(true);
		AppController.getInstance().addToRequestQueue(obj);
	}

	/**
	 * Rebuilds standard_id and standard_description together from the "parameters" array, so entry
	 * i of each matches spinner position i. Example: parameters [{standard_id:"4",
	 * standard_description:"IV"}] gives standard_id ["4"] and one spinner item "IV". When success
	 * is false, the server message is shown unless getString returned the text "null", which
	 * Android's org.json returns for a JSON null.
	 */
	private void setStdDataToSpinner(JSONObject resp) {
		standard_description = new ArrayList<>();
		standard_id = new ArrayList<>();
		try{
			boolean success = resp.getBoolean("success");
			String message = resp.getString("message");
			if(success){
				JSONArray opParams = resp.getJSONArray("parameters");
				for (int i =0;i<opParams.length();i++){
					JSONObject obj = opParams.getJSONObject(i);
					standard_id.add(obj.getString("standard_id"));
					standard_description.add(obj.getString("standard_description"));
				}
				// A new adapter makes the spinner select position 0 and, once laid out, report it
				// to onItemSelected, which starts the section request without a tap.
				spStandard.setAdapter(new ArrayAdapter<>(getActivity(),android.R.layout.simple_spinner_item,standard_description));

			}else {
				if(!message.equals("null"))
					MyFunctions.croutonAlert(getActivity(),message);
				else
					MyFunctions.croutonAlert(getActivity(),"No Standard data from server");
			}
		}catch (JSONException e){
			MyFunctions.croutonAlert(getActivity(),"Bad Response From Server");
			e.printStackTrace();
		}catch (NullPointerException e){
			e.printStackTrace();
		}
	}



	/*
		Fetches section details from 'StaffGetHandlingSectionByStd.php' (or 'getAllSectionByStandardId.php'
		for user types 1 and 2) and sets them to spinner_section.

		Note: Data is loaded from internet only when the user selects a change in spinner_standard.

		method called: onItemSelected(AdapterView<?> parent, View view, int position, long id)
	 */
	private void loadSectionDetailsFromServer() throws Exception{
		// The standard id comes from the spinner's current position. If nothing is selected, that
		// position is -1 and get throws, which onItemSelected turns into a toast.
		loading.setVisibility(View.VISIBLE);
		String relative_url;
		if(user_type_id.equals("1")||user_type_id.equals("2")){
			relative_url = "getAllSectionByStandardId.php?standard_id="+standard_id.get(spStandard.getSelectedItemPosition());
		}else {
			relative_url = "StaffGetHandlingSectionByStd.php?staff_id="+staffId+"&standard_id="+standard_id.get(spStandard.getSelectedItemPosition());
		}
		CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.GET,
				getResources().getString(R.string.base_url)+relative_url , null, new Response.Listener<JSONObject>() {
			@Override
			public void onResponse(JSONObject response) {
				setSectionDataToSpinner(response);
				loading.setVisibility(View.GONE);
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				VolleyLog.d("volley", "Error: " + error.getMessage());
				MyFunctions.croutonAlert(getActivity(),"Could't Contact the Server");
				loading.setVisibility(View.GONE);
			}
		});
		obj.setShouldCache(true);
		AppController.getInstance().addToRequestQueue(obj);
	}

	/**
	 * Follows the same pattern as setStdDataToSpinner, but for sections. A filled spSection then
	 * leads to loadExamListFromServer through onItemSelected.
	 */
	private void setSectionDataToSpinner(JSONObject resp) {
		section_description = new ArrayList<>();
		section_id = new ArrayList<>();
		try{
			boolean success = resp.getBoolean("success");
			String message = resp.getString("message");
			if(success){
				JSONArray opParams = resp.getJSONArray("parameters");
				for (int i =0;i<opParams.length();i++){
					JSONObject obj = opParams.getJSONObject(i);
					section_id.add(obj.getString("section_id"));
					section_description.add(obj.getString("section_description"));
				}
				spSection.setAdapter(new ArrayAdapter<>(getActivity(),android.R.layout.simple_spinner_item,section_description));
			}else {
				if(!message.equals("null"))
					MyFunctions.croutonAlert(getActivity(),message);
				else
					MyFunctions.croutonAlert(getActivity(),"No data from server");
			}
		}catch (JSONException e){
			MyFunctions.croutonAlert(getActivity(),"Bad Response From Server");
			e.printStackTrace();
		}catch (NullPointerException e){
			e.printStackTrace();
		}
	}

	/**
	 * A single handler serves all four spinners, told apart by the parent's view id. Any exception
	 * while building a request, such as an index of -1 or a list that is still null, becomes a
	 * "Failed to send Request" toast.
	 */
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		try {
			switch (parent.getId()){
				case R.id.spStandard:
					loadSectionDetailsFromServer();
					break;
				case R.id.spSection:
					loadExamListFromServer();
					break;
				case R.id.spSubject:
					loadStudentsList();
					break;
				// spTerms holds exams, so choosing a new exam reloads the subjects, and that
				// reload in turn reloads the student list.
				case R.id.spTerms:
					getSubjectDetailsFromServer();
					break;
				default:
					break;
			}
		}catch (Exception e){
			MyFunctions.toastLong(getActivity(),"Failed to send Request");
		}
	}

	/*
		Loads the students' marks from 'getClassMarksBySubjectId.php' for the selected subject, exam and section.
		Data loaded is mark_id, mark, student_id, student_names and max_mark.

		Note: Data is loaded from server when the user selects a subject or after the subject list is loaded.

	 */
	private void loadStudentsList() throws Exception {
		// Logs the same URL that the request below uses.
		MyFunctions.sop(getResources().getString(R.string.base_url)+"getClassMarksBySubjectId.php?subject_id="+subject_id.get(spSubject.getSelectedItemPosition())+"&exam_id="+exam_id.get(spTerms.getSelectedItemPosition())+"&section_id="+section_id.get(spSection.getSelectedItemPosition()));
		// The ids are captured now rather than read in the callback, because the spinners may
		// change before the response arrives. The response then stores them as loaded_subject_id
		// and loaded_exam_id for updateMarks.
		final String req_subject_id = subject_id.get(spSubject.getSelectedItemPosition());
		final String req_exam_id = exam_id.get(spTerms.getSelectedItemPosition());
		loading.setVisibility(View.VISIBLE);
		CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.GET,
				getResources().getString(R.string.base_url)+"getClassMarksBySubjectId.php?subject_id="+subject_id.get(spSubject.getSelectedItemPosition())+"&exam_id="+exam_id.get(spTerms.getSelectedItemPosition())+"&section_id="+section_id.get(spSection.getSelectedItemPosition()), null,
				new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject response) {
						MyFunctions.sop(response.toString());
						loaded_subject_id = req_subject_id;
						loaded_exam_id = req_exam_id;
						setStudentsFromList(response);
						loading.setVisibility(View.GONE);
					}
				}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				VolleyLog.d("volley", "Error: " + error.getMessage());
				MyFunctions.croutonAlert(getActivity(),"Could't Contact the Server");
				loading.setVisibility(View.GONE);
			}
		});
		obj.setShouldCache(true);
		AppController.getInstance().addToRequestQueue(obj);
	}

	/**
	 * On success, replaces tests and the adapter and shows the save button. When success is false,
	 * it installs an empty list and hides the button, so rows from an earlier selection are
	 * neither shown nor saveable.
	 */
	private void setStudentsFromList(JSONObject response) {
		try{
			boolean success = response.getBoolean("success");
			String message = response.getString("message");
			if(success){
				JSONArray opParams = response.getJSONArray("parameters");
				tests = new ArrayList<>();
				for(int i = 0; i <opParams.length();i++){
					JSONObject obj = opParams.getJSONObject(i);
					ClassTestData data = new ClassTestData();
					data.setMark_id(obj.getString("mark_id"));
					data.setMarks(obj.getString("mark"));
					data.setStudent_id(obj.getString("student_id"));
					data.setStudent_names(obj.getString("student_names"));
					data.setMax_marks(obj.getString("max_mark"));
					tests.add(data);
				}
				btSave.setVisibility(View.VISIBLE);
				adapter = new ClassTestMarkEntryAdapter(getActivity(),tests);
				lvStudentList.setAdapter(adapter);
			}else {
				tests= new ArrayList<>();
				adapter = new ClassTestMarkEntryAdapter(getActivity(),tests);
				lvStudentList.setAdapter(adapter);
				btSave.setVisibility(View.GONE);
				if(!message.equals("null"))
					MyFunctions.toastShort(getActivity(),message);
				else
					MyFunctions.toastShort(getActivity(),"No data from server");
			}
		}catch (JSONException e){
			MyFunctions.croutonAlert(getActivity(),"Bad Response From Server");
			e.printStackTrace();
		}catch (NullPointerException e){
			e.printStackTrace();
		}
	}


	/**
	 * Exams are requested per standard, with the exam_id query value fixed at 0. Once the exam
	 * spinner is filled, the subject list is requested directly instead of waiting for spTerms to
	 * report a selection.
	 */
	private void loadExamListFromServer() throws Exception{
		loading.setVisibility(View.VISIBLE);
		MyFunctions.sop(getResources().getString(R.string.base_url)+"StaffExamsListByStandard.php?standard_id="+standard_id.get(spStandard.getSelectedItemPosition())+"&exam_id=0");
		CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.GET,
				getResources().getString(R.string.base_url)+"StaffExamsListByStandard.php?standard_id="+standard_id.get(spStandard.getSelectedItemPosition())+"&exam_id=0", null, new Response.Listener<JSONObject>() {
			@Override
			public void onResponse(JSONObject response) {
				MyFunctions.sop(response.toString());
				setDataToSpinner(response);
				loading.setVisibility(View.GONE);
				if(MyFunctions.isNetworkAvailable(getActivity())) {
					try {
						getSubjectDetailsFromServer();
					}catch (Exception e){
						MyFunctions.toastLong(getActivity(),"Failed to send Request");
						e.printStackTrace();
					}
				}
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				VolleyLog.d("volley", "Error: " + error.getMessage());
				MyFunctions.croutonAlert(getActivity(),"Could't Contact the Server");
				loading.setVisibility(View.GONE);
			}
		});
		obj.setShouldCache(true);
		AppController.getInstance().addToRequestQueue(obj);
	}
	/**
	 * Follows the same pattern as the other setters, filling exam_id and exam_names from "exam_id"
	 * and "exam_details" for spTerms.
	 */
	private void setDataToSpinner(JSONObject resp) {
		exam_names = new ArrayList<>();
		exam_id = new ArrayList<>();
		try{
			boolean success = resp.getBoolean("success");
			String message = resp.getString("message");
			if(success){
				JSONArray opParams = resp.getJSONArray("parameters");
				for (int i =0;i<opParams.length();i++){
					JSONObject obj = opParams.getJSONObject(i);
					exam_names.add(obj.getString("exam_details"));
					exam_id.add(obj.getString("exam_id"));
				}
				spTerms.setAdapter(new ArrayAdapter<>(getActivity(),android.R.layout.simple_spinner_item,exam_names));

			}else {
				if(!message.equals("null"))
					MyFunctions.croutonAlert(getActivity(),message);
				else
					MyFunctions.croutonAlert(getActivity(),"No data from server");
			}
		}catch (JSONException e){
			MyFunctions.croutonAlert(getActivity(),"Bad Response From Server");
			e.printStackTrace();
		}catch (NullPointerException e){
			e.printStackTrace();
		}
	}


	/**
	 * Types "1" and "2" list subjects by standard, while other types list the staff member's
	 * subjects by section, which needs section_id to be filled already.
	 */
	private void getSubjectDetailsFromServer() throws Exception{
		loading.setVisibility(View.VISIBLE);
		String relative_url;
		if(user_type_id.equals("1")||user_type_id.equals("2")){
			relative_url ="listSubjectsByStandardId.php?standard_id="+standard_id.get(spStandard.getSelectedItemPosition());

		}else {
			relative_url ="StaffGetHandlingSubjects.php?staff_id="+staffId+"&section_id="+ section_id.get(spSection.getSelectedItemPosition());
		}
		CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.GET,
				getResources().getString(R.string.base_url)+relative_url, null, new Response.Listener<JSONObject>() {
			@Override
			public void onResponse(JSONObject response) {
				setSubjectDataToSpinner(response);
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
	 * After filling spSubject, it starts loadStudentsList at once when online, using the current
	 * positions of the subject, exam and section spinners.
	 */
	private void setSubjectDataToSpinner(JSONObject resp) {
		subject_names = new ArrayList<>();
		subject_id = new ArrayList<>();
		try{
			boolean success = resp.getBoolean("success");
			String message = resp.getString("message");
			if(success){
				JSONArray opParams = resp.getJSONArray("parameters");
				for(int i = 0; i < opParams.length();i++){
					JSONObject obj = opParams.getJSONObject(i);
					subject_id.add(obj.getString("subject_id"));
					subject_names.add(obj.getString("subject_name"));
				}
				spSubject.setAdapter(new ArrayAdapter<>(getActivity(),android.R.layout.simple_spinner_item,subject_names));
				if(MyFunctions.isNetworkAvailable(getActivity())) {
					try {
						loadStudentsList();
					}catch (Exception e){
						MyFunctions.toastLong(getActivity(),"Failed to send Request");
						e.printStackTrace();
					}
				}
			}else{
				if(!message.equals("null"))
					MyFunctions.croutonAlert(getActivity(),message);
				else
					MyFunctions.croutonAlert(getActivity(),"No data from server");
			}
		}catch (JSONException e){
			MyFunctions.croutonAlert(getActivity(),"Bad Response From Server");
			e.printStackTrace();
		}catch (NullPointerException e){
			e.printStackTrace();
		}
	}


	/**
	 * Nothing happens when a spinner loses its selection, and the lists and student rows stay as
	 * they were.
	 */
	@Override
	public void onNothingSelected(AdapterView<?> parent) {

	}

	/**
	 * Clicks on list rows are ignored.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	}

	/**
	 * Only the footer's save button is handled. Without a network, the tap does nothing and shows
	 * no message.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()){
			case R.id.btSave :
				if(MyFunctions.isNetworkAvailable(getActivity()))
					updateMarks();
				break;
			default:
				break;
		}
	}

	/**
	 * Joins the marks, mark ids and student ids of tests into three strings in the same row order,
	 * with each value followed by a comma. Example: rows (mark 45, id 7, student 12) and (38, 8,
	 * 13) give "45,38,", "7,8," and "12,13,". An empty tests list gives three empty strings.
	 */
	private void updateMarks(){
		loading.setVisibility(View.VISIBLE);
		String marks_csf="",mark_ids_csf="",student_id_csf ="";
		for(int i = 0; i < tests.size();i++){
			marks_csf = marks_csf + tests.get(i).getMarks()+",";
			mark_ids_csf = mark_ids_csf +tests.get(i).getMark_id()+",";
			student_id_csf =student_id_csf + tests.get(i).getStudent_id()+",";
		}
		Map<String, String> params = new HashMap<>();
		params.put("user_type_id", MyFunctions.getSharedPrefs(getActivity(), "from_user_type_id", "0"));
		params.put("user_detail_id", MyFunctions.getSharedPrefs(getActivity(), "from_user_id", "0"));
		params.put("marks_csf",marks_csf);
		params.put("marks_ids_csf",mark_ids_csf);
		// Subject and exam are the ids used to load tests, not the current spinner positions.
		params.put("subject_id",loaded_subject_id);
		params.put("student_id_csf",student_id_csf);
		params.put("exam_id",loaded_exam_id);

		MyFunctions.sop(params.toString());
		MyFunctions.sop(getResources().getString(R.string.base_url) + "updateClassTestmarks.php");
		CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.POST, getResources().getString(R.string.base_url) + "updateClassTestmarks.php",
				params, new Response.Listener<JSONObject>() {

			@Override
			public void onResponse(JSONObject response) {
				try {
					// Parsing json object response
					// response will be a json object
					boolean success = response.getBoolean("success");
					String message = response.getString("message");
					loading.setVisibility(View.GONE);
					if (success){
						MyFunctions.toastShort(getActivity(),message);
					}
					else
						MyFunctions.croutonAlert(getActivity(), message);

				} catch (JSONException e) {
					e.printStackTrace();
					MyFunctions.toastShort(getActivity(), "Bad Response");
				}
				// Hiding the progress bar again here covers the JSONException path, where the hide
				// inside the try is skipped.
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

		// The POST response is not cached, so each save goes to the network instead of being
		// answered from a stored response.
		obj.setShouldCache(false);
		// Volley's default timeout and backoff are used, with no retry so the write is not sent twice.
		obj.setRetryPolicy(new DefaultRetryPolicy(DefaultRetryPolicy.DEFAULT_TIMEOUT_MS, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		AppController.getInstance().getRequestQueue().add(obj);
	}
}
