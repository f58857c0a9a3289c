/*
 * A single shared helper that wires the edit screens of a countdown record, writing each choice
 * both to an on-screen view and to the CompileData being edited. getDialog attaches click
 * listeners to an already-inflated dialog layout for the title, background colour or reminder. The
 * date-picker methods format the picked date as yyyy-MM-dd, and getSingleChoiceDialog sets the
 * category. Because one instance serves every caller, the picked reminder time and the category
 * index stay in its fields between dialogs. A reminder dialog submitted before any time is picked
 * falls back to 09:00.
 */
package com.example.a14409.countdownday.utils;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.FragmentManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;

import com.blankj.utilcode.util.ToastUtils;
import com.example.a14409.countdownday.R;
import com.example.a14409.countdownday.entity.original.CompileType;
import com.example.a14409.countdownday.entity.ui.CompileData;
import com.example.a14409.countdownday.presenter.Constents;
import com.example.a14409.countdownday.ui.MyApplication;
import com.example.a14409.countdownday.ui.view.SingleChoiceDialogFragment;
import com.example.a14409.countdownday.ui.view.ViewDialogFragment;
import com.umeng.analytics.MobclickAgent;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class CompileDialog {
    private int mYear, mMonth, mDay;
    /**
     * Position last reported by the single-choice list. It starts at 0, so confirming without
     * tapping an item picks the first category, and it is never reset between dialogs.
     */
    private  int index = 0;
    /**
     * -1 marks that no reminder time has been picked yet. Once a time is set it stays on the
     * shared instance, so later reminder dialogs reuse it until another time is picked.
     */
    private  int hourOfday = -1;
    private  int minutes;


    /**
     * Created lazily by getCompileDialog and then kept for the life of the process.
     */
    private static CompileDialog compileDialog = null;

    /**
     * 单例模式
     *
     * @return
     */
    public static CompileDialog getCompileDialog() {
        // The outer check skips the lock once the instance exists. The inner check stops a second
        // instance when two threads both pass the outer check.
        if (compileDialog == null) {
            synchronized (CompileDialog.class) {
                if (compileDialog == null) {
                    compileDialog = new CompileDialog();
                }
            }
        }
        return compileDialog;
    }

    /**
     * 获取所有编辑Dialog的方法
     *
     * @param context
     * @param dialog
     * @param view
     * @param type
     */
    public void getDialog(final Context context, final View compileBg, final CompileData compileData, final TextView compileRemind, final TextView compileHeadline, final Dialog dialog, View view, final int type) {

        // Type 1 edits the title, 2 picks a background colour, and 3 sets the reminder. Any other
        // value attaches no listeners. The ids looked up in each case must exist in the passed
        // view, or the lookups return null and setting listeners fails.
        switch (type) {
            case 1:
                final TextView dialog_save = view.findViewById(R.id.dialog_save);
                TextView cancel = view.findViewById(R.id.cancel);
                final EditText edit_title = view.findViewById(R.id.edit_title);
                dialog_save.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // An empty entry keeps the previous headline, yet the dialog still closes.
                        if (!TextUtils.isEmpty(edit_title.getText().toString())) {
                            compileHeadline.setText(edit_title.getText().toString());
                            compileData.headline = edit_title.getText().toString();
                        }
                        dialog.dismiss();
                    }
                });
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                break;
            case 2:
                TextView color0 = view.findViewById(R.id.color0);
                TextView color1 = view.findViewById(R.id.color1);
                TextView color2 = view.findViewById(R.id.color2);
                TextView color3 = view.findViewById(R.id.color3);
                TextView color4 = view.findViewById(R.id.color4);
                TextView color5 = view.findViewById(R.id.color5);
                TextView color6 = view.findViewById(R.id.color6);


                // Swatch n is bound to Constents.BgColor[n], so the swatch order in the layout
                // must match the array order.
                setOnClick(compileBg, compileData, dialog, color0,0);
                setOnClick(compileBg, compileData, dialog, color1,1);
                setOnClick(compileBg, compileData, dialog, color2,2);
                setOnClick(compileBg, compileData, dialog, color3,3);
                setOnClick(compileBg, compileData, dialog, color4,4);
                setOnClick(compileBg, compileData, dialog, color5,5);
                setOnClick(compileBg, compileData, dialog, color6,6);

                break;

            case 3:
                final TextView compileSubmit = view.findViewById(R.id.dialog_classify);
                TextView compileCancel = view.findViewById(R.id.cancel_classify);
                final TextView classify_text = view.findViewById(R.id.classify_text);

                final EditText classify_edit = view.findViewById(R.id.classify_edit);


                compileSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // When a time was picked, the hour and minute are printed with two digits,
                        // so 8 and 5 give "08:05". Otherwise the text reads 09:00.
                        if (hourOfday != -1) {
                            // The day count is inserted exactly as typed, with no check, so an
                            // empty field produces text with no number in it.
                            compileRemind.setText("于" + classify_edit.getText().toString()+"天后"
                                    + String.format("%02d:%02d", hourOfday, minutes) + "提醒");
                        } else {
                            compileRemind.setText("于" + classify_edit.getText().toString()+"天后"+"09:00提醒");
                        }

                        // The record takes the displayed text itself, so what is saved always
                        // matches what is shown.
                        compileData.remind = compileRemind.getText().toString();
                        dialog.dismiss();

                    }
                });

                compileCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });

                classify_text.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Calendar calendar = Calendar.getInstance();
                        // The picker opens at the current hour and minute in 24-hour mode. Nothing
                        // is stored until the user confirms.
                        TimePickerDialog timePickerDialog = new TimePickerDialog(context, AlertDialog.THEME_HOLO_DARK, new TimePickerDialog.OnTimeSetListener() {
                            @Override
                            public void onTimeSet(TimePicker view, int hourOfDay, int inminutes) {
                                // The time is kept in fields rather than locals because the
                                // separate submit listener reads it later.
                                hourOfday = hourOfDay;
                                minutes = inminutes;

                                classify_text.setText("于" + String.format("%02d:%02d", hourOfDay, inminutes) + " （点击此处修改）");


                            }
                        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true);
                        timePickerDialog.show();
                    }
                });
                break;

        }


    }

    /**
     * 获取修改时间的DatePickerDialo
     *
     * @param context
     * @param compileData
     * @param compileDate
     */
    public void getDatePickerDialog(final Context context, final CompileData compileData, final TextView compileDate) {
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(context, AlertDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                // DatePicker months are zero-based, hence the +1: month 0 and day 5 give "-01-05",
                // padded to two digits each.
                String s = String.format("%04d-%02d-%02d", year, month + 1, day);
                compileDate.setText(s);
                // Only a confirmed pick updates the record. Cancelling leaves the previous date in
                // place.
                compileData.date = s;
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }


    /**
     * 获取修改时间的DatePickerDialo
     *
     * @param context
     * @param compileDate
     */
    public void getDatePickerDialog(final Context context, final TextView compileDate) {
        Calendar c = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(context, AlertDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                // This variant only updates the TextView and never writes to a CompileData.
                String s = String.format("%04d-%02d-%02d", year, month + 1, day);
                compileDate.setText(s);
                DateUtil.str2Date(s);
            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }


    /**
     * 获取修改时间的DatePickerDialo
     * 不允许选择晚于当前的日期
     * @param context
     * @param compileDate
     */
    public void getDatePickerBeforeDialog(final Context context,final CompileData compileData, final TextView compileDate) {
        // This instant is used both as the picker's start date and as "today" in the check below,
        // so it is fixed when the dialog opens.
        Calendar calendar = Calendar.getInstance();

        DatePickerDialog datePickerDialog = new DatePickerDialog(context, AlertDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, final int month, final int day) {
                String s = String.format("%04d-%02d-%02d", year, month + 1, day);
                // caluateDay returns today minus the picked date in whole days. A pick one day
                // after today gives -86400 seconds, so -1, and is rejected with a toast. Picking
                // today gives 0 and is accepted.
                int i = caluateDay(s, String.format("%04d-%02d-%02d", calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH)));
                Log.d("tagggggg", i + " ");
                if (i < 0) {
                    ToastUtils.showShort("开始时间不能晚于当前时间 ！");
                } else {
                    compileDate.setText(s);
                    compileData.date = s;
                }
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    /**
     * 计算 data 到 datenow 相隔的天数，data 晚于 datenow 时为负数，解析失败返回 -1
     */
    private int caluateDay(String data, String datenow) {
        try {
            Log.d("tagggggg date", data + " ");
            Log.d("tagggggg now", datenow + " ");

            Calendar cData = Calendar.getInstance();
            Calendar cDatenow = Calendar.getInstance();
            // Both inputs are parsed with the same yyyy-MM-dd pattern, so each becomes local
            // midnight of its day.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

            Date date = sdf.parse(data);
            Date datenow1 = sdf.parse(datenow);

            cData.setTime(date);
            cDatenow.setTime(datenow1);


            // Milliseconds are divided down to seconds before the cast to int, so the difference
            // is taken in seconds.
            int timestampAt = (int) (cData.getTime().getTime() / 1000);
            int timestampAt1 = (int) (cDatenow.getTime().getTime() / 1000);
            int seconds = timestampAt1 - timestampAt;
            // Integer division truncates toward zero. For example, 172800 seconds gives 2 and
            // -86400 gives -1.
            int days = seconds / 3600 / 24;

            return days;

        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Reached only when either string fails to parse.
        return -1;


    }


    /**
     * 获取SingleChoiceDialogFragemnt
     *
     * @param fm
     * @param compileClassify
     */
    public void getSingleChoiceDialog(final CompileData compileData, final TextView compileClassify, FragmentManager fm) {
        SingleChoiceDialogFragment dialog = new SingleChoiceDialogFragment();
        // values() returns the enum constants in declaration order, so the list position reported
        // by the dialog indexes this array directly.
        final CompileType[] items = CompileType.values();

        //调用show方法显示对话框，设置对话框标题，选项，选择事件和确认事件
        dialog.show("选择分类", items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // A tap only records the position. Nothing changes until the confirm listener
                // runs.
                index = which;
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The label uses toString() while the record stores getName(), so the two strings
                // may differ.
                compileClassify.setText(items[index].toString());

                compileData.type = items[index].getName();
                // Reports the chosen type to MobclickAgent as a "data_type" event.
                MobclickAgent.onEvent(MyApplication.getAppContext(), "data_type", compileData.type);

            }
        }, fm);

    }

    /**
     * 获取ViewDialogFragment
     *
     * @param layout
     * @param type
     * @param fm
     */
    public void getViewDialogFragment(int layout, int type, FragmentManager fm) {
        ViewDialogFragment fragment = new ViewDialogFragment();
        // The layout id and type are handed over before show, and a fresh fragment is built on
        // every call.
        fragment.setInflate(layout, type);
        fragment.show(fm);
    }


    /**
     * Binds one colour swatch. Index i must be a valid position in Constents.BgColor.
     */
    private void setOnClick(final View compileBg, final CompileData compileData, final Dialog dialog, final View view, final int i) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The preview copies the swatch's own drawable, while the record stores the
                // matching BgColor entry, so the two must correspond.
                compileBg.setBackground(view.getBackground());
                compileData.bgcolor = Constents.BgColor[i];
                dialog.dismiss();
            }
        });
    }
}
