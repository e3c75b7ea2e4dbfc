/*
 * Adapts a list of map search suggestions for a ListView. Each row is a vertical LinearLayout
 * built in code, with the place name above its area line. Rows are reused through convertView: the
 * two TextViews are created once, and each getView call only refills them by child index.
 */
package com.tt.travel_and.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mapapi.search.sug.SuggestionResult;
import com.tt.travel_and.R;

import java.util.List;

/**
 * The places of a search (history or suggestions): the name, and under it city and district.
 */
public class PoiSearchAdapter extends BaseAdapter {
    /**
     * The list is shared with the caller, who is expected to call notifyDataSetChanged after
     * changing it.
     */
    private final Context context;
    private final List<SuggestionResult.SuggestionInfo> datas;

    public PoiSearchAdapter(Context context, List<SuggestionResult.SuggestionInfo> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the ListView draws no rows.
        return datas == null ? 0 : datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so ids are not stable across changes to the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is always one this adapter built, so the cast and the child indexes below
        // hold.
        LinearLayout row = (LinearLayout) convertView;
        if (row == null) {
            row = new LinearLayout(context);
            row.setOrientation(LinearLayout.VERTICAL);
            // 12dp is converted to pixels; at density 2.0 the padding is 24px on each side.
            int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
            row.setPadding(pad, pad, pad, pad);
            TextView name = new TextView(context);
            name.setTextSize(15);
            name.setTextColor(0xFF333333);
            TextView area = new TextView(context);
            area.setTextSize(12);
            area.setTextColor(0xFF999999);
            row.addView(name);
            row.addView(area);
        }
        // Child 0 holds the name and child 1 the area. city and district are joined with no
        // separator, and a null part becomes empty: 北京市 and null show 北京市.
        SuggestionResult.SuggestionInfo info = datas.get(position);
        ((TextView) row.getChildAt(0)).setText(info.key);
        ((TextView) row.getChildAt(1)).setText((info.city == null ? "" : info.city) + (info.district == null ? "" : info.district));
        return row;
    }
}
