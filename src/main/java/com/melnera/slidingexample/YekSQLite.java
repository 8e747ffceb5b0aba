/*
 * Shows one page of entries read through hotornot in a ListView and surrounds it with reader
 * controls. onCreate wires the buttons, then checktoopendb loads the page named by the launching
 * intent's extras, and goup reattaches the adapter that call built, so that order matters. One
 * settings preferences store holds full-screen, keep-screen-on, wallpaper choice and font step;
 * handlers write these values and then apply them through a settings method or by reloading with
 * checktoopendb. The textv field switches between a wallpaper mode and a black-background mode and
 * is toggled by the list-menu view, while the next and previous buttons move pageIndex and reload.
 */
package com.melnera.slidingexample;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.actionbarsherlock.internal.nineoldandroids.animation.ObjectAnimator;

import ir.daldara.bimariha.R;

import java.util.List;

public class YekSQLite extends Activity implements OnClickListener {
	RelativeLayout rootLayout;
	Button prew,next;
	/**
	 * back, fehrest and shab, with the settoring button, all share the activity's onClick, which
	 * tells them apart by view id.
	 */
	View back,fehrest,shab;
	/**
	 * Cycles 1, 2, 3, 1 on each press of the brightness lamp; the font button keeps its own
	 * counter, fonts, so pressing one does not shift the step the other takes next.
	 */
	int lamps = 1;
	int fonts = 1;
	/**
	 * Display mode read by checktoopendb and flipped by the listmenu click: 1 loads the list over
	 * the wallpaper, 0 over a black background. It starts at 1, so the first load uses the
	 * wallpaper.
	 */
	int textv = 1;
	//INSTANCIATE TEXTVIEW
	TextView backText;
	/**
	 * pageIndex is the id passed to getdatabyID; it starts from the launch extra "now" (default
	 * 1), the previous button never takes it below 1, and it rises only while the next button's
	 * check passes.
	 */
	int pageIndex,limit;
	//INSTANCIATE LISTVIEW ADAPTER 
	ListAdapter adapter;
	TextView titleView;
	private List<Contact> list;
	private ListView listView;
	//INSTANCIATE VariableS
	 public static  String  wall= "wallvalue",scrTXT="scrvalue",fontTXT="fontvalue",wallpaper="wall",file="settings",
			 colorTXT="colorvalue";
	 /**
	  * Upper bound for the next button, recomputed on each press: the intent's "all" extra in lite
	  * mode, otherwise 4.
	  */
	 int maxPages;
	 /**
	  * Handle to the settings preferences; several setup methods assign it, and SetScroll relies
	  * on one of them having run first.
	  */
	 SharedPreferences data;
	 EditText inputSearch;
	 Cursor cursor;
	 SimpleCursorAdapter cursorAdapter;
	 
