/*
 * Shows the user's coupons in two tabs, loads them from the server and, when a coupon is picked,
 * hands it back to the caller as an activity result. A single request in my_coupon fills three
 * lists. The first is the will_coupon list, whose button sends get_coupon. The second holds owned
 * coupons with status 1, and the third holds every other owned coupon. Claiming or deleting a
 * coupon sends its own request and then calls my_coupon again, so every adapter is rebuilt from
 * fresh data. The tab cases in onClick only swap colours, bold text and which container is
 * visible, and the rules text comes from a separate request shown in a popup.
 */
package com.prirevex.wash.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prirevex.wash.App;
import com.prirevex.wash.R;
import com.prirevex.wash.activity.base.BaseActivity;
import com.prirevex.wash.adapter.Coupon2Adapter;
import com.prirevex.wash.adapter.Coupon3Adapter;
import com.prirevex.wash.adapter.CouponAdapter;
import com.prirevex.wash.databinding.ActivityCouponBinding;
import com.prirevex.wash.model.CouponBean;
import com.prirevex.wash.model.DescBena;
import com.prirevex.wash.network.HttpRequest;
import com.prirevex.wash.network.exception.ApiException;
import com.prirevex.wash.network.observe.HttpRxObservable;
import com.prirevex.wash.network.observe.HttpRxObserver;
import com.prirevex.wash.util.Contact;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.CenterPopupView;

