/*
 * Shows search results grouped by city: each outer row holds a city name and a nested list of that
 * city's stations built with IntercitySearchCityStationAdapter. A tap on a nested station becomes
 * a SwitchStationBean carrying the city code, city name, station name and station id, which is
 * handed to the optional ValueCallBack. The outer adapter also registers the city box for the
 * library's child-click handling, so the host can react to taps on the city itself.
 */
package com.tt.travel_and.intercity.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tt.travel_and.R;
import com.tt.travel_and.base.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.tt.travel_and.databinding.ItemIntercitySearchStationBinding;
import com.tt.travel_and.intercity.bean.SearchEntryBean;
import com.tt.travel_and.intercity.bean.SwitchStationBean;

public class IntercitySearchStationAdapter extends BaseQuickAdapter<SearchEntryBean, BaseViewHolder> {
    /**
     * Passed on to each nested adapter for highlighting; a change takes effect only for rows bound
     * after it.
     */
    public String keyword = "";
    public IntercitySearchStationAdapter(int layoutId, String keyword) {
        super(layoutId);

        this.keyword = keyword;

        addChildClickViewIds(R.id.ll_intercity_station_city_box_click);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, SearchEntryBean searchEntryBean) {
        ItemIntercitySearchStationBinding binding = ItemIntercitySearchStationBinding.bind(baseViewHolder.itemView);
        binding.cityTextView.setText(searchEntryBean.getCity());
        // A new layout manager and nested adapter are made on every bind, so a recycled row never
        // keeps the stations of the city it showed before.
        binding.stationRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        MultiItemTypeAdapter<SearchEntryBean.Sites> stationAdapter = new IntercitySearchCityStationAdapter(getContext(),
                R.layout.item_intercity_station, searchEntryBean.getSites(), keyword);
        binding.stationRecyclerView.setAdapter(stationAdapter);
        stationAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Checked at tap time, so a callback set after binding is still used, and taps
                // made while none is set are ignored.
                if (valueCallBack != null) {
                    SwitchStationBean switchStationBean = new SwitchStationBean();
                    switchStationBean.setCityCode(searchEntryBean.getCode());
                    switchStationBean.setCity(searchEntryBean.getCity());
                    // position indexes the city's own sites list, the same list given to the
                    // nested adapter, so it picks out the tapped station.
                    switchStationBean.setStationName(searchEntryBean.getSites().get(position).getName());
                    switchStationBean.setStationId(searchEntryBean.getSites().get(position).getId());
                    valueCallBack.onCallBack(switchStationBean);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves the long press unhandled.
                return false;
            }
        });

    }

    public ValueCallBack valueCallBack;

    public void setValueCallBack(ValueCallBack valueCallBack) {
        this.valueCallBack = valueCallBack;
    }

    public interface ValueCallBack {
        void onCallBack(SwitchStationBean bean);
    }
}
