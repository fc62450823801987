/*
 * Serves as the Java side of a Cocos2d-x JavaScript bridge: static methods take requests from the
 * game script, pass them to ChannelAction, and send results back by evaluating Platform.* calls in
 * JavaScript. SDK work is posted to the UI thread, and every reply is posted to the GL thread
 * before the bridge evaluates it. All methods read the static context, which must already hold a
 * Cocos2dxActivity, because the callbacks cast it to that type.
 */
package com.renvovia.saichechang;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;

import com.sihai.pay.BillParams;
import com.sihai.pay.PayCallBack;
import com.sihai.util.PackageUtil;
import com.sihai.util.SiHaiCallBack;
import com.sihai.util.Tools;
import com.sihai.util.XLog;

import java.util.Timer;
import java.util.TimerTask;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.json.JSONException;
import org.json.JSONObject;

public class Util {
	public static String TAG = "Util";
	/**
	 * Shared Activity used by every method; it must be assigned before the first call, or the
	 * calls fail on a null reference.
	 */
	public static Activity context = null;

	public static void exitGame() {
		XLog.e("安卓点击返回键");
		try {
			// The exit dialog opens on the UI thread, since the bridge can call this from another
			// thread.
			context.runOnUiThread(new Runnable() {
				public void run() {
					ChannelAction.onQuit();
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static String getChannel() {
		String chName = ChannelAction.getChannel();
		XLog.e("安卓当前渠道号为:"+chName);
		return chName;
	}

	public static String getGameName() {

		PackageManager pm = null;
		ApplicationInfo ai = null;
		try {
			pm = context.getPackageManager();
			ai = pm.getApplicationInfo(context.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
		}
		String gameName = (String) pm.getApplicationLabel(ai);
		return gameName;
	}

	public static Object getPKGName() {
		return context.getPackageName();
	}

	public static int getQQCanShow() {
		return PackageUtil.isApkInstalled(context, "com.tencent.mobileqq");
	}

	public static String getQqAppId() {
		String id = PackageUtil.getAppMetadata(context, "qqAppId");
		// Drops the first two characters of the metadata value, so "ab1234" gives "1234".
		id = id.substring(2);
		return id;
	}

	public static String getQqSecret() {
		return PackageUtil.getAppMetadata(context, "qqAppSecret");
	}

	public static void getRegInfo() {
		PackageUtil.getVersionCode(context);
		PackageUtil.getVersionName(context);
	}

	public static int getVersionCode() {
		return PackageUtil.getVersionCode(context);
	}

	public static int getWXCanShow() {
		return PackageUtil.isApkInstalled(context, "com.tencent.mm");
	}

	public static String getWxAppId() {
		return PackageUtil.getAppMetadata(context, "wxAppId");
	}

	public static void loginCallback(final int resultCode, final String strJson) {

		XLog.e("2登录回调:"+resultCode);
		((Cocos2dxActivity) context).runOnGLThread(new Runnable() {
			@Override
			public void run() {
				XLog.e("3登录回调:"+resultCode);
				// Code 0 calls loginSuccess and any other code calls loginFail; strJson is pasted
				// in as the argument unchanged, so it must be valid JSON.
				if(resultCode==0){
					Cocos2dxJavascriptJavaBridge
					.evalString("Platform.loginSuccess(" + strJson
							+ ")");
				}
				else{
					Cocos2dxJavascriptJavaBridge
					.evalString("Platform.loginFail(" + strJson
							+ ")");
				}
				
			}
		});

	}

	public static void openBanner() {
		context.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				ChannelAction.openBanner();
			}
		});

	}

	public static void openRewardVideo(String gameUserId
			) {
		context.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				ChannelAction.openRewardVideo(gameUserId,
				new SiHaiCallBack() {
							@Override
							public void onResult(int code, final String msg) {
								try {
									final JSONObject object = new JSONObject();
									object.put("resultCode", code);
									((Cocos2dxActivity) context)
											.runOnGLThread(new Runnable() {
												@Override
												public void run() {
													Cocos2dxJavascriptJavaBridge
															.evalString("Platform.showVideoCallback("
																	+ object.toString()
																	+ ")");
												}
											});
								} catch (JSONException e) {
									e.printStackTrace();
								}

							}
						});
			}
		});

	}

	public static void pay(String str) {
		XLog.e("主包购买："+str);
		try {
			JSONObject js = new JSONObject(str);
			BillParams params = new BillParams();
			System.out.println(js);
			// userId is read as an int and turned into a string, so 42 becomes "42".
			params.userId = "" + Tools.getJsonInt(js, "userId");
			params.price = Tools.getJsonInt(js, "price");
			// The item id is read from the key "itmeId", so the script must send that exact
			// spelling.
			params.itemId = "" + Tools.getJsonString(js, "itmeId");
			params.productDesc = Tools.getJsonString(js, "productDesc");
			params.productName = Tools.getJsonString(js, "productName");
			params.extraData = Tools.getJsonString(js, "extraData");
			
			XLog.e("订单信息："+params.price);
			System.out.println(params);
			// The result comes back asynchronously through payCallback, which hands it to the
			// script.
			ChannelAction.pay(params, new PayCallBack() {
				@Override
				public void onResult(int resultCode, BillParams params) {
					XLog.e("当前支付结果:"+resultCode);
					Util.payCallback(resultCode, params);
				}
			});
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}

	public static void payCallback(final int resultCode, final BillParams params) {

		try {
			final JSONObject billJson = new JSONObject();
			// The script gets back the fields it sent plus resultCode; extraData is not included.
			billJson.put("userId", params.userId);
			billJson.put("price", params.price);
			billJson.put("itemId", params.itemId);
			billJson.put("productDesc", params.productDesc);
			billJson.put("productName", params.productName);
			billJson.put("resultCode", resultCode);
			((Cocos2dxActivity) context).runOnGLThread(new Runnable() {
				@Override
				public void run() {
					Cocos2dxJavascriptJavaBridge
							.evalString("Platform.payCallback("
									+ billJson.toString() + ")");
				}
			});
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}

	public static void print_log(String parm) {
		XLog.e("[Javascript-Test-Print]" + "=> " + parm);
	}

	/**
	 * dispatchMessage is empty, so any message sent to this handler is dropped.
	 */
	static Handler handler = new Handler() {

		@Override
		public void dispatchMessage(Message msg) {
		}

	};

	public static void sdkAccountLogin(String str) {
		ChannelAction.login(new SiHaiCallBack() {
			@Override
			public void onResult(final int resultCode,final String strJson) {
				// Waits 100 ms before passing the login result on; the timer runs once and cancels
				// itself so its thread ends.
				final Timer timer = new Timer();
				timer.schedule(new TimerTask() {

					@Override
					public void run() {
						timer.cancel();
						XLog.e("登录成功回调1");
					    Util.loginCallback(resultCode, strJson);
					}
				}, 100);
			}
		});
	}

	/**
	 * These three entry points exist for the script to call but do nothing.
	 */
	public static void sdkAccountSwitch(int i, int j, int k) {

	}

	public static void sdkShare(String str, int k, int i) {

	}

	public static void sdkUpdatePlayerInfo(String str) {

	}

}
