/*
 * Lists the enterprise's approval rules. initData builds a vertical list over rules and requests
 * the rules once, through the same service the enterprise home screen uses. The success callback
 * replaces the list and redraws, with a toast when there are none; a failure leaves the list as it
 * was. A tapped row passes that rule's id to EnterpriseRuleDetailActivity under "id".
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
import com.tt.travel_and.databinding.ActivityEnterpriseRuleBinding;
import com.tt.travel_and.enterprise.adapter.EnterpriseTypeAdapter;
import com.tt.travel_and.enterprise.bean.EnterpriseTypeBean;
import com.tt.travel_and.enterprise.service.EnterpriseTypeService;

import java.util.ArrayList;
import java.util.List;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

/**
 * The enterprise's approval rules (用车规则); a row opens the rule's detail.
 */
public class EnterpriseRuleActivity extends BaseNetPresenterActivity<ActivityEnterpriseRuleBinding> {

    @NetService("EnterpriseTypeService")
    public EnterpriseTypeService typeService;

    /**
     * Read by ruleAdapter and by the click handler; it is refilled in place, so both see the same
     * rows.
     */
    public final List<EnterpriseTypeBean> rules = new ArrayList<>();
    public EnterpriseTypeAdapter ruleAdapter;

    @Override
    public ActivityEnterpriseRuleBinding attachBinding() {
        return ActivityEnterpriseRuleBinding.inflate(getLayoutInflater());
    }

    @SuppressLint("NotifyDataSetChanged")
    @NetCallBack(type = CallBackType.SUC, value = "EnterpriseTypeService")
    public void getEnterpriseTypeServiceSuc(String tagName, BaseDataBean<List<EnterpriseTypeBean>> result) {
        // Cleared first, so a null or empty answer empties the list rather than keeping old rules.
        rules.clear();
        if (result != null && CollectionUtils.isNotEmpty(result.getData())) {
            rules.addAll(result.getData());
        } else {
            ToastUtils.showShort("暂无用车规则");
        }
        // Runs in both branches, so the empty state is drawn as well.
        ruleAdapter.notifyDataSetChanged();
    }

    @NetCallBack(type = CallBackType.FAIL, value = "EnterpriseTypeService")
    public void getEnterpriseTypeServiceFail(String tagName, String... msgs) {
        ToastUtils.showShort(msgs != null && msgs.length > 1 ? msgs[1] : "获取用车规则失败");
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initGoBack();
        setBarTitle("用车规则");
        // The same adapter class as the home screen's horizontal rule row, here with
        // item_enterprise_rule and its text view.
        ruleAdapter = new EnterpriseTypeAdapter(activity, R.layout.item_enterprise_rule, R.id.item_tv_enterprise_rule, rules);
        binding.rvEnterpriseRule.setLayoutManager(new LinearLayoutManager(activity));
        binding.rvEnterpriseRule.setAdapter(ruleAdapter);
        ruleAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // EnterpriseRuleDetailActivity reads this extra in initIntent and requests the
                // rule by it.
                goActivity(EnterpriseRuleDetailActivity.class, "id", rules.get(position).getId());
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        // Sent after the adapter exists, because the success callback calls
        // ruleAdapter.notifyDataSetChanged.
        typeService.getEnterPiseList();
    }
}
