/*
 * Draws one bar of the metronome as a list of beatCount cells and lights the cell whose position
 * matches the beat last passed to notifyPositon. setData sets the bar's length and beat duration
 * and clears the lit beat. The caller advances the lit beat and can read the duration back through
 * getBeatMillis to time it. Each change redraws the whole list.
 */
package com.midalix.live_teaching.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.galvinex.metronome.R;
import com.midalix.live_teaching.databinding.LayoutMetronomeListItemBinding;

/**
 * The beats of one bar of the teacher's metronome, the current beat lit.
 */
public class MetronomeAdapter extends BaseAdapter {
    private final Context context;
    private int beatCount;
    private double beatMillis;
    private int current = -1;

    public MetronomeAdapter(Context context) {
        this.context = context;
    }

    /** beatCount beats a bar, each beatMillis long. */
    public void setData(int beatCount, double beatMillis) {
        this.beatCount = beatCount;
        this.beatMillis = beatMillis;
        // -1 matches no position, so a new bar starts with no beat lit until notifyPositon is
        // called.
        this.current = -1;
        notifyDataSetChanged();
    }

    public double getBeatMillis() {
        return beatMillis;
    }

    /** Lights the beat at this position of the bar. */
    public void notifyPositon(int position) {
        current = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return beatCount;
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is rebound rather than inflated again.
        LayoutMetronomeListItemBinding binding = convertView == null
                ? LayoutMetronomeListItemBinding.inflate(LayoutInflater.from(context), parent, false)
                : LayoutMetronomeListItemBinding.bind(convertView);
        // Only the row equal to current gets the selected shape. For example, after
        // notifyPositon(2) in a 4-beat bar, row 2 is lit and rows 0, 1 and 3 show the normal
        // shape.
        binding.ivMetronome.setImageResource(position == current
                ? R.drawable.shape_2dc7aa_beat_select : R.drawable.shape_2dc7aa_beat_normal);
        return binding.getRoot();
    }
}
