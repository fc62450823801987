/*
 * Builds AppActivity afresh before each test and drives Util's static entry points. Results are
 * read back from logs: bridge collects what Cocos2dxJavascriptJavaBridge.evalString logged, and
 * other checks read the XLog and VivoUnionSDK tags. Flows that open a dialog (login, exit, video)
 * are answered with click, which presses a button on the latest AlertDialog and then drains the
 * main looper. Reads such as get(0) rely on the log holding only the current test's lines.
 */
package com.renvovia.saichechang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.vivo.unionsdk.d.UnionHelper;
import com.vivo.unionsdk.open.VivoUnionSDK;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * Launches the start activity, then calls Util as the JavaScript side does and reads what reached
 * the JavaScript side from the bridge's log.
 */
@RunWith(RobolectricTestRunner.class)
public class UtilTest {
	/**
	 * Set anew by start before each test; onCreate also stores it in Util.context, which is how
	 * Util's calls reach this activity.
	 */
	private AppActivity activity;

	@Before
	public void start() {
		// setup runs onCreate, so Util.context and the channel layer are ready before any test
		// body starts.
		activity = Robolectric.buildActivity(AppActivity.class).setup().get();
	}

	/**
	 * Rebuilt from the log on each call, in logging order, so index 0 is the first script sent in
	 * this test.
	 */
	private static List<String> bridge() {
		List<String> scripts = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Cocos2dxJavascriptJavaBridge"))
			scripts.add(item.msg);
		return scripts;
	}

	/** Waits for the login result, which comes from a Timer thread through the UI thread. */
	private static String awaitBridge(String prefix) throws InterruptedException {
		// 100 rounds, each with a 20 ms sleep, give the Timer thread about two seconds before the
		// test fails.
		for (int i = 0; i < 100; i++) {
			// Runs what the Timer thread posted to the main looper; without this the script would
			// never reach the log.
			shadowOf(Looper.getMainLooper()).idle();
			for (String script : bridge())
				if (script.startsWith(prefix))
					return script;
			Thread.sleep(20);
		}
		// The message lists every script seen, to show what arrived instead.
		throw new AssertionError("no " + prefix + " in " + bridge());
	}

