/*
 * Shows one conversation between the signed-in user and the person chosen in the list, and sends
 * new messages. Both identities come from shared preferences in onActivityCreated. The full
 * history is then loaded with chat id "0" from the server or, when offline, from the Volley cache.
 * After a five-second delay, a Timer polls every three seconds, passing the last known chat id,
 * and refreshChat appends whatever that response holds. The chat_id list links these steps: the
 * full load fills it, and each poll both reads it and replaces it.
 */
package com.normenia.chat;

import android.net.Uri;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PersonChat extends Fragment implements View.OnKeyListener,
		View.OnClickListener {

	String from_user_id, from_user_type;

	/**
	 * Recipient chosen on the list screen, read back from the preferences that screen wrote.
	 */
	String to_user_id, to_user_type;

	/**
	 * Text of the message being sent, kept so a failed send can put it back into the input field.
	 */
	String myMsg;

	DiscussArrayAdapter adapter;

	/**
	 * Parallel lists from the latest history response. The last entry of chat_id is the polling
	 * cursor, and a null or empty chat_id stops the poll requests.
	 */
	ArrayList<String> type, msg, date,chat_id;

	/**
	 * Background timer for polling; it is cancelled in onDestroy and before it is replaced.
	 */
	Timer timer;

	@BindView(R.id.lvChatDetails) ListView lvChatDetails;
	@BindView(R.id.etNewMsg) EditText etNewMsg;
	@BindView(R.id.ivSendMsg) ImageView ivSendMsg;
	@BindView(R.id.loading) ProgressBar loading;

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Stops the polling thread so it no longer issues requests for a destroyed fragment.
		if (timer != null)

			timer.cancel();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		MyFunctions.setActionBarTitleSecondActivity(getActivity(),MyFunctions.getSharedPrefs(getActivity(), "chatPersonName", "Management"));
		View res = inflater.inflate(R.layout.chat_details, container, false);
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

		to_user_id = MyFunctions.getSharedPrefs(getActivity(), "to_user_id",
				"1");
		to_user_type = MyFunctions.getSharedPrefs(getActivity(),
				"to_user_type_id", "3");

		// The adapter holds the displayed messages; setDataToListView replaces them and
		// refreshChat appends to them.
		adapter = new DiscussArrayAdapter(getActivity(), R.layout.listitem_discuss);
		lvChatDetails.setAdapter(adapter);

		etNewMsg.setOnKeyListener(this);
		ivSendMsg.setOnClickListener(this);

		if(MyFunctions.isNetworkAvailable(getActivity()))
			loadChatFromServer("0");
		else
			loadChatFromCache();
		// Handle timers
		try {
			// A previous timer is cancelled first, so recreating the view does not leave two
			// pollers running.
			if (timer != null)
				timer.cancel();
			timer = new Timer();
			// The first run comes after 5000 ms and then every 3000 ms, on the timer's own thread.
			// Each run only queues a request, and Volley delivers the responses on the main
			// thread.
			timer.schedule(new refreshChatTimer(), 5000, 3000);
		} catch (Exception e) {

		}
	}
	
	private void loadChatFromCache()
	{
		// Offline path: parses the cached history only if an entry exists for this pair of users.
		if (MyFunctions.chechVolleyCacheByUrl(getActivity(), "getChatHistory.php?from_user_type_id=" + from_user_type
				+ "&from_user_id=" + from_user_id
				+ "&to_user_type_id=" + to_user_type
				+ "&to_user_id=" + to_user_id) != null) {
			try {
				setDataToListView(MyFunctions.getVolleyCacheEntryByUrl(getActivity(),"getChatHistory.php?from_user_type_id=" + from_user_type
						+ "&from_user_id=" + from_user_id
						+ "&to_user_type_id=" + to_user_type
						+ "&to_user_id=" + to_user_id));
			} catch (NullPointerException e) {
				MyFunctions.toastShort(getActivity(), "No Data in Cache");
			}
		}
	}

	/**
	 * chatId "0" means a full load that shows the spinner and replaces the list through
	 * setDataToListView. Any other value is a poll whose response refreshChat appends. For
	 * example, after a full load ending with chat id 42, the next timer run requests chat_id=42.
	 */
	private void loadChatFromServer(final String chatId) {
		String url="";
		if(chatId.equals("0")){
			loading.setVisibility(View.VISIBLE);
		}
		// getActivity() is null once the fragment is detached, which can happen while the timer
		// keeps firing; in that case the URL stays empty instead of calling getResources on null.
		if(getActivity()!=null)
		{
			
			url = getActivity().getResources().getString(
					R.string.base_url)
			+ "getChatHistory.php?from_user_type_id="
			+ from_user_type
			+ "&from_user_id="
			+ from_user_id
			+ "&to_user_type_id="
			+ to_user_type
			+ "&to_user_id="
			+ to_user_id
			+ "&chat_id="
			+ chatId+"&apiKey="+MyFunctions.getSharedPrefs(getActivity(), "apiKey","");
		}
				
		CustomJsonObjRequest obj = new CustomJsonObjRequest(
				Request.Method.POST,
				url,
				null,
				new Response.Listener<JSONObject>() {

					@Override
					public void onResponse(JSONObject json) {
						if(chatId.equals("0")) {
							setDataToListView(json);
						} else {
							refreshChat(json);
						}
						if(chatId.equals("0")) {
							loading.setVisibility(View.GONE);
						}
					}
				}, new Response.ErrorListener() {

					@Override
					public void onErrorResponse(VolleyError error) {
						VolleyLog.d("volley", "Error: " + error.getMessage());
						// The fragment may have been detached while the request was in flight, so
						// nothing that uses the activity runs then.
						if (getActivity() == null)
							return;
						MyFunctions.croutonAlert(getActivity(),
								"Could't Contact the Sever");
						// Runs on every failed request, including a failed poll, and rebuilds the
						// whole list from the cached history.
						loadChatFromCache();
						if(chatId.equals("0")){
							loading.setVisibility(View.GONE);
						}
					}
				});
		// Adding request to volley request queue
		AppController.getInstance().addToRequestQueue(obj);
	}

	/**
	 * Handles a poll response. It rebuilds the four lists from this response alone and appends
	 * each message to the adapter, with "from" rows flagged true and all others false. Because
	 * chat_id is replaced, a successful response with an empty parameters array leaves chat_id
	 * empty and stops later polls.
	 */
	private void refreshChat(JSONObject json) {
		try {
			boolean success = json.getBoolean("success");
			if (success) {
				JSONArray opParams = json.getJSONArray("parameters");
				 type = new ArrayList<>();
				 msg = new ArrayList<>();
				 date = new ArrayList<>();
				 chat_id = new ArrayList<>();
				for (int i = 0; i < opParams.length(); i++) {
					JSONObject obj = opParams.getJSONObject(i);
					type.add(obj.getString("type"));
					msg.add(obj.getString("msg"));
					date.add(obj.getString("created_date"));
					chat_id.add(obj.getString("chat_id"));
				}


				for (int i = 0; i < msg.size(); i++) {
					if (type.get(i).equals("from")) {
						adapter.add(new OneComment(true, msg.get(i)));
					} else {
						adapter.add(new OneComment(false, msg.get(i)));
					}
				}
				adapter.notifyDataSetChanged();
				// Scrolls to the end so the newest message is visible.
				lvChatDetails.setSelection(adapter.getCount());

			}
		} catch (JSONException e) {
			MyFunctions.croutonAlert(getActivity(), "Bad Response From Server");
			e.printStackTrace();
		} catch (NullPointerException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Handles a full history. It parses the same fields as refreshChat but clears the adapter
	 * first, so the list shows exactly this response. When success is false, chat_id is emptied,
	 * which keeps the timer from polling.
	 */
	private void setDataToListView(JSONObject json) {
		try {
			boolean success = json.getBoolean("success");
			String message = json.getString("message");
			if (success) {
				JSONArray opParams = json.getJSONArray("parameters");
				type = new ArrayList<>();
				msg = new ArrayList<>();
				date = new ArrayList<>();
				chat_id = new ArrayList<>();
				for (int i = 0; i < opParams.length(); i++) {
					JSONObject obj = opParams.getJSONObject(i);
					type.add(obj.getString("type"));
					msg.add(obj.getString("msg"));
					date.add(obj.getString("created_date"));
					chat_id.add(obj.getString("chat_id"));
				}

				adapter.clear();
				for (int i = 0; i < msg.size(); i++) {
					if (type.get(i).equals("from")) {
						adapter.add(new OneComment(true, msg.get(i)));
					} else {
						adapter.add(new OneComment(false, msg.get(i)));
					}
				}
				adapter.notifyDataSetChanged();
				adapter.notifyDataSetInvalidated();
				lvChatDetails.setSelection(adapter.getCount());
			}else
			{
				chat_id = new ArrayList<>();
				if(getActivity()!=null){
				MyFunctions.croutonAlert(getActivity(), message);
				}
			}
		} catch (JSONException e) {
			MyFunctions.croutonAlert(getActivity(), "Bad Response From Server");
			e.printStackTrace();
		} catch (NullPointerException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Sends on the key-down of Enter and returns true to consume it; every other key event returns
	 * false and is handled normally.
	 */
	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		// The action starts when the user presses ENTER

		if ((event.getAction() == KeyEvent.ACTION_DOWN)
				&& (keyCode == KeyEvent.KEYCODE_ENTER)) {
			addNewComment();
			return true;
		} else {
			return false;
		}

	}

	/**
	 * Clears the input at once and posts the message, URI-encoded, with any remaining spaces
	 * turned into %20. When the server reports failure, the text goes back into the input for a
	 * retry. Both listeners turn off the progress indicator unless the fragment has been detached.
	 */
	private void addNewComment() {
		myMsg = etNewMsg.getText().toString();
		etNewMsg.setText("");
		getActivity().setProgressBarIndeterminateVisibility(true);
		CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.POST,
				(getResources().getString(R.string.base_url)
						+ "InsertMypost.php" + "?fromUserTypeId="
						+ from_user_type + "&fromUserId=" + from_user_id
						+ "&toUserTypeId=" + to_user_type + "&toUserId="
						+ to_user_id + "&message=" + Uri.encode(myMsg)).replace(" ", "%20")+"&apiKey="+MyFunctions.getSharedPrefs(getActivity(), "apiKey",""), null,
				new Response.Listener<JSONObject>() {

					@Override
					public void onResponse(JSONObject json) {
						if (getActivity() == null)
							return;
						try {
							if (!json.getBoolean("success")) {
								etNewMsg.setText(myMsg);
								MyFunctions.croutonAlert(getActivity(),
										"Failed to send");
								adapter.remove(new OneComment(false, myMsg));
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
						getActivity().setProgressBarIndeterminateVisibility(
								false);
					}
				}, new Response.ErrorListener() {

					@Override
					public void onErrorResponse(VolleyError error) {
						VolleyLog.d("volley", "Error: " + error.getMessage());
						if (getActivity() == null)
							return;
						MyFunctions.croutonAlert(getActivity(),
								"Could't Contact the Sever");
						getActivity().setProgressBarIndeterminateVisibility(
								false);
					}
				});
		// Adding request to volley request queue
		AppController.getInstance().addToRequestQueue(obj);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ivSendMsg:
			// Empty input shows an error on the field instead of sending; with no network, the tap
			// does nothing.
			if (etNewMsg.getText().toString().equals("")) {
				etNewMsg.setError("Message Cannot Be Empty");
			} else {
				if (MyFunctions.isNetworkAvailable(getActivity())) {
					MyFunctions.hideKeyboard(getActivity(), etNewMsg);
					addNewComment();
				}
			}
			break;
		}
	}

	/**
	 * Runs on the Timer's thread. It uses the last chat id as the cursor and skips the request
	 * while no history has been loaded.
	 */
	class refreshChatTimer extends TimerTask {
		public void run() {
			if(chat_id!=null&&chat_id.size()>0){
					loadChatFromServer(chat_id.get(chat_id.size()-1));
			}
		}
	}
}