	//onCreate
	@Override
	public void onCreate(Bundle savedInstanceState) {
	  super.onCreate(savedInstanceState);
	  setContentView(R.layout.jok);
	  SettFullScr();
	  Bundle extras = getIntent().getExtras();
	  // The launching intent must carry extras: they supply the start page here and, later, the
	  // title and the "next" and "all" values.
	  pageIndex= extras.getInt("now", 1);
	  limit=25;
	  //CALL SETUPCLICK METHODE
	  setupclick();
	  setupclickk();
	  setupclickkk();
	//CALL CHECKTOEOPENDB METHOD
	  checktoopendb();
	  System.out.println("print.................................");
	  goup();
	  System.out.println("print.................................");
	  setbacktotop();
	  System.out.println("print.................................");
	  settb();
	  System.out.println("print.................................");
	  setnaORyes();
	  System.out.println("print.................................");
	  sethomeBTN();
	  System.out.println("print.................................");
	  lampaction();
	  System.out.println("print.................................");
	  setNextOrPrew();
	  System.out.println("print.................................");
	  setWALLPAPER();
	  System.out.println("print.................................");
	//SET SCROLL
	  SetScroll();
	  System.out.println("print.................................");
	 }
	/**
	 * Reads the full flag from the same settings store that file names, then sets or clears
	 * FLAG_FULLSCREEN on the window, so one call both applies and undoes the mode.
	 */
	private void SettFullScr() {
		String mfile="settings",FullVall="full";
		SharedPreferences mdata=getSharedPreferences(mfile, 0);
	    Boolean FullVal=mdata.getBoolean(FullVall, false);
	   	if (FullVal) {
		    WindowManager.LayoutParams attrs = getWindow().getAttributes();
		    attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
		    getWindow().setAttributes(attrs);
	   	}
	    else
		   {
	   		WindowManager.LayoutParams attrs = getWindow().getAttributes();
		    attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
		    getWindow().setAttributes(attrs);
		   }
	}
	private void SetScroll() {
		CheckBox full=(CheckBox) findViewById(R.id.cbfull);
		Boolean FullVal=data.getBoolean("full", false);
		// The box takes the stored value before its listener is attached, so this initial
		// setChecked does not write the preference back.
		full.setChecked(FullVal);
			full.setOnCheckedChangeListener(new OnCheckedChangeListener()
      {
          public void onCheckedChanged (CompoundButton arg0, boolean arg1)
          {
        	  // Commits the new flag first, because SettFullScr reads it back from the same store
        	  // to update the window.
        	  Editor editor=data.edit();
        	  editor.putBoolean("full", arg1);
        	  editor.commit();
        	  SettFullScr();
          }
		});
			 // Scroll state drives the search bar: touching to scroll slides it away, and it
			 // returns once the list is idle.
			 final ListView scrollView = (ListView) findViewById(R.id.contentlist);
			 scrollView.setOnScrollListener(new OnScrollListener() {

			       @Override
			         public void onScrollStateChanged(AbsListView arg0, int arg1){
			        	 // A fling falls through, so the search bar keeps its last position.
			        	 System.out.println(" a:"+arg1);  
			        	 switch(arg1){
			       	    case SCROLL_STATE_IDLE:
			       	    	show();
			       	    	break;
			       	    case SCROLL_STATE_TOUCH_SCROLL:
			       	    	hide();
			       	      break;
			       	  }
			         }

			         @Override
			         public void onScroll(AbsListView arg0, int arg1, int arg2, int arg3) {
			      
			     	}
			       });
	}
	/**
	 * Maps the stored wall value to one of six background drawables, defaulting to 2 when unset;
	 * any other value leaves the background as it was. It also reassigns data, which later setup
	 * steps reuse.
	 */
	private void setWALLPAPER() {
		RelativeLayout rootLayout=(RelativeLayout) findViewById(R.id.rv);
		String wallpaper="wall";
		data=getSharedPreferences(file, 0); 
		int WIV=data.getInt(wallpaper, 2);
		switch(WIV){
		case 1:
			rootLayout.setBackgroundResource(R.drawable.d1);
			break;
		case 2:
			rootLayout.setBackgroundResource(R.drawable.d2);
			break;
		case 3:
			rootLayout.setBackgroundResource(R.drawable.d3);
			break;
		case 4:
			rootLayout.setBackgroundResource(R.drawable.d4);
			break;
		case 5:
			rootLayout.setBackgroundResource(R.drawable.d5);
			break;
		case 6:
			rootLayout.setBackgroundResource(R.drawable.d6);
			break;	
		}
	}
	private void setNextOrPrew() {
		//NEXT BUTTON EVENT
		next=(Button) findViewById(R.id.next);
		prew=(Button) findViewById(R.id.prew);
		next.setOnClickListener(new Button.OnClickListener() {public void onClick(View arg0) {
				
				// The "next" extra picks an offset that is subtracted from pageIndex, and the
				// result acg is compared with maxPages; a missing extra reads as 0, which no case
				// matches, so acg stays 0.
				Bundle b= getIntent().getExtras();
				int fornext=b.getInt("next");
				int acg=0;
				switch(fornext){
				case 1:
					 acg=pageIndex;
					break;
				case 2:
					 acg=pageIndex-131;
					break;
				case 3:
					 acg=pageIndex-261;
					break;
				case 4:
					 acg=pageIndex-740;
					break;
				case 5:
					 acg=pageIndex-870;
					break;
				case 6:
					 acg=pageIndex-871;
					break;
				}
				// Lite mode takes the bound from the intent's "all" extra; otherwise the bound is
				// fixed at 4.
				Boolean lite=data.getBoolean("lite", false);
				if(lite)
				maxPages=b.getInt("all");
				else
				maxPages=4;
					// For example, with next 2 and lite off, pageIndex 134 gives acg 3, which is
					// below 4, so the page becomes 135; at pageIndex 135 acg is 4 and the toast
					// shows instead.
					if(maxPages>acg){
						pageIndex++;
						checktoopendb();
						// Cleared after the reload, which has just set the title from the extras,
						// so paged views show no title.
						titleView.setText("");
				}
				else
					Toast.makeText(getApplicationContext(),
							" \u0627\u06cc\u0646 \u0628\u062e\u0634 \u062a\u0645\u0627\u0645 \u0634\u062f  ", Toast.LENGTH_LONG)
							.show(); 
				}
		});
		prew.setOnClickListener(new Button.OnClickListener() {public void onClick(View arg0) {
			// Previous stops at page 1; a press there does nothing.
			if(pageIndex>1){
				pageIndex--;
				checktoopendb();
				titleView.setText("");
				}
			
		}
});
	}

