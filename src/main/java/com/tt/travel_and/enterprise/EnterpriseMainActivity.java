/*
 * Builds the enterprise home screen. initData fills the header from the stored names, puts two
 * tabs over a pager of two fragments, sets up the horizontal rule list and the menu entries, and
 * requests the rules once. onResume requests the approved applications each time, and their count
 * decides whether the ordering banner shows. Leaving the enterprise goes through a confirm prompt.
 * On success it clears the three stored enterprise values and closes the screen. The rule list and
 * its adapter share the types list.
 */
package com.tt.travel_and.enterprise;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.tt.travel_and.R;
import com.tt.travel_and.base.activity.BaseNetPresenterActivity;
import com.tt.travel_and.base.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.base.utils.sp.TravelSpUtils;
import com.tt.travel_and.databinding.ActivityEnterpriseMainBinding;
import com.tt.travel_and.enterprise.adapter.EnterpriseTypeAdapter;
import com.tt.travel_and.enterprise.bean.EnterpriseDetailBean;
import com.tt.travel_and.enterprise.bean.EnterpriseTypeBean;
import com.tt.travel_and.enterprise.bean.TabEntity;
import com.tt.travel_and.enterprise.fragment.EnterpriseApplyFragment;
import com.tt.travel_and.enterprise.fragment.EnterpriseAppoveFragment;
import com.tt.travel_and.enterprise.service.EnterprisePassListService;
import com.tt.travel_and.enterprise.service.EnterpriseTypeService;
import com.tt.travel_and.enterprise.service.QuitCorporateTravelService;
import com.tt.travel_and.shuttle.adapter.ScreenSlidePagerAdapter;

import java.util.ArrayList;
import java.util.List;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

/**
 * 企业出行首页 (a member of an enterprise, opened from MainActivity's enterprise entry): the
 * enterprise and the member's name, the approved applications a car can be ordered for, the
 * approval rules, tabs of the member's own applications and of those awaiting the member's
 * approval, the enterprise trips, and leaving the enterprise.
 */
public class EnterpriseMainActivity extends BaseNetPresenterActivity<ActivityEnterpriseMainBinding> {

    /**
     * Its callbacks here only show or hide the ordering banner; EnterprisePassListActivity shows
     * the list itself.
     */
    @NetService("EnterprisePassListService")
    public EnterprisePassListService passListService;
    @NetService("EnterpriseTypeService")
    public EnterpriseTypeService typeService;
    @NetService("QuitCorporateTravelService")
    public QuitCorporateTravelService quitService;

    /**
     * The adapter holds this same list, so the success callback refills it in place and the click
     * handler indexes it by row position.
     */
    public final List<EnterpriseTypeBean> types = new ArrayList<>();
    public EnterpriseTypeAdapter typeAdapter;

    @Override
    public ActivityEnterpriseMainBinding attachBinding() {
        return ActivityEnterpriseMainBinding.inflate(getLayoutInflater());
    }

    @NetCallBack(type = CallBackType.SUC, value = "EnterprisePassListService")
    public void getEnterprisePassListServiceSuc(String tagName, BaseDataBean<List<EnterpriseDetailBean>> result) {
        List<EnterpriseDetailBean> passed = result == null ? null : result.getData();
        // An empty or null list hides the banner. For example, three approved applications show
        // "您有3个已通过的用车申请，去用车".
        if (CollectionUtils.isEmpty(passed)) {
            binding.rlEnterpriseOrdering.setVisibility(View.GONE);
        } else {
            binding.tvEnterpriseOrdering.setText("您有" + passed.size() + "个已通过的用车申请，去用车");
            binding.rlEnterpriseOrdering.setVisibility(View.VISIBLE);
        }
    }

    @NetCallBack(type = CallBackType.FAIL, value = "EnterprisePassListService")
    public void getEnterprisePassListServiceFail(String tagName, String... msgs) {
        // A failed lookup hides the banner instead of showing an old count.
        binding.rlEnterpriseOrdering.setVisibility(View.GONE);
    }

    @SuppressLint("NotifyDataSetChanged")
    @NetCallBack(type = CallBackType.SUC, value = "EnterpriseTypeService")
    public void getEnterpriseTypeServiceSuc(String tagName, BaseDataBean<List<EnterpriseTypeBean>> result) {
        // Cleared first, so a null or empty result empties the row instead of keeping old rules.
        types.clear();
        if (result != null && CollectionUtils.isNotEmpty(result.getData())) {
            types.addAll(result.getData());
        }
        typeAdapter.notifyDataSetChanged();
    }

