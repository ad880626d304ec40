/*
 * Holds one province from nested region data: its name and its cities, and for each city its name
 * and its district names. The getters return the held lists as they are, or null if they were
 * never filled.
 */
package com.solvanex.tjk.ui.widget;

import java.util.List;

/**
 * 省市区数据（province.json）：省 -> 城市 -> 区县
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
