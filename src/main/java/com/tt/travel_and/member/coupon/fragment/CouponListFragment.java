/*
 * Shows the user's coupons of one status as a list fetched page by page, with pull-to-refresh and
 * load-more. initView sends the first request for page 1, onRefresh resets to page 1, and
 * onLoadMore asks for the next page. The annotated success and fail callbacks for MyCouponsService
 * finish the refresh or load-more animation and update the shared coupons list that the adapter
 * shows. The inherited hasMore flag is set before a first-page request and cleared on its reply,
 * marking whether that reply belongs to a refresh. Tapping a coupon posts it on EventBus and
 * returns to MainActivity.
 */
package com.tt.travel_and.member.coupon.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.tt.travel_and.MainActivity;
import com.tt.travel_and.R;
import com.tt.travel_and.base.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.tt.travel_and.base.fragment.BasePageNetPresenterFragment;
import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.base.net.bean.BasePageBean;
import com.tt.travel_and.base.netpresenter.util.NetUtil;
import com.tt.travel_and.databinding.FragmentCouponListBinding;
import com.tt.travel_and.event.CouponClickEvent;
import com.tt.travel_and.member.coupon.adapter.CouponListAdapter;
import com.tt.travel_and.member.coupon.bean.CouponBean;
import com.tt.travel_and.member.coupon.service.MyCouponsService;

import java.util.ArrayList;
import java.util.List;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

import org.greenrobot.eventbus.EventBus;

public class CouponListFragment extends BasePageNetPresenterFragment<FragmentCouponListBinding> {

    /**
     * Owned by this fragment and shared with couponAdapter; it is only cleared on a refresh reply
     * and otherwise grows as pages are appended.
     */
    public final List<CouponBean> coupons = new ArrayList<>();
    public CouponListAdapter couponAdapter;
    public String couponStatus;
    @NetService("MyCouponsService")
    public MyCouponsService myCouponsService;

    public CouponListFragment() {
    }

    public CouponListFragment(String couponStatus) {
        this.couponStatus = couponStatus;
        // Kept in the arguments too, so a fragment that the system recreates has it.
        Bundle arguments = new Bundle();
        arguments.putString("couponStatus", couponStatus);
        setArguments(arguments);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reading the value back from the arguments makes both construction paths agree; a
        // fragment made with the no-argument constructor and given no arguments makes
        // requireArguments throw.
        couponStatus = requireArguments().getString("couponStatus");
    }

    @NetCallBack(type = CallBackType.FAIL, value = "MyCouponsService")
    public void getMyCouponsServiceFail(String methodName, String... msgs) {
        throwUtil.hideThrowLayout();
        // Here hasMore marks a pending refresh, so the refresh animation is ended; otherwise the
        // failed request was a load-more.
        if (hasMore) {
            hasMore = false;
            binding.couponRefreshLayout.finishRefresh();
        } else {
            binding.couponRefreshLayout.finishLoadMore();
        }
        // A failure on the first page leaves nothing to show, so the empty notice appears.
        if (page == 1) {
            throwUtil.showCustomLayout("暂无数据");
        }
        // Undoes the step made in onLoadMore: for example, a failed request for page 3 sets page
        // back to 2, so the next load-more asks for page 3 again.
        if (page > 1) {
            page -= 1;
        }
    }

    @NetCallBack(type = CallBackType.SUC, value = "MyCouponsService")
    public void getMyCouponsServiceSuc(String methodName,
                                       BaseDataBean<BasePageBean<CouponBean>> couponsBaseDataBean) {
        throwUtil.hideThrowLayout();
        List<CouponBean> rstCoupons = NetUtil.converPageObj(couponsBaseDataBean);
        binding.couponRefreshLayout.finishLoadMore();
        if (hasMore) {
            // A refresh reply replaces the list rather than appending to it.
            coupons.clear();
            hasMore = false;
            binding.couponRefreshLayout.finishRefresh();
            if(rstCoupons.isEmpty()){
                // The adapter is told about the cleared list before returning, so old rows do not
                // stay on screen behind the empty notice.
                couponAdapter.notifyDataSetChanged();
                throwUtil.showCustomLayout("暂无数据");
                return;
            }
        } else {
            // An empty page on load-more means the end was reached, so further load-more is turned
            // off until the next refresh.
            if (CollectionUtils.isEmpty(rstCoupons))
                binding.couponRefreshLayout.finishLoadMoreWithNoMoreData();
            else
                binding.couponRefreshLayout.finishLoadMore();
        }
        if (!rstCoupons.isEmpty()) {
            coupons.addAll(rstCoupons);
            couponAdapter.notifyDataSetChanged();
        }
    }


    private void onRefresh(RefreshLayout refreshLayout) {
        // Marks the coming reply as a refresh, so the callbacks clear the list and end the refresh
        // animation.
        hasMore = true;
        page = 1;
        myCouponsService.getMySelfCoupon(page, pageSize, couponStatus);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // The page is advanced before the request; a failed load-more steps it back.
        page += 1;
        myCouponsService.getMySelfCoupon(page, pageSize, couponStatus);
    }

    @Override
    public FragmentCouponListBinding createBinding(LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentCouponListBinding.inflate(inflater, container, false);
    }

    @Override
    public void initView() {
        initThrowUtil();
        hasMore = true;
        myCouponsService.getMySelfCoupon(page, pageSize, couponStatus);
        couponAdapter = new CouponListAdapter(activity, R.layout.item_coupon, coupons);
        binding.couponList.setLayoutManager(new LinearLayoutManager(activity));
        binding.couponList.setAdapter(couponAdapter);
        couponAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                CouponClickEvent couponClickEvent = new CouponClickEvent();
                // The position indexes coupons, the same list the adapter draws from.
                couponClickEvent.couponBean = coupons.get(position);
                EventBus.getDefault().post(couponClickEvent);
                // Closes the activities above MainActivity while keeping MainActivity itself; the
                // event is posted first, before any activity closes.
                ActivityUtils.finishToActivity(MainActivity.class, false);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        binding.couponRefreshLayout.setOnRefreshListener(this::onRefresh);
        binding.couponRefreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }
}
