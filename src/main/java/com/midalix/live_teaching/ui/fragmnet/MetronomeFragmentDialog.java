/*
 * Shows a metronome settings dialog with a circular tempo slider, a button that cycles through
 * five time signatures, and a vertical volume slider. On binding it reads the current
 * MetronomeInfo from the activity-scoped ClassViewModel. Confirm writes a new MetronomeInfo back
 * to that ViewModel, and cancel leaves it untouched.
 */
package com.midalix.live_teaching.ui.fragmnet;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProviders;

import com.galvinex.base.widgets.dialog.BaseDialogFragment;
import com.galvinex.base.widgets.dialog.DialogFragmentViewHolder;
import com.midalix.live_teaching.R;
import com.midalix.live_teaching.model.MetronomeInfo;
import com.midalix.live_teaching.viewmodel.ClassViewModel;
import com.midalix.live_teaching.widget.MCircleSeekBar;
import com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar;
import com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBarWrapper;

public class MetronomeFragmentDialog extends BaseDialogFragment {

    private String[] rhythns = new String[]{"1  |  4", "2  |  4", "3  |  4", "4  |  4", "6  |  8"};
    private int rate = 90;
    /**
     * Index into rhythns, kept in 0..4; it starts at 3, the "4 | 4" label, and is replaced by the
     * saved value when one exists.
     */
    private int customType = 3;


    public void setOnMetronmeListener(OnMetronmeListener onMetronmeListener) {
        this.onMetronmeListener = onMetronmeListener;
    }

    public OnMetronmeListener onMetronmeListener;


    @Override
    public int intLayoutId() {
        return R.layout.fragment_metronome_dialog;
    }

    @Override
    public void convertView(DialogFragmentViewHolder holder, BaseDialogFragment dialog) {
        // Scoped to the activity, so this dialog shares its MetronomeInfo with other fragments of
        // the same activity.
        ClassViewModel classViewModel = ViewModelProviders.of(getActivity()).get(ClassViewModel.class);

        LinearLayout llGroup = holder.getView(R.id.ll_group);
        ConstraintLayout clGroup = holder.getView(R.id.cl_group);
        MCircleSeekBar seekBar = holder.getView(R.id.seekbar);
        TextView tvRhythm = holder.getView(R.id.tv_rhythm);
        TextView tvCancel = holder.getView(R.id.tv_cancel);
        TextView tvConfirm = holder.getView(R.id.tv_confirm);
        TextView tvSeekBarProcess = holder.getView(R.id.tv_seekbar_process);
        ImageView ivPlus = holder.getView(R.id.iv_plus);
        ImageView ivReduce = holder.getView(R.id.iv_reduce);
        /*以下是音量*/
        VerticalSeekBarWrapper seekBarWrapper = holder.getView(R.id.seekbar_wrapper);
        ImageView ivVolume = holder.getView(R.id.iv_volume);
        VerticalSeekBar volumeSeekerBar = holder.getView(R.id.seeker_bar);

        // The slider and its label are flipped separately, so they stay in step only while they
        // start in the same visibility.
        ivVolume.setOnClickListener(v -> {
            seekBarWrapper.setVisibility(seekBarWrapper.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            tvSeekBarProcess.setVisibility(tvSeekBarProcess.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        });

        llGroup.setOnClickListener(v -> {
            dismissAllowingStateLoss();
        });


        // An empty listener makes this view clickable, so a tap on it is consumed here and does
        // not reach an enclosing view's click handler.
        clGroup.setOnClickListener(v -> {

        });
        // Plus and minus step the tempo by one and stop at 200 and 50: from 199 plus gives 200,
        // and at 200 it does nothing.
        ivPlus.setOnClickListener(v -> {
            int progress = seekBar.getProgress();
            if (progress < 200) {
                seekBar.setProgress(++progress);
            }
        });
        ivReduce.setOnClickListener(v -> {
            int progress = seekBar.getProgress();
            if (progress > 50) {
                seekBar.setProgress(--progress);
            }
        });
        tvRhythm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Wraps after the last label: 4 becomes -1 and the increment gives 0, so from the
                // default 3 clicks show indexes 4, 0, 1, 2.
                if (customType == 4) {
                    customType = -1;
                }
                customType++;
                tvRhythm.setText(rhythns[customType]);
            }
        });

        seekBar.setSeekBarChangeListener(new MCircleSeekBar.OnSeekChangeListener() {
            @Override
            public void onProgressChange(MCircleSeekBar view, int newProgress) {

            }

            @Override
            public void onRhythm(MCircleSeekBar view, String rhythm) {


            }
        });

        // Also fires on programmatic setProgress calls, so the label follows the volume restored
        // below.
        volumeSeekerBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                tvSeekBarProcess.setText(progress + "");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Tempo, time-signature index and volume are saved together before the dialog
                // closes.
                classViewModel.setMetronomeInfo(new MetronomeInfo(seekBar.getProgress(), customType,volumeSeekerBar.getProgress()));

                dismiss();
            }
        });

        // Runs after the listeners are registered, so restoring the volume refreshes its label
        // when the value changes. With no saved value, the defaults stay.
        MetronomeInfo metronomeInfo = classViewModel.getMetronomeInfo().getValue();

        if (metronomeInfo != null) {
            seekBar.setProgress(metronomeInfo.getRate());
            volumeSeekerBar.setProgress(metronomeInfo.getVolume());

            // customType must be a valid index into rhythns, or this lookup throws.
            tvRhythm.setText(rhythns[metronomeInfo.getCustomType()]);
            customType = metronomeInfo.getCustomType();
            rate = metronomeInfo.getRate();
        }

    }


    public interface OnMetronmeListener {
        void onMetronme(int rate, int customType,int volume);
    }

}
