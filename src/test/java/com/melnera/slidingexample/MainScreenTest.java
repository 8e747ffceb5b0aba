/*
 * Robolectric tests of MainActivity and the screens its tiles, tabs and side menu open. Most tests
 * start a fresh MainActivity with main(), then tap a view or call onListitemClick with a menu
 * position. They check the intent that was started rather than running it, and a few start that
 * intent as a screen and drive it further. Values in the settings and as preference files are
 * seeded before main() where a test needs the activity to find them at start.
 */
package com.melnera.slidingexample;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.example.datepicker.DatePickerDailog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import ir.daldara.bimariha.R;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class MainScreenTest extends AppTest {

	@Test
	public void startShowsDateSayingStartDialogTilesAndMenu() {
		// With a saved date, start shows it as day, month and year joined by " /". It also copies
		// a data.db of at least 100000 bytes, shows one saying and, in the start dialog, one
		// hadith from their arrays, and sets pack in the as preferences to 1.
		settings().edit().putString("MYDAY", "21").putString("MYmonth", "9").putString("MYyear", "1405").commit();
		MainActivity main = main();
		assertTrue(main.getDatabasePath("data.db").length() >= 100000);
		assertEquals("21 /9 /1405", ((TextView) main.findViewById(R.id.textView1)).getText().toString());
		List<String> sayings = Arrays.asList(main.getResources().getStringArray(R.array.sokhan));
		assertTrue(sayings.contains(((TextView) main.findViewById(R.id.randomt)).getText().toString()));
		Dialog start = ShadowDialog.getLatestDialog();
		assertTrue(start instanceof CDC && start.isShowing());
		List<String> hadiths = Arrays.asList(main.getResources().getStringArray(R.array.hadis));
		assertTrue(hadiths.contains(((TextView) start.findViewById(R.id.randomtext)).getText().toString()));
		assertTrue(main.findViewById(R.id.f1).isShown());
		assertNotNull(main.findViewById(R.id.home));
		assertEquals(1, context().getSharedPreferences("as", 0).getInt("pack", 0));
		// its yes button only closes it
		start.findViewById(R.id.btn_yes).performClick();
		assertFalse(start.isShowing());
		assertFalse(main.isFinishing());
		// a numbered button whose link no installed app takes just closes it
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		main();
		Dialog again = ShadowDialog.getLatestDialog();
		again.findViewById(R.id.btn_yek).performClick();
		assertFalse(again.isShowing());
	}

	@Test
	public void datePickerDoneSavesAndShowsTheChosenDateAndCancelCloses() {
		MainActivity main = main();
		main.findViewById(R.id.date).performClick();
		AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(picker instanceof DatePickerDailog);
		NumberPicker[] dayMonthYear = pickers(picker.getWindow().getDecorView());
		dayMonthYear[2].setValue(1405);
		dayMonthYear[1].setValue(9);
		dayMonthYear[0].setValue(21);
		// The positive button stores day, month and year as strings under MYDAY, MYmonth and
		// MYyear and rewrites the date line; idle lets posted work finish before the checks.
		picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		assertFalse(picker.isShowing());
		assertEquals("21", settings().getString("MYDAY", ""));
		assertEquals("9", settings().getString("MYmonth", ""));
		assertEquals("1405", settings().getString("MYyear", ""));
		assertEquals("21 /9 /1405", ((TextView) main.findViewById(R.id.textView1)).getText().toString());

		main.findViewById(R.id.date).performClick();
		AlertDialog cancelled = (AlertDialog) ShadowDialog.getLatestDialog();
		// Cancel closes the picker and leaves the stored day as it was.
		cancelled.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		idle();
		assertFalse(cancelled.isShowing());
		assertEquals("21", settings().getString("MYDAY", ""));
	}

	@Test
	public void datePickerKeepsTheDayWithinTheMonth() {
		MainActivity main = main();
		main.findViewById(R.id.date).performClick();
		NumberPicker[] dayMonthYear = pickers(ShadowDialog.getLatestDialog().getWindow().getDecorView());
		setValue(dayMonthYear[2], 1403);
		setValue(dayMonthYear[1], 1);
		assertEquals(31, dayMonthYear[0].getMaxValue());
		// the month listener follows the month and the year: Esfand has 30 days in 1403, 29 in 1404
		setValue(dayMonthYear[1], 12);
		assertEquals(30, dayMonthYear[0].getMaxValue());
		setValue(dayMonthYear[2], 1404);
		assertEquals(29, dayMonthYear[0].getMaxValue());
	}

	/**
	 * NumberPicker.setValue does not call the value-change listener, so this calls it by hand with
	 * the old and new values, as a user scroll would.
	 */
	private static void setValue(NumberPicker picker, int value) {
		int old = picker.getValue();
		picker.setValue(value);
		shadowOf(picker).getOnValueChangeListener().onValueChange(picker, old, value);
	}

	/**
	 * Collects the pickers depth first in view-tree order; the tests rely on that order being day,
	 * month, year.
	 */
	private static NumberPicker[] pickers(View root) {
		java.util.ArrayList<NumberPicker> found = new java.util.ArrayList<NumberPicker>();
		collect(root, found);
		return found.toArray(new NumberPicker[0]);
	}

	private static void collect(View view, List<NumberPicker> found) {
		if (view instanceof NumberPicker)
			found.add((NumberPicker) view);
		else if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				collect(((ViewGroup) view).getChildAt(i), found);
	}

	@Test
	public void tabsSwitchPages() {
		MainActivity main = main();
		// Each of r1, r2 and r3 shows its own page among l1, l2 and l3 and hides the other two.
		View l1 = main.findViewById(R.id.l1), l2 = main.findViewById(R.id.l2), l3 = main.findViewById(R.id.l3);
		main.findViewById(R.id.r2).performClick();
		assertEquals(Arrays.asList(View.GONE, View.VISIBLE, View.GONE), Arrays.asList(l1.getVisibility(), l2.getVisibility(), l3.getVisibility()));
		main.findViewById(R.id.r3).performClick();
		assertEquals(Arrays.asList(View.GONE, View.GONE, View.VISIBLE), Arrays.asList(l1.getVisibility(), l2.getVisibility(), l3.getVisibility()));
		main.findViewById(R.id.r1).performClick();
		assertEquals(Arrays.asList(View.VISIBLE, View.GONE, View.GONE), Arrays.asList(l1.getVisibility(), l2.getVisibility(), l3.getVisibility()));
	}

	@Test
	public void smsTileOpensSendSmsWhoseActionComposesToTheDeveloper() {
		MainActivity main = main();
		// Both the tabdochahar and hyek tiles start SendSMS; its action builds a SENDTO intent to
		// a fixed number whose body is the name, a newline, a fixed label and then the message.
		assertEquals(SendSMS.class.getName(), tap(main, R.id.tabdochahar).getComponent().getClassName());
		SendSMS sms = start(tap(main, R.id.hyek));
		((TextView) sms.findViewById(R.id.editText1)).setText("علی");
		((TextView) sms.findViewById(R.id.editText2)).setText("سلام");
		Intent compose = tap(sms, R.id.action);
		assertEquals(Intent.ACTION_SENDTO, compose.getAction());
		assertEquals("smsto:09000000000", compose.getDataString());
		assertEquals("علی\n برنامه بیماری ها  :سلام", compose.getStringExtra("sms_body"));
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		// With activity checking on and no messaging app, the action starts nothing and shows a
		// toast instead.
		assertNull("no messaging app", tap(sms, R.id.action));
		assertEquals("There are no SMS clients installed.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void emailTileAndMenuOpenSendEmailWhoseActionMailsTheDeveloper() {
		MainActivity main = main();
		// Menu position 15 and the tabdopanj tile both start SendEmail; its action wraps an rfc822
		// send intent in a chooser and finishes the screen.
		main.onListitemClick(15);
		assertEquals(SendEmail.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		SendEmail mail = start(tap(main, R.id.tabdopanj));
		((TextView) mail.findViewById(R.id.editText1)).setText("موضوع");
		((TextView) mail.findViewById(R.id.editText2)).setText("متن");
		Intent chooser = tap(mail, R.id.action);
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("message/rfc822", send.getType());
		assertEquals("contact@mail.example", send.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
		assertEquals("موضوع", send.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("متن", send.getStringExtra(Intent.EXTRA_TEXT));
		assertTrue(mail.isFinishing());
	}

	@Test
	public void zekrCounterCountsAndResets() {
		// Each btn1 click adds one to the shown count, and reset sets it back to 0.
		Zekr zekr = start(tap(main(), R.id.tabdoyek));
		TextView count = (TextView) zekr.findViewById(R.id.txt_textTwo);
		zekr.findViewById(R.id.btn1).performClick();
		zekr.findViewById(R.id.btn1).performClick();
		assertEquals("2", count.getText().toString());
		zekr.findViewById(R.id.reset).performClick();
		assertEquals("0", count.getText().toString());
		assertTrue(((TextView) zekr.findViewById(R.id.day)).getText().length() > 0);
	}

	@Test
	public void shareTileSendsTheAppPackage() {
		// The share tile sends the app's package as an APK stream, wrapped in a chooser.
		Intent chooser = tap(main(), R.id.tabdodo);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("application/vnd.android.package-archive", share.getType());
		assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));
	}

	@Test
	public void aboutFromTileAndMenuShowsNameAndVersion() {
		MainActivity main = main();
		// Menu positions 2 and 4 and the hchahar tile all start AboutActivity; the expected text
		// goes through reshape because the view holds the reshaped string.
		main.onListitemClick(2);
		assertEquals(AboutActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		main.onListitemClick(4);
		assertEquals(AboutActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		AboutActivity about = start(tap(main, R.id.hchahar));
		String shown = ((TextView) about.findViewById(R.id.textView1)).getText().toString();
		assertEquals(PersianReshape.reshape("بیماری ها\nنسخه 1.0"), shown);
	}

	@Test
	public void siteLinksOpenTheBrowser() {
		MainActivity main = main();
		// Menu positions 6 and 14 open the same two addresses as hpanj and hhasht; developerapp
		// and tabaz_elm use a different scheme and no trailing slash, so each string is compared
		// exactly.
		assertEquals("https://site-two.example/", tap(main, R.id.hhasht).getDataString());
		assertEquals("https://site-two.example/?p=487", tap(main, R.id.hpanj).getDataString());
		assertEquals("http://site-two.example", tap(main, R.id.developerapp).getDataString());
		main.findViewById(R.id.r3).performClick();
		Intent tab = tap(main, R.id.tabaz_elm);
		assertEquals(Intent.ACTION_VIEW, tab.getAction());
		assertEquals("http://site-two.example", tab.getDataString());
		main.onListitemClick(6);
		assertEquals("https://site-two.example/?p=487", shadowOf(main).getNextStartedActivity().getDataString());
		main.onListitemClick(14);
		assertEquals("https://site-two.example/", shadowOf(main).getNextStartedActivity().getDataString());
	}

	@Test
	public void exitTileAndMenuFinish() {
		// The hshish tile and menu position 5 both finish MainActivity; a second instance is
		// started because the first is already finishing.
		MainActivity main = main();
		tap(main, R.id.hshish);
		assertTrue(main.isFinishing());
		MainActivity other = main();
		other.onListitemClick(5);
		assertTrue(other.isFinishing());
	}

	@Test
	public void backAsksThenTheByeDialogFinishes() {
		MainActivity main = main();
		// The first back press shows a confirm dialog whose negative button keeps the screen; the
		// positive button opens a CDC with bool set, and only that dialog's yes button finishes.
		main.onBackPressed();
		AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
		confirm.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		assertFalse(main.isFinishing());
		main.onBackPressed();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		CDC bye = (CDC) ShadowDialog.getLatestDialog();
		assertTrue(bye.bool);
		assertFalse(main.isFinishing());
		bye.findViewById(R.id.btn_yes).performClick();
		assertTrue(main.isFinishing());
	}

	@Test
	public void sideMenuTogglesFromButtonActionBarAndHomeRow() {
		// The side menu's home row is hidden at start; imageButton1, the home row itself and the
		// action bar home item each toggle it, and the search view starts AndroidSQLiteForSearch.
		MainActivity main = main();
		View home = main.findViewById(R.id.home);
		assertFalse(home.isShown());
		main.findViewById(R.id.imageButton1).performClick();
		assertTrue(home.isShown());
		// the row sends its position, 1, which toggles the menu shut
		home.performClick();
		assertFalse(home.isShown());
		main.onMenuItemSelected(0, new RoboMenuItem(android.R.id.home));
		assertTrue(home.isShown());
		main.findViewById(R.id.search).performClick();
		assertEquals(AndroidSQLiteForSearch.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void startCountsPostTheirNotifications() {
		NotificationManager notifications = (NotificationManager) context().getSystemService(Context.NOTIFICATION_SERVICE);
		context().getSharedPreferences("as", 0).edit().putInt("sargarmi", 12).commit();
		main();
		Notification sargarmi = shadowOf(notifications).getNotification(2560);
		assertNotNull("the thirteenth start's notification", sargarmi);
		// The notification's content intent opens the site address.
		assertEquals("https://site-two.example", shadowOf(sargarmi.contentIntent).getSavedIntent().getDataString());
		notifications.cancelAll();
		// cancelAll runs first so that a notification left over from the previous start cannot
		// satisfy the null check.
		main();
		assertNull(shadowOf(notifications).getNotification(2560));
		context().getSharedPreferences("as", 0).edit().putInt("ads", 4).commit();
		main();
		assertNotNull("the fifth start's notification", shadowOf(notifications).getNotification(2560));
		notifications.cancelAll();
		context().getSharedPreferences("as", 0).edit().putInt("pack", 5).commit();
		main();
		assertNotNull("the sixth start's notification", shadowOf(notifications).getNotification(2560));
	}

	@Test
	public void tickerShowsTheBundledPageWhenNothingWasDownloaded() {
		// the download request itself cannot land here: Robolectric's DownloadManager refuses a
		// public folder that is not one of the standard ones, and the code names "/.appfiles"
		MainActivity main = main();
		// Advancing the main looper six seconds lets the ticker load run, and with no downloaded
		// page it loads the bundled asset page.
		ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
		WebView ticker = (WebView) main.findViewById(R.id.webView2);
		assertEquals("file:///android_asset/zir.html", shadowOf(ticker).getLastLoadedUrl());
	}
}
