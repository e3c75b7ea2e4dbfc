/*
 * Adds paging state for list screens: a 1-based page counter, a page size of 20, and flags for
 * more data and a load in progress.
 */
package com.tt.travel_and.base.fragment;

import androidx.viewbinding.ViewBinding;

public abstract class BasePageNetPresenterFragment<V extends ViewBinding> extends BaseNetPresenterFragment<V> {
    /**
     * 当前页码，从1开始
     */
    public int page = 1;
    /**
     * 每页数据个数
     */
    public int pageSize = 20;

    public boolean hasMore;

    /**
     *正在加载
     */
    public boolean loading;

}
