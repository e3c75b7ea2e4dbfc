/*
 * Shows the user's enterprise orders as a paged list. initIntent requests the first batch, and its
 * success handler replaces the list contents. The load-more button then asks OrderService for
 * further pages, which are appended. The orders list is shared by reference with OrderAdapter, so
 * each change to it is followed by notifyDataSetChanged. The inherited hasMore and pageIndex serve
 * as the guard against overlapping page requests and as the page counter. The activity stays
 * registered on the default EventBus while it lives, and status events patch the matching order in
 * place.
 */
package com.tt.travel_and.enterprise;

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
import com.tt.travel_and.member.order.OrderDetailActivity;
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

public class EnterPriseOrderListActivity extends BasePageNetPresenterActivity<ActivityOrderListBinding> {
  @NetService("OrderService")
  public OrderService mOrderService;

  /**
   * The callbacks mutate this list instead of replacing it, so the adapter, which was given this
   * same instance, keeps seeing current data.
   */
  public List<OrderBean> orders = new ArrayList<>();

  public OrderAdapter orderAdapter;


  @Override
  public ActivityOrderListBinding attachBinding() {
    return ActivityOrderListBinding.inflate(getLayoutInflater());
  }

  @NetCallBack(type = CallBackType.FAIL, value = "OrderService")
  public void getOrderServiceFail(String tagName, String... strings) {
    // Only getOrderMore failures are handled; a failed getOrderNear leaves the list as it was.
    switch (tagName) {
      case "getOrderMore":
        // A failed page request clears the in-flight flag so the load-more button can try again;
        // pageIndex steps back, so the retry asks for the same page.
        pageIndex--;
        hasMore = false;
        break;
    }
  }

  @SuppressLint("NotifyDataSetChanged")
  @NetCallBack(tag = "getOrderMore", type = CallBackType.SUC, value = "OrderService")
  public void getOrderService_getOrderMoreSuc(String tagName, BaseDataBean<List<OrderBean>> orderList) {
    // The guard is cleared before branching, so both outcomes free the button for another request.
    hasMore = false;
    if (orderList != null && CollectionUtils.isNotEmpty(orderList.getData())) {
      this.orders.addAll(orderList.getData());
      orderAdapter.notifyDataSetChanged();
    } else {
      // An empty or missing page means the end was reached. The button is hidden and the
      // no-more-data label shown, so loadMoreOrders can no longer be triggered from the screen.
      ToastUtils.showLong("暂无更多数据");
      binding.loadMore.setVisibility(View.GONE);
      binding.noMoreData.setVisibility(View.VISIBLE);
    }
  }

  @SuppressLint("NotifyDataSetChanged")
  @NetCallBack(tag = "getOrderNear", type = CallBackType.SUC, value = "OrderService")
  public void getOrderService_getOrderNearSuc(String tagName, BaseDataBean<List<OrderBean>> orderList) {
    // The first batch replaces whatever the list held rather than adding to it.
    orders.clear();
    if (orderList != null && CollectionUtils.isNotEmpty(orderList.getData())) {
      orders.addAll(orderList.getData());
      orderAdapter.notifyDataSetChanged();
    }
  }


  @Override
  public void initIntent(Intent intent) {
    // Loads the newest enterprise orders (the 1 is the enterprise flag); further pages come from
    // loadMoreOrders.
    mOrderService.getOrderNear(1);
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    setBarTitle("企业行程");
    initGoBack();

    orderAdapter = new OrderAdapter(activity, R.layout.item_order, this.orders);
    binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
    binding.recyclerView.setAdapter(orderAdapter);
    orderAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        // position indexes straight into orders, which holds because the adapter renders that same
        // list.
        OrderBean item = orders.get(position);
        // The status string picks the screen. Each code in the first group opens TripActivity with
        // type 1 and the order id. Every other code, whether listed in the second group or not,
        // opens OrderDetailActivity with the id.
        switch (item.getStatus()) {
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
            Intent intent_trip = new Intent(activity, TripActivity.class);
            intent_trip.putExtra("type", 1);
            intent_trip.putExtra("orderId", item.getId());
            startActivity(intent_trip);
            break;

          case "2200":
          case "2300":
          case "2400":
          case "2500":
          case "2600":
          case "2700":
            goActivity(OrderDetailActivity.class, "id", item.getId());
            break;

          default:
            goActivity(OrderDetailActivity.class, "id", item.getId());
            break;
        }
      }

      @Override
      public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
      }
    });

    // A method reference keeps the click handler in loadMoreOrders, where the request guard lives.
    binding.loadMore.setOnClickListener(this::loadMoreOrders);
  }

  /**
   * hasMore is false while no page request is outstanding. The method advances pageIndex and sets
   * the flag before calling, so taps made while waiting send nothing. For example, with pageIndex
   * at 1, a tap requests page 2; if that fails, the fail handler sets it back to 1, and the next
   * tap asks for page 2 again.
   */
  private void loadMoreOrders(View view) {
    if (!hasMore) {
      pageIndex++;
      hasMore = true;
      mOrderService.getOrderMore(pageIndex, pageSize, 1);
    }
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceResult) {
    super.onCreate(savedInstanceResult);
    // Registration lets onOrderState receive events. onDestroy unregisters, so the bus stops
    // delivering to the activity once it is gone.
    EventBus.getDefault().register(activity);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(activity);
  }

  @SuppressLint("NotifyDataSetChanged")
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onOrderState(OrderStateEvent orderStateEvent) {
    // A linear search by id updates only the first match; events for ids not in the loaded pages
    // change nothing.
    for (int i = 0; i < orders.size(); i++) {
      if (orders.get(i).getId().equals(orderStateEvent.getId())) {
        orders.get(i).setStatus(orderStateEvent.getStatus());
        orderAdapter.notifyDataSetChanged();
        break;
      }
    }
  }
}
