package com.galvinex.student.widgets;

import android.content.Context;

import com.galvinex.student.R;

/**
 * The list's handle while the calendar shows one week (tap to expand to the month).
 */
public class CalendarShrinkDecoration extends CalendarHandleDecoration {

    public CalendarShrinkDecoration(Context context) {
        super(context, R.drawable.icon_arrow_down);
    }
}
