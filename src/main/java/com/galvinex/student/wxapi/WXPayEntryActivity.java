/*
 * Receives WeChat's callback after a payment. handleIntent routes the intent to onResp, and onResp
 * posts a pay result on the default EventBus and closes this screen. onNewIntent covers a callback
 * that arrives while this activity is still open.
 */
package com.galvinex.student.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.galvinex.base.bean.WxPayResult;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat returns here after a payment: the result (errCode 0 = paid) is posted as {@link WxPayResult}
 * to the page that started the payment.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        // An intent that is not a WeChat callback closes the screen at once instead of leaving it
        // open and empty.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so getIntent() returns the latest callback.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only pay responses are posted; any other response type just closes the screen.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            WxPayResult result = new WxPayResult();
            result.resultCode = resp.errCode;
            result.resultMsg = resp.errStr;
            EventBus.getDefault().post(result);
        }
        // Closes after every response, whether or not a result was posted.
        finish();
    }
}
