package paysite;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;

import org.json.JSONObject;

import server.Sync;

/**
 * Fetches {"versionCode": n, "url": "..."} and, when n is above the installed versionCode,
 * offers the new version's url in the browser. A failed fetch or a bad answer shows nothing.
 */
public class LatestVersion extends AsyncTask<String, Void, JSONObject> {
	Context context;

	public LatestVersion(Context context) {
		this.context = context;
	}

	@Override
	protected JSONObject doInBackground(String... address) {
		try {
			return new JSONObject(Sync.download(address[0]));
		} catch (Exception e) {
			return null;
		}
	}

	@Override
	protected void onPostExecute(JSONObject latest) {
		// null covers both a failed download and a body that is not a JSON object.
		if (latest == null)
			return;
		try {
			int installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
			// An equal or lower code shows nothing. A missing or non-numeric versionCode throws
			// and is ignored below.
			if (latest.getInt("versionCode") <= installed)
				return;
			// final so the button's listener can read it after this method returns.
			final String url = latest.getString("url");
			new AlertDialog.Builder(context)
					.setMessage("نسخه جدید برنامه آماده است")
					.setPositiveButton("دریافت", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
						}
					})
					.setNegativeButton("بعدا", null)
					.show();
		} catch (Exception e) {
		}
	}
}
