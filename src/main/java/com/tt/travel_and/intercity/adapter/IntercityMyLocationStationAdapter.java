/*
 * Lists nearby stations as rows with a name and a label, reusing the station row layout that the
 * search list also binds. Unlike the search list, it makes the label marker visible on every row
 * and applies no keyword highlight.
 */
package com.tt.travel_and.intercity.adapter;

import android.content.Context;
import android.view.View;

import com.tt.travel_and.base.common.adapter.recyclerview.CommonAdapter;
import com.tt.travel_and.base.common.adapter.recyclerview.base.ViewHolder;
import com.tt.travel_and.databinding.ItemIntercityStationBinding;
import com.tt.travel_and.intercity.bean.SearchEntryBean;

import java.util.List;

public class IntercityMyLocationStationAdapter extends CommonAdapter<SearchEntryBean.Sites> {
    public IntercityMyLocationStationAdapter(Context context, int layoutId,
                                    List<SearchEntryBean.Sites> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, SearchEntryBean.Sites item, int position) {
        ItemIntercityStationBinding binding = ItemIntercityStationBinding.bind(holder.itemView);
        binding.itemTvStation.setText(item.getName());
        // Set visible on each bind; no branch in this adapter ever hides it.
        binding.vLabel.setVisibility(View.VISIBLE);
        binding.itemTvStationLabel.setText(item.getLabel());

    }
}
