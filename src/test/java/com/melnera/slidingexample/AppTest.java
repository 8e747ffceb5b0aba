package com.melnera.slidingexample;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/** What the tests share: starting screens, tapping tiles, a local server for the app's hosts. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
	HttpServer server;

	Context context() {
		return RuntimeEnvironment.getApplication();
	}

	SharedPreferences settings() {
		return context().getSharedPreferences("settings", 0);
	}

	static void idle() {
		// Runs the work queued on the main looper, such as AsyncTask results and posted callbacks.
		shadowOf(Looper.getMainLooper()).idle();
	}

	static <T extends Activity> T start(Class<T> screen, Intent intent) {
		// setup() takes the screen through create, start and resume, so dialogs shown at start
		// exist.
		ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
		idle();
		return controller.get();
	}

	static <T extends Activity> T start(Intent intent) {
		try {
			@SuppressWarnings("unchecked")
			Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
			return start(screen, intent);
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	static MainActivity main() {
		return start(MainActivity.class, new Intent(Intent.ACTION_MAIN));
	}

	/** Taps a view and lets what it starts run: MainActivity's tiles open their screen when their zoom ends. */
	static Intent tap(Activity activity, int id) {
		activity.findViewById(id).performClick();
		idle();
		// null when the tap started nothing.
		return shadowOf(activity).getNextStartedActivity();
	}

	/** The row view that a list's adapter gives for a position. */
	static View row(ListView list, int position) {
		return list.getAdapter().getView(position, null, list);
	}

	/** Serves body at path on a local server that the JVM's HTTP proxy settings point at. */
	void serve(String path, String body) throws Exception {
		if (server == null) {
			// Port 0 lets the system pick a free port. The proxy properties then send every http
			// address to it, whatever its host; https is not covered.
			server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
			server.start();
			System.setProperty("http.proxyHost", "127.0.0.1");
			System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
		}
		final byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		try {
			// Removing first lets a test serve a new body at a path it already served.
			server.removeContext(path);
		} catch (IllegalArgumentException notServedYet) {
		}
		server.createContext(path, exchange -> {
			exchange.sendResponseHeaders(200, bytes.length);
			OutputStream out = exchange.getResponseBody();
			out.write(bytes);
			out.close();
		});
	}

	@After
	public void stopServer() {
		if (server != null) {
			server.stop(0);
			// Cleared so later tests do not go through a stopped server.
			System.clearProperty("http.proxyHost");
			System.clearProperty("http.proxyPort");
		}
	}
}
