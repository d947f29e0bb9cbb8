/*
 * Lets a staff member narrow down from standards to sections to students, then open one student's
 * mark list. Each selection starts the next network load. The standards reply fills the first
 * spinner. Each standard selection requests that standard's sections, and each section selection
 * requests its students. Every level keeps two parallel lists, ids and labels, filled in the same
 * order, so one widget position indexes both. Tapping a student saves the chosen name and id to
 * shared preferences and adds MarkListSubjects on top.
 */
package com.normenia.staff;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.normenia.global.AppController;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.normenia.student.MarkListSubjects;
import com.futuristicschools.auromirra.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HandlingStudentsList extends Fragment implements AdapterView.OnItemSelectedListener, View.OnClickListener, AdapterView.OnItemClickListener {

	@BindView(R.id.spStandard)
	Spinner spStandard;
	@BindView(R.id.spSection)
	Spinner spSection;
	@BindView(R.id.loading)
	ProgressBar loading;
	@BindView(R.id.lvStudents)
	ListView lvStudents;

	/**
	 * Parallel lists: index i of each id list matches index i of its description or name list and
	 * row i of the matching widget. Each response handler replaces its pair with new lists before
	 * parsing.
	 */
	ArrayList<String> standard_id;
	ArrayList<String> section_id;
	ArrayList<String> standard_description;
	ArrayList<String> section_description;
	ArrayList<String> student_id;
	ArrayList<String> student_name;
	/**
	 * Read once in onActivityCreated from shared preferences, with the given default, then
	 * appended to the standards and sections requests.
	 */
	String staffId;

	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.students_list, container, false);
		// Fills the four widget fields from this layout. Code that touches them must run after
		// this.
		ButterKnife.bind(this, view);
		return view;

	}

	public void onActivityCreated(@Nullable Bundle savedInstanceState) {

		super.onActivityCreated(savedInstanceState);

		this.staffId = MyFunctions.getSharedPrefs(getActivity(), "from_user_id", "17");

		// Listeners are attached before any data loads. Setting an adapter on a spinner later
		// leads to an onItemSelected call, and that call starts the next load.
		spStandard.setOnItemSelectedListener(this);
		spSection.setOnItemSelectedListener(this);
		lvStudents.setOnItemClickListener(this);

		// Without a network no request is made here, and the spinners stay without adapters.
		if (MyFunctions.isNetworkAvailable(getActivity())) {
			loadAllStandardsFromServer();
		}
	}

	private void loadAllStandardsFromServer() {

		// The progress bar is shown before the request and hidden in both the success and error
		// callbacks, so either outcome hides it again.
		loading.setVisibility(View.VISIBLE);
		String ApiUrl = getResources().getString(R.string.base_url) + "StaffGetHandlingStandards.php?staff_id=" + staffId;

		CustomJsonObjRequest objRequest = new CustomJsonObjRequest(Request.Method.GET, ApiUrl, null,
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
				MyFunctions.croutonAlert(getActivity(), "Could't Contact the Sever");
				loading.setVisibility(View.GONE);
			}
		});
		// With caching on, Volley may answer a repeated URL from its cache instead of the network.
		objRequest.setShouldCache(true);
		AppController.getInstance().addToRequestQueue(objRequest);

	}

	private void setStdDataToSpinner(JSONObject response) {

		// Both lists are replaced before parsing, so a failed or malformed reply leaves them empty
		// rather than holding the earlier standards.
		standard_description = new ArrayList<String>();
		standard_id = new ArrayList<String>();
		try {

			Boolean success = response.getBoolean("success");
			String msg = response.getString("message");

			if (success) {
				JSONArray opParams = response.getJSONArray("parameters");

				for (int i = 0; i < opParams.length(); i++) {
					JSONObject obj = opParams.getJSONObject(i);
					standard_id.add(obj.getString("standard_id"));
					standard_description.add(obj.getString("standard_description"));
				}

				// The adapter is set only on success; on failure the spinner keeps its earlier
				// adapter. For parameters [{standard_id:"5", standard_description:"A"}] the lists
				// become ["5"] and ["A"]. The spinner's selection of position 0 then starts
				// loadSectionDetailsFromServer.
				spStandard.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item,
						standard_description));
			} else {
				// The message is compared with the text "null", which getString yields for a JSON
				// null. In that case a fixed alert is shown instead.
				if (!msg.equals("null")) {
					MyFunctions.croutonAlert(getActivity(), msg);
				} else {
					MyFunctions.croutonAlert(getActivity(), "No Standard data from server");
				}
			}

		} catch (JSONException e) {
			MyFunctions.croutonAlert(getActivity(), "Bad Response From Server");
			e.printStackTrace();
		} catch (NullPointerException e) {
			e.printStackTrace();
		}

	}

	private void loadSectionDetailsFromServer() {

		loading.setVisibility(View.VISIBLE);
		// The selected spinner position indexes standard_id. With standard_id ["5"] and position
		// 0, the query is standard_id=5&staff_id= followed by staffId. setStdDataToSpinner must
		// have filled standard_id first.
		String ApiUrl = getResources().getString(R.string.base_url) + "StaffGetHandlingSectionByStd.php?" + "standard_id="
				+ standard_id.get(spStandard.getSelectedItemPosition()) + "&staff_id=" + staffId;

		CustomJsonObjRequest objRequest = new CustomJsonObjRequest(Request.Method.GET, ApiUrl, null,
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
				MyFunctions.croutonAlert(getActivity(), "Could't Contact the Sever");
				loading.setVisibility(View.GONE);
			}
		});
		objRequest.setShouldCache(true);
		AppController.getInstance().addToRequestQueue(objRequest);

	}

	private void setSectionDataToSpinner(JSONObject response) {

		section_description = new ArrayList<String>();
		section_id = new ArrayList<String>();
		try {

			Boolean success = response.getBoolean("success");
			String msg = response.getString("message");

			if (success) {
				JSONArray opParams = response.getJSONArray("parameters");

				for (int i = 0; i < opParams.length(); i++) {
					JSONObject obj = opParams.getJSONObject(i);
					section_id.add(obj.getString("section_id"));
					section_description.add(obj.getString("section_description"));
				}

			} else {
				if (!msg.equals("null")) {
					MyFunctions.croutonAlert(getActivity(), msg);
				} else {
					MyFunctions.croutonAlert(getActivity(), "No data from server");
				}
			}
			// Unlike the standards handler, this sets the adapter even on failure, which empties
			// the section spinner. An empty spinner has no item to select, so loadStudentsList is
			// not reached. That is why the student lists and list view are emptied here directly.
			spSection.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, section_description));
			if (section_description.isEmpty()) {
				student_id = new ArrayList<String>();
				student_name = new ArrayList<String>();
				lvStudents.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, student_name));
			}
		} catch (JSONException e) {
			MyFunctions.croutonAlert(getActivity(), "Bad Response From Server");
			e.printStackTrace();
		} catch (NullPointerException e) {
			e.printStackTrace();
		}

	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

		// A new standard reloads the sections. When the sections arrive, a section gets selected
		// and the students reload. Other ids are ignored.
		switch (parent.getId()) {
		case R.id.spStandard:
			loadSectionDetailsFromServer();
			break;

		case R.id.spSection:
			loadStudentsList();
			break;

		default:
			break;
		}

	}

	private void loadStudentsList() {

		loading.setVisibility(View.VISIBLE);
		// Only the section id is sent, taken from section_id at the section spinner's selected
		// position.
		String ApiUrl = getResources().getString(R.string.base_url) + "listStudents.php?section_id="
				+ section_id.get(spSection.getSelectedItemPosition());

		CustomJsonObjRequest objRequest = new CustomJsonObjRequest(Request.Method.GET, ApiUrl, null,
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
				MyFunctions.croutonAlert(getActivity(), "Could't Contact the Sever");
				loading.setVisibility(View.GONE);
			}
		});
		objRequest.setShouldCache(true);
		AppController.getInstance().addToRequestQueue(objRequest);

	}

	/**
	 * Reads student_id and first_name from each parameters entry into the parallel lists. After
	 * parsing it resets the list view's adapter, which gives an empty list when the reply reports
	 * failure.
	 */
	private void setStudentsToListview(JSONObject response) {

		student_id = new ArrayList<String>();
		student_name = new ArrayList<String>();

		try {

			Boolean success = response.getBoolean("success");
			String msg = response.getString("message");

			if (success) {
				JSONArray opParams = response.getJSONArray("parameters");

				for (int i = 0; i < opParams.length(); i++) {
					JSONObject obj = opParams.getJSONObject(i);
					student_id.add(obj.getString("student_id"));
					student_name.add(obj.getString("first_name"));
				}

			} else {
				if (!msg.equals("null")) {
					MyFunctions.croutonAlert(getActivity(), msg);
				} else {
					MyFunctions.croutonAlert(getActivity(), "No Standard data from server");
				}
			}

			lvStudents.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, student_name));
		} catch (JSONException e) {
			MyFunctions.croutonAlert(getActivity(), "Bad Response From Server");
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

		switch (v.getId()) {

		default:
			break;
		}

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

		// The position indexes both parallel student lists, so the saved name and id belong to the
		// same row. They go to shared preferences under fixed keys rather than as fragment
		// arguments.
		MyFunctions.setSharedPrefs(getActivity(), "selected_student_name", student_name.get(position));
		MyFunctions.setSharedPrefs(getActivity(), "selected_student_id", student_id.get(position));

		FragmentManager fm = getFragmentManager();
		FragmentTransaction ft = fm.beginTransaction();
		Fragment frag = new MarkListSubjects();
		// The mark list is added into container_second rather than replacing its content. The back
		// stack entry lets Back remove it again.
		ft.add(R.id.container_second, frag);
		ft.addToBackStack("");
		ft.commit();

	}
}
