package com.duoku.platform;

import java.util.UUID;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.duoku.platform.entry.DkBaseUserInfo;

/** Stand-in for the Duoku SDK, a sign-in and billing service: it signs in guests and takes no payment. */
public class DkPlatform {
	private static final String TAG = "DkPlatform";
	private static DkPlatform instance;
	private static int guests;
	private Context app;
	private DkBaseUserInfo user;
	private DkProCallbackListener.OnUserLogoutLister logoutListener;

	public static DkPlatform getInstance() {
		if (instance == null) {
			instance = new DkPlatform();
		}
		return instance;
	}

	public void init(Context context, DkPlatformSettings settings) {
		app = context.getApplicationContext();
		Log.i(TAG, "init " + settings.category + " " + settings.appid + " " + settings.appkey + " " + settings.secret);
	}

	/**
	 * The orientation is ignored here; the Duoku SDK applies it to its own screens.
	 */
	public void dkSetScreenOrientation(int orientation) {
	}

	public void dkSetOnUserLogoutListener(DkProCallbackListener.OnUserLogoutLister listener) {
		logoutListener = listener;
	}

	public void dkLogin(Activity activity, DkProCallbackListener.OnLoginProcessListener listener) {
		if (app != activity.getApplicationContext()) {
			listener.onLoginProcess(1001); // not initialised in this application
			return;
		}
		// Signs a new numbered guest in at once, where the Duoku SDK shows its own sign-in screen.
		user = new DkBaseUserInfo(String.valueOf(++guests), UUID.randomUUID().toString());
		listener.onLoginProcess(1021);
	}

	public DkBaseUserInfo dkGetMyBaseInfo(Context context) {
		return user;
	}

	public void dkWipeUserLoginInfo() {
		user = null;
	}

	/** The account centre: a signed-in user signs out. */
	public void dkAccountManager(Activity activity) {
		if (user != null && logoutListener != null) {
			logoutListener.onUserLogout();
		}
	}

	/** The charge centre: it closes unpaid. */
	public void dkUniPayForCoin(Activity activity, int ratio, String coinName, String orderId, int amount, String cp,
			DkProCallbackListener.OnExitChargeCenterListener listener) {
		Log.i(TAG, "pay " + amount + " " + ratio + " " + coinName + " " + orderId + " " + cp);
		listener.doOrderCheck(false, orderId);
	}
}
