/*
 * Reuses the send_mail form layout, with one more label (textView5), to compose a text message
 * instead of an email. On send, sendText joins the two fields into one body and hands it to a
 * messaging app through ACTION_SENDTO with an smsto: address. Cancel closes the screen. The fields
 * are kept as members because sendText reads them outside onCreate, and the typed text is not
 * cleared after sending.
 */
package com.melnera.slidingexample;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import ir.daldara.bimariha.R;

public class SendSMS extends Activity {
	
	EditText etname;
	EditText etext;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.send_mail);

		
		etname=(EditText)findViewById(R.id.editText1);
		etext=(EditText)findViewById(R.id.editText2);

		
		Typeface face = Typeface.createFromAsset(getAssets(), "fonts/Nazi.TTF");
		TextView t1=(TextView)findViewById(R.id.textView1);
		TextView t2=(TextView)findViewById(R.id.textView2);
		TextView t3=(TextView)findViewById(R.id.textView3);
		TextView t4=(TextView)findViewById(R.id.textView5);
		
		Button exit=(Button)findViewById(R.id.exit);
		Button action=(Button)findViewById(R.id.action);
		
		t1.setTypeface(face);
		t2.setTypeface(face);
		t3.setTypeface(face);
		t4.setTypeface(face);
		action.setTypeface(face);
		exit.setTypeface(face);
		
		t1.setText(PersianReshape.reshape(getResources().getString(R.string.name)));
		t2.setText(PersianReshape.reshape(getResources().getString(R.string.txt)));
		t3.setText(PersianReshape.reshape(getResources().getString(R.string.header)));
		t4.setText(PersianReshape.reshape(getResources().getString(R.string.namapp)));
		
		exit.setText(PersianReshape.reshape(getResources().getString(R.string.cancel)));
		action.setText(PersianReshape.reshape(getResources().getString(R.string.sendsms)));
		
		action.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				sendText();
							}
		});
		
		
		exit.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
		
		 
    }
		protected void sendText() {
		    // The body is the first field, a newline, a fixed Persian label, then the second
		    // field; for fields "A" and "B" that gives "A", a newline, the label, and then "B".
		    String message = etname.getText().toString()+"\n برنامه بیماری ها  :"+etext.getText().toString();
		    Uri uri = Uri.parse("smsto:" +"09000000000");
		    // ACTION_SENDTO with an smsto: URI targets messaging apps and fixes the recipient,
		    // while the text travels in the "sms_body" extra.
		    Intent it = new Intent(Intent.ACTION_SENDTO, uri);
		    it.putExtra("sms_body", message);
		    // The activity stays open afterwards.
		    try {
		        // When no app handles smsto:, ActivityNotFoundException is caught and a toast is
		        // shown.
		        startActivity(it);
		    } catch (ActivityNotFoundException ex) {
		        Toast.makeText(SendSMS.this, "There are no SMS clients installed.", Toast.LENGTH_SHORT).show();
		    }
		
    }
    
  
}
