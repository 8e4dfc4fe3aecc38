package com.braravel.utils;

import java.util.HashMap;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Stand-in for the game's native library (the engine): a Robolectric shadow of KylinHelper's native methods. */
@Implements(KylinHelper.class)
public class ShadowKylinHelper {
	public static String[] djInfo;
	public static int unlocks;
	/** The game's state: worldID, accountID, guid. */
	public static final Map<String, String> payInfo = new HashMap<>();

	@Implementation
	protected static void nativeUnLockScreenLocker() {
		unlocks++;
	}

	@Implementation
	protected static void nativeStartGameWithDJInfo(String[] info) {
		djInfo = info;
	}

	@Implementation
	protected static String nativeGetInfoForPay(String key) {
		return payInfo.get(key);
	}
}
