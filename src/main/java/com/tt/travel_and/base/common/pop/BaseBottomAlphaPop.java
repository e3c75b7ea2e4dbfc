package com.tt.travel_and.base.common.pop;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.viewbinding.ViewBinding;

/**
 * PopupWindow shown at the bottom of the screen that dims the window behind it while it is open.
 * The constructor builds {@link #binding} with {@link #createBinding()} and sets it as the content,
 * so subclass constructors can use the binding right after super(context).
 */
public abstract class BaseBottomAlphaPop<V extends ViewBinding> extends PopupWindow {
    /**
     * Alpha of the window behind the pop while the pop shows.
     */
    public static final float DIM_ALPHA = 0.5f;

    public final Context context;
    public final V binding;

    public BaseBottomAlphaPop(Context context) {
        super(context);
        // context is set first because createBinding usually inflates with it.
        this.context = context;
        // This runs in the base constructor, before subclass fields are initialised, so
        // createBinding must not read them.
        this.binding = createBinding();
        setContentView(binding.getRoot());
        // The window behind goes back to full brightness however the pop is closed.
        setOnDismissListener(() -> setBackgroundAlpha(1f));
    }

    /**
     * Inflates the pop's content, typically {@code XBinding.inflate(LayoutInflater.from(context))}.
     */
    public abstract V createBinding();

    /**
     * Shows the pop at the bottom of the activity the context belongs to and dims that activity's
     * window. Does nothing when the context has no live activity.
     */
    public void show() {
        Activity activity = findActivity(context);
        if (activity == null || activity.isFinishing()) {
            // A finishing activity gets nothing: the pop is not shown and the window is not
            // dimmed.
            return;
        }
        View anchor = activity.getWindow().getDecorView();
        // Anchored to the decor view, so the pop sits at the bottom of the whole window rather
        // than under any one view.
        showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
        setBackgroundAlpha(DIM_ALPHA);
    }

    /**
     * Sets the alpha of the host activity's window; 1 is fully opaque.
     */
    protected void setBackgroundAlpha(float alpha) {
        Activity activity = findActivity(context);
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // An alpha below 1 dims the whole activity window, not only the area behind the pop.
        params.alpha = alpha;
        window.setAttributes(params);
    }

    private static Activity findActivity(Context context) {
        Context current = context;
        // Unwraps wrappers such as ContextThemeWrapper until an Activity turns up. An application
        // or service context yields null.
        while (current instanceof ContextWrapper) {
            if (current instanceof Activity) {
                return (Activity) current;
            }
            current = ((ContextWrapper) current).getBaseContext();
        }
        return null;
    }
}
