/*
 * Shows a student the details of one sparring course: its time, teacher, status, the assigned
 * homework, the student's uploaded homework videos, the teacher's replies and the student's own
 * rating. The course id and course group id arrive as intent extras, and the screen closes itself
 * if either is missing. Every onResume calls refresh, which requests homework data and comment
 * data separately; the two success callbacks fill the layout, and the homework bean is cached for
 * the click handlers. Each successful submission from the comment dialog triggers another refresh.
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
import com.galvinex.base.utils.GlideUtils;
import com.galvinex.base.utils.SizeUtils;
import com.galvinex.base.utils.ToastUtil;
import com.galvinex.base.utils.UiUtils;
import com.galvinex.base.utils.helper.QMUIStatusBarHelper;
import com.galvinex.base.widgets.VideoThumbnailView;
import com.galvinex.student.R;
import com.galvinex.student.bean.SparringCourseCommentBean;
import com.galvinex.student.bean.SparringCourseHomeworkBean;
import com.galvinex.student.contract.SparringCourseDetailContract;
import com.galvinex.student.databinding.ActivitySparringCourseDetailLayoutBinding;
import com.galvinex.student.presenter.course.SparringCourseDetailPresenter;
import com.galvinex.student.widgets.CourseSetCommentDialog;
import com.midalix.live_teaching.utils.helper.CourseEnterHelper;

import io.rong.imkit.utils.helper.OpenChatHelper;

/**
 * Registered with ARouter under this path; callers must pass both COURSE_ID and COURSE_GROUP_ID as
 * string extras.
 */
