/*
 * Binds the tuner screen layout to typed fields, so callers reach each view without looking it up
 * again. inflate builds the view tree from activity_music_tuner_layout and hands it to bind. bind
 * looks up every required ID in a fixed order and casts each result to its widget type. It builds
 * the binding through the private constructor only when every lookup succeeds; otherwise the first
 * absent ID ends the search and bind throws a NullPointerException naming that resource. All
 * fields are final and set once, so a binding always refers to the tree it was built from.
 */
package com.galvinex.musictuner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.galvinex.base.databinding.CommonToolbarLayoutWhiteBinding;
import com.galvinex.musictuner.R;
import com.galvinex.musictuner.widget.DashBoardView;

/**
 * Instances exist only through inflate or bind, since the constructor is private; each one holds a
 * reference to every required view in the layout plus a nested binding for the included toolbar.
 */
public final class ActivityMusicTunerLayoutBinding implements ViewBinding {
    /**
     * A ConstraintLayout Group, not a container: setting its visibility applies to all the views
     * it references in the layout.
     */
    public final Group groupTransposing;
    public final View helperView1;
    public final ImageView ivBottomBg;
    public final ImageView ivCorrect;
    public final ImageView ivDashBoardBg;
    public final ImageView ivHzAdd;
    public final ImageView ivHzReduce;
    public final ImageView ivLeftBg;
    public final ImageView ivLeftHole;
    public final ImageView ivMusicHzTip;
    public final ImageView ivPlayFork;
    public final ImageView ivRightBg;
    public final ImageView ivRightHole;
    public final ImageView ivTransposingTag;
    /**
     * Kept private and exposed through getRoot; bind casts the tree's root to LinearLayout, so a
     * layout whose root is another type fails there with a ClassCastException.
     */
    private final LinearLayout rootView;
    public final ProgressBar progress;
    /**
     * Not a View but the nested binding built from the included toolbar's root, so the toolbar's
     * own widgets are reached through its fields.
     */
    public final CommonToolbarLayoutWhiteBinding toolbarInclude;
    public final TextView tvAfter;
    public final TextView tvBeforeResultVoiceTones;
    public final TextView tvDifference;
    public final TextView tvMusicHzStandard;
    public final TextView tvOriginalResult;
    public final TextView tvOriginalResultTitle;
    public final TextView tvResult;
    public final TextView tvResultVoiceTones;
    public final TextView tvTransposingResult;
    public final TextView tvTransposingResultTitle;
    public final View viewBall;
    /**
     * Custom widget class; bind casts the view_dash_board lookup to it, so the layout must declare
     * that class or a subclass.
     */
    public final DashBoardView viewDashBoard;

