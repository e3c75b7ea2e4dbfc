/*
 * Shows a trip's fare breakdown as a grouped RecyclerView list. Each TripCostDetailBean in list
 * becomes one group with a title header, and the TripListBean entries in its getList() become the
 * body rows under it; no group has a footer. The library asks getGroupCount and getChildrenCount
 * to map positions, then calls the bind methods. These turn string type codes into labels and
 * append each amount with the 元 suffix. A body row's label depends on both its own type and its
 * group's type.
 */
package com.tt.travel_and.trip.adapter;

import android.content.Context;

import com.blankj.utilcode.util.CollectionUtils;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.tt.travel_and.R;
import com.tt.travel_and.trip.bean.TripCostDetailBean;
import com.tt.travel_and.trip.bean.TripListBean;

import java.util.List;

public class TripCostAdapter extends GroupedRecyclerViewAdapter {
    /**
     * The caller's list is stored by reference, so the adapter reads later edits to it once the
     * view is refreshed. A null or empty list gives zero groups.
     */
    public List<TripCostDetailBean> list;

    public TripCostAdapter(Context context, List<TripCostDetailBean> list) {
        super(context);
        this.list = list;
    }

    @Override
    public int getGroupCount() {
        return CollectionUtils.isEmpty(list) ? 0 : list.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Group positions come from the range getGroupCount reported, so list holds an entry here.
        // A group whose inner list is null or empty gets no body rows but still shows its header.
        return CollectionUtils.isEmpty(list.get(groupPosition).getList()) ? 0 : list.get(groupPosition).getList().size();
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.item_trip_cost_title;
    }

    @Override
    public int getFooterLayout(int viewType) {
        // Returns 0 because hasFooter is false for every group, so no footer layout is inflated.
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_trip_cost_body;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        TripCostDetailBean bean = list.get(groupPosition);
        String tag = "";
        // A String switch needs a non-null type, or it throws NullPointerException. Codes with no
        // case, such as "6", leave the label empty. For example, type "1" with total "8" gives 里程费
        // (8).
        switch (bean.getType()) {
            case "0": {
                tag = "起步费";
                break;
            }
            case "1": {
                tag = "里程费 (" + bean.getTotal() + ")";
                break;
            }
            case "2": {
                tag = "时间费 (" + bean.getTotal() + ")";
                break;
            }
            case "3": {
                tag = "超公里费 (" + bean.getTotal() + ")";
                break;
            }
            case "4": {
                tag = "超时等待费 (" + bean.getTotal() + ")";
                break;
            }
            case "5": {
                tag = "附加费";
                break;
            }
            case "7": {
                tag = "一口价";
                break;
            }
        }

        String price = bean.getAmount();

        holder.setText(R.id.item_tv_trip_cost_tag, tag);
        // A null amount concatenates to the text "null元".
        holder.setText(R.id.item_tv_trip_cost_price, price + "元");
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        TripCostDetailBean bean = list.get(groupPosition);
        // The child's type picks the case, and for child types "1" and "11" the group's type
        // narrows it further.
        TripListBean bean1 = list.get(groupPosition).getList().get(childPosition);

        String tag = "";
        switch (bean1.getType()) {
            case "1": {
                // text depends on the type of the enclosing group
                switch (bean.getType()) {
                    case "0": {
                        tag = "含里程" + bean1.getDistance() + "公里，时长" + bean1.getTime() + "分钟";
                        break;
                    }
                    case "1": {
                        tag = "起步里程 " + bean1.getDistance() + "公里";
                        break;
                    }
                    case "2": {
                        tag = "起步时长 " + bean1.getTime() + "分钟";
                        break;
                    }
                }

                break;
            }
            case "2": {
                tag = "普通时段 (" + bean1.getTime() + ")";
                break;
            }
            case "3": {
                tag = "普通时段 " + bean1.getDistance() + "公里";
                break;
            }
            case "5": {
                tag = "等待时长" + bean1.getTime() + "分钟";
                break;
            }
            case "8": {
                // 路桥费
                tag = "路桥费";
                break;
            }
            // Differs from case "1" only for group type "0", where it shows a peak window from
            // start to end instead of the included distance and time.
            case "11": {
                switch (bean.getType()) {
                    case "0": {
                        tag = "高峰时段 " + bean1.getStart() + "-" + bean1.getEnd();
                        break;
                    }
                    case "1": {
                        tag = "起步里程 " + bean1.getDistance() + "公里";
                        break;
                    }
                    case "2": {
                        tag = "起步时长 " + bean1.getTime() + "分钟";
                        break;
                    }
                }
                break;
            }
            case "21": {
                tag = "高峰时段 " + bean1.getStart() + "-" + bean1.getEnd() + " " + bean1.getTime() + "分钟";
                break;
            }
            case "31": {
                tag = "高峰时段 " + bean1.getStart() + "-" + bean1.getEnd() + " " + bean1.getDistance() + "公里";
                break;
            }
            case "33": {
                // an end of zero or less means an open-ended distance range
                if (Double.parseDouble(bean1.getEnd()) > 0) {
                    tag = bean1.getStart() + "-" + bean1.getEnd() + "公里 " + bean1.getDistance() + "公里";
                } else {
                    tag = bean1.getStart() + "公里以上 " + bean1.getDistance() + "公里";
                }
                break;
            }
            case "9": {
                // 停车费
                tag = "停车费";
                break;
            }
            case "10": {
                // 其他费用
                tag = "其他费用";
                break;
            }
        }

        String price = bean1.getAmount();

        holder.setText(R.id.item_tv_trip_cost_tag, tag);
        holder.setText(R.id.item_tv_trip_cost_price, price + "元");
        // Only the last row of each group shows item_v_trip_body. With three children only
        // childPosition 2 gets true and the others get false, which also resets recycled holders.
        holder.setVisible(R.id.item_v_trip_body, childPosition == list.get(groupPosition).getList().size() - 1);
    }
}
