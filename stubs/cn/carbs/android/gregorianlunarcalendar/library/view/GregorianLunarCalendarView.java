package cn.carbs.android.gregorianlunarcalendar.library.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.DatePicker;
import android.widget.FrameLayout;

import cn.carbs.android.gregorianlunarcalendar.library.data.ChineseCalendar;

import java.util.Calendar;

/**
 * Stand-in for the GregorianLunarCalendar library's picker: Android's spinner DatePicker. The
 * picked day is Gregorian in both modes; its calendar data also answers the lunar fields.
 */
public class GregorianLunarCalendarView extends FrameLayout {
    private final DatePicker picker;

    public GregorianLunarCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        picker = new DatePicker(context);
        picker.setCalendarViewShown(false);
        addView(picker);
    }

    public void init() {
        init(Calendar.getInstance());
    }

    public void init(Calendar calendar) {
        picker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
    }

    public void toGregorianMode() {
    }

    /**
     * Both mode switches are empty in this stub, so the picker always stays Gregorian, unlike the
     * library's view, which redraws its wheels in lunar dates.
     */
    public void toLunarMode() {
    }

    public CalendarData getCalendarData() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
        return new CalendarData(new ChineseCalendar(calendar));
    }

    public static class CalendarData {
        private final ChineseCalendar calendar;

        CalendarData(ChineseCalendar calendar) {
            this.calendar = calendar;
        }

        public Calendar getCalendar() {
            return calendar;
        }
    }
}
