/*
 * Runs the app's home screen. onCreate prepares local files (the database, three audio tracks and
 * a downloaded HTML page), loads two web views, attaches a sliding side menu and sends every
 * tile's click to onClick. A tile click does not navigate right away: onClick stores a destination
 * code in RunC and starts the shared zoom animation, and the animation's end listener reads RunC
 * to start an activity, open a web page, share the APK or finish, then resets RunC to 0. Counters
 * kept in the "as" preferences decide on which creation of this activity each of three persistent
 * notifications is posted. The side menu reports its selections through onListitemClick, and the
 * back key goes through a confirmation dialog that leads to the CDC dialog.
 */
package com.melnera.slidingexample;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DownloadManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.v4.app.NotificationCompat;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.Gallery;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.MenuItem;
import com.example.datepicker.DatePickerDailog;
import com.example.datepicker.JalaliCalendar;
import com.nineoldandroids.animation.ObjectAnimator;
import com.slidingmenu.lib.SlidingMenu;

import ir.daldara.bimariha.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import paysite.LatestVersion;

import server.Sync;

public class MainActivity extends SherlockFragmentActivity implements Menufragment.MenuClickInterFace,View.OnClickListener{
	public static String one="onetime";
	/**
	 * The one zoom animation that every tile plays; its end listener does the navigation, so a
	 * tile's destination only runs once this animation finishes.
	 */
	Animation anim;
	public Activity c;
	/**
	 * Holds the "as" preferences, reassigned by each notification-counter method before it reads
	 * or bumps its own key.
	 */
	SharedPreferences data;
	/**
	 * Path of the downloaded HTML page; AminAdadCounter assigns it before calling Show, whose
	 * timer tests it about six seconds later to choose between this file and the bundled asset.
	 */
	File dwn;
	JalaliCalendar dateandtime;
	/**
	 * Side menu built in onCreate; it is toggled by the top image button, by any options item and
	 * by menu list item 1.
	 */
	SlidingMenu menu;
    WebView myWebView;
    View     ib1,ib2,ib3,ib4,ib5,ib6,ib7,ib8,hhhasht,hhchahar,hhhaft,hhpanj,hhshish,developerapp,taba_ebadi,tabt_almizan,
         tabdoshish,tab_daro,tabt_nemone,hyek,tabdodo,tabbekhanid,  fgall, tabe_shenasi,tabsargarmi,tabezdevajvakhanevade,
         tabe_hayat , 	tabh_gholub,tab_forough,tabg_mazhabi,tabh_motaghin,tab_hm,tabhm_demo,tabd_manavi,tabd_mahdaviat,tab_metafizik, tabdochahar,
         tabm_shenasi,tabm_amal,tabd_olama,tabdr_hamrah, tabdopanj,tabt_andam,tabm_zendegi,tabg_qurani,tabm_shoghli,
         tabg_omomi,taba_karbordi,tabp_moo,tabm_khanedari, tabdose,tabdoyek,tabezdevaj,tabs_varzesh,tab_elmi,tabr_taghzie,tabm_alsaade,tabh_yaghin,tabsh_darislam,tabt_islam,tabaz_elm;
    /**
     * Player for the r1.mp3 copy in /sdcard/mahdavi. It stays null if MediaPlayer.create cannot
     * open that file, which is why menu item 17 checks it first. The back handler stops it and
     * onDestroy releases it.
     */
    MediaPlayer mp;
    /**
     * Owns the delayed pulse callbacks posted in onCreate; onDestroy clears them so none fires
     * after the views are gone.
     */
    Handler handler;
    public static String phoneNumber = "09000000000";
    protected TextView dialog_text;
    protected Dialog  dialog;
    private Gallery gallery;
	private List<Drawable>  drawables;
	/**
	 * Pending destination code, written by onClick just before the animation starts and read by
	 * onAnimationEnd. 0 means nothing is pending. Codes with no case in the listener, such as 0,
	 * do nothing.
	 */
	int RunC;
	WebView webView;
	final String DEFAULT_URL="http://www.site-one.example/counter/";
	Boolean MessageService = false;
	int i = 0;
    /**
     * Builds the whole screen in a set order. setContentView must come before every findViewById
     * and before the sliding menu wraps the content. The file copies run before the audio player
     * is created from those files. The counter and notification helpers run last, once the views
     * they touch exist.
     */
    @SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// Refreshes data.db from assets when the existing file is below the size limit in
		// copydatabase; this happens on the UI thread before any view is set up.
		copydatabase();
		// Restores the saved date into textView1 and wires the date picker.
		setupCal();
		try {
			// Starts the update check with a JSON URL. Any exception thrown while building or
			// starting the task is dropped, so onCreate carries on without it.
			new LatestVersion(MainActivity.this).execute("http://update.site-three.example/json_90.json");
		} catch (Exception e) {}
		// This local variable, not the webView field, holds the counter page view; nothing else in
		// the class reaches this view afterwards.
		WebView webView=(WebView)findViewById(R.id.webView1);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // This setting exists only from API 17, which is why the method carries
        // @SuppressLint("NewApi").
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        webView.loadUrl("http://site-one.example/counter/"); 
		// Copies the audio assets to shared storage before MediaPlayer.create reads r1.mp3, so the
		// player can open the file on the first launch too.
		checkmusic();
	    String ad1 =("/sdcard/mahdavi/r1.mp3"  );
		Uri u1 =Uri.parse(ad1);
		// MediaPlayer.create returns null when the file is missing or unreadable, so mp may be
		// null for the rest of the activity's life.
		mp=MediaPlayer.create(MainActivity.this, u1);		 
		anim = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.zoom);
		anim.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}
 
			@Override
			public void onAnimationEnd(Animation animation) { 
				// Only cases 1 to 4 start this Yek intent, and each passes its tile number as the
				// j1 extra.
				Intent intent = new Intent(MainActivity.this, Yek.class);
				switch (RunC) {
				case 1:
					intent.putExtra("j1", 1);
					startActivity(intent);
					// overridePendingTransition must be called right after startActivity to
					// replace that transition with the top-to-down entry and fade-out exit.
					MainActivity.this.overridePendingTransition(R.anim.top_to_down,R.anim.fide_out);
					// Resetting to 0 clears the pending code, so a later animation end with no new
					// tap falls through to default.
					RunC = 0;
					break;
				case 2:
					intent.putExtra("j1", 2);
					startActivity(intent);
					MainActivity.this.overridePendingTransition(R.anim.top_to_down,R.anim.fide_out);
					RunC = 0;
					break;
				case 3:
					intent.putExtra("j1", 3);
					startActivity(intent);
					MainActivity.this.overridePendingTransition(R.anim.top_to_down,R.anim.fide_out);
					RunC = 0;
					break;
				case 4:
					intent.putExtra("j1", 4);
					startActivity(intent);
					MainActivity.this.overridePendingTransition(R.anim.top_to_down,R.anim.fide_out);
					RunC = 0;
					break;
				case 5:
					// Code 5, from tile f5, opens the search screen.
					Intent intentsearch=new Intent(MainActivity.this,
					AndroidSQLiteForSearch.class);
					startActivity(intentsearch);
					MainActivity.this.overridePendingTransition(R.anim.top_to_down,R.anim.fide_out);
					RunC = 0;
					break;
				case 6:
					Intent intentabout = new Intent(MainActivity.this,androidlove.class);
					startActivity(intentabout);
					MainActivity.this.overridePendingTransition(R.anim.top_to_down,R.anim.fide_out);
					RunC = 0;
					break;
				case 7:
					Intent intentlast = new Intent(MainActivity.this,	LastReading.class);
					startActivity(intentlast);
					MainActivity.this.overridePendingTransition(R.anim.top_to_down,R.anim.fide_out);
	                RunC = 0;
					break;
				case 8:
					Intent intentwploader = new Intent(MainActivity.this,setwallpaper.class);
	                startActivity(intentwploader);
	                MainActivity.this.overridePendingTransition(R.anim.top_to_down,R.anim.fide_out);
	                RunC = 0;
					break;
				// Code 999, from the hhasht button (the one that pulses), opens the site in the
				// browser via ACTION_VIEW.
				case 999:
					intent.putExtra("j5", "Center");
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://site-two.example/")));
					MainActivity.this.overridePendingTransition(R.anim.top_to_down,R.anim.fide_out);
					RunC = 0;
					break;
				case 1000:
					Intent intentv = new Intent(getApplicationContext(),SendSMS.class);
					startActivity(intentv);
					MainActivity.this.overridePendingTransition(R.anim.top_to_down,R.anim.fide_out);
					RunC = 0;
					break;
				case 1001:
					intent.putExtra("j5", "Center");
					startActivity(new Intent(getApplicationContext(),Zekr.class));
					MainActivity.this.overridePendingTransition(R.anim.top_to_down,R.anim.fide_out);
					RunC = 0;
					break;
				case 1002:
					   // Code 1002 shares the installed APK. publicSourceDir is the path of the
					   // package file, and it is sent as an ACTION_SEND stream with the APK MIME
					   // type through a chooser. If the package lookup fails, the exception is
					   // logged and the transition still runs.
					   try {
							PackageManager pm = getPackageManager();
							ApplicationInfo ai = pm.getApplicationInfo( getPackageName(), 0);
						 final File srcFile = new File(ai.publicSourceDir);  
						 final Intent share = new Intent();
						 share.setAction(Intent.ACTION_SEND);
						 share.setType("application/vnd.android.package-archive");
						 share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(srcFile));
						 startActivity(Intent.createChooser(share, "\u0627\u0631\u0633\u0627\u0644 \u0628\u0631\u0646\u0627\u0645\u0647 \u0628\u0647 ...."));
					   } catch (Exception e) {
						 Log.e("ShareApp", e.getMessage());
					   }
					MainActivity.this.overridePendingTransition(R.anim.top_to_down,R.anim.fide_out);
					RunC = 0;
					break;
				case 1003:
					intent.putExtra("j5", "Center");
					startActivity(new Intent(getApplicationContext(),AboutActivity.class));
					MainActivity.this.overridePendingTransition(R.anim.top_to_down,R.anim.fide_out);
					RunC = 0;
					break;
				case 1004:
					intent.putExtra("j5", "Center");
					startActivity(new Intent(Intent.ACTION_VIEW , Uri.parse("https://site-two.example/?p=487")));
					MainActivity.this.overridePendingTransition(R.anim.top_to_down,R.anim.fide_out);
					RunC = 0;
					break;
				// Code 1005, from hshish, closes this activity without opening anything.
				case 1005:
					finish();
					RunC = 0;
					break;
				case 1006:
					intent.putExtra("j5", "Center");
					startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("https://site-two.example/")));	
					MainActivity.this.overridePendingTransition(R.anim.top_to_down,R.anim.fide_out);
					RunC = 0;
					break;
				case 1007:
					intent.putExtra("j5", "Center");
					startActivity(new Intent(getApplicationContext(),Rssforum.class));	
					MainActivity.this.overridePendingTransition(R.anim.top_to_down,R.anim.fide_out);
					break;
				case 1008:
					intent.putExtra("j5", "Center");
					startActivity(new Intent(getApplicationContext(),SendEmail.class));
					MainActivity.this.overridePendingTransition(R.anim.top_to_down,R.anim.fide_out);
					RunC = 0;
					break;
				case 1009:
					intent.putExtra("j5", "Center");
					startActivity(new Intent(getApplicationContext(),Rss.class));
					MainActivity.this.overridePendingTransition(R.anim.top_to_down,R.anim.fide_out);
					RunC = 0;
					break;
				case 1010:
					intent.putExtra("j5", "Center");
					startActivity(new Intent(getApplicationContext(),SendSMS.class));
					MainActivity.this.overridePendingTransition(R.anim.top_to_down,R.anim.fide_out);
					RunC = 0; 
					break;
				// Codes 2000 to 2039 each match one tab tile in onClick, and every one of them
				// opens the same site address in the browser.
				case 2000:
					intent.putExtra("j5", "Center");
					startActivity(new Intent(Intent.ACTION_VIEW , Uri.parse("http://site-two.example")));
					MainActivity.this.overridePendingTransition(R.anim.top_to_down,R.anim.fide_out);
					RunC = 0;
					break; 
				case 2001:
					startActivity(new Intent(Intent.ACTION_VIEW , Uri.parse("http://site-two.example")));
					MainActivity.this.overridePendingTransition(R.anim.top_to_down,R.anim.fide_out);
					RunC = 0;
					break;
				case 2002:
					startActivity(new Intent(Intent.ACTION_VIEW , Uri.parse("http://site-two.example")));
					MainActivity.this.overridePendingTransition(R.anim.top_to_down,R.anim.fide_out);
					RunC = 0;
					break;
				case 2003:
						startActivity(new Intent(Intent.ACTION_VIEW , Uri.parse("http://site-two.example")));
						MainActivity.this.overridePendingTransition(R.anim.top_to_down,R.anim.fide_out);
						RunC = 0;
						break; 
				case 2004:
						startActivity(new Intent(Intent.ACTION_VIEW , Uri.parse("http://site-two.example")));
						MainActivity.this.overridePendingTransition(R.anim.top_to_down,R.anim.fide_out);
						RunC = 0;
						break; 
				case 2005:
							startActivity(new Intent(Intent.ACTION_VIEW , Uri.parse("http://site-two.example")));
							MainActivity.this.overridePendingTransition(R.anim.top_to_down,R.anim.fide_out);
							RunC = 0;
							break; 
				case 2006:
								startActivity(new Intent(Intent.ACTION_VIEW , Uri.parse("http://site-two.example")));
								MainActivity.this.overridePendingTransition(R.anim.top_to_down,R.anim.fide_out);
								RunC = 0;
								break; 
				case 2007:
								startActivity(new Intent(Intent.ACTION_VIEW , Uri.parse("http://site-two.example")));
								MainActivity.this.overridePendingTransition(R.anim.top_to_down,R.anim.fide_out);
								RunC = 0;
								break;
	
				case 2008:
								startActivity(new Intent(Intent.ACTION_VIEW , Uri.parse("http://site-two.example")));
								MainActivity.this.overridePendingTransition(R.anim.top_to_down,R.anim.fide_out);
								RunC = 0;
								break; 
				case 2009:
								startActivity(new Intent(Intent.ACTION_VIEW , Uri.parse("http://site-two.example")));
								MainActivity.this.overridePendingTransition(R.anim.top_to_down,R.anim.fide_out);
								RunC = 0;
								break;
				case 2010:
								startActivity(new Intent(Intent.ACTION_VIEW , Uri.parse("http://site-two.example")));
								MainActivity.this.overridePendingTransition(R.anim.top_to_down,R.anim.fide_out);
								RunC = 0;
								break; 
				case 2011:
								startActivity(new Intent(Intent.ACTION_VIEW , Uri.parse("http://site-two.example")));
								MainActivity.this.overridePendingTransition(R.anim.top_to_down,R.anim.fide_out);
								RunC = 0;
								break;

				case 2012:
								startActivity(new Intent(Intent.ACTION_VIEW , Uri.parse("http://site-two.example")));
								MainActivity.this.overridePendingTransition(R.anim.top_to_down,R.anim.fide_out);
								RunC = 0;
								break;
				case 2013:
								startActivity(new Intent(Intent.ACTION_VIEW , Uri.parse("http://site-two.example")));
								MainActivity.this.overridePendingTransition(R.anim.top_to_down,R.anim.fide_out);
								RunC = 0;
								break; 
				case 2014:
								startActivity(new Intent(Intent.ACTION_VIEW , Uri.parse("http://site-two.example")));
								MainActivity.this.overridePendingTransition(R.anim.top_to_down,R.anim.fide_out);
								RunC = 0;
								break;
				case  2015:
								startActivity(new Intent(Intent.ACTION_VIEW , Uri.parse("http://site-two.example")));
								MainActivity.this.overridePendingTransition(R.anim.top_to_down,R.anim.fide_out);
								RunC = 0;
								break; 
				case  2016:
								startActivity(new Intent(Intent.ACTION_VIEW , Uri.parse("http://site-two.example")));
								MainActivity.this.overridePendingTransition(R.anim.top_to_down,R.anim.fide_out);
								RunC = 0;
								break; 
				case  2017:
								startActivity(new Intent(Intent.ACTION_VIEW , Uri.parse("http://site-two.example")));
								MainActivity.this.overridePendingTransition(R.anim.top_to_down,R.anim.fide_out);
								RunC = 0;
								break;
				case  2018:
								startActivity(new Intent(Intent.ACTION_VIEW , Uri.parse("http://site-two.example")));
								MainActivity.this.overridePendingTransition(R.anim.top_to_down,R.anim.fide_out);
								RunC = 0;
								break;
				case  2019:
								startActivity(new Intent(Intent.ACTION_VIEW , Uri.parse("http://site-two.example")));
								MainActivity.this.overridePendingTransition(R.anim.top_to_down,R.anim.fide_out);
								RunC = 0;
								break; 
				case  2020:
								startActivity(new Intent(Intent.ACTION_VIEW , Uri.parse("http://site-two.example")));
								MainActivity.this.overridePendingTransition(R.anim.top_to_down,R.anim.fide_out);
								RunC = 0;
								break;
				case  2021:
								startActivity(new Intent(Intent.ACTION_VIEW , Uri.parse("http://site-two.example")));
								MainActivity.this.overridePendingTransition(R.anim.top_to_down,R.anim.fide_out);
								RunC = 0;
								break;
				case  2022:
								startActivity(new Intent(Intent.ACTION_VIEW , Uri.parse("http://site-two.example")));
								MainActivity.this.overridePendingTransition(R.anim.top_to_down,R.anim.fide_out);
								RunC = 0;
								break; 
				case  2023:
								startActivity(new Intent(Intent.ACTION_VIEW , Uri.parse("http://site-two.example")));
								MainActivity.this.overridePendingTransition(R.anim.top_to_down,R.anim.fide_out);
								RunC = 0;
								break; 
				case 2024:
								startActivity(new Intent(Intent.ACTION_VIEW , Uri.parse("http://site-two.example")));
								MainActivity.this.overridePendingTransition(R.anim.top_to_down,R.anim.fide_out);
								RunC = 0;
								break; 
				case 2025:
								startActivity(new Intent(Intent.ACTION_VIEW , Uri.parse("http://site-two.example")));
								MainActivity.this.overridePendingTransition(R.anim.top_to_down,R.anim.fide_out);
								RunC = 0;
								break; 
				case 2026:
								startActivity(new Intent(Intent.ACTION_VIEW , Uri.parse("http://site-two.example")));
								MainActivity.this.overridePendingTransition(R.anim.top_to_down,R.anim.fide_out);
								RunC = 0;
								break; 
				case 2027:
								startActivity(new Intent(Intent.ACTION_VIEW , Uri.parse("http://site-two.example")));
								MainActivity.this.overridePendingTransition(R.anim.top_to_down,R.anim.fide_out);
								RunC = 0;
								break;
				case 2028:
								startActivity(new Intent(Intent.ACTION_VIEW , Uri.parse("http://site-two.example")));
								MainActivity.this.overridePendingTransition(R.anim.top_to_down,R.anim.fide_out);
								RunC = 0;
								break;
				case 2029:
									startActivity(new Intent(Intent.ACTION_VIEW , Uri.parse("http://site-two.example")));
									MainActivity.this.overridePendingTransition(R.anim.top_to_down,R.anim.fide_out);
									RunC = 0;
									break;
				case 2030:
									startActivity(new Intent(Intent.ACTION_VIEW , Uri.parse("http://site-two.example")));
									MainActivity.this.overridePendingTransition(R.anim.top_to_down,R.anim.fide_out);
									RunC = 0;
									break;
				case 2031:
									startActivity(new Intent(Intent.ACTION_VIEW , Uri.parse("http://site-two.example")));
									MainActivity.this.overridePendingTransition(R.anim.top_to_down,R.anim.fide_out);
									RunC = 0;
									 break;
				case 2032:
									startActivity(new Intent(Intent.ACTION_VIEW , Uri.parse("http://site-two.example")));
									MainActivity.this.overridePendingTransition(R.anim.top_to_down,R.anim.fide_out);
									RunC = 0;
									break; 
				case 2033:
									startActivity(new Intent(Intent.ACTION_VIEW , Uri.parse("http://site-two.example")));
									MainActivity.this.overridePendingTransition(R.anim.top_to_down,R.anim.fide_out);
									RunC = 0;
									break; 
				case 2034:
									startActivity(new Intent(Intent.ACTION_VIEW , Uri.parse("http://site-two.example")));
									MainActivity.this.overridePendingTransition(R.anim.top_to_down,R.anim.fide_out);
									RunC = 0;
									break;
				case 2035:
									startActivity(new Intent(Intent.ACTION_VIEW , Uri.parse("http://site-two.example")));
									MainActivity.this.overridePendingTransition(R.anim.top_to_down,R.anim.fide_out);
									RunC = 0;
									break; 
				case 2036:
									startActivity(new Intent(Intent.ACTION_VIEW , Uri.parse("http://site-two.example")));
									MainActivity.this.overridePendingTransition(R.anim.top_to_down,R.anim.fide_out);
									RunC = 0;
									break;
				case 2037:
									startActivity(new Intent(Intent.ACTION_VIEW , Uri.parse("http://site-two.example")));
									MainActivity.this.overridePendingTransition(R.anim.top_to_down,R.anim.fide_out);
									 RunC = 0; 
									break; 
				case 2038:
									startActivity(new Intent(Intent.ACTION_VIEW , Uri.parse("http://site-two.example")));
									MainActivity.this.overridePendingTransition(R.anim.top_to_down,R.anim.fide_out);
									RunC = 0;
									break;
				case 2039:
									startActivity(new Intent(Intent.ACTION_VIEW , Uri.parse("http://site-two.example")));
									MainActivity.this.overridePendingTransition(R.anim.top_to_down,R.anim.fide_out);
									RunC = 0;
									break; 
	

				// Covers 0 and any code without its own case.
				default:
					break;
				}
			}
		});
	// The sliding menu is built after setContentView because attachToActivity with SLIDING_CONTENT
	// wraps the content view already set on the activity.
	menu = new SlidingMenu(this);
	menu.setMode(1);
	menu.setTouchModeAbove(1);
	menu.setShadowWidthRes(R.dimen.shadow_width);
	menu.setShadowDrawable(R.drawable.shadow);
	menu.setBehindOffsetRes(R.dimen.slidingmenu_offset);
	menu.setFadeDegree(0.35f);
	menu.attachToActivity(this, SlidingMenu.SLIDING_CONTENT);
	// The menu layout is inflated into the sliding panel; its selections arrive through
	// onListitemClick.
	menu.setMenu(R.layout.menu);
	menu.setSlidingEnabled(true);
	// Shows the CDC dialog with false on every creation; the back-key confirmation shows it again
	// with true.
	ShowNewDialog(false);
	// setup has an empty body, so this call does nothing.
	setup();
	// Looks up every tile after setContentView and gives each one this activity as its click
	// listener; onClick then tells them apart by view id.
	ib1 = findViewById(R.id.f1);
	ib2 = findViewById(R.id.f2);
	ib3 = findViewById(R.id.f3);
	ib4 = findViewById(R.id.f4);
	ib5 = findViewById(R.id.f5);
	ib6 = findViewById(R.id.f6);
	ib7 = findViewById(R.id.f7);
	ib8 = findViewById(R.id.f8);
	// Local to onCreate because its click only toggles the menu and no other method needs the
	// view.
	ImageButton mn = (ImageButton)findViewById(R.id.imageButton1);
	hyek = findViewById(R.id.hyek);
	tabdochahar = findViewById(R.id.tabdochahar);
	tabdoyek  = findViewById(R.id.tabdoyek);
	tabdodo = findViewById(R.id.tabdodo);
	hhchahar =findViewById(R.id.hchahar);
	hhpanj = findViewById(R.id.hpanj);
	hhshish = findViewById(R.id.hshish);
	hhhaft = findViewById(R.id.hhaft);
	hhhasht = findViewById(R.id.hhasht);
	tabdoshish = findViewById(R.id.tabdoshish);
	tabdopanj = findViewById(R.id.tabdopanj);
	tabdose = findViewById(R.id.tabdose);
	tabbekhanid = findViewById(R.id.tabbekhanid);
	tabsargarmi = findViewById(R.id.tabsargarmi);
	tabezdevaj = findViewById(R.id.tabezdevaj);
	tabezdevajvakhanevade =	findViewById(R.id.tabezdevajvakhanevade);
	developerapp = findViewById(R.id.developerapp); 
	tabe_hayat = findViewById(R.id.tabe_hayat );
	tabh_gholub = findViewById(R.id.tabh_gholub);
	tab_forough = findViewById(R.id.tab_forough);
	tabg_mazhabi = findViewById(R.id.tabg_mazhabi);
	tabh_motaghin = findViewById(R.id.tabh_motaghin);
	tab_hm = findViewById(R.id.tab_hm);
	tabhm_demo	= findViewById(R.id.tabhm_demo);
	tabd_manavi = findViewById(R.id.tabd_manavi); 
	tabd_mahdaviat = findViewById(R.id.tabd_mahdaviat);
	tab_metafizik = findViewById(R.id.tab_metafizik);
	tabm_shenasi = findViewById(R.id.tabm_shenasi);
	tabm_amal =	findViewById(R.id.tabm_amal);
	tabd_olama = findViewById(R.id.tabd_olama); 
	tabdr_hamrah = findViewById(R.id.tabdr_hamrah); 
	tabt_nemone = findViewById(R.id.tabt_nemone);
	tabt_andam = findViewById(R.id.tabt_andam);
	tabm_zendegi = findViewById(R.id.tabm_zendegi);
	tabg_qurani = findViewById(R.id.tabg_qurani);
	taba_ebadi = findViewById(R.id.taba_ebadi);
	tabm_shoghli = findViewById(R.id.tabm_shoghli);
	tabg_omomi = findViewById(R.id.tabg_omomi); 
	taba_karbordi = findViewById(R.id.taba_karbordi);
	tabp_moo = findViewById(R.id.tabp_moo); 
	tabm_khanedari = findViewById(R.id.tabm_khanedari); 
	tabt_almizan = findViewById(R.id.tabt_almizan); 
	tabe_shenasi = findViewById(R.id.tabe_shenasi); 
	tab_elmi = findViewById(R.id.tab_elmi);
	tabr_taghzie = findViewById(R.id.tabr_taghzie); 
	tabm_alsaade = findViewById(R.id.tabm_alsaade); 
	tabsh_darislam = findViewById(R.id.tabsh_darislam); 
	tabt_islam = findViewById(R.id.tabt_islam); 
	tab_daro   = findViewById(R.id.tab_daro);
	tabh_yaghin = findViewById(R.id.tabh_yaghin); 
	tabs_varzesh = findViewById(R.id.tabs_varzesh); 
	tabaz_elm = findViewById(R.id.tabaz_elm); 
	ib1.setOnClickListener(this);
	ib2.setOnClickListener(this);
	ib3.setOnClickListener(this);
	ib4.setOnClickListener(this);
	ib5.setOnClickListener(this);
	ib6.setOnClickListener(this);
	ib7.setOnClickListener(this);
	ib8.setOnClickListener(this);
	mn.setOnClickListener(this);
	hyek.setOnClickListener(this);
	tabdochahar.setOnClickListener(this);
	tabdoyek.setOnClickListener(this);
	tabdodo.setOnClickListener(this);
	hhchahar.setOnClickListener(this);
	hhpanj.setOnClickListener(this);
	hhshish.setOnClickListener(this);
	hhhaft.setOnClickListener(this);
	hhhasht.setOnClickListener(this);
	tabdoshish.setOnClickListener(this);
	tabdopanj.setOnClickListener(this);
	tabdose.setOnClickListener(this);
	tabbekhanid.setOnClickListener(this);
	tabsargarmi.setOnClickListener(this);
	tabezdevaj.setOnClickListener(this);
	tabezdevajvakhanevade.setOnClickListener(this);
	developerapp.setOnClickListener(this);
	tabe_hayat.setOnClickListener(this);
	tabh_gholub.setOnClickListener(this);
	tab_forough.setOnClickListener(this);
	tabg_mazhabi.setOnClickListener(this);
	tabh_motaghin.setOnClickListener(this);
	tab_hm.setOnClickListener(this);
	tabhm_demo.setOnClickListener(this);
	tabd_manavi.setOnClickListener(this);
	tabd_mahdaviat.setOnClickListener(this);
	tab_metafizik.setOnClickListener(this);
	tabm_shenasi.setOnClickListener(this);
	tabm_amal.setOnClickListener(this);
	tabd_olama.setOnClickListener(this);
	tabdr_hamrah.setOnClickListener(this);
	tabt_nemone.setOnClickListener(this);
	tabt_andam.setOnClickListener(this);
	tabm_zendegi.setOnClickListener(this);
	tabg_qurani.setOnClickListener(this);
	taba_ebadi.setOnClickListener(this);
	tabm_shoghli.setOnClickListener(this);

	tabg_omomi.setOnClickListener(this);
	taba_karbordi.setOnClickListener(this);
	tabp_moo.setOnClickListener(this);
	tabm_khanedari.setOnClickListener(this);
	tabt_almizan.setOnClickListener(this);
	tabe_shenasi.setOnClickListener(this);
	tab_elmi.setOnClickListener(this);
	tabr_taghzie.setOnClickListener(this);
	tabm_alsaade.setOnClickListener(this);
	tabsh_darislam.setOnClickListener(this);
	tabt_islam.setOnClickListener(this);
	tab_daro.setOnClickListener(this);
	tabh_yaghin.setOnClickListener(this);
	tabs_varzesh.setOnClickListener(this);
	tabaz_elm.setOnClickListener(this);
		// Pulse the hhhasht button every 3 seconds
		handler = new Handler();
		// Posts 49 pulses, with i running from 1 to 49, at delays of 3000 ms up to 147000 ms. No
		// pulse is scheduled after about two and a half minutes. Every pulse scales the view from
		// 1 to 1.6 and back over 800 ms.
		for (int i = 1; i < 50; i++) {
		    handler.postDelayed(new Runnable() {
		        public void run() {
		        	// Separate animators for X and Y start together, so the button grows evenly in
		        	// both directions.
		        	ObjectAnimator.ofFloat(hhhasht, "scaleX", 1f, 1.6f,1f).setDuration(800).start();
					ObjectAnimator.ofFloat(hhhasht, "scaleY", 1f, 1.6f,1f).setDuration(800).start();
		        }
		    }, i*3000);
		}
	      // Builds a one-element drawable list holding the sms image.
	      getDrawablesList();
		SetupTABview();
		// Puts one randomly chosen saying from the sokhan array into randomt.
		RandomText();
		GetNews();
		// The three counter methods run on each creation of this activity, and onCreate also runs
		// again after configuration changes. They all notify with id 2560, so if two reach their
		// threshold in the same run, the later notification replaces the earlier one.
		NotifyAds();
		NotifyAdss();
		NotifyAdssargarmi();
		// Called last; it starts the background download and the six-second timer that loads
		// webView2.
		AminAdadCounter();
	
	}
	/**
	 * Refreshes the downloaded HTML page, then schedules Show. The download only happens when
	 * CNS.Check returns true. In that case any old copy is deleted first, so for the six seconds
	 * until Show, and longer if the download is slow, the bundled asset is shown. When the check
	 * fails, the previous copy stays and is shown again.
	 */
	@SuppressLint("NewApi")
	private void AminAdadCounter() {
		dwn = new File("/sdcard/.appfiles/zirnevis.html");
		System.out.println(dwn.exists());
		// The hidden folder must exist before DownloadManager writes into it. If creating it
		// fails, the download fails too and Show falls back to the asset.
		CreatFolder();
		Boolean netstat = CNS.Check(getApplicationContext());
		if (netstat == true) {
			try {
				String url = "http://site-one.example/face/zirnevis.html";
				DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
				request.setDescription("app download appfiles");
				request.setTitle("zir");
				// allowScanningByMediaScanner exists only from Honeycomb on, so older devices skip
				// it.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
					request.allowScanningByMediaScanner();
				}
				if (dwn.exists()) {
					dwn.delete();
				}
				// The public-directory destination resolves under external storage to
				// .appfiles/zirnevis.html. It must stay the same as the /sdcard path in dwn and in
				// Show, or Show will never find the file.
				request.setDestinationInExternalPublicDir("/.appfiles",
						"zirnevis.html");
				DownloadManager manager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
				// enqueue returns at once and the download runs in the system DownloadManager, so
				// the file may still be missing when Show's timer fires.
				manager.enqueue(request);
			} catch (Exception e) {
				System.out.println("Eroor download");
			}
		}
		Show();

	}
	
	/**
	 * Loads webView2 once, after about six seconds. A CountDownTimer of 6000 ms with 2000 ms ticks
	 * does nothing in onTick, so only onFinish matters. When the downloaded file exists it is
	 * loaded from shared storage; otherwise the bundled zir.html asset is loaded with JavaScript
	 * left on.
	 */
	private void Show() {
		new CountDownTimer(6000, 2000) {

			public void onTick(long millisUntilFinished) {

			}

			@SuppressLint("NewApi")
			public void onFinish() {
				System.out.println("show");
				// The view is looked up when the timer fires rather than when it was created.
				myWebView = (WebView) findViewById(R.id.webView2);
				myWebView.getSettings().setJavaScriptEnabled(true);
				if (dwn.exists()) {
					// the downloaded page sits in shared storage, so it runs without JavaScript
					myWebView.getSettings().setJavaScriptEnabled(false);
					myWebView.loadUrl("file:///sdcard/.appfiles/zirnevis.html");
				} else {
					myWebView.loadUrl("file:///android_asset/zir.html");
				}
			}
		}.start();
	}
	
	/**
	 * mkdir returns false when the folder already exists or cannot be made. That result is
	 * ignored, and any exception is swallowed.
	 */
	private void CreatFolder() {
		try {
			File newFile = new File("/sdcard/.appfiles");
			newFile.mkdir();
		} catch (Exception e) {

		}

	}
	/**
	 * Sets lite to true in the settings preferences. commit writes synchronously before the method
	 * returns.
	 */
	private void ForCano() {
		String file = "settings";
		SharedPreferences data = getSharedPreferences(file, MODE_PRIVATE);
		SharedPreferences.Editor e = data.edit();
		e.putBoolean("lite", true);
		e.commit();
	}

	/**
	 * Counts calls in the pack key and posts the notification only when the stored count is
	 * exactly 5. Starting from 0, calls one to five store 1 to 5, the sixth call sees 5, notifies
	 * and stores 6. After that the count never equals 5 again, so the notification appears once
	 * per install until the preferences are cleared.
	 */
	private void NotifyAdss() {
		data = getSharedPreferences("as", MODE_PRIVATE);
		int lol = data.getInt("pack", 0);
		if (lol != 5) {
			SharedPreferences.Editor editor = data.edit();
			// Both branches store lol + 1, so the count keeps rising after the notification too.
			editor.putInt("pack", lol+1);
			editor.commit();}
			else{
		Intent nazarint=new Intent(Intent.ACTION_VIEW, Uri.parse("https://site-two.example"));
		PendingIntent cointent=PendingIntent.getActivity(
				getApplicationContext(), 0, nazarint, Intent.FLAG_ACTIVITY_NEW_TASK);
		NotificationManager nmanager=(NotificationManager)getSystemService(
				Context.NOTIFICATION_SERVICE);
		Resources ress=getResources();
		NotificationCompat.Builder builderr=new NotificationCompat.Builder(getApplicationContext());
		builderr.setContentIntent (cointent)
		.setSmallIcon(R.drawable.logo1)
		.setLargeIcon(BitmapFactory.decodeResource(ress,R.drawable.logo1))
		.setTicker("\u0622\u0631\u0634\u064a\u0648 \u06a9\u0627\u0645\u0644 \u0628\u0631\u0646\u0627\u0645\u0647 \u0647\u0627")
		.setWhen(System.currentTimeMillis())
		.setAutoCancel(true)
		.setContentTitle("\u067e\u064a\u0634\u0646\u0647\u0627\u062f \u0648\u064a\u0698\u0647(\u0622\u0631\u0634\u064a\u0648\u06a9\u0627\u0645\u0644 \u0628\u0631\u0646\u0627\u0645\u0647 \u0647\u0627)")
		.setContentText("\u062c\u0647\u062a \u0645\u0634\u0627\u0647\u062f\u0647 \u0648\u0646\u0635\u0628 \u0644\u0645\u0633 \u06a9\u0646\u064a\u062f");
		// getNotification is the older name for building the notification from the builder.
		Notification noti=builderr.getNotification();
		// FLAG_NO_CLEAR keeps it from being removed by clear-all, while setAutoCancel still
		// removes it when the user taps it.
		noti.flags |= Notification.FLAG_NO_CLEAR;
		// Id 2560 is shared by every notification in this class, so posting this one replaces
		// whichever of them is showing.
		nmanager.notify(2560,noti);	
		
			SharedPreferences.Editor editor = data.edit();
			editor.putInt("pack", lol+1);
			editor.commit();}

	}
	
	/**
	 * Starts NotificationService with the application context, then runs a Sync for "all" only
	 * when CNS.Check reports true.
	 */
	private void GetNews() {
		NotificationService	ns=new NotificationService();
		ns.Start(getApplicationContext());
		if (CNS.Check(getApplicationContext()) == true) {
		new Sync("all",getApplicationContext()).execute();
	}
}
	/**
	 * Shows the saved date and lets the user change it. MYDAY, MYmonth and MYyear live in the
	 * settings preferences. The year defaults to null rather than "", so the text is written only
	 * after a date has been saved at least once. Done in the picker dismisses it, stores the three
	 * strings through the editor e and updates the text in the same "d /m /y" form.
	 */
	@SuppressWarnings("deprecation")
	private void setupCal() {
		TextView t = (TextView)findViewById(R.id.textView1);
		boolean isLeapYear = false;
		if(isLeapYear)Toast.makeText(getApplicationContext(), " "+isLeapYear, Toast.LENGTH_LONG).show();
		String file = "settings";
		SharedPreferences data = getSharedPreferences(file, MODE_PRIVATE);
		// One editor is created here and reused by every Done press; each press commits its three
		// values together.
		SharedPreferences.Editor e = data.edit();
		final String	day = data.getString("MYDAY", "");
		final	String	mon = data.getString("MYmonth", "");
		final	String  ye = data.getString("MYyear",null);
		if (ye!=null){  t.setText(day +" /"+mon+" /"+ ye   ); }

		RelativeLayout relativeclic1 = (RelativeLayout)findViewById(R.id.date);
		relativeclic1.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				DatePickerDailog	dp = new DatePickerDailog(MainActivity.this,
						dateandtime,	new DatePickerDailog.DatePickerListner() {
					@SuppressLint("SimpleDateFormat")
					public void OnDoneButton(Dialog datedialog, String d,String m, String y) {
						// The dialog is dismissed before saving. Cancel only dismisses, so the
						// stored date and the text stay as they were.
						datedialog.dismiss();
						e.putString("MYDAY", d);
						e.putString("MYmonth", m);
						e.putString("MYyear",  y);
						e.commit();
						t.setText(d + " /"
								+ m + " /" + y);
					}
					public void OnCancelButton(Dialog datedialog) {
						datedialog.dismiss();
					}
				});
				dp.show();
			}
		});
	}
	/**
	 * Picks an index uniformly from 0 to length - 1. nextInt throws IllegalArgumentException for a
	 * bound of 0, so the sokhan array must have at least one entry.
	 */
	private void RandomText() {
		String[] str=getResources().getStringArray(R.array.sokhan);
		Random rand = new Random();
        int value=rand.nextInt(str.length);
        TextView tv=(TextView)findViewById(R.id.randomt);
		tv.setText(str[value]);
		}
	/**
	 * Posts a notification that opens App, but only once. The adds flag defaults to true and is
	 * set to false and committed before the notification is built. If building it fails, it is
	 * still never retried.
	 */
	private void SetupNotify() {
		String mfile = "settings";
		SharedPreferences mdata = getSharedPreferences(mfile, MODE_PRIVATE);
		Boolean first = mdata.getBoolean("adds", true);
		if (first== true) {
	        SharedPreferences.Editor editor = mdata.edit();
	        editor.putBoolean("adds", false);
	        editor.commit();
		Intent nazarint=new Intent(this,App.class);
		PendingIntent cointent=PendingIntent.getActivity(
				getApplicationContext(), 0, nazarint, Intent.FLAG_ACTIVITY_NEW_TASK);
		NotificationManager nmanager=(NotificationManager)getSystemService(
				Context.NOTIFICATION_SERVICE);
		Resources ress=getResources();
		NotificationCompat.Builder builderr=new NotificationCompat.Builder(getApplicationContext());
		builderr.setContentIntent (cointent)
		.setSmallIcon(R.drawable.ic_launcher)
		.setLargeIcon(BitmapFactory.decodeResource(ress,R.drawable.ic_launcher))
		.setTicker("\u062f\u064a\u06af\u0631\u0628\u0631\u0646\u0627\u0645\u0647 \u0647\u0627\u064a \u0645\u0627")
		.setWhen(System.currentTimeMillis())
		.setAutoCancel(true)
		.setContentTitle("\u062f\u064a\u06af\u0631\u0628\u0631\u0646\u0627\u0645\u0647 \u0647\u0627\u064a \u0645\u0627")
		.setContentText("\u062c\u0647\u062a \u0645\u0634\u0627\u0647\u062f\u0647 \u062f\u064a\u06af\u0631\u0628\u0631\u0646\u0627\u0645\u0647 \u0647\u0627\u064a \u0645\u0627 \u0627\u064a\u0646\u062c\u0627\u0631\u0627 \u0644\u0645\u0633 \u06a9\u0646\u064a\u062f.");
		Notification noti=builderr.getNotification();
		// Same id as the others and without FLAG_NO_CLEAR, so clear-all removes it.
		nmanager.notify(2560,noti);
}
	}
	/**
	 * Same scheme as NotifyAdss, but the key is ads and the threshold is 4. The notification is
	 * posted on the fifth call, when the stored count is 4, and the count then moves on to 5 and
	 * beyond.
	 */
	private void  NotifyAds() {
		data = getSharedPreferences("as",MODE_PRIVATE);
		int lol = data.getInt("ads", 0);
		if (lol != 4) {
			SharedPreferences.Editor editor = data.edit();
			editor.putInt("ads", lol+1);
			editor.commit();}
			else{
		Intent nazarint=new Intent(Intent.ACTION_VIEW, Uri.parse("https://site-two.example"));
		PendingIntent cointent=PendingIntent.getActivity(
				getApplicationContext(), 0, nazarint, Intent.FLAG_ACTIVITY_NEW_TASK);
		NotificationManager nmanager=(NotificationManager)getSystemService(
				Context.NOTIFICATION_SERVICE);
		Resources ress=getResources();
		NotificationCompat.Builder builderr=new NotificationCompat.Builder(getApplicationContext());
		builderr.setContentIntent (cointent)
		.setSmallIcon(R.drawable.sargarmi)
		.setLargeIcon(BitmapFactory.decodeResource(ress,R.drawable.sargarmi))
		.setTicker("\u0628\u0627\u0646\u06a9 \u0633\u0631\u06af\u0631\u0645\u064a \u0648\u0634\u0627\u062f\u064a \u0648\u0645\u0630\u0647\u0628\u064a(\u0647\u0631\u0622\u0646\u0686\u0647 \u06a9\u0647 \u0628\u062e\u0648\u0627\u0647\u064a\u062f\u062f\u0631\u0627\u064a\u0646 \u0628\u0631\u0646\u0627\u0645\u0647 \u0647\u0633\u062a)")
		.setWhen(System.currentTimeMillis())
		.setAutoCancel(true)
		.setContentTitle("\u0628\u0627\u0646\u06a9 \u0633\u0631\u06af\u0631\u0645\u064a \u0648\u0634\u0627\u062f\u064a \u0648\u0645\u0630\u0647\u0628\u064a(\u0647\u0631\u0622\u0646\u0686\u0647 \u06a9\u0647 \u0628\u062e\u0648\u0627\u0647\u064a\u062f\u062f\u0631\u0627\u064a\u0646 \u0628\u0631\u0646\u0627\u0645\u0647 \u0647\u0633\u062a)")
		.setContentText("\u062c\u0647\u062a \u062f\u0631\u064a\u0627\u0641\u062a \u0631\u0627\u064a\u06af\u0627\u0646 \u0628\u0631\u0646\u0627\u0645\u0647 \u0644\u0645\u0633 \u06a9\u0646\u064a\u062f.");
		Notification noti=builderr.getNotification();
		noti.flags |= Notification.FLAG_NO_CLEAR;
		nmanager.notify(2560,noti);
		
		
			SharedPreferences.Editor editor = data.edit();
			editor.putInt("ads", lol+1);
			editor.commit();}

	}
	
	/**
	 * Same scheme with the sargarmi key and a threshold of 12. The notification comes on the
	 * thirteenth call, with the same content as NotifyAds.
	 */
	private void  NotifyAdssargarmi() {
		data = getSharedPreferences("as",MODE_PRIVATE);
 
		int lol = data.getInt("sargarmi", 0);
		if (lol != 12) {
			SharedPreferences.Editor editor = data.edit();
			editor.putInt("sargarmi", lol+1);
			editor.commit();}
			else{
		Intent nazarint=new Intent(Intent.ACTION_VIEW, Uri.parse("https://site-two.example"));
		PendingIntent cointent=PendingIntent.getActivity(
				getApplicationContext(), 0, nazarint, Intent.FLAG_ACTIVITY_NEW_TASK);
		NotificationManager nmanager=(NotificationManager)getSystemService(
				Context.NOTIFICATION_SERVICE);
		Resources ress=getResources();
		NotificationCompat.Builder builderr=new NotificationCompat.Builder(getApplicationContext());
		builderr.setContentIntent (cointent)
		.setSmallIcon(R.drawable.sargarmi)
		.setLargeIcon(BitmapFactory.decodeResource(ress,R.drawable.sargarmi))
		.setTicker("\u0628\u0627\u0646\u06a9 \u0633\u0631\u06af\u0631\u0645\u064a \u0648\u0634\u0627\u062f\u064a \u0648\u0645\u0630\u0647\u0628\u064a(\u0647\u0631\u0622\u0646\u0686\u0647 \u06a9\u0647 \u0628\u062e\u0648\u0627\u0647\u064a\u062f\u062f\u0631\u0627\u064a\u0646 \u0628\u0631\u0646\u0627\u0645\u0647 \u0647\u0633\u062a)")
		.setWhen(System.currentTimeMillis())
		.setAutoCancel(true)
		.setContentTitle("\u0628\u0627\u0646\u06a9 \u0633\u0631\u06af\u0631\u0645\u064a \u0648\u0634\u0627\u062f\u064a \u0648\u0645\u0630\u0647\u0628\u064a(\u0647\u0631\u0622\u0646\u0686\u0647 \u06a9\u0647 \u0628\u062e\u0648\u0627\u0647\u064a\u062f\u062f\u0631\u0627\u064a\u0646 \u0628\u0631\u0646\u0627\u0645\u0647 \u0647\u0633\u062a)")
		.setContentText("\u062c\u0647\u062a \u062f\u0631\u064a\u0627\u0641\u062a \u0631\u0627\u064a\u06af\u0627\u0646 \u0628\u0631\u0646\u0627\u0645\u0647 \u0644\u0645\u0633 \u06a9\u0646\u064a\u062f.");
		Notification noti=builderr.getNotification();
		noti.flags |= Notification.FLAG_NO_CLEAR;
		nmanager.notify(2560,noti);
		
		
			SharedPreferences.Editor editor = data.edit();
			editor.putInt("sargarmi", lol+1);
			editor.commit();}
	}
	
	/**
	 * Makes the three radio buttons act as tabs. Each click shows its own panel (l1, l2 or l3) and
	 * sets the other two to GONE, so exactly one panel is visible after any click. The visibility
	 * before the first click comes from the layout.
	 */
	private void SetupTABview( ) {
		final View v1=findViewById(R.id.l1);
		final View v2=findViewById(R.id.l2);
		final View v3=findViewById(R.id.l3);
		final RadioButton r1=(RadioButton)findViewById(R.id.r1);
		final RadioButton r2=(RadioButton)findViewById(R.id.r2);
		final RadioButton r3=(RadioButton)findViewById(R.id.r3);
		r1.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				
				v1.setVisibility(View.VISIBLE);
				v2.setVisibility(View.GONE);
				v3.setVisibility(View.GONE);
				
			}
		});
		r2.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				
				v1.setVisibility(View.GONE);
				v2.setVisibility(View.VISIBLE);
				v3.setVisibility(View.GONE);
				
			}
		});
		r3.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				
				v1.setVisibility(View.GONE);
				v2.setVisibility(View.GONE);
				v3.setVisibility(View.VISIBLE);
				
			}
		});
		
	}
	// Copies the bundled r1..r3 mp3 assets to /sdcard/mahdavi if missing
	private void checkmusic() {
		AssetManager assetManager = getAssets();
		 	// The try sits inside the loop, so a failure for one track is caught and the loop
		 	// still tries the next one.
		 	for(int i=1;i<4;i++){
		try {
			File mediaDir = new File("/sdcard/mahdavi"); 
			// The folder must exist before FileOutputStream can create a file in it; mkdir runs
			// only when it is missing.
			if(!mediaDir.exists())mediaDir.mkdir(); 
			Log.v("TAG", "coppy is begin");
			String destPath = "/sdcard/mahdavi/r"+String.valueOf(i)+".mp3";
			String input="android.resource://" + this.getPackageName()+"/raw/r"+String.valueOf(i)+".mp3";
			Log.v(destPath, input); 
			File f = new File(destPath);
			// Existence is the only test, so an existing copy is never refreshed even if the asset
			// changes.
			if (!f.exists()) {
			Log.v("f", "File Not Exist");
			InputStream in = assetManager.open("r"+String.valueOf(i)+".mp3");
			OutputStream out = new FileOutputStream(destPath);
			try {
				byte[] buffer = new byte[1024];
				int length;
				// read returns -1 at end of stream, which ends the loop; each pass writes only the
				// bytes actually read, at most 1024.
				while ((length = in.read(buffer)) > 0) {
						out.write(buffer, 0, length);
					}
			} catch (IOException e) {
				// a partial copy is not kept, so the next start copies again
				f.delete();
				throw e;
			} finally {
				in.close();
				out.close();
			}
				Log.v("TAG", "close ");
				}
				} catch (FileNotFoundException ex) {
					ex.printStackTrace();
				} catch (IOException ex) {
					Log.v("TAG", "ioexeption");
				}
			}
	}
	/**
	 * Fills drawables with the sms image as its only entry; getDrawable(int) is the pre-API-22
	 * form.
	 */
	private void getDrawablesList() {
		   drawables = new ArrayList<Drawable>();
		   drawables.add(getResources().getDrawable(R.drawable.sms));
			}
	/**
	 * Replaces data.db from the bundled asset when the existing file looks too small. The hotornot
	 * open and close pair runs first, so the size test sees whatever file that step leaves at the
	 * database path.
	 */
	private void copydatabase() {
	    hotornot info=new hotornot(this);
	    info.open();
		info.close();
		
		
		
	String destPath = getDatabasePath("data.db").getPath();
		File f = new File(destPath);
		
		
		// Copies only when the file exists and is under 100000 bytes. For example, a 40000-byte
		// file is deleted and copied again, a 2 MB file is kept, and a missing file is not copied
		// here at all.
		if (f.exists() && f.length()<100000) {
			f.delete();	
			Log.v("TAG", "File IS DELETE");

			try {
				InputStream in = getAssets().open("data.db");
				OutputStream out = new FileOutputStream(destPath);
				try {
					byte[] buffer = new byte[1024];
					int length;
					// Copies in 1024-byte chunks until read returns -1; if writing fails, the
					// partial file is deleted and the exception is rethrown.
					while ((length = in.read(buffer)) > 0) {
						out.write(buffer, 0, length);
					}
				} catch (IOException e) {
					// a partial copy is not kept, so the next start copies again
					f.delete();
					throw e;
				} finally {
					in.close();
					out.close();
				}
				
			} catch (FileNotFoundException ex) {
				ex.printStackTrace();
			} catch (IOException ex) {
				Log.v("TAG", "ioexeption");
				ex.printStackTrace();
			}
		}
	
	}

