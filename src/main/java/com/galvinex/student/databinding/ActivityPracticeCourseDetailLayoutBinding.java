/*
 * Gives typed, non-null references to the views of the practice course detail layout, including a
 * rating bar, two RecyclerViews and a nested toolbar binding. Callers create the tree with inflate
 * or hand an existing tree to bind; both paths end in bind. bind resolves each required id in
 * declaration order and stops at the first absent one, throwing with that id's resource name. An
 * instance therefore exists only when every listed view was found, and its fields never change
 * after construction.
 */
package com.galvinex.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galvinex.base.databinding.CommonToolbarLayoutBinding;
import com.galvinex.base.widgets.QMUIRadiusImageView;
import com.galvinex.student.R;

/**
 * getRoot satisfies the ViewBinding contract, so generic binding code can reach the top view of
 * this layout.
 */
public final class ActivityPracticeCourseDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRadiusImageView ivAvatar;

  @NonNull
  public final ImageView ivGoChat;

  @NonNull
  public final ImageView ivTimeIcon;

  /**
   * Exposed as RatingBar, so callers can read or set a rating without casting.
   */
  @NonNull
  public final RatingBar ratingBarForStudent;

  /**
   * Both RecyclerViews are exposed as the views themselves; this class attaches no adapter or
   * layout manager to them.
   */
  @NonNull
  public final RecyclerView rvCourseName;

  @NonNull
  public final RecyclerView rvVideo;

  /**
   * Holds the toolbar's own binding object, built from the include root during bind, instead of
   * the include View.
   */
  @NonNull
  public final CommonToolbarLayoutBinding toolbarInclude;

  @NonNull
  public final TextView tvCourseStatus;

  @NonNull
  public final TextView tvCourseTime;

  @NonNull
  public final TextView tvDo;

  @NonNull
  public final TextView tvEvaluate;

  @NonNull
  public final TextView tvHomework;

  @NonNull
  public final TextView tvHomeworkTitle;

  @NonNull
  public final TextView tvStuComment;

  @NonNull
  public final TextView tvStuCommentTitle;

  @NonNull
  public final TextView tvTeacherAppraisal;

  @NonNull
  public final TextView tvTeacherAppraisalTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVideoWork;

  @NonNull
  public final TextView tvVideoWorkTitle;

  @NonNull
  public final TextView tvWorkReview;

  @NonNull
  public final TextView tvWorkReviewTitle;

  @NonNull
  public final View viewAppraisalLine;

  @NonNull
  public final View viewHomeworkLine;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewTitleLineStuComment;

  @NonNull
  public final View viewVideoWorkLine;

  @NonNull
  public final View viewWorkReviewLine;

  /**
   * Reachable only from bind after every lookup has succeeded; it only assigns fields and does no
   * validation.
   */
  private ActivityPracticeCourseDetailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRadiusImageView ivAvatar, @NonNull ImageView ivGoChat,
      @NonNull ImageView ivTimeIcon, @NonNull RatingBar ratingBarForStudent,
      @NonNull RecyclerView rvCourseName, @NonNull RecyclerView rvVideo,
      @NonNull CommonToolbarLayoutBinding toolbarInclude, @NonNull TextView tvCourseStatus,
      @NonNull TextView tvCourseTime, @NonNull TextView tvDo, @NonNull TextView tvEvaluate,
      @NonNull TextView tvHomework, @NonNull TextView tvHomeworkTitle,
      @NonNull TextView tvStuComment, @NonNull TextView tvStuCommentTitle,
      @NonNull TextView tvTeacherAppraisal, @NonNull TextView tvTeacherAppraisalTitle,
      @NonNull TextView tvTitle, @NonNull TextView tvVideoWork, @NonNull TextView tvVideoWorkTitle,
      @NonNull TextView tvWorkReview, @NonNull TextView tvWorkReviewTitle,
      @NonNull View viewAppraisalLine, @NonNull View viewHomeworkLine, @NonNull View viewLine,
      @NonNull View viewTitleLineStuComment, @NonNull View viewVideoWorkLine,
      @NonNull View viewWorkReviewLine) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivGoChat = ivGoChat;
    this.ivTimeIcon = ivTimeIcon;
    this.ratingBarForStudent = ratingBarForStudent;
    this.rvCourseName = rvCourseName;
    this.rvVideo = rvVideo;
    this.toolbarInclude = toolbarInclude;
    this.tvCourseStatus = tvCourseStatus;
    this.tvCourseTime = tvCourseTime;
    this.tvDo = tvDo;
    this.tvEvaluate = tvEvaluate;
    this.tvHomework = tvHomework;
    this.tvHomeworkTitle = tvHomeworkTitle;
    this.tvStuComment = tvStuComment;
    this.tvStuCommentTitle = tvStuCommentTitle;
    this.tvTeacherAppraisal = tvTeacherAppraisal;
    this.tvTeacherAppraisalTitle = tvTeacherAppraisalTitle;
    this.tvTitle = tvTitle;
    this.tvVideoWork = tvVideoWork;
    this.tvVideoWorkTitle = tvVideoWorkTitle;
    this.tvWorkReview = tvWorkReview;
    this.tvWorkReviewTitle = tvWorkReviewTitle;
    this.viewAppraisalLine = viewAppraisalLine;
    this.viewHomeworkLine = viewHomeworkLine;
    this.viewLine = viewLine;
    this.viewTitleLineStuComment = viewTitleLineStuComment;
    this.viewVideoWorkLine = viewVideoWorkLine;
    this.viewWorkReviewLine = viewWorkReviewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPracticeCourseDetailLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses a null parent, so the false flag is required: passing true here would call addView on
    // null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPracticeCourseDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses attachToRoot false even when a parent is given, so the parent only informs the root's
    // LayoutParams and the call returns the layout's own root.
    View root = inflater.inflate(R.layout.activity_practice_course_detail_layout, parent, false);
    if (attachToParent) {
      // Attaching happens by hand, and only on request; the parent must then be non-null.
      parent.addView(root);
    }
    // Any lookup failure surfaces here, after a requested attach has already taken place.
    return bind(root);
  }

  @NonNull
  public static ActivityPracticeCourseDetailLayoutBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it identifies exactly the view that was not
    // found.
    int id;
    // A break from inside this block skips the constructor call and goes straight to the error
    // path; the block's only normal exit is its return.
    missingId: {
      id = R.id.iv_avatar;
      // The lookup is typed by assignment, so a view with this id but an incompatible type would
      // throw ClassCastException here rather than break.
      QMUIRadiusImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_go_chat;
      ImageView ivGoChat = rootView.findViewById(id);
      if (ivGoChat == null) {
        break missingId;
      }

      id = R.id.iv_time_icon;
      ImageView ivTimeIcon = rootView.findViewById(id);
      if (ivTimeIcon == null) {
        break missingId;
      }

      id = R.id.rating_bar_for_student;
      RatingBar ratingBarForStudent = rootView.findViewById(id);
      if (ratingBarForStudent == null) {
        break missingId;
      }

      id = R.id.rv_course_name;
      RecyclerView rvCourseName = rootView.findViewById(id);
      if (rvCourseName == null) {
        break missingId;
      }

      id = R.id.rv_video;
      RecyclerView rvVideo = rootView.findViewById(id);
      if (rvVideo == null) {
        break missingId;
      }

      id = R.id.toolbar_include;
      View toolbarInclude = rootView.findViewById(id);
      if (toolbarInclude == null) {
        break missingId;
      }
      // The include root must exist for this step to run; the toolbar's inner views are resolved
      // inside CommonToolbarLayoutBinding.bind.
      CommonToolbarLayoutBinding binding_toolbarInclude = CommonToolbarLayoutBinding.bind(toolbarInclude);

      id = R.id.tv_course_status;
      TextView tvCourseStatus = rootView.findViewById(id);
      if (tvCourseStatus == null) {
        break missingId;
      }

      id = R.id.tv_course_time;
      TextView tvCourseTime = rootView.findViewById(id);
      if (tvCourseTime == null) {
        break missingId;
      }

      id = R.id.tv_do;
      TextView tvDo = rootView.findViewById(id);
      if (tvDo == null) {
        break missingId;
      }

      id = R.id.tv_evaluate;
      TextView tvEvaluate = rootView.findViewById(id);
      if (tvEvaluate == null) {
        break missingId;
      }

      id = R.id.tv_homework;
      TextView tvHomework = rootView.findViewById(id);
      if (tvHomework == null) {
        break missingId;
      }

      id = R.id.tv_homework_title;
      TextView tvHomeworkTitle = rootView.findViewById(id);
      if (tvHomeworkTitle == null) {
        break missingId;
      }

      id = R.id.tv_stu_comment;
      TextView tvStuComment = rootView.findViewById(id);
      if (tvStuComment == null) {
        break missingId;
      }

      id = R.id.tv_stu_comment_title;
      TextView tvStuCommentTitle = rootView.findViewById(id);
      if (tvStuCommentTitle == null) {
        break missingId;
      }

      id = R.id.tv_teacher_appraisal;
      TextView tvTeacherAppraisal = rootView.findViewById(id);
      if (tvTeacherAppraisal == null) {
        break missingId;
      }

      id = R.id.tv_teacher_appraisal_title;
      TextView tvTeacherAppraisalTitle = rootView.findViewById(id);
      if (tvTeacherAppraisalTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_video_work;
      TextView tvVideoWork = rootView.findViewById(id);
      if (tvVideoWork == null) {
        break missingId;
      }

      id = R.id.tv_video_work_title;
      TextView tvVideoWorkTitle = rootView.findViewById(id);
      if (tvVideoWorkTitle == null) {
        break missingId;
      }

      id = R.id.tv_work_review;
      TextView tvWorkReview = rootView.findViewById(id);
      if (tvWorkReview == null) {
        break missingId;
      }

      id = R.id.tv_work_review_title;
      TextView tvWorkReviewTitle = rootView.findViewById(id);
      if (tvWorkReviewTitle == null) {
        break missingId;
      }

      id = R.id.view_appraisal_line;
      View viewAppraisalLine = rootView.findViewById(id);
      if (viewAppraisalLine == null) {
        break missingId;
      }

      id = R.id.view_homework_line;
      View viewHomeworkLine = rootView.findViewById(id);
      if (viewHomeworkLine == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_title_line_stu_comment;
      View viewTitleLineStuComment = rootView.findViewById(id);
      if (viewTitleLineStuComment == null) {
        break missingId;
      }

      id = R.id.view_video_work_line;
      View viewVideoWorkLine = rootView.findViewById(id);
      if (viewVideoWorkLine == null) {
        break missingId;
      }

      // Final check. The order matters for reporting: with both rating_bar_for_student and tv_do
      // absent, only rating_bar_for_student is named, because the search stops there.
      id = R.id.view_work_review_line;
      View viewWorkReviewLine = rootView.findViewById(id);
      if (viewWorkReviewLine == null) {
        break missingId;
      }

      // Reached only when all lookups above succeeded; the arguments follow the constructor's
      // parameter order.
      return new ActivityPracticeCourseDetailLayoutBinding((ConstraintLayout) rootView, ivAvatar,
          ivGoChat, ivTimeIcon, ratingBarForStudent, rvCourseName, rvVideo, binding_toolbarInclude,
          tvCourseStatus, tvCourseTime, tvDo, tvEvaluate, tvHomework, tvHomeworkTitle, tvStuComment,
          tvStuCommentTitle, tvTeacherAppraisal, tvTeacherAppraisalTitle, tvTitle, tvVideoWork,
          tvVideoWorkTitle, tvWorkReview, tvWorkReviewTitle, viewAppraisalLine, viewHomeworkLine,
          viewLine, viewTitleLineStuComment, viewVideoWorkLine, viewWorkReviewLine);
    }
    // Converts the int id into its package:id/entry name, for example ending in :id/tv_do when
    // that view is absent; the String shares the label's name, which Java permits.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so a returned binding never holds a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
