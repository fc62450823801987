package com.sihai.pay;

/**
 * Stand-in for the channel SDK's pay result callback (not served).
 */
public interface PayCallBack {
	void onResult(int resultCode, BillParams params);
}
