/*
 * Stand-in for CameraKit's CameraKitError (CameraKit is not served by the registries here).
 */
package com.wonderkiln.camerakit.events;

public class CameraKitError {
}
