/*
 * Binds one travel application per row, turning each null field into an empty string and each
 * status code into its Chinese label. The two static helpers are also used by the pass, person and
 * type adapters, so a change to them shows in those rows too.
 */
package com.tt.travel_and.enterprise.adapter;

import android.content.Context;

import com.tt.travel_and.R;
import com.tt.travel_and.base.common.adapter.recyclerview.CommonAdapter;
import com.tt.travel_and.base.common.adapter.recyclerview.base.ViewHolder;
import com.tt.travel_and.enterprise.bean.EnterpriseDetailBean;

import java.util.List;

/**
 * Rows of the apply and approve lists (layout item_enterprise_list).
 */
public class EnterpriseListAdapter extends CommonAdapter<EnterpriseDetailBean> {

    public EnterpriseListAdapter(Context context, int layoutId, List<EnterpriseDetailBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, EnterpriseDetailBean bean, int position) {
        holder.setText(R.id.tv_enterprise_list_type, str(bean.getRuleName()));
        // statusText never returns null, so the status view is cleared rather than left with an
        // old label when a recycled row gets an unknown code.
        holder.setText(R.id.tv_enterprise_list_status, statusText(bean.getStatus()));
        holder.setText(R.id.tv_enterprise_list_time, str(bean.getUseTime()));
        holder.setText(R.id.tv_enterprise_list_start, str(bean.getUseStartAreaName()));
        holder.setText(R.id.tv_enterprise_list_end, str(bean.getUseEndAreaName()));
        holder.setText(R.id.tv_enterprise_list_create_time, str(bean.getCreateTime()));
    }

    /**
     * The label of an application status ("0" pending, "1" passed, "2" rejected, "3" withdrawn).
     */
    public static String statusText(String status) {
        // A switch on a null String throws NullPointerException, so null has to be handled before
        // the switch.
        if (status == null) {
            return "";
        }
        switch (status) {
            case "0":
                return "审批中";
            case "1":
                return "已通过";
            case "2":
                return "已驳回";
            case "3":
                return "已撤回";
            // Any code outside "0" to "3", such as "4" or "", gives an empty label and not the raw
            // code.
            default:
                return "";
        }
    }

    /**
     * The text, or "" for null.
     */
    public static String str(String s) {
        // Gives setText "" in place of null, so a missing field such as useTime shows as a blank
        // view.
        return s == null ? "" : s;
    }
}
