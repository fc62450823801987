package com.vivo.unionsdk.open;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.UUID;

/**
 * Plain stand-in for the union SDK (sign-in and billing services, not rebuilt). Login and exit
 * ask through dialogs; the stand-in account's openId is kept for the install and its token is new
 * at each login. Billing answers unpaid unless a test's own call to setPaysForTest says otherwise.
 */
public class VivoUnionSDK {
	private static final String TAG = "VivoUnionSDK";
	private static String sAppId = null;
	private static VivoAccountCallback sAccountCallback = null;
	private static boolean sPays = false;

	public static void initSdk(Context context, String appId, boolean isDebug) {
		sAppId = appId;
	}

	public static void registerAccountCallback(Activity activity, VivoAccountCallback callback) {
		sAccountCallback = callback;
	}

	public static void login(Activity activity) {
		SharedPreferences prefs = activity.getSharedPreferences(TAG, Context.MODE_PRIVATE);
		String openId = prefs.getString("openId", null);
		if (openId == null) {
			openId = UUID.randomUUID().toString();
			prefs.edit().putString("openId", openId).apply();
		}
		final String account = openId;
		new AlertDialog.Builder(activity)
				.setTitle("vivo login (stand-in)")
				.setMessage("app " + sAppId + ", account " + account)
				.setCancelable(false)
				.setPositiveButton("Login", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						sAccountCallback.onVivoAccountLogin("vivo player", account,
								UUID.randomUUID().toString());
					}
				})
				.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						sAccountCallback.onVivoAccountLoginCancel();
					}
				})
				.show();
	}

	public static void exit(Activity activity, final VivoExitCallback callback) {
		new AlertDialog.Builder(activity)
				.setTitle("Exit the game?")
				.setCancelable(false)
				.setPositiveButton("Exit", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						callback.onExitConfirm();
					}
				})
				.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						callback.onExitCancel();
					}
				})
				.show();
	}

	public static void pay(Activity activity, VivoPayInfo info, VivoPayCallback callback) {
		Log.d(TAG, "pay " + info.getProductName() + " for " + info.getProductPrice());
		callback.onVivoPayResult(info.getTransNo(), sPays, sPays ? "paid" : "unpaid (stand-in billing)");
	}

	/** For tests only: makes the stand-in billing answer paid. */
	public static void setPaysForTest(boolean pays) {
		sPays = pays;
	}
}
