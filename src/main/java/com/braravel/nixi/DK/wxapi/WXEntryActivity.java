/*
 * Receives WeChat callbacks, with all handling inherited from WechatHandlerActivity.
 */
package com.braravel.nixi.DK.wxapi;

import cn.sharesdk.wechat.utils.WechatHandlerActivity;

public class WXEntryActivity extends WechatHandlerActivity {
}
