/*
 * Buys the "bimariha" product through the in-app billing helper and records success by setting
 * "lite" in the settings preferences, the flag MainAdapter checks to unlock rows. onCreate shows a
 * non-cancelable wait dialog and sets up IabHelper; when setup completes it queries the inventory.
 * The inventory callback dismisses the dialog, and the dismiss listener then launches the purchase
 * flow. When the purchase screen returns, onActivityResult shows the message and icon for the
 * response code and passes the result to the helper. onDestroy disposes the helper.
 */
package com.melnera.slidingexample;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import ir.daldara.bimariha.R;

import util.IabHelper;
import util.IabResult;
import util.Inventory;
import util.Purchase;

public class MediumPay extends Activity {

	AnimationDrawable ad;
	ProgressDialog pb;
	
	public static String file = "settings";
	public static String ProMODE = "profesional";
	public static String LiteMODE = "lite";
	SharedPreferences data;
	/**
	 * Request code given to launchPurchaseFlow; the helper matches it when the result comes back.
	 */
	static final int RC_REQUEST = 1005;
	/**
	 * Set by the inventory query and only logged.
	 */
	boolean mIsPremium = false;
	
	static final String TAG = "tag";
	/**
	 * Product id used for both the inventory check and the purchase.
	 */
	static final String SKU_PREMIUM = "bimariha";
	IabHelper mHelper;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// pb must exist before the callbacks dismiss it and before the dismiss listener is
		// attached further down.
		StartAnimDialog();

		final IabHelper.QueryInventoryFinishedListener mGotInventoryListener = new IabHelper.QueryInventoryFinishedListener() {
			public void onQueryInventoryFinished(IabResult result,
					Inventory inventory) {

				Log.d(TAG, "Query inventory finished.");
				if (result.isFailure()) {
					Log.d(TAG, "Failed to query inventory: " + result);
					Toast.makeText(getApplicationContext(), PersianReshape.reshape(getString(R.string.e)), Toast.LENGTH_LONG).show();
					pb.dismiss();
					// On a failed query the activity shows a message, dismisses the dialog and
					// closes.
					finish();
					return;
				}
				else {
					Log.d(TAG, "Query inventory was successful.");
				}				
				
				// Do we have the premium upgrade?
				mIsPremium = inventory.hasPurchase(SKU_PREMIUM);
				// Dismissing fires the OnDismissListener, so the purchase starts only after the
				// inventory query returns.
				pb.dismiss();
				
				Log.d(TAG, "User is " + (mIsPremium ? "PREMIUM" : "NOT PREMIUM"));
				Log.d(TAG, "Initial inventory query finished; enabling main UI.");
			}
		};

		final IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener = new IabHelper.OnIabPurchaseFinishedListener() {
			public void onIabPurchaseFinished(IabResult result,
					Purchase purchase) {
				if (result.isFailure()) {
					Log.d(TAG, "Error purchasing: " + result);
					return;
				} else if (purchase.getSku().equals(SKU_PREMIUM)) {
				}
			}
		};

		String mediumpay = "YOUR_BASE64_ENCODED_PUBLIC_KEY";
		mHelper = new IabHelper(this, mediumpay);

		Log.d(TAG, "Starting setup.");
		mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
			public void onIabSetupFinished(IabResult result) {
				Log.d(TAG, "Setup finished.");
				
				if (!result.isSuccess()) {
					Log.d(TAG, "Problem setting up In-app Billing: " + result 
							+  "  ...Oh noes, there was a problem.");
				}

				// The query is issued even when setup reports failure, and its result reaches
				// mGotInventoryListener.
				mHelper.queryInventoryAsync(mGotInventoryListener);
			}
		});

		
		// start the purchase once the waiting dialog is closed
		pb.setOnDismissListener(new DialogInterface.OnDismissListener() {

			public void onDismiss(DialogInterface arg0) {
				if (mHelper != null) {
					try {
						// An IllegalStateException from the helper is caught and the user is asked
						// to retry.
						mHelper.launchPurchaseFlow(MediumPay.this, SKU_PREMIUM,
								RC_REQUEST, mPurchaseFinishedListener);
					} catch (IllegalStateException e) {
						Toast.makeText(getApplicationContext(), "Please retry in a few seconds.", Toast.LENGTH_SHORT).show();
					}
					
				}
			}

		});

	}

	private void StartAnimDialog() {
		// Not cancelable, so only code calling dismiss closes it, and that is what starts the
		// purchase.
		pb = ProgressDialog.show(this, "", "لطفا صبر کنید");
		pb.setCancelable(false);

	}

	
	
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	    super.onActivityResult(requestCode, resultCode, data);
	    Log.d(TAG, "onActivityResult(" + requestCode + "," + resultCode + "," + data);
	    // A missing RESPONSE_CODE reads as 0, which CalculateResponse treats as success.
	    int responseCode=data.getIntExtra("RESPONSE_CODE", 0);
	    Log.d("pay result","code="+responseCode);
	   
	    
	    // The result screen is built before the helper sees the result.
	    CalculateResponse(responseCode);
	    	    
	    // The helper returns false for requests it does not own, and those go to the superclass.
	    if (!mHelper.handleActivityResult(requestCode, resultCode, data)) {
	      super.onActivityResult(requestCode, resultCode, data);
	    }
	    else {
	      Log.d(TAG, "onActivityResult handled by IABUtil.");
	    } 	    
	  }


	private void CalculateResponse(int responseCode) {
		
		// Each call replaces the content view with the pay layout.
		setContentView(R.layout.pay);
		
		TextView resultTEXT=(TextView)findViewById(R.id.textView1);
		
		ImageView iw = (ImageView) findViewById(R.id.imageView1);

		Typeface face=Typeface.createFromAsset(getAssets(), "fonts/byekan.TTF");

		
		resultTEXT.setTypeface(face);
		String[] RequestTEXT=getResources().getStringArray(R.array.calculateRequest);
		
		// The response code is the index into the calculateRequest string array, so code 0 shows
		// its first entry.
		resultTEXT.setText(PersianReshape.reshape(RequestTEXT[responseCode]));	
		
		
		// Only code 0 stores lite as true; commit writes it synchronously before returning.
		if (responseCode==0){
			iw.setBackgroundResource(R.drawable.complate);
			
			data = getSharedPreferences(file, 0);
			SharedPreferences.Editor edit = data.edit();	
			
			edit.putBoolean(LiteMODE, true);
			
			edit.commit();
		}
		else
			iw.setBackgroundResource(R.drawable.error);

}
	
	public void onDestroy() {
		super.onDestroy();
		// Setting mHelper to null also stops the dismiss listener from launching a purchase
		// afterwards.
		if (mHelper != null) 
			mHelper.dispose();
		mHelper = null;
		   
	}
}
