/*
 * Loads the service areas from the server once at start and prints one area per line in the text
 * view, showing a progress dialog while the request runs.
 */
package com.prirevex.wash.activity;

import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prirevex.wash.R;
import com.prirevex.wash.activity.base.BaseActivity;
import com.prirevex.wash.network.HttpRequest;
import com.prirevex.wash.network.exception.ApiException;
import com.prirevex.wash.network.observe.HttpRxObservable;
import com.prirevex.wash.network.observe.HttpRxObserver;

import java.util.List;
import java.util.Map;

import es.dmoral.toasty.Toasty;
import io.reactivex.disposables.Disposable;

/**
 * The service range page: lists the areas the service reaches, as the server gives them.
 */
public class RangeActivity extends BaseActivity {
    private TextView contentTv;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_range);
        contentTv = findViewById(R.id.content_tv);
    }

    @Override
    protected void setEvent() {

    }

    @Override
    protected void initData() {
        area();
    }

    private void area() {
        // The callbacks pair up the dialog: it is shown on start and dismissed on error or
        // success, and the subscription is kept in compositeDisposable.
        HttpRxObserver observer = new HttpRxObserver("updateMember") {
            @Override
            protected void onStart(Disposable d) {
                dialog.show();
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                dialog.dismiss();
                Toasty.error(ctx, e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object response) {
                dialog.dismiss();
                // The response's string form must be a JSON array of objects with string values.
                List<Map<String, String>> areas = new Gson().fromJson(response.toString(),
                        new TypeToken<List<Map<String, String>>>() {}.getType());
                StringBuilder text = new StringBuilder();
                for (Map<String, String> area : areas) {
                    // Province, city and district are joined with no separator; a missing key
                    // appends the text null.
                    text.append(area.get("province")).append(area.get("city")).append(area.get("district")).append('\n');
                }
                // trim drops the final newline; an empty list leaves the view with an empty
                // string.
                contentTv.setText(text.toString().trim());
            }
        };
        // The request body comes from HttpRequest.getRequest and is wrapped by HttpRxObservable
        // before the subscription starts.
        HttpRxObservable.getObservable(dataManager.area(HttpRequest.getRequest())).subscribe(observer);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_rl) {
            finish();
        }
    }
}
