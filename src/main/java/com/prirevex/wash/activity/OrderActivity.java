/*
 * Builds and submits a pickup order for the goods ids and total passed in the intent's "bundle"
 * extra, then opens the payment screen with the created order. initData starts two independent
 * requests: one fills the delivery address and one stores the pickup-slot data and freight rule.
 * User actions then fill the shared fields addressId, pick_start, pick_end, demand, couponId and
 * prices, either directly or through the two nested popups. Pressing the submit button checks
 * those fields in a fixed order before good_order posts them. The address and coupon screens
 * return through onActivityResult.
 */
package com.prirevex.wash.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prirevex.wash.App;
import com.prirevex.wash.R;
import com.prirevex.wash.activity.base.BaseActivity;
import com.prirevex.wash.adapter.DayAdapter;
import com.prirevex.wash.adapter.TimeAdapter;
import com.prirevex.wash.databinding.ActivityOrderBinding;
import com.prirevex.wash.model.AddressBean;
import com.prirevex.wash.model.DescBena;
import com.prirevex.wash.model.OrderBean;
import com.prirevex.wash.model.TimeBean;
import com.prirevex.wash.network.HttpRequest;
import com.prirevex.wash.network.exception.ApiException;
import com.prirevex.wash.network.observe.HttpRxObservable;
import com.prirevex.wash.network.observe.HttpRxObserver;
import com.prirevex.wash.util.BigDecimalUtils;
import com.prirevex.wash.util.Contact;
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

public class OrderActivity extends BaseActivity {
    /**
     * Data-binding view set by initView; every other method reads widgets through it, so initView
     * must run first.
     */
    ActivityOrderBinding binding;
    /**
     * Selected address id; 0 means none, which the submit check rejects and the empty-address
     * branch resets to.
     */
    int addressId;
    /**
     * Set only when the time popup's commit button is pressed; submission is refused while this is
     * null or empty.
     */
    String pick_start;
    String pick_end;
    /**
     * Order total from the launching intent, compared against the server's free-freight condition
     * in before_good_order.
     */
    String price;
    /**
     * Set to 1 once the add-address screen is opened, so the next onResume reloads addresses.
     */
    int toAddType = 0;
    /**
     * Insurance premium as a decimal string, recomputed on every edit of priceEdit and sent as
     * is_insure when the insure box is checked.
     */
    String prices = "0";
    /**
     * Freight charge sent with the order; stays "0" unless before_good_order replaces it with the
     * server's amount.
     */
    String freight = "0";
    /**
     * Coupon chosen on the coupon screen; 0 means no coupon, and insured orders require it to stay
     * 0.
     */
    int couponId;
    ArrayList<Integer> carIds = new ArrayList<>();
    /**
     * Contact mode sent as "demand": room_ll sets 1, phone_ll sets 2, so the default matches the
     * phone option.
     */
    int demand = 2;
    public static Activity activity;

