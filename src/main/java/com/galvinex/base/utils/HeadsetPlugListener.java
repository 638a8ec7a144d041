/*
 * Callback for headset plug events, giving presence and headset type.
 */
package com.galvinex.base.utils;

public interface HeadsetPlugListener {

    void onHeadsetPlug(boolean hasHeadset, String headsetType);
}
