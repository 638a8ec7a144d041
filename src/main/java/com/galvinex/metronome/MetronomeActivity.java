/*
 * Runs a metronome screen. A Handler-posted runnable plays an accented tick on the first beat of
 * each bar and a tock on the other beats, highlights the current beat in a horizontal list, and
 * then reposts itself at an interval worked out from the tempo and the note value. The time
 * signature is picked from a list and applied through setBeat, which sets the beat count, the note
 * multiplier and the icon, and restarts counting at the first beat. Tempo stays within 50 to 200
 * and changes through a circular seek bar, which the plus and minus buttons nudge. A second seek
 * bar mirrors and sets the music volume through VolumeManager, whose receiver is registered in
 * initData and unregistered in onDestroy.
 */
package com.galvinex.metronome;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.galvinex.base.ui.activity.BaseActivity;
import com.galvinex.base.utils.helper.QMUIStatusBarHelper;
import com.galvinex.metronome.Utils.VolumeManager;
import com.galvinex.metronome.adapter.MetronomeAdapter;
import com.galvinex.metronome.constants.MetronomeConfig;
import com.galvinex.metronome.constants.MetronomeType;
import com.galvinex.metronome.databinding.ActivityMetronomeLayoutBinding;
import com.galvinex.metronome.widget.CircularSeekBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 节拍器
 */
@Route(path = "/music/galvinex/MetronomeActivity")
public class MetronomeActivity extends BaseActivity<ActivityMetronomeLayoutBinding> implements View.OnClickListener, VolumeManager.VolumeChangeListener {

    /**
     * Created in initData before the first setBeat call, because both setBeat and the tick
     * runnable call into it.
     */
    private MetronomeAdapter mMetronomeAdapter;
    /**
     * Tempo in beats per minute, kept between 50 and 200 by the circular seek bar listener and the
     * button checks. The runnable reads it on every tick, so a change takes effect from the next
     * interval.
     */
    public int currentBeatRate = 90;//每分钟速度
    /**
     * Multiplier on the beat interval, set in setBeat from MetronomeType.getNoteSpeedValue.
     */
    public float currentNoteRate = 1f;  //节拍的时值
    public MetronomeType currentBeatType;  //节拍的类型

    private SoundPool soundPool;
    private int tickVoiceId;   //第一拍的音效id
    private int tockVoiceId;    //其它拍的音效id
    /**
     * Stream ids returned by the latest play calls, which play and pausePlay pass to stop.
     */
    private int tickStreamId;
    private int tockStreamId;
    private VolumeManager mVolumeManager;
    /**
     * Count of beats since the last setBeat. It grows by one each tick and is never wrapped here;
     * isTickOrTock uses it modulo the beats per bar.
     */
    private int playPosition = 0;

    private boolean isPlaying = false; //是否正在播放
    private OptionsPickerView pvOptions;
    private List<MetronomeType> beatSymbolLists;
    /**
     * Index into beatSymbolLists of the current signature, used to preselect the picker.
     */
    private int currentSelectPosition;

    public static void start(Context cxt) {
        cxt.startActivity(new Intent(cxt, MetronomeActivity.class));
    }