    /**
     * Returns the LinearLayout passed at construction; after the one-argument inflate this root is
     * attached nowhere, and the caller must add it to a window or parent.
     */
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Called only from bind, after every view lookup has passed its null check; it just stores the
     * references and does no checks of its own.
     */
    private ActivityMusicTunerLayoutBinding(LinearLayout rootView, Group groupTransposing, View helperView1, ImageView ivBottomBg, ImageView ivCorrect, ImageView ivDashBoardBg, ImageView ivHzAdd, ImageView ivHzReduce, ImageView ivLeftBg, ImageView ivLeftHole, ImageView ivMusicHzTip, ImageView ivPlayFork, ImageView ivRightBg, ImageView ivRightHole, ImageView ivTransposingTag, ProgressBar progress, CommonToolbarLayoutWhiteBinding toolbarInclude, TextView tvAfter, TextView tvBeforeResultVoiceTones, TextView tvDifference, TextView tvMusicHzStandard, TextView tvOriginalResult, TextView tvOriginalResultTitle, TextView tvResult, TextView tvResultVoiceTones, TextView tvTransposingResult, TextView tvTransposingResultTitle, View viewBall, DashBoardView viewDashBoard) {
        this.rootView = rootView;
        this.groupTransposing = groupTransposing;
        this.helperView1 = helperView1;
        this.ivBottomBg = ivBottomBg;
        this.ivCorrect = ivCorrect;
        this.ivDashBoardBg = ivDashBoardBg;
        this.ivHzAdd = ivHzAdd;
        this.ivHzReduce = ivHzReduce;
        this.ivLeftBg = ivLeftBg;
        this.ivLeftHole = ivLeftHole;
        this.ivMusicHzTip = ivMusicHzTip;
        this.ivPlayFork = ivPlayFork;
        this.ivRightBg = ivRightBg;
        this.ivRightHole = ivRightHole;
        this.ivTransposingTag = ivTransposingTag;
        this.progress = progress;
        this.toolbarInclude = toolbarInclude;
        this.tvAfter = tvAfter;
        this.tvBeforeResultVoiceTones = tvBeforeResultVoiceTones;
        this.tvDifference = tvDifference;
        this.tvMusicHzStandard = tvMusicHzStandard;
        this.tvOriginalResult = tvOriginalResult;
        this.tvOriginalResultTitle = tvOriginalResultTitle;
        this.tvResult = tvResult;
        this.tvResultVoiceTones = tvResultVoiceTones;
        this.tvTransposingResult = tvTransposingResult;
        this.tvTransposingResultTitle = tvTransposingResultTitle;
        this.viewBall = viewBall;
        this.viewDashBoard = viewDashBoard;
    }

