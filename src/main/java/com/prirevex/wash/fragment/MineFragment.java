/*
 * Shows the account page. On each resume it either loads the member's phone, balance, coupon count
 * and unread flag from the server, or shows placeholder text when logged out. The support phone
 * number is fetched once in initData into phoneNum, which CustomPopup displays and callPhone
 * dials. Clicks go through onClick; entries that need an account are gated by isLogin, while the
 * name and avatar open login only while App.ISLOGIN is false.
 */
package com.prirevex.wash.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.prirevex.wash.App;
import com.prirevex.wash.R;
import com.prirevex.wash.activity.BaozhangActivity;
import com.prirevex.wash.activity.CouponActivity;
import com.prirevex.wash.activity.InfoActivity;
import com.prirevex.wash.activity.LoginActivity;
import com.prirevex.wash.activity.ManagementAddressActivity;
import com.prirevex.wash.activity.MessageActivity;
import com.prirevex.wash.activity.MoreActivity;
import com.prirevex.wash.activity.RechargeActivity;
import com.prirevex.wash.databinding.FragmentMineBinding;
import com.prirevex.wash.fragment.base.BaseFragment;
import com.prirevex.wash.model.DescBena;
import com.prirevex.wash.model.MyBean;
import com.prirevex.wash.network.HttpRequest;
import com.prirevex.wash.network.exception.ApiException;
import com.prirevex.wash.network.observe.HttpRxObservable;
import com.prirevex.wash.network.observe.HttpRxObserver;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.CenterPopupView;

import io.reactivex.disposables.Disposable;

import java.util.Map;

/**
 * Registers itself in initView as the click listener for every tappable row and label.
 */
public class MineFragment extends BaseFragment {

    FragmentMineBinding binding;

    @Override
    protected View setLayout(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mine, container, false);
        return binding.getRoot();
    }

    /**
     * Support phone number set by getdesc; it stays empty until that request succeeds, so opening
     * the popup earlier shows nothing and dials "tel:" with no number.
     */
    String phoneNum = "";

    @Override
    protected void initView() {
        binding.serviceTv.setOnClickListener(this);
        binding.messageRl.setOnClickListener(this);
        binding.addressRl.setOnClickListener(this);
        binding.moreRl.setOnClickListener(this);
        binding.nameTv.setOnClickListener(this);
        binding.headImg.setOnClickListener(this);
        binding.infoRl.setOnClickListener(this);
        binding.moneyRl.setOnClickListener(this);
        binding.couponRl.setOnClickListener(this);
        binding.phoneTv.setOnClickListener(this);

    }

    @Override
    protected void setEvent() {

    }

    @Override
    protected void initData() {
        getdesc();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so changes made on other screens show on return. The phone from
        // App is shown at once and replaced by the server's value when my() succeeds.
        if (App.ISLOGIN) {
            my();
            binding.nameTv.setText(App.PhoneNum);
        } else {
            binding.nameTv.setText("未登录");
            binding.priceTv.setText("--");
            binding.couponTv.setText("--");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.more_rl:
                toClass(mContext, MoreActivity.class);
                break;
            case R.id.name_tv:
            case R.id.head_img:
                // Name and avatar lead to login only while logged out; when logged in the tap does
                // nothing.
                if (!App.ISLOGIN)
                    toClass(mContext, LoginActivity.class);
                break;
            case R.id.info_rl:
                if (isLogin())
                    toClass(mContext, InfoActivity.class);
                break;
            case R.id.money_rl:
                if (isLogin())
                    toClass(mContext, RechargeActivity.class);
                break;
            case R.id.coupon_rl:
                if (isLogin())
                    toClass(mContext, CouponActivity.class);
                break;
            case R.id.address_rl:
                if (isLogin())
                    toClass(mContext, ManagementAddressActivity.class);
                break;
            case R.id.service_tv:
                toClass(mContext, BaozhangActivity.class);
                break;
            case R.id.phone_tv:
                // Shows the confirm popup, which reads phoneNum when it is created.
                XPopup.Builder builder = new XPopup.Builder(mContext);
                builder.asCustom(new CustomPopup(getActivity())).show();
                break;
            case R.id.message_rl:
                toClass(mContext, MessageActivity.class);
                break;
            default:
                break;
        }
    }

    private void getdesc() {
        Map<String, Object> map = HttpRequest.getRequest();
        // Sends type 7 and treats the desc field of the reply as the support phone number.
        map.put("type", 7);

        HttpRxObserver httpRxObserver = new HttpRxObserver("updateMember") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onSuccess(Object o) {
                Log.e("response", o.toString());
                DescBena bena = new Gson().fromJson(o.toString(), DescBena.class);
                phoneNum = bena.getDesc();
            }

            @Override
            protected void onError(ApiException e) {

            }
        };
        HttpRxObservable.getObservable(dataManager.desc(map)).subscribe(httpRxObserver);

    }


    public void my() {
        Map<String, Object> map = HttpRequest.getRequest();
        map.put("user_id", App.MEMBERID);
        map.put("token", App.TOKEN);

        HttpRxObserver httpRxObserver = new HttpRxObserver("updateMember") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onSuccess(Object o) {
                Log.e("response", o.toString());
                MyBean bena = new Gson().fromJson(o.toString(), MyBean.class);
                binding.nameTv.setText(bena.getPhone());
                binding.priceTv.setText(bena.getPrice() + "");
                binding.couponTv.setText(bena.getCoupon_num() + "张");
                // An is_read value of 1 shows the unread icon; any other value shows the plain
                // one.
                if (bena.getIs_read() == 1)
                    binding.infoImg.setImageResource(R.mipmap.message_noread);
                else
                    binding.infoImg.setImageResource(R.mipmap.message_icon);

            }

            @Override
            protected void onError(ApiException e) {

            }
        };
        HttpRxObservable.getObservable(dataManager.my(map)).subscribe(httpRxObserver);

    }


    /**
     * Centered popup built from base_pop; it shows phoneNum, and on confirm it dials and closes,
     * while cancel only closes it.
     */
    class CustomPopup extends CenterPopupView {
        public CustomPopup(@NonNull Context context) {
            super(context);
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            TextView pop_tv = findViewById(R.id.pop_tv);
            pop_tv.setText(phoneNum);


            findViewById(R.id.pop_commit_rl).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callPhone();
                    dismiss();
                }
            });

            findViewById(R.id.pop_set_cancle_rl).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });

        }

        @Override
        protected PopupAnimator getPopupAnimator() {
            return super.getPopupAnimator();
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.base_pop;
        }
    }


    /**
     * ACTION_DIAL opens the dialer with the number filled in but does not place the call, so no
     * call permission is needed.
     */
    public void callPhone() {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        startActivity(intent);
    }
}
