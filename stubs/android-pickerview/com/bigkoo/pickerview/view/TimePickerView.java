/*
 * Stand-in for Android-PickerView (not served by the registries here): a date and time picker on
 * its layout's WheelViews "year", "month", "day", "hour", "min" and "second" (the columns the type
 * leaves out are hidden), between the range's ends.
 */
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimePickerView extends BasePickerView {

    private static final String[] COLUMNS = {"year", "month", "day", "hour", "min", "second"};
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final int DEFAULT_START_YEAR = 1900;
    private static final int DEFAULT_END_YEAR = 2100;

    private final TimePickerBuilder builder;
    private final WheelView[] wheels = new WheelView[COLUMNS.length];
    private final int startYear;

    public TimePickerView(TimePickerBuilder builder) {
        super(builder.context, builder.layoutRes);
        this.builder = builder;
        startYear = builder.startDate != null ? builder.startDate.get(Calendar.YEAR) : DEFAULT_START_YEAR;
        int endYear = builder.endDate != null ? builder.endDate.get(Calendar.YEAR) : DEFAULT_END_YEAR;
        int[][] bounds = {{startYear, endYear}, {1, 12}, {1, 31}, {0, 23}, {0, 59}, {0, 59}};
        for (int i = 0; i < COLUMNS.length; i++) {
            wheels[i] = find(COLUMNS[i]);
            if (wheels[i] == null) {
                continue;
            }
            boolean shown = builder.type.length > i && builder.type[i];
            wheels[i].setVisibility(shown ? View.VISIBLE : View.GONE);
            List<String> items = new ArrayList<>();
            for (int value = bounds[i][0]; value <= bounds[i][1]; value++) {
                items.add(value + builder.labels[i]);
            }
            wheels[i].setItems(items);
        }
        setDate(builder.date != null ? builder.date : Calendar.getInstance());
        if (builder.customListener != null) {
            builder.customListener.customLayout(root);
        }
        init(builder.isDialog);
    }

    /** Turns the wheels to the date. */
    public void setDate(Calendar date) {
        for (int i = 0; i < wheels.length; i++) {
            if (wheels[i] != null) {
                wheels[i].setCurrentItem(date.get(FIELDS[i]) - first(i));
            }
        }
    }

    /** The calendar value of a column's first item (the month column's "1" is Calendar's month 0). */
    private int first(int column) {
        return column == 0 ? startYear : column == 2 ? 1 : 0;
    }

    /** The date the wheels show; a day past the month's end is its last day, a date outside the range its end. */
    private Calendar selected() {
        Calendar date = Calendar.getInstance();
        date.clear();
        date.set(Calendar.YEAR, wheels[0] != null ? startYear + wheels[0].getCurrentItem() : startYear);
        date.set(Calendar.MONTH, wheels[1] != null ? wheels[1].getCurrentItem() : 0);
        int day = wheels[2] != null ? wheels[2].getCurrentItem() + 1 : 1;
        date.set(Calendar.DAY_OF_MONTH, Math.min(day, date.getActualMaximum(Calendar.DAY_OF_MONTH)));
        for (int i = 3; i < wheels.length; i++) {
            date.set(FIELDS[i], wheels[i] != null ? wheels[i].getCurrentItem() : 0);
        }
        if (builder.startDate != null && date.before(builder.startDate)) {
            return (Calendar) builder.startDate.clone();
        }
        if (builder.endDate != null && date.after(builder.endDate)) {
            return (Calendar) builder.endDate.clone();
        }
        return date;
    }

    /** Hands the chosen date to the select listener. */
    public void returnData() {
        builder.timeSelectListener.onTimeSelect(selected().getTime(), root);
    }
}
