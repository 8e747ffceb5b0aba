/*
 * Shows a title-less dialog built from demo_dialog, with a message and three buttons whose Persian
 * labels are set in code. The constructor only stores the activity. Views are looked up and wired
 * in onCreate, so the button fields stay null until the dialog is created. Clicking btn_yes or
 * btn_talaei starts PaySite from the stored activity, and every click ends by closing the dialog.
 */
package com.melnera.slidingexample;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

import ir.daldara.bimariha.R;

import paysite.PaySite;

public class DEMO extends Dialog implements android.view.View.OnClickListener {

	public Activity c ,t;
	public Dialog d;
	public Button yes, no, talaei;
	Animation anim;

	public DEMO(Activity a) {
		super(a);
		this.c = a;
		this.t = a;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		anim = AnimationUtils.loadAnimation(c, R.anim.zoom_enter);
		// Must come before setContentView, because the window's features are fixed once content is
		// added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.demo_dialog);
		yes = (Button) findViewById(R.id.btn_yes);
		no = (Button) findViewById(R.id.btn_no);
		talaei = (Button) findViewById(R.id.btn_talaei);
		TextView tv = (TextView)findViewById(R.id.toast);
		// The dialog itself is the listener for all three buttons, so onClick tells them apart by
		// view id.
		yes.setOnClickListener(this);
		no.setOnClickListener(this);
		talaei.setOnClickListener(this);
		yes.setText("نسخه طلایی رو میخوام");
		no.setText("فعلا نه !");
		talaei.setText("توضیحات نسخه طلایی");
		tv.setText("دسترسی به این قسمت امکان پذیر نیست - لطفا برای دسترسی کامل به تمام مطالب برنامه را به نسخه طلایی ارتقاع دهید");
	}

	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_yes:
			c.startActivity(new Intent(c.getApplicationContext(),PaySite.class));
			break;
		case R.id.btn_no:
			dismiss();
			break;
		case R.id.btn_talaei:
			c.startActivity(new Intent(c.getApplicationContext(),PaySite.class));
			break;
		default:
			break;
		}
		// Runs after every branch, so the dialog closes whichever view was clicked, including
		// after PaySite has been started.
		dismiss();

	}
}
