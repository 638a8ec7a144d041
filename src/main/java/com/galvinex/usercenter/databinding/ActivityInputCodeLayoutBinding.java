/*
 * Gives typed access to the five views of the activity_input_code_layout layout: a VerifyEditText,
 * an ImageView and three TextViews under a private ConstraintLayout root. The inflate overloads
 * create the view tree and hand it to bind, and bind resolves each id in order, returning a
 * binding only when all five are present. A missing view stops the lookup at once and raises a
 * NullPointerException naming that view's resource.
 */
package com.galvinex.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galvinex.base.widgets.VerifyEditText;
import com.galvinex.usercenter.R;

public final class ActivityInputCodeLayoutBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * VerifyEditText is a custom widget, so the layout must declare that exact class or one of its
     * subclasses under edit_code, or the assignment from findViewById fails with
     * ClassCastException.
     */
    public final VerifyEditText editCode;
    public final ImageView ivBack;
    public final TextView tvResendCode;
    public final TextView tvTipTargetPhone;
    public final TextView tvTitle;

    /**
     * Private, so bind is the only way to build an instance, and it passes the views in the same
     * order as these parameters.
     */
    private ActivityInputCodeLayoutBinding(final ConstraintLayout rootView, final VerifyEditText editCode,
                                           final ImageView ivBack,
                                           final TextView tvResendCode,
                                           final TextView tvTipTargetPhone,
                                           final TextView tvTitle) {
        this.rootView = rootView;
        this.editCode = editCode;
        this.ivBack = ivBack;
        this.tvResendCode = tvResendCode;
        this.tvTipTargetPhone = tvTipTargetPhone;
        this.tvTitle = tvTitle;
    }

    public static ActivityInputCodeLayoutBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    /**
     * When attachToParent is true, the root is added as the parent's last child after inflation,
     * and parent must not be null. With false, parent still supplies layout params but the root
     * stays detached.
     */
    public static ActivityInputCodeLayoutBinding inflate(final LayoutInflater inflater, final ViewGroup parent,
                                                         final boolean attachToParent) {
        final View root = inflater.inflate(R.layout.activity_input_code_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityInputCodeLayoutBinding bind(final View rootView) {
        // Checks run edit_code, iv_back, tv_resend_code, tv_tip_target_phone, tv_title. With
        // tv_resend_code absent, id holds tv_resend_code when the loop of checks breaks off, and
        // the last two views are never looked up.
        int id = R.id.edit_code;
        final VerifyEditText editCode = rootView.findViewById(id);
        if (editCode != null) {
            id = R.id.iv_back;
            final ImageView ivBack = rootView.findViewById(id);
            if (ivBack != null) {
                id = R.id.tv_resend_code;
                final TextView tvResendCode = rootView.findViewById(id);
                if (tvResendCode != null) {
                    id = R.id.tv_tip_target_phone;
                    final TextView tvTipTargetPhone = rootView.findViewById(id);
                    if (tvTipTargetPhone != null) {
                        id = R.id.tv_title;
                        final TextView tvTitle = rootView.findViewById(id);
                        if (tvTitle != null) {
                            // The cast requires the layout's top-level view to be a
                            // ConstraintLayout.
                            return new ActivityInputCodeLayoutBinding((ConstraintLayout) rootView,
                                    editCode, ivBack,
                                    tvResendCode, tvTipTargetPhone, tvTitle);
                        }
                    }
                }
            }
        }
        // Builds the message from the id recorded by the failed step, so the error names the first
        // missing view, not the last one looked up.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
