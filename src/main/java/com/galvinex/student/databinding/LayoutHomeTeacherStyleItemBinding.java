/*
 * Binds the seven child views of the home teacher style item layout to public final fields. These
 * include a RoundedImageView from the makeramen library and a CircleImageView from the hdodenhof
 * library. Inflation always ends in bind, which checks each child by ID in declaration order and
 * throws at the first absent one. A successful bind returns a binding whose root is the view cast
 * to ConstraintLayout.
 */
package com.galvinex.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galvinex.student.R;
import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutHomeTeacherStyleItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RoundedImageView imPic;

  public final CircleImageView imTeacherHeader;

  public final TextView liveingText;

  public final TextView tvTeacherName;

  public final TextView tvTitle;

  public final TextView tvWatchCount;

  public final TextView videoLength;

  /**
   * Private, so every instance is built by bind with all seven views already found non-null.
   */
  private LayoutHomeTeacherStyleItemBinding(ConstraintLayout rootView, RoundedImageView imPic,
      CircleImageView imTeacherHeader, TextView liveingText, TextView tvTeacherName,
      TextView tvTitle, TextView tvWatchCount, TextView videoLength) {
    this.rootView = rootView;
    this.imPic = imPic;
    this.imTeacherHeader = imTeacherHeader;
    this.liveingText = liveingText;
    this.tvTeacherName = tvTeacherName;
    this.tvTitle = tvTitle;
    this.tvWatchCount = tvWatchCount;
    this.videoLength = videoLength;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeTeacherStyleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeTeacherStyleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides the root's layout parameters while attachToRoot stays false. The view
    // joins the parent only through the addView below when attachToParent is set.
    View root = inflater.inflate(R.layout.layout_home_teacher_style_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeTeacherStyleItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each failed lookup breaks out with id still holding the ID just tried. The code after the
    // block therefore reports the right view without tracking it separately.
    missingId: {
      id = R.id.im_pic;
      RoundedImageView imPic = rootView.findViewById(id);
      if (imPic == null) {
        break missingId;
      }

      id = R.id.im_teacher_header;
      CircleImageView imTeacherHeader = rootView.findViewById(id);
      if (imTeacherHeader == null) {
        break missingId;
      }

      id = R.id.liveing_text;
      TextView liveingText = rootView.findViewById(id);
      if (liveingText == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      TextView tvTeacherName = rootView.findViewById(id);
      if (tvTeacherName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_watch_count;
      TextView tvWatchCount = rootView.findViewById(id);
      if (tvWatchCount == null) {
        break missingId;
      }

      id = R.id.video_length;
      TextView videoLength = rootView.findViewById(id);
      if (videoLength == null) {
        break missingId;
      }

      // Reached only when all seven views exist. The cast throws ClassCastException if the layout
      // root is not a ConstraintLayout.
      return new LayoutHomeTeacherStyleItemBinding((ConstraintLayout) rootView, imPic,
          imTeacherHeader, liveingText, tvTeacherName, tvTitle, tvWatchCount, videoLength);
    }
    // If liveing_text is the first absent view, id equals R.id.liveing_text. The exception names
    // that ID, and the four later lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
