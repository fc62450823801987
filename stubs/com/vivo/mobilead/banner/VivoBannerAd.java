package com.vivo.mobilead.banner;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * Plain stand-in for the vivo ad service's banner (ads are not rebuilt): its view is a solid dark
 * bar with the word "AD" in white.
 */
public class VivoBannerAd {
	private final TextView mAdView;

	public VivoBannerAd(Activity activity, String posId) {
		mAdView = new TextView(activity);
		mAdView.setText("AD");
		mAdView.setTextColor(Color.WHITE);
		mAdView.setBackgroundColor(Color.rgb(0x20, 0x3a, 0x80));
		mAdView.setGravity(Gravity.CENTER);
		mAdView.setMinHeight(120);
	}

	public View getAdView() {
		return mAdView;
	}
}
