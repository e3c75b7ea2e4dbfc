/*
 * Binds each TripProgressBean row of a trip list into a recycler item, showing route endpoints, an
 * avatar, the driver name and plate, the business type with the planned time, and a phone button.
 * CommonAdapter calls bindItem for each position. Phone taps go through onPhoneClick to whatever
 * PhoneListener the host has set, so the adapter itself holds no call logic.
 */
package com.tt.travel_and.main.adapter;

import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.tt.travel_and.R;
import com.tt.travel_and.base.common.adapter.recyclerview.CommonAdapter;
import com.tt.travel_and.base.common.adapter.recyclerview.base.ViewHolder;
import com.tt.travel_and.base.utils.SelfStringUtils;
import com.tt.travel_and.trip.bean.TripProgressBean;

import java.util.List;

public class TripMoreAdapter extends CommonAdapter<TripProgressBean> {
    public PhoneListener phoneListener;

    public TripMoreAdapter(Context context, int layoutId, List<TripProgressBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void bindItem(ViewHolder holder, TripProgressBean data, int position) {
        // Hides the separator on the last row only; with 3 items, position 2 gets it hidden and
        // positions 0 and 1 show it.
        holder.setVisible(R.id.item_v_more, items.size() - 1 != position);
        // Stays empty when the bean has no plan time, so the label then shows only the business
        // type.
        String planTime = "";
        if (!StringUtils.isEmpty(data.getPlanTime()))
             planTime = TimeUtils.date2String(TimeUtils.string2Date(data.getPlanTime()), "MM.dd HH:mm");

        holder.setText(R.id.item_tv_more_start, data.getAreaStart())
                .setText(R.id.item_tv_more_end, data.getAreaEnd())
                .setImageByUrl(R.id.item_civ_more, data.getPassengerAvatar(), R.mipmap.def_profile)
                .setText(R.id.item_tv_name, data.getDriverNick())
                .setText(R.id.item_tv_number, data.getCarNo())
                .setText(R.id.item_tv_type, "快享")
                .setOnClickListener(R.id.item_iv_phone, v -> onPhoneClick(data, v));
        holder.setText(R.id.item_tv_wait_pay_time,SelfStringUtils.getBusinessTypeString(data.getBusinessType())+planTime);

        // The driver block is shown only once a driver nick is present.
        holder.setVisible(R.id.item_rl_driver_msg, ObjectUtils.isNotEmpty(data.getDriverNick()));

        // For type "2" rows, boarding and alighting points replace the route labels set above.
        if(data.getType().equals("2")){
            holder.setText(R.id.item_tv_more_start,data.getBoardingPoint())
                    .setText(R.id.item_tv_more_end,data.getAlightingPoint());
        }
    }

    /**
     * Does nothing until setPhoneListener has supplied a listener.
     */
    private void onPhoneClick(TripProgressBean data, View v) {
        if (phoneListener != null) {
            phoneListener.call(data);
        }
    }


    public void setPhoneListener(PhoneListener phoneListener) {
        this.phoneListener = phoneListener;
    }

    public interface PhoneListener {
        void call(TripProgressBean data);
    }
}
