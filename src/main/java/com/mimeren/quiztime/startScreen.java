/*
 * Runs the home screen, showing the best score from shared preferences and routing three buttons
 * through one click handler. Start opens MainActivity, exit finishes this screen, and bonus opens
 * endgame only when the score reaches 27. Because score and highest are public static, other
 * classes can read or change them without a reference to this activity.
 */
package com.mimeren.quiztime;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class startScreen extends Activity {
	ImageButton startbutton, exitbutton, bonusbutton;
	/**
	 * Static. Set in onCreate from the saved best, and by MainActivity when a quiz ends, so the
	 * bonus check sees a new best at once.
	 */
	public static int score;
	public static TextView highest;
	
	OnClickListener handler = new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			// Stays null for the exit case, which finishes the activity instead of starting one.
			Intent intent = null;
			switch(v.getId()){
			
			case R.id.startbutton:
			intent = new Intent(startScreen.this, MainActivity.class);
			startActivity(intent);
			
			
			break;
			
			case R.id.exitbutton:
			finish();
			break;
			case R.id.bonusbutton:
				
				// A score of 26 only shows the toast, while 27 or more opens the bonus screen.
				if(score<27){
					Toast.makeText(getApplicationContext(), "Get a score 27 or higher to unlock the bonus!", Toast.LENGTH_SHORT).show();
				}
				else{
					intent = new Intent(startScreen.this, endgame.class);
				startActivity(intent);}
			// The bonus case has no break of its own and falls through to here, which only breaks.
			default:
				break;
			
		}

	}

	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.startscreen);
		
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		
		startbutton = (ImageButton) findViewById(R.id.startbutton);
		exitbutton = (ImageButton) findViewById(R.id.exitbutton);
		bonusbutton = (ImageButton) findViewById(R.id.bonusbutton);
		highest = (TextView) findViewById(R.id.highest);
		 SharedPreferences prefs = getSharedPreferences(
			      getResources().getString(R.string.prefs_name), Context.MODE_PRIVATE);
		 // Uses 0 when nothing has been saved yet, so a first launch shows "High Score: 0" and the
		 // bonus stays locked.
		 score = prefs.getInt("key", 0);
		 highest.setText("High Score: " + String.valueOf(score));
		startbutton.setOnClickListener(handler);
		exitbutton.setOnClickListener(handler);
		bonusbutton.setOnClickListener(handler);

	}

}
