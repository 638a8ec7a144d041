/*
 * Stand-in for CameraKit's CameraKitEvent (CameraKit is not served by the registries here).
 */
package com.wonderkiln.camerakit.events;

public class CameraKitEvent {
}
