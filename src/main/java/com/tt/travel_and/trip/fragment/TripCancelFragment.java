/*
 * Keeps the order for the trip-cancelled screen and inflates its layout; initView sets nothing up,
 * so the screen shows only what its layout defines.
 */
package com.tt.travel_and.trip.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.tt.travel_and.base.fragment.RootFragment;
import com.tt.travel_and.databinding.FragmentTripCancelBinding;
import com.tt.travel_and.member.order.bean.OrderDetailBean;

public class TripCancelFragment extends RootFragment<FragmentTripCancelBinding> {
    public OrderDetailBean orderDetail;

    public TripCancelFragment() {
    }

    public TripCancelFragment(OrderDetailBean order) {
        this.orderDetail = order;
        // Kept in the arguments too, so a fragment that the system recreates has the order.
        Bundle arguments = new Bundle();
        arguments.putSerializable("orderDetail", order);
        setArguments(arguments);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reloaded from the arguments so a recreated fragment has the order; requireArguments
        // throws if the no-argument constructor was used and no arguments were set.
        orderDetail = (OrderDetailBean) requireArguments().getSerializable("orderDetail");
    }

    @Override
    public FragmentTripCancelBinding createBinding(LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentTripCancelBinding.inflate(inflater, container, false);
    }

    @Override
    public void initView() {

    }
}
