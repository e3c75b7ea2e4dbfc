/*
 * Binds the city picker rows. getView reuses or inflates layoutId and writes the city name. It
 * shows the letter header only when SideUtil.getPositionForSection returns the row's own position.
 */
package com.tt.travel_and.search.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tt.travel_and.R;
import com.tt.travel_and.base.widget.side.SideUtil;
import com.tt.travel_and.search.bean.CityBean;

import java.util.List;

/**
 * ListView rows of the city picker: the city name, with the index letter above the first city of
 * each letter. It shows the list it was given, so callers change that list and notify.
 */
public class CityAdapter extends BaseAdapter {
    public final Context context;
    public final int layoutId;
    public final List<CityBean> cities;

    public CityAdapter(Context context, int layoutId, List<CityBean> cities) {
        this.context = context;
        this.layoutId = layoutId;
        this.cities = cities;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list shows no rows instead of failing on size().
        return cities == null ? 0 : cities.size();
    }

    @Override
    public CityBean getItem(int position) {
        return cities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The row is inflated against parent without being attached, because the ListView
            // attaches the returned row itself.
            convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        }
        CityBean city = getItem(position);
        TextView header = convertView.findViewById(R.id.item_tv_citys_header);
        TextView name = convertView.findViewById(R.id.item_tv_citys_context);
        name.setText(city.getCity());
        // The header shows only when the section lookup for this row returns this same position.
        // Both branches set visibility because a recycled row may still carry the header from the
        // city it showed before.
        if (SideUtil.getPositionForSection(position, cities) == position) {
            header.setVisibility(View.VISIBLE);
            header.setText(city.getLetterName());
        } else {
            header.setVisibility(View.GONE);
        }
        return convertView;
    }
}
