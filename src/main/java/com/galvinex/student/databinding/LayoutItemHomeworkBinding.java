/*
 * Wraps the homework list-item layout in an object that holds typed references to its ten child
 * views, so callers do not need to call findViewById themselves. Both inflate overloads end in
 * bind, which looks up each child by id and calls the private constructor only after all ten are
 * found. Any instance therefore holds non-null views. The fields are final, so a binding stays
 * tied to the one view tree it was built from.
 */
package com.galvinex.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galvinex.base.widgets.QMUIRadiusImageView;
import com.galvinex.student.R;

public final class LayoutItemHomeworkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imClock;

  @NonNull
  public final QMUIRadiusImageView imHeader;

  @NonNull
  public final ImageView ivGoChat;

  @NonNull
  public final RecyclerView rvMark;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvJoinState;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final View viewLine;

  /**
   * Private, so it is reached only through bind, which has already checked every argument for
   * null.
   */
  private LayoutItemHomeworkBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imClock,
      @NonNull QMUIRadiusImageView imHeader, @NonNull ImageView ivGoChat,
      @NonNull RecyclerView rvMark, @NonNull TextView tvDate, @NonNull TextView tvJoinState,
      @NonNull TextView tvName, @NonNull TextView tvState, @NonNull TextView tvSubmit,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.imClock = imClock;
    this.imHeader = imHeader;
    this.ivGoChat = ivGoChat;
    this.rvMark = rvMark;
    this.tvDate = tvDate;
    this.tvJoinState = tvJoinState;
    this.tvName = tvName;
    this.tvState = tvState;
    this.tvSubmit = tvSubmit;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemHomeworkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params by a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemHomeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with a fixed false so the inflater can build layout params for that
    // container type, and attaching happens separately below. A true attachToParent therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_homework, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemHomeworkBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A break leaves the block at the first missing view, skipping later lookups and leaving id
    // set to the failed one. For example, if tv_date is absent, im_clock through rv_mark pass and
    // tv_date is reported.
    missingId: {
      id = R.id.im_clock;
      ImageView imClock = rootView.findViewById(id);
      if (imClock == null) {
        break missingId;
      }

      id = R.id.im_header;
      QMUIRadiusImageView imHeader = rootView.findViewById(id);
      if (imHeader == null) {
        break missingId;
      }

      id = R.id.iv_go_chat;
      ImageView ivGoChat = rootView.findViewById(id);
      if (ivGoChat == null) {
        break missingId;
      }

      id = R.id.rv_mark;
      RecyclerView rvMark = rootView.findViewById(id);
      if (rvMark == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_join_state;
      TextView tvJoinState = rootView.findViewById(id);
      if (tvJoinState == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new LayoutItemHomeworkBinding((RelativeLayout) rootView, imClock, imHeader, ivGoChat,
          rvMark, tvDate, tvJoinState, tvName, tvState, tvSubmit, viewLine);
    }
    // Reached only through a break, this turns the numeric id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
