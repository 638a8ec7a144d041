/*
 * Bottom sheet for a student's microphone in a live room, with three mutually exclusive panels:
 * apply for the mic, a pending application showing the user's and the teacher's avatars, and close
 * the mic. The host picks the panel with setMicStatus and receives button taps through
 * OnEventListener; only the two cancel buttons dismiss the dialog themselves. The view setters
 * skip null views, so calls made before onCreate (before the first show) are dropped and must be
 * repeated afterwards.
 */
package com.galvinex.student.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.galvinex.base.utils.GlideUtils;
import com.galvinex.student.R;
import com.galvinex.usercenter.helper.UserHelper;

public class LiveRoomMicManagerDialog extends Dialog implements View.OnClickListener {
    private LinearLayout mLlApply;
    private TextView mTvApplyMic;
    private TextView mTvCancel;
    private TextView mTvCancel2;
    private ConstraintLayout mCsApplying;
    private TextView mTvCancelApply;
    private ImageView mIvOwnerAvatar;
    private ImageView mIvTeacherAvatar;
    private LinearLayout mLlCloseMic;
    private TextView mTvCloseMic;
    private OnEventListener mEventListener;

    public LiveRoomMicManagerDialog(Context context) {
        super(context, R.style.MyBottomDialogStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_live_room_mic_manager_layout);
        Window window = this.getWindow();
        //设置显示位置和动画
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomAnimation);
        WindowManager.LayoutParams wl = window.getAttributes();
        // Zeroing the decor view padding lets the MATCH_PARENT width reach the screen edges
        // instead of being inset by that padding.
        window.getDecorView().setPadding(0, 0, 0, 0);
        //设置宽度
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        //设置高度，根据实际调节
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        //设置左右间距
        wl.horizontalMargin = 0f;
        //设置上下间距
        wl.verticalMargin = 0f;
        window.setAttributes(wl);
        mLlApply = findViewById(R.id.ll_apply);
        mTvApplyMic = findViewById(R.id.tv_apply_mic);
        mTvCancel = findViewById(R.id.tv_cancel);
        mCsApplying = findViewById(R.id.cs_applying);
        mTvCancelApply = findViewById(R.id.tv_cancel_apply);
        mIvOwnerAvatar = findViewById(R.id.iv_owner_avatar);
        mIvTeacherAvatar = findViewById(R.id.iv_teacher_avatar);
        mLlCloseMic = findViewById(R.id.ll_close_mic);
        mTvCloseMic = findViewById(R.id.tv_close_mic);
        mTvCancel2 = findViewById(R.id.tv_cancel2);

        // The owner avatar always comes from the logged-in user; the default head drawable is
        // passed for it.
        String userAvatar = UserHelper.getUserAvatar();
        GlideUtils.INSTANCE.loadImage(getContext(), userAvatar, mIvOwnerAvatar,R.drawable.icon_teacher_default_head);
        initListener();
    }

    private void initListener() {
        mTvApplyMic.setOnClickListener(this);
        mTvCancel.setOnClickListener(this);
        mTvCancelApply.setOnClickListener(this);
        mTvCloseMic.setOnClickListener(this);
        mTvCancel2.setOnClickListener(this);
    }

    /**
     * State 1 shows the apply panel, 2 the applying panel and 3 the close-mic panel; any other
     * value, such as 0, hides all three. For example, setMicStatus(2) makes mCsApplying visible
     * and sets the other two to GONE.
     */
    public void setMicStatus(int state) {
        if (null != mLlApply) {
            mLlApply.setVisibility(state == 1 ? View.VISIBLE : View.GONE);
        }
        if (null != mCsApplying) {
            mCsApplying.setVisibility(state == 2 ? View.VISIBLE : View.GONE);
        }
        if (null != mLlCloseMic) {
            mLlCloseMic.setVisibility(state == 3 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Each id is checked on its own, and a view matches at most one. A callback is skipped
        // when no listener is set, and the non-cancel buttons leave the dialog open.
        int viewId = v.getId();
        if (viewId == R.id.tv_cancel || viewId == R.id.tv_cancel2) {
            dismiss();
        }
        if (viewId == R.id.tv_cancel_apply) {
            if (null != mEventListener) {
                mEventListener.onApplyCancel();
            }
        }
        if (viewId == R.id.tv_apply_mic) {
            if (null != mEventListener) {
                mEventListener.onApplyMic();
            }
        }
        if (viewId == R.id.tv_close_mic){
            if (null != mEventListener) {
                mEventListener.onCloseMic();
            }
        }

    }

    /**
     * Ignored until onCreate has found the teacher avatar view; it passes the same default head
     * drawable as the owner avatar.
     */
    public void setLiveTeacherInfo(String avatar) {
        if (null != mIvTeacherAvatar) {
            GlideUtils.INSTANCE.loadImage(getContext(), avatar, mIvTeacherAvatar,R.drawable.icon_teacher_default_head);
        }
    }

    /**
     * Can be set at any time, since onClick reads the listener on each tap.
     */
    public void setOnEventListener(OnEventListener onEventListener) {
        mEventListener = onEventListener;
    }

    public interface OnEventListener {
        void onApplyCancel();

        void onApplyMic();

        void onCloseMic();
    }
}
