package com.tt.travel_and.base.activity;

import androidx.viewbinding.ViewBinding;

/**
 * Paging state of list screens, as BasePageNetPresenterFragment keeps it. Screens count pages in
 * page or in pageIndex (each from 1), and mark a pending refresh or load in refreshing,
 * isLoadingMore or hasMore.
 */
public abstract class BasePageNetPresenterActivity<V extends ViewBinding> extends BaseNetPresenterActivity<V> {
    /**
     * page and pageIndex are separate counters; a screen advances only the one it sends.
     */
    public int page = 1;
    public int pageIndex = 1;
    public int pageSize = 20;
    public boolean hasMore;
    public boolean refreshing;
    public boolean isLoadingMore;
}
