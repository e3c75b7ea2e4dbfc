package com.tt.travel_and.main.adapter;

import android.content.Context;

import com.tt.travel_and.R;
import com.tt.travel_and.base.common.adapter.recyclerview.CommonAdapter;
import com.tt.travel_and.base.common.adapter.recyclerview.base.ViewHolder;
import com.tt.travel_and.base.widget.side.SideUtil;
import com.tt.travel_and.main.bean.SwitchCitiesBean;

import java.util.List;

/**
 * Open cities sorted by initial: each row shows the city name, and the first row of a letter
 * section also shows the letter.
 */
public class SwitchCitiesAdapter extends CommonAdapter<SwitchCitiesBean> {

    public SwitchCitiesAdapter(Context context, int layoutId, List<SwitchCitiesBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void bindItem(ViewHolder holder, SwitchCitiesBean city, int position) {
        // The header shows only on the row SideUtil reports as the start of its letter's section.
        // It relies on items being sorted by initial.
        boolean sectionStart = SideUtil.getPositionForSection(position, items) == position;
        // The header text is set even while it is hidden, so a recycled row never keeps another
        // section's letter.
        holder.setText(R.id.item_tv_citys_context, city.getCityValue())
                .setVisible(R.id.item_tv_citys_header, sectionStart)
                .setText(R.id.item_tv_citys_header, city.getInitial());
    }
}
