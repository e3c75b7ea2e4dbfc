package com.tt.travel_and.weight;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A drop-down under a view, made of the given layout; a tap on one of the layout's clickable
 * rows (its direct children, in order) reports that row's position and closes it.
 */
public class FXPopWindow extends PopupWindow {
    public interface OnItemClickListener {
        void onClick(int position);
    }

    private final Context context;
    private final int layoutRes;
    private final OnItemClickListener listener;

    /**
     * The screens build it in a field initializer, before the activity has its context: the
     * layout is inflated when it is first shown.
     */
    public FXPopWindow(Context context, int layoutRes, final OnItemClickListener listener) {
        // With no content yet, showPopupWindow knows to inflate. Focusable, so the window takes
        // touches and the back key.
        super(null, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.context = context;
        this.layoutRes = layoutRes;
        this.listener = listener;
        setOutsideTouchable(true);
        // With outside touches on, a tap outside closes it. Older platform versions do that only
        // when a background drawable is set.
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
    }

    private void inflate() {
        setContentView(LayoutInflater.from(context).inflate(layoutRes, null));
        View content = getContentView();
        // Only direct children get a listener, so position is the child index. A root that is not
        // a ViewGroup gets none.
        if (content instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) content;
            for (int i = 0; i < group.getChildCount(); i++) {
                final int position = i;
                group.getChildAt(i).setOnClickListener(v -> {
                    // Closed before the callback, so a callback that opens another window finds
                    // this one gone.
                    dismiss();
                    if (listener != null) {
                        listener.onClick(position);
                    }
                });
            }
        }
    }

    public void showPopupWindow(View anchor) {
        // Called again while open, it closes instead, so the anchor toggles.
        if (isShowing()) {
            dismiss();
        } else {
            if (getContentView() == null) {
                inflate();
            }
            showAsDropDown(anchor);
        }
    }
}