/**
 * Position 1 opens App; any other position does nothing.
 */
private void setSelectedImage(int selectedImagePosition) {
		switch (selectedImagePosition) {
		case 1:
			Intent app=new Intent(getApplicationContext(),App.class);
			startActivity(app);
			break;
			}
		}
	private int selectedImagePosition = 0;
	/**
	 * Has no body, so calling it from onCreate has no effect.
	 */
	private void setup() {
		
		}
	/**
	 * Sends the back key to the confirmation dialog; back never finishes the activity directly
	 * here.
	 */
	@Override
	public void onBackPressed() {
		backButtonHandler();
	}

	/**
	 * Removes the pending pulse callbacks so none touches hhhasht after destruction, and releases
	 * the player when it was created.
	 */
	@Override
	protected void onDestroy() {
		handler.removeCallbacksAndMessages(null);
		if (mp != null) mp.release();
		super.onDestroy();
	}

	/**
	 * Stops the music first, then asks for confirmation. The try swallows both a null mp and a
	 * stop in an invalid state, so the dialog still appears. The music is stopped even if the user
	 * then picks the negative button. The positive button shows the CDC dialog with true.
	 */
	public void backButtonHandler() {
		try {
		mp.stop();} catch (Exception e) {
		}

		AlertDialog.Builder alertDialog = new AlertDialog.Builder(
				new ContextThemeWrapper(this, R.style.popup_theme));
		alertDialog.setTitle("\u062e\u0631\u0648\u062c");
		alertDialog.setMessage("\u0622\u064a\u0627\u0645\u064a\u062e\u0648\u0627\u0647\u064a\u062f \u062e\u0627\u0631\u062c \u0634\u0648\u064a\u062f\u061f");
		alertDialog.setIcon(R.drawable.exit1);
		alertDialog.setNegativeButton("\u062e\u064a\u0631", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				// Cancel only closes the dialog; the activity stays as it is.
				dialog.cancel();
			}
		});
		alertDialog.setPositiveButton("\u0628\u0644\u0647", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						ShowNewDialog(true);
					}
				});
		alertDialog.show();
	}
	
	/**
	 * Shows a new CDC dialog each time it is called. onCreate passes false and the exit
	 * confirmation passes true.
	 */
	protected void ShowNewDialog(boolean b) {
		CDC dialog=new CDC(this, b);
		dialog.show(); 
	}
	/**
	 * Maps the clicked view's id to a RunC code and starts the shared animation on that view;
	 * onAnimationEnd does the actual navigation. f1 to f8 map to 1 to 8, the h buttons to 999 and
	 * to 1003 to 1006 and 1010, the tabdo tiles to 1000 to 1002 and 1007 to 1009, and the other
	 * tab tiles to 2000 to 2039. RunC holds only one pending code, so a second tap before the
	 * animation ends replaces the first code.
	 */
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.hhasht:
	RunC=999;
		hhhasht.startAnimation(anim);
		break;
		case R.id.hyek:
			RunC=1010;
				hyek.startAnimation(anim);
				break;
		case R.id.hhaft:
		RunC=1006;
			hhhaft.startAnimation(anim);
			break;
		case R.id.hchahar:
		RunC=1003;
			hhchahar.startAnimation(anim);
			break;	
		case R.id.hpanj:
		RunC=1004;
			hhpanj.startAnimation(anim);
			break;
		case R.id.hshish:
			RunC=1005;
			hhshish.startAnimation(anim);
			break;	
		// The menu button toggles the side menu at once, without the zoom animation or a RunC
		// code.
		case R.id.imageButton1: menu.toggle();
			break;
		case R.id.f1: 
			 RunC = 1;
				ib1.startAnimation(anim);
				break;
		case R.id.f2: RunC = 2;
			ib2.startAnimation(anim);
			break;
		case R.id.f3:
			   RunC = 3;
			ib3.startAnimation(anim);
			break;
		case R.id.f4:
		RunC = 4;
			ib4.startAnimation(anim);
			break;	
		case R.id.f5:
	RunC = 5;
			ib5.startAnimation(anim);
			break;
		case R.id.f6:
		RunC = 6;
			ib6.startAnimation(anim);
			break;	
		case R.id.f7:
		RunC = 7;
			ib7.startAnimation(anim);
			break;
		case R.id.f8:
		RunC = 8;
			ib8.startAnimation(anim);
			break;	
		case R.id.tabdoyek: RunC=1001;
			tabdoyek.startAnimation(anim);
			break;
		case R.id.tabdodo:
		RunC = 1002;
			tabdodo.startAnimation(anim);
			break;
		case R.id.tabdose:
		RunC = 1009;
			tabdose.startAnimation(anim);
			break;	
		case R.id.tabdochahar:
		RunC = 1000;
			tabdochahar.startAnimation(anim);
			break;
		case R.id.tabdopanj:
				RunC = 1008;
			tabdopanj.startAnimation(anim);
			break;	
		case R.id.tabdoshish:
		RunC=1007;
			tabdoshish.startAnimation(anim);
			break;
		case R.id.developerapp: RunC=2000;
		developerapp.startAnimation(anim);
		break;
		case R.id.tabbekhanid: RunC=2001;
		 tabbekhanid.startAnimation(anim);
		break;
		case R.id.tabsargarmi:RunC = 2002;
		tabsargarmi.startAnimation(anim);
		break;
		case R.id.tabezdevaj:RunC = 2003;
		tabezdevaj.startAnimation(anim);
		break;
		case R.id.tabezdevajvakhanevade:RunC = 2004;
		tabezdevajvakhanevade.startAnimation(anim);
		break;
		case R.id.tabe_hayat:RunC = 2005;
		tabe_hayat.startAnimation(anim);
		break;
		case R.id.tabh_gholub:RunC = 2006;
		 tabh_gholub.startAnimation(anim);
		break;
		case R.id.tab_forough:RunC = 2007;
		tab_forough.startAnimation(anim);
		break;
		case R.id.tabg_mazhabi:RunC = 2008;
		 tabg_mazhabi.startAnimation(anim);
		break;
		case R.id.tabh_motaghin:RunC = 2009;
		 tabh_motaghin.startAnimation(anim);
		break;
		case R.id.tab_hm:RunC = 2010;
		tab_hm.startAnimation(anim);
		break;
		case R.id.tabhm_demo:RunC = 2011;
		tabhm_demo.startAnimation(anim);
		break;
		case R.id.tabd_manavi:RunC = 2012;
		tabd_manavi.startAnimation(anim);
		break;
		case R.id.tabd_mahdaviat:RunC = 2013;
		tabd_mahdaviat.startAnimation(anim);
		break;
		case R.id.tab_metafizik:RunC = 2014;
		tab_metafizik.startAnimation(anim);
		break;
		case R.id.tabm_shenasi:RunC = 2015;
		 tabm_shenasi.startAnimation(anim);
		break;
		case R.id.tabm_amal:RunC = 2016;
		tabm_amal.startAnimation(anim);
		break;
		case R.id.tabd_olama:RunC = 2017;
 		tabd_olama.startAnimation(anim);
		break;
		case R.id.tabdr_hamrah:RunC = 2018;
		tabdr_hamrah.startAnimation(anim);
		break;
		case R.id.tabt_nemone:RunC = 2019;
		 tabt_nemone.startAnimation(anim);
		break;
		case R.id.tabt_andam:RunC = 2020;
		tabt_andam.startAnimation(anim);
		break;
		case R.id.tabm_zendegi:RunC = 2021;
		tabm_zendegi.startAnimation(anim);
		break;
		case R.id.tabg_qurani:RunC = 2022;
		 tabg_qurani.startAnimation(anim);
		break;
		case R.id.taba_ebadi:RunC = 2023;
		taba_ebadi.startAnimation(anim);
		break;
		case R.id.tabm_shoghli:RunC = 2024;
		 tabm_shoghli.startAnimation(anim);
		break;
		case R.id.tabg_omomi:RunC = 2025;
		 tabg_omomi.startAnimation(anim);
		break;
		case  R.id.taba_karbordi:RunC = 2026;
		taba_karbordi.startAnimation(anim);
		break;
		case  R.id.tabp_moo:RunC = 2027;
		 tabp_moo.startAnimation(anim);
		break;
		case  R.id.tabm_khanedari:RunC = 2028;
		 tabm_khanedari.startAnimation(anim);
		break;
		case  R.id.tabt_almizan:RunC = 2029;
		 tabt_almizan.startAnimation(anim);
		break;
		case  R.id.tabe_shenasi:RunC = 2030;
		 tabe_shenasi.startAnimation(anim);
		break;
		case  R.id.tab_elmi:RunC = 2031;
		 tab_elmi.startAnimation(anim);
		break;
		case  R.id.tabr_taghzie:RunC = 2032;
		tabr_taghzie.startAnimation(anim);
		break;
		case R.id.tabm_alsaade:RunC = 2033;
		tabm_alsaade.startAnimation(anim);
		break;
		case R.id.tabsh_darislam:RunC = 2034;
		tabsh_darislam.startAnimation(anim);
		break;
		case R.id.tabt_islam:RunC = 2035;
		tabt_islam.startAnimation(anim);
		break;
		case  R.id.tab_daro:RunC = 2036;
		tab_daro.startAnimation(anim);
		break;
		case R.id.tabh_yaghin:RunC = 2037;
		tabh_yaghin.startAnimation(anim);
		break;
		case R.id.tabs_varzesh: RunC = 2038;
		tabs_varzesh.startAnimation(anim);
		break;
		case R.id.tabaz_elm   :RunC = 2039;
		tabaz_elm.startAnimation(anim);
		break;
		
		}
	   }
	/**
	 * Every options item, whatever it is, toggles the side menu before the default handling runs.
	 */
	public boolean onOptionsItemSelected(MenuItem item) {
	    menu.toggle();
		return super.onOptionsItemSelected(item); 
	}
	 
	/**
	 * ACTION_DIAL only opens the dialer with the number filled in and places no call. The number
	 * is trimmed and then encoded with Uri.encode, so " 123 " becomes tel:123, and characters such
	 * as + or # are percent-encoded. A null num throws NullPointerException.
	 */
	public void dial(String num){
		Intent callIntent = new Intent(Intent.ACTION_DIAL);
		callIntent.setData(Uri.parse("tel:"
				+ Uri.encode(num.trim().toString())));
		callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(callIntent);
	}

	/**
	 * Handles a side-menu selection by its item number. Numbers with no case, such as 11 to 13,
	 * fall to default and do nothing. Cases 9 and 16 swallow any exception thrown while starting
	 * their screens.
	 */
	@Override
	public void onListitemClick(int item) {
		Intent intentabout = new Intent(MainActivity.this,androidlove.class);
		switch (item) {
		// Item 1 only closes or opens the side menu.
		case 1: 
			   menu.toggle();
			break;
		case 2:
			Intent i= new Intent(MainActivity.this,AboutActivity.class);
			startActivity(i);
			break;
		case 3:
			Intent intents = new Intent(MainActivity.this,androidlove.class);
			startActivity(intents);
		    break;
		case 4:
			Intent ii= new Intent(MainActivity.this,AboutActivity.class);
			startActivity(ii);
			break;
	    // Item 5 closes this activity.
	    case 5:
		    finish();
		break;
		case 6: 
			startActivity(new Intent(Intent.ACTION_VIEW , Uri.parse("https://site-two.example/?p=487"))); 
			break;
		case 7:
			startActivity(new Intent(Intent.ACTION_VIEW , Uri.parse("https://site-two.example/")));
			break; 
		case 8:
			Intent intentsearch=new Intent(MainActivity.this,AndroidSQLiteForSearch.class);
			startActivity(intentsearch);
			break;
		case 9:
	 
		try {
			Intent intentwploader = new Intent(getApplicationContext(),	setwallpaper.class);
			startActivity(intentwploader);
		} catch (Exception e) {
		}
		break;
	    case 10:
		Intent intentsabt = new Intent(MainActivity.this,Talaei.class);
		startActivity(intentsabt);
		break;
		case 14:
			startActivity(new Intent(Intent.ACTION_VIEW , Uri.parse("https://site-two.example/")));
			
			break;
		 case 15: 
			 Intent smsintent = new Intent(MainActivity.this, SendEmail.class);
				startActivity(smsintent);
				overridePendingTransition(R.anim.zoom_enter, R.anim.fide_out);
			break;	
		case 16:
			try {
				Intent lastintent = new Intent(MainActivity.this,	LastReading.class);
			startActivity(lastintent);
			} catch (Exception e) {
           }
			break;
		// Item 17 toggles playback. A playing player is stopped and then prepared again, because
		// MediaPlayer cannot be started after stop until prepare succeeds. A stopped or paused
		// player is simply started. A null player does nothing.
		case 17: if(mp==null) break;
			if(mp.isPlaying())
			{
			mp.stop();
				try {
				
					// prepare reads the file again synchronously; failures are printed and leave
					// the player unable to start until a later prepare succeeds.
					mp.prepare();
				} catch (IllegalStateException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			else {
				
				mp.start();
			}
			
			break;
		case 18:
			startActivity(new Intent(this,SettingsActivity.class));
			break;
		
			default:
				break;
			}
		}
	
	 
}
