/*
 * Drives GameActivity under Robolectric and checks how it reacts to lifecycle steps, to the static
 * native-event entry points, to its offer-wall dialog and to ad bar callbacks. Work that the
 * activity posts to the main thread, including every DianJin answer, runs only when a test drains
 * the main looper. So most tests call idle() between an action and its assertions. The DianJin
 * balance is static and shared by all tests, so setUp resets it first.
 */
package com.talvonex.htsj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.os.Looper;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.TextView;
import com.nd.dianjin.DianJinPlatform;
import java.io.File;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {
	private ActivityController<GameActivity> controller;
	private GameActivity activity;

	@Before
	public void setUp() {
		// Reset before the activity is built, because the static balance would otherwise carry
		// over from an earlier test.
		DianJinPlatform.setBalance(120);
		// setup() takes the activity through create, start and resume, so every test begins with
		// it running.
		controller = Robolectric.buildActivity(GameActivity.class).setup();
		activity = controller.get();
	}

	private static void idle() {
		// Runs every task queued on the main looper, including DianJin answers and anything the
		// activity posted.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static boolean logged(String tag, String msg) {
		// True only when some message logged under the tag equals msg exactly.
		return ShadowLog.getLogsForTag(tag).stream().anyMatch(l -> l.msg.equals(msg));
	}

	private static String label(Dialog wall) {
		return ((TextView) wall.findViewById(R.id.OfferPointLabel)).getText().toString();
	}

	/**
	 * Idling after the event both shows the wall and delivers the balance answer, so the returned
	 * dialog already shows the DianJin balance.
	 */
	private static Dialog openOfferWall() {
		GameActivity.OnNativeEvent("OpenOfferWall");
		idle();
		return ShadowDialog.getLatestDialog();
	}

	@Test
	public void glViewFollowsPauseAndResumeAndDestroyStopsDownloads() {
		StringBuilder calls = new StringBuilder();
		// mGLView is static, so a recording subclass is swapped in; the expected string has no
		// trailing space because only onPause appends one.
		GameActivity.mGLView = new Cocos2dxGLSurfaceView(activity, null) {
			@Override public void onPause() { calls.append("pause "); }
			@Override public void onResume() { calls.append("resume"); }
		};
		controller.pause().resume();
		assertEquals("pause resume", calls.toString());

		// Destroying the activity is expected to stop AutoDownloadService, and the next
		// stopped-service intent names it.
		controller.pause().stop().destroy();
		Intent stopped = shadowOf(activity.getApplication()).getNextStoppedService();
		assertEquals(AutoDownloadService.class.getName(), stopped.getComponent().getClassName());
	}

	@Test
	public void offerWallShowsCachedScoreThenDianJinBalance() {
		GameActivity.OnNativeEvent("OpenOfferWall");
		// Runs only the task that the event posted and leaves the balance query queued, so the
		// label still shows the cached score of 0.
		shadowOf(Looper.getMainLooper()).runOneTask();
		Dialog wall = ShadowDialog.getLatestDialog();
		assertTrue(wall.isShowing());
		assertEquals("0.0分", label(wall));
		// Draining the queue delivers the balance of 120, which replaces the label.
		idle();
		assertEquals("120.0分", label(wall));
	}

	@Test
	public void nativeEventsHideAndShowAdsAndIgnoreOthers() {
		GameActivity.OnNativeEvent("HideAds");
		idle();
		assertEquals(View.INVISIBLE, activity.adMogoLayoutCode.getVisibility());
		// Event names are matched case-sensitively, so the lowercase variant is ignored and the
		// bar stays hidden.
		GameActivity.OnNativeEvent("hideads");
		idle();
		assertEquals(View.INVISIBLE, activity.adMogoLayoutCode.getVisibility());
		GameActivity.OnNativeEvent("ShowAds");
		idle();
		assertEquals(View.VISIBLE, activity.adMogoLayoutCode.getVisibility());
	}

	@Test
	public void getPointOpensDianJinOfferWall() {
		openOfferWall().findViewById(R.id.GetPointBtn).performClick();
		assertTrue(logged("dianjin", "showOfferWall SENSOR"));
	}

	@Test
	public void exchangeHandsOnPointLevelThenRefreshesOrToastsRefusal() {
		Dialog wall = openOfferWall();
		// The cached score is still 120 from opening the wall; the new balance of 100 matters only
		// to the consume request.
		DianJinPlatform.setBalance(100);
		wall.findViewById(R.id.ExchangePointBtn).performClick();
		// The click answers at once: it shows the success toast and deducts 50 from the cached
		// score, 120 − 50 = 70, before any reply arrives.
		assertEquals("兑换50积分成功，请返回游戏后查看！", ShadowToast.getTextOfLatestToast());
		assertEquals("70.0分", label(wall));
		// Idling delivers the consume id, and the label then follows the remaining balance of 100
		// − 50 = 50.
		idle();
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("消费成功消费动作号为:"));
		assertEquals("50.0分", label(wall));

		// The cached score is now 50, which still passes the 50-point check, so the request goes
		// out; because 50 > 10, the answer is code 6002, which is shown as the shortfall toast.
		DianJinPlatform.setBalance(10);
		wall.findViewById(R.id.ExchangePointBtn).performClick();
		idle();
		assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void exchangeRefusedUnderPointLevelAndForAppDriver() {
		Dialog wall = openOfferWall();
		// Just under the 50-point threshold, the click is refused locally and the score stays
		// untouched.
		activity.m_DianJinScore = 49.9f;
		wall.findViewById(R.id.ExchangePointBtn).performClick();
		assertEquals("50分以上才能兑换游戏币。", ShadowToast.getTextOfLatestToast());
		assertEquals("49.9分", label(wall));

		activity.m_DianJinScore = 120;
		// The Appdriver type is refused with the same toast even at 120 points; the second toast
		// and the unchanged score show that nothing was deducted.
		activity.ExchangeScore(GameActivity.EOfferWallType.OfferWallType_Appdriver);
		assertEquals(2, ShadowToast.shownToastCount());
		assertEquals("50分以上才能兑换游戏币。", ShadowToast.getTextOfLatestToast());
		assertEquals(120, activity.m_DianJinScore, 0);
	}

	@Test
	public void nativeAlertShowsTitleMessageAndOk() {
		// Idling lets the work posted by the activity build the alert.
		GameActivity.OnNativeAlert("Title", "Message");
		idle();
		AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Title", shadowOf(alert).getTitle().toString());
		assertEquals("Message", shadowOf(alert).getMessage().toString());
		assertEquals("OK", alert.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
	}

	@Test
	public void nativeToastShowsMessage() {
		GameActivity.OnNativeToast("hello");
		idle();
		assertEquals("hello", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void nativeOpenUrlViewsThePage() {
		GameActivity.OnNativeOpenUrl("http://localhost/page");
		idle();
		Intent view = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals(Uri.parse("http://localhost/page"), view.getData());
	}

	@Test
	public void downloadedFileIsOpenedForInstall() {
		GameActivity.MessageDownloadedArg arg = new GameActivity.MessageDownloadedArg();
		arg.FileName = "game.apk";
		Message m = new Message();
		m.obj = arg;
		// Delivers a finished-download message straight to the activity's handler; the file name
		// is resolved against external storage.
		activity.handler.sendMessage(m);
		idle();
		Intent install = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, install.getAction());
		assertEquals(Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "game.apk")), install.getData());
		// The APK MIME type makes the view intent ask the system to install the package.
		assertEquals("application/vnd.android.package-archive", install.getType());
	}

	@Test
	public void deviceIdIsImeiElseWifiMac() {
		WifiInfo info = ShadowWifiInfo.newInstance();
		shadowOf((WifiManager) activity.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
		shadowOf(info).setMacAddress("aa:bb:cc:dd:ee:ff");
		// With no device id set, GetIMEI falls back to the Wi-Fi MAC, with the colons removed and
		// a MAC prefix added.
		assertEquals("MACaabbccddeeff", GameActivity.GetIMEI());
		shadowOf(info).setMacAddress(null);
		assertEquals("none", GameActivity.GetMacAddress());

		// Once the telephony service reports a device id, GetIMEI returns it instead of the MAC.
		shadowOf((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("356938035643809");
		assertEquals("356938035643809", GameActivity.GetIMEI());
	}

	@Test
	public void appDriverOfferWallIsPastItsDate() {
		assertTrue(activity.CanShowAppdriOfferWall());
	}

	@Test
	public void activityResultsGoToWeibo() {
		// The result goes to the Weibo handler, which logs the request code and the result code;
		// RESULT_OK is -1.
		activity.onActivityResult(32973, Activity.RESULT_OK, null);
		assertTrue(logged("weibo", "authorizeCallBack 32973 -1"));
	}

	@Test
	public void adBarCallbacksLog() {
		// Each callback is called directly, because the AdsMogoLayout used here never calls its
		// listener.
		activity.onClickAd("");
		activity.onFailedReceiveAd();
		activity.onReceiveAd(null, "");
		activity.onCloseMogoDialog();
		activity.onRealClickAd();
		activity.onCloseAd();
		assertTrue(logged("=onClickAd=", "Click the buttom ad."));
		assertTrue(logged("=onFailedReceiveAd=", "Failed to receive the buttom ad."));
		assertTrue(logged("=onReceiveAd=", "Receive the buttom ad."));
		assertTrue(logged("=onCloseMogoDialog=", "Close ad Dialog."));
		assertTrue(logged("AdsMogo", "-=onRealClickAd=-"));
		assertTrue(logged("=onCloseAd=", "Close ad."));
	}
}
