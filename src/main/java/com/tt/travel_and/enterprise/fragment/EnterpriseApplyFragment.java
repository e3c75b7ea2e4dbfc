package com.tt.travel_and.enterprise.fragment;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.tt.travel_and.R;
import com.tt.travel_and.base.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.tt.travel_and.base.fragment.BasePageNetPresenterFragment;
import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.base.net.bean.BasePageBean;
import com.tt.travel_and.base.netpresenter.util.NetUtil;
import com.tt.travel_and.databinding.FragmentEnterpriseApplyBinding;
import com.tt.travel_and.enterprise.EnterpriseDetailActivity;
import com.tt.travel_and.enterprise.adapter.EnterpriseListAdapter;
import com.tt.travel_and.enterprise.bean.EnterpriseDetailBean;
import com.tt.travel_and.enterprise.service.EnterpriseListService;

import java.util.ArrayList;
import java.util.List;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

/**
 * The member's own travel applications (我的申请), paged with pull to refresh; a row opens its detail. The first page is reloaded each time
 * the page shows again, so a withdrawn or handled application is up to date.
 */
public class EnterpriseApplyFragment extends BasePageNetPresenterFragment<FragmentEnterpriseApplyBinding> {

    @NetService("EnterpriseListService")
    public EnterpriseListService enterpriseListService;

    public final List<EnterpriseDetailBean> applications = new ArrayList<>();
    public EnterpriseListAdapter listAdapter;

    @NetCallBack(type = CallBackType.FAIL, value = "EnterpriseListService")
    public void getEnterpriseListServiceFail(String tagName, String... msgs) {
        // hasMore marks a refresh in flight (as in CouponListFragment)
        if (hasMore) {
            hasMore = false;
            binding.srlEnterpriseApply.finishRefresh();
        } else {
            page = Math.max(1, page - 1);
            binding.srlEnterpriseApply.finishLoadMore();
        }
        if (applications.isEmpty()) {
            throwUtil.showCustomLayout("暂无数据");
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @NetCallBack(tag = "getEnterpriseApplyList", type = CallBackType.SUC, value = "EnterpriseListService")
    public void getEnterpriseListService_getEnterpriseApplyListSuc(String tagName,
            BaseDataBean<BasePageBean<EnterpriseDetailBean>> result) {
        throwUtil.hideThrowLayout();
        List<EnterpriseDetailBean> records = NetUtil.converPageObj(result);
        if (hasMore) {
            hasMore = false;
            applications.clear();
            binding.srlEnterpriseApply.finishRefresh();
            binding.srlEnterpriseApply.setNoMoreData(false);
        } else if (CollectionUtils.isEmpty(records)) {
            binding.srlEnterpriseApply.finishLoadMoreWithNoMoreData();
        } else {
            binding.srlEnterpriseApply.finishLoadMore();
        }
        applications.addAll(records);
        listAdapter.notifyDataSetChanged();
        if (applications.isEmpty()) {
            throwUtil.showCustomLayout("暂无数据");
        }
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        hasMore = true;
        page = 1;
        enterpriseListService.getEnterpriseApplyList(page, pageSize);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        page += 1;
        enterpriseListService.getEnterpriseApplyList(page, pageSize);
    }

    @Override
    public FragmentEnterpriseApplyBinding createBinding(LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentEnterpriseApplyBinding.inflate(inflater, container, false);
    }

    @Override
    public void initView() {
        initThrowUtil();
        listAdapter = new EnterpriseListAdapter(activity, R.layout.item_enterprise_list, applications);
        binding.rvEnterpriseApply.setLayoutManager(new LinearLayoutManager(activity));
        binding.rvEnterpriseApply.setAdapter(listAdapter);
        listAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                goActivity(EnterpriseDetailActivity.class, "id", applications.get(position).getId());
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        binding.srlEnterpriseApply.setOnRefreshListener(this::onRefresh);
        binding.srlEnterpriseApply.setOnLoadMoreListener(this::onLoadMore);
    }

    @Override
    public void onResume() {
        super.onResume();
        onRefresh(binding.srlEnterpriseApply);
    }
}
