/*
 * Collects feedback text and posts it together with the user's id and token. The send button
 * starts disabled, and a text watcher keeps its enabled state and background in step with whether
 * the field is empty. A progress dialog stays up from subscription until the request either
 * succeeds or fails.
 */
package com.prirevex.wash.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.prirevex.wash.App;
import com.prirevex.wash.R;
import com.prirevex.wash.activity.base.BaseActivity;
import com.prirevex.wash.databinding.ActivityFeedbackBinding;
import com.prirevex.wash.network.HttpRequest;
import com.prirevex.wash.network.exception.ApiException;
import com.prirevex.wash.network.observe.HttpRxObservable;
import com.prirevex.wash.network.observe.HttpRxObserver;

import es.dmoral.toasty.Toasty;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public class FeedBackActivity extends BaseActivity {
    ActivityFeedbackBinding binding;

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_feedback, null);

    }

    @Override
    protected void setEvent() {
        // The button starts disabled, and afterTextChanged is the only place that enables it
        // again.
        binding.btn.setEnabled(false);
        binding.edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any non-empty text, even spaces alone, enables sending; an empty field greys the
                // button and disables it.
                if (binding.edit.getText().toString().isEmpty()) {
                    binding.btn.setBackgroundResource(R.drawable.alpah_login_gary_bg);
                    binding.btn.setEnabled(false);
                } else {
                    binding.btn.setBackgroundResource(R.drawable.alpah_login_bg);
                    binding.btn.setEnabled(true);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn:
                feedback();
                break;
            case R.id.back_rl:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Posts the current field text. onSuccess and onError both dismiss the dialog that onStart
     * showed, so it closes whichever way the request ends.
     */
    public void feedback() {
        Map<String, Object> request = HttpRequest.getRequest();
        request.put("user_id", App.MEMBERID);
        request.put("token", App.TOKEN);
        request.put("content", binding.edit.getText().toString());
        HttpRxObserver response = new HttpRxObserver("updateMember") {

            @Override
            protected void onStart(Disposable d) {
                dialog.show();
                compositeDisposable.add(d);
            }

            @Override
            protected void onSuccess(Object o) {
                dialog.dismiss();
                // Clearing the field fires afterTextChanged, so the button goes grey and disabled
                // again until new text is typed.
                binding.edit.setText("");
                Toasty.normal(ctx, "感谢您的反馈,我们争取做的更好").show();
            }


            @Override
            protected void onError(ApiException e) {
                dialog.dismiss();
                Toasty.normal(ctx, e.getMsg()).show();

            }
        };
        HttpRxObservable.getObservable(dataManager.feedback(request)).subscribe(response);
    }


    @Override
    protected void initData() {

    }

}
