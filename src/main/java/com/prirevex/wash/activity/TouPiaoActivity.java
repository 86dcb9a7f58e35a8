/*
 * Shows a voting screen. Categories are fetched once and turned into tabs. The selected tab's
 * goods are then fetched and shown in a three-column grid, where each item's vote button either
 * sends a vote or, when no user is logged in, opens the login screen. Every request goes through
 * HttpRxObservable, and its Disposable is added to compositeDisposable. The header button fetches
 * a description and shows it in a centred popup.
 */
package com.prirevex.wash.activity;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prirevex.wash.App;
import com.prirevex.wash.R;
import com.prirevex.wash.activity.base.BaseActivity;
import com.prirevex.wash.adapter.VoteAdapter;
import com.prirevex.wash.databinding.ActivityToupiaoBinding;
import com.prirevex.wash.model.CategoryBean;
import com.prirevex.wash.model.DescBena;
import com.prirevex.wash.model.GoodsBean;
import com.prirevex.wash.network.HttpRequest;
import com.prirevex.wash.network.exception.ApiException;
import com.prirevex.wash.network.observe.HttpRxObservable;
import com.prirevex.wash.network.observe.HttpRxObserver;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.CenterPopupView;

import es.dmoral.toasty.Toasty;

import io.reactivex.disposables.Disposable;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class TouPiaoActivity extends BaseActivity {
    ActivityToupiaoBinding binding;

    /**
     * Holds the goods of the category currently shown. It is replaced on each successful load, and
     * the item click listener reads it to turn a grid position into a goods id.
     */
    List<GoodsBean> list = new ArrayList<>();

    VoteAdapter adapter;

    @Override
    protected void initView() {
        // The binding must exist before initData runs, because the network callbacks write to
        // binding.tabLayout and binding.recyclerView.
        binding = DataBindingUtil.setContentView(this,
                R.layout.activity_toupiao, null);
    }

    @Override
    protected void initData() {
        categoryLists();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void setEvent() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_rl:
                finish();
                break;
            // This is the activity-level view with this id. The same id inside grid items is
            // handled by the adapter's child click listener instead.
            case R.id.toupiao_rl:
                getdesc();
                break;
        }
    }

    private void vote(int cat_id) {
        // Each call clears the list and builds a new adapter around it, so the previous category's
        // items and click listener are dropped. The grid shows the empty view until the response
        // arrives.
        list.clear();
        adapter = new VoteAdapter(R.layout.item_toupiao, list);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(ctx, 3));
        binding.recyclerView.setAdapter(adapter);

        View emptyView = LayoutInflater.from(ctx).inflate(R.layout.empty_view, null, false);
        adapter.setEmptyView(emptyView);

        Map<String, Object> request = HttpRequest.getRequest();
        request.put("category_id", cat_id);
        // The user id and token are only added for a logged-in user, so goods still load for
        // anonymous visitors.
        if (App.ISLOGIN) {
            request.put("user_id", App.MEMBERID);
            request.put("token", App.TOKEN);
        }
        HttpRxObserver mTask = new HttpRxObserver("updateMember") {
            @Override
            protected void onStart(Disposable d) {
                dialog.show();
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                // On failure the shared list is cleared and the adapter refreshed, which leaves
                // the empty view showing.
                dialog.dismiss();
                list.clear();
                adapter.notifyDataSetChanged();
            }

            @Override
            protected void onSuccess(Object t) {
                dialog.dismiss();
                Log.e("response", t.toString());
                Type listType = new TypeToken<LinkedList<GoodsBean>>() {
                }.getType();
                Gson gson = new Gson();
                // The field is reassigned to the parsed list, and setNewData hands that same
                // instance to the adapter. The listener below therefore reads the displayed data:
                // a tap at position 2 votes for the third goods' goods_id.
                list = gson.fromJson(t.toString(), listType);
                adapter.setNewData(list);
                adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        switch (view.getId()) {
                            case R.id.toupiao_rl:
                                // Voting needs a login. voteDo itself sends the stored id and
                                // token without checking.
                                if (App.ISLOGIN) {
                                    voteDo(list.get(position).getGoods_id());
                                } else {
                                    skipAnotherActivity(TouPiaoActivity.this, LoginActivity.class);
                                }
                                break;
                        }
                    }
                });
            }
        };
        HttpRxObservable.getObservable(dataManager.vote(request)).subscribe(mTask);

    }

    /**
     * No progress dialog is shown and the grid is not reloaded. The only feedback is a toast with
     * either the server message or a fixed success text.
     */
    private void voteDo(int id) {
        Map<String, Object> request = HttpRequest.getRequest();
        request.put("user_id", App.MEMBERID);
        request.put("token", App.TOKEN);
        request.put("goods_id", id);
        HttpRxObserver mTask = new HttpRxObserver("updateMember") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.normal(ctx, e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object t) {
                Log.e("response", t.toString());
                Toasty.normal(ctx, "投票成功").show();
            }
        };
        HttpRxObservable.getObservable(dataManager.voteDo(request)).subscribe(mTask);
    }

    private void categoryLists() {
        Map<String, Object> request = HttpRequest.getRequest();

        // The error callback is empty, so a failed category fetch leaves the screen with no tabs
        // and no grid data.
        HttpRxObserver mTask = new HttpRxObserver("updateMember") {
            @Override
            protected void onStart(Disposable d) {

                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {

            }

            @Override
            protected void onSuccess(Object t) {
                Type listType = new TypeToken<LinkedList<CategoryBean>>() {
                }.getType();
                Gson gson = new Gson();
                // This local list of categories shadows the goods field. The tab listener below
                // captures it, so tab position p maps to list.get(p); selecting tab 1, for
                // example, loads the goods of the second category.
                List<CategoryBean> list = gson.fromJson(t.toString(), listType);

                for (int i = 0; i < list.size(); i++) {
                    TabLayout.Tab tab = binding.tabLayout.newTab();
                    // The index is stored as the tab's tag, but the listener uses getPosition
                    // instead.
                    tab.setTag(i);
                    tab.setText(list.get(i).getCat_name());

                    binding.tabLayout.addTab(tab);
                }

                // The listener is registered only after the tabs are added, so the first tab's
                // automatic selection does not fire it. The first category is therefore loaded
                // explicitly here, and only when at least one category came back.
                if (list.size() > 0) {
                    vote(list.get(0).getCat_id());
                }

                // Selection callbacks start only after this point, and only onTabSelected reloads
                // data. Tapping the already-selected tab does nothing.
                binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        int p = tab.getPosition();
                        vote(list.get(p).getCat_id());
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {

                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {

                    }
                });
            }
        };
        HttpRxObservable.getObservable(dataManager.categoryLists(request)).subscribe(mTask);
    }

    private void getdesc() {
        Map<String, Object> request = HttpRequest.getRequest();
        // The type value is sent as given and selects which description the server returns.
        request.put("type", 6);

        HttpRxObserver mTask = new HttpRxObserver("updateMember") {
            @Override
            protected void onStart(Disposable d) {

                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {

            }

            @Override
            protected void onSuccess(Object t) {
                Log.e("response", t.toString());
                Gson gson = new Gson();
                // A new popup is built on every successful response, so each tap on the header
                // button opens its own popup.
                DescBena descBana = gson.fromJson(t.toString(), DescBena.class);
                new XPopup.Builder(ctx).asCustom(new CustomPopup(ctx,
                        descBana.getDesc())).show();
            }
        };
        HttpRxObservable.getObservable(dataManager.desc(request)).subscribe(mTask);
    }

    /**
     * A centred XPopup showing a description string. Its layout comes from getImplLayoutId, and
     * its views are bound in onCreate once that layout is inflated.
     */
    class CustomPopup extends CenterPopupView {
        TextView content, title;
        String desc;

        public CustomPopup(@NonNull Context context, String desc) {
            super(context);
            this.desc = desc;
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            content = findViewById(R.id.content);
            title = findViewById(R.id.pop_tv);
            // The text passed to the constructor is applied here, not in the constructor, because
            // the views only exist after onCreate.
            content.setText(desc);
            title.setText("投票说明");
            findViewById(R.id.close_rl).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }

        @Override
        protected PopupAnimator getPopupAnimator() {
            // Keeps the library's default animation for this popup.
            return super.getPopupAnimator();
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.pop_yugu;
        }

    }
}
