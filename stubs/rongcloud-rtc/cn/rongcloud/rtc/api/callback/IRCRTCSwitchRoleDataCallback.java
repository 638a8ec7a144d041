/*
 * Stand-in for RongCloud RTC: the answer to a switch to broadcaster, on the main thread; onKicked when the
 * user is no longer in the room.
 */
package cn.rongcloud.rtc.api.callback;

import cn.rongcloud.rtc.base.RTCErrorCode;

public abstract class IRCRTCSwitchRoleDataCallback<T> {

    public abstract void onSuccess(T data);

    public abstract void onFailed(RTCErrorCode errorCode);

    public abstract void onKicked();
}
