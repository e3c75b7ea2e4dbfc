/*
 * Lets a rider replace the destination of an order in progress. Typed text runs a place search
 * that fills a list, and a picked entry becomes selectedAddress. The confirm button then asks the
 * server for a price estimate and, in parallel, plans a driving route from the last known
 * location. The route callback draws the path and a car marker, and the estimate callback attaches
 * distance, time and price to that marker and stores the estimate id, which the modify button
 * requires before it sends the change. Its success callback shows a notice whose confirmation
 * returns the address to the caller and closes the screen.
 */
package com.tt.travel_and.trip;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.utils.overlay.MovingPointOverlay;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.poisearch.SubPoiItem;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.DriveStep;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tt.travel_and.R;
import com.tt.travel_and.base.activity.BaseDrivingRouteActivity;
import com.tt.travel_and.base.common.BaseVariable;
import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.base.net.bean.TravelRequest;
import com.tt.travel_and.base.netpresenter.util.NetUtil;
import com.tt.travel_and.base.utils.ConvertUtil;
import com.tt.travel_and.base.utils.DoubleUtils;
import com.tt.travel_and.base.utils.gd.AMapUtil;
import com.tt.travel_and.base.utils.gd.GDLocationUtil;
import com.tt.travel_and.base.utils.gd.GDSearchUtil;
import com.tt.travel_and.base.widget.overlay.DrivingRouteNewOverlay;
import com.tt.travel_and.databinding.ActivityModifyEndAddressBinding;
import com.tt.travel_and.member.order.bean.OrderDetailBean;
import com.tt.travel_and.search.bean.AddressBean;
import com.tt.travel_and.trip.adapter.InfoWinTripAdapter;
import com.tt.travel_and.trip.adapter.ModifyAddressAdapter;
import com.tt.travel_and.trip.bean.EstimatePriceBean;
import com.tt.travel_and.trip.bean.InfoBean;
import com.tt.travel_and.trip.service.ModifyEndAddressService;

import java.util.ArrayList;
import java.util.List;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

public class ModifyEndAddressActivity extends BaseDrivingRouteActivity<ActivityModifyEndAddressBinding> implements GDSearchUtil.GDSearchListener {
    /**
     * Search results shown by addressAdapter; the adapter holds this same list object, so it is
     * cleared and refilled in place rather than replaced.
     */
    public List<AddressBean> addressList = new ArrayList<>();
    public ModifyAddressAdapter addressAdapter;
    /**
     * Latest query text; onSearchResult compares each reply's keyword against it to drop replies
     * for older queries.
     */
    public String keyword;
    /**
     * Set only by a successful estimate reply and reset to null each time a new estimate is
     * requested.
     */
    public String estimateId;
    public AddressBean selectedAddress; // 修改终点的地址
    /**
     * Points of every step polyline of the last planned route; cleared when a new route arrives
     * and when going back to the search panel.
     */
    public List<LatLonPoint> routePoints = new ArrayList<>();//路线支持的点集合
    /**
     * Car marker added on each route result; it carries infoBean so its info window can show the
     * estimate.
     */
    public Marker endMarker2;
    /**
     * Taken from the last known location at launch; stays null when there is none, and then no
     * route is planned.
     */
    public LatLonPoint startPoint; // 起点
    public MovingPointOverlay movingOverlay;
    public OrderDetailBean orderDetail;

    public AMap.InfoWindowAdapter infoWindowAdapter;
    public InfoBean infoBean;

    @NetService("ModifyEndAddressService")
    public ModifyEndAddressService modifyEndAddressService;

