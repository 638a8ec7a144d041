/*
 * Stand-in for RongCloud RTC: the answer to a role switch, on the main thread; onKicked when the user is no
 * longer in the room.
 */
package cn.rongcloud.rtc.api.callback;

import cn.rongcloud.rtc.base.RTCErrorCode;

public abstract class IRCRTCSwitchRoleCallback {

    public abstract void onSuccess();

    public abstract void onFailed(RTCErrorCode errorCode);

    public abstract void onKicked();
}
