/*
 * Callback contract with a single cancel method for stopping a request.
 */
package com.prirevex.wash.network.retrofit;

/**
 * Describe：关闭请求监听
 */
public interface HttpRequestListener {

    void cancel();
}
