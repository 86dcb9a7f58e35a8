/*
 * Checked exception that carries a fixed integer code and a mutable message. The message starts as
 * null and is only filled through setMsg, as HttpRxObserver does for errors it wraps.
 */
package com.prirevex.wash.network.exception;

/**
 * Describe：交给界面的请求错误（code + 提示文字）
 */
public class ApiException extends Exception {
    private final int code;
    private String msg;

    public ApiException(Throwable throwable, int code) {
        super(throwable);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
