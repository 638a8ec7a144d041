/*
 * Binds a search result row for chat records: under a LinearLayout root it resolves an image, a
 * nested LinearLayout and three text views, and keeps them as final fields. A caller either
 * inflates through one of the two inflate methods or binds an existing row. Every path goes
 * through bind, which looks up the five IDs in order and throws at the first one missing. The
 * returned object only holds references and does not fill in any text or image.
 */
package com.common.im_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.common.im_ui.R;

public final class SearchFragmentRecyclerChattingRecordsListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView itemIvRecordImage;

    @NonNull
    public final LinearLayout itemLlChattingRecordsDetail;

    @NonNull
    public final TextView itemTvChatName;

    @NonNull
    public final TextView itemTvChattingRecordsDate;

    @NonNull
    public final TextView itemTvChattingRecordsDetail;

    /**
     * Receives the five views in the order bind found them and only stores the references.
     */
    private SearchFragmentRecyclerChattingRecordsListBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView itemIvRecordImage, @NonNull LinearLayout itemLlChattingRecordsDetail,
            @NonNull TextView itemTvChatName, @NonNull TextView itemTvChattingRecordsDate,
            @NonNull TextView itemTvChattingRecordsDetail) {
        this.rootView = rootView;
        this.itemIvRecordImage = itemIvRecordImage;
        this.itemLlChattingRecordsDetail = itemLlChattingRecordsDetail;
        this.itemTvChatName = itemTvChatName;
        this.itemTvChattingRecordsDate = itemTvChattingRecordsDate;
        this.itemTvChattingRecordsDetail = itemTvChattingRecordsDetail;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchFragmentRecyclerChattingRecordsListBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Without a parent, the root's XML layout params are not applied against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchFragmentRecyclerChattingRecordsListBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the inflated row as the return value, which bind then searches.
        View root = inflater.inflate(R.layout.search_fragment_recycler_chatting_records_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchFragmentRecyclerChattingRecordsListBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the shared error code below,
        // with id still set to the failing ID.
        missingId: {
            id = R.id.item_iv_record_image;
            ImageView itemIvRecordImage = rootView.findViewById(id);
            if (itemIvRecordImage == null) {
                break missingId;
            }

            id = R.id.item_ll_chatting_records_detail;
            LinearLayout itemLlChattingRecordsDetail = rootView.findViewById(id);
            if (itemLlChattingRecordsDetail == null) {
                break missingId;
            }

            id = R.id.item_tv_chat_name;
            TextView itemTvChatName = rootView.findViewById(id);
            if (itemTvChatName == null) {
                break missingId;
            }

            id = R.id.item_tv_chatting_records_date;
            TextView itemTvChattingRecordsDate = rootView.findViewById(id);
            if (itemTvChattingRecordsDate == null) {
                break missingId;
            }

            id = R.id.item_tv_chatting_records_detail;
            TextView itemTvChattingRecordsDetail = rootView.findViewById(id);
            if (itemTvChattingRecordsDetail == null) {
                break missingId;
            }

            // Reached only when all five lookups have succeeded.
            return new SearchFragmentRecyclerChattingRecordsListBinding((LinearLayout) rootView,
                    itemIvRecordImage, itemLlChattingRecordsDetail, itemTvChatName,
                    itemTvChattingRecordsDate, itemTvChattingRecordsDetail);
        }
        // For example, if item_tv_chat_name is absent, the image and the detail container are
        // found, id becomes R.id.item_tv_chat_name, and its resource name is what the exception
        // reports; the two later IDs are not checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
