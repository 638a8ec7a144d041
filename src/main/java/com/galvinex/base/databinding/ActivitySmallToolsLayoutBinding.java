/*
 * Binds activity_small_tools_layout, giving typed access to an included toolbar, two title text
 * views and two background views. Both inflate overloads end in bind, which checks five ids in
 * order and wraps the toolbar include in CommonToolbarLayoutBinding. If any id is absent, bind
 * throws NullPointerException with that id's name instead of returning a partly filled holder.
 */
package com.galvinex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galvinex.base.R;

public final class ActivitySmallToolsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonToolbarLayoutBinding toolbarInclude;

  @NonNull
  public final TextView tvMetronomeTitle;

  @NonNull
  public final TextView tvMusicTunerTitle;

  /**
   * The background fields are plain View, so any view class carrying these ids passes the lookup;
   * only the title fields must be TextViews.
   */
  @NonNull
  public final View viewMetronomeBg;

  @NonNull
  public final View viewMusicTunerBg;

  /**
   * Private, so every instance comes from bind with all five views already confirmed non-null.
   */
  private ActivitySmallToolsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonToolbarLayoutBinding toolbarInclude, @NonNull TextView tvMetronomeTitle,
      @NonNull TextView tvMusicTunerTitle, @NonNull View viewMetronomeBg,
      @NonNull View viewMusicTunerBg) {
    this.rootView = rootView;
    this.toolbarInclude = toolbarInclude;
    this.tvMetronomeTitle = tvMetronomeTitle;
    this.tvMusicTunerTitle = tvMusicTunerTitle;
    this.viewMetronomeBg = viewMetronomeBg;
    this.viewMusicTunerBg = viewMusicTunerBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmallToolsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmallToolsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, using parent only to resolve layout params, then adds the root
    // by hand; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_small_tools_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmallToolsLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The toolbar is checked first in this layout, so a missing include is reported before any
      // title or background view.
      id = R.id.toolbar_include;
      View toolbarInclude = rootView.findViewById(id);
      if (toolbarInclude == null) {
        break missingId;
      }
      // Wrapped only after its null check, so the nested bind always receives a real view.
      CommonToolbarLayoutBinding binding_toolbarInclude = CommonToolbarLayoutBinding.bind(toolbarInclude);

      id = R.id.tv_metronome_title;
      TextView tvMetronomeTitle = rootView.findViewById(id);
      if (tvMetronomeTitle == null) {
        break missingId;
      }

      id = R.id.tv_music_tuner_title;
      TextView tvMusicTunerTitle = rootView.findViewById(id);
      if (tvMusicTunerTitle == null) {
        break missingId;
      }

      // Background lookups come after both titles, so if tv_music_tuner_title and
      // view_metronome_bg are both absent, the message names tv_music_tuner_title.
      id = R.id.view_metronome_bg;
      View viewMetronomeBg = rootView.findViewById(id);
      if (viewMetronomeBg == null) {
        break missingId;
      }

      id = R.id.view_music_tuner_bg;
      View viewMusicTunerBg = rootView.findViewById(id);
      if (viewMusicTunerBg == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ActivitySmallToolsLayoutBinding((ConstraintLayout) rootView, binding_toolbarInclude,
          tvMetronomeTitle, tvMusicTunerTitle, viewMetronomeBg, viewMusicTunerBg);
    }
    // Reached only via break, with id left at the failed lookup; its resource name forms the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
