package com.tt.travel_and.trip.adapter;

import android.content.Context;
import android.view.View;

import com.tt.travel_and.R;
import com.tt.travel_and.base.common.adapter.recyclerview.CommonAdapter;
import com.tt.travel_and.base.common.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The rating tags of the trip being rated: a tap toggles the tag's selected look and reports the
 * tag to the screen, which keeps the list it sends.
 */
public class TripEvaluateAdapter extends CommonAdapter<String> {
    /**
     * Matched by string equality, so duplicate tags in the data toggle together.
     */
    public final List<String> selected = new ArrayList<>();
    public EvaClick evaClick;

    public TripEvaluateAdapter(Context context, int layoutId, List<String> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, String eva, int position) {
        View tag = holder.getView(R.id.tv_item_trip_eva);
        holder.setText(R.id.tv_item_trip_eva, eva);
        // Restored on every bind because rows are recycled and would keep another tag's look.
        tag.setSelected(selected.contains(eva));
        tag.setOnClickListener(v -> {
            if (selected.contains(eva)) {
                selected.remove(eva);
            } else {
                selected.add(eva);
            }
            v.setSelected(selected.contains(eva));
            if (evaClick != null) {
                // Fires on both select and deselect with just the tag, so the screen has to toggle
                // its own list the same way.
                evaClick.click(eva);
            }
        });
    }

    public void setEvaClick(EvaClick evaClick) {
        this.evaClick = evaClick;
    }

    public interface EvaClick {
        void click(String content);
    }
}
