/*
 * Binds the group-chat settings layout to typed view fields. Either inflate overload loads the
 * layout and passes its root to bind, which finds every required child by ID. It then returns one
 * holder of final fields, or throws naming the first absent view. The holder keeps the root plus
 * fifteen child references, one of which is a nested binding for the included toolbar, so callers
 * reach views without repeated lookups. Use inflate to create new views and bind when the layout
 * has already been inflated elsewhere.
 */
package com.common.im_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.common.im_ui.R;
import com.galvinex.base.databinding.CommonToolbarLayoutBinding;
import com.galvinex.base.widgets.QMUIRadiusImageView;

public final class ActivityChatGroupSettingBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as LinearLayout because bind casts the
   * layout root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final CheckBox cbMessage;

  @NonNull
  public final QMUIRadiusImageView ivPortrait;

  @NonNull
  public final LinearLayout llChatJoinApply;

  @NonNull
  public final LinearLayout llHistoryMessage;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds a binding, not a View, so the toolbar's own children are reached through this object
   * rather than by separate lookups.
   */
  @NonNull
  public final CommonToolbarLayoutBinding toolbarInclude;

  @NonNull
  public final TextView tvClassNum;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvGroupApplyCount;

  @NonNull
  public final TextView tvGroupMemberList;

  @NonNull
  public final TextView tvGroupMemberRemarks;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvGroupNameRemarks;

  @NonNull
  public final TextView tvNotice;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * lookup has returned non-null.
   */
  private ActivityChatGroupSettingBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirm, @NonNull CheckBox cbMessage,
      @NonNull QMUIRadiusImageView ivPortrait, @NonNull LinearLayout llChatJoinApply,
      @NonNull LinearLayout llHistoryMessage, @NonNull RecyclerView recyclerView,
      @NonNull CommonToolbarLayoutBinding toolbarInclude, @NonNull TextView tvClassNum,
      @NonNull TextView tvFeedback, @NonNull TextView tvGroupApplyCount,
      @NonNull TextView tvGroupMemberList, @NonNull TextView tvGroupMemberRemarks,
      @NonNull TextView tvGroupName, @NonNull TextView tvGroupNameRemarks,
      @NonNull TextView tvNotice) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.cbMessage = cbMessage;
    this.ivPortrait = ivPortrait;
    this.llChatJoinApply = llChatJoinApply;
    this.llHistoryMessage = llHistoryMessage;
    this.recyclerView = recyclerView;
    this.toolbarInclude = toolbarInclude;
    this.tvClassNum = tvClassNum;
    this.tvFeedback = tvFeedback;
    this.tvGroupApplyCount = tvGroupApplyCount;
    this.tvGroupMemberList = tvGroupMemberList;
    this.tvGroupMemberRemarks = tvGroupMemberRemarks;
    this.tvGroupName = tvGroupName;
    this.tvGroupNameRemarks = tvGroupNameRemarks;
    this.tvNotice = tvNotice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatGroupSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes have no container to resolve against until
    // the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatGroupSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With attach set it would return the parent
    // instead of the inflated root, which bind needs. Passing the parent still gives the root
    // matching LayoutParams.
    View root = inflater.inflate(R.layout.activity_chat_group_setting, parent, false);
    // A true attachToParent requires a non-null parent, otherwise addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatGroupSettingBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      // findViewById searches the root and all its descendants. If an ID appears twice, the first
      // match found is kept.
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cb_message;
      CheckBox cbMessage = rootView.findViewById(id);
      if (cbMessage == null) {
        break missingId;
      }

      id = R.id.iv_portrait;
      QMUIRadiusImageView ivPortrait = rootView.findViewById(id);
      if (ivPortrait == null) {
        break missingId;
      }

      id = R.id.ll_chat_join_apply;
      LinearLayout llChatJoinApply = rootView.findViewById(id);
      if (llChatJoinApply == null) {
        break missingId;
      }

      id = R.id.ll_history_message;
      LinearLayout llHistoryMessage = rootView.findViewById(id);
      if (llHistoryMessage == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar_include;
      // Only the include's presence is checked here, as a plain View. Its contents are handled by
      // the toolbar's own binding on the next line.
      View toolbarInclude = rootView.findViewById(id);
      if (toolbarInclude == null) {
        break missingId;
      }
      CommonToolbarLayoutBinding binding_toolbarInclude = CommonToolbarLayoutBinding.bind(toolbarInclude);

      id = R.id.tv_class_num;
      TextView tvClassNum = rootView.findViewById(id);
      if (tvClassNum == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = rootView.findViewById(id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_group_apply_count;
      TextView tvGroupApplyCount = rootView.findViewById(id);
      if (tvGroupApplyCount == null) {
        break missingId;
      }

      id = R.id.tv_group_member_list;
      TextView tvGroupMemberList = rootView.findViewById(id);
      if (tvGroupMemberList == null) {
        break missingId;
      }

      id = R.id.tv_group_member_remarks;
      TextView tvGroupMemberRemarks = rootView.findViewById(id);
      if (tvGroupMemberRemarks == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = rootView.findViewById(id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_group_name_remarks;
      TextView tvGroupNameRemarks = rootView.findViewById(id);
      if (tvGroupNameRemarks == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = rootView.findViewById(id);
      if (tvNotice == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a LinearLayout.
      return new ActivityChatGroupSettingBinding((LinearLayout) rootView, btnConfirm, cbMessage,
          ivPortrait, llChatJoinApply, llHistoryMessage, recyclerView, binding_toolbarInclude,
          tvClassNum, tvFeedback, tvGroupApplyCount, tvGroupMemberList, tvGroupMemberRemarks,
          tvGroupName, tvGroupNameRemarks, tvNotice);
    }
    // Reached only through a break, so id still holds the last lookup tried. For example, if
    // tv_class_num is absent, every earlier view was found, the message names tv_class_num, and
    // the views after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName returns the full package:type/entry name, which makes the missing view easy
    // to find in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
