/*
 * Wraps the view tree inflated from the dialog_live_share_layout resource and exposes its named
 * child views as final fields, so callers reach them without doing their own lookups. An instance
 * comes from inflate, which inflates the layout and hands its root to bind, or from calling bind
 * directly on a root that is already inflated. bind looks up every required id under that root in
 * a fixed order and either builds the binding or throws at the first id it cannot find. As a
 * result, a constructed instance holds only non-null views.
 */
package com.galvinex.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galvinex.student.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DialogLiveShareLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind passes this same object as csRoot, so
   * both refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout csRoot;

  @NonNull
  public final ConstraintLayout csShareView;

  @NonNull
  public final CircleImageView ivAvatarAnchor;

  @NonNull
  public final CircleImageView ivAvatarOwner;

  @NonNull
  public final ImageView ivBgBottom;

  @NonNull
  public final ImageView ivBgTop;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvLiveTag;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvShareTip;

  @NonNull
  public final TextView tvShareTip2;

  @NonNull
  public final TextView tvShareTitle;

  @NonNull
  public final TextView tvSharerName;

  @NonNull
  public final View viewHelpLine;

  @NonNull
  public final View viewInfoBg;

  /**
   * Private, so only bind creates instances, and it does so only after every lookup has succeeded;
   * callers can therefore read any field without checking it for null.
   */
  private DialogLiveShareLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout csRoot, @NonNull ConstraintLayout csShareView,
      @NonNull CircleImageView ivAvatarAnchor, @NonNull CircleImageView ivAvatarOwner,
      @NonNull ImageView ivBgBottom, @NonNull ImageView ivBgTop, @NonNull ImageView ivCode,
      @NonNull ImageView ivLogo, @NonNull TextView tvLiveTag, @NonNull TextView tvSave,
      @NonNull TextView tvShare, @NonNull TextView tvShareTip, @NonNull TextView tvShareTip2,
      @NonNull TextView tvShareTitle, @NonNull TextView tvSharerName, @NonNull View viewHelpLine,
      @NonNull View viewInfoBg) {
    this.rootView = rootView;
    this.csRoot = csRoot;
    this.csShareView = csShareView;
    this.ivAvatarAnchor = ivAvatarAnchor;
    this.ivAvatarOwner = ivAvatarOwner;
    this.ivBgBottom = ivBgBottom;
    this.ivBgTop = ivBgTop;
    this.ivCode = ivCode;
    this.ivLogo = ivLogo;
    this.tvLiveTag = tvLiveTag;
    this.tvSave = tvSave;
    this.tvShare = tvShare;
    this.tvShareTip = tvShareTip;
    this.tvShareTip2 = tvShareTip2;
    this.tvShareTitle = tvShareTitle;
    this.tvSharerName = tvSharerName;
    this.viewHelpLine = viewHelpLine;
    this.viewInfoBg = viewInfoBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container, and nothing is
   * attached; the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static DialogLiveShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, because with attach set to true it would return the
    // parent instead of the layout's root. Passing parent still lets it build layout params of the
    // parent's type, and the attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_live_share_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to ConstraintLayout before any lookup, so a root of another class fails with
   * a ClassCastException rather than with the missing-view error. After that, the sixteen ids are
   * checked one by one in the order written.
   */
  @NonNull
  public static DialogLiveShareLayoutBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id so the error can name it.
    ConstraintLayout csRoot = (ConstraintLayout) rootView;
    // Set just before each lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // The block ends in a return, so the code after it runs only when a break leaves the block
    // early.
    missingId: {
      id = R.id.cs_share_view;
      // findViewById searches the root and its descendants, and the declared type here fixes the
      // class the result is cast to.
      ConstraintLayout csShareView = rootView.findViewById(R.id.cs_share_view);
      if (csShareView == null) {
        break missingId;
      }

      id = R.id.iv_avatar_anchor;
      CircleImageView ivAvatarAnchor = rootView.findViewById(R.id.iv_avatar_anchor);
      if (ivAvatarAnchor == null) {
        break missingId;
      }

      id = R.id.iv_avatar_owner;
      CircleImageView ivAvatarOwner = rootView.findViewById(R.id.iv_avatar_owner);
      if (ivAvatarOwner == null) {
        break missingId;
      }

      id = R.id.iv_bg_bottom;
      ImageView ivBgBottom = rootView.findViewById(R.id.iv_bg_bottom);
      if (ivBgBottom == null) {
        break missingId;
      }

      id = R.id.iv_bg_top;
      ImageView ivBgTop = rootView.findViewById(R.id.iv_bg_top);
      if (ivBgTop == null) {
        break missingId;
      }

      id = R.id.iv_code;
      ImageView ivCode = rootView.findViewById(R.id.iv_code);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(R.id.iv_logo);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_live_tag;
      TextView tvLiveTag = rootView.findViewById(R.id.tv_live_tag);
      if (tvLiveTag == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(R.id.tv_save);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(R.id.tv_share);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_share_tip;
      TextView tvShareTip = rootView.findViewById(R.id.tv_share_tip);
      if (tvShareTip == null) {
        break missingId;
      }

      id = R.id.tv_share_tip2;
      TextView tvShareTip2 = rootView.findViewById(R.id.tv_share_tip2);
      if (tvShareTip2 == null) {
        break missingId;
      }

      id = R.id.tv_share_title;
      TextView tvShareTitle = rootView.findViewById(R.id.tv_share_title);
      if (tvShareTitle == null) {
        break missingId;
      }

      id = R.id.tv_sharer_name;
      TextView tvSharerName = rootView.findViewById(R.id.tv_sharer_name);
      if (tvSharerName == null) {
        break missingId;
      }

      id = R.id.view_help_line;
      View viewHelpLine = rootView.findViewById(R.id.view_help_line);
      if (viewHelpLine == null) {
        break missingId;
      }

      id = R.id.view_info_bg;
      View viewInfoBg = rootView.findViewById(R.id.view_info_bg);
      if (viewInfoBg == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view; rootView is cast again here as the
      // private root, alongside csRoot, which holds the same object.
      return new DialogLiveShareLayoutBinding((ConstraintLayout) rootView, csRoot, csShareView,
          ivAvatarAnchor, ivAvatarOwner, ivBgBottom, ivBgTop, ivCode, ivLogo, tvLiveTag, tvSave,
          tvShare, tvShareTip, tvShareTip2, tvShareTitle, tvSharerName, viewHelpLine, viewInfoBg);
    }
    // getResourceName turns the numeric id into its resource name of the form package:type/entry.
    // For example, if iv_code and iv_logo are both absent, the checks stop at iv_code, so only
    // that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches the exception, so it reaches whoever called bind or inflate and signals
    // that the layout lacks a view the fields promise to hold.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
