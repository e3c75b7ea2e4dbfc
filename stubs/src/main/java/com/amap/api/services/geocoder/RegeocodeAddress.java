// Stand-in for AMap search SDK's RegeocodeAddress (not served here): only the members this app calls.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.PoiItem;

import java.util.List;

/** The description of a point: its administrative names and codes, and the places around it. */
public class RegeocodeAddress {

    private final String formatAddress;
    private final String province;
    private final String city;
    private final String cityCode;
    private final String adCode;
    private final List<PoiItem> pois;
    private final List<AoiItem> aois;

    RegeocodeAddress(String formatAddress, String province, String city, String cityCode, String adCode,
                     List<PoiItem> pois, List<AoiItem> aois) {
        this.formatAddress = formatAddress;
        this.province = province;
        this.city = city;
        this.cityCode = cityCode;
        this.adCode = adCode;
        this.pois = pois;
        this.aois = aois;
    }

    public String getFormatAddress() {
        return formatAddress;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getAdCode() {
        return adCode;
    }

    public List<PoiItem> getPois() {
        return pois;
    }

    public List<AoiItem> getAois() {
        return aois;
    }
}
