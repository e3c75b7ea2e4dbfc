/*
 * Shows only the name of each approval rule, in whichever view id the caller passes, so one
 * adapter serves row layouts whose name views have different ids.
 */
package com.tt.travel_and.enterprise.adapter;

import android.content.Context;

import com.tt.travel_and.base.common.adapter.recyclerview.CommonAdapter;
import com.tt.travel_and.base.common.adapter.recyclerview.base.ViewHolder;
import com.tt.travel_and.enterprise.bean.EnterpriseTypeBean;

import java.util.List;

/**
 * Rows of approval rules showing each rule's name: item_enterprise_rule (name in
 * item_tv_enterprise_rule) or item_enterprise_type (name in item_tv_enterprise_type).
 */
public class EnterpriseTypeAdapter extends CommonAdapter<EnterpriseTypeBean> {
    /**
     * Set once in the constructor; it has to name a text view inside the layout given as layoutId.
     */
    private final int nameViewId;

    public EnterpriseTypeAdapter(Context context, int layoutId, int nameViewId, List<EnterpriseTypeBean> datas) {
        super(context, layoutId, datas);
        this.nameViewId = nameViewId;
    }

    @Override
    protected void convert(ViewHolder holder, EnterpriseTypeBean bean, int position) {
        // A rule with a null name shows an empty text.
        holder.setText(nameViewId, EnterpriseListAdapter.str(bean.getName()));
    }
}
