/*
 * Shows one order's details fetched from the server and lets the user attach up to three photos to
 * it. initData reads the order id from the launching intent and calls order_details, which fills
 * the bound views from the parsed response. Tapping an empty photo slot records its number in
 * type, checks camera then storage permission and opens the Matisse picker. onActivityResult
 * passes the picked path to commit, which uploads the file, stores the returned src in that slot's
 * string and calls add_img to link it to the order, while a close button calls del_img to unlink
 * and clear it. The str1–str3 fields are the shared slot state, where an empty string means the
 * slot is free.
 */
package com.prirevex.wash.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.prirevex.wash.App;
import com.prirevex.wash.R;
import com.prirevex.wash.activity.base.BaseActivity;
import com.prirevex.wash.adapter.OrderItemAdapter;
import com.prirevex.wash.databinding.ActivityOrderDetailsBinding;
import com.prirevex.wash.model.Addressorder;
import com.prirevex.wash.model.Imgs;
import com.prirevex.wash.model.OrderDetails;
import com.prirevex.wash.model.OrderListBean;
import com.prirevex.wash.model.Test;
import com.prirevex.wash.network.HttpRequest;
import com.prirevex.wash.network.exception.ApiException;
import com.prirevex.wash.network.observe.HttpRxObservable;
import com.prirevex.wash.network.observe.HttpRxObserver;
import com.prirevex.wash.util.MyGlideEngine;
import com.prirevex.wash.network.retrofit.RetrofitService;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import es.dmoral.toasty.Toasty;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.lang.reflect.Type;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

public class OrderDetailsActivity extends BaseActivity {
    ActivityOrderDetailsBinding binding;
    /**
     * Request codes that let onRequestPermissionsResult tell the camera request (6) from the
     * storage request (7); their names do not match the permissions they are used for.
     */
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 6;
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE2 = 7;
    /**
     * Order id taken from the intent extra "id" (0 when the extra is absent) and sent as order_id
     * in the details, attach and delete requests.
     */
    int id;
    @Override
    protected void initView() {
        // Inflating through DataBindingUtil both sets the content view and returns the binding
        // whose fields are used for every view update below.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_details, null);
    }

    @Override
    protected void setEvent() {
        // Passing true for ProjectColor makes the status bar take colorAccent on API 21 and above.
        setStatusBar(this,true,useStatusBarColor);
    }

