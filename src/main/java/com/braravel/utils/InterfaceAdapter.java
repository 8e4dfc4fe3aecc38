/*
 * Contract for a platform SDK adapter, covering activity lifecycle, account sign-in and sign-out,
 * exiting the game and recharge requests carried in a Message.
 */
package com.braravel.utils;

import android.content.Context;
import android.os.Message;

public interface InterfaceAdapter {
	void onDestroy();

	void userCenter();

	void login(Context context);

	void logout(Context context);

	void onResume();

	void onPause();

	boolean popExitGameMenu();

	void finish();

	void sendRecharge(Message msg);

	void preInitSDK();
}
