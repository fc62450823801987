/*
 * Builds a new vivo interstitial on each call, using the activity that init stored, and sends both
 * of its outcomes to VivoInstance.rewardVedio.
 */
package com.renvovia.saichechang.vivo.advertisement;

import android.app.Activity;

import com.sihai.util.XLog;
import com.vivo.mobilead.interstitial.VivoInterstitialAd;
import com.renvovia.saichechang.vivo.VivoConstants;
import com.renvovia.saichechang.vivo.VivoInstance;

/**
 * Shows the interstitial and reports to VivoInstance.rewardVedio: 1 when the ad closes, 0 when it
 * fails to show.
 */
public class Interstial {
	private Activity mActivity = null;

	public void init(Activity activity) {
		mActivity = activity;
	}

	public void showInterstial() {
		XLog.e("vivo加载插屏:" + VivoConstants.ChaPingId);
		// The ad object is not kept, so each call creates and shows a fresh one.
		new VivoInterstitialAd(mActivity, VivoConstants.ChaPingId,
				new VivoInterstitialAd.Listener() {
					@Override
					public void onAdClosed() {
						VivoInstance.getInstance().rewardVedio(1);
					}

					@Override
					public void onAdFailed(String msg) {
						XLog.e("vivo插屏失败:" + msg);
						// The failure reason survives only in this log line; the game side gets
						// just 0.
						VivoInstance.getInstance().rewardVedio(0);
					}
				}).showAd();
	}
}
