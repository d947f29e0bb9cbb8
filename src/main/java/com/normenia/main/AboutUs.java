/*
 * Shows an about screen with the installed version and turns the school mail, phone and website
 * labels into tappable links. Each label's own displayed text is the link target: a click reads
 * that text back and builds a view, mailto or dial intent from it. onCreate binds the views before
 * attaching listeners, then fills the version label from the package manager, falling back to a
 * fixed text if the lookup fails.
 */
package com.normenia.main;

import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.global.MyFunctions;
import com.futuristicschools.auromirra.R;

public class AboutUs extends AppCompatActivity implements View.OnClickListener {
	
	/**
	 * Filled in onCreate with the installed package's versionName, or with "Version UNKNOWN" if
	 * the package lookup throws.
	 */
	@BindView(R.id.tvVersionNumber)
	TextView tvVersionNumber;
	/**
	 * School Address
	 */
	@BindView(R.id.tvAddress)
	TextView tvAddress;
	/**
	 * Email of school
	 */
	@BindView(R.id.tvSchoolMail)
	TextView tvSchoolMail;
	/**
	 * School Phone Number
	 */
	@BindView(R.id.tvSchoolPhoneNumber)
	TextView tvSchoolPhoneNumber;
	/**
	 * School website
	 */
	@BindView(R.id.tvSchooolWebsite)
	TextView tvSchooolWebsite;
	@TargetApi(11)
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about_us);
		// Must follow setContentView so the binder can find the views, and must precede the
		// listener calls below, which would otherwise hit null fields.
		ButterKnife.bind(this);
		MyFunctions.changeActionBarColor(this);
		tvSchooolWebsite.setOnClickListener(this);
		tvSchoolMail.setOnClickListener(this);
		tvSchoolPhoneNumber.setOnClickListener(this);
		// Replaces the label's whole paint flag set with only the underline flag, so any other
		// flags set earlier are cleared.
		tvSchoolMail.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
		tvSchooolWebsite.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
		try {
			PackageManager manager = this.getBaseContext()
					.getPackageManager();
			// Flags 0 requests no extra package details; only versionName is read.
			PackageInfo info = manager.getPackageInfo(this.getApplicationContext()
					.getPackageName(), 0);
			String version = info.versionName;
			tvVersionNumber.setText("Version " + version);// display
		} catch (PackageManager.NameNotFoundException e) {
			tvVersionNumber.setText("Version UNKNOWN");
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		// The action-bar home button acts like the back key; the item is still passed to the
		// superclass afterwards.
		case android.R.id.home:
			onBackPressed();
			break;

		default:
			break;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// The website label's text becomes the URI unchanged; no scheme is added, unlike the phone
		// branch, which prefixes tel:.
		case R.id.tvSchooolWebsite:
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse(tvSchooolWebsite.getText().toString()));
			try {
				startActivity(intent);
			} catch (ActivityNotFoundException activityException) {
				Toast.makeText(
						AboutUs.this,
						"No Application to Open Link",
						Toast.LENGTH_SHORT).show();
			}
			break;
		case R.id.tvSchoolMail:
			// fromParts puts the label's address in the scheme-specific part of a mailto URI, and
			// the chooser lets the user pick among the apps that accept ACTION_SENDTO.
			Intent email = new Intent(android.content.Intent.ACTION_SENDTO, Uri
					.fromParts("mailto", tvSchoolMail.getText().toString(),null));
			email.putExtra(Intent.EXTRA_SUBJECT, "School Mobile App reg.");
			startActivity(Intent.createChooser(email, "Send email..."));
			break;
		case R.id.tvSchoolPhoneNumber:
			// ACTION_DIAL only opens a dialer with the number filled in; if no app handles it, the
			// ActivityNotFoundException becomes a short toast instead of a crash.
			try {
				Intent callIntent = new Intent(Intent.ACTION_DIAL);
				callIntent
						.setData(Uri.parse("tel:" + tvSchoolPhoneNumber.getText().toString()));

				startActivity(callIntent);
			} catch (ActivityNotFoundException activityException) {
				Toast.makeText(
						AboutUs.this,
						"No Application to Make Calls",
						Toast.LENGTH_SHORT).show();
			}
			break;
		}
	}

}
