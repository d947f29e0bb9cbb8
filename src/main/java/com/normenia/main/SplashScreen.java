/*
 * Shows the splash layout for about one second, then opens the tutorial, or opens FirstActivity if
 * the isTutorialHide preference is 1. A plain background thread does the wait and starts the next
 * activity. onPause finishes the splash, so Back never returns to it.
 */
package com.normenia.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.normenia.global.MyFunctions;
import com.futuristicschools.auromirra.R;

public class SplashScreen extends Activity 
{
	@Override
	protected void onPause() 
	{
		super.onPause();
		finish();
		
	}
	@Override
    protected void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);  
        
        try {
	        setContentView(R.layout.splash);
	        Thread timer = new Thread()
	        {
	            public void run()
	            {
	
	                try
	                {
	                    // The wait and the choice of the next screen run off the UI thread; the
	                    // finally block makes sure an interrupted wait still moves on.
	                    sleep(1000);          
	                }
	                catch(InterruptedException e)
	                {
	                    e.printStackTrace();
	                }
	                finally
	                {
	                	Intent OpenStartingPoint;
	                	if(MyFunctions.getSharedPrefs(SplashScreen.this, "isTutorialHide", 0)==1)
	                	{	                	
	                		OpenStartingPoint = new Intent(SplashScreen.this,FirstActivity.class);
	                	}
	                	else {
	                		 OpenStartingPoint = new Intent(SplashScreen.this,Tutorial.class);
	                	}
	                	
	                    startActivity(OpenStartingPoint);
	                }
	            }
	        };
	        timer.start();
        } catch (OutOfMemoryError e) {
        	Intent OpenStartingPoint = new Intent(SplashScreen.this, FirstActivity.class);
			startActivity(OpenStartingPoint);
		}
        
	}   
}
