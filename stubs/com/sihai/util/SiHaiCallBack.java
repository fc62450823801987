package com.sihai.util;

/**
 * Stand-in for the channel SDK's result callback (not served).
 */
public interface SiHaiCallBack {
	void onResult(int code, String msg);
}
