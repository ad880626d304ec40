// Stand-in for Android-PickerView (com.bigkoo.pickerview, com.contrarywind), a wheel picker library not served from Maven Central.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Year, month, day, hour, minute and second wheels (setType says which show) within the range
 * set; returnData() hands the date they show to the OnTimeSelectListener.
 */
public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] NAMES = {"year", "month", "day", "hour", "min", "second"};
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};
    private final WheelView[] wheels = new WheelView[6];
    private final List<List<Integer>> values = new ArrayList<>();
    private final Calendar start;
    private final Calendar end;

    public TimePickerView(PickerOptions options) {
        super(options);
        start = options.startDate != null ? (Calendar) options.startDate.clone() : year(1900, false);
        end = options.endDate != null ? (Calendar) options.endDate.clone() : year(2100, true);
        for (int i = 0; i < 6; i++) {
            values.add(new ArrayList<>());
            wheels[i] = wheel(NAMES[i]);
            wheels[i].setLabel(LABELS[i]);
            wheels[i].setCyclic(options.cyclic);
            wheels[i].setVisibility(options.type.length > i && options.type[i] ? View.VISIBLE : View.GONE);
            final int column = i;
            // Here a turn only rebuilds the later wheels. The library also reports each change to
            // an OnTimeSelectChangeListener when one is set, which this stub never calls.
            wheels[i].setOnItemSelectedListener(index -> refresh(column + 1, current()));
        }
        setDate(options.date != null ? options.date : Calendar.getInstance());
        initCustom();
    }

    private static Calendar year(int year, boolean endOfYear) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        if (endOfYear) calendar.set(year, Calendar.DECEMBER, 31, 23, 59, 59);
        else calendar.set(year, Calendar.JANUARY, 1, 0, 0, 0);
        return calendar;
    }

    /** Shows date (kept within the range) on the wheels. */
    public void setDate(Calendar date) {
        Calendar shown = (Calendar) date.clone();
        if (shown.before(start)) shown = (Calendar) start.clone();
        if (shown.after(end)) shown = (Calendar) end.clone();
        refresh(0, shown);
    }

    /** Rebuilds the wheels from column on for the date given, keeping each value within range. */
    private void refresh(int column, Calendar date) {
        int[] have = new int[6];
        for (int i = 0; i < 6; i++) {
            boolean atStart = true, atEnd = true;
            for (int j = 0; j < i; j++) {
                atStart &= have[j] == start.get(FIELDS[j]);
                atEnd &= have[j] == end.get(FIELDS[j]);
            }
            int min = i == 0 ? start.get(Calendar.YEAR) : atStart ? start.get(FIELDS[i]) : i == 2 ? 1 : 0;
            int max = i == 0 ? end.get(Calendar.YEAR) : atEnd ? end.get(FIELDS[i])
                    : new int[]{0, 11, daysIn(have[0], have[1]), 23, 59, 59}[i];
            have[i] = Math.max(min, Math.min(date.get(FIELDS[i]), max));
            if (i < column) continue;
            int offset = i == 1 ? 1 : 0;
            List<Integer> list = new ArrayList<>();
            for (int v = min; v <= max; v++) list.add(v + offset);
            values.set(i, list);
            wheels[i].setAdapter(new ArrayWheelAdapter<>(list));
            wheels[i].setCurrentItem(have[i] - min);
        }
    }

    private static int daysIn(int year, int month) {
        Calendar first = Calendar.getInstance();
        first.clear();
        first.set(year, month, 1);
        return first.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /** The date the wheels show. */
    private Calendar current() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(Calendar.YEAR, values.get(0).get(wheels[0].getCurrentItem()));
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 1; i < 6; i++) {
            List<Integer> list = values.get(i);
            if (list.isEmpty()) continue;
            int value = list.get(Math.min(wheels[i].getCurrentItem(), list.size() - 1)) - (i == 1 ? 1 : 0);
            if (i == 2) value = Math.min(value, daysIn(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH)));
            calendar.set(FIELDS[i], value);
        }
        return calendar;
    }

    @Override
    public void returnData() {
        // The library passes the clicked view (its submit button) as the second argument; this
        // stub always passes null.
        if (mPickerOptions.timeSelectListener != null) mPickerOptions.timeSelectListener.onTimeSelect(current().getTime(), null);
    }
}
