/*
 * A tuning-fork dialog that shows the twelve notes of one octave in a four-column grid. Tapping a
 * note selects it and asks AudioTrackManager to play its frequency under the current A4 reference.
 * The plus and minus views move the octave between 2 and 6. Each octave change, and every show,
 * rebuilds the list through updateMenu, which also displays the octave and the reference and marks
 * a reference that differs from 440 Hz.
 */
package com.galvinex.musictuner.widget;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.galvinex.base.R;
import com.galvinex.musictuner.adapter.MusicTuningForkAdapter;
import com.galvinex.musictuner.bean.MusicTuningForkBean;
import com.galvinex.musictuner.databinding.DialogTuningForkLayoutBinding;
import com.galvinex.musictuner.utils.AudioTrackManager;
import com.galvinex.musictuner.utils.VoiceDataUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 音叉：一组十二个音（默认第 5 组，C5 为 523Hz），点选即发出该音，加减切换音组
 */
public class MusicTuningForkDialog extends Dialog implements View.OnClickListener {

    private static final int MIN_OCTAVE = 2;
    private static final int MAX_OCTAVE = 6;

    private DialogTuningForkLayoutBinding mBinding;
    private final MusicTuningForkAdapter mAdapter = new MusicTuningForkAdapter();
    /**
     * The octave number; firstNote turns it into the note number of that octave's C.
     */
    private int mOctave = 5;

    public MusicTuningForkDialog(Activity activity) {
        super(activity, R.style.DialogStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DialogTuningForkLayoutBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mBinding.tvTitle.setText("音叉");
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mBinding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            mAdapter.setCurrentSelectPos(position);
            // The selection is set before play so that getCurrentMusicMenu reads the tapped note.
            AudioTrackManager.getInstance().play(getCurrentMusicMenu());
        });
        mBinding.viewAdd.setOnClickListener(this);
        mBinding.viewReduce.setOnClickListener(this);
        mBinding.tvConfirm.setOnClickListener(this);
        updateMenu();
    }

    @Override
    public void show() {
        super.show();
        // Rebuilding on each show picks up a reference that was changed elsewhere while the dialog
        // was hidden.
        updateMenu();
    }

    private void updateMenu() {
        // The binding exists only after onCreate, which runs during the first show().
        if (mBinding == null) {
            return;
        }
        List<MusicTuningForkBean> list = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            MusicTuningForkBean bean = new MusicTuningForkBean();
            bean.setTitle(VoiceDataUtils.getNoteName(firstNote() + i));
            list.add(bean);
        }
        mAdapter.setList(list);
        mBinding.tvCurrentMusicPosition.setText(String.valueOf(mOctave));
        int standard = VoiceDataUtils.getInstance().getCurrentMusicHzStandard();
        mBinding.tvHzTip.setText(getContext().getString(com.galvinex.musictuner.R.string.music_hz_str, standard));
        mBinding.ivHzTip.setVisibility(standard == VoiceDataUtils.DEFAULT_HZ_STANDARD ? View.GONE : View.VISIBLE);
    }

    private int firstNote() {
        // This is the note number of the octave's C. Octave 5 gives (5 + 1) × 12 = 72, named C5,
        // about 523 Hz at A4 = 440; octave 2 starts at 36.
        return (mOctave + 1) * 12;
    }

    /**
     * 当前选中音的频率（Hz），未选时为 -1
     */
    public int getCurrentMusicMenu() {
        int position = mAdapter.getCurrentSelectPos();
        if (position < 0) {
            return -1;
        }
        // The frequency is rounded to whole Hz. At a 440 reference, octave 5 position 9 is note
        // 81, which gives 880.
        return (int) Math.round(VoiceDataUtils.getInstance().getFrequency(firstNote() + position));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == com.galvinex.musictuner.R.id.view_add) {
            if (mOctave < MAX_OCTAVE) {
                mOctave++;
                updateMenu();
            }
        } else if (id == com.galvinex.musictuner.R.id.view_reduce) {
            if (mOctave > MIN_OCTAVE) {
                mOctave--;
                updateMenu();
            }
        } else if (id == com.galvinex.musictuner.R.id.tv_confirm) {
            dismiss();
        }
    }
}
