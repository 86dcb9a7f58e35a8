/*
 * Base for the app's fragments that runs four setup hooks in a fixed order. setLayout runs from
 * onCreateView, and initView runs from onViewCreated after the loading dialog is built. setEvent
 * and initData run from onActivityCreated, after the request manager, disposable set, broadcast
 * manager and empty filters exist. Subclasses can therefore start network calls in initData, and
 * onAttach sets mContext before any hook runs. The class also offers navigation helpers with
 * optional extras, a login gate, vertical or horizontal list setup, and an onDestroy that disposes
 * pending subscriptions and dismisses the dialog.
 */
package com.prirevex.wash.fragment.base;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.tu.loadingdialog.LoadingDailog;
import com.prirevex.wash.App;
import com.prirevex.wash.activity.LoginActivity;
import com.prirevex.wash.activity.base.BaseActivity;
import com.prirevex.wash.network.DataManager;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Implements OnClickListener so subclasses can pass this to setOnClickListener and branch on the
 * view id in onClick.
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener {

    protected DataManager dataManager;
    /**
     * Created in onActivityCreated; subclasses add each request's Disposable here so onDestroy can
     * cancel them together.
     */
    protected CompositeDisposable compositeDisposable;
    protected LoadingDailog dialog;
    protected LocalBroadcastManager broadcastManager;
    /**
     * Created empty in onActivityCreated for subclasses to add actions to before registering
     * receivers with broadcastManager.
     */
    protected IntentFilter filter, filter2, filter3,filter4;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Saved at attach, which comes before every hook below, so subclasses can use it in any of
        // them.
        mContext = context;
    }

    protected Context mContext;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return setLayout(inflater, container);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Built before initView so subclasses can show it during view setup; neither the back key
        // nor an outside touch closes it.
        dialog = new LoadingDailog.Builder(getActivity())
                .setMessage("请稍后...")
                .setCancelable(false)
                .setCancelOutside(false).create();

        initView();
    }

    protected abstract View setLayout(LayoutInflater inflater, ViewGroup container);

    protected abstract void initView();

    // 顶部留出状态栏高度的内边距
    protected void setLayoutPadding(View rootView) {
        // Only the top gets padding, and the other three sides are set to 0, which replaces any
        // padding from the layout.
        rootView.setPadding(
                0,
                getStatusBarHeight(),
                0,
                0);
    }

    public int Dp2Px(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel: 3 dp at density 1.5 gives
        // 4.5 + 0.5 = 5.0, so the result is 5, while 10 dp at 1.5 gives 15.5, cast to 15.
        return (int) (dp * scale + 0.5f);
    }

    /**
     * 获取状态栏的高度
     */
    private int getStatusBarHeight() {
        Resources resources = getResources();
        // Looks up the platform's own status_bar_height dimension; getIdentifier returns 0 when it
        // is absent, which leaves the height at 0.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        int height = 0;
        if (resourceId > 0) {//根据资源ID获取响应的尺寸值
            height = getResources().getDimensionPixelSize(resourceId);
        }
        return height;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // These objects are created here rather than earlier, so setEvent and initData, called
        // right after, are the first hooks where subclasses can use them.
        compositeDisposable = new CompositeDisposable();
        dataManager = new DataManager(getActivity());
        broadcastManager = LocalBroadcastManager.getInstance(getActivity());
        filter = new IntentFilter();
        filter2 = new IntentFilter();
        filter3 = new IntentFilter();
        filter4 = new IntentFilter();

        setEvent();
        initData();
    }

    protected abstract void setEvent();

    protected abstract void initData();

    /**
     * The null check lets callers pass a receiver that was never created.
     */
    public void unregister(BroadcastReceiver broadcastReceiver) {
        if (broadcastReceiver != null)
            broadcastManager.unregisterReceiver(broadcastReceiver);// 取消广播

    }

    protected void toClass(Context context, Class<? extends BaseActivity> cls) {
        toClass(context, cls, null);
    }

    /**
     * The bundle is nested as a single extra under key "bundle", so the target must read it with
     * getBundleExtra("bundle").
     */
    protected void toClass(Context context, Class<? extends BaseActivity> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtra("bundle", bundle);
        }
        context.startActivity(intent);
    }

    protected void toClass(Context context, Class<? extends BaseActivity> cls, String key, String extra) {
        Intent intent = new Intent(context, cls);
        intent.putExtra(key, extra);
        context.startActivity(intent);
    }

    protected void toClass(Context context, Class<? extends BaseActivity> cls, String key, int extra) {
        Intent intent = new Intent(context, cls);
        intent.putExtra(key, extra);
        context.startActivity(intent);
    }

    /**
     * Unlike the other overloads, this copies the bundle's entries as top-level extras and starts
     * the target from the activity rather than the given context, so the result returns to the
     * activity's onActivityResult.
     */
    protected void toClass(Context context, Class<? extends BaseActivity> cls, Bundle bundle, int request) {
        Intent intent = new Intent(context, cls);
        intent.putExtras(bundle);
        getActivity().startActivityForResult(intent, request);
    }

    protected void toLoginToClass(Context context, Class<? extends BaseActivity> cls) {
        if (isLogin())
            toClass(context, cls);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null checks cover a fragment destroyed before onActivityCreated or onViewCreated
        // ran.
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Returns true when logged in; otherwise it opens the login screen and returns false, so
     * callers skip their action.
     */
    public boolean isLogin() {
        if (App.ISLOGIN)
            return true;
        startActivity(new Intent(getActivity(), LoginActivity.class));
        return false;
    }

    /**
     * 创建线型布局管理器
     *
     * @param recy 要设置的recyclerview
     */
    @SuppressLint("WrongConstant")
    protected void setRycvVertical(RecyclerView recy) {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recy.setLayoutManager(manager);
        // The SuppressLint covers passing LinearLayout's constant where the layout manager's own
        // orientation constant is expected.
        manager.setOrientation(LinearLayout.VERTICAL);// 设置线性为竖线
    }

    /**
     * 创建线型布局管理器
     *
     * @param recy 要设置的recyclerview
     */
    protected void setRycvHorizontal(RecyclerView recy) {
        // Horizontal counterpart of setRycvVertical, so the list scrolls sideways.
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recy.setLayoutManager(manager);
        manager.setOrientation(LinearLayout.HORIZONTAL);// 设置线性为横线
    }

}
