package com.kyle.calendarprovider.calendar;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;
import android.text.TextUtils;

import java.util.TimeZone;

/**
 * Stand-in for CalendarProviderLib, handed on to Android's CalendarContract: events go into the
 * first calendar on the device. Returns -1 where there is no calendar or no permission.
 */
public class CalendarProviderManager {

    public static int addCalendarEvent(Context context, CalendarEvent event) {
        try {
            ContentResolver resolver = context.getContentResolver();
            long calendarId;
            try (Cursor c = resolver.query(CalendarContract.Calendars.CONTENT_URI,
                    new String[]{CalendarContract.Calendars._ID}, null, null, null)) {
                if (c == null || !c.moveToFirst()) {
                    return -1;
                }
                calendarId = c.getLong(0);
            }
            ContentValues values = new ContentValues();
            values.put(CalendarContract.Events.CALENDAR_ID, calendarId);
            values.put(CalendarContract.Events.TITLE, event.title);
            values.put(CalendarContract.Events.DESCRIPTION, event.description);
            values.put(CalendarContract.Events.EVENT_LOCATION, event.eventLocation);
            values.put(CalendarContract.Events.DTSTART, event.start);
            // An event with a repeat rule is given its length as DURATION, one without as DTEND.
            long end = event.end > 0 ? event.end : event.start;
            if (TextUtils.isEmpty(event.rRule)) {
                values.put(CalendarContract.Events.DTEND, end);
            } else {
                values.put(CalendarContract.Events.DURATION, "PT" + (end - event.start) / 1000 + "S");
            }
            values.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
            values.put(CalendarContract.Events.RRULE, event.rRule);
            values.put(CalendarContract.Events.HAS_ALARM, 1);
            Uri uri = resolver.insert(CalendarContract.Events.CONTENT_URI, values);
            if (uri == null) {
                return -1;
            }
            ContentValues reminder = new ContentValues();
            reminder.put(CalendarContract.Reminders.EVENT_ID, Long.parseLong(uri.getLastPathSegment()));
            reminder.put(CalendarContract.Reminders.MINUTES, event.advanceTime);
            reminder.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
            resolver.insert(CalendarContract.Reminders.CONTENT_URI, reminder);
            return 0;
        } catch (SecurityException | IllegalArgumentException e) {
            return -1;
        }
    }

    public static int deleteCalendar(Context context, String title) {
        try {
            return context.getContentResolver().delete(CalendarContract.Events.CONTENT_URI,
                    CalendarContract.Events.TITLE + "=?", new String[]{title});
        } catch (SecurityException | IllegalArgumentException e) {
            return -1;
        }
    }
}
