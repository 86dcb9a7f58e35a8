/*
 * Carries one goods item's data as mutable state: identifiers, name, image, two prices, three int
 * flags, status, type, sort order and a goods_number count, each read and written through a
 * matching getter and setter. No method computes or checks anything, so every value comes back
 * exactly as it was set, and unset fields stay at 0, 0.0 or null.
 */
package com.prirevex.wash.model;

public  class GoodsBean {

    private int goods_id;
    private int cat_id;
    private String goods_name;
    private String goods_img;
    private double shop_price;
    /**
     * vote_price is a String while shop_price is a double, so nothing here compares or converts
     * the two; a caller must parse vote_price before doing any arithmetic with it.
     */
    private String vote_price;
    /**
     * is_vote, is_hot and is_recom are plain ints, so any value, not only 0 or 1, is accepted and
     * returned unchanged.
     */
    private int is_vote;
    private int is_hot;
    private int is_recom;
    private String goods_desc;
    private int goods_status;
    private int good_type;
    private int sort;

    public int getGoods_number() {
        return goods_number;
    }

    public void setGoods_number(int goods_number) {
        this.goods_number = goods_number;
    }

    /**
     * goods_number is an ordinary instance field even though it is declared after its accessors;
     * Java lets class members appear in any order.
     */
    private  int goods_number;

    public int getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }

    public int getCat_id() {
        return cat_id;
    }

    public void setCat_id(int cat_id) {
        this.cat_id = cat_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getGoods_img() {
        return goods_img;
    }

    public void setGoods_img(String goods_img) {
        this.goods_img = goods_img;
    }

    public double getShop_price() {
        return shop_price;
    }

    public void setShop_price(double shop_price) {
        this.shop_price = shop_price;
    }

    public String getVote_price() {
        return vote_price;
    }

    public void setVote_price(String vote_price) {
        this.vote_price = vote_price;
    }

    public int getIs_vote() {
        return is_vote;
    }

    public void setIs_vote(int is_vote) {
        this.is_vote = is_vote;
    }

    public int getIs_hot() {
        return is_hot;
    }

    public void setIs_hot(int is_hot) {
        this.is_hot = is_hot;
    }

    public int getIs_recom() {
        return is_recom;
    }

    public void setIs_recom(int is_recom) {
        this.is_recom = is_recom;
    }

    public String getGoods_desc() {
        return goods_desc;
    }

    public void setGoods_desc(String goods_desc) {
        this.goods_desc = goods_desc;
    }

    public int getGoods_status() {
        return goods_status;
    }

    public void setGoods_status(int goods_status) {
        this.goods_status = goods_status;
    }

    public int getGood_type() {
        return good_type;
    }

    public void setGood_type(int good_type) {
        this.good_type = good_type;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
