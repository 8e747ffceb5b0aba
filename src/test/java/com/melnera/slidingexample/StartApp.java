/*
 * Launches MainActivity with a launcher intent under Robolectric and lets its queued startup work
 * run. It then prints the visible texts of the activity window and of the latest dialog. Both
 * windows render separately, so the screenshot draws the screen first and then the dialog, centred
 * over it, into a single PNG.
 */
package com.melnera.slidingexample;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The README's start command, left out of the test run: launches MainActivity as the launcher
 * does, lets its startup run, prints the texts on the screen and writes target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class StartApp {
	@Test
	public void start() throws Exception {
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
		MainActivity activity = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
		// Runs the tasks queued on the main looper during setup, so that work posted there has
		// finished before the latest dialog is read.
		shadowOf(Looper.getMainLooper()).idle();
		// Relies on a dialog having been shown by this point.
		Dialog start = ShadowDialog.getLatestDialog();
		View screen = activity.getWindow().getDecorView(), dialog = start.getWindow().getDecorView();
		print(screen);
		print(dialog);
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		screen.draw(canvas);
		// Centres the dialog over the screen: a 360-pixel screen with a 300-pixel dialog shifts it
		// right by 30.
		canvas.translate((screen.getWidth() - dialog.getWidth()) / 2f, (screen.getHeight() - dialog.getHeight()) / 2f);
		dialog.draw(canvas);
		new File("target").mkdirs();
		FileOutputStream png = new FileOutputStream("target/start.png");
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
		png.close();
		System.out.println("screenshot: target/start.png");
	}

	private static void print(View view) {
		// isShown skips views that are hidden directly or through an ancestor, such as a GONE
		// menu, and empty texts are skipped too.
		if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0)
			System.out.println(((TextView) view).getText());
		// Depth-first walk in child order, so texts print in layout order.
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				print(((ViewGroup) view).getChildAt(i));
	}
}