import es.dmoral.toasty.Toasty;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CouponActivity extends BaseActivity {
    /**
     * Set from the "type" extra in setEvent, and a value of 1 reveals the do-not-use button in
     * initData. Because the field is static, it holds the value from the most recent start of this
     * activity rather than one per instance.
     */
    public static int type;
    ActivityCouponBinding binding;
    /**
     * True while findRecycler is the visible tab and false while scrollView is; it is written in
     * initData and in the two tab cases of onClick.
     */
    boolean showCompleted;

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_coupon, null);
    }

    @Override
    protected void setEvent() {
        // A missing extra gives 0, which leaves doNotUseCoupon in whatever visibility the layout
        // gives it.
        type = getIntent().getIntExtra("type", 0);
        // All three recyclers get their layout manager here; my_coupon only attaches adapters to
        // them later, from its response callback.
        setRycvVertical(binding.findRecycler);
        setRycvVertical(binding.couponOutTimeRecycler);
        setRycvVertical(binding.couponRecycler);
    }

    @Override
    protected void initData() {
        // The request is only started here; the lists fill in asynchronously after the tab styling
        // below has already been applied.
        my_coupon();
        if (type == 1) {
            binding.doNotUseCoupon.setVisibility(View.VISIBLE);
        }
        // Opens on the completed_ll tab with exactly the same styling as that case in onClick, so
        // findRecycler is visible first and scrollView is hidden.
        binding.serviceTv.setTextColor(getResources().getColor(R.color.color69));
        binding.completedTv.setTextColor(getResources().getColor(R.color.colorAccent));
        binding.serviceView.setVisibility(View.GONE);
        binding.completedView.setVisibility(View.VISIBLE);
        binding.serviceTv.getPaint().setFakeBoldText(false);
        binding.completedTv.getPaint().setFakeBoldText(true);
        showCompleted = true;
        binding.scrollView.setVisibility(View.GONE);
        binding.findRecycler.setVisibility(View.VISIBLE);


    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.shiyongguize_tv:
                getdesc();
                break;
            case R.id.back_rl:
                finish();
                break;
            // Each tab case sets both labels, both indicator views and both containers, so
            // switching never leaves a mix of the two states.
            case R.id.service_ll:
                binding.serviceTv.setTextColor(getResources().getColor(R.color.colorAccent));

                binding.completedTv.setTextColor(getResources().getColor(R.color.color69));

                binding.serviceView.setVisibility(View.VISIBLE);
                binding.completedView.setVisibility(View.GONE);

                binding.completedTv.getPaint().setFakeBoldText(false);
                binding.serviceTv.getPaint().setFakeBoldText(true);

                showCompleted = false;
                binding.scrollView.setVisibility(View.VISIBLE);
                binding.findRecycler.setVisibility(View.GONE);
                break;
            case R.id.completed_ll:
                binding.serviceTv.setTextColor(getResources().getColor(R.color.color69));

                binding.completedTv.setTextColor(getResources().getColor(R.color.colorAccent));

                binding.serviceView.setVisibility(View.GONE);
                binding.completedView.setVisibility(View.VISIBLE);

                binding.serviceTv.getPaint().setFakeBoldText(false);
                binding.completedTv.getPaint().setFakeBoldText(true);

                showCompleted = true;
                binding.scrollView.setVisibility(View.GONE);
                binding.findRecycler.setVisibility(View.VISIBLE);
                break;
            // Returns id 0 and price "0.0" under result code Contact.COUPON, in the same bundle
            // shape as choosing a real coupon, so the caller reads both outcomes the same way.
            case R.id.do_not_use_coupon:
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putInt("id", 0);
                bundle.putString("price", "0.0");
                intent.putExtra("bundle", bundle);
                setResult(Contact.COUPON, intent);
                finish();
                break;
            default:
                break;

        }
    }



    /**
     * Fetches all coupon data for the current user and rebuilds the three adapters and their click
     * listeners from it. get_coupon and del_coupon call it again after they succeed.
     */
    private void my_coupon() {
        Map<String, Object> request = HttpRequest.getRequest();
        request.put("user_id", App.MEMBERID);
        request.put("token", App.TOKEN);

        HttpRxObserver response = new HttpRxObserver("updateMember") {

            @Override
            protected void onStart(Disposable d) {
                // Keeps the subscription in compositeDisposable, the same container every request
                // in this activity uses.
                compositeDisposable.add(d);
            }

            @Override
            protected void onSuccess(Object o) {
                Log.e("resop", o.toString());
                CouponBean bean = new Gson().fromJson(o.toString(), CouponBean.class);
                CouponAdapter couponAdapterWill = new CouponAdapter(R.layout.item_coupon, bean.getWill_coupon());
                List<CouponBean.HadCouponBean> hadLists = new ArrayList<>();
                List<CouponBean.HadCouponBean> outList = new ArrayList<>();

                // Splits the owned coupons by status. For example, statuses [1, 2, 1] put items 0
                // and 2 into hadLists and item 1 into outList; any status other than 1, including
                // 0, goes to outList.
                for (int i = 0; i < bean.getHad_coupon().size(); i++) {


                    if (bean.getHad_coupon().get(i).getStatus() == 1) {

                        hadLists.add(bean.getHad_coupon().get(i));

                    } else {

                        outList.add(bean.getHad_coupon().get(i));

                    }

                }

                Coupon2Adapter couponAdapterHad = new Coupon2Adapter(R.layout.item_coupon, hadLists);
                Coupon3Adapter couponAdapterOut = new Coupon3Adapter(R.layout.item_coupon_out, outList);

                // Each call sets new adapters, so after a reload the listeners below index into
                // the new lists and stay matched with what is on screen.
                binding.findRecycler.setAdapter(couponAdapterWill);
                binding.couponRecycler.setAdapter(couponAdapterHad);
                binding.couponOutTimeRecycler.setAdapter(couponAdapterOut);

                // Two separate empty views are inflated because a view can have only one parent,
                // and two adapters may each need one.
                View view = LayoutInflater.from(ctx).inflate(R.layout.empty_view, null, false);


                View view2 = LayoutInflater.from(ctx).inflate(R.layout.empty_view, null, false);
                couponAdapterWill.setEmptyView(view);

                // Only when there are no other-status coupons is binding.ll hidden and the
                // status-1 list given its empty view; if outList has items, an empty hadLists
                // shows nothing.
                if (outList.size() == 0) {
                    binding.ll.setVisibility(View.GONE);
                    couponAdapterHad.setEmptyView(view2);
                }

                couponAdapterOut.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        if (view.getId() == R.id.delete_rl) {
                            // The position indexes outList, the same list couponAdapterOut was
                            // built from, so the id matches the tapped row.
                            del_coupon(outList.get(position).getCoupon_id());
                        }

                    }
                });

                couponAdapterWill.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        if (view.getId() == R.id.btn) {
                            // Indexes bean.getWill_coupon(), the list handed to couponAdapterWill,
                            // and claims that coupon's id.
                            get_coupon(bean.getWill_coupon().get(position).getCoupon_id());
                        }

                    }
                });
                couponAdapterHad.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        if (view.getId() == R.id.btn) {
                            // Sends the chosen coupon's id and money string back under
                            // Contact.COUPON, then closes the screen.
                            Intent intent = new Intent();
                            Bundle bundle = new Bundle();
                            bundle.putInt("id", hadLists.get(position).getCoupon_id());
                            bundle.putString("price", hadLists.get(position).getCoupon_money());
                            intent.putExtra("bundle", bundle);
                            setResult(Contact.COUPON, intent);
                            finish();
                        }

                    }
                });
            }


            @Override
            protected void onError(ApiException e) {
                Toasty.normal(ctx, e.getMsg()).show();
            }
        };

        HttpRxObservable.getObservable(dataManager.my_coupon(request)).subscribe(response);
    }

    /**
     * Claims one coupon for the user. On success it reloads every list through my_coupon; on error
     * it only toasts the server message and leaves the lists as they are.
     */
    private void get_coupon(int coupon_id) {
        Map<String, Object> request = HttpRequest.getRequest();
        request.put("user_id", App.MEMBERID);
        request.put("token", App.TOKEN);
        request.put("coupon_id", coupon_id);

        HttpRxObserver response = new HttpRxObserver("updateMember") {

            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onSuccess(Object o) {

                my_coupon();

            }


            @Override
            protected void onError(ApiException e) {
                Toasty.normal(ctx, e.getMsg()).show();

            }
        };

        HttpRxObservable.getObservable(dataManager.get_coupon(request)).subscribe(response);
    }

    /**
     * Deletes one coupon, reached from delete_rl on the other-status rows, and then reloads
     * through my_coupon exactly as get_coupon does.
     */
    private void del_coupon(int coupon_id) {
        Map<String, Object> request = HttpRequest.getRequest();
        request.put("user_id", App.MEMBERID);
        request.put("token", App.TOKEN);
        request.put("coupon_id", coupon_id);

        HttpRxObserver response = new HttpRxObserver("updateMember") {

            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onSuccess(Object o) {

                my_coupon();

            }


            @Override
            protected void onError(ApiException e) {
                Toasty.normal(ctx, e.getMsg()).show();

            }
        };

        HttpRxObservable.getObservable(dataManager.del_coupon(request)).subscribe(response);
    }


    /**
     * Requests the rules text with type 2 and no user credentials, parses it into DescBena and
     * shows its desc in a new CustomPopup. Each tap sends a fresh request and opens a new popup.
     */
    private void getdesc() {
        Map<String, Object> request = HttpRequest.getRequest();
        request.put("type", 2);
        HttpRxObserver response = new HttpRxObserver("updateMember") {


            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onSuccess(Object o) {
                Log.e("response", o.toString());
                DescBena bean = new Gson().fromJson(o.toString(), DescBena.class);
                new XPopup.Builder(ctx).asCustom(new CustomPopup(ctx, bean.getDesc())).show();
            }


            @Override
            protected void onError(ApiException e) {
                Toasty.normal(ctx, e.getMsg()).show();
            }
        };
        HttpRxObservable.getObservable(dataManager.desc(request)).subscribe(response);
    }

    /**
     * A centred popup on layout pop_pop_yugu that shows the desc it was constructed with. onCreate
     * fills the content view and a fixed title and wires close_rl to dismiss.
     */
    class CustomPopup extends CenterPopupView {
        String desc;
        TextView title, content;

        public CustomPopup(@NonNull Context context, String desc) {
            super(context);
            this.desc = desc;
        }

        protected void onCreate() {
            super.onCreate();

            content = findViewById(R.id.content);
            title = findViewById(R.id.pop_tv);

            content.setText(desc);
            title.setText("使用规则");
            findViewById(R.id.close_rl).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }

        protected int getImplLayoutId() {
            return R.layout.pop_yugu;
        }

        @Override
        protected PopupAnimator getPopupAnimator() {
            return super.getPopupAnimator();
        }

    }
}
