/*
 * Dialog drawn in one of two modes, chosen by the boolean passed at construction. With true it
 * shows the bye picture, and its yes button finishes the host activity with a zoom transition.
 * With false it shows the start picture, swaps it for the launcher icon with a zoom animation
 * after three seconds, and fills the text view with a random entry from the hadis string array.
 * Each of the twelve other buttons tries to open a link through an ACTION_INSERT intent, and any
 * click closes the dialog.
 */
package com.melnera.slidingexample;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import ir.daldara.bimariha.R;

import java.util.Random;

public class CDC extends Dialog implements
		android.view.View.OnClickListener {

	public Activity c;
	public Dialog d;
	public Button yes, se, doo, yek, chahar, panj, shish, haft, hasht, no, da,
			yazda, davazda;
	public Boolean bool;
	ImageView pic;
	Animation anim;
	int start;

	/**
	 * Keeps the host activity, since resources, finishing and starting activities all go through
	 * it.
	 */
	public CDC(Activity activity, boolean bye) {
		super(activity);
		this.c = activity;
		this.bool = bye;

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Loaded up front so that the timer's onFinish can start it.
		anim = AnimationUtils.loadAnimation(c, R.anim.zoom_enter);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.custom_dialog);
		yes = (Button) findViewById(R.id.btn_yes);
		yek = (Button) findViewById(R.id.btn_yek);
		doo = (Button) findViewById(R.id.btn_do);
		se = (Button) findViewById(R.id.btn_se);
		chahar = (Button) findViewById(R.id.btn_chahar);
		panj = (Button) findViewById(R.id.btn_panj);
		shish = (Button) findViewById(R.id.btn_shish);
		haft = (Button) findViewById(R.id.btn_haft);
		hasht = (Button) findViewById(R.id.btn_hasht);
		no = (Button) findViewById(R.id.btn_no);
		da = (Button) findViewById(R.id.btn_da);
		yazda = (Button) findViewById(R.id.btn_yazda);
		davazda = (Button) findViewById(R.id.btn_davazda);

		pic = (ImageView) findViewById(R.id.pic_dialog);

		if (bool) {
			pic.setBackgroundDrawable(c.getResources().getDrawable(
					R.drawable.bye));

		} else {
			pic.setBackgroundDrawable(c.getResources().getDrawable(
					R.drawable.start));

			// The 5000 ms tick interval exceeds the 3000 ms total, so no tick is reached and the
			// timer acts as a single three-second delay before onFinish.
			new CountDownTimer(3000, 5000) {

				@Override
				public void onTick(long millisUntilFinished) {
				}

				@Override
				public void onFinish() {
					pic.startAnimation(anim);
					pic.setBackgroundDrawable(c.getResources()
							.getDrawable(R.drawable.ic_launcher));
				}
			}.start();

			RandomText();

		}

		yek.setOnClickListener(this);
		doo.setOnClickListener(this);
		se.setOnClickListener(this);
		chahar.setOnClickListener(this);
		panj.setOnClickListener(this);
		shish.setOnClickListener(this);
		haft.setOnClickListener(this);
		hasht.setOnClickListener(this);
		no.setOnClickListener(this);
		da.setOnClickListener(this);
		yazda.setOnClickListener(this);
		davazda.setOnClickListener(this);
		yes.setOnClickListener(this);

		yes.setText("متشکرم !");

	}

	private void RandomText() {

		String[] hadiths = c.getResources().getStringArray(
				R.array.hadis);


		Random rand = new Random();
		// nextInt(length) picks an index from 0 to length-1, so the array must hold at least one
		// entry, because nextInt(0) throws.
		int value = rand.nextInt(hadiths.length);

		TextView tv = (TextView) findViewById(R.id.randomtext);
		tv.setText(hadiths[value]);

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_yes:
			if (bool) {
				c.finish();
				c.overridePendingTransition(R.anim.zoom_enter,
						R.anim.zoom_exit);
			} else {

				dismiss();
			}

			break;
		case R.id.btn_no:
			intents();
			break;
		case R.id.btn_da:
			intents();
			break;
		case R.id.btn_yazda:
			intents();
			break;
		case R.id.btn_davazda:
			intents();
			break;
		case R.id.btn_hasht:
			intents();
			break;
		case R.id.btn_shish:
			intents();
			break;
		case R.id.btn_panj:
			intents();
			break;
		case R.id.btn_chahar:
			intents();
			break;
		case R.id.btn_se:
			intents();
			break;
		case R.id.btn_haft:
			intents();
			break;
		case R.id.btn_do:
			intents();
			break;
		case R.id.btn_yek:
			intents();
			break;
		}
		// Runs after every case, so each button closes the dialog; when bool is true, the yes
		// button has already finished the activity as well.
		dismiss();
	}

	private void intents() {
		// Where no installed app handles it, nothing opens.
		try {
			c.startActivity(new Intent(Intent.ACTION_INSERT,
					Uri.parse("https://apps-site.example")));
		} catch (ActivityNotFoundException e) {
		}
	}
}
