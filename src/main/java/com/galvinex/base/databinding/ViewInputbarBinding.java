/*
 * Binds the input bar: an emoji-capable edit text, an emoji button image, two spacers and a send
 * label. inflate puts these children directly into the given parent and binds against it, so the
 * parent becomes the binding's root. bind looks up the five views by id and throws on the first
 * that is missing, naming its resource.
 */
package com.galvinex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.galvinex.base.R;
import com.vanniktech.emoji.EmojiEditText;

public final class ViewInputbarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EmojiEditText etInput;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final Space space1;

  @NonNull
  public final Space space2;

  @NonNull
  public final TextView tvSend;

  private ViewInputbarBinding(@NonNull View rootView, @NonNull EmojiEditText etInput,
      @NonNull ImageView ivEmoji, @NonNull Space space1, @NonNull Space space2,
      @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.ivEmoji = ivEmoji;
    this.space1 = space1;
    this.space2 = space2;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInputbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent throws with the message "parent" rather than failing inside the inflater.
    if (parent == null) {
      NullPointerException npe = new NullPointerException("parent");
      throw npe;
    }
    // With a non-null parent this overload attaches the inflated views to it. Binding starts from
    // parent, not from the returned view.
    inflater.inflate(R.layout.view_inputbar, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewInputbarBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // space1 and space2 are required like the other views. A layout edit that drops a spacer makes
    // bind throw, even though the spacers show no content.
    missingId: {
      id = R.id.et_input;
      EmojiEditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_emoji;
      ImageView ivEmoji = rootView.findViewById(id);
      if (ivEmoji == null) {
        break missingId;
      }

      id = R.id.space1;
      Space space1 = rootView.findViewById(id);
      if (space1 == null) {
        break missingId;
      }

      id = R.id.space2;
      Space space2 = rootView.findViewById(id);
      if (space2 == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      return new ViewInputbarBinding(rootView, etInput, ivEmoji, space1, space2, tvSend);
    }
    // Reached only through break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
