/*
 * Gives the game one fixed set of static entry points for channel services (channel name,
 * start-up, login, payment, quit, banner and rewarded video) and hands each call straight to the
 * shared VivoInstance. initWithActivity must run first, because the login, payment, quit and ad
 * calls all use the Activity and ad objects it sets up.
 */
package com.renvovia.saichechang;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.sihai.ChannelModel;
import com.sihai.pay.BillParams;
import com.sihai.pay.PayCallBack;
import com.sihai.util.SiHaiCallBack;
import com.renvovia.saichechang.vivo.VivoInstance;

public class ChannelAction extends ChannelModel {
	
	public static String getChannel() {
		return VivoInstance.getInstance().getChannel();
	}
	
	public static void initWithActivity(Activity activity,RelativeLayout layout) {
		VivoInstance.getInstance().initSdk(activity, layout);
	}
	
	public static void login(SiHaiCallBack callBack) {
		VivoInstance.getInstance().login(callBack);
	}
	
	public static void pay(BillParams params,PayCallBack callBack) {
		VivoInstance.getInstance().pay(params, callBack);
	}

	/**
	 * Always returns true, whatever the user picks in the exit dialog, because the dialog's answer
	 * only arrives later through a callback.
	 */
	public static boolean onQuit() {
		VivoInstance.getInstance().onQuit();
		return true;
	}

	public static void openBanner() {
		VivoInstance.getInstance().showBanner();
	}
	
	public static void openRewardVideo(String gameUserId,SiHaiCallBack callBack) {
		VivoInstance.getInstance().showRewardVideo(gameUserId, callBack);
	}
	

	
}
