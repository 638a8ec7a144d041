/*
 * Serializable result of joining a room: the room and its member list, the current user's info,
 * remaining time, sound volume, schedule ids and MIDI playback settings, plus display and
 * timestamp strings. Fields are public, and some accessors use other names: getUserInfo returns
 * roomMember and getMembers returns roomMemberList.
 */
package com.midalix.live_teaching.model;

import java.io.Serializable;
import java.util.List;

public class LoginResult implements Serializable {

    public int surplusTime;
    public int soundVolume;
    public List<ClassMember> roomMemberList;
    public int id;
    public String roomId;
    public UserInfo roomMember;
    /**
     * An int here, while ClassMember keeps courseScheduleId as a String.
     */
    public int courseScheduleId;
    public ClassMember.PlayMidiJsonBean midiJson;

    public String display;
    public String autoCloseNetworkRoomTime;
    public String createTime;
    public String updateTime;

    public String getDisplay() {
        return display;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public String getRoomId() {
        return roomId;
    }


    public UserInfo getUserInfo() {
        return roomMember;
    }

    public void setUserInfo(UserInfo roomMember) {
        this.roomMember = roomMember;
    }

    public int getSoundVolume() {
        return soundVolume;
    }

    public void setSoundVolume(int soundVolume) {
        this.soundVolume = soundVolume;
    }

    public int getSurplusTime() {
        return surplusTime;
    }

    public void setSurplusTime(int surplusTime) {
        this.surplusTime = surplusTime;
    }

    public List<ClassMember> getMembers() {
        return roomMemberList;
    }

    public void setMembers(List<ClassMember> list) {
        this.roomMemberList = list;
    }

}
