/*
 * Gives typed access to the views of the speech_select_popu layout: two TextViews, a RadioGroup
 * and two RadioButtons. Both inflate overloads end in bind, which finds each required id in order
 * and throws on the first one that is absent.
 */
package com.midalix.live_teaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midalix.live_teaching.R;

public final class SpeechSelectPopuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final RadioGroup radiogroup;

  @NonNull
  public final RadioButton rbAudio;

  @NonNull
  public final RadioButton rbVideo;

  @NonNull
  public final TextView tvTitle;

  private SpeechSelectPopuBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCommit,
      @NonNull RadioGroup radiogroup, @NonNull RadioButton rbAudio, @NonNull RadioButton rbVideo,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.radiogroup = radiogroup;
    this.rbAudio = rbAudio;
    this.rbVideo = rbVideo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeechSelectPopuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeechSelectPopuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaching in the inflater keeps the returned view the layout root; attachment, if
    // asked for, needs a non-null parent below.
    View root = inflater.inflate(R.layout.speech_select_popu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeechSelectPopuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so the break reports the view that was missing.
    missingId: {
      id = R.id.btn_commit;
      // btn_commit and tv_title are id names also used by LiveWhiteBoardStaffPopBinding, where
      // btn_commit is a ColorTextView. Each binding searches only its own tree, so the types need
      // only match within this layout.
      TextView btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.radiogroup;
      RadioGroup radiogroup = rootView.findViewById(id);
      if (radiogroup == null) {
        break missingId;
      }

      // The buttons are searched from rootView like every other view, so their position under the
      // RadioGroup or elsewhere does not matter.
      id = R.id.rb_audio;
      RadioButton rbAudio = rootView.findViewById(id);
      if (rbAudio == null) {
        break missingId;
      }

      id = R.id.rb_video;
      RadioButton rbVideo = rootView.findViewById(id);
      if (rbVideo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root must be a LinearLayout for this cast.
      return new SpeechSelectPopuBinding((LinearLayout) rootView, btnCommit, radiogroup, rbAudio,
          rbVideo, tvTitle);
    }
    // Reached only by a break. For example, a layout lacking rb_video passes three lookups and the
    // message ends in id/rb_video.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
