package time;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Stand-in for the date helpers of the maker's "time" package: SimpleDateFormat parsing and formatting. */
public class DataFormatUtils {
    public static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /** A "yyyy-MM-dd" date, or null. */
    public static Date parseDateStrToDate(String date) {
        return parseToDate(date, "yyyy-MM-dd");
    }

    public static Date parseToDate(String date, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(date);
        } catch (ParseException e) {
            return null;
        }
    }
}