	/**
	 * Same mapping as setWALLPAPER; only the listmenu toggle uses this one.
	 */
	private void setWallpaper() {
		RelativeLayout rootLayout=(RelativeLayout) findViewById(R.id.rv);
		data=getSharedPreferences(file, 0); 
		int WIV=data.getInt(wallpaper, 2);
		switch(WIV){
		case 1:
			rootLayout.setBackgroundResource(R.drawable.d1);
			break;
		case 2:
			rootLayout.setBackgroundResource(R.drawable.d2);
			break;
		case 3:
			rootLayout.setBackgroundResource(R.drawable.d3);
			break;
		case 4:
			rootLayout.setBackgroundResource(R.drawable.d4);
			break;
		case 5:
			rootLayout.setBackgroundResource(R.drawable.d5);
			break;
		case 6:
			rootLayout.setBackgroundResource(R.drawable.d6);
			break;	
		}
	}

	/**
	 * Each press writes screenBrightness into the window's own layout params, overriding the
	 * system level for this window, and swaps the lamp icon to match.
	 */
	private void lampaction() {
		final ImageView lamp = (ImageView)findViewById(R.id.lamp);
		lamp.setOnClickListener(new Button.OnClickListener() {public void onClick(View arg0) {
			if (lamps==1){
				lamps=2;
				WindowManager.LayoutParams layout = getWindow().getAttributes();
				// The steps go 0.9, 0.5, then 0.1.
				layout.screenBrightness = 0.9F;
				getWindow().setAttributes(layout);
				lamp.setBackgroundDrawable(getResources().getDrawable(R.drawable.lampon));
				}
				else if (lamps==2){
				lamps=3;
				WindowManager.LayoutParams layout = getWindow().getAttributes();
				layout.screenBrightness = 0.5F;
				getWindow().setAttributes(layout);
				lamp.setBackgroundDrawable(getResources().getDrawable(R.drawable.lampcenter));
				}
				else if (lamps==3){
				lamps=1;
				WindowManager.LayoutParams layout = getWindow().getAttributes();
				layout.screenBrightness = 0.1F;
				getWindow().setAttributes(layout);
				lamp.setBackgroundDrawable(getResources().getDrawable(R.drawable.lampoff));
				}
		}
});
	}

