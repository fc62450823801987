package com.vivo.mobilead.interstitial;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.vivo.mobilead.manager.VivoAdManager;

/**
 * Plain stand-in for the vivo ad service's interstitial (ads are not rebuilt): a dialog with a
 * close button. The listener hears that the ad closed, or that it failed when VivoAdManager was
 * not initialised.
 */
public class VivoInterstitialAd {

	public interface Listener {
		void onAdClosed();

		void onAdFailed(String msg);
	}

	private final Activity mActivity;
	private final String mPosId;
	private final Listener mListener;

	public VivoInterstitialAd(Activity activity, String posId, Listener listener) {
		mActivity = activity;
		mPosId = posId;
		mListener = listener;
	}

	public void showAd() {
		if (!VivoAdManager.getInstance().isInit()) {
			mListener.onAdFailed("VivoAdManager is not initialised");
			return;
		}
		new AlertDialog.Builder(mActivity)
				.setTitle("AD")
				.setMessage(mPosId)
				.setCancelable(false)
				.setPositiveButton("Close", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						mListener.onAdClosed();
					}
				})
				.show();
	}
}
