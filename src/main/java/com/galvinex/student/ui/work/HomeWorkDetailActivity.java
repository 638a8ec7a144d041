/*
 * Shows one course's homework detail to a student and lets them attach up to three videos and
 * submit them. refresh asks the presenter for the detail, and getDetailInfoSuccess fills the
 * header, then the assignment text, the teacher reply and the submitted videos, in that order.
 * Picking a video runs a permission request, the system picker, onActivityResult, the presenter
 * upload and upLoadVideoSuccess, which inserts the returned URL into homeworkVideoData. The grid
 * adapter shares that list, so each change to it is followed by notifyDataSetChanged. The commit
 * button joins the video URLs, submits them and then reloads the detail.
 */
package com.galvinex.student.ui.work;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.galvinex.base.ui.activity.BaseMVPActivity;
import com.galvinex.base.ui.video.VideoPlayActivity;
import com.galvinex.base.utils.ActivityUtils;
import com.galvinex.base.utils.FileUtils;
import com.galvinex.base.utils.GlideUtils;
import com.galvinex.base.utils.ToastUtil;
import com.galvinex.base.utils.UiUtils;
import com.galvinex.base.utils.helper.QMUIStatusBarHelper;
import com.galvinex.student.R;
import com.galvinex.student.adapter.PracticeVideoWorkAdapter;
import com.galvinex.student.bean.HomeworkDetailBean;
import com.galvinex.student.bean.PracticeVideoWorkBean;
import com.galvinex.student.contract.HomeWorkDetailContract;
import com.galvinex.student.databinding.ActivityHomeworkDetailLayoutBinding;
import com.galvinex.student.presenter.homework.HomeWorkADetailPresenter;
import com.tbruyelle.rxpermissions3.RxPermissions;

