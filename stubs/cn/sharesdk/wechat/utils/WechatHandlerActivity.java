package cn.sharesdk.wechat.utils;

import android.app.Activity;
import android.os.Bundle;

/** Stand-in for ShareSDK's WeChat callback activity: it takes the callback and closes. */
public class WechatHandlerActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		finish();
	}
}
