/*
 * Stand-in for CalendarView (com.haibin.calendarview, not served by the registries here): the
 * container of a CalendarView; shrinking shows one week, expanding the whole month.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class CalendarLayout extends LinearLayout {

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    private CalendarView calendarView(View view) {
        if (view instanceof CalendarView) {
            return (CalendarView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                CalendarView found = calendarView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public boolean isExpand() {
        CalendarView calendar = calendarView(this);
        return calendar == null || calendar.isMonthShown();
    }

    public boolean shrink() {
        return show(false);
    }

    public boolean expand() {
        return show(true);
    }

    /**
     * Switches at once, without the animated shrinking of the library's layout, and only returns
     * false when no CalendarView is inside.
     */
    private boolean show(boolean month) {
        CalendarView calendar = calendarView(this);
        if (calendar == null) {
            return false;
        }
        calendar.showMonth(month);
        return true;
    }
}
