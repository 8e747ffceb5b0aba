/*
 * Shows the rows marked as liked in the bundled SQLite database as a scrolling list, with a back
 * button and a keep-screen-on toggle. onCreate runs the setup steps in a fixed order. copydatabase
 * puts the bundled database file in place. checktoopendb then reads the liked rows through
 * hotornot into a ListAdapterLove. goup reuses that adapter and list, so it must come after
 * checktoopendb. The toggle's state is stored in the "settings" SharedPreferences file under
 * scrTXT and applied to the root layout each time.
 */
package com.melnera.slidingexample;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import ir.daldara.bimariha.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

public class androidlove extends Activity implements View.OnClickListener {

	/**
	 * Key names inside the "settings" preferences file; the same strings are declared in ringtone
	 * and msg, so all three read and write the same entries.
	 */
	public static String wall = "wallvalue";
	public static String scrTXT = "scrvalue";
	public static String colorTXT = "colorvalue";
	public static String fontTXT = "fontvalue";
	public static String file = "settings";
	SimpleCursorAdapter cursorAdapter;
	Cursor cursor;
	int limit;
	EditText inputSearch;
	TextView txtb;
	SharedPreferences data;
	View back;
	RelativeLayout rl;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.jok);
		limit = 25;
		setWALLPAPER();
		setupclick();

		// The database must be copied before checktoopendb queries it, or the first query would
		// read an empty freshly created file.
		copydatabase();
		checktoopendb();
		// adapter and list are created in checktoopendb; calling goup first would dereference a
		// null adapter.
		goup();
		setbacktotop();
		settb();
		setVisabli();
	}

	private void setVisabli() {
		View parentView = findViewById(R.id.search);
		parentView.setVisibility(View.GONE);

	}

	// Restores and toggles the keep-screen-on preference
	private void settb() {
		rl = (RelativeLayout) findViewById(R.id.rv);
		ToggleButton tb = (ToggleButton) findViewById(R.id.toggleButton1);
		data = getSharedPreferences(file, 0);

		// Defaults to false when the key has never been written, so on first run the screen may
		// turn off and the toggle starts unchecked.
		Boolean sVal = data.getBoolean(scrTXT, false);
		if (sVal) {
			rl.setKeepScreenOn(true);
			tb.setChecked(true);
		} else {
			rl.setKeepScreenOn(false);
			tb.setChecked(false);
		}
		// The listener saves the new state first and then rereads it, so the screen flag and the
		// message colour always follow the stored value.
		tb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				SharedPreferences.Editor editor = data.edit();
				editor.putBoolean(scrTXT, isChecked);
				// commit writes synchronously, which lets the read on the next line see the value
				// just stored.
				editor.commit();
				Boolean sVal = data.getBoolean(scrTXT, false);
				if (sVal) {
					rl.setKeepScreenOn(true);
					Toast toast = Toast.makeText(androidlove.this,
							"حالت مطالعه روشن شد", Toast.LENGTH_SHORT);
					// The message TextView inside the toast's default view is looked up so its
					// colour can be changed: yellow when enabled, red when disabled.
					TextView v = (TextView) toast.getView().findViewById(
							android.R.id.message);
					v.setTextColor(Color.YELLOW);
					toast.show();

				} else {
					rl.setKeepScreenOn(false);
					Toast toast = Toast.makeText(androidlove.this,
							"غیر فعال شد", Toast.LENGTH_SHORT);
					TextView v = (TextView) toast.getView().findViewById(
							android.R.id.message);
					v.setTextColor(Color.RED);
					toast.show();
				}
			}
		});
	}

	private void setWALLPAPER() {
		RelativeLayout setlayout = (RelativeLayout) findViewById(R.id.rv);
		setlayout.setBackgroundResource(R.drawable.d4);

	}

	private void setupclick() {
		back = findViewById(R.id.backtohome);
		txtb = (TextView) findViewById(R.id.txtback);
		back.setOnClickListener(this);
		Typeface custom_font = Typeface.createFromAsset(getAssets(),
				"fonts/byekan.TTF");
		txtb.setText(PersianReshape
				.reshape(getResources().getString(R.string.back)));
		txtb.setTypeface(custom_font);

	}

	private void finishthis() {
		Intent i = new Intent(getApplicationContext(), MainActivity.class);
		// Closing all the Activities
		i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(i);
		// finish closes this activity even when MainActivity was not already below it in the task.
		finish();

	}

	private void setbacktotop() {
		Button b1 = (Button) findViewById(R.id.settoring);
		b1.setOnClickListener(this);
	}

	private ListAdapterLove adapter;
	private List<Contact> list;
	private ListView listView;

	private void goup() {
		listView = (ListView) findViewById(R.id.contentlist);
		adapter.setData(list);
		listView.setAdapter(adapter);
	}

	private void checktoopendb() {
		adapter = new ListAdapterLove(this);
		listView = (ListView) findViewById(R.id.contentlist);
		// A cache colour hint of 0 makes the list background transparent while scrolling, so the
		// wallpaper set in setWALLPAPER stays visible.
		listView.setCacheColorHint(0);
		listView.requestFocus(0);
		hotornot h = new hotornot(this);
		// The list is fully read into memory before h.close(), so the adapter keeps working after
		// the database is closed.
		h.open();
		list = h.getfevoride();
		adapter.setData(list);
		listView.setAdapter(adapter);
		h.close();
	}

	// Replaces a freshly created (too small) database with the bundled one
	private void copydatabase() {
		// Opening and closing the helper makes it create data.db if it is absent, so the exists()
		// check below is true even on a first run.
		hotornot h = new hotornot(this);
		h.open();
		h.close();
		// getDatabasePath resolves the same "data.db" file that hotornot's helper opens.
		String destPath = getDatabasePath("data.db").getPath();
		File f = new File(destPath);
		// A newly created empty database is far below 100000 bytes, so it is replaced with the
		// bundled one. A copied file of at least that size is kept, so later starts preserve like
		// changes.
		if (f.exists() && f.length() < 100000) {
			f.delete();
			Log.v("TAG", "File IS DELETE");
			try {
				InputStream in = getAssets().open("data.db");
				OutputStream out = new FileOutputStream(destPath);
				try {
					byte[] buffer = new byte[1024];
					int read;
					// Copies in 1024-byte chunks until read returns -1 at end of stream.
					while ((read = in.read(buffer)) > 0) {
						out.write(buffer, 0, read);
					}
				} catch (IOException e) {
					// a partial copy is not kept, so the next start copies again
					f.delete();
					throw e;
				} finally {
					in.close();
					out.close();
				}
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				Log.v("TAG", "ioexeption");
				e.printStackTrace();
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.backtohome:
			finishthis();
			break;
		case R.id.settoring:
			// Jumps the list back to its first row.
			listView.setSelection(0);
			break;

		}

	}

}
