/*
 * A settings screen that keeps reading options in the private "settings" preferences file. Two
 * checkboxes store booleans under scrvalue and full. Three button sets store a font size of 1–3
 * under fontvalue, a text colour of 1–4 under colorvalue and a typeface of 1–3 under "type".
 * onCreate starts the background animation, then setupvalue finds the views, labels them and
 * attaches listeners, and only then does setupdefults read the stored values and check the
 * matching controls; reversing the last two would leave the fields null. Checkbox changes are
 * written by their listeners and button choices by onClick, each with a synchronous commit.
 */
package com.melnera.slidingexample;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import ir.daldara.bimariha.R;

public class SettingsActivity extends Activity implements View.OnClickListener {

	//Vars
	public static String file = "settings";
	/**
	 * Preference keys used with data: scrTXT holds the state of the checkbox in the field music,
	 * and FullVall the state of the full checkbox.
	 */
	public static String scrTXT = "scrvalue";
	public static String fontTXT = "fontvalue";
	public static String colorTXT = "colorvalue";
	public static String FullVall="full";

	/**
	 * Assigned in setupvalue and again in setupdefults; the checkbox listeners and onClick both
	 * write through it, so it must be set before any input arrives.
	 */
	SharedPreferences data ;

	CheckBox music ;
	CheckBox full;
	
	TextView f1;
	TextView f2;
	TextView f3;
	TextView ss1;
	TextView ss2;
	TextView ss3;
	TextView ss4;
	
	
	TextView txtback;
		
	RadioButton r1;
	RadioButton r2;
	RadioButton r3;
	RadioButton rc1;
	RadioButton rc2;
	RadioButton rc3;
	RadioButton rc4;
	RadioButton t1;
	RadioButton t2;
	RadioButton t3;

	
	TextView selectcolor;
	
	TextView tvc;
	TextView tvmusic;
	View back;
	
