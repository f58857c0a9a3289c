package com.kyle.calendarprovider.calendar;

/** Stand-in for CalendarProviderLib's event: what is written to the system calendar. */
public class CalendarEvent {
    final String title;
    final String description;
    final String eventLocation;
    final long start;
    final long end;
    final int advanceTime;
    final String rRule;

    public CalendarEvent(String title, String description, String eventLocation, long start,
                         long end, int advanceTime, String rRule) {
        this.title = title;
        this.description = description;
        this.eventLocation = eventLocation;
        this.start = start;
        this.end = end;
        this.advanceTime = advanceTime;
        this.rRule = rRule;
    }
}
