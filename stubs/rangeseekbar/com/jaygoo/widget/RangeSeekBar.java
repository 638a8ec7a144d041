/*
 * A stand-in for Jay-Goo's RangeSeekBar (served on JitPack only). The app names the type only, as a view
 * of a layout; this plain SeekBar takes its place there.
 */
package com.jaygoo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class RangeSeekBar extends SeekBar {

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
