package com.haibin.calendarview.calendar.calendar.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.Calendar;

/**
 * Stand-in for the CalendarView library's month fragment: the month's title, ‹ and › to move a
 * month, and a week-by-week grid of its days with today marked.
 */
public class CalendarFragment extends Fragment {
    private final Calendar month = Calendar.getInstance();
    private TextView title;
    private GridLayout grid;

    public static CalendarFragment newInstance() {
        return new CalendarFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(getContext());
        bar.addView(cell("‹", v -> move(-1)), new LinearLayout.LayoutParams(0, 120, 1));
        title = cell("", null);
        bar.addView(title, new LinearLayout.LayoutParams(0, 120, 3));
        bar.addView(cell("›", v -> move(1)), new LinearLayout.LayoutParams(0, 120, 1));
        root.addView(bar);
        grid = new GridLayout(getContext());
        grid.setColumnCount(7);
        root.addView(grid);
        month.set(Calendar.DAY_OF_MONTH, 1);
        show();
        return root;
    }

    private TextView cell(String text, View.OnClickListener listener) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.DKGRAY);
        view.setOnClickListener(listener);
        return view;
    }

    private void move(int months) {
        month.add(Calendar.MONTH, months);
        show();
    }

    private void show() {
        title.setText(month.get(Calendar.YEAR) + "年" + (month.get(Calendar.MONTH) + 1) + "月");
        grid.removeAllViews();
        int width = getResources().getDisplayMetrics().widthPixels / 7;
        for (String day : new String[]{"日", "一", "二", "三", "四", "五", "六"}) {
            grid.addView(cell(day, null), width, 100);
        }
        for (int i = 1; i < month.get(Calendar.DAY_OF_WEEK); i++) {
            grid.addView(cell("", null), width, 100);
        }
        Calendar today = Calendar.getInstance();
        for (int day = 1; day <= month.getActualMaximum(Calendar.DAY_OF_MONTH); day++) {
            TextView cell = cell(String.valueOf(day), null);
            if (today.get(Calendar.YEAR) == month.get(Calendar.YEAR) && today.get(Calendar.MONTH) == month.get(Calendar.MONTH)
                    && today.get(Calendar.DAY_OF_MONTH) == day) {
                cell.setBackgroundColor(0xFFFF7F50);
                cell.setTextColor(Color.WHITE);
            }
            grid.addView(cell, width, 100);
        }
    }
}
