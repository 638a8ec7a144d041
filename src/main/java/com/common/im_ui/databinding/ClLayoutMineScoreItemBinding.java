/*
 * Gives typed access to the nine child views of the cl_layout_mine_score_item layout under a
 * RelativeLayout root, among them a ConstraintLayout, a CircleImageView and a RecyclerView.
 * inflate creates the view tree and passes it to bind, which resolves every child by id and builds
 * a holder whose public fields stay fixed for the life of the binding. Callers then read or fill
 * those fields directly rather than searching the tree again.
 */
package com.common.im_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.common.im_ui.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ClLayoutMineScoreItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final CircleImageView imHeader;

  @NonNull
  public final ImageView imMusicMark;

  @NonNull
  public final ImageView imState;

  @NonNull
  public final RecyclerView rvMark;

  @NonNull
  public final TextView tvAuthorName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final View viewLine;

  private ClLayoutMineScoreItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull CircleImageView imHeader,
      @NonNull ImageView imMusicMark, @NonNull ImageView imState, @NonNull RecyclerView rvMark,
      @NonNull TextView tvAuthorName, @NonNull TextView tvName, @NonNull TextView tvTeacherName,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.imHeader = imHeader;
    this.imMusicMark = imMusicMark;
    this.imState = imState;
    this.rvMark = rvMark;
    this.tvAuthorName = tvAuthorName;
    this.tvName = tvName;
    this.tvTeacherName = tvTeacherName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClLayoutMineScoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached view with no parent, so its layout params are not resolved against
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClLayoutMineScoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; attaching is done by hand so
    // both paths share bind, and a null parent with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.cl_layout_mine_score_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClLayoutMineScoreItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Lookups run in a fixed order and stop at the first null, so only the earliest missing id is
    // ever reported even when several are absent.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.im_header;
      // findViewById returns whatever type the assignment asks for, so a view of another class
      // under im_header surfaces as a ClassCastException here rather than as the missing-view
      // error.
      CircleImageView imHeader = rootView.findViewById(id);
      if (imHeader == null) {
        break missingId;
      }

      id = R.id.im_music_mark;
      ImageView imMusicMark = rootView.findViewById(id);
      if (imMusicMark == null) {
        break missingId;
      }

      id = R.id.im_state;
      ImageView imState = rootView.findViewById(id);
      if (imState == null) {
        break missingId;
      }

      id = R.id.rv_mark;
      RecyclerView rvMark = rootView.findViewById(id);
      if (rvMark == null) {
        break missingId;
      }

      id = R.id.tv_author_name;
      TextView tvAuthorName = rootView.findViewById(id);
      if (tvAuthorName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      TextView tvTeacherName = rootView.findViewById(id);
      if (tvTeacherName == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Casting the root means bind accepts only a RelativeLayout or a subclass as root; a root of
      // another type throws ClassCastException.
      return new ClLayoutMineScoreItemBinding((RelativeLayout) rootView, constraintLayout, imHeader,
          imMusicMark, imState, rvMark, tvAuthorName, tvName, tvTeacherName, viewLine);
    }
    // Example: if the first four children resolve but rv_mark does not, id is still R.id.rv_mark
    // and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
