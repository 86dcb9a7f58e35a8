/*
 * Shows a grid of goods for one category, with tabs to switch category, and lets a signed-in user
 * add, reduce or delete cart lines and open the cart. categoryLists builds the tabs and triggers
 * good, which loads a category's goods into the grid. Each cart change (addCart, subCart,
 * deleteCart and the popup's own variants) sends one request; on success it patches goods_number
 * in the grid list and calls getCartData. getCartData rebuilds the shared cart state: badge text,
 * showCart, num, the total in price and cartIds. The bottom bar, the cart button and the order
 * button all read that state. The cart popup gets a raw cart response from getCart, keeps its own
 * rows and total, and also writes the activity's price and num fields.
 */
package com.prirevex.wash.activity;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prirevex.wash.App;
import com.prirevex.wash.R;
import com.prirevex.wash.activity.base.BaseActivity;
import com.prirevex.wash.adapter.CartAdapter;
import com.prirevex.wash.adapter.GoodsAdapter;
import com.prirevex.wash.databinding.ActivityWashBinding;
import com.prirevex.wash.model.CartBean;
import com.prirevex.wash.model.CategoryBean;
import com.prirevex.wash.model.DescBena;
import com.prirevex.wash.model.GoodsBean;
import com.prirevex.wash.network.HttpRequest;
import com.prirevex.wash.network.exception.ApiException;
import com.prirevex.wash.network.observe.HttpRxObservable;
import com.prirevex.wash.network.observe.HttpRxObserver;
import com.prirevex.wash.util.BigDecimalUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import es.dmoral.toasty.Toasty;

