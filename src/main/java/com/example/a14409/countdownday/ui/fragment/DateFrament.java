/*
 * Any change to the start date, the day count or the before/after choice calls compute, which
 * reads all three inputs afresh from the views and writes the result line. The start date's text
 * is itself the stored value: compute parses it back each time. An empty count clears the result.
 */
package com.example.a14409.countdownday.ui.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.example.a14409.countdownday.R;
import com.example.a14409.countdownday.ui.view.DateSelectDialog;
import com.example.a14409.countdownday.utils.DateUtil;
import com.example.a14409.countdownday.utils.DateUtils;
import com.example.a14409.countdownday.utils.Utils;

/**
 * Date calculator: a start date (today unless picked) plus or minus a number of days gives a date
 * and its weekday.
 */
public class DateFrament extends Fragment {
    private TextView startDate;
    private EditText days;
    private RadioGroup direction;
    private TextView result;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_date, container, false);
        startDate = view.findViewById(R.id.tv_start_date);
        days = view.findViewById(R.id.et_days);
        direction = view.findViewById(R.id.rg_direction);
        result = view.findViewById(R.id.tv_result);
        startDate.setText(DateUtil.getDayNow());
        // Picking a date writes it to the label and recomputes; only the date string from the
        // callback is used.
        startDate.setOnClickListener(v -> {
            DateSelectDialog dialog = new DateSelectDialog(getActivity(), (date, lunar, mode) -> {
                startDate.setText(date);
                compute();
            });
            dialog.show();
            // initCalendar is called after show, by which time a Dialog's onCreate has run.
            dialog.initCalendar();
        });
        days.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                compute();
            }
        });
        direction.setOnCheckedChangeListener((group, checkedId) -> compute());
        return view;
    }

    private void compute() {
        String n = days.getText().toString();
        if (TextUtils.isEmpty(n)) {
            result.setText("");
            return;
        }
        // Any checked button other than rb_before adds days; for example 10 with rb_before checked
        // gives -10, ten days earlier. The count must be decimal int text or parseInt throws.
        int offset = Integer.parseInt(n) * (direction.getCheckedRadioButtonId() == R.id.rb_before ? -1 : 1);
        String date = DateUtils.getDay(DateUtils.strToDateLong(startDate.getText().toString()), offset, "yyyy-MM-dd");
        // The weekday is worked out from the formatted date string.
        result.setText(date + " " + Utils.getDayOfWeek(date));
    }
}
