/*
 * Shows an order's amount and settles it from account balance, WeChat Pay or Alipay. setEvent
 * reads the order from the launching intent, initData loads the balance, and clicks record the
 * chosen method in type before order_pay posts the order. The server reply is handled by type: a
 * balance payment ends at once, a WeChat reply feeds WxPay, and an Alipay reply feeds AliPay,
 * whose background result reaches switchPayResult through mHandler. Success finishes both this
 * screen and OrderActivity.activity.
 */
package com.prirevex.wash.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alipay.sdk.app.PayTask;
import com.prirevex.wash.App;
import com.prirevex.wash.R;
import com.prirevex.wash.activity.base.BaseActivity;
import com.prirevex.wash.databinding.ActivityPayBinding;
import com.prirevex.wash.model.AlippBean;
import com.prirevex.wash.model.MyBean;
import com.prirevex.wash.model.WxBean;
import com.prirevex.wash.network.HttpRequest;
import com.prirevex.wash.network.exception.ApiException;
import com.prirevex.wash.network.observe.HttpRxObservable;
import com.prirevex.wash.network.observe.HttpRxObserver;
import com.prirevex.wash.util.Contact;
import com.prirevex.wash.util.OrderInfoUtil2_0;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import es.dmoral.toasty.Toasty;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public class PayActivity extends BaseActivity {


    /**
     * Static handle to the live instance, set in setEvent and cleared in onDestroy, so other
     * classes can reach or finish this screen.
     */
    public static Activity activity;
    ActivityPayBinding binding;
    /**
     * Order fields copied from the launch bundle and sent unchanged with the payment request;
     * money is also the displayed price.
     */
    String order_id, money, order_no, body;
    /**
     * Selected payment method sent as pay_type: "SELF" for balance, "WECHAT" or "ALIPAY"; the same
     * field later decides how the server reply is parsed.
     */
    String type = "SELF";

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pay, null);
    }

    @Override
    protected void setEvent() {
        activity = this;
        // Expects the launching intent to carry a Bundle under the key "bundle"; the four string
        // reads below depend on it being present.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        order_id = bundle.getString("order_id");
        money = bundle.getString("money");
        order_no = bundle.getString("order_no");
        body = bundle.getString("body");
        binding.priceTv.setText(money);
        // Only the exact string "0.0" locks the choice to balance, disabling both third-party
        // rows; values such as "0" or "0.00" leave all three methods open.
        if (money.equals("0.0")) {
            type = "SELF";
            binding.aliCheck.setChecked(false);
            binding.wxCheck.setChecked(false);
            binding.yueCheck.setChecked(true);
            binding.wxPay.setEnabled(false);
            binding.aliPay.setEnabled(false);
        }
    }

    @Override
    protected void initData() {
        // Loads the account balance once when the screen opens.
        my();
    }

    @Override
    public void onClick(View v) {
        // Each method row sets type and checks only its own box, keeping the three check boxes
        // mutually exclusive; the btn case submits with whatever type is current.
        switch (v.getId()) {
            case R.id.back_rl:
                finish();
                break;
            case R.id.wx_pay:
                type = "WECHAT";
                binding.aliCheck.setChecked(false);
                binding.yueCheck.setChecked(false);
                binding.wxCheck.setChecked(true);
                break;
            case R.id.ali_pay:
                type = "ALIPAY";
                binding.aliCheck.setChecked(true);
                binding.wxCheck.setChecked(false);
                binding.yueCheck.setChecked(false);
                break;
            case R.id.yue_pay:
                type = "SELF";
                binding.aliCheck.setChecked(false);
                binding.wxCheck.setChecked(false);
                binding.yueCheck.setChecked(true);
                break;
            case R.id.btn:
                order_pay();
                break;
        }
    }

    /**
     * Opens the WeChat client to pay a prepaid order; the partner id, prepay id, nonce, timestamp
     * and signature all come from the server reply, and only the app id is local.
     */
    public void WxPay(String mch_id, String prepay_id, String nonce_str, String timestamp, String sign) {
        Log.e("timeStamp",timestamp);
        IWXAPI msgApi = WXAPIFactory.createWXAPI(ctx, null);
        // Registers the same app id that the request names in appId before the request is sent.
        msgApi.registerApp(Contact.WE_CHAT_APP_ID);
        PayReq request = new PayReq();
        request.appId = Contact.WE_CHAT_APP_ID;
        request.partnerId = mch_id;
        request.prepayId = prepay_id;
        request.nonceStr = nonce_str;
        request.timeStamp = timestamp;
        // Fixed package value used with the server-computed signature for every WeChat pay
        // request.
        request.packageValue = "Sign=WXPay";
        request.sign = sign;
        msgApi.sendReq(request);
    }

    /**
     * Fetches the member record with the stored user id and token and shows its price field as the
     * balance text.
     */
    public void my() {
        Map<String, Object> request = HttpRequest.getRequest();
        request.put("user_id", App.MEMBERID);
        request.put("token", App.TOKEN);

        HttpRxObserver observer = new HttpRxObserver("updateMember") {

            @Override
            protected void onStart(Disposable d) {
                // Tracked in compositeDisposable alongside the order request's subscription.
                compositeDisposable.add(d);
            }

            @Override
            protected void onSuccess(Object value) {
                Log.e("response", value.toString());
                // The reply object is turned back into text with toString and re-parsed, so its
                // string form must be JSON that fits MyBean.
                MyBean myBean = new Gson().fromJson(value.toString(), MyBean.class);
                binding.yue.setText("账户余额：" + myBean.getPrice() + "元");

            }

            @Override
            protected void onError(ApiException e) {

            }
        };

        HttpRxObservable.getObservable(dataManager.my(request)).subscribe(observer);
    }

    /**
     * Posts the order together with the chosen pay_type; the shape of the reply depends on that
     * method.
     */
    private void order_pay() {
        Map<String, Object> request = HttpRequest.getRequest();
        request.put("user_id", App.MEMBERID);
        request.put("token", App.TOKEN);
        request.put("order_id", order_id);
        request.put("money", money);
        request.put("order_no", order_no);
        request.put("body", body);
        request.put("pay_type", type);
        HttpRxObserver observer = new HttpRxObserver("updateMember") {

            @Override
            protected void onStart(Disposable d) {
                // The progress dialog shown here is dismissed in both onError and onSuccess.
                dialog.show();
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.normal(ctx, e.getMsg()).show();
                dialog.dismiss();
            }

            @Override
            protected void onSuccess(Object value) {
                dialog.dismiss();
                Log.e("response", value.toString());
                Log.e("response2", String.valueOf(value));
                Log.e("response3", value + "");
                // Branches on the type field as it is when the reply arrives, so it must still
                // match the pay_type that was sent.
                if (type.equals("ALIPAY")) {
                    AlippBean alippBean = new Gson().fromJson(value.toString(), AlippBean.class);
                    AliPay(alippBean.getRes());
                    Log.e("---",alippBean.getRes());
                } else if (type.equals("WECHAT")) {
                    WxBean wxBean = new Gson().fromJson(value.toString(), WxBean.class);
                    // Maps the reply onto WxPay's parameters: partnerid becomes mch_id, while
                    // prepayid, noncestr, timestamp and sign pass through in that order.
                    WxPay(wxBean.getPartnerid(), wxBean.getPrepayid(), wxBean.getNoncestr(), wxBean.getTimestamp(), wxBean.getSign());
                } else {
                    Toasty.normal(ctx, "支付成功").show();
                    // A balance payment is complete once the server accepts it, so the order
                    // screen and this one are both closed here.
                    OrderActivity.activity.finish();
                     finish();
                }

            }

        };

        HttpRxObservable.getObservable(dataManager.order_pay(request)).subscribe(observer);
    }

    /**
     * PayTask.pay blocks while the Alipay flow runs, so it is called on a new thread and its
     * result string is handed back to the main thread through mHandler.
     */
    public void AliPay(final String orderInfo) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(PayActivity.this);
                String result = alipay.pay(orderInfo, true);

                Message msg = new Message();
                // Tags the message with the constant 1; handleMessage does not check what, so
                // every message is treated as a pay result.
                msg.what = MExeutorService;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            // Strips braces and key names from the result, e.g.
            // "resultStatus={9000};memo={};result={...}" becomes "9000;;...", so splitting on ";"
            // leaves the status code first.
            String msgLog = (String) msg.obj;
            msgLog = msgLog.replace("{", "");
            msgLog = msgLog.replace("}", "");
            msgLog = msgLog.replace("resultStatus=", "");
            msgLog = msgLog.replace("memo=", "");
            msgLog = msgLog.replace("result=", "");
            String[] args = msgLog.split(";");
            // From payV2 the object is already a bare status such as "6001"; with no ";" the split
            // returns it unchanged as args[0].
            switchPayResult(args[0]);
        }
    };

    private final static int MExeutorService = 1;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static handle so it no longer refers to a destroyed activity.
        activity = null;
    }

    /**
     * Maps an Alipay status code to a toast; only "9000" closes this screen and the order screen,
     * and any unlisted code falls to the default message.
     */
    private void switchPayResult(String code) {
        // Only read for "9000", where it is toasted after the switch; every other case shows its
        // own toast directly.
        String result = "支付结果未知，请联系客服";
        switch (code) {
            case "9000":
                result = "支付成功";
                OrderActivity.activity.finish();
                finish();
                break;
            case "8000":
                result = "支付结果未知，请联系客服";
                Toasty.normal(this, "支付结果未知，请联系客服").show();
                break;
            case "4000":
                result = "订单支付失败";
                Toasty.normal(this, "订单支付失败").show();
                break;
            case "5000":
                result = "重复请求";
                Toasty.normal(this, "重复请求").show();
                break;
            case "6001":
                result = "已取消支付";
                Toasty.normal(this, "已取消支付").show();
                break;
            case "6002":
                result = "网络连接出错";
                Toasty.normal(this, "网络连接出错").show();
                break;
            case "6004":
                result = "支付结果未知，请联系客服";
                Toasty.normal(this, "支付结果未知，请联系客服").show();
                break;
            default:
                result = "支付失败，请联系客服";
                Toasty.normal(this, "支付失败，请联系客服").show();
        }
        // Success is announced here rather than inside its case, after both screens have been
        // asked to finish.
        if (code.equals("9000")) {
            Toasty.normal(this, result).show();
        }

    }

    /**
     * 支付宝支付业务
     */
    public void payV2() {
        String APPID = "YOUR_ALIPAY_APP_ID";
        String RSA2_PRIVATE = "YOUR_RSA2_PRIVATE_KEY";

        // Returns before any payment starts if either the app id or the private key is empty.
        if (TextUtils.isEmpty(APPID) || (TextUtils.isEmpty(RSA2_PRIVATE))) {
            return;
        }

        // Builds the order parameter map and its query string, signs the same map with the RSA2
        // key, and appends the signature to form the order string.
        Map<String, String> params = OrderInfoUtil2_0.buildOrderParamMap(APPID, true);
        String orderParam = OrderInfoUtil2_0.buildOrderParam(params);

        String sign = OrderInfoUtil2_0.getSign(params, RSA2_PRIVATE, true);
        final String orderInfo = orderParam + "&" + sign;

        Log.i("orderInfo", orderInfo);

        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(PayActivity.this);
                // payV2 returns a map, and only its resultStatus entry is forwarded, so mHandler
                // receives the same kind of status code that AliPay's string yields after parsing.
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Log.i("msp", result.toString());

                Message msg = new Message();
                msg.what = MExeutorService;
                msg.obj = result.get("resultStatus");
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

}
