/*
 * Shows a cancelled order: its start and end addresses, its creation time and a label for how it
 * was cancelled, and offers two actions, opening the cancellation agreement page or booking the
 * same route again. The order comes in through the constructor and is read back from the fragment
 * arguments in onCreate, so initView and both click handlers rely on onCreate having run first.
 * Rebooking builds start and end AddressBean objects from the order's area names and coordinates
 * and hands them to TripActivity.
 */
package com.tt.travel_and.member.order.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.amap.api.services.core.LatLonPoint;
import com.blankj.utilcode.util.TimeUtils;
import com.tt.travel_and.base.fragment.RootFragment;
import com.tt.travel_and.base.utils.SelfStringUtils;
import com.tt.travel_and.databinding.FragmentOrderCancelBinding;
import com.tt.travel_and.main.AgreementWebActivity;
import com.tt.travel_and.member.order.bean.OrderDetailBean;
import com.tt.travel_and.search.bean.AddressBean;
import com.tt.travel_and.trip.TripActivity;

public class OrderCancelFragment extends RootFragment<FragmentOrderCancelBinding> {
    public OrderDetailBean orderDetail;

    /**
     * Used when the system recreates the fragment; orderDetail then comes only from the arguments
     * that were saved.
     */
    public OrderCancelFragment() {
    }

    public OrderCancelFragment(OrderDetailBean orderDetail) {
        this.orderDetail = orderDetail;
        // Kept in the arguments too, so a fragment that the system recreates has the order.
        Bundle arguments = new Bundle();
        arguments.putSerializable("orderDetail", orderDetail);
        setArguments(arguments);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws IllegalStateException when no arguments were set, so a fragment
        // made with the empty constructor must be given a bundle holding "orderDetail".
        orderDetail = (OrderDetailBean) requireArguments().getSerializable("orderDetail");
    }

    @Override
    public void initView() {
        // Type "2" shows the boarding and alighting points, and every other type shows the area
        // names. The type must be non-null, because equals is called on it.
        if (orderDetail.getType().equals("2")) {
            binding.tvStartAddress.setText(orderDetail.getBoardingPoint());
            binding.tvEndAddress.setText(orderDetail.getAlightingPoint());
        } else {
            binding.tvStartAddress.setText(orderDetail.getAreaStart());
            binding.tvEndAddress.setText(orderDetail.getAreaEnd());
        }
        if (orderDetail.getCreateTime() != null) {
            // The stored time is parsed with the library's default pattern and shown again as
            // year, month, day and hour:minute.
            binding.tvCreateTime.setText(TimeUtils.date2String(TimeUtils.string2Date(orderDetail.getCreateTime()), "yyyy年MM月dd日 HH:mm"));
        }

        // Rebooking is hidden for shuttle-express types and for type "2", which leaves the
        // area-based route in openTripRoute to the remaining types.
        if (SelfStringUtils.isShuttleExpress(orderDetail.getType()) || "2".equals(orderDetail.getType())) {
            binding.tvReorder.setVisibility(View.GONE);
        }

        // Each listed status code sets its own label, and any other code leaves the text that the
        // layout gives it. The status must be non-null.
        if (orderDetail.getStatus().equals("2900")) {
            binding.tvCancelStatus.setText("客服取消");
        } else if (orderDetail.getStatus().equals("2700")) {
            binding.tvCancelStatus.setText("乘客取消");
        } else if (orderDetail.getStatus().equals("2600")) {
            binding.tvCancelStatus.setText("系统取消");
        } else if (orderDetail.getStatus().equals("2500")) {
            binding.tvCancelStatus.setText("司机取消");
        } else if (orderDetail.getStatus().equals("3000")) {
            binding.tvCancelStatus.setText("订单已由平台完成退款");
        }

        binding.tvReorder.setOnClickListener(this::openTripRoute);
        binding.tvCancelAgreement.setOnClickListener(this::showCancelAgreement);
    }

    @Override
    public FragmentOrderCancelBinding createBinding(LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentOrderCancelBinding.inflate(inflater, container, false);
    }

    private void showCancelAgreement(View view) {
        Intent intent = new Intent(activity, AgreementWebActivity.class);
        intent.putExtra("title", "取消协议");
        intent.putExtra("url", "https://agreement.travel.example/unfollow.html");
        startActivity(intent);
    }

    /**
     * The area names and coordinates are used whatever the order type is. Each point is stored
     * both as separate latitude and longitude and as a LatLonPoint.
     */
    private void openTripRoute(View view) {
        AddressBean startBean = new AddressBean();
        startBean.setAddress(orderDetail.getAreaStart());
        startBean.setLatitude(orderDetail.getLatStart());
        startBean.setLongitude(orderDetail.getLngStart());
        startBean.setLatLonPoint(new LatLonPoint(orderDetail.getLatStart(), orderDetail.getLngStart()));
        AddressBean endBean = new AddressBean();
        endBean.setAddress(orderDetail.getAreaEnd());
        endBean.setLatitude(orderDetail.getLatEnd());
        endBean.setLongitude(orderDetail.getLngEnd());
        endBean.setLatLonPoint(new LatLonPoint(orderDetail.getLatEnd(), orderDetail.getLngEnd()));

        Intent intent = new Intent(activity, TripActivity.class);
        intent.putExtra("start", startBean);
        intent.putExtra("end", endBean);
        startActivity(intent);
    }


}
