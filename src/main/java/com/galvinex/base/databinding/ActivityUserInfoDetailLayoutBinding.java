/*
 * Binds activity_user_info_detail_layout, exposing the avatar, gender, subject and vip images, a
 * RecyclerView, an included toolbar, the text fields and several plain background and line views
 * as typed fields. Inflating or passing an existing root both end in bind, which checks nineteen
 * ids in a fixed order. bind wraps the toolbar include in CommonToolbarLayoutBinding and either
 * returns a fully populated holder or throws naming the first absent id. All fields are final and
 * set once, in the private constructor.
 */
package com.galvinex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galvinex.base.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityUserInfoDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the de.hdodenhof CircleImageView, so the iv_avatar element must be that class; a
   * plain ImageView there fails with ClassCastException in bind.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final ImageView ivMusicSubject;

  @NonNull
  public final ImageView ivVip;

  /**
   * Looked up through the id R.id.recyclerView, which is named in a different style from the other
   * ids in this layout.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Held as the nested toolbar binding, so toolbar children are reached through its fields rather
   * than by searching this root.
   */
  @NonNull
  public final CommonToolbarLayoutBinding toolbarInclude;

  @NonNull
  public final TextView tvGenderTitle;

  @NonNull
  public final TextView tvGenderValue;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvMusicSubjectTitle;

  @NonNull
  public final TextView tvMusicSubjectValue;

  @NonNull
  public final TextView tvNickname;

  /**
   * Although named with the tv prefix, this is typed plain View, so TextView methods need a cast
   * and any view class satisfies the lookup.
   */
  @NonNull
  public final View tvVideoCourseLine;

  @NonNull
  public final TextView tvVideoCourseTitle;

  @NonNull
  public final View viewDetailBg;

  @NonNull
  public final View viewHelperLine;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewTopBg;

  /**
   * Typed plain View like the background and line fields; bind checks only that the view exists,
   * not its class.
   */
  @NonNull
  public final View vipHelpView;

  /**
   * Private, so instances come only from bind, which passes the nineteen views in declared field
   * order. Adding a view means changing the fields, this signature and the bind call together.
   */
  private ActivityUserInfoDetailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivGender,
      @NonNull ImageView ivMusicSubject, @NonNull ImageView ivVip,
      @NonNull RecyclerView recyclerView, @NonNull CommonToolbarLayoutBinding toolbarInclude,
      @NonNull TextView tvGenderTitle, @NonNull TextView tvGenderValue, @NonNull TextView tvId,
      @NonNull TextView tvMusicSubjectTitle, @NonNull TextView tvMusicSubjectValue,
      @NonNull TextView tvNickname, @NonNull View tvVideoCourseLine,
      @NonNull TextView tvVideoCourseTitle, @NonNull View viewDetailBg,
      @NonNull View viewHelperLine, @NonNull View viewLine, @NonNull View viewTopBg,
      @NonNull View vipHelpView) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivGender = ivGender;
    this.ivMusicSubject = ivMusicSubject;
    this.ivVip = ivVip;
    this.recyclerView = recyclerView;
    this.toolbarInclude = toolbarInclude;
    this.tvGenderTitle = tvGenderTitle;
    this.tvGenderValue = tvGenderValue;
    this.tvId = tvId;
    this.tvMusicSubjectTitle = tvMusicSubjectTitle;
    this.tvMusicSubjectValue = tvMusicSubjectValue;
    this.tvNickname = tvNickname;
    this.tvVideoCourseLine = tvVideoCourseLine;
    this.tvVideoCourseTitle = tvVideoCourseTitle;
    this.viewDetailBg = viewDetailBg;
    this.viewHelperLine = viewHelperLine;
    this.viewLine = viewLine;
    this.viewTopBg = viewTopBg;
    this.vipHelpView = vipHelpView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, with parent used only for layout params, and added by hand
    // if requested; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_user_info_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoDetailLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before every lookup so a break leaves it naming the view that failed. For
      // example, with iv_avatar present but iv_gender absent, bind stops at iv_gender and skips
      // the remaining seventeen checks.
      id = R.id.iv_avatar;
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_gender;
      ImageView ivGender = rootView.findViewById(id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.iv_music_subject;
      ImageView ivMusicSubject = rootView.findViewById(id);
      if (ivMusicSubject == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar_include;
      // The include's root carries toolbar_include, so it is fetched as a View and wrapped only
      // after the null check below.
      View toolbarInclude = rootView.findViewById(id);
      if (toolbarInclude == null) {
        break missingId;
      }
      CommonToolbarLayoutBinding binding_toolbarInclude = CommonToolbarLayoutBinding.bind(toolbarInclude);

      id = R.id.tv_gender_title;
      TextView tvGenderTitle = rootView.findViewById(id);
      if (tvGenderTitle == null) {
        break missingId;
      }

      id = R.id.tv_gender_value;
      TextView tvGenderValue = rootView.findViewById(id);
      if (tvGenderValue == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_music_subject_title;
      TextView tvMusicSubjectTitle = rootView.findViewById(id);
      if (tvMusicSubjectTitle == null) {
        break missingId;
      }

      id = R.id.tv_music_subject_value;
      TextView tvMusicSubjectValue = rootView.findViewById(id);
      if (tvMusicSubjectValue == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_video_course_line;
      // Fetched as a plain View, so unlike the neighbouring tv lookups its class is not
      // constrained.
      View tvVideoCourseLine = rootView.findViewById(id);
      if (tvVideoCourseLine == null) {
        break missingId;
      }

      id = R.id.tv_video_course_title;
      TextView tvVideoCourseTitle = rootView.findViewById(id);
      if (tvVideoCourseTitle == null) {
        break missingId;
      }

      id = R.id.view_detail_bg;
      View viewDetailBg = rootView.findViewById(id);
      if (viewDetailBg == null) {
        break missingId;
      }

      id = R.id.view_helper_line;
      View viewHelperLine = rootView.findViewById(id);
      if (viewHelperLine == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_top_bg;
      View viewTopBg = rootView.findViewById(id);
      if (viewTopBg == null) {
        break missingId;
      }

      id = R.id.vip_help_view;
      // This is the last of the nineteen checks, reached only when all eighteen earlier lookups
      // succeeded.
      View vipHelpView = rootView.findViewById(id);
      if (vipHelpView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other class throws ClassCastException here, after
      // all the id checks have passed.
      return new ActivityUserInfoDetailLayoutBinding((ConstraintLayout) rootView, ivAvatar,
          ivGender, ivMusicSubject, ivVip, recyclerView, binding_toolbarInclude, tvGenderTitle,
          tvGenderValue, tvId, tvMusicSubjectTitle, tvMusicSubjectValue, tvNickname,
          tvVideoCourseLine, tvVideoCourseTitle, viewDetailBg, viewHelperLine, viewLine, viewTopBg,
          vipHelpView);
    }
    // Only a break reaches this point; the resource name of the stored id becomes the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