    /**
     * Inflates the layout through DataBindingUtil so the generated binding exposes each widget by
     * id.
     */
    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order, null);

    }

    /**
     * Reads the intent's bundle and wires the two listeners that keep the insurance premium label
     * in step with the checkbox and the amount field.
     */
    @Override
    protected void setEvent() {
        activity = OrderActivity.this;
        Bundle bundle = getIntent().getBundleExtra("bundle");
        carIds = bundle.getIntegerArrayList("ids");
        Log.e("ids", carIds.size() + "...");
        price = bundle.getString("price");
        // Toggling the insure box only shows or hides the premium label; the premium itself is
        // kept current by the text watcher below.
        binding.check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (binding.check.isChecked()) {
                    binding.shopriceTv.setVisibility(View.VISIBLE);
                } else {
                    binding.shopriceTv.setVisibility(View.GONE);
                }
            }
        });

        binding.priceEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Clamps the insured amount and recomputes the premium after each edit; an empty field
            // skips everything, so prices keeps its last value.
            @Override
            public void afterTextChanged(Editable s) {
                if (!binding.priceEdit.getText().toString().isEmpty()) {
                    try {
                    // Setting text from inside afterTextChanged re-enters this watcher once with
                    // the clamped value, which then passes the checks; setSelection moves the
                    // cursor back to the end.
                    if (BigDecimalUtils.compare(binding.priceEdit.getText().toString(), "1000")) {
                        binding.priceEdit.setText("1000");
                        binding.priceEdit.setSelection(binding.priceEdit.getText().toString().length());
                        Toasty.normal(ctx, "保值金额的范围为1-1000").show();

                    } else if (BigDecimalUtils.compare("0", binding.priceEdit.getText().toString())) {
                        binding.priceEdit.setText("0");
                        binding.priceEdit.setSelection(binding.priceEdit.getText().toString().length());
                        Toasty.normal(ctx, "保值金额的范围为1-1000").show();

                    }
                        double money = Double.valueOf(binding.priceEdit.getText().toString());
                        // Label and prices both come from BigDecimalUtils.mul over the same text
                        // with rate 0.08 and scale 2, so the shown charge always equals the value
                        // that is submitted.
                        binding.shopriceTv.setText("您需要额外支付￥" + BigDecimalUtils.mul(binding.priceEdit.getText().toString(), "0.08", 2) + "元");
                        prices = BigDecimalUtils.mul(binding.priceEdit.getText().toString(), "0.08", 2);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        Toasty.normal(ctx, "请输入正确的金额").show();

                    }

                    // Repeats the checkbox visibility rule so the label stays hidden after edits
                    // made while the box is unchecked.
                    if (binding.check.isChecked()) {
                        binding.shopriceTv.setVisibility(View.VISIBLE);
                    } else {
                        binding.shopriceTv.setVisibility(View.GONE);
                    }

                }
            }
        });

    }

    /**
     * Fires the address and pickup-option requests back to back; they complete in any order and
     * touch separate fields.
     */
    @Override
    protected void initData() {
        Address();
        before_good_order();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads once after the add-address screen was opened from the empty-address branch.
        if (toAddType == 1) {
            toAddType = 0;
            Address();
        }
    }

    /**
     * Loads the user's saved addresses and shows one in the header, then decides whether tapping
     * the header manages addresses or adds the first one.
     */
    private void Address() {
        Map<String, Object> request = HttpRequest.getRequest();
        request.put("user_id", App.MEMBERID);
        request.put("token", App.TOKEN);
        HttpRxObserver observer = new HttpRxObserver("updateMember") {
            @Override
            protected void onStart(Disposable d) {
                // The shared loading dialog is shown for this call and dismissed on both success
                // and error.
                dialog.show();
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                dialog.dismiss();
            }

            @Override
            protected void onSuccess(Object data) {
                dialog.dismiss();
                Log.e("response", data.toString());
                Type listType = new TypeToken<LinkedList<AddressBean>>() {
                }.getType();
                Gson gson = new Gson();
                List<AddressBean> dataList = gson.fromJson(data.toString(), listType);
                // Picks the shown address: index 0 is used first and any entry with is_default 1
                // overrides it, so for [A, B(default)] B ends up shown, and with several defaults
                // the last one wins.
                for (int i = 0; i < dataList.size(); i++) {
                    if (i == 0) {
                        binding.addressTv.setText(dataList.get(0).getProvince() + dataList.get(0).getCity() + dataList.get(0).getDistrict() + "  " + dataList.get(0).getStreet());
                        binding.nameTv.setText(dataList.get(0).getConsignee());
                        binding.phoneTv.setText(dataList.get(0).getTel());
                        addressId = dataList.get(0).getAddress_id();

                    }
                    if (dataList.get(i).getIs_default() == 1) {
                        binding.addressTv.setText(dataList.get(i).getProvince() + dataList.get(i).getCity() + dataList.get(i).getDistrict() + "  " + dataList.get(i).getStreet());
                        binding.nameTv.setText(dataList.get(i).getConsignee());
                        binding.phoneTv.setText(dataList.get(i).getTel());
                        addressId = dataList.get(i).getAddress_id();
                    }
                }
                // A non-empty list opens the management screen for a result; an empty list clears
                // the header and sets toAddType so onResume reloads once the add screen closes.
                if (dataList.size() > 0) {
                    binding.addTv.setVisibility(View.GONE);
                    binding.addressRl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(OrderActivity.this, ManagementAddressActivity.class);
                            intent.putExtra("type", 1);
                            // Uses the same request code as the coupon screen, so onActivityResult
                            // tells the two apart by resultCode instead.
                            startActivityForResult(intent, Contact.ORDER_TO_ADDADDRESS);
                        }
                    });
                } else {
                    binding.addTv.setVisibility(View.VISIBLE);
                    binding.addressTv.setText("");
                    binding.nameTv.setText("");
                    binding.phoneTv.setText("");
                    addressId = 0;
                    binding.addressRl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            toAddType = 1;
                            skipAnotherActivity(OrderActivity.this, AddAddressActivity.class);

                        }
                    });
                }
            }
        };
        HttpRxObservable.getObservable(dataManager.address(request)).subscribe(observer);
    }

    /**
     * Branches on resultCode only: an address result fills the header, a coupon result stores the
     * coupon, and any other result (including a cancel) reloads the address list.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Contact.ORDER_FINISH_ADDRESS) {
            Bundle bundle = data.getBundleExtra("bundle");
            binding.nameTv.setText(bundle.getString("name"));
            binding.phoneTv.setText(bundle.getString("phone"));
            binding.addressTv.setText(bundle.getString("province") + "   " + bundle.getString("city") + bundle.getString("district") + "   " + bundle.getString("street"));
            addressId = bundle.getInt("id");
            binding.addTv.setVisibility(View.GONE);
        } else if (resultCode == Contact.COUPON) {
            Bundle bundle = data.getBundleExtra("bundle");
            couponId = bundle.getInt("id");
            // Only the label shows the discount; the order total is computed by the server from
            // coupon_id.
            binding.priceTv.setText("-" + bundle.getString("price"));

        } else {
            Address();
        }
    }

    /**
     * Handles every clickable view of the layout by id; the submit branch returns early on each
     * failed check so no request is sent.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_rl:
                finish();
                break;
            case R.id.room_ll:
                binding.phoneCheck.setChecked(false);
                binding.roomCheck.setChecked(true);
                demand = 1;
                break;
            case R.id.phone_ll:
                binding.phoneCheck.setChecked(true);
                binding.roomCheck.setChecked(false);
                demand = 2;

                break;
            case R.id.time_rl:
                // timeData is null until before_good_order succeeds, so taps before then do
                // nothing.
                if (timeData != null) {
                    new XPopup.Builder(ctx).hasShadowBg(false).hasStatusBarShadow(false).asCustom(new CustomAttachPopup(this, timeData)).show();
                }

                break;
            // Checks run in order address, time, then insurance; an insured order with a coupon is
            // refused before any request.
            case R.id.btn:
                if (addressId == 0) {
                    Toasty.normal(ctx, "请选择收货地址").show();

                    return;
                } else if (pick_start == null || pick_start.isEmpty()) {
                    Toasty.normal(ctx, "请选择上门时间").show();

                    return;
                } else if (binding.check.isChecked()) {
                    if (couponId != 0) {
                        Toasty.normal(ctx, "保值物品不能使用优惠券").show();

                        return;
                    }
                    try {
                        // Sends the premium string parsed to double as is_insure; an unchecked box
                        // always sends 0.
                        good_order(Double.valueOf(prices));

                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        Toasty.normal(ctx, "请输入正确的金额").show();
                        return;
                    }
                } else {
                    good_order(0);
                }


                break;
            case R.id.coupon_rl:
                Intent intent = new Intent(this, CouponActivity.class);
                intent.putExtra("type", 1);
                startActivityForResult(intent, Contact.ORDER_TO_ADDADDRESS);

                break;
        }
    }

    /**
     * Posts the order with the current field values and, on success, hands the created order's id,
     * amount, number and body to PayActivity.
     */
    private void good_order(double money) {
        Map<String, Object> request = HttpRequest.getRequest();
        request.put("user_id", App.MEMBERID);
        request.put("token", App.TOKEN);
        request.put("goods_id", carIds);
        request.put("pick_start", pick_start);
        request.put("pick_end", pick_end);
        request.put("freight", freight);
        request.put("coupon_id", couponId);
        request.put("address_id", addressId);
        request.put("demand", demand);
        request.put("is_insure", money);
        request.put("order_type", 1);
        // A blank message is still sent as an empty string, so the key is always present.
        if (!binding.edit.getText().toString().isEmpty()) {
            request.put("message", binding.edit.getText().toString());
        } else {
            request.put("message", "");
        }
        Log.e("requset", JSON.toJSONString(request));
        HttpRxObserver observer = new HttpRxObserver("updateMember") {
            @Override
            protected void onStart(Disposable d) {
                dialog.show();
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                dialog.dismiss();
                Toasty.normal(OrderActivity.this, e.getMsg()).show();
                // When the server's message equals this one coupon error text, the coupon is
                // dropped locally and its label reset, so the next submit goes without it.
                if (e.getMsg().equals("您所选择的优惠劵不满足使用条件")) {
                    binding.priceTv.setText("-0.00");
                    couponId = 0;
                }

            }

            @Override
            protected void onSuccess(Object data) {
                dialog.dismiss();
                Log.e("addCart", request.toString());
                Log.e("response", data.toString());
                OrderBean orderBean = new Gson().fromJson(data.toString(), OrderBean.class);
                Bundle orderbundle = new Bundle();
                orderbundle.putString("order_id", orderBean.getOrder_id());
                // Money is turned into a string by concatenation, so PayActivity receives its
                // default toString form.
                orderbundle.putString("money", orderBean.getMoney() + "");
                orderbundle.putString("order_no", orderBean.getOrder_no());
                orderbundle.putString("body", orderBean.getBody());
                skipAnotherActivity(OrderActivity.this, PayActivity.class, orderbundle);
            }
        };
        HttpRxObservable.getObservable(dataManager.good_order(request)).subscribe(observer);
    }


    /**
     * Centered dialog that shows an insurance description and price, and places the order with or
     * without that price when closed.
     */
    class CustomPopup extends CenterPopupView {
        String text;
        double price;

        public CustomPopup(@NonNull Context context, String text, double price) {
            super(context);
            this.text = text;
            this.price = price;
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            content = (TextView) findViewById(R.id.content);
            checkBox = (CheckBox) findViewById(R.id.wx_check);
            // Here prices is this popup's TextView field, which hides the activity's String field
            // of the same name inside this class.
            prices = (TextView) findViewById(R.id.price);
            content.setText(text);
            prices.setText(price + "元遗失/损坏保险");
            findViewById(R.id.close_rl).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The checkbox decides the is_insure value: the popup's price when checked,
                    // otherwise 0; the popup closes after the request is sent.
                    if (checkBox.isChecked()) {
                        good_order(price);
                    } else {
                        good_order(0);
                    }
                    dismiss();
                }
            });

        }

        TextView prices;

        TextView content;

        CheckBox checkBox;

        @Override
        protected PopupAnimator getPopupAnimator() {
            return super.getPopupAnimator();
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.pop_baoxian;
        }
    }

    /**
     * Bottom sheet listing pickup days and their time slots, parsed from the before_good_order
     * response each time it opens.
     */
    public class CustomAttachPopup extends BottomPopupView {
        RecyclerView dayRecy;

        RecyclerView timeRecy;
        String response;

        public CustomAttachPopup(@NonNull Context context, String response) {
            super(context);
            this.response = response;
        }

        @Override
        protected int getMaxHeight() {
            // Caps the sheet at 85% of the window height so long slot lists scroll inside it.
            return (int) (XPopupUtils.getWindowHeight(getContext()) * .85f);
        }

        /**
         * Pending selection kept inside the popup; it reaches the activity only through the commit
         * button, and cancel discards it.
         */
        String start;
        String end;
        String time;

        @Override
        protected void onCreate() {
            super.onCreate();
            dayRecy = (RecyclerView) findViewById(R.id.recyclerView_day);
            timeRecy = (RecyclerView) findViewById(R.id.recyclerView_time);

            findViewById(R.id.cancle_tv).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });

            findViewById(R.id.commit_tv).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Copies whatever slot was last picked; if none was picked, pick_start becomes
                    // null and submission stays blocked.
                    pick_start = start;
                    pick_end = end;
                    if (time != null) {
                        binding.timeTv.setText(time);
                    }
                    dismiss();
                }
            });

            setRycvHorizontal(dayRecy);
            // Slots are laid out three per row, while days scroll horizontally.
            timeRecy.setLayoutManager(new GridLayoutManager(ctx, 3));
            TimeBean bean = new Gson().fromJson(response, TimeBean.class);
            // With no pickup days the sheet opens empty, since no adapters are attached.
            if (bean.getPick_info().size() == 0) {
                return;
            }
            DayAdapter dayAdapter = new DayAdapter(R.layout.item_day, bean.getPick_info());
            dayRecy.setAdapter(dayAdapter);
            dayAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Selecting a day replaces the slot list with a fresh adapter for that day's
                    // times; an earlier slot choice remains in start/end/time until another slot
                    // is tapped.
                    dayAdapter.changeSelected(position);

                    TimeAdapter timesAdapter = new TimeAdapter(R.layout.item_time, bean.getPick_info().get(position).getTimes());
                    timeRecy.setAdapter(timesAdapter);
                    timesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter timeAdapterView, View timeView, int timePosition) {
                            // Only slots with is_full 2 and is_expired 2 can be selected; any
                            // other slot ignores the tap.
                            if (bean.getPick_info().get(position).getTimes().get(timePosition).getIs_full() == 2 && bean.getPick_info().get(position).getTimes().get(timePosition).getIs_expired() == 2) {

                                timesAdapter.changeSelected(timePosition);
                                // Joins the day and slot times with a space: day "D", start
                                // "09:00", end "11:00" gives start "D 09:00", end "D 11:00" and
                                // label "D 09:00-11:00".
                                start = bean.getPick_info().get(position).getCurrent_day() + " " + bean.getPick_info().get(position).getTimes().get(timePosition).getStart_time();
                                end = bean.getPick_info().get(position).getCurrent_day() + " " + bean.getPick_info().get(position).getTimes().get(timePosition).getEnd_time();
                                time = bean.getPick_info().get(position).getCurrent_day() + " " + bean.getPick_info().get(position).getTimes().get(timePosition).getStart_time() + "-"
                                        + bean.getPick_info().get(position).getTimes().get(timePosition).getEnd_time();
                            }

                        }
                    });
                }
            });

            if (bean.getPick_info().size() == 0) {
                return;
            }
            // Before any day is tapped, the first day's slots are shown, using the same selection
            // rule and string format as above.
            TimeAdapter timeAdapter = new TimeAdapter(R.layout.item_time, bean.getPick_info().get(0).getTimes());
            timeRecy.setAdapter(timeAdapter);
            timeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (bean.getPick_info().get(0).getTimes().get(position).getIs_full() == 2 && bean.getPick_info().get(0).getTimes().get(position).getIs_expired() == 2) {

                        timeAdapter.changeSelected(position);
                        start = bean.getPick_info().get(0).getCurrent_day() + " " + bean.getPick_info().get(0).getTimes().get(position).getStart_time();
                        end = bean.getPick_info().get(0).getCurrent_day() + " " + bean.getPick_info().get(0).getTimes().get(position).getEnd_time();
                        time = bean.getPick_info().get(0).getCurrent_day() + " " + bean.getPick_info().get(0).getTimes().get(position).getStart_time() + "-"
                                + bean.getPick_info().get(0).getTimes().get(position).getEnd_time();
                    }
                }
            });
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.pop_time;
        }
    }

    /**
     * Raw pickup-options response kept as text so the time popup can parse it again on each
     * opening.
     */
    String timeData;

    /**
     * Loads pickup slots and freight rules without a loading dialog, stores the raw response for
     * the time popup, and shows the free-freight hint.
     */
    private void before_good_order() {
        Map<String, Object> request = HttpRequest.getRequest();
        request.put("user_id", App.MEMBERID);
        request.put("token", App.TOKEN);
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
            protected void onSuccess(Object data) {
                Log.e("restpon", data.toString());
                timeData = data.toString();
                TimeBean bean = new Gson().fromJson(data.toString(), TimeBean.class);
                binding.freeTv.setText("温馨提示：订单满" + bean.getFreight().getCondition() + "元，" + "免" + bean.getFreight().getFreight() + "元运费");
                // Freight is set to the server's amount only when
                // BigDecimalUtils.compare(condition, price) is true; otherwise the order is sent
                // with freight "0".
                if (BigDecimalUtils.compare(bean.getFreight().getCondition(), price)) {
                    freight = bean.getFreight().getFreight();
                }
            }
        };
        HttpRxObservable.getObservable(dataManager.before_good_order(request)).subscribe(observer);
    }

    /**
     * Requests the description of type 5 and shows it in the insurance popup, with the popup's
     * price taken from the response's extend value.
     */
    private void getbaoxian() {
        Map<String, Object> request = HttpRequest.getRequest();
        request.put("type", 5);
        HttpRxObserver observer = new HttpRxObserver("updateMember") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
            }

            @Override
            protected void onSuccess(Object data) {
                Log.e("response", data.toString());
                DescBena bean = new Gson().fromJson(data.toString(), DescBena.class);
                new XPopup.Builder(ctx).asCustom(new CustomPopup(ctx, bean.getDesc(), bean.getExtend())).show();
            }
        };
        HttpRxObservable.getObservable(dataManager.desc(request)).subscribe(observer);
    }
}
