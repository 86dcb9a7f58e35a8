/*
 * Routes each launch, using a stored isFirstUse flag: the first launch goes to GuideActivity,
 * later ones to HandlerActivity, and the splash then closes itself.
 */
package com.prirevex.wash.activity;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.prirevex.wash.R;
import com.prirevex.wash.activity.base.BaseActivity;
import com.prirevex.wash.databinding.ActivitySplashBinding;
import com.prirevex.wash.util.SPUtils;

//欢迎页
public class SplashActivity extends BaseActivity {

    ActivitySplashBinding binding;
    @Override
    protected void initView() {
        binding= DataBindingUtil.setContentView(this,R.layout.activity_splash,null);
        Object isFirst= SPUtils.get(SplashActivity.this,"isFirstUse","0");
        // A missing flag defaults to "0" and counts as first use; it is set to "1" right after, so
        // later launches skip the guide.
        if(isFirst.equals("0")){
            skipAnotherActivity(SplashActivity.this,GuideActivity.class);
        }else{
            skipAnotherActivity(SplashActivity.this,HandlerActivity.class);
        }
        SPUtils.put(SplashActivity.this,"isFirstUse","1");
        // Finishing removes the splash so Back does not return to it.
        finish();
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void setEvent() {

    }
}
