/*
 * Holds one widget's settings: which widget, which countdown, and the title, colour, date and date
 * type to draw. The fields are package-private, so code in this package can read them directly
 * while other code uses the getters. toString lists all six fields.
 */
package com.example.a14409.countdownday.widght;

/** One row of widget.db: which countdown a home-screen widget shows. */
public class WidgetBean {
    int widgetId;
    int compileId;
    String title;
    String bgColor;
    String date;
    String dateType;

    public WidgetBean(int widgetId, int compileId, String title, String bgColor, String date, String dateType) {
        this.widgetId = widgetId;
        this.compileId = compileId;
        this.title = title;
        this.bgColor = bgColor;
        this.date = date;
        this.dateType = dateType;
    }

    public int getWidgetId() {
        return widgetId;
    }

    public int getCompileId() {
        return compileId;
    }

    public String getTitle() {
        return title;
    }

    public String getBgColor() {
        return bgColor;
    }

    public String getDate() {
        return date;
    }

    public String getDateType() {
        return dateType;
    }

    @Override
    public String toString() {
        // Strings are quoted in the output, so a null field prints as 'null'.
        return "WidgetBean{widgetId=" + widgetId + ", compileId=" + compileId + ", title='" + title
                + "', bgColor='" + bgColor + "', date='" + date + "', dateType='" + dateType + "'}";
    }
}
