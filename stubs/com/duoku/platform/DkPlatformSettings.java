/*
 * Each setter only stores its argument in a package-private field.
 */
package com.duoku.platform;

/** Stand-in for the Duoku SDK's game settings. */
public class DkPlatformSettings {
	public enum GameCategory { ONLINE_Game }

	public static final int SCREEN_ORIENTATION_LANDSCAPE = 0;
	GameCategory category;
	String appid, appkey, secret;

	public void setGameCategory(GameCategory category) {
		this.category = category;
	}

	public void setmAppid(String appid) {
		this.appid = appid;
	}

	public void setmAppkey(String appkey) {
		this.appkey = appkey;
	}

	public void setmApp_secret(String secret) {
		this.secret = secret;
	}
}
