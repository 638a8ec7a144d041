/*
 * Draws each day cell of a single-row week strip for the haibin calendar library's WeekView, with
 * the same look as SimpleMonthView. Each selected or marked day gets a rounded background from
 * buildRect, and each cell shows the day number or "今" for today, plus a "有课" label under marked
 * days. A week row has no vertical offset, so every hook passes y = 0 to buildRect and uses
 * mTextBaseLine and mItemHeight directly. mRadius is assigned only in onPreviewHook, so it stays 0
 * (square corners) until that hook has run.
 */
package com.galvinex.student.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import com.galvinex.base.utils.SizeUtils;
import com.galvinex.student.R;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekView;

public class SimpleWeekView extends WeekView {
    private int spaceMarginTop;
    private int spaceMarginBottom;
    /**
     * Width the background rectangle is centred to; see buildRect.
     */
    private int maxSelectBgWidth;
    private int schemeTextSize;
    private int schemeTextColor;
    private int schemeTextColorSelect;
    private Paint schemeBgPaint = new Paint();
    /**
     * Corner radius; unlike in the month view, the constructor does not set it.
     */
    private int mRadius;
    Context context;


    public SimpleWeekView(Context context) {
        super(context);
        this.context = context;
        //使用软件绘制图层
        setLayerType(View.LAYER_TYPE_SOFTWARE, mSelectedPaint);
        setBackgroundColor(Color.WHITE);
        maxSelectBgWidth  = SizeUtils.dp2px(32f);
        spaceMarginBottom = SizeUtils.dp2px(5f);
        spaceMarginTop = SizeUtils.dp2px(10f);
        schemeTextSize = SizeUtils.sp2px(10f);;
        schemeTextColor = context.getResources().getColor(R.color.color_ff6363);
        schemeTextColorSelect = context.getResources().getColor(R.color.white);
        schemeBgPaint.setColor(context.getResources().getColor(R.color.color_30ffd7a6));
        schemeBgPaint.setAntiAlias(true);
        schemeBgPaint.setStyle(Paint.Style.FILL);
    }


    @Override
    protected void onPreviewHook() {
        mRadius = SizeUtils.dp2px(2f);
        mSchemePaint.setStyle(Paint.Style.STROKE);
    }

    /**
     * Same geometry as the month view: for a 100px cell and a 64px target width, 18px is trimmed
     * from each side; the top is spaceMarginTop below y and the bottom is the cell bottom.
     */
    private RectF buildRect(int x, int y) {
        RectF rectF = new RectF();
        int left = Math.abs(mItemWidth - maxSelectBgWidth)/2 + x;
        int right = x + mItemWidth - Math.abs(mItemWidth - maxSelectBgWidth) / 2;
        rectF.left = left;
        rectF.right = right;
        rectF.top = spaceMarginTop + y;
        rectF.bottom = y + mItemHeight;
        return rectF;
    }
    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        int cx = x + mItemWidth / 2;
        int cy = mItemHeight / 2;
        // y is 0 because the week view draws one row starting at the view's top edge.
        RectF rectF = buildRect(x,0);
        canvas.drawRoundRect(rectF,mRadius,mRadius,mSelectedPaint);

        // The base WeekView reads this false result when deciding whether to also draw the scheme
        // background for the selected cell.
        return false;
    }


    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x) {

        RectF rectF = buildRect(x,0);
        canvas.drawRoundRect(rectF,mRadius,mRadius,schemeBgPaint);
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        // The baseline is not offset because the single row starts at y 0.
        float baselineY = mTextBaseLine;
        int cx = x + mItemWidth / 2;
        int cy = mItemHeight / 2;

        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, mSelectTextPaint);
            if (hasScheme) {
                // Set on each draw because the shared scheme paint switches between the white
                // selected colour and schemeTextColor.
                mSchemeTextPaint.setTextSize(schemeTextSize);
                mSchemeTextPaint.setColor(schemeTextColorSelect);
                // The label baseline sits spaceMarginBottom above the bottom of the row.
                canvas.drawText("有课",cx,mItemHeight - spaceMarginBottom,mSchemeTextPaint);
            }

        } else if (hasScheme) {
            String text = "今";
            if (!calendar.isCurrentDay()) {
                text = String.valueOf(calendar.getDay());
            }
            canvas.drawText(text,cx,baselineY,getPaint(calendar));
            mSchemeTextPaint.setTextSize(schemeTextSize);
            mSchemeTextPaint.setColor(schemeTextColor);
            canvas.drawText("有课",cx,mItemHeight - spaceMarginBottom,mSchemeTextPaint);

        } else {
            // Unlike getPaint, this inline choice has no weekend case, so an unmarked weekend day
            // uses the current-month or other-month paint.
            String text = "今";
            canvas.drawText(!calendar.isCurrentDay() ? String.valueOf(calendar.getDay()) : text, cx, baselineY,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);

        }
    }

    /**
     * Used only for marked, unselected days; weekend days share today's paint.
     */
    private Paint getPaint(Calendar calendar) {
        if (calendar.isCurrentDay()){
            return mCurDayTextPaint;
        }else if (calendar.isWeekend()) {
            return mCurDayTextPaint;
        }else if (calendar.isCurrentMonth()) {
            return mCurMonthTextPaint;
        }else {
            return mOtherMonthTextPaint;
        }
    }

    private static int dipToPx(Context context, float dip) {
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
