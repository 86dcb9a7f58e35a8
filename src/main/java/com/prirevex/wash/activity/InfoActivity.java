/*
 * Shows the signed-in user's message list and also calls dataManager.set_had_read. initData fires
 * both requests, and each carries App.MEMBERID and App.TOKEN. messagelists turns its reply into
 * InfoBean rows for a new InfoAdapter, while set_had_read only logs its reply. Each request's
 * Disposable is added to the inherited compositeDisposable, and the RecyclerView is configured
 * only once the list reply arrives.
 */
package com.prirevex.wash.activity;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.prirevex.wash.App;
import com.prirevex.wash.R;
import com.prirevex.wash.activity.base.BaseActivity;
import com.prirevex.wash.adapter.InfoAdapter;
import com.prirevex.wash.databinding.ActivityInfoBinding;
import com.prirevex.wash.model.InfoBean;
import com.prirevex.wash.network.HttpRequest;
import com.prirevex.wash.network.exception.ApiException;
import com.prirevex.wash.network.observe.HttpRxObservable;
import com.prirevex.wash.network.observe.HttpRxObserver;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.disposables.Disposable;

import java.lang.reflect.Type;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import es.dmoral.toasty.Toasty;

public class InfoActivity extends BaseActivity {
    /**
     * Assigned in initView; both network callbacks reach the RecyclerView through it.
     */
    ActivityInfoBinding binding;

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this,R.layout.activity_info,null);
    }

    @Override
    protected void setEvent() {

    }

    @Override
    protected void initData() {
        // The two requests are not chained: neither waits for the other, and set_had_read is sent
        // even if the list request fails.
        messagelists();
        set_had_read();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.back_rl:
                finish();
                break;
        }
    }
    private void messagelists() {
        Map<String, Object> params = HttpRequest.getRequest();
        params.put("user_id", App.MEMBERID);
        params.put("token", App.TOKEN);
        HttpRxObserver observer = new HttpRxObserver("updateMember") {

            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.normal(ctx, e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object response) {
                Log.e("messagelists", response.toString());
                // The reply is turned back into a string and parsed as a JSON array; the anonymous
                // TypeToken subclass keeps the LinkedList<InfoBean> element type that Gson needs,
                // which a plain class literal would lose.
                Type type = new TypeToken<LinkedList<InfoBean>>() {
                }.getType();
                Gson gson = new Gson();
                List<InfoBean> list = gson.fromJson(response.toString(), type);
                InfoAdapter adapter =new InfoAdapter(R.layout.item_info,list);

                // The layout manager and adapter are set here rather than in initView, so the list
                // has no adapter until this reply arrives; every success installs a new adapter.
                setRycvVertical(binding.recycler);
                binding.recycler.setAdapter(adapter);
                // BaseQuickAdapter shows this placeholder while its data is empty, e.g. a reply of
                // [] parses to an empty list and displays the empty view.
                View empty = LayoutInflater.from(ctx).inflate(R.layout.empty_view,null,false);
                adapter.setEmptyView(empty);


            }
        };
        HttpRxObservable.getObservable(dataManager.messagelists(params)).subscribe(observer);
    }
    private void set_had_read() {
        Map<String, Object> params = HttpRequest.getRequest();
        params.put("user_id", App.MEMBERID);
        params.put("token", App.TOKEN);
        HttpRxObserver observer = new HttpRxObserver("updateMember") {

            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
            }

            @Override
            protected void onSuccess(Object response) {
                Log.e("messagelists", response.toString());

            }
        };
        HttpRxObservable.getObservable(dataManager.set_had_read(params)).subscribe(observer);
    }
}
