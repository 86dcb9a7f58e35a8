/*
 * Contract for tracking RxJava subscriptions by a key the caller chooses, so that they can be
 * removed or disposed later.
 */
package com.prirevex.wash.network.retrofit;

import io.reactivex.disposables.Disposable;

/**
 * Describe：请求处理类基类
 */
public interface RxActionManager<T> {

    void add(T mActionMark, Disposable mDisposable);

    void remove(T mActionMark);

    void cancel(T mActionMark);
}
