/*
 * Shows the signed-in user's orders in a vertical list with two tabs, one for orders in service
 * and one for completed orders. Each call to order_list downloads the full order set. It keeps
 * only the rows whose status matches the tab chosen by showCompleted, and writes them into the
 * list the adapter already holds. Tapping a row's button confirms receipt through
 * confirm_get_goods, which refetches on success, and tapping the row opens its details. A popup
 * anchored to the add button links to the recharge and coupon screens, and both requests register
 * with the base class's compositeDisposable so they end with the fragment.
 */
package com.prirevex.wash.fragment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prirevex.wash.App;
import com.prirevex.wash.R;
import com.prirevex.wash.activity.CouponActivity;
import com.prirevex.wash.activity.MessageActivity;
import com.prirevex.wash.activity.OrderDetailsActivity;
import com.prirevex.wash.activity.RechargeActivity;
import com.prirevex.wash.adapter.OrderAdapter;
import com.prirevex.wash.databinding.FragmentOrderBinding;
import com.prirevex.wash.fragment.base.BaseFragment;
import com.prirevex.wash.model.OrderListBean;
import com.prirevex.wash.network.HttpRequest;
import com.prirevex.wash.network.exception.ApiException;
import com.prirevex.wash.network.observe.HttpRxObservable;
import com.prirevex.wash.network.observe.HttpRxObserver;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.AttachPopupView;

import io.reactivex.disposables.Disposable;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import es.dmoral.toasty.Toasty;

public class OrderFragment extends BaseFragment {

    /**
     * True for the completed tab and false for the in-service tab; onSuccess reads it when each
     * response arrives to choose which statuses to keep.
     */
    boolean showCompleted;
    /**
     * The single list instance handed to the adapter; it is cleared and refilled in place rather
     * than replaced, so notifyDataSetChanged is enough for the adapter to see new rows.
     */
    final List<OrderListBean> list = new ArrayList<>();
    OrderAdapter adapter;

    FragmentOrderBinding binding;

