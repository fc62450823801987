package com.vivo.unionsdk;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Plain stand-in for the union SDK's store of the app key, under the name that UnionHelper calls:
 * 驶(Context) gives the store, 始() the cached key ("" when there is none).
 */
public class t {
	private static final String KEY = "appKey";
	private final SharedPreferences mPrefs;

	private t(Context context) {
		mPrefs = context.getSharedPreferences("vivo_union", Context.MODE_PRIVATE);
	}

	public static t 驶(Context context) {
		return new t(context);
	}

	public String 始() {
		return mPrefs.getString(KEY, "");
	}

	public void save(String appKey) {
		mPrefs.edit().putString(KEY, appKey).apply();
	}
}
