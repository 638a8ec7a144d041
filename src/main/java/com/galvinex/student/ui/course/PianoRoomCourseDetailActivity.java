/*
 * Shows one piano-room course for the student. The course id arrives in the launching intent, and
 * the presenter is asked for the course's details on every resume. The success callback fills the
 * header, the status badge and three homework sections: the assignment, the teacher's reply and
 * the student's submitted videos. It keeps the bean so the chat and enter-room clicks can use it.
 * Three click targets open the group chat, the live room, or the homework screen for this course.
 */
package com.galvinex.student.ui.course;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galvinex.base.ui.activity.BaseMVPActivity;
import com.galvinex.base.utils.SizeUtils;
import com.galvinex.base.utils.UiUtils;
import com.galvinex.base.utils.helper.QMUIStatusBarHelper;
import com.galvinex.base.widgets.VideoThumbnailView;
import com.galvinex.student.R;
import com.galvinex.student.bean.PianoRoomCourseHomeworkBean;
import com.galvinex.student.contract.PianoRoomCourseDetailContract;
import com.galvinex.student.databinding.ActivityPianoRoomCourseDetailLayoutBinding;
import com.galvinex.student.presenter.course.PianoRoomCourseDetailPresenter;
import com.midalix.live_teaching.utils.helper.CourseEnterHelper;

import io.rong.imkit.utils.helper.OpenChatHelper;

@Route(path = "/ui/course/PianoRoomCourseDetailActivity")
public class PianoRoomCourseDetailActivity extends BaseMVPActivity<ActivityPianoRoomCourseDetailLayoutBinding, PianoRoomCourseDetailPresenter> implements PianoRoomCourseDetailContract.PianoRoomCourseDetailView, View.OnClickListener {

    /**
     * Intent extra key, used both to read the id this screen was opened with and to pass that id
     * on to the homework screen.
     */
    public static final String COURSE_ID = "course_id";
    private String mCourseId;
    private PianoRoomCourseHomeworkBean mInfoBean;

    /**
     * True when the latest bean had a non-empty teacherReplied; once work is submitted, a reply
     * hides the edit-homework button.
     */
    private boolean teacherIsReply = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected ActivityPianoRoomCourseDetailLayoutBinding getLayoutView() {
        return ActivityPianoRoomCourseDetailLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        initMidTitleToolBar(viewBinding.toolbarInclude.toolbar, "课程详情");
        // A missing or empty id closes the screen, and the early return skips wiring the click
        // listeners.
        mCourseId = getIntent().getStringExtra(COURSE_ID);
        if (TextUtils.isEmpty(mCourseId)) {
            finish();
            return;
        }
        viewBinding.ivGoChat.setOnClickListener(this);
        viewBinding.tvEnterRoom.setOnClickListener(this);
        viewBinding.tvEditHomework.setOnClickListener(this);
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so coming back from the homework screen or the live room shows
        // fresh status and homework data.
        refresh();
    }

    private void refresh() {
        // Skips the request while no presenter is set.
        if (presenter != null) {
            presenter.getPianoRoomCourseInfo(mCourseId);
        }
    }

    @Override
    protected PianoRoomCourseDetailPresenter createPresenter() {
        return new PianoRoomCourseDetailPresenter();
    }

    @Override
    public void getPianoRoomCourseSuccess(PianoRoomCourseHomeworkBean infoBean) {
        // Drops a response that arrives while the activity is closing or gone, so no views are
        // touched on a dead screen.
        if (isFinishing() || isDestroyed()) return;
        if (infoBean == null) return;
        this.mInfoBean = infoBean;
        viewBinding.tvCourseTime.setText(UiUtils.getCourseTimeString(infoBean.startTime, infoBean.endTime));
        viewBinding.tvTitle.setText(infoBean.courseGroupName);
        viewBinding.tvCourseName.setText(infoBean.subjectName);
        // The three checks are separate ifs with no else. A status other than NOT_START, ING or
        // COMPLETE leaves the badge text, colour and the enter-room and bottom views as the
        // previous response set them. Only ING shows the enter-room button.
        String courseStatus = infoBean.courseStatus;
        if (TextUtils.equals("NOT_START", courseStatus)) {
            viewBinding.tvCourseStatus.setText(getString(R.string.course_not_start_str));
            viewBinding.tvCourseStatus.setTextColor(getResources().getColor(R.color.color_ff802c));
            viewBinding.tvEnterRoom.setVisibility(View.GONE);
            viewBinding.bottomView.setVisibility(View.GONE);

        }
        if (TextUtils.equals("ING", courseStatus)) {
            viewBinding.tvCourseStatus.setText(R.string.course_ing_str);
            viewBinding.tvCourseStatus.setTextColor(getResources().getColor(R.color.color_2dc7aa));
            viewBinding.tvEnterRoom.setVisibility(View.VISIBLE);
            viewBinding.bottomView.setVisibility(View.VISIBLE);
        }
        if (TextUtils.equals("COMPLETE", courseStatus)) {
            viewBinding.tvCourseStatus.setText(R.string.course_is_completed);
            viewBinding.tvCourseStatus.setTextColor(getResources().getColor(R.color.color_999999));
            viewBinding.tvEnterRoom.setVisibility(View.GONE);
            viewBinding.bottomView.setVisibility(View.GONE);
        }

        handleHomeworkData(infoBean);
        // teacherIsReply is set here and read by handleHomeworkStudentSubmit
        handleHomeworkComment(infoBean);
        handleHomeworkStudentSubmit(infoBean);

    }

