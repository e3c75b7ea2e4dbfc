/*
 * Binds AddressBean search results to rows. When keyword is set, the address and sub-address text
 * are highlighted; distance is shown in metres or kilometres. Sub-POIs, when present, appear in a
 * nested grid. Row taps and sub-POI taps go through onSubPoiItemClickListener, as a position or as
 * the parent bean plus the tapped SubPoiItem.
 */
package com.tt.travel_and.search.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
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
import com.tt.travel_and.search.bean.AddressBean;

import java.util.List;

/**
 * 搜索列表
 */
public class SearchAdapter extends CommonAdapter<AddressBean> {
    public onSubPoiItemClickListener itemClickListener;
    public String keyword;

    public SearchAdapter(Context context, int layoutId, List<AddressBean> datas) {
        super(context, layoutId, datas);
    }

    /**
     * 关键字高亮显示
     * @param textStr 要显示的字符串
     * @param key 查询关键字
     * @return SpannableString
     */
    public SpannableString highlightKeywords(String textStr, String key) {
        // 首先，将字符串转换为LowerCase来比较避免大小写问题
        // 利用SpannableString可以在同一文本中改变多部分文本颜色
        SpannableString spannableWord = new SpannableString(textStr);
        // 获得指定颜色来改变功能关键文本
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ColorUtils.getColor(R.color.blue_3D7BFB));
        // Matching ignores case and only the first match is coloured, e.g. "Tianjin Station" with
        // key "station" gives start 8 and end 15.
        int start = textStr.toLowerCase().indexOf(key.toLowerCase());
        int end = start + key.length();
        // 检查关键词是否匹配并改变关键文本颜色
        if (start != -1) {
            spannableWord.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // return the SpannableString
        return spannableWord;
    }

    @Override
    public void bindItem(ViewHolder holder, AddressBean element, int position) {
        // Without a keyword, plain text is set and the first-row divider is hidden; with a
        // keyword, both lines get their highlighted text through highlightKeywords.
        if (StringUtils.isEmpty(keyword)) {
            holder.setVisible(R.id.item_v_search, position != 0)
                    .setText(R.id.item_tv_search_address, element.getAddress())
                    .setText(R.id.item_tv_search_subaddress, element.getSubaddress());
        } else {
            SpannableString address = highlightKeywords(element.getAddress(), keyword);
            ((TextView) holder.getView(R.id.item_tv_search_address)).setText(address);
            SpannableString subAddress = highlightKeywords(element.getSubaddress(), keyword);
            ((TextView) holder.getView(R.id.item_tv_search_subaddress)).setText(subAddress);
        }
        // Values up to and including 1000 show as metres, e.g. "1000m"; above that, distance /
        // 1000.0 is passed to DoubleUtils.round with 1 and "km" is appended, so 1534 becomes 1.534
        // before rounding.
        holder.setText(R.id.item_tv_search_distance, element.getDistance() > 1000 ?
                DoubleUtils.round(element.getDistance() / 1000.0, 1) + "km" :
                element.getDistance() + "m");
        NoScrollGridView subPoiItemGV = holder.getView(R.id.item_nsg_search_sub_point);
        // The grid is hidden first on every bind, so a recycled row does not keep the sub-POIs of
        // the item it showed before.
        subPoiItemGV.setVisibility(View.GONE);
        if (CollectionUtils.isNotEmpty(element.getSubPoiItems())) {
            SearchSubPoiAdapter subPoiItemAdapter = new SearchSubPoiAdapter(context, R.layout.item_search_subpoi, element.getSubPoiItems());
            subPoiItemGV.setAdapter(subPoiItemAdapter);
            subPoiItemGV.setVisibility(View.VISIBLE);
            subPoiItemGV.setOnItemClickListener((parent, view, position1, id) -> onSubPoiClick(element, parent, view, position1, id));
        }
        holder.setOnClickListener(R.id.item_rl_searh_all, v -> onAddressClick(position, v));
    }

    /**
     * The parameter named adapter is the row's AddressBean; the tapped grid position indexes that
     * bean's own sub-POI list.
     */
    private void onSubPoiClick(AddressBean adapter, AdapterView<?> parent, View view, int position1, long id) {
        if (itemClickListener != null) {
            itemClickListener.onSubPoiItemClick(adapter, adapter.getSubPoiItems().get(position1));
        }
    }

    /**
     * Only the position is reported; the listener looks up the bean in its own list.
     */
    private void onAddressClick(int position, View v) {
        if (itemClickListener != null) {
            itemClickListener.onAddressItemClick(position);
        }
    }

    /**
     * SearchActivity sets the keyword of each result it shows, so its rows are highlighted; rows
     * of a screen that never sets it take the unhighlighted branch.
     */
    public void setKeyWord(String keyWord) {
        this.keyword = keyWord;
    }

    public void setOnSubPoiItemClickListener(onSubPoiItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * 选择查询子地址回调
     */
    public interface onSubPoiItemClickListener {

        /**
         * Part of the callback contract; SearchOnlyActivity implements it with an empty body.
         */
        void onDeletaItemClick(int position);

        /**
         * 主地址点击
         * @param position 选择的position
         */
        void onAddressItemClick(int position);

        /**
         * 查询子地址某项点击
         * @param subPoiItem 子地址
         */
        void onSubPoiItemClick(AddressBean addressBean, SubPoiItem subPoiItem);
    }

}
