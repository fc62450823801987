/*
 * Offers static helpers around internal SDK routines: getCachedValue returns a non-empty value
 * from one source, and otherwise calls a second routine and returns null. Both track methods
 * repeat the call that init makes before they forward their arguments, and record does nothing.
 */
package com.vivo.unionsdk.d;

import android.content.Context;
import android.text.TextUtils;

import com.vivo.unionsdk.t;

import java.util.HashMap;

public class UnionHelper {

	public static String getCachedValue(Context context, String key) {
		
		String appKey = t.驶(context).始();
		
		// An empty or null value falls through to the second routine, and the method then returns
		// null.
		if (TextUtils.isEmpty(appKey)) {
			a_2.驶(context, key);
		} else {
			return appKey;
		}
		
		return null;
		
	}

	public static void init(Context context) {
        c.驶(context);
	}

	public static void track(HashMap<String, String> hashMap,
			Context context, int code, String key, String value,
			boolean flag) {
		c.驶(context);
		c.驶(hashMap, context, code, key, value, flag);
	}

	/**
	 * This overload passes true for the final flag.
	 */
	public static void track(HashMap<String, String> hashMap,
			Context context, int code, String key, String value) {
		track(hashMap, context, code, key, value, true);
	}

	public static void record(Context context, String value) {
	}
}
