/*
 * Carries one live room's details as public fields and lets them pass between Android components
 * as a Parcelable. writeToParcel flattens all 25 fields in declaration order. The Parcel
 * constructor, reached through CREATOR, and readFromParcel both read the fields back in that same
 * order. The only other logic is getRoomId, which exposes roomUid. Field values are set directly
 * by callers, since the no-argument constructor leaves them all at their defaults.
 */
package com.galvinex.student.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class LiveRoomInfoBean implements Parcelable {
    public String createdByName;
    public int id;
    public String imToken;
    public int likeNum;
    public String liveRemark;
    public String liveStartTime;
    public int liveState;
    public int lookNum;
    public String os;
    public String preTemplate;
    public String roomConfig;
    public int roomState;
    public String roomTitle;
    public String roomUid;
    public String speakerId;
    public String speakerName;
    public String speakerPic;
    public int tenantId;
    public String tenantLogo;
    public String tenantName;
    public int totalLookNum;
    public int blacklistFlag;
    public int whether_mic;
    public int whether_chat;
    public String roomType;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.createdByName);
        dest.writeInt(this.id);
        dest.writeString(this.imToken);
        dest.writeInt(this.likeNum);
        dest.writeString(this.liveRemark);
        dest.writeString(this.liveStartTime);
        dest.writeInt(this.liveState);
        dest.writeInt(this.lookNum);
        dest.writeString(this.os);
        dest.writeString(this.preTemplate);
        dest.writeString(this.roomConfig);
        dest.writeInt(this.roomState);
        dest.writeString(this.roomTitle);
        dest.writeString(this.roomUid);
        dest.writeString(this.speakerId);
        dest.writeString(this.speakerName);
        dest.writeString(this.speakerPic);
        dest.writeInt(this.tenantId);
        dest.writeString(this.tenantLogo);
        dest.writeString(this.tenantName);
        dest.writeInt(this.totalLookNum);
        dest.writeInt(this.blacklistFlag);
        dest.writeInt(this.whether_mic);
        dest.writeInt(this.whether_chat);
        dest.writeString(this.roomType);
    }

    /**
     * Refills an existing instance, reading fields in exactly the order writeToParcel wrote them.
     * The parcel must be positioned at the start of this object's data.
     */
    public void readFromParcel(Parcel source) {
        this.createdByName = source.readString();
        this.id = source.readInt();
        this.imToken = source.readString();
        this.likeNum = source.readInt();
        this.liveRemark = source.readString();
        this.liveStartTime = source.readString();
        this.liveState = source.readInt();
        this.lookNum = source.readInt();
        this.os = source.readString();
        this.preTemplate = source.readString();
        this.roomConfig = source.readString();
        this.roomState = source.readInt();
        this.roomTitle = source.readString();
        this.roomUid = source.readString();
        this.speakerId = source.readString();
        this.speakerName = source.readString();
        this.speakerPic = source.readString();
        this.tenantId = source.readInt();
        this.tenantLogo = source.readString();
        this.tenantName = source.readString();
        this.totalLookNum = source.readInt();
        this.blacklistFlag = source.readInt();
        this.whether_mic = source.readInt();
        this.whether_chat = source.readInt();
        this.roomType = source.readString();
    }

    public LiveRoomInfoBean() {
    }

    /**
     * Runs the same read sequence as readFromParcel to build a fresh instance for CREATOR. Both
     * must stay in step with writeToParcel's order.
     */
    protected LiveRoomInfoBean(Parcel in) {
        this.createdByName = in.readString();
        this.id = in.readInt();
        this.imToken = in.readString();
        this.likeNum = in.readInt();
        this.liveRemark = in.readString();
        this.liveStartTime = in.readString();
        this.liveState = in.readInt();
        this.lookNum = in.readInt();
        this.os = in.readString();
        this.preTemplate = in.readString();
        this.roomConfig = in.readString();
        this.roomState = in.readInt();
        this.roomTitle = in.readString();
        this.roomUid = in.readString();
        this.speakerId = in.readString();
        this.speakerName = in.readString();
        this.speakerPic = in.readString();
        this.tenantId = in.readInt();
        this.tenantLogo = in.readString();
        this.tenantName = in.readString();
        this.totalLookNum = in.readInt();
        this.blacklistFlag = in.readInt();
        this.whether_mic = in.readInt();
        this.whether_chat = in.readInt();
        this.roomType = in.readString();
    }

    /**
     * Lets the framework rebuild instances and typed arrays. newArray returns an array of the
     * given size filled with nulls.
     */
    public static final Parcelable.Creator<LiveRoomInfoBean> CREATOR = new Parcelable.Creator<LiveRoomInfoBean>() {
        @Override
        public LiveRoomInfoBean createFromParcel(Parcel source) {
            return new LiveRoomInfoBean(source);
        }

        @Override
        public LiveRoomInfoBean[] newArray(int size) {
            return new LiveRoomInfoBean[size];
        }
    };

    /**
     * Returns the string roomUid, not the numeric id field.
     */
    public String getRoomId() {
        return roomUid;
    }
}
