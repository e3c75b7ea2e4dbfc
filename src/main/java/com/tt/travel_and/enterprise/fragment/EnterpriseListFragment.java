package com.tt.travel_and.enterprise.fragment;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.CollectionUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.tt.travel_and.R;
import com.tt.travel_and.base.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.tt.travel_and.base.fragment.BasePageNetPresenterFragment;
import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.base.net.bean.BasePageBean;
import com.tt.travel_and.base.netpresenter.util.NetUtil;
import com.tt.travel_and.enterprise.adapter.EnterpriseListAdapter;
import com.tt.travel_and.enterprise.bean.EnterpriseDetailBean;
import com.tt.travel_and.enterprise.service.EnterpriseListService;

import java.util.ArrayList;
import java.util.List;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

/**
 * A page of enterprise travel applications, paged with pull to refresh; a row opens its detail.
 * The first page is reloaded each time the page shows again, so a withdrawn or handled
 * application is up to date. Subclasses name the list they load and the views that show it.
 */
public abstract class EnterpriseListFragment<V extends ViewBinding> extends BasePageNetPresenterFragment<V> {

    /**
     * The "EnterpriseListService" name also routes this service's failures to
     * getEnterpriseListServiceFail.
     */
    @NetService("EnterpriseListService")
    public EnterpriseListService enterpriseListService;

    /**
     * The adapter holds this very list, so it is only cleared and extended in place, never
     * replaced.
     */
    public final List<EnterpriseDetailBean> applications = new ArrayList<>();
    public EnterpriseListAdapter listAdapter;

    /**
     * On a failed refresh the old rows stay. On a failed load more the page steps back, so the
     * next load more asks for the same page again. For example, page 3 fails, page becomes 2, and
     * the next request is page 3 again. It never goes below 1.
     */
    @NetCallBack(type = CallBackType.FAIL, value = "EnterpriseListService")
    public void getEnterpriseListServiceFail(String tagName, String... msgs) {
        // hasMore marks a refresh in flight (as in CouponListFragment)
        if (hasMore) {
            // Cleared so the next reply is not taken as a refresh.
            hasMore = false;
            refreshLayout().finishRefresh();
        } else {
            page = Math.max(1, page - 1);
            refreshLayout().finishLoadMore();
        }
        // With nothing loaded at all, the empty placeholder replaces the list.
        if (applications.isEmpty()) {
            throwUtil.showCustomLayout("暂无数据");
        }
    }

    public abstract SmartRefreshLayout refreshLayout();

    public abstract RecyclerView list();

    /** Asks for one page of this fragment's list. */
    public abstract void requestPage(int page, int pageSize);

    /** The screen a row opens, with the application's id. */
    public abstract Class<?> detailActivity();

    /** Shows a page that arrived: a refresh replaces the list, a later page extends it. */
    @SuppressLint("NotifyDataSetChanged")
    public void showPage(BaseDataBean<BasePageBean<EnterpriseDetailBean>> result) {
        // Hide any earlier error layout before showing the new rows.
        throwUtil.hideThrowLayout();
        List<EnterpriseDetailBean> records = NetUtil.converPageObj(result);
        // On a refresh reply the old rows are cleared only now, so the list is not blank while
        // waiting. Resetting no-more-data lets load more work again after the end was reached.
        if (hasMore) {
            hasMore = false;
            applications.clear();
            refreshLayout().finishRefresh();
            refreshLayout().setNoMoreData(false);
        } else if (CollectionUtils.isEmpty(records)) {
            refreshLayout().finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout().finishLoadMore();
        }
        applications.addAll(records);
        // A whole-list notify, because a refresh replaces every row.
        listAdapter.notifyDataSetChanged();
        if (applications.isEmpty()) {
            throwUtil.showCustomLayout("暂无数据");
        }
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // Marks the request as a refresh for showPage and the failure handler.
        hasMore = true;
        page = 1;
        requestPage(page, pageSize);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // The page is advanced before the request, and the failure handler undoes this.
        page += 1;
        requestPage(page, pageSize);
    }

    @Override
    public void initView() {
        initThrowUtil();
        listAdapter = new EnterpriseListAdapter(activity, R.layout.item_enterprise_list, applications);
        list().setLayoutManager(new LinearLayoutManager(activity));
        list().setAdapter(listAdapter);
        listAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // position indexes applications directly, because the adapter shows that same
                // list.
                goActivity(detailActivity(), "id", applications.get(position).getId());
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        refreshLayout().setOnRefreshListener(this::onRefresh);
        refreshLayout().setOnLoadMoreListener(this::onLoadMore);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume refreshes from page 1, including the first showing.
        onRefresh(refreshLayout());
    }
}
