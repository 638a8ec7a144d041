/*
 * Shows a pitch tuner screen: once the microphone permission is granted, MusicTunerHelper reports
 * detected frequencies to a callback, each one is looked up as a VoiceToneBean through the
 * VoiceDataUtils singleton, and the view update is posted to the UI thread. The plus and minus
 * buttons and the settings dialog change the reference pitch held in VoiceDataUtils and then
 * refresh its label. The settings dialog also switches transposing mode, which controls which note
 * names updateUI writes. A tuning fork dialog picks a frequency, and the right button toggles
 * playback of it through the AudioTrackManager singleton.
 */
package com.galvinex.musictuner;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvinex.base.ui.activity.BaseActivity;
import com.galvinex.base.utils.SizeUtils;
import com.galvinex.musictuner.bean.VoiceToneBean;
import com.galvinex.musictuner.databinding.ActivityMusicTunerLayoutBinding;
import com.galvinex.musictuner.utils.AudioTrackManager;
import com.galvinex.musictuner.utils.MusicTunerHelper;
import com.galvinex.musictuner.utils.VoiceDataUtils;
import com.galvinex.musictuner.widget.MusicTunerSettingDialog;
import com.galvinex.musictuner.widget.MusicTuningForkDialog;
import com.tbruyelle.rxpermissions3.RxPermissions;

/**
 * 音准器
 */
@Route(path = "/musictuner/musictuner/MusicTunerActivity")
public class MusicTunerActivity extends BaseActivity<ActivityMusicTunerLayoutBinding> implements View.OnClickListener {
    /**
     * Created on the first granted permission result, reused on later starts, and released in
     * onDestroy.
     */
    private MusicTunerHelper mMusicTunerHelper;
    private MusicTunerSettingDialog mTunerSettingDialog;
    private MusicTuningForkDialog mTuningForkDialog;
    /**
     * True only between playMusicFork and pauseMusicFork; it decides the toggle icon and whether
     * closing the fork dialog stops the audio.
     */
    private boolean isOnPlayMusicFork = false;
    /**
     * Set only by the settings dialog; updateUI and getResultText read it to choose between the
     * transposed and the original note name.
     */
    private boolean isTransposing = false;
    private String currentTransposingTag = "";

