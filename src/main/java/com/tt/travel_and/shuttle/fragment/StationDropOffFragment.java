/*
 * Railway station drop-off form: a thin ShuttleOrderFragment subclass that supplies its binding
 * and the four views used by the shared flow.
 */
package com.tt.travel_and.shuttle.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.tt.travel_and.databinding.FragmentStationDropOffBinding;

/**
 * 送站（tripType 34）
 */
public class StationDropOffFragment extends ShuttleOrderFragment<FragmentStationDropOffBinding> {

    public StationDropOffFragment() {
        // false puts the station at the destination, so the end field opens SiteSelectionActivity
        // with type train and the start area opens address search.
        super("34", false, "train");
    }

    @Override
    public FragmentStationDropOffBinding createBinding(LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentStationDropOffBinding.inflate(inflater, container, false);
    }

    @Override
    public View startClickView() {
        return binding.llStartPointStationDropOff;
    }

    @Override
    public TextView startTextView() {
        return binding.tvStartPointStationDropOff;
    }

    @Override
    public TextView endTextView() {
        return binding.tvEndPointStationDropOff;
    }

    @Override
    public TextView timeTextView() {
        return binding.tvTimeStationDropOff;
    }
}
