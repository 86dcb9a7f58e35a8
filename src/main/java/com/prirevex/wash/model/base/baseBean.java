/*
 * Generic envelope for a server reply: an integer status, a message and a payload of type T. The
 * accessors expose the fields code, msg and data under the names status, info and object.
 */
package com.prirevex.wash.model.base;

public class baseBean<T> {
    private int code;
    private String msg;
    private T data;

    private static final int SUCCESS = 200;
    /**
     * Only status 200 counts as success; any other code, including other 2xx values, fails this
     * check.
     */
    public boolean isSuccess(){
        return code == SUCCESS;
    }

    public int getStatus() {
        return code;
    }

    public void setStatus(int status) {
        this.code = status;
    }

    public String getInfo() {
        return msg;
    }

    public void setInfo(String info) {
        this.msg = info;
    }

    public T getobject() {
        return data;
    }

    public void setobject(T object) {
        this.data = object;
    }

    @Override
    public String toString() {
        return "BaseResult{" +
                "status=" + code +
                ", info='" + msg + '\'' +
                ", object=" + data +
                '}';
    }
}
