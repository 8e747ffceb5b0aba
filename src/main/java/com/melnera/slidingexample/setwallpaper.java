/*
 * Lets the user pick one of six images as the wallpaper. Tapping the Nth image stores N under the
 * key "wall" in the "settings" preferences, commits the change, closes the screen and shows a
 * short fixed message. The click handlers are identical apart from that number. The key and
 * file-name strings are public static constants, so other classes can refer to the same names.
 */
package com.melnera.slidingexample;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.Toast;

import ir.daldara.bimariha.R;

public class setwallpaper extends Activity{
	
	
	/**
	 * Name of the shared preferences file. The click handlers open it with mode 0, which is
	 * MODE_PRIVATE.
	 */
	public static String file="settings";
	/**
	 * Reassigned on every click rather than once in onCreate; each handler reopens the preferences
	 * before editing.
	 */
	SharedPreferences data;
	/**
	 * Key under which the chosen image index, 1 to 6, is written. A reader of this key gets its
	 * own default when nothing has been chosen yet.
	 */
	public static String wallpaper="wall";
	SharedPreferences.Editor editor;

	/**
	 * Key names for other settings held in the same file. This screen writes only the wallpaper
	 * key.
	 */
	public static String fontTXT = "fontvalue";
	public static String scrTXT = "scrvalue";
	public static String colorTXT = "colorvalue";
	public static String wall = "wallvalue";


	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.setwallpaper);
		
		// Each of the six ids must exist in the setwallpaper layout. Otherwise findViewById
		// returns null and the setOnClickListener call below throws.
		final   ImageView image1 = (ImageView)findViewById(R.id.imageView1);
		final	ImageView image2 = (ImageView)findViewById(R.id.imageView2);
		final	ImageView image3 = (ImageView)findViewById(R.id.imageView3);
		final	ImageView image4 = (ImageView)findViewById(R.id.imageView4);
		final	ImageView image5 = (ImageView)findViewById(R.id.imageView5);
		final	ImageView image6 = (ImageView)findViewById(R.id.imageView6);
		
		image1.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {

				// Mode 0 is MODE_PRIVATE, matching the other handlers, so they all share one
				// preferences file.
				data = setwallpaper.this.getSharedPreferences(file, 0); 
				editor = data.edit(); 
				editor.putInt(wallpaper, 1);
				// commit writes synchronously, so the stored value is in place before the activity
				// is torn down. Its boolean result is not checked.
				editor.commit();


				// finish only schedules teardown, so the toast after it still appears. The
				// application context keeps the toast valid after this activity is gone.
				finish();
				Toast.makeText(getApplicationContext(), " \u0627\u06cc\u0646 \u062a\u0635\u0648\u06cc\u0631\u0632\u0645\u06cc\u0646\u0647 \u0627\u0639\u0645\u0627\u0644 \u0634\u062f. ", Toast.LENGTH_SHORT).show();
				
			}
		});
		
		image2.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {

				data = setwallpaper.this.getSharedPreferences(file, 0); 
				editor = data.edit(); 
				// Second image stores 2.
				editor.putInt(wallpaper, 2);
				editor.commit();

				finish();
				Toast.makeText(getApplicationContext(), " \u0627\u06cc\u0646 \u062a\u0635\u0648\u06cc\u0631\u0632\u0645\u06cc\u0646\u0647 \u0627\u0639\u0645\u0627\u0644 \u0634\u062f. ", Toast.LENGTH_SHORT).show();
				
			}
		});
		
		image3.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {

				data = setwallpaper.this.getSharedPreferences(file, 0); 
				editor = data.edit(); 
				// Third image stores 3.
				editor.putInt(wallpaper, 3);
				editor.commit();

				finish();
				Toast.makeText(getApplicationContext(), " \u0627\u06cc\u0646 \u062a\u0635\u0648\u06cc\u0631\u0632\u0645\u06cc\u0646\u0647 \u0627\u0639\u0645\u0627\u0644 \u0634\u062f. ", Toast.LENGTH_SHORT).show();


			}
		});
		
		image4.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {

				data = setwallpaper.this.getSharedPreferences(file, 0); 
				editor = data.edit(); 
				// Fourth image stores 4.
				editor.putInt(wallpaper, 4);
				editor.commit();


				finish();
				Toast.makeText(getApplicationContext(), " \u0627\u06cc\u0646 \u062a\u0635\u0648\u06cc\u0631\u0632\u0645\u06cc\u0646\u0647 \u0627\u0639\u0645\u0627\u0644 \u0634\u062f. ", Toast.LENGTH_SHORT).show();
				
			}
		});
		
		image5.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {

				data = setwallpaper.this.getSharedPreferences(file, 0); 
				editor = data.edit(); 
				// Fifth image stores 5.
				editor.putInt(wallpaper, 5);
				editor.commit();



				finish();
				Toast.makeText(getApplicationContext(), " \u0627\u06cc\u0646 \u062a\u0635\u0648\u06cc\u0631\u0632\u0645\u06cc\u0646\u0647 \u0627\u0639\u0645\u0627\u0644 \u0634\u062f. ", Toast.LENGTH_SHORT).show();
				
			}
		});
		
		image6.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {

				data = setwallpaper.this.getSharedPreferences(file, 0); 
				editor = data.edit(); 
				// Sixth image stores 6.
				editor.putInt(wallpaper, 6);
				editor.commit();

				finish();
				Toast.makeText(getApplicationContext(), " \u0627\u06cc\u0646 \u062a\u0635\u0648\u06cc\u0631\u0632\u0645\u06cc\u0646\u0647 \u0627\u0639\u0645\u0627\u0644 \u0634\u062f. ", Toast.LENGTH_SHORT).show();
				
			}
		});
		
	}

}
