/*
 * Stand-in for the vivo push SDK's UPSNotificationMessage (not served by the registries here): a
 * notification as the vivo channel delivers it; the app only hands it on.
 */
package com.vivo.push.model;

public class UPSNotificationMessage {
}
