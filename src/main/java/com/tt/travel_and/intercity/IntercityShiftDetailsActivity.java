/*
 * Runs the booking screen for one intercity schedule, from seat and passenger choice to placing
 * the order. initIntent reads the schedule from the intent and requests its details. The success
 * callback stores them in schedulesDetails and fills the seat grid. Seat taps change the
 * selectedSeats LiveData, whose observer reprices the order and rebuilds childSeatSet. That set's
 * observer trims childSeatIndexes, the seat numbers marked as child seats. Dialog fragment
 * results, the station picker and the contact picker update the passengers, addresses and phone.
 * submitOrder validates that shared state, builds the request, and the create-order callbacks open
 * the trip page or show the error.
 */
package com.tt.travel_and.intercity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NumberUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.tt.travel_and.MainActivity;
import com.tt.travel_and.R;
import com.tt.travel_and.base.activity.BaseNetPresenterActivity;
import com.tt.travel_and.base.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.base.net.bean.BaseJsonRequest;
import com.tt.travel_and.base.net.bean.TravelRequest;
import com.tt.travel_and.base.utils.SelfStringUtils;
import com.tt.travel_and.base.utils.TimeUtil;
import com.tt.travel_and.base.utils.load.LoadingUtils;
import com.tt.travel_and.base.utils.statusbar.StatusBarCusUtil;
import com.tt.travel_and.databinding.ActivityIntercityShiftDetailsBinding;
import com.tt.travel_and.intercity.adapter.IntercityChildSeatListAdapter;
import com.tt.travel_and.intercity.adapter.IntercitySchedulesAdapter;
import com.tt.travel_and.intercity.adapter.IntercitySelectedPassengerListAdapter;
import com.tt.travel_and.intercity.bean.IntercityCreateOrderBean;
import com.tt.travel_and.intercity.bean.IntercityPassengerBean;
import com.tt.travel_and.intercity.bean.IntercitySchedulesBean;
import com.tt.travel_and.intercity.bean.IntercitySchedulesDetailsBean;
import com.tt.travel_and.intercity.pop.ChildSeatSetFragment;
import com.tt.travel_and.intercity.pop.CostDetailsFragment;
import com.tt.travel_and.intercity.pop.PassengerListFragment;
import com.tt.travel_and.intercity.service.IntercityCreateOrderService;
import com.tt.travel_and.intercity.service.QuerySchedulesDetailsService;
import com.tt.travel_and.main.AgreementWebActivity;
import com.tt.travel_and.search.bean.AddressBean;
import com.tt.travel_and.trip.TripAppointmentActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

public class IntercityShiftDetailsActivity extends BaseNetPresenterActivity<ActivityIntercityShiftDetailsBinding> {
    /**
     * City names from the intent, shown in the header and sent as areaStart and areaEnd.
     */
    public String startCityName, endCityName;
    public String areaStartCode;
    /**
     * Schedule passed in by the intent; its id, start id and end id key both the detail query and
     * the order request.
     */
    public IntercitySchedulesBean schedules;
    /**
     * Stays null until the detail query succeeds; onPassengersChanged checks for null, while the
     * click handlers that read it do not.
     */
    public IntercitySchedulesDetailsBean schedulesDetails;

    /**
     * Results come back through the methods annotated with NetCallBack and the same service name.
     */
    @NetService("QuerySchedulesDetailsService")
    public QuerySchedulesDetailsService querySchedulesDetailsService;

    /**
     * Backing list of seatsAdapter. It holds a driver cell and door cells in front of and between
     * the real seats, so a grid position is not a seat index.
     */
    public final List<IntercitySchedulesDetailsBean.Seats> seats = new ArrayList<>();
    public IntercitySchedulesAdapter seatsAdapter;

    /**
     * A single list instance is mutated and reposted, so each post reruns updateSeatPrice on the
     * same list.
     */
    public final MutableLiveData<List<IntercitySchedulesDetailsBean.Seats>> selectedSeats = new MutableLiveData<>();

