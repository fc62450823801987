package com.sihai.util;

import org.json.JSONObject;

/**
 * Stand-in for the channel SDK's JSON helpers (not served): 0 or "" when the key is absent.
 */
public class Tools {

	public static int getJsonInt(JSONObject js, String key) {
		return js.optInt(key, 0);
	}

	public static String getJsonString(JSONObject js, String key) {
		return js.optString(key, "");
	}
}
