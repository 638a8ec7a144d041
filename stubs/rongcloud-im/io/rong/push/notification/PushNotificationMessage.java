/*
 * Stand-in for RongCloud Push's PushNotificationMessage (the SDK is not served by the registries here): a push
 * notification (none arrives here: the hosted push service is not reachable).
 */
package io.rong.push.notification;

public class PushNotificationMessage {
}
