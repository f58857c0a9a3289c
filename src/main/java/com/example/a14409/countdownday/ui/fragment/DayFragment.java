/*
 * Both labels start at today and each opens its own date picker; a pick writes that label and
 * recomputes. compute parses both labels' text every time, so the labels hold the dates.
 */
package com.example.a14409.countdownday.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.example.a14409.countdownday.R;
import com.example.a14409.countdownday.ui.view.DateSelectDialog;
import com.example.a14409.countdownday.utils.DateUtil;

/**
 * Date calculator: the number of days between two picked dates (today unless picked).
 */
public class DayFragment extends Fragment {
    private TextView startDate;
    private TextView endDate;
    private TextView result;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_day, container, false);
        startDate = view.findViewById(R.id.tv_start_date);
        endDate = view.findViewById(R.id.tv_end_date);
        result = view.findViewById(R.id.tv_result);
        // The loop variable is a fresh final per pass, so each listener writes to its own label.
        for (TextView date : new TextView[]{startDate, endDate}) {
            date.setText(DateUtil.getDayNow());
            date.setOnClickListener(v -> {
                DateSelectDialog dialog = new DateSelectDialog(getActivity(), (picked, lunar, mode) -> {
                    date.setText(picked);
                    compute();
                });
                dialog.show();
                dialog.initCalendar();
            });
        }
        // Fills the result at once; with both dates today it shows 0天.
        compute();
        return view;
    }

    private void compute() {
        // Math.abs makes the order of the two dates irrelevant: a result of -5 from caluateDay
        // shows as 5天.
        int days = Math.abs(DateSelectDialog.caluateDay(startDate.getText().toString(), endDate.getText().toString()));
        result.setText(days + "天");
    }
}
