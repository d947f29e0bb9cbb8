/*
 * Two-step welcome tutorial: the first Next tap switches to the second background and relabels the
 * button DONE, and the second tap asks whether to show the tutorial again. Choosing No writes
 * isTutorialHide = 1, which SplashScreen reads to skip this screen next time; Yes leaves the flag
 * as it is. Both choices open FirstActivity, and onPause finishes this activity so it leaves the
 * back stack.
 */
package com.normenia.main;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.global.MyFunctions;
import com.futuristicschools.auromirra.R;

public class Tutorial extends AppCompatActivity implements View.OnClickListener
{
	
	@BindView(R.id.btNext)
	Button btNext;
	@BindView(R.id.rlWelcome)
	RelativeLayout rlWelcome;
	/**
	 * Page index: 0 on the first screen, 1 after the first Next tap.
	 */
	int i=0;

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tutorial);
		ButterKnife.bind(this);		
		btNext.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) 
	{
		switch (v.getId()) 
		{
			case R.id.btNext:
				
				// i only ever goes from 0 to 1, so every tap after the first opens the dialog, and
				// a dismissed dialog can be shown again.
				if(i==0)
				{
					i+=1;
					btNext.setText("DONE");
					rlWelcome.setBackgroundResource(R.drawable.welcome_screen_2);
				}
				else
				{
					new AlertDialog.Builder(this)
			        .setTitle("Show Again")
			        .setMessage("Do you want to display this tutorial next time?")
			        .setPositiveButton("Yes, Display", new DialogInterface.OnClickListener()
			        {
			 
			        public void onClick(DialogInterface dialog, int which)
			        {
			        	Intent OpenStartingPoint = new Intent(Tutorial.this,FirstActivity.class);                	
	                    startActivity(OpenStartingPoint);
			        	
			        }
			        })
			       
			        .setNegativeButton("No, Dont Display", new DialogInterface.OnClickListener()
			        {
			 
			            public void onClick(DialogInterface dialog, int which)
			            {
			            	
			            	MyFunctions.setSharedPrefs(Tutorial.this, "isTutorialHide", 1);
			            	
			            	Intent OpenStartingPoint = new Intent(Tutorial.this,FirstActivity.class);                	
		                    startActivity(OpenStartingPoint);
		                    
			            }
			        })
			        .setIcon(android.R.drawable.ic_dialog_alert)
			         .show();
					
				}
				
				break;

			default:
				break;
		}

	}
	@Override
	protected void onPause() 
	{
		super.onPause();
		// Finishing on pause removes the tutorial once FirstActivity covers it; it also finishes
		// when the app is only sent to the background.
		finish();
		
	}
	

}
