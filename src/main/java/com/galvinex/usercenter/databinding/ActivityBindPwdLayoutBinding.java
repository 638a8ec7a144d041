/*
 * Gives typed access to the views of the activity_bind_pwd_layout layout: three EditTexts, eight
 * TextViews and three plain divider Views, held in public final fields beside a private
 * ConstraintLayout root. Callers either inflate the layout, which then runs bind, or pass a root
 * they have already inflated straight to bind. bind looks up every required id in a fixed order
 * and only builds an instance when all fourteen are found, otherwise it throws. The fields never
 * change after construction, so a binding stays tied to the single view tree it was made from.
 */
package com.galvinex.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galvinex.usercenter.R;

public final class ActivityBindPwdLayoutBinding implements ViewBinding {
    public final TextView tvConfirm;
    public final EditText etPwdAgain;
    /**
     * Kept private and exposed only through getRoot, which narrows the return type from View to
     * ConstraintLayout so callers get the concrete type without casting.
     */
    private final ConstraintLayout rootView;
    public final EditText etNickname;
    public final EditText etPwd;
    public final View viewNicknameDivide;
    public final View viewPhoneDivide;
    public final View viewPwDivide;
    public final TextView tvHeaderTitle;
    public final TextView tvModifyConfig;
    public final TextView tvPasswordNum;
    public final TextView tvPhoneNum;
    public final TextView tvSetNickname;
    public final TextView tvSetSex;
    public final TextView tvSexTitle;

    /**
     * Private so instances come only from bind, which has already checked that every argument is
     * non-null. The parameters follow alphabetical id order, not the order the fields are declared
     * in above.
     */
    private ActivityBindPwdLayoutBinding(final ConstraintLayout rootView, final EditText etNickname,
                                         final EditText etPwd,
                                         final EditText etPwdAgain,
                                         final TextView tvConfirm,
                                         final TextView tvHeaderTitle,
                                         final TextView tvModifyConfig,
                                         final TextView tvPasswordNum,
                                         final TextView tvPhoneNum,
                                         final TextView tvSetNickname,
                                         final TextView tvSetSex,
                                         final TextView tvSexTitle,
                                         final View viewNicknameDivide,
                                         final View viewPhoneDivide,
                                         final View viewPwDivide) {
        this.rootView = rootView;
        this.etNickname = etNickname;
        this.etPwd = etPwd;
        this.etPwdAgain = etPwdAgain;
        this.tvConfirm = tvConfirm;
        this.tvHeaderTitle = tvHeaderTitle;
        this.tvModifyConfig = tvModifyConfig;
        this.tvPasswordNum = tvPasswordNum;
        this.tvPhoneNum = tvPhoneNum;
        this.tvSetNickname = tvSetNickname;
        this.tvSetSex = tvSetSex;
        this.tvSexTitle = tvSexTitle;
        this.viewNicknameDivide = viewNicknameDivide;
        this.viewPhoneDivide = viewPhoneDivide;
        this.viewPwDivide = viewPwDivide;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a parent and is attached
     * nowhere; the caller must place it itself.
     */
    public static ActivityBindPwdLayoutBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static ActivityBindPwdLayoutBinding inflate(final LayoutInflater inflater, final ViewGroup parent,
                                                       final boolean attachToParent) {
        // The parent goes to the inflater only so it can build matching layout params for the
        // root. attachToRoot is always false here, so the inflater returns the layout root itself
        // rather than the parent, and attaching is done separately below.
        final View root = inflater.inflate(R.layout.activity_bind_pwd_layout, parent, false);
        // When attachToParent is true, parent must be non-null, otherwise addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityBindPwdLayoutBinding bind(final View rootView) {
        // Each step stores its id in id before searching, so if a view is missing the throw below
        // still knows which one. Lookups stop at the first absent view. findViewById matches
        // rootView itself or any descendant, and the final cast assumes rootView is a
        // ConstraintLayout, throwing ClassCastException if it is not.
        int id = R.id.et_nickname;
        final EditText etNickname = rootView.findViewById(id);
        if (etNickname != null) {
            id = R.id.et_pwd;
            final EditText etPwd = rootView.findViewById(id);
            if (etPwd != null) {
                id = R.id.et_pwd_again;
                final EditText etPwdAgain = rootView.findViewById(id);
                if (etPwdAgain != null) {
                    id = R.id.tv_confirm;
                    final TextView tvConfirm = rootView.findViewById(id);
                    if (tvConfirm != null) {
                        id = R.id.tv_header_title;
                        final TextView tvHeaderTitle = rootView.findViewById(id);
                        if (tvHeaderTitle != null) {
                            id = R.id.tv_modify_config;
                            final TextView tvModifyConfig = rootView.findViewById(id);
                            if (tvModifyConfig != null) {
                                id = R.id.tv_password_num;
                                final TextView tvPasswordNum = rootView.findViewById(id);
                                if (tvPasswordNum != null) {
                                    id = R.id.tv_phone_num;
                                    final TextView tvPhoneNum = rootView.findViewById(id);
                                    if (tvPhoneNum != null) {
                                        id = R.id.tv_set_nickname;
                                        final TextView tvSetNickname = rootView.findViewById(id);
                                        if (tvSetNickname != null) {
                                            id = R.id.tv_set_sex;
                                            final TextView tvSetSex = rootView.findViewById(id);
                                            if (tvSetSex != null) {
                                                id = R.id.tv_sex_title;
                                                final TextView tvSexTitle = rootView.findViewById(id);
                                                if (tvSexTitle != null) {
                                                    id = R.id.view_nickname_divide;
                                                    final View viewNicknameDivide = rootView.findViewById(id);
                                                    if (viewNicknameDivide != null) {
                                                        id = R.id.view_phone_divide;
                                                        final View viewPhoneDivide = rootView.findViewById(id);
                                                        if (viewPhoneDivide != null) {
                                                            id = R.id.view_pw_divide;
                                                            final View viewPwDivide = rootView.findViewById(id);
                                                            if (viewPwDivide != null) {
                                                                return new ActivityBindPwdLayoutBinding(
                                                                        (ConstraintLayout) rootView,
                                                                        etNickname, etPwd, etPwdAgain,
                                                                        tvConfirm, tvHeaderTitle,
                                                                        tvModifyConfig, tvPasswordNum,
                                                                        tvPhoneNum, tvSetNickname,
                                                                        tvSetSex, tvSexTitle,
                                                                        viewNicknameDivide,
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
                }
            }
        }
        // Reached only when a lookup returned null, with id still holding that view's id. For
        // example, if et_pwd_again is absent, et_nickname and et_pwd pass, the third check fails,
        // and the message ends with the resource name of et_pwd_again in package:id/entry form.
        // getResourceName itself throws if the id has no resource name.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the same ConstraintLayout that bind received, not a new inflation.
        return this.rootView;
    }
}
