/*
 * Builds a DialogFragment from a subclass's layout. onCreate sets a titleless style, and
 * onCreateView inflates the layout named by intLayoutId. It then hands that layout, wrapped in a
 * view holder, to convertView for the subclass to fill. onStart applies the stored gravity to the
 * dialog's window once the window exists.
 */
package com.galvinex.base.widgets.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.galvinex.base.R;

/**
 * A dialog fragment built from a layout: the subclass names the layout and fills its views.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    /**
     * Defaults to centred. onStart reads this value, so a change takes effect the next time the
     * dialog starts.
     */
    private int gravity = Gravity.CENTER;

    public abstract int intLayoutId();

    /** Where the dialog sits on the screen (a {@link Gravity} value). */
    public BaseDialogFragment setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog is null when the fragment is used without a dialog, and in that case the
        // gravity step is skipped.
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setGravity(gravity);
        }
    }

    public abstract void convertView(DialogFragmentViewHolder holder, BaseDialogFragment dialog);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run here, before the dialog is created, for the style to apply to it.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Not attached to the container, because DialogFragment places the returned view itself.
        View view = inflater.inflate(intLayoutId(), container, false);
        convertView(new DialogFragmentViewHolder(view), this);
        return view;
    }
}
