/*
 * Search screen that copies the bundled data.db asset into the app's database folder when the
 * existing copy is small. It then lets the user search that database through hotornot and shows
 * the resulting Contact list in a ListView via ListAdapterSearch. onCreate wires everything in a
 * fixed order: click handlers, database copy, search button, scroll-to-top button, keep-screen-on
 * toggle, then background. Settings live in the one SharedPreferences file named by file, which
 * the toggle, wallpaper and font handlers read and write. A search runs only when the boolean
 * stored under "lite" there is true, and the current radio value is passed to it.
 */
package com.melnera.slidingexample;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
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

public class AndroidSQLiteForSearch extends Activity implements View.OnClickListener {

	private ListView listView;
	private ListAdapterSearch adapter;
	private List<Contact> list;

	RelativeLayout rl;
	SharedPreferences data;

	/**
	 * Name of the SharedPreferences file, always opened with mode 0 (private); the search handler
	 * opens the same "settings" name as a literal, and the other static strings are keys inside
	 * it.
	 */
	public static String file = "settings";
	public static String colorTXT = "colorvalue";
	public static String fontTXT = "fontvalue";
	public static String scrTXT = "scrvalue";
	public static String wallpaper = "wall";
	public static String wall = "wallvalue";

	/**
	 * radio is passed to hotornot.getall as the search mode: r1 sets 1 and r2 sets 12, the
	 * default. lamps and fonts are the three-state cycles (1, 2, 3) that the lamp and font images
	 * step through.
	 */
	int radio = 12, lamps = 1, fonts = 1;

	Cursor cursor;

	SimpleCursorAdapter cursorAdapter;
	int limit;

