/*
 * A card row for one music sheet. It inflates its own layout, and setData fills the name,
 * composer, uploader, subject tags and badges from a bean. The click listener is set once in init
 * and reads whichever bean setData stored last. A tap before any setData does nothing, and a tap
 * opens the detail page by the sheet's id. A row can be bound again, because the subject tags are
 * rebuilt on every call.
 */
package com.galvinex.student.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvinex.base.utils.MusicSheetUtils;
import com.galvinex.base.utils.SizeUtils;
import com.galvinex.base.utils.UiUtils;
import com.galvinex.base.utils.helper.WebStartHelper;
import com.galvinex.student.R;
import com.galvinex.student.bean.HomeHotMusicSheetBean;

public class HomeHotMusicSheetItemView extends FrameLayout {
    public static final String CHARGE_TYPE_CHARGE = "CHARGE";
    public static final String CHARGE_TYPE_VIP = "VIP";
    public static final String CHARGE_TYPE_FREE = "FREE";
    private LinearLayout mTagContainer;
    private ImageView mIvGoodTag;
    private TextView mTvName;
    private TextView mTvAuthor;
    private TextView mTvUploadAuthor;
    private LinearLayout mLlMusicSubject;
    private View mViewLine;

    private HomeHotMusicSheetBean.MusicSheetBean mBean;
    private TextView mTvTag;
    private View mIvAlbumTag;

    public HomeHotMusicSheetItemView(Context context) {
        this(context, null);
    }

    public HomeHotMusicSheetItemView(Context context, AttributeSet attrs) {
        // Every constructor chains to the three-argument one, so init always runs.
        this(context, attrs, -1);
    }

    public HomeHotMusicSheetItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Attaching to this view lets the findViewById calls below find the inflated children.
        LayoutInflater.from(getContext()).inflate(R.layout.view_hot_music_sheet_child_layout, this);
        mTagContainer = findViewById(R.id.ll_tag_container);
        mIvGoodTag = findViewById(R.id.iv_good_tag);
        mTvName = findViewById(R.id.tv_name);
        mTvAuthor = findViewById(R.id.tv_author);
        mTvUploadAuthor = findViewById(R.id.tv_upload_author);
        mLlMusicSubject = findViewById(R.id.ll_music_subject);
        mViewLine = findViewById(R.id.view_line);
        mIvAlbumTag = findViewById(R.id.iv_album_tag);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBean != null) {
                    // Repeated taps in quick succession are ignored, so the detail page opens
                    // once.
                    if(UiUtils.isFastClick()){
                        return;
                    }
                    WebStartHelper.startMusicSheetDetail(String.valueOf(mBean.id));
                }
            }
        });


    }

    public void setData(HomeHotMusicSheetBean.MusicSheetBean bean) {
        // Stored for the click listener, which opens the detail of the most recently bound sheet.
        mBean = bean;
        if (mTvName != null) {
            mTvName.setText(bean.musicSheetName);
        }
        if (mTvAuthor != null) {
            // Text is formatted with a leading dash, e.g. "-Bach". A missing composer leaves the
            // text blank.
            mTvAuthor.setText(TextUtils.isEmpty(bean.composer) ? "" : String.format("-%s", bean.composer));
        }

        if (mTvUploadAuthor != null) {
            // Shows the uploader's name after a fixed label.
            mTvUploadAuthor.setText(String.format("上传者：%s", bean.addName));
        }
        // Clearing first keeps tags from piling up when a reused row is bound again.
        mLlMusicSubject.removeAllViews();
        if (!TextUtils.isEmpty(bean.subjectNames)) {
            // Each comma-separated name becomes one tag. Example: "Piano,Violin" gives two tags.
            String[] subjectArray = bean.subjectNames.split(",");
            if (subjectArray != null && subjectArray.length > 0) {
                for (int i = 0; i < subjectArray.length; i++) {
                    createSubjectView(subjectArray[i]);
                }
            }
        }

        // Only the exact value "1" shows the badge; any other value or null hides it.
        mIvGoodTag.setVisibility(
                (TextUtils.equals(bean.exquisiteFlag, "1")) ? VISIBLE : GONE);
        // Whether the album tag shows depends on albumNums and is decided inside MusicSheetUtils.
        MusicSheetUtils.addAlbumTag(bean.albumNums,mIvAlbumTag);
    }


    /**
     * 添加学科标签
     */
    private void createSubjectView(String subject) {
        // Inflating with attach false applies the parent's layout type without adding the view; it
        // is added below with its own params.
        TextView tagView = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.view_subject_item_layout, mLlMusicSubject, false);
        tagView.setText(subject);
        tagView.setTextColor(getContext().getResources().getColor(R.color.color_2dc7aa));
        tagView.setBackgroundResource(R.drawable.shape_effbf9_9dp);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Only tags after the first get a 4 dp left gap. Example: three tags get gaps of 0, 4 and
        // 4 dp.
        if (mLlMusicSubject.getChildCount() >= 1) {
            layoutParams.setMargins(SizeUtils.dp2px(4), 0, 0, 0);
        }
        mLlMusicSubject.addView(tagView, layoutParams);
    }

    public void setDividingLineIsShow(boolean isShow) {
        if (mViewLine != null) {
            // INVISIBLE keeps the line's space, so hiding it does not change the row height.
            mViewLine.setVisibility(isShow?VISIBLE:INVISIBLE);
        }
    }


}
