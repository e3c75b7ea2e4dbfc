/*
 * Shows grouped address lists: each outer row holds one list of AdjectiveAddressBean and binds it
 * to its own nested RecommendAddressChildAdapter. Row 0 is titled as history and keeps a clear
 * button; every other row is titled as recommended places, with an icon and no visible clear
 * button. A child row tap is turned into the bean at that position and passed to
 * itemClickListener. The clear button opens a confirmation dialog, and confirming hides that row's
 * list and calls clearListener.
 */
package com.tt.travel_and.search.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.params.TextParams;
import com.mylhyl.circledialog.view.listener.OnButtonClickListener;
import com.tt.travel_and.R;
import com.tt.travel_and.base.common.adapter.recyclerview.CommonAdapter;
import com.tt.travel_and.base.common.adapter.recyclerview.base.ViewHolder;
import com.tt.travel_and.base.common.itf.ParamClickListener;
import com.tt.travel_and.base.common.itf.VoidCallBackListener;
import com.tt.travel_and.databinding.ItemRecommendHistoryAddressBinding;
import com.tt.travel_and.search.bean.AdjectiveAddressBean;

import java.util.List;

/**
 * Each element is a whole group of addresses, not a single address.
 */
public class RecommendAddressAdapter extends CommonAdapter<List<AdjectiveAddressBean>> {
    /**
     * Receives the bean the user picked from any group; no call is made while it is null.
     */
    public ParamClickListener<AdjectiveAddressBean> itemClickListener;
    /**
     * Told only after the user confirms clearing the history; the adapter itself does not remove
     * any data.
     */
    public VoidCallBackListener clearListener;

    public RecommendAddressAdapter(Context context, int layoutId, List<List<AdjectiveAddressBean>> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void bindItem(ViewHolder holder, List<AdjectiveAddressBean> element, int position) {
        ItemRecommendHistoryAddressBinding recommendHistoryBinding = ItemRecommendHistoryAddressBinding.bind(holder.itemView);
        // A new child adapter and layout manager are made on every bind, so the nested list always
        // shows the group passed in for this position.
        if (!element.isEmpty()) {
            RecommendAddressChildAdapter recommendAddressChildAdapter = new RecommendAddressChildAdapter(context,
                    R.layout.item_search, element);
            recommendHistoryBinding.rvSearchRecommendAddress.setLayoutManager(
                    new LinearLayoutManager(context));
            recommendHistoryBinding.rvSearchRecommendAddress.setAdapter(recommendAddressChildAdapter);

            // The child adapter reports only a position, which is resolved here against this row's
            // own group.
            recommendAddressChildAdapter.setOnSubPoiItemClickListener(position1 -> onItemClick(element, position1));
            // The clear listener is attached only for non-empty groups, since an empty group hides
            // its container.
            recommendHistoryBinding.itemTvSearchClearHistoryAddressClick.setOnClickListener(v -> onClearHistoryClick(recommendHistoryBinding, v));
        } else {
            recommendHistoryBinding.rvSearchRecommendAddress.setVisibility(View.GONE);
            recommendHistoryBinding.clSearchRecommendAddressRoot.setVisibility(View.GONE);
        }

        // The title depends on position alone: 0 means history and any later position means
        // recommendations.
        if (position == 0) {
            recommendHistoryBinding.itemTvRecommendTitle.setText("历史记录");
        } else {
            recommendHistoryBinding.itemTvRecommendTitle.setText("推荐地点");
            Drawable drawable3 = ResourcesCompat.getDrawable(context.getResources(),
                    R.drawable.sv_search_address_recommend_record, null); // 第二个参数为资源 ID
            recommendHistoryBinding.itemTvRecommendTitle.setCompoundDrawablesWithIntrinsicBounds(drawable3, null, null, null);
            //右边清空按钮
            recommendHistoryBinding.itemTvSearchClearHistoryAddressClick.setVisibility(View.INVISIBLE);
        }
    }

    //选择
    private void onItemClick(List<AdjectiveAddressBean> data, int position) {
        if (itemClickListener != null) {
            itemClickListener.click(data.get(position));
        }
    }

    public void setSelectClickAddress(ParamClickListener<AdjectiveAddressBean> listener) {
        this.itemClickListener = listener;
    }

    public void setVoidCallBackListener(VoidCallBackListener listener) {
        this.clearListener = listener;
    }

    /**
     * 清空历史
     */
    private void onClearHistoryClick(ItemRecommendHistoryAddressBinding recommendHistoryBinding, View v) {
        //二次确认是否清空
        showPromptDialog("清空后终点的历史记录不可恢复，是否继续?",
                "立即清空",
                "取消",
                (OnButtonClickListener) v1 -> onHistoryCleared(recommendHistoryBinding, v1));
    }

    /**
     * Runs after the dialog has been dismissed; it hides this row's list and container, then
     * notifies the owner.
     */
    private boolean onHistoryCleared(ItemRecommendHistoryAddressBinding recommendHistoryBinding, View v1) {
        //对应的recyclerview隐藏
        recommendHistoryBinding.rvSearchRecommendAddress.setVisibility(View.GONE);
        recommendHistoryBinding.clSearchRecommendAddressRoot.setVisibility(View.GONE);
        //清空需要回调给外部clearListener
        if (clearListener != null) {
            clearListener.voidCallBack();
        }
        return false;
    }

    /**
     * Gives the dialog text a height of 300 and a fixed colour resource.
     */
    private void styleDialog(TextParams params) {
        params.height = 300;
        params.textColor = context.getResources().getColor(R.color.black_323854);
    }

    public static boolean dismissDialog(CircleDialog.Builder builder, View v) {
        builder.dismiss();
        return false;
    }

    public static boolean dismissAndCancel(CircleDialog.Builder builder, View v) {
        builder.dismiss();
        return false;
    }

    /**
     * The dialog is dismissed before the caller's listener runs, so that listener sees a closed
     * dialog.
     */
    public static boolean dismissAndConfirm(CircleDialog.Builder builder, OnButtonClickListener dialogClickListener, View v) {
        builder.dismiss();
        dialogClickListener.onClick(v);
        return false;
    }

    /**
     * 二次确定框
     */
    public void showPromptDialog(String popupInfo, String confirmInfo, String cancelInfo,
                                 OnButtonClickListener dialogClickListener) {
        CircleDialog.Builder builder = new CircleDialog.Builder()
                .setRadius(15)
                .configText(this::styleDialog)
                .setText(popupInfo)
                .setCanceledOnTouchOutside(false)
                .setWidth(0.8f);
        // With no listener, confirming only closes the dialog.
        if (dialogClickListener == null) {
            builder.setPositive(confirmInfo, v -> dismissDialog(builder, v));
        } else {
            builder.setPositive(confirmInfo, v -> dismissAndConfirm(builder, dialogClickListener, v));
        }
        builder.setNegative(cancelInfo, v -> dismissAndCancel(builder, v));
        // Needs context to be a FragmentActivity, because the dialog is shown through its support
        // fragment manager.
        builder.show(((FragmentActivity) context).getSupportFragmentManager());
    }
}
