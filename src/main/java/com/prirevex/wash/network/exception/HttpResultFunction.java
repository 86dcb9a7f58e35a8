/*
 * Error-handling step for a stream: it logs the throwable, then replaces it with an error
 * Observable holding the ApiException that ExceptionEngine maps it to.
 */
package com.prirevex.wash.network.exception;

import android.util.Log;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public class HttpResultFunction<T> implements Function<Throwable, Observable<T>> {
    @Override
    public Observable<T> apply(Throwable throwable) {
        Log.e("HttpResultFunction","->"+throwable);
        return Observable.error(ExceptionEngine.handleException(throwable));
    }
}
