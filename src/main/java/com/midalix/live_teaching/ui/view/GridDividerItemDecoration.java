/*
 * Leaves a gap one divider wide on the right and bottom of every grid cell and fills it with the
 * given colour. onDraw paints these lines before the cells themselves are drawn.
 */
package com.midalix.live_teaching.ui.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Lines of one width and colour between the cells of a grid.
 */
public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final int divider;
    private final Paint paint = new Paint();

    public GridDividerItemDecoration(int divider, int color) {
        this.divider = divider;
        paint.setColor(color);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // Only right and bottom offsets are given, so cells in the first row and first column get
        // no line above them or to their left.
        outRect.set(0, 0, divider, divider);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The vertical line to the right of the cell runs past the cell's bottom by divider,
            // so it meets the horizontal line at the corner.
            c.drawRect(child.getRight(), child.getTop(), child.getRight() + divider, child.getBottom() + divider, paint);
            // The horizontal line under the cell spans the cell's width.
            c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + divider, paint);
        }
    }
}
