/*
 * The caller supplies both the layout and the view-filling step. intLayoutId returns the stored
 * layoutId, and convertView passes the views on to the listener. Across recreation, BaseDialog
 * keeps layoutId and this class keeps the listener as a Serializable in the state Bundle, so the
 * rebuilt dialog can fill its views again. The setters are overridden only to return CommonDialog,
 * so a chain keeps this class's own setters.
 */
package com.galvinex.base.widgets;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

/**
 * A {@link BaseDialog} whose layout and view filling are given by the caller:
 * {@code CommonDialog.init().setLayoutId(..).setConvertListener(..).show(manager)}.
 */
public class CommonDialog extends BaseDialog {

    private static final String LISTENER = "listener";

    private ViewConvertListener convertListener;

    public static CommonDialog init() {
        return new CommonDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Restored in onCreate, which runs before onCreateView calls convertView.
            convertListener = (ViewConvertListener) savedInstanceState.getSerializable(LISTENER);
        }
    }

    @Override
    public int intLayoutId() {
        // Set by setLayoutId or restored by BaseDialog; 0 when neither happened.
        return layoutId;
    }

    @Override
    public void convertView(ViewHolder holder, BaseDialog dialog) {
        // With no listener, the views stay as inflated.
        if (convertListener != null) {
            convertListener.convertView(holder, dialog);
        }
    }

    public CommonDialog setLayoutId(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public CommonDialog setConvertListener(ViewConvertListener convertListener) {
        this.convertListener = convertListener;
        return this;
    }

    /**
     * The covariant return lets setLayoutId and setConvertListener follow in the same chain.
     */
    @Override
    public CommonDialog setDimAmount(float dimAmount) {
        super.setDimAmount(dimAmount);
        return this;
    }

    @Override
    public CommonDialog setGravity(int gravity) {
        super.setGravity(gravity);
        return this;
    }

    @Override
    public CommonDialog setOutCancel(boolean outCancel) {
        super.setOutCancel(outCancel);
        return this;
    }

    @Override
    public CommonDialog show(FragmentManager manager) {
        super.show(manager);
        return this;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The listener must be Serializable to go into the Bundle, and anything it refers to is
        // written with it.
        outState.putSerializable(LISTENER, convertListener);
    }
}
