/*
 * Read-only bottom sheet that shows a fare breakdown: the total price at the top and one row per
 * seat, with the note handed to the list adapter. All data comes through the constructor, and the
 * close button only dismisses without sending any result.
 */
package com.tt.travel_and.intercity.pop;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.NumberUtils;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.tt.travel_and.R;
import com.tt.travel_and.databinding.DialogIntercityCostDetailsBinding;
import com.tt.travel_and.intercity.adapter.IntercityCostListAdapter;
import com.tt.travel_and.intercity.bean.IntercitySchedulesDetailsBean;

import java.util.List;

public class CostDetailsFragment extends BottomSheetDialogFragment {
    public DialogIntercityCostDetailsBinding binding;

    public List<IntercitySchedulesDetailsBean.Seats> seats;

    public double totalPrice;

    public String note;

    public IntercityCostListAdapter adapter;

    /**
     * No-argument constructor for framework recreation; it yields an empty seat list, a total of 0
     * and an empty note.
     */
    public CostDetailsFragment() {
        this(new java.util.ArrayList<>(), 0, "");
    }

    public CostDetailsFragment(List<IntercitySchedulesDetailsBean.Seats> seats, double totalPrice, String note) {
        this.seats = seats;
        this.totalPrice = totalPrice;
        this.note = note;
    }

    public final void initView() {
        // Formats with two fraction digits, so a total of 35.5 shows as 35.50.
        String price = NumberUtils.format(totalPrice, 2);
        binding.tvCostAmountMoney.setText(price);
        binding.ivCancel.setOnClickListener(this::onCloseClick);
        adapter = new IntercityCostListAdapter(getContext(), R.layout.item_intercity_cost_list, seats, note);
        binding.rlvIntercityPassengerList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rlvIntercityPassengerList.setAdapter(adapter);
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogIntercityCostDetailsBinding.inflate(inflater, container, false);
        initView();
        return binding.getRoot();
    }

    @Override
    public int getTheme() {
        return R.style.AppBottomSheet;
    }
}
