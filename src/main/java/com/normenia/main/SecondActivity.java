/*
 * Hosts the signed-in home screen: it picks a role-specific menu fragment from the typeOfUser
 * extra, wires a navigation drawer to the toolbar, and handles push registration and logout. On
 * create, if the network and Play services are available and no registration id is stored,
 * RegisterDeviceId gets an id off the UI thread and then posts it through
 * sendRegistrationIdToServer. Logout posts unRegisterDevice, wipes the stored session and the
 * local tables, and returns to FirstActivity. The regid field is shared by onCreate, the
 * background task and the request builder. Options-menu items stack more fragments over
 * container_second, each with a back-stack entry.
 */
package com.normenia.main;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.normenia.global.AppController;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.DatabaseHelper;
import com.normenia.global.MyFunctions;
import com.normenia.interfaces.YesNoAlert;
import com.normenia.management.ManagementHomeScreen;
import com.normenia.staff.StaffMenu;
import com.normenia.student.StudentMenu;
import com.futuristicschools.auromirra.R;
import com.google.android.gms.gcm.GoogleCloudMessaging;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SecondActivity extends AppCompatActivity
{
	ListView mDrawerList;
	private ActionBarDrawerToggle mDrawerToggle;
	private DrawerLayout mDrawerLayout;
	TextView name;

	private Toolbar toolbar;
	GoogleCloudMessaging gcm;
	/**
	 * regid holds the push registration id, read from storage in onCreate or set by
	 * RegisterDeviceId after a new registration; type is the optional notification type extra; msg
	 * only carries the last registration log text.
	 */
	String regid,type,msg;
	TextView tvPoweredBy;
	/**
	 * Role code from the launching Intent: 4, 3 and 2 select StudentMenu, StaffMenu and
	 * ManagementHomeScreen, and any value other than 4 hides the profile menu item.
	 */
	int typeOfUser;
	
	public void setActionBarTitle(String string) {
	    getSupportActionBar().setTitle(string);
	}

	@Override
	public void onBackPressed() {

		// Back first closes an open drawer and consumes the press; only with the drawer shut does
		// it fall through to the default, which pops a stacked fragment or finishes the activity.
		if (mDrawerLayout.isDrawerOpen(GravityCompat.START))
			mDrawerLayout.closeDrawer(GravityCompat.START);
		else
			super.onBackPressed();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_second);
				
		// getExtras() must be non-null, so the launching Intent needs at least one extra; a
		// missing typeOfUser key reads as 0, which matches no branch below and leaves the
		// container empty.
		typeOfUser = getIntent().getExtras().getInt("typeOfUser");
		
		
		toolbar = (Toolbar) findViewById(R.id.toolbar);
		mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
		mDrawerList = (ListView) findViewById(R.id.left_drawer);
		mDrawerLayout.setDrawerShadow(R.drawable.drawer_shadow, GravityCompat.START);
		mDrawerList.setAdapter(new Drawer_Menu(this));
		MyFunctions.changeActionBarColor(this);		

		// The toggle drives the drawer icon from the drawer's state; the two string ids are its
		// accessibility descriptions for open and close.
		mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, toolbar, R.string.app_name, R.string.app_name);
		mDrawerLayout.setDrawerListener(mDrawerToggle);
		
		if(MyFunctions.isNetworkAvailable(SecondActivity.this))
		{
			if (MyFunctions.checkPlayServices(SecondActivity.this)) 
			{
				gcm = GoogleCloudMessaging.getInstance(SecondActivity.this);
				regid = MyFunctions.getRegistrationId(SecondActivity.this);
				
				// An empty stored id means this device has not registered yet, so registration
				// runs; with no network or no Play services it is skipped until a later launch.
				if (regid.equals(""))
					new RegisterDeviceId().execute();
						
			} 
		}
		
		
		// type stays null when the extra is absent, and that null is still passed to
		// setSharedPrefs under notifType.
		if(getIntent().hasExtra("type"))
		{	
			type = getIntent().getStringExtra("type");
		}
		
		MyFunctions.setSharedPrefs(SecondActivity.this, "notifType", type);
		
		FragmentManager fm = getSupportFragmentManager();
		FragmentTransaction ft = fm.beginTransaction();
		
		// Exactly one menu fragment is added for roles 4, 3 or 2 on a fresh start; for any other
		// value, or when restoring saved state, the transaction is committed empty.
		if(savedInstanceState==null && typeOfUser==4)
		{
			StudentMenu menu = new StudentMenu();
			ft.add(R.id.container_second, menu);
		}
		else if(savedInstanceState==null && typeOfUser==3)
		{
			StaffMenu menu = new StaffMenu();
			ft.add(R.id.container_second, menu);
		}
		else if(savedInstanceState==null && typeOfUser==2)
		{
			ManagementHomeScreen menu = new ManagementHomeScreen();
			ft.add(R.id.container_second, menu);
		}
		
		ft.commit();
		
		mDrawerList.setOnItemClickListener(new DrawerLayoutOnItemClick(mDrawerLayout, mDrawerList, SecondActivity.this,fm));
		
				
	LayoutInflater inflater = getLayoutInflater();
	final ViewGroup footer = (ViewGroup) inflater.inflate(R.layout.nav_footer,mDrawerList, false);
	// The footer is added as non-selectable, so it never fires the list's item listener; its own
	// click listener below opens a fixed web address in a browser.
	mDrawerList.addFooterView(footer, null, false);
	footer.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			
			String url = "http://www.edu-vendor.example";
			Intent i = new Intent(Intent.ACTION_VIEW);
			i.setData(Uri.parse(url));
			startActivity(i);
		}
	});
	
	}
	
	/**
	 * Posts regid with the stored user id and user type id (each "0" when unset), a fixed device
	 * type of 1 and the device's unique id. Only a success reply stores the id under
	 * registration_id together with the current app version; a failure, an error or a malformed
	 * reply stores nothing and only shows an alert.
	 */
	private void sendRegistrationIdToServer() {

		Map<String, String> params = new HashMap<String, String>();
		
		params.put("gcmId", regid);
		params.put("userId",MyFunctions.getSharedPrefs(SecondActivity.this, "from_user_id", "0"));
		params.put("userTypeId",MyFunctions.getSharedPrefs(SecondActivity.this, "from_user_type_id", "0"));
		params.put("deviceTypeId", "1");
		params.put("unique_device_id",MyFunctions.getUniqueID(SecondActivity.this));
		
		MyFunctions.sop(params.toString());

		CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.POST, getResources().getString(R.string.base_url)+"register_device.php", params, new Response.Listener<JSONObject>() 
				{


			@Override
			public void onResponse(JSONObject json)
			{
				boolean sc;
				MyFunctions.sop(json.toString());
				try{
					// getBoolean and getString throw JSONException when a key is missing or has
					// the wrong type, which ends in the Bad Response alert.
					sc = json.getBoolean("success");
					String msg = json.getString("message");
					if(sc == true)
					{					
						MyFunctions.setSharedPrefs(SecondActivity.this, "registration_id", regid);
						MyFunctions.setSharedPrefs(SecondActivity.this, "appVersion", MyFunctions.getAppVersion(SecondActivity.this));
						MyFunctions.croutonConfirm(SecondActivity.this, msg);
					}
					else
					{
						MyFunctions.croutonAlert(SecondActivity.this, msg);
						
					}
				}
				catch (JSONException e) 
				{
					// JSON error
					e.printStackTrace();
					MyFunctions.croutonAlert(SecondActivity.this, "Bad Response");
				}

			}
				}, new Response.ErrorListener() 
				{	
			@Override
			public void onErrorResponse(VolleyError error) {
				VolleyLog.d("volley", "Error: " + error.getMessage());
				MyFunctions.croutonAlert(SecondActivity.this, "Could't Contact the Sever");
			}
				});

		// Caching is turned off so a stored response is never replayed for this POST.
		obj.setShouldCache(false);
		AppController.getInstance().addToRequestQueue(obj);
	    
	}

