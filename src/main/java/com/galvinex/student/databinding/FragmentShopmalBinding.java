/*
 * Binds a layout whose root is a LinearLayout containing a second LinearLayout, a ProgressBar, a
 * FrameLayout and two plain Views with distinct ids. The inflate overloads inflate the layout and
 * pass the root to bind. bind resolves each child by id, and for the rlActivityHtml field it
 * reuses the root itself instead of searching. As a result, rlActivityHtml and getRoot() refer to
 * the same object, and only five id lookups can fail.
 */
package com.galvinex.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvinex.student.R;

public final class FragmentShopmalBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llActivityHtml;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Not a separate child: bind fills this with the root view, so layout changes made through it
     * affect the whole screen.
     */
    @NonNull
    public final LinearLayout rlActivityHtml;

    @NonNull
    public final FrameLayout viewParent;

    /**
     * viewStatusBar and viewStatusbar come from two different ids, view_status_bar and
     * view_statusbar. Both must exist in the layout.
     */
    @NonNull
    public final View viewStatusBar;

    @NonNull
    public final View viewStatusbar;

    private FragmentShopmalBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llActivityHtml, @NonNull ProgressBar progressBar,
            @NonNull LinearLayout rlActivityHtml, @NonNull FrameLayout viewParent,
            @NonNull View viewStatusBar, @NonNull View viewStatusbar) {
        this.rootView = rootView;
        this.llActivityHtml = llActivityHtml;
        this.progressBar = progressBar;
        this.rlActivityHtml = rlActivityHtml;
        this.viewParent = viewParent;
        this.viewStatusBar = viewStatusBar;
        this.viewStatusbar = viewStatusbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentShopmalBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_ attributes are not turned into layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentShopmalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument false keeps attachment out of the inflater's hands, while a non-null
        // parent still shapes the layout params.
        View root = inflater.inflate(R.layout.fragment_shopmal, parent, false);
        // Calling with true and a null parent throws when addView is reached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentShopmalBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.ll_activity_html;
            LinearLayout llActivityHtml = rootView.findViewById(id);
            if (llActivityHtml == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            // This step sets no id and cannot break out. A root that is not a LinearLayout throws
            // ClassCastException here, before view_parent is even searched for.
            LinearLayout rlActivityHtml = (LinearLayout) rootView;

            id = R.id.view_parent;
            FrameLayout viewParent = rootView.findViewById(id);
            if (viewParent == null) {
                break missingId;
            }

            id = R.id.view_status_bar;
            View viewStatusBar = rootView.findViewById(id);
            if (viewStatusBar == null) {
                break missingId;
            }

            id = R.id.view_statusbar;
            View viewStatusbar = rootView.findViewById(id);
            if (viewStatusbar == null) {
                break missingId;
            }

            // The same root is passed twice, once as the root and once as rlActivityHtml.
            return new FragmentShopmalBinding((LinearLayout) rootView, llActivityHtml, progressBar,
                    rlActivityHtml, viewParent, viewStatusBar, viewStatusbar);
        }
        // id still holds the last id assigned, which is the one whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
