/*
 * A form that turns its two text fields into an email. On send, it builds an ACTION_SEND intent
 * with the first field as the subject and the second as the body, offers it through a chooser, and
 * closes. Cancel just closes. Every label and button gets the Nazi font and text from string
 * resources passed through PersianReshape.reshape.
 */
package com.melnera.slidingexample;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import ir.daldara.bimariha.R;

public class SendEmail extends Activity  {
 
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		setContentView(R.layout.send_mail);
		
		// Declared final so the anonymous send listener below can read the fields when the button
		// is pressed.
		final EditText etname=(EditText)findViewById(R.id.editText1);
		final EditText etext=(EditText)findViewById(R.id.editText2);

		
		Typeface face = Typeface.createFromAsset(getAssets(), "fonts/Nazi.TTF");
		TextView t1=(TextView)findViewById(R.id.textView1);
		TextView t2=(TextView)findViewById(R.id.textView2);
		TextView t3=(TextView)findViewById(R.id.textView3);
		
		Button exit=(Button)findViewById(R.id.exit);
		Button action=(Button)findViewById(R.id.action);
		
		t1.setTypeface(face);
		t2.setTypeface(face);
		t3.setTypeface(face);
		action.setTypeface(face);
		exit.setTypeface(face);
		
		t1.setText(PersianReshape.reshape(getResources().getString(R.string.name)));
		t2.setText(PersianReshape.reshape(getResources().getString(R.string.txt)));
		t3.setText(PersianReshape.reshape(getResources().getString(R.string.header)));
		
		
		exit.setText(PersianReshape.reshape(getResources().getString(R.string.cancel)));
		action.setText(PersianReshape.reshape(getResources().getString(R.string.send)));
		
		action.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				Intent i = new Intent(Intent.ACTION_SEND);
				 // The message/rfc822 MIME type limits the chooser to apps that accept an email
				 // message.
				 i.setType("message/rfc822");
				 i.putExtra(Intent.EXTRA_EMAIL, new String[]{"contact@mail.example"});
				 i.putExtra(Intent.EXTRA_SUBJECT, etname.getText().toString());
				 i.putExtra(Intent.EXTRA_TEXT   , etext.getText().toString());
				// If no app can take the intent, ActivityNotFoundException is caught and a short
				// toast is shown instead of a crash.
				try {
				    startActivity(Intent.createChooser(i, "Send mail..."));
				} catch (android.content.ActivityNotFoundException ex) {
				    Toast.makeText(SendEmail.this, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
				}
				// Runs on both paths, so the form closes whether or not a mail app was found, and
				// the typed text is not kept.
				finish();
			}
		});
		
		
		exit.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
		
		 
      
    }
    
    
  
}