	/**
	 * Wires two activity launchers and three font controls, and all three font controls write
	 * fontTXT through one shared editor.
	 */
	private void setnaORyes() {
		//write us activity
		ImageView email = (ImageView)findViewById(R.id.ae);
		email.setOnClickListener(new Button.OnClickListener() {public void onClick(View arg0) {
		startActivity(new Intent(getApplicationContext(), SendEmail.class));

				}
		});
		ImageView love = (ImageView)findViewById(R.id.love);
		love.setOnClickListener(new Button.OnClickListener() {public void onClick(View arg0) {
		startActivity(new Intent(getApplicationContext(), androidlove.class));
		YekSQLite.this.overridePendingTransition(R.anim.top_to_down, R.anim.fide_out);
				}
		});
		
		data = getSharedPreferences(file, 0);
		// One editor is captured by all three font listeners; each commit writes the value just
		// put.
		final Editor editor=data.edit();
		final ImageView font = (ImageView)findViewById(R.id.fontss);
		// Writes the stored font value 3, 2, 1 on successive presses while fonts moves 1, 2, 3;
		// fonts is never read back from the store, so after the are or na buttons change the
		// value, the next press still follows its own step, e.g. fonts at 2 writes 2 whatever is
		// stored.
		font.setOnClickListener(new Button.OnClickListener() {public void onClick(View arg0) {
			System.out.println("print");
		if (fonts==1){
  				fonts=2;
  				editor.putInt(fontTXT, 3);
  				editor.commit();
  				// Rebuilds the adapter and reloads the page after the new value is committed.
  				YekSQLite.this.checktoopendb();
  				font.setBackgroundDrawable(getResources().getDrawable(R.drawable.fontlow));
  				}
  				else if (fonts==2){
  				fonts=3;
  				editor.putInt(fontTXT, 2);
  				editor.commit();
  				YekSQLite.this.checktoopendb();
  				font.setBackgroundDrawable(getResources().getDrawable(R.drawable.fontmedium));

  				}
  				else if (fonts==3){
  				fonts=1;
  				editor.putInt(fontTXT, 1);
  				editor.commit();
  				YekSQLite.this.checktoopendb();
  				font.setBackgroundDrawable(getResources().getDrawable(R.drawable.fontlarg));
  				}
		}
	   });
		Button are=(Button)findViewById(R.id.are);
		Button no=(Button)findViewById(R.id.na);
		are.setOnClickListener(new Button.OnClickListener() {public void onClick(View arg0) {
			// Grows by one step up to 3, reading with default 2: a stored 2 becomes 3, and a
			// stored 3 is left alone with no reload.
			if(data.getInt(fontTXT, 2)<3){
			int plus=data.getInt(fontTXT, 2)+1;
			Log.d("yes no", ""+plus);
			editor.putInt(fontTXT, plus);
			editor.commit();
			checktoopendb();
			}
		}
		});
		no.setOnClickListener(new Button.OnClickListener() {public void onClick(View arg0) {
			// Size shrinks by one step down to a minimum of 1, with 2 as the default.
			if(data.getInt(fontTXT, 2)>1){
			int nagative=data.getInt(fontTXT, 2)-1;
			Log.d("yes no", ""+nagative);
			editor.putInt(fontTXT, nagative);
			editor.commit();
			checktoopendb();
						
			}
		}
		});
	}

	/**
	 * Closes the activity; calling overridePendingTransition right after finish sets the exit
	 * animation.
	 */
	private void sethomeBTN() {
		Button btnhome = (Button)findViewById(R.id.btnhome);
		btnhome.setOnClickListener(new Button.OnClickListener() {public void onClick(View arg0) {
			YekSQLite.this.finish();
		    YekSQLite.this.overridePendingTransition(R.anim.slide_in_back, R.anim.oslide_in_activity);
			}
			});
	}