import io.reactivex.disposables.Disposable;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class WashActivity extends BaseActivity {

    ActivityWashBinding binding;
    /**
     * Goods shown in the grid. good replaces this reference with each parsed response, and the
     * item click handlers index into whatever list it currently holds. Positions match the adapter
     * because both are set together in good's onSuccess.
     */
    List<GoodsBean> list = new ArrayList<>();
    GoodsAdapter adapter;
    /**
     * Category whose goods are shown. It comes from the intent extra in setEvent and is updated on
     * each tab selection, so onResume reloads the category currently on screen.
     */
    int id;
    /**
     * Last cart popup built by getCart. The cart button uses it to avoid opening a second popup
     * while one is shown, and the order button dismisses it before leaving.
     */
    CustomAttachPopup customAttachPopup;
    /**
     * Cart total as a decimal string, rebuilt from "0" by getCartData and by the popup, and passed
     * to OrderActivity.
     */
    String price = "0";
    int num = 0;
    /**
     * Goods ids of every line in the latest cart response. The field is created as an ArrayList
     * and never reassigned, which the ArrayList cast in onClick relies on.
     */
    List<Integer> cartIds = new ArrayList<>();
    /**
     * True when the last cart response had a nonzero count; opening the cart popup depends on it.
     */
    boolean showCart = false;
    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wash, null);
    }

    @Override
    protected void setEvent() {
        // Defaults to 0 when the intent carries no "id" extra.
        id = getIntent().getIntExtra("id",0);
    }

    @Override
    protected void initData() {
        categoryLists();

    }



    @Override
    protected void onResume() {
        super.onResume();
        // Cart and goods are fetched only for a signed-in user. Both run on every resume, so
        // coming back from login or the order screen reloads them.
        if(App.ISLOGIN){
            getCartData();
            good(id);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.back_rl:
                finish();
                break;
            case R.id.cart_img:
                if(showCart){
                // Opens the popup only if the cart is not empty and no popup from an earlier tap
                // is still on screen. getCart then builds a fresh popup from a new cart request.
                if(customAttachPopup==null){
                    getCart();
                }else if(!customAttachPopup.isShown()){
                    getCart();
                }
                }
                break;
            case R.id.btn:
                // cartIds and price come from the last getCartData response, so the order screen
                // receives the whole cart rather than a selection.
                if(cartIds.size()>0){
                    if(customAttachPopup!=null){
                        customAttachPopup.dismiss();
                    }

                    Bundle bundle=new Bundle();
                    bundle.putIntegerArrayList("ids", (ArrayList<Integer>) cartIds);
                    bundle.putString("price",price);
                    skipAnotherActivity(WashActivity.this,OrderActivity.class,bundle);
                }else {
                    Toasty.normal(ctx, "您还未选择商品").show();
                }

                break;
            case R.id.bottom_rl:
                getdesc();
                break;
        }
    }

    /**
     * Rebuilds the adapter and the three-column grid, then fetches the goods of the given
     * category, adding user_id and token only when signed in. The child click listener is attached
     * after each successful load, so it acts on the freshly parsed list.
     */
    private void good(int id)  {
        // Clearing before the new adapter is made lets the grid show the empty view while the
        // request runs; onError clears again for the same reason.
        list.clear();
        adapter = new GoodsAdapter(R.layout.item_wash, list);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(ctx, 3));
        binding.recyclerView.setAdapter(adapter);
        View view = LayoutInflater.from(ctx).inflate(R.layout.empty_view, null, false);
        adapter.setEmptyView(view);
        Map<String, Object> request = HttpRequest.getRequest();
        request.put("category_id", id);
        if (App.ISLOGIN) {
            request.put("user_id", App.MEMBERID);
            request.put("token", App.TOKEN);
        }
        HttpRxObserver registerObservable = new HttpRxObserver("updateMember") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException error) {
                list.clear();
                adapter.notifyDataSetChanged();
            }

            @Override
            protected void onSuccess(Object data) {
                Log.e("response", data.toString());
                Type type = new TypeToken<LinkedList<GoodsBean>>() {
                }.getType();
                Gson gson = new Gson();
                // The field is replaced, not filled, so the adapter is handed the new list on the
                // next line to keep positions in step with the handlers.
                list = gson.fromJson(String.valueOf(data), type);
                adapter.setNewData(list);
                adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        switch (view.getId()) {
                            case R.id.add_rl:
                                if (App.ISLOGIN) {
                                    // A count of 0 means there is no cart line yet, so addCart
                                    // creates one. Otherwise the existing line is increased by one
                                    // through subCart with type 1.
                                    if(list.get(position).getGoods_number()==0){
                                        addCart(list.get(position).getGoods_id(), position);
                                    }else {
                                        subCart(list.get(position).getGoods_id(), position,1);
                                    }

                                } else {
                                    skipAnotherActivity(WashActivity.this,LoginActivity.class);
                                }

                                break;
                            case R.id.subtraction_rl:
                                if (App.ISLOGIN) {

                                    // At 0 there is nothing to remove. At exactly 1 the whole line
                                    // is deleted rather than reduced to 0. Above 1 it is reduced
                                    // by one, e.g. a count of 3 sends reduce and the grid then
                                    // shows 2.
                                    if (list.get(position).getGoods_number() != 0) {
                                        if (list.get(position).getGoods_number() == 1) {
                                            deleteCart(list.get(position).getGoods_id());
                                        } else {
                                            subCart(list.get(position).getGoods_id(), position,2);
                                        }
                                    }
                                } else {
                                    skipAnotherActivity(WashActivity.this,LoginActivity.class);
                                }
                                break;
                        }
                    }
                });
            }

        };
        HttpRxObservable.getObservable(dataManager.good(request))
                .subscribe(registerObservable);
    }

    /**
     * Fetches the categories and adds one tab per category in response order. It loads goods for
     * id, then selects the tab whose cat_id equals id.
     */
    private void categoryLists() {
        Map<String, Object> request = HttpRequest.getRequest();
        HttpRxObserver registerObservable = new HttpRxObserver("updateMember") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException error) {
                Toasty.normal(ctx, error.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object response) {
                Type type = new TypeToken<LinkedList<CategoryBean>>() {
                }.getType();
                Gson gson = new Gson();
                // This local list shadows the goods field; the tab listener below reads categories
                // from it by tab position.
                List<CategoryBean> list = gson.fromJson(String.valueOf(response), type);
                for (int i = 0; i < list.size(); i++) {
                    TabLayout.Tab tab = binding.tabLayout.newTab();
                    tab.setTag(i);
                    tab.setText(list.get(i).getCat_name());
                    binding.tabLayout.addTab(tab);
                }
                // Goods are loaded here directly because TabLayout selects the first added tab by
                // itself before the listener below exists, so no selection event loads that tab.
                if (list.size() > 0) {
                    good(id);
                }
                // Attached only after the tabs are added, so the automatic selection of the first
                // tab does not cause a second load.
                binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        id=list.get(tab.getPosition()).getCat_id();
                        good(list.get(tab.getPosition()).getCat_id());
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {

                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {

                    }
                });
                // If id matches the first tab, select() on the already selected tab only fires
                // onTabReselected, and the load above stands. If it matches a later tab,
                // onTabSelected loads that category. If nothing matches, for example the default
                // 0, the first tab stays selected while the grid shows the goods requested for id.
                for(int i=0;i<list.size();i++){
                    if(list.get(i).getCat_id()==id){
                        binding.tabLayout.getTabAt(i).select();
                    }
                }

            }

        };
        HttpRxObservable.getObservable(dataManager.categoryLists(request))
                .subscribe(registerObservable);
    }

    /**
     * Requests the current cart and on success opens a new bottom popup anchored to the bottom
     * bar, passing the raw response for the popup to parse. Errors leave the screen unchanged.
     */
    private void getCart() {
        Map<String, Object> request = HttpRequest.getRequest();
        request.put("user_id", App.MEMBERID);
        request.put("token", App.TOKEN);
        HttpRxObserver registerObservable = new HttpRxObserver("updateMember") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException error) {
            }

            @Override
            protected void onSuccess(Object response) {
                customAttachPopup=new CustomAttachPopup(WashActivity.this,response.toString());
                new XPopup.Builder(ctx)
                        .hasShadowBg(false)
                        .atView(binding.bottomRl)
                        .hasStatusBarShadow(false)
                        .asCustom(customAttachPopup).show();

            }
        };
        HttpRxObservable.getObservable(dataManager.cartLists(request))
                .subscribe(registerObservable);
    }

    /**
     * Fetches a text with request type 4 and shows it in a centered popup. A tap on the bottom bar
     * triggers it.
     */
    private void getdesc() {
        Map<String, Object> request = HttpRequest.getRequest();
        request.put("type",4);
        HttpRxObserver registerObservable = new HttpRxObserver("updateMember") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException error) {
            }

            @Override
            protected void onSuccess(Object response) {
                Log.e("response",response.toString());
                Gson gson=new Gson();
                DescBena descBena=gson.fromJson(response.toString(),DescBena.class);
                new XPopup.Builder(ctx)
                        .asCustom(new CustomPopup(ctx,descBena.getDesc()))
                        .show();

            }
        };
        HttpRxObservable.getObservable(dataManager.desc(request))
                .subscribe(registerObservable);
    }

    /**
     * Rebuilds all cart state from the server's cart list: badge text, showCart, num, the total in
     * price and cartIds. price and cartIds are reset first, so repeated calls never add up.
     */
    private void getCartData() {
        Map<String, Object> request = HttpRequest.getRequest();
        request.put("user_id", App.MEMBERID);
        request.put("token", App.TOKEN);
        HttpRxObserver registerObservable = new HttpRxObserver("updateMember") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException error) {
            }

            @Override
            protected void onSuccess(Object response) {
               CartBean cartBean=new Gson().fromJson(response.toString(),CartBean.class);
                binding.cartNumTv.setText(cartBean.getCount()+"");
                    if(cartBean.getCount()==0){
                        showCart=false;
                    }else {
                        showCart=true;
                    }

                num = cartBean.getCount();
                // Counts above 9 show an ellipsis instead of the number, e.g. 12 shows as "..."
                // while num still holds 12.
                if (cartBean.getCount() > 9) {
                    binding.cartNumTv.setText("...");
                }
                price="0";
                cartIds.clear();
                for(int i=0;i<cartBean.getData().size();i++){
                    price= BigDecimalUtils.add(price,BigDecimalUtils.mul(cartBean.getData().get(i).getShop_price()+"",cartBean.getData().get(i).getGoods_number()+"",2),2);
                    cartIds.add(cartBean.getData().get(i).getGoods_id());
                }
                binding.priceTv.setText(price);
            }
        };
        HttpRxObservable.getObservable(dataManager.cartLists(request))
                .subscribe(registerObservable);
    }

    /**
     * Creates a cart line with one piece. On success the grid row at the clicked position is set
     * to 1 directly instead of being searched by id, and the cart state is fetched again.
     */
    private void addCart(int id, int position) {
        Map request = HttpRequest.getRequest();
        request.put("user_id", App.MEMBERID);
        request.put("token", App.TOKEN);
        request.put("goods_number", 1);
        request.put("goods_id", id);
        HttpRxObserver registerObservable = new HttpRxObserver("updateMember") {
            @Override
            protected void onStart(Disposable d) {
                dialog.show();
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException error) {
                Toasty.normal(ctx, error.getMsg()).show();
                dialog.dismiss();
            }

            @Override
            protected void onSuccess(Object response) {
                dialog.dismiss();
                Log.e("addCart", request.toString());
                GoodsBean bean = list.get(position);
                bean.setGoods_number(1);
                list.set(position, bean);
                adapter.notifyDataSetChanged();
                getCartData();
            }
        };
        HttpRxObservable.getObservable(dataManager.addCart(request))
                .subscribe(registerObservable);
    }

    // type 1 adds one piece, any other value removes one
    private void subCart(int goods_id, int position, int type) {
        // The server receives "add" or "reduce". On success the local count changes by the same
        // one, so the grid stays in step without reloading the goods.
        Map request = HttpRequest.getRequest();
        request.put("user_id", App.MEMBERID);
        request.put("token", App.TOKEN);
        request.put("goods_id", goods_id);
        if (type == 1) {
            request.put("type", "add");
        } else {
            request.put("type", "reduce");
        }
        HttpRxObserver registerObservable = new HttpRxObserver("updateMember") {
            @Override
            protected void onStart(Disposable d) {
                dialog.show();
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException error) {
                Toasty.normal(ctx, error.getMsg()).show();
                dialog.dismiss();
            }

            @Override
            protected void onSuccess(Object response) {
                dialog.dismiss();
                Log.e("addCart", request.toString());
                // Matched by goods_id rather than by the clicked position.
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getGoods_id() == goods_id) {
                        GoodsBean bean = list.get(i);
                        int nums = bean.getGoods_number();
                        if (type == 1) {
                            nums = nums + 1;
                            bean.setGoods_number(nums);
                            Log.e("nums", nums + "");
                        } else {
                            nums = nums - 1;
                            bean.setGoods_number(nums);
                            Log.e("nums", nums + "");
                        }
                        list.set(i, bean);
                        adapter.notifyDataSetChanged();
                    }
                }
               getCartData();
            }
        };
        HttpRxObservable.getObservable(dataManager.subCart(request))
                .subscribe(registerObservable);
    }

    /**
     * Removes the whole cart line for a goods id, and on success sets that goods' count in the
     * grid to 0.
     */
    private void deleteCart(int goods_id) {
        Map request = HttpRequest.getRequest();
        request.put("user_id", App.MEMBERID);
        request.put("token", App.TOKEN);
        request.put("goods_id", goods_id);

        HttpRxObserver registerObservable = new HttpRxObserver("updateMember") {
            @Override
            protected void onStart(Disposable d) {
                dialog.show();
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException error) {
                Toasty.normal(ctx, error.getMsg()).show();
                dialog.dismiss();
            }

            @Override
            protected void onSuccess(Object response) {
                dialog.dismiss();
                Log.e("addCart", request.toString());
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getGoods_id() == goods_id) {
                        GoodsBean bean = list.get(i);
                        int nums = 0;
                        bean.setGoods_number(nums);
                        list.set(i, bean);
                        adapter.notifyDataSetChanged();
                    }
                }
                getCartData();
            }
        };
        HttpRxObservable.getObservable(dataManager.deleteCart(request))
                .subscribe(registerObservable);
    }
    /**
     * Centered popup that shows a given text with a close button. The text is held until onCreate,
     * where findViewById can reach the inflated pop_yugu layout.
     */
    class CustomPopup extends CenterPopupView {
        TextView content;
        String s;
        public CustomPopup(@NonNull Context context,String s) {
            super(context);
            this.s=s;
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            content=findViewById(R.id.content);
            content.setText(s);
            findViewById(R.id.close_rl).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });
        }





        @Override
        protected PopupAnimator getPopupAnimator() {
            return super.getPopupAnimator();
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.pop_yugu;
        }
    }
    /**
     * Bottom popup listing the cart lines from a cart response string. It parses the string in
     * onCreate, shows the count and total, and lets the user add, reduce or delete lines or clear
     * the cart. Each action updates the activity's grid as well as the popup's own rows.
     */
    public  class CustomAttachPopup extends BottomPopupView {

        RecyclerView recyclerView;

        List<CartBean.DataBean> cartList = new ArrayList<>();
        CartAdapter cartAdapter;
        String str;
        TextView clean_tv, close_tv, cart_num_tv, price_tv;

        public CustomAttachPopup(@NonNull Context context, String str) {
            super(context);
            this.str = str;
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            recyclerView = findViewById(R.id.recyclerView);
            clean_tv = findViewById(R.id.clean_tv);
            close_tv = findViewById(R.id.close_tv);
            cart_num_tv = findViewById(R.id.cart_num_tv);
            price_tv = findViewById(R.id.price_tv);
            setRycvVertical(recyclerView);
            // cartList below is this same getData() list, so the click handlers that index
            // cartBean.getData() see rows removed or changed by deleteCartPop and subCartinPop.
            CartBean cartBean=new Gson().fromJson(str,CartBean.class);
            cart_num_tv.setText(cartBean.getCount() + "");
            // Writes into the activity's num and price fields, the same ones getCartData sets.
            num = cartBean.getCount();
            if (cartBean.getCount() > 9) {
                cart_num_tv.setText("...");
            }
            price="0";
            for(int i=0;i<cartBean.getData().size();i++){
                price= BigDecimalUtils.add(price,BigDecimalUtils.mul(cartBean.getData().get(i).getShop_price()+"",cartBean.getData().get(i).getGoods_number()+"",2),2);
            }
            price_tv.setText(price);
            cartList=cartBean.getData();
            cartAdapter=new CartAdapter(R.layout.item_addcart,cartList);
            recyclerView.setAdapter(cartAdapter);
            cartAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        case R.id.add_rl:
                                subCartinPop(cartBean.getData().get(position).getGoods_id(), position,1);
                            break;
                        case R.id.subtraction_rl:
                                // A row at 1 is deleted rather than reduced to 0; any other count
                                // is reduced by one.
                                if(cartBean.getData().get(position).getGoods_number()!=1){
                                    subCartinPop(cartBean.getData().get(position).getGoods_id(), position,2);
                                }else {
                                    deleteCartPop(cartBean.getData().get(position).getGoods_id(), position);
                                }
                            break;
                    }
                }
            });
            // dismiss runs as soon as the request is sent, before its result arrives; clearAll's
            // onSuccess dismisses again.
            clean_tv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    clearAll();
                    dismiss();
                }
            });
            close_tv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });
        }

        @Override
        protected int getMaxHeight() {

            // Caps the popup at 85% of the window height, e.g. 1700 px on a 2000 px window.
            return (int) (XPopupUtils.getWindowHeight(getContext()) * .85f);
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.pop_cart;
        }

        @Override
        protected void onDismiss() {
            super.onDismiss();
        }

        /**
         * 删除购物车
         *
         * @param goods_id
         */
        private void deleteCartPop(int goods_id, int position) {
            // On success the goods' grid count becomes 0, the row at position is removed, and the
            // popup total is recomputed locally. The popup closes once no rows are left.
            // getCartData runs alongside and later rewrites the activity's total and badge from
            // the server's answer.
            Map request = HttpRequest.getRequest();
            request.put("user_id", App.MEMBERID);
            request.put("token", App.TOKEN);
            request.put("goods_id", goods_id);

            HttpRxObserver registerObservable = new HttpRxObserver("updateMember") {
                @Override
                protected void onStart(Disposable d) {
                    WashActivity.this.dialog.show();
                    compositeDisposable.add(d);
                }

                @Override
                protected void onError(ApiException error) {
                    Toasty.normal(ctx, error.getMsg()).show();
                    WashActivity.this.dialog.dismiss();
                }

                @Override
                protected void onSuccess(Object response) {
                    WashActivity.this.dialog.dismiss();
                    Log.e("addCart", request.toString());
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getGoods_id() == goods_id) {
                            GoodsBean bean = list.get(i);
                            int nums = 0;
                            bean.setGoods_number(nums);
                            list.set(i, bean);
                            adapter.notifyDataSetChanged();
                        }
                    }
                    getCartData();
                    cartList.remove(position);
                    cartAdapter.notifyDataSetChanged();
                    price="0";
                    for(int i=0;i<cartList.size();i++){
                        price= BigDecimalUtils.add(price,BigDecimalUtils.mul(cartList.get(i).getShop_price()+"",cartList.get(i).getGoods_number()+"",2),2);
                    }
                    price_tv.setText(price);
                    if(cartList.size()==0){
                        CustomAttachPopup.this.dismiss();
                    }
                }
            };
            HttpRxObservable.getObservable(dataManager.deleteCart(request))
                    .subscribe(registerObservable);
        }

        /**
         * 清空
         */
        private void clearAll() {
            // Empties the cart on the server. On success it zeroes the count of every goods in the
            // grid, refreshes the cart state and closes the popup. Unlike the other cart actions
            // it shows no progress dialog.
            Map request = HttpRequest.getRequest();
            request.put("user_id", App.MEMBERID);
            request.put("token", App.TOKEN);

            HttpRxObserver registerObservable = new HttpRxObserver("updateMember") {
                @Override
                protected void onStart(Disposable d) {
                    compositeDisposable.add(d);
                }

                @Override
                protected void onError(ApiException error) {
                    Toasty.normal(ctx, error.getMsg()).show();
                }

                @Override
                protected void onSuccess(Object response) {

                    Log.e("addCart", request.toString());
                    getCartData();
                    for (int i = 0; i < list.size(); i++) {
                            GoodsBean bean = list.get(i);
                            int nums = 0;
                            bean.setGoods_number(nums);
                            list.set(i, bean);
                            adapter.notifyDataSetChanged();
                    }
                    CustomAttachPopup.this.dismiss();
                }
            };
            HttpRxObservable.getObservable(dataManager.clearAll(request))
                    .subscribe(registerObservable);
        }

        /**
         * 购物车的增减
         *
         * @param goods_id
         */
        private void subCartinPop(int goods_id, int position, int type) {
            // Applies add or reduce to one cart line. On success the count changes by one in the
            // grid list, matched by goods_id, and in the popup row at position, then the popup
            // total is recomputed. E.g. a row at 2 with price 5 that is reduced drops to 1 and
            // adds 5 to the total.
            Map request = HttpRequest.getRequest();
            request.put("user_id", App.MEMBERID);
            request.put("token", App.TOKEN);
            request.put("goods_id", goods_id);
            if (type == 1) {
                request.put("type", "add");
            } else {
                request.put("type", "reduce");
            }
            HttpRxObserver registerObservable = new HttpRxObserver("updateMember") {
                @Override
                protected void onStart(Disposable d) {
                    compositeDisposable.add(d);
                }

                @Override
                protected void onError(ApiException error) {
                    Toasty.normal(ctx, error.getMsg()).show();
                }

                @Override
                protected void onSuccess(Object response) {

                    Log.e("addCart", request.toString());
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getGoods_id() == goods_id) {
                            GoodsBean bean = list.get(i);
                            int nums = bean.getGoods_number();
                            if (type == 1) {
                                nums = nums + 1;
                                bean.setGoods_number(nums);
                                Log.e("nums", nums + "");
                            } else {
                                nums = nums - 1;
                                bean.setGoods_number(nums);
                                Log.e("nums", nums + "");
                            }
                            list.set(i, bean);
                            adapter.notifyDataSetChanged();
                        }
                    }
                    // The popup row is addressed by position. The grid loop above may match
                    // nothing when the goods belongs to a category not currently shown.
                    CartBean.DataBean bean =  cartList.get(position);
                    int nums = bean.getGoods_number();
                    if (type == 1) {
                        nums = nums + 1;
                        bean.setGoods_number(nums);
                        Log.e("nums", nums + "");
                    } else {
                        nums = nums - 1;
                        bean.setGoods_number(nums);
                        Log.e("nums", nums + "");
                    }
                    cartList.set(position, bean);
                    cartAdapter.notifyDataSetChanged();
                    price="0";
                    for(int i=0;i<cartList.size();i++){
                        price= BigDecimalUtils.add(price,BigDecimalUtils.mul(cartList.get(i).getShop_price()+"",cartList.get(i).getGoods_number()+"",2),2);
                    }
                    price_tv.setText(price);
                    getCartData();
                }
            };
            HttpRxObservable.getObservable(dataManager.subCart(request))
                    .subscribe(registerObservable);
        }
    }


}
