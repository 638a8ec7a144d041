/*
 * Part of a stand-in for mcxtzhang's SuspensionIndexBar (served on JitPack only): draws a section title (the
 * row's suspension tag) above the first row of each section, and the current section's title pinned at the
 * top of the list.
 */
package com.mcxtzhang.indexlib.suspension;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class SuspensionDecoration extends RecyclerView.ItemDecoration {

    private List<? extends ISuspensionInterface> mDatas;
    private final Paint background = new Paint();
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mTitleHeight;
    private final int padding;

    public SuspensionDecoration(Context context, List<? extends ISuspensionInterface> datas) {
        this.mDatas = datas;
        float density = context.getResources().getDisplayMetrics().density;
        mTitleHeight = (int) (30 * density);
        padding = (int) (16 * density);
        background.setColor(Color.LTGRAY);
        text.setColor(Color.DKGRAY);
        text.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public SuspensionDecoration setmDatas(List<? extends ISuspensionInterface> datas) {
        this.mDatas = datas;
        return this;
    }

    public SuspensionDecoration setColorTitleBg(int color) {
        background.setColor(color);
        return this;
    }

    public SuspensionDecoration setmTitleHeight(int height) {
        this.mTitleHeight = height;
        return this;
    }

    /** Whether the row at position opens a section (the first row, or a tag unlike the row before). */
    public boolean isTitleRow(int position) {
        if (position < 0 || position >= mDatas.size() || !mDatas.get(position).isShowSuspension()) {
            return false;
        }
        String tag = mDatas.get(position).getSuspensionTag();
        return tag != null && (position == 0 || !tag.equals(mDatas.get(position - 1).getSuspensionTag()));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        outRect.set(0, isTitleRow(parent.getChildAdapterPosition(view)) ? mTitleHeight : 0, 0, 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (isTitleRow(position)) {
                drawTitle(c, parent, child.getTop() - mTitleHeight, mDatas.get(position).getSuspensionTag());
            }
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (parent.getChildCount() == 0) {
            return;
        }
        // The pinned title always sits at the top padding and is never pushed up as the next
        // section's title reaches it, unlike SuspensionIndexBar's decoration, which moves the
        // pinned title up out of the way.
        int first = parent.getChildAdapterPosition(parent.getChildAt(0));
        if (first >= 0 && first < mDatas.size() && mDatas.get(first).isShowSuspension()) {
            drawTitle(c, parent, parent.getPaddingTop(), mDatas.get(first).getSuspensionTag());
        }
    }

    private void drawTitle(Canvas c, RecyclerView parent, int top, String tag) {
        c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + mTitleHeight, background);
        float baseline = top + mTitleHeight / 2f - (text.descent() + text.ascent()) / 2;
        c.drawText(tag == null ? "" : tag, parent.getPaddingLeft() + padding, baseline, text);
    }
}
