package com.vivo.unionsdk.open;

/**
 * Plain stand-in for the union SDK's exit dialog callback.
 */
public interface VivoExitCallback {
	void onExitConfirm();

	void onExitCancel();
}
