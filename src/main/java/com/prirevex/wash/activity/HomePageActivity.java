/*
 * Builds the tab screen. All three fragments are added to one container once, then showTab toggles
 * which one is visible and resumed and marks the matching tab label as selected. Back presses use
 * a time window: a single press only warns, and a second quick press closes the activity.
 */
package com.prirevex.wash.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import com.prirevex.wash.R;
import com.prirevex.wash.activity.base.BaseActivity;
import com.prirevex.wash.fragment.HomeFragment;
import com.prirevex.wash.fragment.MineFragment;
import com.prirevex.wash.fragment.OrderFragment;
import com.prirevex.wash.util.Contact;

import es.dmoral.toasty.Toasty;

/**
 * The main screen: hosts the home, orders and mine tabs. Only the shown tab is resumed, so a tab's
 * onResume runs each time the user switches back to it.
 */
public class HomePageActivity extends BaseActivity {
    /**
     * Held in its own field so permission results can be passed to it directly.
     */
    private final HomeFragment homeFragment = new HomeFragment();
    /**
     * Order must match tabs: index 0 is home, 1 is order and 2 is mine, and showTab and onClick
     * use the same indices.
     */
    private final Fragment[] fragments = {homeFragment, new OrderFragment(), new MineFragment()};
    private TextView[] tabs;
    /**
     * Time of the last warning back press, 0 until the first one.
     */
    private long exitTime;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_home_page);
        tabs = new TextView[]{findViewById(R.id.home_tv), findViewById(R.id.order_tv), findViewById(R.id.mine_tv)};
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : fragments) {
            transaction.add(R.id.content_fl, fragment);
        }
        // commitNow attaches the fragments before showTab's own transaction hides and caps them.
        transaction.commitNow();
        showTab(0);
    }

    @Override
    protected void setEvent() {

    }

    @Override
    protected void initData() {

    }

    /**
     * For showTab(1), the order fragment is shown and may resume, while home and mine are hidden
     * and held at STARTED, and only the order label is selected.
     */
    private void showTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            tabs[i].setSelected(i == index);
            if (i == index) {
                transaction.show(fragments[i]).setMaxLifecycle(fragments[i], Lifecycle.State.RESUMED);
            } else {
                transaction.hide(fragments[i]).setMaxLifecycle(fragments[i], Lifecycle.State.STARTED);
            }
        }
        transaction.commit();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.home_tv:
                showTab(0);
                break;
            case R.id.order_tv:
                showTab(1);
                break;
            case R.id.mine_tv:
                showTab(2);
                break;
        }
    }

    /**
     * HomeFragment asks for location through the activity, so the answers arrive here.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        homeFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onBackPressed() {
        // If more than Contact.exitTime milliseconds have passed since the last warning, warn and
        // restart the window; a second press inside the window finishes the activity.
        if (System.currentTimeMillis() - exitTime > Contact.exitTime) {
            Toasty.normal(this, "再按一次退出").show();
            exitTime = System.currentTimeMillis();
        } else {
            finish();
        }
    }
}