    /**
     * Seat numbers the user marked as child seats. They are read by pricing, by the child
     * passenger count check and when building the order. A child-seat fragment result replaces the
     * whole list.
     */
    public ArrayList<String> childSeatIndexes = new ArrayList<>();
    public final List<IntercitySchedulesDetailsBean.Seats> childSeatList = new ArrayList<>();
    /**
     * Selected seats whose numbers appear in the schedule's child seat numbers, meaning the seats
     * that may be marked as child seats.
     */
    public final MutableLiveData<Set<IntercitySchedulesDetailsBean.Seats>> childSeatSet = new MutableLiveData<>();
    public IntercityChildSeatListAdapter childSeatAdapter;

    public final MutableLiveData<List<IntercityPassengerBean>> passengers = new MutableLiveData<>();
    public IntercitySelectedPassengerListAdapter passengerAdapter;

    public AddressBean startAddress, endAddress;
    /**
     * Zero means nothing has been priced, and submitOrder refuses to place an order in that case.
     */
    public double totalPrice = 0;
    /**
     * Filled by the contact picker, then overwritten from the phone field each time an order is
     * submitted.
     */
    public String contactMobile = "";

    @NetService("IntercityCreateOrderService")
    public IntercityCreateOrderService createOrderService;

    public ActivityResultLauncher startStationLauncher;
    public ActivityResultLauncher endStationLauncher;

    /**
     * Each picked AddressBean is routed to setStationAddress, with the flag telling which end of
     * the trip it belongs to.
     */
    public IntercityShiftDetailsActivity() {
        startStationLauncher = registerLauncher(IntercityStationMapFenceActivity.class, (AddressBean data) -> {
            onStartStationPicked(data);
        });
        endStationLauncher = registerLauncher(IntercityStationMapFenceActivity.class, (AddressBean data) -> {
            onEndStationPicked(data);
        });
    }

    /**
     * Sums the price of the selected seats. A child-marked seat costs its child price if that is
     * non-empty, otherwise its activity price; every other seat costs its activity price. Example:
     * seats at 50 and 50 with one child-marked at a child price of 30 give 80.00, shown as
     * "¥80.00".
     */
    private void updateSeatPrice(List seatsList) {
        LogUtils.d("---数据变化-->" + seatsList.size());
        //座位列表更新时 重新计算价格
        if (ObjectUtils.isEmpty(seatsList)) {
            // With no seats selected there is nothing to mark, so the child-seat box is hidden and
            // all marks are dropped.
            binding.llIntercityChildSeatSetRootBox.setVisibility(View.GONE);
            childSeatIndexes.clear();
            updateChildSeatList(seatsList);

            binding.tvIntercityAmountMoney.setText("¥ " + "0.00");
            totalPrice = 0;
            return;
        }
        // The set held by the LiveData is cleared and refilled in place, then posted again so
        // onChildSeatSetChanged runs.
        Set<IntercitySchedulesDetailsBean.Seats> seats = childSeatSet.getValue();
        seats.clear();
        totalPrice = 0;
        List<IntercitySchedulesDetailsBean.Seats> dataList = seatsList;
        for (IntercitySchedulesDetailsBean.Seats seat : dataList) {
            if (childSeatIndexes.contains(seat.getSeatNo())) {
                totalPrice += Double.parseDouble((SelfStringUtils.isNotEmpty(seat.getChildPrice()) ? seat.getChildPrice() : seat.getActivityPrice()));
            } else {
                totalPrice += Double.parseDouble(seat.getActivityPrice());
            }
            if (SelfStringUtils.containsSeatNo(schedulesDetails.getChildSeatNo(), seat.getSeatNo())) {
                seats.add(seat);
            }
        }
        String price = NumberUtils.format(totalPrice, 2);
        binding.tvIntercityAmountMoney.setText("¥" + price);
        childSeatSet.postValue(seats);
    }

