/*
 * Read-only cart payload with a count and a list of rows, where each row adds a goods id to the
 * name, quantity, price and image fields it inherits from Imgs.
 */
package com.prirevex.wash.model;

import java.util.List;

public class CartBean {
    private int count;
    private List<DataBean> data;

    public int getCount() {
        return count;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * 购物车一行：商品名、数量、单价、图片见 Imgs
     */
    public static class DataBean extends Imgs {
        private int goods_id;

        public int getGoods_id() {
            return goods_id;
        }
    }
}
