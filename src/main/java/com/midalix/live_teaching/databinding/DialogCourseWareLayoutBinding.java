/*
 * Binds the views of the dialog_course_ware_layout layout to typed final fields: the search field,
 * close and search icons, RecyclerView, cancel, confirm, search and title texts, and the
 * background and divider views. Inflation through either inflate method ends in bind. bind finds
 * every view by id under the root and constructs the binding only when all of them exist;
 * otherwise it throws with the name of the first missing id. The root must be a ConstraintLayout.
 */
package com.midalix.live_teaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.midalix.live_teaching.R;

/**
 * Created only through inflate or bind, because the constructor is private.
 */
public final class DialogCourseWareLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edSearchContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBottomBg;

  @NonNull
  public final View viewContentBg;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewSearchBg;

  @NonNull
  public final View viewTopBg;

  private DialogCourseWareLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edSearchContent, @NonNull ImageView ivClose, @NonNull ImageView ivSearchIcon,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvSearch, @NonNull TextView tvTitle, @NonNull View viewBottomBg,
      @NonNull View viewContentBg, @NonNull View viewLine, @NonNull View viewSearchBg,
      @NonNull View viewTopBg) {
    this.rootView = rootView;
    this.edSearchContent = edSearchContent;
    this.ivClose = ivClose;
    this.ivSearchIcon = ivSearchIcon;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvSearch = tvSearch;
    this.tvTitle = tvTitle;
    this.viewBottomBg = viewBottomBg;
    this.viewContentBg = viewContentBg;
    this.viewLine = viewLine;
    this.viewSearchBg = viewSearchBg;
    this.viewTopBg = viewTopBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCourseWareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied and the view stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCourseWareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned view is the layout root that bind expects;
    // the parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.dialog_course_ware_layout, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks views in declaration order and stops at the first missing one, so the error names only
   * that id even when several are absent.
   */
  @NonNull
  public static DialogCourseWareLayoutBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ed_search_content;
      EditText edSearchContent = rootView.findViewById(id);
      if (edSearchContent == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_search_icon;
      ImageView ivSearchIcon = rootView.findViewById(id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bottom_bg;
      View viewBottomBg = rootView.findViewById(id);
      if (viewBottomBg == null) {
        break missingId;
      }

      id = R.id.view_content_bg;
      View viewContentBg = rootView.findViewById(id);
      if (viewContentBg == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_search_bg;
      View viewSearchBg = rootView.findViewById(id);
      if (viewSearchBg == null) {
        break missingId;
      }

      id = R.id.view_top_bg;
      View viewTopBg = rootView.findViewById(id);
      if (viewTopBg == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup succeeds, so a root that is not a
      // ConstraintLayout fails with ClassCastException rather than the missing-view message.
      return new DialogCourseWareLayoutBinding((ConstraintLayout) rootView, edSearchContent, ivClose,
          ivSearchIcon, recyclerView, tvCancel, tvConfirm, tvSearch, tvTitle, viewBottomBg,
          viewContentBg, viewLine, viewSearchBg, viewTopBg);
    }
    // id holds the value set just before the failed lookup, and getResourceName converts it to its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps every public field non-null in any binding that is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
