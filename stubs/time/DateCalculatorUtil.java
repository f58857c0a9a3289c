package time;

import java.util.Date;

/** Stand-in for the day counter of the maker's "time" package. */
public class DateCalculatorUtil {

    /** Whole days from start to end, counted in 24-hour steps; negative when end is earlier. */
    public static long betweenTotalDays(Date start, Date end) {
        return (end.getTime() - start.getTime()) / (24L * 60 * 60 * 1000);
    }
}
