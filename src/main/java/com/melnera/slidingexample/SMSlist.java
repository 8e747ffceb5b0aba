/*
 * Shows a list of titles from the list_sms string array. A tap opens SMS with extras that describe
 * the tapped row. When the "lite" flag in the "settings" preferences is false, rows past the third
 * open a DEMO dialog instead. onCreate must call setParameter first, because it finds the back
 * view and the list that the listener setup methods then use. It also fills itemNames, which the
 * item click handler reads later.
 */
package com.melnera.slidingexample;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import ir.daldara.bimariha.R;

public class SMSlist extends Activity  implements View.OnClickListener {


	View back;
	TextView backtxt;	
	private ListView dolmelist;

	public static String filename = "settings";
	SharedPreferences data;
	public static String dolmeNum = "dolmeNum";
	@Override
	public void onBackPressed() {
		// The default back handling runs first, then finish, and the transition call comes after
		// finish so it replaces the default exit animation.
		super.onBackPressed();
		finish();
		overridePendingTransition( R.anim.slide_in_back, R.anim.oslide_in_activity );
	}
	
	
	String [] itemNames;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.yek);
		setParameter();
		setClickListaner();
		setlistviewClick();
	}

	private void setlistviewClick() {
		// Opens the same "settings" file name that SettingsActivity writes (mode 0 is private to
		// the app); data must be set before any item click reaches the listener.
		data = getSharedPreferences(filename, 0);
		dolmelist.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			

			public void onItemClick(AdapterView<?> arg0, android.view.View arg1,
					int arg2, long arg3) {
				// the lite version opens every item, otherwise only the first three
				if (data.getBoolean("lite", false)) {
					Intent i = new Intent(SMSlist.this, SMS.class);
					// Extras for the row at position p are "j"+(p+1) with a fixed value, "all" as
					// the row count, "now" as p+100 and the title; for example, the third row
					// (p=2) sends "j3" and now=102.
					i.putExtra("j" + (arg2 + 1), "sss");
					i.putExtra("all", dolmelist.getCount());
					i.putExtra("now", arg2+100);
					i.putExtra("title", itemNames[arg2]);
					startActivity(i);
				} else {
					if (arg2 > 2) {
						DEMO d = new DEMO(SMSlist.this);
						d.show();
					} else {
						Intent i = new Intent(SMSlist.this, SMS.class);
						i.putExtra("j" + (arg2 +1), "sss");
						i.putExtra("all", dolmelist.getCount());
						i.putExtra("now", arg2+100);
						i.putExtra("title", itemNames[arg2]);						
						startActivity(i);
					}
				}
			}

		});

		
		if (data.getBoolean("lite", false)) {
			LinearLayout l = (LinearLayout) findViewById(R.id.adad1);
			// GONE removes the adad1 layout so it takes no space, only when the lite flag is set.
			l.setVisibility(View.GONE);
		}

		
	}

	private void setClickListaner() {
		back.setOnClickListener(this);
	}

	private void setParameter() {
		back = findViewById(R.id.back);		

		Typeface tm = Typeface.createFromAsset(getAssets(),
				"fonts/byekan.TTF");

		backtxt= (TextView)findViewById(R.id.txtback);
		backtxt.setText(PersianReshape.reshape("بازگشت"));
		backtxt.setTypeface(tm);
				
		dolmelist = (ListView) findViewById(R.id.listView1);
		// A zero cache colour hint makes the list draw over its background while scrolling.
		dolmelist.setCacheColorHint(0);
		dolmelist.requestFocus(0);

		
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(getBaseContext());

		
		ArrayAdapter<String> itemsArrayList = new ArrayAdapter<String>(
				getBaseContext(), R.layout.list_row);

		itemNames = getResources()
				.getStringArray(
						R.array.list_sms);

		// Each array entry whose preference reads true is added; the default is true, so with
		// nothing stored every title appears.
		for (int i = 0; i < itemNames.length; i++) {
			if (prefs.getBoolean("itemKey[i]", true)) {
				itemsArrayList.add(itemNames[i]);
			}
		}

		dolmelist.setAdapter(itemsArrayList);
		
	}


	public void onClick(View arg0) {
		switch (arg0.getId()) {
		case R.id.back:
			Intent intent = new Intent(getApplicationContext(), MainActivity.class);  
			// CLEAR_TOP closes the activities above an existing MainActivity in the task and
			// brings it forward; this screen is then finished as well.
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent); finish();  			
			overridePendingTransition( R.anim.slide_in_back, R.anim.oslide_in_activity );
			break;		
		}
	}
}
