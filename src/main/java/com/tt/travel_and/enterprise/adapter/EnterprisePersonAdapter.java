/*
 * Shows each staff member as one title line: name and mobile separated by two spaces, or the
 * mobile alone when the name is empty.
 */
package com.tt.travel_and.enterprise.adapter;

import android.content.Context;

import com.blankj.utilcode.util.StringUtils;
import com.tt.travel_and.R;
import com.tt.travel_and.base.common.adapter.recyclerview.CommonAdapter;
import com.tt.travel_and.base.common.adapter.recyclerview.base.ViewHolder;
import com.tt.travel_and.member.login.bean.MemberBean;

import java.util.List;

/**
 * Rows of the enterprise staff an approver is chosen from (layout item_enterprise_person).
 */
public class EnterprisePersonAdapter extends CommonAdapter<MemberBean> {

    public EnterprisePersonAdapter(Context context, int layoutId, List<MemberBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, MemberBean bean, int position) {
        // With name "Li" and a null mobile the title is "Li" plus two spaces, because str turns
        // the mobile into "". With an empty name the mobile alone is used, and if that is null
        // too, str on the next line shows "".
        String title = StringUtils.isEmpty(bean.getName()) ? bean.getMobile()
                : bean.getName() + "  " + EnterpriseListAdapter.str(bean.getMobile());
        holder.setText(R.id.item_tv_enterprise_person_title, EnterpriseListAdapter.str(title));
    }
}
