/*
 * Shows the people the signed-in user can chat with, and opens a conversation with the one that is
 * tapped. Once the activity exists, the user's id and type are read from shared preferences. The
 * list is then fetched from the server when a network is available, or else from the Volley cache,
 * and a failed request also falls back to the cache. Both paths parse the same JSON shape in
 * setDataToListView, which fills four parallel lists whose entries line up with the list view
 * rows. A tap writes the chosen row's name, id and type to shared preferences and swaps in
 * PersonChat.
 */
package com.normenia.chat;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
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

public class ListAllPersonsForChat extends Fragment implements
		AdapterView.OnItemClickListener {

	/**
	 * Identity of the signed-in user, read in onActivityCreated; both values go into the query
	 * string of every list request and its cache lookup.
	 */
	String from_user_id, from_user_type;

	/**
	 * Parallel lists filled by setDataToListView: entry i of each list describes list row i, which
	 * onItemClick relies on when it maps a tapped position back to a user.
	 */
	ArrayList<String> person_name, user_id,user_type_id,image_path;

	// Bindviews
	@BindView(R.id.lvPersonsForChat) ListView lvPersonsForChat;
	@BindView(R.id.loading) ProgressBar loading;

	public static final String[] IMAGES = new String[] {
			"http://cdn.flaticon.com/png/256/42912.png",
			"http://cdn.flaticon.com/png/256/5169.png",
			"http://cdn.flaticon.com/png/256/43194.png",
			"http://cdn.flaticon.com/png/256/27759.png",
			"http://cdn.flaticon.com/png/256/10009.png",
			"http://cdn.flaticon.com/png/256/46095.png" };

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Needed so that onCreateOptionsMenu is called and the broadcast item appears.
		setHasOptionsMenu(true);
		View res = inflater.inflate(R.layout.chat_list_all_persons, container,
				false);
		ButterKnife.bind(this,res);
		return res;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		from_user_id = MyFunctions.getSharedPrefs(getActivity(),
				"from_user_id", "1");
		from_user_type = MyFunctions.getSharedPrefs(getActivity(),
				"from_user_type_id", "2");
		if(MyFunctions.isNetworkAvailable(getActivity()))
			loadPersonsFromServer();
		else
			loadPersonsFromCache();
	}
	
	private void loadPersonsFromCache()
	{
		// The cached response is read and parsed only when an entry exists for the same query;
		// with no entry, the list simply stays empty.
		if (MyFunctions.chechVolleyCacheByUrl(
				getActivity(),
				"getListofNamesForChat.php?apiKey="+MyFunctions.getSharedPrefs(getActivity(), "apiKey","")+"&user_id="
						+ from_user_id + "&user_type_id=" + from_user_type) != null) {
			// The lists are recreated before parsing because setDataToListView only appends to
			// them.
			person_name = new ArrayList<>();
			user_id = new ArrayList<>();
			user_type_id = new ArrayList<>();
			image_path = new ArrayList<>();
			try {
				setDataToListView(MyFunctions.getVolleyCacheEntryByUrl(getActivity(),"getListofNamesForChat.php?apiKey="+MyFunctions.getSharedPrefs(getActivity(), "apiKey","")+"&user_id="
						+ from_user_id + "&user_type_id=" + from_user_type));
			} catch (NullPointerException e) {
				MyFunctions.toastShort(getActivity(), "No Data in Cache");
			}
		}
	}

	private void loadPersonsFromServer() {
		loading.setVisibility(View.VISIBLE);
		person_name = new ArrayList<>();
		user_id = new ArrayList<>();
		user_type_id = new ArrayList<>();
		image_path = new ArrayList<>();
		MyFunctions.sop(getResources().getString(R.string.base_url)
				+ "getListofNamesForChat.php?apiKey="+MyFunctions.getSharedPrefs(getActivity(), "apiKey","")+"&user_id="
				+ from_user_id + "&user_type_id=" + from_user_type);
		// Sent as POST with no body; every parameter, including the stored API key, travels in the
		// query string.
		CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.POST,
				getResources().getString(R.string.base_url)
						+ "getListofNamesForChat.php?apiKey="+MyFunctions.getSharedPrefs(getActivity(), "apiKey","")+"&user_id=" + from_user_id
						+ "&user_type_id=" + from_user_type, null,
				new Response.Listener<JSONObject>() {

					@Override
					public void onResponse(JSONObject json) {
						setDataToListView(json);
						loading.setVisibility(View.GONE);
					}
				}, new Response.ErrorListener() {

					@Override
					public void onErrorResponse(VolleyError error) {
						VolleyLog.d("volley", "Error: " + error.getMessage());
						MyFunctions
								.croutonAlert(getActivity(),
										"Could't Contact the Sever");
						// On failure, the cached response for this query is shown instead, if one
						// exists.
						loadPersonsFromCache();
						loading.setVisibility(View.GONE);
					}
				});
		// Adding request to volley request queue
		AppController.getInstance().addToRequestQueue(obj);
	}

	/**
	 * Expects a boolean success, a message and, on success, a parameters array of objects with
	 * name, user_id, user_type_id and image_path; each image_path is prefixed with the image base
	 * URL. When success is false, the server's message is shown and the list is left untouched. A
	 * missing key raises JSONException and shows a generic alert, and no adapter is set.
	 */
	private void setDataToListView(JSONObject json) {
		try {
			boolean success = json.getBoolean("success");
			String msg = json.getString("message");
			if(success)
			{
				JSONArray opParams = json.getJSONArray("parameters");
				for(int i=0;i<opParams.length();i++)
				{
					JSONObject obj=opParams.getJSONObject(i);
					person_name.add(obj.getString("name"));
					user_id.add(obj.getString("user_id"));
					user_type_id.add(obj.getString("user_type_id"));
					image_path.add(getResources().getString(R.string.image_base_url)+obj.getString("image_path"));
				}
				// The adapter keeps these same lists, so its rows are exactly these entries in
				// this order.
				lvPersonsForChat.setAdapter(new PersonsListAdapter(getActivity(), image_path, person_name));
				lvPersonsForChat.setOnItemClickListener(this);
			}else
			{
				MyFunctions.croutonAlert(getActivity(), msg);
			}
			
		} catch (JSONException e) {
			MyFunctions.croutonAlert(getActivity(), "Bad Response From Server");
			e.printStackTrace();
		} catch(NullPointerException e)
		{
			// A NullPointerException, for example from a null cached response or from views
			// already released, is only logged.
			e.printStackTrace();
		}
	}

	/** This function is to add options in option menu. Define the menu items in
	 * chat_options.xml
	 * */
	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);
		inflater.inflate(R.menu.chat_options, menu);
	}

	/**
	 * This function is to handle option menu's item clicks.
	 * */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.menu_broadcast:
			// Opens BroadcastSms in the secondary container; the back-stack entry lets Back return
			// to this list.
			FragmentTransaction ft = getFragmentManager().beginTransaction();
			BroadcastSms llf = new BroadcastSms();
			ft.replace(R.id.container_second, llf);
			ft.addToBackStack("toChatListPersons");
			ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
			ft.commit();
			break;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
		// pos indexes the parallel lists directly, which holds because the adapter shows them in
		// the same order. PersonChat reads these three preferences when it starts, so they are
		// written before it is created.
		MyFunctions.setSharedPrefs(getActivity(), "chatPersonName", person_name.get(pos));
		MyFunctions.setSharedPrefs(getActivity(), "to_user_id", user_id.get(pos));
		MyFunctions.setSharedPrefs(getActivity(), "to_user_type_id", user_type_id.get(pos));
		FragmentTransaction ft = getFragmentManager().beginTransaction();
		PersonChat llf = new PersonChat();
		ft.replace(R.id.container_second, llf);
		ft.addToBackStack("toChatListPersons");
		ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
		ft.commit();
	}
}
