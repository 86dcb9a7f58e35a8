/*
 * Holds six address strings that can be read only through getters. With no setters or constructor,
 * each field stays null unless set by reflection.
 */
package com.prirevex.wash.model;

/**
 * 订单里的地址快照（OrderDetails.address_info 里的 JSON）
 */
public class Addressorder {
    /**
     * AddressBean inherits these fields, so a change here changes both the order snapshot and the
     * address list row.
     */
    private String consignee;
    private String tel;
    private String province;
    private String city;
    private String district;
    private String street;

    public String getConsignee() {
        return consignee;
    }

    public String getTel() {
        return tel;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getStreet() {
        return street;
    }
}
