package server;

import android.content.Context;
import android.os.AsyncTask;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Fetches the admin messages of one type, a JSON array of {"text": ..., "intent": ...}, and
 * stores them in AdminDatabase in place of what it held. A failed fetch keeps the stored ones.
 */
public class Sync extends AsyncTask<Void, Void, Void> {
	String type;
	Context context;

	public Sync(String type, Context context) {
		this.type = type;
		this.context = context;
	}

	@Override
	protected Void doInBackground(Void... params) {
		try {
			// type selects the file; for example, type "news" reads admin/news.json.
			JSONArray array = new JSONArray(download("http://site-one.example/admin/" + type + ".json"));
			List<AdminMessageHandler> messages = new ArrayList<AdminMessageHandler>();
			for (int i = 0; i < array.length(); i++) {
				JSONObject message = array.getJSONObject(i);
				// An entry lacking text or intent throws before the database is opened, so the
				// stored list is kept.
				messages.add(new AdminMessageHandler(message.getString("text"), message.getString("intent")));
			}
			AdminDatabase database = new AdminDatabase(context).open();
			database.replace(messages);
			database.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/** The body of the given http address, read as UTF-8. */
	public static String download(String address) throws IOException {
		InputStream in = new URL(address).openConnection().getInputStream();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[1024];
		int length;
		// read gives -1 at end of stream, which ends the loop.
		while ((length = in.read(buffer)) > 0)
			out.write(buffer, 0, length);
		in.close();
		// Decoding waits until all bytes are in, so a multi-byte character split across two reads
		// still decodes whole.
		return out.toString("UTF-8");
	}
}
