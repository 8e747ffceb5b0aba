package paysite;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.melnera.slidingexample.MediumPay;

/**
 * The golden-version payment screen: hands on to MediumPay, the purchase flow, and closes.
 */
public class PaySite extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		startActivity(new Intent(this, MediumPay.class));
		// Finishes so that back from the purchase flow skips this screen.
		finish();
	}
}