    @Override
    public ActivityModifyEndAddressBinding attachBinding() {
        return ActivityModifyEndAddressBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initIntent(Intent intent) {
        super.initIntent(intent);
        // orderDetail is used later without a null check (business type, order id), so the caller
        // has to supply it under "order_details".
        orderDetail = (OrderDetailBean) intent.getSerializableExtra("order_details");
        LatLonPoint curPoint;
        if (GDLocationUtil.getLastLocation() != null) {
            curPoint = new LatLonPoint(GDLocationUtil.getLastLocation().getLatitude(), GDLocationUtil.getLastLocation().getLongitude());
            startPoint = curPoint;
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        setBarTitle("修改终点");
        initGoBack();

        binding.tvTripStart.setText("我的起点");
        addressAdapter = new ModifyAddressAdapter(activity, R.layout.item_search_modify_address, addressList);
        binding.rvSearch.setLayoutManager(new LinearLayoutManager(activity));
        binding.rvSearch.setAdapter(addressAdapter);
        // Both click paths set selectedAddress and write its address into the input; that fires
        // the text watcher, so picking an entry also starts a search for the picked text.
        addressAdapter.setOnSubPoiItemClickListener(new ModifyAddressAdapter.onSubPoiItemClickListener() {
            @Override
            public void onSubPoiItemClick(AddressBean addressBean, SubPoiItem subPoiItem) {
                // The tapped parent bean is passed with the sub-POI to ConvertUtil, and that same
                // bean then becomes the selection.
                ConvertUtil.convertSubPoiToAddress(addressBean, subPoiItem);
                selectedAddress = addressBean;
                binding.etTripEndInputClick.setText(addressBean.getAddress());
            }

            @Override
            public void onDeletaItemClick(int position) {

            }

            @Override
            public void onAddressItemClick(int position) {
                selectedAddress = addressList.get(position);
                binding.etTripEndInputClick.setText(addressList.get(position).getAddress());
            }
        });

        binding.etTripEndInputClick.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Every text change searches; an empty trimmed string clears the list instead of
                // querying.
                String query = charSequence.toString().trim();
                searchKeyword(query);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        binding.etTripEndInputClick.requestFocus();
        // The search panel's button requests an estimate; the confirm panel's buttons cancel,
        // submit the change, or go back to choosing an address.
        binding.btnTripEndAddressModifySureClick.setOnClickListener(this::onSubmitEstimate);
        binding.btnTripSureEndAddressModifyCancel.setOnClickListener(this::onBackClick);
        binding.btnTripSureEndAddressModifySure.setOnClickListener(this::onModifyClick);
        binding.ivTripEndAddressRemodifyClick.setOnClickListener(this::onResetClick);
    }

    @Override
    public void onDriveRouteResult(DriveRouteResult result, int errorCode) {
        super.onDriveRouteResult(result, errorCode);
        LogUtils.e("路线规划收到" + errorCode);
        // Drawing happens only for a success code with at least one path, and only the first path
        // is used.
        if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && CollectionUtils.isNotEmpty(result.getPaths())) {
                // 获取路径信息
                DrivePath drivePath = result.getPaths().get(0);
                drivingRouteOverlay = new DrivingRouteNewOverlay(activity, aMap, drivePath, result.getStartPos(), result.getTargetPos());
                drivingRouteOverlay.removeFromMap();

                routePoints.clear();

                // A new info window adapter is built on each route result, set up for the order's
                // business type with time display on.
                infoWindowAdapter = new InfoWinTripAdapter(orderDetail.getBusinessType());
                ((InfoWinTripAdapter) infoWindowAdapter).setViewTime(true);
                aMap.setInfoWindowAdapter(infoWindowAdapter);

                // The car icon serves as the route's start marker, and the end marker is rendered
                // from a view.
                addViewMarker(BitmapDescriptorFactory.fromResource(R.mipmap.icon_map_car), createEndMarkerView());
                //增加轨迹
                addRouteMarkers(drivePath);
            }
        }
    }

