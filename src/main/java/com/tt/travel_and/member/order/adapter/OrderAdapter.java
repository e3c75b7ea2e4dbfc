/*
 * Fills one order-list row for each OrderBean. The base CommonAdapter holds the list and calls
 * convert for every bound position, passing that row's ViewHolder. convert first turns the status
 * code into a label and a text color. It then picks one of two layouts: an order with a start car
 * yard shows the car-yard box, seat count and boarding/alighting points and hides the model line;
 * any other order shows the business-type model and the start/end areas. Every row then gets the
 * order type, the status label with its color, and the formatted creation time.
 */
package com.tt.travel_and.member.order.adapter;

import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.tt.travel_and.R;
import com.tt.travel_and.base.common.adapter.recyclerview.CommonAdapter;
import com.tt.travel_and.base.common.adapter.recyclerview.base.ViewHolder;
import com.tt.travel_and.base.utils.SelfStringUtils;
import com.tt.travel_and.member.order.bean.OrderBean;

import java.util.List;

public class OrderAdapter extends CommonAdapter<OrderBean> {

    /**
     * Hands the row layout id and the backing list to CommonAdapter. This class adds no state of
     * its own; mContext, used below, comes from the superclass.
     */
    public OrderAdapter(Context context, int layoutId, List<OrderBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, OrderBean dataBean, int position) {
        // Both labels come from SelfStringUtils lookups and are computed for every row, although
        // the model label is shown only on the non-car-yard branch.
        String orderTypeString = SelfStringUtils.getOrderTypeString(dataBean.getType());
        String model = SelfStringUtils.getBusinessTypeString(dataBean.getBusinessType());
        String status = "";
        // The color is reset to the gray default on each call, so a recycled row does not keep the
        // blue of an earlier in-trip order. Only the 1600 and 1650 cases change it.
        int color = mContext.getResources().getColor(R.color.gray_AEB7C8);
        // A String switch needs a non-null status, since Java throws NullPointerException on a
        // null switch value. Several codes share one label, e.g. 1800, 1850, 1900 and 2100 all
        // give the same payment label, and any code not listed falls to the default label.
        switch (dataBean.getStatus()) {
            case "1100":
            case "1200":
            case "1250":
                status = "等待应答";
                break;
            case "1300":
            case "1400":
                status = "等待接驾";
                break;
            case "1500":
                status = "司机已到达";
                break;
            case "1600":
            case "1650":
                color = mContext.getResources().getColor(R.color.blue_3D7BFB);
                status = "行程中";
                break;
            case "1700":
                status = "到达目的地";
                break;
            case "1800":
            case "1850":
            case "1900":
            case "2100":
                status = "待支付";
                break;
            case "2200":
                status = "待评价";
                break;
            case "2300":
                status = "已评价";
                break;
            case "2400":
                status = "已完成";
                break;
            case "2500":
            case "2600":
            case "2700":
            case "2900":
            case "3000":
                status = "已取消";
                break;
            case "4000":
                status = "改签中";
                break;
            case "4001":
                status = "改签成功";
                break;

            default:
                status = "已结束";
                break;
        }

        // StringUtils.isEmpty treats null and "" alike, so either one sends the row to the area
        // layout. Each branch sets the visibility of all three toggled views, so a recycled row
        // that last showed the other kind of order cannot keep stale visibility.
        if (!StringUtils.isEmpty(dataBean.getStartCarYard())) {
            holder.getView(R.id.ll_order_intercity_box).setVisibility(View.VISIBLE);
            holder.getView(R.id.tv_order_intercity_seat_info).setVisibility(View.VISIBLE);
            holder.getView(R.id.tv_order_model).setVisibility(View.GONE);


            // Car-yard rows show the seat count with the 座 suffix appended by string
            // concatenation, e.g. 4 seats is shown as "4座".
            holder.setText(R.id.tv_order_start_car_yard, dataBean.getStartCarYard())
                    .setText(R.id.tv_order_end_car_yard, dataBean.getEndCarYard())
                    .setText(R.id.tv_order_intercity_seat_info, dataBean.getNumberOfSeats()+"座");

            holder.setText(R.id.tv_order_start, dataBean.getBoardingPoint())
                    .setText(R.id.tv_order_end, dataBean.getAlightingPoint());

        } else {
            holder.getView(R.id.ll_order_intercity_box).setVisibility(View.GONE);
            holder.getView(R.id.tv_order_intercity_seat_info).setVisibility(View.GONE);
            holder.getView(R.id.tv_order_model).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_order_model, model);
            holder.setText(R.id.tv_order_start, dataBean.getAreaStart())
                    .setText(R.id.tv_order_end, dataBean.getAreaEnd());
        }
        // A null createTime is shown as an empty string. Otherwise the string is parsed with
        // TimeUtils' default pattern and re-formatted as year, month and day with Chinese unit
        // characters, two spaces, then a 24-hour hour:minute.
        holder.setText(R.id.tv_order_type, orderTypeString)
                .setText(R.id.tv_order_status, status)
                .setTextColor(R.id.tv_order_status, color)
                .setText(R.id.tv_order_time, (dataBean.getCreateTime() != null ?
                        TimeUtils.date2String(TimeUtils.string2Date(dataBean.getCreateTime()),
                                "yyyy年MM月dd日  HH:mm") : ""));
    }

}
