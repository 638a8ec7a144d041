/*
 * Gives typed access to the seven child views of fragment_contact_list_tab, a LinearLayout root
 * with paired image, layout and text views plus a ViewPager. Callers get a binding from inflate or
 * from bind on an existing tree; bind resolves every child up front, so a returned binding never
 * holds a null field.
 */
package com.common.im_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.common.im_ui.R;

public final class FragmentContactListTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imContactRoom;

  @NonNull
  public final ImageView imContactSingle;

  @NonNull
  public final LinearLayout llRoom;

  @NonNull
  public final LinearLayout llSingle;

  @NonNull
  public final TextView tvContactRoom;

  @NonNull
  public final TextView tvContactSingle;

  @NonNull
  public final ViewPager viewpager;

  private FragmentContactListTabBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imContactRoom, @NonNull ImageView imContactSingle,
      @NonNull LinearLayout llRoom, @NonNull LinearLayout llSingle, @NonNull TextView tvContactRoom,
      @NonNull TextView tvContactSingle, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.imContactRoom = imContactRoom;
    this.imContactSingle = imContactSingle;
    this.llRoom = llRoom;
    this.llSingle = llSingle;
    this.tvContactRoom = tvContactRoom;
    this.tvContactSingle = tvContactSingle;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactListTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactListTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView so the inflater call is identical either way; parent then
    // only supplies layout params, and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_contact_list_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactListTabBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // The labelled block is left by break on the first null; its end is never reached by falling
    // through, since its last statement returns.
    missingId: {
      id = R.id.im_contact_room;
      ImageView imContactRoom = rootView.findViewById(id);
      if (imContactRoom == null) {
        break missingId;
      }

      id = R.id.im_contact_single;
      ImageView imContactSingle = rootView.findViewById(id);
      if (imContactSingle == null) {
        break missingId;
      }

      id = R.id.ll_room;
      LinearLayout llRoom = rootView.findViewById(id);
      if (llRoom == null) {
        break missingId;
      }

      id = R.id.ll_single;
      LinearLayout llSingle = rootView.findViewById(id);
      if (llSingle == null) {
        break missingId;
      }

      id = R.id.tv_contact_room;
      TextView tvContactRoom = rootView.findViewById(id);
      if (tvContactRoom == null) {
        break missingId;
      }

      id = R.id.tv_contact_single;
      TextView tvContactSingle = rootView.findViewById(id);
      if (tvContactSingle == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // This is the androidx ViewPager, not ViewPager2, so the view under viewpager must be of
      // that class.
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Casting the root to LinearLayout ties bind to this layout's root type.
      return new FragmentContactListTabBinding((LinearLayout) rootView, imContactRoom,
          imContactSingle, llRoom, llSingle, tvContactRoom, tvContactSingle, viewpager);
    }
    // If every view up to tv_contact_single resolves and viewpager does not, id is R.id.viewpager
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
