/*
 * Stand-in for HMS Push Kit's RemoteMessage (not served by the registries here): a message as the Huawei
 * channel delivers it; the app only hands it on.
 */
package com.huawei.hms.push;

public class RemoteMessage {
}
