/*
 * Turns date strings into calendar-view day markers that keep only year, month and day, keyed by
 * each marker's string form.
 */
package com.galvinex.student.widgets.helper;

import com.galvinex.base.utils.TimeUtils;
import com.haibin.calendarview.Calendar;

import java.text.ParseException;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CourseHelper {

    /**
     * 过滤可排课的日期，只需要年月日
     */
    public static Map<String, Calendar> filterDate(List<String> targetList) {
        Map<String, Calendar> schemeDates = new HashMap<>();
        try {
            for (int i = 0; i < targetList.size(); i++) {
                Date date = TimeUtils.stringToDate(targetList.get(i));
                int year = TimeUtils.getValueByCalendarField(date, java.util.Calendar.YEAR);
                // java.util.Calendar counts months from zero, so one is added: a March date reads
                // 2 and is stored as 3.
                int month = TimeUtils.getValueByCalendarField(date, java.util.Calendar.MONTH) + 1;
                int day = TimeUtils.getValueByCalendarField(date, java.util.Calendar.DAY_OF_MONTH);
                Calendar calendar = new Calendar();
                calendar.setYear(year);
                calendar.setMonth(month);
                calendar.setDay(day);
                // Two strings on the same day give the same key, so each day appears once.
                schemeDates.put(calendar.toString(), calendar);
            }
        } catch (ParseException e) {
            // A string that fails to parse ends the loop; earlier dates stay in the map and later
            // ones are dropped.
            e.printStackTrace();
        }
        return schemeDates;
    }
}
