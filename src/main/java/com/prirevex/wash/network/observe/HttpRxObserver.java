/*
 * Base observer for requests. On subscribe it registers the disposable under its tag with
 * RxActionManagerImpl, removes that tag on error or completion, and forwards everything to three
 * abstract hooks. Subclasses only ever receive ApiException; any other throwable is wrapped with
 * the unknown-error code and the message 未知错误.
 */
package com.prirevex.wash.network.observe;

import com.prirevex.wash.network.exception.ApiException;
import com.prirevex.wash.network.exception.ExceptionEngine;
import com.prirevex.wash.network.retrofit.RxActionManagerImpl;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Describe：请求观察者；按 tag 记录请求（同 tag 的请求互不取消）
 */
public abstract class HttpRxObserver<T> implements Observer<T> {

    private final String mTag;

    public HttpRxObserver(String tag) {
        this.mTag = tag;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // The disposable is registered before onStart runs, so it is tracked even if the subclass
        // hook throws.
        RxActionManagerImpl.getInstance().add(mTag, d);
        onStart(d);
    }

    @Override
    public void onNext(T t) {
        // Every item goes straight to onSuccess, and the tag stays registered until onComplete or
        // onError.
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        // The tag is removed before any handler runs, so it is cleared even if the subclass error
        // hook throws.
        RxActionManagerImpl.getInstance().remove(mTag);
        if (e instanceof ApiException) {
            onError((ApiException) e);
        } else {
            ApiException ex = new ApiException(e, ExceptionEngine.UN_KNOWN_ERROR);
            ex.setMsg("未知错误");
            onError(ex);
        }
    }

    @Override
    public void onComplete() {
        RxActionManagerImpl.getInstance().remove(mTag);
    }

    protected abstract void onStart(Disposable d);

    protected abstract void onError(ApiException e);

    protected abstract void onSuccess(T response);
}
