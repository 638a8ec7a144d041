/*
 * Gives typed access to the eleven views of the activity_login layout: a CheckBox, two EditTexts,
 * six TextViews and two plain divider Views, under a private ConstraintLayout root. Inflating
 * always runs through bind, and bind also accepts a root the caller already has, so both paths
 * apply the same checks. bind looks the views up one at a time in alphabetical id order and only
 * builds the object when none is null. Otherwise it reports the first missing id through a
 * NullPointerException. The view fields are public and final and never reassigned, so the binding
 * always points at the views of one tree.
 */
package com.galvinex.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galvinex.usercenter.R;

public final class ActivityLoginBinding implements ViewBinding {

    public final TextView tvPhoneNum;
    public final TextView tvPrivacy;
    /**
     * Private and returned through getRoot, whose return type is narrowed from View to
     * ConstraintLayout, so callers get the concrete type without a cast.
     */
    private final ConstraintLayout rootView;
    public final CheckBox cbPrivacy;
    public final EditText etPassword;
    public final EditText etPhoneNum;
    public final TextView mLoginBtn;
    public final TextView tvHeaderTitle;
    public final TextView tvLoginByCode;
    public final TextView tvPasswordNum;
    public final View viewPhoneDivide;
    public final View viewPwDivide;

    /**
     * Private so that an instance can only come from bind, after all eleven views have been found.
     * Parameter order is alphabetical by id and differs from the field order above.
     */
    private ActivityLoginBinding(final ConstraintLayout rootView, final CheckBox cbPrivacy,
                                 final EditText etPassword,
                                 final EditText etPhoneNum,
                                 final TextView mLoginBtn,
                                 final TextView tvHeaderTitle,
                                 final TextView tvLoginByCode,
                                 final TextView tvPasswordNum,
                                 final TextView tvPhoneNum,
                                 final TextView tvPrivacy,
                                 final View viewPhoneDivide,
                                 final View viewPwDivide) {
        this.rootView = rootView;
        this.cbPrivacy = cbPrivacy;
        this.etPassword = etPassword;
        this.etPhoneNum = etPhoneNum;
        this.mLoginBtn = mLoginBtn;
        this.tvHeaderTitle = tvHeaderTitle;
        this.tvLoginByCode = tvLoginByCode;
        this.tvPasswordNum = tvPasswordNum;
        this.tvPhoneNum = tvPhoneNum;
        this.tvPrivacy = tvPrivacy;
        this.viewPhoneDivide = viewPhoneDivide;
        this.viewPwDivide = viewPwDivide;
    }

    /**
     * Passes no parent, so the root gets no parent layout params and is attached nowhere until the
     * caller places it.
     */
    public static ActivityLoginBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static ActivityLoginBinding inflate(final LayoutInflater inflater, final ViewGroup parent,
                                               final boolean attachToParent) {
        // attachToRoot is false here so the inflater returns the login layout's own root, which
        // bind needs. A non-null parent still lets the inflater build layout params that suit it.
        final View root = inflater.inflate(R.layout.activity_login, parent, false);
        // Attaching is done by hand after inflation, and it needs a non-null parent, otherwise
        // addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityLoginBinding bind(final View rootView) {
        // Each id is stored before its lookup, so on failure the throw below knows which view was
        // absent. Lookups stop at the first null.
        int id = R.id.cb_privacy;
        final CheckBox cbPrivacy = rootView.findViewById(id);
        if (cbPrivacy != null) {
            id = R.id.et_password;
            final EditText etPassword = rootView.findViewById(id);
            if (etPassword != null) {
                id = R.id.et_phone_num;
                final EditText etPhoneNum = rootView.findViewById(id);
                if (etPhoneNum != null) {
                    // mLoginBtn is the id's literal name in the layout, found like any other id.
                    id = R.id.mLoginBtn;
                    final TextView mLoginBtn = rootView.findViewById(id);
                    if (mLoginBtn != null) {
                        id = R.id.tv_header_title;
                        final TextView tvHeaderTitle = rootView.findViewById(id);
                        if (tvHeaderTitle != null) {
                            id = R.id.tv_login_by_code;
                            final TextView tvLoginByCode = rootView.findViewById(id);
                            if (tvLoginByCode != null) {
                                id = R.id.tv_password_num;
                                final TextView tvPasswordNum = rootView.findViewById(id);
                                if (tvPasswordNum != null) {
                                    id = R.id.tv_phone_num;
                                    final TextView tvPhoneNum = rootView.findViewById(id);
                                    if (tvPhoneNum != null) {
                                        id = R.id.tv_privacy;
                                        final TextView tvPrivacy = rootView.findViewById(id);
                                        if (tvPrivacy != null) {
                                            id = R.id.view_phone_divide;
                                            final View viewPhoneDivide = rootView.findViewById(id);
                                            if (viewPhoneDivide != null) {
                                                id = R.id.view_pw_divide;
                                                final View viewPwDivide = rootView.findViewById(id);
                                                if (viewPwDivide != null) {
                                                    // The cast assumes the layout's top-level view is a
                                                    // ConstraintLayout. A different root type throws
                                                    // ClassCastException here, even though every child
                                                    // view was found.
                                                    return new ActivityLoginBinding(
                                                            (ConstraintLayout) rootView,
                                                            cbPrivacy, etPassword, etPhoneNum,
                                                            mLoginBtn, tvHeaderTitle, tvLoginByCode,
                                                            tvPasswordNum, tvPhoneNum, tvPrivacy,
                                                            viewPhoneDivide, viewPwDivide);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached after a null lookup. For example, if tv_privacy is absent, the first eight
        // views are found, id holds tv_privacy, and the message ends with its resource name in
        // package:id/entry form. getResourceName throws its own exception if the id cannot be
        // resolved.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout given to bind. It is the same object for the life of the
        // binding, never a fresh inflation.
        return this.rootView;
    }
}
