/*
 * Part of a stand-in for mcxtzhang's SuspensionIndexBar (served on JitPack only): the letter bar beside a list.
 * It indexes the rows it is given (their pinyin, letter and order through its data helper), draws the letters
 * top to bottom, and on a touch shows the touched letter in the hint view and scrolls the list to that
 * letter's first row.
 */
package com.mcxtzhang.indexlib.IndexBar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;
import com.mcxtzhang.indexlib.IndexBar.helper.IIndexBarDataHelper;
import com.mcxtzhang.indexlib.IndexBar.helper.IndexBarDataHelperImpl;

import java.util.ArrayList;
import java.util.List;

public class IndexBar extends View {

    private static final String[] ALL_LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", IndexBarDataHelperImpl.OTHER};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<String> letters = new ArrayList<>();
    private IIndexBarDataHelper dataHelper = new IndexBarDataHelperImpl();
    private List<? extends BaseIndexPinyinBean> sourceDatas = new ArrayList<>();
    private TextView pressedShowTextView;
    private LinearLayoutManager layoutManager;
    private boolean needRealIndex;

    /**
     * Only the text is set up here, fixed at 12sp and gray, and the index bar's own XML
     * attributes, such as text size and pressed background, are not read from attrs, unlike
     * SuspensionIndexBar's IndexBar, which takes them from the layout.
     */
    public IndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        computeLetters();
    }

    public void setDataHelper(IIndexBarDataHelper dataHelper) {
        this.dataHelper = dataHelper;
    }

    public IndexBar setmPressedShowTextView(TextView textView) {
        this.pressedShowTextView = textView;
        return this;
    }

    /** true: only the letters the rows have; false: A to Z and "#". */
    public IndexBar setNeedRealIndex(boolean needRealIndex) {
        this.needRealIndex = needRealIndex;
        computeLetters();
        return this;
    }

    public IndexBar setmLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        return this;
    }

    /** Indexes and sorts the rows in place (the list shared with the adapter). */
    public IndexBar setmSourceDatas(List<? extends BaseIndexPinyinBean> datas) {
        this.sourceDatas = datas;
        dataHelper.convert(datas);
        dataHelper.fillIndexTag(datas);
        dataHelper.sortSourceDatas(datas);
        computeLetters();
        return this;
    }

    private void computeLetters() {
        letters.clear();
        for (String letter : ALL_LETTERS) {
            if (!needRealIndex || positionOf(letter) >= 0) {
                letters.add(letter);
            }
        }
        invalidate();
    }

    /** The first row under the letter, or -1. */
    private int positionOf(String letter) {
        for (int i = 0; i < sourceDatas.size(); i++) {
            if (letter.equals(sourceDatas.get(i).getBaseIndexTag())) {
                return i;
            }
        }
        return -1;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (letters.isEmpty()) {
            return;
        }
        float cell = (float) (getHeight() - getPaddingTop() - getPaddingBottom()) / letters.size();
        for (int i = 0; i < letters.size(); i++) {
            float y = getPaddingTop() + cell * i + cell / 2 - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(letters.get(i), getWidth() / 2f, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (letters.isEmpty()) {
            return false;
        }
        switch (event.getAction()) {
            // No pressed background is drawn while the finger is down; only the hint view and the
            // scroll react to the touch, while the library's IndexBar also colours its background.
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                int height = Math.max(1, getHeight() - getPaddingTop() - getPaddingBottom());
                int index = (int) ((event.getY() - getPaddingTop()) * letters.size() / height);
                String letter = letters.get(Math.max(0, Math.min(letters.size() - 1, index)));
                if (pressedShowTextView != null) {
                    pressedShowTextView.setVisibility(VISIBLE);
                    pressedShowTextView.setText(letter);
                }
                int position = positionOf(letter);
                if (layoutManager != null && position >= 0) {
                    layoutManager.scrollToPositionWithOffset(position, 0);
                }
                return true;
            default:
                if (pressedShowTextView != null) {
                    pressedShowTextView.setVisibility(GONE);
                }
                return true;
        }
    }
}
