/*
 * Settings-style screen that shows and clears the image cache size, opens the feedback, about and
 * privacy screens, and logs the user out. initView assigns binding, which setEvent and onClick
 * both use, so it must run before them. setEvent shows the logout button only when App.ISLOGIN is
 * true. onClick dispatches on the clicked view's id.
 */
package com.prirevex.wash.activity;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.prirevex.wash.App;
import com.prirevex.wash.R;
import com.prirevex.wash.activity.base.BaseActivity;
import com.prirevex.wash.databinding.ActivityMoreBinding;
import com.prirevex.wash.util.Contact;
import com.prirevex.wash.util.GlideCacheUtil;
import com.prirevex.wash.util.SPUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import es.dmoral.toasty.Toasty;

public class MoreActivity extends BaseActivity {
ActivityMoreBinding binding;
    @Override
    protected void initView() {
      // Inflates the layout and keeps the generated binding. Its btn and cleanTv fields stay null
      // until this runs.
      binding= DataBindingUtil.setContentView(this,R.layout.activity_more);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setEvent() {
        if (App.ISLOGIN){
            binding.btn.setVisibility(View.VISIBLE);
        }else {
            binding.btn.setVisibility(View.GONE);
        }
        binding.cleanTv.setText(GlideCacheUtil.getInstance().getCacheSize(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_rl:
                finish();
                break;
            case R.id.clean_rl:
                GlideCacheUtil.getInstance().clearImageAllCache(this);
                // The size is read again after clearing so the label shows the new cache size
                // rather than the old one.
                binding.cleanTv.setText(GlideCacheUtil.getInstance().getCacheSize(this));
                break;
            case R.id.feed_book_rl:
                skipAnotherActivity(this,FeedBackActivity.class);
                break;
            case R.id.update_rl:
                skipAnotherActivity(this,AboutUsActivity.class);
                break;
            case R.id.btn:
                new XPopup.Builder(ctx)
                        .asConfirm("退出登录", "确定退出登录吗？",
                                new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        // Runs only when the dialog is confirmed; cancelling
                                        // changes nothing. The in-memory login fields on App are
                                        // reset here.
                                        App.ISLOGIN=false;
                                        App.MEMBERID=0;
                                        App.TOKEN="";
                                        App.PhoneNum="";
                                        // The stored copies are blanked too. MEMBERID is stored as
                                        // an empty string while its in-memory value becomes 0.
                                        SPUtils.put(ctx, Contact.TOKEN, "");
                                        SPUtils.put(ctx, Contact.MEMBERID, "");
                                        SPUtils.put(ctx, Contact.PhoneNum, "");
                                        Toasty.normal(ctx, "您已退出登录").show();
                                        // The outer reference is needed because this here is the
                                        // listener.
                                        MoreActivity.this.finish();
                                    }
                                }).show();

                break;
            case R.id.yinsi_rl:
                skipAnotherActivity(this,YinsiActivity.class);
                break;
        }
    }

}
