/*
 * Routes the OkHttp logging interceptor's output to Logcat at debug level under the tag
 * HttpLogInfo.
 */
package com.prirevex.wash.network.exception;

import android.util.Log;

import okhttp3.logging.HttpLoggingInterceptor;

public class HttpLog implements HttpLoggingInterceptor.Logger {
    @Override
    public void log(String message) {
        Log.d("HttpLogInfo",message);
    }
}
