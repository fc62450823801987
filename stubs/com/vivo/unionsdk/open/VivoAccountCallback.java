package com.vivo.unionsdk.open;

/**
 * Plain stand-in for the union SDK's account callback (sign-in service).
 */
public interface VivoAccountCallback {
	void onVivoAccountLogin(String name, String openId, String authToken);

	void onVivoAccountLoginCancel();

	void onVivoAccountLogout(int code);
}
