/*
 * Stand-in for CalendarView (com.haibin.calendarview, not served by the registries here): the month
 * grid (six weeks from Sunday); subclasses draw each cell through the hooks.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

public abstract class MonthView extends BaseView {

    public MonthView(Context context) {
        super(context);
    }

    protected abstract void onPreviewHook();

    protected abstract void onLoopStart(int x, int y);

    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    @Override
    int rows() {
        // Always six rows here, whereas the library can also fit the rows to the month through its
        // month_view_show_mode setting.
        return 6;
    }

    @Override
    java.util.Calendar firstRowDay() {
        java.util.Calendar date = java.util.Calendar.getInstance();
        date.clear();
        date.set(delegate.shownYear, delegate.shownMonth - 1, 1);
        return date;
    }

    @Override
    void previewHook() {
        onPreviewHook();
    }

    @Override
    void loopStart(int x, int y) {
        onLoopStart(x, y);
    }

    @Override
    boolean drawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        return onDrawSelected(canvas, calendar, x, y, hasScheme);
    }

    @Override
    void drawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        onDrawScheme(canvas, calendar, x, y);
    }

    @Override
    void drawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        onDrawText(canvas, calendar, x, y, hasScheme, isSelected);
    }
}
