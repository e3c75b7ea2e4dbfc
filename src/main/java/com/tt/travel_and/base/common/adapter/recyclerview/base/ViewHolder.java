package com.tt.travel_and.base.common.adapter.recyclerview.base;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

/**
 * Row holder for the common adapters: it caches the child views it has looked up and offers
 * chainable setters for text, colour, visibility, images and clicks by view id.
 */
public class ViewHolder extends RecyclerView.ViewHolder {
    protected final Context mContext;
    /**
     * Only views that are found get cached, so a missing id is searched for again on every call.
     */
    protected final SparseArray<View> mViews = new SparseArray<>();

    public ViewHolder(Context context, @NonNull View itemView) {
        super(itemView);
        this.mContext = context;
    }

    public static ViewHolder createViewHolder(Context context, View itemView) {
        return new ViewHolder(context, itemView);
    }

    /**
     * Inflates layoutId into parent without attaching it, as RecyclerView expects.
     */
    public static ViewHolder createViewHolder(Context context, ViewGroup parent, int layoutId) {
        View itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return new ViewHolder(context, itemView);
    }

    /**
     * The child view with viewId, or null when the row has none. The result is typed by the
     * caller's target, e.g. {@code TextView t = holder.getView(R.id.x);}.
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            if (view != null) {
                mViews.put(viewId, view);
            }
        }
        // Unchecked cast: asking for the wrong view type fails with ClassCastException at the
        // caller's assignment, not here.
        return (T) view;
    }

    public ViewHolder setText(int viewId, CharSequence text) {
        TextView tv = getView(viewId);
        // A missing id makes getView return null, and this line then throws NullPointerException;
        // the other setters behave the same way.
        tv.setText(text);
        return this;
    }

    public ViewHolder setTextColor(int viewId, int textColor) {
        TextView tv = getView(viewId);
        tv.setTextColor(textColor);
        return this;
    }

    /**
     * visible false hides the view with GONE, so it takes no space.
     */
    public ViewHolder setVisible(int viewId, boolean visible) {
        View view = getView(viewId);
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    /**
     * Loads url into the ImageView with Glide; placeholderRes shows while loading and also when
     * the url is empty or fails to load.
     */
    public ViewHolder setImageByUrl(int viewId, String url, int placeholderRes) {
        ImageView view = getView(viewId);
        // Glide.with(view) ties the load to the view's lifecycle. into(view) replaces any load a
        // recycled row still had pending.
        Glide.with(view)
                .load(url)
                .placeholder(placeholderRes)
                .error(placeholderRes)
                .fallback(placeholderRes)
                .into(view);
        return this;
    }

    public ViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        View view = getView(viewId);
        view.setOnClickListener(listener);
        return this;
    }
}
