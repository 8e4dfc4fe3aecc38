/*
 * Static glue between Java and the game's native code: one shared context, a single progress
 * indicator built on that context, and native entry points for releasing the screen locker,
 * starting the game with sign-in info and reading payment fields.
 */
package com.braravel.utils;

import android.app.ProgressDialog;
import android.content.Context;

public class KylinHelper {
	/** The running game activity. */
	public static Context context;
	private static ProgressDialog indicator;

	public static void displayIndicator(boolean show, boolean lock) {
		if (indicator != null) {
			indicator.dismiss();
		}
		// Any earlier dialog is dismissed first, so at most one indicator exists; the dialog is
		// indeterminate, and lock makes it non-cancelable.
		indicator = show ? ProgressDialog.show(context, null, null, true, !lock) : null;
	}

	// Implemented by the game's native library.
	public static native void nativeUnLockScreenLocker();

	public static native void nativeStartGameWithDJInfo(String[] info);

	public static native String nativeGetInfoForPay(String key);
}
