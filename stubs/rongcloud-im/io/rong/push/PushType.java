/*
 * Stand-in for RongCloud Push's PushType (the SDK is not served by the registries here): which push channel
 * delivered a notification.
 */
package io.rong.push;

public enum PushType {
    RONG, HUAWEI, XIAOMI, VIVO
}
