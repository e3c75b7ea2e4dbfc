// Stand-in for SmartRefreshLayout 1.x's RefreshState (not served here): only the states the stand-in layout takes.
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None, PullDownToRefresh, PullUpToLoad, Refreshing, Loading
}
