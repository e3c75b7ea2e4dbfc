/*
 * Bottom popup that lists trips in a vertical RecyclerView through TripMoreAdapter. The
 * constructor sizes and configures the window, then init builds the adapter over the public trips
 * list. setData later refills that same list in place, and the two listener setters forward to the
 * adapter.
 */
package com.tt.travel_and.main.pop;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ScreenUtils;
import com.tt.travel_and.R;
import com.tt.travel_and.base.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.tt.travel_and.base.common.pop.BaseBottomAlphaPop;
import com.tt.travel_and.databinding.PopTripMoreBinding;
import com.tt.travel_and.main.adapter.TripMoreAdapter;
import com.tt.travel_and.trip.bean.TripProgressBean;

import java.util.ArrayList;
import java.util.List;

public class TripMorePop extends BaseBottomAlphaPop<PopTripMoreBinding> {

    public List<TripProgressBean> trips = new ArrayList<>();
    public TripMoreAdapter adapter;

    public TripMorePop(Context mContext) {
        super(mContext);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Height is 45% of the screen height, truncated to int: a 2000 px screen gives 900 px.
        setHeight((int) (ScreenUtils.getScreenHeight() * 0.45f));
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        // An empty drawable background lets the outside-touch setting take effect on platform
        // versions that need a background for it.
        setBackgroundDrawable(new BitmapDrawable());
        this.setAnimationStyle(R.style.PopupWindowBottimAnimation);
        update();
        // init reads context and binding, so it must stay after super(mContext) and the window
        // setup.
        init();
    }

    @Override
    public PopTripMoreBinding createBinding() {
        return PopTripMoreBinding.inflate(LayoutInflater.from(context));
    }

    public final void init() {
        adapter = new TripMoreAdapter(context, R.layout.item_trip_more, trips);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<TripProgressBean> trips) {
        // Clears and then copies, keeping the list object the adapter was built with. Passing
        // this.trips itself leaves it empty, and a null argument throws only after the list is
        // already cleared.
        this.trips.clear();
        this.trips.addAll(trips);
        adapter.notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setItemLisenter(MultiItemTypeAdapter.OnItemClickListener lisenter) {
        // Both setters use the adapter created in init, so they work any time after construction.
        adapter.setOnItemClickListener(lisenter);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setLisenter(TripMoreAdapter.PhoneListener lisenter) {
        adapter.setPhoneListener(lisenter);
    }
}
