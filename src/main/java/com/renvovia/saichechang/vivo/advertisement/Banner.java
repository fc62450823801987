/*
 * Creates a vivo banner for the activity that init stored and adds its view to the stored layout.
 * init must run first, because showBanner reads both fields.
 */
package com.renvovia.saichechang.vivo.advertisement;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.sihai.util.XLog;
import com.vivo.mobilead.banner.VivoBannerAd;
import com.renvovia.saichechang.vivo.VivoConstants;

/**
 * Shows the banner at the bottom of the game's layout; the banner is loaded once.
 */
public class Banner {
	private Activity mActivity = null;
	private RelativeLayout mLayout = null;
	private VivoBannerAd mBannerAd = null;

	public void init(Activity activity, RelativeLayout layout) {
		mActivity = activity;
		mLayout = layout;
	}

	public void showBanner() {
		// A set mBannerAd means the view is already in the layout, so a second call would add a
		// second banner.
		if (mBannerAd != null)
			return;
		XLog.e("vivo加载banner:" + VivoConstants.BannerId);
		mBannerAd = new VivoBannerAd(mActivity, VivoConstants.BannerId);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		// The banner gets MATCH_PARENT width and WRAP_CONTENT height, so it spans the layout's
		// width along its foot.
		params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		mLayout.addView(mBannerAd.getAdView(), params);
	}
}
