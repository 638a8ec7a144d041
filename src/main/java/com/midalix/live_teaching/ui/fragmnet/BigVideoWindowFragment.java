/*
 * Shows one class member's video view at full size and tells a listener when the shown member
 * changes or the window closes. show takes the member's view from VideoViewManager and moves it
 * into this window's item. closeBigWindow empties the item and reports which member was shown, so
 * the caller can put the view back elsewhere. Both methods use mViewBinding, so they need the
 * fragment's view to exist.
 */
package com.midalix.live_teaching.ui.fragmnet;

import android.view.View;
import android.widget.LinearLayout;

import com.galvinex.base.ui.fragment.BaseFragment;
import com.midalix.live_teaching.databinding.FragmentBigVideoWindowBinding;
import com.midalix.live_teaching.model.ClassMember;
import com.midalix.live_teaching.ui.view.RadioRtcVideoView;

/**
 * One member's video enlarged over the class; closing it gives the video view back.
 */
public class BigVideoWindowFragment extends BaseFragment<FragmentBigVideoWindowBinding> {

    /**
     * Callbacks to the window's owner, called after show and after closing.
     */
    public interface OnWindowCloseListener {
        void onClosed(ClassMember classMember);

        void onUpdate(ClassMember classMember);
    }

    private ClassMember member;
    private OnWindowCloseListener onWindowCloseListener;

    @Override
    protected FragmentBigVideoWindowBinding getLayoutView() {
        return FragmentBigVideoWindowBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(View rootView) {
        mViewBinding.classBtnClose.setOnClickListener(v -> closeBigWindow());
    }

    @Override
    protected void initData() {
    }

    public void setOnWindowCloseListener(OnWindowCloseListener listener) {
        this.onWindowCloseListener = listener;
    }

    public ClassMember getMember() {
        return member;
    }

    public void show(ClassMember classMember) {
        member = classMember;
        // Clearing first drops the previous member's view, so the item never holds two.
        mViewBinding.classVideoViewItem.clear();
        mViewBinding.classVideoViewItem.setData(classMember);
        // With a null member, or a member with no view registered, the item shows only the
        // member's data and no video.
        RadioRtcVideoView view = classMember == null ? null
                : VideoViewManager.getInstance().get(classMember.getUserId());
        if (view != null) {
            mViewBinding.classVideoViewItem.addVideoView(view, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        }
        if (onWindowCloseListener != null) {
            onWindowCloseListener.onUpdate(classMember);
        }
    }

    public void closeBigWindow() {
        // The member is kept before being reset so that onClosed still receives it; it is null if
        // nothing was shown.
        ClassMember closed = member;
        member = null;
        mViewBinding.classVideoViewItem.clear();
        if (onWindowCloseListener != null) {
            onWindowCloseListener.onClosed(closed);
        }
    }
}
