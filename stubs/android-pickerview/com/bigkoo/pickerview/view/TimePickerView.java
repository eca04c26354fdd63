package com.bigkoo.pickerview.view;

import android.view.LayoutInflater;
import android.view.View;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * Replaces com.bigkoo.pickerview.view.TimePickerView (Android-PickerView, not served here): the
 * app's layout (year, month, day, hour, min and second wheels), handed to its CustomListener to
 * wire the buttons. The wheels offer only dates within the range (every date when none is set)
 * and open on the given date; returnData hands the chosen date to the listener.
 */
public class TimePickerView extends BasePickerView {

    private final TimePickerBuilder builder;
    private final WheelView year;
    private final WheelView month;
    private final WheelView day;
    private final WheelView hour;
    private final WheelView min;
    private final WheelView second;
    private final Calendar start;
    private final Calendar end;
    private int chosenMonth;
    private int chosenDay;

    public TimePickerView(TimePickerBuilder builder) {
        super(builder.context);
        this.builder = builder;
        View root = LayoutInflater.from(context).inflate(builder.layoutRes, null);
        year = root.findViewById(id("year"));
        month = root.findViewById(id("month"));
        day = root.findViewById(id("day"));
        hour = root.findViewById(id("hour"));
        min = root.findViewById(id("min"));
        second = root.findViewById(id("second"));
        WheelView[] wheels = {year, month, day, hour, min, second};
        for (int i = 0; i < wheels.length; i++) {
            wheels[i].setVisibility(builder.type[i] ? View.VISIBLE : View.GONE);
            // The builder's centre text colour and content size are not passed on here, so the
            // time wheels keep the theme's; the library applies them to its time wheels.
            wheels[i].style(builder.dividerColor, 0, 0);
        }
        start = builder.startDate != null ? builder.startDate : new GregorianCalendar(1900, 0, 1);
        end = builder.endDate != null ? builder.endDate : new GregorianCalendar(2100, 11, 31);
        Calendar date = builder.date;
        if (date.before(start)) {
            date = start;
        } else if (date.after(end)) {
            date = end;
        }
        year.setItems(numbers(start.get(Calendar.YEAR), end.get(Calendar.YEAR)), "年");
        year.setValue(date.get(Calendar.YEAR) - start.get(Calendar.YEAR));
        chosenMonth = date.get(Calendar.MONTH);
        chosenDay = date.get(Calendar.DAY_OF_MONTH);
        fillMonthAndDay();
        hour.setItems(numbers(0, 23), "时");
        hour.setValue(date.get(Calendar.HOUR_OF_DAY));
        min.setItems(numbers(0, 59), "分");
        min.setValue(date.get(Calendar.MINUTE));
        second.setItems(numbers(0, 59), "秒");
        second.setValue(date.get(Calendar.SECOND));
        year.setOnValueChangedListener((p, o, n) -> fillMonthAndDay());
        month.setOnValueChangedListener((p, o, n) -> {
            chosenMonth = firstMonth() + n;
            fillMonthAndDay();
        });
        day.setOnValueChangedListener((p, o, n) -> chosenDay = firstDay() + n);
        builder.customListener.customLayout(root);
        setContentView(root);
    }

    public void returnData() {
        Calendar chosen = new GregorianCalendar(chosenYear(), chosenMonth, chosenDay,
                hour.getValue(), min.getValue(), second.getValue());
        builder.listener.onTimeSelect(chosen.getTime(), null);
    }

    private int chosenYear() {
        return start.get(Calendar.YEAR) + year.getValue();
    }

    private int firstMonth() {
        return chosenYear() == start.get(Calendar.YEAR) ? start.get(Calendar.MONTH) : 0;
    }

    private int firstDay() {
        return chosenYear() == start.get(Calendar.YEAR) && chosenMonth == start.get(Calendar.MONTH)
                ? start.get(Calendar.DAY_OF_MONTH) : 1;
    }

    /** Refills the month and day wheels for the chosen year, keeping the chosen month and day where they fit. */
    private void fillMonthAndDay() {
        int y = chosenYear();
        int lastMonth = y == end.get(Calendar.YEAR) ? end.get(Calendar.MONTH) : 11;
        chosenMonth = Math.max(firstMonth(), Math.min(chosenMonth, lastMonth));
        month.setItems(numbers(firstMonth() + 1, lastMonth + 1), "月");
        month.setValue(chosenMonth - firstMonth());
        int lastDay = y == end.get(Calendar.YEAR) && chosenMonth == end.get(Calendar.MONTH)
                ? end.get(Calendar.DAY_OF_MONTH)
                : new GregorianCalendar(y, chosenMonth, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
        chosenDay = Math.max(firstDay(), Math.min(chosenDay, lastDay));
        day.setItems(numbers(firstDay(), lastDay), "日");
        day.setValue(chosenDay - firstDay());
    }

    private static List<Integer> numbers(int from, int to) {
        List<Integer> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(i);
        }
        return list;
    }
}
