package com.vivo.unionsdk.d;

import android.content.Context;

import com.vivo.unionsdk.t;

/**
 * Plain stand-in for the union SDK's key cache, under the name that UnionHelper calls: 驶 stores
 * the key as the app key that t gives back.
 */
public class a_2 {

	public static void 驶(Context context, String key) {
		t.驶(context).save(key);
	}
}
