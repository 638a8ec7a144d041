/*
 * Stand-in for Umeng share's WXCallbackActivity (Umeng share is not served by the registries here):
 * the screen WeChat returns to after a share; it closes at once.
 */
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