    @Override
    protected View setLayout(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because the fragment framework attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_order, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        // Built on the same list that order_list fills, so the adapter starts with no rows until
        // the first response arrives.
        adapter = new OrderAdapter(R.layout.item_order, list);
        setRycvVertical(binding.recyclerView);
        binding.recyclerView.setAdapter(adapter);

        View view = LayoutInflater.from(getActivity()).inflate(R.layout.empty_view, null, false);
        // The adapter shows this view whenever list is empty, for example when logged out or when
        // no order matches the current tab.
        adapter.setEmptyView(view);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches each time the fragment resumes so the list follows the server; when logged out
        // the rows are dropped so no orders stay on screen.
        if (App.ISLOGIN) {
            order_list();
        } else {
            list.clear();
            if (adapter != null) adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void setEvent() {
        // Bolds the in-service label at start to match the default showCompleted of false.
        binding.serviceTv.getPaint().setFakeBoldText(true);
        binding.completedLl.setOnClickListener(this);
        binding.serviceLl.setOnClickListener(this);
        binding.addRl.setOnClickListener(this);
        binding.kefuRl.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // Fetches only when logged in because the request sends App.MEMBERID and App.TOKEN.
        if (App.ISLOGIN) {
            order_list();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add_rl:
                // Anchors the popup to the add button with no dimmed backdrop; the offsets shift
                // it relative to that button.
                new XPopup.Builder(mContext)
                        .hasShadowBg(false)
                        .atView(binding.addRl)  // 依附于所点击的View
                        .offsetX(-40)
                        .offsetY(-52)
                        .asCustom(new CustomAttachPopup(getActivity()))
                        .show();
                break;
            // Restyles both tabs and sets showCompleted before calling order_list, because the
            // response filter reads the flag.
            case R.id.completed_ll:
                binding.serviceTv.setTextColor(getResources().getColor(R.color.color69));
                binding.completedTv.setTextColor(getResources().getColor(R.color.colorAccent));
                binding.serviceView.setVisibility(View.GONE);
                binding.completedView.setVisibility(View.VISIBLE);
                binding.serviceTv.getPaint().setFakeBoldText(false);
                binding.completedTv.getPaint().setFakeBoldText(true);
                showCompleted = true;
                order_list();
                break;
            case R.id.kefu_rl:
                toClass(mContext, MessageActivity.class);
                break;
            // Mirror of the completed branch: it highlights the in-service tab and clears
            // showCompleted before refetching, so statuses 2, 3 and 5 are kept.
            case R.id.service_ll:
                binding.serviceTv.setTextColor(getResources().getColor(R.color.colorAccent));
                binding.completedTv.setTextColor(getResources().getColor(R.color.color69));
                binding.serviceView.setVisibility(View.VISIBLE);
                binding.completedView.setVisibility(View.GONE);
                binding.completedTv.getPaint().setFakeBoldText(false);
                binding.serviceTv.getPaint().setFakeBoldText(true);
                showCompleted = false;

                order_list();
                break;
            default:
                break;
        }
    }

    private void order_list() {
        // Starts from the shared base request map and adds the user id and token the order
        // endpoint needs.
        Map<String, Object> p = HttpRequest.getRequest();
        p.put("user_id", App.MEMBERID);
        p.put("token", App.TOKEN);

        HttpRxObserver obser = new HttpRxObserver("updateMember") {
            @Override
            protected void onStart(Disposable d) {
                // Registering the subscription lets BaseFragment.onDestroy dispose it, so a
                // response that arrives after the fragment is destroyed is not delivered.
                compositeDisposable.add(d);
            }

            @Override
            protected void onSuccess(Object str) {
                Log.e("order_list", str.toString());
                // The TypeToken captures the generic type so Gson builds OrderListBean elements
                // instead of untyped maps; the body must be a JSON array.
                Type type = new TypeToken<LinkedList<OrderListBean>>() {
                }.getType();
                List<OrderListBean> l = new Gson().fromJson(str.toString(), type);
                // Example: for a response with statuses 2, 4, 5 and 1, the in-service tab keeps
                // the 2 and 5 orders and the completed tab keeps only the 4 order, while status 1
                // appears on neither.
                list.clear();
                for (int i = 0; i < l.size(); i++) {
                    if (showCompleted) {//已完成
                        if (l.get(i).getOrder_status() == 4) {
                            list.add(l.get(i));
                        }
                    } else {
                        if (l.get(i).getOrder_status() == 2 || l.get(i).getOrder_status() == 3 || l.get(i).getOrder_status() == 5) {//服务中
                            list.add(l.get(i));
                        }
                    }
                }
                adapter.notifyDataSetChanged();

                // Positions index into the filtered list, which holds the same rows the adapter
                // shows, so list.get(position) gives the tapped order.
                adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        if (view.getId() == R.id.btn) {
                            confirm_get_goods(list.get(position).getId());
                        }
                    }
                });

                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Passes the order id to the details screen as an int extra under key
                        // "id".
                        toClass(getActivity(), OrderDetailsActivity.class, "id", list.get(position).getId());
                    }
                });
            }

            @Override
            protected void onError(ApiException ex) {

            }
        };
        // Subscribing starts the request; the observer callbacks above then handle the result.
        HttpRxObservable.getObservable(dataManager.order_list(p)).subscribe(obser);
    }

    /**
     * Sends the order id with the user's credentials. On success the whole list is refetched so
     * the rows reflect the order's updated status, and on failure the server's message is shown as
     * a toast.
     */
    private void confirm_get_goods(int order_id) {
        Log.e("jinlaile", "jinalile");
        Map<String, Object> p = HttpRequest.getRequest();
        p.put("user_id", App.MEMBERID);
        p.put("token", App.TOKEN);
        p.put("order_id", order_id);

        HttpRxObserver obser = new HttpRxObserver("updateMember") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onSuccess(Object str) {
                order_list();
            }

            @Override
            protected void onError(ApiException ex) {
                Toasty.normal(mContext, ex.getMsg()).show();
            }
        };
        HttpRxObservable.getObservable(dataManager.confirm_get_goods(p)).subscribe(obser);
    }

    /**
     * An inner class so it can call the fragment's isLogin and toClass helpers.
     */
    public class CustomAttachPopup extends AttachPopupView {
        public CustomAttachPopup(@NonNull Context context) {
            super(context);
        }

        // 返回自定义弹窗的布局
        @Override
        protected int getImplLayoutId() {
            return R.layout.pop_order_add;
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            findViewById(R.id.recharge_ll).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Navigation runs only after the dismiss animation finishes, through the
                    // dismissWith callback.
                    dismissWith(new Runnable() {
                        @Override
                        public void run() {
                            if (isLogin()) {
                                toClass(mContext, RechargeActivity.class);
                            }
                        }
                    });
                }
            });
            findViewById(R.id.coupon_ll).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Unlike recharge, this opens the coupon screen first and then dismisses the
                    // popup, passing type 0. When logged out, isLogin opens the login screen
                    // instead, and the popup still closes.
                    if (isLogin()) {
                        toClass(mContext, CouponActivity.class, "type", 0);
                    }
                    dismiss();
                }
            });
        }

        @Override
        protected Drawable getPopupBackground() {
            // Supplies the popup's background image in place of the library's default.
            return getResources().getDrawable(R.mipmap.order_add_back);
        }
    }
}
