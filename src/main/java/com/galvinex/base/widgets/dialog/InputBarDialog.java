package com.galvinex.base.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import com.galvinex.base.R;
import com.galvinex.base.widgets.InputBar;

/**
 * An input bar (text, emoji, send) at the bottom of the screen; the listener decides what a send
 * does and whether the text is taken.
 */
public class InputBarDialog extends Dialog {

    private final InputBar inputBar;

    public InputBarDialog(Context context, InputBar.InputBarListener listener) {
        super(context, R.style.DialogStyle);
        inputBar = new InputBar(context);
        inputBar.setInputBarListener(listener);
        setContentView(inputBar);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /** Focuses the text field and opens the keyboard. */
    public void showInput() {
        inputBar.showInputBar();
    }

    @Override
    public void dismiss() {
        inputBar.hideInputBar();
        super.dismiss();
    }
}
