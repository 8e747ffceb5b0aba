/*
 * Counts taps on one button and shows the count, resets it with a second button, and shows a fixed
 * text chosen by the current day of the week.
 */
package com.melnera.slidingexample;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import ir.daldara.bimariha.R;

import java.util.Calendar;

public class Zekr extends Activity {
	/**
	 * Tap count; each onCreate sets it to 0.
	 */
	int counter;
	TextView tView;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	  super.onCreate(savedInstanceState);
	  setContentView(R.layout.zkr);
	  counter = 0;
	  // The listeners capture this final local, so the view they update is this one and not the
	  // field of the same name.
	  final TextView tView = (TextView) findViewById(R.id.txt_textTwo);
	  Button btn = (Button) findViewById(R.id.btn1);

	  Button btn1 = (Button) findViewById(R.id.reset);
	  btn.setOnClickListener(new View.OnClickListener() {
		public void onClick(View arg0) {
			
		  counter++;

		  tView.setText("" + counter);
		}
	  });
	  btn1.setOnClickListener(new View.OnClickListener() {
		public void onClick(View arg0) {
		  counter = 0;

	  TextView tv = (TextView) findViewById(R.id.txt_textTwo);
	  // The format string has no specifier, so the label always reads "0" and counter is ignored;
	  // this matches the value just reset.
	  tv.setText(String.format("0", counter));
		}
	  });
	  TextView txt = (TextView) findViewById(R.id.day);
	  // DAY_OF_WEEK uses the device's default time zone, and each of its seven values has its own
	  // case, so the text is set on every day.
	  int day = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) ;
	    switch (day) {
	    case Calendar.SUNDAY:
	        txt.setText("\u06cc\u0627 \u0630\u0648\u0627\u0644\u062c\u0644\u0627\u0644 \u0648 \u0627\u0644\u0627\u06a9\u0631\u0627\u0645");
	    		break;
	        case Calendar.MONDAY:
	        txt.setText("\u06cc\u0627 \u0642\u0627\u0636\u06cc \u0627\u0644\u062d\u0627\u062c\u0627\u062a");
	        break;
	    case Calendar.TUESDAY:
	        txt.setText("\u06cc\u0627 \u0627\u0644\u0631\u062d\u0645\u0646 \u0627\u0644\u0631\u0627\u062d\u0645\u06cc\u0646");
	        break;
	    case Calendar.WEDNESDAY:
	        txt.setText("\u06cc\u0627 \u062d\u06cc  \u06cc\u0627 \u0642\u06cc\u0648\u0645");
	        break;
	    case Calendar.THURSDAY:
	        txt.setText("\u0644\u0627 \u0627\u0644\u0647 \u0627\u0644\u0627 \u0627\u0644\u0644\u0647 \u0627\u0644\u0645\u0644\u06a9 \u0627\u0644\u062d\u0642 \u0627\u0644\u0645\u0628\u06cc\u0646");
	        break;
	    case Calendar.FRIDAY:
	        txt.setText("\u0627\u0644\u0644\u0647\u0645 \u0635\u0644 \u0639\u0644\u06cc \u0645\u062d\u0645\u062f \u0648 \u0622\u0644  \u0645\u062d\u0645\u062f");
			break;
	    case Calendar.SATURDAY:
	        txt.setText("\u06cc\u0627 \u0631\u0628 \u0627\u0644\u0639\u0627\u0644\u0645\u06cc\u0646");
	        break;
	    }
	}
}
