/*
 * Binds the item_recent_practice_layout, a ConstraintLayout with three ImageViews, two
 * LinearLayouts, three TextViews and a plain View, each exposed as a final public field. Callers
 * either inflate the layout or pass an existing root to bind. bind looks up the nine children in a
 * fixed order and builds the binding only when all of them are present. The one-argument inflate
 * leaves the row detached, while the three-argument form can attach it to a parent.
 */
package com.galvinex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galvinex.base.R;

public final class ItemRecentPracticeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAlbumTag;

  @NonNull
  public final ImageView ivGoodTag;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout llMusicSubject;

  @NonNull
  public final LinearLayout llTagContainer;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUploadAuthor;

  @NonNull
  public final View viewLine;

  private ItemRecentPracticeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAlbumTag, @NonNull ImageView ivGoodTag, @NonNull ImageView ivPlay,
      @NonNull LinearLayout llMusicSubject, @NonNull LinearLayout llTagContainer,
      @NonNull TextView tvAuthor, @NonNull TextView tvName, @NonNull TextView tvUploadAuthor,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivAlbumTag = ivAlbumTag;
    this.ivGoodTag = ivGoodTag;
    this.ivPlay = ivPlay;
    this.llMusicSubject = llMusicSubject;
    this.llTagContainer = llTagContainer;
    this.tvAuthor = tvAuthor;
    this.tvName = tvName;
    this.tvUploadAuthor = tvUploadAuthor;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecentPracticeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecentPracticeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, though parent still supplies layout params;
    // addView below attaches only when asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recent_practice_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecentPracticeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null; if tv_author is absent, the five
    // earlier views were found, id holds R.id.tv_author, and the thrown message names it.
    missingId: {
      id = R.id.iv_album_tag;
      ImageView ivAlbumTag = rootView.findViewById(id);
      if (ivAlbumTag == null) {
        break missingId;
      }

      id = R.id.iv_good_tag;
      ImageView ivGoodTag = rootView.findViewById(id);
      if (ivGoodTag == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ll_music_subject;
      LinearLayout llMusicSubject = rootView.findViewById(id);
      if (llMusicSubject == null) {
        break missingId;
      }

      id = R.id.ll_tag_container;
      LinearLayout llTagContainer = rootView.findViewById(id);
      if (llTagContainer == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = rootView.findViewById(id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_upload_author;
      TextView tvUploadAuthor = rootView.findViewById(id);
      if (tvUploadAuthor == null) {
        break missingId;
      }

      // viewLine is typed as a plain View, so any widget with the view_line id passes this check.
      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // All nine children were found; the cast requires the root to be a ConstraintLayout.
      return new ItemRecentPracticeLayoutBinding((ConstraintLayout) rootView, ivAlbumTag, ivGoodTag,
          ivPlay, llMusicSubject, llTagContainer, tvAuthor, tvName, tvUploadAuthor, viewLine);
    }
    // getResourceName turns the last id tried into its name, so the message identifies the view
    // rather than giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
