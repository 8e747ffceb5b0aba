/*
 * Robolectric tests of the reading side of the app: category lists, the article reader, search,
 * favourites, the last-read screen, wallpaper and display settings, all backed by the article
 * database opened through hotornot. Tests start screens from home screen buttons with tap() or
 * open the reader directly with reader(). They then check rows, started intents, saved preferences
 * and the counters stored per article. The "lite" preference gates content: without it a category
 * opens only its first rows, the reader stops at the fourth page of a section and search is
 * refused with the DEMO dialog.
 */
package com.melnera.slidingexample;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import ir.daldara.bimariha.R;

import java.util.ArrayList;
import java.util.List;

public class ReadingTest extends AppTest {

	/**
	 * Text of article 1, which the reader, clipboard, share, SMS and last-read checks all expect
	 * to see.
	 */
	static final String FIRST_TEXT = "سرماخوردگی را ویروس ها ایجاد می کنند. استراحت، نوشیدن مایعات گرم و شستن دست ها بهترین راه درمان و پیشگیری است.";

	/**
	 * "now" is the article shown first and "next" its section; for example reader(134, 2) opens
	 * article 134 in section 2. "all" is always 6.
	 */
	static Intent reader(int now, int section) {
		return new Intent().setClassName("ir.daldara.bimariha", YekSQLite.class.getName())
				.putExtra("now", now).putExtra("next", section).putExtra("all", 6).putExtra("title", "عنوان");
	}

	static ListView list(android.app.Activity screen, int id) {
		return (ListView) screen.findViewById(id);
	}

	/**
	 * Every list row checked in this class holds its text in the view R.id.text2.
	 */
	static String text(View row) {
		return ((TextView) row.findViewById(R.id.text2)).getText().toString();
	}

	/**
	 * Reports the resource a drawable was inflated from, so a background can be compared with
	 * R.drawable ids.
	 */
	static int resource(Drawable background) {
		return shadowOf(background).getCreatedFromResId();
	}

	/**
	 * Reopens the database on each call, so counters changed by a screen are read back fresh.
	 */
	Contact article(int id) {
		hotornot db = new hotornot(context()).open();
		Contact contact = db.getdatabyID(id).get(0);
		db.close();
		return contact;
	}

	@Test
	public void categoryListsTitlesCountsReadsAndOpensTheReader() {
		Yek yek = start(tap(main(), R.id.f1));
		ListView titles = list(yek, R.id.listView1);
		// Each category lists six articles, and the first opens the reader at article 1 in section
		// 1.
		assertEquals(6, titles.getAdapter().getCount());
		View first = row(titles, 0);
		assertEquals(PersianReshape.reshape("سرماخوردگی"), text(first));
		first.performClick();
		Intent open = shadowOf(yek).getNextStartedActivity();
		assertEquals(YekSQLite.class.getName(), open.getComponent().getClassName());
		assertEquals(1, open.getIntExtra("now", 0));
		assertEquals(1, open.getIntExtra("next", 0));
		assertEquals(6, open.getIntExtra("all", 0));
		assertEquals(1, article(1).getsu());
		// The row is fetched again after the click, and now shows the read count of 1 stored for
		// article 1.
		assertEquals("1بار مطالعه شده", ((TextView) row(titles, 0).findViewById(R.id.ccc)).getText().toString());
	}

	@Test
	public void withoutTheGoldenVersionOnlyTheFirstFourArticlesOpen() {
		Yek yek = start(tap(main(), R.id.f2));
		row(list(yek, R.id.listView1), 3).performClick();
		// The fourth row of the second category opens article 135; the fifth shows DEMO.
		assertEquals(135, shadowOf(yek).getNextStartedActivity().getIntExtra("now", 0));
		row(list(yek, R.id.listView1), 4).performClick();
		assertNull(shadowOf(yek).getNextStartedActivity());
		assertTrue(ShadowDialog.getLatestDialog() instanceof DEMO);
		settings().edit().putBoolean("lite", true).commit();
		row(list(yek, R.id.listView1), 4).performClick();
		// "lite" is saved without restarting the screen, so the gate is checked at click time.
		assertEquals(136, shadowOf(yek).getNextStartedActivity().getIntExtra("now", 0));
	}

	@Test
	public void categoriesFilterTheirOwnColumn() {
		main();
		hotornot db = new hotornot(context()).open();
		// Category c returns six rows with consecutive ids from firstIds[c - 1]; category 2, for
		// example, gives ids 132 to 137.
		int[] firstIds = { 1, 132, 262, 741 };
		for (int category = 1; category <= 4; category++) {
			List<Contact> rows = db.getdata1(category);
			assertEquals(6, rows.size());
			for (int i = 0; i < 6; i++)
				assertEquals(firstIds[category - 1] + i, rows.get(i).getId());
		}
		db.close();
	}

