/*
 * Typed holder for the activity_chat_window layout: a bar with an ImageView and two TextViews,
 * plus two RecyclerViews, all under a root LinearLayout. inflate loads the layout, and bind
 * collects all six children by id. The object is built only when every child is found; otherwise
 * bind throws a NullPointerException naming the first absent id.
 */
package com.tt.travel_and.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and.R;

public final class ActivityChatWindowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivCommonBackBar;

  /**
   * This field is typed as LinearLayout, so the view with id rl_common_bar must be a LinearLayout
   * for bind to succeed.
   */
  @NonNull
  public final LinearLayout rlCommonBar;

  /**
   * This class only holds the list views; no adapter or layout manager is set on either
   * RecyclerView here.
   */
  @NonNull
  public final RecyclerView rvChatMessageList;

  @NonNull
  public final RecyclerView rvChatSendMessage;

  @NonNull
  public final TextView tvCommonBtnRightBar;

  @NonNull
  public final TextView tvCommonTitleBar;

  public ActivityChatWindowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCommonBackBar, @NonNull LinearLayout rlCommonBar,
      @NonNull RecyclerView rvChatMessageList, @NonNull RecyclerView rvChatSendMessage,
      @NonNull TextView tvCommonBtnRightBar, @NonNull TextView tvCommonTitleBar) {
    this.rootView = rootView;
    this.ivCommonBackBar = ivCommonBackBar;
    this.rlCommonBar = rlCommonBar;
    this.rvChatMessageList = rvChatMessageList;
    this.rvChatSendMessage = rvChatSendMessage;
    this.tvCommonBtnRightBar = tvCommonBtnRightBar;
    this.tvCommonTitleBar = tvCommonTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and false, the returned root is unattached and the caller must place it, for
    // example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and added afterwards when requested, so bind gets the
    // layout root. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_chat_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatWindowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Six lookups run in a fixed order. The first null breaks out with id still holding that
    // child's id, so only one missing view is reported even when several are absent.
    missingId: {
      id = R.id.iv_common_back_bar;
      ImageView ivCommonBackBar = ViewBindings.findChildViewById(rootView, id);
      if (ivCommonBackBar == null) {
        break missingId;
      }

      id = R.id.rl_common_bar;
      LinearLayout rlCommonBar = ViewBindings.findChildViewById(rootView, id);
      if (rlCommonBar == null) {
        break missingId;
      }

      id = R.id.rv_chat_message_list;
      RecyclerView rvChatMessageList = ViewBindings.findChildViewById(rootView, id);
      if (rvChatMessageList == null) {
        break missingId;
      }

      id = R.id.rv_chat_send_message;
      RecyclerView rvChatSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (rvChatSendMessage == null) {
        break missingId;
      }

      id = R.id.tv_common_btn_right_bar;
      TextView tvCommonBtnRightBar = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonBtnRightBar == null) {
        break missingId;
      }

      id = R.id.tv_common_title_bar;
      TextView tvCommonTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonTitleBar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; a different root type throws
      // ClassCastException.
      return new ActivityChatWindowBinding((LinearLayout) rootView, ivCommonBackBar, rlCommonBar,
          rvChatMessageList, rvChatSendMessage, tvCommonBtnRightBar, tvCommonTitleBar);
    }
    // getResourceName gives the package:type/entry form of the id, so the message names the
    // missing view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
