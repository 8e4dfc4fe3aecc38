/*
 * Bridges the game's InterfaceAdapter calls to the DkPlatform SDK, using the shared
 * KylinHelper.context as the context or Activity for every SDK call. preInitSDK sets up the SDK:
 * it loads the DkSdkConfig credentials, fixes landscape orientation and registers a logout
 * listener that relaunches the app. Login, account center, logout and recharge are then forwarded
 * to the SDK. Results go back to native code through KylinHelper's native methods.
 */
package com.braravel.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.util.Log;

import com.duoku.platform.DkPlatform;
import com.duoku.platform.DkPlatformSettings;
import com.duoku.platform.DkProCallbackListener;
import com.duoku.platform.entry.DkBaseUserInfo;

public class KylinAdapter implements InterfaceAdapter {
	/**
	 * Single adapter instance, created on the first getInstance call and never reset.
	 */
	private static KylinAdapter instance = null;

	private KylinAdapter() {
	}

	public static KylinAdapter getInstance() {
		if (instance == null) {
			instance = new KylinAdapter();
		}
		return instance;
	}

	@Override
	public void onDestroy() {
	}

	public void detroy() {
	}

	@Override
	public void userCenter() {
		// The cast requires KylinHelper.context to be an Activity here, otherwise a
		// ClassCastException is thrown.
		DkPlatform.getInstance().dkAccountManager((Activity) KylinHelper.context);
	}

	@Override
	public void login(Context context) {
		// Shows the indicator, then waits 500 ms before the SDK login screen opens.
		KylinHelper.displayIndicator(true, true);
		try {
			Thread.sleep(500);
		} catch (Exception e) {
			return;
		} finally {
			// Because this is in finally, dkSdkLogin still runs when the sleep is interrupted and
			// the catch returns.
			dkSdkLogin();
		}
	}

	@Override
	public void logout(Context context) {
		dkSdkLogout();
	}

	@Override
	public void onResume() {

	}

	@Override
	public void onPause() {

	}

	@Override
	public boolean popExitGameMenu() {
		dkSdkLogout();
		dkSdkExit();
		// Wipes the stored login and always returns false, since dkSdkExit is empty.
		return false;
	}

	@Override
	public void finish() {
		
	}

	@Override
	public void sendRecharge(Message msg) {
		// msg.obj must be an OrderIdMessage, otherwise the cast throws.
		KylinHandler.OrderIdMessage order = (KylinHandler.OrderIdMessage) msg.obj;
		dkSdkPay(order);
	}

	@Override
	public void preInitSDK() {
		dkSdkInit();
	}
	
	/**
	 * Shared by every pay call; when the charge center closes it unlocks the native screen locker,
	 * ignoring needcheck and orderid.
	 */
	private DkProCallbackListener.OnExitChargeCenterListener mOnExitChargeCenterListener = new DkProCallbackListener.OnExitChargeCenterListener() {

		@Override
		public void doOrderCheck(boolean needcheck, String orderid) {
			KylinHelper.nativeUnLockScreenLocker();
		}
	};

	/*--------------------------------------- 多酷SDK相关 ---------------------------------------*/

	private void dkSdkInit() {
		// 方法实现说明：DkPlatformSettings类加载游戏的配置信息，初始化。
		DkPlatformSettings appInfo = new DkPlatformSettings();
		appInfo.setGameCategory(DkPlatformSettings.GameCategory.ONLINE_Game);
		appInfo.setmAppid(DkSdkConfig.appId_DkDemo);
		appInfo.setmAppkey(DkSdkConfig.appKey_DkDemo);
		appInfo.setmApp_secret(DkSdkConfig.appSecret_DkDemo);
		DkPlatform.getInstance().init(KylinHelper.context, appInfo);
		
		// 以下为设置游戏横竖屏
		// DkPlatformSettings.SCREEN_ORIENTATION_LANDSCAPE 横屏
		// DkPlatformSettings.SCREEN_ORIENTATION_VERTICAL 竖屏
		int orient = DkPlatformSettings.SCREEN_ORIENTATION_LANDSCAPE;
		DkPlatform.getInstance().dkSetScreenOrientation(orient);

		// 设置登出监听器，如果用户注销，则会调用该回调接口返回
		DkPlatform.getInstance().dkSetOnUserLogoutListener(
				new DkProCallbackListener.OnUserLogoutLister() {
					public void onUserLogout() {
						// 重新启动游戏的activity
						Intent i = KylinHelper.context.getPackageManager()
								.getLaunchIntentForPackage(KylinHelper.context.getPackageName());
						// CLEAR_TOP removes activities above the launch activity, so the relaunch
						// starts from it.
						i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						KylinHelper.context.startActivity(i);
						DkPlatform.getInstance().dkWipeUserLoginInfo();
						// The relaunch intent is sent and login info is wiped before this process
						// is killed, so the new launch has no stored session.
						android.os.Process.killProcess(android.os.Process.myPid());
					}
				});
	}

	private void dkSdkLogin() {
		// 方法实现说明：多酷登录接口，调用登录界面
		DkPlatform.getInstance().dkLogin((Activity) KylinHelper.context,new DkProCallbackListener.OnLoginProcessListener() {

			@Override
			public void onLoginProcess(int code) {
				switch (code) {
				// 当code = 1021 时,登录成功,否则为登录失败
				case 1021:
					// 获取用户的基本信息，需要在用户登录之后才能调用，获取的uid和sessionID进行游戏客户端的登录流程
					DkBaseUserInfo info = DkPlatform.getInstance()
							.dkGetMyBaseInfo(KylinHelper.context);
					Log.d("test", "UID == " + info.getUid());
					
					// Native code receives a two-element array with uid at index 0 and sessionId
					// at index 1.
					KylinHelper.nativeStartGameWithDJInfo(new String[] { info.getUid(), info.getSessionId() });
					break;
				default:
					// Any other code unlocks the native screen locker instead of starting the
					// game.
					KylinHelper.nativeUnLockScreenLocker();
					break;
				}
			}
		});
	}

	private void dkSdkExit() {
	}

	private void dkSdkLogout() {
		// 方法实现说明：多酷注销。 -- 游戏在进行注销操作时，需要调用SDK的注销方法清除用户的登录信息
		DkPlatform.getInstance().dkWipeUserLoginInfo();
	}

	private void dkSdkPay(KylinHandler.OrderIdMessage order) {
		// 方法实现说明：多酷用户充值调用接口
		// With ratio 1, a quantity of 6 yuan buys 6 金币.
		int exchangeRatio = 1; // 1元到虚拟币的兑换比例

		// 计费点的参数，内容可自定义，SDK在接口中回抛出
		String cp = KylinHelper.nativeGetInfoForPay("worldID") + "|"
				+ KylinHelper.nativeGetInfoForPay("accountID") + "|"
				+ KylinHelper.nativeGetInfoForPay("guid") + "|"
				+ order.orderId;
		
		// The cp string is worldID|accountID|guid|orderId, for example 3|1001|g7|42. It is sent
		// with the order id and quantity, and mOnExitChargeCenterListener runs when the charge
		// center closes.
		DkPlatform.getInstance().dkUniPayForCoin((Activity) KylinHelper.context,
				exchangeRatio, "金币", order.orderId, order.quantity, cp, mOnExitChargeCenterListener);
	}
}