    private void handleHomeworkComment(PianoRoomCourseHomeworkBean bean) {
        if (bean == null) return;
        teacherIsReply = !TextUtils.isEmpty(bean.teacherReplied);

        if (TextUtils.isEmpty(bean.teacherReplied)) {
            viewBinding.tvHomeworkCommentEmptyText.setVisibility(View.VISIBLE);
            viewBinding.tvHomeworkCommentContent.setVisibility(View.GONE);
        } else {
            viewBinding.tvHomeworkCommentEmptyText.setVisibility(View.GONE);
            viewBinding.tvHomeworkCommentContent.setVisibility(View.VISIBLE);
            viewBinding.tvHomeworkCommentContent.setText(bean.teacherReplied);

        }
    }

    private void handleHomeworkStudentSubmit(PianoRoomCourseHomeworkBean bean) {
        if (bean == null) return;

        // Any status but COMPLETE, null included, shows the wait message and hides the edit
        // button. It returns before the video container is touched.
        if (!TextUtils.equals("COMPLETE", bean.courseStatus)) {
            viewBinding.tvHomeworkVideoEmptyText.setVisibility(View.VISIBLE);
            viewBinding.tvHomeworkVideoEmptyText.setText("课程结束后才可提交作业");
            viewBinding.tvEditHomework.setVisibility(View.GONE);
            return;
        }



        // A worked case: submitHomework 1, homeworkExpire 0 and an empty teacherReplied.
        // Thumbnails are shown and the edit button is visible. If a reply is present instead, the
        // thumbnails stay but the edit button is hidden.
        if (bean.submitHomework == 1) {
            if (bean.homeworkExpire == 0) {
                viewBinding.tvHomeworkVideoEmptyText.setVisibility(View.GONE);
                // Clears old thumbnails first, because this runs after every resume and would
                // otherwise add the same videos again.
                viewBinding.llHomeworkVideoContent.removeAllViews();
                viewBinding.llHomeworkVideoContent.setVisibility(View.VISIBLE);
                addVideoThumbnailView(bean.studentAttachments);
            } else {
                // Hides the container on expiry; the branch above sets it back to VISIBLE
                // when a later response is unexpired.
                viewBinding.llHomeworkVideoContent.setVisibility(View.GONE);
                viewBinding.tvHomeworkVideoEmptyText.setVisibility(View.VISIBLE);
                viewBinding.tvHomeworkVideoEmptyText.setText("作业已过期无法提交和查看！");
            }

            // Editing is offered only while the homework is unexpired and the teacher has not
            // replied.
            if (teacherIsReply || bean.homeworkExpire == 1) {
                viewBinding.tvEditHomework.setVisibility(View.GONE);
            } else {
                viewBinding.tvEditHomework.setVisibility(View.VISIBLE);
            }
        } else {
            // With no submission, the edit button and the upload prompt appear only when homework
            // was assigned (decorateHomework 1). Otherwise a wait-for-course-end message shows
            // instead.
            if (bean.decorateHomework == 1) {
                viewBinding.tvEditHomework.setVisibility(View.VISIBLE);
                viewBinding.tvHomeworkVideoEmptyText.setText("您尚未上传作业视频");
            } else {
                viewBinding.tvEditHomework.setVisibility(View.GONE);
                viewBinding.tvHomeworkVideoEmptyText.setText("课程结束之后可上传视频作业");
            }
            viewBinding.tvHomeworkVideoEmptyText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Turns a comma-separated string into one thumbnail per entry. For example, "a,b" gives two
     * views: the second gets a 6dp left margin, and weight 1 splits the row width between them.
     * Any exception clears the container, so no half-built row stays on screen.
     */
    private void addVideoThumbnailView(String videoUrls) {
        try {
            if (!TextUtils.isEmpty(videoUrls)) {
                String[] urls = TextUtils.split(videoUrls, ",");
                for (int i = 0; i < urls.length; i++) {
                    VideoThumbnailView view = new VideoThumbnailView(this);
                    view.setData(urls[i]);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.setMargins(i == 0 ? 0 : SizeUtils.dp2px(6), 0, 0, 0);
                    params.weight = 1;
                    viewBinding.llHomeworkVideoContent.addView(view, params);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            viewBinding.llHomeworkVideoContent.removeAllViews();
        }

    }

    /**
     * decorateHomework 1 shows the assignment text, and any other value shows the empty
     * placeholder. tvSetHomework is hidden in both branches.
     */
    private void handleHomeworkData(PianoRoomCourseHomeworkBean bean) {
        if (bean == null) return;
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

    /**
     * A failed load changes nothing, so the screen keeps whatever the last successful response
     * drew.
     */
    @Override
    public void getPianoRoomCourseHomeworkError() {

    }

    @Override
    public void onClick(View v) {
        // Chat and enter-room need a loaded bean, so taps before the first successful response are
        // ignored.
        if (v.getId() == R.id.iv_go_chat) {
            if (mInfoBean != null) {
                OpenChatHelper.goGroupChat(PianoRoomCourseDetailActivity.this, mInfoBean.imGroupId, "");
            }
        } else if (v.getId() == R.id.tv_enter_room) {
            if (mInfoBean != null) {
                CourseEnterHelper.start(PianoRoomCourseDetailActivity.this, mCourseId, mInfoBean.subjectName);
            }
        }else if(v.getId() == R .id.tv_edit_homework){
            // Opens the homework screen, passing the course id under the same COURSE_ID key this
            // activity reads.
            if(TextUtils.isEmpty(mCourseId))return;
            ARouter.getInstance().build("/student/ui/work/HomeWorkDetailActivity")
                    .withString(PianoRoomCourseDetailActivity.COURSE_ID, mCourseId)
                    .navigation();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
