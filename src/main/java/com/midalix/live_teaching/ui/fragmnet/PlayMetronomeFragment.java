/*
 * Runs a classroom metronome and plays downloaded exam pieces as accompaniment inside a RongCloud
 * RTC session, driven by LiveData from the activity-scoped ClassViewModel. Observers pass
 * metronome settings to playMetronome, and pass exam-song requests to DownloadSong or
 * DownloadMp3Song. Those two cache files under the examDownload cache folder, report a status
 * through adjustExamSong and hand cached files to playAccompaniment for the audio mixer. The flags
 * isPlayMusic and isPlaySound record whether accompaniment or metronome is active. setAudioScenrio
 * reads them, so the music-classroom scenario is left only when both are off. isSubscribeAudio
 * switches the input streams of other non-lecturer members on or off as either starts or stops.
 */
package com.midalix.live_teaching.ui.fragmnet;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import cn.rongcloud.rtc.api.RCRTCAudioMixer;
import cn.rongcloud.rtc.api.RCRTCConfig;
import cn.rongcloud.rtc.api.RCRTCEngine;
import cn.rongcloud.rtc.api.stream.RCRTCAudioStreamConfig;
import cn.rongcloud.rtc.base.RCRTCParamsType;

import com.galvinex.base.ui.fragment.BaseFragment;
import com.galvinex.base.utils.FileUtils;
import com.galvinex.base.utils.LogUtils;
import com.midalix.live_teaching.R;
import com.midalix.live_teaching.common.ResultCallback;
import com.midalix.live_teaching.databinding.FragmentPlayMetronomeBinding;
import com.midalix.live_teaching.model.ClassMember;
import com.midalix.live_teaching.model.DownLoadSong;
import com.midalix.live_teaching.model.PlayMidi;
import com.midalix.live_teaching.model.Role;
import com.midalix.live_teaching.model.UserInfo;
import com.midalix.live_teaching.repository.UserRepository;
import com.midalix.live_teaching.rtc.RtcManager;
import com.midalix.live_teaching.ui.adapter.MetronomeAdapter;
import com.midalix.live_teaching.viewmodel.ClassViewModel;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import java.io.File;
import java.util.List;

/**
 * 播放节拍器、演奏曲目
 */
public class PlayMetronomeFragment extends BaseFragment<FragmentPlayMetronomeBinding> {

    /**
     * tvTick shows the time-signature label and tvTock shows the beats-per-minute value of the
     * running metronome.
     */
    TextView tvTick, tvTock;
    GridView recyclerView;

    /**
     * Built with at most two streams in mteronomeSoundPool, which is enough for the tick and tock
     * sounds.
     */
    SoundPool soundPool; //演奏音效
    /**
     * Sample ids returned by SoundPool.load, used to start playback.
     */
    private int tickVoiceId, tockVoiceId;
    /**
     * Stream ids of the most recently started tick and tock sounds, kept so that stopping the
     * metronome can stop any sound still sounding.
     */
    private int tickStreamId, tockStreamId;
    private boolean playSound = true;

    private SoundPool mSoundPool;
    private ClassViewModel classViewModel;
    /**
     * Scenario last applied by setAudioScenrio: true for MUSIC_CLASSROOM, false for DEFAULT. A
     * second request to turn it on is skipped when this is already true.
     */
    private boolean audioScenario;//混音模式

