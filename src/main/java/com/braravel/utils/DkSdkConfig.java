/*
 * Holds the debug flag and the app id, key and secret that KylinAdapter reads when initializing
 * DkPlatform.
 */
package com.braravel.utils;

public class DkSdkConfig {
	public static final boolean DEBUG = false;
	public static final String appId_DkDemo = "YOUR_APP_ID";
	public static final String appKey_DkDemo = "YOUR_APP_KEY";
	public static final String appSecret_DkDemo = "YOUR_APP_SECRET";
}
