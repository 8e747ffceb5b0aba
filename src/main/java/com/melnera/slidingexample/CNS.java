/*
 * Returns true as soon as any network reported by the connectivity service is CONNECTED, and false
 * when none is or the list is empty.
 */
package com.melnera.slidingexample;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class CNS {

	public static boolean Check(Context context) {

		ConnectivityManager conMgr = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);

		NetworkInfo[] netInfo = conMgr.getAllNetworkInfo();
		boolean result = false;

		for (NetworkInfo ni : netInfo) {
			if (ni.getState() == NetworkInfo.State.CONNECTED) {
				result = true;
				break;
			}
		}

		return result;

	}
}
