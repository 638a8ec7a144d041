/*
 * Screen where a student rates and reviews a teacher for a course. It reads the course and course
 * group IDs from the launching intent and closes at once if either is missing. While the user
 * works, it tracks the star rating and updates a character counter on each keystroke. On confirm
 * it sends the cleaned text, both IDs and the rating through EvaluateTeacherPresenter. The
 * presenter reports success through submitSparringCourseTeacherCommentSuccess, which closes the
 * screen.
 */
package com.galvinex.student.ui.course;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.galvinex.base.ui.activity.BaseMVPActivity;
import com.galvinex.base.utils.StringUtils;
import com.galvinex.base.utils.ToastUtil;
import com.galvinex.base.utils.UiUtils;
import com.galvinex.base.utils.helper.QMUIStatusBarHelper;
import com.galvinex.base.widgets.RatingBar;
import com.galvinex.student.R;
import com.galvinex.student.contract.EvaluateTeacherContract;
import com.galvinex.student.databinding.ActivityEvaluateTeacherBinding;
import com.galvinex.student.presenter.course.EvaluateTeacherPresenter;

/**
 * 评价老师
 */
@Route(path = "/teacher/ui/course/EvaluateTeacherActivity")
public class EvaluateTeacherActivity extends BaseMVPActivity<ActivityEvaluateTeacherBinding, EvaluateTeacherPresenter>
        implements EvaluateTeacherContract.EvaluateTeacherView, View.OnClickListener {

    private String mCourseId, mCourseGroupId;
    /**
     * Latest value from the rating bar listener; it stays 0 if the user never touches the bar, and
     * that value is what gets submitted.
     */
    private float ratingCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void initView() {
        initMidTitleToolBar(viewBinding.toolbarInclude.toolbar, "评价老师");
        mCourseId = getIntent().getStringExtra("course_id");
        mCourseGroupId = getIntent().getStringExtra("course_group_id");
        // Both IDs are needed for the submit call, so without either the screen finishes before
        // any listeners are set.
        if (TextUtils.isEmpty(mCourseId) || TextUtils.isEmpty(mCourseGroupId)) {
            finish();
            return;
        }
        viewBinding.tvConfirm.setOnClickListener(this);
        viewBinding.ratingBar.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float ratingCount) {
                EvaluateTeacherActivity.this.ratingCount = ratingCount;
            }
        });
        viewBinding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current length over 200, for example 15 typed characters gives 15/200;
                // the counter only displays the length.
                viewBinding.tvNumber.setText(s.toString().length() + "/200");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @Override
    protected ActivityEvaluateTeacherBinding getLayoutView() {
        return ActivityEvaluateTeacherBinding.inflate(getLayoutInflater());
    }

    @Override
    protected EvaluateTeacherPresenter createPresenter() {
        return new EvaluateTeacherPresenter();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_confirm) {
            // Returns early when UiUtils.isFastClick() is true, so rapid repeated taps do not
            // resubmit.
            if (UiUtils.isFastClick()) {
                return;
            }
            String trim = viewBinding.etInput.getText().toString().trim();
            if (TextUtils.isEmpty(trim)) {
                ToastUtil.getInstance().showShort("请输入您对本次课程老师的评价");
            } else {
                // Trimming first means a review of only spaces counts as empty;
                // StringUtils.replaceSpace is then applied to the remaining text before it is
                // sent.
                trim = StringUtils.replaceSpace(trim);
                presenter.submitSparringCourseComment(trim,mCourseId, mCourseGroupId,ratingCount);
            }

        }
    }


    @Override
    public void submitSparringCourseTeacherCommentSuccess() {
        finish();
    }
}
