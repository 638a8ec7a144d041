/*
 * Collects typed references to the 29 required views of the activity_homework_detail_layout
 * screen, plus its ConstraintLayout root. Both inflate overloads create the tree and end in bind,
 * which looks up every id in a fixed order. bind stops at the first missing view and throws with
 * that view's resource name. The constructor is private, so bind is the only way to get an
 * instance. As a result, every public field of an existing instance holds a found view. The
 * included toolbar is exposed as its own binding object, not as a bare view.
 */
package com.galvinex.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galvinex.base.databinding.CommonToolbarLayoutBinding;
import com.galvinex.base.widgets.QMUIRadiusImageView;
import com.galvinex.student.R;

public final class ActivityHomeworkDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout csTeacherReply;

  @NonNull
  public final QMUIRadiusImageView ivAvatar;

  @NonNull
  public final ImageView ivGoChat;

  @NonNull
  public final ImageView ivTimeIcon;

  /**
   * Found by id and stored as is. This binding sets no children or visibility on it.
   */
  @NonNull
  public final LinearLayout llHomeworkVideoContent;

  /**
   * bind only locates this RecyclerView. Nothing here sets an adapter or layout manager, so the
   * caller must add them.
   */
  @NonNull
  public final RecyclerView rvVideo;

  /**
   * The nested binding made from the toolbar_include view. Its children are reached through its
   * own fields.
   */
  @NonNull
  public final CommonToolbarLayoutBinding toolbarInclude;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvCourseStatus;

  @NonNull
  public final TextView tvCourseTime;

  /**
   * Like every TextView field here, it is filled by a findViewById result. The layout must place a
   * TextView or subclass at the matching id.
   */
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
  public final TextView tvTitle;

  /**
   * The three FrameLayout fields must each match a FrameLayout, or subclass, at their ids.
   */
  @NonNull
  public final FrameLayout viewHomeworkCommentContentBg;

  @NonNull
  public final FrameLayout viewHomeworkContentBg;

  @NonNull
  public final FrameLayout viewHomeworkVideoContentBg;

  /**
   * The View-typed fields accept any widget class at their ids, so changing the widget type in the
   * layout does not break bind.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewTitleLineHomework;

  @NonNull
  public final View viewTitleLineHomeworkComment;

  @NonNull
  public final View viewTitleLineHomeworkVideo;

  /**
   * Private, so bind is the only caller, and only after every lookup succeeds. Parameters are
   * stored without checks.
   */
  private ActivityHomeworkDetailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout csTeacherReply, @NonNull QMUIRadiusImageView ivAvatar,
      @NonNull ImageView ivGoChat, @NonNull ImageView ivTimeIcon,
      @NonNull LinearLayout llHomeworkVideoContent, @NonNull RecyclerView rvVideo,
      @NonNull CommonToolbarLayoutBinding toolbarInclude, @NonNull TextView tvCommit,
      @NonNull TextView tvCourseName, @NonNull TextView tvCourseStatus,
      @NonNull TextView tvCourseTime, @NonNull TextView tvHomeworkCommentContent,
      @NonNull TextView tvHomeworkCommentEmptyText, @NonNull TextView tvHomeworkCommentTitle,
      @NonNull TextView tvHomeworkContent, @NonNull TextView tvHomeworkEmptyText,
      @NonNull TextView tvHomeworkSetComment, @NonNull TextView tvHomeworkTitle,
      @NonNull TextView tvHomeworkVideoEmptyText, @NonNull TextView tvHomeworkVideoTitle,
      @NonNull TextView tvSetHomework, @NonNull TextView tvTitle,
      @NonNull FrameLayout viewHomeworkCommentContentBg,
      @NonNull FrameLayout viewHomeworkContentBg, @NonNull FrameLayout viewHomeworkVideoContentBg,
      @NonNull View viewLine, @NonNull View viewTitleLineHomework,
      @NonNull View viewTitleLineHomeworkComment, @NonNull View viewTitleLineHomeworkVideo) {
    this.rootView = rootView;
    this.csTeacherReply = csTeacherReply;
    this.ivAvatar = ivAvatar;
    this.ivGoChat = ivGoChat;
    this.ivTimeIcon = ivTimeIcon;
    this.llHomeworkVideoContent = llHomeworkVideoContent;
    this.rvVideo = rvVideo;
    this.toolbarInclude = toolbarInclude;
    this.tvCommit = tvCommit;
    this.tvCourseName = tvCourseName;
    this.tvCourseStatus = tvCourseStatus;
    this.tvCourseTime = tvCourseTime;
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
    this.tvTitle = tvTitle;
    this.viewHomeworkCommentContentBg = viewHomeworkCommentContentBg;
    this.viewHomeworkContentBg = viewHomeworkContentBg;
    this.viewHomeworkVideoContentBg = viewHomeworkVideoContentBg;
    this.viewLine = viewLine;
    this.viewTitleLineHomework = viewTitleLineHomework;
    this.viewTitleLineHomeworkComment = viewTitleLineHomeworkComment;
    this.viewTitleLineHomeworkVideo = viewTitleLineHomeworkVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeworkDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree with no parent layout params, as is needed before passing the root
    // to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeworkDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent goes to the inflater only to build layout params; attachToRoot stays false, and the
    // view is added by hand only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_homework_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeworkDetailLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each step assigns id, searches, and breaks out on null. The first missing view in this order
    // decides which name the exception reports. For example, if both iv_go_chat and tv_title are
    // missing, only iv_go_chat is named.
    missingId: {
      // The search runs over rootView and all of its descendants. A view with this id anywhere in
      // the tree is enough.
      id = R.id.cs_teacher_reply;
      ConstraintLayout csTeacherReply = rootView.findViewById(id);
      if (csTeacherReply == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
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

      id = R.id.rv_video;
      RecyclerView rvVideo = rootView.findViewById(id);
      if (rvVideo == null) {
        break missingId;
      }

      // The include view is found like any other child. The binding for its insides is then built
      // from that view alone.
      id = R.id.toolbar_include;
      View toolbarInclude = rootView.findViewById(id);
      if (toolbarInclude == null) {
        break missingId;
      }
      // The nested binding is built before the lookups after it. If a later id is missing, this
      // object is discarded with the rest.
      CommonToolbarLayoutBinding binding_toolbarInclude = CommonToolbarLayoutBinding.bind(toolbarInclude);

      // From here on, the lookups follow the order of the constructor parameters. Adding a view
      // means changing this chain, the constructor, and the fields together.
      id = R.id.tv_commit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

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

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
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

      // viewLine is searched as a plain View. Any widget with this id is accepted.
      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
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

      // The last lookup. Once it succeeds, all 29 views are known to be non-null.
      id = R.id.view_title_line_homework_video;
      View viewTitleLineHomeworkVideo = rootView.findViewById(id);
      if (viewTitleLineHomeworkVideo == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Many share the type TextView, so
      // swapping two of them still compiles but wires the wrong views.
      return new ActivityHomeworkDetailLayoutBinding((ConstraintLayout) rootView, csTeacherReply,
          ivAvatar, ivGoChat, ivTimeIcon, llHomeworkVideoContent, rvVideo, binding_toolbarInclude,
          tvCommit, tvCourseName, tvCourseStatus, tvCourseTime, tvHomeworkCommentContent,
          tvHomeworkCommentEmptyText, tvHomeworkCommentTitle, tvHomeworkContent, tvHomeworkEmptyText,
          tvHomeworkSetComment, tvHomeworkTitle, tvHomeworkVideoEmptyText, tvHomeworkVideoTitle,
          tvSetHomework, tvTitle, viewHomeworkCommentContentBg, viewHomeworkContentBg,
          viewHomeworkVideoContentBg, viewLine, viewTitleLineHomework, viewTitleLineHomeworkComment,
          viewTitleLineHomeworkVideo);
    }
    // Reached only through a break, with id set to the missing view. getResourceName turns it into
    // a readable name of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
