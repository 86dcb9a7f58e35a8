/*
 * Holds one description record as plain mutable state: five fields, each with a getter and setter
 * that read or overwrite it directly, with no checks or derived values.
 */
package com.prirevex.wash.model;

public class DescBena {

    private double extend;
    /**
     * Ids and type codes are doubles, so a whole number such as 3 reads back as 3.0, and an unset
     * one reads 0.0.
     */
    private double desc_id;
    private String desc_name;
    private String desc;
    private double desc_type;

    public double getExtend() {
        return extend;
    }

    public void setExtend(double extend) {
        this.extend = extend;
    }

    public double getDesc_id() {
        return desc_id;
    }

    public void setDesc_id(double desc_id) {
        this.desc_id = desc_id;
    }

    public String getDesc_name() {
        return desc_name;
    }

    public void setDesc_name(String desc_name) {
        this.desc_name = desc_name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public double getDesc_type() {
        return desc_type;
    }

    public void setDesc_type(double desc_type) {
        this.desc_type = desc_type;
    }
}