    /**
     * Keeps only the child marks whose seat is still among the eligible selected seats. Example:
     * marks ["3","5"], and the user deselects seat 5, so the set holds only seat 3, the marks
     * become ["3"] and only seat 3 is listed.
     */
    private void onChildSeatSetChanged(Set<IntercitySchedulesDetailsBean.Seats> data) {
        //儿童座位数量更新时 同步儿童座位列表显示
        if (data.size() == 0) {
            binding.llIntercityChildSeatSetRootBox.setVisibility(View.GONE);
            childSeatIndexes.clear();
            return;
        }
        binding.llIntercityChildSeatSetRootBox.setVisibility(View.VISIBLE);
        // With eligible seats but no marks, the box stays visible so the setter can be opened,
        // while the list is shown empty.
        if (childSeatIndexes.size() == 0) {
            updateChildSeatList(new ArrayList<>());
            return;
        }
        List<String> list = new ArrayList<>();
        List<IntercitySchedulesDetailsBean.Seats> seats = new ArrayList<>();
        for (IntercitySchedulesDetailsBean.Seats s : data) {
            //还是存在的儿童位也要保持儿童状态
            if (childSeatIndexes.contains(s.getSeatNo())) {
                list.add(s.getSeatNo());
                seats.add(s);
            }
        }
        childSeatIndexes.clear();
        childSeatIndexes.addAll(list);
        list.clear();
        updateChildSeatList(seats);
    }

    /**
     * Before the details load this returns at once, so the passenger list view is not refreshed
     * yet.
     */
    private void onPassengersChanged(List newData) {
        if (schedulesDetails == null) {
            return;
        }
        // In this mode, named "unrestricted" in the comment below, the price is one seat's price
        // times the passenger count. The activity price is used, or the seat price when that is
        // empty. Example: 45.5 × 3 passengers = 136.50. The mode relies on the details carrying at
        // least one seat.
        if (schedulesDetails.getSeatSelection().equals("0")) {
            IntercitySchedulesDetailsBean.Seats remainingSeat = schedulesDetails.getSeats().get(0);
            String amountStr = remainingSeat.getActivityPrice();
            if (SelfStringUtils.isEmpty(amountStr)) {
                amountStr = remainingSeat.getSeatPrice();
            }
            //不限制乘车人数据 乘车人改变后重新算价格
            totalPrice = Double.parseDouble(amountStr) * newData.size();
            String price = NumberUtils.format(totalPrice, 2);
            binding.tvIntercityAmountMoney.setText("¥" + price);
        }
        // The adapter's list is refilled from the new data and then redrawn.
        passengerAdapter.getDatas().clear();
        passengerAdapter.getDatas().addAll(newData);
        passengerAdapter.notifyDataSetChanged();
    }

    private void showCostDetails(View v) {
        // The cost breakdown gets the selected seats, the current total and the schedule's child
        // seat numbers.
        new CostDetailsFragment(selectedSeats.getValue(), totalPrice, schedulesDetails.getChildSeatNo()).show(getSupportFragmentManager(), "cost_details");
    }

    /**
     * Cancelling the near-departure prompt closes the whole booking screen, not only the prompt.
     */
    private boolean closeOnCancel(View view) {
        finish();
        return false;
    }

    private boolean placeOrderConfirmed(TravelRequest travelRequest, View view) {
        // The loading indicator shown here is hidden by the create-order success or failure
        // callback.
        LoadingUtils.show(activity);
        createOrderService.placeOrder(travelRequest.getFinalRequetBodyNoEncrypt());

        return false;
    }

