/*
 * Test screen that pays an entered order number through either the Alipay or the WeChat app SDK. A
 * tap on either button sends a JSON body holding the order number and a channel to the presenter's
 * orderPay. The payment data then comes back through orderPaySuccess. For the Alipay channel,
 * payV2 runs on a worker thread and its result map is handed to mHandler, which toasts the outcome
 * on the main thread. Any other channel is parsed as WeChat payment data and sent through the
 * IWXAPI instance, which onCreate must register first.
 */
package com.galvinex.student.ui.mine;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.alipay.sdk.app.EnvUtils;
import com.alipay.sdk.app.PayTask;
import com.galvinex.base.ui.activity.BaseMVPActivity;
import com.galvinex.base.utils.ToastUtil;
import com.galvinex.student.R;
import com.galvinex.student.bean.PayTestBean;
import com.galvinex.student.bean.alipay.AuthResult;
import com.galvinex.student.bean.alipay.PayResult;
import com.galvinex.student.bean.weixinpay.WeixinPayInfo;
import com.galvinex.student.contract.PayTestContract;
import com.galvinex.student.databinding.ActivityPayTestBinding;
import com.galvinex.student.presenter.mine.PayTestPresenter;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.rong.imkit.utils.StatusBarUtil;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PayTestActivity extends BaseMVPActivity<ActivityPayTestBinding, PayTestPresenter> implements PayTestContract.PayTestView
        , View.OnClickListener {

    /**
     * Message codes that mHandler switches on to tell a pay result from an auth result.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;

    /**
     * Created and registered in onCreate, then used by orderPaySuccess to send the WeChat pay
     * request.
     */
    private IWXAPI api;

    @Override
    public void onClick(View v) {
        // The order number is trimmed, so input made only of spaces counts as empty and gets the
        // prompt toast instead of a request.
        String trim = viewBinding.etId.getText().toString().trim();
        switch (v.getId()) {
            case R.id.tv_alipay:
                if (TextUtils.isEmpty(trim)) {
                    ToastUtil.getInstance().showShort("输入订单号");
                } else {
                    doAliPay(trim);
                }
                break;
            case R.id.tv_weixin:
                if (TextUtils.isEmpty(trim)) {
                    ToastUtil.getInstance().showShort("输入订单号");
                } else {
                    doWeixinPay(trim);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Created during construction on the main thread, so the results posted by the pay thread are
     * handled and toasted there.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtil.getInstance().showShort("支付成功");
                    } else {
                        // Any status other than success is shown with the raw status code
                        // appended.
                        ToastUtil.getInstance().showShort("支付失败" + resultStatus);
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                    } else {
                        // 其他状态值则为授权失败
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        // Points the Alipay SDK at its sandbox environment before any PayTask is created.
        EnvUtils.setEnv(EnvUtils.EnvEnum.SANDBOX);
        // 通过wxappid得到context生成IWXAPI的实例
        api = WXAPIFactory.createWXAPI(this, null);
        // 将应用的appId注册到微信
        api.registerApp("YOUR_WX_APP_ID");
    }

    @Override
    protected void initView() {
        initMidTitleToolBar(viewBinding.toolbarInclude.toolbar, "测试支付");
        viewBinding.tvWeixin.setOnClickListener(this);
        viewBinding.tvAlipay.setOnClickListener(this);
    }

    @Override
    protected ActivityPayTestBinding getLayoutView() {
        return ActivityPayTestBinding.inflate(getLayoutInflater());
    }

    @Override
    protected PayTestPresenter createPresenter() {
        return new PayTestPresenter();
    }

    /**
     * Sends {"orderNo": orderNo, "payChannel": "ali_app"}. orderPaySuccess takes its Alipay branch
     * only when the returned payChannel equals "ali_app".
     */
    public void doAliPay(String orderNo) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("orderNo", orderNo);
            jsonObject.putOpt("payChannel", "ali_app");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        presenter.orderPay(jsonObject.toString());


    }

    /**
     * Same request body as doAliPay but with channel "wx_app", which falls into the non-Alipay
     * branch of orderPaySuccess.
     */
    public void doWeixinPay(String orderNo) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("orderNo", orderNo);
            jsonObject.putOpt("payChannel", "wx_app");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        presenter.orderPay(jsonObject.toString());


    }

    @Override
    public void orderPaySuccess(PayTestBean data) {
        // Assigned exactly once, so the worker-thread Runnable below can capture it.
        String orderInfo;
        if (data != null) {
            // Every channel other than "ali_app" is treated as WeChat. A null payChannel throws
            // NullPointerException here.
            if (data.payChannel.equals("ali_app")) {
                orderInfo = data.pay_info;
                Runnable payRunnable = new Runnable() {

                    @Override
                    public void run() {
                        // payV2 is called synchronously off the main thread. Its second argument
                        // asks the SDK to show its loading view.
                        PayTask alipay = new PayTask(PayTestActivity.this);
                        Map<String, String> result = alipay.payV2(orderInfo, true);
                        Log.i("msp", result.toString());

                        Message msg = new Message();
                        msg.what = SDK_PAY_FLAG;
                        msg.obj = result;
                        mHandler.sendMessage(msg);
                    }
                };

                Thread payThread = new Thread(payRunnable);
                payThread.start();
            }
            else {
                //微信支付
                WeixinPayInfo weixinPayInfo = new Gson().fromJson(data.pay_info, WeixinPayInfo.class);
                PayReq payReq = new PayReq();
                payReq.appId = weixinPayInfo.getAppid();
                payReq.partnerId = weixinPayInfo.getPartnerid();
                payReq.prepayId = weixinPayInfo.getPrepayid();
                payReq.nonceStr = weixinPayInfo.getNoncestr();
                payReq.timeStamp = weixinPayInfo.getTimestamp();
                payReq.packageValue = weixinPayInfo.getPackageValue();
                payReq.sign = weixinPayInfo.getSign();
                // Only dispatches the request to the WeChat app. This method does not handle the
                // payment outcome.
                api.sendReq(payReq);
            }
        }


    }
}
