/*
 * Shows an HTML message passed in the launching intent, with three buttons. Ok opens the "url"
 * extra in whatever app handles ACTION_VIEW, cancel closes the screen, and share sends the
 * displayed text as plain text through a chooser.
 */
package com.melnera.slidingexample;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.TextView;

import ir.daldara.bimariha.R;

public class showMSG extends Activity {
	Button ok,cancel,share;
	String url;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.msg);
		
		
		// Expects the intent to carry both string extras, "url" and "txt".
		Bundle extras = getIntent().getExtras(); 
		url = extras.getString("url");
		String txt = extras.getString("txt");
		// replaceAll takes a regex, and here the pattern is literal. It turns an encoded space, as
		// in <font%20color="red">, back into <font color="red"> so Html.fromHtml applies the
		// color.
		txt = txt.replaceAll("<font%20color=","<font color=");
		ok = (Button)findViewById(R.id.msg_ok);
		
		
		final TextView tv =(TextView)findViewById(R.id.textView1);
		
		// fromHtml turns supported tags into spans and drops tags it does not support.
		Spanned result = Html.fromHtml(txt);
		tv.setText(result);
		
		
		cancel = (Button)findViewById(R.id.msg_cancel);
		share= (Button)findViewById(R.id.msg_share);
		
		ok.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The url is parsed only at click time, so an empty or malformed value fails only
				// when ok is pressed.
				Uri uri = Uri.parse(url); 
				Intent browserIntent = new Intent(Intent.ACTION_VIEW, uri); 
				startActivity(browserIntent);
				
			}
		});
		
		cancel.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		share.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent sharingIntent = new Intent(Intent.ACTION_SEND);
				sharingIntent.setType("text/plain");
				
				sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "   ");
				// The text is taken from the TextView, so the recipient gets the rendered text
				// with the markup already removed.
				sharingIntent.putExtra(Intent.EXTRA_TEXT, tv.getText().toString());
				startActivity(Intent.createChooser(sharingIntent, PersianReshape.reshape("\u0627\u0631\u0633\u0627\u0644 \u0628\u0647")));
			}
		});
	}	
	
	

}
