/*
 * Binds address search results into rows showing the address and sub-address, a distance label, a
 * "current location" tag and a grid of sub-points. When a keyword is set, the first
 * case-insensitive match in each text is coloured. Row clicks and sub-point clicks are forwarded
 * to an optional listener by position. setKeyWord only stores the keyword, and rows use it the
 * next time they are bound.
 */
package com.tt.travel_and.trip.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.amap.api.services.poisearch.SubPoiItem;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.tt.travel_and.R;
import com.tt.travel_and.base.common.adapter.recyclerview.CommonAdapter;
import com.tt.travel_and.base.common.adapter.recyclerview.base.ViewHolder;
import com.tt.travel_and.base.utils.DoubleUtils;
import com.tt.travel_and.base.widget.NoScrollGridView;
import com.tt.travel_and.search.adapter.SearchSubPoiAdapter;
import com.tt.travel_and.search.bean.AddressBean;

import java.util.List;

public class ModifyAddressAdapter extends CommonAdapter<AddressBean> {
    /**
     * A null or empty keyword shows plain text; otherwise both address texts are rebuilt as
     * highlighted spans.
     */
    public String keyword;
    /**
     * Optional; while it is null, clicks on rows and sub-points do nothing.
     */
    public onSubPoiItemClickListener listener;

    @Override
    public void convert(ViewHolder holder, AddressBean addressBean, int position) {

        if (StringUtils.isEmpty(keyword)) {
            // Only in this branch is the divider hidden for the first row and shown for the
            // others.
            holder.setVisible(R.id.item_v_search, position != 0)
                    .setText(R.id.item_tv_search_address, addressBean.getAddress())
                    .setText(R.id.item_tv_search_subaddress, addressBean.getSubaddress());

        } else {
            SpannableString spannableString = highlightKeywords(addressBean.getAddress(), keyword);
            TextView addTV = holder.getView(R.id.item_tv_search_address);
            addTV.setText(spannableString);

            spannableString = highlightKeywords(addressBean.getSubaddress(), keyword);
            addTV = holder.getView(R.id.item_tv_search_subaddress);
            addTV.setText(spannableString);

        }

        String distance;
        // Distances over 1000 m are shown in km to one decimal, so 2345 becomes "2.3km", while
        // exactly 1000 stays "1000m".
        if (addressBean.getDistance() > 1000) {
            double kmValue = addressBean.getDistance() / 1000.0;
            distance = DoubleUtils.round(kmValue, 1) + "km";
        } else {
            distance = addressBean.getDistance() + "m";
        }

        // Both branches set the tag's visibility, so a recycled row never shows a stale tag.
        if (addressBean.isCurrent()) {
            holder.getView(R.id.tv_modify_address_tag).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.tv_modify_address_tag).setVisibility(View.GONE);
        }

        holder.setText(R.id.item_tv_search_distance, distance);

        NoScrollGridView locaGV = (NoScrollGridView) holder.getView(R.id.item_nsg_search_sub_point);
        // The grid is hidden first and shown again only when sub-points exist, so a recycled row
        // does not keep the previous row's grid.
        locaGV.setVisibility(View.GONE);
        if (CollectionUtils.isNotEmpty(addressBean.getSubPoiItems())) {

            // A new sub-point adapter is created on every bind, built over this address's own
            // list.
            SearchSubPoiAdapter subPoiAdapter = new SearchSubPoiAdapter(mContext, R.layout.item_search_subpoi, addressBean.getSubPoiItems());
            locaGV.setAdapter(subPoiAdapter);
            locaGV.setVisibility(View.VISIBLE);

            locaGV.setOnItemClickListener((adapterView, view, i, l) ->
                    onSubPoiItemSelected(addressBean, adapterView, view, i, l));
        }

        // The position is captured at bind time and passed to the listener as it stands.
        holder.setOnClickListener(R.id.item_rl_searh_all, view -> onAddressClicked(position, view));

    }

    private void onAddressClicked(int position, View view) {
        if (this.listener != null) {
            listener.onAddressItemClick(position);
        }
    }

    private void onSubPoiItemSelected(AddressBean addressBean, AdapterView parent, View view, int position, long id) {

        if (listener != null) {
            // The grid index is used directly as the index into this address's sub-point list,
            // which the grid's adapter was built from.
            listener.onSubPoiItemClick(addressBean,addressBean.getSubPoiItems().get(position));
        }
    }

    public void setOnSubPoiItemClickListener(onSubPoiItemClickListener listener) {
        this.listener = listener;
    }

    public interface onSubPoiItemClickListener {

        void onSubPoiItemClick(AddressBean addressBean, SubPoiItem subPoiItem);

        void onAddressItemClick(int position);

        void onDeletaItemClick(int position);
    }

    /**
     * Colours only the first case-insensitive occurrence: for the address "Beijing Road" and the
     * keyword "road", characters 8 to 12 are coloured. When there is no match, the text comes back
     * unstyled.
     */
    public SpannableString highlightKeywords(String address, String keyword) {
        SpannableString spannableString = new SpannableString(address);

        // A fresh span is created on each call, so the address and sub-address texts each get
        // their own span object.
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ColorUtils.getColor(R.color.blue_3D7BFB));

        int lightStartIndex = address.toLowerCase().indexOf(keyword.toLowerCase());
        int lightEndIndex = lightStartIndex + keyword.length();
        if (lightStartIndex != -1) {
            spannableString.setSpan(foregroundColorSpan, lightStartIndex, lightEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    public void setKeyWord(String keyword) {
        this.keyword = keyword;
    }

    public ModifyAddressAdapter(Context context, int layoutId, List<AddressBean> datas) {
        super(context, layoutId, datas);

    }
}
