/*
 * Shows the user's emergency contacts in a list, loads them through EmergencyContactListService
 * when the screen opens, and sends the user to EmergencyContactEditActivity to add or edit one.
 * The success callback refills one shared contacts list that the adapter also displays, then hides
 * the add button once the list holds three or more entries. An EventBus subscription reloads the
 * list whenever an EmergencyContactBean event is posted while the activity is registered, between
 * onCreate and onDestroy.
 */
package com.tt.travel_and.member.security;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.tt.travel_and.R;
import com.tt.travel_and.base.activity.BaseNetPresenterActivity;
import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.databinding.ActivityEmergencyContactBinding;
import com.tt.travel_and.member.security.adapter.EmergencyContactListAdapter;
import com.tt.travel_and.member.security.bean.EmergencyContactBean;
import com.tt.travel_and.member.security.service.EmergencyContactListService;

import java.util.ArrayList;
import java.util.List;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EmergencyContactActivity extends BaseNetPresenterActivity<ActivityEmergencyContactBinding> {

    @NetService("EmergencyContactListService")
    public EmergencyContactListService mEmergencyContactListService;

    /**
     * Shared with the adapter and passed to the edit screen; kept as one ArrayList instance so the
     * casts to ArrayList and the adapter's view of the data stay valid.
     */
    public List<EmergencyContactBean> contacts = new ArrayList<>();

    public EmergencyContactListAdapter adapter;

    @Override
    public ActivityEmergencyContactBinding attachBinding() {
        return ActivityEmergencyContactBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initIntent(Intent intent) {
        initGoBack();
        setBarTitle("紧急联系人");
    }

    @Override
    public void initData(Bundle mSavedInstanceState) {
        binding.rvContactsList.setLayoutManager(new LinearLayoutManager(activity));
        binding.tvContactsAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(activity, EmergencyContactEditActivity.class);
                // type "1" marks an add; the edit callback below sends "2".
                intent.putExtra("type","1");
                // An empty list is not attached, so when adding the first contact the edit screen
                // gets no contactList extra at all.
                if(ObjectUtils.isNotEmpty(contacts)){
                    intent.putParcelableArrayListExtra("contactList", (ArrayList<? extends Parcelable>) contacts);
                }
                startActivity(intent);
            }
        });
        mEmergencyContactListService.getEmergencyContactList();
    }

    @NetCallBack(value = "EmergencyContactListService",type = CallBackType.SUC)
    public void getEmergencyContactListServiceSuc(String arg0,BaseDataBean<List<EmergencyContactBean>> arg1){
        // Clears and refills in place instead of replacing the list, so the adapter, which holds
        // this same list, sees the new rows.
        contacts.clear();
        contacts.addAll(arg1.getData());
        // at most three emergency contacts can be added
        if(3<=contacts.size()){
            // With 3 contacts, 3<=3 hides the button; with 2, the button is shown.
            binding.tvContactsAdd.setVisibility(View.GONE);
        }else{
            binding.tvContactsAdd.setVisibility(View.VISIBLE);
        }
        // The adapter is built only on the first successful load; later loads just notify it.
        if(adapter==null){
            adapter=new EmergencyContactListAdapter(activity,R.layout.item_contacts_list,contacts);
            adapter.setEmergencyContactListener(new EmergencyContactListAdapter.EmergencyContactListener() {
                @Override
                public void edit(int t) {
                    Intent intent=new Intent(activity, EmergencyContactEditActivity.class);
                    intent.putExtra("type","2");
                    intent.putExtra("contact",contacts.get(t));
                    intent.putParcelableArrayListExtra("contactList", (ArrayList<? extends Parcelable>) contacts);
                    startActivity(intent);
                }
            });
            binding.rvContactsList.setAdapter(adapter);
        }else{
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * On failure nothing changes: the previous list and add-button state stay on screen.
     */
    @NetCallBack(value = "EmergencyContactListService",type = CallBackType.FAIL)
    public void getEmergencyContactListServiceFail(String arg0,String... arg1){

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must pair with the unregister in onDestroy, or EventBus would keep delivering events
        // after the activity is destroyed.
        EventBus.getDefault().register(activity);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(activity);
    }

    /**
     * The event's contents are ignored; any posted EmergencyContactBean just triggers a fresh
     * load, delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEmergencyContactListEvent(EmergencyContactBean evt) {
        mEmergencyContactListService.getEmergencyContactList();
    }
}
