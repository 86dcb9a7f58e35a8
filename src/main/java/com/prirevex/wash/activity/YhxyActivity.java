/*
 * Static text page that sets the agreement title and body into the shared layout's two text views
 * and closes on back.
 */
package com.prirevex.wash.activity;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.prirevex.wash.R;
import com.prirevex.wash.activity.base.BaseActivity;
import com.prirevex.wash.databinding.ActivityBaozhangBinding;

/**
 * Shows the user agreement that the login checkbox refers to. Like YinsiActivity it reuses the
 * activity_baozhang layout and sets the title and body text in code.
 */
public class YhxyActivity extends BaseActivity {
    ActivityBaozhangBinding binding;

    @Override
    protected void initView() {
        // The null component means no custom binding component is used for this layout.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_baozhang, null);
    }

    @Override
    protected void setEvent() {
        // Needs the binding from initView to exist before this runs.
        binding.title.setText("用户协议");
    }

    @Override
    protected void initData() {
        // Sections are split by blank lines; the non-breaking space after each number keeps the
        // number on the same line as its heading when the text wraps.
        binding.contentTv.setText("欢迎使用本应用的洗衣服务。请您在登录前仔细阅读《用户协议》，勾选同意并登录即表示您已阅读并接受本协议的全部内容。\n" +
                "\n" +
                "1.\u00a0账号\n" +
                "\n" +
                "您使用手机号和短信验证码登录，首次登录即自动注册。请妥善保管您的手机和验证码，通过您的账号进行的操作视为您本人的操作。\n" +
                "\n" +
                "2.\u00a0服务内容\n" +
                "\n" +
                "您可以在本应用选择需要洗护的衣物，预约上门取件时间和地址，下单并支付。我们按订单取件、洗护并送回，您可在订单中查看进度并确认收货。\n" +
                "\n" +
                "3.\u00a0费用与支付\n" +
                "\n" +
                "订单金额以下单时页面显示为准，包括衣物洗护费、运费和您选择的保价费，可使用符合条件的优惠券抵扣。您可以使用余额、支付宝或微信支付。\n" +
                "\n" +
                "4.\u00a0保价与赔付\n" +
                "\n" +
                "选择保价的衣物在洗护过程中如有损坏或丢失，按保价金额进行赔付；未保价的按相关规定处理。\n" +
                "\n" +
                "5.\u00a0用户义务\n" +
                "\n" +
                "请如实填写联系人、电话和地址，并在交付前取出衣物中的贵重物品。\n" +
                "\n" +
                "6.\u00a0协议的变更\n" +
                "\n" +
                "我们可能不时修改本协议，修改后的协议在应用内公布后生效。如您继续使用服务，即视为接受修改后的协议。\n");
    }

    @Override
    public void onClick(View view) {
        // Only back_rl is handled; other ids fall through with no effect.
        switch (view.getId()) {
            case R.id.back_rl:
                finish();
                break;
        }
    }
}
