/*
 * Binds the offline-student list layout, exposing a commit view, a remove view and a RecyclerView
 * over a LinearLayout root. inflate builds the tree from R.layout.fragment_not_online_members and
 * passes it to bind. bind looks up the three views in order and throws a NullPointerException
 * naming the first one it cannot find.
 */
package com.midalix.live_teaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galvinex.base.widgets.ColorTextView;
import com.midalix.live_teaching.R;

/**
 * 离线学生列表
 * <p>
 */

public final class FragmentNotOnlineMembersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ColorTextView btnCommit;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ColorTextView tvRemove;

  private FragmentNotOnlineMembersBinding(@NonNull LinearLayout rootView,
      @NonNull ColorTextView btnCommit, @NonNull RecyclerView recyclerView,
      @NonNull ColorTextView tvRemove) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.recyclerView = recyclerView;
    this.tvRemove = tvRemove;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotOnlineMembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotOnlineMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so attaching happens below only on request; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_not_online_members, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotOnlineMembersBinding bind(@NonNull View rootView) {
    int id;
    // Exits to the throw at the first missing view; id keeps that view's ID for the message.
    missingId: {
      id = R.id.btn_commit;
      ColorTextView btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_remove;
      ColorTextView tvRemove = rootView.findViewById(id);
      if (tvRemove == null) {
        break missingId;
      }

      // The root cast happens only after all three lookups succeed, so a missing view is reported
      // before a wrong root type would raise ClassCastException.
      return new FragmentNotOnlineMembersBinding((LinearLayout) rootView, btnCommit, recyclerView,
          tvRemove);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
