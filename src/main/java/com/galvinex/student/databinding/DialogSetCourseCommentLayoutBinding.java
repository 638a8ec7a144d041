/*
 * Binds the dialog_set_course_comment_layout tree, whose root is a FrameLayout. inflate creates
 * the layout and hands the root to bind, which looks up six required views by id in order. It then
 * either builds the binding from them or throws at the first absent id. A constructed instance
 * therefore always holds a non-null view in every field.
 */
package com.galvinex.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.galvinex.student.R;

public final class DialogSetCourseCommentLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatEditText etContent;

  /**
   * A FrameLayout found by id under the root and stored separately from rootView, which getRoot
   * returns.
   */
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewTitleTag;

  /**
   * Private; instances exist only through bind, after every lookup has succeeded.
   */
  private DialogSetCourseCommentLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatEditText etContent, @NonNull FrameLayout flContent,
      @NonNull ImageView ivClose, @NonNull TextView tvSubmit, @NonNull TextView tvTitle,
      @NonNull View viewTitleTag) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.flContent = flContent;
    this.ivClose = ivClose;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.viewTitleTag = viewTitleTag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing; the caller places getRoot in a hierarchy itself.
   */
  @NonNull
  public static DialogSetCourseCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetCourseCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout's root. A non-null parent
    // is used only to build layout params before the optional addView below.
    View root = inflater.inflate(R.layout.dialog_set_course_comment_layout, parent, false);
    // When this flag is true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetCourseCommentLayoutBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The order of the checks decides which id is named when several views are missing: the
      // first absent one in this sequence.
      id = R.id.et_content;
      // The generic findViewById result is cast to the declared type here, so a view with this id
      // but of another class fails with a ClassCastException, not with the missing-view error.
      AppCompatEditText etContent = rootView.findViewById(R.id.et_content);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = rootView.findViewById(R.id.fl_content);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(R.id.tv_submit);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_title_tag;
      View viewTitleTag = rootView.findViewById(R.id.view_title_tag);
      if (viewTitleTag == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all six lookups have passed, so a root of
      // another class fails at this point.
      return new DialogSetCourseCommentLayoutBinding((FrameLayout) rootView, etContent, flContent,
          ivClose, tvSubmit, tvTitle, viewTitleTag);
    }
    // getResourceName maps the stored id to a name of the form package:type/entry, which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
