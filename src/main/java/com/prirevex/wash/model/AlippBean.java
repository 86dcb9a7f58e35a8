/*
 * Read-only holder for one string, res; nothing here sets it.
 */
package com.prirevex.wash.model;

public class AlippBean {
    private String res;

    public String getRes() {
        return res;
    }
}
