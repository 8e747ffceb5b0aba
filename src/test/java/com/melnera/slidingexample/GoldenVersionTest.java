/*
 * Robolectric tests of the paid-version flow. The menu entry and the demo dialog reach PaySite,
 * and PaySite hands on to MediumPay. MediumPay's result handling sets the lite setting only for a
 * successful purchase result. Started intents are mostly checked rather than run, and are started
 * as screens only where the next step is driven.
 */
package com.melnera.slidingexample;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import ir.daldara.bimariha.R;

import paysite.PaySite;

public class GoldenVersionTest extends AppTest {

	@Test
	public void menuLeadsThroughPaySiteToTheBillingWhichAnswersUnpaid() {
		MainActivity main = main();
		// Menu position 10 starts Talaei; its no button starts PaySite with extra btn set to 121,
		// and its yes button also reaches PaySite.
		main.onListitemClick(10);
		Talaei talaei = start(shadowOf(main).getNextStartedActivity());
		Intent pay = tap(talaei, R.id.btn_no);
		assertEquals(PaySite.class.getName(), pay.getComponent().getClassName());
		assertEquals(121, pay.getIntExtra("btn", 0));
		PaySite site = start(tap(talaei, R.id.btn_yes));
		assertTrue(site.isFinishing());
		Intent purchase = shadowOf(site).getNextStartedActivity();
		assertEquals(MediumPay.class.getName(), purchase.getComponent().getClassName());
		MediumPay medium = start(purchase);
		Dialog wait = ShadowDialog.getLatestDialog();
		// By the time start returns, the wait dialog is already shut and nothing has been
		// launched, so an unpaid inventory leaves lite false.
		assertFalse("the wait closes once the inventory is read", wait.isShowing());
		assertNull("the purchase flow starts nothing", shadowOf(medium).getNextStartedActivity());
		assertFalse(settings().getBoolean("lite", false));
	}

	@Test
	public void demoButtonsOpenPaySite() {
		Yek yek = start(tap(main(), R.id.f1));
		for (int button : new int[] { R.id.btn_yes, R.id.btn_talaei }) {
			// Row 5 of Yek's list opens the DEMO dialog; the loop reopens it for each button
			// because every button click closes it.
			row(ReadingTest.list(yek, R.id.listView1), 5).performClick();
			DEMO demo = (DEMO) ShadowDialog.getLatestDialog();
			demo.findViewById(button).performClick();
			assertEquals(PaySite.class.getName(), shadowOf(yek).getNextStartedActivity().getComponent().getClassName());
			assertFalse(demo.isShowing());
		}
		row(ReadingTest.list(yek, R.id.listView1), 5).performClick();
		DEMO demo = (DEMO) ShadowDialog.getLatestDialog();
		demo.findViewById(R.id.btn_no).performClick();
		assertNull(shadowOf(yek).getNextStartedActivity());
		assertFalse(demo.isShowing());
	}

	@Test
	public void onlyAPaidResultUnlocksTheGoldenVersion() {
		MediumPay medium = start(new Intent().setClassName("ir.daldara.bimariha", MediumPay.class.getName()));
		String[] texts = medium.getResources().getStringArray(R.array.calculateRequest);
		// Request code 1005 with RESPONSE_CODE 1 shows the second calculateRequest string with the
		// error image and leaves lite unset; RESULT_OK with RESPONSE_CODE 0 shows the first string
		// with the complete image and sets lite.
		medium.onActivityResult(1005, Activity.RESULT_CANCELED, new Intent().putExtra("RESPONSE_CODE", 1));
		assertEquals(PersianReshape.reshape(texts[1]), ((TextView) medium.findViewById(R.id.textView1)).getText().toString());
		assertEquals(R.drawable.error, ReadingTest.resource(medium.findViewById(R.id.imageView1).getBackground()));
		assertFalse(settings().getBoolean("lite", false));
		medium.onActivityResult(1005, Activity.RESULT_OK, new Intent().putExtra("RESPONSE_CODE", 0));
		assertEquals(PersianReshape.reshape(texts[0]), ((TextView) medium.findViewById(R.id.textView1)).getText().toString());
		assertEquals(R.drawable.complate, ReadingTest.resource(medium.findViewById(R.id.imageView1).getBackground()));
		assertTrue(settings().getBoolean("lite", false));
	}
}
