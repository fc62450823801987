package com.vivo.unionsdk.d;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;

/**
 * Plain stand-in for the union SDK's event tracking, under the names that UnionHelper calls:
 * 驶(Context) readies it, and 驶(HashMap, ...) puts the value under the key and, when flag is set,
 * logs the event with its code.
 */
public class c {
	private static final String TAG = "UnionTrack";
	private static String sPackageName = null;

	public static void 驶(Context context) {
		sPackageName = context.getPackageName();
	}

	public static void 驶(HashMap<String, String> hashMap, Context context, int code, String key,
			String value, boolean flag) {
		hashMap.put(key, value);
		if (flag) {
			Log.d(TAG, sPackageName + " event " + code + ": " + hashMap);
		}
	}
}
