/*
 * Subclass of the calendar library's CalendarView that adds no behaviour of its own; both
 * constructors pass straight through to the parent.
 */
package com.galvinex.base.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.haibin.calendarview.CalendarView;

public class MyCalenderView extends CalendarView {


    public MyCalenderView(@NonNull Context context) {
        super(context);
    }

    public MyCalenderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }


}
