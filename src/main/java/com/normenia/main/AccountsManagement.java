/*
 * Keeps up to three saved accounts in shared preferences under keys ending in 1, 2 or 3, and lets
 * the user add, remove or switch between them from one screen. When the view is set up, slot 1 is
 * filled from the active session's keys if it is empty. Each slot's row is then drawn, and the
 * slot matching "currentAccount" is highlighted. Tapping the add icon on an empty slot opens a
 * login dialog whose Login.php result is stored in that slot. Tapping it on a filled slot asks for
 * confirmation, clears local data and counters, and posts to unregister_device.php; on success it
 * copies the slot into the active keys and restarts SecondActivity. The selected slot numbers are
 * kept in fields so the dialog and network callbacks, which run later, know which slot to act on.
 */
package com.normenia.main;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.normenia.global.AppController;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.DatabaseHelper;
import com.normenia.global.MyFunctions;
import com.futuristicschools.auromirra.R;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the single click listener for all six slot icons and routes each click by view id.
 */
public class AccountsManagement extends Fragment implements View.OnClickListener{

	/**
	 * Each slot has three text rows (name, user id, user type), and their text is also read back
	 * to decide whether a slot is empty.
	 */
	@BindView(R.id.tvName1) TextView tvName1;
	@BindView(R.id.tvName2) TextView tvName2;
	@BindView(R.id.tvName3) TextView tvName3;
	@BindView(R.id.tvUserId1) TextView tvUserId1;
	@BindView(R.id.tvUserId2) TextView tvUserId2;
	@BindView(R.id.tvUserId3) TextView tvUserId3;
	@BindView(R.id.tvUserType1) TextView tvUserType1;
	@BindView(R.id.tvUserType2) TextView tvUserType2;
	@BindView(R.id.tvUserType3) TextView tvUserType3;
	/**
	 * The tag on each add icon holds the drawable id last set on it, and onClick reads this tag to
	 * choose between adding a login and switching to the saved one.
	 */
	@BindView(R.id.ivAdd1) ImageView ivAdd1;
	@BindView(R.id.ivAdd2) ImageView ivAdd2;
	@BindView(R.id.ivAdd3) ImageView ivAdd3;
	@BindView(R.id.ivRemove1) ImageView ivRemove1;
	@BindView(R.id.ivRemove2) ImageView ivRemove2;
	@BindView(R.id.ivRemove3) ImageView ivRemove3;
	@BindView(R.id.loading) ProgressBar loading;	
	
	/**
	 * The action row for the slot equal to currentAccount is set to GONE, so the active account
	 * shows no action row.
	 */
	@BindView(R.id.llAction1) LinearLayout llAction1;
	@BindView(R.id.llAction2) LinearLayout llAction2;
	@BindView(R.id.llAction3) LinearLayout llAction3;
	
	/**
	 * slectedAddButton and slectedDeleteButton hold a slot number from 1 to 3; they are set on
	 * click and read later inside asynchronous dialog and network callbacks. currentAccount comes
	 * from preferences and defaults to 1.
	 */
	int slectedAddButton,slectedDeleteButton,currentAccount;
	
	/**
	 * The first five are overwritten by each entry of a successful login response; selColor is the
	 * hex colour used to highlight the current slot.
	 */
	String userDetailsId,userTypeId,loginType,apiKey,name,selColor="#27ae60";
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
		
