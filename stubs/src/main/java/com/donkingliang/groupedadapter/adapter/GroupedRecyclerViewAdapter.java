// Stand-in for GroupedRecyclerViewAdapter (not served here): only the members this app calls.
package com.donkingliang.groupedadapter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.groupedadapter.holder.BaseViewHolder;

/**
 * A RecyclerView adapter over groups. Each group lists its optional header, its children and its
 * optional footer; the adapter positions run through all groups in order.
 */
public abstract class GroupedRecyclerViewAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    public static final int TYPE_HEADER = 1;
    public static final int TYPE_FOOTER = 2;
    public static final int TYPE_CHILD = 3;

    protected Context mContext;

    public GroupedRecyclerViewAdapter(Context context) {
        mContext = context;
    }

    public abstract int getGroupCount();

    public abstract int getChildrenCount(int groupPosition);

    public abstract boolean hasHeader(int groupPosition);

    public abstract boolean hasFooter(int groupPosition);

    public abstract int getHeaderLayout(int viewType);

    public abstract int getFooterLayout(int viewType);

    public abstract int getChildLayout(int viewType);

    public abstract void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition);

    /** Redraws the whole list after the groups changed. */
    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    private int groupItemCount(int group) {
        return (hasHeader(group) ? 1 : 0) + getChildrenCount(group) + (hasFooter(group) ? 1 : 0);
    }

    /** Returns {type, group, child} for an adapter position (child is -1 for headers/footers). */
    private int[] locate(int position) {
        int groups = getGroupCount();
        for (int group = 0; group < groups; group++) {
            int count = groupItemCount(group);
            if (position < count) {
                if (hasHeader(group)) {
                    if (position == 0) {
                        return new int[]{TYPE_HEADER, group, -1};
                    }
                    position--;
                }
                int children = getChildrenCount(group);
                if (position < children) {
                    return new int[]{TYPE_CHILD, group, position};
                }
                return new int[]{TYPE_FOOTER, group, -1};
            }
            position -= count;
        }
        throw new IndexOutOfBoundsException("no item at adapter position " + position);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        int groups = getGroupCount();
        for (int group = 0; group < groups; group++) {
            count += groupItemCount(group);
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // This stub gives every header, child and footer one fixed type, while the library asks
        // getHeaderViewType, getChildViewType and getFooterViewType, which subclasses can override
        // to use several layouts.
        return locate(position)[0];
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout;
        if (viewType == TYPE_HEADER) {
            layout = getHeaderLayout(viewType);
        } else if (viewType == TYPE_FOOTER) {
            layout = getFooterLayout(viewType);
        } else {
            layout = getChildLayout(viewType);
        }
        return new BaseViewHolder(LayoutInflater.from(mContext).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        int[] item = locate(position);
        if (item[0] == TYPE_HEADER) {
            onBindHeaderViewHolder(holder, item[1]);
        } else if (item[0] == TYPE_FOOTER) {
            onBindFooterViewHolder(holder, item[1]);
        } else {
            onBindChildViewHolder(holder, item[1], item[2]);
        }
    }
}
