/*
 * Robolectric tests that drive the KylinAdapter singleton against the Duoku, ShareSDK and
 * native-library stubs, checking what it logs, hands to the native side and launches. Native calls
 * land in ShadowKylinHelper's static fields, which are cleared before each test, and the indicator
 * dialog is dismissed after each test.
 */
package com.braravel.utils;

import static org.junit.Assert.*;
import static org.robolectric.Robolectric.setupActivity;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;

import java.util.Map;

import com.braravel.nixi.DK.NixiActivity;
import com.braravel.nixi.DK.wxapi.WXEntryActivity;
import com.duoku.platform.DkPlatform;
import com.duoku.platform.entry.DkBaseUserInfo;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class KylinAdapterTest {
	private final KylinAdapter adapter = KylinAdapter.getInstance();

	@Before
	public void reset() {
		ShadowKylinHelper.djInfo = null;
		ShadowKylinHelper.unlocks = 0;
	}

	@After
	public void hideIndicator() {
		KylinHelper.displayIndicator(false, false);
	}

	private DkBaseUserInfo user() {
		// Null once the stub's login has been wiped.
		return DkPlatform.getInstance().dkGetMyBaseInfo(KylinHelper.context);
	}

	private String log(int i) {
		// Index 0 is the init line written when NixiActivity starts, so a later pay line is at
		// index 1.
		return ShadowLog.getLogsForTag("DkPlatform").get(i).msg;
	}

	@Test
	public void startInitialisesSdkFromConfig() {
		setupActivity(NixiActivity.class);
		// The stub logs the category, app id, key and secret in that order.
		assertEquals("init ONLINE_Game " + DkSdkConfig.appId_DkDemo + " " + DkSdkConfig.appKey_DkDemo + " "
				+ DkSdkConfig.appSecret_DkDemo, log(0));
	}

	@Test
	public void loginHandsGameUidThenSession() {
		NixiActivity game = setupActivity(NixiActivity.class);
		adapter.login(game);
		assertTrue(ShadowProgressDialog.getLatestDialog().isShowing());
		// The game gets the uid first and the session id second.
		assertArrayEquals(new String[] { user().getUid(), user().getSessionId() }, ShadowKylinHelper.djInfo);
		String first = user().getUid();
		Thread.currentThread().interrupt();
		adapter.login(game);
		// The stub numbers each guest from a shared counter, so a second login yields a different
		// uid.
		assertNotEquals(first, ShadowKylinHelper.djInfo[0]);
	}

	@Test
	public void loginWithoutStartReleasesLocker() {
		// No NixiActivity runs here, so the stub was not initialised with this activity's
		// application and dkLogin reports 1001; the game must not start, and the locker must be
		// released once.
		KylinHelper.context = setupActivity(Activity.class);
		adapter.login(KylinHelper.context);
		assertNull(ShadowKylinHelper.djInfo);
		assertEquals(1, ShadowKylinHelper.unlocks);
	}

	@Test
	public void logoutAndExitWipeLogin() {
		NixiActivity game = setupActivity(NixiActivity.class);
		adapter.login(game);
		adapter.logout(game);
		assertNull(user());
		adapter.login(game);
		// Exiting reports false and must also wipe the login.
		assertFalse(adapter.popExitGameMenu());
		assertNull(user());
	}

	@Test
	public void signOutInUserCenterRelaunchesGame() {
		NixiActivity game = setupActivity(NixiActivity.class);
		adapter.login(game);
		// With a user signed in, the stub's account centre fires the logout listener, which is
		// expected to relaunch the game, wipe the login and kill the process.
		adapter.userCenter();
		Intent relaunch = shadowOf(game).getNextStartedActivity();
		assertEquals(NixiActivity.class.getName(), relaunch.getComponent().getClassName());
		// Masking checks only the CLEAR_TOP bit and ignores any other flags.
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, relaunch.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
		assertNull(user());
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
	}

	@Test
	public void rechargeOpensChargeCenterWithGameInfo() {
		setupActivity(NixiActivity.class);
		// These fields build the cp string worldID|accountID|guid|orderId, here 7|42|g1|o5.
		ShadowKylinHelper.payInfo.putAll(Map.of("worldID", "7", "accountID", "42", "guid", "g1"));
		KylinHandler.OrderIdMessage order = new KylinHandler.OrderIdMessage();
		order.orderId = "o5";
		order.quantity = 6;
		adapter.sendRecharge(Message.obtain(null, 0, order));
		// Fields are amount, ratio, coin name, order id and cp: quantity 6 becomes the amount, and
		// the ratio is 1.
		assertEquals("pay 6 1 金币 o5 7|42|g1|o5", log(1));
		// The stub charge centre closes unpaid, and the adapter must then release the locker once.
		assertEquals(1, ShadowKylinHelper.unlocks);
	}

	@Test
	public void wechatCallbackCloses() {
		// setupActivity drives the activity through creation, and it must already be finishing by
		// then.
		assertTrue(setupActivity(WXEntryActivity.class).isFinishing());
	}
}
