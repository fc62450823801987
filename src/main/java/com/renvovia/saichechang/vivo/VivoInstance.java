/*
 * Wraps the vivo union SDK and ad manager in one lazily created object that ChannelAction calls.
 * initSdk stores the Activity, registers the account listener and builds the banner and
 * interstitial. Login saves the caller's callback, and the listener later reports through it. The
 * login openId is kept in a static field and sent as the uid on payment. Rewarded-video requests
 * save a callback that rewardVedio later fires.
 */
package com.renvovia.saichechang.vivo;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.sihai.pay.BillParams;
import com.sihai.pay.PayCallBack;
import com.sihai.util.SiHaiCallBack;
import com.sihai.util.XLog;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.unionsdk.open.VivoAccountCallback;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoPayCallback;
import com.vivo.unionsdk.open.VivoPayInfo;
import com.vivo.unionsdk.open.VivoUnionSDK;
import com.renvovia.saichechang.vivo.advertisement.Banner;
import com.renvovia.saichechang.vivo.advertisement.Interstial;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

public class VivoInstance {
	/**
	 * Created on the first getInstance call, and the same object is returned after that.
	 */
	private static VivoInstance instance = null;
	/**
	 * Set only by initSdk; login, pay, quit and the ad calls all depend on it.
	 */
	private static Activity mActivity = null;
	private static final String TAG = "VivoInstance";

	/**
	 * Set on successful login and cleared by loginFail; pay sends it as the uid, so before a login
	 * it is empty.
	 */
	private static String vivoOpenId = "";
	private static String vivoChannel = "vivo";
	/**
	 * Assigned by login; the account listener reports through it, so login must run before any
	 * login event arrives.
	 */
	private static SiHaiCallBack loginCallback = null;
	private static SiHaiCallBack rewardVedioCallback = null;
	private Banner mBanner = null;
	private Interstial mInterstial = null;

	public static VivoInstance getInstance() {
		if (instance == null)
			instance = new VivoInstance();
		return instance;
	}

	public String getChannel() {
		return vivoChannel;
	}

	public void initSdk(Activity activity, RelativeLayout layout) {
		mActivity = activity;
		// 初始化
		XLog.e("vivo初始化");
		VivoUnionSDK.initSdk(mActivity, VivoConstants.AppId, false);

		// 添加登录回调
		VivoUnionSDK.registerAccountCallback(mActivity,
				new VivoAccountCallback() {
					@Override
					public void onVivoAccountLogin(String name, String openId,
							String authToken) {
						XLog.e("vivo登录成功:"+openId);
						try {
							// The account id from openId is kept and later sent as the payment uid.
							vivoOpenId = openId;
							JSONObject object = new JSONObject();
							try {
								// The auth token is URL-encoded in UTF-8 before it goes into the
								// JSON.
								object.put("token", URLEncoder.encode(authToken, "UTF-8"));
							} catch (UnsupportedEncodingException e) {
								e.printStackTrace();
							}
							object.put("channel", vivoChannel);
							object.put("account",openId );
							object.put("name",name);
							// Success reports code 0 with token, channel, account and name as a
							// JSON string.
							loginCallback.onResult(0, object.toString());

						} catch (JSONException e) {
							e.printStackTrace();
						}

					}

					@Override
					public void onVivoAccountLoginCancel() {
						XLog.e("vivo退出取消");
						// A cancelled login is reported as code 1, with only the channel in the
						// JSON.
						loginFail();

					}

					@Override
					public void onVivoAccountLogout(int i) {
						XLog.e("vivo退出登录");
					}
				});

		// The ad manager is set up with the app id before the banner and interstitial are created.
		VivoAdManager.getInstance().init(mActivity, VivoConstants.AppId);  
		mBanner = new Banner();
		mBanner.init(mActivity, layout);
		mInterstial = new Interstial();
		mInterstial.init(mActivity);
	}

	/**
	 * 登录
	 */
	public void login(SiHaiCallBack callBack) {
		XLog.e("vivo开始登录SDK");
		loginCallback = callBack;
		VivoUnionSDK.login(mActivity);
	}

	/**
	 * 登录失败
	 */
	public void loginFail() {
		vivoOpenId = "";
		try {
			JSONObject object = new JSONObject();
			object.put("channel", vivoChannel);
			loginCallback.onResult(1, object.toString());

		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 退出功能
	 */
	public void onQuit() {
		XLog.e("vivo退出功能");
		// Confirming exit finishes the stored Activity; cancelling leaves everything as it was.
		VivoUnionSDK.exit(mActivity, new VivoExitCallback() {
			@Override
			public void onExitConfirm() {
				// 退出游戏结果回调,当用户选择确认退出时，将执行游戏退出操作（当前Activity finish）
				mActivity.finish();
			}

			@Override
			public void onExitCancel() {
			}
		});

	}
	
	public void rewardVedio(int isDone){
		// Passes isDone through as the result code with an empty message; nothing happens if no
		// video has been requested.
		if(rewardVedioCallback!=null){
			rewardVedioCallback.onResult(isDone, "");
		}
	}
	
	/**
	 * 支付
	 */
	public void pay(BillParams params, PayCallBack callback) {
		XLog.e("vivo支付开始:"+params.userId+":"+params.productName+" 自定义:"+params.extraData);
		try {
			URLEncoder.encode(params.extraData, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		VivoPayInfo.Builder builder = new VivoPayInfo.Builder();
		builder.setProductName(params.productName);
		builder.setProductDes(params.productDesc);
		// The integer price is turned into a string, so 600 becomes "600".
		builder.setProductPrice(params.price + "");
		builder.setVivoSignature("");
		builder.setAppId(VivoConstants.AppId);
		builder.setTransNo("订单号");
		builder.setUid(vivoOpenId);
		VivoPayInfo info = builder.build();
		VivoUnionSDK.pay(mActivity, info, new VivoPayCallback() {
			@Override
			public void onVivoPayResult(String orderNo,
					boolean isSuccess, String msg) {
				// Success maps to 0 and failure to 1, and the caller's own params are returned
				// unchanged.
				callback.onResult(isSuccess ? 0 : 1, params);
			}
		});
	}

	public void showBanner() {
		XLog.e("vivo打开banner广告");
		mBanner.showBanner();
	}

	public void showRewardVideo(String gameUserId,SiHaiCallBack callBack) {
		XLog.e("vivo打开视频广告");
		// The callback is saved before the interstitial is shown, so its result can reach the
		// caller through rewardVedio.
		rewardVedioCallback = callBack;
		mInterstial.showInterstial();
	}

}
