/*
 * Shows a titled list of class members through the download-list adapter. The adapter is created
 * in the constructor, so setData works even before the dialog is shown. The title is kept in a
 * field and applied in onCreate, so a title set early still appears. The close, cancel and confirm
 * controls all just dismiss.
 */
package com.midalix.live_teaching.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galvinex.base.R;
import com.midalix.live_teaching.databinding.LayoutAccompanimentDownloadDialogBinding;
import com.midalix.live_teaching.model.ClassMember;
import com.midalix.live_teaching.ui.adapter.AccompanimentDownloadListAdapter;

import java.util.List;

/**
 * Which students have downloaded an exam song: the song as the title, a row per student.
 */
public class AccompanimentDialog extends Dialog {
    /**
     * Stays null until onCreate runs. setTitle checks it to decide whether the view can be updated
     * right away or must wait for onCreate.
     */
    private LayoutAccompanimentDownloadDialogBinding binding;
    private final AccompanimentDownloadListAdapter adapter;
    private String title;

    public AccompanimentDialog(Context context) {
        super(context, R.style.DialogStyle);
        adapter = new AccompanimentDownloadListAdapter(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LayoutAccompanimentDownloadDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        // Applies a title that was stored before the layout existed. If none was set, the title is
        // null.
        binding.tvTitle.setText(title);
        binding.ivClose.setOnClickListener(v -> dismiss());
        binding.ctvLayoutAccompanimentDownloadDialogCancel.setOnClickListener(v -> dismiss());
        binding.ctvLayoutAccompanimentDownloadDialogComfirm.setOnClickListener(v -> dismiss());
    }

    public void setTitle(String title) {
        this.title = title;
        if (binding != null) {
            binding.tvTitle.setText(title);
        }
    }

    public void setData(List<ClassMember> members, String musicScoreAccompanimentId) {
        // Handed straight to the adapter, together with the accompaniment id; the dialog keeps no
        // copy of the members.
        adapter.setData(members, musicScoreAccompanimentId);
    }
}
