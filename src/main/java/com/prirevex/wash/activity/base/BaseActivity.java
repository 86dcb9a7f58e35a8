/*
 * Shared base for the app's screens. onCreate registers the activity with ActivityCollector,
 * styles the status bar, and builds the loading dialog, the disposable container and the
 * DataManager. It then calls the subclass hooks initView, setEvent and initData in that order.
 * onDestroy releases the subscriptions and dialog and unregisters the activity. The status-bar
 * flags are read only inside onCreate. The remaining helpers start other activities, pass a Bundle
 * under the "bundle" extra that getBundle reads back, orient RecyclerViews, and build popups whose
 * dismissal restores the window alpha lowered by setBackgroundAlpha.
 */
package com.prirevex.wash.activity.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.tu.loadingdialog.LoadingDailog;
import com.prirevex.wash.App;
import com.prirevex.wash.R;
import com.prirevex.wash.activity.LoginActivity;
import com.prirevex.wash.network.DataManager;
import com.prirevex.wash.util.ActivityCollector;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Implements View.OnClickListener without defining onClick, so each concrete subclass supplies the
 * handler and can pass this to setOnClickListener.
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {
    //    用于日志打印
    protected final String TAG = getClass().getSimpleName();
    /**
     * When true, setStatusBar on Android 5.0+ paints the status bar with R.color.colorWhite,
     * otherwise transparent. It is read once during onCreate, before initView, so a subclass must
     * change it in a field initializer.
     */
    protected boolean useThemestatusBarColor = false;//是否使用特殊的标题栏背景颜色，android5.0以上可以设置状态栏背景色，如果不使用则使用透明色值
    /**
     * On Android 6.0+, true switches status-bar text and icons to dark. False leaves the flags set
     * for 5.0. It is read only during onCreate.
     */
    protected boolean useStatusBarColor = true;//是否使用状态栏文字和图标为暗色，如果状态栏采用了白色系，则需要使状态栏和图标为暗色，android6.0以上可以设置
    /**
     * Built in onCreate so that neither the back key nor an outside tap closes it. Code that shows
     * it must dismiss it on both success and error paths. onDestroy also dismisses it.
     */
    protected LoadingDailog dialog;
    //观察者集合（主要应用与观察者模式中,统一取消订阅）
    protected CompositeDisposable compositeDisposable;
    /**
     * Assigned in onCreate after setStatusBar. setBackgroundAlpha casts it to Activity, so that
     * method only works once onCreate has passed this step.
     */
    protected Context ctx;
   //网络请求管理类
    protected DataManager dataManager;

    /**
     * Created in onCreate after initView has run, so receivers can be registered and unregistered
     * from setEvent onward.
     */
    protected LocalBroadcastManager broadcastManager;//本地广播
    protected IntentFilter filter;//意图过滤器

    /**
     * LinearLayout.VERTICAL has the same value as the RecyclerView orientation constant, which is
     * why the wrong-constant lint check is suppressed.
     */
    @SuppressLint("WrongConstant")
    protected void setRycvVertical(RecyclerView recycleView) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycleView.setLayoutManager(layoutManager);
        layoutManager.setOrientation(LinearLayout.VERTICAL);
    }

    protected void setRycvHorizontal(RecyclerView recycleView) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycleView.setLayoutManager(layoutManager);
        layoutManager.setOrientation(LinearLayout.HORIZONTAL);
    }

    /**
     * A null receiver is ignored, so a subclass may call this unconditionally in onDestroy.
     * broadcastManager must already exist, meaning onCreate has run.
     */
    protected void unregister(BroadcastReceiver broadcastReceiver) {
        if (broadcastReceiver != null) {
            broadcastManager.unregisterReceiver(broadcastReceiver);
        }
    }


    /**
     * popupwindow创建阴影
     *
     * @param bgAlpha 窗口透明度
     */
    protected void setBackgroundAlpha(float bgAlpha) {
        // Typical use passes a value below 1, e.g. 0.5f to dim the screen to half before showing a
        // popup from initViewPop; that popup's dismiss listener sets it back to 1f.
        WindowManager.LayoutParams lp = ((Activity) ctx).getWindow().getAttributes();
        lp.alpha = bgAlpha;
        ((Activity) ctx).getWindow().setAttributes(lp);
    }


    /**
     * popupwindow 通用
     *
     * @param view PopupWindow中的布局
     * @return 创建的PopupWindow
     */
    protected PopupWindow initViewPop(View view) {
        // 参数为1：PopupWindow中的布局
        // 参数为2：PopupWindow的宽度
        // 参数为3：PopupWindow的高度
        // 参数为4：指定PopupWindow能否获得焦点

        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
                // 这里如果返回true的话，touch事件将被拦截
                // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
            }
        });
        // 设置点击窗口外边窗口消失
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // PopupWindow消失屏幕变为不透明
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // However far the caller dimmed the window before showing the popup, dismissal
                // always restores full opacity.
                setBackgroundAlpha(1f);
            }
        });
        // Returned unshown, so the caller picks the anchor or location when displaying it.
        return popupWindow;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i(TAG, "--->onCreate()");
        // Pushed here and popped in onDestroy, keeping ActivityCollector's stack in step with live
        // activities.
        ActivityCollector.getActivityStackManager().pushActivity(this);
        setStatusBar(this, useThemestatusBarColor, useStatusBarColor);
        ctx = this;

        dialog = new LoadingDailog.Builder(this)
                .setMessage("请稍后...")
                .setCancelable(false)
                .setCancelOutside(false).create();
        compositeDisposable = new CompositeDisposable();
        dataManager = new DataManager(this);
        // Hook order is initView, setEvent, initData. broadcastManager and filter are still null
        // while initView runs.
        initView();

        broadcastManager = LocalBroadcastManager.getInstance(this);
        filter = new IntentFilter();
        setEvent();
        initData();
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.i(TAG, "--->onStart()");
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.i(TAG, "--->onResume()");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Log.i(TAG, "--->onRestart()");
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.i(TAG, "--->onPause()");
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.i(TAG, "--->onStop()");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (compositeDisposable != null) {
            // Cancels every subscription added during the activity's life, so no callback reaches
            // a destroyed screen.
            compositeDisposable.dispose();//取消观察者模式，防止内存泄漏
        }
        if (dialog != null) {
            dialog.dismiss();
        }
        Log.i(TAG, "--->onDestroy()");
        ActivityCollector.getActivityStackManager().popActivity(this);
    }

    protected abstract void initView();

    protected abstract void setEvent();

    protected abstract void initData();

    protected void showLoadErrorView() {

    }

    protected void showBadNetworkView() {

    }

    /**
     * 跳往其他Activity
     *
     * @param fromActivity
     * @param toActivityClass
     */
    public void skipAnotherActivity(Activity fromActivity, Class<? extends Activity> toActivityClass) {
        fromActivity.startActivity(new Intent(fromActivity, toActivityClass));
    }

    /**
     * 跳往其他Activity
     * 带标志位
     *
     * @param fromActivity
     * @param toActivityClass
     * @param code
     */
    public void skipAnotherActivity(Activity fromActivity, Class<? extends Activity> toActivityClass, int code) {
        Intent intent = new Intent(fromActivity, toActivityClass);
        // The target reads the value with getIntExtra("code", default).
        intent.putExtra("code", code);
        fromActivity.startActivity(intent);
    }

    /**
     * 跳往其他Activity (请求回调)
     *
     * @param fromActivity
     * @param toActivityClass
     * @param requestCode     请求码
     */
    public void skipAnotherActivityForResult(Activity fromActivity, Class<? extends Activity> toActivityClass, int requestCode) {
        // The result returns to fromActivity's onActivityResult under this requestCode.
        fromActivity.startActivityForResult(new Intent(fromActivity, toActivityClass), requestCode);
    }

    /**
     * Returns true at once when App.ISLOGIN is set. Otherwise it opens LoginActivity and returns
     * false, so the caller should abandon its action on false.
     */
    public boolean isLogin() {
        if (App.ISLOGIN) {
            return true;
        }
        startActivity(new Intent(this, LoginActivity.class));
        return false;
    }

    public void skipAnotherActivity(
            Activity fromActivity, Class<? extends Activity> toActivityClass, Bundle bundle) {
        // fromActivity only resolves the target class here, and the Intent is started from this
        // activity. A null bundle simply omits the extra.
        Intent intent = new Intent();
        intent.setClass(fromActivity, toActivityClass);
        if (bundle != null)
            intent.putExtra("bundle", bundle);
        startActivity(intent);

    }

    //跳往其它activity
    protected void toClass(Context context, Class<? extends BaseActivity> mClass, Bundle bundle) {
        Intent intent = new Intent(context, mClass);
        if (bundle != null)
            intent.putExtra("bundle", bundle);
        startActivity(intent);
    }

    //获取bundle携带数据
    protected Bundle getBundle() {
        // Returns null when there is no intent or no "bundle" extra, e.g. for a screen opened with
        // the two-argument skipAnotherActivity.
        Intent intent = getIntent();
        if (intent == null)
            return null;
        return intent.getBundleExtra("bundle");
    }

    /**
     * 设置状态栏背景色和前景色
     *
     * @param activity
     * @param useThemestatusBarColor 是否使用主题色状态栏背景，如果不使用则使用透明色值
     * @param useStatusBarColor      状态栏图标和字符是否使用灰色状态栏，如果false则是白色状态栏
     */
    @SuppressWarnings("deprecation")
    public void setStatusBar(Activity activity, boolean useThemestatusBarColor, boolean useStatusBarColor) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//5.0及以上
            View decorView = activity.getWindow().getDecorView();
            // Content draws under the status bar, so screens must supply their own top padding.
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            if (useThemestatusBarColor) {//设置状态栏为白色
                activity.getWindow().setStatusBarColor(activity.getResources().getColor(R.color.colorWhite));
            } else {//使用透明状态栏
                activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {//4.4到5.0
            WindowManager.LayoutParams localLayoutParams = activity.getWindow().getAttributes();
            localLayoutParams.flags = (WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | localLayoutParams.flags);
        }


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//android6.0以后可以对状态栏文字颜色和图标进行修改
            // setSystemUiVisibility replaces the earlier flags rather than adding to them. With
            // dark icons, the decor therefore keeps only light-status-bar and layout-fullscreen.
            if (useStatusBarColor)
                activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }
}
