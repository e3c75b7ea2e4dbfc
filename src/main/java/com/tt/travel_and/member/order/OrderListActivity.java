/*
 * Lists the passenger's trips. `initData` asks for the recent trips with `getOrderNear`, and that
 * answer replaces the whole list. The load-more row asks for page `pageIndex + 1`; a non-empty
 * page is appended and advances `pageIndex`, while an empty one hides the row. `hasMore` marks a
 * page request in flight and is reset by that request's success or failure. While the screen is
 * alive it listens on EventBus, so an `OrderStateEvent` updates a listed trip's status in place.
 */
package com.tt.travel_and.member.order;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tt.travel_and.R;
import com.tt.travel_and.base.activity.BasePageNetPresenterActivity;
import com.tt.travel_and.base.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.databinding.ActivityOrderListBinding;
import com.tt.travel_and.member.order.adapter.OrderAdapter;
import com.tt.travel_and.member.order.bean.OrderBean;
import com.tt.travel_and.member.order.event.OrderStateEvent;
import com.tt.travel_and.member.order.service.OrderService;
import com.tt.travel_and.trip.TripActivity;

import java.util.ArrayList;
import java.util.List;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的行程: the recent trips first, older ones page by page through the "load more" row. A trip
 * still running opens the live trip screen, any other one the order detail.
 */
public class OrderListActivity extends BasePageNetPresenterActivity<ActivityOrderListBinding> {
    /**
     * enterprise flag of the list requests: 0 = the passenger's own trips (1 = enterprise trips).
     */
    public static final int PERSONAL = 0;

    @NetService("OrderService")
    public OrderService mOrderService;

    /**
     * The adapter's backing list. It is only cleared and appended to, never reassigned.
     */
    public List<OrderBean> orders = new ArrayList<>();
    public OrderAdapter orderAdapter;

    @Override
    public ActivityOrderListBinding attachBinding() {
        return ActivityOrderListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered right after creation and unregistered in `onDestroy`, so events stop reaching
        // the screen once it is gone.
        EventBus.getDefault().register(activity);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(activity);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setBarTitle("我的行程");
        initGoBack();

        orderAdapter = new OrderAdapter(activity, R.layout.item_order, orders);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(orderAdapter);
        orderAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                openOrder(orders.get(position));
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        binding.loadMore.setOnClickListener(this::loadMoreOrders);
        // The first load fetches only the recent trips and leaves `pageIndex` unchanged; older
        // pages come only through the load-more row.
        mOrderService.getOrderNear(PERSONAL);
    }

    private void openOrder(OrderBean order) {
        // A switch on a String throws `NullPointerException` for a null status, so every listed
        // order needs one.
        switch (order.getStatus()) {
            case "0":
            case "1100":
            case "1200":
            case "1300":
            case "1400":
            case "1500":
            case "1600":
            case "1650":
            case "1700":
            case "1800":
            case "1850":
            case "1900":
            case "2100":
                // These statuses open the live trip screen with type 1 and the order id. All other
                // codes, unknown ones included, open `OrderDetailActivity` under "id".
                Intent intent = new Intent(activity, TripActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("orderId", order.getId());
                startActivity(intent);
                break;
            default:
                goActivity(OrderDetailActivity.class, "id", order.getId());
                break;
        }
    }

    /**
     * hasMore marks a page request in flight, so repeated taps do not ask for the same page twice.
     */
    private void loadMoreOrders(View view) {
        // For example, with `pageIndex` at 1 this asks for page 2. `pageIndex` advances only on a
        // page with data, so after a failed request the next tap asks for the same page again.
        if (!hasMore) {
            hasMore = true;
            mOrderService.getOrderMore(pageIndex + 1, pageSize, PERSONAL);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @NetCallBack(tag = "getOrderNear", type = CallBackType.SUC, value = "OrderService")
    public void getOrderService_getOrderNearSuc(String tagName, BaseDataBean<List<OrderBean>> orderList) {
        // Clearing first makes a repeated near request replace the list rather than duplicate it.
        // A null or empty answer leaves the list empty.
        orders.clear();
        if (orderList != null && CollectionUtils.isNotEmpty(orderList.getData())) {
            orders.addAll(orderList.getData());
        }
        orderAdapter.notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    @NetCallBack(tag = "getOrderMore", type = CallBackType.SUC, value = "OrderService")
    public void getOrderService_getOrderMoreSuc(String tagName, BaseDataBean<List<OrderBean>> orderList) {
        // The in-flight flag is released before the result is looked at, whether or not the page
        // had data.
        hasMore = false;
        if (orderList != null && CollectionUtils.isNotEmpty(orderList.getData())) {
            // `pageIndex` counts the pages received; after page 2 arrives with data it becomes 2.
            pageIndex++;
            orders.addAll(orderList.getData());
            orderAdapter.notifyDataSetChanged();
        } else {
            // An empty page is taken as the end of the data. The load-more row is hidden, so no
            // further page can be requested.
            ToastUtils.showLong("暂无更多数据");
            binding.loadMore.setVisibility(View.GONE);
            binding.noMoreData.setVisibility(View.VISIBLE);
        }
    }

    @NetCallBack(type = CallBackType.FAIL, value = "OrderService")
    public void getOrderServiceFail(String tagName, String... strings) {
        // Only a load-more failure releases the flag; a failed near request just shows the toast.
        // The toast uses the second error string if there is one, otherwise "加载失败".
        if ("getOrderMore".equals(tagName)) {
            hasMore = false;
        }
        ToastUtils.showLong(strings.length > 1 ? strings[1] : "加载失败");
    }

    @SuppressLint("NotifyDataSetChanged")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderState(OrderStateEvent event) {
        // Only the first trip with a matching id is updated. Trips with a null id are skipped, and
        // a null event id matches nothing.
        for (OrderBean order : orders) {
            if (order.getId() != null && order.getId().equals(event.getId())) {
                order.setStatus(event.getStatus());
                orderAdapter.notifyDataSetChanged();
                break;
            }
        }
    }
}
