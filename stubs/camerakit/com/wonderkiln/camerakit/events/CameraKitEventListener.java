/*
 * Stand-in for CameraKit's CameraKitEventListener (CameraKit is not served by the registries here).
 */
package com.wonderkiln.camerakit.events;

public interface CameraKitEventListener {
    void onEvent(CameraKitEvent event);

    void onError(CameraKitError error);

    void onImage(CameraKitImage image);

    void onVideo(CameraKitVideo video);
}
