/*
 * Lets the member pick an approver from a list. initData sets up the list over persons and then
 * requests the selectable approvers once. The success callback refills persons and redraws, with a
 * toast when none come back. Tapping a row ends the screen through setResultAndFinish with
 * ResultIntDef.RESULT_SERIALIZABLE and the tapped member.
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
import com.tt.travel_and.base.ann.ResultIntDef;
import com.tt.travel_and.base.activity.BaseNetPresenterActivity;
import com.tt.travel_and.base.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.databinding.ActivityEnterprisePersonBinding;
import com.tt.travel_and.enterprise.adapter.EnterprisePersonAdapter;
import com.tt.travel_and.enterprise.service.EnterprisePersonService;
import com.tt.travel_and.member.login.bean.MemberBean;

import java.util.ArrayList;
import java.util.List;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

/**
 * Picks an approver among the department's staff: the tapped MemberBean goes back to the
 * launcher as a Serializable result (4611).
 */
public class EnterprisePersonActivity extends BaseNetPresenterActivity<ActivityEnterprisePersonBinding> {

    @NetService("EnterprisePersonService")
    public EnterprisePersonService personService;

    /**
     * The list the adapter draws. It is replaced in place on each successful load, so the
     * adapter's reference stays valid.
     */
    public final List<MemberBean> persons = new ArrayList<>();
    public EnterprisePersonAdapter personAdapter;

    @Override
    public ActivityEnterprisePersonBinding attachBinding() {
        return ActivityEnterprisePersonBinding.inflate(getLayoutInflater());
    }

    @SuppressLint("NotifyDataSetChanged")
    @NetCallBack(type = CallBackType.SUC, value = "EnterprisePersonService")
    public void getEnterprisePersonServiceSuc(String tagName, BaseDataBean<List<MemberBean>> result) {
        // Cleared before filling, so a null or empty answer leaves no old approvers to pick.
        persons.clear();
        if (result != null && CollectionUtils.isNotEmpty(result.getData())) {
            persons.addAll(result.getData());
        } else {
            // With no approvers the list stays empty, and there is no row to tap.
            ToastUtils.showShort("暂无可选的审批人");
        }
        personAdapter.notifyDataSetChanged();
    }

    @NetCallBack(type = CallBackType.FAIL, value = "EnterprisePersonService")
    public void getEnterprisePersonServiceFail(String tagName, String... msgs) {
        // On failure the previous list stays as it was; the toast uses the second message when at
        // least two are given.
        ToastUtils.showShort(msgs != null && msgs.length > 1 ? msgs[1] : "获取审批人失败");
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initGoBack();
        setBarTitle("选择审批人");
        personAdapter = new EnterprisePersonAdapter(activity, R.layout.item_enterprise_person, persons);
        binding.rvEnterprisePerson.setLayoutManager(new LinearLayoutManager(activity));
        binding.rvEnterprisePerson.setAdapter(personAdapter);
        personAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // position indexes persons, the same list the adapter shows, so the returned
                // member is the one on the tapped row.
                setResultAndFinish(ResultIntDef.RESULT_SERIALIZABLE, persons.get(position));
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        // Sent with no argument, and only once the list is wired, so the callback always finds
        // personAdapter set.
        personService.getEnterPrisePerson();
    }
}
