/*
 * Renders the trips under one invoice-history entry, with an intercity or a plain layout chosen by
 * trip type. Type "2" rows show the start and end car yards and hide the model line. Other rows
 * hide the car-yard box and show the business type in the model line instead. Shared fields are
 * set for both kinds of row, and the divider is hidden under the last row.
 */
package com.tt.travel_and.member.invoice.adapter;

import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.tt.travel_and.R;
import com.tt.travel_and.base.common.adapter.recyclerview.CommonAdapter;
import com.tt.travel_and.base.common.adapter.recyclerview.base.ViewHolder;
import com.tt.travel_and.base.utils.SelfStringUtils;
import com.tt.travel_and.member.invoice.bean.InvoiceHistoryTripsBean;

import java.util.List;

public class InvoiceHistoryTripAdapter extends CommonAdapter<InvoiceHistoryTripsBean> {
    public InvoiceHistoryTripAdapter(Context context, int layoutId, List<InvoiceHistoryTripsBean> datas) { super(context, layoutId, datas); }

    @Override
    public void convert(ViewHolder holder, InvoiceHistoryTripsBean bean, int position) {
        // Both labels are computed for every row, though businessType is shown only on
        // non-intercity rows.
        String orderTypeString = SelfStringUtils.getOrderTypeString(bean.getType());
        String businessType = SelfStringUtils.getBusinessTypeString(bean.getBusinessType());

        if(bean.getType().equals("2")){
            //城际
            holder.getView(R.id.ll_order_intercity_box).setVisibility(View.VISIBLE);
            holder.getView(R.id.tv_invoice_trip_model).setVisibility(View.GONE);
            holder.setText(R.id.tv_order_start_car_yard, bean.getStartCarYard())
                    .setText(R.id.tv_order_end_car_yard, bean.getEndCarYard());
        }else{
            //不是城际
            holder.getView(R.id.ll_order_intercity_box).setVisibility(View.GONE);
            holder.getView(R.id.tv_invoice_trip_model).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_invoice_trip_model, businessType);
        }

        // A null time shows as empty. The divider v_invoice_trip is hidden on the last row: with 3
        // trips, only positions 0 and 1 show it, and with an empty list it is hidden.
        holder.setText(R.id.tv_invoice_trip_type, orderTypeString)
                .setText(R.id.tv_invoice_trip_start, bean.getStartPointName())
                .setText(R.id.tv_invoice_trip_end, bean.getEndPointName())
                .setText(R.id.tv_invoice_trip_time, bean.getTime() == null ? "" : TimeUtils.date2String(TimeUtils.string2Date(bean.getTime()), "yyyy年MM月dd日 HH:mm"))
                .setText(R.id.tv_invoice_trip_price, bean.getOrderAmount())
                .setVisible(R.id.v_invoice_trip, !(CollectionUtils.isEmpty(mDatas) || position == mDatas.size() - 1));
    }
}
