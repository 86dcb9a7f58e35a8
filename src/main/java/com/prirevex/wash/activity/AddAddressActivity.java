/*
 * Screen for creating or editing a delivery address. An optional "bundle" extra pre-fills the form
 * and supplies a non-zero id, which switches submission from the add request to the edit request.
 * The choseCity bottom popup loads a province, city and district tree from a bundled JSON asset
 * into three cascading pickers. On confirm it writes the chosen names into the activity's
 * province, city and district fields and into the address label. Submission then sends those
 * fields, the typed name, phone and street, and the App session values, and closes the screen on
 * success.
 */
package com.prirevex.wash.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.prirevex.wash.App;
import com.prirevex.wash.R;
import com.prirevex.wash.activity.base.BaseActivity;
import com.prirevex.wash.databinding.ActivityAddAddressBinding;
import com.prirevex.wash.model.JsonBean;
import com.prirevex.wash.network.HttpRequest;
import com.prirevex.wash.network.exception.ApiException;
import com.prirevex.wash.network.observe.HttpRxObservable;
import com.prirevex.wash.network.observe.HttpRxObserver;
import com.prirevex.wash.util.JsonFileReader;
import com.prirevex.wash.view.EasyPickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import es.dmoral.toasty.Toasty;

import io.reactivex.disposables.Disposable;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Map;

