/*
 * Shows a full-width bottom pop with three choices, whose click handlers are bound in the
 * constructor. Each click dismisses the pop first and then calls the matching listener method, but
 * only if a listener has been set. The constructor reads binding right after super(activity), so
 * the base class must have created it by then through createBinding.
 */
package com.tt.travel_and.trip.pop;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tt.travel_and.R;
import com.tt.travel_and.base.common.pop.BaseBottomAlphaPop;
import com.tt.travel_and.databinding.PopTripShareBinding;

/**
 * Bottom pop offering to share the trip by SMS or WeChat; each choice (or cancel) closes it and
 * is reported to the listener.
 */
public class TripSharePop extends BaseBottomAlphaPop<PopTripShareBinding> {
    /**
     * Public and nullable. With no listener set, each choice only closes the pop.
     */
    public TripShareListener tripShareListener;

    public TripSharePop(Activity activity) {
        super(activity);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable with outside touches allowed, so the pop takes key input such as back and
        // closes on a tap outside it.
        setFocusable(true);
        setOutsideTouchable(true);
        // A background drawable lets an outside touch dismiss the pop.
        setBackgroundDrawable(new BitmapDrawable());
        setAnimationStyle(R.style.PopupWindowBottimAnimation);
        // Method references bind each view to its own handler, so there is one handler per choice.
        binding.tvMessageShare.setOnClickListener(this::onMessageShare);
        binding.tvWeixinShare.setOnClickListener(this::onWeixinShare);
        binding.tvCancelShare.setOnClickListener(this::onCancelShare);
    }

    @Override
    public PopTripShareBinding createBinding() {
        // Inflates through context, a field of the base class, so it depends on the base class
        // having set context before this is called.
        return PopTripShareBinding.inflate(LayoutInflater.from(context));
    }

    public void setTripShareListener(TripShareListener tripShareListener) {
        this.tripShareListener = tripShareListener;
    }

    private void onMessageShare(View view) {
        // The pop closes before the callback runs, so a listener that opens another screen or pop
        // does so with this one already gone.
        dismiss();
        if (tripShareListener != null) {
            tripShareListener.messageShare();
        }
    }

    private void onWeixinShare(View view) {
        dismiss();
        if (tripShareListener != null) {
            tripShareListener.weixinShare();
        }
    }

    private void onCancelShare(View view) {
        dismiss();
        if (tripShareListener != null) {
            tripShareListener.cancelShare();
        }
    }

    /**
     * Exactly one of these methods is called per click, and implementers receive no view or data.
     */
    public interface TripShareListener {
        void messageShare();

        void weixinShare();

        void cancelShare();
    }
}
