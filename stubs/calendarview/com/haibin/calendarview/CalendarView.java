/*
 * Stand-in for CalendarView (com.haibin.calendarview, not served by the registries here): a month
 * grid or, once its CalendarLayout shrinks, one week; a single selected day, marked (scheme) days,
 * and the listeners the app sets. The cell views are the classes the layout names in
 * app:month_view and app:week_view (subclasses of MonthView and WeekView).
 */
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

public class CalendarView extends FrameLayout {

    private static final String RES_AUTO = "http://schemas.android.com/apk/res-auto";

    Calendar today;
    Calendar selected;
    int shownYear;
    int shownMonth;
    final Map<String, Calendar> schemes = new HashMap<>();
    private BaseView monthView;
    private BaseView weekView;
    private boolean monthMode = true;

    private OnCalendarSelectListener selectListener;
    private OnCalendarInterceptListener interceptListener;
    private OnMonthChangeListener monthChangeListener;
    private OnViewChangeListener viewChangeListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        updateCurrentDate();
        shownYear = today.getYear();
        shownMonth = today.getMonth();
        if (attrs != null) {
            monthView = cellView(attrs.getAttributeValue(RES_AUTO, "month_view"));
            weekView = cellView(attrs.getAttributeValue(RES_AUTO, "week_view"));
        }
        if (weekView != null) {
            weekView.setVisibility(View.GONE);
        }
    }

    private BaseView cellView(String className) {
        if (className == null) {
            return null;
        }
        try {
            BaseView view = (BaseView) Class.forName(className).getConstructor(Context.class).newInstance(getContext());
            view.delegate = this;
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            return view;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("calendar cell view " + className, e);
        }
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setOnCalendarInterceptListener(OnCalendarInterceptListener listener) {
        interceptListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    public void setOnViewChangeListener(OnViewChangeListener listener) {
        viewChangeListener = listener;
    }

    public int getCurDay() {
        return today.getDay();
    }

    public int getCurMonth() {
        return today.getMonth();
    }

    public int getCurYear() {
        return today.getYear();
    }

    public void updateCurrentDate() {
        today = Calendar.of(java.util.Calendar.getInstance());
        redraw();
    }

    public void clearSingleSelect() {
        selected = null;
        redraw();
    }

    public void scrollToCalendar(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        select(calendar, false);
    }

    void onCellClick(Calendar calendar) {
        select(calendar, true);
    }

    private void select(Calendar calendar, boolean isClick) {
        if (interceptListener != null && interceptListener.onCalendarIntercept(calendar)) {
            interceptListener.onCalendarInterceptClick(calendar, isClick);
            return;
        }
        selected = calendar;
        // Months change only when a day in another month is selected: there is no swiping between
        // months as in the library's pager.
        if (calendar.getYear() != shownYear || calendar.getMonth() != shownMonth) {
            shownYear = calendar.getYear();
            shownMonth = calendar.getMonth();
            if (monthChangeListener != null) {
                monthChangeListener.onMonthChange(shownYear, shownMonth);
            }
        }
        calendar.currentMonth = true;
        redraw();
        if (selectListener != null) {
            selectListener.onCalendarSelect(calendar, isClick);
        }
    }

    public void clearSchemeDate() {
        schemes.clear();
        redraw();
    }

    public void addSchemeDate(Map<String, Calendar> schemeDates) {
        schemes.putAll(schemeDates);
        redraw();
    }

    /** Month grid (true) or the selected day's week (false); called by CalendarLayout. */
    void showMonth(boolean month) {
        if (month == monthMode) {
            return;
        }
        monthMode = month;
        if (monthView != null) {
            monthView.setVisibility(month ? View.VISIBLE : View.GONE);
        }
        if (weekView != null) {
            weekView.setVisibility(month ? View.GONE : View.VISIBLE);
        }
        if (viewChangeListener != null) {
            viewChangeListener.onViewChange(month);
        }
    }

    boolean isMonthShown() {
        return monthMode;
    }

    private void redraw() {
        if (monthView != null) {
            monthView.invalidate();
        }
        if (weekView != null) {
            weekView.invalidate();
        }
    }

    /**
     * No date range is kept here, so onCalendarOutOfRange is never called, whereas the library
     * calls it for days outside its set range.
     */
    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnCalendarInterceptListener {
        boolean onCalendarIntercept(Calendar calendar);

        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnViewChangeListener {
        void onViewChange(boolean isMonthView);
    }
}
