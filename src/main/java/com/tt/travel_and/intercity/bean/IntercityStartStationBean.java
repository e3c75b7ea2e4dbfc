/*
 * Bundles the start-station picker data: the located city's name and code, a list of selectable
 * cities as SwitchStationBean entries, a list of stations, and a list of search entries. It is a
 * Serializable holder with plain getters and setters, and @Keep protects its field names from
 * shrinking.
 */
package com.tt.travel_and.intercity.bean;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

@Keep
public class IntercityStartStationBean implements Serializable {
    //定位城市
    private String positioningCity;
    /**
     * Stored as a separate string beside the city name; no code here checks that the two agree.
     */
    private String positioningCityCode;
    /**
     * Each SwitchStationBean entry returns its initial through SideBase.getLetterName, which is
     * the letter used to index that entry.
     */
    private List<SwitchStationBean> cityList;
    private List<SearchEntryBean.Sites> stations;
    private List<SearchEntryBean> searchEntry;

    public List<SwitchStationBean> getCityList() {
        return cityList;
    }

    public String getPositioningCity() {
        return positioningCity;
    }

    public String getPositioningCityCode() {
        return positioningCityCode;
    }

    public List<SearchEntryBean> getSearchEntry() {
        return searchEntry;
    }

    public List<SearchEntryBean.Sites> getStations() {
        return stations;
    }

    public void setCityList(List<SwitchStationBean> cityList) {
        this.cityList = cityList;
    }

    public void setPositioningCity(String positioningCity) {
        this.positioningCity = positioningCity;
    }

    public void setPositioningCityCode(String positioningCityCode) {
        this.positioningCityCode = positioningCityCode;
    }

    public void setSearchEntry(List<SearchEntryBean> searchEntry) {
        this.searchEntry = searchEntry;
    }

    public void setStations(List<SearchEntryBean.Sites> stations) {
        this.stations = stations;
    }
}