	TextView settitle;
	TextView musictitile;
	TextView fonttitle;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.settings_layout);

		setupanimation();
		setupvalue();
		setupdefults();
	}

	private void setupanimation() {
		ImageView animimg=(ImageView)findViewById(R.id.animimg);
		animimg.setBackgroundResource(R.drawable.setings_bg);
		 // The setings_bg background must be an animation drawable, or this cast throws
		 // ClassCastException.
		 AnimationDrawable ad = (AnimationDrawable) animimg.getBackground();
		 ad.start();
	}

	private void setupvalue() {
		Typeface face = Typeface.createFromAsset(getAssets(), "fonts/byekan.TTF");
		
		r1=(RadioButton)findViewById(R.id.radioButton1);
		r2=(RadioButton)findViewById(R.id.radioButton2);
		r3=(RadioButton)findViewById(R.id.radioButton3);

		rc1=(RadioButton)findViewById(R.id.radioButtonR1);
		rc2=(RadioButton)findViewById(R.id.radioButtonR2);
		rc3=(RadioButton)findViewById(R.id.radioButtonR3);
		rc4=(RadioButton)findViewById(R.id.radioButtonR4);
		t1=(RadioButton)findViewById(R.id.t1);		
		t2=(RadioButton)findViewById(R.id.t2);
		t3=(RadioButton)findViewById(R.id.t3);
		
		txtback=(TextView)findViewById(R.id.txtback);
		txtback.setText(PersianReshape.reshape("برگشتن"));
		txtback.setTypeface(face);
		
		back=findViewById(R.id.backtohome);
		r1.setOnClickListener(this);
		r2.setOnClickListener(this);
		r3.setOnClickListener(this);
		back.setOnClickListener(this);
		
		rc1.setOnClickListener(this);
		rc2.setOnClickListener(this);
		rc3.setOnClickListener(this);
		rc4.setOnClickListener(this);
		t1.setOnClickListener(this);
		t2.setOnClickListener(this);
		t3.setOnClickListener(this);

		music= (CheckBox) findViewById(R.id.music);
		full= (CheckBox) findViewById(R.id.full);
		
		f1= (TextView) findViewById(R.id.font1);
		tvc= (TextView) findViewById(R.id.textViewcolor);
		f2= (TextView) findViewById(R.id.font2);
		f3= (TextView) findViewById(R.id.font3);

		ss1= (TextView) findViewById(R.id.color1);
		ss2= (TextView) findViewById(R.id.color2);
		ss3= (TextView) findViewById(R.id.color3);
		ss4= (TextView) findViewById(R.id.color4);
				
		tvmusic= (TextView) findViewById(R.id.textmusic);
		
		settitle= (TextView) findViewById(R.id.textViewSettings);
		musictitile= (TextView) findViewById(R.id.textViewmusic);
		fonttitle= (TextView) findViewById(R.id.textViewFont);
		
		settitle.setText(PersianReshape.reshape("تنظیمات"));
		musictitile.setText(PersianReshape.reshape("صفحه مطالعه"));
		fonttitle.setText(PersianReshape.reshape("انتخاب سایز نوشته ها"));
		
		f1.setText(PersianReshape.reshape("بزرگ"));
		f2.setText(PersianReshape.reshape("متوسط"));
		f3.setText(PersianReshape.reshape("کوچک"));
		
		ss1.setText(PersianReshape.reshape("مشکی"));
		ss2.setText(PersianReshape.reshape("آبی"));
		ss3.setText(PersianReshape.reshape("قرمز"));
		ss4.setText(PersianReshape.reshape("سبز"));
		tvc.setText(PersianReshape.reshape("رنگ نوشته ها"));
		
		tvmusic.setText(PersianReshape.reshape("فعال / غیرفعال کردن حالت مطالعه"));
		
		
		f1.setTypeface(face);
		f2.setTypeface(face);
		f3.setTypeface(face);
		tvmusic.setTypeface(face);
		fonttitle.setTypeface(face);
		musictitile.setTypeface(face);
		settitle.setTypeface(face);
		ss1.setTypeface(face);
		ss2.setTypeface(face);
		ss3.setTypeface(face);
		ss4.setTypeface(face);
		tvc.setTypeface(face);
	
		
		Typeface m = Typeface.createFromAsset(getAssets(), "fonts/MITRA.ttf");
		Typeface n = Typeface.createFromAsset(getAssets(), "fonts/Nazi.TTF");
		
		// These locals shadow the RadioButton fields t1..t3 for the rest of this method; they are
		// three labels, each given its own typeface: byekan, MITRA and Nazi.
		TextView t1=(TextView)findViewById(R.id.f1);
		TextView t2=(TextView)findViewById(R.id.f2);
		TextView t3=(TextView)findViewById(R.id.f3);
		
		t1.setTypeface(face);
		t2.setTypeface(m);
		t3.setTypeface(n);
		
		data = getSharedPreferences(file, 0);
		// Each toggle is saved at once; if setupdefults later changes the state with setChecked,
		// this listener fires and writes the same value back.
		music.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
				SharedPreferences.Editor editor = data.edit();
				editor.putBoolean(scrTXT,arg1 );
				editor.commit();
			}
		});
		
		
		full.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
				SharedPreferences.Editor editor = data.edit();
				editor.putBoolean(FullVall,arg1 );
				editor.commit();
			}
		});
	}

	/**
	 * The defaults are reading mode and full off, font size 2, colour 1 and typeface 1, if nothing
	 * is stored yet.
	 */
	private void setupdefults() {
		data = getSharedPreferences(file, 0);
		// The typeface setting uses the literal key "type", with no field, and onClick writes the
		// same literal.
		Boolean musicVal =data.getBoolean(scrTXT, false);
		Boolean FullVal =data.getBoolean(FullVall, false);
		int fontID = data.getInt(fontTXT, 2);
		int colorNumber = data.getInt(colorTXT, 1);
		int typeID = data.getInt("type", 1);

		music.setChecked(musicVal);
		full.setChecked(FullVal);
		// setChecked(true) does not fire onClick, so restoring does not rewrite the stored
		// numbers; a value outside a switch's cases, such as colour 5, leaves every button in that
		// set unchecked.
		switchfont(fontID);
		switchcolor(colorNumber);
		switchtype(typeID);

	}

	private void switchcolor(int an) {
		switch (an) {
		case 1:
			rc1.setChecked(true);
			
			break;
		case 2:
			rc2.setChecked(true);
			break;

		case 3:
			rc3.setChecked(true);
			break;
			
		case 4:
			rc4.setChecked(true);
			break;	
		}
		
	}

	private void switchfont(int an) {
		switch (an) {
		case 1:
			r1.setChecked(true);
			break;
		case 2:
			r2.setChecked(true);
			break;
		case 3:
			r3.setChecked(true);
			break;
		}		
	}
	/**
	 * Uses the RadioButton fields t1..t3, not the TextView locals of the same names in setupvalue.
	 */
	private void switchtype(int an) {
		switch (an) {
		case 1:
			t1.setChecked(true);
			break;
		case 2:
			t2.setChecked(true);
			break;
		case 3:
			t3.setChecked(true);
			break;
		}
	}
	//Click listener
	@Override
	public void onClick(View arg0) {
		// An editor is taken for every click; each case below unchecks the other buttons of its
		// own set, so one stays checked, and commits that button's number.
		SharedPreferences.Editor editor = data.edit();
		switch (arg0.getId()) {
		case R.id.backtohome:
			Intent intent = new Intent(getApplicationContext(), MainActivity.class);  
			// Same CLEAR_TOP return to MainActivity as the SMS list, but with the
			// slide_in_activity and slide_out_activity pair.
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent); finish();  			
			overridePendingTransition( R.anim.slide_in_activity, R.anim.slide_out_activity );
			break;		
		case R.id.radioButton1:
			r2.setChecked(false);
			r3.setChecked(false);

			// Tapping radioButton1 stores fontvalue=1 after unchecking r2 and r3; setupdefults
			// later reads 1 and checks r1 again.
			editor.putInt(fontTXT, 1);
			editor.commit();
			break;
		case R.id.radioButton2:
			r1.setChecked(false);
			r3.setChecked(false);

			editor.putInt(fontTXT, 2);
			editor.commit();

			break;	
		case R.id.radioButton3:
			r2.setChecked(false);
			r1.setChecked(false);

	
			editor.putInt(fontTXT, 3);
			editor.commit();

			
			break;		
			
			
			//text colour buttons
		case R.id.radioButtonR1:
			// Colour buttons R1..R4 store 1..4, the same numbers that switchcolor maps back to
			// rc1..rc4.
			rc2.setChecked(false);
			rc3.setChecked(false);
			rc4.setChecked(false);

			editor.putInt(colorTXT, 1);
			editor.commit();
			break;
		case R.id.radioButtonR2:
			rc1.setChecked(false);
			rc3.setChecked(false);
			rc4.setChecked(false);

			editor.putInt(colorTXT, 2);
			editor.commit();

			break;	
		case R.id.radioButtonR3:
			rc2.setChecked(false);
			rc1.setChecked(false);
			rc4.setChecked(false);

	
			editor.putInt(colorTXT, 3);
			editor.commit();
			break;	
			
		case R.id.radioButtonR4:
			rc2.setChecked(false);
			rc3.setChecked(false);
			rc1.setChecked(false);

	
			editor.putInt(colorTXT, 4);
			editor.commit();
			break;	
			
			
			//typeface buttons
		case R.id.t1:
			// The typeface buttons t1..t3 store 1..3 under "type", which switchtype reads back.
			t2.setChecked(false);
			t3.setChecked(false);
			editor.putInt("type", 1);
			editor.commit();
			break;
		case R.id.t2:
			t1.setChecked(false);
			t3.setChecked(false);
			editor.putInt("type", 2);
			editor.commit();

			break;	
		case R.id.t3:
			t2.setChecked(false);
			t1.setChecked(false);
			editor.putInt("type", 3);
			editor.commit();
			break;			
		}
		
	}


}
