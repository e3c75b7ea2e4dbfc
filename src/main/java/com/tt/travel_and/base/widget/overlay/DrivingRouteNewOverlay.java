/*
 * Draws an AMap driving route and animates the driven part away. addToMap clears the map and
 * flattens every step polyline of drivePath into routePoints. It then pairs consecutive points
 * into segments and draws one Polyline per pair, so polylines and segments share indexes.
 * removePolyline takes a reached point and looks for segments from polylineIndex up to the one
 * starting there. It hides those segments, redraws each as roughly one-metre pieces, and hands the
 * pieces to a TimeCountUtil whose listener hides them one per step. polylineIndex then moves
 * forward, so each call continues where the previous one stopped. The zoom methods fit the camera
 * to bounds built from startPoint, endPoint and optionally every route point.
 */
package com.tt.travel_and.base.widget.overlay;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveStep;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.StringUtils;
import com.tt.travel_and.R;

import java.util.ArrayList;
import java.util.List;

public class DrivingRouteNewOverlay extends RouteOverlay {
    public AMap aMap;
    public DrivePath drivePath;
    public List<DriveStep> driveSteps = new ArrayList<>();
    public Marker startMarker;
    public Marker endMarker;
    public LatLng startPoint;
    public Marker pointMarker, carMarker;
    public LatLng endPoint;
    public Context context;
    public float routeWidth = 8.0f;
    public int routeColor;
    /**
     * One entry per segment after addSegmentPolylines, in the same order as segments;
     * polylineIndex indexes into it.
     */
    public List<Polyline> polylines = new ArrayList<>();
    public List<LatLonPoint> routePoints = new ArrayList<>();//线路点集合
    public List<List<LatLonPoint>> segments = new ArrayList<>();//分段线路集合(两点)
    /**
     * 路线总动画时长.
     */
    public static final int TOTAL_ANIMATION_MS = 4000;
    public static final int MAX_STEP_COUNT = 20;
    /**
     * First segment not yet animated away; reset to 0 whenever the route is rebuilt.
     */
    public int polylineIndex = 0;
    public DrivingMoveEndListenter moveEndListener;

    /**
     * startPoint and endPoint stay null unless both points are given; buildRouteBounds and the
     * marker methods need them, so use the setters otherwise.
     */
    public DrivingRouteNewOverlay(Context context, AMap aMap, DrivePath drivePath,
                                  LatLonPoint start, LatLonPoint end) {

        super(context);
        this.context = context;
        this.aMap = aMap;
        this.drivePath = drivePath;
        if (start != null && end != null) {
            startPoint = convertToLatLng(start);
            endPoint = convertToLatLng(end);
        }
    }

    /**
     * Leaves drivePath null, so addToMap returns at once until setDrivePath is called.
     */
    public DrivingRouteNewOverlay(Context context, AMap aMap) {

        super(context);
        this.context = context;
        this.aMap = aMap;

    }

    public void setDrivingMoveEndListenter(DrivingMoveEndListenter drivingMoveEndListenter) {
        this.moveEndListener = drivingMoveEndListenter;
    }

