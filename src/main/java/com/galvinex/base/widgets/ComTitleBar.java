/*
 * Builds a title bar from a fixed layout. The constructor reads the XML attributes into fields,
 * then initView inflates the layout, sizes the toolbar to clear the status bar and pushes each
 * field through its setter. Each setter stores the value and updates the matching child view, so
 * the fields and the views stay in step. The child views are public, and the three click setters
 * attach listeners to the left, right and second right icons.
 */
package com.galvinex.base.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.galvinex.base.R;
import com.galvinex.base.utils.SizeUtils;
import com.luck.picture.lib.tools.ScreenUtils;

public class ComTitleBar extends FrameLayout {

    private String mTitleText;
    private int mTitleTextSize;
    public ImageView mLeftImg;
    public ImageView mRightImg;
    public TextView mTitle;
    private int mRightImgSrc;
    private int mLeftImgSrc;
    /**
     * Becomes true whenever a nonzero right icon id is set, whatever the XML flag said.
     */
    private boolean mRightImgVisible;
    private String mRightText;
    private boolean mRightTextVisible;
    public TextView mRightTextView;
    private boolean mLeftImgVisible;
    public ImageView mRightMoreImg;
    private int mRightMoreImgSrc;
    private boolean mRightMoreImgVisible;



    public ComTitleBar(Context context) {
        this(context, null);
    }

    public ComTitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public ComTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes come only from attrs with no default style, so any attribute missing from the
        // XML falls back to the defaults given in each get call below.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.title_style);
        mTitleText = typedArray.getString(R.styleable.title_style_title_text);
        // Read as a plain integer, defaulting to 18; initView applies it to the title view.
        mTitleTextSize = typedArray.getInteger(R.styleable.title_style_title_text_size, 18);
        mRightText = typedArray.getString(R.styleable.title_style_right_text);
        mRightTextVisible = typedArray.getBoolean(R.styleable.title_style_right_visible, false);
        mRightImgVisible = typedArray.getBoolean(R.styleable.title_style_right_img_visible, false);
        mRightImgSrc = typedArray.getResourceId(R.styleable.title_style_right_img_src, 0);
        // With no attribute the left icon is the back arrow; left_img_visible decides whether it
        // is shown.
        mLeftImgSrc = typedArray.getResourceId(R.styleable.title_style_left_img_src, R.drawable.icon_back_black);
        mLeftImgVisible = typedArray.getBoolean(R.styleable.title_style_left_img_visible, true);
        mRightMoreImgSrc = typedArray.getResourceId(R.styleable.title_style_right_more_img_src, 0);
        mRightMoreImgVisible = typedArray.getBoolean(R.styleable.title_style_right_more_img_visible, false);
        // The array is recycled before initView runs, so every value the views need must already
        // be copied into a field by this point.
        typedArray.recycle();
        initView();
    }

    private void initView() {
        // Inflating with this as the root attaches the layout as a child and returns this bar, so
        // the lookups below search inside the bar.
        View mView = inflate(getContext(), R.layout.common_title_layout, this);
        ConstraintLayout contentView = mView.findViewById(R.id.toolbar);
        mTitle = mView.findViewById(R.id.title);
        mRightTextView = mView.findViewById(R.id.tv_right_text);
        mLeftImg = mView.findViewById(R.id.iv_back);
        mRightImg = mView.findViewById(R.id.tv_right);
        mRightMoreImg = mView.findViewById(R.id.tv_right2);
        int statusBarHeight = ScreenUtils.getStatusBarHeight(getContext());
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        // The height is a 44 dp row plus the status bar; for example, with a 72 px status bar on a
        // density-3 screen, 132 + 72 gives 204 px.
        layoutParams.height = ScreenUtils.dip2px(getContext(), 44) + statusBarHeight;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        contentView.setLayoutParams(layoutParams);
        // The top padding equals the status bar height, which pushes the toolbar's contents below
        // the status bar so the 44 dp row stays fully usable.
        contentView.setPadding(SizeUtils.dp2px(10f), statusBarHeight, SizeUtils.dp2px(10f), 0);
        // The setters dereference the child views, so they can only run after the lookups above.
        setTitleText(mTitleText);
        setTitleTextSize(mTitleTextSize);
        setLeftImgSrc(mLeftImgSrc);
        setRightImgSrc(mRightImgSrc);
        setRightText(mRightText);
        setRightMoreImgSrc(mRightMoreImgSrc);
    }

    private void setTitleTextSize(int titleTextSize) {
        this.mTitleTextSize = titleTextSize;
        if (mTitle != null) {
            // The one-argument setTextSize takes scaled pixels, so the default of 18 means 18 sp.
            mTitle.setTextSize(titleTextSize);
        }
    }


    private void setLeftImgSrc(int leftImgId) {
        this.mLeftImgSrc = leftImgId;

        // A zero id keeps the current image; visibility is always left to the XML flag.
        if (leftImgId != 0) {
            mLeftImg.setImageResource(leftImgId);
        }
        // Because visibility comes only from the left_img_visible flag, a custom left_img_src
        // stays hidden when that flag is false.
        mLeftImg.setVisibility(mLeftImgVisible ? View.VISIBLE : View.GONE);
    }


    private void setRightImgSrc(int rightImgId) {
        this.mRightImgSrc = rightImgId;

        // Any nonzero id forces the right icon visible.
        if (rightImgId != 0) {
            mRightImg.setImageResource(rightImgId);
            mRightImgVisible = true;
        }
        // With a zero id the XML right_img_visible flag alone decides visibility.
        mRightImg.setVisibility(mRightImgVisible ? View.VISIBLE : View.GONE);
    }

    private void setRightMoreImgSrc(int rightMoreImgId) {
        this.mRightMoreImgSrc = rightMoreImgId;

        if (rightMoreImgId != 0) {
            mRightMoreImg.setImageResource(rightMoreImgId);
            mRightMoreImgVisible = true;
        }
        // Follows the same rule as setRightImgSrc: a nonzero id shows the second right icon, and a
        // zero id leaves visibility to the XML flag.
        mRightMoreImg.setVisibility(mRightMoreImgVisible ? View.VISIBLE : View.GONE);
    }


    public void setRightText(String rightText) {
        this.mRightText = rightText;
        mRightTextView.setText(rightText);
        // Shows the right text view on every call, including the call from initView and calls with
        // null or empty text; nothing in this class hides it again.
        mRightTextView.setVisibility(VISIBLE);
    }

    public void setTitleText(String titleText) {
        this.mTitleText = titleText;
        mTitle.setText(titleText);
    }

    public void setLeftClickListener(OnClickListener onClickListener) {
        mLeftImg.setOnClickListener(onClickListener);
    }

    public void setRightClickListener(OnClickListener onClickListener) {
        mRightImg.setOnClickListener(onClickListener);
    }
    public void setRightMoreClickListener(OnClickListener onClickListener) {
        mRightMoreImg.setOnClickListener(onClickListener);
    }
}
