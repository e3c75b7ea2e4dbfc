/*
 * Binds invoiceable trip rows, each with a checkbox whose state is read from and written to its
 * InvoiceBean. Every check change is forwarded to a CheckListener set by the owning screen.
 * Tapping anywhere on the row toggles both the bean and the checkbox, and the checkbox change then
 * reaches the listener with the row position.
 */
package com.tt.travel_and.member.invoice.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.blankj.utilcode.util.TimeUtils;
import com.tt.travel_and.R;
import com.tt.travel_and.base.common.adapter.recyclerview.CommonAdapter;
import com.tt.travel_and.base.common.adapter.recyclerview.base.ViewHolder;
import com.tt.travel_and.member.invoice.bean.InvoiceBean;

import java.util.List;

public class InvoiceListAdapter extends CommonAdapter<InvoiceBean> {
    /**
     * Null until setCheckListener is called; check changes made before then are not reported.
     */
    public CheckListener checkListener;

    public InvoiceListAdapter(Context context, int layoutId, List<InvoiceBean> datas) { super(context, layoutId, datas); }

    private void onCheckChanged(int position, CompoundButton buttonView, boolean isChecked) {
        if(checkListener != null){
            checkListener.onOpCheck(position, isChecked);
        }
    }

    @Override
    public void convert(ViewHolder holder, InvoiceBean bean, int position) {
        CheckBox checkBox = holder.getView(R.id.item_cb_invoice);
        // The listener is removed before setChecked, so restoring a recycled row's state does not
        // report a change for the new position.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(mDatas.get(position).isChecked());
        // position is captured at bind time and passed on through onOpCheck.
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> onCheckChanged(position, buttonView, isChecked));
        holder.setOnClickListener(
                R.id.item_invoice_all,
                v -> {
                    // The bean is updated before the checkbox. When setChecked fires the listener,
                    // code reading isChecked from the beans already sees the new value.
                    bean.setChecked(!checkBox.isChecked());
                    checkBox.setChecked(!checkBox.isChecked());
                });



        // Intercity rows (type "2") show the car-yard box and use the boarding and alighting
        // points as endpoints. Other rows hide the box and use the area start and end.
        if(bean.getType().equals("2")){
            //城际
            holder.getView(R.id.ll_order_intercity_box).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_order_start_car_yard, bean.getStartCarYard())
                    .setText(R.id.tv_order_end_car_yard, bean.getEndCarYard());
            holder.setText(R.id.item_tv_start_invoice, bean.getBoardingPoint())
                    .setText(R.id.item_tv_end_invoice, bean.getAlightingPoint());
        }else{
            //不是城际
            holder.getView(R.id.ll_order_intercity_box).setVisibility(View.GONE);
            holder.setText(R.id.item_tv_start_invoice, bean.getAreaStart())
                    .setText(R.id.item_tv_end_invoice, bean.getAreaEnd());
        }

        // The amount is shown in its toString form, and a null time shows as empty.
        holder.setText(R.id.item_tv_amount_invoice, bean.getAmount().toString())
                .setText(R.id.item_tv_time_invoice, bean.getTime() == null ? "" : TimeUtils.date2String(TimeUtils.string2Date(bean.getTime()), "yyyy年MM月dd日 HH:mm"));
    }

    public void setCheckListener(CheckListener checkListener) {
        this.checkListener = checkListener;
    }

    public interface CheckListener {
        void onOpCheck(int position, boolean isChecked);
    }
}
