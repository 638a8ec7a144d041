/*
 * Gives typed references to the forty-four views of the mine layout, whose root is a ScrollView,
 * so callers can reach each one without searching the tree again. Both inflate overloads build the
 * tree unattached, add it to the parent only on request, and hand the root to bind. bind looks up
 * every id in the order the fields are declared and stops at the first null, so a binding exists
 * only when all forty-four views are present. The constructor only stores the references; all
 * lookups and failure handling happen in bind.
 */
package com.galvinex.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galvinex.student.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentMineLayoutBinding implements ViewBinding {
  /**
   * A ScrollView accepts only one direct child, so every looked-up view lies inside that child,
   * and findViewById searches the whole subtree to reach them.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Bound from im_vip, a different id from iv_vip below, so the two fields are distinct views
   * despite their similar names.
   */
  @NonNull
  public final ImageView imVip;

  /**
   * Typed as CircleImageView from the circleimageview library, so bind requires that class or a
   * subclass under iv_avatar.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivAward;

  @NonNull
  public final ImageView ivCoupon;

  @NonNull
  public final ImageView ivOrder;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivTradeRecord;

  @NonNull
  public final ImageView ivVip;

  /**
   * Each of the eleven LinearLayout fields is a separate view from the TextView of similar name;
   * for example, llFinishedClass and tvFinishedClass come from ll_finished_class and
   * tv_finished_class.
   */
  @NonNull
  public final LinearLayout llFinishedClass;

  @NonNull
  public final LinearLayout llFollowTeacher;

  @NonNull
  public final LinearLayout llGoodsOrder;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final LinearLayout llMeterRecords;

  @NonNull
  public final LinearLayout llMineCourse;

  @NonNull
  public final LinearLayout llMineHomework;

  @NonNull
  public final LinearLayout llMineScore;

  @NonNull
  public final LinearLayout llNumber;

  @NonNull
  public final LinearLayout llResidueClass;

  @NonNull
  public final LinearLayout llUserId;

  /**
   * The only RecyclerView here; the binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvMark;

  @NonNull
  public final TextView tvAwardTitle;

  @NonNull
  public final TextView tvCardId;

  @NonNull
  public final TextView tvContactUs;

  @NonNull
  public final TextView tvCouponTitle;

  @NonNull
  public final TextView tvDeviceDetection;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvFinishedClass;

  @NonNull
  public final TextView tvFocusTeacher;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvMineTitle;

  @NonNull
  public final TextView tvNetworkDetection;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvOrderTitle;

  @NonNull
  public final TextView tvResidueClass;

  @NonNull
  public final TextView tvServeToolsTitle;

  @NonNull
  public final TextView tvTradeRecordTitle;

  @NonNull
  public final TextView tvValidity;

  @NonNull
  public final TextView tvValidityStart;

  /**
   * The five fields from here on are declared as plain View, so bind accepts any view class under
   * their ids.
   */
  @NonNull
  public final View viewServeTools;

  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final View viewVipBg;

  @NonNull
  public final View viewVipStar;

  @NonNull
  public final View vipHelpView;

  /**
   * Arguments are positional and many share a type, with eighteen TextView and eleven LinearLayout
   * parameters, so a swapped pair still compiles and silently binds a field to the wrong view; the
   * order here must match the call in bind.
   */
  private FragmentMineLayoutBinding(@NonNull ScrollView rootView, @NonNull ImageView imVip,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivAward, @NonNull ImageView ivCoupon,
      @NonNull ImageView ivOrder, @NonNull ImageView ivScan, @NonNull ImageView ivSetting,
      @NonNull ImageView ivTradeRecord, @NonNull ImageView ivVip,
      @NonNull LinearLayout llFinishedClass, @NonNull LinearLayout llFollowTeacher,
      @NonNull LinearLayout llGoodsOrder, @NonNull LinearLayout llMenu,
      @NonNull LinearLayout llMeterRecords, @NonNull LinearLayout llMineCourse,
      @NonNull LinearLayout llMineHomework, @NonNull LinearLayout llMineScore,
      @NonNull LinearLayout llNumber, @NonNull LinearLayout llResidueClass,
      @NonNull LinearLayout llUserId, @NonNull RecyclerView rvMark,
      @NonNull TextView tvAwardTitle, @NonNull TextView tvCardId, @NonNull TextView tvContactUs,
      @NonNull TextView tvCouponTitle, @NonNull TextView tvDeviceDetection,
      @NonNull TextView tvFeedback, @NonNull TextView tvFinishedClass,
      @NonNull TextView tvFocusTeacher, @NonNull TextView tvHelp, @NonNull TextView tvMineTitle,
      @NonNull TextView tvNetworkDetection, @NonNull TextView tvNickname,
      @NonNull TextView tvOrderTitle, @NonNull TextView tvResidueClass,
      @NonNull TextView tvServeToolsTitle, @NonNull TextView tvTradeRecordTitle,
      @NonNull TextView tvValidity, @NonNull TextView tvValidityStart,
      @NonNull View viewServeTools, @NonNull View viewStatusBar, @NonNull View viewVipBg,
      @NonNull View viewVipStar, @NonNull View vipHelpView) {
    // Stores references only, with no null checks; the private constructor is reached only through
    // bind, which has already checked each one.
    this.rootView = rootView;
    this.imVip = imVip;
    this.ivAvatar = ivAvatar;
    this.ivAward = ivAward;
    this.ivCoupon = ivCoupon;
    this.ivOrder = ivOrder;
    this.ivScan = ivScan;
    this.ivSetting = ivSetting;
    this.ivTradeRecord = ivTradeRecord;
    this.ivVip = ivVip;
    this.llFinishedClass = llFinishedClass;
    this.llFollowTeacher = llFollowTeacher;
    this.llGoodsOrder = llGoodsOrder;
    this.llMenu = llMenu;
    this.llMeterRecords = llMeterRecords;
    this.llMineCourse = llMineCourse;
    this.llMineHomework = llMineHomework;
    this.llMineScore = llMineScore;
    this.llNumber = llNumber;
    this.llResidueClass = llResidueClass;
    this.llUserId = llUserId;
    this.rvMark = rvMark;
    this.tvAwardTitle = tvAwardTitle;
    this.tvCardId = tvCardId;
    this.tvContactUs = tvContactUs;
    this.tvCouponTitle = tvCouponTitle;
    this.tvDeviceDetection = tvDeviceDetection;
    this.tvFeedback = tvFeedback;
    this.tvFinishedClass = tvFinishedClass;
    this.tvFocusTeacher = tvFocusTeacher;
    this.tvHelp = tvHelp;
    this.tvMineTitle = tvMineTitle;
    this.tvNetworkDetection = tvNetworkDetection;
    this.tvNickname = tvNickname;
    this.tvOrderTitle = tvOrderTitle;
    this.tvResidueClass = tvResidueClass;
    this.tvServeToolsTitle = tvServeToolsTitle;
    this.tvTradeRecordTitle = tvTradeRecordTitle;
    this.tvValidity = tvValidity;
    this.tvValidityStart = tvValidityStart;
    this.viewServeTools = viewServeTools;
    this.viewStatusBar = viewStatusBar;
    this.viewVipBg = viewVipBg;
    this.viewVipStar = viewVipStar;
    this.vipHelpView = vipHelpView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView, a narrower type than the View that ViewBinding declares, so callers
    // need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentMineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root takes no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the result the inflated ScrollView rather than the parent, while a
    // non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_mine_layout, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in field declaration order and each one leaves the block on null; if both
      // tv_help and view_vip_bg were absent, only tv_help would be reported, because it is checked
      // first.
      id = R.id.im_vip;
      ImageView imVip = rootView.findViewById(id);
      if (imVip == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      // findViewById is generic, so this assignment carries a cast to CircleImageView; a plain
      // ImageView under iv_avatar throws ClassCastException instead of taking the missing-id path.
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_award;
      ImageView ivAward = rootView.findViewById(id);
      if (ivAward == null) {
        break missingId;
      }

      id = R.id.iv_coupon;
      ImageView ivCoupon = rootView.findViewById(id);
      if (ivCoupon == null) {
        break missingId;
      }

      id = R.id.iv_order;
      ImageView ivOrder = rootView.findViewById(id);
      if (ivOrder == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = rootView.findViewById(id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_trade_record;
      ImageView ivTradeRecord = rootView.findViewById(id);
      if (ivTradeRecord == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }

      // The LinearLayout lookups from here to ll_user_id follow the same pattern; a wrong class
      // under any of these ids fails with ClassCastException, not with the missing-view message.
      id = R.id.ll_finished_class;
      LinearLayout llFinishedClass = rootView.findViewById(id);
      if (llFinishedClass == null) {
        break missingId;
      }

      id = R.id.ll_follow_teacher;
      LinearLayout llFollowTeacher = rootView.findViewById(id);
      if (llFollowTeacher == null) {
        break missingId;
      }

      id = R.id.ll_goods_order;
      LinearLayout llGoodsOrder = rootView.findViewById(id);
      if (llGoodsOrder == null) {
        break missingId;
      }

      id = R.id.ll_menu;
      LinearLayout llMenu = rootView.findViewById(id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.ll_meter_records;
      LinearLayout llMeterRecords = rootView.findViewById(id);
      if (llMeterRecords == null) {
        break missingId;
      }

      id = R.id.ll_mine_course;
      LinearLayout llMineCourse = rootView.findViewById(id);
      if (llMineCourse == null) {
        break missingId;
      }

      id = R.id.ll_mine_homework;
      LinearLayout llMineHomework = rootView.findViewById(id);
      if (llMineHomework == null) {
        break missingId;
      }

      id = R.id.ll_mine_score;
      LinearLayout llMineScore = rootView.findViewById(id);
      if (llMineScore == null) {
        break missingId;
      }

      id = R.id.ll_number;
      LinearLayout llNumber = rootView.findViewById(id);
      if (llNumber == null) {
        break missingId;
      }

      id = R.id.ll_residue_class;
      LinearLayout llResidueClass = rootView.findViewById(id);
      if (llResidueClass == null) {
        break missingId;
      }

      id = R.id.ll_user_id;
      LinearLayout llUserId = rootView.findViewById(id);
      if (llUserId == null) {
        break missingId;
      }

      id = R.id.rv_mark;
      // Needs a RecyclerView or a subclass at rv_mark; a null result breaks out like the others.
      RecyclerView rvMark = rootView.findViewById(id);
      if (rvMark == null) {
        break missingId;
      }

      // The eighteen TextView lookups start here; each overwrites id before searching, so id
      // always names the view being sought when a break happens.
      id = R.id.tv_award_title;
      TextView tvAwardTitle = rootView.findViewById(id);
      if (tvAwardTitle == null) {
        break missingId;
      }

      id = R.id.tv_card_id;
      TextView tvCardId = rootView.findViewById(id);
      if (tvCardId == null) {
        break missingId;
      }

      id = R.id.tv_contact_us;
      TextView tvContactUs = rootView.findViewById(id);
      if (tvContactUs == null) {
        break missingId;
      }

      id = R.id.tv_coupon_title;
      TextView tvCouponTitle = rootView.findViewById(id);
      if (tvCouponTitle == null) {
        break missingId;
      }

      id = R.id.tv_device_detection;
      TextView tvDeviceDetection = rootView.findViewById(id);
      if (tvDeviceDetection == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = rootView.findViewById(id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_finished_class;
      TextView tvFinishedClass = rootView.findViewById(id);
      if (tvFinishedClass == null) {
        break missingId;
      }

      id = R.id.tv_focus_teacher;
      TextView tvFocusTeacher = rootView.findViewById(id);
      if (tvFocusTeacher == null) {
        break missingId;
      }

      id = R.id.tv_help;
      TextView tvHelp = rootView.findViewById(id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tv_mine_title;
      TextView tvMineTitle = rootView.findViewById(id);
      if (tvMineTitle == null) {
        break missingId;
      }

      id = R.id.tv_network_detection;
      TextView tvNetworkDetection = rootView.findViewById(id);
      if (tvNetworkDetection == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_order_title;
      TextView tvOrderTitle = rootView.findViewById(id);
      if (tvOrderTitle == null) {
        break missingId;
      }

      id = R.id.tv_residue_class;
      TextView tvResidueClass = rootView.findViewById(id);
      if (tvResidueClass == null) {
        break missingId;
      }

      id = R.id.tv_serve_tools_title;
      TextView tvServeToolsTitle = rootView.findViewById(id);
      if (tvServeToolsTitle == null) {
        break missingId;
      }

      id = R.id.tv_trade_record_title;
      TextView tvTradeRecordTitle = rootView.findViewById(id);
      if (tvTradeRecordTitle == null) {
        break missingId;
      }

      // tv_validity and tv_validity_start are distinct ids and both are required; if either one is
      // missing, the binding stops.
      id = R.id.tv_validity;
      TextView tvValidity = rootView.findViewById(id);
      if (tvValidity == null) {
        break missingId;
      }

      id = R.id.tv_validity_start;
      TextView tvValidityStart = rootView.findViewById(id);
      if (tvValidityStart == null) {
        break missingId;
      }

      id = R.id.view_serve_tools;
      // Assigned to plain View, so only a null result can fail this lookup and the next four.
      View viewServeTools = rootView.findViewById(id);
      if (viewServeTools == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      View viewStatusBar = rootView.findViewById(id);
      if (viewStatusBar == null) {
        break missingId;
      }

      id = R.id.view_vip_bg;
      View viewVipBg = rootView.findViewById(id);
      if (viewVipBg == null) {
        break missingId;
      }

      id = R.id.view_vip_star;
      View viewVipStar = rootView.findViewById(id);
      if (viewVipStar == null) {
        break missingId;
      }

      // This is the last lookup; reaching the line after it means all forty-four views were found.
      id = R.id.vip_help_view;
      View vipHelpView = rootView.findViewById(id);
      if (vipHelpView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ScrollView and throws ClassCastException
      // otherwise, after every lookup has passed; the argument list mirrors the constructor's
      // parameter order one for one.
      return new FragmentMineLayoutBinding((ScrollView) rootView, imVip, ivAvatar, ivAward,
          ivCoupon, ivOrder, ivScan, ivSetting, ivTradeRecord, ivVip, llFinishedClass,
          llFollowTeacher, llGoodsOrder, llMenu, llMeterRecords, llMineCourse, llMineHomework,
          llMineScore, llNumber, llResidueClass, llUserId, rvMark, tvAwardTitle, tvCardId,
          tvContactUs, tvCouponTitle, tvDeviceDetection, tvFeedback, tvFinishedClass, tvFocusTeacher,
          tvHelp, tvMineTitle, tvNetworkDetection, tvNickname, tvOrderTitle, tvResidueClass,
          tvServeToolsTitle, tvTradeRecordTitle, tvValidity, tvValidityStart, viewServeTools,
          viewStatusBar, viewVipBg, viewVipStar, vipHelpView);
    }
    // Only a break leads here, so id is the first id in lookup order whose view was null, and
    // getResourceName gives its full package:type/entry name. The label and this local share the
    // name missingId, which Java allows because labels live in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller holding a FragmentMineLayoutBinding can
    // rely on every field being non-null, as the NonNull annotations state.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
