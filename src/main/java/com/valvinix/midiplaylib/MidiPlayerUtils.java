/*
 * Reads a MIDI file into per-track event lists to count note-bearing tracks and the longest track
 * time, then hands the same file to the BassMusicPlay singleton for playback. init must run first:
 * it stores the Context used by both play paths and fills tracks, whose indexes the volume and
 * fine-tune methods pass to the player as track numbers. The volume setters do nothing unless init
 * found at least one track with notes. play stores a start position and tempo and posts doPlay,
 * which later loads the sound font, seeks and starts playback with those stored values.
 */
package com.valvinix.midiplaylib;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.bratera.BassMusicPlay;
import com.bratera.PlayerListener;
import com.valvinix.midiplaylib.file.FileUri;
import com.valvinix.midiplaylib.midifile.MidiEvent;
import com.valvinix.midiplaylib.midifile.MidiFile;
import com.valvinix.midiplaylib.midifile.MidiFileException;
import com.valvinix.midiplaylib.midifile.MidiFileReader;
import com.valvinix.midiplaylib.midifile.MidiTrack;
import com.valvinix.midiplaylib.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class MidiPlayerUtils {
    private static final String TAG = "MidiPlayerUtilsTAG";
    /**
     * Volatile so the double-checked locking in getInstance never hands out a reference to a
     * half-built object.
     */
    private static volatile MidiPlayerUtils instance;
    private Context mContext;
    /**
     * Longest getTime() over all parsed tracks, reset to 0 at the start of each analyseFile call.
     */
    public int midiTotalTime = 0;
    private ArrayList<MidiTrack> tracks = new ArrayList<>();
    /**
     * Kept one-to-one with tracks: analyseFile adds a true entry for each track it parses, but
     * setTrackSelected can swap in a list of any length.
     */
    private ArrayList<Boolean> trackSelected = new ArrayList<>();

    int hasNoteTrackNum = 0; // 是否有音符音轨：整数：音符音轨数量
    public static final int[] PIANO_IDS = {0, 1, 2, 3, 4, 5, 6, 7};
    /**
     * Written by play and read later by doPlay, so the tempo used is the one from the most recent
     * play call.
     */
    private float currentTempo = 0;
    /**
     * Seek target used by both playSound overloads; 0 means start from the beginning without
     * seeking, and only play changes it.
     */
    private long currentStartPosition;
    public String tempSoundFile;

    /**
     * Calls must come in this order: the Context has to be set before analyseFile reads the file
     * through it, and the track count is computed before the player loads the file.
     */
    public void init(Context context, String tempSoundFile) {
        this.mContext = context;
        this.tempSoundFile = tempSoundFile;
        this.hasNoteTrackNum = analyseFile(tempSoundFile);
        BassMusicPlay.getInstance().Load(mContext, tempSoundFile);
        Log.i(TAG, "MidiPlayerUtils: 初始化");
    }

    public ArrayList<MidiTrack> getMidiTracks() {
        return tracks;
    }

    public ArrayList<Boolean> getTrackSelected() {
        return trackSelected;
    }

    public void setTrackSelected(ArrayList<Boolean> trackSelected) {
        this.trackSelected = trackSelected;
    }

    public int getHasNoteTrackNum() {
        return hasNoteTrackNum;
    }

    /**
     * Rebuilds tracks, trackSelected and midiTotalTime from the file and returns how many tracks
     * hold at least one note, for example 2 for a file with a tempo-only track and two melody
     * tracks. A bad MThd or MTrk header, or a malformed event, throws MidiFileException out of
     * init.
     */
    private int analyseFile(String tempSoundFile) {
        int tralen = 0;
        FileUri mMidiUri = new FileUri(Uri.parse(tempSoundFile), tempSoundFile);
        byte[] data = mMidiUri.getData(mContext);
        midiTotalTime = 0;
        tracks.clear();
        trackSelected.clear();
        // Files of six bytes or less, or without a MIDI header, return 0 after tracks,
        // trackSelected and midiTotalTime are cleared, so no previous file's data stays in place.
        if(data == null || data.length <= 6 || !MidiFile.hasMidiHeader(data)) {
            return tralen;
        }
        Uri uri = mMidiUri.getUri();
        String path = mMidiUri.toString();
        FileUri file = new FileUri(uri, path);
        // The second read goes through a FileUri built from the first one's Uri and string form,
        // and it replaces the bytes that passed the header check.
        data = file.getData(mContext);

        MidiFileReader reader = new MidiFileReader(data);

        String id = reader.ReadAscii(4);
        if (id.equals("MThd") == false) {
            throw new MidiFileException("Doesn't start with MThd", 0);
        }

        // The MThd chunk length must be exactly 6, which covers the three 16-bit fields read next.
        int len = reader.ReadInt();
        if (len != 6) {
            throw new MidiFileException("Bad MThd header", 4);
        }

        @SuppressWarnings("unused")
        int format = reader.ReadShort();
        // The reader must move past format, track count and division in this order, even though
        // only the track count is used.
        int numtracks = reader.ReadShort();
        @SuppressWarnings("unused")
        int quarter = reader.ReadShort();

        ArrayList<ArrayList<MidiEvent>> trackevents = new ArrayList<ArrayList<MidiEvent>>();
        // Each track's index in tracks is its position in the file, and that index is the track
        // number later sent to the player.
        for (int tracknum = 0; tracknum < numtracks; tracknum++) {
            trackevents.add(ReadTrack(reader));
            MidiTrack track = new MidiTrack(trackevents.get(tracknum), tracknum);
            tracks.add(track);
            trackSelected.add(true);
            if(track.getNotes().size() > 0) {
                tralen++;
            }
        }

        for (int i = 0; i < tracks.size(); i++) {
            MidiTrack tr = tracks.get(i);
            // Keeps the running maximum, so with track times 480, 1920 and 960 the result is 1920.
            midiTotalTime = (midiTotalTime > tracks.get(i).getTime()) ? midiTotalTime : tracks.get(i).getTime();
        }

        return tralen;
    }

    /**
     * Read the MTrk header. Read all the events into a list and
     * return the list.
     *
     * @param file : The midi file to read from.
     */
    private static
    ArrayList<MidiEvent> ReadTrack(MidiFileReader file) {
        // Kept across loop passes because of running status: a data byte where a status byte
        // should be reuses the last status read.
        byte eventflag = 0;     /* The eventflag of the current MidiEvent */

        ArrayList<MidiEvent> result = new ArrayList<MidiEvent>(20);

        /* Read the MTrk header */
        String id = file.ReadAscii(4);
        if (!id.equals("MTrk")) {
            throw new MidiFileException("Bad MTrk header", file.GetOffset() - 4);
        }
        int tracklen = file.ReadInt();
        // Absolute offset where this track's chunk ends, so the loop stops at the chunk boundary
        // and the next ReadTrack call starts at the next MTrk.
        int trackend = file.GetOffset() + tracklen;
        int starttime = 0;
        int startoffset;

        while (file.GetOffset() < trackend) {
            int deltatime;
            byte peekevent;
            try {
                // If the file runs out while reading a delta time or peeking, the events read so
                // far are returned and no exception is raised.
                startoffset = file.GetOffset();
                deltatime = file.ReadVarlen();
                // Delta times add up to absolute ticks; deltas 0, 96 and 96 give start times 0, 96
                // and 192.
                starttime += deltatime;
                peekevent = file.Peek();
            }
            catch (MidiFileException e) {
                return result;
            }

            MidiEvent mevent = new MidiEvent();
            result.add(mevent);
            mevent.DeltaTime = deltatime;
            mevent.StartTime = starttime;

            /* A status byte has its high bit set; otherwise the previous one is reused */
            if (peekevent < 0) {
                mevent.HasEventflag = true;
                // Java bytes are signed, so 0x93 reads as -109, which is negative and is therefore
                // a status byte; a data byte such as 0x3C is positive and leaves eventflag
                // unchanged.
                eventflag = file.ReadByte();
            }

            // The signed casts keep the ranges in order because 0x80 through 0xEF are all negative
            // and increase together, for example 0x90 is -112 and 0xA0 is -96.
            if (eventflag >= (byte) 0x90 && eventflag < (byte) 0xA0) {
                // note on
                mevent.EventFlag = (byte) 0x90;
                // The low nibble is the channel, so status 0x93 gives channel 3.
                mevent.Channel = (byte) (eventflag - mevent.EventFlag);
                mevent.Notenumber = file.ReadByte();
                mevent.Velocity = file.ReadByte();
            } else if (eventflag >= (byte) 0x80 && eventflag < (byte) 0x90) {
                // note off
                mevent.EventFlag = (byte) 0x80;
                mevent.Channel = (byte) (eventflag - mevent.EventFlag);
                mevent.Notenumber = file.ReadByte();
                mevent.Velocity = file.ReadByte();
            } else if (eventflag >= (byte) 0xA0 && eventflag < (byte) 0xB0) {
                // key pressure
                mevent.EventFlag = (byte) 0xA0;
                mevent.Channel = (byte) (eventflag - mevent.EventFlag);
                mevent.Notenumber = file.ReadByte();
                mevent.KeyPressure = file.ReadByte();
            } else if (eventflag >= (byte) 0xB0 && eventflag < (byte) 0xC0) {
                // control change
                mevent.EventFlag = (byte) 0xB0;
                mevent.Channel = (byte) (eventflag - mevent.EventFlag);
                mevent.ControlNum = file.ReadByte();
                mevent.ControlValue = file.ReadByte();
            } else if (eventflag >= (byte) 0xC0 && eventflag < (byte) 0xD0) {
                // program change
                mevent.EventFlag = (byte) 0xC0;
                mevent.Channel = (byte) (eventflag - mevent.EventFlag);
                mevent.Instrument = file.ReadByte();
            } else if (eventflag >= (byte) 0xD0 && eventflag < (byte) 0xE0) {
                // channel pressure
                mevent.EventFlag = (byte) 0xD0;
                mevent.Channel = (byte) (eventflag - mevent.EventFlag);
                mevent.ChanPressure = file.ReadByte();
            } else if (eventflag >= (byte) 0xE0 && eventflag < (byte) 0xF0) {
                // pitch bend
                mevent.EventFlag = (byte) 0xE0;
                mevent.Channel = (byte) (eventflag - mevent.EventFlag);
                // The two data bytes are seven-bit halves, least significant first.
                byte lsb = file.ReadByte();
                byte msb = file.ReadByte();
                // With lsb 0x00 and msb 0x40 the result is 0x40 << 7, which is 8192.
                mevent.PitchBend = (short) (((msb & 0x7F) << 7) | (lsb & 0x7F));
            } else if (eventflag == (byte) 0xF0) {
                // sysex
                mevent.EventFlag = (byte) 0xF0;
                mevent.Metalength = file.ReadVarlen();
                // Sysex data is skipped by its variable-length size and kept as raw bytes in
                // Value.
                mevent.Value = file.ReadBytes(mevent.Metalength);
            } else if (eventflag == (byte) 0xF7) {
                // sysex end / escape
                mevent.EventFlag = (byte) 0xF7;
                mevent.Metalength = file.ReadVarlen();
                mevent.Value = file.ReadBytes(mevent.Metalength);
            } else if (eventflag == (byte) 0xFF) {
                // meta event
                mevent.EventFlag = (byte) 0xFF;
                mevent.Metaevent = file.ReadByte();
                mevent.Metalength = file.ReadVarlen();
                mevent.Value = file.ReadBytes(mevent.Metalength);

                if (mevent.Metaevent == 0x58) {
                    // time signature
                    if (mevent.Metalength < 2) {
                        // Only the first two data bytes are used, so any length of 2 or more is
                        // accepted even though the message names 4.
                        throw new MidiFileException("Meta Event Time Signature len == " + mevent.Metalength + " != 4", file.GetOffset());
                    }
                    mevent.Numerator = mevent.Value[0];
                    // The stored byte is a power of two, so a value of 3 gives a denominator of 8.
                    mevent.Denominator = (byte) (Math.pow(2, mevent.Value[1]));
                } else if (mevent.Metaevent == 0x51) {
                    // tempo
                    if (mevent.Metalength != 3) {
                        throw new MidiFileException("Meta Event Tempo len == " + mevent.Metalength + " != 3", file.GetOffset());
                    }
                    // Three big-endian bytes give microseconds per quarter note; 0x07 0xA1 0x20
                    // gives 500000.
                    mevent.Tempo = ((mevent.Value[0] & 0xFF) << 16) | ((mevent.Value[1] & 0xFF) << 8) | (mevent.Value[2] & 0xFF);
                } else if (mevent.Metaevent == 0x2F) {
                    /* End of track: do nothing */
                } else {
                    // Every other meta event, such as a track name, only prints its data as text.
                    System.out.println("MidiPlayerUtils " + new String(mevent.Value));
                }
            } else {
                // Any other status byte, for example one from 0xF1 to 0xFE apart from 0xF7, stops
                // parsing with an exception.
                throw new MidiFileException("Unknown event " + mevent.EventFlag, file.GetOffset() - 1);
            }
        }
        return result;
    }

    public MidiPlayerUtils() {
    }

    /**
     * The lock is taken only while the instance is still null; after that, calls return the field
     * without locking.
     */
    public static MidiPlayerUtils getInstance() {
        if (instance == null) {
            synchronized (MidiPlayerUtils.class) {
                if (instance == null) {
                    instance = new MidiPlayerUtils();
                }
            }
        }
        return instance;
    }

    // 停止播放
    public void stopPlay() {
        Log.i(TAG, "stopPlay: ");
        stopSound();
    }

    // 跳转
    public void seekTo(long currentTime) {
        BassMusicPlay.getInstance().Seek(currentTime);
    }

    // 设置轨道音量
    public boolean setTracksVolume(int[] trackNums, float trackVolume) {
        // Nothing is sent to the player unless the last analysed file had a note-bearing track.
        if(hasNoteTrackNum > 0) {
            for(int i = 0; i < trackNums.length; i++) {
                // Stops at the first track the player rejects, so tracks earlier in the array keep
                // their new volume while later ones stay as they were.
                if (!BassMusicPlay.getInstance().SetTrackVolume2(trackNums[i], trackVolume)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public boolean setTrackVolume(int trackNum, float trackVolume) {
        if(hasNoteTrackNum > 0) {
            return BassMusicPlay.getInstance().SetTrackVolume2(trackNum, trackVolume);
        }
        return false;
    }

    public float getTrackVolume(int trackNum) {
        return BassMusicPlay.getInstance().GetTrackVolume(trackNum);
    }

    // 按名称设置轨道音量
    public boolean setTrackVolumeByName(String instrumentName, float trackVolume) {
        if(tracks == null)
            return false;
        for(int i = 0; i < tracks.size(); i++) {
            // Names are compared trimmed and ignoring case, tracks with an empty name are skipped,
            // and only the first matching track changes.
            if(!TextUtils.isEmpty(tracks.get(i).getTrackName()) && !TextUtils.isEmpty(instrumentName)) {
                if(tracks.get(i).getTrackName().trim().equalsIgnoreCase(instrumentName.trim())) {
                    return this.setTrackVolume(i, trackVolume);
                }
            }
        }
        return false;
    }

    // 按乐器id设置轨道音量
    public boolean setTrackVolumeById(int trackVolumeId, float trackVolume) {
        if(tracks == null)
            return false;
        //处理单声轨
        if(isSingleTracks()){
            return false;
        }
        Log.i("pq", "原始id:" + trackVolumeId);
        // Any id from 0 to 7 changes the tracks for all eight ids in PIANO_IDS; each result is
        // ignored and true is returned even when no track matched.
        if(isPianoId(trackVolumeId)) {
            for(int i = 0; i < PIANO_IDS.length; i++) {
                this.updateTrackVolumeById(PIANO_IDS[i], trackVolume);
            }
            return true;
        }
        return this.updateTrackVolumeById(trackVolumeId, trackVolume);
    }

    /**
     * Only the first track in file order whose instrument equals the id is changed, and its index
     * is used as the player's track number.
     */
    public boolean updateTrackVolumeById(int trackVolumeId, float trackVolume) {
        Log.i("pq", "目标id:" + trackVolumeId);
        for(int i = 0; i < tracks.size(); i++) {
            MidiTrack track = tracks.get(i);
            if(track != null && track.getInstrument() == trackVolumeId) {
                return setTrackVolume(i,trackVolume);
            }
        }
        return false;
    }

    /**
     * 是否为单声轨
     */
    public boolean isSingleTracks() {
        // A null or one-element list counts as a single track, and so does a list whose
        // instruments all fall between 0 and 7.
        if (tracks == null) {
            return true;
        }
        Log.i("pq", "tracksSize:" + tracks.size());
        if (tracks.size() == 1) {
            return true;
        }

        for (int j = 0; j < tracks.size(); j++) {
            Log.i("pq", "去重前元素:" + tracks.get(j).getInstrument());
        }
        //去重后
        List<MidiTrack> list = Utils.distinct(tracks);

        for (int i = 0; i < list.size(); i++) {
            MidiTrack midiTrack = list.get(i);
            // Instrument -1 is taken out so it does not count as a separate instrument in the
            // checks below.
            if (midiTrack.getInstrument() == -1) {
                list.remove(midiTrack);
                continue;
            }
        }
        for (int j = 0; j < list.size(); j++) {
            Log.i("pq", "去重后元素:" + list.get(j).getInstrument());
        }

        // One instrument left after the removals counts as a single track, as does an empty list,
        // because the loop below then returns true.
        if (list.size() == 1) {
            return true;
        }
        //遍历音轨
        for (int i = 0; i < list.size(); i++) {
            int instrument = list.get(i).getInstrument();
            // Values 0 to 7 match PIANO_IDS; the first instrument outside that range makes the
            // file multi-track.
            if (instrument <= 7 && instrument >= 0) {
                continue;
            }
            Log.i("pq", "非单声轨,当前:" + instrument);
            return false;
        }
        return true;
    }

    /**
     * 是否为钢琴乐器id
     */
    public boolean isPianoId(int id) {
        for (int i = 0; i < PIANO_IDS.length; i++) {
            if(id == PIANO_IDS[i]) {
                return true;
            }
        }
        return false;
    }

    public void reset() {
        stopSound();
    }

    public void destroy() {
        stopSound();
    }

    public void pausePlay() {
        BassMusicPlay.getInstance().Pause();
    }

    public void resumePlay() {
        BassMusicPlay.getInstance().Resume();
    }

    public boolean isPlaying() {
        return BassMusicPlay.getInstance().IsPlaying();
    }

    public boolean isPause() {
        return BassMusicPlay.getInstance().IsPause();
    }

    public boolean isStop() {
        return BassMusicPlay.getInstance().IsStop();
    }

    public boolean setNoteFineTune(int trackNum, int hertz) {
        return BassMusicPlay.getInstance().setNoteFineTune(trackNum, hertz);
    }

    public long getCurrentPosition() {
        return BassMusicPlay.getInstance().GetCurrentPosition();
    }

    public int getCurrentTICK() {
        return BassMusicPlay.getInstance().GetCurrentTICK();
    }

    public int getTotalTICK() {
        return BassMusicPlay.getInstance().GetTotalTICK();
    }

    public long getTotalLength() {
        return BassMusicPlay.getInstance().GetTotalLength();
    }

    public double getTotalLength2Second() {
        return BassMusicPlay.getInstance().getTotalLength2Second();
    }

    public void setCompletionListener(PlayerListener.OnCompletionListener listener) {
        BassMusicPlay.getInstance().SetOnCompletionListener(listener);
    }

    public void setErrorListener(PlayerListener.OnErrorListener listener) {
        BassMusicPlay.getInstance().SetOnErrorListener(listener);
    }

    public void setPreparedListener(PlayerListener.OnPreparedListener listener) {
        BassMusicPlay.getInstance().SetOnPreparedListener(listener);
    }


    private void stopSound() {
        BassMusicPlay.getInstance().Stop();

    }

    public void setSpeed(float currentTempo) {
        BassMusicPlay.getInstance().setSpeed(currentTempo);
    }

    private void playSound(Context context, float currentTempo) {
        // Seeking, setting the speed and playing happen only when the sound font loads; if it does
        // not, the call does nothing.
        if (BassMusicPlay.getInstance().LoadSoundFont(context.getApplicationContext().getExternalFilesDir("colexiu") + "/" + "dysf.sf2")) {
            if (currentStartPosition != 0) {
                BassMusicPlay.getInstance().Seek(currentStartPosition);
            }
            BassMusicPlay.getInstance().setSpeed(currentTempo);
            BassMusicPlay.getInstance().Play();
        }
    }

    public void play(long startPosition, float tempo) {
        currentStartPosition = startPosition;
        currentTempo = tempo;
        // The Handler is bound to the calling thread's Looper, so doPlay runs later on that thread
        // with the position and tempo stored here.
        new Handler().post(doPlay);
    }

    /**
     * Uses the Context from init and the start position from the last play call, and sets the same
     * fine tune on every parsed track index before playing.
     */
    public void playSound(float speed, int fineTune, PlayerListener.OnPreparedListener preparedListener, PlayerListener.OnCompletionListener completionListener) {
        if (preparedListener != null) {
            BassMusicPlay.getInstance().SetOnPreparedListener(preparedListener);
        }
        if (completionListener != null) {
            BassMusicPlay.getInstance().SetOnCompletionListener(completionListener);
        }
        // Listeners are registered even when the sound font fails to load and playback does not
        // start.
        if (BassMusicPlay.getInstance().LoadSoundFont(mContext.getApplicationContext().getExternalFilesDir("colexiu") + "/" + "dysf.sf2")) {
            if (currentStartPosition != 0) {
                BassMusicPlay.getInstance().Seek(currentStartPosition);
            }
            for (int i = 0; i < tracks.size(); i++) {
                BassMusicPlay.getInstance().setNoteFineTune(i, fineTune);
            }
            BassMusicPlay.getInstance().setSpeed(speed);
            BassMusicPlay.getInstance().Play();
        }
    }

    /**
     * Reads mContext and currentTempo when it runs, not when it is posted, so a later play call
     * before it runs changes what it plays.
     */
    private Runnable doPlay = new Runnable() {
        @Override
        public void run() {
            playSound(mContext, currentTempo);
        }
    };
}
