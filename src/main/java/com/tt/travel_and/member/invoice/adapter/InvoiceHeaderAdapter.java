/*
 * Binds each saved invoice header and shows the tax number only for company headers (type "1").
 * The row's edit icon first runs an optional callback, then starts InvoiceHeaderActivity with type
 * 1 and the row's header.
 */
package com.tt.travel_and.member.invoice.adapter;

import android.content.Context;
import android.content.Intent;

import com.tt.travel_and.R;
import com.tt.travel_and.base.common.adapter.recyclerview.CommonAdapter;
import com.tt.travel_and.base.common.adapter.recyclerview.base.ViewHolder;
import com.tt.travel_and.member.invoice.InvoiceHeaderActivity;
import com.tt.travel_and.member.invoice.bean.InvoiceHeaderDetailBean;

import java.util.List;

/**
 * Saved invoice headers in the header picker: title and tax number; the edit icon opens the
 * header editor (type 1) with the row's header.
 */
public class InvoiceHeaderAdapter extends CommonAdapter<InvoiceHeaderDetailBean> {
    /**
     * Optional; when null the edit icon only opens the editor.
     */
    public Runnable editListener;

    public InvoiceHeaderAdapter(Context context, int layoutId, List<InvoiceHeaderDetailBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, InvoiceHeaderDetailBean bean, int position) {
        // The tax number text is always set; setVisible then hides it for type "2", null or any
        // other value.
        holder.setText(R.id.item_tv_invoice_head_company, bean.getHeader())
                .setText(R.id.item_tv_invoice_head_num, bean.getDutyParagraph())
                .setVisible(R.id.item_tv_invoice_head_num, "1".equals(bean.getHeaderType()));
        // Set again on each bind, so a recycled row's icon gets a listener for the header it now
        // shows, replacing the old one.
        holder.setOnClickListener(R.id.item_iv_invoice_head_edit, v -> {
            // Runs before the editor starts.
            if (editListener != null) {
                editListener.run();
            }
            Intent intent = new Intent(mContext, InvoiceHeaderActivity.class);
            // type 1 and the Parcelable header under "msg" are the extras the editor is opened
            // with.
            intent.putExtra("type", 1);
            intent.putExtra("msg", bean);
            mContext.startActivity(intent);
        });
    }

    public void setEditListener(Runnable editListener) {
        this.editListener = editListener;
    }
}
