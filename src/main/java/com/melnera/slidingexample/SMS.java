/*
 * Shows a list of entries read from the hotornot database for the section given by the launching
 * Intent's "now" extra, with controls for wallpaper, screen brightness, keep-screen-on, font and
 * navigation. onCreate runs a fixed sequence: it sets the background, may replace the database
 * file from assets, loads the list into a ListAdapter, then wires the buttons. Settings live in
 * the "settings" preferences, and the font controls write fontTXT and call checktoopendb again to
 * rebuild the list.
 */
package com.melnera.slidingexample;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import ir.daldara.bimariha.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

public class SMS extends Activity implements View.OnClickListener{

	RelativeLayout rl;
	 Cursor cursor; 
	 private ListAdapter adapter; 
	 SimpleCursorAdapter cursorAdapter;
	 EditText inputSearch;
	public static String file="settings";
	public static String scrTXT="scrvalue";
	public static String wall="wallvalue";
	public static String fontTXT="fontvalue";
	public static String colorTXT="colorvalue";
	View back;
	TextView txtb;
	private List<Contact> list;  
   	int limit;
   	/**
   	 * Position in the brightness cycle of lampaction, from 1 to 3; kept only in memory, so it
   	 * restarts at 1 with each new activity.
   	 */
   	int lamps=1;
   	/**
   	 * Position in the font button's cycle, from 1 to 3, likewise reset to 1 on each creation.
   	 */
   	int fonts=1;
   	SharedPreferences data;
    private ListView listView; 
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.jok);
		limit=25;
		setWALLPAPER();
		setupclick();
		// copydatabase must run before checktoopendb so the list is read from the replaced file,
		// and goup must follow checktoopendb because it uses the adapter and list created there.
		copydatabase();
		checktoopendb();
		goup();
		setbacktotop();
		settb();
		
		setnaORyes();
		sethomeBTN();
		lampaction();
		
	}
    private void lampaction() {
    	final	ImageView lamp=(ImageView)findViewById(R.id.lamp);
    	lamp.setOnClickListener(new View.OnClickListener() {
			
			@SuppressWarnings("deprecation")
			@Override
			public void onClick(View arg0) {
				// Each tap moves one step: state 1 sets 0.9 with the on icon, 2 sets 0.5 with the
				// center icon, 3 sets 0.1 with the off icon, then back to 1; screenBrightness is a
				// 0 to 1 override for this window only.
				if(lamps==1){
					lamps=2;
					WindowManager.LayoutParams layout = getWindow().getAttributes();
					layout.screenBrightness =  0.9F;
					getWindow().setAttributes(layout);
					lamp.setBackgroundDrawable(getResources().getDrawable(R.drawable.lampon));
				}
				else if(lamps==2){
					lamps=3;
					WindowManager.LayoutParams layout = getWindow().getAttributes();
					layout.screenBrightness =  0.5F;
					getWindow().setAttributes(layout);
					lamp.setBackgroundDrawable(getResources().getDrawable(R.drawable.lampcenter));
				}else if(lamps==3){
					lamps=1;
					WindowManager.LayoutParams layout = getWindow().getAttributes();
					layout.screenBrightness =  0.1F;
					getWindow().setAttributes(layout);
					lamp.setBackgroundDrawable(getResources().getDrawable(R.drawable.lampoff));
				}
				
			}
		});
    	
		
	}
	private void sethomeBTN() {
		Button btnhome=(Button)findViewById(R.id.btnhome);
		btnhome.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				Intent ii=new Intent(getApplicationContext(),MainActivity.class);
				// FLAG_ACTIVITY_CLEAR_TOP closes any activities above an existing MainActivity in
				// the task, and finish then removes this one too.
				ii.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(ii);
				finish();
			}
		});
		
	}
	private void settb() {
		rl=(RelativeLayout)findViewById(R.id.rv);
		ToggleButton tb=(ToggleButton)findViewById(R.id.toggleButton1);
		data = getSharedPreferences(file, 0);
		// Restores the saved keep-screen-on choice, default false, before the listener is
		// attached, so setChecked here neither writes the preference nor shows a toast.
		Boolean sVal=data.getBoolean(scrTXT, false);;
		if(sVal){
			rl.setKeepScreenOn(true);
			 tb.setChecked(true);
		}else{
			rl.setKeepScreenOn(false);
			 tb.setChecked(false);
		}
		tb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
		
			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				SharedPreferences.Editor editor = data.edit();
				editor.putBoolean(scrTXT, isChecked);
				editor.commit();
				// Reads back the value just committed, which equals isChecked.
				Boolean sVal=data.getBoolean(scrTXT, false);
				if(sVal){
					rl.setKeepScreenOn(true);
					 Toast toast = Toast.makeText(SMS.this, "حالت مطالعه روشن شد", Toast.LENGTH_SHORT);
					    // Colours the message text of the toast's default view: yellow when turned
					    // on here, red below when turned off.
					    TextView v = (TextView) toast.getView().findViewById(android.R.id.message);
					    v.setTextColor(Color.YELLOW);
					   
					    toast.show();
				}else
				
				{
					 rl.setKeepScreenOn(false);
					 Toast toast=Toast.makeText(SMS.this, "غیرفعال شد", Toast.LENGTH_SHORT);
					 TextView v = (TextView) toast.getView().findViewById(android.R.id.message);
					    v.setTextColor(Color.RED);
					 toast.show();
				}
				
				
			}
		});
	}
	private void setWALLPAPER() {
		RelativeLayout rl=(RelativeLayout)findViewById(R.id.rv);
		// Reads the literal key "wall", not the value of the static field wall.
		String wallpaper="wall";
		data = getSharedPreferences(file, 0);
    	int WIV=data.getInt(wallpaper, 1);
	 
	    	// 1 gives d2, 2 gives d4 and 3 gives d3; any other stored value leaves the layout's
	    	// own background.
	    	switch (WIV) {
			case 1:
				rl.setBackgroundResource(R.drawable.d2);
				
				break;
			case 2:
				rl.setBackgroundResource(R.drawable.d4);
				
				break;
			case 3:
				rl.setBackgroundResource(R.drawable.d3);
				
				break;
			

			}
		
		
	}
	private void setupclick() {
		back=findViewById(R.id.backtohome);
		txtb=(TextView)findViewById(R.id.txtback);
		back.setOnClickListener(this);
		Typeface   face=Typeface.createFromAsset(getAssets(), "fonts/byekan.TTF");
			txtb.setText(PersianReshape.reshape(getResources().getString(R.string.back)));
			txtb.setTypeface(face);
		
	}
	private void finishthis() {
		finish();
		
	}
	private void setbacktotop() {
		Button b1=(Button)findViewById(R.id.settoring);
		// The activity itself handles this button and the back view in onClick.
		b1.setOnClickListener(this);
	}
	private void goup() { 

	        listView = (ListView) findViewById(R.id.contentlist); 
	       // Sets the list and adapter again on the ListView; adapter is only created in
	       // checktoopendb, so this must run after it.
	       adapter.setData(list);
	        listView.setAdapter(adapter); 
	    
    }
	private void checktoopendb() {
		Bundle klist;

		// The launching Intent must carry extras, since getExtras returns null otherwise and
		// klist.getInt then throws; with extras but no "now" key, getInt gives 0.
		klist=getIntent().getExtras();
		
		 // Each call builds a new adapter, re-queries the database and closes it, which is how the
		 // font buttons refresh the list.
		 adapter=new ListAdapter(this, true);	
         listView = (ListView) findViewById(R.id.contentlist);
         // A cache colour hint of 0 makes the list's scrolling cache transparent so the wallpaper
         // behind it stays visible.
         listView.setCacheColorHint(0);
         listView.requestFocus(0);
			hotornot info = new hotornot(this);            
    	      info.open();
    	      System.out.println(klist.getInt("now"));
    	      
    	      list = info.getdataToSMS(klist.getInt("now"));
    	      adapter.setData(list);
    	      listView.setAdapter(adapter); 
    	    
    	      info.close();
			
	}
	private void setnaORyes() {
		ImageView email=(ImageView)findViewById(R.id.ae);
		email.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				startActivity(new Intent(getApplicationContext(),SendEmail.class));
				
			}
		});
		ImageView love=(ImageView)findViewById(R.id.love);
		love.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				startActivity(new Intent(getApplicationContext(),androidlove.class));
				// Replaces the default transition with the top_to_down and fide_out animations for
				// this start.
				overridePendingTransition(R.anim.top_to_down,R.anim.fide_out);
			}
		});
		data = getSharedPreferences(file, 0);
		// One Editor is shared by the three font listeners below, and each change is committed at
		// once.
		final SharedPreferences.Editor editor = data.edit();
		final ImageView font=(ImageView)findViewById(R.id.fontss);
		font.setOnClickListener(new View.OnClickListener() {
			
			
			@Override
			public void onClick(View arg0) {
				System.out.println("print");
				// This cycle stores font values 3, 2, 1 and reloads the list each time.
				if(fonts==1){
					fonts=2;
					editor.putInt(fontTXT, 3);
					editor.commit();
					checktoopendb();
					font.setBackgroundDrawable(getResources().getDrawable(R.drawable.fontlow));
				}else if(fonts==2){
					fonts=3;
					editor.putInt(fontTXT, 2);
					editor.commit();
					checktoopendb();
					font.setBackgroundDrawable(getResources().getDrawable(R.drawable.fontmedium));
				}else if(fonts==3){
					fonts=1;
					editor.putInt(fontTXT, 1);
					editor.commit();
					checktoopendb();
					font.setBackgroundDrawable(getResources().getDrawable(R.drawable.fontlarg));
				}
			}
		});
		
		
		Button are=(Button)findViewById(R.id.are);
		Button no=(Button)findViewById(R.id.na);
		
		are.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				int l=data.getInt(fontTXT,2);
				// Raises the stored value by one up to 3: nothing stored reads as 2 and becomes 3,
				// while a stored 3 is left as is and the list is not reloaded.
				if(l<3){
					int plus=data.getInt(fontTXT,2)+1;
				Log.d("yes no", ""+plus);
				editor.putInt(fontTXT, plus);
				editor.commit();
				checktoopendb();
				}
				
			}
		});
		no.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				int g=data.getInt(fontTXT,2);
				// Keeps the value at 1 or above; with nothing stored it starts from 2.
				if(g>1){
					// Example: a stored 3 becomes 2 and reloads the list, while a stored 1 stays 1
					// with no reload.
					int nagative=data.getInt(fontTXT,2)-1;
					Log.d("yes no", ""+nagative);
					editor.putInt(fontTXT, nagative);
					editor.commit();
					checktoopendb();
				}
				
				
			}
		});
	}
	private void copydatabase() {
		hotornot info = new hotornot(this);            
	      // The helper is opened and closed before the size check, so the check sees the database
	      // file as it is after that open.
	      info.open();
		
	      info.close();
		
   
		// replace a missing-content database with the bundled copy from assets
		String destPath = getDatabasePath("data.db").getPath();
		File f = new File(destPath);
		// Only an existing file under 100000 bytes is replaced: a 40000-byte file is deleted and
		// copied over from assets, a 200000-byte file is kept, and no file at all leads to no
		// copy.
		if(f.exists() && f.length() < 100000) {
		f.delete();
		Log.v("TAG","File IS DELETE");
		try {
		    
		    InputStream in = getAssets().open("data.db");
		    OutputStream out = new FileOutputStream(destPath);
		    try {

		        byte[] buffer = new byte[1024];
		        int length;
		        // read returns -1 at end of stream, ending the loop, and each pass writes only the
		        // length bytes actually read into the 1024-byte buffer.
		        while ((length = in.read(buffer)) > 0){
		            out.write(buffer, 0, length);
		        }
		    } catch (IOException e) {
		        // a partial copy is not kept, so the next start copies again
		        f.delete();
		        throw e;
		    } finally {
		        // Both streams are closed whether or not the copy succeeded.
		        in.close();
		        out.close();
		    }
		} catch (FileNotFoundException e) {
		    // FileNotFoundException is a subclass of IOException, so its catch must come first;
		    // both cases only log and onCreate carries on.
		    e.printStackTrace();
		} catch (IOException e) {
		    Log.v("TAG","ioexeption");
		    e.printStackTrace();
		}
		
		
		
		}
		
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.backtohome:
			
			finishthis();
			break;
		case R.id.settoring:

			// Scrolls the list straight back to its first row.
			listView.setSelection(0);
			break;
		
	
			default:
				break;
		}
		
	}
}
