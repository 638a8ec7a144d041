/*
 * onCreate sets a no-title style and restores the saved settings. onCreateView takes the layout
 * from the subclass, inflates it and lets the subclass fill it through a ViewHolder. onStart
 * applies the dim, the gravity, a wrap-content size and the cancellability to the dialog's window.
 * onSaveInstanceState stores the settings so that they survive recreation. Setters return this for
 * chaining. They take effect only at the next onStart, so they belong before show.
 */
package com.galvinex.base.widgets;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.galvinex.base.R;

/**
 * A dialog built from a layout: the subclass names the layout and fills its views in
 * {@link #convertView}; the setters choose the dim, the gravity and whether a touch outside closes it.
 */
public abstract class BaseDialog extends DialogFragment {

    /**
     * Bundle keys for the settings kept across recreation.
     */
    private static final String DIM = "dim_amount";
    private static final String GRAVITY = "gravity";
    private static final String OUT_CANCEL = "out_cancel";
    private static final String LAYOUT = "layout_id";

    /**
     * By default the dialog dims the screen behind it by half, sits in the centre and closes on an
     * outside touch.
     */
    private float dimAmount = 0.5f;
    private int gravity = Gravity.CENTER;
    private boolean outCancel = true;
    @LayoutRes
    protected int layoutId;

    /**
     * Called from onCreateView each time the view is built, and its result replaces layoutId.
     */
    public abstract int intLayoutId();

    public abstract void convertView(ViewHolder holder, BaseDialog dialog);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must come before the dialog is created, and onCreate runs before it is.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.LightProgressDialog);
        // A recreated fragment is built without the setter calls, so the saved values take their
        // place.
        if (savedInstanceState != null) {
            dimAmount = savedInstanceState.getFloat(DIM);
            gravity = savedInstanceState.getInt(GRAVITY);
            outCancel = savedInstanceState.getBoolean(OUT_CANCEL);
            layoutId = savedInstanceState.getInt(LAYOUT);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // layoutId is overwritten here. The restored value therefore matters only when intLayoutId
        // returns layoutId itself, as CommonDialog does.
        layoutId = intLayoutId();
        View view = inflater.inflate(layoutId, container, false);
        convertView(ViewHolder.create(view), this);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Without a dialog window, only the cancellability below is applied.
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.dimAmount = dimAmount;
            lp.gravity = gravity;
            // Both sizes wrap the content, so the layout decides how big the dialog is.
            lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        // false blocks both the back key and an outside touch from closing the dialog.
        setCancelable(outCancel);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putFloat(DIM, dimAmount);
        outState.putInt(GRAVITY, gravity);
        outState.putBoolean(OUT_CANCEL, outCancel);
        outState.putInt(LAYOUT, layoutId);
    }

    public BaseDialog setDimAmount(float dimAmount) {
        this.dimAmount = dimAmount;
        return this;
    }

    public BaseDialog setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public BaseDialog setOutCancel(boolean outCancel) {
        this.outCancel = outCancel;
        return this;
    }

    public BaseDialog show(FragmentManager manager) {
        // The tag is the current time in milliseconds, so repeated shows get different tags unless
        // they fall in the same millisecond.
        show(manager, String.valueOf(System.currentTimeMillis()));
        return this;
    }
}