    /**
     * Checks run in this order, each stopping with a toast: the agreement box, the phone format,
     * the passenger count against the seat count, the child passengers against the child marks,
     * both addresses, and a non-zero price. Then it builds and sends the request.
     */
    private void submitOrder(View v) {
        List<IntercitySchedulesDetailsBean.Seats> selectedList = selectedSeats.getValue();
        CheckBox agreemeCb = binding.cbIntercityAgree;
        if (!agreemeCb.isChecked()) {
            ToastUtils.showLong("请勾选乘车服务");
            return;
        }
        Editable contactMobileCs = binding.cetIntercityConnect.getText();
        this.contactMobile = Objects.requireNonNull(contactMobileCs).toString().trim();
        if (!RegexUtils.isMobileSimple(this.contactMobile)) {
            ToastUtils.showLong("请填写正确的手机号");
            return;
        }
        //限制乘车人数时 乘车人数需与座位数一致
        if (schedulesDetails.getSeatSelection().equals("1") && selectedList.size() != passengers.getValue().size()) {
            ToastUtils.showLong("乘车人与座位数不符，请重新选择");
            return;
        }
        // Counts down one for each passenger of type "2". Zero left means the child passengers
        // equal the child-marked seats. Example: 2 marks and 1 child passenger leave 1, which is
        // rejected in mode "1".
        int leftchildSeats = childSeatIndexes.size();
        List<IntercityPassengerBean> currentData = passengers.getValue();
        for (IntercityPassengerBean passengerBean : currentData) {
            if (passengerBean.getPassengerType().equals("2")) {
                leftchildSeats--;
            }
        }
        if (schedulesDetails.getSeatSelection().equals("1") && leftchildSeats != 0) {
            ToastUtils.showLong("与座位类型不匹配，请重新选择");
            return;
        }
        if (startAddress == null || endAddress == null) {
            ToastUtils.showLong("请选择上下车地址");
            return;
        }
        // In mode "0" the total comes from the passenger count, so an empty passenger list also
        // stops here.
        if (totalPrice == 0) {
            ToastUtils.showLong("请选择座位");
            return;
        }

        TravelRequest travelRequest = new TravelRequest();
        travelRequest.add("schedulesId", schedules.getId());
        travelRequest.add("startId", schedules.getStartId());
        travelRequest.add("endId", schedules.getEndId());
        travelRequest.add("areaStart", startCityName);
        travelRequest.add("areaEnd", endCityName);

        travelRequest.add("startCarYard", schedulesDetails.getStartCarYard());
        travelRequest.add("endCarYard", schedulesDetails.getEndCarYard());
        travelRequest.add("departureTime", schedulesDetails.getDepartureTime());

        travelRequest.add("areaStartCode", areaStartCode);
        travelRequest.add("contactMobile", contactMobile);
        if (startAddress != null) {
            travelRequest.add("lngStart", startAddress.getLongitude());
            travelRequest.add("latStart", startAddress.getLatitude());
            travelRequest.add("boardingPoint", startAddress.getAddress());
        }
        if (endAddress != null) {
            travelRequest.add("lngEnd", endAddress.getLongitude());
            travelRequest.add("latEnd", endAddress.getLatitude());
            travelRequest.add("alightingPoint", endAddress.getAddress());
        }

        // Each passenger becomes a nested request object; type "2" is sent as child, and any other
        // type as common.
        List passengersRequest = new ArrayList();
        for (IntercityPassengerBean passenger : passengers.getValue()) {
            BaseJsonRequest passengerObj = new TravelRequest();
            passengerObj.add("name", passenger.getName());
            passengerObj.add("idNo", passenger.getIdNo());
            passengerObj.add("mobile", passenger.getMobile());
            if (passenger.getPassengerType().equals("2")) {
                passengerObj.add("type", "child");
            } else {
                passengerObj.add("type", "common");
            }
            passengersRequest.add(passengerObj);
        }
        travelRequest.add("passengers", passengersRequest);

        List seatsRequest = new ArrayList();

        // Child-marked seats are sent with seatType child and the child price, and the rest with
        // common and the activity price.
        for (IntercitySchedulesDetailsBean.Seats s : selectedList) {
            BaseJsonRequest seat = new TravelRequest();
            seat.add("seatNo", s.getSeatNo());

            if (childSeatIndexes.contains(s.getSeatNo())) {
                seat.add("seatType", "child");
                seat.add("price", s.getChildPrice());
            } else {
                seat.add("seatType", "common");
                seat.add("price", s.getActivityPrice());
            }
            seatsRequest.add(seat);
        }
        travelRequest.add("total", totalPrice);
        travelRequest.add("seats", seatsRequest);

        // The offset chooses the path. Strictly between 0 and 30 asks for confirmation first, 30
        // or more places the order directly, and 0 or below refuses it.
        long minus = TimeUtil.getOffsetMinutes(schedulesDetails.getDepartureTime());
        LogUtils.d("距离出发" + minus);
        if (0 < minus && minus < 30) {
            showPromptDialog("该班次已临近出发时间，您仍需用车吗？", "确定", "取消", true, view -> placeOrderConfirmed(travelRequest, view), view -> closeOnCancel(view));
        } else if (minus >= 30) {
            createOrderService.placeOrder(travelRequest.getFinalRequetBodyNoEncrypt());
        } else {
            ToastUtils.showLong("已出发班次，无法下单");
        }
    }

