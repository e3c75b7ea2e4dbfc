/*
 * Shows the saved invoice headers in a bottom popup list. The caller fills it with setData and
 * hands row taps to setListener. The adapter reads the same list the pop owns, so every change
 * goes through setData to keep both in step.
 */
package com.tt.travel_and.member.invoice.pop;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ScreenUtils;
import com.tt.travel_and.R;
import com.tt.travel_and.base.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.tt.travel_and.base.common.pop.BaseBottomAlphaPop;
import com.tt.travel_and.databinding.PopInvoiceHeadBinding;
import com.tt.travel_and.member.invoice.adapter.InvoiceHeaderAdapter;
import com.tt.travel_and.member.invoice.bean.InvoiceHeaderDetailBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom picker of the saved invoice headers. A row tap goes to the listener; the edit icon of a
 * row opens the header editor and closes the pop.
 */
public class InvoiceHeaderPop extends BaseBottomAlphaPop<PopInvoiceHeadBinding> {
    /**
     * Shared with the adapter by reference, so it is changed in place and never replaced.
     */
    public final List<InvoiceHeaderDetailBean> headers = new ArrayList<>();
    public final InvoiceHeaderAdapter adapter;

    public InvoiceHeaderPop(Activity activity) {
        super(activity);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Height is 45% of the screen, e.g. 900 px on a screen 2000 px tall.
        setHeight((int) (ScreenUtils.getScreenHeight() * 0.45f));
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());
        setAnimationStyle(R.style.PopupWindowBottimAnimation);
        update();
        adapter = new InvoiceHeaderAdapter(context, R.layout.item_invoice_head, headers);
        adapter.setEditListener(this::dismiss);
        binding.rvInvoiceHead.setLayoutManager(new LinearLayoutManager(context));
        binding.rvInvoiceHead.setAdapter(adapter);
        binding.ivInvoiceHeadClose.setOnClickListener(v -> dismiss());
    }

    @Override
    public PopInvoiceHeadBinding createBinding() {
        return PopInvoiceHeadBinding.inflate(LayoutInflater.from(context));
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<InvoiceHeaderDetailBean> headers) {
        this.headers.clear();
        if (headers != null) {
            this.headers.addAll(headers);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Row taps go to this listener; the edit icon is handled by the dismiss listener set in the
     * constructor.
     */
    public void setListener(MultiItemTypeAdapter.OnItemClickListener listener) {
        adapter.setOnItemClickListener(listener);
    }
}
