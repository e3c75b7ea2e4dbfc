package com.tt.travel_and.base.utils.gd;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.tt.travel_and.base.utils.ConvertUtil;
import com.tt.travel_and.search.bean.AddressBean;

import java.util.List;

/**
 * 高德POI关键字搜索: searches places by keyword in a city, nearest first when a centre is given,
 * and hands the page back as AddressBeans together with the page number asked for and the keyword
 * (so callers can drop replies to an older keyword).
 */
public class GDSearchUtil {

    /** Results per page. */
    private static final int PAGE_SIZE = 20;

    public interface GDSearchListener {
        /**
         * @param addressBeans the places found (empty when none)
         * @param page         the page number the search was started with
         * @param keyword      the keyword the search was started with
         */
        void onSearchResult(List<AddressBean> addressBeans, int page, String keyword);

        /** @param errorCode the AMap result code */
        void onSearchError(int errorCode);
    }

    public static void doSearchQuery(String keyword, String city, int page, GDSearchListener listener) {
        doSearchQuery(keyword, city, page, null, listener);
    }

    /**
     * @param city   city name, city code or adcode to search in; empty searches everywhere
     * @param page   page number, 0 or 1 for the first page
     * @param center position the results are sorted by distance from; may be null
     */
    public static void doSearchQuery(String keyword, String city, int page, LatLonPoint center, GDSearchListener listener) {
        PoiSearch.Query query = new PoiSearch.Query(keyword, "", city == null ? "" : city);
        query.setPageSize(PAGE_SIZE);
        query.setPageNum(page);
        if (center != null) {
            query.setLocation(center);
        }
        try {
            PoiSearch poiSearch = new PoiSearch(Utils.getApp(), query);
            poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
                @Override
                public void onPoiSearched(PoiResult poiResult, int rCode) {
                    if (listener == null) {
                        return;
                    }
                    if (rCode == AMapException.CODE_AMAP_SUCCESS && poiResult != null && poiResult.getPois() != null) {
                        listener.onSearchResult(ConvertUtil.convertPoiToAddress(poiResult), page, keyword);
                    } else {
                        listener.onSearchError(rCode);
                    }
                }

                @Override
                public void onPoiItemSearched(PoiItem poiItem, int rCode) {
                }
            });
            poiSearch.searchPOIAsyn();
        } catch (Exception e) {
            LogUtils.e("POI搜索失败", e);
            if (listener != null) {
                listener.onSearchError(AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER);
            }
        }
    }
}