	@Test
	public void readerPagesAndItsControlsWork() {
		main();
		YekSQLite reader = start(reader(1, 1));
		ListView page = list(reader, R.id.contentlist);
		assertEquals(FIRST_TEXT, text(row(page, 0)));
		assertEquals("عنوان", ((TextView) reader.findViewById(R.id.title)).getText().toString());
		reader.findViewById(R.id.next).performClick();
		assertEquals(article(2).getName(), text(row(list(reader, R.id.contentlist), 0)));
		// prew goes back one page, to article 1 again.
		reader.findViewById(R.id.prew).performClick();
		assertEquals(FIRST_TEXT, text(row(list(reader, R.id.contentlist), 0)));

		reader.findViewById(R.id.lamp).performClick();
		// The lamp button sets the window brightness to 0.9.
		assertEquals(0.9f, reader.getWindow().getAttributes().screenBrightness, 0.001);
		// the font button keeps its own steps, whatever the lamp did
		reader.findViewById(R.id.fontss).performClick();
		// fontss saves 3 as fontvalue, whatever the lamp had done before.
		assertEquals(3, settings().getInt("fontvalue", 0));

		// the keep-screen toggle's click styles its toast's view, which Robolectric's toasts
		// lack; the saved choice is applied (settingsAreSavedAndTheListsApplyThem)
		View root = reader.findViewById(R.id.rv);
		reader.findViewById(R.id.cbfull).performClick();
		assertTrue(settings().getBoolean("full", false));
		assertTrue((reader.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);

		// The default wallpaper is d2; listmenu swaps in a plain black background and a second
		// press restores d2.
		assertEquals(R.drawable.d2, resource(root.getBackground()));
		reader.findViewById(R.id.listmenu).performClick();
		assertEquals(reader.getResources().getColor(R.color.black), ((ColorDrawable) root.getBackground()).getColor());
		reader.findViewById(R.id.listmenu).performClick();
		assertEquals("the same wallpaper as before", R.drawable.d2, resource(root.getBackground()));

		reader.findViewById(R.id.settoring).performClick();
		reader.findViewById(R.id.backtohome).performClick();
		// backtohome and btnhome each finish the reader.
		assertTrue(reader.isFinishing());
		YekSQLite other = start(reader(1, 1));
		other.findViewById(R.id.btnhome).performClick();
		assertTrue(other.isFinishing());
	}

	@Test
	public void readerStopsAtFourPagesOfEachSectionWithoutTheGoldenVersion() {
		main();
		// Each pair gives the last free article and its section. For section 2 the reader opens at
		// 134, next shows 135, and a further next only toasts and stays on 135.
		int[][] lastFreePage = { { 4, 1 }, { 135, 2 }, { 265, 3 }, { 744, 4 } };
		for (int[] page : lastFreePage) {
			YekSQLite reader = start(reader(page[0] - 1, page[1]));
			reader.findViewById(R.id.next).performClick();
			assertEquals(article(page[0]).getName(), text(row(list(reader, R.id.contentlist), 0)));
			reader.findViewById(R.id.next).performClick();
			assertEquals("این بخش تمام شد", ShadowToast.getTextOfLatestToast().trim());
			assertEquals(article(page[0]).getName(), text(row(list(reader, R.id.contentlist), 0)));
		}
		settings().edit().putBoolean("lite", true).commit();
		YekSQLite reader = start(reader(135, 2));
		reader.findViewById(R.id.next).performClick();
		// With "lite" on, next from article 135 moves on to 136.
		assertEquals(article(136).getName(), text(row(list(reader, R.id.contentlist), 0)));
	}

	@Test
	public void fontSizeButtonsStayBetweenOneAndThree() {
		main();
		YekSQLite reader = start(reader(1, 1));
		reader.findViewById(R.id.na).performClick();
		// With no saved size the buttons start from 2, so a single decrease saves 1.
		assertEquals("the unset size 2 is lowered", 1, settings().getInt("fontvalue", 0));
		reader.findViewById(R.id.are).performClick();
		reader.findViewById(R.id.are).performClick();
		assertEquals(3, settings().getInt("fontvalue", 0));
		reader.findViewById(R.id.are).performClick();
		// Further increases past 3 and decreases below 1 change nothing, so fontvalue stays
		// between 1 and 3.
		assertEquals(3, settings().getInt("fontvalue", 0));
		reader.findViewById(R.id.na).performClick();
		reader.findViewById(R.id.na).performClick();
		assertEquals(1, settings().getInt("fontvalue", 0));
		reader.findViewById(R.id.na).performClick();
		assertEquals(1, settings().getInt("fontvalue", 0));
		TextView shown = (TextView) row(list(reader, R.id.contentlist), 0).findViewById(R.id.text2);
		// Size 1 gives text of 22 scaled pixels, found by dividing the pixel size by
		// scaledDensity.
		assertEquals(22, shown.getTextSize() / reader.getResources().getDisplayMetrics().scaledDensity, 0.01);
	}

	@Test
	public void readerRowCopiesComposesSharesAndLikes() {
		main();
		YekSQLite reader = start(reader(1, 1));
		View row = row(list(reader, R.id.contentlist), 0);
		// The R.id.sms button puts the text on the clipboard, and R.id.copy starts the SMS
		// composer with it.
		row.findViewById(R.id.sms).performClick();
		ClipboardManager clipboard = (ClipboardManager) reader.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals(FIRST_TEXT, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
		row.findViewById(R.id.copy).performClick();
		Intent sms = shadowOf(reader).getNextStartedActivity();
		assertEquals("vnd.android-dir/mms-sms", sms.getType());
		assertEquals(FIRST_TEXT, sms.getStringExtra("sms_body"));

		row.findViewById(R.id.settoring).performClick();
		Intent share = shadowOf(reader).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(FIRST_TEXT, share.getStringExtra(Intent.EXTRA_TEXT));
		// Sharing through settoring records the send text and sets pos to 1 for the article.
		assertEquals("باراین متن ارسال شده", article(1).getSend());
		assertEquals(1, article(1).getpos());

		row.findViewById(R.id.checkBox1).performClick();
		assertEquals(1, article(1).getlike());
		// Each click on checkBox1 flips the stored like between 1 and 0.
		row.findViewById(R.id.checkBox1).performClick();
		assertEquals(0, article(1).getlike());
	}

	@Test
	public void searchWithoutTheGoldenVersionShowsToastAndDemo() {
		AndroidSQLiteForSearch search = start(tap(main(), R.id.f5));
		search.findViewById(R.id.s).performClick();
		assertTrue(ShadowToast.getTextOfLatestToast().contains("جستجو"));
		assertTrue(ShadowDialog.getLatestDialog() instanceof DEMO);
		// A refused search shows a toast and DEMO and sets no adapter on the result list.
		assertNull(list(search, R.id.contentlist).getAdapter());
	}

	@Test
	public void searchFindsTitlesByDefaultAndTextsOnRequest() {
		settings().edit().putBoolean("lite", true).commit();
		AndroidSQLiteForSearch search = start(tap(main(), R.id.f5));
		TextView words = (TextView) search.findViewById(R.id.editText1);
		words.setText("میگرن");
		search.findViewById(R.id.s).performClick();
		// By default only titles are searched, so a phrase that appears only in article text finds
		// nothing until radioButton1 switches to text search.
		assertEquals(titles(list(search, R.id.contentlist)), List.of("میگرن", "میگرن در زنان"));
		words.setText("او آر اس");
		search.findViewById(R.id.s).performClick();
		assertEquals(0, list(search, R.id.contentlist).getAdapter().getCount());
		search.findViewById(R.id.radioButton1).performClick();
		search.findViewById(R.id.s).performClick();
		assertEquals(titles(list(search, R.id.contentlist)), List.of("اسهال کودکان"));
		row(list(search, R.id.contentlist), 0).findViewById(R.id.llove).performClick();
		// llove opens the found article, passing the name of article 132 as "str".
		assertEquals(article(132).getName(), shadowOf(search).getNextStartedActivity().getStringExtra("str"));

		settings().edit().putBoolean("scrvalue", true).commit();
		AndroidSQLiteForSearch awake = start(tap(main(), R.id.f5));
		// With scrvalue saved, the search screen keeps the screen on from the moment it starts.
		assertTrue(awake.findViewById(R.id.rv).getKeepScreenOn());
		try {
			((CompoundButton) awake.findViewById(R.id.toggleButton1)).setChecked(false);
		} catch (NullPointerException toastWithoutView) {
			// the toggle then styles its toast's view, which Robolectric's toasts lack
		}
		// The flag is already cleared by the time the toast step throws.
		assertFalse("switched off", awake.findViewById(R.id.rv).getKeepScreenOn());
	}

	/**
	 * Collects the text of every row in the list, in adapter order.
	 */
	static List<String> titles(ListView found) {
		List<String> titles = new ArrayList<String>();
		for (int i = 0; i < found.getAdapter().getCount(); i++)
			titles.add(text(row(found, i)));
		return titles;
	}

	@Test
	public void favouritesListLikedRowsShowThemAndUnlike() {
		MainActivity main = main();
		hotornot db = new hotornot(context()).open();
		// After updatelike(262, 0), article 262 is the only liked row, as the count of 1 shows.
		db.updatelike(262, 0);
		db.close();
		androidlove favourites = start(tap(main, R.id.f6));
		ListView liked = list(favourites, R.id.contentlist);
		assertEquals(1, liked.getAdapter().getCount());
		View row = row(liked, 0);
		assertEquals(PersianReshape.reshape("کم خونی در بارداری"), text(row));
		row.performClick();
		showResult result = start(shadowOf(favourites).getNextStartedActivity());
		assertEquals(PersianReshape.reshape(article(262).getName()), ((TextView) result.findViewById(R.id.textView1)).getText().toString());
		row.findViewById(R.id.checkBox1).performClick();
		// Unticking the favourite row saves a like of 0; menu item 3 also opens favourites.
		assertEquals(0, article(262).getlike());
		main.onListitemClick(3);
		assertEquals(androidlove.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void aLikeIsKeptWhenTheAppStartsAgain() {
		main();
		YekSQLite reader = start(reader(1, 1));
		row(list(reader, R.id.contentlist), 0).findViewById(R.id.checkBox1).performClick();
		MainActivity again = main();
		androidlove favourites = start(tap(again, R.id.f6));
		// A like made in the reader is still listed after main() starts the app again.
		assertEquals(1, list(favourites, R.id.contentlist).getAdapter().getCount());
	}

	@Test
	public void lastReadingShowsTheLastArticleBound() {
		MainActivity main = main();
		LastReading empty = start(tap(main, R.id.f7));
		// Before any article is read, the last-read screen shows its not-found text.
		assertEquals("موری یافت نشد !", ((TextView) empty.findViewById(R.id.text)).getText().toString());
		start(reader(1, 1));
		// Opening article 1 in the reader is enough for menu item 16 to show its text as the last
		// read.
		main.onListitemClick(16);
		LastReading last = start(shadowOf(main).getNextStartedActivity());
		assertEquals(FIRST_TEXT, ((TextView) last.findViewById(R.id.text)).getText().toString());
	}

	@Test
	public void wallpaperChoiceReachesReaderAndSearch() {
		MainActivity main = main();
		main.onListitemClick(9);
		assertEquals(setwallpaper.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		setwallpaper choice = start(tap(main, R.id.f8));
		choice.findViewById(R.id.imageView3).performClick();
		// Choosing imageView3 saves wall 3 and closes the chooser; the reader and search both then
		// use d3.
		assertEquals(3, settings().getInt("wall", 0));
		assertTrue(choice.isFinishing());
		assertEquals(R.drawable.d3, resource(start(reader(1, 1)).findViewById(R.id.rv).getBackground()));
		assertEquals(R.drawable.d3, resource(start(tap(main, R.id.f5)).findViewById(R.id.rv).getBackground()));
	}

	@Test
	public void settingsAreSavedAndTheListsApplyThem() {
		MainActivity main = main();
		main.onListitemClick(18);
		SettingsActivity settings = start(shadowOf(main).getNextStartedActivity());
		settings.findViewById(R.id.radioButton1).performClick();
		settings.findViewById(R.id.radioButtonR3).performClick();
		settings.findViewById(R.id.t2).performClick();
		settings.findViewById(R.id.music).performClick();
		settings.findViewById(R.id.full).performClick();
		// The clicks save fontvalue 1, colorvalue 3, type 2, scrvalue and full, and radioButton2
		// ends up unchecked.
		assertEquals(1, settings().getInt("fontvalue", 0));
		assertEquals(3, settings().getInt("colorvalue", 0));
		assertEquals(2, settings().getInt("type", 0));
		assertTrue(settings().getBoolean("scrvalue", false));
		TextView title = (TextView) row(list(start(tap(main, R.id.f1)), R.id.listView1), 0).findViewById(R.id.text2);
		// Font type 2 gives category rows the MITRA typeface.
		assertEquals("fonts/MITRA.ttf", shadowOf(title.getTypeface()).getFontDescription().getFamilyName());
		assertTrue(settings().getBoolean("full", false));
		assertFalse(((android.widget.RadioButton) settings.findViewById(R.id.radioButton2)).isChecked());

		YekSQLite reader = start(reader(1, 1));
		TextView shown = (TextView) row(list(reader, R.id.contentlist), 0).findViewById(R.id.text2);
		// The reader applies the saved settings: red text for colorvalue 3, 22 scaled pixels for
		// fontvalue 1, keep screen on and fullscreen.
		assertEquals(settings.getResources().getColor(R.color.red), shown.getCurrentTextColor());
		assertEquals(22, shown.getTextSize() / reader.getResources().getDisplayMetrics().scaledDensity, 0.01);
		assertTrue(reader.findViewById(R.id.rv).getKeepScreenOn());
		assertTrue((reader.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
	}
}
