/*
 * Loads one order by the "id" extra through `OrderDetailService.getOrderDetail`. The success
 * callback then chooses a fragment from the order's status code and puts it into `R.id.container`.
 * A failure shows a network error prompt whose retry sends the same request again. Because the
 * fragment is placed with `replace`, a later success swaps out any fragment shown before.
 */
package com.tt.travel_and.member.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.tt.travel_and.R;
import com.tt.travel_and.base.activity.BaseNetPresenterActivity;
import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.base.netpresenter.util.NetUtil;
import com.tt.travel_and.databinding.ActivityOrderDetailBinding;
import com.tt.travel_and.member.order.bean.OrderDetailBean;
import com.tt.travel_and.member.order.fragment.OrderCancelFragment;
import com.tt.travel_and.member.order.fragment.OrderEvaluateFragment;
import com.tt.travel_and.member.order.service.OrderDetailService;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

/**
 * 行程详情 of a trip that is no longer running (extra "id"): a cancelled or refunded trip shows
 * OrderCancelFragment, any other one OrderEvaluateFragment (fare, driver, rating).
 */
public class OrderDetailActivity extends BaseNetPresenterActivity<ActivityOrderDetailBinding> {
    @NetService("OrderDetailService")
    public OrderDetailService mOrderDetailService;

    public String orderId;

    @Override
    public ActivityOrderDetailBinding attachBinding() {
        return ActivityOrderDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initIntent(Intent intent) {
        orderId = intent.getStringExtra("id");
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setBarTitle("行程详情");
        initGoBack();
        // The result arrives in `getOrderDetailServiceSuc` or `getOrderDetailServiceFail`.
        mOrderDetailService.getOrderDetail(orderId);
    }

    @NetCallBack(type = CallBackType.SUC, value = "OrderDetailService")
    public void getOrderDetailServiceSuc(String tag, BaseDataBean<OrderDetailBean> bean) {
        OrderDetailBean orderDetail = NetUtil.converObj(bean);
        // Null data or a null status leaves the container empty with no message to the user.
        if (orderDetail == null || orderDetail.getStatus() == null) {
            return;
        }
        Fragment fragment;
        switch (orderDetail.getStatus()) {
            // Only these five codes choose `OrderCancelFragment`. Every other code, unknown ones
            // included, falls to `OrderEvaluateFragment`.
            case "2500":
            case "2600":
            case "2700":
            case "2900":
            case "3000":
                fragment = new OrderCancelFragment(orderDetail);
                break;
            default:
                fragment = new OrderEvaluateFragment(orderDetail);
                break;
        }
        // `commitAllowingStateLoss` lets the swap go through even if the response lands after the
        // activity's state was saved. A plain `commit()` would throw `IllegalStateException` in
        // that case.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragment)
                .commitAllowingStateLoss();
    }

    @NetCallBack(type = CallBackType.FAIL, value = "OrderDetailService")
    public void getOrderDetailServiceFail(String tag, String... strings) {
        // The second error string is taken as the message, so the array must hold at least two
        // entries here.
        showNetErrorPrompt(strings[1], this::retry);
    }

    private boolean retry(View view) {
        // Sends the request again with the same `orderId`. A success then replaces the fragment,
        // and a failure shows the prompt again.
        mOrderDetailService.getOrderDetail(orderId);
        return false;
    }
}