		MyFunctions.setActionBarTitleSecondActivity(getActivity(),"Accounts");
		View view =  inflater.inflate(R.layout.accounts, container, false);
		// Binding must happen here, because onActivityCreated uses the bound views.
		ButterKnife.bind(this, view);
		return view;
	}
	
	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
		ivAdd1.setOnClickListener(this);
		ivAdd2.setOnClickListener(this);
		ivAdd3.setOnClickListener(this);
		ivRemove1.setOnClickListener(this);
		ivRemove2.setOnClickListener(this);
		ivRemove3.setOnClickListener(this);
		
		// With nothing stored, the first slot is treated as current.
		currentAccount =   MyFunctions.getSharedPrefs(getActivity(),"currentAccount",1); 
		
		// If slot 1 has no saved user id, the active session's name, id, username and type are
		// copied into it. So after slot 1 is removed, the next time this screen opens it is filled
		// again from the active keys.
		if (MyFunctions.getSharedPrefs(getActivity(),"from_user_id1","NA").equals("NA")) {
			MyFunctions.setSharedPrefs(getActivity(),"name1",MyFunctions.getSharedPrefs(getActivity(),"name","NA"));
			MyFunctions.setSharedPrefs(getActivity(),"from_user_id1",MyFunctions.getSharedPrefs(getActivity(),"from_user_id","NA"));
			MyFunctions.setSharedPrefs(getActivity(),"username1",MyFunctions.getSharedPrefs(getActivity(),"username","NA"));
			MyFunctions.setSharedPrefs(getActivity(),"from_user_type_id1",MyFunctions.getSharedPrefs(getActivity(),"from_user_type_id","NA"));
		} 
		
		// Missing preferences show as "NA", which the empty-slot test below depends on.
		tvName1.setText("Name: "+ MyFunctions.getSharedPrefs(getActivity(),"name1","NA"));
		tvUserId1.setText("User Id: "+ MyFunctions.getSharedPrefs(getActivity(),"username1","NA"));
		// An unknown type id such as "NA" leaves this row's text as the layout set it.
		setLoginType(tvUserType1,MyFunctions.getSharedPrefs(getActivity(),"from_user_type_id1","NA"));  

		tvName2.setText("Name: "+ MyFunctions.getSharedPrefs(getActivity(),"name2","NA"));
		tvUserId2.setText("User Id: "+MyFunctions.getSharedPrefs(getActivity(),"username2","NA"));
		setLoginType(tvUserType2,MyFunctions.getSharedPrefs(getActivity(),"from_user_type_id2","NA"));

		tvName3.setText("Name: "+MyFunctions.getSharedPrefs(getActivity(),"name3","NA"));
		tvUserId3.setText("User Id: "+MyFunctions.getSharedPrefs(getActivity(),"username3","NA"));
		setLoginType(tvUserType3,MyFunctions.getSharedPrefs(getActivity(),"from_user_type_id3","NA"));
		
		
		// A slot counts as empty only when both name and user id read exactly "Name: NA" and "User
		// Id: NA". For example, a slot with a stored name but no username gets the accept icon.
		// The tag is set together with the image so onClick can tell the two states apart.
		if (tvName1.getText().toString().equalsIgnoreCase("Name: NA") && tvUserId1.getText().toString().equalsIgnoreCase("User Id: NA")) {
			ivAdd1.setImageResource(R.drawable.ic_add_btn);
			ivAdd1.setTag(R.drawable.ic_add_btn);
		}else{
			ivAdd1.setImageResource(R.drawable.ic_accept_btn);
			ivAdd1.setTag(R.drawable.ic_accept_btn);
		}
		if (tvName2.getText().toString().equalsIgnoreCase("Name: NA") && tvUserId2.getText().toString().equalsIgnoreCase("User Id: NA")) {
			ivAdd2.setImageResource(R.drawable.ic_add_btn);
			ivAdd2.setTag(R.drawable.ic_add_btn);
		}else{
			ivAdd2.setImageResource(R.drawable.ic_accept_btn);
			ivAdd2.setTag(R.drawable.ic_accept_btn);
		}
		if (tvName3.getText().toString().equalsIgnoreCase("Name: NA")&& tvUserId3.getText().toString().equalsIgnoreCase("User Id: NA")) {
			ivAdd3.setImageResource(R.drawable.ic_add_btn);
			ivAdd3.setTag(R.drawable.ic_add_btn);
		}else{
			ivAdd3.setImageResource(R.drawable.ic_accept_btn);
			ivAdd3.setTag(R.drawable.ic_accept_btn);
		}
		
		// A stored value outside 1 to 3 leaves every slot unhighlighted and every action row
		// visible.
		if (currentAccount==1) {
			tvName1.setTextColor(Color.parseColor(selColor));
			tvUserId1.setTextColor(Color.parseColor(selColor));
			tvUserType1.setTextColor(Color.parseColor(selColor));
			llAction1.setVisibility(View.GONE);
		}else if (currentAccount==2) {
			tvName2.setTextColor(Color.parseColor(selColor));
			tvUserId2.setTextColor(Color.parseColor(selColor));
			tvUserType2.setTextColor(Color.parseColor(selColor));
			llAction2.setVisibility(View.GONE);
		}else if (currentAccount==3) {
			tvName3.setTextColor(Color.parseColor(selColor));
			tvUserId3.setTextColor(Color.parseColor(selColor));
			tvUserType3.setTextColor(Color.parseColor(selColor));
			llAction3.setVisibility(View.GONE);
		}
		
		
	}
	


	/**
	 * Maps type id "4", "3" and "2" to a label. Any other value, including "NA", leaves the
	 * existing text unchanged.
	 */
	private void setLoginType(TextView tv, String userTypeId) {
		if (userTypeId.equals("4")) { // student
			tv.setText("User Type: Student");
		} else if (userTypeId.equals("3")) { // staff
			tv.setText("User Type: Staff");
		} else if (userTypeId.equals("2")) { // management
			tv.setText("User Type: Management");
		}
	}

	@Override
	public void onClick(View v) {
		
		switch (v.getId()) {
			case R.id.ivAdd1:
				// The cast expects the tag set in onActivityCreated; the tag holds one of the two
				// drawable ids.
				int drawableId = (Integer) ivAdd1.getTag();
				// The slot is recorded before any dialog opens, because loginProcess and
				// unRegisterDevice read it in their callbacks.
				slectedAddButton = 1;
				if ((drawableId ==R.drawable.ic_add_btn)) {
					displayAlertDialog();
				}else{ // switch user
					switchUser();
				}
				break;
			case R.id.ivRemove1:
				// The slot number is kept until the user confirms, since the dialog's positive
				// button reads it then.
				slectedDeleteButton = 1;
				removeSavedUser();
				break;
				
			case R.id.ivAdd2:
				int drawableId2 = (Integer) ivAdd2.getTag();
				slectedAddButton = 2;
				if ((drawableId2 ==R.drawable.ic_add_btn)) {
					displayAlertDialog();
				}else{ // switch user
					switchUser();
				}
				break;
			case R.id.ivRemove2:
				slectedDeleteButton = 2;
				removeSavedUser();
				break;
				
			case R.id.ivAdd3:
				int drawableId3 = (Integer) ivAdd3.getTag();
				slectedAddButton = 3;
				if ((drawableId3 ==R.drawable.ic_add_btn)) {
					displayAlertDialog();
				}else{ // switch user
					switchUser();
				}
				break;
			case R.id.ivRemove3:
				slectedDeleteButton = 3;
				removeSavedUser();
				break;
	
			default:
				break;
		}
		
	}
	
	/**
	 * Runs only when the user confirms. It resets the chosen slot's text, its four preference keys
	 * and its add icon to the empty state. It does not change currentAccount or the active session
	 * keys.
	 */
	private void removeSavedUser()
	{
		new AlertDialog.Builder(getActivity())
		.setTitle("Delete saved user")
		.setMessage("Are you sure you want to delete this saved user?")
		.setPositiveButton(android.R.string.yes,new DialogInterface.OnClickListener() 
		{
		public void onClick(DialogInterface dialog,int which) 
		{
			if (slectedDeleteButton==1) {
				tvName1.setText("Name: NA");
				tvUserId1.setText("User Id: NA");
				tvUserType1.setText("User Type: NA");
				MyFunctions.setSharedPrefs(getActivity(), "name1", "NA");
			 	MyFunctions.setSharedPrefs(getActivity(), "from_user_id1", "NA");
			 	MyFunctions.setSharedPrefs(getActivity(), "from_user_type_id1", "NA");
			 	MyFunctions.setSharedPrefs(getActivity(), "username1", "NA");
			    ivAdd1.setImageResource(R.drawable.ic_add_btn);
				ivAdd1.setTag(R.drawable.ic_add_btn);
				
			}else if (slectedDeleteButton==2) {
				tvName2.setText("Name: NA");
				tvUserId2.setText("User Id: NA");
				tvUserType2.setText("User Type: NA");
				MyFunctions.setSharedPrefs(getActivity(), "name2", "NA");
			 	MyFunctions.setSharedPrefs(getActivity(), "from_user_id2", "NA");
			 	MyFunctions.setSharedPrefs(getActivity(), "from_user_type_id2", "NA");
			 	MyFunctions.setSharedPrefs(getActivity(), "username2", "NA");
			 	ivAdd2.setImageResource(R.drawable.ic_add_btn);
				ivAdd2.setTag(R.drawable.ic_add_btn);
			}else if (slectedDeleteButton==3) {
				tvName3.setText("Name: NA");
				tvUserId3.setText("User Id: NA");
				tvUserType3.setText("User Type: NA");
				MyFunctions.setSharedPrefs(getActivity(), "name3", "NA");
			 	MyFunctions.setSharedPrefs(getActivity(), "from_user_id3", "NA");
			 	MyFunctions.setSharedPrefs(getActivity(), "from_user_type_id3", "NA");
			 	MyFunctions.setSharedPrefs(getActivity(), "username3", "NA");
			 	ivAdd3.setImageResource(R.drawable.ic_add_btn);
				ivAdd3.setTag(R.drawable.ic_add_btn);
			}
		 }
		 })
		.setNegativeButton(android.R.string.no,new DialogInterface.OnClickListener() 
		{
		public void onClick(DialogInterface dialog,int which) 
		{
		}
		})
		.setIcon(android.R.drawable.ic_dialog_alert)
		.show();
	}
	
	/**
	 * Confirming leads to logOut; cancelling does nothing.
	 */
	private void switchUser() 
	{
		new AlertDialog.Builder(getActivity())
		.setTitle("Switch Account?")
		.setMessage("Are you sure you want to switch to this account?")
		.setPositiveButton(android.R.string.yes,new DialogInterface.OnClickListener() 
		{
		@SuppressLint("InlinedApi")
		public void onClick(DialogInterface dialog,int which) 
		{
			logOut();
		}
		 })
		.setNegativeButton(android.R.string.no,new DialogInterface.OnClickListener() 
		{
		public void onClick(DialogInterface dialog,int which) 
		{
		}
		})
		.setIcon(android.R.drawable.ic_dialog_alert)
		 .show();
	}
	/**
	 * Local inbox and fee tables, and the counters, are cleared before the server call starts. If
	 * unregistering then fails, they stay cleared while the account is not switched.
	 */
	private void logOut() {
		DatabaseHelper dbh = new DatabaseHelper(getActivity());
		dbh.truncateInboxMessages();
		dbh.truncateFeesNotifications();
		dbh.close();

		resetCounters();
		
		// UnRegister device(un subscribe) from Gcm server
		unRegisterDevice();
	}
	
	/**
	 * Sets fifteen per-feature counter keys to zero, so the next account starts with no
	 * carried-over counts.
	 */
	private void resetCounters() {
		MyFunctions.setSharedPrefs(getActivity(),"project", 0);
		MyFunctions.setSharedPrefs(getActivity(),"competition", 0);
		MyFunctions.setSharedPrefs(getActivity(),"bus", 0);
		MyFunctions.setSharedPrefs(getActivity(),"classtest", 0);
		MyFunctions.setSharedPrefs(getActivity(),"todaysthought", 0);
		MyFunctions.setSharedPrefs(getActivity(),"holidays", 0);
		MyFunctions.setSharedPrefs(getActivity(),"noticeboard", 0);
		MyFunctions.setSharedPrefs(getActivity(),"articles", 0);
		MyFunctions.setSharedPrefs(getActivity(),"gallery", 0);
		MyFunctions.setSharedPrefs(getActivity(),"attendance", 0);
		MyFunctions.setSharedPrefs(getActivity(),"assesment", 0);
		MyFunctions.setSharedPrefs(getActivity(),"homework", 0);
		MyFunctions.setSharedPrefs(getActivity(),"fees", 0);
		MyFunctions.setSharedPrefs(getActivity(),"news", 0);
		MyFunctions.setSharedPrefs(getActivity(),"calendar", 0);
	}

	/**
	 * Unregisters the currently active identity, read from the non-numbered keys, not the slot
	 * being switched to. A missing key is sent as "0".
	 */
	private void unRegisterDevice() {
		loading.setVisibility(View.VISIBLE);

		Map<String, String> params = new HashMap<String, String>();
		params.put("userId", MyFunctions.getSharedPrefs(getActivity(),"from_user_id","0"));
		params.put("userTypeId", MyFunctions.getSharedPrefs(getActivity(),"from_user_type_id","0"));
		params.put("unique_device_id", MyFunctions.getUniqueID(getActivity()));

		// Logs the request parameters, including the device id.
		MyFunctions.sop(params.toString());

		// The network callback touches views and getActivity(); the handlers return early
		// if the fragment is no longer attached when the response arrives.
		CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.POST, getResources().getString(R.string.base_url)+"unregister_device.php",params,new Response.Listener<JSONObject>() {

			@SuppressLint("InlinedApi")
			public void onResponse(JSONObject json) {
				// The loading bar is hidden before the attachment check, while the fragment's
				// views still exist.
				loading.setVisibility(View.GONE);
				if (getActivity() == null) {
					return;
				}
				MyFunctions.sop(json.toString());
				try {
					
					// A response without a boolean "success" throws JSONException and ends in the
					// "Bad Response" alert.
					boolean success = json.getBoolean("success");
					if (success) {
						// Clears the stored push registration id, since this device was just
						// unregistered for the old account.
						MyFunctions.setSharedPrefs(getActivity(), "registration_id", ""); // reset gcm id				
						String user_id = "",user_type_id="",name = "";
						
						// The slot picked in onClick decides which numbered keys become the new
						// active account, and currentAccount is updated to match.
						if (slectedAddButton==1) {
							MyFunctions.setSharedPrefs(getActivity(),"currentAccount",1); 	
							name = MyFunctions.getSharedPrefs(getActivity(), "name1", "NA");
							user_id = MyFunctions.getSharedPrefs(getActivity(), "from_user_id1", "NA");
							user_type_id = MyFunctions.getSharedPrefs(getActivity(), "from_user_type_id1", "NA");
						}else if (slectedAddButton==2) {
							MyFunctions.setSharedPrefs(getActivity(),"currentAccount",2); 	
							name = MyFunctions.getSharedPrefs(getActivity(), "name2", "NA");
							user_id = MyFunctions.getSharedPrefs(getActivity(), "from_user_id2", "NA");
							user_type_id = MyFunctions.getSharedPrefs(getActivity(), "from_user_type_id2", "NA");
						}else if (slectedAddButton==3) {
							MyFunctions.setSharedPrefs(getActivity(),"currentAccount",3); 	
							name = MyFunctions.getSharedPrefs(getActivity(), "name3", "NA"); 
							user_id = MyFunctions.getSharedPrefs(getActivity(), "from_user_id3", "NA");
							user_type_id = MyFunctions.getSharedPrefs(getActivity(), "from_user_type_id3", "NA");
						}
						
						// The switch happens only when the copied user id is non-empty and the
						// type id is neither empty nor "NA". Otherwise the response is ignored
						// silently and the screen stays as it is.
						if (!user_id.equals("") && !user_type_id.equals("") && !user_type_id.equals("NA")) {
						 
						 	MyFunctions.setSharedPrefs(getActivity(), "from_user_id", user_id);
						 	MyFunctions.setSharedPrefs(getActivity(), "from_user_type_id", user_type_id);
						 	MyFunctions.setSharedPrefs(getActivity(), "name", name);
							// loginType gets the same value as the user type id.
							MyFunctions.setSharedPrefs(getActivity(),"loginType",user_type_id);
							
							Intent i = new Intent(getActivity(),SecondActivity.class);
							// The type id is parsed as an int, so it must be numeric; for example
							// "3" becomes 3.
							i.putExtra("typeOfUser", Integer.parseInt(user_type_id));
							// NEW_TASK with CLEAR_TASK removes the existing activity stack, so
							// back navigation cannot return to the old account's screens.
							i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK| Intent.FLAG_ACTIVITY_CLEAR_TASK);
							startActivity(i);
							getActivity().finish();
						}
					} else {
						// A failed unregister leaves currentAccount and the active keys unchanged.
						MyFunctions.toastShort(getActivity(),"Failed to Switch Accounts");
					}
				} catch (JSONException e) {
					e.printStackTrace();
					MyFunctions.croutonAlert(getActivity(), "Bad Response");
				}
			}
		}, new Response.ErrorListener() {

			@Override
			public void onErrorResponse(VolleyError error) {
				loading.setVisibility(View.GONE);
				if (getActivity() == null) {
					return;
				}
				VolleyLog.d("volley", "Error: " + error.getMessage());
				MyFunctions.croutonAlert(getActivity(), "Could't Contact the Sever");
			}
		});

		// Caching is turned off so every switch sends a real request.
		obj.setShouldCache(false);
		AppController.getInstance().addToRequestQueue(obj);

	}

	
	// Code for adding another user

	@SuppressLint("InflateParams")
	private void displayAlertDialog()
	{
		// Builds a dialog from a custom layout. Its save button closes the dialog and sends the
		// typed credentials to loginProcess.
		LayoutInflater li = LayoutInflater.from(getActivity());
		final View view = li.inflate(R.layout.cutom_login_dialog, null);
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
		alertDialogBuilder.setView(view);
		Button btSave= (Button) view.findViewById(R.id.btSave);
		final EditText etPassword = (EditText) view.findViewById(R.id.etPassword);
		final EditText etUserName = (EditText) view.findViewById(R.id.etUserName);
		final AlertDialog alertDialog = alertDialogBuilder.create();
		btSave.setOnClickListener(new View.OnClickListener() 
		{
		public void onClick(View v)
		{
			// The dialog is closed before the request starts, and the entered values are read
			// right after.
			alertDialog.cancel();
			String userName = etUserName.getText().toString();
			String password = etPassword.getText().toString();
			
			// The values are sent as typed, and empty fields are sent as empty strings.
			loginProcess(userName,password);
		}});
		alertDialogBuilder.setCancelable(false);
		alertDialog.show();
	}



	/**
	 * Posts the credentials to Login.php. On success, each entry in "parameters" is written into
	 * the slot held in slectedAddButton: its labels, its preference keys and an accept icon.
	 */
	private void loginProcess(final String userName,final String password) {
		loading.setVisibility(View.VISIBLE);
		// Like unRegisterDevice, this uses the shared AppController queue.

		Map<String, String> params = new HashMap<String, String>();

		params.put("username", userName);
		params.put("password", password);

		CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.POST,
				getResources().getString(R.string.base_url) + "Login.php",
				params, new Response.Listener<JSONObject>() {

					@Override
					public void onResponse(JSONObject json) {
						if (getActivity() == null) {
							return;
						}
						MyFunctions.sop(json.toString());
						try {
							boolean success = json.getBoolean("success");
							// "message" is read even on success, so a response without it throws
							// and shows "Bad Response".
							String msg = json.getString("message");

							
							loading.setVisibility(View.GONE);
							if (success) {
								JSONArray opParams = json.getJSONArray("parameters");
								// Each entry overwrites the fields and the same slot in turn. If
								// there are two entries, the slot ends up holding the second one.
								for (int i = 0; i < opParams.length(); i++) {
									JSONObject obj = opParams.getJSONObject(i);
									userDetailsId = obj.getString("userDetailsId");
									userTypeId = obj.getString("userTypeId");
									loginType = obj.getString("userTypeId");
									apiKey = obj.getString("apiKey");
									name = obj.getString("name");
									
									
									
									if (slectedAddButton==2) {
										
										tvName2.setText("Name: "+name); 
										tvUserId2.setText("User Id: "+userName);
										setLoginType(tvUserType2,userTypeId);
										
										MyFunctions.setSharedPrefs(getActivity(),"name2",name);
										MyFunctions.setSharedPrefs(getActivity(),"from_user_id2",userDetailsId);
										MyFunctions.setSharedPrefs(getActivity(),"from_user_type_id2",userTypeId);
										
										ivAdd2.setImageResource(R.drawable.ic_accept_btn);
										ivAdd2.setTag(R.drawable.ic_accept_btn);
										
										// The stored username is the one typed in the dialog, not
										// a value from the response.
										MyFunctions.setSharedPrefs(getActivity(),"username2",userName);
										
									}else if (slectedAddButton==3) {
										
										tvName3.setText("Name: "+name); 
										tvUserId3.setText("User Id: "+userName);
										setLoginType(tvUserType3,userTypeId);
										
										MyFunctions.setSharedPrefs(getActivity(),"name3",name);
										MyFunctions.setSharedPrefs(getActivity(),"from_user_id3",userDetailsId);
										MyFunctions.setSharedPrefs(getActivity(),"from_user_type_id3",userTypeId);
										
										ivAdd3.setImageResource(R.drawable.ic_accept_btn);
										ivAdd3.setTag(R.drawable.ic_accept_btn);
										
										MyFunctions.setSharedPrefs(getActivity(),"username3",userName);
										
									}else if (slectedAddButton==1) {
										
										tvName1.setText("Name: "+name); 
										tvUserId1.setText("User Id: "+userName);
										setLoginType(tvUserType1,userTypeId);
										
										MyFunctions.setSharedPrefs(getActivity(),"name1",name);
										MyFunctions.setSharedPrefs(getActivity(),"from_user_id1",userDetailsId);
										MyFunctions.setSharedPrefs(getActivity(),"from_user_type_id1",userTypeId);
										
										ivAdd1.setImageResource(R.drawable.ic_accept_btn);
										ivAdd1.setTag(R.drawable.ic_accept_btn);
										
										MyFunctions.setSharedPrefs(getActivity(),"username1",userName);
										
									}
								}
								// This toast is shown even if "parameters" is empty and no slot
								// was written.
								MyFunctions.toastShort(getActivity(),"Account Added Successfully");
								
							}else{
								MyFunctions.toastShort(getActivity(),msg);
							}
							
							
						} catch (JSONException e) {
							e.printStackTrace();
							MyFunctions.toastShort(getActivity(),"Bad Response");
						}
						// Hides the bar again here so the exception path also clears it.
						loading.setVisibility(View.GONE);
					}
				}, new Response.ErrorListener() {

					@Override
					public void onErrorResponse(VolleyError error) {
						if (getActivity() == null) {
							return;
						}
						VolleyLog.d("volley", "Error: " + error.getMessage());
						MyFunctions.toastShort(getActivity(),"Could't Contact the Sever");
						
						// The bar is hidden only after the attachment check, so a detached
						// fragment skips this call.
						loading.setVisibility(View.GONE);
					}
				});
		obj.setShouldCache(false);
		AppController.getInstance().addToRequestQueue(obj);

	}
	
}
