/*
 * Holds the fields of one order as mutable state, with a getter and setter per field that store or
 * return the value directly. Numeric codes are split between an int (id) and doubles (state,
 * user_id, order_type, order_status, is_del, demand), while every price, time, address and text
 * field is a String, so nothing here parses, formats or sums amounts. OrderListBean declares the
 * same fields and accessors as a separate type, so a field added to one is not present in the
 * other.
 */
package com.prirevex.wash.model;

public class OrderDetails {

    /**
     * id is the only int field; the other numeric codes are doubles, so a value such as 2 reads
     * back as 2.0 from their getters.
     */
    private int id;
    /**
     * State, type, status and deletion codes are doubles with no range checks; an order never
     * given a value reports 0.0 for each.
     */
    private double state;
    private double user_id;
    private String address_info;
    /**
     * add_time, pick_start and pick_end keep times as raw Strings, so their format is whatever the
     * caller stored.
     */
    private String add_time;
    private String body;
    /**
     * price, dkprice, totalprice, freight, coupon_price and insure are Strings; joining "10" and
     * "5" with + gives "105", so any arithmetic needs them parsed to numbers first.
     */
    private String price;
    private String order_no;
    private double order_type;
    private double order_status;
    private String dktype;
    private String dkprice;
    private String setfw;
    private String totalprice;
    private double is_del;
    private String response_no;
    private String pick_start;
    private String pick_end;
    private String freight;
    private String coupon_price;
    private String insure;
    /**
     * coupon_id is a String rather than a number, and an unset coupon_id reads as null, not 0.
     */
    private String coupon_id;
    private String message;
    private double demand;
    /**
     * goods_info is one String rather than a list of GoodsBean, so any per-item structure it
     * carries is not parsed by this class.
     */
    private String goods_info;
    private String pay_type;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public double getState() {
        return state;
    }

    public void setState(double state) {
        this.state = state;
    }

    public double getUser_id() {
        return user_id;
    }

    public void setUser_id(double user_id) {
        this.user_id = user_id;
    }

    public String getAddress_info() {
        return address_info;
    }

    public void setAddress_info(String address_info) {
        this.address_info = address_info;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getPay_type() {
        return pay_type;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public double getOrder_type() {
        return order_type;
    }

    public void setOrder_type(double order_type) {
        this.order_type = order_type;
    }

    public double getOrder_status() {
        return order_status;
    }

    public void setOrder_status(double order_status) {
        this.order_status = order_status;
    }



    public String getDkprice() {
        return dkprice;
    }

    public void setDkprice(String dkprice) {
        this.dkprice = dkprice;
    }

    public String getDktype() {
        return dktype;
    }

    public void setDktype(String dktype) {
        this.dktype = dktype;
    }

    public String getTotalprice() {
        return totalprice;
    }

    public void setTotalprice(String totalprice) {
        this.totalprice = totalprice;
    }

    public String getSetfw() {
        return setfw;
    }

    public void setSetfw(String setfw) {
        this.setfw = setfw;
    }

    public double getIs_del() {
        return is_del;
    }

    public void setIs_del(double is_del) {
        this.is_del = is_del;
    }

    public String getResponse_no() {
        return response_no;
    }

    public void setResponse_no(String response_no) {
        this.response_no = response_no;
    }

    public String getPick_start() {
        return pick_start;
    }

    public void setPick_start(String pick_start) {
        this.pick_start = pick_start;
    }

    public String getPick_end() {
        return pick_end;
    }

    public void setPick_end(String pick_end) {
        this.pick_end = pick_end;
    }

    public String getFreight() {
        return freight;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public String getCoupon_price() {
        return coupon_price;
    }

    public void setCoupon_price(String coupon_price) {
        this.coupon_price = coupon_price;
    }

    public String getInsure() {
        return insure;
    }

    public void setInsure(String insure) {
        this.insure = insure;
    }

    public String getCoupon_id() {
        return coupon_id;
    }

    public void setCoupon_id(String coupon_id) {
        this.coupon_id = coupon_id;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public double getDemand() {
        return demand;
    }

    public void setDemand(double demand) {
        this.demand = demand;
    }

    public String getGoods_info() {
        return goods_info;
    }

    public void setGoods_info(String goods_info) {
        this.goods_info = goods_info;
    }
}