import io.rong.imkit.utils.helper.OpenChatHelper;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/student/ui/work/HomeWorkDetailActivity")
public class HomeWorkDetailActivity
    extends BaseMVPActivity<ActivityHomeworkDetailLayoutBinding, HomeWorkADetailPresenter>
    implements HomeWorkDetailContract.HomeWorkDetailView, View.OnClickListener {

  /**
   * Intent extra key under which callers pass the course id; an empty value closes the screen in
   * initView.
   */
  public final static String COURSE_ID_KEY = "course_id";

  private String courseId;

  private PracticeVideoWorkAdapter mVideoWorkAdapter;

  /**
   * Request code that onActivityResult matches to the video picker result.
   */
  private final int CHOOSE_VIDEO = 1002;

  /**
   * Backing list of the video grid, held by the adapter too, so it is edited in place.
   */
  private List<PracticeVideoWorkBean> homeworkVideoData = new ArrayList<>();

  /**
   * Set from the detail's teacher reply; while true, checkVideoList adds no placeholder and loaded
   * videos get status 1.
   */
  private boolean teacherIsReply = false;

  /**
   * Becomes true when the student adds or deletes a video and is reset after a successful submit;
   * the commit button refuses to submit while it is false.
   */
  private boolean isChangeHomeWork = false;
  /**
   * Latest loaded detail, read by the chat button; null until the first load succeeds.
   */
  private HomeworkDetailBean mInfoBean;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    QMUIStatusBarHelper.setStatusBarLightMode(this);
  }

  @Override
  protected void initView() {
    // Without a course id there is nothing to query, so the screen closes before the toolbar and
    // buttons are wired.
    courseId = getIntent().getStringExtra(COURSE_ID_KEY);
    if (TextUtils.isEmpty(courseId)) {
      finish();
      return;
    }

    initMidTitleToolBar(viewBinding.toolbarInclude.toolbar, "作业详情");
    viewBinding.tvCommit.setOnClickListener(this);
    viewBinding.ivGoChat.setOnClickListener(this);
  }

  @Override
  public void initData() {
    super.initData();

    // The adapter wraps the same list object, so the placeholder added next shows once the grid is
    // attached.
    mVideoWorkAdapter = new PracticeVideoWorkAdapter(homeworkVideoData);
    homeworkVideoData.add(PracticeVideoWorkBean.defaultInstance());
    // Three columns, matching the three-video limit in checkVideoList and addVideoData.
    viewBinding.rvVideo.setLayoutManager(new GridLayoutManager(this, 3));
    viewBinding.rvVideo.setAdapter(mVideoWorkAdapter);

    mVideoWorkAdapter.setItemAddClickAction(new PracticeVideoWorkAdapter.ItemAddClickAction() {
      @Override
      public void add() {
        // Ignores rapid repeat taps so only one permission request and picker start.
        if (UiUtils.isFastClick()) {
          return;
        }
        isChangeHomeWork = true;
        getVideoPermission();
      }

      @Override
      public void previewVideo(String url) {
        if (!TextUtils.isEmpty(url)) {
          VideoPlayActivity.start(HomeWorkDetailActivity.this, url);
        }
      }

      @Override
      public void delVideo(int pos) {
        isChangeHomeWork = true;
        // Guards against a stale position; after removal checkVideoList may append a placeholder,
        // e.g. deleting one of three videos leaves two plus a new placeholder entry.
        if (mVideoWorkAdapter != null && pos < homeworkVideoData.size()) {
          homeworkVideoData.remove(pos);
          checkVideoList();
          mVideoWorkAdapter.notifyDataSetChanged();
        }
      }
    });

    // Loads the detail; its callback rebuilds homeworkVideoData.
    refresh();
  }

  /**
   * Appends a placeholder entry only when the list holds fewer than three items, the teacher has
   * not replied and no entry of type 1 is present, so repeated calls add nothing while a type-1
   * entry exists.
   */
  private void checkVideoList() {
    if (homeworkVideoData.size() < 3 && !teacherIsReply && !checkAddItemExist()) {
      homeworkVideoData.add(PracticeVideoWorkBean.defaultInstance());
    }
  }

  private boolean checkAddItemExist() {
    for (int i = 0; i < homeworkVideoData.size(); i++) {
      if (homeworkVideoData.get(i).type == 1) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected void onResume() {
    super.onResume();
  }

  private void getVideoPermission() {
    RxPermissions rxPermissions = new RxPermissions(this);
    // RxPermissions emits one boolean for the whole request, true only when all three permissions
    // are granted.
    rxPermissions.request(
        Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    ).subscribe(b -> {
      if (b) {
        chooseVideo();
      } else {
        ToastUtil.getInstance().show(this, "请选择存储和相机权限！");
      }
    });
  }

  private void chooseVideo() {
    Intent intent = new Intent();
    // Accepts any video MIME type through the generic content picker; the result comes back
    // through onActivityResult under CHOOSE_VIDEO.
    intent.setType("video/*");
    intent.setAction(Intent.ACTION_GET_CONTENT);
    ActivityUtils.startActivityForResult(this, intent, CHOOSE_VIDEO);
  }

  @Override
  protected ActivityHomeworkDetailLayoutBinding getLayoutView() {
    return ActivityHomeworkDetailLayoutBinding.inflate(getLayoutInflater());
  }

  @Override
  protected HomeWorkADetailPresenter createPresenter() {
    return new HomeWorkADetailPresenter();
  }

  @Override
  public void getDetailInfoSuccess(HomeworkDetailBean infoBean) {
    // The network callback can arrive while the screen is closing, when its views should no longer
    // be touched.
    if (isFinishing() || isDestroyed()) {
      return;
    }
    mInfoBean = infoBean;
    viewBinding.tvCourseTime.setText(UiUtils.getCourseTimeString(infoBean.startTime, infoBean.endTime));
    // Practice courses show the teacher's avatar and name; other course types show a fixed room
    // icon and the group name.
    if (TextUtils.equals(infoBean.courseType,"PRACTICE")){
      GlideUtils.INSTANCE.loadImage(this, infoBean.teacherAvatar, viewBinding.ivAvatar, R.drawable.icon_teacher_default_head);
      viewBinding.tvTitle.setText(infoBean.teacherName);
    }else {
      viewBinding.ivAvatar.setImageResource(R.drawable.icon_piano_room_course);
      viewBinding.tvTitle.setText(infoBean.courseGroupName);
    }
    viewBinding.tvCourseName.setText(infoBean.subjectName);
    String courseStatus = infoBean.courseStatus;
    // A status other than these three leaves the status text unchanged.
    if (TextUtils.equals("NOT_START", courseStatus)) {
      viewBinding.tvCourseStatus.setText(getString(R.string.course_not_start_str));
      viewBinding.tvCourseStatus.setTextColor(getResources().getColor(R.color.color_ff802c));
    }
    if (TextUtils.equals("ING", courseStatus)) {
      viewBinding.tvCourseStatus.setText(R.string.course_ing_str);
      viewBinding.tvCourseStatus.setTextColor(getResources().getColor(R.color.color_2dc7aa));
    }
    if (TextUtils.equals("COMPLETE", courseStatus)) {
      viewBinding.tvCourseStatus.setText(R.string.course_is_completed);
      viewBinding.tvCourseStatus.setTextColor(getResources().getColor(R.color.color_999999));
    }

    // handleHomeworkComment must run before handleHomeworkStudentSubmit, because
    // addVideoThumbnailView reads teacherIsReply to set video status and to decide whether to add
    // a placeholder.
    handleHomeworkData(infoBean);
    handleHomeworkComment(infoBean);
    handleHomeworkStudentSubmit(infoBean);
  }

  @Override
  public void upLoadVideoSuccess(String url) {
    if (!checkActivityExist()) {
      return;
    }

    // The adapter exists only after initData, so a result that arrives earlier is dropped.
    if (mVideoWorkAdapter != null) {
      addVideoData(PracticeVideoWorkBean.createNormalInstance(url));
      mVideoWorkAdapter.notifyDataSetChanged();
    }
  }

  @Override
  public void submitCourseHomeworkSuccess() {
    if (!checkActivityExist()) {
      return;
    }
    // Resets the change flag so the same set cannot be sent again until edited, then reloads the
    // detail from the server.
    isChangeHomeWork = false;
    ToastUtil.getInstance().showShort("提交成功");
    refresh();
  }

  private void refresh() {
    if (presenter != null) {
      presenter.queryHomeworkDetail(courseId);
    }
  }

  /**
   * Treats the last entry as the placeholder: below three items the new video goes just before it,
   * e.g. [placeholder] becomes [video, placeholder]; at three items the last entry is overwritten,
   * e.g. [v1, v2, placeholder] becomes [v1, v2, v3].
   */
  private void addVideoData(PracticeVideoWorkBean videoWorkBean) {
    if (homeworkVideoData.size() < 3) {
      homeworkVideoData.add(homeworkVideoData.size() - 1, videoWorkBean);
    } else {
      homeworkVideoData.set(homeworkVideoData.size() - 1, videoWorkBean);
    }
  }

  private void handleHomeworkStudentSubmit(HomeworkDetailBean bean) {
    if (bean == null) {
      return;
    }

    // The list is rebuilt from scratch on every load, so unsubmitted local changes are dropped.
    homeworkVideoData.clear();
    // When submitHomework is 1 the submitted videos are loaded, unless homeworkExpire is nonzero;
    // then an expiry notice covers the grid and the list stays empty.
    if (bean.submitHomework == 1) {
      viewBinding.csTeacherReply.setVisibility(View.VISIBLE);

      if (bean.homeworkExpire == 0) {
        addVideoThumbnailView(bean.studentAttachments);
        viewBinding.viewHomeworkVideoContentBg.setVisibility(View.GONE);
      } else {
        viewBinding.viewHomeworkVideoContentBg.setVisibility(View.VISIBLE);
        viewBinding.tvHomeworkVideoEmptyText.setVisibility(View.VISIBLE);
        viewBinding.tvHomeworkVideoEmptyText.setText("作业已过期无法提交和查看！");
      }
    } else {
      // Nothing is submitted yet, so the grid starts with a single placeholder entry and the reply
      // section is hidden.
      homeworkVideoData.add(PracticeVideoWorkBean.defaultInstance());
      viewBinding.csTeacherReply.setVisibility(View.GONE);
    }

    if (mVideoWorkAdapter != null) {
      mVideoWorkAdapter.notifyDataSetChanged();
    }
  }

  private void addVideoThumbnailView(String videoUrls) {
    try {
      if (!TextUtils.isEmpty(videoUrls)) {
        // Splits a comma-separated URL string, e.g. "a,b" with no teacher reply gives two video
        // entries, and checkVideoList then may add a placeholder for a third.
        String[] ss = TextUtils.split(videoUrls, ",");
        for (int i = 0; i < ss.length; i++) {
          String s = ss[i];
          PracticeVideoWorkBean bean = new PracticeVideoWorkBean(s, 0);
          if (teacherIsReply) {
            bean.status = 1;
          }
          homeworkVideoData.add(bean);
        }
        checkVideoList();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void handleHomeworkData(HomeworkDetailBean bean) {
    if (bean == null) {
      return;
    }
    // decorateHomework 1 shows the assignment text, and any other value shows the empty notice;
    // the set-homework button is hidden either way.
    if (bean.decorateHomework == 1) {
      viewBinding.tvHomeworkEmptyText.setVisibility(View.GONE);
      viewBinding.tvHomeworkContent.setVisibility(View.VISIBLE);
      viewBinding.tvHomeworkContent.setText(bean.content);
      viewBinding.tvSetHomework.setVisibility(View.GONE);
    } else {
      viewBinding.tvHomeworkEmptyText.setVisibility(View.VISIBLE);
      viewBinding.tvHomeworkContent.setVisibility(View.GONE);
      viewBinding.tvSetHomework.setVisibility(View.GONE);
    }
  }

  private void handleHomeworkComment(HomeworkDetailBean bean) {
    if (bean == null) {
      return;
    }
    // Any non-empty reply disables the commit button and shows the reply text.
    teacherIsReply = !TextUtils.isEmpty(bean.teacherReplied);
    if (teacherIsReply) {
      viewBinding.tvCommit.setClickable(false);
      viewBinding.tvCommit.setEnabled(false);
      viewBinding.tvHomeworkCommentEmptyText.setVisibility(View.GONE);
      viewBinding.tvHomeworkSetComment.setVisibility(View.GONE);
      viewBinding.tvHomeworkCommentContent.setVisibility(View.VISIBLE);
      viewBinding.tvHomeworkCommentContent.setText(bean.teacherReplied);
    } else {
      viewBinding.tvCommit.setClickable(true);
      viewBinding.tvCommit.setEnabled(true);
      viewBinding.tvHomeworkCommentEmptyText.setVisibility(View.VISIBLE);
      viewBinding.tvHomeworkSetComment.setVisibility(View.GONE);
      viewBinding.tvHomeworkCommentContent.setVisibility(View.GONE);
    }
  }

  @Override
  public void onClick(View v) {
    int id = v.getId();
    if (id == R.id.tv_commit) {
      if (UiUtils.isFastClick()) {
        return;
      }
      // Submits only after a local add or delete, so an unchanged list, e.g. right after loading
      // or after a successful submit, is refused with a prompt.
      if (!isChangeHomeWork) {
        ToastUtil.getInstance().showShort("请选择视频文件");
        return;
      }

      String videoHomeworkResult = getVideoHomeworkResult();
      // An empty result means no entry carries a URL, e.g. a list holding only entries with empty
      // URLs.
      if (!TextUtils.isEmpty(videoHomeworkResult)) {
        presenter.submitCourseHomework(videoHomeworkResult, courseId);
      } else {
        ToastUtil.getInstance().showShort("请选择视频文件");
      }
    }

    if (id == R.id.iv_go_chat) {
      if (mInfoBean == null) {
        return;
      }

      // Practice courses open a one-to-one chat with the teacher; other courses open the course's
      // group chat.
      if (TextUtils.equals(mInfoBean.courseType,"PRACTICE")) {
        OpenChatHelper.goChat(this, mInfoBean.imUserId,mInfoBean.teacherName);
      } else {
        OpenChatHelper.goGroupChat(this, mInfoBean.imGroupId, "");
      }
    }
  }

  /**
   * Joins the non-empty videoUrl values in list order, separated by commas, and skips entries
   * whose URL is empty; e.g. [a, b, entry with empty URL] gives "a,b".
   */
  private String getVideoHomeworkResult() {
    StringBuilder builder = new StringBuilder();

    for (int i = 0; i < homeworkVideoData.size(); i++) {
      PracticeVideoWorkBean bean = homeworkVideoData.get(i);

      if (!TextUtils.isEmpty(bean.videoUrl)) {
        if (i != 0) {
          builder.append(",");
        }
        builder.append(bean.videoUrl);
      }
    }

    return builder.toString();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Cancelled picks are ignored; the picked Uri is turned into a file path for the presenter to
    // upload, and upLoadVideoSuccess then adds the returned URL.
    if (resultCode == RESULT_OK) {
      if (requestCode == CHOOSE_VIDEO) {
        String filePathForN = FileUtils.getFilePathForN(data.getData(), this);
        presenter.upLoadVideo(this, filePathForN);
      }
    }
  }
}
