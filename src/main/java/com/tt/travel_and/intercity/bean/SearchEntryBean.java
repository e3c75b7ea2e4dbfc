/*
 * One station-search result: a city's code and name with the stations under it, each a nested
 * Sites with id, name and label. Both classes are Serializable, so a result can go into an Intent
 * whole, and @Keep stops shrinking from renaming their fields.
 */
package com.tt.travel_and.intercity.bean;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

/**
 * 站点搜索结果：一个城市及其下的站点
 */
@Keep
public class SearchEntryBean implements Serializable {
    private String code;   //城市编码
    private String city;   //城市名字
    /**
     * Nothing here defaults this to an empty list, so it stays null when it was never set.
     */
    private List<Sites> sites;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public List<Sites> getSites() {
        return sites;
    }

    public void setSites(List<Sites> sites) {
        // Stores the given list itself, not a copy, so later changes to that list show through
        // getSites.
        this.sites = sites;
    }

    /**
     * 站点
     */
    @Keep
    public static class Sites implements Serializable {
        private String id;
        private String name;
        private String label;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }
    }
}
