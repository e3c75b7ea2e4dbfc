// Stand-in for Baidu map SDK's PoiIndoorResult (not served here): only the members this app calls.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiIndoorResult extends SearchResult {
}
