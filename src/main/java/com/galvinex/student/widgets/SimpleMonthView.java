/*
 * Draws each day cell of a month grid for the haibin calendar library's MonthView, which supplies
 * each cell's origin (x, y), the cell size fields and the shared paints. A selected day gets a
 * rounded background in the selection paint, and a marked (scheme) day gets one in a translucent
 * fill; both rectangles come from buildRect. onDrawText then writes the day number, or "今" (today)
 * for the current day when it is not selected, and adds a small "有课" (has class) label near the
 * bottom of any marked cell.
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
import com.haibin.calendarview.MonthView;

public class SimpleMonthView extends MonthView {

    /**
     * Gap in pixels between the cell top and the top of the background rectangle.
     */
    private int spaceMarginTop;
    /**
     * Gap in pixels between the cell bottom and the baseline of the "有课" label.
     */
    private int spaceMarginBottom;
    /**
     * Target background width; buildRect centres the rectangle by trimming half the difference
     * between this and the cell width off each side.
     */
    private int maxSelectBgWidth;
    private int schemeTextSize;
    private int schemeTextColor;
    private int schemeTextColorSelect;
    private Paint schemeBgPaint = new Paint();
    /**
     * Corner radius of both background rectangles; onPreviewHook assigns the same 2dp again.
     */
    private int mRadius;
    Context context;


    public SimpleMonthView(Context context) {
        super(context);
        this.context = context;
        //使用软件绘制图层
        setLayerType(View.LAYER_TYPE_SOFTWARE, mSelectedPaint);
        setBackgroundColor(Color.WHITE);
        maxSelectBgWidth  = SizeUtils.dp2px(32f);
        mRadius = SizeUtils.dp2px(2f);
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

    @Override
    protected void onLoopStart(int x, int y) {

    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        RectF rectF = buildRect(x,y);
        canvas.drawRoundRect(rectF,mRadius,mRadius,mSelectedPaint);
        // The false result goes back to the base MonthView, which reads it when deciding whether
        // to also draw the scheme background for this cell.
        return false;
    }

    /**
     * With mItemWidth 100px and maxSelectBgWidth 64px, |100-64|/2 = 18, so the rectangle spans
     * x+18 to x+82: 64px wide and centred. Vertically it runs from y+spaceMarginTop down to the
     * cell bottom.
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
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        RectF rectF = buildRect(x,y);
        canvas.drawRoundRect(rectF,mRadius,mRadius,schemeBgPaint);
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        // Positions are relative to the cell origin: the label sits on the library's mTextBaseLine
        // shifted by y, at the horizontal centre cx.
        float baselineY = mTextBaseLine + y;
        int cx = x + mItemWidth / 2;
        int cy = y + mItemHeight / 2;

        // A selected cell always shows the numeric day in the selected text paint, even when it is
        // today.
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, mSelectTextPaint);
            if (hasScheme) {
                // Size and colour are set on every draw because both branches share
                // mSchemeTextPaint with different colours: the white selected colour here,
                // schemeTextColor below.
                mSchemeTextPaint.setTextSize(schemeTextSize);
                mSchemeTextPaint.setColor(schemeTextColorSelect);
                canvas.drawText("有课",cx,y + mItemHeight - spaceMarginBottom,mSchemeTextPaint);
            }

        } else if (hasScheme) {
            String text = "今";
            if (!calendar.isCurrentDay()) {
                text = String.valueOf(calendar.getDay());
            }
            canvas.drawText(text,cx,baselineY,getPaint(calendar));
            mSchemeTextPaint.setTextSize(schemeTextSize);
            mSchemeTextPaint.setColor(schemeTextColor);
            canvas.drawText("有课",cx,y + mItemHeight - spaceMarginBottom,mSchemeTextPaint);

        } else {
            // Unmarked, unselected cells follow the same label rule as marked ones but get no "有课"
            // line.
            String text = "今";
            canvas.drawText(!calendar.isCurrentDay() ? String.valueOf(calendar.getDay()) : text, cx, baselineY,
                    getPaint(calendar));

        }
    }

    /**
     * Today and weekend days both use mCurDayTextPaint; other days use the current-month paint, or
     * the other-month paint when isCurrentMonth is false.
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