	/**
	 * The keep-screen-on flag under scrTXT is applied to the root layout and shown on the toggle
	 * before the listener is attached, so the initial setChecked does not fire it.
	 */
	private void settb() {
		rootLayout=(RelativeLayout) findViewById(R.id.rv);
		ToggleButton tb=(ToggleButton) findViewById(R.id.toggleButton1);
		data=getSharedPreferences(file, 0);
		Boolean sVal=data.getBoolean(scrTXT, false);
	 	if (sVal)	{
	 		rootLayout.setKeepScreenOn(true);
			tb.setChecked(true);
		}
	 	else{	rootLayout.setKeepScreenOn(false);
	 	tb.setChecked(false);}
		
    	tb.setOnCheckedChangeListener(new OnCheckedChangeListener()
        {
            public void onCheckedChanged (CompoundButton arg0, boolean arg1)
            {
           	       	 
            	Editor editor=data.edit();
            	editor.putBoolean(scrTXT, arg1);
            	editor.commit();
            	
            	  // Reads back the value just committed and applies it, then shows a toast whose
            	  // message is yellow when on and red when off.
            	  Boolean sVal=data.getBoolean(scrTXT, false);
            	  if (sVal) {
            		  rootLayout.setKeepScreenOn(true);
                          Toast toast = Toast.makeText(YekSQLite.this, "\u062d\u0627\u0644\u062a \u0645\u0637\u0627\u0644\u0639\u0647 \u0631\u0648\u0634\u0646 \u0634\u062f", Toast.LENGTH_SHORT);
                          // Finds the message view of the default toast layout by
                          // android.R.id.message so its color can be changed.
                          TextView tv = (TextView)toast.getView().findViewById(android.R.id.message);
                          tv.setTextColor(Color.YELLOW);
                          toast.show();
        	   			
            	  }
        	   			else
        	   			{
        	   			     rootLayout.setKeepScreenOn(false);
           	   		         Toast toast =Toast.makeText(YekSQLite.this, "\u063a\u06cc\u0631\u0641\u0639\u0627\u0644 \u0634\u062f" , Toast.LENGTH_SHORT);
           	   		         TextView tv = (TextView)toast.getView().findViewById(android.R.id.message);
           	   			     tv.setTextColor(Color.RED);
           	   			     toast.show();
        	   			}
        	   	       		
        	   	       	 }
        	      	    });
	}

	/**
	 * Routes back to the activity's onClick and styles its label with the bundled font and the
	 * reshaped back string.
	 */
	private void setupclick() {
		back = findViewById(R.id.backtohome);
		backText = (TextView) findViewById(R.id.txtback);
	back.setOnClickListener(this);
	Typeface face = Typeface.createFromAsset(getAssets(), "fonts/byekan.TTF");
	backText.setText(PersianReshape.reshape(getResources().getString(R.string.back)));
	backText.setTypeface(face);
		}
	/**
	 * Used by the backtohome view: ends the activity with the same slide-back transition as the
	 * home button.
	 */
	private void finishthis() {
		YekSQLite.this.finish();
			YekSQLite.this.overridePendingTransition(R.anim.slide_in_back, R.anim.oslide_in_activity);

	}
	private void setupclickk() {
		fehrest = findViewById(R.id.listmenu);
		fehrest.setOnClickListener(this);
	}
	
	private void setupclickkk() {
		shab = findViewById(R.id.shab);
		shab.setOnClickListener(this);

	}
	/**
	 * Used by the shab view; same exit as finishthis.
	 */
	private void finishthiss() {
		YekSQLite.this.finish();
			YekSQLite.this.overridePendingTransition(R.anim.slide_in_back, R.anim.oslide_in_activity);

	}
	private void finishthisss() {
		
		YekSQLite.this.finish();
		YekSQLite.this.overridePendingTransition(R.anim.slide_in_back, R.anim.oslide_in_activity);
		
	}
	/**
	 * This button's clicks go to onClick, which jumps the list back to its first row.
	 */
	private void setbacktotop() {
		Button b1=(Button) findViewById(R.id.settoring);
		b1.setOnClickListener(this);
		
	}

