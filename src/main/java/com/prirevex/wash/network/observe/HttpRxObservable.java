/*
 * Turns a raw API stream into the app's standard request pipeline, from the result check through
 * error conversion to thread switching.
 */
package com.prirevex.wash.network.observe;

import com.prirevex.wash.model.base.baseBean;
import com.prirevex.wash.network.exception.HttpResultFunction;
import com.prirevex.wash.network.exception.ServerResultFunction;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Describe：请求在 io 线程执行，结果回到主线程
 */
public class HttpRxObservable {

    public static Observable<Object> getObservable(Observable<baseBean> apiObservable) {
        // Order matters here. map applies ServerResultFunction to each baseBean first.
        // onErrorResumeNext then hands any error, from the request or from that map, to
        // HttpResultFunction. subscribeOn runs the request on the io scheduler, and observeOn
        // delivers every signal on the Android main thread.
        return apiObservable
                .map(new ServerResultFunction())
                .onErrorResumeNext(new HttpResultFunction<Object>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
