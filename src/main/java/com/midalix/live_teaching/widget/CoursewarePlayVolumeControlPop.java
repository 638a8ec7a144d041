/*
 * Builds a 20dp by 115dp popup holding a volume seekbar. The owner attaches its own change
 * listener and may preset the slider position.
 */
package com.midalix.live_teaching.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.galvinex.base.utils.SizeUtils;
import com.midalix.live_teaching.R;

public class CoursewarePlayVolumeControlPop extends PopupWindow {

    private Context mContext;
    private AppCompatSeekBar mSeekBar;

    public CoursewarePlayVolumeControlPop(Context context) {
        mContext = context;
        init();
    }

    private void init() {
        // Touches outside the popup close it.
        setOutsideTouchable(true);
        setAnimationStyle(R.style.MyPopupAnimation);
        // Inflated with a null parent, since the PopupWindow supplies its own container.
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_courseware_volume_layout, null);
        setContentView(view);
        mSeekBar = view.findViewById(R.id.seek_bar);
        setWidth(SizeUtils.dp2px(20));
        setHeight(SizeUtils.dp2px(115));
    }

    public void setOnSeekBarChangeListener(SeekBar.OnSeekBarChangeListener listener) {
        if (mSeekBar != null) {
            mSeekBar.setOnSeekBarChangeListener(listener);
        }
    }

    public void setCurrentVolume(int progress){
        if(mSeekBar != null){
            mSeekBar.setProgress(progress);
        }
    }
}
