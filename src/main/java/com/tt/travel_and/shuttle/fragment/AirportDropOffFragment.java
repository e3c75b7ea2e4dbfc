/*
 * Airport drop-off form: a thin ShuttleOrderFragment subclass that only supplies its binding and
 * the four views the shared flow uses.
 */
package com.tt.travel_and.shuttle.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.tt.travel_and.databinding.FragmentAirportDropOffBinding;

/**
 * 送机（tripType 32）
 */
public class AirportDropOffFragment extends ShuttleOrderFragment<FragmentAirportDropOffBinding> {

    public AirportDropOffFragment() {
        // false puts the airport at the destination, so the end field opens SiteSelectionActivity
        // with type airport and the start area opens address search.
        super("32", false, "airport");
    }

    @Override
    public FragmentAirportDropOffBinding createBinding(LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentAirportDropOffBinding.inflate(inflater, container, false);
    }

    @Override
    public View startClickView() {
        return binding.llStartPointAirportDropOff;
    }

    @Override
    public TextView startTextView() {
        return binding.tvStartPointAirportDropOff;
    }

    @Override
    public TextView endTextView() {
        return binding.tvEndPointAirportDropOff;
    }

    @Override
    public TextView timeTextView() {
        return binding.tvTimeAirportDropOff;
    }
}
