/*
 * Stand-in for the Xiaomi push SDK's MiPushCommandMessage (not served by the registries here): the answer
 * to a command such as registering; the app only hands it on.
 */
package com.xiaomi.mipush.sdk;

public class MiPushCommandMessage {
}