    /**
     * The no-argument Handler binds to the looper of the creating thread, here the main thread, so
     * the ticks and the view updates both run on the UI thread.
     */
    private Handler mHandler = new Handler();
    /**
     * One beat of the loop. It sounds a tick or tock, flashes the beat in the list, advances the
     * counter and schedules the next beat. The loop stops only when play, pausePlay or onDestroy
     * clears the handler's callbacks.
     */
    private Runnable mRunnable = new Runnable() {
        public void run() {
            long speedTime = 60; //每分钟的秒数
            long doubleTime = 2;
            // Interval in ms is 60 / bpm * 1000 * noteRate, truncated to long. For example, 90 bpm
            // at rate 1 gives 666 ms, and 120 bpm at rate 0.5 gives 250 ms.
            long currentSpeed = (long) ((1.0 / (currentBeatRate / (double)speedTime)) * 1000 * currentNoteRate);
            // The tick is chosen before playPosition is incremented, so position 0 after a setBeat
            // is always the accented beat.
            if (isTickOrTock()) {
                tickStreamId = soundPool.play(tickVoiceId, 1, 1, 0, 0, 1);
            } else {
                tockStreamId = soundPool.play(tockVoiceId, 1, 1, 0, 0, 1);
            }
            if (mMetronomeAdapter != null) {
                // Highlights the current position and clears the highlight half an interval later,
                // so each beat flashes for half its length.
                mMetronomeAdapter.notifyData(playPosition);
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mMetronomeAdapter.notifyData(-1);
                    }
                },  currentSpeed/doubleTime);
            }
            playPosition++;
            // Posts the same runnable again, so the next beat uses whatever tempo and note rate
            // are current at that moment.
            mHandler.postDelayed(mRunnable, currentSpeed);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void initView() {
        initMidTitleToolBar(viewBinding.toolbarInclude.toolbar, "节拍器");
        viewBinding.toolbarInclude.toolbar.setBackgroundColor(Color.TRANSPARENT);
        // Shows the initial tempo of 90 before any input.
        updateSpeedText();
    }

    private void updateSpeedText() {
        viewBinding.tvSpeed.setText(String.valueOf(currentBeatRate));
    }

    @Override
    protected ActivityMetronomeLayoutBinding getLayoutView() {
        return ActivityMetronomeLayoutBinding.inflate(getLayoutInflater());
    }

    /**
     * Applies a time signature. It needs mMetronomeAdapter already created. It does not stop
     * playback itself, which is why the picker callback calls pausePlay afterwards.
     */
    private void setBeat(MetronomeType beat) {
        currentBeatType = beat;
        viewBinding.tvCurrentBeat.setText(beat.getName());
        // Resetting to 0 makes the next tick the accented first beat of the new signature.
        playPosition = 0;//每次修改拍子后，当前播放的位置也要重置到从第一拍开始
        mMetronomeAdapter.notifyData(-1);
        mMetronomeAdapter.setCount(getBeatSymbolCount());
        currentNoteRate = MetronomeType.getNoteSpeedValue(beat);

        int drawableId = MetronomeConfig.getNoteDrawable(beat); //获取当前音符对应的音符图标
        viewBinding.ivNote.setImageResource(drawableId);

    }

    /**
     * Beats per bar for the current signature. Any type not listed here returns 0.
     */
    private int getBeatSymbolCount() {
        int beatVale = currentBeatType.getValue();
        if (beatVale == MetronomeType.METRONOME_12_TYPE.getValue()||beatVale== MetronomeType.METRONOME_14_TYPE.getValue()) {
            return 1;
        }else if (beatVale == MetronomeType.METRONOME_22_TYPE.getValue()||beatVale == MetronomeType.METRONOME_24_TYPE.getValue()) {
            return 2;
        }else if (beatVale == MetronomeType.METRONOME_34_TYPE.getValue()||beatVale == MetronomeType.METRONOME_38_TYPE.getValue()) {
            return 3;
        }else if (beatVale == MetronomeType.METRONOME_44_TYPE.getValue()) {
            return 4;
        }else if (beatVale == MetronomeType.METRONOME_68_TYPE.getValue()) {
            return 6;
        }else if (beatVale == MetronomeType.METRONOME_816_TYPE.getValue()) {
            return 8;
        }else {
            return 0;
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // The adapter must exist before the setBeat call below.
        mMetronomeAdapter = new MetronomeAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        viewBinding.recyclerView.setLayoutManager(layoutManager);
        viewBinding.recyclerView.setAdapter(mMetronomeAdapter);
        setBeat(MetronomeType.METRONOME_44_TYPE); //默认拍号为4/4
        initListener();
        // The SoundPool is built here, and play uses it, so the play button does nothing useful
        // before initData has run.
        mteronomeSoundPool();
        beatSymbolLists = new ArrayList<>();
        beatSymbolLists.add(MetronomeType.METRONOME_12_TYPE);
        beatSymbolLists.add(MetronomeType.METRONOME_14_TYPE);
        beatSymbolLists.add(MetronomeType.METRONOME_22_TYPE);
        beatSymbolLists.add(MetronomeType.METRONOME_24_TYPE);
        beatSymbolLists.add(MetronomeType.METRONOME_34_TYPE);
        beatSymbolLists.add(MetronomeType.METRONOME_38_TYPE);
        beatSymbolLists.add(MetronomeType.METRONOME_44_TYPE);
        beatSymbolLists.add(MetronomeType.METRONOME_68_TYPE);
        beatSymbolLists.add(MetronomeType.METRONOME_816_TYPE);
        // With the default 4/4 signature this resolves to index 6.
        currentSelectPosition = beatSymbolLists.indexOf(currentBeatType);
        mVolumeManager = new VolumeManager(this);
        mVolumeManager.setVolumeChangeListener(this);
        mVolumeManager.registerReceiver();
        int volume = mVolumeManager.getCurrentMusicVolume();
        int maxVolume = mVolumeManager.getMaxMusicVolume();
        // The max is set before the progress so that a volume above the seek bar's default max is
        // not clamped.
        viewBinding.volumeSeekBar.setMax(maxVolume);
        viewBinding.volumeSeekBar.setProgress(volume);
        // The listener is attached after the initial sync, so that sync does not write the volume
        // back. From then on every progress change is forwarded whatever fromUser is, including
        // changes made by onVolumeChanged.
        viewBinding.volumeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                mVolumeManager.setCurrentMusicVolume(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /**
     * Starts or restarts playback. playPosition is not reset, so resuming after a pause continues
     * the bar count where it stopped.
     */
    private void play() {
        //恢复最开始的状态
        mHandler.removeCallbacksAndMessages(null);
        // SoundPool.stop expects a stream id returned by play.
        soundPool.stop(tickStreamId);
        soundPool.stop(tockStreamId);
        // Posting with no delay makes the first beat sound right away.
        mHandler.post(mRunnable);
        isPlaying = true;
        viewBinding.tvPlay.setText(getString(R.string.pause_play_str));
    }

    /**
     * Removes every pending callback, both the next beat and any delayed highlight clear, and
     * stops both streams.
     */
    private void pausePlay() {
        mHandler.removeCallbacksAndMessages(null);
        soundPool.stop(tickStreamId);
        soundPool.stop(tockStreamId);
        isPlaying = false;
        viewBinding.tvPlay.setText(getString(R.string.play_str));
    }

    private void mteronomeSoundPool() {
        // Up to two streams can play at once, one for each sample.
        SoundPool.Builder builder = new SoundPool.Builder();
        //传入音频数量
        builder.setMaxStreams(2);
        //AudioAttributes是一个封装音频各种属性的方法
        AudioAttributes.Builder attrBuilder = new AudioAttributes.Builder();
        //设置音频流的合适属性
        attrBuilder.setLegacyStreamType(AudioManager.STREAM_MUSIC);
        //加载一个AudioAttributes
        builder.setAudioAttributes(attrBuilder.build());
        soundPool = builder.build();
        // SoundPool.load is asynchronous and returns a sample id at once; the third argument is
        // the priority.
        tickVoiceId = soundPool.load(this, com.midalix.live_teaching.R.raw.tick, 0);
        tockVoiceId = soundPool.load(this, com.midalix.live_teaching.R.raw.tock, 0);
    }

    private void initListener() {
        viewBinding.ivBeatValue.setOnClickListener(this);
        viewBinding.ivAdd.setOnClickListener(this);
        viewBinding.ivReduce.setOnClickListener(this);
        viewBinding.tvPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isPlaying) {
                    pausePlay();
                } else {
                    play();
                }
            }
        });

        // Turns the circular bar's movement into single-step tempo changes.
        viewBinding.cirSeekbar.setSeekBarChangeListener(new CircularSeekBar.OnSeekChangeListener() {

            @Override
            public void onProgressChange(CircularSeekBar view, int newProgress) {
                Log.i("newProgress","newProgress:"+newProgress);
                Log.i("newProgress","lastProgress:"+lastProgress);

                // A jump of more than 10 units, such as a wrap from 95 to 2 (diff -93), only
                // records the new position. Smaller moves adjust the tempo.
                int diff = newProgress - lastProgress;
                if(Math.abs(diff)>10){
                    lastProgress = newProgress;
                    return;
                }else {
                    lastProgress = newProgress;
                }
                // diff / 10 is overridden by the sign checks below, so any non-zero diff within
                // range becomes exactly +1 or -1. For example, moving from 40 to 45 gives +1 bpm.
                int result = diff / 10;
                if(diff<=-1){
                    result = -1;
                }
                if(diff>=1){
                    result = 1;
                }
                if(result==0)return;
                Log.i("newProgress","result:"+result);
                // isCanChange refuses a step past a bound, and the clamps below keep the value
                // inside 50 to 200 anyway.
                if (isCanChange(result)) {
                    currentBeatRate = currentBeatRate + result;
                    if (currentBeatRate < 50) {
                        currentBeatRate=50;
                    }
                    if (currentBeatRate > 200) {
                        currentBeatRate=200;
                    }
                    updateSpeedText();
                }
            }
        });
    }

  /**
   * Last progress seen from the circular bar, starting at 0. It is updated on every callback,
   * including ignored jumps.
   */
  private int lastProgress = 0;

    /**
     * The parameter is a step direction. It returns false only for a negative step at 50 or a
     * non-negative step at 200.
     */
    public boolean isCanChange(int progress) {
        if (progress < 0) {
            if (currentBeatRate == 50) {
                return false;
            }
        } else {
            if (currentBeatRate == 200) {
                return false;
            }
        }
        return true;
    }

    /**
     * 当前播放位置是否为第一拍
     *
     * @return
     */
    private boolean isTickOrTock() {
        // Signatures with one beat per bar (1/2 and 1/4) give a tick on every beat, because
        // anything % 1 is 0. Any type not listed returns false, so every beat is a tock.
        boolean isTick = false;
        if (currentBeatType.getValue() == MetronomeType.METRONOME_12_TYPE.getValue()) {
            if (playPosition % 1 == 0) {
                isTick = true;
            }
        } else if (currentBeatType.getValue() == MetronomeType.METRONOME_22_TYPE.getValue()) {
            if (playPosition % 2 == 0) {
                isTick = true;
            }
        } else if (currentBeatType.getValue() == MetronomeType.METRONOME_14_TYPE.getValue()) {
            if (playPosition % 1 == 0) {
                isTick = true;
            }
        } else if (currentBeatType.getValue() == MetronomeType.METRONOME_24_TYPE.getValue()) {
            if (playPosition % 2 == 0) {
                isTick = true;
            }
        } else if (currentBeatType.getValue() == MetronomeType.METRONOME_34_TYPE.getValue()) {
            if (playPosition % 3 == 0) {
                isTick = true;
            }
        } else if (currentBeatType.getValue() == MetronomeType.METRONOME_44_TYPE.getValue()) {
            if (playPosition % 4 == 0) {
                isTick = true;
            }
        } else if (currentBeatType.getValue() == MetronomeType.METRONOME_38_TYPE.getValue()) {
            if (playPosition % 3 == 0) {
                isTick = true;
            }
        } else if (currentBeatType.getValue() == MetronomeType.METRONOME_68_TYPE.getValue()) {
            if (playPosition % 6 == 0) {
                isTick = true;
            }
        } else if (currentBeatType.getValue() == MetronomeType.METRONOME_816_TYPE.getValue()) {
            if (playPosition % 8 == 0) {
                isTick = true;
            }
        }
        return isTick;
    }

    private void selectSymbols() {
        // Builds a new picker on each open. The lambda runs when returnData is called from the
        // finish button.
        pvOptions = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            currentSelectPosition = options1;
            MetronomeType data = beatSymbolLists.get(currentSelectPosition);
            viewBinding.tvCurrentBeat.setText(data.getName());
            // setBeat also sets the signature text. pausePlay then stops the loop, so the new
            // signature starts from its first beat on the next play.
            setBeat(data);
            pausePlay();
        }).setTitleText("拍号")
                .setTitleColor(Color.BLACK)
                .setLayoutRes(R.layout.pickerview_beat_symbol_layout, view -> {
                    // The custom layout's finish and cancel views are looked up by ids from the
                    // base module's R class.
                    final TextView tvFinish = (TextView) view.findViewById(com.galvinex.base.R.id.tv_finish);
                    final TextView tvCancel = (TextView) view.findViewById(com.galvinex.base.R.id.tv_cancel);
                    tvFinish.setOnClickListener(view13 -> {
                        // returnData passes the current selection to the callback above before the
                        // picker is dismissed.
                        pvOptions.returnData();
                        pvOptions.dismiss();
                    });
                    tvCancel.setOnClickListener(view12 -> pvOptions.dismiss());
                })
                .isDialog(false)
                .build();
        pvOptions.setPicker(beatSymbolLists);
        // Index guard before preselecting the last chosen signature; it starts at the default 4/4
        // signature.
        if (currentSelectPosition < beatSymbolLists.size()) {
            pvOptions.setSelectOptions(currentSelectPosition);
        }
        pvOptions.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Any exception is swallowed, and an exception in an earlier step skips the steps after
        // it.
        try {
            mVolumeManager.unregisterReceiver();
            soundPool.release();
            soundPool = null;
            mHandler.removeCallbacksAndMessages(null);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onClick(View v) {
        // Handles the signature, minus and plus buttons; the play button has its own listener.
        int vId = v.getId();
        if (vId == R.id.iv_beat_value) {
            selectSymbols();
        } else if (vId == R.id.iv_reduce) {
            // At a tempo bound the bar is left where it is.
            if(currentBeatRate==50)return;
            updateAnim(-1);
        } else if (vId == R.id.iv_add) {
            if(currentBeatRate==200)return;
            updateAnim(1);
        }
    }



    /**
     * Moves the circular bar by one unit and does not change currentBeatRate itself. It wraps at
     * the ends: 99 + 1 reaches 100 and becomes 0, and 0 - 1 becomes 100 + (-1) = 99.
     */
    private void updateAnim(int result){
          int progress = viewBinding.cirSeekbar.getProgress();
        Log.i("qwer","当前progress:"+progress);
        progress = progress + result;
        if (progress >= 100) {
            progress = 0;
        }
        if (progress < 0) {
            progress = 100 + result;
        }
        viewBinding.cirSeekbar.setProgress(progress);
    }


    @Override
    public void onVolumeChanged(int volume) {
        // The volume receiver can call back while the activity is going away, so the view is
        // touched only while checkActivityExist holds.
        if (!checkActivityExist()) return;
        viewBinding.volumeSeekBar.setProgress(volume);
    }
}
