/*
 * Binds the home screen layout to typed view references, so callers can use its views without
 * looking them up by id. Either inflate overload inflates the layout resource and hands the root
 * to bind. bind finds every required view under that root in a fixed order, checks that each one
 * exists, and passes them all to the private constructor. If any view is missing, bind throws
 * before an instance exists. Every binding returned therefore holds a complete, non-null set of
 * views. The fields are final and are set once, so each instance stays tied to the one view tree
 * it was built from.
 */
package com.galvinex.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.galvinex.student.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds strong references to the views of one inflated tree, so a retained binding keeps that
 * whole tree reachable for as long as the binding itself is reachable.
 */
public final class FragmentHomeLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is typed LinearLayout because bind casts the given root to that class,
   * so the layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Cast straight to the library's Banner class in bind, so the view with this id must be a Banner
   * or a subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout bgAnnouncement;

  @NonNull
  public final ConstraintLayout clHotAlbum;

  @NonNull
  public final ConstraintLayout clLive;

  @NonNull
  public final ConstraintLayout clLiveCourse;

  @NonNull
  public final ConstraintLayout clTeacherStyle;

  @NonNull
  public final ConstraintLayout clVideoCourse;

  @NonNull
  public final ConstraintLayout clWonderfulInfo;

  /**
   * Typed as the circle-image widget from an imported library; bind casts to it, so the layout
   * must declare exactly that class or a subclass under this id.
   */
  @NonNull
  public final CircleImageView imLiveHeader;

  @NonNull
  public final ImageView imMessage;

  @NonNull
  public final ImageView imNoticeList;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivBell;

  @NonNull
  public final LinearLayout llIndicator;

  /**
   * Looked up under the camel-case id refreshLayout, unlike the snake-case ids used for the other
   * views; FragmentHomeworkBinding uses the same id constant, which works because each lookup
   * searches only its own root.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvHotAlbum;

  @NonNull
  public final RecyclerView rvLiveCourse;

  @NonNull
  public final RecyclerView rvTeacherStyle;

  @NonNull
  public final RecyclerView rvVideoCourse;

  @NonNull
  public final RecyclerView rvWonderfulInfo;

  @NonNull
  public final NestedScrollView scrollLayout;

  @NonNull
  public final TextView tvGoLive;

  @NonNull
  public final TextView tvHotAlbum;

  /**
   * Typed plain View despite the tv prefix; bind does not cast it, so any view class declared
   * under this id is accepted.
   */
  @NonNull
  public final View tvHotAlbumLine;

  @NonNull
  public final TextView tvHotAlbumMore;

  @NonNull
  public final View tvLiveCourseLine;

  @NonNull
  public final TextView tvLiveCourseMore;

  @NonNull
  public final TextView tvLiveCourseTitle;

  @NonNull
  public final TextView tvLiveTime;

  @NonNull
  public final TextView tvLiveTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoticeContent;

  @NonNull
  public final View tvTeacherStyleLine;

  @NonNull
  public final TextView tvTeacherStyleMore;

  @NonNull
  public final TextView tvTeacherStyleTitle;

  @NonNull
  public final View tvVideoCourseLine;

  @NonNull
  public final TextView tvVideoCourseMore;

  @NonNull
  public final TextView tvVideoCourseTitle;

  @NonNull
  public final View tvWonderfulInfoLine;

  @NonNull
  public final TextView tvWonderfulInfoMore;

  @NonNull
  public final TextView tvWonderfulInfoTitle;

  @NonNull
  public final View viewLiveLine;

  /**
   * Also a plain View with no cast, so any view class under view_unread_message satisfies bind.
   */
  @NonNull
  public final View viewUnreadMessage;

  @NonNull
  public final ViewPager viewpagerMenu;

  /**
   * Private, so bind is the only way to build an instance, and only after every lookup has
   * succeeded. Many parameters share a type, for example seven ConstraintLayouts and five
   * RecyclerViews. Swapping two of them in bind's call would still compile but would bind the
   * wrong views, so argument order must match this list exactly.
   */
  private FragmentHomeLayoutBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull ConstraintLayout bgAnnouncement, @NonNull ConstraintLayout clHotAlbum,
      @NonNull ConstraintLayout clLive, @NonNull ConstraintLayout clLiveCourse,
      @NonNull ConstraintLayout clTeacherStyle, @NonNull ConstraintLayout clVideoCourse,
      @NonNull ConstraintLayout clWonderfulInfo, @NonNull CircleImageView imLiveHeader,
      @NonNull ImageView imMessage, @NonNull ImageView imNoticeList,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivBell,
      @NonNull LinearLayout llIndicator, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvHotAlbum, @NonNull RecyclerView rvLiveCourse,
      @NonNull RecyclerView rvTeacherStyle, @NonNull RecyclerView rvVideoCourse,
      @NonNull RecyclerView rvWonderfulInfo, @NonNull NestedScrollView scrollLayout,
      @NonNull TextView tvGoLive, @NonNull TextView tvHotAlbum, @NonNull View tvHotAlbumLine,
      @NonNull TextView tvHotAlbumMore, @NonNull View tvLiveCourseLine,
      @NonNull TextView tvLiveCourseMore, @NonNull TextView tvLiveCourseTitle,
      @NonNull TextView tvLiveTime, @NonNull TextView tvLiveTitle, @NonNull TextView tvName,
      @NonNull TextView tvNoticeContent, @NonNull View tvTeacherStyleLine,
      @NonNull TextView tvTeacherStyleMore, @NonNull TextView tvTeacherStyleTitle,
      @NonNull View tvVideoCourseLine, @NonNull TextView tvVideoCourseMore,
      @NonNull TextView tvVideoCourseTitle, @NonNull View tvWonderfulInfoLine,
      @NonNull TextView tvWonderfulInfoMore, @NonNull TextView tvWonderfulInfoTitle,
      @NonNull View viewLiveLine, @NonNull View viewUnreadMessage,
      @NonNull ViewPager viewpagerMenu) {
    this.rootView = rootView;
    this.banner = banner;
    this.bgAnnouncement = bgAnnouncement;
    this.clHotAlbum = clHotAlbum;
    this.clLive = clLive;
    this.clLiveCourse = clLiveCourse;
    this.clTeacherStyle = clTeacherStyle;
    this.clVideoCourse = clVideoCourse;
    this.clWonderfulInfo = clWonderfulInfo;
    this.imLiveHeader = imLiveHeader;
    this.imMessage = imMessage;
    this.imNoticeList = imNoticeList;
    this.ivAvatar = ivAvatar;
    this.ivBell = ivBell;
    this.llIndicator = llIndicator;
    this.refreshLayout = refreshLayout;
    this.rvHotAlbum = rvHotAlbum;
    this.rvLiveCourse = rvLiveCourse;
    this.rvTeacherStyle = rvTeacherStyle;
    this.rvVideoCourse = rvVideoCourse;
    this.rvWonderfulInfo = rvWonderfulInfo;
    this.scrollLayout = scrollLayout;
    this.tvGoLive = tvGoLive;
    this.tvHotAlbum = tvHotAlbum;
    this.tvHotAlbumLine = tvHotAlbumLine;
    this.tvHotAlbumMore = tvHotAlbumMore;
    this.tvLiveCourseLine = tvLiveCourseLine;
    this.tvLiveCourseMore = tvLiveCourseMore;
    this.tvLiveCourseTitle = tvLiveCourseTitle;
    this.tvLiveTime = tvLiveTime;
    this.tvLiveTitle = tvLiveTitle;
    this.tvName = tvName;
    this.tvNoticeContent = tvNoticeContent;
    this.tvTeacherStyleLine = tvTeacherStyleLine;
    this.tvTeacherStyleMore = tvTeacherStyleMore;
    this.tvTeacherStyleTitle = tvTeacherStyleTitle;
    this.tvVideoCourseLine = tvVideoCourseLine;
    this.tvVideoCourseMore = tvVideoCourseMore;
    this.tvVideoCourseTitle = tvVideoCourseTitle;
    this.tvWonderfulInfoLine = tvWonderfulInfoLine;
    this.tvWonderfulInfoMore = tvWonderfulInfoMore;
    this.tvWonderfulInfoTitle = tvWonderfulInfoTitle;
    this.viewLiveLine = viewLiveLine;
    this.viewUnreadMessage = viewUnreadMessage;
    this.viewpagerMenu = viewpagerMenu;
  }

  /**
   * Narrows the interface's return type to LinearLayout, so callers get the concrete root class
   * without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the inflater has no container from which to build layout
   * params for the root element.
   */
  @NonNull
  public static FragmentHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent decides only whether the finished root is added to parent; the inflater itself
   * is always told not to attach.
   */
  @NonNull
  public static FragmentHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the layout's own root. With true, inflate would return parent
    // instead, and bind would search and cast the wrong view. Passing parent still lets the
    // inflater build the root's layout params from it.
    View root = inflater.inflate(R.layout.fragment_home_layout, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly. The root is
    // added only after inflation and before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the top of a tree with all 44 required ids, each holding a view of the
   * expected class. Each lookup is a separate findViewById search of the subtree, and findViewById
   * also matches rootView itself.
   */
  @NonNull
  public static FragmentHomeLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Every break leaves this labeled block, skips the return, and falls through to the exception
    // below. id is set just before each lookup, so at that point it holds the id that was not
    // found.
    missingId: {
      id = R.id.banner;
      // Casting null is allowed, so a missing view reaches the null check. A view of the wrong
      // class throws ClassCastException here instead of the missing-view error.
      Banner banner = (Banner) rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bg_announcement;
      ConstraintLayout bgAnnouncement = (ConstraintLayout) rootView.findViewById(id);
      if (bgAnnouncement == null) {
        break missingId;
      }

      id = R.id.cl_hot_album;
      ConstraintLayout clHotAlbum = (ConstraintLayout) rootView.findViewById(id);
      if (clHotAlbum == null) {
        break missingId;
      }

      id = R.id.cl_live;
      ConstraintLayout clLive = (ConstraintLayout) rootView.findViewById(id);
      if (clLive == null) {
        break missingId;
      }

      id = R.id.cl_live_course;
      ConstraintLayout clLiveCourse = (ConstraintLayout) rootView.findViewById(id);
      if (clLiveCourse == null) {
        break missingId;
      }

      id = R.id.cl_teacher_style;
      ConstraintLayout clTeacherStyle = (ConstraintLayout) rootView.findViewById(id);
      if (clTeacherStyle == null) {
        break missingId;
      }

      id = R.id.cl_video_course;
      ConstraintLayout clVideoCourse = (ConstraintLayout) rootView.findViewById(id);
      if (clVideoCourse == null) {
        break missingId;
      }

      id = R.id.cl_wonderful_info;
      ConstraintLayout clWonderfulInfo = (ConstraintLayout) rootView.findViewById(id);
      if (clWonderfulInfo == null) {
        break missingId;
      }

      id = R.id.im_live_header;
      CircleImageView imLiveHeader = (CircleImageView) rootView.findViewById(id);
      if (imLiveHeader == null) {
        break missingId;
      }

      id = R.id.im_message;
      ImageView imMessage = (ImageView) rootView.findViewById(id);
      if (imMessage == null) {
        break missingId;
      }

      id = R.id.im_notice_list;
      ImageView imNoticeList = (ImageView) rootView.findViewById(id);
      if (imNoticeList == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = (CircleImageView) rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_bell;
      ImageView ivBell = (ImageView) rootView.findViewById(id);
      if (ivBell == null) {
        break missingId;
      }

      id = R.id.ll_indicator;
      LinearLayout llIndicator = (LinearLayout) rootView.findViewById(id);
      if (llIndicator == null) {
        break missingId;
      }

      // Uses the camel-case id constant, matching the field's odd naming rather than the layout's
      // snake-case pattern.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_hot_album;
      RecyclerView rvHotAlbum = (RecyclerView) rootView.findViewById(id);
      if (rvHotAlbum == null) {
        break missingId;
      }

      id = R.id.rv_live_course;
      RecyclerView rvLiveCourse = (RecyclerView) rootView.findViewById(id);
      if (rvLiveCourse == null) {
        break missingId;
      }

      id = R.id.rv_teacher_style;
      RecyclerView rvTeacherStyle = (RecyclerView) rootView.findViewById(id);
      if (rvTeacherStyle == null) {
        break missingId;
      }

      id = R.id.rv_video_course;
      RecyclerView rvVideoCourse = (RecyclerView) rootView.findViewById(id);
      if (rvVideoCourse == null) {
        break missingId;
      }

      id = R.id.rv_wonderful_info;
      RecyclerView rvWonderfulInfo = (RecyclerView) rootView.findViewById(id);
      if (rvWonderfulInfo == null) {
        break missingId;
      }

      id = R.id.scroll_layout;
      NestedScrollView scrollLayout = (NestedScrollView) rootView.findViewById(id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.tv_go_live;
      TextView tvGoLive = (TextView) rootView.findViewById(id);
      if (tvGoLive == null) {
        break missingId;
      }

      id = R.id.tv_hot_album;
      TextView tvHotAlbum = (TextView) rootView.findViewById(id);
      if (tvHotAlbum == null) {
        break missingId;
      }

      id = R.id.tv_hot_album_line;
      // No cast for the plain View fields, so only a missing id can fail this step.
      View tvHotAlbumLine = rootView.findViewById(id);
      if (tvHotAlbumLine == null) {
        break missingId;
      }

      id = R.id.tv_hot_album_more;
      TextView tvHotAlbumMore = (TextView) rootView.findViewById(id);
      if (tvHotAlbumMore == null) {
        break missingId;
      }

      id = R.id.tv_live_course_line;
      View tvLiveCourseLine = rootView.findViewById(id);
      if (tvLiveCourseLine == null) {
        break missingId;
      }

      id = R.id.tv_live_course_more;
      TextView tvLiveCourseMore = (TextView) rootView.findViewById(id);
      if (tvLiveCourseMore == null) {
        break missingId;
      }

      id = R.id.tv_live_course_title;
      TextView tvLiveCourseTitle = (TextView) rootView.findViewById(id);
      if (tvLiveCourseTitle == null) {
        break missingId;
      }

      id = R.id.tv_live_time;
      TextView tvLiveTime = (TextView) rootView.findViewById(id);
      if (tvLiveTime == null) {
        break missingId;
      }

      id = R.id.tv_live_title;
      TextView tvLiveTitle = (TextView) rootView.findViewById(id);
      if (tvLiveTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_notice_content;
      TextView tvNoticeContent = (TextView) rootView.findViewById(id);
      if (tvNoticeContent == null) {
        break missingId;
      }

      id = R.id.tv_teacher_style_line;
      View tvTeacherStyleLine = rootView.findViewById(id);
      if (tvTeacherStyleLine == null) {
        break missingId;
      }

      id = R.id.tv_teacher_style_more;
      TextView tvTeacherStyleMore = (TextView) rootView.findViewById(id);
      if (tvTeacherStyleMore == null) {
        break missingId;
      }

      id = R.id.tv_teacher_style_title;
      TextView tvTeacherStyleTitle = (TextView) rootView.findViewById(id);
      if (tvTeacherStyleTitle == null) {
        break missingId;
      }

      id = R.id.tv_video_course_line;
      View tvVideoCourseLine = rootView.findViewById(id);
      if (tvVideoCourseLine == null) {
        break missingId;
      }

      id = R.id.tv_video_course_more;
      TextView tvVideoCourseMore = (TextView) rootView.findViewById(id);
      if (tvVideoCourseMore == null) {
        break missingId;
      }

      id = R.id.tv_video_course_title;
      TextView tvVideoCourseTitle = (TextView) rootView.findViewById(id);
      if (tvVideoCourseTitle == null) {
        break missingId;
      }

      id = R.id.tv_wonderful_info_line;
      View tvWonderfulInfoLine = rootView.findViewById(id);
      if (tvWonderfulInfoLine == null) {
        break missingId;
      }

      id = R.id.tv_wonderful_info_more;
      TextView tvWonderfulInfoMore = (TextView) rootView.findViewById(id);
      if (tvWonderfulInfoMore == null) {
        break missingId;
      }

      id = R.id.tv_wonderful_info_title;
      TextView tvWonderfulInfoTitle = (TextView) rootView.findViewById(id);
      if (tvWonderfulInfoTitle == null) {
        break missingId;
      }

      id = R.id.view_live_line;
      View viewLiveLine = rootView.findViewById(id);
      if (viewLiveLine == null) {
        break missingId;
      }

      id = R.id.view_unread_message;
      View viewUnreadMessage = rootView.findViewById(id);
      if (viewUnreadMessage == null) {
        break missingId;
      }

      // Last of the lookups; reaching the return below means none of them broke out.
      id = R.id.viewpager_menu;
      ViewPager viewpagerMenu = (ViewPager) rootView.findViewById(id);
      if (viewpagerMenu == null) {
        break missingId;
      }

      // The root cast runs only after all children were found, so a layout whose top element is
      // not a LinearLayout fails here with a ClassCastException.
      return new FragmentHomeLayoutBinding((LinearLayout) rootView, banner, bgAnnouncement,
          clHotAlbum, clLive, clLiveCourse, clTeacherStyle, clVideoCourse, clWonderfulInfo,
          imLiveHeader, imMessage, imNoticeList, ivAvatar, ivBell, llIndicator, refreshLayout,
          rvHotAlbum, rvLiveCourse, rvTeacherStyle, rvVideoCourse, rvWonderfulInfo, scrollLayout,
          tvGoLive, tvHotAlbum, tvHotAlbumLine, tvHotAlbumMore, tvLiveCourseLine, tvLiveCourseMore,
          tvLiveCourseTitle, tvLiveTime, tvLiveTitle, tvName, tvNoticeContent, tvTeacherStyleLine,
          tvTeacherStyleMore, tvTeacherStyleTitle, tvVideoCourseLine, tvVideoCourseMore,
          tvVideoCourseTitle, tvWonderfulInfoLine, tvWonderfulInfoMore, tvWonderfulInfoTitle,
          viewLiveLine, viewUnreadMessage, viewpagerMenu);
    }
    // Turns the numeric id into its full resource name, of the form package:id/entry. Example: if
    // both tv_live_time and tv_name were absent, only tv_live_time is named, because its check
    // runs first.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never receive a partly bound instance. Only
    // the first missing id appears in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
