package com.tt.travel_and.base.common.adapter.recyclerview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tt.travel_and.base.common.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter base over a list of items: it inflates one layout per view type, binds
 * each row through {@link #convert(ViewHolder, Object, int)} and reports row clicks and long
 * clicks to an {@link OnItemClickListener}.
 * <p>
 * The context and the list are reachable under two names each, {@code mContext}/{@code context}
 * and {@code mDatas}/{@code items}; both names hold the same objects, and the list is the one the
 * caller passed in, so changes made to it by the caller show after a notify call.
 */
public abstract class MultiItemTypeAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    protected final Context mContext;
    /**
     * Same object as {@link #mContext}.
     */
    protected final Context context;
    protected final List<T> mDatas;
    /**
     * Same object as {@link #mDatas}.
     */
    protected final List<T> items;
    /**
     * Row click listener; null until {@link #setOnItemClickListener} is called.
     */
    protected OnItemClickListener onItemClickListener;

    public MultiItemTypeAdapter(Context context, List<T> datas) {
        this.mContext = context;
        this.context = context;
        // A null list becomes an empty one, so getItemCount and getDatas never see null.
        this.mDatas = datas != null ? datas : new ArrayList<>();
        this.items = this.mDatas;
    }

    /**
     * The layout to inflate for rows of the given view type.
     */
    protected abstract int getItemLayoutId(int viewType);

    /**
     * Binds item, found at position, to the row views held by holder.
     */
    protected abstract void convert(ViewHolder holder, T item, int position);

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder holder = ViewHolder.createViewHolder(mContext, parent, getItemLayoutId(viewType));
        // Listeners are set once per holder when it is created, not on each bind. That is why they
        // read the position at click time instead of capturing it.
        setListener(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // If the list is edited without a notify call, position can point past the end, and get
        // then throws IndexOutOfBoundsException.
        convert(holder, mDatas.get(position), position);
    }

    @Override
    public int getItemCount() {
        // Counts the caller's list directly, so the count changes as soon as the caller edits it,
        // before any notify call.
        return mDatas.size();
    }

    /**
     * The list backing the adapter (the same instance as mDatas); callers may edit it in place.
     */
    public List<T> getDatas() {
        return mDatas;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Row clicks are read from the holder's current position in this adapter, so a row that
     * moved reports where it is now; clicks on a row that is being removed are dropped.
     */
    protected void setListener(final ViewHolder holder) {
        holder.itemView.setOnClickListener(v -> {
            // NO_POSITION is returned while the row is being removed or before the next layout
            // after a data change.
            int position = holder.getBindingAdapterPosition();
            if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(v, holder, position);
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            int position = holder.getBindingAdapterPosition();
            if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                return onItemClickListener.onItemLongClick(v, holder, position);
            }
            // false leaves the long click unconsumed when there is no listener or no position.
            return false;
        });
    }

    /**
     * Row click callbacks. onItemLongClick returns whether the long click was consumed.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, RecyclerView.ViewHolder holder, int position);

        boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position);
    }
}
