/*
 * Robolectric tests for screens opened straight from an explicit intent rather than a menu, and
 * for the music and ticker screens that use files under /sdcard. Each test gets /sdcard, creating
 * it if needed, and registers fake media info with ShadowMediaPlayer before it wants a track to
 * play. It then drives views by clicks and checks started intents, saved preferences and the
 * player's state. The @After step deletes the ticker page, the three tracks in each of three
 * folders and those folders, so every test starts from the same empty folders.
 */
package com.melnera.slidingexample;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import ir.daldara.bimariha.R;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;

/** The screens only the manifest starts, and what the app keeps on /sdcard: music and the ticker page. */
public class ManifestScreensTest extends AppTest {
	// the code's tracks live on the device's /sdcard; on this host it is made for the test when missing
	static final File SDCARD = new File("/sdcard");
	/**
	 * True only when sdcard() created /sdcard in this run, so removeTracks() deletes only a
	 * directory the test itself made.
	 */
	boolean madeSdcard;

	/**
	 * Names the app's package and the screen's class explicitly, so a screen can be started
	 * without going through any menu.
	 */
	static Intent screen(Class<?> screen) {
		return new Intent().setClassName("ir.daldara.bimariha", screen.getName());
	}

	/**
	 * Gives r1.mp3 to r3.mp3 under the folder a 2000 ms duration. Before this call the tests treat
	 * the tracks as unplayable, as the first steps of the music tests show.
	 */
	void registerTracks(String folder) {
		for (int i = 1; i <= 3; i++)
			ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context(), Uri.parse(folder + "/r" + i + ".mp3")),
					new ShadowMediaPlayer.MediaInfo(2000, 0));
	}

	@Before
	public void sdcard() {
		// mkdir() returns false when /sdcard already exists, which leaves madeSdcard false.
		madeSdcard = SDCARD.mkdir();
	}

	@After
	public void removeTracks() {
		// Files are deleted before their folders because File.delete() does not remove a directory
		// that still has entries.
		new File("/sdcard/.appfiles/zirnevis.html").delete();
		for (String folder : new String[] { "/sdcard/mahdavi", "/sdcard/daldara", "/sdcard/.appfiles" }) {
			for (int i = 1; i <= 3; i++)
				new File(folder + "/r" + i + ".mp3").delete();
			new File(folder).delete();
		}
		if (madeSdcard)
			SDCARD.delete();
	}

	@Test
	public void smsListOpensItsCategoryAndGatesRowsPastTheThird() {
		main();
		// SMSlist is opened with its own intent after the home screen has started.
		SMSlist categories = start(screen(SMSlist.class));
		ListView list = (ListView) categories.findViewById(R.id.listView1);
		assertEquals(5, list.getAdapter().getCount());
		list.performItemClick(null, 0, 0);
		Intent open = shadowOf(categories).getNextStartedActivity();
		// The first row opens SMS with "now" 100, and the third row later gives 102, so an open
		// row passes 100 plus its position.
		assertEquals(100, open.getIntExtra("now", 0));
		SMS sms = start(open);
		ListView texts = (ListView) sms.findViewById(R.id.contentlist);
		assertEquals(3, texts.getAdapter().getCount());
		assertEquals("هر روز دست کم هشت لیوان آب بنوشید.", ReadingTest.text(row(texts, 0)));

		list.performItemClick(null, 2, 2);
		assertEquals(102, shadowOf(categories).getNextStartedActivity().getIntExtra("now", 0));
		list.performItemClick(null, 3, 3);
		// Without "lite", the fourth row starts nothing and shows the DEMO dialog instead.
		assertNull(shadowOf(categories).getNextStartedActivity());
		assertTrue(ShadowDialog.getLatestDialog() instanceof DEMO);
		settings().edit().putBoolean("lite", true).commit();
		// A new SMSlist is started after "lite" is saved; that screen hides adad1 and opens the
		// fourth row with 103.
		SMSlist golden = start(screen(SMSlist.class));
		assertEquals(View.GONE, golden.findViewById(R.id.adad1).getVisibility());
		((ListView) golden.findViewById(R.id.listView1)).performItemClick(null, 3, 3);
		assertEquals(103, shadowOf(golden).getNextStartedActivity().getIntExtra("now", 0));
	}

	@Test
	public void ringtoneCopiesListsAndPlaysItsTracks() {
		// With no registered track, showMusic finishes at once and sends the user back to the
		// ringtone list.
		showMusic missing = start(screen(showMusic.class).putExtra("whatmusic", 1));
		assertTrue("a missing track returns to the list", missing.isFinishing());
		assertEquals(ringtone.class.getName(), shadowOf(missing).getNextStartedActivity().getComponent().getClassName());
		registerTracks("/sdcard/daldara");
		// Starting ringtone writes the three tracks into /sdcard/daldara, which the length checks
		// below confirm.
		ringtone tracks = start(screen(ringtone.class));
		for (int i = 1; i <= 3; i++)
			assertTrue(new File("/sdcard/daldara/r" + i + ".mp3").length() > 0);
		ListView list = (ListView) tracks.findViewById(R.id.contentlist);
		// There are four rows for three tracks. Position 2 is titled with track 2 and starts
		// showMusic with whatmusic 2.
		assertEquals(4, list.getAdapter().getCount());
		View second = list.getAdapter().getView(2, null, list);
		assertEquals(PersianReshape.reshape("اهنگ 2"), ((TextView) second.findViewById(R.id.ringtitle)).getText().toString());
		list.performItemClick(null, 2, 2);
		Intent play = shadowOf(tracks).getNextStartedActivity();
		assertEquals(2, play.getIntExtra("whatmusic", 0));

		// The controller is kept so the test can pause, stop and destroy the screen itself later
		// on.
		ActivityController<showMusic> screen = Robolectric.buildActivity(showMusic.class, play).setup();
		showMusic music = screen.get();
		// The registered 2000 ms duration shows as 2 seconds.
		assertEquals("2 ثانیه ", ((TextView) music.findViewById(R.id.textView1)).getText().toString());
		TextView button = (TextView) music.findViewById(R.id.play);
		button.performClick();
		assertTrue(music.mp.isPlaying());
		assertEquals("توقف", button.getText().toString());
		button.performClick();
		assertFalse(music.mp.isPlaying());
		assertEquals("پخش", button.getText().toString());
		// The third click leaves the track playing, so the release is checked on a player that is
		// still running.
		button.performClick();
		screen.pause().stop().destroy();
		// END is the state ShadowMediaPlayer reaches after release(), which the destroy step must
		// reach.
		assertEquals("leaving releases the player", ShadowMediaPlayer.State.END, shadowOf(music.mp).getState());
	}

	@Test
	public void menuMusicPlaysAndStopsTheCopiedTrack() {
		MainActivity silent = main();
		assertNull("no player for a track it cannot read", silent.mp);
		// With no player, the music menu item must not throw.
		silent.onListitemClick(17);
		registerTracks("/sdcard/mahdavi");
		MainActivity main = main();
		// A start after registration copies r1.mp3 into /sdcard/mahdavi before the player is built
		// from it.
		assertTrue(new File("/sdcard/mahdavi/r1.mp3").length() > 0);
		main.onListitemClick(17);
		assertTrue(main.mp.isPlaying());
		main.onListitemClick(17);
		assertFalse(main.mp.isPlaying());
	}

	@Test
	public void aDownloadedTickerPageRunsWithoutJavaScript() throws Exception {
		new File("/sdcard/.appfiles").mkdir();
		// The page is written before the start, so the screen has a stored copy to fall back on.
		Files.write(Paths.get("/sdcard/.appfiles/zirnevis.html"), "<marquee>خبر</marquee>".getBytes(StandardCharsets.UTF_8));
		// offline, so the start keeps the page it downloaded before
		for (NetworkInfo network : ((ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE)).getAllNetworkInfo())
			shadowOf(network).setConnectionStatus(NetworkInfo.State.DISCONNECTED);
		MainActivity main = main();
		// This moves the main looper's clock on by 6 seconds, so work the screen posted with a
		// delay up to then has run.
		ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
		WebView ticker = (WebView) main.findViewById(R.id.webView2);
		assertEquals("file:///sdcard/.appfiles/zirnevis.html", shadowOf(ticker).getLastLoadedUrl());
		assertFalse(ticker.getSettings().getJavaScriptEnabled());
	}

	@Test
	public void settingsChildSavesTheChoiceAndReturnsHome() {
		SettingsChild child = start(screen(SettingsChild.class));
		// Pressing w13 saves 600 as alarmvalue, returns to MainActivity and finishes; pressing w5
		// on a second screen saves 5.
		child.findViewById(R.id.w13).performClick();
		assertEquals(600, settings().getInt("alarmvalue", 0));
		Intent home = shadowOf(child).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
		assertTrue(child.isFinishing());
		SettingsChild hours = start(screen(SettingsChild.class));
		hours.findViewById(R.id.w5).performClick();
		assertEquals(5, settings().getInt("alarmvalue", 0));
	}

	@Test
	public void msgShowsItsTextClosesAndSendsIt() {
		msg message = start(screen(msg.class).putExtra("message", "متن پیام"));
		assertEquals("متن پیام", ((TextView) message.findViewById(R.id.msgTXT)).getText().toString());
		message.findViewById(R.id.btnshare).performClick();
		// btnshare hands the message text on as sms_body and finishes the screen; btnMSG only
		// finishes it.
		assertEquals("متن پیام", shadowOf(message).getNextStartedActivity().getStringExtra("sms_body"));
		assertTrue(message.isFinishing());
		msg other = start(screen(msg.class).putExtra("message", "متن"));
		other.findViewById(R.id.btnMSG).performClick();
		assertTrue(other.isFinishing());
	}
}