	/**
	 * Reattaches the current adapter and list to the content list; both are null until
	 * checktoopendb has run.
	 */
	private void goup() {
		listView = (ListView) findViewById(R.id.contentlist);
		adapter.setData(list);
		listView.setAdapter(adapter);
		
	}
	/**
	 * Rebuilds the page for pageIndex: opens hotornot, fetches rows with getdatabyID, hands them
	 * to a fresh ListAdapter and closes it again. The ListAdapter flag follows the mode, false for
	 * 0 and true for 1; only mode 1 reapplies the wallpaper, and any other textv value does
	 * nothing.
	 */
	private void checktoopendb() {
		System.out.println(textv);
		switch(textv){
		case 0:
		Bundle b= getIntent().getExtras();
		RelativeLayout rvs=(RelativeLayout) findViewById(R.id.rv);
		rvs.setBackgroundColor(getResources().getColor(R.color.black));
		adapter = new ListAdapter(this,false);
		listView = (ListView) findViewById(R.id.contentlist);
		// A zero cache color hint keeps the list's scroll cache transparent so the layout
		// background shows through while scrolling.
		listView.setCacheColorHint(0);
		listView.requestFocus(0);
		hotornot u =new hotornot(this);
		u.open();
		list = u.getdatabyID(pageIndex);
		adapter.setData(list);
		listView.setAdapter(adapter);
		u.close();
		// Change font style
		Typeface face1 = Typeface.createFromAsset(getAssets(), "fonts/byekan.TTF");
		titleView = (TextView) findViewById(R.id.title);
		titleView.setText(b.getString("title"));
		titleView.setTypeface(face1);
		break;
		case 1:
		Bundle bundle= getIntent().getExtras();
		adapter = new ListAdapter(this,true);
		listView = (ListView) findViewById(R.id.contentlist);
		listView.setCacheColorHint(0);
		listView.requestFocus(0);
		hotornot info = new hotornot(this);
		info.open();
		list = info.getdatabyID(pageIndex);
		adapter.setData(list);
		listView.setAdapter(adapter);
		info.close();
		// Change font style
		Typeface face = Typeface.createFromAsset(getAssets(), "fonts/byekan.TTF");
		titleView = (TextView) findViewById(R.id.title);
		titleView.setText(bundle.getString("title"));
		titleView.setTypeface(face);
		setWALLPAPER();
		
	}
	}
	/**
	 * Dispatches by view id. The listmenu case flips textv and rebuilds the list for the new mode;
	 * the branch that enters mode 1 applies the wallpaper both before and after loading, and the
	 * branch that enters mode 0 paints black and leaves the title as it was.
	 */
	@Override
	public void onClick(View arg0) {
		switch (arg0.getId()) {
		case R.id.listmenu: 
			switch(textv){
			case 0:
				setWALLPAPER();
				Bundle bundle= getIntent().getExtras();
				adapter = new ListAdapter(this,true);
				listView = (ListView) findViewById(R.id.contentlist);
				listView.setCacheColorHint(0);
				listView.requestFocus(0);
				hotornot info = new hotornot(this);
				info.open();
				list = info.getdatabyID(pageIndex);
				adapter.setData(list);
				listView.setAdapter(adapter);
				info.close();
				// Change font style
				Typeface face = Typeface.createFromAsset(getAssets(), "fonts/byekan.TTF");
				titleView = (TextView) findViewById(R.id.title);
				titleView.setText(bundle.getString("title"));
				titleView.setTypeface(face);
				textv=1;
				setWallpaper();
				break;
			case 1:
				RelativeLayout rvs=(RelativeLayout) findViewById(R.id.rv);
				rvs.setBackgroundColor(getResources().getColor(R.color.black));
				adapter = new ListAdapter(this,false);
				listView = (ListView) findViewById(R.id.contentlist);
				listView.setCacheColorHint(0);
				listView.requestFocus(0);
				hotornot inf =new hotornot(this);
				inf.open();
				list = inf.getdatabyID(pageIndex);
				adapter.setData(list);
				listView.setAdapter(adapter);
				inf.close();
				textv=0;
				break;
			}
		 break;
		case R.id.shab:
			finishthiss();break;
	    case R.id.backtohome:
		 	finishthis();break;
		case R.id.settoring: 	   
			listView.setSelection(0);break;
		  }
   }
	/**
	 * Animates the search bar's translationY back to 0, its laid-out position.
	 */
	private void show() {
		RelativeLayout  relLayout=(RelativeLayout)findViewById(R.id.search); 
		ObjectAnimator.ofFloat(relLayout, "translationY", 0).start();

	}
	/**
	 * Shifts the search bar 260 pixels down from its laid-out position.
	 */
	private void hide() {
		RelativeLayout  relLayout=(RelativeLayout)findViewById(R.id.search);  
		ObjectAnimator.ofFloat(relLayout, "translationY", 260).start();

	}
}
