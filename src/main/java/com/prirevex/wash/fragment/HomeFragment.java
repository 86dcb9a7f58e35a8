/*
 * Drives the home screen: it loads category and banner data from the server into a four-column
 * grid and a rotating banner, tracks the device's city, and offers a city picker and a payment
 * launcher. Location starts in initData, which asks for fine and then coarse permission (request
 * codes 12 and 13). onRequestPermissionsResult continues that chain into checkGPSIsOpen, and
 * startLocation then registers this fragment for updates. Each fix goes through
 * updateWithNewLocation, which posts message 1 to handler so the label is set and updates are
 * stopped. Payment runs on a worker thread and reports back through mHandler to showPayDialog.
 */
package com.prirevex.wash.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prirevex.wash.App;
import com.prirevex.wash.R;
import com.prirevex.wash.activity.CouponActivity;
import com.prirevex.wash.activity.OrderActivity;
import com.prirevex.wash.activity.ProcessActivity;
import com.prirevex.wash.activity.RangeActivity;
import com.prirevex.wash.activity.TouPiaoActivity;
import com.prirevex.wash.activity.WashActivity;
import com.prirevex.wash.adapter.IndexAdapter;
import com.prirevex.wash.databinding.FragmentHomeBinding;
import com.prirevex.wash.fragment.base.BaseFragment;
import com.prirevex.wash.model.IndexBean;
import com.prirevex.wash.network.HttpRequest;
import com.prirevex.wash.network.exception.ApiException;
import com.prirevex.wash.network.observe.HttpRxObservable;
import com.prirevex.wash.network.observe.HttpRxObserver;
import com.prirevex.wash.util.GlideImageLoader;
import com.prirevex.wash.network.retrofit.RetrofitService;
import com.google.gson.Gson;
import com.youth.banner.listener.OnBannerListener;
import com.zaaach.citypicker.CityPicker;
import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.HotCity;
import com.zaaach.citypicker.model.LocatedCity;

import es.dmoral.toasty.Toasty;

import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The fragment is both the click listener for the home tiles and the LocationListener given to
 * requestLocationUpdates, so stopLocation must remove this same instance.
 */
public class HomeFragment extends BaseFragment implements CompoundButton.OnCheckedChangeListener, LocationListener {

    FragmentHomeBinding binding;

    @Override
    protected View setLayout(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        return binding.getRoot();
    }

    /**
     * Hot-city list handed to the city picker; it is filled in initView, so running initView again
     * would add a duplicate entry.
     */
    List<HotCity> hotCities = new ArrayList<>();


    @Override
    protected void initView() {

        // Adds the single city offered in the picker's hot row.
        hotCities.add(new HotCity("蚌埠市", "安徽", "101010100"));


    }


