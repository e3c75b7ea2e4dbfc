// Stand-in for Baidu map SDK's WalkingRouteResult (not served here): only the members this app calls.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

/** The stand-in plans driving routes only. */
public class WalkingRouteResult extends SearchResult {
}
