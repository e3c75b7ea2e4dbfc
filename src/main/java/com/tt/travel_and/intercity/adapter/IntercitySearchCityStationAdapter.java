/*
 * Lists a city's stations that match a search and draws the matching part of each name in blue,
 * using a SpannableString built by SelfStringUtils. The keyword is fixed at construction, so a new
 * search needs a new adapter, or a new value in the public keyword field followed by a refresh.
 */
package com.tt.travel_and.intercity.adapter;

import android.content.Context;
import android.text.SpannableString;

import com.tt.travel_and.R;
import com.tt.travel_and.base.common.adapter.recyclerview.CommonAdapter;
import com.tt.travel_and.base.common.adapter.recyclerview.base.ViewHolder;
import com.tt.travel_and.base.utils.SelfStringUtils;
import com.tt.travel_and.databinding.ItemIntercityStationBinding;
import com.tt.travel_and.intercity.bean.SearchEntryBean;

import java.util.List;

public class IntercitySearchCityStationAdapter extends CommonAdapter<SearchEntryBean.Sites> {
    /**
     * Text searched for; it is highlighted in each station name on every bind.
     */
    public String keyword;
    public IntercitySearchCityStationAdapter(Context context, int layoutId,
                                             List<SearchEntryBean.Sites> datas, String keyword) {
        super(context, layoutId, datas);
        this.keyword = keyword;
    }

    @Override
    public void convert(ViewHolder holder, SearchEntryBean.Sites item, int position) {
        ItemIntercityStationBinding binding = ItemIntercityStationBinding.bind(holder.itemView);
        SpannableString highlightKeyword = SelfStringUtils.getHighLightWord(item.getName(), keyword, context.getResources().getColor(R.color.blue_3D7BFB));
        binding.itemTvStation.setText(highlightKeyword);
        // Only the label is set here; the label marker's visibility is left as the layout defines
        // it.
        binding.itemTvStationLabel.setText(item.getLabel());
    }
}
