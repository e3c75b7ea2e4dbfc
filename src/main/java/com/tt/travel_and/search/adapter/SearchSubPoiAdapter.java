/*
 * Fills a grid with one cell per SubPoiItem. Each cell reuses or inflates layoutId and shows that
 * item's getSubName. A null list gives no cells.
 */
package com.tt.travel_and.search.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.amap.api.services.poisearch.SubPoiItem;
import com.tt.travel_and.R;

import java.util.List;

/**
 * Grid cells under a search result: one per sub-place (entrance, terminal, ...), showing its
 * short name.
 */
public class SearchSubPoiAdapter extends BaseAdapter {
    public final Context context;
    public final int layoutId;
    public final List<SubPoiItem> subPoiItems;

    public SearchSubPoiAdapter(Context context, int layoutId, List<SubPoiItem> subPoiItems) {
        this.context = context;
        this.layoutId = layoutId;
        this.subPoiItems = subPoiItems;
    }

    @Override
    public int getCount() {
        // Null counts as zero cells, so getItem and getView are never asked for anything when the
        // list is missing.
        return subPoiItems == null ? 0 : subPoiItems.size();
    }

    @Override
    public SubPoiItem getItem(int position) {
        return subPoiItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The cell is inflated against parent without being attached; the grid adds it itself.
            convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        }
        TextView name = convertView.findViewById(R.id.item_tv_search_subpoi);
        // The text is set on every call, recycled cells included, so a reused cell never keeps an
        // older name.
        name.setText(getItem(position).getSubName());
        return convertView;
    }
}
