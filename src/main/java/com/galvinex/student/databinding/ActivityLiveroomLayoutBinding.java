/*
 * Wraps the inflated activity_liveroom_layout tree, whose root is a ConstraintLayout, and exposes
 * its named views as final fields so callers reach them without repeated lookups. inflate builds
 * the tree and hands its root to bind. bind walks a fixed list of IDs, stops at the first one it
 * cannot find, and reports that ID in an exception. One entry, viewLiveStatus, is not a plain
 * view. It is a nested binding built from the found child by ItemLiveRoomStatusLayoutBinding.bind,
 * so that part of the screen is reached through a second object. The root is stored twice, as
 * rootView and as contentView.
 */
package com.galvinex.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.galvinex.student.R;
import com.braberia.io.live.widget.LiveRoomMicIconView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityLiveroomLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object as contentView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bgAvatar;

  /**
   * Not looked up by ID: bind assigns the root itself here, so contentView and getRoot() are one
   * object for every instance.
   */
  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final ConstraintLayout csHeaderInfo;

  @NonNull
  public final FrameLayout flJoinBarrage;

  /**
   * Typed as RelativeLayout, so the view at fl_live_view must be that class or a subclass, or the
   * lookup in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout flLiveView;

  @NonNull
  public final FrameLayout flRecyclerContainer;

  @NonNull
  public final FrameLayout flSnapUpBarrage;

  /**
   * A ConstraintLayout helper that references other views by ID rather than containing them;
   * changing its visibility applies to the views it references.
   */
  @NonNull
  public final Group groupViews;

  @NonNull
  public final ImageView iconAddLike;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivChatSpeak;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivMic;

  @NonNull
  public final ImageView ivNumberPeople;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivShopCar;

  @NonNull
  public final ImageView ivSwitchVideoOrientation;

  @NonNull
  public final ImageView ivSwitchVideoOrientationFull;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llMemberNumBg;

  @NonNull
  public final LiveRoomMicIconView llMicContainer;

  @NonNull
  public final LinearLayout llShopCarMenu;

  @NonNull
  public final View micContainerGuideView;

  @NonNull
  public final RecyclerView recyclerMsg;

  @NonNull
  public final View statusbarView;

  @NonNull
  public final TextView tvAddLikeCount;

  @NonNull
  public final TextView tvAppointmentCourse;

  @NonNull
  public final AppCompatTextView tvInput;

  @NonNull
  public final TextView tvJoinBarrage;

  @NonNull
  public final TextView tvLiveCourse;

  @NonNull
  public final TextView tvMusicSheet;

  @NonNull
  public final TextView tvNumPeople;

  @NonNull
  public final TextView tvRoomAuthorName;

  @NonNull
  public final TextView tvSnapUpBarrage;

  @NonNull
  public final TextView tvVideoCourse;

  @NonNull
  public final View viewCenter;

  /**
   * A nested binding rather than a View: its own fields reach the views inside the
   * view_live_status subtree.
   */
  @NonNull
  public final ItemLiveRoomStatusLayoutBinding viewLiveStatus;

  @NonNull
  public final LottieAnimationView viewShopCarAnim;

  private ActivityLiveroomLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bgAvatar, @NonNull ConstraintLayout contentView,
      @NonNull ConstraintLayout csHeaderInfo, @NonNull FrameLayout flJoinBarrage,
      @NonNull RelativeLayout flLiveView, @NonNull FrameLayout flRecyclerContainer,
      @NonNull FrameLayout flSnapUpBarrage, @NonNull Group groupViews,
      @NonNull ImageView iconAddLike, @NonNull CircleImageView ivAvatar,
      @NonNull ImageView ivChatSpeak, @NonNull ImageView ivClose, @NonNull ImageView ivMic,
      @NonNull ImageView ivNumberPeople, @NonNull ImageView ivShare, @NonNull ImageView ivShopCar,
      @NonNull ImageView ivSwitchVideoOrientation,
      @NonNull ImageView ivSwitchVideoOrientationFull, @NonNull LinearLayout llLike,
      @NonNull LinearLayout llMemberNumBg, @NonNull LiveRoomMicIconView llMicContainer,
      @NonNull LinearLayout llShopCarMenu, @NonNull View micContainerGuideView,
      @NonNull RecyclerView recyclerMsg, @NonNull View statusbarView,
      @NonNull TextView tvAddLikeCount, @NonNull TextView tvAppointmentCourse,
      @NonNull AppCompatTextView tvInput, @NonNull TextView tvJoinBarrage,
      @NonNull TextView tvLiveCourse, @NonNull TextView tvMusicSheet, @NonNull TextView tvNumPeople,
      @NonNull TextView tvRoomAuthorName, @NonNull TextView tvSnapUpBarrage,
      @NonNull TextView tvVideoCourse, @NonNull View viewCenter,
      @NonNull ItemLiveRoomStatusLayoutBinding viewLiveStatus,
      @NonNull LottieAnimationView viewShopCarAnim) {
    this.rootView = rootView;
    this.bgAvatar = bgAvatar;
    this.contentView = contentView;
    this.csHeaderInfo = csHeaderInfo;
    this.flJoinBarrage = flJoinBarrage;
    this.flLiveView = flLiveView;
    this.flRecyclerContainer = flRecyclerContainer;
    this.flSnapUpBarrage = flSnapUpBarrage;
    this.groupViews = groupViews;
    this.iconAddLike = iconAddLike;
    this.ivAvatar = ivAvatar;
    this.ivChatSpeak = ivChatSpeak;
    this.ivClose = ivClose;
    this.ivMic = ivMic;
    this.ivNumberPeople = ivNumberPeople;
    this.ivShare = ivShare;
    this.ivShopCar = ivShopCar;
    this.ivSwitchVideoOrientation = ivSwitchVideoOrientation;
    this.ivSwitchVideoOrientationFull = ivSwitchVideoOrientationFull;
    this.llLike = llLike;
    this.llMemberNumBg = llMemberNumBg;
    this.llMicContainer = llMicContainer;
    this.llShopCarMenu = llShopCarMenu;
    this.micContainerGuideView = micContainerGuideView;
    this.recyclerMsg = recyclerMsg;
    this.statusbarView = statusbarView;
    this.tvAddLikeCount = tvAddLikeCount;
    this.tvAppointmentCourse = tvAppointmentCourse;
    this.tvInput = tvInput;
    this.tvJoinBarrage = tvJoinBarrage;
    this.tvLiveCourse = tvLiveCourse;
    this.tvMusicSheet = tvMusicSheet;
    this.tvNumPeople = tvNumPeople;
    this.tvRoomAuthorName = tvRoomAuthorName;
    this.tvSnapUpBarrage = tvSnapUpBarrage;
    this.tvVideoCourse = tvVideoCourse;
    this.viewCenter = viewCenter;
    this.viewLiveStatus = viewLiveStatus;
    this.viewShopCarAnim = viewShopCarAnim;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveroomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-specific layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveroomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the returned View is this layout's root and not the parent,
    // while passing parent still lets its layout params be generated. A true attachToParent with a
    // null parent fails at parent.addView with NullPointerException.
    View root = inflater.inflate(R.layout.activity_liveroom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same checks as calling bind directly on a tree inflated elsewhere.
    return bind(root);
  }

  @NonNull
  public static ActivityLiveroomLayoutBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup; when a lookup fails, the break leaves it set to that ID
    // for the message below.
    int id;
    // Labeled block: any break skips the remaining lookups and the return and falls through to the
    // throw. The lookups run in a fixed order, so when several IDs are absent, only the first one
    // in this order is reported.
    missingId: {
      id = R.id.bg_avatar;
      // findViewById searches rootView and its descendants. If the view at an ID is a different
      // class from the local's type, the assignment throws ClassCastException and never reaches
      // the missing-view path.
      FrameLayout bgAvatar = rootView.findViewById(id);
      if (bgAvatar == null) {
        break missingId;
      }

      // Taken from the root without a lookup. A root that is not a ConstraintLayout throws
      // ClassCastException here, after bg_avatar has already been found.
      ConstraintLayout contentView = (ConstraintLayout) rootView;

      id = R.id.cs_header_info;
      ConstraintLayout csHeaderInfo = rootView.findViewById(id);
      if (csHeaderInfo == null) {
        break missingId;
      }

      id = R.id.fl_join_barrage;
      FrameLayout flJoinBarrage = rootView.findViewById(id);
      if (flJoinBarrage == null) {
        break missingId;
      }

      id = R.id.fl_live_view;
      RelativeLayout flLiveView = rootView.findViewById(id);
      if (flLiveView == null) {
        break missingId;
      }

      id = R.id.fl_recycler_container;
      FrameLayout flRecyclerContainer = rootView.findViewById(id);
      if (flRecyclerContainer == null) {
        break missingId;
      }

      id = R.id.fl_snap_up_barrage;
      FrameLayout flSnapUpBarrage = rootView.findViewById(id);
      if (flSnapUpBarrage == null) {
        break missingId;
      }

      id = R.id.group_views;
      // Fetched by its own ID like any other view; the views it references are separate entries in
      // this list.
      Group groupViews = rootView.findViewById(id);
      if (groupViews == null) {
        break missingId;
      }

      id = R.id.icon_add_like;
      ImageView iconAddLike = rootView.findViewById(id);
      if (iconAddLike == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_chat_speak;
      ImageView ivChatSpeak = rootView.findViewById(id);
      if (ivChatSpeak == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_mic;
      ImageView ivMic = rootView.findViewById(id);
      if (ivMic == null) {
        break missingId;
      }

      id = R.id.iv_number_people;
      ImageView ivNumberPeople = rootView.findViewById(id);
      if (ivNumberPeople == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_shop_car;
      ImageView ivShopCar = rootView.findViewById(id);
      if (ivShopCar == null) {
        break missingId;
      }

      id = R.id.iv_switch_video_orientation;
      ImageView ivSwitchVideoOrientation = rootView.findViewById(id);
      if (ivSwitchVideoOrientation == null) {
        break missingId;
      }

      id = R.id.iv_switch_video_orientation_full;
      ImageView ivSwitchVideoOrientationFull = rootView.findViewById(id);
      if (ivSwitchVideoOrientationFull == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = rootView.findViewById(id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.ll_member_num_bg;
      LinearLayout llMemberNumBg = rootView.findViewById(id);
      if (llMemberNumBg == null) {
        break missingId;
      }

      id = R.id.ll_mic_container;
      LiveRoomMicIconView llMicContainer = rootView.findViewById(id);
      if (llMicContainer == null) {
        break missingId;
      }

      id = R.id.ll_shop_car_menu;
      LinearLayout llShopCarMenu = rootView.findViewById(id);
      if (llShopCarMenu == null) {
        break missingId;
      }

      id = R.id.mic_container_guide_view;
      View micContainerGuideView = rootView.findViewById(id);
      if (micContainerGuideView == null) {
        break missingId;
      }

      id = R.id.recycler_msg;
      RecyclerView recyclerMsg = rootView.findViewById(id);
      if (recyclerMsg == null) {
        break missingId;
      }

      id = R.id.statusbar_view;
      View statusbarView = rootView.findViewById(id);
      if (statusbarView == null) {
        break missingId;
      }

      id = R.id.tv_add_like_count;
      TextView tvAddLikeCount = rootView.findViewById(id);
      if (tvAddLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_appointment_course;
      TextView tvAppointmentCourse = rootView.findViewById(id);
      if (tvAppointmentCourse == null) {
        break missingId;
      }

      id = R.id.tv_input;
      AppCompatTextView tvInput = rootView.findViewById(id);
      if (tvInput == null) {
        break missingId;
      }

      id = R.id.tv_join_barrage;
      TextView tvJoinBarrage = rootView.findViewById(id);
      if (tvJoinBarrage == null) {
        break missingId;
      }

      id = R.id.tv_live_course;
      TextView tvLiveCourse = rootView.findViewById(id);
      if (tvLiveCourse == null) {
        break missingId;
      }

      id = R.id.tv_music_sheet;
      TextView tvMusicSheet = rootView.findViewById(id);
      if (tvMusicSheet == null) {
        break missingId;
      }

      id = R.id.tv_num_people;
      TextView tvNumPeople = rootView.findViewById(id);
      if (tvNumPeople == null) {
        break missingId;
      }

      id = R.id.tv_room_author_name;
      TextView tvRoomAuthorName = rootView.findViewById(id);
      if (tvRoomAuthorName == null) {
        break missingId;
      }

      id = R.id.tv_snap_up_barrage;
      TextView tvSnapUpBarrage = rootView.findViewById(id);
      if (tvSnapUpBarrage == null) {
        break missingId;
      }

      id = R.id.tv_video_course;
      TextView tvVideoCourse = rootView.findViewById(id);
      if (tvVideoCourse == null) {
        break missingId;
      }

      id = R.id.view_center;
      View viewCenter = rootView.findViewById(id);
      if (viewCenter == null) {
        break missingId;
      }

      id = R.id.view_live_status;
      // Looked up as a plain View first, so a missing view_live_status goes through the same break
      // and message as the other IDs.
      View viewLiveStatus = rootView.findViewById(id);
      if (viewLiveStatus == null) {
        break missingId;
      }
      // Binds the views inside the found subtree. Any exception this call throws propagates out of
      // bind unchanged, bypassing the message below, and the lookup after it does not run.
      ItemLiveRoomStatusLayoutBinding binding_viewLiveStatus = ItemLiveRoomStatusLayoutBinding.bind(viewLiveStatus);

      id = R.id.view_shop_car_anim;
      // Final lookup; once it succeeds every local is non-null, so the constructor below receives
      // no null.
      LottieAnimationView viewShopCarAnim = rootView.findViewById(id);
      if (viewShopCarAnim == null) {
        break missingId;
      }

      // rootView is cast again for the root field, contentView holds the same object, and
      // binding_viewLiveStatus is passed in place of the raw View found above.
      return new ActivityLiveroomLayoutBinding((ConstraintLayout) rootView, bgAvatar, contentView,
          csHeaderInfo, flJoinBarrage, flLiveView, flRecyclerContainer, flSnapUpBarrage, groupViews,
          iconAddLike, ivAvatar, ivChatSpeak, ivClose, ivMic, ivNumberPeople, ivShare, ivShopCar,
          ivSwitchVideoOrientation, ivSwitchVideoOrientationFull, llLike, llMemberNumBg,
          llMicContainer, llShopCarMenu, micContainerGuideView, recyclerMsg, statusbarView,
          tvAddLikeCount, tvAppointmentCourse, tvInput, tvJoinBarrage, tvLiveCourse, tvMusicSheet,
          tvNumPeople, tvRoomAuthorName, tvSnapUpBarrage, tvVideoCourse, viewCenter,
          binding_viewLiveStatus, viewShopCarAnim);
    }
    // Example: if iv_mic and tv_input are both missing, iv_mic is checked first, so id still holds
    // iv_mic and the message ends with its name in package:type/entry form. The name is resolved
    // through the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a binding with unset fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
