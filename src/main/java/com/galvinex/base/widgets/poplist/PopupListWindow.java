/*
 * Shows a list of menu entries in a focusable popup dropped below an anchor view. Each showListPop
 * call inflates a fresh layout and window. The RecyclerView is backed by an anonymous adapter that
 * reads the caller's list directly, so that list should not change while the popup is shown. A
 * click on a row closes the window first and then hands the row's position to the listener, if one
 * was given.
 */
package com.galvinex.base.widgets.poplist;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvinex.base.databinding.ListPopuLayoutBinding;
import com.galvinex.base.databinding.NoticePopuListItemBinding;

import java.util.List;

/**
 * A drop-down list of entries under an anchor; picking one closes it and tells the listener its position.
 */
public class PopupListWindow {

    private final Context context;

    public PopupListWindow(Context context) {
        this.context = context;
    }

    public interface PopupListListener {
        void onPopupListClick(int position);
    }

    public void showListPop(View anchor, List<PopMenuBean> items, PopupListListener listener) {
        ListPopuLayoutBinding binding = ListPopuLayoutBinding.inflate(LayoutInflater.from(context));
        PopupWindow window = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // The transparent background and the outside-touchable flag let a touch outside the list
        // close the window.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setOutsideTouchable(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                NoticePopuListItemBinding item = NoticePopuListItemBinding.inflate(LayoutInflater.from(context), parent, false);
                // An empty anonymous holder is enough, because every row is rebound by calling
                // NoticePopuListItemBinding.bind on its itemView.
                return new RecyclerView.ViewHolder(item.getRoot()) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                NoticePopuListItemBinding item = NoticePopuListItemBinding.bind(holder.itemView);
                item.tvTitle.setText(items.get(position).getActionName());
                holder.itemView.setOnClickListener(v -> {
                    window.dismiss();
                    if (listener != null) {
                        // The position is read when the click happens, not captured in
                        // onBindViewHolder, so a recycled row reports where it sits now. It is
                        // RecyclerView.NO_POSITION (-1) if the row is no longer bound.
                        listener.onPopupListClick(holder.getBindingAdapterPosition());
                    }
                });
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        });
        window.showAsDropDown(anchor);
    }
}
