/*
 * Starts a background download of the address from feed(), pulls each item's title and link out of
 * the XML, then shows the titles in the list on the UI thread. The titles and links lists are
 * filled in step, so a row position indexes the matching link. Subclasses change only the address.
 * The back view closes the screen.
 */
package com.melnera.slidingexample;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Xml;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import org.xmlpull.v1.XmlPullParser;

import ir.daldara.bimariha.R;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import server.Sync;

/**
 * News feed: lists the titles of the site's RSS 2.0 items; a tapped item opens its link.
 */
public class Rss extends Activity implements View.OnClickListener {
	/**
	 * Filled by the background task; the list and its click handler use them once onPostExecute
	 * has set the adapter, since there are no rows to tap before that.
	 */
	final List<String> titles = new ArrayList<String>(), links = new ArrayList<String>();

	protected String feed() {
		return "http://site-two.example/feed/";
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.yek);
		findViewById(R.id.back).setOnClickListener(this);
		TextView backtxt = (TextView) findViewById(R.id.txtback);
		backtxt.setText(PersianReshape.reshape("برگشتن"));
		backtxt.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/byekan.TTF"));
		ListView list = (ListView) findViewById(R.id.listView1);
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(links.get(position))));
			}
		});
		new Reader().execute(feed());
	}

	@Override
	public void onClick(View v) {
		finish();
	}

	class Reader extends AsyncTask<String, Void, Boolean> {
		@Override
		protected Boolean doInBackground(String... address) {
			try {
				XmlPullParser parser = Xml.newPullParser();
				parser.setInput(new StringReader(Sync.download(address[0])));
				String title = null, link = null;
				// title and link hold the last values read, so the channel's own title and link
				// are replaced by each item's, and an item lacking one of the tags takes the one
				// read before it.
				for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
					if (event == XmlPullParser.START_TAG && parser.getName().equals("title"))
						title = parser.nextText();
					else if (event == XmlPullParser.START_TAG && parser.getName().equals("link"))
						link = parser.nextText();
					else if (event == XmlPullParser.END_TAG && parser.getName().equals("item")) {
						titles.add(PersianReshape.reshape(title));
						links.add(link);
					}
				}
				return true;
			} catch (Exception e) {
				return false;
			}
		}

		@Override
		protected void onPostExecute(Boolean read) {
			// The adapter is set even on failure, showing whatever items were added before the
			// error.
			if (!read)
				Toast.makeText(Rss.this, "خبرها دریافت نشد", Toast.LENGTH_LONG).show();
			ListView list = (ListView) findViewById(R.id.listView1);
			list.setAdapter(new ArrayAdapter<String>(Rss.this, R.layout.list_row, titles));
		}
	}
}
