/*
 * Fills the paged list of EnterpriseListFragment with the applications waiting for this member's
 * approval. requestPage asks EnterpriseListService for the approve list, the success callback
 * tagged getEnterpriseAppoveList passes the page to showPage, and a row opens
 * EnterpriseAppoveDetailActivity with its id.
 */
package com.tt.travel_and.enterprise.fragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.base.net.bean.BasePageBean;
import com.tt.travel_and.databinding.FragmentEnterpriseAppoveBinding;
import com.tt.travel_and.enterprise.EnterpriseAppoveDetailActivity;
import com.tt.travel_and.enterprise.bean.EnterpriseDetailBean;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;

/**
 * The applications waiting for the member's approval (我的审批).
 */
public class EnterpriseAppoveFragment extends EnterpriseListFragment<FragmentEnterpriseAppoveBinding> {

    /**
     * Matched by tag to the getEnterpriseAppoveList request of EnterpriseListService; results of
     * the apply list go to the other fragment.
     */
    @NetCallBack(tag = "getEnterpriseAppoveList", type = CallBackType.SUC, value = "EnterpriseListService")
    public void getEnterpriseListService_getEnterpriseAppoveListSuc(String tagName,
            BaseDataBean<BasePageBean<EnterpriseDetailBean>> result) {
        showPage(result);
    }

    @Override
    public void requestPage(int page, int pageSize) {
        // Called with page 1 on refresh and on every onResume, and with page + 1 on load-more.
        enterpriseListService.getEnterpriseAppoveList(page, pageSize);
    }

    @Override
    public Class<?> detailActivity() {
        // Opens the approver's detail screen, not the applicant's, though both get the same "id"
        // extra.
        return EnterpriseAppoveDetailActivity.class;
    }

    @Override
    public SmartRefreshLayout refreshLayout() {
        // The base class ends refresh and load-more on this view, including after failures.
        return binding.srlEnterpriseAppove;
    }

    @Override
    public RecyclerView list() {
        // The base class sets this view's layout manager and adapter in initView.
        return binding.rvEnterpriseAppove;
    }

    @Override
    public FragmentEnterpriseAppoveBinding createBinding(LayoutInflater inflater, @Nullable ViewGroup container) {
        // false leaves attaching the root view to the fragment; the binding only inflates it.
        return FragmentEnterpriseAppoveBinding.inflate(inflater, container, false);
    }
}