    public static void start(Context context) {
        context.startActivity(new Intent(context, MusicTunerActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Detection starts only when RECORD_AUDIO is granted; if it is denied, no pitch result is
        // ever shown.
        new RxPermissions(this)
                .request(Manifest.permission.RECORD_AUDIO)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        startPitchDetection();
                    }
                });
    }

    @Override
    protected void initView() {
        initMidTitleToolBar(viewBinding.toolbarInclude.toolbar, "调音器");
        viewBinding.ivHzAdd.setOnClickListener(this);
        viewBinding.ivHzReduce.setOnClickListener(this);
        viewBinding.ivLeftBg.setOnClickListener(this);
        viewBinding.ivRightBg.setOnClickListener(this);
        viewBinding.toolbarInclude.tvRightText.setOnClickListener(this);

        viewBinding.toolbarInclude.tvRightText.setText("设置");
        viewBinding.toolbarInclude.tvRightText.setCompoundDrawablePadding(SizeUtils.dp2px(5));
        viewBinding.toolbarInclude.tvRightText.setVisibility(View.VISIBLE);
        viewBinding.toolbarInclude.tvRightText.setCompoundDrawablesWithIntrinsicBounds(
                null, null, getResources().getDrawable(R.drawable.icon_music_tuner_setting), null);
        // Resets the reference pitch every time the view is built, so the label always starts from
        // the reset value rather than an earlier session's setting.
        VoiceDataUtils.getInstance().resetHzStandard();
        updateCurrentHzStandardText();
    }

    @Override
    protected ActivityMusicTunerLayoutBinding getLayoutView() {
        return ActivityMusicTunerLayoutBinding.inflate(getLayoutInflater());
    }

    private void startPitchDetection() {
        if (mMusicTunerHelper == null) {
            mMusicTunerHelper = new MusicTunerHelper(new MusicTunerHelper.OnEventListener() {
                @Override
                public void onResult(final float hz) {
                    // The lookup runs on whatever thread delivers the callback; only the view
                    // update below is posted to the UI thread.
                    final VoiceToneBean voiceToneBean = VoiceDataUtils.getInstance().searchTarget(hz);
                    // The activity may already be gone when a late result arrives; updateUI checks
                    // again because it can also close between posting and running.
                    if (!checkActivityExist()) {
                        return;
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            updateUI(voiceToneBean);
                        }
                    });
                }
            });
        }
        mMusicTunerHelper.start();
    }

    private void updateUI(VoiceToneBean voiceToneBean) {
        if (voiceToneBean == null) {
            return;
        }
        if (!checkActivityExist()) {
            return;
        }
        // In transposing mode both names go to the split result group, and tvResultVoiceTones is
        // hidden by updateTransposingMode.
        if (isTransposing) {
            viewBinding.tvTransposingResult.setText(voiceToneBean.transposingName);
            viewBinding.tvOriginalResult.setText(voiceToneBean.name);
        } else {
            viewBinding.tvResultVoiceTones.setText(voiceToneBean.name);
        }
        viewBinding.tvResult.setText(getResultText(voiceToneBean));
        viewBinding.tvBeforeResultVoiceTones.setText(voiceToneBean.beforeName);
        viewBinding.tvAfter.setText(voiceToneBean.afterName);
        // Example: a difference of "-2.6" rounds to -3, which counts as in tune (|-3| <= 3), gives
        // progress 47 and is shown as "-3" followed by a cent sign. An unparsable value gives
        // -100, so the check fails, progress is 0 and the text is blank.
        long differenceText = getDifferenceText(voiceToneBean.difference);
        boolean isCorrect = checkIsCorrect(differenceText);
        viewBinding.ivCorrect.setVisibility(isCorrect ? View.VISIBLE : View.GONE);
        viewBinding.progress.setProgress(getDiffProgress((int) differenceText));
        viewBinding.tvDifference.setText(differenceText == -100 ? "" : String.format("%d\uffe0", differenceText));
        viewBinding.viewDashBoard.setProgress((int) differenceText);
    }

    /**
     * 检查是否调音准确
     *
     * @return false 不准，true 准确
     */
    private boolean checkIsCorrect(long differenceText) {
        return Math.abs(differenceText) <= 3;
    }

    /**
     * Maps the deviation to a closeness value from 0 to 50: 0 cents gives 50, 12 or -12 gives 38,
     * and anything at or beyond 50 either way gives 0.
     */
    private int getDiffProgress(int differenceText) {
        int progress = Math.abs(differenceText);
        progress = progress > 50 ? 50 : progress;
        return 50 - progress;
    }

    private String getResultText(VoiceToneBean voiceToneBean) {
        if (voiceToneBean == null) {
            return "";
        }
        // The frequency is truncated, not rounded, so 440.9 is shown as "440Hz".
        int value = (int) voiceToneBean.voiceFrequencyValue;
        String text = isTransposing ? voiceToneBean.transposingName : voiceToneBean.name;
        text += ":" + value + "Hz";
        return text;
    }

    /**
     * Double.valueOf throws for both null and non-numeric text, and either case lands on the -100
     * result that updateUI treats as no reading.
     */
    private long getDifferenceText(String difference) {
        try {
            return Math.round(Double.valueOf(difference));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -100;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The helper only exists if permission was granted; audio is stopped whether or not the
        // fork was playing.
        if (mMusicTunerHelper != null) {
            mMusicTunerHelper.release();
        }
        AudioTrackManager.getInstance().stop();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_hz_add) {
            VoiceDataUtils.getInstance().addCurrentMusicHzStandard();
            updateCurrentHzStandardText();
        } else if (id == R.id.iv_hz_reduce) {
            VoiceDataUtils.getInstance().reduceCurrentMusicHzStandard();
            updateCurrentHzStandardText();
        } else if (id == com.galvinex.base.R.id.tv_right_text) {
            showSettingDialog();
        } else if (id == R.id.iv_left_bg) {
            showTuningForkDialog();
        } else if (id == R.id.iv_right_bg) {
            // Toggles the fork, keeping the icon in step with isOnPlayMusicFork.
            if (isOnPlayMusicFork) {
                pauseMusicFork();
                viewBinding.ivPlayFork.setImageResource(R.drawable.icon_music_tuner_normal);
            } else {
                playMusicFork();
                viewBinding.ivPlayFork.setImageResource(R.drawable.icon_music_tuner_select);
            }
        }
    }

    private void showTuningForkDialog() {
        if (mTuningForkDialog == null) {
            mTuningForkDialog = new MusicTuningForkDialog(this);
            // The listener is attached once, when the dialog is first created. Closing the dialog
            // stops any AudioTrackManager output unless the fork toggle is on, so the toggle's
            // sound survives.
            mTuningForkDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    if (!isOnPlayMusicFork) {
                        AudioTrackManager.getInstance().stop();
                    }
                }
            });
        }
        if (!mTuningForkDialog.isShowing()) {
            mTuningForkDialog.show();
        }
    }

    private void playMusicFork() {
        // 523 is used when the fork dialog was never opened or getCurrentMusicMenu returns -1; any
        // other menu value is passed to play directly as the frequency.
        int frequency = 523;
        if (mTuningForkDialog != null) {
            int currentCheckedMenu = mTuningForkDialog.getCurrentMusicMenu();
            if (currentCheckedMenu != -1) {
                frequency = currentCheckedMenu;
            }
        }
        AudioTrackManager.getInstance().play(frequency);
        isOnPlayMusicFork = true;
    }

    private void pauseMusicFork() {
        AudioTrackManager.getInstance().stop();
        isOnPlayMusicFork = false;
    }

    private void updateCurrentHzStandardText() {
        int currentHzStandard = VoiceDataUtils.getInstance().getCurrentMusicHzStandard();
        // The tip appears whenever the reference pitch differs from 440.
        viewBinding.ivMusicHzTip.setVisibility(currentHzStandard == 440 ? View.GONE : View.VISIBLE);
        viewBinding.tvMusicHzStandard.setText(getString(R.string.music_hz_str, currentHzStandard));
    }

    private void showSettingDialog() {
        if (mTunerSettingDialog == null) {
            mTunerSettingDialog = new MusicTunerSettingDialog(this);
            // Attached once on first creation; each callback changes the shared VoiceDataUtils
            // state and then refreshes the label, the same path the on-screen buttons take.
            mTunerSettingDialog.setOnEventListener(new MusicTunerSettingDialog.OnEventListener() {

                @Override
                public void onAddHz() {
                    VoiceDataUtils.getInstance().addCurrentMusicHzStandard();
                    updateCurrentHzStandardText();
                }

                @Override
                public void onReduceHz() {
                    VoiceDataUtils.getInstance().reduceCurrentMusicHzStandard();
                    updateCurrentHzStandardText();
                }

                @Override
                public void onReset() {
                    VoiceDataUtils.getInstance().resetHzStandard();
                    updateCurrentHzStandardText();
                }

                @Override
                public void onTransposingSelectMode(boolean isTransposing, String transposingTag) {
                    // Qualified because the parameter shadows the field.
                    MusicTunerActivity.this.isTransposing = isTransposing;
                    currentTransposingTag = transposingTag;
                    updateTransposingMode();
                }
            });
        }
        if (!mTunerSettingDialog.isShowing()) {
            mTunerSettingDialog.show();
        }
    }

    private void updateTransposingMode() {
        if (isTransposing) {
            viewBinding.groupTransposing.setVisibility(View.VISIBLE);
            // Example: a tag "X" gives the title "X ins.".
            viewBinding.tvTransposingResultTitle.setText(String.format("%s ins.", currentTransposingTag));
            viewBinding.tvResultVoiceTones.setVisibility(View.GONE);
        } else {
            viewBinding.groupTransposing.setVisibility(View.GONE);
            // Only visibility changes here; the plain result text keeps its old value until the
            // next detection result arrives.
            viewBinding.tvResultVoiceTones.setVisibility(View.VISIBLE);
        }
    }
}
