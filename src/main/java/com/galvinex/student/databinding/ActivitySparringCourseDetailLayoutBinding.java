/*
 * Binds the views of R.layout.activity_sparring_course_detail_layout into one immutable holder
 * with forty-one required children plus the root ConstraintLayout. The inflate overloads create
 * the root and pass it to bind. bind looks up each child by id in a fixed order, casts each to its
 * field type, and wraps the toolbar include in its own binding. Only when every lookup succeeds
 * does bind call the private constructor, so a returned instance never holds a null field. The
 * first absent id stops the lookups and is reported in a NullPointerException.
 */
package com.galvinex.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galvinex.base.databinding.CommonToolbarLayoutBinding;
import com.galvinex.base.widgets.QMUIRadiusImageView;
import com.galvinex.student.R;

public final class ActivitySparringCourseDetailLayoutBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. bind casts the root to ConstraintLayout only in its final
   * constructor call, after all lookups pass, so a root of another class throws ClassCastException
   * there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain View, so any view class at bottom_view is accepted and only its presence
   * is checked.
   */
  @NonNull
  public final View bottomView;

  /**
   * Must be a QMUIRadiusImageView or a subclass of it at iv_avatar, or bind fails.
   */
  @NonNull
  public final QMUIRadiusImageView ivAvatar;

  @NonNull
  public final ImageView ivGoChat;

  @NonNull
  public final ImageView ivTimeIcon;

  /**
   * The only LinearLayout field in this holder. Callers can add or remove its children directly
   * through this reference.
   */
  @NonNull
  public final LinearLayout llHomeworkVideoContent;

  /**
   * bind needs a RatingBar at rating_bar_for_student. A view of another class there fails the cast
   * rather than the null check.
   */
  @NonNull
  public final RatingBar ratingBarForStudent;

  /**
   * Stored as the nested binding, not as a View, so the toolbar's own children are reached through
   * its fields. The View found at toolbar_include is not kept.
   */
  @NonNull
  public final CommonToolbarLayoutBinding toolbarInclude;

  /**
   * First of twenty-three TextView fields, ending with tvTitle. Each is found by its own id and
   * must be a TextView or a subclass, such as a Button, for the cast in bind to pass.
   */
  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvCourseStatus;

  @NonNull
  public final TextView tvCourseTime;

  @NonNull
  public final TextView tvEditHomework;

  @NonNull
  public final TextView tvEnterRoom;

  @NonNull
  public final TextView tvEvaluate;

  @NonNull
  public final TextView tvHomeworkCommentContent;

  @NonNull
  public final TextView tvHomeworkCommentEmptyText;

  @NonNull
  public final TextView tvHomeworkCommentTitle;

  @NonNull
  public final TextView tvHomeworkContent;

  @NonNull
  public final TextView tvHomeworkEmptyText;

  @NonNull
  public final TextView tvHomeworkSetComment;

  @NonNull
  public final TextView tvHomeworkTitle;

  @NonNull
  public final TextView tvHomeworkVideoEmptyText;

  @NonNull
  public final TextView tvHomeworkVideoTitle;

  @NonNull
  public final TextView tvSetHomework;

  @NonNull
  public final TextView tvStuCommentContent;

  @NonNull
  public final TextView tvStuCommentEmptyText;

  @NonNull
  public final TextView tvStuCommentTitle;

  @NonNull
  public final TextView tvTeacherAppraisalContent;

  @NonNull
  public final TextView tvTeacherAppraisalEmptyText;

  @NonNull
  public final TextView tvTeacherAppraisalTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * First of five FrameLayout fields. Each must be a FrameLayout at its id, unlike the View-typed
   * line fields, which accept any class.
   */
  @NonNull
  public final FrameLayout viewContentBg;

  @NonNull
  public final FrameLayout viewHomeworkCommentContentBg;

  @NonNull
  public final FrameLayout viewHomeworkContentBg;

  @NonNull
  public final FrameLayout viewHomeworkVideoContentBg;

  /**
   * Like bottomView and the five title-line fields below, this is typed as a plain View, so bind
   * checks only that some view exists at the id.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final FrameLayout viewStuCommentContentBg;

  @NonNull
  public final View viewTitleLine;

  @NonNull
  public final View viewTitleLineHomework;

  @NonNull
  public final View viewTitleLineHomeworkComment;

  @NonNull
  public final View viewTitleLineHomeworkVideo;

  @NonNull
  public final View viewTitleLineStuComment;

  /**
   * Private, so instances come only from bind. The forty-two parameters are positional and
   * twenty-three of them are TextViews. Reordering fields therefore means editing this list and
   * the call in bind together; otherwise two TextViews can swap with no compile error.
   */
  private ActivitySparringCourseDetailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomView, @NonNull QMUIRadiusImageView ivAvatar, @NonNull ImageView ivGoChat,
      @NonNull ImageView ivTimeIcon, @NonNull LinearLayout llHomeworkVideoContent,
      @NonNull RatingBar ratingBarForStudent, @NonNull CommonToolbarLayoutBinding toolbarInclude,
      @NonNull TextView tvCourseName, @NonNull TextView tvCourseStatus,
      @NonNull TextView tvCourseTime, @NonNull TextView tvEditHomework,
      @NonNull TextView tvEnterRoom, @NonNull TextView tvEvaluate,
      @NonNull TextView tvHomeworkCommentContent, @NonNull TextView tvHomeworkCommentEmptyText,
      @NonNull TextView tvHomeworkCommentTitle, @NonNull TextView tvHomeworkContent,
      @NonNull TextView tvHomeworkEmptyText, @NonNull TextView tvHomeworkSetComment,
      @NonNull TextView tvHomeworkTitle, @NonNull TextView tvHomeworkVideoEmptyText,
      @NonNull TextView tvHomeworkVideoTitle, @NonNull TextView tvSetHomework,
      @NonNull TextView tvStuCommentContent, @NonNull TextView tvStuCommentEmptyText,
      @NonNull TextView tvStuCommentTitle, @NonNull TextView tvTeacherAppraisalContent,
      @NonNull TextView tvTeacherAppraisalEmptyText, @NonNull TextView tvTeacherAppraisalTitle,
      @NonNull TextView tvTitle, @NonNull FrameLayout viewContentBg,
      @NonNull FrameLayout viewHomeworkCommentContentBg, @NonNull FrameLayout viewHomeworkContentBg,
      @NonNull FrameLayout viewHomeworkVideoContentBg, @NonNull View viewLine,
      @NonNull FrameLayout viewStuCommentContentBg, @NonNull View viewTitleLine,
      @NonNull View viewTitleLineHomework, @NonNull View viewTitleLineHomeworkComment,
      @NonNull View viewTitleLineHomeworkVideo, @NonNull View viewTitleLineStuComment) {
    // Each field is final and assigned once here, so a holder never changes which view it points
    // at. Inflating the layout again needs a new binding.
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.ivAvatar = ivAvatar;
    this.ivGoChat = ivGoChat;
    this.ivTimeIcon = ivTimeIcon;
    this.llHomeworkVideoContent = llHomeworkVideoContent;
    this.ratingBarForStudent = ratingBarForStudent;
    this.toolbarInclude = toolbarInclude;
    this.tvCourseName = tvCourseName;
    this.tvCourseStatus = tvCourseStatus;
    this.tvCourseTime = tvCourseTime;
    this.tvEditHomework = tvEditHomework;
    this.tvEnterRoom = tvEnterRoom;
    this.tvEvaluate = tvEvaluate;
    this.tvHomeworkCommentContent = tvHomeworkCommentContent;
    this.tvHomeworkCommentEmptyText = tvHomeworkCommentEmptyText;
    this.tvHomeworkCommentTitle = tvHomeworkCommentTitle;
    this.tvHomeworkContent = tvHomeworkContent;
    this.tvHomeworkEmptyText = tvHomeworkEmptyText;
    this.tvHomeworkSetComment = tvHomeworkSetComment;
    this.tvHomeworkTitle = tvHomeworkTitle;
    this.tvHomeworkVideoEmptyText = tvHomeworkVideoEmptyText;
    this.tvHomeworkVideoTitle = tvHomeworkVideoTitle;
    this.tvSetHomework = tvSetHomework;
    this.tvStuCommentContent = tvStuCommentContent;
    this.tvStuCommentEmptyText = tvStuCommentEmptyText;
    this.tvStuCommentTitle = tvStuCommentTitle;
    this.tvTeacherAppraisalContent = tvTeacherAppraisalContent;
    this.tvTeacherAppraisalEmptyText = tvTeacherAppraisalEmptyText;
    this.tvTeacherAppraisalTitle = tvTeacherAppraisalTitle;
    this.tvTitle = tvTitle;
    this.viewContentBg = viewContentBg;
    this.viewHomeworkCommentContentBg = viewHomeworkCommentContentBg;
    this.viewHomeworkContentBg = viewHomeworkContentBg;
    this.viewHomeworkVideoContentBg = viewHomeworkVideoContentBg;
    this.viewLine = viewLine;
    this.viewStuCommentContentBg = viewStuCommentContentBg;
    this.viewTitleLine = viewTitleLine;
    this.viewTitleLineHomework = viewTitleLineHomework;
    this.viewTitleLineHomeworkComment = viewTitleLineHomeworkComment;
    this.viewTitleLineHomeworkVideo = viewTitleLineHomeworkVideo;
    this.viewTitleLineStuComment = viewTitleLineStuComment;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower ConstraintLayout return type, so callers can
   * use ConstraintLayout methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_ attributes are not turned into LayoutParams and the
   * view is left detached for the caller to attach.
   */
  @NonNull
  public static ActivitySparringCourseDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySparringCourseDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root, which bind needs.
    // Passing parent still lets the root's layout_ attributes become LayoutParams for that parent.
    View root = inflater.inflate(R.layout.activity_sparring_course_detail_layout, parent, false);
    // Attaching is a separate step. If this is true and parent is null, addView throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySparringCourseDetailLayoutBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error message.
    int id;
    // Lookups run in alphabetical order of id name, and the block is left by break at the first
    // null. The reported id is therefore the earliest missing one in this order, and only that one
    // is reported.
    missingId: {
      id = R.id.bottom_view;
      View bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      // findViewById's result is cast to QMUIRadiusImageView on assignment, so a view of the wrong
      // class throws ClassCastException here instead of reaching the null check.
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

      id = R.id.ll_homework_video_content;
      LinearLayout llHomeworkVideoContent = rootView.findViewById(id);
      if (llHomeworkVideoContent == null) {
        break missingId;
      }

      id = R.id.rating_bar_for_student;
      RatingBar ratingBarForStudent = rootView.findViewById(id);
      if (ratingBarForStudent == null) {
        break missingId;
      }

      id = R.id.toolbar_include;
      View toolbarInclude = rootView.findViewById(id);
      if (toolbarInclude == null) {
        break missingId;
      }
      // Runs as soon as the include is found, before any tv_ lookup. An exception from this nested
      // bind is not handled by the labeled block, so it propagates unchanged and the message below
      // is never built.
      CommonToolbarLayoutBinding binding_toolbarInclude = CommonToolbarLayoutBinding.bind(toolbarInclude);

      id = R.id.tv_course_name;
      TextView tvCourseName = rootView.findViewById(id);
      if (tvCourseName == null) {
        break missingId;
      }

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

      id = R.id.tv_edit_homework;
      TextView tvEditHomework = rootView.findViewById(id);
      if (tvEditHomework == null) {
        break missingId;
      }

      id = R.id.tv_enter_room;
      TextView tvEnterRoom = rootView.findViewById(id);
      if (tvEnterRoom == null) {
        break missingId;
      }

      // Example: if both tv_evaluate and tv_title are absent, the break happens here at the
      // thirteenth lookup. The remaining twenty-eight lookups are skipped, and the message names
      // only tv_evaluate.
      id = R.id.tv_evaluate;
      TextView tvEvaluate = rootView.findViewById(id);
      if (tvEvaluate == null) {
        break missingId;
      }

      id = R.id.tv_homework_comment_content;
      TextView tvHomeworkCommentContent = rootView.findViewById(id);
      if (tvHomeworkCommentContent == null) {
        break missingId;
      }

      id = R.id.tv_homework_comment_empty_text;
      TextView tvHomeworkCommentEmptyText = rootView.findViewById(id);
      if (tvHomeworkCommentEmptyText == null) {
        break missingId;
      }

      id = R.id.tv_homework_comment_title;
      TextView tvHomeworkCommentTitle = rootView.findViewById(id);
      if (tvHomeworkCommentTitle == null) {
        break missingId;
      }

      id = R.id.tv_homework_content;
      TextView tvHomeworkContent = rootView.findViewById(id);
      if (tvHomeworkContent == null) {
        break missingId;
      }

      id = R.id.tv_homework_empty_text;
      TextView tvHomeworkEmptyText = rootView.findViewById(id);
      if (tvHomeworkEmptyText == null) {
        break missingId;
      }

      id = R.id.tv_homework_set_comment;
      TextView tvHomeworkSetComment = rootView.findViewById(id);
      if (tvHomeworkSetComment == null) {
        break missingId;
      }

      id = R.id.tv_homework_title;
      TextView tvHomeworkTitle = rootView.findViewById(id);
      if (tvHomeworkTitle == null) {
        break missingId;
      }

      id = R.id.tv_homework_video_empty_text;
      TextView tvHomeworkVideoEmptyText = rootView.findViewById(id);
      if (tvHomeworkVideoEmptyText == null) {
        break missingId;
      }

      id = R.id.tv_homework_video_title;
      TextView tvHomeworkVideoTitle = rootView.findViewById(id);
      if (tvHomeworkVideoTitle == null) {
        break missingId;
      }

      id = R.id.tv_set_homework;
      TextView tvSetHomework = rootView.findViewById(id);
      if (tvSetHomework == null) {
        break missingId;
      }

      id = R.id.tv_stu_comment_content;
      TextView tvStuCommentContent = rootView.findViewById(id);
      if (tvStuCommentContent == null) {
        break missingId;
      }

      id = R.id.tv_stu_comment_empty_text;
      TextView tvStuCommentEmptyText = rootView.findViewById(id);
      if (tvStuCommentEmptyText == null) {
        break missingId;
      }

      id = R.id.tv_stu_comment_title;
      TextView tvStuCommentTitle = rootView.findViewById(id);
      if (tvStuCommentTitle == null) {
        break missingId;
      }

      id = R.id.tv_teacher_appraisal_content;
      TextView tvTeacherAppraisalContent = rootView.findViewById(id);
      if (tvTeacherAppraisalContent == null) {
        break missingId;
      }

      id = R.id.tv_teacher_appraisal_empty_text;
      TextView tvTeacherAppraisalEmptyText = rootView.findViewById(id);
      if (tvTeacherAppraisalEmptyText == null) {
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

      id = R.id.view_content_bg;
      FrameLayout viewContentBg = rootView.findViewById(id);
      if (viewContentBg == null) {
        break missingId;
      }

      id = R.id.view_homework_comment_content_bg;
      FrameLayout viewHomeworkCommentContentBg = rootView.findViewById(id);
      if (viewHomeworkCommentContentBg == null) {
        break missingId;
      }

      id = R.id.view_homework_content_bg;
      FrameLayout viewHomeworkContentBg = rootView.findViewById(id);
      if (viewHomeworkContentBg == null) {
        break missingId;
      }

      id = R.id.view_homework_video_content_bg;
      FrameLayout viewHomeworkVideoContentBg = rootView.findViewById(id);
      if (viewHomeworkVideoContentBg == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_stu_comment_content_bg;
      FrameLayout viewStuCommentContentBg = rootView.findViewById(id);
      if (viewStuCommentContentBg == null) {
        break missingId;
      }

      id = R.id.view_title_line;
      View viewTitleLine = rootView.findViewById(id);
      if (viewTitleLine == null) {
        break missingId;
      }

      id = R.id.view_title_line_homework;
      View viewTitleLineHomework = rootView.findViewById(id);
      if (viewTitleLineHomework == null) {
        break missingId;
      }

      id = R.id.view_title_line_homework_comment;
      View viewTitleLineHomeworkComment = rootView.findViewById(id);
      if (viewTitleLineHomeworkComment == null) {
        break missingId;
      }

      id = R.id.view_title_line_homework_video;
      View viewTitleLineHomeworkVideo = rootView.findViewById(id);
      if (viewTitleLineHomeworkVideo == null) {
        break missingId;
      }

      id = R.id.view_title_line_stu_comment;
      View viewTitleLineStuComment = rootView.findViewById(id);
      if (viewTitleLineStuComment == null) {
        break missingId;
      }

      // Reached only after all forty-one lookups return non-null. The root cast is the last check,
      // and the arguments must follow the constructor's positional order exactly.
      return new ActivitySparringCourseDetailLayoutBinding((ConstraintLayout) rootView, bottomView,
          ivAvatar, ivGoChat, ivTimeIcon, llHomeworkVideoContent, ratingBarForStudent,
          binding_toolbarInclude, tvCourseName, tvCourseStatus, tvCourseTime, tvEditHomework,
          tvEnterRoom, tvEvaluate, tvHomeworkCommentContent, tvHomeworkCommentEmptyText,
          tvHomeworkCommentTitle, tvHomeworkContent, tvHomeworkEmptyText, tvHomeworkSetComment,
          tvHomeworkTitle, tvHomeworkVideoEmptyText, tvHomeworkVideoTitle, tvSetHomework,
          tvStuCommentContent, tvStuCommentEmptyText, tvStuCommentTitle, tvTeacherAppraisalContent,
          tvTeacherAppraisalEmptyText, tvTeacherAppraisalTitle, tvTitle, viewContentBg,
          viewHomeworkCommentContentBg, viewHomeworkContentBg, viewHomeworkVideoContentBg, viewLine,
          viewStuCommentContentBg, viewTitleLine, viewTitleLineHomework,
          viewTitleLineHomeworkComment, viewTitleLineHomeworkVideo, viewTitleLineStuComment);
    }
    // Converts the int id left by the break into its package:type/entry name. For a missing
    // tv_course_time, the message ends in id/tv_course_time.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return of bind, and of both inflate
    // overloads that return its result, true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
