package com.tt.travel_and.member.order.adapter;

import android.content.Context;
import android.view.View;

import com.tt.travel_and.R;
import com.tt.travel_and.base.common.adapter.recyclerview.CommonAdapter;
import com.tt.travel_and.base.common.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Rating tags of a finished trip. Editable: a tap toggles the tag's selected look and reports the
 * tag. Read-only: the tags are the saved ones, all shown selected; a tap is still reported.
 */
public class OrderEvaluateAdapter extends CommonAdapter<String> {
    public final boolean readOnly;
    /**
     * Tags are matched by their text, so equal texts in the list share one selection state.
     */
    public final List<String> selected = new ArrayList<>();
    public EvaClick evaClick;

    public OrderEvaluateAdapter(Context context, int layoutId, List<String> datas, boolean readOnly) {
        super(context, layoutId, datas);
        this.readOnly = readOnly;
    }

    @Override
    public void convert(ViewHolder holder, String eva, int position) {
        View tag = holder.getView(R.id.tv_item_trip_eva);
        holder.setText(R.id.tv_item_trip_eva, eva);
        // The look is recomputed from selected on every bind, so recycled views do not keep a
        // stale state.
        tag.setSelected(readOnly || selected.contains(eva));
        tag.setOnClickListener(v -> {
            if (!readOnly) {
                if (selected.contains(eva)) {
                    selected.remove(eva);
                } else {
                    selected.add(eva);
                }
                // In read-only mode a tap changes nothing, but it is still reported below.
                v.setSelected(selected.contains(eva));
            }
            // The listener is optional; without one a tap only toggles the tag.
            if (evaClick != null) {
                evaClick.click(eva);
            }
        });
    }

    public void setEvaClick(EvaClick evaClick) {
        this.evaClick = evaClick;
    }

    public interface EvaClick {
        void click(String eva);
    }
}