    public void addViewMarker(final BitmapDescriptor startBit, View viewEnd) {
        drivingRouteOverlay.addToMap(startBit, BitmapDescriptorFactory
                .fromView(viewEnd));
        drivingRouteOverlay.zoomToSpan(true);//auto camera
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void onSearchResult(List<AddressBean> addressBeans, int errorCode, String keyWord) {
        // Replies are ignored when empty or when keyWord differs from the current keyword, so a
        // slow reply for "ab" cannot overwrite the list for "abc".
        if (CollectionUtils.isNotEmpty(addressBeans) && TextUtils.equals(keyWord, keyword)) {
            addressList.clear();

            for (AddressBean addressBean : addressBeans) {
                LatLng startPoint1 = AMapUtil.convertToLatLng(startPoint);
                // calculateLineDistance returns straight-line metres as a float, truncated here to
                // an int, e.g. 1234.7 becomes 1234.
                addressBean.setDistance((int) (AMapUtils.calculateLineDistance(startPoint1, new LatLng(addressBean.getLatitude(), addressBean.getLongitude()))));
                if (selectedAddress != null) {
                    // Flags the entry whose subaddress matches the current selection.
                    addressBean.setCurrent(selectedAddress.getSubaddress().equals(addressBean.getSubaddress()));
                }
            }
            addressList.addAll(addressBeans);
            addressAdapter.setKeyWord(keyword);
            addressAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onSearchError(int rCode) {

    }

    /**
     * 搜索关键词
     */
    public final void searchKeyword(String query) {
        keyword = query;
        if (!TextUtils.isEmpty(query)) {
            // Searches page 0 in the city held by BaseVariable around startPoint; results come
            // back through onSearchResult with this query as keyWord.
            GDSearchUtil.doSearchQuery(query, BaseVariable.cityName, 0, startPoint, this);
        } else {
            // 清空搜索结果
            clearSearchResults();
        }
    }

    /**
     * 清空搜索结果
     */
    @SuppressLint("NotifyDataSetChanged")
    public final void clearSearchResults() {
        addressList.clear();
        addressAdapter.notifyDataSetChanged();
    }

    /**
     * 添加车辆标记并收集路线上的点
     */
    public void addRouteMarkers(DrivePath drivePath) {
        endMarker2 = aMap.addMarker(new MarkerOptions()
                .title(" ")
                .snippet(" ")
                .anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_map_car)));
        // With a start point, the overlay's own start marker is hidden and the car marker is
        // placed there through a MovingPointOverlay instead.
        if (startPoint != null) {
            drivingRouteOverlay.setStartMarerVisiable(false);
            movingOverlay = new MovingPointOverlay(aMap, endMarker2);
            movingOverlay.setPosition(AMapUtil.convertToLatLng(startPoint));
        }

        List<DriveStep> steps = drivePath.getSteps();
        // Concatenates the polylines of all steps in order, giving the whole route as one point
        // list.
        for (int i = 0; i < steps.size(); i++) {
            routePoints.addAll(steps.get(i).getPolyline());
        }

    }

    private boolean onChangeConfirmed(View v) {
        // Hands the selected address back to the calling screen with result code 4610 and closes
        // this one.
        setResultAndFinish(4610, selectedAddress);
        return false;
    }

    /**
     * 提交预估
     */
    private void onSubmitEstimate(View v) {
        // Without a picked address there is nothing to estimate, so the panel stays on search.
        if (ObjectUtils.isEmpty(selectedAddress)) {
            ToastUtils.showLong("请先选择新的终点");
            return;
        }
        KeyboardUtils.hideSoftInput(activity);
        // Clearing the id first makes onModifyClick refuse until this request's estimate arrives.
        estimateId = null;
        binding.llSearchEndAddressRoot.setVisibility(View.GONE);
        binding.llSearchEndAddressSureRoot.setVisibility(View.VISIBLE);
        if (!ObjectUtils.isEmpty(startPoint)) {
            // The route search and the estimate request go out together, so their replies can come
            // back in either order.
            searchDriveRoute(startPoint, selectedAddress.getLatLonPoint());
        }
        modifyEndAddressService.getEstimatePrice(orderDetail.getId(), selectedAddress.getAddress(), selectedAddress.getLatitude(), selectedAddress.getLongitude());
    }

    /**
     * 回到输入地址阶段
     */
    public final void showStartView() {
        binding.llSearchEndAddressRoot.setVisibility(View.VISIBLE);
        binding.llSearchEndAddressSureRoot.setVisibility(View.GONE);
        routePoints.clear();
    }

    /**
     * 点击重新选择终点
     */
    private void onResetClick(View v) {
        showStartView();
    }

    /**
     * 点击返回
     */
    private void onBackClick(View v) {
        finish();
    }

    /**
     * 点击提交修改
     */
    private void onModifyClick(View v) {
        // The request sends the order id, estimate id, address name and coordinates without
        // encryption. Nothing is sent until an estimate for the selected address has succeeded.
        if (TextUtils.isEmpty(estimateId)) {
            ToastUtils.showLong("请等待预估价格");
            return;
        }
        TravelRequest request = new TravelRequest();
        request
                .add("orderId", orderDetail.getId())
                .add("estimateId", estimateId)
                .add("endPointName", selectedAddress.getAddress())
                .add("endPointLat", selectedAddress.getLatitude())
                .add("endPointLng", selectedAddress.getLongitude());
        modifyEndAddressService.modifyEndAddress(request.getFinalRequetBodyNoEncrypt());
    }

    @NetCallBack(type = CallBackType.FAIL, value = "ModifyEndAddressService")
    public void getModifyEndAddressServiceFail(String tag, String... data) {
        // Shows the second data element as the message for every failing tag; the switch takes no
        // further action.
        ToastUtils.showLong(data[1]);
        switch (tag) {
            case "getEstimatePrice":
                break;
            case "modifyEndAddress":
                break;
        }
    }


    @NetCallBack(tag = "getEstimatePrice", type = CallBackType.SUC, value = "ModifyEndAddressService")
    public void getModifyEndAddressService_getEstimatePriceSuc(String tag, BaseDataBean<EstimatePriceBean> depositAssurePriceBeanBaseDataBean) {
        // A null or empty converted bean stops here, leaving estimateId null so the change cannot
        // be submitted.
        EstimatePriceBean estimatePriceBean = NetUtil.converObj(depositAssurePriceBeanBaseDataBean);
        if (ObjectUtils.isEmpty(estimatePriceBean)) {
            ToastUtils.showLong("获取预估价失败～");
            return;
        }
        infoBean = new InfoBean();
        try {
            double estimateDistance = 0;
            // Divides the server values by 1000 and 60 before DoubleUtils.retain, e.g. "12500"
            // becomes 12.5 and a time of "900" becomes 15.
            estimateDistance = DoubleUtils.retain(1.0 * Double.parseDouble(estimatePriceBean.getEstimateDistance()) / 1000);
            infoBean.setDistance(estimateDistance + "");

            double estimateTime = 0;
            estimateTime = DoubleUtils.retain(1.0 * Double.parseDouble(estimatePriceBean.getEstimateTime()) / 60);
            infoBean.setTime(estimateTime + "");

            infoBean.setAmount(Double.parseDouble(estimatePriceBean.getEstimatePrice()));

        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // If the route reply has not created the car marker yet, the estimate is kept in infoBean
        // but no info window is shown.
        if (endMarker2 != null) {
            endMarker2.setObject(infoBean);
            endMarker2.showInfoWindow();
        }

        // Business type "6" gets a fixed label instead of the estimated price; every other type
        // shows the price highlighted in blue.
        if ("6".equals(orderDetail.getBusinessType())) {
            binding.tvNewTripPrice.setText("新路线打表计价");
        } else {
            SpanUtils.with(binding.tvNewTripPrice)
                    .append("预估价格约为")
                    .append(estimatePriceBean.getEstimatePrice())
                    .setForegroundColor(getResources().getColor(R.color.blue_3D7BFB))
                    .append("元")
                    .create();
        }
        binding.tvTripEndAddressOnceModify.setText(selectedAddress.getAddress());
        // The estimate id is kept for onModifyClick, which sends it with the same selected
        // address. Until an estimate for that address succeeds it stays null.
        estimateId = estimatePriceBean.getEstimateId();
    }

    @NetCallBack(tag = "modifyEndAddress", type = CallBackType.SUC, value = "ModifyEndAddressService")
    public void getModifyEndAddressService_modifyEndAddressSuc(String tag, BaseDataBean<Object> depositAssurePriceBeanBaseDataBean) {
        ToastUtils.showLong("修改完成");
        // Confirming the notice calls onChangeConfirmed, which returns the result and finishes the
        // activity.
        showNoticeConfirmPrompt("行程修改成功", "路线已重新规划，您的行程已变更为" + selectedAddress.getAddress() + "，请提醒司机更新路线", "我知道了", this::onChangeConfirmed);
    }

}
