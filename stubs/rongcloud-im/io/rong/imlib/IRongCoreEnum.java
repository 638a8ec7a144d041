/*
 * Stand-in for RongCloud IMLib's IRongCoreEnum (the SDK is not served by the registries here): error codes of
 * the core calls (chat rooms), the same codes as RongIMClient.ErrorCode.
 */
package io.rong.imlib;

public interface IRongCoreEnum {

    enum CoreErrorCode {
        UNKNOWN(-1), RC_NET_CHANNEL_INVALID(30001), RC_NET_UNAVAILABLE(30002), NOT_IN_CHATROOM(23406),
        PARAMETER_ERROR(33003);

        public final int code;

        CoreErrorCode(int code) {
            this.code = code;
        }

        static CoreErrorCode valueOf(int code) {
            for (CoreErrorCode value : values()) {
                if (value.code == code) {
                    return value;
                }
            }
            return UNKNOWN;
        }
    }
}
