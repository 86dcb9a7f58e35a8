/*
 * Holds the money and give_money strings; only give_money has a getter.
 */
package com.prirevex.wash.model;

public class RechargeBean {
    private String money;
    private String give_money;

    public String getGive_money() {
        return give_money;
    }
}
