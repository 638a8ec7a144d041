/*
 * Binds a layout with a RelativeLayout root that contains an ImageView, a LinearLayout and three
 * TextViews, one more TextView (tv_go) than the layout bound by GuideOneBinding. Inflation goes
 * through the inflate overloads into bind, which looks up the five children in a fixed order. The
 * lookup either returns a fully populated instance or throws on the first absent id, so none of
 * the final fields can be null afterwards.
 */
package com.galvinex.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvinex.student.R;

public final class GuideThreBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imCenter;

    @NonNull
    public final LinearLayout llPoints;

    @NonNull
    public final TextView tvContent;

    /**
     * Required like the other children. A layout without tv_go makes bind throw.
     */
    @NonNull
    public final TextView tvGo;

    @NonNull
    public final TextView tvTitle;

    private GuideThreBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imCenter,
            @NonNull LinearLayout llPoints, @NonNull TextView tvContent, @NonNull TextView tvGo,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.imCenter = imCenter;
        this.llPoints = llPoints;
        this.tvContent = tvContent;
        this.tvGo = tvGo;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GuideThreBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root's layout_ attributes are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GuideThreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false here means the inflater only uses parent for layout params and never attaches the
        // view.
        View root = inflater.inflate(R.layout.guide_thre, parent, false);
        // Needs a non-null parent, or addView runs on null and throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GuideThreBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // Breaking from this labeled block skips the return, and the id variable names the failed
        // lookup.
        missingId: {
            id = R.id.im_center;
            ImageView imCenter = rootView.findViewById(id);
            if (imCenter == null) {
                break missingId;
            }

            id = R.id.ll_points;
            LinearLayout llPoints = rootView.findViewById(id);
            if (llPoints == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            // Checked after tv_content and before tv_title. If tv_go and tv_title are both
            // missing, the message names tv_go.
            id = R.id.tv_go;
            TextView tvGo = rootView.findViewById(id);
            if (tvGo == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Fails with ClassCastException when the root is not a RelativeLayout.
            return new GuideThreBinding((RelativeLayout) rootView, imCenter, llPoints, tvContent,
                    tvGo, tvTitle);
        }
        // The id is turned into its resource name, and the failure is raised as a
        // NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
