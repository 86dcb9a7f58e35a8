/*
 * Lazily builds one shared Retrofit service on top of an OkHttp client with full body logging and
 * fixed timeouts, using Gson conversion and RxJava2 call adapters. getInstance creates the helper
 * once with double-checked locking. After that, getServer returns the same service object on every
 * call.
 */
package com.prirevex.wash.network.retrofit;

import android.content.Context;

import com.prirevex.wash.network.exception.HttpLog;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Describe：Retrofit 单例（地址见 RetrofitService.BASE_URL）
 */
public class RetrofitHelper {

    /**
     * volatile ensures other threads see a fully constructed instance once the double-checked lock
     * publishes it.
     */
    private static volatile RetrofitHelper mInstance;
    private final RetrofitService mServer;

    private RetrofitHelper() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(new HttpLog());
        // BODY level passes headers and complete request and response bodies to HttpLog for every
        // call.
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(logging)
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .build();
        // The service interface is created once here, and every caller of getServer shares it
        // along with its connection pool.
        mServer = new Retrofit.Builder()
                .baseUrl(RetrofitService.BASE_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(RetrofitService.class);
    }

    public static RetrofitHelper getInstance(Context context) {
        // The first check skips locking once the instance exists. The second check, inside the
        // lock, stops two threads that both saw null from each building a client.
        if (mInstance == null) {
            synchronized (RetrofitHelper.class) {
                if (mInstance == null) {
                    mInstance = new RetrofitHelper();
                }
            }
        }
        return mInstance;
    }

    public RetrofitService getServer() {
        return mServer;
    }
}