    public static void hidePolylineStep(List<Polyline> polylines, TimeCountUtil timeCountUtil, int step) {
        // A step equal to the piece count ends the animation: the timer is cancelled and every
        // piece is removed. Any smaller step only hides one piece, and an out-of-range index is
        // caught and printed.
        if (step == polylines.size()) {
            timeCountUtil.cancel();
            for (int i = 0; i < polylines.size(); i++) {
                polylines.get(i).remove();
            }
            polylines.clear();
        } else {
            try {
                polylines.get(step).setVisible(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 添加动画显示路径
     *
     * @param startList 线段集合
     */
    public void addAdvanceLongPolyLine(List<List<LatLng>> startList) {
        //这里把路线再拆分用来显示动画
        List<Polyline> splitPolylines = new ArrayList<>();
        for (int j = 0; j < startList.size(); j++) {
            // The first-to-last distance in metres, rounded, sets the number of pieces: a 250.4 m
            // segment gives 250.
            int du = Math.round(AMapUtils.calculateLineDistance(startList.get(j).get(0), startList.get(j).get(1)));
            List<Polyline> newPolylines = buildInterpolatedPolylines(startList.get(j), du);
            //这里线路隐藏,用来做自己的动画显示
            polylines.get(polylineIndex + j).setVisible(false);
            if (CollectionUtils.isNotEmpty(newPolylines)) {
                splitPolylines.addAll(newPolylines);
            }
        }
        // Spreads 4000 ms over all pieces: 500 pieces give 8. More than 4000 pieces would give 0,
        // so 1 is used instead.
        long um = TOTAL_ANIMATION_MS / splitPolylines.size() == 0 ? 1 : TOTAL_ANIMATION_MS / splitPolylines.size();
        TimeCountUtil times = new TimeCountUtil(um);
        times.setMyTimeCountListener(step -> hidePolylineStep(splitPolylines, times, step));
    }

    /**
     * 添加小车图标标记
     */
    public void addCarMarker(BitmapDescriptor icon) {
        // Requires routePoints to be filled by addToMap; with no points or no icon, no car marker
        // is added.
        if (icon != null) {
            //小车
            if (CollectionUtils.isNotEmpty(routePoints))
                carMarker = aMap.addMarker(new MarkerOptions()
                        .position(convertToLatLng(routePoints.get(0)))
                        .icon(icon));
        }
    }

    /**
     * 添加图标标记
     */
    public void addMarker(BitmapDescriptor icon, LatLng latLng) {
        pointMarker = aMap.addMarker(new MarkerOptions()
                .position(latLng)
                .icon(icon));
    }

    public void addOnlyStartAndEnd(BitmapDescriptor startIcon, BitmapDescriptor endIcon) {
        if (aMap == null) {
            return;
        }
        aMap.clear();
        addStartEndMarkers(startIcon, endIcon);
    }

    /**
     * 添加路线
     */
    public void addPolyLine(List<LatLonPoint> lastPoints) {
        // The new line is appended to polylines, after any segment lines already there.
        if (aMap != null) {
            PolylineOptions options = new PolylineOptions();
            options.color(getDriveColor()).width(getRouteWidth());
            for (int i = 0; i < lastPoints.size(); i++) {
                options.add(convertToLatLng(lastPoints.get(i)));
            }
            Polyline polyline = aMap.addPolyline(options);
            if (polyline != null) {
                polylines.add(polyline);
            }
        }
    }

    public void addToMap() {
        addToMap(BitmapDescriptorFactory.fromResource(R.mipmap.icon_map_start),
                BitmapDescriptorFactory.fromResource(R.mipmap.amap_end));
    }

    public LatLng convertToLatLng(LatLonPoint latLonPoint) {
        return new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
    }

    @Override
    public int getDriveColor() {
        // A stored colour of 0 counts as unset, so the resource colour is used and a colour value
        // of 0 cannot be chosen.
        if (routeColor == 0) {
            return context.getResources().getColor(R.color.drive_roue_line);
        } else {
            return routeColor;
        }
    }

    public DrivePath getDrivePath() {
        return drivePath;
    }

    public Marker getEndMarker() {
        return endMarker;
    }

    public LatLng getEndPoint() {
        return endPoint;
    }

    @Override
    public float getRouteWidth() {
        // routeWidth is truncated before conversion: 8.7 is treated as 8 dp.
        return ConvertUtils.dp2px((int) routeWidth);
    }

    public Marker getStartMarker() {
        return startMarker;
    }

    public LatLng getStartPoint() {
        return startPoint;
    }

    public LatLngBounds getRouteBounds(boolean isShowAllPoints) {
        return buildRouteBounds(isShowAllPoints);
    }

    public void removeCarMarker() {
        // An invisible car marker is left in place, and the field keeps its reference either way.
        if (carMarker != null && carMarker.isVisible()) {
            carMarker.remove();
        }
    }

    @Override
    public void removeFromMap() {
        // Markers are nulled after removal, so a repeated call skips them.
        if (startMarker != null) {
            startMarker.remove();
            startMarker = null;
        }
        if (endMarker != null) {
            endMarker.remove();
            endMarker = null;
        }
        if (CollectionUtils.isNotEmpty(polylines)) {
            for (int i = 0; i < polylines.size(); i++) {
                polylines.get(i).remove();
            }
            // The list is emptied after its lines are removed, so it stays usable.
            polylines.clear();
        }

    }

    /**
     * 地图开始动画
     */
    public void removePolyline(LatLonPoint endPoint) {
        try {
            // Stays -1 when no remaining segment starts exactly at the point; then nothing is
            // animated and polylineIndex is unchanged.
            int removeIndex = -1;
            for (int i = polylineIndex; i < polylines.size(); i++) {
                // Matching uses exact LatLng equality with the segment's first point, so the point
                // must be one of the route points themselves.
                if (polylines.get(i).getPoints().get(0).equals(convertToLatLng(endPoint))) {
                    removeIndex = i;
                    break;
                }
            }
            //点正好是最后一段路线的终点时,按全部路线处理
            if (-1 == removeIndex && polylines.get(polylines.size() - 1).getPoints().get(1).equals(convertToLatLng(endPoint))) {
                // Using the size as the index makes the loop below take every segment still
                // remaining.
                removeIndex = polylines.size();
            }
            List<List<LatLng>> splitPolyline = new ArrayList<>();
            for (int i = polylineIndex; i < removeIndex; i++) {
                splitPolyline.add(polylines.get(i).getPoints());
            }
            if (CollectionUtils.isNotEmpty(splitPolyline)) {
                addAdvanceLongPolyLine(splitPolyline);
            }
            if (-1 != removeIndex) {
                polylineIndex = removeIndex;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * @param coord 坐标
     * @param n     差值细分线段数
     */
    public final List<Polyline> buildInterpolatedPolylines(List<LatLng> coord, int n) {
        // This local list shadows the field, so the pieces are returned to the caller and never
        // stored in the field.
        List<Polyline> polylines = new ArrayList<>();
        //相邻差值
        double xl = coord.get(1).latitude - coord.get(0).latitude;//纬度
        double yl = coord.get(1).longitude - coord.get(0).longitude;//经度
        List<LatLng> point = new ArrayList<>();
        point.add(coord.get(0));
        //n为0时不做细分,避免除0
        if (n != 0) {
            for (int i = 1; i < n; i++) {
                // Point i lies at fraction i/n along the straight lat/lng line; n = 3 yields
                // points at 1/3 and 2/3, so 3 pieces.
                point.add(new LatLng(coord.get(0).latitude + xl / n * i, coord.get(0).longitude + yl / n * i));
            }
        }
        point.add(coord.get(1));

        //构建划分的分割线
        List<List<LatLng>> lineList = new ArrayList<>();
        for (int i = 1; i < point.size(); i++) {
            List<LatLng> mm = new ArrayList<>();
            mm.add(point.get(i - 1));//分割线起点
            mm.add(point.get(i));//分割线终点
            lineList.add(mm);
        }
        for (int i = 0; i < lineList.size(); i++) {
            //绘制分割线
            PolylineOptions options = new PolylineOptions();
            options.color(getDriveColor()).width(getRouteWidth());
            for (int j = 0; j < lineList.get(i).size(); j++) {
                options.add(lineList.get(i).get(j));
            }
            Polyline polyline = aMap.addPolyline(options);
            if (polyline != null) {
                polylines.add(polyline);
            }
        }
        return polylines;
    }

    /**
     * @param isShowAllLine 是否展示路线全貌
     * @param startPoints   额外包含的点
     */
    public LatLngBounds buildRouteBounds(boolean isShowAllLine, LatLng... startPoints) {
        //轨迹范围
        LatLngBounds.Builder builder = LatLngBounds.builder();
        // Throws if startPoint or endPoint is null; zoomToSpan catches that.
        builder.include(new LatLng(startPoint.latitude, startPoint.longitude));
        builder.include(new LatLng(endPoint.latitude, endPoint.longitude));

        //起始点
        if (startPoints != null && startPoints.length > 0) {
            for (LatLng l : startPoints) {
                builder.include(new LatLng(l.latitude, l.longitude));
            }
        }
        //轨迹
        if (isShowAllLine) {
            for (int i = 0; i < routePoints.size(); i++) {
                builder.include(new LatLng(routePoints.get(i).getLatitude(), routePoints.get(i).getLongitude()));
            }
        }
        LatLngBounds latLngBounds = builder.build();
        return latLngBounds;
    }

    public void setDrivePath(DrivePath drivePath) {
        this.drivePath = drivePath;
    }

   public void setEndMarkerMsg(String title, String snippet) {
        if (endMarker != null) {
            if (!StringUtils.isEmpty(title)) {
                endMarker.setTitle(title);
            }
            if (!StringUtils.isEmpty(snippet)) {
                endMarker.setSnippet(snippet);
            }
        }
    }

    public void setEndPoint(LatLng endPoint) {
        this.endPoint = endPoint;
    }

    public void setRouteColor(int routeColor) {
        this.routeColor = routeColor;
    }

    public void setRouteWidth(float routeWidth) {
        this.routeWidth = routeWidth;
    }

    public void setStartMarerVisiable(boolean visiable) {
        if (startMarker != null) {
            if (startMarker.isVisible() != visiable)
                startMarker.setVisible(visiable);
        }
    }

    public void setStartMarkerMsg(String title, String snippet) {
        if (startMarker != null) {
            if (!StringUtils.isEmpty(title)) {
                startMarker.setTitle(title);
            }
            if (!StringUtils.isEmpty(snippet)) {
                startMarker.setSnippet(snippet);
            }
        }
    }

    public void setStartPoint(LatLng startPoint) {
        this.startPoint = startPoint;
    }

    @Override
    public void zoomToSpan() {
        zoomToSpan(false);
    }

    /**
     * clearRouteData runs first, so removeFromMap finds no lines left to remove; old lines were
     * already dropped by aMap.clear().
     */
    public final void rebuildRoute() {
        clearRouteData();
        removeFromMap();
        collectRoutePoints();
        buildSegmentPairs();
    }

    public final void clearRouteData() {
        // A fresh list is assigned rather than clear() being called, because the field may still
        // reference the list returned by drivePath.getSteps().
        driveSteps = new ArrayList<>();
        routePoints.clear();
        segments.clear();
        polylines.clear();
        polylineIndex = 0;
    }

    public final void collectRoutePoints() {
        // Points keep step order, so a route of steps with 4 and 3 points gives 7 points.
        driveSteps = drivePath.getSteps();
        for (DriveStep step : driveSteps) {
            routePoints.addAll(step.getPolyline());
        }
    }

    public final void buildSegmentPairs() {
        // N points give N-1 two-point segments; zero or one point gives none.
        for (int i = 1; i < routePoints.size(); i++) {
            List<LatLonPoint> points = new ArrayList<>();
            points.add(routePoints.get(i - 1));
            points.add(routePoints.get(i));
            segments.add(points);
        }
    }

    public void addToMap(BitmapDescriptor arrowColor) {
        // The start icon is null, so only the end marker is placed.
        addToMap(null, arrowColor);
    }

    public void addToMap(BitmapDescriptor startBit, BitmapDescriptor endBit) {
        if (aMap == null || drivePath == null) {
            return;
        }
        // Clearing the map removes every overlay on it, markers added elsewhere included, before
        // the route is redrawn.
        aMap.clear();
        rebuildRoute();
        addStartEndMarkers(startBit, endBit);
        addSegmentPolylines();
    }

    public final void addStartEndMarkers(BitmapDescriptor startBit, BitmapDescriptor endBit) {
        // A null icon skips that marker and leaves any existing one as it is.
        if (startBit != null) {
            if (startMarker != null) {
                startMarker.remove();
            }
            startMarker = aMap.addMarker(new MarkerOptions()
                    .position(startPoint)
                    .infoWindowEnable(false)
                    .icon(startBit));
        }

        if (endBit != null) {
            if (endMarker != null) {
                endMarker.remove();
            }
            endMarker = aMap.addMarker(new MarkerOptions()
                    .position(endPoint)
                    .infoWindowEnable(false)
                    .icon(endBit));
        }


    }

    public final void addSegmentPolylines() {
        for (int i = 0; i < segments.size(); i++) {
            PolylineOptions options = new PolylineOptions();
            options.color(getDriveColor()).width(getRouteWidth());
            for (int j = 0; j < segments.get(i).size(); j++) {
                options.add(convertToLatLng(segments.get(i).get(j)));
            }
            Polyline polyline = aMap.addPolyline(options);
            if (polyline != null) {
                polylines.add(polyline);
            }
        }
    }

    public void zoomToSpan(boolean isShow) {
        zoomToSpan(isShow, new LatLng[]{});
    }

    public void zoomToSpan(boolean isShow, LatLng... startPoints) {
        // Does nothing while startPoint is null; any error while building bounds or moving the
        // camera is printed, not thrown.
        if (startPoint != null) {
            if (aMap == null) {
                return;
            }
            try {
                LatLngBounds latLngBounds = buildRouteBounds(isShow, startPoints);
                // The rectangle padding values are converted from dp; this variant uses 400 as the
                // last value, the bounds-only variant below uses 300.
                aMap.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(latLngBounds,
                        ConvertUtils.dp2px(100),
                        ConvertUtils.dp2px(100),
                        ConvertUtils.dp2px(120),
                        ConvertUtils.dp2px(400)));
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    public void zoomToSpan(LatLngBounds latLngBounds) {
        if (aMap == null) {
            return;
        }
        try {
            aMap.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(latLngBounds,
                    ConvertUtils.dp2px(100),
                    ConvertUtils.dp2px(100),
                    ConvertUtils.dp2px(120),
                    ConvertUtils.dp2px(300)));
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public interface DrivingMoveEndListenter {
        void onMoveEnd();
    }
}