	private static void click(int button) {
		// The idle afterwards lets any work the click queued on the main looper finish before the
		// next assertion.
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static JSONObject argument(String script) throws Exception {
		// Keeps the text between the first '(' and the last ')'; for example,
		// Platform.loginFail({"channel":"vivo"}) gives {"channel":"vivo"}.
		return new JSONObject(script.substring(script.indexOf('(') + 1, script.lastIndexOf(')')));
	}

	@Test
	public void startSetsContextAndInitialisesTheChannel() {
		assertSame(activity, Util.context);
		ViewGroup content = activity.findViewById(android.R.id.content);
		assertTrue(content.getChildAt(0) instanceof RelativeLayout);
		// Expects the channel layer's initialisation message as the first XLog line of this test.
		assertEquals("vivo初始化", ShadowLog.getLogsForTag("XLog").get(0).msg);
	}

	@Test
	public void channelAndAppFacts() {
		assertEquals("vivo", Util.getChannel());
		assertEquals("赛车场", Util.getGameName());
		assertEquals("com.renvovia.saichechang.vivo", Util.getPKGName());
		assertEquals(2, Util.getVersionCode());
	}

	@Test
	public void shareAppShowsOnlyWhenInstalled() {
		// The Robolectric package manager starts without QQ, so the result is 0 until a
		// PackageInfo with QQ's package name is installed, and then it is 1.
		assertEquals(0, Util.getQQCanShow());
		PackageInfo qq = new PackageInfo();
		qq.packageName = "com.tencent.mobileqq";
		shadowOf(activity.getPackageManager()).installPackage(qq);
		assertEquals(1, Util.getQQCanShow());
	}

	@Test
	public void qqAppIdDropsItsPrefix() {
		assertEquals("YOUR_QQ_APP_ID", Util.getQqAppId());
	}

	@Test
	public void loginCancelledThenConfirmedReachesGame() throws Exception {
		// The negative button fires the login-cancel callback, which is expected to send loginFail
		// carrying only the channel.
		Util.sdkAccountLogin("");
		click(AlertDialog.BUTTON_NEGATIVE);
		assertEquals("Platform.loginFail({\"channel\":\"vivo\"})", awaitBridge("Platform.loginFail("));

		Util.sdkAccountLogin("");
		click(AlertDialog.BUTTON_POSITIVE);
		JSONObject user = argument(awaitBridge("Platform.loginSuccess("));
		assertEquals("vivo", user.getString("channel"));
		// Account and token are checked only as non-empty, because the login dialog makes them
		// from random UUIDs.
		assertFalse(user.getString("account").isEmpty());
		assertFalse(user.getString("token").isEmpty());
	}

	@Test
	public void payResultReachesGame() throws Exception {
		String bill = "{\"userId\":7,\"price\":600,\"itmeId\":\"gold\",\"productDesc\":\"a bag of gold\","
				+ "\"productName\":\"Gold\",\"extraData\":\"x\"}";
		// Text that is not JSON must send nothing to the bridge and must not throw.
		Util.pay("not json");
		assertTrue(bridge().isEmpty());

		Util.pay(bill);
		// The price 600 reaches VivoPayInfo as the string "600".
		assertEquals("pay Gold for 600", ShadowLog.getLogsForTag("VivoUnionSDK").get(0).msg);
		JSONObject unpaid = argument(bridge().get(0));
		// The numeric userId 7 is expected back as the string "7", and the bill's itmeId value is
		// expected under itemId.
		assertEquals("7", unpaid.getString("userId"));
		assertEquals(600, unpaid.getInt("price"));
		assertEquals("gold", unpaid.getString("itemId"));
		assertEquals("Gold", unpaid.getString("productName"));
		// 1 here is the unpaid answer, which VivoUnionSDK gives unless setPaysForTest(true) is in
		// force.
		assertEquals(1, unpaid.getInt("resultCode"));

		VivoUnionSDK.setPaysForTest(true);
		try {
			Util.pay(bill);
		} finally {
			// Resetting the static flag in finally keeps a failing pay from leaving later tests
			// paid.
			VivoUnionSDK.setPaysForTest(false);
		}
		// The second script comes from the paid call and carries resultCode 0.
		assertEquals(0, argument(bridge().get(1)).getInt("resultCode"));
	}

	@Test
	public void exitCancelledKeepsTheGameAndConfirmedFinishesIt() {
		Util.exitGame();
		click(AlertDialog.BUTTON_NEGATIVE);
		// Cancel must leave the activity running; confirm is expected to call finish, which
		// isFinishing then shows.
		assertFalse(activity.isFinishing());

		Util.exitGame();
		click(AlertDialog.BUTTON_POSITIVE);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void bannerShowsOnceInTheLayout() {
		ViewGroup content = activity.findViewById(android.R.id.content);
		RelativeLayout layout = (RelativeLayout) content.getChildAt(0);
		Util.openBanner();
		Util.openBanner();
		// The second openBanner must add nothing, so the layout holds a single child.
		assertEquals(1, layout.getChildCount());
	}

	@Test
	public void rewardVideoClosedReachesGame() {
		Util.openRewardVideo("u1");
		click(AlertDialog.BUTTON_POSITIVE);
		// Pressing the positive button of the dialog that opens is expected to send
		// showVideoCallback with resultCode 1 as the first script.
		assertEquals("Platform.showVideoCallback({\"resultCode\":1})", bridge().get(0));
	}

	@Test
	public void printLogWritesALogLine() {
		Util.print_log("hello");
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("XLog");
		// Reads the last XLog line, because start has already logged under that tag.
		assertEquals("[Javascript-Test-Print]=> hello", logs.get(logs.size() - 1).msg);
	}

	@Test
	public void unionHelperCachesTheKeyAndTracks() {
		// The first read finds nothing cached and expects null. The second read of the same key
		// expects the key back, so the first call must have stored it.
		assertNull(UnionHelper.getCachedValue(activity, "key1"));
		assertEquals("key1", UnionHelper.getCachedValue(activity, "key1"));
		HashMap<String, String> event = new HashMap<String, String>();
		UnionHelper.track(event, activity, 3, "level", "5");
		// The map passed to track is expected to gain the entry level=5.
		assertEquals("5", event.get("level"));
	}
}
