/*
 * Gives typed access to the four views of the activity_comm_empty layout: a button-like TextView,
 * an ImageView icon, a message TextView and a ComTitleBar, with a private ConstraintLayout root.
 * Both inflate overloads end in bind, which finds each view in turn and throws as soon as one is
 * missing, so an instance always holds all four.
 */
package com.galvinex.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galvinex.base.widgets.ComTitleBar;
import com.galvinex.usercenter.R;

public final class ActivityCommEmptyBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView emptyBtn;
    public final ImageView emptyIcon;
    public final TextView emptyText;
    public final ComTitleBar titleView;

    /**
     * Private so every instance passes through the null checks in bind first.
     */
    private ActivityCommEmptyBinding(final ConstraintLayout rootView, final TextView emptyBtn,
                                     final ImageView emptyIcon,
                                     final TextView emptyText,
                                     final ComTitleBar titleView) {
        this.rootView = rootView;
        this.emptyBtn = emptyBtn;
        this.emptyIcon = emptyIcon;
        this.emptyText = emptyText;
        this.titleView = titleView;
    }

    public static ActivityCommEmptyBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    /**
     * Passing parent with attachToRoot false lets the inflater create the parent's layout params
     * for the root, yet still returns the root rather than the parent. Adding the root to the
     * parent is done by hand only when asked, which needs a non-null parent.
     */
    public static ActivityCommEmptyBinding inflate(final LayoutInflater inflater, final ViewGroup parent,
                                                   final boolean attachToParent) {
        final View root = inflater.inflate(R.layout.activity_comm_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityCommEmptyBinding bind(final View rootView) {
        // id is reassigned before each lookup so that, after the first null result, it names the
        // view that was not found.
        int id = R.id.empty_btn;
        final TextView emptyBtn = rootView.findViewById(id);
        if (emptyBtn != null) {
            id = R.id.empty_icon;
            final ImageView emptyIcon = rootView.findViewById(id);
            if (emptyIcon != null) {
                id = R.id.empty_text;
                final TextView emptyText = rootView.findViewById(id);
                if (emptyText != null) {
                    id = R.id.title_view;
                    final ComTitleBar titleView = rootView.findViewById(id);
                    if (titleView != null) {
                        return new ActivityCommEmptyBinding((ConstraintLayout) rootView,
                                emptyBtn, emptyIcon,
                                emptyText, titleView);
                    }
                }
            }
        }
        // Turns the missing id into its resource name for the message. If title_view is the only
        // absent view, the first three checks pass and the message names title_view.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
