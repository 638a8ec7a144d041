/*
 * Shows the details of one practice session for a student and lets them upload and submit homework
 * videos after the class ends. initView reads the course id and group id from the launching
 * Intent, and every onResume calls refresh, which asks the presenter for the homework data and the
 * comment data separately. The homework callback fills the header, the status-dependent button,
 * the homework texts and the video grid. The comment callback fills the teacher appraisal and the
 * student rating. Adding a video runs permission request → system picker → onActivityResult →
 * presenter upload → upLoadVideoSuccess; submitting joins the grid's URLs, sends them, then calls
 * refresh.
 */
package com.galvinex.student.ui.course;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galvinex.base.ui.activity.BaseMVPActivity;
import com.galvinex.base.ui.video.VideoPlayActivity;
import com.galvinex.base.utils.ActivityUtils;
import com.galvinex.base.utils.FileUtils;
import com.galvinex.base.utils.GlideUtils;
import com.galvinex.base.utils.ToastUtil;
import com.galvinex.base.utils.UiUtils;
import com.galvinex.base.utils.helper.QMUIStatusBarHelper;
import com.galvinex.student.R;
import com.galvinex.student.adapter.ItemMarkAdapter;
import com.galvinex.student.adapter.PracticeVideoWorkAdapter;
import com.galvinex.student.bean.PracticeVideoWorkBean;
import com.galvinex.student.bean.SparringCourseCommentBean;
import com.galvinex.student.bean.SparringCourseHomeworkBean;
import com.galvinex.student.contract.PracticeCourseDetailContract;
import com.galvinex.student.databinding.ActivityPracticeCourseDetailLayoutBinding;
import com.galvinex.student.presenter.course.PracticeCourseDetailPresenter;
import com.tbruyelle.rxpermissions3.RxPermissions;

import io.rong.imkit.utils.helper.OpenChatHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 某一次陪练课程详情
 */
public class PracticeCourseDetailActivity extends BaseMVPActivity<ActivityPracticeCourseDetailLayoutBinding, PracticeCourseDetailPresenter> implements PracticeCourseDetailContract.PracticeCourseDetailView, View.OnClickListener {

    /**
     * Latest homework bean from the server; null until the first successful load, so the chat and
     * evaluate clicks check it before use.
     */
    private SparringCourseHomeworkBean mInfoBean;

    /**
     * Intent extra keys; the evaluate click reuses the same keys when routing to the evaluation
     * screen.
     */
    public static final String COURSE_ID = "course_id";
    public static final String COURSE_GROUP_ID = "course_group_id";

    private String mCourseId;
    private String mCourseGroupId;

    /**
     * Request code for the video picker, matched again in onActivityResult.
     */
    private final int CHOOSE_VIDEO = 1002;

    /**
     * Starts empty, which matches no case in the status switches, so the tv_do click does nothing
     * until the homework data has loaded.
     */
    private String courseStatus = "";
    private RecyclerView rvVideo;
    private PracticeVideoWorkAdapter practiceVideoWorkAdapter;
    /**
     * The same list instance is handed to the adapter, so every change here must be followed by
     * notifyDataSetChanged for the grid to show it.
     */
    private List<PracticeVideoWorkBean> listData = new ArrayList<>();

