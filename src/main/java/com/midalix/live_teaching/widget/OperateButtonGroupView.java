/*
 * Builds a linear strip of buttons from a list of items and keeps each view under its item id, so
 * callers can later fetch, enable or hide a button by that id. initView throws away all earlier
 * children and the id map before adding the new ones. create makes either a plain Button that
 * reports clicks or a check box or radio button that reports its checked state. Both kinds pass
 * their item along with the view to the listener.
 */
package com.midalix.live_teaching.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import java.util.List;

/**
 * A row or column of operation buttons made from {@link OperateItem}s: plain buttons report clicks,
 * check boxes and radio buttons report their checked state, each with its item.
 */
public class OperateButtonGroupView extends LinearLayout {
    /**
     * Maps item id to view. If two items share an id, the later view replaces the earlier one
     * here, but both stay in the layout.
     */
    private final SparseArray<View> views = new SparseArray<>();

    public OperateButtonGroupView(Context context) {
        super(context);
    }

    public OperateButtonGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initView(List<OperateItem> items, OnOperateItemListener listener) {
        removeAllViews();
        views.clear();
        for (OperateItem item : items) {
            View view = create(item, listener);
            // A background id of zero leaves the button's default background in place.
            if (item.bgResId != 0) {
                view.setBackgroundResource(item.bgResId);
            }
            view.setPadding(item.padding, item.padding, item.padding, item.padding);
            // A width or height of zero or less falls back to WRAP_CONTENT. For example, width 0
            // and height 48 gives a button that wraps its width and is 48 pixels high.
            LayoutParams params = new LayoutParams(item.width > 0 ? item.width : LayoutParams.WRAP_CONTENT,
                    item.height > 0 ? item.height : LayoutParams.WRAP_CONTENT);
            params.setMargins(item.left, item.top, item.right, item.bottom);
            view.setTag(item.tag);
            views.put(item.id, view);
            addView(view, params);
        }
    }

    private View create(OperateItem item, OnOperateItemListener listener) {
        if (item.type == OperateItem.Type.CHECKBOX || item.type == OperateItem.Type.RADIOBUTTON) {
            CompoundButton button = item.type == OperateItem.Type.CHECKBOX
                    ? new CheckBox(getContext()) : new RadioButton(getContext());
            // With the button drawable removed only the text and background show, so the checked
            // look has to come from the background resource.
            button.setButtonDrawable(null);
            button.setText(item.text);
            // The listener is checked when the event fires, so a null listener leaves the buttons
            // working but silent.
            button.setOnCheckedChangeListener((compoundButton, isChecked) -> {
                if (listener != null) {
                    listener.onCheckedChanged(compoundButton, item, isChecked);
                }
            });
            return button;
        }
        Button button = new Button(getContext());
        button.setText(item.text);
        button.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClicked(v, item);
            }
        });
        return button;
    }

    /** The button of the item with this id, or null. */
    public View getView(int id) {
        return views.get(id);
    }

    public void setItemEnabled(int id, boolean enabled) {
        View view = views.get(id);
        if (view != null) {
            view.setEnabled(enabled);
        }
    }

    public void setItemVisibility(int id, int visibility) {
        View view = views.get(id);
        if (view != null) {
            view.setVisibility(visibility);
        }
    }
}
