/*
 * Runs the bonus screen, which shows a banner ad and a single button that plays or pauses a
 * bundled song. onCreate loads the layout and ad, then creates the player and wires the button.
 * Each click checks whether the song is playing to choose pause or start, and swaps the button
 * image to match. onDestroy releases the player.
 */
package com.mimeren.quiztime;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class endgame extends Activity {
	MediaPlayer song = null;
	View.OnClickListener handler = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			
			// The player's current state picks the direction, so the button shows the play image
			// while paused and the pause image while playing.
			if(song.isPlaying()){
				song.pause();
			playbutton.setBackgroundResource(R.drawable.playbutton);
			}
			else{
			song.start();
			playbutton.setBackgroundResource(R.drawable.pausebutton);
			
			}
			
			
		}
	}; 

	Button playbutton;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.endgame);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		
		playbutton = (Button) findViewById(R.id.playbutton);
		song = MediaPlayer.create(this, R.raw.amormio);
		
		playbutton.setOnClickListener(handler);
		
		
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Frees the player created in onCreate when the screen ends.
		song.release();
	}
}
