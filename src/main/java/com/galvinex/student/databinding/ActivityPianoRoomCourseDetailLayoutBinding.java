/*
 * Gives typed, non-null references to the views of the piano room course detail layout, so callers
 * never look them up by id themselves. The inflate overloads build the view tree, optionally add
 * it to a parent, and pass its root to bind. bind finds each required child by id, in a fixed
 * order, and either builds the holder or throws an exception that names the first id it could not
 * find. Because the constructor is private, bind is the only way to get an instance, and every
 * exposed field is final. The toolbar is held as a nested CommonToolbarLayoutBinding rather than
 * as a plain View.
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
import androidx.viewbinding.ViewBinding;

import com.galvinex.base.databinding.CommonToolbarLayoutBinding;
import com.galvinex.base.widgets.QMUIRadiusImageView;
import com.galvinex.student.R;

/**
 * Implements ViewBinding, so code that handles bindings generically can get the root through
 * getRoot without knowing this concrete type.
 */
public final class ActivityPianoRoomCourseDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomView;

  @NonNull
  public final QMUIRadiusImageView ivAvatar;

  @NonNull
  public final ImageView ivGoChat;

  @NonNull
  public final ImageView ivTimeIcon;

  @NonNull
  public final LinearLayout llHomeworkVideoContent;

  /**
   * Unlike the other fields this is a nested binding, not a View: the included toolbar's root is
   * found by the include id, and its inner views are reached through this object.
   */
  @NonNull
  public final CommonToolbarLayoutBinding toolbarInclude;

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

  @NonNull
  public final FrameLayout viewHomeworkCommentContentBg;

  @NonNull
  public final FrameLayout viewHomeworkContentBg;

  @NonNull
  public final FrameLayout viewHomeworkVideoContentBg;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewTitleLineHomework;

  @NonNull
  public final View viewTitleLineHomeworkComment;

  @NonNull
  public final View viewTitleLineHomeworkVideo;

  /**
   * Private, so the only way to get an instance is through bind, which has already confirmed that
   * every argument was found; the constructor just stores the references and checks nothing
   * itself.
   */
  private ActivityPianoRoomCourseDetailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomView, @NonNull QMUIRadiusImageView ivAvatar, @NonNull ImageView ivGoChat,
      @NonNull ImageView ivTimeIcon, @NonNull LinearLayout llHomeworkVideoContent,
      @NonNull CommonToolbarLayoutBinding toolbarInclude, @NonNull TextView tvCourseName,
      @NonNull TextView tvCourseStatus, @NonNull TextView tvCourseTime,
      @NonNull TextView tvEditHomework, @NonNull TextView tvEnterRoom,
      @NonNull TextView tvHomeworkCommentContent, @NonNull TextView tvHomeworkCommentEmptyText,
      @NonNull TextView tvHomeworkCommentTitle, @NonNull TextView tvHomeworkContent,
      @NonNull TextView tvHomeworkEmptyText, @NonNull TextView tvHomeworkSetComment,
      @NonNull TextView tvHomeworkTitle, @NonNull TextView tvHomeworkVideoEmptyText,
      @NonNull TextView tvHomeworkVideoTitle, @NonNull TextView tvSetHomework,
      @NonNull TextView tvTitle, @NonNull FrameLayout viewHomeworkCommentContentBg,
      @NonNull FrameLayout viewHomeworkContentBg, @NonNull FrameLayout viewHomeworkVideoContentBg,
      @NonNull View viewLine, @NonNull View viewTitleLineHomework,
      @NonNull View viewTitleLineHomeworkComment, @NonNull View viewTitleLineHomeworkVideo) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.ivAvatar = ivAvatar;
    this.ivGoChat = ivGoChat;
    this.ivTimeIcon = ivTimeIcon;
    this.llHomeworkVideoContent = llHomeworkVideoContent;
    this.toolbarInclude = toolbarInclude;
    this.tvCourseName = tvCourseName;
    this.tvCourseStatus = tvCourseStatus;
    this.tvCourseTime = tvCourseTime;
    this.tvEditHomework = tvEditHomework;
    this.tvEnterRoom = tvEnterRoom;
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
  public static ActivityPianoRoomCourseDetailLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with attachToParent false, which this overload needs because it has no parent to
    // add the view to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPianoRoomCourseDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams for the root
    // from the parent's type while the tree stays detached. Attaching is done explicitly below, so
    // the view handed to bind is always the layout's own root and not the parent, which the
    // inflater would return if attachToRoot were true.
    View root = inflater.inflate(R.layout.activity_piano_room_course_detail_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if an id is missing the exception is thrown after the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Also works on a view tree inflated elsewhere from this layout. rootView must be a
   * ConstraintLayout, or the cast in the final return throws ClassCastException after every lookup
   * has succeeded.
   */
  @NonNull
  public static ActivityPianoRoomCourseDetailLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block, so after a break it still holds the id whose lookup
    // failed, and the error message can use it.
    int id;
    // Each step assigns id first and then breaks out of this block on null. The block ends in a
    // return and never completes normally, so reaching the code after it means some view was
    // missing.
    missingId: {
      id = R.id.bottom_view;
      // findViewById checks rootView itself and all of its descendants, not only its direct
      // children.
      View bottomView = rootView.findViewById(id);
      if (bottomView == null) {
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

      id = R.id.toolbar_include;
      View toolbarInclude = rootView.findViewById(id);
      if (toolbarInclude == null) {
        break missingId;
      }
      // Only the include root's presence is checked here; the views inside the toolbar are
      // resolved by CommonToolbarLayoutBinding.bind, not by this method.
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

      // This is the last check. Because the lookups run in a fixed order, only the first absent
      // view is named when several are missing: if iv_go_chat and tv_title are both absent, id
      // stops at iv_go_chat and tv_title is never looked up.
      id = R.id.view_title_line_homework_video;
      View viewTitleLineHomeworkVideo = rootView.findViewById(id);
      if (viewTitleLineHomeworkVideo == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, with the nested toolbar binding in
      // place of the raw include view.
      return new ActivityPianoRoomCourseDetailLayoutBinding((ConstraintLayout) rootView, bottomView,
          ivAvatar, ivGoChat, ivTimeIcon, llHomeworkVideoContent, binding_toolbarInclude,
          tvCourseName, tvCourseStatus, tvCourseTime, tvEditHomework, tvEnterRoom,
          tvHomeworkCommentContent, tvHomeworkCommentEmptyText, tvHomeworkCommentTitle,
          tvHomeworkContent, tvHomeworkEmptyText, tvHomeworkSetComment, tvHomeworkTitle,
          tvHomeworkVideoEmptyText, tvHomeworkVideoTitle, tvSetHomework, tvTitle,
          viewHomeworkCommentContentBg, viewHomeworkContentBg, viewHomeworkVideoContentBg, viewLine,
          viewTitleLineHomework, viewTitleLineHomeworkComment, viewTitleLineHomeworkVideo);
    }
    // The String reuses the name missingId, which Java allows because labels and variables live in
    // separate namespaces. getResourceName turns the int id into a readable package:id/entry name;
    // a missing tv_course_name, for example, gives a message ending in :id/tv_course_name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means every field of a returned binding can be used
    // without null checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
