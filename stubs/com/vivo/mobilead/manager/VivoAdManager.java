package com.vivo.mobilead.manager;

import android.app.Activity;

/**
 * Plain stand-in for the vivo ad service's manager (ads are not rebuilt): it keeps the app id
 * that init was given; ads fail while there is none.
 */
public class VivoAdManager {
	private static VivoAdManager instance = null;
	private String mAppId = null;

	public static VivoAdManager getInstance() {
		if (instance == null)
			instance = new VivoAdManager();
		return instance;
	}

	public void init(Activity activity, String appId) {
		mAppId = appId;
	}

	public boolean isInit() {
		return mAppId != null;
	}
}
