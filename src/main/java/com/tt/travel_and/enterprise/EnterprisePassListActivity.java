/*
 * Lists the member's approved applications. initData builds the list over applications and
 * requests those applications once. The success callback replaces the list contents and redraws;
 * an empty answer shows a toast and leaves the list empty. A tapped row hands its whole
 * application bean to EnterpriseActivity under "msg".
 */
package com.tt.travel_and.enterprise;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tt.travel_and.R;
import com.tt.travel_and.base.activity.BaseNetPresenterActivity;
import com.tt.travel_and.base.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.databinding.ActivityEnterprisePassListBinding;
import com.tt.travel_and.enterprise.adapter.EnterprisePassListAdapter;
import com.tt.travel_and.enterprise.bean.EnterpriseDetailBean;
import com.tt.travel_and.enterprise.service.EnterprisePassListService;

import java.util.ArrayList;
import java.util.List;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

/**
 * The member's approved applications; a row opens EnterpriseActivity to order the car for it.
 * The trip screens close this screen once the order is placed.
 */
public class EnterprisePassListActivity extends BaseNetPresenterActivity<ActivityEnterprisePassListBinding> {

    @NetService("EnterprisePassListService")
    public EnterprisePassListService passListService;

    /**
     * Shared with listAdapter, which reads it for each row; only the success callback changes it.
     */
    public final List<EnterpriseDetailBean> applications = new ArrayList<>();
    public EnterprisePassListAdapter listAdapter;

    @Override
    public ActivityEnterprisePassListBinding attachBinding() {
        return ActivityEnterprisePassListBinding.inflate(getLayoutInflater());
    }

    @SuppressLint("NotifyDataSetChanged")
    @NetCallBack(type = CallBackType.SUC, value = "EnterprisePassListService")
    public void getEnterprisePassListServiceSuc(String tagName, BaseDataBean<List<EnterpriseDetailBean>> result) {
        // Cleared first, so a null or empty answer removes earlier rows instead of keeping them.
        applications.clear();
        if (result != null && CollectionUtils.isNotEmpty(result.getData())) {
            applications.addAll(result.getData());
        } else {
            ToastUtils.showShort("暂无已通过的用车申请");
        }
        // The redraw runs in both branches, so the emptied list is shown too.
        listAdapter.notifyDataSetChanged();
    }

    @NetCallBack(type = CallBackType.FAIL, value = "EnterprisePassListService")
    public void getEnterprisePassListServiceFail(String tagName, String... msgs) {
        // A failure keeps the current rows; the toast uses the second message when at least two
        // are given.
        ToastUtils.showShort(msgs != null && msgs.length > 1 ? msgs[1] : "获取用车申请失败");
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initGoBack();
        setBarTitle("用车申请");
        listAdapter = new EnterprisePassListAdapter(activity, R.layout.item_enterprise_pass_list, applications);
        binding.rvEnterprisePassList.setLayoutManager(new LinearLayoutManager(activity));
        binding.rvEnterprisePassList.setAdapter(listAdapter);
        listAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Passes the whole EnterpriseDetailBean, not just its id; position indexes the
                // same list the adapter displays.
                goActivity(EnterpriseActivity.class, "msg", applications.get(position));
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        // The list starts empty and fills only when this request's success callback runs.
        passListService.getEnterPassList();
    }
}
