package com.sihai.util;

import android.util.Log;

/**
 * Stand-in for the channel SDK's logger (not served): writes to android.util.Log.
 */
public class XLog {
	private static final String TAG = "XLog";

	public static void e(String msg) {
		Log.e(TAG, msg);
	}
}