@Route(path = "/teacher/ui/course/SparringCourseDetailActivity")
public class SparringCourseDetailActivity extends BaseMVPActivity<ActivitySparringCourseDetailLayoutBinding, SparringCourseDetailPresenter>
        implements SparringCourseDetailContract.SparringCourseDetailView, View.OnClickListener {


    /**
     * The same two keys are reused as extras when this screen routes on to the homework detail and
     * teacher evaluation screens.
     */
    public static final String COURSE_ID = "course_id";
    public static final String COURSE_GROUP_ID = "course_group_id";
    private String mCourseId;
    private String mCourseGroupId;
    /**
     * Created lazily by showSetCommentDialog and reused afterwards; onDestroy unbinds it.
     */
    private CourseSetCommentDialog mSetCommentDialog;
    /**
     * Stays null until the first homework response arrives; until then, the chat, enter-room and
     * evaluate clicks do nothing.
     */
    private SparringCourseHomeworkBean mInfoBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected ActivitySparringCourseDetailLayoutBinding getLayoutView() {
        return ActivitySparringCourseDetailLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        initMidTitleToolBar(viewBinding.toolbarInclude.toolbar, "课程详情");
        mCourseId = getIntent().getStringExtra(COURSE_ID);
        mCourseGroupId = getIntent().getStringExtra(COURSE_GROUP_ID);
        // Both ids are required because refresh sends them with every request and the click
        // handlers forward them, so a missing id ends the screen before any listener is attached.
        if (TextUtils.isEmpty(mCourseId) || TextUtils.isEmpty(mCourseGroupId)) {
            finish();
            return;
        }
        viewBinding.tvSetHomework.setOnClickListener(this);
        viewBinding.tvHomeworkSetComment.setOnClickListener(this);
        viewBinding.tvEditHomework.setOnClickListener(this);
        viewBinding.tvEnterRoom.setOnClickListener(this);
        viewBinding.tvEvaluate.setOnClickListener(this);
        viewBinding.ivGoChat.setOnClickListener(this);
    }

    @Override
    public void initData() {
        super.initData();
    }

    /**
     * The two requests are independent, so their replies may arrive in either order; the homework
     * and comment sections never read each other's data.
     */
    private void refresh() {
        if (presenter != null) {
            presenter.getSparringCourseHomework(mCourseId);
            presenter.getSparringCourseComment(mCourseId, mCourseGroupId);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing on each resume picks up changes made on the homework detail or evaluation
        // screens after the user returns.
        refresh();
    }

    @Override
    protected SparringCourseDetailPresenter createPresenter() {
        return new SparringCourseDetailPresenter();
    }

    @Override
    public void getSparringCourseHomeworkSuccess(SparringCourseHomeworkBean infoBean) {
        // Skips the update once the activity is finishing or destroyed, so a late reply does not
        // write to views that are going away.
        if (isFinishing() || isDestroyed()) return;
        if (infoBean == null) return;
        mInfoBean = infoBean;
        viewBinding.tvCourseTime.setText(UiUtils.getCourseTimeString(infoBean.startTime, infoBean.endTime));
        GlideUtils.INSTANCE.loadImage(this, infoBean.teacherAvatar, viewBinding.ivAvatar, R.drawable.icon_teacher_default_head);
        viewBinding.tvTitle.setText(infoBean.teacherName);
        viewBinding.tvCourseName.setText(infoBean.subjectName);

        // A status other than these three strings leaves the status text, enter-room button and
        // bottom view as they were.
        String courseStatus = infoBean.courseStatus;

        if (TextUtils.equals("NOT_START", courseStatus)) {
            viewBinding.tvCourseStatus.setText(getString(R.string.course_not_start_str) );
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

        // The order matters: handleHomeworkComment sets teacherIsReply, and
        // handleHomeworkStudentSubmit reads it to decide whether the edit button may show.
        handleHomeworkData(infoBean);
        handleHomeworkComment(infoBean);
        handleHomeworkStudentSubmit(infoBean);
    }

    /**
     * Derived from the latest homework bean's teacherReplied; true means the teacher has already
     * replied to the submitted homework.
     */
    private boolean teacherIsReply = false;

    private void handleHomeworkComment(SparringCourseHomeworkBean bean) {
        if (bean == null) return;
        teacherIsReply = !TextUtils.isEmpty(bean.teacherReplied);
        if (teacherIsReply) {
            viewBinding.tvHomeworkCommentEmptyText.setVisibility(View.GONE);
            viewBinding.tvHomeworkCommentContent.setVisibility(View.VISIBLE);
            viewBinding.tvHomeworkCommentContent.setText(bean.teacherReplied);
        } else {
            viewBinding.tvHomeworkCommentEmptyText.setVisibility(View.VISIBLE);
            viewBinding.tvHomeworkCommentContent.setVisibility(View.GONE);
        }
    }

    private void handleHomeworkStudentSubmit(SparringCourseHomeworkBean bean) {
        if (bean == null) return;
        // Until the course is COMPLETE, only a notice is shown and editing is hidden; the video
        // container keeps whatever visibility it had.
        if (!TextUtils.equals("COMPLETE", bean.courseStatus)) {
            viewBinding.tvHomeworkVideoEmptyText.setVisibility(View.VISIBLE);
            viewBinding.tvHomeworkVideoEmptyText.setText("课程结束后才可提交作业");
            viewBinding.tvEditHomework.setVisibility(View.GONE);
            return;
        }
        // Example: submitHomework 1, homeworkExpire 0 and an empty teacherReplied show the
        // thumbnails and the edit button; once the teacher replies, the edit button is hidden.
        if (bean.submitHomework == 1) {
            if (bean.homeworkExpire == 0) {
                viewBinding.tvHomeworkVideoEmptyText.setVisibility(View.GONE);
                viewBinding.llHomeworkVideoContent.setVisibility(View.VISIBLE);
                // The container is cleared before re-adding because every refresh rebuilds the
                // thumbnails; without it, each resume would append duplicates.
                viewBinding.llHomeworkVideoContent.removeAllViews();
                addVideoThumbnailView(bean.studentAttachments);
            } else {
                // This branch hides the video container. The non-expired branch makes it visible
                // again if a later refresh reports the homework as not expired.
                viewBinding.llHomeworkVideoContent.setVisibility(View.GONE);
                viewBinding.tvHomeworkVideoEmptyText.setVisibility(View.VISIBLE);
                viewBinding.tvHomeworkVideoEmptyText.setText("作业已过期无法提交和查看！");
            }
            // Editing is allowed only for a submitted, unexpired homework that the teacher has not
            // yet replied to.
            if (teacherIsReply || bean.homeworkExpire == 1) {
                viewBinding.tvEditHomework.setVisibility(View.GONE);
            } else {
                viewBinding.tvEditHomework.setVisibility(View.VISIBLE);
            }
        } else {
            // With nothing submitted, the edit button leads to uploading and is offered only when
            // the teacher has assigned homework (decorateHomework 1).
            if (bean.decorateHomework == 1) {
                viewBinding.tvEditHomework.setVisibility(View.VISIBLE);
            } else {
                viewBinding.tvEditHomework.setVisibility(View.GONE);
            }
            viewBinding.tvHomeworkVideoEmptyText.setVisibility(View.VISIBLE);
            viewBinding.tvHomeworkVideoEmptyText.setText("您尚未上传作业视频");
        }
    }

    /**
     * Splits a comma-separated URL list into one thumbnail each. For example, "u1,u2" adds two
     * views with weight 1; the second gets a 6dp left margin, so only gaps between thumbnails are
     * spaced.
     */
    private void addVideoThumbnailView(String videoUrls) {
        try {
            if (!TextUtils.isEmpty(videoUrls)) {
                String[] urlTemp = TextUtils.split(videoUrls, ",");
                for (int i = 0; i < urlTemp.length; i++) {
                    VideoThumbnailView view = new VideoThumbnailView(SparringCourseDetailActivity.this);
                    view.setData(urlTemp[i]);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMargins(i == 0 ? 0 : SizeUtils.dp2px(6), 0, 0, 0);
                    layoutParams.weight = 1;
                    viewBinding.llHomeworkVideoContent.addView(view, layoutParams);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // On any failure the partly built row is cleared, so the row shows either every
            // thumbnail or none.
            viewBinding.llHomeworkVideoContent.removeAllViews();
        }
    }

    /**
     * A failed homework request leaves the screen showing whatever the last successful response
     * set.
     */
    @Override
    public void getSparringCourseHomeworkError() {

    }

    /**
     * decorateHomework 1 means the teacher has assigned homework, and its content text replaces
     * the empty placeholder.
     */
    private void handleHomeworkData(SparringCourseHomeworkBean bean) {
        if (bean == null) return;
        if (bean.decorateHomework == 1) {
            viewBinding.tvHomeworkEmptyText.setVisibility(View.GONE);
            viewBinding.tvHomeworkContent.setVisibility(View.VISIBLE);
            viewBinding.tvHomeworkContent.setText(bean.content);
        } else {
            viewBinding.tvHomeworkEmptyText.setVisibility(View.VISIBLE);
            viewBinding.tvHomeworkContent.setVisibility(View.GONE);
        }
    }


    @Override
    public void getSparringCourseCommentSuccess(SparringCourseCommentBean commentBean) {
        if (isFinishing() || isDestroyed()) return;
        // The teacher's appraisal of the lesson comes from the comment bean, separate from the
        // homework reply in the homework bean; a null bean counts as no appraisal.
        if (commentBean != null && !TextUtils.isEmpty(commentBean.teacherReplied)) {
            viewBinding.tvTeacherAppraisalEmptyText.setVisibility(View.GONE);
            viewBinding.tvTeacherAppraisalContent.setVisibility(View.VISIBLE);
            viewBinding.tvTeacherAppraisalContent.setText(commentBean.teacherReplied);
        } else {
            viewBinding.tvTeacherAppraisalEmptyText.setVisibility(View.VISIBLE);
            viewBinding.tvTeacherAppraisalContent.setVisibility(View.GONE);
        }
        // A non-empty student reply means the student has already reviewed the course, so the
        // rating and text are shown and the evaluate button is hidden.
        if (commentBean != null && !TextUtils.isEmpty(commentBean.studentReplied)) {
            viewBinding.ratingBarForStudent.setVisibility(View.VISIBLE);
            viewBinding.ratingBarForStudent.setRating(commentBean.score);
            viewBinding.tvEvaluate.setVisibility(View.GONE);
            viewBinding.tvStuCommentEmptyText.setVisibility(View.GONE);
            viewBinding.tvStuCommentContent.setVisibility(View.VISIBLE);
            viewBinding.tvStuCommentContent.setText(commentBean.studentReplied);
        } else {
            viewBinding.tvEvaluate.setVisibility(View.VISIBLE);
            viewBinding.ratingBarForStudent.setVisibility(View.GONE);
            viewBinding.tvStuCommentEmptyText.setVisibility(View.VISIBLE);
            viewBinding.tvStuCommentContent.setVisibility(View.GONE);
        }
    }

    private void handleTeacherComment() {
    }

    @Override
    public void getSparringCourseCommentError() {

    }

    /**
     * Each id is tested in turn, and at most one matches a given view.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_set_homework) {
            return;
        }
        if (v.getId() == R.id.tv_homework_set_comment) {
            return;
        }
        if (v.getId() == R.id.iv_go_chat) {
            if (mInfoBean != null) {
                // Opens an IM chat with the course teacher, using the teacher's IM user id and
                // name from the cached bean.
                OpenChatHelper.goChat(this, mInfoBean.imUserId, mInfoBean.teacherName);
            }
        }
        if (v.getId() == R.id.tv_enter_room) {
            if (mInfoBean == null) return;
            // Enters the live room by course schedule id; this button is visible only while the
            // status is ING.
            CourseEnterHelper.start(this, mInfoBean.courseScheduleId, mInfoBean.subjectName);
        }
        if (v.getId() == R.id.tv_edit_homework) {
            if (TextUtils.isEmpty(mCourseId)) return;
            // Opens the homework detail screen for this course; the course id is the only extra it
            // receives.
            ARouter.getInstance().build("/student/ui/work/HomeWorkDetailActivity").withString(COURSE_ID, mCourseId).navigation();
        }
        if (v.getId() == R.id.tv_evaluate) {
            if (mInfoBean == null) return;
            // Evaluation needs the cached status to be COMPLETE; otherwise a toast tells the
            // student to wait until the course ends.
            if (TextUtils.equals(mInfoBean.courseStatus, "COMPLETE")) {
                ARouter.getInstance().build("/teacher/ui/course/EvaluateTeacherActivity")
                        .withString(COURSE_ID, mCourseId)
                        .withString(COURSE_GROUP_ID, mCourseGroupId)
                        .navigation();
            } else {
                ToastUtil.getInstance().show(this, "课程结束之后才可以评价哦～");
            }
        }
    }

    /**
     * Builds the dialog and its submit listener once, then shows the dialog if it is hidden and
     * switches it to the requested mode with showMethod. The listener routes each submit by type
     * to the matching presenter call, using this screen's ids.
     */
    private void showSetCommentDialog(int typeSetTeacherComment) {
        if (mSetCommentDialog == null) {
            mSetCommentDialog = new CourseSetCommentDialog(this);
            mSetCommentDialog.setOnSubmitClickListener(new CourseSetCommentDialog.OnSubmitClickListener() {
                @Override
                public void onSubmit(String content, int type) {
                    // 0: teacher comment, 1: homework, 2: homework comment
                    if (type == 0) {
                        presenter.submitSparringCourseComment(content, mCourseId, mCourseGroupId);
                    }
                    if (type == 1) {
                        presenter.submitSparringCourseHomework(content, mCourseId);
                    }
                    if (type == 2) {
                        presenter.submitSparringCourseHomeworkComment(content, mCourseId);
                    }
                }
            });
        }
        if (!mSetCommentDialog.isShowing()) {
            mSetCommentDialog.show();
        }
        mSetCommentDialog.showMethod(typeSetTeacherComment);
    }

    /**
     * Refreshes after a successful submission so the newly saved comment replaces the empty
     * placeholder.
     */
    @Override
    public void submitSparringCourseTeacherCommentSuccess() {
        if (isFinishing() || isDestroyed()) return;
        refresh();
    }

    /**
     * Refreshes so the submitted homework appears and the edit rules are checked again.
     */
    @Override
    public void submitSparringCourseHomeworkSuccess() {
        if (isFinishing() || isDestroyed()) return;
        refresh();
    }

    /**
     * Refreshes so the homework comment section shows the saved text.
     */
    @Override
    public void submitSparringCourseHomeworkCommentSuccess() {
        if (isFinishing() || isDestroyed()) return;
        refresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mSetCommentDialog != null) {
            // Only a dialog that was actually created needs unbinding; if it was never shown, the
            // field is still null.
            mSetCommentDialog.unbind();
        }
    }
}
