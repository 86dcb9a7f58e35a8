/*
 * Holds one string, src, which nothing in this class sets.
 */
package com.prirevex.wash.model;

/**
 * /order/order_img 的返回：上传后图片的相对路径
 */
public class Test {
    private String src;

    public String getSrc() {
        return src;
    }
}
