/*
 * Declares one callback for each kind of class event: member, white board, device, display, role,
 * speech, playback, exam song and unread count. Each method takes already decoded model objects or
 * plain values.
 */
package com.midalix.live_teaching.repository;

import com.midalix.live_teaching.model.ApplyForSpeechRequest;
import com.midalix.live_teaching.model.ClassMember;
import com.midalix.live_teaching.model.ClassMemberChangedAction;
import com.midalix.live_teaching.model.DeviceControlInvite;
import com.midalix.live_teaching.model.DeviceType;
import com.midalix.live_teaching.model.DownLoadSong;
import com.midalix.live_teaching.model.DownLoadSongStatus;
import com.midalix.live_teaching.model.PlayMidi;
import com.midalix.live_teaching.model.RoleChangedUser;
import com.midalix.live_teaching.model.ScreenDisplay;
import com.midalix.live_teaching.model.SpeechResult;
import com.midalix.live_teaching.model.TicketExpired;
import com.midalix.live_teaching.model.WhiteBoard;

import java.util.List;

/**
 * What the classroom service tells the members of a class through the class's group messages.
 */
public interface OnClassEventListener {

    void onMemberChanged(ClassMemberChangedAction action, ClassMember member);

    /** action: 0 created, 1 deleted. */
    void onWhiteBoardChanged(int action, WhiteBoard whiteBoard);

    void onWhiteBoardPageChanged(String whiteboardId, int curPg, String userId);

    void onOpenDeviceInvite(DeviceControlInvite invite);

    /**
     * Three overloads share this name. This one names only the member whose device changed, the
     * next adds the sender's id, and the third carries a sound volume instead of ids. enable is a
     * boxed Boolean, so an implementation should allow for null.
     */
    void onDeviceStateChanged(String userId, DeviceType type, Boolean enable, String musicScoreAccompanimentId);

    void onDeviceStateChanged(String senderUserId, String userId, DeviceType type, Boolean enable,
                              String musicScoreAccompanimentId);

    void onDeviceStateChanged(int soundVolume, DeviceType type, String musicScoreAccompanimentId);

    void onDisplayChanged(ScreenDisplay display);

    /**
     * Delivers every member changed by one event in a single list, together with opUserId.
     */
    void onRoleChanged(List<RoleChangedUser> users, String opUserId);

    void onApplyForSpeechRequest(ApplyForSpeechRequest request);

    void onTicketExpired(TicketExpired ticketExpired);

    void onRequestSpeechResult(SpeechResult result);

    void onPlayMidiMessage(PlayMidi playMidi);

    void onExamSongDownloadMessage(DownLoadSong downLoadSong);

    /**
     * The statuses arrive as one list for a single student id.
     */
    void onExamSongDownloadStatus(String studentId, List<DownLoadSongStatus> statuses);

    void onExistUnReadMessage(int count);
}
