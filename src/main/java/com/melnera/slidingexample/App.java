package com.melnera.slidingexample;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * "Our other apps": opens the developer's site in the browser and closes.
 */
public class App extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://site-two.example/")));
		// The activity has no layout of its own, so it finishes at once and back never returns to
		// it.
		finish();
	}
}
