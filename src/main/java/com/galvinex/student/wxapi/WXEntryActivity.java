/*
 * Empty subclass that takes all of its behaviour from the Umeng WXCallbackActivity base class.
 */
package com.galvinex.student.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
