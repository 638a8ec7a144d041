/*
 * Stand-in for Android-PickerView (not served by the registries here): sets up the views of a
 * picker's own layout.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
