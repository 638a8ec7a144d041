/*
 * Shows a courseware audio player. start(url) puts the view in the loading state and hands the
 * file to an RtcAudioMixerControl, which is created lazily on first use. The controller's progress
 * callbacks and its start, pause, resume and stop callbacks are each wrapped in a Message and
 * posted to a main-looper Handler. That Handler applies them through setPlayProgress or
 * setPlayStatus, so view updates run on the main thread. playStatus is set only by setPlayStatus
 * and decides what the play and pack-up buttons do. A volume popup feeds its slider to the
 * controller, and release stops playback and drops pending messages.
 */
package com.midalix.live_teaching.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.Group;

import com.galvinex.base.utils.DateUtil;
import com.midalix.live_teaching.R;
import com.midalix.live_teaching.rtc.RtcAudioMixerControl;

/**
 * 本地课件播放
 */
public class CourseWarePlayView extends FrameLayout implements View.OnClickListener {

    /**
     * Status codes stored in playStatus; setPlayStatus and onClick compare against the raw numbers
     * 0 to 4, not these names.
     */
    public static final int PLAY_STATUS_LOADING = 0;
    public static final int PLAY_STATUS_PLAYING = 1;
    public static final int PLAY_STATUS_PAUSE = 2;
    public static final int PLAY_STATUS_FAIL = 3;
    public static final int PLAY_STATUS_STOP = 4;

    private TextView mTvTitle;
    private Group mGroupPlayInfo;
    private ImageView mIvPlay;
    private AppCompatSeekBar mSeekbar;
    private TextView mTvProgress;
    private TextView mTvTotalProgress;
    private TextView mTvStatusText;
    private ImageView mIvVolume;
    private View mViewVolumeHelp;
    private TextView mTvPackUp;
    private CoursewarePlayVolumeControlPop mCoursewarePlayVolumeControlPop;
    /**
     * Total duration as received by setTotalProgress; zero means unknown, and setPlayProgress then
     * shows the default time string instead of a computed time.
     */
    private int coursewareTotalTime = 0;
    /**
     * Last URL accepted by start; restart replays it, and it stays null until start gets a
     * non-empty URL.
     */
    private String fileUrl;
    private int playStatus = 0;// 媒体播放状态：0 准备中 1播放中 2暂停播放 3出现err 4 播放结束

    public static final int UPDATE_PROGRESS_TYPE = 1001;
    public static final int UPDATE_PLAY_STATUS = 1002;
    private OnEventListener mEventListener;
    private RtcAudioMixerControl mRtcAudioMixerControl;
    /**
     * Bound to the main looper so mixer callbacks touch views only on the main thread, whatever
     * thread they arrive on. msg.obj carries a boxed Float for progress or a boxed Integer for
     * status.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == UPDATE_PROGRESS_TYPE) {
                float progress = (float) msg.obj;
                setPlayProgress(progress);
            } else if (msg.what == UPDATE_PLAY_STATUS) {
                int playStatus = (int) msg.obj;
                setPlayStatus(playStatus);
            }
        }
    };


    /**
     * Seekbar scale: a playback fraction of 0.37 becomes seekbar progress 37, and progress 37
     * becomes seekTo(0.37).
     */
    public static final int MAX_SEEKBAR_PROGRESS = 100;
    boolean isPackUp = false;
    /**
     * True while the user drags the seekbar; setPlayProgress then leaves the thumb alone so
     * incoming progress does not fight the drag.
     */
    private boolean isSeekbarTracking = false;

    public CourseWarePlayView(Context context) {
        this(context, null);
    }

    public CourseWarePlayView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public CourseWarePlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    private void init() {
        // Inflates into this FrameLayout itself, so each findViewById below searches the inflated
        // layout.
        LayoutInflater.from(getContext()).inflate(R.layout.view_course_ware_play_layout, this);
        mTvTitle = findViewById(R.id.tv_title);
        mGroupPlayInfo = findViewById(R.id.group_play_info);
        mIvPlay = findViewById(R.id.iv_play);
        mSeekbar = findViewById(R.id.seekbar);
        mTvProgress = findViewById(R.id.tv_progress);
        mTvStatusText = findViewById(R.id.tv_status_text);
        mTvTotalProgress = findViewById(R.id.tv_total_progress);
        mViewVolumeHelp = findViewById(R.id.view_volume_help);
        mIvVolume = findViewById(R.id.iv_volume);
        mIvVolume.setOnClickListener(this);
        mIvPlay.setOnClickListener(this);
        findViewById(R.id.tv_close).setOnClickListener(this);
        mTvPackUp = findViewById(R.id.tv_pack_up);
        mTvPackUp.setOnClickListener(this);
        initListener();
    }


