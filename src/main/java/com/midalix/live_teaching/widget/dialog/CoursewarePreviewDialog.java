/*
 * Shows a courseware's score images as swipeable pages and reports the chosen page to a listener.
 * setCoursewareData splits the row's comma-separated image links into the pager's adapter. Each
 * bound page gets a fresh ImageView that GlideUtils fills. On confirm, the current page's link,
 * the row's audio link and the current size of that page's container are passed to onSelectCourse.
 * setCoursewareData uses the adapter built in onCreate, so it must be called after the dialog has
 * been created.
 */
package com.midalix.live_teaching.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvinex.base.R;
import com.galvinex.base.utils.GlideUtils;
import com.galvinex.base.utils.ToastUtil;
import com.midalix.live_teaching.model.CoursewareListBean;

import java.util.Arrays;
import java.util.List;

/**
 * 课件预览
 */

public class CoursewarePreviewDialog extends Dialog implements View.OnClickListener {

    private ViewPager2 mViewpager;
    private TextView mTvConfirm;
    private BaseQuickAdapter<String, BaseViewHolder> mAdapter;
    private OnEventListener mEventListener;
    /**
     * Row last passed to setCoursewareData. Confirm does nothing while it is null.
     */
    private CoursewareListBean.RowsBean selectData;


    public CoursewarePreviewDialog(@NonNull Context context) {
        super(context, R.style.DialogStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.midalix.live_teaching.R.layout.dialog_courseware_preview_layout);
        mViewpager = findViewById(com.midalix.live_teaching.R.id.viewpager);
        mTvConfirm = findViewById(com.midalix.live_teaching.R.id.tv_confirm);
        findViewById(com.midalix.live_teaching.R.id.iv_close).setOnClickListener(this);
        mTvConfirm.setOnClickListener(this);


        mAdapter = new BaseQuickAdapter<String, BaseViewHolder>(com.midalix.live_teaching.R.layout.item_courseware_preview_layout) {

            @Override
            protected void convert(@NonNull BaseViewHolder holder, String pathUrl) {
                FrameLayout view = holder.getView(com.midalix.live_teaching.R.id.fl_container);
                // Pages are rebound as the pager scrolls, so any image from an earlier binding is
                // removed before the new one is added.
                view.removeAllViews();
                ImageView imageView = createImage(pathUrl);
                // Full width with wrap height, together with setAdjustViewBounds, lets each
                // image's height follow its aspect ratio.
                view.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                GlideUtils.INSTANCE.loadImage(getContext(), pathUrl, imageView);
            }
        };

        mViewpager.setAdapter(mAdapter);

    }

    public void setCoursewareData(CoursewareListBean.RowsBean data) {
        if (data != null) {
            this.selectData = data;
            if (!TextUtils.isEmpty(data.musicImg)) {
                Log.i("CoursewarePreviewDialog", "musicImg:" + data.musicImg);
                // For example, "a.png,b.png" gives two pages. A null row or an empty musicImg
                // leaves the adapter with whatever pages it already had.
                List<String> translates = Arrays.asList(data.musicImg.split(","));
                mAdapter.setNewInstance(translates);
            }
        }
    }

    private ImageView createImage(String path) {
        ImageView imageView = new ImageView(getContext());
        imageView.setAdjustViewBounds(true);
        return imageView;
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == com.midalix.live_teaching.R.id.iv_close) {
            dismiss();
        } else if (v.getId() == com.midalix.live_teaching.R.id.tv_confirm) {
            if (mViewpager != null && selectData != null) {
                int currentItem = mViewpager.getCurrentItem();
                // Guards against a pager position beyond the current image list.
                if (currentItem < mAdapter.getData().size()) {
                    String imagePath = mAdapter.getData().get(currentItem);
                    if (TextUtils.isEmpty(imagePath)) {
                        ToastUtil.getInstance().showShort("暂无曲谱图片");
                        return;
                    }
                    // When no view is found for the current page, width and height are reported as
                    // 0.
                    View viewByPosition = mAdapter.getViewByPosition(currentItem, com.midalix.live_teaching.R.id.fl_container);
                    int width = 0;
                    int height = 0;
                    if (viewByPosition != null) {
                        width = viewByPosition.getWidth();
                        height = viewByPosition.getHeight();
                    }
                    if (mEventListener != null) {
                        // The dialog is not dismissed here, so it stays open after the selection
                        // is reported.
                        mEventListener.onSelectCourse(selectData.mp3url, imagePath, width, height);
                    }
                }
            }

        }
    }

    public void setOnEventListener(OnEventListener mEventListener) {
        this.mEventListener = mEventListener;
    }

    public interface OnEventListener {

        void onSelectCourse(String mp3Url, String imagePath, int width, int height);
    }

}
