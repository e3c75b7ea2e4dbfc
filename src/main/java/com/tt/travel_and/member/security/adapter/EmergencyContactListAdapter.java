/*
 * Binds each EmergencyContactBean into a list row that shows the name, two spaces, then the
 * mobile. A tap on the row's edit icon reports the row's position to a listener set through
 * setEmergencyContactListener.
 */
package com.tt.travel_and.member.security.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.tt.travel_and.R;
import com.tt.travel_and.base.common.adapter.recyclerview.CommonAdapter;
import com.tt.travel_and.base.common.adapter.recyclerview.base.ViewHolder;
import com.tt.travel_and.member.security.bean.EmergencyContactBean;

import java.util.List;

public class EmergencyContactListAdapter extends CommonAdapter<EmergencyContactBean> {

    /**
     * Stays null until setEmergencyContactListener is called, and taps on the edit icon are
     * ignored while it is null.
     */
    public EmergencyContactListener listener;

    public interface EmergencyContactListener {
        void edit(int position);
    }

    public EmergencyContactListAdapter(Context context, int layoutId, List<EmergencyContactBean> datas) {
        super(context, layoutId, datas);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(ViewHolder holder, EmergencyContactBean t, final int position) {

        // A name "Li" with mobile "13800138000" shows "Li  13800138000"; an empty name shows only
        // the mobile.
        TextView text = holder.getView(R.id.tv_contacts_item);
        if (ObjectUtils.isNotEmpty(t.getName())) {
            text.setText(t.getName() + "  ");
        } else {
            text.setText("");
        }
        text.append(t.getMobile());

        // The position is captured when the row is bound and passed to the listener unchanged.
        holder.setOnClickListener(R.id.iv_contacts_edit, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.edit(position);
                }
            }
        });
    }

    public void setEmergencyContactListener(EmergencyContactListener listener) {
        this.listener = listener;
    }


}