    @Override
    public void setStatusBar(Activity activity, boolean ProjectColor, boolean dark) {
        // API 21+ lays the content out under the status bar and colors the bar, while API 19–20
        // can only mark the bar translucent through the window flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            if (ProjectColor) {
                activity.getWindow().setStatusBarColor(activity.getResources().getColor(R.color.colorAccent));
            } else {
                activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WindowManager.LayoutParams winParams = activity.getWindow().getAttributes();
            final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            winParams.flags |= bits;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && dark) {
            // setSystemUiVisibility replaces the value set above, so on API 23+ with dark set the
            // flags become LAYOUT_FULLSCREEN plus LIGHT_STATUS_BAR (dark icons on a light bar),
            // without LAYOUT_STABLE.
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @Override
    protected void initData() {
        id =getIntent().getIntExtra("id",0);

        order_details();
    }

    @Override
    public void onClick(View v) {
        // A slot tap only starts picking when that slot's string is empty, so tapping a slot that
        // already holds an image does nothing; type is set first because onActivityResult reads it
        // to know which slot the picked image belongs to.
        switch (v.getId()) {
            case R.id.back_rl:
                finish();
                break;
            case R.id.img1:
                if(str1.isEmpty()) {
                    type = 1;
                    choseImg();
                }

                break;

            case R.id.img2:
                if(str2.isEmpty()) {
                    type = 2;
                    choseImg();
                }
                break;
            case R.id.img3:
                if(str3.isEmpty()) {
                    type = 3;
                    choseImg();
                }
                break;
            // Close buttons send the slot's current server path to del_img together with the slot
            // number, so the server knows which image to remove.
            case R.id.close_1:
                del_img(str1,1);
                break;
            case R.id.close_2:
                del_img(str2,2);
                break;
            case R.id.close_3:
                del_img(str3,3);
                break;
        }
    }

    private void choseImg() {
        // Permissions are asked one at a time: camera first, then storage, and the picker opens
        // only once both are granted; when a request is needed, onRequestPermissionsResult
        // continues the chain.
        if (ContextCompat.checkSelfPermission(OrderDetailsActivity.this,
                Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(OrderDetailsActivity.this,
                    new String[]{Manifest.permission.CAMERA}, MY_PERMISSIONS_REQUEST_CALL_PHONE);
        } else {
            if (ContextCompat.checkSelfPermission(OrderDetailsActivity.this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(OrderDetailsActivity.this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_CALL_PHONE2);

            } else {
                openImgSelect();
            }
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_CALL_PHONE:
                // A granted camera permission moves on to the storage check, so the user never has
                // to tap the slot a second time; a denial or an empty result array shows a toast
                // and stops.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    if (ContextCompat.checkSelfPermission(OrderDetailsActivity.this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(OrderDetailsActivity.this,
                                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_CALL_PHONE2);

                    } else {
                        openImgSelect();

                    }
                } else {
                    Toasty.normal(this, "需要您的权限才能运行此功能").show();
                }
                break;
            case MY_PERMISSIONS_REQUEST_CALL_PHONE2:
                // Storage was the last permission needed, so a grant here opens the picker
                // directly.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openImgSelect();

                } else {
                    Toasty.normal(this, "需要您的权限才能运行此功能").show();
                }
                break;
        }
        // Calling super lets BaseActivity or the framework handle any request codes this switch
        // does not match.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public void openImgSelect() {
        // The picker allows exactly one image, which may also be taken with the camera, and
        // returns through request code 23, the value checked in onActivityResult; gridExpectedSize
        // evaluates to 320 * 1.0 = 320.
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "com.prirevex.wash.fileprovider"))//参数1 true表示拍照存储在共有目录，false表示存储在私有目录；参数2与 AndroidManifest中authorities值相同
                .countable(true)
                .maxSelectable(1)
                .gridExpectedSize((int) (320 * 1f))
                .restrictOrientation(SCREEN_ORIENTATION_PORTRAIT)

                .thumbnailScale(0.85f)
                .theme(R.style.Matisse_Dracula)
                .imageEngine(new MyGlideEngine())
                .forResult(23);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker (resultCode not RESULT_OK) is ignored, so the slot stays empty and
        // type keeps its last value.
        if (requestCode == 23 && resultCode == RESULT_OK) {
            List<String> images = Matisse.obtainPathResult(data); // 图片路径集合

            // Only the first path is used because maxSelectable is 1; the slot is taken from the
            // type field as set by the most recent slot tap.
            if(type == 1){
                commit(images.get(0),1);
            }
            if(type == 2){
                commit(images.get(0),2);
            }
            if(type == 3){
                commit(images.get(0),3);
            }
        }
    }
    /**
     * Server path of the image in each slot; empty means free. They are filled in commit's
     * onSuccess and emptied by del_img's onSuccess or add_img's onError.
     */
    String str1 = "";
    String str2 = "";
    String str3 ="";
    /**
     * Fetches the order with user_id, token and order_id and writes every field of the response
     * into the layout.
     */
    private void order_details() {
        Map<String, Object> requset = HttpRequest.getRequest();
        requset.put("user_id", App.MEMBERID);
        requset.put("token", App.TOKEN);
        requset.put("order_id",id);
        HttpRxObserver httpRxObserver = new HttpRxObserver("updateMember") {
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
                Log.e("order_details",t.toString());

                Type types = new TypeToken<LinkedList<OrderListBean>>() {
                }.getType();
                // The response string is parsed into OrderDetails, and its goods_info and
                // address_info values are then parsed a second time with Gson into the item list
                // and the address.
                OrderDetails orderDetails = new Gson().fromJson(t.toString(), OrderDetails.class);
                binding.orderNoTv.setText("订单号："+orderDetails.getOrder_no());
                setRycvVertical(binding.recyclerView);
                Type beanListStudents = new TypeToken<LinkedList<Imgs>>() { }.getType();
                // The goods list is deserialised as LinkedList<Imgs> and handed to
                // OrderItemAdapter for the vertical RecyclerView set up just above.
                List<Imgs> list = new Gson().fromJson(orderDetails.getGoods_info(), beanListStudents);
                OrderItemAdapter orderItemAdapter =new OrderItemAdapter(R.layout.item_order_item,list);
                binding.recyclerView.setAdapter(orderItemAdapter);
                binding.couponTv.setText("-￥"+orderDetails.getCoupon_price());
                binding.price.setText("￥"+orderDetails.getPrice());
                binding.time.setText(orderDetails.getAdd_time());
                binding.yunfeiTv.setText("￥"+orderDetails.getFreight());
                binding.baoxianTv.setText("￥"+orderDetails.getInsure());
                // Pickup window is shown as start and end joined by a dash, for example
                // "9:00-11:00".
                binding.songTime.setText(orderDetails.getPick_start()+"-"+orderDetails.getPick_end());
                binding.message.setText(orderDetails.getMessage());


                Addressorder addressorder = new Gson().fromJson(orderDetails.getAddress_info(), Addressorder.class);
                binding.namePhoneTv.setText(addressorder.getConsignee()+"  "+addressorder.getTel());
                binding.cityTv.setText(addressorder.getProvince()+addressorder.getCity()+addressorder.getDistrict());
                binding.streeTv.setText(addressorder.getStreet());

                // Only the pay types WECHAT, ALIPAY and SELF set a label; any other value leaves
                // the text view as the layout defines it.
                if(orderDetails.getPay_type().equals("WECHAT")){
                    binding.type.setText("微信支付");
                }

                if(orderDetails.getPay_type().equals("ALIPAY")){
                    binding.type.setText("支付宝支付");
                }

                if(orderDetails.getPay_type().equals("SELF")){
                    binding.type.setText("余额支付");
                }
            }
        };
        // Subscribing starts the request, and onStart registers the Disposable in
        // compositeDisposable, as every request in this class does.
        HttpRxObservable.getObservable(dataManager.order_details(requset)).subscribe(httpRxObserver);
    }


    /**
     * Links an already uploaded image to the order. The type parameter shadows the field of the
     * same name, so the slot used in the callbacks is the one passed in at call time, not whatever
     * the field holds when the response arrives.
     */
    private void add_img(String img,int type) {
        Map<String, Object> requset = HttpRequest.getRequest();
        requset.put("user_id", App.MEMBERID);
        requset.put("token", App.TOKEN);
        requset.put("order_id",id);
        requset.put("image",img);
        Log.e("requset","order_id=" + id + ", image=" + img);
        HttpRxObserver httpRxObserver = new HttpRxObserver("updateMember") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.normal(ctx,e.getMsg()).show();
                // Not attached: the slot is empty again, so it can be picked once more.
                switch (type) {
                    case 1:
                        str1 = "";
                        break;
                    case 2:
                        str2 = "";
                        break;
                    case 3:
                        str3 = "";
                        break;
                }
            }


            @Override
            protected void onSuccess(Object t) {
                switch (type) {
                    case 1:

                        // The server path is relative, so it is prefixed with
                        // RetrofitService.IMG_URL before Glide loads it into the slot; showing the
                        // close button lets the user remove it again.
                        Glide.with(ctx).load(RetrofitService.IMG_URL + img).into(binding.img1);
                        binding.close1.setVisibility(View.VISIBLE);
                        break;
                    case 2:

                        Glide.with(ctx).load(RetrofitService.IMG_URL + img).into(binding.img2);
                        binding.close2.setVisibility(View.VISIBLE);
                        break;
                    case 3:

                        Glide.with(ctx).load(RetrofitService.IMG_URL + img).into(binding.img3);
                        binding.close3.setVisibility(View.VISIBLE);
                        break;

                }
            }
        };
        HttpRxObservable.getObservable(dataManager.add_img(requset)).subscribe(httpRxObserver);
    }

    /**
     * Asks the server to remove one image from the order; the slot number only decides which view
     * and string are reset once the server agrees.
     */
    private void del_img(String img,int type) {
        Map<String, Object> requset = HttpRequest.getRequest();
        requset.put("user_id", App.MEMBERID);
        requset.put("token", App.TOKEN);
        requset.put("order_id",id);
        requset.put("image",img);
        Log.e("requset","order_id=" + id + ", image=" + img);
        HttpRxObserver httpRxObserver = new HttpRxObserver("updateMember") {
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
                switch (type) {
                    case 1:

                        // On success the slot goes back to the add_img placeholder, hides its
                        // close button and empties its string, which lets onClick open the picker
                        // for it again.
                        Glide.with(ctx).load(R.mipmap.add_img).into(binding.img1);
                        binding.close1.setVisibility(View.GONE);
                        str1 = "";
                        break;
                    case 2:

                        Glide.with(ctx).load(R.mipmap.add_img).into(binding.img2);
                        binding.close2.setVisibility(View.GONE);
                        str2 = "";
                        break;
                    case 3:

                        Glide.with(ctx).load(R.mipmap.add_img).into(binding.img3);
                        binding.close3.setVisibility(View.GONE);
                        str3 = "";
                        break;

                }
            }
        };
        HttpRxObservable.getObservable(dataManager.del_img(requset)).subscribe(httpRxObserver);
    }

