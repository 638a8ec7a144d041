/*
 * A full-width dialog with one text box that collects a comment or homework text in one of three
 * modes. showMethod sets the mode, clears the text and sets the title and hint. Submit sends the
 * non-empty text and the mode to the listener, then dismisses. The view binding exists only after
 * onCreate, so showMethod and the click handling need the dialog to be created first, and unbind
 * clears the binding.
 */
package com.galvinex.student.widgets;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;

import com.galvinex.base.utils.KeyboardUtils;
import com.galvinex.base.utils.ToastUtil;
import com.galvinex.student.R;
import com.galvinex.student.databinding.DialogSetCourseCommentLayoutBinding;

public class CourseSetCommentDialog extends Dialog implements View.OnClickListener {
    /**
     * These mode values go into showMethod and come back unchanged as the type in onSubmit.
     */
    public static final int TYPE_SET_TEACHER_COMMENT =0;
    public static final int TYPE_SET_HOMEWORK =1;
    public static final int TYPE_SET_HOMEWORK_COMMENT =2;

    private int showType = TYPE_SET_TEACHER_COMMENT;

    private DialogSetCourseCommentLayoutBinding mViewBinding;
    private OnSubmitClickListener mListener;
    public CourseSetCommentDialog(@NonNull Context context) {
        super(context, R.style.DialogStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBinding =  DialogSetCourseCommentLayoutBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());

        Window window = getWindow();
        // Set after setContentView so the window spans the screen width and takes the content's
        // height.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mViewBinding.ivClose.setOnClickListener(this);
        mViewBinding.tvSubmit.setOnClickListener(this);
        mViewBinding.flContent.setOnClickListener(this);
       // Closing by any route drops focus and hides the keyboard, so it does not stay open over
       // the screen below.
       this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (mViewBinding != null && mViewBinding.etContent != null) {
                    mViewBinding.etContent.clearFocus();
                    KeyboardUtils.hideSoftInput(mViewBinding.etContent);
                }
            }
        });
    }

    /**
     * After this, showMethod and clicks can no longer reach the views; only the dismiss listener
     * checks for null.
     */
    public void unbind() {
        if (mViewBinding != null) {
            mViewBinding = null;
        }
    }

    public void showMethod(int type) {
        showType =type;
        // The old text is cleared each time, so a reused dialog never shows the previous entry.
        mViewBinding.etContent.setText("");

        if (type == TYPE_SET_TEACHER_COMMENT) {// 评价学员
            mViewBinding.tvTitle.setText("评价学员");
            mViewBinding.etContent.setHint("请输入您对本次课程学员表现的评价");
        }
        if (type == TYPE_SET_HOMEWORK) {// 布置作业
            mViewBinding.tvTitle.setText("布置作业");
            mViewBinding.etContent.setHint("请输入您输入本次课程需要布置的作业内容");
        }

        if(type== TYPE_SET_HOMEWORK_COMMENT){
            mViewBinding.tvTitle.setText("作业点评");
            mViewBinding.etContent.setHint("请输入您对本次课程学员的作业点评");
        }
  }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_close) {
            dismiss();
        } else if (v.getId() == R.id.fl_content) {
            // A tap anywhere in the content area opens the keyboard on the text box.
            KeyboardUtils.showSoftInput(mViewBinding.etContent);
        }
        else if (v.getId() == R.id.tv_submit) {
            String content = mViewBinding.etContent.getText().toString();
            // Empty input shows a toast and keeps the dialog open; text made only of spaces still
            // counts as content.
            if (TextUtils.isEmpty(content)) {
                ToastUtil.getInstance().showShort("请输入需要提交的内容");
                return;
            }
            if (mListener != null) {
                mListener.onSubmit(content, showType);
            }
            // Closes after a successful submit, whether or not a listener is set.
            dismiss();
        }
    }

    public void setOnSubmitClickListener(OnSubmitClickListener l) {
        mListener = l;
    }

    public interface OnSubmitClickListener{
        void onSubmit(String content, int type);
    }
}