    /**
     * Posting the returned list runs onPassengersChanged, which reprices the order and refreshes
     * the list.
     */
    private void onPassengerSelectResult(String requestKey, Bundle bundle) {
        if (requestKey.equals("intercity_passenger_select")) {
            List selectedList = (List) bundle.getSerializable("passengerList");
            passengers.postValue(selectedList);
        }
    }

    private void showPassengerSelect(View view) {
        // The dialog gets the current passengers.
        new PassengerListFragment(passengers.getValue()).show(getSupportFragmentManager(), "select_passenger");
    }

    /**
     * Removes by adapter position from the LiveData's list, then reposts that list so the price
     * and view update.
     */
    private void removePassenger(View view, int position) {
        List<IntercityPassengerBean> list = passengers.getValue();
        list.remove(position);
        passengers.postValue(list);
    }

    private void pickStartStation(View view) {
        Bundle bundle = new Bundle();
        // The schedule details are passed to the station picker.
        bundle.putSerializable("intercity_station_info", schedulesDetails);
        startStationLauncher.launch(bundle);
    }

    private void pickEndStation(View view) {
        Bundle bundle = new Bundle();
        // This extra flag is set only for the drop-off pick; the start pick leaves it out.
        bundle.putBoolean("intercity_station_info_end", true);
        bundle.putSerializable("intercity_station_info", schedulesDetails);
        endStationLauncher.launch(bundle);
    }

    private void onStartStationPicked(AddressBean data) {
        setStationAddress(data, true);
    }

    private void onEndStationPicked(AddressBean data) {
        setStationAddress(data, false);
    }

    /**
     * Replaces the marks with the fragment's list. The unchanged selection is then reposted so
     * updateSeatPrice reprices it and rebuilds childSeatSet against the new marks.
     */
    private void onChildSeatSetResult(String requestKey, Bundle bundle) {
        if (requestKey.equals("child_seat_set")) {
            childSeatIndexes = bundle.getStringArrayList("select_child_index");
            List<IntercitySchedulesDetailsBean.Seats> list = selectedSeats.getValue();
            Objects.requireNonNull(list);
            selectedSeats.postValue(list);
        }
    }

    private void showChildSeatSet(View v) {
        // The setter gets the selection, the eligible seat numbers and the current marks.
        new ChildSeatSetFragment(selectedSeats.getValue(), schedulesDetails.getChildSeatNo(), childSeatIndexes).show(getSupportFragmentManager(), "child_seat");

    }

    /**
     * The contract ignores its input, so launch(null) is enough. It returns the raw result intent
     * without checking the result code, and readContactPhone returns at once if that intent is
     * null.
     */
    public ActivityResultLauncher<Bundle> contactPickerLauncher = registerForActivityResult(new ActivityResultContract<Bundle, Intent>() {
        @NonNull
        @Override
        public Intent createIntent(@NonNull Context context, Bundle input) {
            return new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        }

        @Override
        public Intent parseResult(int resultCode, @Nullable Intent intent) {
            return intent;
        }
    }, (result) -> {
        readContactPhone(result);
    });

