/*
 * Lists the user's saved addresses and lets each one be edited, deleted or made the default. When
 * the screen is opened with a non-zero "type" extra, tapping a row picks that address and returns
 * it to the caller. Address() installs a fresh adapter and fetches the list with App.MEMBERID and
 * App.TOKEN; its success callback replaces list and wires the row-button handlers, which read list
 * by position. deleteAddress and setDefaultAddress call Address() again on success, and onResume
 * also reloads. Each request shows the shared dialog and adds its Disposable to the inherited
 * compositeDisposable.
 */
package com.prirevex.wash.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prirevex.wash.App;
import com.prirevex.wash.R;
import com.prirevex.wash.activity.base.BaseActivity;
import com.prirevex.wash.adapter.AddressAdapter;
import com.prirevex.wash.databinding.ActivityManagementAddressBinding;
import com.prirevex.wash.model.AddressBean;
import com.prirevex.wash.network.HttpRequest;
import com.prirevex.wash.network.exception.ApiException;
import com.prirevex.wash.network.observe.HttpRxObservable;
import com.prirevex.wash.network.observe.HttpRxObserver;
import com.prirevex.wash.util.Contact;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import es.dmoral.toasty.Toasty;

import io.reactivex.disposables.Disposable;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class ManagementAddressActivity extends BaseActivity {
    ActivityManagementAddressBinding binding;
    /**
     * Mode taken from the launching intent's "type" extra: 0, also the value when the extra is
     * absent, means plain management, while any other value makes tapping a row's content return
     * that address.
     */
    int type;
    /**
     * Each successful load replaces this reference with a newly parsed list; the click handlers
     * index into whatever list is current, which matches the adapter's rows because setNewData
     * receives the same list.
     */
    List<AddressBean> list = new ArrayList<>();
    AddressAdapter addressAdapter;

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_management_address, null);
    }

    @Override
    protected void setEvent() {
        type = getIntent().getIntExtra("type", 0);
        setRycvVertical(binding.recyclerView);


    }

    @Override
    protected void initData() {

        Address();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume picks up addresses added or edited in AddAddressActivity once
        // the user comes back.
        Address();
    }

    private void Address() {
        // A new adapter over the current list is installed before the request, so the previous
        // rows, or the empty view, stay visible until setNewData replaces them.
        View empty = LayoutInflater.from(ctx).inflate(R.layout.empty_view, null, false);

        addressAdapter = new AddressAdapter(R.layout.item_address, list);
        binding.recyclerView.setAdapter(addressAdapter);
        addressAdapter.setEmptyView(empty);
        Map<String, Object> params = HttpRequest.getRequest();
        params.put("user_id", App.MEMBERID);
        params.put("token", App.TOKEN);
        HttpRxObserver observer = new HttpRxObserver("updateMember") {

            @Override
            protected void onStart(Disposable d) {
                dialog.show();
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
 dialog.dismiss();
                Toasty.normal(ctx, e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object response) {
                dialog.dismiss();
                Log.e("response",response.toString()) ;
                // The reply is parsed from its string form as a JSON array into a
                // LinkedList<AddressBean>; the TypeToken keeps the element type that Gson needs.
                Type listType = new TypeToken<LinkedList<AddressBean>>() {
                }.getType();
                Gson gson = new Gson();
                list = gson.fromJson(response.toString(), listType);
                // After this call the adapter holds the same list object that the child-click
                // handler reads by position.
                addressAdapter.setNewData(list);
                Log.e("type",type+"...");
                addressAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    }
                });
                // The listener is attached on every successful load, to the adapter created by
                // that Address() call.
                addressAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        switch (view.getId()) {
                            case R.id.default_tv_more:
                                // Only the id is sent, and the list reloaded by
                                // setDefaultAddress's Address() call shows the new default.
                                setDefaultAddress(list.get(position).getAddress_id());

                                break;
                            case R.id.edit:
                                // These keys are what AddAddressActivity receives for editing; the
                                // pick-mode result below carries the same consignee and tel values
                                // under "name" and "phone".
                                Bundle bundle = new Bundle();
                                bundle.putInt("id", list.get(position).getAddress_id());
                                bundle.putString("consignee", list.get(position).getConsignee());
                                bundle.putString("province", list.get(position).getProvince());
                                bundle.putString("city", list.get(position).getCity());
                                bundle.putString("district", list.get(position).getDistrict());
                                bundle.putString("street", list.get(position).getStreet());
                                bundle.putString("contact", list.get(position).getContact());
                                bundle.putString("tel", list.get(position).getTel());
                                skipAnotherActivity(ManagementAddressActivity.this, AddAddressActivity.class, bundle);

                                break;
                            case R.id.delete_tv:
                                deleteAddress(list.get(position).getAddress_id());

                                break;
                            case R.id.content:
                                // when opened for picking, hand the chosen address back
                                if (type != 0) {

                                    Intent it = new Intent();
                                    Bundle b = new Bundle();
                                    b.putInt("id", list.get(position).getAddress_id());
                                    b.putString("name", list.get(position).getConsignee());
                                    b.putString("province", list.get(position).getProvince());
                                    b.putString("city", list.get(position).getCity());
                                    b.putString("district", list.get(position).getDistrict());
                                    b.putString("street", list.get(position).getStreet());
                                    b.putString("contact", list.get(position).getContact());
                                    b.putString("phone", list.get(position).getTel());
                                    it.putExtra("bundle", b);
                                    // The result code is Contact.ORDER_FINISH_ADDRESS rather than
                                    // RESULT_OK, so the caller must match on that code; the
                                    // address travels as a Bundle under the extra "bundle".
                                    setResult(Contact.ORDER_FINISH_ADDRESS, it);
                                    finish();
                                }
                                break;
                        }
                    }
                });


            }
        };
        HttpRxObservable.getObservable(dataManager.address(params)).subscribe(observer);

    }

    /**
     * Deletes by address_id and, on success, reloads the whole list through Address() instead of
     * removing the row locally.
     */
    private void deleteAddress(int address_id) {
        Map<String, Object> params = HttpRequest.getRequest();
        params.put("user_id", App.MEMBERID);
        params.put("token", App.TOKEN);
        params.put("address_id", address_id);
        HttpRxObserver observer = new HttpRxObserver("updateMember") {

            @Override
            protected void onStart(Disposable d) {
                dialog.show();
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.normal(ctx, e.getMsg()).show();
                dialog.dismiss();
            }

            @Override
            protected void onSuccess(Object o) {
                dialog.dismiss();
                Address();
            }
        };
        HttpRxObservable.getObservable(dataManager.deleteAddress(params)).subscribe(observer);
    }


    private void setDefaultAddress(int address_id) {
        Map<String, Object> params = HttpRequest.getRequest();
        params.put("user_id", App.MEMBERID);
        params.put("token", App.TOKEN);
        params.put("address_id", address_id);
        HttpRxObserver observer = new HttpRxObserver("updateMember") {

            @Override
            protected void onStart(Disposable d) {
                dialog.show();
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                // A failure only closes the dialog: no message is shown and the list is left as it
                // was.
                dialog.dismiss();
            }

            @Override
            protected void onSuccess(Object o) {
dialog.dismiss();
                Address();
            }
        };
        HttpRxObservable.getObservable(dataManager.setDefaultAddress(params)).subscribe(observer);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_rl:
                finish();
                break;
            case R.id.add_address_rl:
                skipAnotherActivity(this, AddAddressActivity.class);
                break;
        }
    }
}
