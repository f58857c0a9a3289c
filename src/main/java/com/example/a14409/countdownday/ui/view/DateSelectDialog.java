/*
 * Shows a date picker that can switch between Gregorian and lunar display, and on confirm hands
 * the chosen day to a DateSelect callback as a zero-padded Gregorian string, a lunar string and
 * the current mode. The views exist only after onCreate, so initCalendar works only once the
 * dialog has been shown. The indicator tab keeps the mode field in step with the calendar view's
 * display. A static helper also counts whole days between two yyyy-MM-dd strings.
 */
package com.example.a14409.countdownday.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import cn.carbs.android.gregorianlunarcalendar.library.data.ChineseCalendar;
import cn.carbs.android.gregorianlunarcalendar.library.view.GregorianLunarCalendarView;
import cn.carbs.android.indicatorview.library.IndicatorView;

import com.example.a14409.countdownday.R;
import com.snmi.baselibrary.utils.ApiUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

//公历农历日期选择
public class DateSelectDialog extends Dialog implements View.OnClickListener, IndicatorView.OnIndicatorChangedListener {

    /**
     * Created in onCreate. Until then it is null, so initCalendar and a confirm tap depend on the
     * dialog having been shown first.
     */
    private GregorianLunarCalendarView mGLCView;
    private IndicatorView mIndicatorView;
    private Context mContext;
    private TextView tv_ok;
    private TextView tv_cancel;
    private DateSelect mDateSelect;
    /**
     * 0 means Gregorian and 1 means lunar. It starts at 0 and changes only through
     * onIndicatorChanged, and is sent to the callback as the text "0" or "1".
     */
    private int mode = 0;

    /**
     * Only the context and callback are stored here; the layout, window size and listeners are set
     * up in onCreate.
     */
    public DateSelectDialog(Context context, DateSelect dateSelect) {
        super(context, R.style.Date_select_dialog);
        mContext = context;
        mDateSelect = dateSelect;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content is set before initWindow so the decor view whose padding it clears belongs
        // to this layout.
        setContentView(R.layout.dialog_date_select);

        // 对话框自定义属性
        initWindow();

        mGLCView = findViewById(R.id.calendar_view);

        mIndicatorView = findViewById(R.id.indicator_view);
        mIndicatorView.setOnIndicatorChangedListener(this);

        tv_ok=findViewById(R.id.tv_ok);
        tv_ok.setOnClickListener(this);
        tv_cancel=findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(this);

        ApiUtils.report("showDateSelectDialog");

    }

    /**
     * 初始化日历时间
     */
    public void initCalendar() {
        // Resets the wheels to the calendar view's own default. It needs mGLCView from onCreate.
        mGLCView.init();
    }

    /**
     * 初始化日历时间
     */
    public void initCalendar(Calendar calendar) {
        // Moves the wheels to the given calendar, for example to edit an existing date.
        mGLCView.init(calendar);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                ApiUtils.report("showDateSelectDialog_cancel");
                dismiss();
                break;
            case R.id.tv_ok:
                // Reads both calendars from one Calendar object, so the Gregorian and lunar
                // strings always name the same day.
                Calendar selectCalendar = mGLCView.getCalendarData().getCalendar();
                int year = selectCalendar.get(Calendar.YEAR);
                // Calendar.MONTH counts from 0, so March is 2 here and becomes 3.
                int month = selectCalendar.get(Calendar.MONTH) + 1;
                int day = selectCalendar.get(Calendar.DAY_OF_MONTH);
                // 农历年、月、日字段（日历库的自定义字段）
                int lunarYear = selectCalendar.get(ChineseCalendar.CHINESE_YEAR);
                int lunarMonth = selectCalendar.get(ChineseCalendar.CHINESE_MONTH);
                int lunarDay = selectCalendar.get(ChineseCalendar.CHINESE_DATE);

                // The Gregorian date is zero-padded yyyy-MM-dd, the form the list sorts and compares;
                // the lunar one is not, so month 3 and day 7 give "...-3-7".
                mDateSelect.dateSelect(String.format("%04d-%02d-%02d", year, month, day), lunarYear + "-" + lunarMonth + "-" + lunarDay, mode + "");
                ApiUtils.report("showDateSelectDialog_ok");
                dismiss();
                break;
        }
    }

    /**
     * 公历农历模式改变
     */
    @Override
    public void onIndicatorChanged(int oldSelectedIndex, int newSelectedIndex) {
        // Index 0 is the Gregorian tab and 1 is the lunar tab. Any other index changes neither the
        // view nor the mode.
        if (newSelectedIndex == 0) {
            toGregorianMode();
            mode = 0;
            ApiUtils.report("showDateSelectDialog_gongli");
        } else if (newSelectedIndex == 1) {
            toLunarMode();
            mode = 1;
            ApiUtils.report("showDateSelectDialog_nongli");
        }
    }

    /**
     * 公历模式
     */
    private void toGregorianMode() {
        mGLCView.toGregorianMode();
    }

    /**
     * 农历模式
     */
    private void toLunarMode() {
        mGLCView.toLunarMode();
    }

    //对话框自定义属性
    private void initWindow() {
        Window dialogwindow = this.getWindow();
        dialogwindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogwindow.getAttributes();
        int screenWidthPx = getScreenWidth(this.getContext());
        // The width is 90% of the screen, capped at 480dp. For example, a 1080px screen at density
        // 3 gives 972px, under the 1440px cap. A 2560px screen at density 2 gives 2304px, so it is
        // capped to 960px.
        lp.width = (int) (screenWidthPx * 0.9);
        if (lp.width > dp2px(getContext(), 480)) {
            lp.width = dp2px(getContext(), 480);
        }
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogwindow.setAttributes(lp);
    }


    /**
     * 获取屏幕宽度
     *
     * @param context
     * @return
     */
    private int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        @SuppressWarnings("deprecation")
        int width = wm.getDefaultDisplay().getWidth();
        return width;
    }

    private int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel instead of down. For example,
        // 480dp at density 1.5 gives 720.5, which becomes 720.
        return (int) (dpValue * scale + 0.5f);
    }


    /**
     * 计算两个日期之间相差的天数
     *
     * @param smdate 小的时间
     * @param bdate  大的时间
     * @return 相差天数，解析失败返回 -1
     */
    public static int caluateDay(String smdate, String bdate) {
        try {
            Log.d("tagggggg date", smdate + " ");
            Log.d("tagggggg now", bdate + " ");

            Calendar cal = Calendar.getInstance();
            Calendar cal2 = Calendar.getInstance();


            // Both strings are parsed as midnight in the device's default time zone, so any gap
            // comes only from the dates and daylight-saving shifts.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date date = sdf.parse(smdate);
            Date date2 = sdf.parse(bdate);


            cal.setTime(date);

            cal2.setTime(date2);
            // This is the gap in whole seconds, rounded to days, so a daylight-saving day of 23 or
            // 25 hours still counts as one. A gap of 259200s gives 3. If bdate is earlier, the
            // result is negative, and one day earlier also gives -1.
            int day = (int) Math.round((cal2.getTime().getTime() / 1000 - cal.getTime().getTime() / 1000) / 3600.0 / 24);

            return day;
        } catch (ParseException e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * date is Gregorian yyyy-MM-dd, time is lunar y-m-d, and mode is "0" or "1".
     */
    public interface DateSelect {
        /**
         * Called once per confirm tap, before the dialog dismisses itself.
         */
        void dateSelect(String date, String time, String mode);
    }

}
