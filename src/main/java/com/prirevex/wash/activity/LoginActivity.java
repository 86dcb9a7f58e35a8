/*
 * Logs a user in with a phone number and a verification code. Tapping get_code_tv sends the
 * entered phone to dataManager.getCode and, on success, starts a countdown that disables that
 * button. Tapping login_btn sends phone and code to dataManager.login, but only when both fields
 * are filled and the agreement box is checked. A successful login copies token, phone and user id
 * into the static fields on App and into SPUtils, then closes the screen. The shared dialog is
 * shown in each request's onStart and dismissed on both success and error.
 */
package com.prirevex.wash.activity;

import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.prirevex.wash.App;
import com.prirevex.wash.R;
import com.prirevex.wash.activity.base.BaseActivity;
import com.prirevex.wash.databinding.ActivityLoginBinding;
import com.prirevex.wash.model.LoginBean;
import com.prirevex.wash.network.HttpRequest;
import com.prirevex.wash.network.exception.ApiException;
import com.prirevex.wash.network.observe.HttpRxObservable;
import com.prirevex.wash.network.observe.HttpRxObserver;
import com.prirevex.wash.util.Contact;
import com.prirevex.wash.util.SPUtils;
import com.google.gson.Gson;

import es.dmoral.toasty.Toasty;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.Map;
import java.util.concurrent.TimeUnit;

public class LoginActivity extends BaseActivity {
    ActivityLoginBinding binding;
    /**
     * Holds the countdown subscription so onDestroy can stop it; it stays null until a code has
     * been sent and is overwritten if startTime runs again.
     */
    private Disposable timeDisposable;

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login, null);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setEvent() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_rl:
                finish();
                break;
            case R.id.get_code_tv:
                // Only emptiness is checked, so any non-empty text of any length or format is sent
                // as the phone number.
                if (binding.edit.getText().toString().isEmpty()) {
                    Toasty.normal(ctx, "请输入手机号").show();
                } else {
                    getCode();
                }
                break;
            case R.id.login_btn:
                // Both fields are checked for emptiness before the agreement checkbox, so an empty
                // field gets the incomplete-input toast even when the box is unchecked.
                if (binding.editCode.getText().toString().isEmpty() || binding.edit.getText().toString().isEmpty()) {
                    Toasty.normal(ctx, "请输入完整信息").show();
                } else if (binding.check.isChecked()) {
                    login();
                } else {
                    Toasty.normal(ctx, "请阅读并同意用户协议").show();
                }
                break;
            case R.id.yhxy:
                skipAnotherActivity(this, YhxyActivity.class);
                break;
        }

    }

    public void getCode() {
        Map<String, Object> params = HttpRequest.getRequest();
        params.put("phone", binding.edit.getText().toString());
        HttpRxObserver observer = new HttpRxObserver("updateMember") {

            @Override
            protected void onStart(Disposable d) {
                dialog.show();
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.normal(ctx, e.getMsg()).show();
                dialog.dismiss();
            }

            @Override
            protected void onSuccess(Object response) {
                dialog.dismiss();
                // The countdown starts only after the server accepts the request, so a failed send
                // leaves the button enabled for an immediate retry.
                startTime();
                Toasty.normal(ctx, "验证码已发送至您的手机").show();
            }
        };
        HttpRxObservable.getObservable(dataManager.getCode(params)).subscribe(observer);
    }

    public void login() {
        Map<String, Object> params = HttpRequest.getRequest();
        params.put("phone", binding.edit.getText().toString());
        params.put("code", binding.editCode.getText().toString());
        HttpRxObserver observer = new HttpRxObserver("updateMember") {

            @Override
            protected void onStart(Disposable d) {
                dialog.show();
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.normal(ctx, e.getMsg()).show();
                dialog.dismiss();
            }

            @Override
            protected void onSuccess(Object response) {
                Log.e("respon", response.toString());
                dialog.dismiss();
                // The LoginBean is parsed from the reply's string form; the lines below call
                // getData() without a null check, so this code relies on the reply containing a
                // data object.
                LoginBean bean = new Gson().fromJson(response.toString(), LoginBean.class);

                // The in-memory App fields are set before the SPUtils writes below.
                App.TOKEN = bean.getToken();
                App.PhoneNum = bean.getData().getPhone();
                App.ISLOGIN = true;
                App.MEMBERID = bean.getData().getUser_id();
                // finish() only asks the activity to close, so the SPUtils writes after it still
                // run within this callback.
                finish();
                // A null token or phone is skipped, so SPUtils is not called for it, while the
                // user id is written unconditionally.
                if (bean.getToken() != null) {
                    SPUtils.put(ctx, Contact.TOKEN, bean.getToken());
                }
                if (bean.getData().getPhone() != null) {
                    SPUtils.put(ctx, Contact.PhoneNum, bean.getData().getPhone());
                }
                SPUtils.put(ctx, Contact.MEMBERID, bean.getData().getUser_id());
            }
        };
        HttpRxObservable.getObservable(dataManager.login(params)).subscribe(observer);
    }

    private void startTime() {
        // intervalRange(0, 60, 0, 1, SECONDS) emits 0 through 59, the first at once and then one
        // per second, then completes; the label shows 60 minus the value, so 0 shows 60s and 59
        // shows 1s.
        timeDisposable = Flowable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        binding.getCodeTv.setTextColor(getResources().getColor(R.color.color66));
                        binding.getCodeTv.setText("重新获取（" + (60 - aLong) + "s）");
                        binding.getCodeTv.setEnabled(false);
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        binding.getCodeTv.setEnabled(true);
                        binding.getCodeTv.setTextColor(getResources().getColor(R.color.colorBlack));
                        binding.getCodeTv.setText("重新获取");
                    }
                })
                .subscribe();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops the countdown so its callbacks no longer update this activity's views;
        // the null check covers a screen where no code was ever requested.
        if (timeDisposable != null) {
            timeDisposable.dispose();
        }
    }
}
