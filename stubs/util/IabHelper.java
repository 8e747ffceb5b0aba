// Stand-in for the in-app billing helper (util, from the billing sample code) and the store
// behind it, which are not rebuilt here. It answers unpaid: setup succeeds, the inventory holds
// no purchase, a purchase flow fails at once and starts nothing, and no activity result is its.
package util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

public class IabHelper {
	static final int BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE = 3;

	public interface OnIabSetupFinishedListener {
		void onIabSetupFinished(IabResult result);
	}

	public interface QueryInventoryFinishedListener {
		void onQueryInventoryFinished(IabResult result, Inventory inventory);
	}

	public interface OnIabPurchaseFinishedListener {
		void onIabPurchaseFinished(IabResult result, Purchase purchase);
	}

	/**
	 * Both arguments are ignored here, whereas the real helper keeps the key to verify purchase
	 * signatures.
	 */
	public IabHelper(Context context, String base64PublicKey) {
	}

	public void startSetup(OnIabSetupFinishedListener listener) {
		listener.onIabSetupFinished(new IabResult(0, "Setup successful."));
	}

	/** Answers on the calling thread's looper later, as the real query does. */
	public void queryInventoryAsync(final QueryInventoryFinishedListener listener) {
		new Handler().post(new Runnable() {
			public void run() {
				listener.onQueryInventoryFinished(new IabResult(0, "Inventory refresh successful."), new Inventory());
			}
		});
	}

	public void launchPurchaseFlow(Activity activity, String sku, int requestCode, OnIabPurchaseFinishedListener listener) {
		listener.onIabPurchaseFinished(new IabResult(BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE, "Billing is not available."), null);
	}

	public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
		return false;
	}

	public void dispose() {
	}
}
