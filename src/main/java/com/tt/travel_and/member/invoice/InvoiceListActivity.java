/*
 * Shows a paged list of invoiceable trips that the user checks and then submits for a single
 * invoice. Every load goes through mInvoiceService.getInvoiceList: initData, pull-to-refresh,
 * load-more and an InvoiceEvent all start one. The SUC and FAIL callbacks below then merge the
 * results into invoices or roll back the page counter. The inherited page and refreshing fields
 * are shared by the request starters and the callbacks, so refreshing must be set before a page-1
 * request for the list to be replaced rather than appended to. Check state lives on each
 * InvoiceBean and is kept in step with the select-all box by onAllCheckChanged and
 * onItemCheckChanged.
 */
package com.tt.travel_and.member.invoice;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.tt.travel_and.R;
import com.tt.travel_and.base.activity.BasePageNetPresenterActivity;
import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.base.net.bean.BasePageBean;
import com.tt.travel_and.base.netpresenter.util.NetUtil;
import com.tt.travel_and.databinding.ActivityInvoiceListBinding;
import com.tt.travel_and.member.invoice.adapter.InvoiceListAdapter;
import com.tt.travel_and.member.invoice.bean.InvoiceBean;
import com.tt.travel_and.member.invoice.event.InvoiceEvent;
import com.tt.travel_and.member.invoice.service.InvoiceListService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InvoiceListActivity extends BasePageNetPresenterActivity<ActivityInvoiceListBinding> {
    public InvoiceListAdapter adapter;
    /**
     * Backing list handed to the adapter in initData; it is only cleared and appended to in place,
     * so the adapter keeps seeing the same list.
     */
    public List<InvoiceBean> invoices = new ArrayList<>();
    /**
     * Created as an ArrayList so the cast in submitInvoice holds; it is cleared and refilled on
     * each submit.
     */
    public List<String> selectedIds = new ArrayList<>();
    /**
     * Sum of the checked amounts as a plain decimal string, sent as the "amount" extra.
     */
    public String amount;
    /**
     * Kept in a field so it can be detached and reattached around programmatic setChecked calls on
     * the select-all box.
     */
    public CompoundButton.OnCheckedChangeListener allCheckListener;

    @NetService("InvoiceListService")
    public InvoiceListService mInvoiceService;


    /**
     * Stops both spinners whichever request failed. A failed load-more has already advanced page,
     * so it is stepped back: if page 3 fails, page returns to 2. A failed refresh leaves page at
     * 1. args[1] is shown as the toast text.
     */
    @NetCallBack(value = "InvoiceListService", type = CallBackType.FAIL)
    public void getInvoiceServiceFail(String action, String... args) {
        binding.srlInvoiceList.finishRefresh();
        binding.srlInvoiceList.finishLoadMore();
        if (!refreshing && page > 1) {
            page--;
        }
        refreshing = false;
        ToastUtils.showLong(args[1]);
    }

    @SuppressLint("NotifyDataSetChanged")
    @NetCallBack(value = "InvoiceListService", type = CallBackType.SUC)
    public void getInvoiceServiceSuc(String action, BaseDataBean<BasePageBean<InvoiceBean>> gets) {
        binding.srlInvoiceList.finishRefresh();
        binding.srlInvoiceList.finishLoadMore();
        // On a refresh the old rows are dropped before the new page is added and the no-more-data
        // flag is reset. Select-all is unchecked with its listener detached, so clearing it does
        // not walk the emptied list.
        if (refreshing) {
            refreshing = false;
            invoices.clear();
            ToastUtils.showLong("刷新成功");
            binding.srlInvoiceList.setNoMoreData(false);
            binding.cbInvoiceListAll.setOnCheckedChangeListener(null);
            binding.cbInvoiceListAll.setChecked(false);
            binding.cbInvoiceListAll.setOnCheckedChangeListener(allCheckListener);
        }
        // An empty page still calls notifyDataSetChanged, because a refresh may have just cleared
        // the list; it also marks the end so load-more stops firing.
        if (!CollectionUtils.isEmpty(NetUtil.converPageObj(gets))) {
            invoices.addAll(NetUtil.converPageObj(gets));
            adapter.notifyDataSetChanged();
        } else {
            //无数据
            ToastUtils.showLong("暂无更多数据");
            binding.srlInvoiceList.setNoMoreData(true);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration must happen before any InvoiceEvent can be delivered, and it is paired with
        // the unregister in onDestroy.
        EventBus.getDefault().register(activity);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(activity);
    }

    /**
     * 收到发票事件后刷新数据
     *
     * @param event event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("NotifyDataSetChanged")
    public void onInvoiceHeadEvent(InvoiceEvent event) {
        // Handled like a pull-to-refresh: page goes back to 1 and refreshing is set, so the
        // success callback replaces the list.
        try {
            page = 1;
            refreshing = true;
            mInvoiceService.getInvoiceList(page, pageSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void initData(Bundle intent) {
        initGoBack();
        setBarTitle("开发票");
        setRightBarText("开票历史", this::openHistory);
        adapter = new InvoiceListAdapter(activity, R.layout.item_invoice, invoices);
        binding.rvInvoiceList.setLayoutManager(new LinearLayoutManager(activity));
        binding.rvInvoiceList.setAdapter(adapter);
        //全选
        allCheckListener = this::onAllCheckChanged;
        // Row checks report back through onItemCheckChanged, which keeps the select-all box in
        // step.
        adapter.setCheckListener(this::onItemCheckChanged);
        binding.cbInvoiceListAll.setOnCheckedChangeListener(allCheckListener);
        binding.btnInvoiceListNext.setOnClickListener(this::submitInvoice);
        binding.srlInvoiceList.setOnRefreshListener(this::onRefresh);
        binding.srlInvoiceList.setOnLoadMoreListener(this::onLoadMore);
        // The first load runs without refreshing set, so its results are appended to the
        // still-empty list.
        mInvoiceService.getInvoiceList(page, pageSize);
    }

    private void openHistory(View view) {
        goActivity(InvoiceHistoryListActivity.class);
    }

    @Override
    public void initIntent(Intent intent) {

    }

    /**
     * Pushes the select-all state onto every loaded row, then redraws every row.
     */
    private void onAllCheckChanged(CompoundButton buttonView, boolean isChecked) {
        try {
            for (int i = 0; i < invoices.size(); i++) {
                invoices.get(i).setChecked(isChecked);
            }
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * An uncheck always clears select-all. A check sets it only if every row is now checked: with
     * 3 rows and 2 checked it stays off until the third is checked. The listener is removed around
     * setChecked, so this update does not re-run onAllCheckChanged and overwrite the rows.
     */
    private void onItemCheckChanged(int position, boolean isChecked) {
        boolean allCheck = false;
        if (isChecked) {
            //是否全部都选中
            allCheck = true;
            for (int i = 0; i < invoices.size(); i++) {
                if (!invoices.get(i).isChecked()) {
                    allCheck = false;
                    break;
                }
            }
            binding.cbInvoiceListAll.setOnCheckedChangeListener(null);
            binding.cbInvoiceListAll.setChecked(allCheck);
        } else {
            binding.cbInvoiceListAll.setOnCheckedChangeListener(null);
            binding.cbInvoiceListAll.setChecked(false);
        }
        binding.cbInvoiceListAll.setOnCheckedChangeListener(allCheckListener);
    }

    /**
     * Collects the ids and the summed amount of checked rows, e.g. 12.5 + 30 gives "42.5"; the sum
     * is a BigDecimal, so decimal amounts carry no rounding digits.
     */
    private void submitInvoice(View view) {
        selectedIds.clear();
        BigDecimal amountTemp = BigDecimal.ZERO;
        for (int i = 0; i < invoices.size(); i++) {
            if (invoices.get(i).isChecked()) {
                selectedIds.add(invoices.get(i).getId());
                amountTemp = amountTemp.add(BigDecimal.valueOf(invoices.get(i).getAmount().doubleValue()));
            }
        }
        // The amount is computed before the empty check, so with nothing selected amount becomes
        // "0" and no screen opens.
        amount = amountTemp.toPlainString();
        if (CollectionUtils.isEmpty(selectedIds)) {
            ToastUtils.showLong("请至少选择一个需要开票的发票");
            return;
        }
        Intent intent = new Intent(activity, InvoiceActivity.class);
        // The cast works because selectedIds is created as an ArrayList.
        intent.putStringArrayListExtra("ids", (ArrayList<String>) selectedIds);
        intent.putExtra("amount", amount);
        startActivity(intent);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // Set before the request so the success callback clears the list and the failure callback
        // leaves page alone.
        refreshing = true;
        page = 1;
        mInvoiceService.getInvoiceList(page, pageSize);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // The page number is advanced before the request; a failed request steps it back.
        mInvoiceService.getInvoiceList(++page, pageSize);
    }

    @Override
    public ActivityInvoiceListBinding attachBinding() {
        return ActivityInvoiceListBinding.inflate(getLayoutInflater());
    }
}
