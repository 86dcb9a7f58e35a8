/*
 * Read-only province entry from the bundled region data: a name and its cities. Each city is a
 * name plus a plain list of district names.
 */
package com.prirevex.wash.model;

import java.util.List;

/**
 * assets/province_data.json：[{"name":省,"city":[{"name":市,"area":[区…]}]}]
 */
public class JsonBean {
    private String name;
    private List<CityBean> city;

    public String getName() {
        return name;
    }

    public List<CityBean> getCityList() {
        return city;
    }

    public static class CityBean {
        private String name;
        private List<String> area;

        public String getName() {
            return name;
        }

        public List<String> getArea() {
            return area;
        }
    }
}
