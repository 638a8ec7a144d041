/*
 * Lets the user step the reference pitch up or down, reset it and choose a transposing mode. Pitch
 * changes go through the listener, after which the dialog rereads the current standard from the
 * VoiceDataUtils singleton to refresh its label. The mode list is built from parallel constant
 * arrays. A picker stores the chosen entry in currentTransposingDataBean, and confirm saves its
 * value to VoiceDataUtils, notifies the listener and closes the dialog.
 */
package com.galvinex.musictuner.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.galvinex.base.R;
import com.galvinex.musictuner.bean.MusicTransposingDataBean;
import com.galvinex.musictuner.constants.MusicTunerConstants;
import com.galvinex.musictuner.utils.VoiceDataUtils;

import java.util.ArrayList;

public class MusicTunerSettingDialog extends Dialog implements View.OnClickListener {


    private Context mContext;

    private TextView mTvCurrentTransposing;
    private TextView mTvCurrentMusicHzStandard;

    private OptionsPickerView pvOptions;
    private ArrayList<MusicTransposingDataBean> mList;

    private OnEventListener onEventListener;

    private MusicTransposingDataBean currentTransposingDataBean;

    public MusicTunerSettingDialog(Context context) {
        super(context, R.style.DialogStyle);
        mContext = context;

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.galvinex.musictuner.R.layout.dialog_setting_layout);

        mTvCurrentTransposing = (TextView) findViewById(com.galvinex.musictuner.R.id.tv_current_transposing);
        mTvCurrentMusicHzStandard = (TextView) findViewById(com.galvinex.musictuner.R.id.tv_current_music_hz_standard);

        findViewById(com.galvinex.musictuner.R.id.view_add_hz).setOnClickListener(this);
        findViewById(com.galvinex.musictuner.R.id.view_reduce_hz).setOnClickListener(this);
        findViewById(com.galvinex.musictuner.R.id.tv_reset).setOnClickListener(this);
        findViewById(com.galvinex.musictuner.R.id.view_transposing_bg).setOnClickListener(this);

        findViewById(com.galvinex.musictuner.R.id.tv_confirm).setOnClickListener(this);

        // The mode list is built once per dialog object, when onCreate first runs.
        buildSample();

        updateCurrentHzStandardText();

    }

    private void buildSample() {
        mList = new ArrayList<>();
        // TITLES drives the loop, so TRANSPOSING_VALUES and TRANSPOSING_TITLE_TAG must be at least
        // as long, or indexing into them throws.
        for (int i = 0; i < MusicTunerConstants.TITLES.length; i++) {
            String title = MusicTunerConstants.TITLES[i];
            MusicTransposingDataBean bean = new MusicTransposingDataBean();
            bean.setTitle(title);
            bean.setValue(MusicTunerConstants.TRANSPOSING_VALUES[i]);
            bean.setMusicTag(MusicTunerConstants.TRANSPOSING_TITLE_TAG[i]);
            mList.add(bean);
        }
    }

    public void setOnEventListener(OnEventListener onEventListener) {
        this.onEventListener = onEventListener;
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == com.galvinex.musictuner.R.id.view_add_hz) {
            if (onEventListener != null) {
                onEventListener.onAddHz();
                // The label is reread right after the callback, so it shows the new standard only
                // if the listener updates VoiceDataUtils before returning. With no listener set,
                // the click does nothing.
                updateCurrentHzStandardText();
            }
            return;
        }
        if (i == com.galvinex.musictuner.R.id.view_reduce_hz) {
            if (onEventListener != null) {
                onEventListener.onReduceHz();
                updateCurrentHzStandardText();
            }
            return;
        }
        if (i == com.galvinex.musictuner.R.id.tv_reset) {
            if (onEventListener != null) {
                onEventListener.onReset();
                updateCurrentHzStandardText();
            }
            return;
        }
        if (i == com.galvinex.musictuner.R.id.view_transposing_bg) {
            selectMode();
            return;
        }

        if (i == com.galvinex.musictuner.R.id.tv_confirm) {
            // Only a mode chosen in the picker is saved; confirming without one just closes the
            // dialog. The choice stays on this dialog object across later shows.
            if (currentTransposingDataBean != null) {
                VoiceDataUtils.getInstance().setTransposingValue(currentTransposingDataBean.getValue());
                if (onEventListener != null) {
                    // isShift is true for any nonzero transposing value, and the entry's music tag
                    // is passed in as the title.
                    onEventListener.onTransposingSelectMode(currentTransposingDataBean.getValue() != 0, currentTransposingDataBean.getMusicTag());
                }
            }
            dismiss();
            return;
        }
    }

    private void updateCurrentHzStandardText() {
        int currentMusicHzStandard = VoiceDataUtils.getInstance().getCurrentMusicHzStandard();
        // The null check covers calls made before onCreate has looked up the views.
        if (mTvCurrentMusicHzStandard != null) {
            mTvCurrentMusicHzStandard.setText(getContext().getString(com.galvinex.musictuner.R.string.music_hz_str1, currentMusicHzStandard));
        }
    }

    @Override
    public void show() {
        super.show();
        // onCreate runs only on the first show, so later shows refresh the label here to pick up
        // changes made while the dialog was hidden.
        updateCurrentHzStandardText();
    }

    private void selectMode() {

        //条件选择器初始化
        pvOptions = new OptionsPickerBuilder(mContext, (options1, options2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            if (options1 < mList.size()) {
                // options1 is the chosen position in mList. The entry is kept for confirm and its
                // title is shown right away.
                MusicTransposingDataBean bean = mList.get(options1);
                currentTransposingDataBean = bean;
                mTvCurrentTransposing.setText(bean.getTitle());
            }
        })
                .setLayoutRes(com.galvinex.musictuner.R.layout.pickerview_transposing_mode_select_layout, view -> {
                    final TextView tvFinish = (TextView) view.findViewById(R.id.tv_finish);
                    final TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
                    tvFinish.setOnClickListener(v -> {
                        // returnData() hands the current wheel position to the select callback
                        // above. Cancel dismisses without calling it, so no choice is recorded.
                        pvOptions.returnData();
                        pvOptions.dismiss();
                    });
                    tvCancel.setOnClickListener(v -> pvOptions.dismiss());
                })
                .isDialog(true)
                .build();
        pvOptions.getDialog();
        // A new picker is built on every tap and loaded with the whole mList.
        pvOptions.setPicker(mList);
        pvOptions.show();

    }


    public interface OnEventListener {

        void onAddHz();

        void onReduceHz();

        void onReset();

        void onTransposingSelectMode(boolean isShift, String title);
    }


}
