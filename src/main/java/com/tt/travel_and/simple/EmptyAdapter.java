/*
 * A list adapter that shows one row per coordinate point, filling a latitude and a longitude text
 * view.
 */
package com.tt.travel_and.simple;

import android.content.Context;

import com.amap.api.services.core.LatLonPoint;
import com.tt.travel_and.R;
import com.tt.travel_and.base.common.adapter.recyclerview.CommonAdapter;
import com.tt.travel_and.base.common.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class EmptyAdapter extends CommonAdapter<LatLonPoint> {
  public EmptyAdapter(Context context, int layoutId, List<LatLonPoint> datas) {
    super(context, layoutId, datas);
  }

  @Override
  public void convert(ViewHolder holder, LatLonPoint item, int position) {
    // Numbers become text by string concatenation. For example, latitude 31.2 shows as "31.2".
    holder.setText(R.id.tv_lat, "" + item.getLatitude())
          .setText(R.id.tv_lon, "" + item.getLongitude());
  }
}
