/*
 * Plays one of three MP3 files at fixed paths, chosen by the "whatmusic" int extra. It shows the
 * track length in seconds, and one button toggles between play and stop. Stopping re-prepares the
 * player, so the next play starts from the beginning. The player is released in onDestroy.
 */
package com.melnera.slidingexample;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.TextView;

import ir.daldara.bimariha.R;

import java.io.IOException;

public class showMusic extends Activity{

	/**
	 * Created once in onCreate and shared by the click listener, playsound, onBackPressed and
	 * onDestroy.
	 */
	MediaPlayer mp;
	TextView tv;
	Button play;
	
	int position;
	int resumePosition;
	
	
	/**
	 * Intent extra key for the track number. Its default is 1.
	 */
	public static String whatmusic="whatmusic";
	
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.show_music);
		tv = (TextView)findViewById(R.id.textView1);
		
		
		play = (Button)findViewById(R.id.play);
		// The asset path is case sensitive and must match the bundled font file.
		Typeface type1 = Typeface.createFromAsset(getAssets(), "fonts/byekan.TTF");
		play.setTypeface(type1);
		
		play.setText(PersianReshape.reshape("\u067e\u062e\u0634 \u0627\u0647\u0646\u06af"));
		

		Bundle extras = getIntent().getExtras(); 
		// Any value other than 1 to 3, or a track missing from storage, leaves mp null, and the
		// screen then returns to the ringtone list.
		int value = extras.getInt(whatmusic,1);
		
         resumePosition=0;
		
         // Absolute storage paths, used as they stand rather than resolved through Environment.
         String r1="/sdcard/daldara/r1.mp3";
	     String r2="/sdcard/daldara/r2.mp3";
         String r3="/sdcard/daldara/r3.mp3";
		
		
		switch (value){
		case 1:{
			Uri myUri1 = Uri.parse(r1);
			// MediaPlayer.create returns a player that is already prepared, or null if the file
			// cannot be opened.
			mp=MediaPlayer.create(showMusic.this,myUri1);
			break;
			
		}
		case 2:{
			Uri myUri2 = Uri.parse(r2);
			mp=MediaPlayer.create(showMusic.this,myUri2);
			break;
		}

		case 3:{
			Uri myUri3 = Uri.parse(r3);
			mp=MediaPlayer.create(showMusic.this,myUri3);
			break;
		}
		
		
		}
		if (mp == null) { finishthis(); return; }
		
		// getDuration is in milliseconds, and integer division drops the fraction, so 95,400 ms
		// shows as 95.
		tv.setText(String.valueOf(mp.getDuration()/1000)+" \u062b\u0627\u0646\u06cc\u0647 ");
		
		play.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				// After stop the player cannot start again until it is prepared. Preparing here
				// resets it to position 0, so the next start replays from the beginning.
				if(mp.isPlaying())
				{
					play.setText("\u067e\u062e\u0634");
					mp.stop();
					try {
						mp.prepare();
					} catch (IllegalStateException e) {
						e.printStackTrace();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				else{
					playsound();
					play.setText("\u062a\u0648\u0642\u0641");

				}
				
			}
		});
		
		
	}
	
	
	private void playsound()
	{
		
		// Only resets the button label when the track ends. From the completed state, start plays
		// again from the beginning.
		mp.setOnCompletionListener(new OnCompletionListener() {
			
			@Override
			public void onCompletion(MediaPlayer mp) {
				play.setText("\u067e\u062e\u0634");

			}
		});
		mp.start();
	}
	@Override
	public void onBackPressed() {
	    // Stops playback so leaving the screen does not leave audio running.
	    if(mp.isPlaying())mp.stop();
	    
	    super.onBackPressed();
	}

	@Override
	protected void onDestroy() {
		// Checked because onCreate can return early with no player.
		if (mp != null) mp.release();
		super.onDestroy();
	}
	
private void finishthis()
{
	// With CLEAR_TOP, if the ringtone screen is already in the back stack, the activities above it
	// are cleared and it comes to the front.
	Intent i=new Intent(getApplicationContext(),ringtone.class);
	
	i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	startActivity(i);
	finish();
}
}
