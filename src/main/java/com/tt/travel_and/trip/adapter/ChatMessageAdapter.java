/*
 * Binds chat messages into a list with two layouts, chosen by each item's view type: type 1 shows
 * a driver bubble and type 2 shows a passenger bubble with a read tag. Any other type is left
 * unbound.
 */
package com.tt.travel_and.trip.adapter;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tt.travel_and.R;
import com.tt.travel_and.trip.bean.ChatMessageMultiItemEntity;

import java.util.List;

public class ChatMessageAdapter extends BaseMultiItemQuickAdapter<ChatMessageMultiItemEntity, BaseViewHolder> {

    public ChatMessageAdapter(List<ChatMessageMultiItemEntity> data) {
        super(data);
        // 1: 司机消息, 2: 乘客消息
        addItemType(1, R.layout.item_driver_message);
        addItemType(2, R.layout.item_passenger_message);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, ChatMessageMultiItemEntity chatMessageMultiItemEntity) {
        // getItemViewType returns the type registered above for this row, so the switch picks the
        // views that this layout actually contains.
        switch (holder.getItemViewType()) {
            case 1:
                holder.setText(R.id.tv_driver_message, chatMessageMultiItemEntity.getContent());
                break;
            case 2:
                holder.setText(R.id.tv_passenger_message, chatMessageMultiItemEntity.getContent());

                // A read status of "0" means unread, and any other value, null included, shows the
                // grey "read" label. Both branches set colour and text, so recycled rows never
                // keep the previous message's state.
                if ("0".equals(chatMessageMultiItemEntity.getReadStatus())) {
                    //未读
                    holder.setTextColor(R.id.tv_passenger_read_tag, ColorUtils.getColor(R.color.black_35425B));
                    holder.setText(R.id.tv_passenger_read_tag, "未读");
                } else {
                    //已读
                    holder.setTextColor(R.id.tv_passenger_read_tag, ColorUtils.getColor(R.color.gray_AEB7C8));
                    holder.setText(R.id.tv_passenger_read_tag, "已读");
                }
                break;
        }
    }
}
