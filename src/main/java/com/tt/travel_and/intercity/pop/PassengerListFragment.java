/*
 * Bottom sheet for choosing the passengers of an intercity trip. When the view is created it
 * requests the passenger list, and the success callback marks the entries whose id matches one in
 * selectedPassengers before refreshing the adapter. Adding or editing a passenger opens
 * PassengerAddActivity through an activity-result launcher, and every return from it triggers a
 * fresh list request. Confirm posts the selected passengers under the request key
 * intercity_passenger_select, while cancel or any other dismissal posts nothing.
 */
package com.tt.travel_and.intercity.pop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.tt.travel_and.R;
import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.databinding.DialogIntercityPassengerListBinding;
import com.tt.travel_and.intercity.PassengerAddActivity;
import com.tt.travel_and.intercity.adapter.IntercityPassengerListAdapter;
import com.tt.travel_and.intercity.bean.IntercityPassengerBean;
import com.tt.travel_and.intercity.service.QueryIntercityPassengerListService;

import java.util.ArrayList;
import java.util.List;

import netpresenter.NetBinder;
import netpresenter.NetPresenter;
import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

/**
 * 乘客列表选择
 */
public class PassengerListFragment extends BottomSheetDialogFragment {

    public DialogIntercityPassengerListBinding binding;

    public NetBinder netBinder;

    public IntercityPassengerListAdapter adapter;

    /**
     * Used in initView and onAddResult, both of which run only after onCreate has called
     * NetPresenter.bind on this fragment.
     */
    @NetService("QueryIntercityPassengerListService")
    public QueryIntercityPassengerListService queryIntercityPassengerListService;

    public final List<IntercityPassengerBean> passengers = new ArrayList<>();

    public ActivityResultLauncher<Bundle> passengerAddLauncher;

    public List<IntercityPassengerBean> selectedPassengers;

    public PassengerListFragment() {
        this(new ArrayList<>());
    }

    public PassengerListFragment(List<IntercityPassengerBean> selectedPassengers) {
        // Registering in the constructor meets the rule that registration happens before the
        // fragment reaches CREATED. A null input opens the activity to add a passenger, and a
        // bundle carrying "passenger" opens it to edit that one.
        passengerAddLauncher = registerForActivityResult(new ActivityResultContract<Bundle, Intent>() {
            @NonNull
            @Override
            public Intent createIntent(@NonNull Context context, Bundle bundle) {
                Intent intent = new Intent(getActivity(), PassengerAddActivity.class);
                if (bundle != null) {
                    intent.putExtras(bundle);
                }
                return intent;
            }

            @Override
            public Intent parseResult(int resultCode, @Nullable Intent intent) {
                LogUtils.d("intent-->" + resultCode);
                return intent;
            }
        }, this::onAddResult);
        this.selectedPassengers = selectedPassengers;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding here, before onCreateView, is what lets initView call the service; onDestroy
        // undoes it.
        netBinder = NetPresenter.bind(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogIntercityPassengerListBinding.inflate(inflater, container, false);
        initView();
        return binding.getRoot();
    }

    public final void initView() {
        queryIntercityPassengerListService.getIntercityPassengerList();
        binding.ivCancel.setOnClickListener(this::onCancelClick);
        binding.tvIntercityAddPassengerClick.setOnClickListener(this::onAddClick);
        binding.tvIntercityConfirmClick.setOnClickListener(this::onConfirmClick);

        adapter = new IntercityPassengerListAdapter(getContext(), R.layout.item_intercity_passenger, passengers);
        binding.rlvIntercityPassengerList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rlvIntercityPassengerList.setAdapter(adapter);
        // A click on a child view inside a row opens the passenger at that position for editing.
        adapter.setOnChildClickListener(this::onEditPassenger);
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onAddClick(View view) {
        passengerAddLauncher.launch(null);
    }

    private void onEditPassenger(View view, int position) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("passenger", passengers.get(position));
        passengerAddLauncher.launch(bundle);
    }

    private void onConfirmClick(View view) {
        // sendResult posts nothing when no passenger is selected, but the sheet is closed either
        // way.
        sendResult();
        dismiss();
    }

    public final void sendResult() {
        ArrayList<IntercityPassengerBean> intercityPassengers = new ArrayList<>();
        for (IntercityPassengerBean passenger : passengers) {
            if (passenger.isSelect) {
                intercityPassengers.add(passenger);
            }
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("passengerList", intercityPassengers);
        // With no selection, only a toast is shown and no result is posted.
        if (intercityPassengers.size() == 0) {
            ToastUtils.showShort("请选择乘车人");
            return;
        }
        getParentFragmentManager().setFragmentResult("intercity_passenger_select", bundle);
    }

    @NetCallBack(type = CallBackType.SUC, value = "QueryIntercityPassengerListService")
    public void getQueryIntercityPassengerListServiceSuc(String what, BaseDataBean<List<IntercityPassengerBean>> bean) {
        // An empty or missing response leaves the current list untouched instead of clearing it.
        if (ObjectUtils.isEmpty(bean.getData())) return;
        passengers.clear();
        List<IntercityPassengerBean> beanList = bean.getData();
        // Marks by id: with selectedPassengers ids [7] and a response with ids 5 and 7, only 7
        // gets isSelect true. This loop only sets flags and clears none.
        for (IntercityPassengerBean selectedPassenger : selectedPassengers) {
            for (IntercityPassengerBean passengerBean : beanList) {
                if (selectedPassenger.getId().equals(passengerBean.getId())) {
                    passengerBean.isSelect = true;
                }
            }
        }
        passengers.addAll(beanList);
        adapter.notifyDataSetChanged();
    }

    @NetCallBack(type = CallBackType.FAIL, value = "QueryIntercityPassengerListService")
    public void getQueryIntercityPassengerListServiceFail(String what, String... error) {

    }

    public final void onAddResult(Intent intent) {
        LogUtils.d("添加火更改联系人--");
        // Reloads after any return from the add screen, whether a passenger was added, edited or
        // nothing was saved.
        queryIntercityPassengerListService.getIntercityPassengerList();
    }

    @Override
    public void onDestroy() {
        // netBinder is still null if the fragment is destroyed before onCreate ran.
        if (netBinder != null) {
            NetPresenter.unBind(netBinder);
        }
        super.onDestroy();
    }

    @Override
    public int getTheme() {
        return R.style.AppBottomSheet;
    }
}
