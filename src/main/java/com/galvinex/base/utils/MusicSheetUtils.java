/*
 * Builds small charge-type label views for score listings and toggles an album indicator view.
 * createTag makes a fixed-size TextView and lets setTagStyle choose its text, colour and border
 * from the charge-type constant. It then appends the label to the parent, adding a left gap when
 * the parent already holds children. addAlbumTag only switches visibility on a supplied view.
 */
package com.galvinex.base.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvinex.base.R;

/**
 * describe:乐谱相关工具
 *
 */
public class MusicSheetUtils {

    /**
     * The charge-type values that setTagStyle compares against; the match is exact and
     * case-sensitive, so "free" gets no style.
     */
    public static final String CHARGE_TYPE_FREE = "FREE";
    public static final String CHARGE_TYPE_VIP = "VIP";
    public static final String CHARGE_TYPE_CHARGE = "CHARGE";


    /**
     * @param context   上下文
     * @param viewParent 添加标签的父布局
     * @param tag        标签类型
     */
    public static void createTag(Context context, ViewGroup viewParent, String tag) {
        TextView tvTag = new TextView(context);

        // The label box is a fixed 30x17 dp. setTextSize(10) is in sp, so a larger system font can
        // overflow the box.
        tvTag.setWidth(SizeUtils.dp2px(30));
        tvTag.setHeight(SizeUtils.dp2px(17));
        tvTag.setTextSize(10);

        tvTag.setGravity(Gravity.CENTER);
        // Styling happens before the view is added; an unrecognised tag still produces and adds an
        // unstyled, empty label.
        setTagStyle(context, tag, tvTag);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Only labels after the first get a 4 dp left margin. For example, adding FREE then VIP
        // gives the first label no leading gap and a 4 dp gap before the second.
        if (viewParent.getChildCount() >= 1) {
            params.setMargins(SizeUtils.dp2px(4), 0, 0, 0);
        }

        //添加标签
        viewParent.addView(tvTag, params);
    }

    /**
     * 设置标签样式
     */
    private static void setTagStyle(Context context, String tag, TextView tvTag) {
        // A null or unknown tag matches no branch, so the TextView keeps empty text and the
        // default colour and background.
        if (TextUtils.equals(tag, CHARGE_TYPE_FREE)) {
            tvTag.setText("免费");
            tvTag.setTextColor(context.getResources().getColor(R.color.color_01b84f));
            tvTag.setBackgroundResource(R.drawable.shape_01b84f_border);
        } else if (TextUtils.equals(tag, CHARGE_TYPE_VIP)) {
            tvTag.setText("会员");
            tvTag.setTextColor(context.getResources().getColor(R.color.color_cd863e));
            tvTag.setBackgroundResource(R.drawable.shape_cd863e_border);
        } else if (TextUtils.equals(tag, CHARGE_TYPE_CHARGE)) {
            tvTag.setText("点播");
            tvTag.setTextColor(context.getResources().getColor(R.color.color_3591ce));
            tvTag.setBackgroundResource(R.drawable.shape_3591ce_border);
        }
    }

    /**
     * Shows the view when subCount is positive and hides it with GONE (releasing its layout space)
     * for zero or negative counts; a null view is ignored.
     */
    public static void addAlbumTag(int subCount, View trainAbll) {
        if (null == trainAbll){
            return;
        }
        if (subCount > 0) {
            trainAbll.setVisibility(View.VISIBLE);
        } else {
            trainAbll.setVisibility(View.GONE);
        }
    }
}
