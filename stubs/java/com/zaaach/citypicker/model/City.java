// Stand-in for CityPicker's City model (com.zaaach.citypicker.model).
package com.zaaach.citypicker.model;

public class City {
    /**
     * There is no pinyin field, unlike CityPicker's City, whose constructor also takes one.
     */
    private final String name, province, code;

    public City(String name, String province, String code) {
        this.name = name;
        this.province = province;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public String getProvince() {
        return province;
    }

    public String getCode() {
        return code;
    }
}
