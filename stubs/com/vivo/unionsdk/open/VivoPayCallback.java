package com.vivo.unionsdk.open;

/**
 * Plain stand-in for the union SDK's pay result callback (billing service).
 */
public interface VivoPayCallback {
	void onVivoPayResult(String orderNo, boolean isSuccess, String msg);
}
