/*
 * Screen that shows a text fetched from the server and lets the user go back, open MessageActivity
 * or share to WeChat. initView creates and registers the WeChat API object, and initData starts
 * the description request, whose result fills contentTv. The share button opens a bottom popup
 * with two targets. Each target loads a bundled image as a bitmap through Glide and passes it to
 * wxHyShare. wxHyShare builds a webpage message with a 100x100 JPEG thumbnail from bmpToByteArray
 * and sends it to a friend chat or the timeline.
 */
package com.prirevex.wash.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.prirevex.wash.R;
import com.prirevex.wash.util.Contact;
import com.prirevex.wash.activity.base.BaseActivity;
import com.prirevex.wash.databinding.ActivityBaozhangBinding;
import com.prirevex.wash.model.DescBena;
import com.prirevex.wash.network.HttpRequest;
import com.prirevex.wash.network.exception.ApiException;
import com.prirevex.wash.network.observe.HttpRxObservable;
import com.prirevex.wash.network.observe.HttpRxObserver;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import es.dmoral.toasty.Toasty;

import io.reactivex.disposables.Disposable;

import java.io.ByteArrayOutputStream;
import java.util.Map;

public class BaozhangActivity extends BaseActivity {
   /**
    * Created and registered in initView; wxHyShare and the timeline version check both use it, so
    * they rely on initView having run.
    */
   private IWXAPI api;
    ActivityBaozhangBinding binding;
    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_baozhang,null);
        api = WXAPIFactory.createWXAPI(ctx, null);
        api.registerApp(Contact.WE_CHAT_APP_ID);
    }

    @Override
    protected void setEvent() {

    }

    @Override
    protected void initData() {
        area();
    }
    private void area() {
        Map<String, Object> request = HttpRequest.getRequest();
        // The base parameters from HttpRequest.getRequest() are sent with type set to 1.
        request.put("type",1);


        HttpRxObserver descObserver = new HttpRxObserver("updateMember") {
            @Override
            protected void onStart(Disposable d) {
                dialog.show();
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                // On error the dialog closes, the message is shown and the content text is left as
                // it was.
                dialog.dismiss();
                Toasty.normal(ctx, e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object response) {
                dialog.dismiss();
                Log.e("addCart",request.toString());
                // The response is turned into a string and parsed as DescBena; only its desc text
                // is displayed.
                DescBena bena = new Gson().fromJson(response.toString(), DescBena.class);
                binding.contentTv.setText(bena.getDesc());
            }
        };

        HttpRxObservable.getObservable(dataManager.desc(request)).subscribe(descObserver);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back_rl:
                finish();
                break;
            case R.id.kehu_rl:
                // skipAnotherActivity from the base class opens the customer-service screen.
                skipAnotherActivity(this,MessageActivity.class);
                break;
            case R.id.share_rl:
                new XPopup.Builder(ctx)
                        .hasShadowBg(true)
                        .hasStatusBarShadow(true) // 显示状态栏阴影
                        .asCustom(new CustomAttachPopup(ctx))
                        .show();
                break;



        }
    }

    /**
     * 下方弹窗
     */
    public class CustomAttachPopup extends BottomPopupView {
        RelativeLayout wx_rl,friend_rl;
        public CustomAttachPopup(@NonNull Context context) {
            super(context);

        }
        @Override
        protected void onCreate() {
            super.onCreate();
            wx_rl= findViewById(R.id.wx_rl);
            friend_rl=findViewById(R.id.friend_rl);
            findViewById(R.id.cancel_ll).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            wx_rl.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Glide loads asynchronously, so the share is sent from the callback once the
                    // bitmap is ready; 1 selects a friend chat.
                    Glide.with(ctx).asBitmap()
                            .load(R.mipmap.process_bg).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            wxHyShare(resource, 1);
                        }
                    });
                }
            });
            friend_rl.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Compares the API level the installed WeChat supports with the minimum the
                    // SDK defines for timeline sharing.
                    int wxSdkVersion = api.getWXAppSupportAPI();
                    // 最低支持分享到朋友圈的微信版本
                    if (wxSdkVersion >= Build.TIMELINE_SUPPORTED_SDK_INT) {
                        Glide.with(ctx).asBitmap()
                                .load(R.mipmap.process_bg).into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                // 0 selects the timeline.
                                wxHyShare(resource, 0);
                            }
                        });


                    } else {
                        Toasty.normal(BaozhangActivity.this, "你当前版本不支持分享到朋友圈").show();
                    }
                }
            });
        }
        @Override
        protected void onDismiss() {
            super.onDismiss();
        }
        @Override
        protected int getMaxHeight() {
            return (int)(XPopupUtils.getWindowHeight(getContext())*.85f);
        }
        @Override
        protected int getImplLayoutId() {
            return R.layout.share;
        }
    }

    /**
     * 微信分享URL链接,参数为0时分享到朋友圈,否则分享给微信好友
     */
    public void wxHyShare(Bitmap resource, int wxSceneType) {
        // Only 0 picks the timeline; any other scene type goes to a friend chat.
        String url = "www.baidu.com";
        //初始化一个WXWebpageObject，填写URL
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        //用WXWebpageObject对象初始化一个WXMediaMessage对象
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = "给你洗";
        msg.description = "我一定要给你洗";
        //设置缩略图
        Bitmap thumbBmp = Bitmap.createScaledBitmap(resource, 100, 100, true);
        // Passing true makes the helper recycle thumbBmp once it has been drawn.
        msg.thumbData = bmpToByteArray(thumbBmp, true);
        //用来及时回收内存，不用可不加
        thumbBmp.recycle();
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        //transaction 设置一个唯一标识
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        if (wxSceneType == 0) {
            //分享到微信朋友圈
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        } else {
            //分享到微信好友
            req.scene = SendMessageToWX.Req.WXSceneSession;
        }
        api.sendReq(req);

    }
    /**
     * Bitmap裁剪为正方形并转换成JPEG字节数组
     */

    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {

        // The square side is the smaller dimension, so a 100x150 bitmap is cropped to its top-left
        // 100x100.
        int i;

        int j;

        if (bmp.getHeight() > bmp.getWidth()) {

            i = bmp.getWidth();
            j = bmp.getWidth();

        } else {

            i = bmp.getHeight();
            j = bmp.getHeight();
        }
        // RGB_565 stores no alpha; transparent pixels do not survive into the JPEG.
        Bitmap localBitmap = Bitmap.createBitmap(i, j, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(localBitmap);
        // The body returns on its first pass, so the loop runs exactly once.
        while (true) {
            canvas.drawBitmap(bmp, new Rect(0, 0, i, j), new Rect(0, 0, i, j), null);

            // After this, the caller must not use bmp when needRecycle is true; only the copy in
            // localBitmap remains.
            if (needRecycle)
                bmp.recycle();

            ByteArrayOutputStream output = new ByteArrayOutputStream();
            // JPEG at quality 100, the highest setting.
            localBitmap.compress(Bitmap.CompressFormat.JPEG, 100, output);
            localBitmap.recycle();
            byte[] result = output.toByteArray();
            try {
                output.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;

        }
    }
}
