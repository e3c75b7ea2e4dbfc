/*
 * Railway station pickup form, wired like the other shuttle screens: it only provides its binding
 * and the views the shared order flow needs.
 */
package com.tt.travel_and.shuttle.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.tt.travel_and.databinding.FragmentStationPickUpBinding;

/**
 * 接站（tripType 33）
 */
public class StationPickUpFragment extends ShuttleOrderFragment<FragmentStationPickUpBinding> {

    public StationPickUpFragment() {
        // true makes the station the start point, so the start area opens the train station list
        // and the end field opens address search.
        super("33", true, "train");
    }

    @Override
    public FragmentStationPickUpBinding createBinding(LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentStationPickUpBinding.inflate(inflater, container, false);
    }

    @Override
    public View startClickView() {
        return binding.llStartPointStationPickUp;
    }

    @Override
    public TextView startTextView() {
        return binding.tvStartPointStationPickUp;
    }

    @Override
    public TextView endTextView() {
        return binding.tvEndPointStationPickUp;
    }

    @Override
    public TextView timeTextView() {
        return binding.tvTimeStationPickUp;
    }
}
