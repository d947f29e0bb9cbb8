/*
 * Lets the user pick people from a server list and broadcast one message to them. On start it
 * loads the person list from the server, or from the Volley cache when offline or on error. It
 * parses the list into four parallel lists and hands names and photo URLs to
 * GroupPersonsListAdapter. The adapter records checked positions in its static selectedIds. When
 * the send icon is tapped, those positions are mapped back to user ids and type ids, which are
 * joined into comma lists for the broadcast request.
 */
package com.normenia.chat;

import android.net.Uri;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request.Method;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.normenia.global.AppController;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.futuristicschools.auromirra.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BroadcastSms extends Fragment implements View.OnClickListener,
		CompoundButton.OnCheckedChangeListener, AdapterView.OnItemClickListener {

	@BindView(R.id.lvGrpChatDetails)
	ListView lvGrpChatDetails;

	@BindView(R.id.ivSendMsg)
	ImageView ivSendMsg;

	@BindView(R.id.etNewMsg)
	EditText etNewMsg;

	@BindView(R.id.loading)
	ProgressBar loading;

	/**
	 * The four lists run in parallel: index i in each describes the same person, and that index
	 * matches the adapter position. The list objects are replaced on every load, so references
	 * held elsewhere go stale.
	 */
	public ArrayList<String> person_name, user_id, user_type_id, image_path;
	String from_user_id, from_user_type;
	CheckBox selectAll;

	ViewGroup header;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		MyFunctions.setActionBarTitleSecondActivity(getActivity(),
				"Select Persons");
		View view = inflater.inflate(R.layout.chat_broadcast, container, false);
		ButterKnife.bind(this, view);
		return view;

	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		lvGrpChatDetails.setOnItemClickListener(this);
		// When the preferences are missing, the sender defaults to user id "1" and type "2".
		from_user_id = MyFunctions.getSharedPrefs(getActivity(),
				"from_user_id", "1");
		from_user_type = MyFunctions.getSharedPrefs(getActivity(),
				"from_user_type_id", "2");
		if (MyFunctions.isNetworkAvailable(getActivity())) {
			loadPersonsFromServer();
		} else {
			loadPersonsFromCache();
		}
		// The send listener is attached after the load starts. The list may still be empty when
		// the first tap arrives, and the send then carries empty id strings.
		ivSendMsg.setOnClickListener(this);

	}

	@Override
	public void onItemClick(AdapterView<?> adapter, View view, int position,
			long id) {
		MyFunctions.toastShort(getActivity(), "Item Clicked");
		// Toggling the row's checkbox fires the adapter's checkbox listener, and that listener is
		// what adds or removes the position in selectedIds. The item click itself records nothing.
		CheckBox selectedCheckBox = (CheckBox) view
				.findViewById(R.id.cbSelectPerson);
		if (selectedCheckBox.isChecked()) {
			selectedCheckBox.setChecked(false);
		} else {
			selectedCheckBox.setChecked(true);
		}

	}

	private void loadPersonsFromCache() {
		// The cache key is the script path plus apiKey, without base_url. Parsing only happens
		// when the cache check returns an entry.
		if (null != MyFunctions.chechVolleyCacheByUrl(
				getActivity(),
				"getListofNamesForChat.php?apiKey="
						+ MyFunctions.getSharedPrefs(getActivity(), "apiKey",
								""))) {
			try {
				// The lists are reset first because setDataToListView appends to them; without
				// this, cached rows would be added after earlier ones.
				person_name = new ArrayList<String>();
				user_id = new ArrayList<String>();
				user_type_id = new ArrayList<String>();
				image_path = new ArrayList<String>();
				setDataToListView(MyFunctions
						.getVolleyCacheEntryByUrl(
								getActivity(),
								"getListofNamesForChat.php?apiKey="
										+ MyFunctions.getSharedPrefs(
												getActivity(), "apiKey", "")));

			} catch (NullPointerException e) {
				// A NullPointerException from the cache read is reported as an empty cache instead
				// of crashing.
				MyFunctions.toastShort(getActivity(), "No Data in Cache");
			}

		}
	}

	private void loadPersonsFromServer() {
		// The spinner stays visible until the response or error handler hides it.
		loading.setVisibility(View.VISIBLE);

		// Clear All Arrays
		person_name = new ArrayList<String>();
		user_id = new ArrayList<String>();
		user_type_id = new ArrayList<String>();
		image_path = new ArrayList<String>();

		// Making a volley request

		CustomJsonObjRequest request = new CustomJsonObjRequest(Method.POST,
				getResources().getString(R.string.base_url)
						+ "getListofNamesForChat.php?apiKey="
						+ MyFunctions.getSharedPrefs(getActivity(), "apiKey",
								""), null, new Response.Listener<JSONObject>() {

			@Override
			public void onResponse(JSONObject json) {
				MyFunctions.sop(json.toString());
				setDataToListView(json);
				loading.setVisibility(View.GONE);

			}
		}, new Response.ErrorListener() {

			@Override
			public void onErrorResponse(VolleyError error) {
				VolleyLog.d("volley", "Error: " + error.getMessage());
				MyFunctions.croutonAlert(getActivity(),
						"Could't Contact the Sever");
				loading.setVisibility(View.GONE);
				// On a failed request, the cached list is loaded instead. That call resets the
				// four lists again before parsing.
				loadPersonsFromCache();

			}
		});

		// Adding request to volley request queue
		AppController.getInstance().addToRequestQueue(request);

	}

	/**
	 * Expects an object with success, message and a parameters array. message is read before
	 * success is checked, so a reply without it throws JSONException and shows "Bad Response From
	 * Server" even when success is true.
	 */
	private void setDataToListView(JSONObject json) {
		// Parse the JSON

		try {
			boolean success = json.getBoolean("success");
			String msg = json.getString("message");

			if (success) {

				JSONArray opParams = json.getJSONArray("parameters");

				for (int i = 0; i < opParams.length(); i++) {
					JSONObject person = opParams.getJSONObject(i);
					person_name.add(person.getString("name"));
					user_id.add(person.getString("user_id"));
					user_type_id.add(person.getString("user_type_id"));
					// Each photo path is prefixed with image_base_url. For example, "p/12.jpg"
					// becomes that base URL followed by "p/12.jpg".
					image_path
							.add(getResources().getString(R.string.image_base_url)
									+ person.getString("image_path"));

				}

				// Only photos and names go to the adapter; ids stay in this fragment and are
				// looked up by position at send time. Building a new adapter also clears the
				// static selection.
				lvGrpChatDetails.setAdapter(new GroupPersonsListAdapter(
						getActivity(), image_path, person_name));

			} else {
				MyFunctions.croutonAlert(getActivity(), msg);
			}

		} catch (JSONException e) {
			MyFunctions.croutonAlert(getActivity(),
					"Bad Response From Server");
			e.printStackTrace();
		} catch (NullPointerException e) {
			e.printStackTrace();
		}
	}

	private void sendBroadCastMsg(String to_user_ids, String to_user_types) {
		// The text box is cleared before the request is queued. If sending fails, the typed
		// message is gone.
		String myMsg = etNewMsg.getText().toString();
		etNewMsg.setText("");

		getActivity().setProgressBarIndeterminateVisibility(true);

		// The message is Uri-encoded on its own. Replacing spaces with %20 then only affects the
		// other parts of the URL, such as the id lists and apiKey, since the encoded message no
		// longer contains spaces.
		CustomJsonObjRequest request = new CustomJsonObjRequest(Method.POST,
				(getResources().getString(R.string.base_url)
						+ "BroadcastInsertMypost.php?fromUserTypeId="
						+ from_user_type + "&fromUserId=" + from_user_id
						+ "&toUserTypeId=" + to_user_types + "&toUserId="
						+ to_user_ids + "&message=" + Uri.encode(myMsg) + "&apiKey=" + MyFunctions
							.getSharedPrefs(getActivity(), "apiKey", ""))
						.replace(" ", "%20"), null,
				new Response.Listener<JSONObject>() {

					@Override
					public void onResponse(JSONObject json) {

						try {
							if (json.getBoolean("success")) {
								MyFunctions.croutonConfirm(getActivity(),"Sent");
							} else {
								MyFunctions.croutonAlert(getActivity(),
										"Failed to send");
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}

						// The progress indicator is switched off after the try block, so it is
						// hidden even when the reply's JSON can't be read.
						getActivity()
								.setProgressBarIndeterminateVisibility(false);

					}
				}, new Response.ErrorListener() {

					@Override
					public void onErrorResponse(VolleyError error) {
						VolleyLog.d("volley", "Error: " + error.getMessage());
						MyFunctions.croutonAlert(getActivity(),
								"Could't Contact the Sever");

						getActivity().setProgressBarIndeterminateVisibility(
								false);
					}
				});

		// Adding request to volley request queue
		AppController.getInstance().addToRequestQueue(request);

	}

	@Override
	public void onClick(View view) {

		switch (view.getId()) {

		case R.id.ivSendMsg:

			// Positions are taken in the order their boxes were checked. For example, selectedIds
			// [2, 0] with user_id ["a", "b", "c"] gives "c,a,", with a trailing comma after each
			// id. An empty selection sends empty strings.
			ArrayList<Integer> selectedIds = GroupPersonsListAdapter.selectedIds;
			String selUserIds = "", selUserTypeIds = "";
			for (int i = 0; i < selectedIds.size(); i++) {

				selUserIds += user_id.get(selectedIds.get(i).intValue()) + ",";
				// Both index expressions unbox the Integer and call get(int), so each resolves to
				// a position lookup, not an object lookup.
				selUserTypeIds += user_type_id.get(selectedIds.get(i)) + ",";
			}
			sendBroadCastMsg(selUserIds, selUserTypeIds);
			break;
		}

	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Walks the list's child views from index 1 up to the item count and sets each row's
		// checkbox. Each change fires the adapter's listener, which updates selectedIds.
		if (isChecked) {
			for (int i = 1; i < lvGrpChatDetails.getCount(); i++) {
				View v = lvGrpChatDetails.getChildAt(i);
				CheckBox cbSelectPerson = (CheckBox) v
						.findViewById(R.id.cbSelectPerson);
				cbSelectPerson.setChecked(true);
			}
		} else {
			for (int i = 1; i < lvGrpChatDetails.getCount(); i++) {
				View v = lvGrpChatDetails.getChildAt(i);
				CheckBox cbSelectPerson = (CheckBox) v
						.findViewById(R.id.cbSelectPerson);
				cbSelectPerson.setChecked(false);
			}
		}

	}

}
