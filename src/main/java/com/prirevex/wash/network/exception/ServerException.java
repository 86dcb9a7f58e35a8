/*
 * Unchecked exception holding a server status and its info text. Info is also passed as the
 * exception message, so getMessage and getInfo return the same string.
 */
package com.prirevex.wash.network.exception;

/**
 * Describe：服务器返回 code != 200
 */
public class ServerException extends RuntimeException {
    private final int status;
    private final String info;

    public ServerException(int status, String info) {
        super(info);
        this.status = status;
        this.info = info;
    }

    public int getStatus() {
        return status;
    }

    public String getInfo() {
        return info;
    }
}
