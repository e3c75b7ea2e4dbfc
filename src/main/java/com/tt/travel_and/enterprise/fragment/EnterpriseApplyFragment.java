/*
 * Fills the paged list of EnterpriseListFragment with the member's own applications. requestPage
 * asks EnterpriseListService for a page, the success callback tagged getEnterpriseApplyList hands
 * it to showPage, and a tapped row opens EnterpriseDetailActivity with the row's id. Failures
 * reach the base class's FAIL handler for the same service.
 */
package com.tt.travel_and.enterprise.fragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.base.net.bean.BasePageBean;
import com.tt.travel_and.databinding.FragmentEnterpriseApplyBinding;
import com.tt.travel_and.enterprise.EnterpriseDetailActivity;
import com.tt.travel_and.enterprise.bean.EnterpriseDetailBean;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;

/**
 * The member's own travel applications (我的申请).
 */
public class EnterpriseApplyFragment extends EnterpriseListFragment<FragmentEnterpriseApplyBinding> {

    /**
     * The tag ties this handler to the getEnterpriseApplyList request of the service named
     * EnterpriseListService, so the approve list's pages never arrive here.
     */
    @NetCallBack(tag = "getEnterpriseApplyList", type = CallBackType.SUC, value = "EnterpriseListService")
    public void getEnterpriseListService_getEnterpriseApplyListSuc(String tagName,
            BaseDataBean<BasePageBean<EnterpriseDetailBean>> result) {
        showPage(result);
    }

    @Override
    public void requestPage(int page, int pageSize) {
        // The base class supplies page and pageSize: onRefresh passes page 1, onLoadMore the next
        // page.
        enterpriseListService.getEnterpriseApplyList(page, pageSize);
    }

    @Override
    public Class<?> detailActivity() {
        return EnterpriseDetailActivity.class;
    }

    @Override
    public SmartRefreshLayout refreshLayout() {
        // The base class reads this in initView and in its callbacks to end refresh and load-more,
        // so it has to return this fragment's own refresh view.
        return binding.srlEnterpriseApply;
    }

    @Override
    public RecyclerView list() {
        // The base class sets the layout manager and adapter on this view in initView.
        return binding.rvEnterpriseApply;
    }

    @Override
    public FragmentEnterpriseApplyBinding createBinding(LayoutInflater inflater, @Nullable ViewGroup container) {
        // Passing false lets the fragment attach the root view to container itself; attaching it
        // here as well would add it twice.
        return FragmentEnterpriseApplyBinding.inflate(inflater, container, false);
    }
}
