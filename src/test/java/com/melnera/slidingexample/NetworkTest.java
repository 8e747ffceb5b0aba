/*
 * Robolectric tests of the app's network paths: the update check, the admin message sync with its
 * notification, and the two RSS screens. Each test has serve() answer a path with a fixed body,
 * starts the home screen with main(), and checks dialogs, stored messages, notifications and
 * started intents. AsyncTasks run inline, so their results are in place once a screen has started.
 * Admin messages kept in AdminDatabase and the "data" preferences carry state from one main() call
 * to the next within a test, which is how the notification tests step through counts.
 */
package com.melnera.slidingexample;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import ir.daldara.bimariha.R;

import java.util.ArrayList;
import java.util.List;

import server.AdminDatabase;
import server.AdminMessageHandler;

public class NetworkTest extends AppTest {

	/**
	 * Two items whose titles and links the list tests check; the forum test builds a second feed
	 * by replacing a word in it, so the two screens can be told apart.
	 */
	static final String FEED = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><rss version=\"2.0\"><channel><title>سایت</title>"
			+ "<item><title>خبر اول</title><link>http://site-two.example/?p=1</link></item>"
			+ "<item><title>خبر دوم</title><link>http://site-two.example/?p=2</link></item></channel></rss>";

	/** The tasks run as they are started, so their results are posted by the time a screen has started. */
	@Before
	public void runTasksAtOnce() {
		// Each AsyncTask now runs on the thread that executes it, so neither its background step
		// nor its result has to wait for a looper to be idled.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
	}

	NotificationManager notifications() {
		return (NotificationManager) context().getSystemService(Context.NOTIFICATION_SERVICE);
	}

	/**
	 * Opens the database for each call and returns the stored texts in the order get_import()
	 * gives them, closing it afterwards.
	 */
	List<String> stored() {
		AdminDatabase database = new AdminDatabase(context()).open();
		List<String> texts = new ArrayList<String>();
		for (AdminMessageHandler message : database.get_import())
			texts.add(message.getTEXT());
		database.close();
		return texts;
	}

