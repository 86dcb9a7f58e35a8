/*
 * Adds an address id, a contact and a default flag to the fields inherited from Addressorder, all
 * exposed read-only through getters.
 */
package com.prirevex.wash.model;

/**
 * /address/lists 的一行；省市区街道等字段见 Addressorder
 */
public class AddressBean extends Addressorder {
    private int address_id;
    private String contact;
    private int is_default;

    public int getAddress_id() {
        return address_id;
    }

    public String getContact() {
        return contact;
    }

    public int getIs_default() {
        return is_default;
    }
}
