/*
 * Static page that only sets its layout, loads no data and closes when the back control is tapped.
 */
package com.prirevex.wash.activity;

import android.view.View;

import com.prirevex.wash.R;
import com.prirevex.wash.activity.base.BaseActivity;

/**
 * The wash process page: shows the process picture.
 */
public class ProcessActivity extends BaseActivity {

    @Override
    protected void initView() {
        // No binding is kept because no view is changed from code.
        setContentView(R.layout.activity_process);
    }

    @Override
    protected void setEvent() {

    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_rl) {
            finish();
        }
    }
}