	@Test
	public void updateCheckOffersANewerVersionInTheBrowser() throws Exception {
		// versionCode 2 is served as newer than the installed build, so the start shows the update
		// dialog.
		serve("/json_90.json", "{\"versionCode\": 2, \"url\": \"http://update.site-three.example/bimariha.apk\"}");
		MainActivity main = main();
		AlertDialog update = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals("نسخه جدید برنامه آماده است", shadowOf(update).getMessage().toString());
		update.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// idle() runs before the started intent is read, after the positive button has been
		// clicked.
		idle();
		Intent browser = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, browser.getAction());
		assertEquals("http://update.site-three.example/bimariha.apk", browser.getDataString());
	}

	@Test
	public void updateCheckIsQuietForTheInstalledVersionOrABadAnswer() throws Exception {
		// versionCode 1 and a non-JSON body both leave the CDC dialog as the latest one, so
		// neither answer opens an update dialog.
		serve("/json_90.json", "{\"versionCode\": 1, \"url\": \"http://update.site-three.example/bimariha.apk\"}");
		main();
		assertTrue(ShadowDialog.getLatestDialog() instanceof CDC);
		serve("/json_90.json", "<html>not found</html>");
		main();
		assertTrue(ShadowDialog.getLatestDialog() instanceof CDC);
	}

	@Test
	public void adminMessagesAreStoredThenNotifiedAndShown() throws Exception {
		serve("/admin/all.json", "[{\"text\": \"پیام قدیمی\", \"intent\": \"http://site-one.example/old\"},"
				+ "{\"text\": \"<b>پیام تازه</b>\", \"intent\": \"http://site-one.example/new\"}]");
		main();
		// The messages are stored in the reverse of the served order, so the last one served comes
		// first.
		assertEquals(List.of("<b>پیام تازه</b>", "پیام قدیمی"), stored());
		// The start that stores the messages posts no notification; the next start posts one for
		// the newest text.
		assertNull(shadowOf(notifications()).getNotification(0));

		main();
		Notification notification = shadowOf(notifications()).getNotification(0);
		assertEquals("<b>پیام تازه</b>", shadowOf(notification).getContentText().toString());
		Intent open = shadowOf(notification.contentIntent).getSavedIntent();
		showMSG message = start(open);
		// The notification keeps the markup in its text, while showMSG shows only the plain words.
		assertEquals("پیام تازه", ((TextView) message.findViewById(R.id.textView1)).getText().toString());
		message.findViewById(R.id.msg_ok).performClick();
		assertEquals("http://site-one.example/new", shadowOf(message).getNextStartedActivity().getDataString());
		message.findViewById(R.id.msg_share).performClick();
		// Sharing starts a chooser, so the text is read from the intent wrapped in EXTRA_INTENT.
		Intent share = shadowOf(message).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("پیام تازه", share.getStringExtra(Intent.EXTRA_TEXT));
		message.findViewById(R.id.msg_cancel).performClick();
		assertTrue(message.isFinishing());
	}

	@Test
	public void aNotificationOnlyFollowsAChangedCount() throws Exception {
		serve("/admin/all.json", "[{\"text\": \"تنها\", \"intent\": \"http://site-one.example/0\"}]");
		main();
		main();
		assertEquals("the first message", "تنها", shadowOf(shadowOf(notifications()).getNotification(0)).getContentText().toString());
		notifications().cancelAll();
		serve("/admin/all.json", "[{\"text\": \"یک\", \"intent\": \"http://site-one.example/1\"},"
				+ "{\"text\": \"دو\", \"intent\": \"http://site-one.example/2\"}]");
		main();
		main();
		assertNotNull(shadowOf(notifications()).getNotification(0));
		assertEquals(2, context().getSharedPreferences("data", 0).getInt("LastID", 0));
		notifications().cancelAll();
		main();
		assertNull("the same count again", shadowOf(notifications()).getNotification(0));
		serve("/admin/all.json", "[{\"text\": \"سه\", \"intent\": \"http://site-one.example/3\"}]");
		main();
		assertNull(shadowOf(notifications()).getNotification(0));
		assertEquals("Sync replaces what was stored", List.of("سه"), stored());
		main();
		assertEquals("سه", shadowOf(shadowOf(notifications()).getNotification(0)).getContentText().toString());
	}

	@Test
	public void aFailedSyncKeepsTheStoredMessages() throws Exception {
		serve("/admin/all.json", "[{\"text\": \"یک\", \"intent\": \"http://site-one.example/1\"}]");
		main();
		// An error object in place of a list leaves the stored rows as they were.
		serve("/admin/all.json", "{\"error\": true}");
		main();
		assertEquals(List.of("یک"), stored());
	}

	@Test
	public void newsAndForumFeedsListTitlesAndOpenLinks() throws Exception {
		serve("/feed/", FEED);
		serve("/forum/feed/", FEED.replace("خبر", "بحث"));
		MainActivity main = main();
		// tabdose opens the news feed; its rows hold reshaped titles, and the second row opens the
		// second link.
		Rss news = start(tap(main, R.id.tabdose));
		ListView items = (ListView) news.findViewById(R.id.listView1);
		assertEquals(2, items.getAdapter().getCount());
		assertEquals(PersianReshape.reshape("خبر اول"), items.getAdapter().getItem(0));
		items.performItemClick(null, 1, 1);
		assertEquals("http://site-two.example/?p=2", shadowOf(news).getNextStartedActivity().getDataString());
		Rss forum = start(tap(main, R.id.tabdoshish));
		// The forum tab opens Rssforum, a kind of Rss that shows the forum feed.
		assertTrue(forum instanceof Rssforum);
		assertEquals(PersianReshape.reshape("بحث دوم"), ((ListView) forum.findViewById(R.id.listView1)).getAdapter().getItem(1));
		forum.findViewById(R.id.back).performClick();
		assertTrue(forum.isFinishing());
	}

	@Test
	public void aFeedThatCannotBeFetchedSaysSo() {
		// Nothing is served for the feed, so the fetch fails, a toast says so and the list stays
		// empty.
		Rss news = start(new Intent().setClassName("ir.daldara.bimariha", Rss.class.getName()));
		assertEquals("خبرها دریافت نشد", ShadowToast.getTextOfLatestToast());
		assertEquals(0, ((ListView) news.findViewById(R.id.listView1)).getAdapter().getCount());
	}
}
