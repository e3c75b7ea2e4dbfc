/*
 * Turns AMap location, reverse-geocode and POI-search results into the search package's
 * AddressBean, and merges a chosen sub-POI into its parent bean. Each converter builds a fresh
 * bean from its source, except convertSubPoiToAddress, which edits and returns the bean it is
 * given. No state is shared, so the methods can be called in any order.
 */
package com.tt.travel_and.base.utils;

import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.AoiItem;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.SubPoiItem;
import com.blankj.utilcode.util.CollectionUtils;
import com.tt.travel_and.search.bean.AddressBean;

import java.util.ArrayList;
import java.util.List;

public class ConvertUtil {

    /**
     * 高德定位数据转换数据
     * @param location 定位数据
     * @return AddressBean
     */
    public static AddressBean convertAMapLocationToAddress(AMapLocation location) {
        // The title falls back from AOI name to address to description, and uses the fixed
        // placeholder only when all three are empty; e.g. an empty AOI name with a non-empty
        // address yields the address.
        AddressBean addressBean = new AddressBean();
        String title = "未知定位";
        if (!TextUtils.isEmpty(location.getAoiName())) {
            title = location.getAoiName();
        } else if (!TextUtils.isEmpty(location.getAddress())) {
            title = location.getAddress();
        } else if (!TextUtils.isEmpty(location.getDescription())) {
            title = location.getDescription();
        }
        addressBean.setAddress(title);
        addressBean.setAdCode(location.getAdCode());
        addressBean.setCity(location.getProvince());
        addressBean.setLatitude(location.getLatitude());
        addressBean.setLongitude(location.getLongitude());
        addressBean.setCitycode(location.getCityCode());
        // The point is built from the same latitude and longitude as the separate fields, so both
        // forms of the position agree.
        addressBean.setLatLonPoint(new LatLonPoint(location.getLatitude(), location.getLongitude()));
        addressBean.setAdCode(location.getAdCode());

        return addressBean;
    }

    /**
     * Regeocode转换为AddressBean
     * @param result Regeocode
     * @param searchPoint  搜索的点
     * @return AddressBean
     */
    public static AddressBean convertRegeocodeToAddress(RegeocodeResult result, LatLonPoint searchPoint) {
        RegeocodeAddress regeocodeAddress = result.getRegeocodeAddress();
        AddressBean addressBean = new AddressBean();
        //补位处理
        PoiItem poiItemNew;
        // With no POIs, a PoiItem is built at searchPoint from the regeocode's formatted address,
        // city, province and codes, so the steps below read from one PoiItem in either case.
        if (CollectionUtils.isNotEmpty(regeocodeAddress.getPois())) {
            poiItemNew = regeocodeAddress.getPois().get(0);
        } else {
            poiItemNew = new PoiItem("", searchPoint, regeocodeAddress.getFormatAddress(), "");
            poiItemNew.setCityName(regeocodeAddress.getCity());
            poiItemNew.setProvinceName(regeocodeAddress.getProvince());
            poiItemNew.setCityCode(regeocodeAddress.getCityCode());
            poiItemNew.setAdCode(regeocodeAddress.getAdCode());
        }
        // The first AOI name wins as the display address; otherwise the POI title is used, which
        // in the no-POI case is the formatted address. Example: no POIs and no AOIs gives the
        // formatted address at searchPoint's coordinates.
        if (CollectionUtils.isNotEmpty(regeocodeAddress.getAois())) {
            addressBean.setAddress(regeocodeAddress.getAois().get(0).getAoiName());
        } else {
            addressBean.setAddress(poiItemNew.getTitle());
        }
        addressBean.setLatLonPoint(poiItemNew.getLatLonPoint());
        addressBean.setSubaddress(poiItemNew.getSnippet());
        addressBean.setCity(poiItemNew.getProvinceName());
        addressBean.setLatitude(poiItemNew.getLatLonPoint().getLatitude());
        addressBean.setLongitude(poiItemNew.getLatLonPoint().getLongitude());
        // City and ad codes come from the regeocode result itself, not from the chosen POI.
        addressBean.setCitycode(regeocodeAddress.getCityCode());
        addressBean.setAdCode(regeocodeAddress.getAdCode());
        return addressBean;
    }

    /**
     * PoiResult 转换为 List<AddressBean>
     * @param result PoiResult
     * @return List<AddressBean>
     */
    public static List<AddressBean> convertPoiToAddress(PoiResult result) {
        // One bean per POI, in the search result's order; an empty POI list yields an empty result
        // list.
        List<AddressBean> addressBeanList = new ArrayList<>();
        ArrayList<PoiItem> poiItems = result.getPois();
        for (int i = 0; i < poiItems.size(); i++) {
            // A new list per POI means a POI without sub-POIs still gets an empty, non-null sub
            // list.
            List<SubPoiItem> subPoiItems = new ArrayList<>();
            AddressBean addressBean = new AddressBean();
            addressBean.setAddress(poiItems.get(i).getTitle());
            addressBean.setSubaddress(poiItems.get(i).getSnippet());
            addressBean.setCity(poiItems.get(i).getProvinceName());
            addressBean.setLatitude(poiItems.get(i).getLatLonPoint().getLatitude());
            addressBean.setLongitude(poiItems.get(i).getLatLonPoint().getLongitude());
            addressBean.setCitycode(poiItems.get(i).getCityCode());
            addressBean.setLatLonPoint(poiItems.get(i).getLatLonPoint());
            addressBean.setAdCode(poiItems.get(i).getAdCode());
            if (CollectionUtils.isNotEmpty(poiItems.get(i).getSubPois())) {
                //地址下的子地址处理选取前6个子地址显示
                int subPoiLimit = Math.min(poiItems.get(i).getSubPois().size(), 6);
                // The limit keeps at most six sub-POIs: nine available give the first six, three
                // give all three.
                for (int j = 0; j < subPoiLimit; j++) {
                    subPoiItems.add(poiItems.get(i).getSubPois().get(j));
                }
            }
            addressBean.setSubPoiItems(subPoiItems);
            addressBeanList.add(addressBean);
        }
        return addressBeanList;
    }

    /**
     * 主地址加上子地址
     * @param subPoiItem 子地址
     * @return AddressBean
     */
    public static AddressBean convertSubPoiToAddress(AddressBean mainAddressBean, SubPoiItem subPoiItem) {
        // Edits the passed bean in place and returns that same object; the sub name is appended in
        // parentheses, e.g. "Airport" and "T2" give "Airport(T2)", so a second call would append
        // again.
        mainAddressBean.setAddress(mainAddressBean.getAddress() + "(" + subPoiItem.getSubName() + ")");
        mainAddressBean.setLatitude(subPoiItem.getLatLonPoint().getLatitude());
        mainAddressBean.setLongitude(subPoiItem.getLatLonPoint().getLongitude());
        mainAddressBean.setLatLonPoint(subPoiItem.getLatLonPoint());
        // Coordinates have already switched to the sub-POI's; the bean is now flagged as history
        // and its sub list is set to null rather than emptied.
        mainAddressBean.setHistory(true);
        mainAddressBean.setSubPoiItems(null);
        return mainAddressBean;
    }

}