    private void initListener() {
        mSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                isSeekbarTracking = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                isSeekbarTracking = false;
                // Seeks only when the drag ends: integer progress divided by 100 gives the
                // fraction, e.g. 64 becomes 0.64.
                float percent = (float) mSeekbar.getProgress() / MAX_SEEKBAR_PROGRESS;
                Log.i("pq", "seekTo:" + percent);
                getAudioMixerManager().seekTo(percent);
            }
        });
    }


    /**
     * 设置文件名称
     */
    public void setName(String name) {
        if (mTvTitle != null) {
            mTvTitle.setText(name);
        }
    }


    /**
     * 设置当前课件的总播放时长
     */
    public void setTotalProgress(int totalProgress) {
        try {
            coursewareTotalTime = totalProgress;
            Log.i("pq", "total Time:" + coursewareTotalTime);
            // If formatting throws, the catch shows the default time string, but
            // coursewareTotalTime has already taken the new value.
            String timeText = DateUtil.dateFormatmm_ss(totalProgress);
            mTvTotalProgress.setText(String.format("/%s", timeText));
        } catch (Exception e) {
            e.printStackTrace();
            mTvTotalProgress.setText(String.format("/%s", getContext().getString(R.string.default_time_str)));
            // 获取媒体时长报错
        }

    }

    // 弹出音量调节
    private void showVolumeChangePop() {
        // The popup and its listener are built once and reused on later clicks.
        if (mCoursewarePlayVolumeControlPop == null) {
            mCoursewarePlayVolumeControlPop = new CoursewarePlayVolumeControlPop(getContext());
            mCoursewarePlayVolumeControlPop.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // One slider value is applied to both the current user's volume and the other
                    // users' volume.
                    getAudioMixerManager().updateCurrentUserVolume(progress);
                    getAudioMixerManager().updateOtherUserVolume(progress);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });
        }
        mCoursewarePlayVolumeControlPop.showAsDropDown(mViewVolumeHelp);

    }

    /**
     * 设置进度
     */
    public void setPlayProgress(float progress) {
        Log.i("pq", "progress:" + progress);
        // Elapsed time is total times fraction, e.g. 200000 * 0.25 = 50000 before mm:ss
        // formatting.
        if (coursewareTotalTime != 0) {
            String timeText = DateUtil.dateFormatmm_ss((int) (coursewareTotalTime * progress));
            mTvProgress.setText(timeText);
        } else {
            mTvProgress.setText(R.string.default_time_str);
            // 获取媒体时长报错
        }
        if (mSeekbar != null && !isSeekbarTracking) {
            // The cast truncates, so 0.999 gives 99 rather than 100.
            int currentProgress = (int) (progress * MAX_SEEKBAR_PROGRESS);
            Log.i("pq", "seekbar currentProgress:" + currentProgress);
            mSeekbar.setProgress(currentProgress);
        }
    }


    /**
     * 播放状态 ：0 准备中 1播放中 2暂停播放 3出现err 4 播放结束
     */
    public void setPlayStatus(int status) {
        playStatus = status;
        // Loading and fail hide the play info group; only playing, paused and ended show it.
        if (playStatus == 0) {
            mGroupPlayInfo.setVisibility(GONE);
            mTvStatusText.setText("正在加载...");
            setPackUpUI();
        } else if (playStatus == 3) {
            mGroupPlayInfo.setVisibility(GONE);
            setPackUpUI();
            mTvStatusText.setText("重新加载");
        } else if (playStatus == 1) {
            // The duration is fetched again each time the status becomes 1, which both onStartPlay
            // and onResumePlay report.
            setTotalProgress(getAudioMixerManager().getDurationMillis());
            mGroupPlayInfo.setVisibility(VISIBLE);
            mTvStatusText.setText("正在播放");
            mIvPlay.setImageResource(R.drawable.icon_pause_course_ware);
            setPackUpUI();
        } else if (playStatus == 2 || playStatus == 4) {
            mGroupPlayInfo.setVisibility(VISIBLE);
            mTvStatusText.setText("播放暂停");
            mIvPlay.setImageResource(R.drawable.icon_play_course_ware);
        }
    }

    /**
     * In the fail state the pack-up button becomes a reload button; onClick checks the same status
     * to choose restart over onPackUp.
     */
    private void setPackUpUI() {
        if (playStatus == 3) {
            mTvPackUp.setText("刷新");
            mTvPackUp.setCompoundDrawablesWithIntrinsicBounds(null, null, getContext().getResources().getDrawable(R.drawable.icon_play_courseware_reload), null);
        } else {
            mTvPackUp.setText("收起");
            mTvPackUp.setCompoundDrawablesWithIntrinsicBounds(null, null, getContext().getResources().getDrawable(R.drawable.icon_pack_up_courseware), null);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Each status maps to at most one action: pause when playing, resume when paused, replay
        // from fileUrl when ended. Loading and fail do nothing here.
        if (id == R.id.iv_play) {// 播放或者暂停
            if (playStatus == 1) { // 正在播放 点击暂停
                getAudioMixerManager().pause();
            }

            if (playStatus == 2) { // 暂停播放 点击恢复
                getAudioMixerManager().resume();
            }
            if (playStatus == 4) { // 播放停止 点击重新播放
                restart();
            }

        }
        // Closing stops the mixer and hides the view with GONE; the controller and handler are
        // kept for a later start.
        if (id == R.id.tv_close) {// 关闭播放器
            stop();
            setVisibility(GONE);
        } else if (id == R.id.tv_pack_up) {// 收起
            if (playStatus == 3) {
                restart();
            } else {
                if (mEventListener != null) mEventListener.onPackUp();
            }
        }
        if (id == R.id.iv_volume) {// 音量调节
            showVolumeChangePop();
        }
    }

    /**
     * Does nothing until start has stored a URL.
     */
    private void restart() {
        if (!TextUtils.isEmpty(fileUrl)) {
            start(fileUrl);
        }
    }


    // 收起
    public void packUp() {
        isPackUp = true;
        // INVISIBLE keeps the view's layout space, unlike close, which uses GONE.
        setVisibility(INVISIBLE);
    }

    // 展示
    public void expand() {
        isPackUp = false;
        setVisibility(VISIBLE);
    }

    public void setOnEventListener(OnEventListener eventListener) {
        mEventListener = eventListener;
    }


    /**
     * 获取rtc混音控制器
     */
    private RtcAudioMixerControl getAudioMixerManager() {
        // The first call from start, the seekbar, the volume popup or a click creates the
        // controller. Each callback only posts a message and leaves view updates to mHandler.
        if (null == mRtcAudioMixerControl) {
            // 获取播放监听
            mRtcAudioMixerControl = new RtcAudioMixerControl(new RtcAudioMixerControl.OnEventListener() {
                @Override
                public void onProgress(float progress) {
                    Message msg = Message.obtain();
                    msg.what = UPDATE_PROGRESS_TYPE;
                    msg.obj = progress;
                    mHandler.sendMessage(msg);
                }

                @Override
                public void onStartPlay() {
                    updatePlayCoursewareStatus(1);
                }

                @Override
                public void onPausePlay() {
                    updatePlayCoursewareStatus(2);
                }

                @Override
                public void onResumePlay() {
                    updatePlayCoursewareStatus(1);
                }

                @Override
                public void onStop() {
                    updatePlayCoursewareStatus(4);
                }
            });
        }
        return mRtcAudioMixerControl;
    }


    private void updatePlayCoursewareStatus(int status) {
        Message msg = Message.obtain();
        msg.what = UPDATE_PLAY_STATUS;
        msg.obj = status;
        mHandler.sendMessage(msg);
    }


    private void stop() {
        isPackUp = false;
        getAudioMixerManager().stop();
    }


    /**
     * 销毁操作
     */
    public void release() {
        isPackUp = false;
        if (mRtcAudioMixerControl != null) {
            mRtcAudioMixerControl.stop();
        }
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * 是否收起
     */
    public boolean isPackUp() {
        return isPackUp;
    }

    /**
     * 开始播放
     */
    public void start(String fileUrl) {
        // A null or empty URL is ignored without changing any state.
        if (TextUtils.isEmpty(fileUrl)) {
            return;
        }
        this.fileUrl = fileUrl;
        // The loading state shows before mixing starts; the playing state arrives later through
        // onStartPlay.
        setPlayStatus(0);
        getAudioMixerManager().startMix(fileUrl);
    }

    /**
     * Called when the pack-up button is tapped in any state but fail; the view does not hide
     * itself, so the listener decides, e.g. by calling packUp.
     */
    public interface OnEventListener {
        void onPackUp();
    }
}
