/*
 * Read-only account summary holding a phone, a price string, a coupon count and an integer is_read
 * flag.
 */
package com.prirevex.wash.model;

public class MyBean {
    private String phone;
    private String price;
    private int coupon_num;
    private int is_read;

    public String getPhone() {
        return phone;
    }

    public String getPrice() {
        return price;
    }

    public int getCoupon_num() {
        return coupon_num;
    }

    public int getIs_read() {
        return is_read;
    }
}