    @Override
    protected ActivityPracticeCourseDetailLayoutBinding getLayoutView() {
        return ActivityPracticeCourseDetailLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected PracticeCourseDetailPresenter createPresenter() {
        return new PracticeCourseDetailPresenter();
    }

    @Override
    protected void initView() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        initMidTitleToolBar(viewBinding.toolbarInclude.toolbar, "课程详情");
        mCourseId = getIntent().getStringExtra(COURSE_ID);
        mCourseGroupId = getIntent().getStringExtra(COURSE_GROUP_ID);

        viewBinding.tvDo.setOnClickListener(this);
        viewBinding.tvEvaluate.setOnClickListener(this);
        viewBinding.ivGoChat.setOnClickListener(this);

        rvVideo = viewBinding.rvVideo;
        // Video thumbnails are laid out three per row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        rvVideo.setLayoutManager(layoutManager);
        practiceVideoWorkAdapter = new PracticeVideoWorkAdapter(listData);
        rvVideo.setAdapter(practiceVideoWorkAdapter);
        //视频添加点击事件
        practiceVideoWorkAdapter.setItemAddClickAction(new PracticeVideoWorkAdapter.ItemAddClickAction() {
            @Override
            public void add() {
                getVideoPermission();
            }

            @Override
            public void previewVideo(String url) {
                if (!TextUtils.isEmpty(url)) {
                    VideoPlayActivity.start(PracticeCourseDetailActivity.this, url);
                }
            }

            @Override
            public void delVideo(int pos) {
                // Only removes when the position is still inside the list, so a click on a
                // position that no longer exists is ignored.
                if (practiceVideoWorkAdapter != null && pos < listData.size()) {
                    listData.remove(pos);
                    practiceVideoWorkAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to the screen, including after the picker or the evaluation
        // screen closes, so shown data follows the server.
        refresh();
    }

    private void refresh() {
        // Both requests are sent independently; their callbacks may arrive in any order and each
        // updates its own views.
        if (null != presenter) {
            presenter.getSparringCourseHomework(mCourseId);
            presenter.getSparringCourseComment(mCourseId, mCourseGroupId);
        }
    }

    @Override
    public void getSparringCourseHomeworkSuccess(SparringCourseHomeworkBean infoBean) {
        // A null result leaves whatever the screen showed before.
        if (infoBean == null) {
            return;
        }
        mInfoBean = infoBean;
        viewBinding.tvCourseTime.setText(UiUtils.getCourseTimeString(infoBean.startTime,
                infoBean.endTime));
        GlideUtils.INSTANCE.loadImage(this, infoBean.teacherAvatar,
                viewBinding.ivAvatar,
                R.drawable.icon_teacher_default_head);
        viewBinding.tvTitle.setText(infoBean.teacherName);

        if (!TextUtils.isEmpty(infoBean.subjectName)) {
            viewBinding.rvCourseName.setVisibility(View.VISIBLE);
            List<String> courseNameLists = new ArrayList<>();
            // A comma-separated subject string becomes one tag per piece, e.g. "Piano,Theory"
            // gives two tags; without a comma the whole string is one tag.
            if (infoBean.subjectName.contains(",")) {
                String[] split = infoBean.subjectName.split(",");
                for (String subjectName : split) {
                    courseNameLists.add(subjectName);
                }
            } else {
                courseNameLists.add(infoBean.subjectName);
            }
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
            mLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
            viewBinding.rvCourseName.setLayoutManager(mLayoutManager);
            ItemMarkAdapter classSubjectAdapter = new ItemMarkAdapter(courseNameLists);
            viewBinding.rvCourseName.setAdapter(classSubjectAdapter);
        } else {
            viewBinding.rvCourseName.setVisibility(View.GONE);
        }
        // Stored in the field because handleHomeworkStudentSubmit and the tv_do click branch on it
        // later.
        courseStatus = infoBean.courseStatus;
        /**
         * NOT_START未开始、ING上课中、COMPLETE结束
         */
        switch (courseStatus) {
            //上课中
            case "ING":
                viewBinding.tvCourseStatus.setText(R.string.course_ing_str);
                viewBinding.tvCourseStatus.setTextColor(getResources().getColor(R.color.color_2dc7aa));
                viewBinding.tvDo.setTextColor(getResources().getColor(R.color.white));
                viewBinding.tvDo.setText("进入教室");
                viewBinding.tvDo.setBackgroundResource(R.drawable.shape_course_status_ing);
                break;
            //上课结束
            case "COMPLETE":
                viewBinding.tvCourseStatus.setText(R.string.course_is_completed);
                viewBinding.tvCourseStatus.setTextColor(getResources().getColor(R.color.color_999999));
                viewBinding.tvDo.setTextColor(getResources().getColor(R.color.color_666666));
                viewBinding.tvDo.setText("确认提交");
                viewBinding.tvDo.setBackgroundResource(R.drawable.shape_e5e5e5_radius);
                break;
            //未开始
            case "NOT_START":
                viewBinding.tvCourseStatus.setText(getString(R.string.course_not_start_str));
                viewBinding.tvCourseStatus.setTextColor(getResources().getColor(R.color.color_ff802c));
                viewBinding.tvDo.setTextColor(getResources().getColor(R.color.white));
                viewBinding.tvDo.setText("进入教室");
                viewBinding.tvDo.setBackgroundResource(R.drawable.shape_course_status_ing);
                break;
        }

        // These must run after courseStatus is assigned above, because the video-grid handler
        // switches on that field.
        handleHomeworkData(infoBean);

        handleHomeworkStudentSubmit(infoBean);

        handleHomeworkComment(infoBean);
    }

    private void handleHomeworkComment(SparringCourseHomeworkBean infoBean) {
        if (infoBean == null) {
            return;
        }
        /*
         * reviewHomework 老师是否点评作业 点评 reviewHomework=1
         */
        if (infoBean.reviewHomework == 1) {
            viewBinding.tvWorkReview.setGravity(Gravity.TOP | Gravity.LEFT);
            viewBinding.tvWorkReview.setTextColor(getResources().getColor(R.color.color_333333));
            viewBinding.tvWorkReview.setText(infoBean.teacherReplied);
        } else {
            viewBinding.tvWorkReview.setGravity(Gravity.CENTER);
            viewBinding.tvWorkReview.setTextColor(getResources().getColor(R.color.color_999999));
            viewBinding.tvWorkReview.setText("课程结束后上传作业视频会得倒老师点评喔～");
        }
    }

    private void handleHomeworkStudentSubmit(SparringCourseHomeworkBean infoBean) {
        /*
         *  课程结束，学生是否提交作业
         */
        switch (courseStatus) {
            //上课中
            case "ING":
                // During class the grid is hidden and only the placeholder text is visible.
                rvVideo.setVisibility(View.GONE);
                viewBinding.tvVideoWork.setVisibility(View.VISIBLE);
                break;
            //上课结束
            case "COMPLETE":
                /*
                 *  课程结束，学生是否提交作业 提交 submitHomework=1
                 */
                if (infoBean.submitHomework == 1) {
                    rvVideo.setVisibility(View.VISIBLE);
                    viewBinding.tvVideoWork.setVisibility(View.GONE);
                    // Cleared first because this runs on every refresh (onResume and after
                    // submit). Without it, the same attachments would be appended again each time.
                    // Videos uploaded here but not yet saved on the server are kept after them.
                    List<PracticeVideoWorkBean> localVideos = new ArrayList<>();
                    for (PracticeVideoWorkBean workBean : listData) {
                        if (!TextUtils.isEmpty(workBean.videoUrl)) {
                            localVideos.add(workBean);
                        }
                    }
                    listData.clear();
                    // Tracks server URLs so a local entry that the server already lists is not
                    // added a second time.
                    List<String> savedUrls = new ArrayList<>();
                    if (!TextUtils.isEmpty(infoBean.studentAttachments)) {
                        String[] videoStrs = TextUtils.split(infoBean.studentAttachments, ",");
                        for (String videoUrl : videoStrs) {
                            listData.add(new PracticeVideoWorkBean(videoUrl, 0));
                            savedUrls.add(videoUrl);
                        }
                    }
                    for (PracticeVideoWorkBean workBean : localVideos) {
                        if (!savedUrls.contains(workBean.videoUrl)) {
                            listData.add(workBean);
                        }
                    }
                    // Appended last in every rebuild; upLoadVideoSuccess relies on this entry
                    // being at the end, since it inserts new uploads just before it.
                    listData.add(new PracticeVideoWorkBean("", 1));
                    if (null != practiceVideoWorkAdapter) {
                        practiceVideoWorkAdapter.notifyDataSetChanged();
                    }
                } else {
                    // Not yet submitted: the grid stays hidden and listData is left as it was.
                    rvVideo.setVisibility(View.GONE);
                    viewBinding.tvVideoWork.setVisibility(View.VISIBLE);
                }
                break;
            //未开始
            case "NOT_START":
                rvVideo.setVisibility(View.GONE);
                viewBinding.tvVideoWork.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void getVideoPermission() {
        // RxPermissions emits true only when all three requested permissions are granted;
        // otherwise a toast asks for them and no picker opens.
        RxPermissions rxPermissions = new RxPermissions(this);
        //多个权限如下
        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        chooseVideo();
                    } else {
                        ToastUtil.getInstance().show(this, "请选择存储和相机权限！");
                    }
                });
    }

    private void chooseVideo() {
        Intent intent = new Intent();
        // Any video type from any app that can supply content; the chosen item comes back through
        // onActivityResult with CHOOSE_VIDEO.
        intent.setType("video/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        ActivityUtils.startActivityForResult(this, intent, CHOOSE_VIDEO);
    }

    private void handleHomeworkData(SparringCourseHomeworkBean infoBean) {
        if (infoBean == null) {
            return;
        }
        /*
         * decorateHomework 老师是否布置作业 布置 decorateHomework=1
         */
        if (infoBean.decorateHomework == 1) {
            viewBinding.tvHomework.setGravity(Gravity.TOP | Gravity.LEFT);
            viewBinding.tvHomework.setTextColor(getResources().getColor(R.color.color_333333));
            viewBinding.tvHomework.setText(infoBean.content);
        } else {
            viewBinding.tvHomework.setGravity(Gravity.CENTER);
            viewBinding.tvHomework.setTextColor(getResources().getColor(R.color.color_999999));
            viewBinding.tvHomework.setText("课程结束后老师会布置作业喔～");
        }
    }

    @Override
    public void getSparringCourseCommentSuccess(SparringCourseCommentBean commentBean) {
        // The reply can arrive after the activity has started closing, so view updates are skipped
        // then.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // A missing bean or an empty teacher reply both show the placeholder text.
        if (commentBean != null && !TextUtils.isEmpty(commentBean.teacherReplied)) {
            viewBinding.tvTeacherAppraisal.setGravity(Gravity.TOP | Gravity.LEFT);
            viewBinding.tvTeacherAppraisal.setTextColor(getResources().getColor(R.color.color_333333));
            viewBinding.tvTeacherAppraisal.setText(commentBean.teacherReplied);
        } else {
            viewBinding.tvTeacherAppraisal.setGravity(Gravity.CENTER);
            viewBinding.tvTeacherAppraisal.setTextColor(getResources().getColor(R.color.color_999999));
            viewBinding.tvTeacherAppraisal.setText("课程结束之后老师会对您的学习进行点评喔～");
        }

        // The rating bar is shown only when the student has written a reply; the score is not
        // displayed otherwise.
        if (commentBean != null && !TextUtils.isEmpty(commentBean.studentReplied)) {
            viewBinding.ratingBarForStudent.setVisibility(View.VISIBLE);
            viewBinding.ratingBarForStudent.setRating(commentBean.score);
            viewBinding.tvStuComment.setGravity(Gravity.TOP | Gravity.LEFT);
            viewBinding.tvStuComment.setTextColor(getResources().getColor(R.color.color_333333));
            viewBinding.tvStuComment.setText(commentBean.studentReplied);
        } else {
            viewBinding.ratingBarForStudent.setVisibility(View.GONE);
            viewBinding.tvStuComment.setGravity(Gravity.CENTER);
            viewBinding.tvStuComment.setTextColor(getResources().getColor(R.color.color_999999));
            viewBinding.tvStuComment.setText("课程结束之后记得对老师的教学进行评价哦！");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_go_chat:
                // The chat target comes from the loaded bean, so the click does nothing before the
                // first homework load.
                if (mInfoBean != null) {
                    OpenChatHelper.goChat(this, mInfoBean.imUserId, mInfoBean.teacherName);
                }
                break;
            case R.id.tv_do:
                switch (courseStatus) {
                    //上课中
                    case "ING":
                        // During class the button does nothing here.
                        break;
                    case "COMPLETE":
                        // Joins every non-empty URL with a trailing comma, e.g. [a, b, ""] gives
                        // "a,b,"; the check below then strips the last comma to send "a,b". With
                        // no videos there is no comma, so nothing is submitted and no message is
                        // shown.
                        StringBuilder videoStr = new StringBuilder();
                        for (PracticeVideoWorkBean workBean : listData) {
                            if (!TextUtils.isEmpty(workBean.videoUrl)) {
                                videoStr.append(workBean.videoUrl).append(",");
                            }
                        }
                        if (videoStr.toString().contains(",")) {
                            String url = videoStr.toString().substring(0, videoStr.toString().length() - 1);
                            // On success submitSparringCourseHomeworkSuccess calls refresh, which
                            // rebuilds the grid from the saved attachments.
                            presenter.submitSparringCourseHomework(url, mCourseId);
                        }
                        break;
                    case "NOT_START":
                        ToastUtil.getInstance().showShort("课程还未开始，请在上课前5分钟进入");
                        break;
                }
                break;
            case R.id.tv_evaluate:
                if (mInfoBean == null) {
                    return;
                }
                // Evaluation is allowed only once the loaded course status is exactly "COMPLETE".
                if (!TextUtils.equals(mInfoBean.courseStatus, "COMPLETE")) {
                    ToastUtil.getInstance().show(this, "课程结束之后才可以评价哦～");
                    return;
                }
                // Routes by path and passes on the same course id and group id extras this screen
                // received.
                ARouter.getInstance().build("/teacher/ui/course/EvaluateTeacherActivity").withString(COURSE_ID, mCourseId)
                        .withString(COURSE_GROUP_ID, mCourseGroupId).navigation();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //选择视频的返回
        if (resultCode == RESULT_OK) {
            if (requestCode == CHOOSE_VIDEO) {
                showLoading();
                Uri uri = data.getData();
                // Turns the picked content URI into a file path for the presenter's upload;
                // showLoading is called first, since the upload result arrives later.
                String path = FileUtils.getFilePathForN(uri, this);
                presenter.upLoadVideo(this,path);
            }
        }
    }

    @Override
    public void upLoadVideoSuccess(String url) {
        // Inserts at size-1, i.e. before the URL-less last entry, so that entry stays at the end
        // of the grid.
        listData.add(listData.size() - 1, new PracticeVideoWorkBean(url,0));
        if(null!= practiceVideoWorkAdapter){
            practiceVideoWorkAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void submitSparringCourseHomeworkSuccess() {
        // After submission the activity may already be closing; otherwise refresh reloads the
        // server state, keeping uploads that are not yet saved.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        refresh();
    }
}
