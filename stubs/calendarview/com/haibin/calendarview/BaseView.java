/*
 * Stand-in for CalendarView (com.haibin.calendarview, not served by the registries here): what the
 * month and week views share: the paints and cell sizes their subclasses draw with, and a tap on a
 * cell handed to the CalendarView that holds the view.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

public abstract class BaseView extends View {

    protected int mItemWidth;
    protected int mItemHeight;
    protected float mTextBaseLine;
    protected Paint mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mSchemePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mSelectTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mSchemeTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mCurDayTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mCurMonthTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mOtherMonthTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    CalendarView delegate;

    public BaseView(Context context) {
        super(context);
        // Colours and text size are fixed here, whereas the library takes them from the
        // CalendarView's XML attributes.
        float density = context.getResources().getDisplayMetrics().scaledDensity;
        mItemHeight = (int) (52 * context.getResources().getDisplayMetrics().density);
        setupText(mSelectTextPaint, Color.WHITE, density);
        setupText(mSchemeTextPaint, Color.RED, density);
        setupText(mCurDayTextPaint, Color.RED, density);
        setupText(mCurMonthTextPaint, Color.BLACK, density);
        setupText(mOtherMonthTextPaint, Color.LTGRAY, density);
        mSelectedPaint.setStyle(Paint.Style.FILL);
        mSelectedPaint.setColor(0xFFFFA64D);
        mSchemePaint.setStyle(Paint.Style.FILL);
        mSchemePaint.setColor(0x30FFD7A6);
        mTextBaseLine = mItemHeight / 2f + mCurMonthTextPaint.getTextSize() / 3;
    }

    private static void setupText(Paint paint, int color, float density) {
        paint.setColor(color);
        paint.setTextSize(15 * density);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /** A day of the first row (the row starts on the Sunday before it). */
    abstract java.util.Calendar firstRowDay();

    /** The days of the cells, row by row, seven a row. */
    java.util.List<Calendar> cells() {
        java.util.Calendar date = firstRowDay();
        // Rows always start on Sunday here, whereas the library's week start can also be set to
        // Monday or Saturday.
        date.add(java.util.Calendar.DAY_OF_MONTH, java.util.Calendar.SUNDAY - date.get(java.util.Calendar.DAY_OF_WEEK));
        java.util.List<Calendar> cells = new java.util.ArrayList<>();
        for (int i = 0; i < rows() * 7; i++) {
            Calendar cell = Calendar.of(date);
            cell.currentMonth = cell.getMonth() == delegate.shownMonth;
            cells.add(cell);
            date.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        return cells;
    }

    abstract int rows();

    /** The subclass's hooks for one cell (a week view has no row offset). */
    abstract void previewHook();

    abstract void loopStart(int x, int y);

    abstract boolean drawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    abstract void drawScheme(Canvas canvas, Calendar calendar, int x, int y);

    abstract void drawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    @Override
    protected void onDraw(Canvas canvas) {
        previewHook();
        java.util.List<Calendar> cells = cells();
        for (int i = 0; i < cells.size(); i++) {
            Calendar calendar = cells.get(i);
            int x = (i % 7) * mItemWidth;
            int y = (i / 7) * mItemHeight;
            loopStart(x, y);
            boolean hasScheme = hasScheme(calendar);
            boolean selected = isSelected(calendar);
            if (selected) {
                if (drawSelected(canvas, calendar, x, y, hasScheme) && hasScheme) {
                    drawScheme(canvas, calendar, x, y);
                }
            } else if (hasScheme) {
                drawScheme(canvas, calendar, x, y);
            }
            drawText(canvas, calendar, x, y, hasScheme, selected);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), rows() * mItemHeight);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        mItemWidth = w / 7;
    }

    boolean isSelected(Calendar calendar) {
        return calendar.sameDay(delegate.selected);
    }

    boolean hasScheme(Calendar calendar) {
        return delegate.schemes.containsKey(calendar.toString());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP && mItemWidth > 0) {
            int column = Math.min(6, (int) (event.getX() / mItemWidth));
            int row = Math.min(rows() - 1, (int) (event.getY() / mItemHeight));
            delegate.onCellClick(cells().get(row * 7 + column));
            return true;
        }
        return super.onTouchEvent(event);
    }
}
