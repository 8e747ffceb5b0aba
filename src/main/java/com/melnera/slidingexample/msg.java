/*
 * Shows the text passed in the "message" extra on a small screen with two buttons in the byekan
 * font. The close button finishes with the exit_scaleout animation. The share button finishes and
 * hands the text to the messaging app through an ACTION_VIEW intent of type
 * vnd.android-dir/mms-sms with the text as sms_body.
 */
package com.melnera.slidingexample;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import ir.daldara.bimariha.R;

public class msg extends Activity {
	public static String file = "settings";
	public static String alarmTXT = "alarmvalue";
	public static String NotiTXT = "notivalue";
	public static String num = "ran";
	SharedPreferences data;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		overridePendingTransition(R.anim.enter_scalein,
				R.anim.enter_scalein);

		setContentView(R.layout.msg_layout);
		Typeface custom_font = Typeface.createFromAsset(getAssets(),
				"fonts/byekan.TTF");
		
		// getExtras() returns null when the starting intent carries no extras, which would throw
		// here. The text is final so both listeners can capture it.
		final String mytext = this.getIntent().getExtras().getString("message");
		Button b = (Button) findViewById(R.id.btnMSG);
		Button s = (Button) findViewById(R.id.btnshare);
		TextView t = (TextView) findViewById(R.id.msgTXT);
		t.setText(mytext);
		b.setText(PersianReshape.reshape("بستن پنجره"));
		s.setText(PersianReshape.reshape("ارسال"));
		b.setTypeface(custom_font);
		t.setTypeface(custom_font);
		s.setTypeface(custom_font);

		s.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent smsIntent = new Intent(Intent.ACTION_VIEW);

				smsIntent.setType("vnd.android-dir/mms-sms");

				smsIntent.putExtra("sms_body", mytext);
				// finish only schedules this activity's close, so the startActivity call that
				// follows still launches the messaging screen.
				msg.this.finish();
				startActivity(smsIntent);
			}
		});
		b.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				msg.this.finish();
				msg.this.overridePendingTransition(R.anim.exit_scaleout,
						R.anim.exit_scaleout);
			}
		});
	}

}
