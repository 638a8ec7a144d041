/*
 * Stand-in for CameraKit's CameraKitImage (CameraKit is not served by the registries here).
 */
package com.wonderkiln.camerakit.events;

public class CameraKitImage {
}