//根据路径得到file得到构建MultipartBody.Part
    public static MultipartBody.Part filesToMultipartBodyParts(File file) {
        // The part always declares image/png, whatever the file's real format, and is sent under
        // form field "file" with the file's own name.
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), file);
        return MultipartBody.Part.createFormData("file", file.getName(), requestBody);
    }

    /**
     * Slot chosen by the last photo tap (1 to 3), or 0 before any tap; only onClick writes it and
     * onActivityResult reads it.
     */
    int type = 0;
    //图片上传
    public void commit(String path,int type) {
        HttpRxObserver httpRxObserver = new HttpRxObserver("upldoads") {
            @Override
            protected void onStart(Disposable d) {
                // The progress dialog covers the upload and is dismissed in both onError and
                // onSuccess.
                dialog.show();
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                dialog.dismiss();
                Toasty.error(ctx, e.getMsg()).show();
            }

            @SuppressLint("CheckResult")
            @Override
            protected void onSuccess(Object t) {
                dialog.dismiss();
                Log.e("response",t.toString());
                

                // The upload response is parsed into Test, whose src is the server path used for
                // the slot string and for add_img.
                Test test = new Gson().fromJson(t.toString(), Test.class);
                // The slot is marked filled as soon as the upload returns, before add_img has
                // attached the image to the order; add_img empties it if the attach fails.
                switch (type) {
                    case 1:
                        str1 = test.getSrc();
                        break;
                    case 2:

                        str2 = test.getSrc();
                        break;
                    case 3:
                        str3 = test.getSrc();
                        break;

                }


                // A second request attaches the uploaded image to this order; it receives the same
                // slot number, so its callbacks update the same view.
                add_img(test.getSrc(),type);


            }
        };
        // The picked path is wrapped in a File and sent as a single multipart part through
        // dataManager.order_img.
        HttpRxObservable.getObservable(dataManager.order_img(filesToMultipartBodyParts(new File(path)))).subscribe(httpRxObserver);


    }
}
