package org.cocos2dx.lib;

import android.app.Activity;

/**
 * Plain stand-in for the Cocos2d-x engine's activity: there is no GL view, so work for the GL
 * thread runs on the UI thread.
 */
public class Cocos2dxActivity extends Activity {

	public void runOnGLThread(Runnable runnable) {
		runOnUiThread(runnable);
	}
}
