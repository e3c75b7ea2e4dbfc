/*
 * Binds rows of approved applications with the same null-to-empty and status helpers as
 * EnterpriseListAdapter, plus a label telling which kinds of trip the application allows.
 */
package com.tt.travel_and.enterprise.adapter;

import android.content.Context;

import com.tt.travel_and.R;
import com.tt.travel_and.base.common.adapter.recyclerview.CommonAdapter;
import com.tt.travel_and.base.common.adapter.recyclerview.base.ViewHolder;
import com.tt.travel_and.enterprise.bean.EnterpriseDetailBean;

import java.util.List;

/**
 * Rows of the approved applications a car can be ordered for (layout item_enterprise_pass_list).
 */
public class EnterprisePassListAdapter extends CommonAdapter<EnterpriseDetailBean> {

    public EnterprisePassListAdapter(Context context, int layoutId, List<EnterpriseDetailBean> datas) {
        super(context, layoutId, datas);
    }

    /**
     * For the mode label, only "1" gives the immediate-only text; null or any other value, such as
     * "2", falls to the immediate-or-booking text, and "1".equals on a null mode cannot throw.
     */
    @Override
    protected void convert(ViewHolder holder, EnterpriseDetailBean bean, int position) {
        holder.setText(R.id.item_tv_enterprise_type, EnterpriseListAdapter.str(bean.getRuleName()));
        // Shares statusText with the apply and approve lists, so a code gets the same label on
        // every screen.
        holder.setText(R.id.item_tv_enterprise_status, EnterpriseListAdapter.statusText(bean.getStatus()));
        holder.setText(R.id.item_tv_enterprise_time, EnterpriseListAdapter.str(bean.getUseTime()));
        holder.setText(R.id.item_tv_enterprise_start, EnterpriseListAdapter.str(bean.getUseStartAreaName()));
        holder.setText(R.id.item_tv_enterprise_end, EnterpriseListAdapter.str(bean.getUseEndAreaName()));
        // mode "1" allows immediate trips only (EnterpriseActivity disables booking for it)
        holder.setText(R.id.item_tv_enterprise_model, "1".equals(bean.getMode()) ? "实时用车" : "实时/预约用车");
    }
}
