/*
 * Drives a recharge screen: it loads per-tier bonus amounts and the member's phone and balance,
 * lets the user pick a preset amount or type one, submits the order to the server, then hands the
 * returned payload to the Alipay or WeChat SDK. The shared fields money, song and type carry the
 * chosen amount, its bonus and the payment channel from the click and text handlers to recharge().
 * recharge_set() fills price1..price6, which both the preset buttons and the typed-amount tiers
 * read, so a choice made before that response arrives reads null bonuses. Alipay results travel
 * from a worker thread through mHandler into showPayDialog().
 */
package com.prirevex.wash.activity;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alipay.sdk.app.PayTask;
import com.prirevex.wash.App;
import com.prirevex.wash.R;
import com.prirevex.wash.activity.base.BaseActivity;
import com.prirevex.wash.databinding.ActivityRechargeBinding;
import com.prirevex.wash.model.AlippBean;
import com.prirevex.wash.model.MyBean;
import com.prirevex.wash.model.RechargeBean;
import com.prirevex.wash.model.WxBean;
import com.prirevex.wash.network.HttpRequest;
import com.prirevex.wash.network.exception.ApiException;
import com.prirevex.wash.network.observe.HttpRxObservable;
import com.prirevex.wash.network.observe.HttpRxObserver;
import com.prirevex.wash.util.BigDecimalUtils;
import com.prirevex.wash.util.Contact;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import es.dmoral.toasty.Toasty;

import io.reactivex.disposables.Disposable;

