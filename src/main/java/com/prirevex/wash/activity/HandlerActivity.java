/*
 * Keeps activity_handler on screen for three seconds, then opens the home page and finishes. The
 * delay is a message posted in initView and handled by the handler field.
 */
package com.prirevex.wash.activity;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;

import com.prirevex.wash.R;
import com.prirevex.wash.activity.base.BaseActivity;

public class HandlerActivity extends BaseActivity {


    @Override
    protected void setEvent() {

    }


    @Override
    protected void initView() {
        setContentView(R.layout.activity_handler);
        // handleMessage ignores the message contents, so the 0 here only serves to schedule the
        // single delayed callback.
        handler.sendEmptyMessageDelayed(0, 3000);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Left during the wait (back pressed): the home page is not opened.
        handler.removeCallbacksAndMessages(null);
    }

    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);


            // Finishing after starting the home page means pressing back there does not return to
            // this screen.
            skipAnotherActivity(HandlerActivity.this, HomePageActivity.class);
            finish();

        }
    };
}
