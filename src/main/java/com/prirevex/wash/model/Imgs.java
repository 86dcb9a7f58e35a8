/*
 * Holds one order line item: name, quantity, price string and image path. Quantity is the only
 * field with a setter, so it is the only value that can change after the object is built.
 */
package com.prirevex.wash.model;

/**
 * 订单里的一行商品（goods_info 里的 JSON 数组元素）
 */
public class Imgs {
    private String goods_name;
    private int goods_number;
    private String shop_price;
    private String goods_img;

    public String getGoods_name() {
        return goods_name;
    }

    public int getGoods_number() {
        return goods_number;
    }

    public void setGoods_number(int goods_number) {
        this.goods_number = goods_number;
    }

    public String getShop_price() {
        return shop_price;
    }

    public String getGoods_img() {
        return goods_img;
    }
}
