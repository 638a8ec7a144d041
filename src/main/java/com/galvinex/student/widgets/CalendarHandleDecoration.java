package com.galvinex.student.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galvinex.base.utils.SizeUtils;

/**
 * The handle above the course table's list: a 30dp band on top of the first row with the given
 * image in its centre; a tap there toggles the calendar between month and week.
 */
abstract class CalendarHandleDecoration extends RecyclerView.ItemDecoration {

    private final Drawable handle;
    private final int bandHeight;
    private final int halfWidth;

    CalendarHandleDecoration(Context context, int drawableRes) {
        handle = context.getResources().getDrawable(drawableRes);
        bandHeight = SizeUtils.dp2px(30f);
        halfWidth = SizeUtils.dp2px(16f);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        outRect.top = parent.getChildAdapterPosition(view) == 0 ? bandHeight : 0;
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int centre = parent.getWidth() / 2;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (parent.getChildAdapterPosition(child) != 0) continue;
            int top = child.getTop() + Math.round(child.getTranslationY()) - bandHeight;
            handle.setBounds(centre - halfWidth, top, centre + halfWidth, top + bandHeight);
            handle.draw(c);
            break;
        }
    }
}
