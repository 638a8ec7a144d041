/*
 * Binds the class_item_conversation_notify_message layout, whose root is a single TextView exposed
 * as tvMessage. inflate builds the view and passes it to bind, which checks the root for null and
 * casts it. No child lookups are needed.
 */
package com.midalix.live_teaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midalix.live_teaching.R;

public final class ClassItemConversationNotifyMessageBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * This is the same object as rootView, because the layout has no children to look up.
   */
  @NonNull
  public final TextView tvMessage;

  private ClassItemConversationNotifyMessageBinding(@NonNull TextView rootView,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassItemConversationNotifyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassItemConversationNotifyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent only for LayoutParams; attaching happens below and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.class_item_conversation_notify_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassItemConversationNotifyMessageBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null at runtime, so this check raises a NullPointerException
    // with message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView tvMessage = (TextView) rootView;

    return new ClassItemConversationNotifyMessageBinding((TextView) rootView, tvMessage);
  }
}