    /**
     * READ_CONTACTS is requested before the picker opens; a denial only shows a toast.
     */
    private void requestContactPermission(View view) {
        getPermission(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                contactPickerLauncher.launch(null);
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                OnPermissionCallback.super.onDenied(permissions, never);
                ToastUtils.showLong(R.string.permission_refuse_tip);
            }
        }, Manifest.permission.READ_CONTACTS);
    }

    /**
     * Reads the picked contact's id, then queries the phone rows for that id. Spaces are stripped
     * from each number, and the loop keeps the last number found. The phone field is set only when
     * the result is non-empty.
     */
    public final void readContactPhone(Intent uri) {
        if (uri == null) {
            return;
        }
        ContentResolver cr = getContentResolver();
        Cursor cursor = cr.query(uri.getData(), null, null, null, null);
        if (cursor.moveToFirst()) {
            @SuppressLint("Range") String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
            @SuppressLint("Range") String contactName = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
            Cursor phones = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{contactId}, null);
            while (phones.moveToNext()) {
                @SuppressLint("Range") String phoneNumber = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)).replaceAll(" ", "").trim();
                contactMobile = phoneNumber;
            }
            phones.close();
            if (!TextUtils.isEmpty(contactMobile)) {
                binding.cetIntercityConnect.setText(contactMobile);
            }
        }
        cursor.close();
    }

    /**
     * A null address, such as one from a picker that returned nothing, leaves both stored
     * addresses unchanged.
     */
    public final void setStationAddress(AddressBean addressBean, boolean isStart) {
        if (addressBean == null) {
            return;
        }
        if (isStart) {
            startAddress = addressBean;
            binding.tvIntercityStartAddress.setText(addressBean.getAddress());
        } else {
            endAddress = addressBean;
            binding.tvIntercityEndAddress.setText(addressBean.getAddress());
        }
    }

    /**
     * Copies into the adapter's backing list, so childSeatAdapter must already exist when
     * selectedSeats first emits.
     */
    public final void updateChildSeatList(List<IntercitySchedulesDetailsBean.Seats> dataList) {
        childSeatList.clear();
        childSeatList.addAll(dataList);
        childSeatAdapter.notifyDataSetChanged();
    }

    @NetCallBack(value = "IntercityCreateOrderService", type = CallBackType.SUC)
    public void getIntercityCreateOrderServiceSuc(String requestId, BaseDataBean<IntercityCreateOrderBean> baseDataBean) {
        LoadingUtils.hieds();
        if (ObjectUtils.isEmpty(baseDataBean.getData())) {
            return;
        }
        ActivityUtils.finishToActivity(MainActivity.class, false);

        Intent intent = new Intent();
        intent.setClass(activity, TripAppointmentActivity.class);

        intent.putExtra("type", 1);
        intent.putExtra("source", "2");
        String orderNum = baseDataBean.getData().getOrderId();
        intent.putExtra("orderId", orderNum);
        ActivityUtils.startActivity(intent);
    }

    @NetCallBack(value = "IntercityCreateOrderService", type = CallBackType.FAIL)
    public void getIntercityCreateOrderServiceFail(String requestId, String... args) {
        LoadingUtils.hieds();
        ToastUtils.showLong(args[1]);
    }

    @Override
    public ActivityIntercityShiftDetailsBinding attachBinding() {
        return ActivityIntercityShiftDetailsBinding.inflate(getLayoutInflater());
    }

    @NetCallBack(value = "QuerySchedulesDetailsService", type = CallBackType.SUC)
    public void getQuerySchedulesDetailsServiceSuc(String requestId, BaseDataBean<IntercitySchedulesDetailsBean> baseDataBean) {
        if (ObjectUtils.isEmpty(baseDataBean.getData())) {
            return;
        }
        schedulesDetails = baseDataBean.getData();


        binding.tvIntercityStartCity.setText(startCityName);
        binding.tvIntercityEndCity.setText(endCityName);

        binding.tvIntercityStartCityCarYard.setText(schedulesDetails.getStartCarYard());
        binding.tvIntercityEndCityCarYard.setText(schedulesDetails.getEndCarYard());

        long departureTime = TimeUtils.string2Millis(schedulesDetails.getDepartureTime());
        String date = TimeUtils.millis2String(departureTime, TimeUtils.getSafeDateFormat("MM月dd"));
        binding.tvIntercityMonthDay.setText(date);
        String time = TimeUtils.millis2String(departureTime, TimeUtils.getSafeDateFormat("HH:mm"));
        binding.tvIntercityTime.setText(time + "出发");
        //限制了车辆信息，并且有座位列表数据 显示座位列表
        if (schedulesDetails.getSeatSelection().equals("1") && ObjectUtils.isNotEmpty(schedulesDetails.getSeats())) {
            IntercitySchedulesDetailsBean.Seats driverSeat = new IntercitySchedulesDetailsBean.Seats();
            driverSeat.setStatus("-2");
            seats.add(0, driverSeat);
            IntercitySchedulesDetailsBean.Seats doorA = new IntercitySchedulesDetailsBean.Seats();
            doorA.setStatus("-1");
            doorA.setSeatNo("-A-");
            seats.add(1, doorA);
            //实车座
            seats.addAll(schedulesDetails.getSeats());
            //共8格时 在第5格插入B门
            if (seats.size() == 8) {
                IntercitySchedulesDetailsBean.Seats doorB = new IntercitySchedulesDetailsBean.Seats();
                doorB.setStatus("-1");
                doorB.setSeatNo("-B-");
                seats.add(4, doorB);
            }
            seatsAdapter.setChildSeatNo(schedulesDetails.getChildSeatNo());
            seatsAdapter.notifyDataSetChanged();
        }
    }

    @NetCallBack(value = "QuerySchedulesDetailsService", type = CallBackType.FAIL)
    public void getQuerySchedulesDetailsServiceFail(String requestId, String... args) {
    }

    @Override
    public void initIntent(Intent intent) {
        schedules = (IntercitySchedulesBean) intent.getSerializableExtra("intercity_schedules_info");
        startCityName = intent.getStringExtra("city_start_name");
        areaStartCode = intent.getStringExtra("intercity_area_start_code");
        endCityName = intent.getStringExtra("city_end_name");
        querySchedulesDetailsService.getSchedulesDetails(schedules.getId(), schedules.getStartId(), schedules.getEndId());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        StatusBarCusUtil.setStatusBarLightMode(this, false);
        setStatusColor(R.color.blue_3D7BFB);
        initGoBack();
        setBarTitle("预约详情");

        setupObservers();
        setupAgreementText();
        setupSeatsGrid();
        setupChildSeatList();
        setupPassengerList();
        setupChildSeatButton();
        setupClickListeners();

        binding.tvIntercityStartAddress.setOnClickListener(this::pickStartStation);
        binding.tvIntercityEndAddress.setOnClickListener(this::pickEndStation);
    }

    /**
     * The link text opens the agreement page in AgreementWebActivity. updateDrawState removes the
     * underline and shadow, so the link is marked by color alone.
     */
    public final void setupAgreementText() {
        SpanUtils.with(binding.tvIntercityAgreemennt)
                .append("我已阅读并同意")
                .append("《乘车服务协议》")
                .setForegroundColor(this.getResources().getColor(R.color.blue_85A5FF))
                .setClickSpan(new ClickableSpan() {

                    @Override
                    public void onClick(@NonNull View widget) {
                        //打开乘车服务协议页
                        Intent intent = new Intent(IntercityShiftDetailsActivity.this.activity, AgreementWebActivity.class);
                        intent.putExtra("title", "乘车服务协议");
                        intent.putExtra("url", "https://agreement.travel.example/passengerNoticeIntercity.html");
                        startActivity(intent);
                    }

                    @Override
                    public void updateDrawState(@androidx.annotation.NonNull TextPaint ds) {
                        ds.setUnderlineText(false);
                        ds.clearShadowLayer();
                    }
                })
                .create();
    }

    /**
     * The "child_seat_set" result listener is bound to this activity's lifecycle.
     */
    public final void setupChildSeatList() {
        childSeatAdapter = new IntercityChildSeatListAdapter(activity, R.layout.item_intercity_child_seat_set_success, childSeatList);
        binding.rlvIntercityChildSeatNoBox.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        binding.rlvIntercityChildSeatNoBox.setAdapter(childSeatAdapter);
        getSupportFragmentManager().setFragmentResultListener("child_seat_set", this, (key, data) -> onChildSeatSetResult(key, data));
        binding.tvIntercityChildSetPopClick.setOnClickListener(this::showChildSeatSet);
    }

    /**
     * Wires the contact button, which asks for the contacts permission before picking.
     */
    public final void setupChildSeatButton() {
        binding.tvIntercityCallConnectClick.setOnClickListener(this::requestContactPermission);
    }

    /**
     * Each LiveData starts with an empty value, so later getValue() calls are not null.
     */
    public final void setupObservers() {
        selectedSeats.setValue(new ArrayList<>());
        selectedSeats.observe(this, this::updateSeatPrice);

        childSeatSet.setValue(new HashSet<>());
        childSeatSet.observe(this, this::onChildSeatSetChanged);

        passengers.setValue(new ArrayList<>());
        passengers.observe(this, this::onPassengersChanged);
    }

    public final void setupClickListeners() {
        binding.tvCostDetails.setOnClickListener(this::showCostDetails);
        binding.tvCostOrderPayClick.setOnClickListener(this::submitOrder);
    }

    /**
     * The adapter is built on the same list instance that passengers holds at this point.
     */
    public final void setupPassengerList() {
        passengerAdapter = new IntercitySelectedPassengerListAdapter(activity, R.layout.item_intercity_passenger_selected, passengers.getValue());
        binding.rlvIntercityPassengerList.setLayoutManager(new LinearLayoutManager(activity));
        binding.rlvIntercityPassengerList.setAdapter(passengerAdapter);
        passengerAdapter.setOnChildClickListener(this::removePassenger);
        getSupportFragmentManager().setFragmentResultListener("intercity_passenger_select", this, this::onPassengerSelectResult);
        binding.tvIntercityCallPassengerClick.setOnClickListener(this::showPassengerSelect);
    }

    /**
     * The grid uses three columns to match the layout built in the details callback. A tap toggles
     * a seat between status "0" and "2" and adds it to or removes it from the selection. Any other
     * status, including the driver and door cells, is only redrawn. Reposting the same list reruns
     * updateSeatPrice.
     */
    public final void setupSeatsGrid() {
        seatsAdapter = new IntercitySchedulesAdapter(activity, R.layout.item_intercity_schedules, seats);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 3);
        binding.rlvIntercitySchedules.setLayoutManager(gridLayoutManager);
        binding.rlvIntercitySchedules.setAdapter(seatsAdapter);
        seatsAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                IntercitySchedulesDetailsBean.Seats seat = seats.get(position);
                //未选择 改为已选择
                if (seat.getStatus().equals("0")) {
                    seat.setStatus("2");
                    List<IntercitySchedulesDetailsBean.Seats> list = selectedSeats.getValue();
                    Objects.requireNonNull(list);
                    list.add(seat);
                    selectedSeats.postValue(list);
                } else if (seat.getStatus().equals("2")) {
                    seat.setStatus("0");
                    List<IntercitySchedulesDetailsBean.Seats> list = selectedSeats.getValue();
                    Objects.requireNonNull(list);
                    list.remove(seat);
                    selectedSeats.postValue(list);
                }
                seatsAdapter.notifyItemChanged(position);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }
}
