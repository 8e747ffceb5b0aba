/*
 * Shows one text view, in the bundled font, holding the app name and, on the next line, a label
 * and the installed version name, reshaped for Persian display.
 */
package com.melnera.slidingexample;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;

import ir.daldara.bimariha.R;

/**
 * About screen: the app's name and version name.
 */
public class AboutActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.show_r);
		TextView t = (TextView) findViewById(R.id.textView1);
		t.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/byekan.TTF"));
		// Stays empty if the package lookup fails, so the text then ends right after the label.
		String version = "";
		try {
			version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
		}
		t.setText(PersianReshape.reshape(getString(R.string.app_name) + "\nنسخه " + version));
	}
}
