/*
 * Wraps the BASS and BASSMIDI native audio libraries as one shared MIDI player. Load starts the
 * output device and opens a MIDI file as a stream whose handle is kept in midi; every playback,
 * position, volume and tuning method then acts on that handle. LoadSoundFont must follow Load,
 * because it attaches the end-of-stream sync and the soundfont to the current handle. Error,
 * prepared and completion events are posted to a Handler on the main looper, so listeners run on
 * the UI thread. Stop releases both the stream and the device, and the next Load initializes them
 * again.
 */
package com.bratera;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.un4seen.bass.BASS;
import com.un4seen.bass.BASSMIDI;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BassMusicPlay {


    /**
     * Handle of the current BASS MIDI stream; 0 means stream creation failed.
     */
    private int midi = -1;
    /**
     * Handle of the soundfont now attached to the stream, freed when a new one replaces it.
     */
    int soundFont;    //音色库
    private ExecutorService mSingleExecutor;
    private static BassMusicPlay instance;
    private PlayerListener.OnErrorListener mErrorListener;
    private PlayerListener.OnCompletionListener mCompletionListener;
    private PlayerListener.OnPreparedListener mPreparedListener;
    private FmlHandler mFmlHandler;

    /**
     * Creates the shared instance on the first call; later calls return that same object.
     */
    public static BassMusicPlay getInstance() {
        if (instance == null) {
            instance = new BassMusicPlay();
        }
        return instance;
    }

    // Tell BASS to load the MIDI file
    public boolean Load(Context context, String path) {
        // The handler is bound to the main looper, so listener callbacks posted through it run on
        // the UI thread.
        if (mFmlHandler == null)
            mFmlHandler = new FmlHandler(context.getMainLooper());
        if (mSingleExecutor == null) {
            mSingleExecutor = Executors.newSingleThreadExecutor();
        }

        // Frees any earlier stream before opening a new one, so repeated loads do not keep old
        // streams open.
        if (midi != 0) {
            BASS.BASS_StreamFree(midi);
        }
        // Initialize default BASS_MIDI output device
        if (!BASS.BASS_Init(-1, 44100, 0) && BASS.BASS_ErrorGetCode() != BASS.BASS_ERROR_ALREADY) {
            Error("Can't initialize device");
            return false;
        }
        midi = BASSMIDI.BASS_MIDI_StreamCreateFile(path, 0, 0, Buffer, 1);
        // A zero handle means the file could not be opened; Error logs the BASS error code and
        // false is returned without calling the prepared listener.
        if (midi == 0) {
            Error("Can't initialize BASS_StreamCreateFile");
            return false;
        }
        CallPrepareListener();
        return true;

    }


    public boolean SetTrackVolume2(int trackNum, float trackVolume) {
        boolean result = false;
        try {
            // per-track volume attribute
            result = BASS.BASS_ChannelSetAttribute(midi, trackNum + 73984, trackVolume);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Returns 0 if the attribute read throws.
     */
    public float GetTrackVolume(int trackNum) {
        float trackVolume = 0;
        try {
            BASS.FloatValue floatValue = new BASS.FloatValue();
            BASS.BASS_ChannelGetAttribute(midi, trackNum + 73984, floatValue);
            trackVolume = floatValue.value;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return trackVolume;
    }

    //Load font
    public boolean LoadSoundFont(String sBnkFile) {
        // The end sync is attached only if a completion listener is already set, so
        // SetOnCompletionListener must be called before this.
        SetCompletionListener(); // don't invoke this before #Load, otherwise, the OnCompletionListener will be set to wrong handle
        int f = BASSMIDI.BASS_MIDI_FontInit(sBnkFile, 0);
        // A zero handle from FontInit means the soundfont file could not be loaded, and the stream
        // keeps its current font.
        if (f == 0) {
            Log.i("Bass", "Can't load the file");
            return false;
        } else {
            BASSMIDI.BASS_MIDI_FONT[] fonts = new BASSMIDI.BASS_MIDI_FONT[1];
            fonts[0] = new BASSMIDI.BASS_MIDI_FONT();
            fonts[0].font = f;
            fonts[0].preset = -1; // use all presets
            fonts[0].bank = 0; // use default bank(s)
            BASSMIDI.BASS_MIDI_StreamSetFonts(midi, fonts, 1);
            // The old font is freed only after the new one is set on the stream, so only one
            // soundfont handle is kept.
            BASSMIDI.BASS_MIDI_FontFree(soundFont); // free old soundfont
            soundFont = f;
        }
        return true;
    }

    public void Seek(long lPosition) {
        BASS.BASS_ChannelSetPosition(midi, lPosition, 0);
    }

    //Set volume 0-1.0
    public void SetVolume(float volume) {
        // Clamps the input to 0..1, so for example 1.5 is treated as 1.0 and -0.2 as 0.
        if (volume > 1.0f) volume = 1.0f;
        if (volume < 0) volume = 0.0f;
        //the range is 0 (silent) to 10000 (full)
        BASS.BASS_SetConfig(BASS.BASS_CONFIG_GVOL_STREAM, (int) (10000 * volume));
    }

    /**
     * Get state IsPlaying
     **/
    public boolean IsPlaying() {
        return (BASS.BASS_ChannelIsActive(midi) == BASS.BASS_ACTIVE_PLAYING);
    }

    public boolean IsPause() {
        return (BASS.BASS_ChannelIsActive(midi) == BASS.BASS_ACTIVE_PAUSED);
    }

    public boolean IsStop() {
        return (BASS.BASS_ChannelIsActive(midi) == BASS.BASS_ACTIVE_STOPPED);
    }

    public void setSpeed(float val) {
        // playback speed attribute
        BASS.BASS_ChannelSetAttribute(midi, 73736, val);
    }

    public void Play() {
        BASS.BASS_ChannelPlay(midi, false);
    }

    /**
     * Converts a target frequency into a MIDI fine tune value relative to A4.
     *
     * @param targetHZ target frequency
     * @return fine tune value
     */
    private int calculateFineTune(int targetHZ) {
        // The ratio to A4 is put on a log scale and mapped so that 440 Hz gives (0 + 100) * 8192 /
        // 100 = 8192.
        return (int) ((Math.log10(targetHZ / (double) A4) * 3986.0 + 100.0) * 8192.0 / 100.0);
    }

    private final static int A4 = 440;

    public boolean setNoteFineTune(int trackNum, int tune) {
        int freqVal = calculateFineTune(tune);
        // Only the low 16 bits of the computed value are sent as the fine-tune event data for the
        // given track.
        return BASSMIDI.BASS_MIDI_StreamEvent(midi, trackNum, BASSMIDI.MIDI_EVENT_FINETUNE, BASS.Utils.LOWORD(freqVal)); // set channel fine tune
    }

    public void Pause() {
        BASS.BASS_ChannelPause(midi);
    }

    public void Resume() {
        BASS.BASS_ChannelPlay(midi, false);
    }

    /**
     * Also stops and frees the BASS device, so the next Load has to initialize output again.
     */
    public void Stop() {
        BASS.BASS_ChannelStop(midi);
        BASS.BASS_StreamFree(midi);
        BASS.BASS_Stop();
        BASS.BASS_Free();
    }

    //获得当前位置（字节）
    public long GetCurrentPosition() {
        return BASS.BASS_ChannelGetPosition(midi, BASS.BASS_POS_BYTE);
    }

//获取当前节拍数

    public int GetCurrentTICK() {
        // The tick position is narrowed from long to int.
        return (int) BASS.BASS_ChannelGetPosition(midi, BASS.BASS_POS_MIDI_TICK); // 获取当前的播放位置（刻）
    }

    //获取总节拍数
    public int GetTotalTICK() {
        return (int) BASS.BASS_ChannelGetLength(midi, BASS.BASS_POS_MIDI_TICK); // 获取总的播放位置（刻）
    }

    //总长度（字节）
    public long GetTotalLength() {
        return BASS.BASS_ChannelGetLength(midi, BASS.BASS_POS_BYTE);
    }

    public double getTotalLength2Second() {
        // Converts the stream's byte length into seconds at the stream's own sample format.
        return BASS.BASS_ChannelBytes2Seconds(midi, BASS.BASS_ChannelGetLength(midi, BASS.BASS_POS_BYTE));
    }

    private final static int Buffer = 2048;

    private void CallErrorListener() {
        if (mErrorListener != null) {
            // The BASS error code is sent as arg1, and FmlHandler passes it to onError; a code of
            // 0 sends nothing.
            int errorCode = BASS.BASS_ErrorGetCode();
            if (errorCode != 0)
                mFmlHandler.obtainMessage(FmlHandler.MSG_ERROR, errorCode, 0).sendToTarget();
        }
    }

    private void CallPrepareListener() {
        if (mPreparedListener != null)
            mFmlHandler.obtainMessage(FmlHandler.MSG_PREPARED).sendToTarget();
    }

    /**
     * Does not call the listener directly; it posts a message so that onCompletion runs on the
     * main looper.
     */
    private final BASS.SYNCPROC mEndSync = new BASS.SYNCPROC() {
        @Override
        public void SYNCPROC(int handle, int channel, int data, Object user) {
            if (mCompletionListener != null)
                mFmlHandler.sendEmptyMessage(FmlHandler.MSG_COMPLETION);
        }
    };
    /**
     * Handle returned by BASS_ChannelSetSync; 0 means the sync could not be set and the error
     * listener is told.
     */
    private int mEndSyncHandle = 0;

    private void SetCompletionListener() {
        // handle ending of stream
        if (mCompletionListener != null) {
            mEndSyncHandle = BASS.BASS_ChannelSetSync(midi, BASS.BASS_SYNC_END, 0, mEndSync, 0);
            if (mEndSyncHandle == 0)
                CallErrorListener();
        }
    }

    public void SetOnCompletionListener(PlayerListener.OnCompletionListener l) {
        mCompletionListener = l;
    }

    public void SetOnErrorListener(PlayerListener.OnErrorListener l) {
        mErrorListener = l;
    }

    public void SetOnPreparedListener(PlayerListener.OnPreparedListener l) {
        mPreparedListener = l;
    }

    /**
     * Turns posted message codes into listener calls on the main thread, checking each listener
     * again when the message is delivered.
     */
    private class FmlHandler extends Handler {
        public static final int MSG_ERROR = 1, MSG_PREPARED = 3, MSG_COMPLETION = 5;

        public FmlHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_ERROR:
                    if (mErrorListener != null)
                        mErrorListener.onError(BassMusicPlay.this, msg.arg1);
                    break;
                case MSG_PREPARED:
                    if (mPreparedListener != null)
                        mPreparedListener.OnPrepared(BassMusicPlay.this);
                    break;
                case MSG_COMPLETION:
                    if (mCompletionListener != null)
                        mCompletionListener.onCompletion(BassMusicPlay.this);
                    break;
            }
        }
    }

    /**
     * Logs the given message together with the last BASS error code.
     */
    void Error(String es) {
        Log.e("BassMusicPlay", String.format("%s\n(error code: %d)", es, BASS.BASS_ErrorGetCode()));
    }


}