    @Override
    protected FragmentPlayMetronomeBinding getLayoutView() {
        return FragmentPlayMetronomeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(View view) {
        // The sound pool is built here so the tick and tock samples start loading before any
        // metronome command arrives in initData.
        tvTick = mViewBinding.tvTick;
        tvTock = mViewBinding.tvTock;
        recyclerView = mViewBinding.recyclerView;
        mteronomeSoundPool();
    }

    private MetronomeAdapter adapter;

    @Override
    protected void initData() {
        // Scoped to the activity, so these observers share state with the other screens of the
        // same class session.
        classViewModel = ViewModelProviders.of(getActivity()).get(ClassViewModel.class);

        classViewModel.getRoomId().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                roomId = s;
            }
        });
        //切换节拍
        classViewModel.getPlayMidiMode().observe(this, new Observer<PlayMidi>() {
            @Override
            public void onChanged(PlayMidi playMidi) {
                // A new metronome command always ends any accompaniment first, and clears
                // isPlayMusic so setAudioScenrio is not held back by music that has stopped.
                RCRTCAudioMixer.getInstance().stop();
                isPlayMusic = false;
                playMetronome(playMidi,true);
            }
        });
        adapter = new MetronomeAdapter(getContext());
        // Four columns until the first metronome command resizes the grid to the bar length.
        recyclerView.setNumColumns(4);
        recyclerView.setAdapter(adapter);
        classViewModel.getLeaveRoom().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Both activity flags are cleared before setAudioScenrio(false,false), so its
                // early return for active audio cannot fire and the default scenario is restored
                // without notifying the server.
                RCRTCAudioMixer.getInstance().stop();
                isPlayMusic = false;
                isPlaySound = false;
                PlayMidiNumber = 0;
                // A non-null runnable means a metronome loop is scheduled; removing its callback
                // stops the self-rescheduling chain.
                if (playMteronomeRunnable != null) {
                    handler.removeCallbacks(playMteronomeRunnable);
                    handler = null;
                    playMteronomeRunnable = null;
                    soundPool.stop(tickStreamId);
                    soundPool.stop(tockStreamId);
                }
                isSubscribeAudio(false);
                setAudioScenrio(false,false);

            }
        });

        // Reads the current value at once, because the student branch below needs the role before
        // the observer has delivered anything.
        userInfo = classViewModel.getUserInfo().getValue();
        classViewModel.getUserInfo().observe(this, new Observer<UserInfo>() {
            @Override
            public void onChanged(UserInfo info) {
                userInfo = info;
            }
        });

        //播放考级曲目
        classViewModel.getPlayExamSong().observe(this, new Observer<ClassMember.ScheduleStudentMusicScoresBean>() {
            @Override
            public void onChanged(ClassMember.ScheduleStudentMusicScoresBean bean) {
                // playStatus 1 starts the score file, with a fallback to the mp3 when no score url
                // exists. accompanimentPlayStatus 1 starts the mp3. When both are 0, playback
                // stops.
                if(bean.getPlayStatus() == 1){
                    DownloadSong(bean.getMusicScoreAccompanimentId(),bean.getUrl(),bean.getMp3Url(),true);
                }
                if(bean.getAccompanimentPlayStatus() == 1){
                    DownloadMp3Song(bean.getMusicScoreAccompanimentId(),bean.getMp3Url(),true);
                }
                if(bean.getPlayStatus() == 0 && bean.getAccompanimentPlayStatus() == 0 ){
                    playAccompaniment(bean.getUrl(),false);
                }
            }
        });

        //下载文件
        classViewModel.getDownLoadSong().observe(this, new Observer<DownLoadSong>() {
            @Override
            public void onChanged(DownLoadSong downLoadSong) {
                // Downloads only, with isEnable false, so the file is cached and its status
                // reported but nothing plays.
                DownloadSong(downLoadSong.getMusicScoreAccompanimentId(),downLoadSong.getUrl(),downLoadSong.getMp3Url(),false);
            }
        });

        // Only students with assigned exam pieces resynchronise playback after joining video chat.
        if(userInfo != null && userInfo.getRole() == Role.STUDENT){
            if(userInfo!= null && userInfo.getScheduleStudentMusicScores() != null && userInfo.getScheduleStudentMusicScores().size() > 0){
                //学生
                if(userInfo.getScheduleStudentMusicScores() != null && userInfo.getScheduleStudentMusicScores().size() > 0){
                    classViewModel.getLocalUserStartVideoChat().observe(this, new Observer<Boolean>() {
                        @Override
                        public void onChanged(Boolean aBoolean) {
                            if(aBoolean) {
                                // Resets to the default scenario without a server sync before the
                                // delayed restore below may switch it back.
                                setAudioScenrio(false,false);//恢复默认音频场景
                                //同步 加入课堂之后
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Reports status 0 with no piece id before restoring
                                        // whatever was active.
                                        classViewModel.adjustExamSong(roomId,null,0);
                                        // An enabled metronome takes priority. Otherwise the first
                                        // piece with playStatus 1 or accompanimentPlayStatus 1 is
                                        // restarted and the loop stops at that piece.
                                        if(userInfo != null && userInfo.getPlayMidiJson() != null && userInfo.getPlayMidiJson().isEnable()){//如果现在已经打开节拍器
                                            ClassMember.PlayMidiJsonBean midiJson = userInfo.getPlayMidiJson();
                                            PlayMidi playMidi =  new PlayMidi(midiJson.isEnable(), midiJson.getRate(), midiJson.getCustomType(), midiJson.getPlayVolume());
                                            playMetronome(playMidi,true);
                                        }else{
                                            for (ClassMember.ScheduleStudentMusicScoresBean bean: userInfo.getScheduleStudentMusicScores()){
                                                if(bean.getPlayStatus() == 1){
                                                    DownloadSong(bean.getMusicScoreAccompanimentId(),bean.getUrl(),bean.getMp3Url(),true);
                                                    break;
                                                }else if(bean.getAccompanimentPlayStatus() == 1){
                                                    DownloadMp3Song(bean.getMusicScoreAccompanimentId(),bean.getMp3Url(),true);
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }, 2000);
                            }
                        }
                    });

                }

            }
        }

    }

    /**
     * Kept current by the observer in initData and read by the delayed restore after joining video
     * chat.
     */
    public UserInfo userInfo;
    /**
     * Set from the view model and sent with every adjustExamSong and deviceSyncMusicMode call. It
     * stays null until the room id is first delivered.
     */
    private String roomId;

    /**
     * With no score url but an mp3 url, the work goes to DownloadMp3Song. Otherwise the file name
     * is the text after the last '/', for example "a/b/song.mid" gives "song.mid", and the file is
     * cached under examDownload.
     */
    private void DownloadSong(String musicScoreAccompanimentId,String url,String mp3Url,boolean isEnable){
        if(TextUtils.isEmpty(url) && TextUtils.isEmpty(mp3Url)){
            return;
        }
        if(TextUtils.isEmpty(url) && !TextUtils.isEmpty(mp3Url)){
            DownloadMp3Song(musicScoreAccompanimentId,mp3Url,isEnable);
            return;
        }
        String musicPath = FileUtils.getCacheDir(getContext(),"examDownload");
        // When url has no '/', lastIndexOf gives -1 and the whole url becomes the file name.
        String fileName = url.substring(url.lastIndexOf("/") + 1);
        String path = musicPath + File.separator + fileName;
        if (!FileUtils.isFileExist(path)) {
            classViewModel.downLoadFile(url, musicPath, fileName, new ResultCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean aBoolean) {
                    // The companion mp3 is fetched without playing it. Its own callback reports
                    // the status, so the score download does not report here.
                    if(!TextUtils.isEmpty(mp3Url)){
                        DownloadMp3Song(musicScoreAccompanimentId,mp3Url,false);
                    }else{
                        classViewModel.adjustExamSong(roomId,musicScoreAccompanimentId,aBoolean ? 1 : 2);
                    }
                    if(isEnable) {
                        // The score file starts at once, even while the companion mp3 is still
                        // downloading.
                        playAccompaniment(url,isEnable);
                    }
                }

                @Override
                public void onFail(int errorCode, String errorStr) {
                    classViewModel.adjustExamSong(roomId,musicScoreAccompanimentId,2);

                }
            });
        }else{
            if(isEnable) {
                playAccompaniment(url,isEnable);
            }
            // A file that is already cached is reported as status 1 without downloading again. The
            // mp3 is not checked on this path.
            classViewModel.adjustExamSong(roomId,musicScoreAccompanimentId,1);

        }
    }

    /**
     * Same cache layout as DownloadSong. Status 1 is reported when the file is cached or
     * downloaded with a true result, and 2 on a false result or a failure.
     */
    private void DownloadMp3Song(String musicScoreAccompanimentId,String mp3Url,boolean isEnable){
        if(TextUtils.isEmpty(mp3Url)){
            return;
        }
        String musicPath = FileUtils.getCacheDir(getContext(),"examDownload");
        String fileName = mp3Url.substring(mp3Url.lastIndexOf("/") + 1);
        String path = musicPath + File.separator + fileName;
        if (FileUtils.isFileExist(path)) {
            if(isEnable) {
                playAccompaniment(mp3Url,isEnable);
            }
            classViewModel.adjustExamSong(roomId,musicScoreAccompanimentId,1);
        }else{
            classViewModel.downLoadFile(mp3Url, musicPath, fileName, new ResultCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean aBoolean) {
                    classViewModel.adjustExamSong(roomId,musicScoreAccompanimentId,aBoolean ? 1 : 2);
                    if(isEnable) {
                        playAccompaniment(mp3Url,isEnable);
                    }
                }
                @Override
                public void onFail(int errorCode, String errorStr) {
                    classViewModel.adjustExamSong(roomId,musicScoreAccompanimentId,2);
                }
            });
        }
    }

    /**
     * isPlayMusic is true while accompaniment is requested, and isPlaySound is true while the
     * metronome is enabled. setAudioScenrio consults both before leaving the music scenario.
     */
    boolean isPlayMusic ,isPlaySound;
    private void playAccompaniment(String url,boolean isEnable){
        // Set before the file check, so the flag is true even when the cached file is missing and
        // nothing starts.
        isPlayMusic = isEnable;
        if(!isEnable){
            // On stop, other members' streams are switched back on. The scenario then returns to
            // default only if the metronome is also off.
            RCRTCAudioMixer.getInstance().stop();
            isSubscribeAudio(!isEnable);
            setAudioScenrio(isEnable,true);
            return;
        }
        if (TextUtils.isEmpty(url))
            return;
        try {
            String musicPath = FileUtils.getCacheDir(getActivity(), "examDownload");
            String fileName = url.substring(url.lastIndexOf("/") + 1);
            String path = musicPath + File.separator + fileName;
            if (FileUtils.isFileExist(path)) {
                // Other members' streams are switched off while the accompaniment plays.
                isSubscribeAudio(!isEnable);
                if(isEnable) {
                    // Playback always restarts from position 0 at full mixer volume, whatever was
                    // playing before.
                    RCRTCAudioMixer.getInstance().startMix(path, RCRTCAudioMixer.Mode.NONE, true,-1);
                    RCRTCAudioMixer.getInstance().setVolume(100);
                    RCRTCAudioMixer.getInstance().seekTo(0);
                }
                setAudioScenrio(isEnable,true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Beats played since the metronome last started. Modulo the bar length, it gives both the
     * highlighted grid cell and whether a tick or a tock sounds.
     */
    public int PlayMidiNumber = 0;

    /**
     * 播放节拍器
     */
    private void playMetronome(PlayMidi midi,boolean isDeviceSync) {
        // Recorded before the stop logic, so a disable command has already cleared isPlaySound
        // when setAudioScenrio checks it.
        isPlaySound = midi.isEnable();
        try {
            PlayMidiNumber = 0;
            if (playMteronomeRunnable != null) {
                handler.removeCallbacks(playMteronomeRunnable);
                handler = null;
                playMteronomeRunnable = null;
                soundPool.stop(tickStreamId);
                soundPool.stop(tockStreamId);
                // Stream switching and the scenario change are only undone here when the command
                // disables the metronome. A running loop that is replaced by new settings keeps
                // the current state.
                if(!midi.isEnable()) {
                    isSubscribeAudio(!midi.isEnable());
                    setAudioScenrio(midi.isEnable(), isDeviceSync);
                }
            }
            if(!midi.isEnable()){
                return;
            }
            // customType 0 to 4 selects the signature. Any other value leaves the previous label,
            // and the bar length then falls to customType + 1.
            if (midi.getCustomType() == 0) {//1/4
                tvTick.setText("1/4");
            }
            if (midi.getCustomType() == 1) {//2/4
                tvTick.setText("2/4");
            }
            if (midi.getCustomType() == 2) {//3/4
                tvTick.setText("3/4");
            }
            if (midi.getCustomType() == 3) {//4/4
                tvTick.setText("4/4");
            }
            if (midi.getCustomType() == 4) {//6/8
                tvTick.setText("6/8");
            }

            tvTock.setText(midi.getRate() + "");

            /**
             * 平台音量按100显示，按手机最大音量换算
             */

            AudioManager mAudioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
            // The platform gives volume on a 0–100 scale, which is mapped to a device index as
            // floor(playVolume / (100 / max)). For example, max 15 and volume 50 give 50 / 6.67 =
            // 7.5, so index 7. A reported max of 0 or less falls back to 10.
            double maxVolume = Double.valueOf(mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
            if (maxVolume <= 0) {
                maxVolume = 10;
            }

            LogUtils.e(midi.getPlayVolume() + ":" + Math.floor(midi.getPlayVolume() / (100 / maxVolume)));
            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, (int) Math.floor(midi.getPlayVolume() / (100 / maxVolume)), AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);

            isSubscribeAudio(!midi.isEnable());

            // The beat interval is 60000 / bpm milliseconds, so 120 bpm gives 500 ms between
            // beats.
            double rate = 1 / ( midi.getRate()/ 60.0) * 1000;

            // The bar length is 6 for 6/8 and customType + 1 otherwise, for example 3 for 3/4. It
            // sets both the grid width and the adapter's cell count.
            recyclerView.setNumColumns(midi.getCustomType() == 4 ? 6 : midi.getCustomType() + 1);

            adapter.setData(midi.getCustomType() == 4 ? 6 : midi.getCustomType() + 1 , rate);

            handler = new Handler();
            playMteronomeRunnable = new Runnable() {
                @Override
                public void run() {
                    // A tick sounds on the first beat of each bar and a tock on the others. In
                    // 3/4, beats 0,1,2,3 give tick, tock, tock, tick. In 1/4 every beat ticks.
                    boolean isTick =   ( midi.getCustomType() == 0 && (PlayMidiNumber%1 == 0)) ||
                            ( midi.getCustomType() == 1 && (PlayMidiNumber%2 == 0)) ||
                            ( midi.getCustomType() == 2 && (PlayMidiNumber%3 == 0)) ||
                            ( midi.getCustomType() == 3 && (PlayMidiNumber%4 == 0)) ||
                            ( midi.getCustomType() == 4 && (PlayMidiNumber%6 == 0));

                    adapter.notifyPositon(PlayMidiNumber % (midi.getCustomType() == 4 ? 6 : midi.getCustomType() + 1));

                    if (isTick) {
                        tickStreamId = soundPool.play(tickVoiceId, 1, 1, 0, 0, 1.0F);
                    } else {
                        tockStreamId = soundPool.play(tockVoiceId, 1, 1, 0, 0, 1.0F);
                    }
                    PlayMidiNumber++;
                    // The runnable reschedules itself through the field handler, so nulling the
                    // handler after removeCallbacks ends the loop.
                    handler.postDelayed(this, (long) rate);
                }
            };
            handler.postDelayed(playMteronomeRunnable, 0);

            // Applied after the loop is scheduled. An already active music scenario is skipped,
            // which also skips the server sync.
            setAudioScenrio(midi.isEnable(), isDeviceSync);
        } catch (Exception e) {
            e.printStackTrace();
            // On any failure the loop is torn down, and other members' streams are switched back
            // on unless accompaniment still needs them off.
            if (handler != null && playMteronomeRunnable != null) {
                handler.removeCallbacks(playMteronomeRunnable);
            }
            handler = null;
            playMteronomeRunnable = null;
            isPlaySound = false;
            if (!isPlayMusic) {
                isSubscribeAudio(true);
            }
        }
    }


    private Handler handler;
    private Runnable playMteronomeRunnable;
    /**
     * Loads tick and tock as STREAM_MUSIC audio. Loading is asynchronous, so a beat fired before
     * loading finishes can be silent.
     */
    private void mteronomeSoundPool() {
        SoundPool.Builder builder = new SoundPool.Builder();
        builder.setMaxStreams(2);
        AudioAttributes.Builder attrBuilder = new AudioAttributes.Builder();
        attrBuilder.setLegacyStreamType(AudioManager.STREAM_MUSIC);
        builder.setAudioAttributes(attrBuilder.build());
        soundPool = builder.build();
        tickVoiceId = soundPool.load(getContext(), R.raw.tick, 0);
        tockVoiceId = soundPool.load(getContext(), R.raw.tock, 0);
    }


    private int timerPeriod = 5000;

    /**
     * 是否订阅所有人的音频流
     *
     * @param isSubscribe 是否订阅
     */
    private void isSubscribeAudio(boolean isSubscribe) {
        UserInfo info = classViewModel.getUserInfo().getValue();
        List<ClassMember> memberList = classViewModel.getMemberList().getValue();
        if (info != null && memberList != null && memberList.size() > 0)
            for (int i = 0; i < memberList.size(); i++) {
                if (memberList.get(i).getRole() == Role.LECTURER) { }
                else {
                    if (!memberList.get(i).getUserId().equals(info.getUserId()))
                        classViewModel.enableRTCAVInputStream(memberList.get(i).getUserId(), isSubscribe);
                }
            }
    }

    /**
     * Turning the scenario off is refused while music or the metronome is still active, and
     * turning it on is refused when it is already on. Neither case reaches the server sync at the
     * end.
     */
    private void setAudioScenrio(boolean isChecked, boolean isDeviceSync) {
        if(!isChecked && (isPlayMusic || isPlaySound))
            return;
        if(isChecked && audioScenario == isChecked)
            return;
        
        audioScenario = isChecked;
        try {
            // The callback runs after the scenario switch. When RtcManager's NS level is 0, it
            // applies the matching preprocessing config, then re-initialises the engine with
            // stereo enabled.
            RCRTCEngine.getInstance().getDefaultAudioStream().changeAudioScenario(isChecked ? RCRTCParamsType.AudioScenario.MUSIC_CLASSROOM : RCRTCParamsType.AudioScenario.DEFAULT, () -> {

                if (RtcManager.getInstance().getNsLevel() == 0) {
                    if(isChecked) {//普通前处理
                        RCRTCEngine.getInstance().getDefaultAudioStream().setAudioConfig(RCRTCAudioStreamConfig.Builder.create()
                                .setNoiseSuppressionLevel(RCRTCParamsType.NSLevel.NS_VERYHIGH)
                                .setEchoCancel(RCRTCParamsType.AECMode.AEC_MODE2)  //提升音质AEC_MODE2，抗噪AEC_MODE4
                                .enableAGCControl(false)
                                .setNoiseSuppression(RCRTCParamsType.NSMode.NS_MODE0)//噪音抑制   提升音质NS_MODE0   抗噪NS_MODE1
                                .enableHighPassFilter(false)//降低外音
                                .build());
                    }else{
                        RCRTCEngine.getInstance().getDefaultAudioStream().setAudioConfig(RCRTCAudioStreamConfig.Builder.create()
                                .setNoiseSuppressionLevel(RCRTCParamsType.NSLevel.NS_VERYHIGH)
                                .build());
                    }
                }
                RCRTCEngine.getInstance().init(getContext(), RCRTCConfig.Builder.create().enableStereo(true).build());
            });
        } catch (Exception e) {
            e.printStackTrace();
            // If the scenario change throws, the IM connection is re-established with the stored
            // token and the same change is retried on success. Connection errors are ignored.
            RongIM.connect(UserRepository.imToken, new RongIMClient.ConnectCallback() {
                @Override
                public void onSuccess(String s) {
                    RCRTCEngine.getInstance().getDefaultAudioStream().changeAudioScenario(isChecked ? RCRTCParamsType.AudioScenario.MUSIC_CLASSROOM : RCRTCParamsType.AudioScenario.DEFAULT, () -> {

                        if (RtcManager.getInstance().getNsLevel() == 0) {
                            if(isChecked) {//普通前处理
                                RCRTCEngine.getInstance().getDefaultAudioStream().setAudioConfig(RCRTCAudioStreamConfig.Builder.create()
                                        .setNoiseSuppressionLevel(RCRTCParamsType.NSLevel.NS_VERYHIGH)
                                        .setEchoCancel(RCRTCParamsType.AECMode.AEC_MODE2)  //提升音质AEC_MODE2，抗噪AEC_MODE4
                                        .enableAGCControl(false)
                                        .setNoiseSuppression(RCRTCParamsType.NSMode.NS_MODE0)//噪音抑制   提升音质NS_MODE0   抗噪NS_MODE1
                                        .enableHighPassFilter(false)//降低外音
                                        .build());
                            }else{
                                RCRTCEngine.getInstance().getDefaultAudioStream().setAudioConfig(RCRTCAudioStreamConfig.Builder.create()
                                        .setNoiseSuppressionLevel(RCRTCParamsType.NSLevel.NS_VERYHIGH)
                                        .build());
                            }
                            //需要再次调用init 方法
                        }
                        RCRTCEngine.getInstance().init(getContext(), RCRTCConfig.Builder.create().enableStereo(true).build());
                    });
                }

                @Override
                public void onError(RongIMClient.ConnectionErrorCode connectionErrorCode) {

                }

                @Override
                public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus databaseOpenStatus) {

                }
            });
        }

        /**
         * 通知服务器修改状态
         */
        if(isDeviceSync && classViewModel != null){
            classViewModel.deviceSyncMusicMode(roomId,isChecked);
        }
    }


    @Override
    public void onDestroy() {
        // The sound pool is released before the handler is cleared. If no metronome ever ran, the
        // handler is null and the exception is swallowed after the release.
        super.onDestroy();
        try {
            soundPool.release();
            soundPool = null;
            handler.removeCallbacks(playMteronomeRunnable);
            handler = null;
        } catch (Exception e) {}
    }
}