    @Override
    protected void setEvent() {

        // Each of these views sends its click to onClick on this fragment.
        binding.addressRl.setOnClickListener(this);
        binding.rangeRl.setOnClickListener(this);
        binding.processRl.setOnClickListener(this);
        binding.washLl.setOnClickListener(this);
        binding.toupiaoRl.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // Fine location is requested first and coarse second; only when both are already held does
        // it go straight to checkGPSIsOpen. The codes 12 and 13 are matched in
        // onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(mContext,
                android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{"android.permission.ACCESS_FINE_LOCATION"}, 12);

        } else if (ContextCompat.checkSelfPermission(mContext,
                android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{"android.permission.ACCESS_COARSE_LOCATION"}, 13);
        } else {
            checkGPSIsOpen();
        }

        // The home data request does not depend on the permission outcome, so it is sent on every
        // initData whichever branch ran.
        index();

    }

    /**
     * After fine location is granted (code 12), it asks for coarse if that is still missing and
     * otherwise starts GPS; a granted coarse result (code 13) starts GPS. A denial, or an empty
     * result array (which the platform gives when the request is interrupted), only shows a toast,
     * and location is never started.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.e("ssss", "xxxxx");
        if (requestCode == 12) {
            Log.e("ssss", "xxxx2222x");
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Log.e("ssss", "xxxx32222x");
                if (ContextCompat.checkSelfPermission(getActivity(),
                        android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(getActivity(), new String[]{"android.permission.ACCESS_COARSE_LOCATION"}, 13);

                } else {
                    checkGPSIsOpen();
                }
            } else {
                Toasty.normal(getActivity(), "需要您的权限才能运行此功能").show();
            }
        }
        if (requestCode == 13) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                checkGPSIsOpen();
            else {
                Toasty.normal(getActivity(), "需要您的权限才能运行此功能").show();
            }
        }
    }

    private LocationManager locationManager;


    private void checkGPSIsOpen() {
        Log.e("xxxx", "xxxxx");

        // Kept in a field because startLocation and stopLocation reuse it; it is only assigned
        // here, after permission is held.
        locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        // 判断GPS模块是否开启，如果没有则打开定位设置
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            // When GPS is off, the location settings screen is opened, but startLocation below
            // still runs at once without waiting for the user to come back.
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivityForResult(intent, 0);
        }
        // 开始定位
        startLocation();
    }

    @SuppressLint("MissingPermission")
    private void startLocation() {
        // Returns without registering when neither fine nor coarse location is held. Otherwise it
        // asks the GPS provider for fixes at most every 2000 ms and only after 100 m of movement,
        // delivered to onLocationChanged.
        if (ActivityCompat.checkSelfPermission(mContext, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 2000, 100, this);
    }


    /**
     * A picked city's name replaces the address label. Pressing locate in the picker does not read
     * the device: after a 3000 ms delay it reports the current cityName, which stays empty until a
     * geocoded fix has arrived.
     */
    private void showCity() {
        CityPicker.from(getActivity())
                .enableAnimation(true)
                .setLocatedCity(null)
                .setHotCities(hotCities)
                .setOnPickListener(new OnPickListener() {
                    @Override
                    public void onPick(int position, City data) {
                        binding.addressTv.setText(data.getName());
                    }

                    @Override
                    public void onCancel() {
                        Toast.makeText(mContext, "取消选择", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onLocate() {
                        //这里模拟一下定位，延迟后返回当前城市
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                // 132: 定位成功
                                CityPicker.from(getActivity()).locateComplete(new LocatedCity(cityName, "广东", "101280601"), 132);
                            }
                        }, 3000);
                    }
                })
                .show();
    }

    /**
     * Range and process open directly; the vote tile opens only when isLogin returns true.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.address_rl:
                showCity();
                break;
            case R.id.range_rl:
                toClass(mContext, RangeActivity.class);
                break;
            case R.id.process_rl:
                toClass(mContext, ProcessActivity.class);
                break;
            case R.id.toupiao_rl:
                if (isLogin())
                    toClass(mContext, TouPiaoActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    }


    /**
     * Requests home data with the stored member id and token; the observer's disposable is added
     * to compositeDisposable with the fragment's other subscriptions.
     */
    private void index() {
        Map<String, Object> map = HttpRequest.getRequest();
        map.put("user_id", App.MEMBERID);
        map.put("token", App.TOKEN);

        HttpRxObserver httpRxObserver = new HttpRxObserver("updateMember") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onSuccess(Object o) {
                // The response object is turned back into JSON text through toString and parsed as
                // IndexBean. The grid is built before the banner check, so categories still show
                // when banner is null.
                IndexBean indexBean = new Gson().fromJson(o.toString(), IndexBean.class);
                List<IndexBean.CatBean> indexBeans = indexBean.getCat();
                binding.recyclerView.setLayoutManager(new GridLayoutManager(HomeFragment.this.getActivity(), 4));
                IndexAdapter indexAdapter = new IndexAdapter(R.layout.item_home, indexBeans);
                binding.recyclerView.setAdapter(indexAdapter);
                indexAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Passes the tapped category's cat_id under the key id to WashActivity;
                        // indexBeans is the list given to the adapter, so positions line up.
                        toClass(mContext, WashActivity.class, "id", indexBeans.get(position).getCat_id());
                    }
                });
                List<String> images = new ArrayList<>();
                // A null banner list leaves the banner unconfigured, while an empty list goes on
                // and starts it with no images.
                if (indexBean.getBanner() == null)
                    return;
                binding.banner.setImageLoader(new GlideImageLoader());
                for (IndexBean.BannerBean image : indexBean.getBanner()) {
                    // Each img_url is treated as relative and appended to the server root.
                    images.add(RetrofitService.IMG_URL + image.getImg_url());
                }

                binding.banner.setImages(images);
                binding.banner.setDelayTime(5000);
                binding.banner.start();
                // Two click paths lead to the coupon screen: this view listener opens it with no
                // login check, while the per-image listener below opens it only when isLogin
                // returns true.
                binding.banner.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        toClass(mContext, CouponActivity.class);
                    }
                });
                binding.banner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        if (isLogin())
                            toClass(mContext, CouponActivity.class);
                    }
                });


            }

            @Override
            protected void onError(ApiException e) {
                // On error only the ApiException message is shown; the grid and banner keep
                // whatever they held.
                Toasty.normal(mContext, e.getMsg()).show();
            }
        };
        HttpRxObservable.getObservable(dataManager.index(map)).subscribe(httpRxObserver);

    }


    /**
     * Bound to the looper of the thread that constructs the fragment. Message 1 writes cityName to
     * the label and stops updates, so the label comes from the first fix that reaches it.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            switch (message.what) {
                case 1:
                    binding.addressTv.setText(cityName);
                    stopLocation();
                    break;
            }
            return false;
        }
    });

    /**
     * Last geocoded city name, read by handler and by the picker's locate callback.
     */
    private String cityName = "";

    // 更新指定位置的地理信息
    private void updateWithNewLocation(Location location) {
        // With a null location the coordinates stay 0.0, 0.0 and cityName gets the fallback text,
        // but the lookup below still runs on those coordinates and can overwrite it.
        double latitude = 0.0;
        double longitude = 0.0;
        if (location != null) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
            Log.i("TAG", "经度是"+latitude+"纬度是:"+longitude);
        } else {
            cityName = "无法获取城市信息";
        }
        // 创建Geocoder对象
        Geocoder geocoder = new Geocoder(mContext);
        List<Address> list = null;
        // Asks the Geocoder for at most 2 address matches.
        try {
            // 根据经纬度获取地址信息，并添加到地址列表里。
            list = geocoder.getFromLocation(latitude, longitude, 2);
        } catch (IOException e) {
            e.printStackTrace();
            // Location updates stay on, so the next fix tries the lookup again.
            return;
        }
        // A null or empty list leaves cityName at its previous value; otherwise the locality of
        // the first address is used, and Address.getLocality can return null. The admin area is
        // only logged.
        if (list != null) {
            if (list.size() > 0) {
                for(int i=0;i<list.size();i++){
                    Address Address = list.get(0);
                    // 获取城市名
                    cityName = Address.getLocality();
                    Log.e("adcityName",Address.getAdminArea());

                }


            }
        }
        // Sent even when no address matched, so updates stop after the first fix that geocodes
        // without an IOException, and the label may then show an older or empty name.
        handler.sendEmptyMessage(1);
    }

    /**
     * The null check covers the case where permission was never granted and checkGPSIsOpen never
     * assigned the manager.
     */
    private void stopLocation() {
        if (locationManager != null) {
            // removeUpdates() 停止定位，参数为定位监听器
            locationManager.removeUpdates(this);
        }
    }

    /**
     * Removing the listener here stops location callbacks into a destroyed fragment when no fix
     * arrived before destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        stopLocation();
    }

    @Override
    public void onLocationChanged(@NonNull Location location) {
        updateWithNewLocation(location);
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onProviderDisabled(String provider) {
    }


    /**
     * PayTask.pay blocks until the payment flow ends, so it runs on a new thread. The returned
     * string goes to mHandler as message 1 for handling on that handler's thread.
     */
    public void AliPay(String orderInfo) {    //orderInfo 为调起支付宝支付的参数
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(getActivity());          //参数为该类的Activity
                String result = alipay.pay(orderInfo, true);    //支付宝支付的结果
                //通过Message机制,将结果传到UI线程中
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                mHandler.sendMessage(msg);


            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Strips the braces and key names and keeps the text before the first semicolon. For
            // example, resultStatus={9000};memo={};result={x} becomes 9000;;x and then 9000.
            String result = (String) msg.obj;             //result为支付宝支付结果字符串
            String resultStatus = result.replace("{", "").replace("}", "")
                    .replace("resultStatus=", "").replace("memo=", "")
                    .replace("result=", "").split(";")[0];


            //根据支付结果码 resultStatus 判断结果
            showPayDialog(resultStatus);
        }
    };


    /**
     * Maps the status code to a message. Every code except 9000 shows its toast inside its case.
     * 9000 finishes the screen held in OrderActivity.activity and is toasted after the switch.
     * Codes not listed fall to a generic failure text.
     */
    private void showPayDialog(String resultStatus) {
        String message = "支付结果未知，请联系客服";
        switch (resultStatus) {
            case "9000":
                message = "支付成功";
                OrderActivity.activity.finish();
                break;
            case "8000":
                message = "支付结果未知，请联系客服";
                Toasty.normal(getActivity(), "支付结果未知，请联系客服").show();
                break;
            case "4000":
                message = "订单支付失败";
                Toasty.normal(getActivity(), "订单支付失败").show();
                break;
            case "5000":
                message = "重复请求";
                Toasty.normal(getActivity(), "重复请求").show();
                break;
            case "6001":
                message = "已取消支付";
                Toasty.normal(getActivity(), "已取消支付").show();
                break;
            case "6002":
                message = "网络连接出错";
                Toasty.normal(getActivity(), "网络连接出错").show();
                break;
            case "6004":
                message = "支付结果未知，请联系客服";
                Toasty.normal(getActivity(), "支付结果未知，请联系客服").show();
                break;
            default:
                message = "支付失败，请联系客服";
                Toasty.normal(getActivity(), "支付失败，请联系客服").show();
                break;
        }
        if (resultStatus.equals("9000")) {
            Toasty.normal(getActivity(), message).show();
        }
    }


}
