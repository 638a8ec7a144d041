/*
 * Stand-in for Android-PickerView (not served by the registries here): a date picker on its
 * layout's WheelViews "year", "month", "day", "hour", "min", "second" (the ones its type shows).
 */
package com.bigkoo.pickerview.view;

import android.view.LayoutInflater;
import android.view.View;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimePickerView extends BasePickerView {

    private static final String[] WHEELS = {"year", "month", "day", "hour", "min", "second"};
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    /** The first value of each wheel and how many it has (years 1900..2100, months 1..12). */
    private static final int[] FIRST = {1900, 1, 1, 0, 0, 0};
    private static final int[] COUNT = {201, 12, 31, 24, 60, 60};

    private final TimePickerBuilder builder;
    private final WheelView[] wheels = new WheelView[WHEELS.length];

    public TimePickerView(TimePickerBuilder builder) {
        super(builder.context, LayoutInflater.from(builder.context).inflate(builder.layoutRes, null), builder.isDialog);
        this.builder = builder;
        for (int i = 0; i < WHEELS.length; i++) {
            wheels[i] = root.findViewById(builder.context.getResources().getIdentifier(WHEELS[i], "id", builder.context.getPackageName()));
            List<String> items = new ArrayList<>();
            for (int v = 0; v < COUNT[i]; v++) {
                items.add((FIRST[i] + v) + builder.labels[i]);
            }
            wheels[i].setItems(items);
            wheels[i].setVisibility(builder.type[i] ? View.VISIBLE : View.GONE);
        }
        setDate(Calendar.getInstance());
        if (builder.customListener != null) {
            builder.customListener.customLayout(root);
        }
    }

    public void setDate(Calendar date) {
        for (int i = 0; i < WHEELS.length; i++) {
            int value = date.get(FIELDS[i]) + (FIELDS[i] == Calendar.MONTH ? 1 : 0);
            wheels[i].setCurrentItem(value - FIRST[i]);
        }
    }

    /** Hands the wheels' date to the select listener (a hidden wheel keeps its first value). */
    public void returnData() {
        Calendar date = Calendar.getInstance();
        date.clear();
        for (int i = 0; i < WHEELS.length; i++) {
            int value = builder.type[i] ? FIRST[i] + wheels[i].getCurrentItem() : FIRST[i];
            date.set(FIELDS[i], value - (FIELDS[i] == Calendar.MONTH ? 1 : 0));
        }
        builder.selectListener.onTimeSelect(date.getTime(), root);
    }
}