public class AddAddressActivity extends BaseActivity {
   ActivityAddAddressBinding  binding;
   /**
    * province, city and district are shared by the bundle pre-fill, the popup's confirm button and
    * both request builders.
    */
   String consignee,province,city,district;
    String street;
    String contact;
    String tel;
    /**
     * Zero means a new address; Bundle.getInt also returns 0 when the key or the whole bundle is
     * absent.
     */
    int addressId;
    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this,R.layout.activity_add_address,null);
    }

    @Override
    protected void setEvent() {
        // Without the extra, every field stays null, and the null district blocks submission until
        // a region is confirmed in the popup.
        Bundle bundle=  getIntent().getBundleExtra("bundle");
        if (bundle!=null){
            consignee=bundle.getString("consignee");
            province=   bundle.getString("province");
            city=  bundle.getString("city");
            district=  bundle.getString("district");
            street=  bundle.getString("street");
            contact= bundle.getString("contact");
            tel=bundle.getString("tel");
            addressId= bundle.getInt("id");
            binding.editAddress.setText(street);
            binding.editPhone.setText(tel);
            binding.editName.setText(consignee);
            // The label shows the three parts joined by commas, for example "P,C,D".
            binding.addressTv.setText(province+","+city+","+district);

        }

    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back_rl:
                finish();
                break;
            case R.id.chose_city_ll:
                // A new popup is built on each tap, so its wheels start again at index 0.
                new XPopup.Builder(ctx).asCustom(new choseCity(ctx)).show();
                break;
            case R.id.btn:
                // A non-null district is the test that a region was chosen, because the bundle or
                // the popup confirm sets it together with province and city.
                if (!binding.editName.getText().toString().isEmpty()&&!binding.editPhone.getText().toString().isEmpty()&&!binding.editAddress.getText().toString().isEmpty()&&district!=null){
                    if (addressId!=0) {
                        editAddress();
                    }else
                    addAddress();
                }
                else {
                    Toasty.normal(ctx,"请完善相应信息").show();
                }

                break;
        }
    }


    /**
     * Starts from the base map from HttpRequest.getRequest() and adds the session and form values.
     * The observer shows the progress dialog when the call starts and dismisses it on either
     * outcome; success also finishes the activity.
     */
    private void addAddress(){
        Map<String,Object> hashMap = HttpRequest.getRequest();
        hashMap.put("user_id",App.MEMBERID);
        hashMap.put("token",App.TOKEN);
        hashMap.put("consignee",binding.editName.getText().toString());
        // contact is filled from the name field, the same text as consignee.
        hashMap.put("contact",binding.editName.getText().toString());
        hashMap.put("tel",binding.editPhone.getText().toString());
        hashMap.put("street",binding.editAddress.getText().toString());
        hashMap.put("province",province);
        hashMap.put("city",city);
        hashMap.put("district",district);

        HttpRxObserver addObserver = new HttpRxObserver("updateMember") {
            @Override
            protected void onStart(Disposable d) {
                dialog.show();
                // The subscription goes into the compositeDisposable container held by the base
                // activity.
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.normal(ctx,e.getMsg()).show();
                dialog.dismiss();
            }

            @Override
            protected void onSuccess(Object response) {

                dialog.dismiss();
                Toasty.normal(ctx,"添加成功").show();
                // Closing returns to the screen that opened this form.
                finish();
            }
        };

        HttpRxObservable.getObservable(dataManager.addAddress(hashMap)).subscribe(addObserver);
    }
    /**
     * Builds the same map as addAddress plus address_id, and sends it through
     * dataManager.editAddress instead.
     */
    private void editAddress(){

        Map<String,Object> hashMap = HttpRequest.getRequest();
        hashMap.put("address_id",addressId);
        hashMap.put("user_id",App.MEMBERID);
        hashMap.put("token",App.TOKEN);
        hashMap.put("consignee",binding.editName.getText().toString());
        hashMap.put("contact",binding.editName.getText().toString());
        hashMap.put("tel",binding.editPhone.getText().toString());
        hashMap.put("street",binding.editAddress.getText().toString());
        hashMap.put("province",province);
        hashMap.put("city",city);
        hashMap.put("district",district);

        HttpRxObserver editObserver = new HttpRxObserver("updateMember") {
            @Override
            protected void onStart(Disposable d) {
                dialog.show();
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.normal(ctx,e.getMsg()).show();
                dialog.dismiss();
            }

            @Override
            protected void onSuccess(Object response) {

                dialog.dismiss();
                Toasty.normal(ctx,"修改成功").show();
                finish();
            }
        };

        HttpRxObservable.getObservable(dataManager.editAddress(hashMap)).subscribe(editObserver);
    }


    /**
     * Bottom popup with three linked wheels: province, city and district.
     */
    public class choseCity extends BottomPopupView {
      private TextView cancle,commit;
        EasyPickerView pick2;
        EasyPickerView pick3;
        EasyPickerView picke1;
        /**
         * Last settled index of each wheel. All three start at 0, matching the lists shown when
         * the popup opens.
         */
        int iParent,iCity,iSmall;
        public choseCity(@NonNull Context context) {
            super(context);

        }
        @Override
        protected void onCreate() {
            super.onCreate();
            cancle= findViewById(R.id.cancle);
            commit= findViewById(R.id.commit);
            picke1 = findViewById(R.id.pick1);
            pick2 = findViewById(R.id.pick2);
            pick3 = findViewById(R.id.pick3);
            cancle=findViewById(R.id.cancle);
            // A TypeToken is needed because type erasure would otherwise hide the JsonBean element
            // type of the generic LinkedList from Gson.
            Type listType = new TypeToken<LinkedList<JsonBean>>() {}.getType();
            Gson gson = new Gson();
            LinkedList<JsonBean> result = gson.fromJson(JsonFileReader.getJson(AddAddressActivity.this,"province_data.json"), listType);
            ArrayList<String> pickList1=new ArrayList<>();
            ArrayList<String> pickList2=new ArrayList<>();
            for (int i=0;i<result.size();i++){
                pickList1.add(result.get(i).getName());
            }
            picke1.setDataList(pickList1);
            // Initial second and third wheels show the first province's cities and that province's
            // first city's areas, consistent with the zero indices.
            for (JsonBean.CityBean list: result.get(0).getCityList()){
                pickList2.add(list.getName());
            }
            pick2.setDataList(pickList2);
            pick2.setDataList(pickList2);
            pick3.setDataList((ArrayList<String>) result.get(0).getCityList().get(0).getArea());


            picke1.setOnScrollChangedListener(new EasyPickerView.OnScrollChangedListener() {
                @Override
                public void onScrollChanged(int i) {

                }

                @Override
                public void onScrollFinished(int i) {
                    // On a province change, pickList2 is cleared and refilled in place, and the
                    // district wheel resets to the new province's first city.
                    iParent=i;
                    pickList2.clear();
                    for (JsonBean.CityBean list: result.get(i).getCityList()){
                        pickList2.add(list.getName());
                    }
                    pick2.setDataList(pickList2);
                    pick3.setDataList((ArrayList<String>) result.get(iParent).getCityList().get(0).getArea());
                }
            });
            pick2.setOnScrollChangedListener(new EasyPickerView.OnScrollChangedListener() {
                @Override
                public void onScrollChanged(int i) {

                }

                @Override
                public void onScrollFinished(int i) {
                    // A city change reloads the district wheel from that city within the currently
                    // recorded province.
                    iCity=i;
                    pick3.setDataList((ArrayList<String>) result.get(iParent).getCityList().get(i).getArea());
                }
            });
            pick3.setOnScrollChangedListener(new EasyPickerView.OnScrollChangedListener() {
                @Override
                public void onScrollChanged(int i) {

                }

                @Override
                public void onScrollFinished(int i) {
                    // Only records the district index; confirm reads it.
                    iSmall=i;
                }
            });
            cancle.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            commit.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Indices map back to names: with iParent 2, iCity 1 and iSmall 3 the result
                    // is the third province, its second city and that city's fourth area.
                    province=result.get(iParent).getName();
                    city= result.get(iParent).getCityList().get(iCity).getName();
                    district=result.get(iParent).getCityList().get(iCity).getArea().get(iSmall);
                    binding.addressTv.setText(result.get(iParent).getName()+","+result.get(iParent).getCityList().get(iCity).getName()+","
                            +result.get(iParent).getCityList().get(iCity).getArea().get(iSmall));
                    dismiss();
                }
            });
        }
        @Override
        protected int getMaxHeight() {
            // Caps the popup at 85% of the window height; a 2000 px window gives 1700 px.
            return (int)(XPopupUtils.getWindowHeight(getContext())*.85f);
        }
        @Override
        protected int getImplLayoutId() {
            return R.layout.chose_city;
        }
    }
}
