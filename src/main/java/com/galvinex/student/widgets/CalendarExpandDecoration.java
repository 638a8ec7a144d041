package com.galvinex.student.widgets;

import android.content.Context;

import com.galvinex.student.R;

/**
 * The list's handle while the calendar shows the whole month (tap to shrink to a week).
 */
public class CalendarExpandDecoration extends CalendarHandleDecoration {

    public CalendarExpandDecoration(Context context) {
        super(context, R.drawable.icon_arrow_top_bottom);
    }
}
