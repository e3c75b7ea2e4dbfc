/*
 * Renders each invoice-history row by turning a status code into a label and reformatting the
 * time. Each row also gets a rebilling link, wired to itemChildClickListener unless the invoice
 * was refunded. Clicks leave through onChildClick, which hands the rebilling view and the row
 * position to whatever listener was set with setItemClickListener.
 */
package com.tt.travel_and.member.invoice.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.tt.travel_and.R;
import com.tt.travel_and.base.common.adapter.recyclerview.CommonAdapter;
import com.tt.travel_and.base.common.adapter.recyclerview.base.ViewHolder;
import com.tt.travel_and.base.utils.ItemChildClickListener;
import com.tt.travel_and.member.invoice.bean.InvoiceHistoryBean;

import java.util.List;

public class InvoiceHistoryAdapter extends CommonAdapter<InvoiceHistoryBean> {
    public ItemChildClickListener itemChildClickListener;

    public InvoiceHistoryAdapter(Context context, int layoutId, List<InvoiceHistoryBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, InvoiceHistoryBean bean, int position) {
        // Statuses "0", "1", "3" and "-1" map to labels; any other code leaves the status text
        // empty.
        String state = "";
        switch (bean.getStatus()) {
            case "0":
                state = "开票中";
                break;
            case "1":
                state = "已开票";
                break;
            case "3":
                state = "已退票";
                break;
            case "-1":
                state = "开票失败";
                break;
            default:
                break;
        }
        // A null time gives an empty string. Otherwise the string is parsed with the default
        // TimeUtils pattern and shown as year, month, day, hour and minute.
        holder.setText(R.id.item_tv_history_time, bean.getTime() == null ? "" : TimeUtils.date2String(TimeUtils.string2Date(bean.getTime()), "yyyy年MM月dd日 HH:mm"))
                .setText(R.id.item_stv_invoice_history_state, state)
                .setText(R.id.item_tv_invoice_history_amount, bean.getAmount())
                .setText(R.id.item_tv_invoice_history_content, bean.getContent());

        TextView textView = holder.getView(R.id.tv_rebilling_click);
        // Status "3" only greys the link and attaches no click listener, so refunded rows cannot
        // be rebilled from here.
        if ("3".equals(bean.getStatus())) {
            //已退票
            textView.setTextColor(mContext.getResources().getColor(R.color.gray_AEB7C8));
        } else {
            textView.setOnClickListener(v -> onChildClick(holder, position, v));
        }
    }

    public void setItemClickListener(ItemChildClickListener itemClickListener) {
        this.itemChildClickListener = itemClickListener;
    }

    /**
     * 重开发票点击处理函数
     *
     * @param holder   条目的ViewHolder
     * @param position 点击的位置
     */
    private void onChildClick(ViewHolder holder, int position, View view) {
        // Reports the rebilling TextView rather than the clicked view, along with the position
        // captured when the row was bound. Nothing happens until a listener is set.
        if (itemChildClickListener != null)
            itemChildClickListener.onItemChildClick(holder.getView(R.id.tv_rebilling_click), position);
    }
}