	RadioButton r1, r2;
	View back;
	TextView txtb;
	EditText inputSearch;



	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.search);

		limit = 25;

		setupclick();
		// copydatabase runs before checktoopendb, so data.db has already been checked and, if
		// needed, replaced before the search button is wired.
		copydatabase();
		checktoopendb();
		setbacktotop();
		settb();
		setWallpaper();

	}

	private void setWallpaper() {

		RelativeLayout rl = (RelativeLayout) findViewById(R.id.rv);

		data = getSharedPreferences(file, 0);
		// The local int shadows the static key of the same name, so the key is reached through the
		// class name; with nothing saved the default 1 gives d2, a stored 2 gives d4, 3 gives d3,
		// and any other value leaves the layout's own background.
		int wallpaper = data.getInt(AndroidSQLiteForSearch.wallpaper, 1);

		switch (wallpaper) {
		case 1:
			rl.setBackgroundResource(R.drawable.d2);
			break;
		case 2:
			rl.setBackgroundResource(R.drawable.d4);
			break;
		case 3:
			rl.setBackgroundResource(R.drawable.d3);
			break;
		default:
			break;
		}
	}

	/**
	 * Cycles screen brightness 0.9, then 0.5, then 0.1, then back to 0.9.
	 */
	private void lampaction() {
		final ImageView lamp = (ImageView) findViewById(R.id.lamp);
		lamp.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				if (lamps == 1) {
					lamps = 2;

					// Brightness is set per window through its layout params, and the changed
					// attributes only take effect once written back with setAttributes.
					WindowManager.LayoutParams layout = getWindow()
							.getAttributes();
					layout.screenBrightness = 0.9F;
					getWindow().setAttributes(layout);

					lamp.setBackgroundDrawable(getResources().getDrawable(
							R.drawable.lampon));


				} else if (lamps == 2) {
					lamps = 3;

					WindowManager.LayoutParams layout = getWindow()
							.getAttributes();
					layout.screenBrightness = 0.5F;
					getWindow().setAttributes(layout);

					lamp.setBackgroundDrawable(getResources().getDrawable(
							R.drawable.lampcenter));


				} else if (lamps == 3) {
					lamps = 1;

					WindowManager.LayoutParams layout = getWindow()
							.getAttributes();
					layout.screenBrightness = 0.1F;
					getWindow().setAttributes(layout);

					lamp.setBackgroundDrawable(getResources().getDrawable(
							R.drawable.lampoff));

				}

			}
		});

	}

	/**
	 * Wires the email and love images to their activities, plus three font controls that all write
	 * fontTXT in the same preferences file.
	 */
	private void setnaORyes() {

		ImageView email = (ImageView) findViewById(R.id.ae);
		email.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(getApplicationContext(), SendEmail.class);
				startActivity(i);
			}
		});

		ImageView love = (ImageView) findViewById(R.id.love);
		love.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(getApplicationContext(), androidlove.class);
				startActivity(i);
				AndroidSQLiteForSearch.this.overridePendingTransition(
						R.anim.top_to_down, R.anim.fide_out);

			}
		});


		// One editor serves all the font handlers below; each change is committed synchronously
		// before checktoopendb sets up the search field and button again.
		data = getSharedPreferences(file, 0);
		final Editor editor = data.edit();
		final ImageView font = (ImageView) findViewById(R.id.fontss);
		font.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				System.out.println("print");
				// Each tap moves fonts 1 to 2 to 3 and back to 1, storing fontTXT 3, 2, 1 in turn
				// and showing the low, medium and large image respectively.
				if (fonts == 1) {
					fonts = 2;


					editor.putInt(fontTXT, 3);
					editor.commit();
					checktoopendb();

					font.setBackgroundDrawable(getResources().getDrawable(
							R.drawable.fontlow));

				} else if (fonts == 2) {
					fonts = 3;


					editor.putInt(fontTXT, 2);
					editor.commit();
					checktoopendb();

					font.setBackgroundDrawable(getResources().getDrawable(
							R.drawable.fontmedium));

				} else if (fonts == 3) {
					fonts = 1;


					editor.putInt(fontTXT, 1);
					editor.commit();
					checktoopendb();

					font.setBackgroundDrawable(getResources().getDrawable(
							R.drawable.fontlarg));

				}

			}
		});

		Button are = (Button) findViewById(R.id.are);
		Button no = (Button) findViewById(R.id.na);
		are.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Raises fontTXT by one, up to 3: with nothing stored the default 2 gives 3 on the
				// first press, and a stored 3 is left unchanged.
				if (data.getInt(fontTXT, 2) < 3) {
					int plus = data.getInt(fontTXT, 2) + 1;
					Log.d("yes no", plus + "");
					editor.putInt(fontTXT, plus);
					editor.commit();
					checktoopendb();
				}

			}
		});

		no.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// With no stored value this reads 2, so the first press saves 1.
				if (data.getInt(fontTXT, 2) > 1) {
					int nagative = data.getInt(fontTXT, 2) - 1;
					Log.d("yes no", nagative + "");
					editor.putInt(fontTXT, nagative);
					editor.commit();
					checktoopendb();
				}
			}
		});

	}

	/**
	 * Returns to MainActivity with CLEAR_TOP, which removes activities above an existing
	 * MainActivity in the task, then finishes this one.
	 */
	private void sethomeBTN() {
		Button btnhome = (Button) findViewById(R.id.btnhome);
		btnhome.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent i = new Intent(getApplicationContext(),
						MainActivity.class);
				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(i);
				AndroidSQLiteForSearch.this.finish();
			}
		});
	}

	private void settb() {
		rl = (RelativeLayout) findViewById(R.id.rv);
		ToggleButton tb = (ToggleButton) findViewById(R.id.toggleButton1);

		data = getSharedPreferences(file, 0);

		// State is restored before the listener is attached, so the setChecked calls here store
		// nothing and show no toast.
		Boolean sVal = data.getBoolean(scrTXT, false);

		if (sVal) {
			rl.setKeepScreenOn(true);
			tb.setChecked(true);
		} else {
			rl.setKeepScreenOn(false);
			tb.setChecked(false);
		}

		tb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton arg0, boolean arg1) {

				// The new checked state is committed and then read back, so the keep-screen-on
				// flag follows what was stored.
				Editor editor = data.edit();
				editor.putBoolean(scrTXT, arg1);

				editor.commit();

				Boolean sVal = data.getBoolean(scrTXT, false);

				if (sVal) {
					rl.setKeepScreenOn(true);
					Toast toast = Toast.makeText(AndroidSQLiteForSearch.this,
							"\u06a9\u0644\u0645\u0647 \u0631\u0627 \u0627\u06cc\u0646\u062c\u0627\u0648\u0627\u0631\u062f\u06a9\u0646\u06cc\u062f", Toast.LENGTH_SHORT);
					// Colours the toast text through its platform message view: yellow when the
					// screen is kept on, red when it is not.
					TextView v = (TextView) toast.getView().findViewById(
							android.R.id.message);
					v.setTextColor(Color.YELLOW);
					toast.show();

				} else {
					rl.setKeepScreenOn(false);
					Toast toast = Toast.makeText(AndroidSQLiteForSearch.this,
							"بگرد", Toast.LENGTH_SHORT);
					TextView v = (TextView) toast.getView().findViewById(
							android.R.id.message);
					v.setTextColor(Color.RED);
					toast.show();

				}

			}

		});

	}

	private void setupclick() {
		back = findViewById(R.id.backtohome);
		txtb = (TextView) findViewById(R.id.txtback);
		back.setOnClickListener(this);

		// Typeface comes from the assets folder; the back label is passed through
		// PersianReshape.reshape before being shown in it.
		Typeface f = Typeface.createFromAsset(getAssets(), "fonts/byekan.TTF");
		txtb.setText(PersianReshape.reshape(getResources().getString(
				R.string.back)));
		txtb.setTypeface(f);

		r1 = (RadioButton) findViewById(R.id.radioButton1);

		r2 = (RadioButton) findViewById(R.id.radioButton2);

		r1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				radio = 1;

			}
		});

		r2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				radio = 12;
			}
		});

	}

	/**
	 * Same route as the home button: MainActivity with CLEAR_TOP, then this activity finishes.
	 */
	private void finishthis() {
		Intent i = new Intent(getApplicationContext(), MainActivity.class);
		i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(i);
		this.finish();

	}

	private void setbacktotop() {
		Button b1 = (Button) findViewById(R.id.settoring);
		b1.setOnClickListener(this);
	}

	/**
	 * Rebinds the adapter and list left by the last search; adapter is only created by a search,
	 * so one must have run first.
	 */
	private void goup() {
		listView = (ListView) findViewById(R.id.contentlist);
		adapter.setData(list);
		listView.setAdapter(adapter);
	}


	EditText et;
	Button s;

	/**
	 * Runs from onCreate and again after each font change; every call looks the views up again and
	 * replaces the search button's listener, so handlers do not pile up.
	 */
	private void checktoopendb() {
		et = (EditText) findViewById(R.id.editText1);
		s = (Button) findViewById(R.id.s);

		Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/byekan.TTF");
		et.setTypeface(tf);
		s.setTypeface(tf);

		et.setHint("کلمه موردنظررا واردکنید");
		s.setText("جستجو");

		s.setOnClickListener(new Button.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Reads "lite" from the same file the file constant names; a false or absent value
				// blocks the search.
				data = getSharedPreferences("settings", 0);
				if (data.getBoolean("lite", false) ) {
					// A new adapter and hotornot are made for each search: the database is opened,
					// queried with the typed text and the current radio mode, and closed again
					// once the result list is bound.
					adapter = new ListAdapterSearch(v.getContext());
					listView = (ListView) findViewById(R.id.contentlist);
					listView.setCacheColorHint(0);
					listView.requestFocus(0);

					hotornot info = new hotornot(v.getContext());
					info.open();
					list = info.getall(et.getText().toString(), radio);
					adapter.setData(list);
					listView.setAdapter(adapter);
					info.close();

				} else {
					Toast.makeText(
							getApplicationContext(),
							"\u0645\u062a\u0627\u0633\u0641\u064a\u0645\u060c\u062a\u0627\u0628\u0647 \u0646\u0633\u062e\u0647 \u0637\u0644\u0627\u064a\u064a \u0627\u0631\u062a\u0642\u0627\u0621 \u0646\u062f\u0647\u064a\u062f\u0645\u0627\u0627\u062c\u0627\u0632\u0647 \u062c\u0633\u062a\u062c\u0648 \u0646\u062f\u0627\u0631\u064a\u0645.",
							Toast.LENGTH_LONG).show();
					DEMO d = new DEMO(AndroidSQLiteForSearch.this);
					d.show();

				}
			}
		});

	}

	private void copydatabase() {
		hotornot info = new hotornot(this);
		info.open();
		info.close();

		// getDatabasePath gives the path for data.db in the app's database folder, whether or not
		// the file exists yet.
		String destPath = getDatabasePath("data.db").getPath();

		File f = new File(destPath);

		// Only an existing file below 100000 bytes is replaced: a 40000-byte file is deleted and
		// copied again from assets, while a 2000000-byte file or a missing one is left as is.
		if (f.exists() && f.length() < 100000) {
			f.delete();

			Log.v("TAG", "File IS DELETE");

			try {
				InputStream in = getAssets().open("data.db");
				OutputStream out = new FileOutputStream(destPath);
				try {

					// Copies in 1024-byte chunks, writing only as many bytes as each read
					// returned.
					byte[] buffer = new byte[1024];
					int length;
					// read returns -1 at end of stream, which ends the loop.
					while ((length = in.read(buffer)) > 0) {
						out.write(buffer, 0, length);
					}
				} catch (IOException e) {
					// a partial copy is not kept, so the next start copies again
					f.delete();
					// Rethrown so the outer handler logs it; the finally block has already closed
					// both streams.
					throw e;
				} finally {
					in.close();
					out.close();
				}

			} catch (FileNotFoundException e) {

				// A missing asset or an unopenable destination lands here; the error is only
				// printed, and onCreate carries on.
				e.printStackTrace();
			} catch (IOException e) {
				Log.v("TAG", "ioexeption");
				e.printStackTrace();
			}

		}

	}

	@Override
	public void onClick(View view) {
		// Shared handler for the back view and the settoring button, both of which register this
		// activity as their listener.
		switch (view.getId()) {

		case R.id.backtohome:
			finishthis();
			break;
		case R.id.settoring:
			// the list only exists after a search has been run
			if (listView != null) {
				listView.setSelection(0);
			}
			break;
		}

	}
}