    @NetCallBack(type = CallBackType.FAIL, value = "EnterpriseTypeService")
    public void getEnterpriseTypeServiceFail(String tagName, String... msgs) {
        ToastUtils.showShort(msgs != null && msgs.length > 1 ? msgs[1] : "获取用车规则失败");
    }

    @NetCallBack(type = CallBackType.SUC, value = "QuitCorporateTravelService")
    public void getQuitCorporateTravelServiceSuc(String tagName, BaseDataBean result) {
        dismissLoading();
        ToastUtils.showShort("已退出企业");
        // These values are reset only after the server confirms, so a failed quit request leaves
        // the stored membership as it was.
        TravelSpUtils.setEnterpriseId(null);
        TravelSpUtils.setEnterpriseName(null);
        TravelSpUtils.setEnterprisePeopleName(null);
        finish();
    }

    @NetCallBack(type = CallBackType.FAIL, value = "QuitCorporateTravelService")
    public void getQuitCorporateTravelServiceFail(String tagName, String... msgs) {
        dismissLoading();
        ToastUtils.showShort(msgs != null && msgs.length > 1 ? msgs[1] : "退出企业失败");
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initGoBack();
        setBarTitle("企业出行");
        // MainActivity stores both names before opening this screen
        binding.tvMenuCompany.setText(TravelSpUtils.getEnterpriseName());
        binding.tvMenuName.setText(TravelSpUtils.getEnterprisePeopleName());

        // The tab order must match the pages order, because a selected tab's position is used
        // directly as the pager index: tab 0 shows EnterpriseApplyFragment and tab 1 shows
        // EnterpriseAppoveFragment.
        ArrayList<CustomTabEntity> tabs = new ArrayList<>();
        tabs.add(new TabEntity("我的申请"));
        tabs.add(new TabEntity("我的审批"));
        List<Fragment> pages = new ArrayList<>();
        pages.add(new EnterpriseApplyFragment());
        pages.add(new EnterpriseAppoveFragment());
        binding.ctlEnterpriseAppove.setTabData(tabs);
        binding.vpEnterpriseAppove.setAdapter(new ScreenSlidePagerAdapter(this, pages));
        // Swiping is off because only the tab bar drives the pager; nothing here moves the tab
        // highlight when the page changes.
        binding.vpEnterpriseAppove.setUserInputEnabled(false);
        binding.ctlEnterpriseAppove.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                binding.vpEnterpriseAppove.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        // EnterpriseRuleActivity uses the same adapter class with a different row layout and view
        // id.
        typeAdapter = new EnterpriseTypeAdapter(activity, R.layout.item_enterprise_type, R.id.item_tv_enterprise_type, types);
        binding.rvEnterpriseType.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        binding.rvEnterpriseType.setAdapter(typeAdapter);
        typeAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Opens the rule detail with the tapped rule's id under "id", which
                // EnterpriseRuleDetailActivity reads in initIntent.
                goActivity(EnterpriseRuleDetailActivity.class, "id", types.get(position).getId());
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        // Hidden until the pass-list callback reports at least one approved application.
        binding.rlEnterpriseOrdering.setVisibility(View.GONE);
        binding.rlEnterpriseOrdering.setOnClickListener(v -> goActivity(EnterprisePassListActivity.class));
        binding.llMenuTrip.setOnClickListener(v -> goActivity(EnterPriseOrderListActivity.class));
        binding.llMenuRule.setOnClickListener(v -> goActivity(EnterpriseRuleActivity.class));
        // The quit request is sent only from the prompt's confirm action; its result arrives in
        // the QuitCorporateTravelService callbacks.
        binding.llMenuQuit.setOnClickListener(v -> showMsgConfirmCancelPrompt("确定退出企业出行吗？", "退出", "取消",
                view -> {
                    showLoading("退出中...");
                    quitService.getQuitCorporateTravel();
                    return false;
                }));

        // The rules are fetched once here, unlike the pass list, which onResume requests again.
        typeService.getEnterPiseList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // approvals can change while the member is away (e.g. after ordering a car)
        passListService.getEnterPassList();
    }
}
