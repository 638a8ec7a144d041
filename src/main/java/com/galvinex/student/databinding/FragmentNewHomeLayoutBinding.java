/*
 * Wraps the views of the fragment_new_home_layout layout so callers can reach them as typed fields
 * instead of calling findViewById themselves. Control enters through one of the inflate overloads
 * or through bind directly. The inflate overloads inflate the layout and may attach it to a
 * parent, then hand the resulting root to bind. bind looks up each required child by ID in a fixed
 * order, stops at the first one that is absent, and reports that ID in a NullPointerException.
 * Only when every lookup succeeds does it call the private constructor, which stores the root and
 * each child in final fields.
 */
package com.galvinex.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.galvinex.student.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Implements the ViewBinding contract, whose only required method is getRoot. The constructor is
 * private, so instances come only from bind, either directly or through inflate. Every public
 * field is final and marked NonNull, and each holds a view that bind has already checked for null,
 * so callers can use them without null checks.
 */
public final class FragmentNewHomeLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is typed ConstraintLayout because bind casts the
   * root it receives to that class before constructing, so any layout whose top element is another
   * view type fails at that cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView alarmIcon;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Typed as the Banner class from the imported banner library, so the layout element with this ID
   * must be that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final CardView bgAnnouncement;

  @NonNull
  public final CardView bgAnnouncement2;

  @NonNull
  public final ConstraintLayout clHotAlbum;

  @NonNull
  public final ConstraintLayout clHotTrack;

  @NonNull
  public final ConstraintLayout clLatestTrack;

  @NonNull
  public final ConstraintLayout clRecommendTrack;

  @NonNull
  public final ConstraintLayout clVideoCourse;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ConstraintLayout csBottomTab;

  @NonNull
  public final ConstraintLayout csRecommendTalent;

  @NonNull
  public final CardView flCourseEnter;

  @NonNull
  public final ImageView imMessage;

  @NonNull
  public final ImageView imNoticeList;

  @NonNull
  public final ImageView imNoticeList2;

  @NonNull
  public final ImageView ivBell;

  @NonNull
  public final ImageView ivBell2;

  /**
   * Held as a LottieAnimationView rather than a plain ImageView, so animation methods from that
   * library are available on this field without a cast.
   */
  @NonNull
  public final LottieAnimationView ivCourseEnterAnim;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final RecyclerView recyclerviewRecommendTalent;

  /**
   * Typed as SmartRefreshLayout from the imported refresh library; the lookup in bind uses the
   * camel-case ID refreshLayout, unlike the underscore IDs used for the other fields.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvHotAlbum;

  @NonNull
  public final RecyclerView rvHotTrack;

  @NonNull
  public final RecyclerView rvLatestTrack;

  @NonNull
  public final RecyclerView rvRecommendTrack;

  @NonNull
  public final RecyclerView rvVideoCourse;

  /**
   * Fields declared as plain View, like this one, accept any view class in the layout, but callers
   * only get the View API; narrowing the type means changing the field, the constructor parameter
   * and the local variable in bind together.
   */
  @NonNull
  public final View topLogoHelpLine;

  @NonNull
  public final TextView tvHotAlbum;

  @NonNull
  public final View tvHotAlbumLine;

  @NonNull
  public final TextView tvHotAlbumMore;

  @NonNull
  public final TextView tvHotNewsTitle;

  @NonNull
  public final TextView tvHotTrack;

  @NonNull
  public final View tvHotTrackLine;

  @NonNull
  public final TextView tvHotTrackMore;

  @NonNull
  public final TextView tvLatestTrack;

  @NonNull
  public final View tvLatestTrackLine;

  @NonNull
  public final TextView tvLatestTrackMore;

  @NonNull
  public final TextView tvLiveTime;

  @NonNull
  public final TextView tvLiveTitle;

  @NonNull
  public final TextView tvNoticeContent;

  @NonNull
  public final TextView tvNoticeContent2;

  @NonNull
  public final View tvRecommendTeacherLine;

  @NonNull
  public final TextView tvRecommendTeacherMore;

  @NonNull
  public final TextView tvRecommendTeacherTitle;

  @NonNull
  public final TextView tvRecommendTrack;

  @NonNull
  public final View tvRecommendTrackLine;

  @NonNull
  public final TextView tvRecommendTrackMore;

  @NonNull
  public final TextView tvSearchTip;

  @NonNull
  public final TextView tvTalentStyleTitle;

  @NonNull
  public final View tvVideoCourseLine;

  @NonNull
  public final TextView tvVideoCourseMore;

  @NonNull
  public final TextView tvVideoCourseTitle;

  @NonNull
  public final View viewBgHeader;

  @NonNull
  public final View viewDivideLine2;

  @NonNull
  public final View viewHelpLine2;

  @NonNull
  public final View viewHelpLine3;

  @NonNull
  public final View viewHotNewsClick;

  @NonNull
  public final View viewLine2;

  /**
   * This and viewpagerMenu are the androidx.viewpager ViewPager class, not ViewPager2, so adapters
   * set on them must be PagerAdapter subclasses.
   */
  @NonNull
  public final ViewPager viewPagerBottom;

  @NonNull
  public final View viewSearchBg;

  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final View viewTabHotNews;

  @NonNull
  public final View viewTalentStyleClick;

  @NonNull
  public final View viewTalentStyleNews;

  @NonNull
  public final View viewTopBg;

  @NonNull
  public final View viewUnreadMessage;

  @NonNull
  public final ViewPager viewpagerMenu;

  /**
   * Called only from bind, after each view has been found and checked for null. Many parameters
   * share a type, for example the View and TextView runs, so a reordering here that is not
   * mirrored in bind's argument list would still compile and quietly store views in the wrong
   * fields.
   */
  private FragmentNewHomeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView alarmIcon, @NonNull AppBarLayout appBarLayout, @NonNull Banner banner,
      @NonNull CardView bgAnnouncement, @NonNull CardView bgAnnouncement2,
      @NonNull ConstraintLayout clHotAlbum, @NonNull ConstraintLayout clHotTrack,
      @NonNull ConstraintLayout clLatestTrack, @NonNull ConstraintLayout clRecommendTrack,
      @NonNull ConstraintLayout clVideoCourse,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull ConstraintLayout csBottomTab, @NonNull ConstraintLayout csRecommendTalent,
      @NonNull CardView flCourseEnter, @NonNull ImageView imMessage,
      @NonNull ImageView imNoticeList, @NonNull ImageView imNoticeList2, @NonNull ImageView ivBell,
      @NonNull ImageView ivBell2, @NonNull LottieAnimationView ivCourseEnterAnim,
      @NonNull ImageView ivLogo, @NonNull ImageView ivScan, @NonNull ImageView ivSearchIcon,
      @NonNull RecyclerView recyclerviewRecommendTalent,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvHotAlbum,
      @NonNull RecyclerView rvHotTrack, @NonNull RecyclerView rvLatestTrack,
      @NonNull RecyclerView rvRecommendTrack, @NonNull RecyclerView rvVideoCourse,
      @NonNull View topLogoHelpLine, @NonNull TextView tvHotAlbum, @NonNull View tvHotAlbumLine,
      @NonNull TextView tvHotAlbumMore, @NonNull TextView tvHotNewsTitle,
      @NonNull TextView tvHotTrack, @NonNull View tvHotTrackLine,
      @NonNull TextView tvHotTrackMore, @NonNull TextView tvLatestTrack,
      @NonNull View tvLatestTrackLine, @NonNull TextView tvLatestTrackMore,
      @NonNull TextView tvLiveTime, @NonNull TextView tvLiveTitle,
      @NonNull TextView tvNoticeContent, @NonNull TextView tvNoticeContent2,
      @NonNull View tvRecommendTeacherLine, @NonNull TextView tvRecommendTeacherMore,
      @NonNull TextView tvRecommendTeacherTitle, @NonNull TextView tvRecommendTrack,
      @NonNull View tvRecommendTrackLine, @NonNull TextView tvRecommendTrackMore,
      @NonNull TextView tvSearchTip, @NonNull TextView tvTalentStyleTitle,
      @NonNull View tvVideoCourseLine, @NonNull TextView tvVideoCourseMore,
      @NonNull TextView tvVideoCourseTitle, @NonNull View viewBgHeader,
      @NonNull View viewDivideLine2, @NonNull View viewHelpLine2, @NonNull View viewHelpLine3,
      @NonNull View viewHotNewsClick, @NonNull View viewLine2, @NonNull ViewPager viewPagerBottom,
      @NonNull View viewSearchBg, @NonNull View viewStatusBar, @NonNull View viewTabHotNews,
      @NonNull View viewTalentStyleClick, @NonNull View viewTalentStyleNews,
      @NonNull View viewTopBg, @NonNull View viewUnreadMessage, @NonNull ViewPager viewpagerMenu) {
    // The root is stored first, but assignment order has no effect because each field is final and
    // set exactly once.
    this.rootView = rootView;
    this.alarmIcon = alarmIcon;
    this.appBarLayout = appBarLayout;
    this.banner = banner;
    this.bgAnnouncement = bgAnnouncement;
    this.bgAnnouncement2 = bgAnnouncement2;
    this.clHotAlbum = clHotAlbum;
    this.clHotTrack = clHotTrack;
    this.clLatestTrack = clLatestTrack;
    this.clRecommendTrack = clRecommendTrack;
    this.clVideoCourse = clVideoCourse;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.csBottomTab = csBottomTab;
    this.csRecommendTalent = csRecommendTalent;
    this.flCourseEnter = flCourseEnter;
    this.imMessage = imMessage;
    this.imNoticeList = imNoticeList;
    this.imNoticeList2 = imNoticeList2;
    this.ivBell = ivBell;
    this.ivBell2 = ivBell2;
    this.ivCourseEnterAnim = ivCourseEnterAnim;
    this.ivLogo = ivLogo;
    this.ivScan = ivScan;
    this.ivSearchIcon = ivSearchIcon;
    this.recyclerviewRecommendTalent = recyclerviewRecommendTalent;
    this.refreshLayout = refreshLayout;
    this.rvHotAlbum = rvHotAlbum;
    this.rvHotTrack = rvHotTrack;
    this.rvLatestTrack = rvLatestTrack;
    this.rvRecommendTrack = rvRecommendTrack;
    this.rvVideoCourse = rvVideoCourse;
    this.topLogoHelpLine = topLogoHelpLine;
    this.tvHotAlbum = tvHotAlbum;
    this.tvHotAlbumLine = tvHotAlbumLine;
    this.tvHotAlbumMore = tvHotAlbumMore;
    this.tvHotNewsTitle = tvHotNewsTitle;
    this.tvHotTrack = tvHotTrack;
    this.tvHotTrackLine = tvHotTrackLine;
    this.tvHotTrackMore = tvHotTrackMore;
    this.tvLatestTrack = tvLatestTrack;
    this.tvLatestTrackLine = tvLatestTrackLine;
    this.tvLatestTrackMore = tvLatestTrackMore;
    this.tvLiveTime = tvLiveTime;
    this.tvLiveTitle = tvLiveTitle;
    this.tvNoticeContent = tvNoticeContent;
    this.tvNoticeContent2 = tvNoticeContent2;
    this.tvRecommendTeacherLine = tvRecommendTeacherLine;
    this.tvRecommendTeacherMore = tvRecommendTeacherMore;
    this.tvRecommendTeacherTitle = tvRecommendTeacherTitle;
    this.tvRecommendTrack = tvRecommendTrack;
    this.tvRecommendTrackLine = tvRecommendTrackLine;
    this.tvRecommendTrackMore = tvRecommendTrackMore;
    this.tvSearchTip = tvSearchTip;
    this.tvTalentStyleTitle = tvTalentStyleTitle;
    this.tvVideoCourseLine = tvVideoCourseLine;
    this.tvVideoCourseMore = tvVideoCourseMore;
    this.tvVideoCourseTitle = tvVideoCourseTitle;
    this.viewBgHeader = viewBgHeader;
    this.viewDivideLine2 = viewDivideLine2;
    this.viewHelpLine2 = viewHelpLine2;
    this.viewHelpLine3 = viewHelpLine3;
    this.viewHotNewsClick = viewHotNewsClick;
    this.viewLine2 = viewLine2;
    this.viewPagerBottom = viewPagerBottom;
    this.viewSearchBg = viewSearchBg;
    this.viewStatusBar = viewStatusBar;
    this.viewTabHotNews = viewTabHotNews;
    this.viewTalentStyleClick = viewTalentStyleClick;
    this.viewTalentStyleNews = viewTalentStyleNews;
    this.viewTopBg = viewTopBg;
    this.viewUnreadMessage = viewUnreadMessage;
    // After this last assignment every final field is set, which Java requires before the
    // constructor returns.
    this.viewpagerMenu = viewpagerMenu;
  }

  /**
   * Fulfils ViewBinding.getRoot with a covariant ConstraintLayout return, so callers can use
   * ConstraintLayout methods on the root without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view object that was passed to bind, not a copy, so changes made through it
    // show up in the live hierarchy.
    return rootView;
  }

  /**
   * Convenience overload for callers with no parent container, such as an activity that passes the
   * root straight to setContentView.
   */
  @NonNull
  public static FragmentNewHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attachToParent false is the only combination that is safe with no
    // parent, because the three-argument overload calls parent.addView when attachToParent is
    // true.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally attaches it, then binds it. When attachToParent is true,
   * parent must be non-null; with a null parent, the addView call throws NullPointerException.
   */
  @NonNull
  public static FragmentNewHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to LayoutInflater is always false, because with true LayoutInflater
    // returns the parent rather than the inflated root, and bind needs the root itself. Passing a
    // non-null parent still lets LayoutInflater build layout params that match the parent's type
    // from the root's layout attributes.
    View root = inflater.inflate(R.layout.fragment_new_home_layout, parent, false);
    // The attach step is done by hand so that the root variable keeps pointing at the inflated
    // layout root, whatever value the caller passes.
    if (attachToParent) {
      // addView uses the layout params already set on root during inflation, so the root keeps the
      // width, height and margins from the layout file.
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only once the root is already in the
    // parent; a caller that catches the exception would still see the view attached.
    return bind(root);
  }

  /**
   * Finds each required child under rootView, throwing on the first one that is missing, and
   * returns a binding that holds them all. rootView may be any inflated instance of this layout,
   * including one that a fragment or adapter inflated by other means, but it must itself be a
   * ConstraintLayout.
   */
  @NonNull
  public static FragmentNewHomeLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up. It is declared outside the labelled block so that,
    // after a break, the error code below still knows which ID failed.
    int id;
    // A labelled block is used as a single exit: any failed lookup breaks to the code after the
    // block, while full success returns from inside it, so the throw is reached only on failure.
    missingId: {
      // Lookups run in the same alphabetical order as the fields. When several views are missing,
      // only the first in this order is reported; for example, if both banner and iv_logo are
      // absent, the message names banner.
      id = R.id.alarm_icon;
      // findViewById searches rootView and all its descendants and returns the first match, so a
      // duplicate ID deeper in the tree does not cause a failure here. Assigning the result to an
      // ImageView inserts a cast, so a view of another class with this ID throws
      // ClassCastException instead of breaking.
      ImageView alarmIcon = rootView.findViewById(id);
      // A null result means no view in the tree carries this ID, for example because a layout
      // variant left it out; breaking out turns that into the descriptive exception below.
      if (alarmIcon == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bg_announcement;
      CardView bgAnnouncement = rootView.findViewById(id);
      if (bgAnnouncement == null) {
        break missingId;
      }

      id = R.id.bg_announcement2;
      CardView bgAnnouncement2 = rootView.findViewById(id);
      if (bgAnnouncement2 == null) {
        break missingId;
      }

      id = R.id.cl_hot_album;
      ConstraintLayout clHotAlbum = rootView.findViewById(id);
      if (clHotAlbum == null) {
        break missingId;
      }

      id = R.id.cl_hot_track;
      ConstraintLayout clHotTrack = rootView.findViewById(id);
      if (clHotTrack == null) {
        break missingId;
      }

      id = R.id.cl_latest_track;
      ConstraintLayout clLatestTrack = rootView.findViewById(id);
      if (clLatestTrack == null) {
        break missingId;
      }

      id = R.id.cl_recommend_track;
      ConstraintLayout clRecommendTrack = rootView.findViewById(id);
      if (clRecommendTrack == null) {
        break missingId;
      }

      id = R.id.cl_video_course;
      ConstraintLayout clVideoCourse = rootView.findViewById(id);
      if (clVideoCourse == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = rootView.findViewById(id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.cs_bottom_tab;
      ConstraintLayout csBottomTab = rootView.findViewById(id);
      if (csBottomTab == null) {
        break missingId;
      }

      id = R.id.cs_recommend_talent;
      ConstraintLayout csRecommendTalent = rootView.findViewById(id);
      if (csRecommendTalent == null) {
        break missingId;
      }

      id = R.id.fl_course_enter;
      CardView flCourseEnter = rootView.findViewById(id);
      if (flCourseEnter == null) {
        break missingId;
      }

      id = R.id.im_message;
      ImageView imMessage = rootView.findViewById(id);
      if (imMessage == null) {
        break missingId;
      }

      id = R.id.im_notice_list;
      ImageView imNoticeList = rootView.findViewById(id);
      if (imNoticeList == null) {
        break missingId;
      }

      id = R.id.im_notice_list2;
      ImageView imNoticeList2 = rootView.findViewById(id);
      if (imNoticeList2 == null) {
        break missingId;
      }

      id = R.id.iv_bell;
      ImageView ivBell = rootView.findViewById(id);
      if (ivBell == null) {
        break missingId;
      }

      id = R.id.iv_bell2;
      ImageView ivBell2 = rootView.findViewById(id);
      if (ivBell2 == null) {
        break missingId;
      }

      id = R.id.iv_course_enter_anim;
      LottieAnimationView ivCourseEnterAnim = rootView.findViewById(id);
      if (ivCourseEnterAnim == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = rootView.findViewById(id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.iv_search_icon;
      ImageView ivSearchIcon = rootView.findViewById(id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      id = R.id.recyclerview_recommend_talent;
      RecyclerView recyclerviewRecommendTalent = rootView.findViewById(id);
      if (recyclerviewRecommendTalent == null) {
        break missingId;
      }

      // This ID is spelled in camel case, unlike the others, so the resource name in any error
      // message for it appears in that same form.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_hot_album;
      RecyclerView rvHotAlbum = rootView.findViewById(id);
      if (rvHotAlbum == null) {
        break missingId;
      }

      id = R.id.rv_hot_track;
      RecyclerView rvHotTrack = rootView.findViewById(id);
      if (rvHotTrack == null) {
        break missingId;
      }

      id = R.id.rv_latest_track;
      RecyclerView rvLatestTrack = rootView.findViewById(id);
      if (rvLatestTrack == null) {
        break missingId;
      }

      id = R.id.rv_recommend_track;
      RecyclerView rvRecommendTrack = rootView.findViewById(id);
      if (rvRecommendTrack == null) {
        break missingId;
      }

      id = R.id.rv_video_course;
      RecyclerView rvVideoCourse = rootView.findViewById(id);
      if (rvVideoCourse == null) {
        break missingId;
      }

      // Because the local is typed View, any view class carrying this ID passes; only a missing
      // view makes this check fail.
      id = R.id.top_logo_help_line;
      View topLogoHelpLine = rootView.findViewById(id);
      if (topLogoHelpLine == null) {
        break missingId;
      }

      id = R.id.tv_hot_album;
      TextView tvHotAlbum = rootView.findViewById(id);
      if (tvHotAlbum == null) {
        break missingId;
      }

      id = R.id.tv_hot_album_line;
      View tvHotAlbumLine = rootView.findViewById(id);
      if (tvHotAlbumLine == null) {
        break missingId;
      }

      id = R.id.tv_hot_album_more;
      TextView tvHotAlbumMore = rootView.findViewById(id);
      if (tvHotAlbumMore == null) {
        break missingId;
      }

      id = R.id.tv_hot_news_title;
      TextView tvHotNewsTitle = rootView.findViewById(id);
      if (tvHotNewsTitle == null) {
        break missingId;
      }

      id = R.id.tv_hot_track;
      TextView tvHotTrack = rootView.findViewById(id);
      if (tvHotTrack == null) {
        break missingId;
      }

      id = R.id.tv_hot_track_line;
      View tvHotTrackLine = rootView.findViewById(id);
      if (tvHotTrackLine == null) {
        break missingId;
      }

      id = R.id.tv_hot_track_more;
      TextView tvHotTrackMore = rootView.findViewById(id);
      if (tvHotTrackMore == null) {
        break missingId;
      }

      id = R.id.tv_latest_track;
      TextView tvLatestTrack = rootView.findViewById(id);
      if (tvLatestTrack == null) {
        break missingId;
      }

      id = R.id.tv_latest_track_line;
      View tvLatestTrackLine = rootView.findViewById(id);
      if (tvLatestTrackLine == null) {
        break missingId;
      }

      id = R.id.tv_latest_track_more;
      TextView tvLatestTrackMore = rootView.findViewById(id);
      if (tvLatestTrackMore == null) {
        break missingId;
      }

      id = R.id.tv_live_time;
      TextView tvLiveTime = rootView.findViewById(id);
      if (tvLiveTime == null) {
        break missingId;
      }

      id = R.id.tv_live_title;
      TextView tvLiveTitle = rootView.findViewById(id);
      if (tvLiveTitle == null) {
        break missingId;
      }

      id = R.id.tv_notice_content;
      TextView tvNoticeContent = rootView.findViewById(id);
      if (tvNoticeContent == null) {
        break missingId;
      }

      id = R.id.tv_notice_content2;
      TextView tvNoticeContent2 = rootView.findViewById(id);
      if (tvNoticeContent2 == null) {
        break missingId;
      }

      id = R.id.tv_recommend_teacher_line;
      View tvRecommendTeacherLine = rootView.findViewById(id);
      if (tvRecommendTeacherLine == null) {
        break missingId;
      }

      id = R.id.tv_recommend_teacher_more;
      TextView tvRecommendTeacherMore = rootView.findViewById(id);
      if (tvRecommendTeacherMore == null) {
        break missingId;
      }

      id = R.id.tv_recommend_teacher_title;
      TextView tvRecommendTeacherTitle = rootView.findViewById(id);
      if (tvRecommendTeacherTitle == null) {
        break missingId;
      }

      id = R.id.tv_recommend_track;
      TextView tvRecommendTrack = rootView.findViewById(id);
      if (tvRecommendTrack == null) {
        break missingId;
      }

      id = R.id.tv_recommend_track_line;
      View tvRecommendTrackLine = rootView.findViewById(id);
      if (tvRecommendTrackLine == null) {
        break missingId;
      }

      id = R.id.tv_recommend_track_more;
      TextView tvRecommendTrackMore = rootView.findViewById(id);
      if (tvRecommendTrackMore == null) {
        break missingId;
      }

      id = R.id.tv_search_tip;
      TextView tvSearchTip = rootView.findViewById(id);
      if (tvSearchTip == null) {
        break missingId;
      }

      id = R.id.tv_talent_style_title;
      TextView tvTalentStyleTitle = rootView.findViewById(id);
      if (tvTalentStyleTitle == null) {
        break missingId;
      }

      id = R.id.tv_video_course_line;
      View tvVideoCourseLine = rootView.findViewById(id);
      if (tvVideoCourseLine == null) {
        break missingId;
      }

      id = R.id.tv_video_course_more;
      TextView tvVideoCourseMore = rootView.findViewById(id);
      if (tvVideoCourseMore == null) {
        break missingId;
      }

      id = R.id.tv_video_course_title;
      TextView tvVideoCourseTitle = rootView.findViewById(id);
      if (tvVideoCourseTitle == null) {
        break missingId;
      }

      id = R.id.view_bg_header;
      View viewBgHeader = rootView.findViewById(id);
      if (viewBgHeader == null) {
        break missingId;
      }

      id = R.id.view_divide_line2;
      View viewDivideLine2 = rootView.findViewById(id);
      if (viewDivideLine2 == null) {
        break missingId;
      }

      id = R.id.view_help_line2;
      View viewHelpLine2 = rootView.findViewById(id);
      if (viewHelpLine2 == null) {
        break missingId;
      }

      id = R.id.view_help_line3;
      View viewHelpLine3 = rootView.findViewById(id);
      if (viewHelpLine3 == null) {
        break missingId;
      }

      id = R.id.view_hot_news_click;
      View viewHotNewsClick = rootView.findViewById(id);
      if (viewHotNewsClick == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = rootView.findViewById(id);
      if (viewLine2 == null) {
        break missingId;
      }

      // The match must be a ViewPager or a subclass of it, or the implicit cast throws
      // ClassCastException before the null check runs.
      id = R.id.view_pager_bottom;
      ViewPager viewPagerBottom = rootView.findViewById(id);
      if (viewPagerBottom == null) {
        break missingId;
      }

      id = R.id.view_search_bg;
      View viewSearchBg = rootView.findViewById(id);
      if (viewSearchBg == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      View viewStatusBar = rootView.findViewById(id);
      if (viewStatusBar == null) {
        break missingId;
      }

      id = R.id.view_tab_hot_news;
      View viewTabHotNews = rootView.findViewById(id);
      if (viewTabHotNews == null) {
        break missingId;
      }

      id = R.id.view_talent_style_click;
      View viewTalentStyleClick = rootView.findViewById(id);
      if (viewTalentStyleClick == null) {
        break missingId;
      }

      id = R.id.view_talent_style_news;
      View viewTalentStyleNews = rootView.findViewById(id);
      if (viewTalentStyleNews == null) {
        break missingId;
      }

      id = R.id.view_top_bg;
      View viewTopBg = rootView.findViewById(id);
      if (viewTopBg == null) {
        break missingId;
      }

      id = R.id.view_unread_message;
      View viewUnreadMessage = rootView.findViewById(id);
      if (viewUnreadMessage == null) {
        break missingId;
      }

      // Last lookup; if it succeeds, every local below holds a non-null view and the constructor
      // call cannot receive null.
      id = R.id.viewpager_menu;
      ViewPager viewpagerMenu = rootView.findViewById(id);
      if (viewpagerMenu == null) {
        break missingId;
      }

      // The cast of rootView happens only here, after all child lookups, so a root that is not a
      // ConstraintLayout is reported as a ClassCastException and only when every child was found.
      return new FragmentNewHomeLayoutBinding((ConstraintLayout) rootView, alarmIcon, appBarLayout,
          banner, bgAnnouncement, bgAnnouncement2, clHotAlbum, clHotTrack, clLatestTrack,
          clRecommendTrack, clVideoCourse, collapsingToolbarLayout, csBottomTab, csRecommendTalent,
          flCourseEnter, imMessage, imNoticeList, imNoticeList2, ivBell, ivBell2, ivCourseEnterAnim,
          ivLogo, ivScan, ivSearchIcon,
          recyclerviewRecommendTalent, refreshLayout, rvHotAlbum, rvHotTrack, rvLatestTrack,
          rvRecommendTrack, rvVideoCourse, topLogoHelpLine, tvHotAlbum, tvHotAlbumLine,
          tvHotAlbumMore, tvHotNewsTitle, tvHotTrack, tvHotTrackLine, tvHotTrackMore, tvLatestTrack,
          tvLatestTrackLine, tvLatestTrackMore, tvLiveTime, tvLiveTitle, tvNoticeContent,
          tvNoticeContent2, tvRecommendTeacherLine, tvRecommendTeacherMore, tvRecommendTeacherTitle,
          tvRecommendTrack, tvRecommendTrackLine, tvRecommendTrackMore, tvSearchTip,
          tvTalentStyleTitle,
          tvVideoCourseLine, tvVideoCourseMore, tvVideoCourseTitle, viewBgHeader, viewDivideLine2,
          viewHelpLine2, viewHelpLine3, viewHotNewsClick, viewLine2, viewPagerBottom, viewSearchBg,
          viewStatusBar, viewTabHotNews, viewTalentStyleClick, viewTalentStyleNews, viewTopBg,
          viewUnreadMessage, viewpagerMenu);
    }
    // Reached only through a break. getResourceName turns the failing integer ID into its full
    // resource name, so the message names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown instead of returning null, so the method keeps its NonNull
    // contract and callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
