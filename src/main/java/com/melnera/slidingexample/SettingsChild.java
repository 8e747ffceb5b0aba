/*
 * Shows a screen of fifteen radio buttons and saves an integer for whichever one is tapped to
 * shared preferences. onCreate inflates the layout, then setval binds the buttons, gives them
 * reshaped labels and a font from assets, and registers this activity as their click listener.
 * onClick shows a toast, stores the button's index in choice and calls set_alarm. set_alarm maps
 * that index to a value, writes it under alarmTXT in the preferences file named by file, and calls
 * finishthis. finishthis brings MainActivity forward and closes this screen, so a tap on any
 * listed button ends the activity.
 */
package com.melnera.slidingexample;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import ir.daldara.bimariha.R;

public class SettingsChild extends Activity implements View.OnClickListener {


	/**
	 * Set by onClick and read right after by set_alarm; it only carries the tapped button's
	 * index, 1 to 15, between the two calls.
	 */
	int choice;
	SharedPreferences data;
	/**
	 * Name of the preferences file that set_alarm opens; Yek.filename holds the same string.
	 */
	public static String file="settings";
	/**
	 * Key under which set_alarm writes the chosen integer.
	 */
	public static String alarmTXT="alarmvalue";

	/**
	 * The number in each name matches the value onClick puts in choice when that button is tapped.
	 */
	RadioButton w1,w2,w3,w4,w5,w6,w7,w8,w9,w10,w11,w12,w13,w14,w15;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);


		// Must come before setval, because findViewById there looks the buttons up in this layout
		// and the setText calls would fail on views it cannot find.
		setContentView(R.layout.sett_wall);


		setval();

	}

	private void setval() {

		w1=(RadioButton) findViewById(R.id.w1);
		w2=(RadioButton) findViewById(R.id.w2);
		w3=(RadioButton) findViewById(R.id.w3);
		w4=(RadioButton) findViewById(R.id.w4);
		w5=(RadioButton) findViewById(R.id.w5);
		w6=(RadioButton) findViewById(R.id.w6);
		w7=(RadioButton) findViewById(R.id.w7);
		w8=(RadioButton) findViewById(R.id.w8);
		w9=(RadioButton) findViewById(R.id.w9);
		w10=(RadioButton) findViewById(R.id.w10);
		w11=(RadioButton) findViewById(R.id.w11);
		w12=(RadioButton) findViewById(R.id.w12);
		w13=(RadioButton) findViewById(R.id.w13);
		w14=(RadioButton) findViewById(R.id.w14);
		w15=(RadioButton) findViewById(R.id.w15);

		// Loaded once and shared by all fifteen buttons and textView2.
		Typeface typeFace = Typeface.createFromAsset(getAssets(),
				"fonts/byekan.TTF");
		// Every label is passed through PersianReshape.reshape before it is set, and the toasts in
		// onClick are handled the same way.
		w1.setText(PersianReshape.reshape("هر 1 ساعت"));
		w2.setText(PersianReshape.reshape("هر 2 ساعت"));
		w3.setText(PersianReshape.reshape("هر 3 ساعت"));
		w4.setText(PersianReshape.reshape("هر 4 ساعت"));
		w5.setText(PersianReshape.reshape("هر 5 ساعت"));
		w6.setText(PersianReshape.reshape("هر 6 ساعت"));
		w7.setText(PersianReshape.reshape("هر 7 ساعت"));
		w8.setText(PersianReshape.reshape("هر 8 ساعت"));
		w9.setText(PersianReshape.reshape("هر 9 ساعت"));
		w10.setText(PersianReshape.reshape("هر  10 ساعت"));
		w11.setText(PersianReshape.reshape("هر 11 ساعت"));
		w12.setText(PersianReshape.reshape("هر 12 ساعت"));
		w13.setText(PersianReshape.reshape("هر 10 دقیقه"));
		w14.setText(PersianReshape.reshape("هر 20 دقیقه"));
		w15.setText(PersianReshape.reshape("هر نیم ساعت"));


		TextView textView2 = (TextView)findViewById(R.id.textView2);

		textView2.setText(PersianReshape.reshape("زمان نمایش قلقلک را انتخاب کنید"));
		textView2.setTypeface(typeFace);


		w1.setTypeface(typeFace);
		w2.setTypeface(typeFace);
		w3.setTypeface(typeFace);
		w4.setTypeface(typeFace);
		w5.setTypeface(typeFace);
		w6.setTypeface(typeFace);
		w7.setTypeface(typeFace);
		w8.setTypeface(typeFace);
		w9.setTypeface(typeFace);
		w10.setTypeface(typeFace);
		w11.setTypeface(typeFace);
		w12.setTypeface(typeFace);
		w13.setTypeface(typeFace);
		w14.setTypeface(typeFace);
		w15.setTypeface(typeFace);


		// All fifteen buttons use this activity as their listener, so every tap reaches the single
		// onClick switch.
		w1.setOnClickListener(this);
		w2.setOnClickListener(this);
		w3.setOnClickListener(this);
		w4.setOnClickListener(this);
		w5.setOnClickListener(this);
		w6.setOnClickListener(this);
		w7.setOnClickListener(this);
		w8.setOnClickListener(this);
		w9.setOnClickListener(this);
		w10.setOnClickListener(this);
		w11.setOnClickListener(this);
		w12.setOnClickListener(this);
		w13.setOnClickListener(this);
		w14.setOnClickListener(this);
		w15.setOnClickListener(this);

	}

	@Override
	public void onClick(View v) {
		// The view id selects the case. Each case shows the same toast, sets choice and then calls
		// set_alarm, which must come last because it reads choice. An id with no case does
		// nothing, so nothing is saved and the screen stays open.
		switch (v.getId()) {

		// The order of cases does not matter, since only the case whose id matches runs.
		case R.id.w13:
			Toast.makeText(this, PersianReshape.reshape("انجام شد"), Toast.LENGTH_SHORT).show();
			choice=13;
			set_alarm();

			break;
		case R.id.w14:
			Toast.makeText(this, PersianReshape.reshape("انجام شد"), Toast.LENGTH_SHORT).show();
			choice=14;

			set_alarm();

			break;
		case R.id.w15:
			Toast.makeText(this, PersianReshape.reshape("انجام شد"), Toast.LENGTH_SHORT).show();
			choice=15;

			set_alarm();

			break;
		case R.id.w1:
			Toast.makeText(this, PersianReshape.reshape("انجام شد"), Toast.LENGTH_SHORT).show();
			choice=1;
			set_alarm();
			break;
		case R.id.w2:
			Toast.makeText(this, PersianReshape.reshape("انجام شد"), Toast.LENGTH_SHORT).show();
			choice=2;

			set_alarm();

			break;
		case R.id.w3:
			Toast.makeText(this, PersianReshape.reshape("انجام شد"), Toast.LENGTH_SHORT).show();
			choice=3;

			set_alarm();

			break;
		case R.id.w4:
			Toast.makeText(this, PersianReshape.reshape("انجام شد"), Toast.LENGTH_SHORT).show();
			choice=4;

			set_alarm();

			break;
		case R.id.w5:
			Toast.makeText(this, PersianReshape.reshape("انجام شد"), Toast.LENGTH_SHORT).show();
			choice=5;

			set_alarm();

			break;
		case R.id.w6:
			Toast.makeText(this, PersianReshape.reshape("انجام شد"), Toast.LENGTH_SHORT).show();
			choice=6;

			set_alarm();

			break;
		case R.id.w7:
			Toast.makeText(this, PersianReshape.reshape("انجام شد"), Toast.LENGTH_SHORT).show();
			choice=7;

			set_alarm();

			break;
		case R.id.w8:
			Toast.makeText(this, PersianReshape.reshape("انجام شد"), Toast.LENGTH_SHORT).show();
			choice=8;

			set_alarm();

			break;
		case R.id.w9:
			Toast.makeText(this, PersianReshape.reshape("انجام شد"), Toast.LENGTH_SHORT).show();
			choice=9;

			set_alarm();

			break;
		case R.id.w10:
			Toast.makeText(this, PersianReshape.reshape("انجام شد"), Toast.LENGTH_SHORT).show();
			choice=10;

			set_alarm();
			break;
		case R.id.w11:
			Toast.makeText(this, PersianReshape.reshape("انجام شد"), Toast.LENGTH_SHORT).show();
			choice=11;

			set_alarm();
			break;
		case R.id.w12:
			Toast.makeText(this, PersianReshape.reshape("انجام شد"), Toast.LENGTH_SHORT).show();
			choice=12;

			set_alarm();
			break;

		}

	}

	private void set_alarm() {
		// Mode 0 is MODE_PRIVATE. The preferences object is fetched again on each call.
		data=getSharedPreferences(file, 0);
		SharedPreferences.Editor editor=data.edit();
		// Indices 1 to 12 are stored as they are, and 13, 14 and 15 are stored as 600, 1200 and
		// 1800. For example, tapping w14 sets choice to 14 and writes 1200. A choice outside 1 to
		// 15 writes nothing but still reaches finishthis.
		switch (choice) {
		case 1:

			// commit writes synchronously, so the value is on disk before finishthis starts
			// MainActivity.
			editor.putInt(alarmTXT, 1);editor.commit();

			break;


		case 2:
			editor.putInt(alarmTXT, 2);editor.commit();

			break;
		case 3:

			editor.putInt(alarmTXT, 3);editor.commit();

			break;
		case 4:

			editor.putInt(alarmTXT, 4);editor.commit();

			break;
		case 5:

			editor.putInt(alarmTXT, 5);editor.commit();

			break;
		case 6:

			editor.putInt(alarmTXT, 6);editor.commit();

			break;
		case 7:

			editor.putInt(alarmTXT, 7);editor.commit();

			break;
		case 8:

			editor.putInt(alarmTXT, 8);editor.commit();

			break;
		case 9:

			editor.putInt(alarmTXT, 9);editor.commit();

			break;
		case 10:

			editor.putInt(alarmTXT, 10);editor.commit();

			break;
		case 11:

			editor.putInt(alarmTXT, 11);editor.commit();

			break;
		case 12:

			editor.putInt(alarmTXT, 12);editor.commit();

			break;
		case 13:

			editor.putInt(alarmTXT, 600);editor.commit();

			break;
		case 14:

			editor.putInt(alarmTXT, 1200);editor.commit();

			break;
		case 15:

			editor.putInt(alarmTXT, 1800);editor.commit();

			break;
		}
		// Runs after the switch for every choice.
		finishthis();
	}

	private void finishthis() {
		// FLAG_ACTIVITY_CLEAR_TOP means that if MainActivity is already in the task, the
		// activities above it are removed and it is brought to the front instead of a second copy
		// being stacked.
		Intent intent = new Intent(getApplicationContext(), MainActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);

		finish();
	}
}