import java.lang.reflect.Type;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class RechargeActivity extends BaseActivity {
    ActivityRechargeBinding binding;
    /**
     * Bonus amounts for the six tiers, taken from entries 1 to 6 of the recharge_set() response;
     * each stays null until that response supplies its entry.
     */
    String price1,price2,price3,price4,price5,price6;

    @Override
    protected void initView() {
        // Every other method reaches its views through this binding, so they rely on it being set
        // here.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_recharge, null);

    }

    @Override
    protected void setEvent() {
        // Recomputes amount and bonus on every edit of the typed field, which replaces any preset
        // selection.
        binding.edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clears the highlight of all six presets, because a typed amount takes over from
                // the preset choice.
                initBtn();
                String price = binding.edit.getText().toString();
                Log.e("price", price);

                money = price;
                binding.money.setText(money);
                // On empty text money becomes the empty string while song keeps whatever it held
                // before, because the method returns before the tier checks.
                if (price.isEmpty()) {
                    return;
                }

                // The checks nest, so each higher threshold is tested only if the one before it
                // passed, and the deepest passing one decides: if compare2 holds against 100, 200
                // and 300 but not 500, song ends as price3 and the hint shows price3.
                if (BigDecimalUtils.compare2(price, "100")) {
                    binding.song.setText("可额外赠送" + price1 + "元");
                    song = price1;
                    if (BigDecimalUtils.compare2(price, "200")) {
                        binding.song.setText("可额外赠送" + price2 + "元");
                        song = price2;
                        if (BigDecimalUtils.compare2(price, "300")) {
                            binding.song.setText("可额外赠送" + price3 + "元");
                            song = price3;
                            if (BigDecimalUtils.compare2(price, "500")) {
                                binding.song.setText("可额外赠送" + price4 + "元");
                                song = price4;
                                if (BigDecimalUtils.compare2(price, "1000")) {
                                    binding.song.setText("可额外赠送" + price5 + "元");
                                    song = price5;
                                    if (BigDecimalUtils.compare2(price, "2000")) {
                                        binding.song.setText("可额外赠送" + price6 + "元");
                                        song = price6;
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // Amounts that fail the first check get no bonus: the hint is blanked and song
                    // reset to "0".
                    binding.song.setText("");
                    song = "0";
                }
            }
        });
    }


    @Override
    protected void initData() {
        // Both requests are asynchronous and independent, so their responses may arrive in either
        // order.
        recharge_set();
        my();
    }

    /**
     * Fetches the member's account and shows phone and balance; onError does nothing, so on
     * failure those views keep their layout text.
     */
    public void my() {
        Map<String, Object> request = HttpRequest.getRequest();
        request.put("user_id", App.MEMBERID);
        request.put("token", App.TOKEN);
        HttpRxObserver<Object> httpRxObserver = new HttpRxObserver<Object>("updateMember") {
            @Override
            protected void onStart(Disposable disposable) {
                // Adds the subscription to compositeDisposable, the same container every request
                // in this class uses.
                compositeDisposable.add(disposable);
            }

            @Override
            protected void onSuccess(Object body) {
                Log.e("response", body.toString());
                // MyBean is parsed from the text of body.toString().
                MyBean myBean = new Gson().fromJson(body.toString(), MyBean.class);
                binding.name.setText("我的账户：" + myBean.getPhone());
                binding.price.setText(myBean.getPrice()+"");
            }

            @Override
            protected void onError(ApiException e) {

            }
        };
        HttpRxObservable.getObservable(dataManager.my(request)).subscribe(httpRxObserver);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_rl:
                finish();
                break;
            // Each preset case follows the same steps: reset all presets, highlight this one's
            // three labels and background, drop focus from the typed field, then set money to the
            // fixed amount and song to the matching tier bonus, which is null if recharge_set()
            // has not filled it yet.
            case R.id.money_100:
                initBtn();
                binding.price100.setTextColor(getResources().getColor(R.color.colorWhite));
                binding.price1100.setTextColor(getResources().getColor(R.color.colorWhite));
                binding.price2100.setTextColor(getResources().getColor(R.color.colorWhite));
                binding.money100.setBackgroundResource(R.color.colorAccent);
                // Only focus moves; the typed text stays in the field and is not re-evaluated, so
                // money comes from the preset.
                binding.edit.clearFocus();
                song = price1;
                money = "100";
                binding.money.setText(money);
                break;
            case R.id.money_200:
                initBtn();
                binding.price200.setTextColor(getResources().getColor(R.color.colorWhite));
                binding.price1200.setTextColor(getResources().getColor(R.color.colorWhite));
                binding.price2200.setTextColor(getResources().getColor(R.color.colorWhite));
                binding.money200.setBackgroundResource(R.color.colorAccent);
                binding.edit.clearFocus();
                song = price2;
                money = "200";
                binding.money.setText(money);
                break;
            case R.id.money_300:
                initBtn();
                binding.price300.setTextColor(getResources().getColor(R.color.colorWhite));
                binding.price1300.setTextColor(getResources().getColor(R.color.colorWhite));
                binding.price2300.setTextColor(getResources().getColor(R.color.colorWhite));
                binding.money300.setBackgroundResource(R.color.colorAccent);
                binding.edit.clearFocus();
                song = price3;
                money = "300";
                binding.money.setText(money);
                break;
            case R.id.money_500:
                initBtn();
                binding.price500.setTextColor(getResources().getColor(R.color.colorWhite));
                binding.price1500.setTextColor(getResources().getColor(R.color.colorWhite));
                binding.price2500.setTextColor(getResources().getColor(R.color.colorWhite));
                binding.money500.setBackgroundResource(R.color.colorAccent);
                binding.edit.clearFocus();
                song = price4;
                money = "500";

                binding.money.setText(money);
                break;
            case R.id.money_1000:
                initBtn();
                binding.price1000.setTextColor(getResources().getColor(R.color.colorWhite));
                binding.price11000.setTextColor(getResources().getColor(R.color.colorWhite));
                binding.price21000.setTextColor(getResources().getColor(R.color.colorWhite));
                binding.money1000.setBackgroundResource(R.color.colorAccent);
                binding.edit.clearFocus();
                song = price5;
                money = "1000";
                binding.money.setText(money);
                break;
            case R.id.money_2000:
                initBtn();
                binding.price2000.setTextColor(getResources().getColor(R.color.colorWhite));
                binding.price12000.setTextColor(getResources().getColor(R.color.colorWhite));
                binding.price22000.setTextColor(getResources().getColor(R.color.colorWhite));
                binding.money2000.setBackgroundResource(R.color.colorAccent);
                binding.edit.clearFocus();
                song = price6;
                money = "2000";
                binding.money.setText(money);
                break;
            // The two payment cases toggle the check boxes as a pair and set type to one of the
            // two names recharge() branches on.
            case R.id.ali_pay:
                binding.aliCheck.setChecked(true);
                binding.wxCheck.setChecked(false);
                type = "ALIPAY";
                break;
            case R.id.wx_pay:
                binding.aliCheck.setChecked(false);
                binding.wxCheck.setChecked(true);
                type = "WECHAT";
                break;
            // Submits with whatever money, song and type hold at this moment.
            case R.id.btn:
                recharge();
                break;
        }
    }


    /**
     * Returns all six preset buttons to white backgrounds and their eighteen labels to black; runs
     * before one preset is highlighted and on every text edit.
     */
    private void initBtn() {
        binding.money100.setBackgroundResource(R.color.colorWhite);
        binding.money200.setBackgroundResource(R.color.colorWhite);
        binding.money300.setBackgroundResource(R.color.colorWhite);
        binding.money500.setBackgroundResource(R.color.colorWhite);
        binding.money1000.setBackgroundResource(R.color.colorWhite);
        binding.money2000.setBackgroundResource(R.color.colorWhite);
        binding.price100.setTextColor(getResources().getColor(R.color.colorBlack));
        binding.price1100.setTextColor(getResources().getColor(R.color.colorBlack));
        binding.price2100.setTextColor(getResources().getColor(R.color.colorBlack));
        binding.price200.setTextColor(getResources().getColor(R.color.colorBlack));
        binding.price1200.setTextColor(getResources().getColor(R.color.colorBlack));
        binding.price2200.setTextColor(getResources().getColor(R.color.colorBlack));
        binding.price300.setTextColor(getResources().getColor(R.color.colorBlack));
        binding.price1300.setTextColor(getResources().getColor(R.color.colorBlack));
        binding.price2300.setTextColor(getResources().getColor(R.color.colorBlack));
        binding.price500.setTextColor(getResources().getColor(R.color.colorBlack));
        binding.price1500.setTextColor(getResources().getColor(R.color.colorBlack));
        binding.price2500.setTextColor(getResources().getColor(R.color.colorBlack));
        binding.price1000.setTextColor(getResources().getColor(R.color.colorBlack));
        binding.price11000.setTextColor(getResources().getColor(R.color.colorBlack));
        binding.price21000.setTextColor(getResources().getColor(R.color.colorBlack));
        binding.price2000.setTextColor(getResources().getColor(R.color.colorBlack));
        binding.price12000.setTextColor(getResources().getColor(R.color.colorBlack));
        binding.price22000.setTextColor(getResources().getColor(R.color.colorBlack));
    }

    /**
     * Loads the tier list and copies each bonus into price1..price6 and into the bonus label of
     * the matching preset.
     */
    private void recharge_set() {
        Map<String, Object> request = HttpRequest.getRequest();
        request.put("user_id", App.MEMBERID);
        request.put("token", App.TOKEN);
        HttpRxObserver<Object> httpRxObserver = new HttpRxObserver<Object>("updateMember") {
            @Override
            protected void onStart(Disposable disposable) {
                compositeDisposable.add(disposable);
            }

            @Override
            protected void onSuccess(Object body) {
                Log.e("respon", body.toString());
                List<RechargeBean> rechargeBeans;
                Type listType3 = new TypeToken<LinkedList<RechargeBean>>() {
                }.getType();
                rechargeBeans = new Gson().fromJson(body.toString(), listType3);
                // Index 0 is never read and indices above 6 are ignored; entry a goes to price a,
                // so a list of 4 entries fills only price1 to price3 and leaves the rest null.
                for (int a = 0; a < rechargeBeans.size(); a++) {
                    if (a == 1) {
                        price1 = rechargeBeans.get(1).getGive_money();
                        binding.price2100.setText("送" + rechargeBeans.get(1).getGive_money() + "元");
                        // Entry 1 also makes the 100 preset the default order (money "100", song
                        // price1) without highlighting its button, and overwrites any choice the
                        // user made before this response arrived.
                        money = "100";
                        song = price1;
                    }
                    if (a == 2) {
                        price2 = rechargeBeans.get(2).getGive_money();
                        binding.price2200.setText("送" + rechargeBeans.get(2).getGive_money() + "元");
                    }
                    if (a == 3) {
                        price3 = rechargeBeans.get(3).getGive_money();
                        binding.price2300.setText("送" + rechargeBeans.get(3).getGive_money() + "元");
                    }
                    if (a == 4) {
                        price4 = rechargeBeans.get(4).getGive_money();
                        binding.price2500.setText("送" + rechargeBeans.get(4).getGive_money() + "元");
                    }
                    if (a == 5) {
                        price5 = rechargeBeans.get(5).getGive_money();
                        binding.price21000.setText("送" + rechargeBeans.get(5).getGive_money() + "元");
                    }
                    if (a == 6) {
                        price6 = rechargeBeans.get(6).getGive_money();
                        binding.price22000.setText("送" + rechargeBeans.get(6).getGive_money() + "元");
                    }
                }
            }

            @Override
            protected void onError(ApiException e) {
                // Shows the server's error message as a toast.
                Toasty.normal(ctx, e.getMsg()).show();
            }
        };
        HttpRxObservable.getObservable(dataManager.recharge_set(request)).subscribe(httpRxObserver);
    }

    /**
     * Payment channel sent as pay_type; also decides how the recharge() response is parsed.
     */
    String type = "ALIPAY";
    /**
     * Bonus sent as give_money; a tier bonus string or "0".
     */
    String song = "0";
    /**
     * Amount sent as money: a preset value or the raw typed text.
     */
    String money = "0";

    /**
     * Creates the order on the server and starts the chosen SDK payment with the data it returns.
     */
    private void recharge() {
        Map<String, Object> request = HttpRequest.getRequest();
        request.put("user_id", App.MEMBERID);
        request.put("token", App.TOKEN);
        request.put("money", money);
        request.put("give_money", song);
        request.put("pay_type", type);
        HttpRxObserver<Object> httpRxObserver = new HttpRxObserver<Object>("updateMember") {
            @Override
            protected void onStart(Disposable disposable) {
                compositeDisposable.add(disposable);
            }

            @Override
            protected void onSuccess(Object body) {
                Log.e("respon", body.toString());
                // type is read when the response arrives, not when the request was sent; a value
                // other than the two names starts no payment.
                if (type.equals("ALIPAY")) {
                    AlippBean alippBean = new Gson().fromJson(body.toString(), AlippBean.class);
                    // getRes() is passed unchanged as the Alipay order string.
                    AliPay(alippBean.getRes());

                } else if (type.equals("WECHAT")) {
                    WxBean wxBean = new Gson().fromJson(body.toString(), WxBean.class);
                    WxPay(wxBean.getPartnerid(), wxBean.getPrepayid(), wxBean.getNoncestr(), wxBean.getTimestamp(), wxBean.getSign());
                }
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.normal(ctx, e.getMsg()).show();
            }
        };
        HttpRxObservable.getObservable(dataManager.recharge(request)).subscribe(httpRxObserver);
    }


    //微信支付
    public void WxPay(String partnerId, String prepayId, String nonceStr, String timeStamp, String sign) {
        Log.e("timeStamp", timeStamp);
        // A new API object is created and registered with the app id on each call.
        IWXAPI api = WXAPIFactory.createWXAPI(ctx, null);
        api.registerApp(Contact.WE_CHAT_APP_ID);

        PayReq req = new PayReq();
        req.appId = Contact.WE_CHAT_APP_ID;
        req.partnerId = partnerId;
        req.prepayId = prepayId;
        req.nonceStr = nonceStr;
        req.timeStamp = timeStamp;
        // "Sign=WXPay" is the fixed package value the WeChat SDK takes for app payments.
        req.packageValue = "Sign=WXPay";
        req.sign = sign;
        // sendReq only hands the request to the WeChat app; the outcome is not returned to this
        // method.
        api.sendReq(req);
    }

    /**
     * Built without a Looper argument, it binds to the thread that creates the activity, the main
     * thread, so showPayDialog can show toasts after the worker thread posts.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            String result = (String) msg.obj;
            // Strips braces and key prefixes: "resultStatus={9000};memo={};result={x}" becomes
            // "resultStatus=9000;memo=;result=x" and then "9000;;x".
            result = result.replace("{", "").replace("}", "").replace("resultStatus=", "").replace("memo=", "").replace("result=", "");
            String[] resultList = result.split(";");
            // Only the first segment, the status code, is kept; memo and result are dropped.
            result = resultList[0];

            showPayDialog(result);
        }
    };

    //支付宝
    public void AliPay(String orderInfo) {
        // PayTask.pay blocks until the Alipay flow ends, so it runs on its own thread and posts
        // the raw result string to mHandler.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(RechargeActivity.this);
                // 调用支付接口，获取支付结果
                String result = alipay.pay(orderInfo, true);
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Maps the Alipay status code to a toast message.
     */
    private void showPayDialog(String s) {
        String tips = "支付结果未知，请联系客服";
        // Each non-success case, and the default, shows its toast inside the switch; 9000 shows
        // tips after it.
        switch (s) {
            case "9000":
                tips = "支付成功";
                break;
            case "8000":
                tips = "支付结果未知，请联系客服";
                Toasty.normal(this, "支付结果未知，请联系客服").show();
                break;
            case "4000":
                tips = "订单支付失败";
                Toasty.normal(this, "订单支付失败").show();
                break;
            case "5000":
                tips = "重复请求";
                Toasty.normal(this, "重复请求").show();
                break;
            case "6001":
                tips = "已取消支付";
                Toasty.normal(this, "已取消支付").show();
                break;
            case "6002":
                tips = "网络连接出错";
                Toasty.normal(this, "网络连接出错").show();
                break;
            // 6004 shows the unknown-result text while tips keeps its initial value.
            case "6004":
                Toasty.normal(this, "支付结果未知，请联系客服").show();
                break;
            // Any code not listed, including an empty string, lands here.
            default:
                tips = "支付失败，请联系客服";
                Toasty.normal(this, "支付失败，请联系客服").show();
                break;
        }

        // Only the success case shows tips, since each other case has already shown its own toast.
        if (s.equals("9000")) {
            Toasty.normal(this, tips).show();
        }
    }
}
