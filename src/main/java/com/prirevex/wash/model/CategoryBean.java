/*
 * Read-only category pair of numeric id and display name, which IndexBean.CatBean extends with an
 * image.
 */
package com.prirevex.wash.model;

public class CategoryBean {
    private int cat_id;
    private String cat_name;

    public int getCat_id() {
        return cat_id;
    }

    public String getCat_name() {
        return cat_name;
    }
}