/**
 * Asks the server to drop this device for the user id and user type id read from storage at call
 * time. On success it clears the app's data via clearApplicationData; on failure it only alerts,
 * and the local logout the caller has already done still stands.
 */
private void unRegisterDevice() {

		Map<String, String> params = new HashMap<String, String>();
		
		params.put("userId",MyFunctions.getSharedPrefs(SecondActivity.this, "from_user_id", "0"));
		params.put("userTypeId",MyFunctions.getSharedPrefs(SecondActivity.this, "from_user_type_id", "0"));
		params.put("unique_device_id",MyFunctions.getUniqueID(SecondActivity.this));
		
		MyFunctions.sop(params.toString());

		CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.POST, getResources().getString(R.string.base_url)+"unregister_device.php", params, new Response.Listener<JSONObject>() 
				{


			@Override
			public void onResponse(JSONObject json)
			{
				boolean sc;
				MyFunctions.sop(json.toString());
				try{
					sc = json.getBoolean("success");
					String msg = json.getString("message");
					if(sc == true)
					{					
						MyFunctions.clearApplicationData(getApplicationContext());
						MyFunctions.croutonConfirm(SecondActivity.this, msg);
					}
					else
					{
						MyFunctions.croutonAlert(SecondActivity.this, msg);						
					}
				}
				catch (JSONException e) 
				{
					// JSON error
					e.printStackTrace();
					MyFunctions.croutonAlert(SecondActivity.this, "Bad Response");
				}

			}
				}, new Response.ErrorListener() 
				{	
			@Override
			public void onErrorResponse(VolleyError error) {
				VolleyLog.d("volley", "Error: " + error.getMessage());
				MyFunctions.croutonAlert(SecondActivity.this, "Could't Contact the Sever");
			}
				});

		obj.setShouldCache(false);
		AppController.getInstance().addToRequestQueue(obj);
	    
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) 
	{
		super.onPostCreate(savedInstanceState);

		// syncState runs after the activity state is restored so the drawer icon matches whether
		// the drawer came back open or closed.
		mDrawerToggle.syncState();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) 
	{
		super.onConfigurationChanged(newConfig);

		// Forwarding the new configuration lets the toggle refresh its icon for the new screen
		// setup.
		mDrawerToggle.onConfigurationChanged(newConfig);
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.logout, menu);
		return true;
	}
	
	@Override
	public boolean onPrepareOptionsMenu(Menu menu) 
	{
				
		// Only students (4) see the profile item; the null check covers a menu that lacks that
		// item.
		if(typeOfUser!=4)
		{
			if(menu.findItem(R.id.menu_profile)!=null)
				menu.findItem(R.id.menu_profile).setVisible(false);			
		}
		
		return super.onPrepareOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		CustomMenuItem menuobj = new CustomMenuItem();
		boolean returnVal;
		// The drawer toggle gets first claim on the tap, passed through the CustomMenuItem
		// wrapper; when it consumes it, the menu switch is skipped.
		if (mDrawerToggle.onOptionsItemSelected(menuobj.getMenuItem(item)))
		{
			returnVal = true;
		}
		else
		{
			switch (item.getItemId())
			{
			case R.id.menu_share:
				
				// The share text uses this app's package name, so the store link points to the
				// build that is running.
				String share_text = "Check out "+ getResources().getString(R.string.app_name)
						+" App. Get it from Google Play(Android)\n https://play.google.com/store/apps/details?id="
						+ getApplicationContext().getPackageName();

				Intent sendIntent = new Intent();
				sendIntent.setAction(Intent.ACTION_SEND);
				sendIntent.putExtra(Intent.EXTRA_TEXT, share_text);

				sendIntent.setType("text/plain");
				startActivity(Intent.createChooser(sendIntent,"Share with.."));
				
				break;
			case R.id.menu_rateUs:
				MyFunctions.gotoGooglePlay(SecondActivity.this);
				break;
			case R.id.menu_aboutUs:
				startActivity(new Intent(getApplicationContext(),AboutUs.class));
				break;
			// Each of these three screens is added over the current content rather than replacing
			// it, with a back-stack entry so Back removes it again.
			case R.id.menu_changePass:
				
				FragmentManager fm = getSupportFragmentManager();
				FragmentTransaction ft = fm.beginTransaction();
				ForgotPassword menu = new ForgotPassword();
				ft.add(R.id.container_second, menu);					
				ft.addToBackStack("");
				ft.commit();
				
				
				break;
			case R.id.menu_accounts:
				
				FragmentManager fm1 = getSupportFragmentManager();
				FragmentTransaction ft1 = fm1.beginTransaction();
				AccountsManagement menu1 = new AccountsManagement();
				ft1.add(R.id.container_second, menu1);					
				ft1.addToBackStack("");
				ft1.commit();
				
				
				break;
			case R.id.menu_profile:
				
				FragmentManager fm2 = getSupportFragmentManager();
				FragmentTransaction ft2 = fm2.beginTransaction();
				Profile profile = new Profile();
				ft2.add(R.id.container_second, profile);					
				ft2.addToBackStack("");
				ft2.commit();
				
				break;
				
			case R.id.menu_logOut:
				
				// Logout runs only after a Yes in the dialog and only when the network is up;
				// offline, a Yes does nothing and the user stays signed in.
				MyFunctions.getConfirmDialog(SecondActivity.this, "Log Out?", "Are You sure, You want to log out?",
						new YesNoAlert() {
											
					@Override
					public void PositiveMethod(DialogInterface dialog, int id)
					{						
						if(MyFunctions.isNetworkAvailable(SecondActivity.this))
						{
							// The unregister request reads the user ids now, before any stored
							// value is changed, and its reply arrives later; the local session
							// below is torn down at once, however that request ends.
							unRegisterDevice();
							// Blanking registration_id means no old push id stays stored after
							// logout.
							MyFunctions.setSharedPrefs(getApplicationContext(), "registration_id", "");
							
							// All three numbered account slots (name, user id, user type id) are
							// reset to "NA".
							MyFunctions.setSharedPrefs(SecondActivity.this, "name1", "NA");
							MyFunctions.setSharedPrefs(SecondActivity.this, "from_user_id1","NA");
							MyFunctions.setSharedPrefs(SecondActivity.this, "from_user_type_id1", "NA");
							
							MyFunctions.setSharedPrefs(SecondActivity.this, "name2", "NA");
							MyFunctions.setSharedPrefs(SecondActivity.this, "from_user_id2","NA");
							MyFunctions.setSharedPrefs(SecondActivity.this, "from_user_type_id2", "NA");
							
							MyFunctions.setSharedPrefs(SecondActivity.this, "name3", "NA");
							MyFunctions.setSharedPrefs(SecondActivity.this, "from_user_id3","NA");
							MyFunctions.setSharedPrefs(SecondActivity.this, "from_user_type_id3", "NA");
							
							
							MyFunctions.setSharedPrefs(SecondActivity.this, "isLogin", 0);
							MyFunctions.setSharedPrefs(SecondActivity.this, "loginType", 0);
							
											            
							
							resetCounters();
							
							
							// Cached inbox messages and fee notifications are deleted so none of
							// them carry over to the next login; the helper is closed straight
							// afterwards.
							DatabaseHelper helper = new DatabaseHelper(SecondActivity.this);
							helper.truncateInboxMessages();
							helper.truncateFeesNotifications();
							helper.close();
							
							Intent intent = new Intent(SecondActivity.this,FirstActivity.class);
							// Clear the activity stack before returning to the first screen
							intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
							startActivity(intent);
							finish();         
							
						}
					}
					
					// Sets every per-section counter, Inbox included, back to 0 so counts from
					// this session are gone after logout.
					private void resetCounters()
					{
						MyFunctions.setSharedPrefs(SecondActivity.this, "project", 0);
						MyFunctions.setSharedPrefs(SecondActivity.this, "competition", 0);
						MyFunctions.setSharedPrefs(SecondActivity.this, "bus", 0);
						MyFunctions.setSharedPrefs(SecondActivity.this, "classtest", 0);
						MyFunctions.setSharedPrefs(SecondActivity.this, "todaysthought", 0);
						MyFunctions.setSharedPrefs(SecondActivity.this, "holidays", 0);
						MyFunctions.setSharedPrefs(SecondActivity.this, "noticeboard", 0);
						MyFunctions.setSharedPrefs(SecondActivity.this, "articles", 0);
						MyFunctions.setSharedPrefs(SecondActivity.this, "gallery", 0);
						MyFunctions.setSharedPrefs(SecondActivity.this, "attendance", 0);
						MyFunctions.setSharedPrefs(SecondActivity.this, "assesment", 0);
						MyFunctions.setSharedPrefs(SecondActivity.this, "homework", 0);
						
						MyFunctions.setSharedPrefs(SecondActivity.this, "fees", 0);
						MyFunctions.setSharedPrefs(SecondActivity.this, "news", 0);
						MyFunctions.setSharedPrefs(SecondActivity.this, "calendar", 0);
						MyFunctions.setSharedPrefs(SecondActivity.this, "Inbox", 0);
					}

					@Override
					public void NegativeMethod(DialogInterface dialog, int id) {
						
					}
				});
				
				break;

			default:
				break;
			}
			// super is called for every item that reaches the switch, including those handled
			// above, and its result becomes the return value.
			returnVal = super.onOptionsItemSelected(item);
		}
		return returnVal;
	}
	
	/**
	 * Runs the blocking GCM register call off the UI thread. On success it sets regid and posts it
	 * at once; an IOException is only logged, which leaves regid as it was and sends nothing. It
	 * returns null and has no post-execute step.
	 */
	class RegisterDeviceId extends AsyncTask<String, String, String> {

		@Override
		protected String doInBackground(String... params) {
			
			try { 
				// onCreate sets gcm before it starts this task, but the check still gets an
				// instance if the field is null.
				if (gcm == null) { 
				gcm = GoogleCloudMessaging.getInstance(SecondActivity.this); 
				} 
				regid = gcm.register(getResources().getString(
						R.string.gcm_project_id)); 
				msg = "Device registered, registration ID= " + regid; 
				MyFunctions.sop(msg);
				
				sendRegistrationIdToServer(); 
				} 
				catch (IOException ex) { 
				msg = "Error :" + ex.getMessage(); 
				MyFunctions.sop(msg);
				}
				
			return null;
		}
		
	}
}
