/*
 * Gives typed access to the fragment_complaint_dialog layout under a LinearLayout root: cancel and
 * commit buttons of type ColorTextView, an EditText, a close image, a RecyclerView and a title
 * label. inflate builds the tree and passes it to bind. bind finds all six children by ID in a
 * fixed order and builds the binding only when each is present; otherwise a NullPointerException
 * names the first absent ID.
 */
package com.midalix.live_teaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galvinex.base.widgets.ColorTextView;
import com.midalix.live_teaching.R;

public final class FragmentComplaintDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnCancel and btnCommit share the ColorTextView type, so the constructor tells them apart only
   * by position.
   */
  @NonNull
  public final ColorTextView btnCancel;

  @NonNull
  public final ColorTextView btnCommit;

  /**
   * Declared as EditText, so bind needs an EditText or a subclass under the ID et_content.
   */
  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  private FragmentComplaintDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ColorTextView btnCancel, @NonNull ColorTextView btnCommit,
      @NonNull EditText etContent, @NonNull ImageView ivClose, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCommit = btnCommit;
    this.etContent = etContent;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComplaintDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComplaintDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so bind gets the dialog root itself; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_complaint_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComplaintDialogBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      // A view with this ID that is not a ColorTextView throws ClassCastException at this
      // assignment, not the NullPointerException below.
      ColorTextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      ColorTextView btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentComplaintDialogBinding((LinearLayout) rootView, btnCancel, btnCommit,
          etContent, ivClose, recyclerView, tvTitle);
    }
    // Example: with both buttons and et_content found but iv_close absent, id is R.id.iv_close,
    // and the recyclerView and tv_title lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
