/*
 * Stand-in for the vivo push SDK's UnvarnishedMessage (not served by the registries here): a pass-through
 * message of the vivo channel; the app only hands it on.
 */
package com.vivo.push.model;

public class UnvarnishedMessage {
}
