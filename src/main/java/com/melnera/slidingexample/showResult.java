/*
 * Shows the "str" intent extra in the bundled font after passing it through
 * PersianReshape.reshape. Going back closes the screen with a custom drop-in and drop-out
 * animation.
 */
package com.melnera.slidingexample;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;

import ir.daldara.bimariha.R;

public class showResult extends Activity{
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.show_r);
		
		final TextView t=(TextView)findViewById(R.id.textView1);
		 Typeface type = Typeface.createFromAsset(getAssets(), "fonts/byekan.TTF");
		    
		    t.setTypeface(type);
		    Bundle extras = getIntent().getExtras(); 
			 // The launching intent must supply the "str" extra.
			 String str = extras.getString("str");
			  
			  
			  t.setText(PersianReshape.reshape(str));
	}
	
	@Override
	public void onBackPressed() {
		   super.onBackPressed();
		   finish();
		   // Must follow finish so the given animations replace the default closing transition.
		   overridePendingTransition(R.anim.enter_dropin, R.anim.exit_dropout);
	}

}
