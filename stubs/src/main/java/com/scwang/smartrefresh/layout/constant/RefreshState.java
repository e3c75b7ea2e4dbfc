// Stand-in for SmartRefreshLayout 1.x's RefreshState (not served here): only the states this stand-in reaches.
package com.scwang.smartrefresh.layout.constant;

/** Where a refresh layout is: at rest, pulled, or refreshing / loading until finished. */
public enum RefreshState {
    None,
    PullDownToRefresh,
    PullUpToLoad,
    Refreshing,
    Loading
}
