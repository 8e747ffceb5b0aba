/*
 * Builds a side menu whose rows each report a fixed integer to the host activity through
 * MenuClickInterFace when tapped, and the activity decides what each number means. onAttach stores
 * the activity as the listener. onCreateView inflates the menulist layout, applies one asset font
 * and the label texts, wires the row clicks and queues logo pulse animations on a Handler.
 * onDestroyView clears that Handler so no queued pulse runs after the view is gone.
 */
package com.melnera.slidingexample;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockFragment;
import com.nineoldandroids.animation.ObjectAnimator;

import ir.daldara.bimariha.R;

public class Menufragment extends SherlockFragment{
	/**
	 * Label views found in onCreateView; they are looked up again each time the view is rebuilt.
	 */
	TextView settings,admin,about,help,exit,motale,search,update,wallsel;
	public static String updateTime="upTIME";
	public static String dataName="dataName";
	/**
	 * Host activity seen through its menu callback; set in onAttach and used by every row click
	 * listener below.
	 */
	MenuClickInterFace mClick;
	/**
	 * Created in onCreateView and holds the delayed logo pulses until onDestroyView clears them.
	 */
	Handler handler;
	 /**
	  * Callback the host activity implements; position is one of the fixed integers sent by the
	  * row listeners, such as 1 for the home row and 7 for the admin row.
	  */
	 interface MenuClickInterFace {
		public void onListitemClick(int position);
	}
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// The host activity must implement MenuClickInterFace; otherwise this cast throws
		// ClassCastException and attaching fails.
		mClick=(MenuClickInterFace) activity;
	}
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}
	@Override
	public void onDestroyView() {
		// A null token removes every pending Runnable and message, which stops the remaining
		// pulses; this relies on onCreateView having set handler first.
		handler.removeCallbacksAndMessages(null);
		super.onDestroyView();
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {	
		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		final View view = inflater.inflate(R.layout.menulist, container, false);
		settings=(TextView)view.findViewById(R.id.settingstext);
		about=(TextView)view.findViewById(R.id.abouttext);
		admin=(TextView)view.findViewById(R.id.admintext);
		help=(TextView)view.findViewById(R.id.helptext);
		exit=(TextView)view.findViewById(R.id.exittext);
		motale=(TextView)view.findViewById(R.id.motaletext);
		search=(TextView)view.findViewById(R.id.searchtext);
		update=(TextView)view.findViewById(R.id.refreshtext);
		wallsel=(TextView)view.findViewById(R.id.walltext);
		TextView feedb=(TextView)view.findViewById(R.id.feedback);
		TextView ss=(TextView)view.findViewById(R.id.sendsms);
		TextView ll=(TextView)view.findViewById(R.id.lastt);
		
		TextView pt=(TextView)view.findViewById(R.id.playt);
		// The font is loaded from assets on every onCreateView call and shared by all thirteen
		// label views below.
		Typeface tf=Typeface.createFromAsset(inflater.getContext().getAssets(), "fonts/byekan.TTF");
		
		settings.setTypeface(tf);
		search.setTypeface(tf);
		admin.setTypeface(tf);
		motale.setTypeface(tf);
		about.setTypeface(tf);
		help.setTypeface(tf);
		exit.setTypeface(tf);
		update.setTypeface(tf);
		wallsel.setTypeface(tf);
		feedb.setTypeface(tf);
		// ss, ll and pt only get the font here; their text is whatever the menulist layout gives
		// them, unlike the labels set below.
		ss.setTypeface(tf);
		ll.setTypeface(tf);
		
		pt.setTypeface(tf);
		
	
		
		// Each label string is passed through PersianReshape.reshape before it is set on its view.
		settings.setText(PersianReshape.reshape("تنظیمات"));
		admin.setText(PersianReshape.reshape("پیام ها"));
		search.setText(PersianReshape.reshape("جستجو"));
		motale.setText(PersianReshape.reshape("نسخه طلایی"));
		about.setText(PersianReshape.reshape("درباره ما"));
		help.setText(PersianReshape.reshape("پسندیده ها"));
		exit.setText(PersianReshape.reshape("خروج"));
		wallsel.setText(PersianReshape.reshape("تغییر زمینه"));
		update.setText(PersianReshape.reshape("خانه"));
		feedb.setText(PersianReshape.reshape("دادن5ستاره"));
		// Clicks are taken on the enclosing RelativeLayout rows rather than on the TextViews, so a
		// tap anywhere on a row counts; the number sent for each row is fixed in its listener.
		RelativeLayout adminLayout=(RelativeLayout)view.findViewById(R.id.admin);
		adminLayout.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				mClick.onListitemClick(7);			
			}
		});
		RelativeLayout homeLayout=(RelativeLayout)view.findViewById(R.id.home);
		homeLayout.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				mClick.onListitemClick(1);			
			}
		});
		
		
		RelativeLayout wallLayout=(RelativeLayout)view.findViewById(R.id.wallsel);
		wallLayout.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				mClick.onListitemClick(9);			
			}
		});
		RelativeLayout feedLayout=(RelativeLayout)view.findViewById(R.id.feed);
		feedLayout.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				mClick.onListitemClick(6);			
			}
		});
		// new Handler() binds to the Looper of the calling thread, the main thread for
		// onCreateView, so the posted animations run on the UI thread.
		handler=new Handler();
		final RelativeLayout logoLayout=(RelativeLayout)view.findViewById(R.id.logo);
		// pulse the logo every 3 seconds
		for (int i = 1; i < 50; i++) {
			// i runs from 1 to 49, so 49 runnables are queued at once for 3000, 6000 ... 147000 ms
			// after creation; pulsing stops after that unless the view is recreated.
			handler.postDelayed(new Runnable() {
				
				@Override
				public void run() {
					
						// Two animators run together on scaleX and scaleY, growing the logo to 1.6
						// times and back over 800 ms, which ends well before the next pulse 3000
						// ms later.
						ObjectAnimator.ofFloat(logoLayout, "scaleX", 1.0f, 1.6f, 1.0f).setDuration(800).start();
					    ObjectAnimator.ofFloat(logoLayout, "scaleY", 1.0f, 1.6f, 1.0f).setDuration(800).start();
				}
			}, i*3000);	
		}
		
		logoLayout.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				mClick.onListitemClick(2);
			}
		});
		// This local RelativeLayout shadows the settings TextView field for the rest of the
		// method, while the field still holds the label; motale and search below do the same.
		RelativeLayout settings=(RelativeLayout)view.findViewById(R.id.settings);
		settings.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				mClick.onListitemClick(18);	
			}
		});
		RelativeLayout motale=(RelativeLayout)view.findViewById(R.id.motale);
		motale.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				mClick.onListitemClick(10);	
			}
		});
		RelativeLayout search=(RelativeLayout)view.findViewById(R.id.search);
		search.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				mClick.onListitemClick(8);	
			}
		});
		
		RelativeLayout exitLayout=(RelativeLayout)view.findViewById(R.id.exit);
		exitLayout.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				mClick.onListitemClick(5);
			}
			
		});
		RelativeLayout aboutLayout=(RelativeLayout)view.findViewById(R.id.about);
		aboutLayout.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				mClick.onListitemClick(4);
				
			}
		});
		
		RelativeLayout helpLayout=(RelativeLayout)view.findViewById(R.id.help);
		helpLayout.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				mClick.onListitemClick(3);	
			}
		});
		RelativeLayout sms=(RelativeLayout)view.findViewById(R.id.sms);
		sms.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				mClick.onListitemClick(15);	
			}
		});
		RelativeLayout lastd=(RelativeLayout)view.findViewById(R.id.lastdata);
		lastd.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				mClick.onListitemClick(16);	
				
			}
		});
		RelativeLayout pp=(RelativeLayout)view.findViewById(R.id.play);
		pp.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				mClick.onListitemClick(17);	
			}
		});
		
		
		return view;
	}
}
