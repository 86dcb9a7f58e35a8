/*
 * Read-only order reply in which money alone is a double, while the id, order number and body are
 * strings.
 */
package com.prirevex.wash.model;

public class OrderBean {
    private String order_id;
    private double money;
    private String order_no;
    private String body;

    public String getOrder_id() {
        return order_id;
    }

    public double getMoney() {
        return money;
    }

    public String getOrder_no() {
        return order_no;
    }

    public String getBody() {
        return body;
    }
}
