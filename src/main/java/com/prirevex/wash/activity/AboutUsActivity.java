package com.prirevex.wash.activity;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.prirevex.wash.R;
import com.prirevex.wash.activity.base.BaseActivity;
import com.prirevex.wash.databinding.ActivityAboutUsBinding;

/**
 * About the app, opened from the settings screen.
 */
public class AboutUsActivity extends BaseActivity {
    ActivityAboutUsBinding binding;

    @Override
    protected void initView() {
        // initData writes through binding, so it needs this to have run first.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about_us);
    }

    @Override
    protected void setEvent() {

    }

    @Override
    protected void initData() {
        binding.contentTv.setText(getString(R.string.app_name) + "：在线预约上门取送的洗衣服务，选择衣物、预约取件时间，洗好后送还到家。");
        binding.commpanyTv.setText("版权所有 © " + getString(R.string.app_name));
    }

    @Override
    public void onClick(View v) {
        // Clicks on anything but back_rl are ignored.
        if (v.getId() == R.id.back_rl) {
            finish();
        }
    }
}