    /**
     * Shortcut with no parent and no attachment; with a null parent, LayoutInflater does not
     * create layout params for the root from its layout_ attributes, so the caller places the
     * returned root itself.
     */
    public static ActivityMusicTunerLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null, because this method calls
     * parent.addView itself and otherwise fails with a NullPointerException.
     */
    public static ActivityMusicTunerLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, even when attaching: LayoutInflater then
        // returns the layout's own root instead of the parent, which bind needs, while a non-null
        // parent still supplies matching layout params.
        View root = inflater.inflate(R.layout.activity_music_tuner_layout, parent, false);
        // Attachment happens before bind, so if bind then throws, the new view has already been
        // added to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the layout root itself, so getRoot on the result returns that view and not
        // parent.
        return bind(root);
    }

    /**
     * Works on any view tree that contains these IDs, whether it was inflated here or elsewhere;
     * findViewById also matches the root itself, and when an ID occurs more than once it returns
     * the first match it finds.
     */
    public static ActivityMusicTunerLayoutBinding bind(View rootView) {
        // id of the first required view that could not be found
        int missingId;
        // IDs are checked in alphabetical order of their resource names, and each nested else goes
        // on only when the previous view was found. For example, if both iv_correct and tv_result
        // are absent, the search stops at iv_correct and only that name is reported.
        Group groupTransposing = (Group) rootView.findViewById(R.id.group_transposing);
        if (groupTransposing == null) {
            missingId = R.id.group_transposing;
        } else {
            // Kept as a plain View with no cast, so any view type with this ID passes.
            View helperView1 = rootView.findViewById(R.id.helper_view1);
            if (helperView1 == null) {
                missingId = R.id.helper_view1;
            } else {
                // Each cast throws a ClassCastException, not the NullPointerException below, when
                // the ID exists but belongs to a view of another type.
                ImageView ivBottomBg = (ImageView) rootView.findViewById(R.id.iv_bottom_bg);
                if (ivBottomBg == null) {
                    missingId = R.id.iv_bottom_bg;
                } else {
                    ImageView ivCorrect = (ImageView) rootView.findViewById(R.id.iv_correct);
                    if (ivCorrect == null) {
                        missingId = R.id.iv_correct;
                    } else {
                        ImageView ivDashBoardBg = (ImageView) rootView.findViewById(R.id.iv_dash_board_bg);
                        if (ivDashBoardBg == null) {
                            missingId = R.id.iv_dash_board_bg;
                        } else {
                            ImageView ivHzAdd = (ImageView) rootView.findViewById(R.id.iv_hz_add);
                            if (ivHzAdd == null) {
                                missingId = R.id.iv_hz_add;
                            } else {
                                ImageView ivHzReduce = (ImageView) rootView.findViewById(R.id.iv_hz_reduce);
                                if (ivHzReduce == null) {
                                    missingId = R.id.iv_hz_reduce;
                                } else {
                                    ImageView ivLeftBg = (ImageView) rootView.findViewById(R.id.iv_left_bg);
                                    if (ivLeftBg == null) {
                                        missingId = R.id.iv_left_bg;
                                    } else {
                                        ImageView ivLeftHole = (ImageView) rootView.findViewById(R.id.iv_left_hole);
                                        if (ivLeftHole == null) {
                                            missingId = R.id.iv_left_hole;
                                        } else {
                                            ImageView ivMusicHzTip = (ImageView) rootView.findViewById(R.id.iv_music_hz_tip);
                                            if (ivMusicHzTip == null) {
                                                missingId = R.id.iv_music_hz_tip;
                                            } else {
                                                ImageView ivPlayFork = (ImageView) rootView.findViewById(R.id.iv_play_fork);
                                                if (ivPlayFork == null) {
                                                    missingId = R.id.iv_play_fork;
                                                } else {
                                                    ImageView ivRightBg = (ImageView) rootView.findViewById(R.id.iv_right_bg);
                                                    if (ivRightBg == null) {
                                                        missingId = R.id.iv_right_bg;
                                                    } else {
                                                        ImageView ivRightHole = (ImageView) rootView.findViewById(R.id.iv_right_hole);
                                                        if (ivRightHole == null) {
                                                            missingId = R.id.iv_right_hole;
                                                        } else {
                                                            ImageView ivTransposingTag = (ImageView) rootView.findViewById(R.id.iv_transposing_tag);
                                                            if (ivTransposingTag == null) {
                                                                missingId = R.id.iv_transposing_tag;
                                                            } else {
                                                                ProgressBar progress = (ProgressBar) rootView.findViewById(R.id.progress);
                                                                if (progress == null) {
                                                                    missingId = R.id.progress;
                                                                } else {
                                                                    // The include tag gives its ID to the included
                                                                    // layout's root, so this single lookup finds the
                                                                    // whole toolbar; its child views are resolved by the
                                                                    // nested binding, not here.
                                                                    View toolbarIncludeView = rootView.findViewById(R.id.toolbar_include);
                                                                    // Unlike the checks above, this one tests for
                                                                    // non-null and puts the failure in the matching else
                                                                    // at the far end, so the rest of the chain sits
                                                                    // inside this branch.
                                                                    if (toolbarIncludeView != null) {
                                                                        // If the nested bind throws, the exception leaves
                                                                        // this method before tv_after and the later IDs are
                                                                        // checked.
                                                                        CommonToolbarLayoutWhiteBinding toolbarInclude = CommonToolbarLayoutWhiteBinding.bind(toolbarIncludeView);
                                                                        TextView tvAfter = (TextView) rootView.findViewById(R.id.tv_after);
                                                                        if (tvAfter == null) {
                                                                            missingId = R.id.tv_after;
                                                                        } else {
                                                                            TextView tvBeforeResultVoiceTones = (TextView) rootView.findViewById(R.id.tv_before_result_voice_tones);
                                                                            if (tvBeforeResultVoiceTones == null) {
                                                                                missingId = R.id.tv_before_result_voice_tones;
                                                                            } else {
                                                                                TextView tvDifference = (TextView) rootView.findViewById(R.id.tv_difference);
                                                                                if (tvDifference == null) {
                                                                                    missingId = R.id.tv_difference;
                                                                                } else {
                                                                                    TextView tvMusicHzStandard = (TextView) rootView.findViewById(R.id.tv_music_hz_standard);
                                                                                    if (tvMusicHzStandard == null) {
                                                                                        missingId = R.id.tv_music_hz_standard;
                                                                                    } else {
                                                                                        TextView tvOriginalResult = (TextView) rootView.findViewById(R.id.tv_original_result);
                                                                                        if (tvOriginalResult == null) {
                                                                                            missingId = R.id.tv_original_result;
                                                                                        } else {
                                                                                            TextView tvOriginalResultTitle = (TextView) rootView.findViewById(R.id.tv_original_result_title);
                                                                                            if (tvOriginalResultTitle == null) {
                                                                                                missingId = R.id.tv_original_result_title;
                                                                                            } else {
                                                                                                TextView tvResult = (TextView) rootView.findViewById(R.id.tv_result);
                                                                                                if (tvResult == null) {
                                                                                                    missingId = R.id.tv_result;
                                                                                                } else {
                                                                                                    TextView tvResultVoiceTones = (TextView) rootView.findViewById(R.id.tv_result_voice_tones);
                                                                                                    if (tvResultVoiceTones == null) {
                                                                                                        missingId = R.id.tv_result_voice_tones;
                                                                                                    } else {
                                                                                                        TextView tvTransposingResult = (TextView) rootView.findViewById(R.id.tv_transposing_result);
                                                                                                        if (tvTransposingResult == null) {
                                                                                                            missingId = R.id.tv_transposing_result;
                                                                                                        } else {
                                                                                                            TextView tvTransposingResultTitle = (TextView) rootView.findViewById(R.id.tv_transposing_result_title);
                                                                                                            // The last three lookups also test for non-null, so
                                                                                                            // success ends at the innermost return and each
                                                                                                            // failure falls through to the assignment that
                                                                                                            // follows it.
                                                                                                            if (tvTransposingResultTitle != null) {
                                                                                                                View viewBall = rootView.findViewById(R.id.view_ball);
                                                                                                                if (viewBall != null) {
                                                                                                                    DashBoardView viewDashBoard = (DashBoardView) rootView.findViewById(R.id.view_dash_board);
                                                                                                                    if (viewDashBoard != null) {
                                                                                                                        // Reached only when every lookup has succeeded; the
                                                                                                                        // cast of rootView to LinearLayout happens here,
                                                                                                                        // after all lookups, so a wrong root type shows up
                                                                                                                        // only on layouts that are otherwise complete.
                                                                                                                        return new ActivityMusicTunerLayoutBinding((LinearLayout) rootView, groupTransposing, helperView1, ivBottomBg, ivCorrect, ivDashBoardBg, ivHzAdd, ivHzReduce, ivLeftBg, ivLeftHole, ivMusicHzTip, ivPlayFork, ivRightBg, ivRightHole, ivTransposingTag, progress, toolbarInclude, tvAfter, tvBeforeResultVoiceTones, tvDifference, tvMusicHzStandard, tvOriginalResult, tvOriginalResultTitle, tvResult, tvResultVoiceTones, tvTransposingResult, tvTransposingResultTitle, viewBall, viewDashBoard);
                                                                                                                    }
                                                                                                                    // Reached only when view_dash_board is absent,
                                                                                                                    // because the return above leaves the method in
                                                                                                                    // every other case.
                                                                                                                    missingId = R.id.view_dash_board;
                                                                                                                } else {
                                                                                                                    missingId = R.id.view_ball;
                                                                                                                }
                                                                                                            } else {
                                                                                                                missingId = R.id.tv_transposing_result_title;
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    } else {
                                                                        // Reached when toolbar_include is missing; the IDs
                                                                        // from tv_after onward are never looked up in that
                                                                        // case.
                                                                        missingId = R.id.toolbar_include;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every branch that does not return sets missingId before this point, which satisfies
        // Java's definite-assignment rule; getResourceName turns it into the full
        // package:type/entry name for the message, for example one ending in id/iv_correct.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(missingId));
    }
}
