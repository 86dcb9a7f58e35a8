/*
 * Process-wide registry mapping a key the caller chooses to its Disposable; add stores it, cancel
 * disposes and forgets it, and remove forgets it without disposing.
 */
package com.prirevex.wash.network.retrofit;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.ArrayMap;

import io.reactivex.disposables.Disposable;

/**
 * Describe：真正处理请求的联系类
 * 单例了
 */
public class RxActionManagerImpl implements RxActionManager<Object> {

    private ArrayMap<Object, Disposable> mMaps;
    private static volatile RxActionManagerImpl mInstance = null;

    /**
     * Double-checked locking; the volatile field makes the fully constructed instance visible to
     * other threads before they skip the lock.
     */
    public static RxActionManagerImpl getInstance() {
        if (mInstance == null) {
            synchronized (RxActionManagerImpl.class) {
                if (mInstance == null) {
                    mInstance = new RxActionManagerImpl();
                }
            }
        }
        return mInstance;
    }

    /**
     * android.util.ArrayMap exists from API 19, which is why these members carry the KITKAT target
     * annotations.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private RxActionManagerImpl() {
        mMaps = new ArrayMap<>();
    }

    @Override
    @TargetApi(Build.VERSION_CODES.KITKAT) //添加请求任务
    public void add(Object mActionMark, Disposable mDisposable) {
        // Adding a key that is already present replaces the old Disposable without disposing it.
        mMaps.put(mActionMark, mDisposable);
    }

    @Override
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public void remove(Object mActionMark) {
        if (!mMaps.isEmpty()) {
            mMaps.remove(mActionMark);
        }
    }

    @Override
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public void cancel(Object mActionMark) {
        if (mMaps.isEmpty()) {
            return;
        }
        if (mMaps.get(mActionMark) == null) {
            return;
        }
        if (!mMaps.get(mActionMark).isDisposed()) {
            mMaps.get(mActionMark).dispose();
        }
        mMaps.remove(mActionMark);
    }

    public boolean isDisposed(Object mActionMark) {
        // An unknown key reports true, so callers cannot tell a finished request from one that was
        // never added.
        if (mMaps.isEmpty() || mMaps.get(mActionMark) == null) {
            return true;
        }
        return mMaps.get(mActionMark).isDisposed();
    }
}
