/*
 * Shows the text stored under LastData in the settings preferences, or a fallback message when
 * nothing is saved. A back control finishes the activity with a custom transition. All view lookup
 * and font setup happen in setParameter, which onCreate calls once after setting the layout.
 */
package com.melnera.slidingexample;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import ir.daldara.bimariha.R;

public class LastReading extends Activity implements View.OnClickListener{
	View back;
	TextView backtxt,main ;
	 public static String filename = "settings";
	 public static String dolmeNum = "dolmeNum";
	 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.last_reading);
		setParameter();
		
		
			
	}
	private void setParameter()
	{
// Any exception while finding views or loading the font asset is caught and ignored, so the screen
// can be left partly set up instead of crashing.
try {
	
	back = findViewById(R.id.back);
	back.setOnClickListener(this);
	


	
Typeface tm = Typeface.createFromAsset(getAssets(), "fonts/byekan.TTF");
backtxt = (TextView)findViewById(R.id.txtback);

main = (TextView)findViewById(R.id.text);
SharedPreferences Data = getSharedPreferences("settings" , 0);
// ListAdapter writes LastData every time it binds a row, so this shows the name of the row bound
// most recently.
main.setText(Data.getString("LastData", "موری یافت نشد !"));


backtxt.setText(PersianReshape.reshape("بازگشتن"));

backtxt.setTypeface(tm);
main.setTypeface(tm);


} catch (Exception e) { }
		
	}
	@Override
	public void onClick(View arg0) {
		switch (arg0.getId()) {
		case R.id.back:
			finish();
			// Called right after finish so that the closing uses these two animations instead of
			// the default transition.
			overridePendingTransition( R.anim.slide_in_back, R.anim.oslide_in_activity );
			break;
		}
		
	}
	

	
}
