/*
 * Paged list of past invoices, loaded through getInvoiceHistoryList(pageIndex, pageSize) using the
 * inherited paging fields. initIntent requests the first page, pull-to-refresh resets to page 1,
 * and load-more advances pageIndex. One success callback appends each page to invoiceList, which
 * the adapter shows. isLoadingMore marks a pending refresh: onRefresh sets it, and the success
 * callback then clears the list first. Tapping a row opens the detail screen with its invoice id,
 * and the adapter's item action reopens that invoice in InvoiceActivity.
 */
package com.tt.travel_and.member.invoice;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.tt.travel_and.R;
import com.tt.travel_and.base.activity.BasePageNetPresenterActivity;
import com.tt.travel_and.base.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.base.net.bean.BasePageBean;
import com.tt.travel_and.base.netpresenter.util.NetUtil;
import com.tt.travel_and.databinding.ActivityInvoiceHistoryListBinding;
import com.tt.travel_and.member.invoice.adapter.InvoiceHistoryAdapter;
import com.tt.travel_and.member.invoice.bean.InvoiceHistoryBean;
import com.tt.travel_and.member.invoice.service.InvoiceHitstoryService;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

public class InvoiceHistoryListActivity extends BasePageNetPresenterActivity<ActivityInvoiceHistoryListBinding> {

    @NetService("InvoiceHitstoryService")
    public InvoiceHitstoryService mInvoiceHitstoryService;

    /**
     * The adapter renders this same list, so every add or clear here is followed by
     * notifyDataSetChanged.
     */
    public List<InvoiceHistoryBean> invoiceList = new ArrayList<>();
    public InvoiceHistoryAdapter adapter;

    @Override
    public ActivityInvoiceHistoryListBinding attachBinding() {
        return ActivityInvoiceHistoryListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initIntent(Intent intent) {
        // The first page is requested as soon as the intent is read, using the inherited pageIndex
        // and pageSize.
        mInvoiceHitstoryService.getInvoiceHistoryList(pageIndex, pageSize);
    }

    /**
     * On failure the refresh or load-more spinner is finished, and pageIndex is stepped back
     * after a failed load-more.
     */
    @NetCallBack(type = CallBackType.FAIL, value = "InvoiceHitstoryService")
    public void getInvoiceHitstoryServiceFail(String method, String... objects) {
        binding.srlInvoiceHistoryList.finishRefresh();
        binding.srlInvoiceHistoryList.finishLoadMore();
        // isLoadingMore true means a refresh was pending, and that refresh already reset pageIndex
        // to 1. Example: a load-more from page 2 to 3 fails, pageIndex drops back to 2, and the
        // next load-more asks for 3 again.
        if (!isLoadingMore && pageIndex > 1) {
            pageIndex--;
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @NetCallBack(tag = "getInvoiceHistoryList", type = CallBackType.SUC, value = "InvoiceHitstoryService")
    public void getInvoiceHitstoryService_getInvoiceHistoryListSuc(String method, BaseDataBean<BasePageBean<InvoiceHistoryBean>> kltBean) {
        //自己处理刷新、加载更多
        binding.srlInvoiceHistoryList.finishRefresh();
        binding.srlInvoiceHistoryList.finishLoadMore();
        // Only onRefresh sets this flag. The list is cleared here, not in onRefresh, so the old
        // rows stay visible until the new first page arrives.
        if (isLoadingMore) {//刷新
            isLoadingMore = false;
            invoiceList.clear();
            ToastUtils.showLong("刷新成功");
            binding.srlInvoiceHistoryList.setNoMoreData(false);
        }

        // An empty page stops further load-more until a refresh resets noMoreData. The page is
        // converted twice, once for the check and once for the add.
        if (!CollectionUtils.isEmpty(NetUtil.converPageObj(kltBean))) {
            invoiceList.addAll(NetUtil.converPageObj(kltBean));
            adapter.notifyDataSetChanged();
        } else {
            ToastUtils.showLong("暂无更多数据");
            binding.srlInvoiceHistoryList.setNoMoreData(true);
        }
    }

    @Override
    public void initData(Bundle bundle) {
        setBarTitle("开票历史");
        initGoBack();

        adapter = new InvoiceHistoryAdapter(activity, R.layout.item_invoice_history, invoiceList);
        DividerItemDecoration divider = new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);
        Drawable dividerDrawable = ContextCompat.getDrawable(activity, R.drawable.custom_gray_divider);
        divider.setDrawable(Objects.requireNonNull(dividerDrawable));
        binding.rvInvoiceHistoryList.addItemDecoration(divider);
        binding.rvInvoiceHistoryList.setLayoutManager(new LinearLayoutManager(activity));
        binding.rvInvoiceHistoryList.setAdapter(adapter);

        binding.srlInvoiceHistoryList.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        binding.srlInvoiceHistoryList.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));

        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // position indexes invoiceList directly, which holds only while the list and the
                // adapter stay in step.
                goActivity(InvoiceHistroyDetailActivity.class, "id", invoiceList.get(position).getInvoiceId());
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        // Passes the whole InvoiceHistoryBean as an extra, together with the isReOpenInvoice flag.
        adapter.setItemClickListener(this::reopenInvoice);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        isLoadingMore = true;
        pageIndex = 1;
        mInvoiceHitstoryService.getInvoiceHistoryList(pageIndex, pageSize);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // The page number rises before the request, and the failure callback undoes it if the
        // request fails.
        pageIndex++;
        mInvoiceHitstoryService.getInvoiceHistoryList(pageIndex, pageSize);
    }

    private void reopenInvoice(View v, int position) {
        Intent intent = new Intent(activity, InvoiceActivity.class);
        intent.putExtra("isReOpenInvoice", true);
        intent.putExtra("invoiceBean", invoiceList.get(position));
        ActivityUtils.startActivity(intent);
    }
}
