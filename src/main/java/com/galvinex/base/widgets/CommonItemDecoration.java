package com.galvinex.base.widgets;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing of a linear list (pixels): before the first item, above (or left of, in a vertical list) every
 * item, after the last item, between items, and below (or right of) every item.
 */
public class CommonItemDecoration extends RecyclerView.ItemDecoration {

    private final int first;
    private final int top;
    private final int last;
    private final int space;
    private final int bottom;

    public CommonItemDecoration(int first, int top, int last, int space, int bottom) {
        this.first = first;
        this.top = top;
        this.last = last;
        this.space = space;
        this.bottom = bottom;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        int before = position == 0 ? first : 0;
        int after = position == count - 1 ? last : space;
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        boolean vertical = !(manager instanceof LinearLayoutManager)
                || ((LinearLayoutManager) manager).getOrientation() == RecyclerView.VERTICAL;
        if (vertical) {
            outRect.set(top, before, bottom, after);
        } else {
            outRect.set(before, top, after, bottom);
        }
    }
}
