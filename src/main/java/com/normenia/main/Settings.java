/*
 * Settings screen shown in SecondActivity's container: a list with Accounts and Change Password
 * rows and a footer toggle that turns notifications on or off. The toggle reads and writes the
 * isNotificationEnabled preference (1 on, 0 off, on when unset). Tapping a row stacks
 * AccountsManagement or ForgotPassword over container_second with a back-stack entry.
 */
package com.normenia.main;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.adapter.SettingsAdapter;
import com.normenia.global.MyFunctions;
import com.futuristicschools.auromirra.R;

import java.util.ArrayList;

public class Settings extends Fragment implements AdapterView.OnItemClickListener{
	
	
	@BindView(R.id.lvSettings)
	ListView lvSettings;
	ArrayList<String> options;
	SettingsAdapter adapter;
	ToggleButton tbNotifications;
	ViewGroup footer;
	
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) 
	{
		
		MyFunctions.setActionBarTitleSecondActivity(getActivity(), "Settings");
		
		View view = inflater.inflate(R.layout.settings, container,false);
		ButterKnife.bind(this, view);		

		return view;
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
		LayoutInflater inflater = getActivity().getLayoutInflater();
		// The footer is added before setAdapter, which older ListView versions require, and marked
		// non-selectable so its row never reaches onItemClick.
		footer = (ViewGroup) inflater.inflate(R.layout.footer_disable_notification,lvSettings, false);
		lvSettings.addFooterView(footer, null, false);
		tbNotifications = (ToggleButton)footer.findViewById(R.id.tbNotifications);
		
		// The checked state is set before the listener is attached, so loading the saved value
		// does not write it straight back.
		if(MyFunctions.getSharedPrefs(getActivity(), "isNotificationEnabled", 1)==1)
			tbNotifications.setChecked(true);
		else
			tbNotifications.setChecked(false);
		
		
		tbNotifications.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				int value = isChecked? 1:0; 
				MyFunctions.setSharedPrefs(getActivity(), "isNotificationEnabled", value);
			}
		}
				);
			
		// Row order matters: onItemClick maps position 0 to AccountsManagement and position 1 to
		// ForgotPassword.
		options = new ArrayList<String>();
		options.add("Accounts");
		options.add("Change Password");
		
		adapter = new SettingsAdapter(getActivity(),options);
		lvSettings.setAdapter(adapter);
		lvSettings.setOnItemClickListener(this);
		
		
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
		
		{
			FragmentManager fm = getFragmentManager();
			FragmentTransaction ft = fm.beginTransaction();
			Fragment fragment = null;
		
			
			if(position==0)
			{
				fragment = new AccountsManagement();
			}
			else if(position==1)
			{
				fragment = new ForgotPassword();
			}
			
			// Any position other than 0 or 1 leaves fragment null, so nothing is committed.
			if(fragment!=null)
			{
				ft.add(R.id.container_second, fragment).addToBackStack("");					
				ft.commit();
			}
			
		}
	}
			
	

}
