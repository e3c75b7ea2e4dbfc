package com.tt.travel_and.base.common.adapter.recyclerview;

import android.content.Context;

import com.tt.travel_and.base.common.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * Adapter whose rows all use one layout. A subclass fills a row by overriding either
 * {@link #convert(ViewHolder, Object, int)} or {@link #bindItem(ViewHolder, Object, int)}: the
 * adapter calls convert, and convert hands the row to bindItem unless it is overridden.
 */
public abstract class CommonAdapter<T> extends MultiItemTypeAdapter<T> {
    /**
     * Fixed for the adapter's life; every view type inflates this one layout.
     */
    protected final int mLayoutId;

    public CommonAdapter(Context context, int layoutId, List<T> datas) {
        super(context, datas);
        this.mLayoutId = layoutId;
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        // viewType is ignored, so even a subclass that overrides getItemViewType gets this same
        // layout for every row.
        return mLayoutId;
    }

    /**
     * Binds one row. By default it delegates to {@link #bindItem(ViewHolder, Object, int)}.
     */
    @Override
    protected void convert(ViewHolder holder, T item, int position) {
        bindItem(holder, item, position);
    }

    /**
     * Binds one row; the other name for {@link #convert(ViewHolder, Object, int)}. A subclass must
     * override one of the two, otherwise binding a row fails here.
     */
    protected void bindItem(ViewHolder holder, T item, int position) {
        // Reached only when neither method is overridden. The message names the concrete subclass,
        // so the failing adapter shows at the first bind.
        throw new IllegalStateException(getClass().getName()
                + " must override convert(ViewHolder, T, int) or bindItem(ViewHolder, T, int)");
    }
}
