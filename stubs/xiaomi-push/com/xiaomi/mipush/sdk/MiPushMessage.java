/*
 * Stand-in for the Xiaomi push SDK's MiPushMessage (not served by the registries here): a push message as
 * the Xiaomi channel delivers it; the app only hands it on.
 */
package com.xiaomi.mipush.sdk;

public class MiPushMessage {
}
