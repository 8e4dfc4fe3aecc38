package com.duoku.platform;

/** Stand-in for the Duoku SDK's callback interfaces (sign-in and billing service). */
public interface DkProCallbackListener {
	interface OnLoginProcessListener {
		void onLoginProcess(int code);
	}

	interface OnUserLogoutLister {
		void onUserLogout();
	}

	interface OnExitChargeCenterListener {
		void doOrderCheck(boolean needcheck, String orderid);
	}
}
