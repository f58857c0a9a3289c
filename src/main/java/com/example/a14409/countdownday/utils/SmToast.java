/*
 * Shows a short centered toast with a custom layout, from any thread. Calls off the main thread
 * are posted to a main-looper Handler.
 */
package com.example.a14409.countdownday.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.example.a14409.countdownday.R;
import com.example.a14409.countdownday.ui.MyApplication;

public class SmToast {
    private static Handler mHandler = new Handler(Looper.getMainLooper());

    public static void toast(final String msg) {
        // Toasts must be built and shown on the main thread, so other threads go through mHandler.
        if(Looper.myLooper()==Looper.getMainLooper()) {
            showToast(msg);
        }else{
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    showToast(msg);
                }
            });
        }
    }
    private static void showToast(String msg){
        // The toast is made with empty text and then given the inflated sm_toast view, whose
        // toast_msg TextView carries the message.
        Toast toast=Toast.makeText(MyApplication.getAppContext(), "", Toast.LENGTH_SHORT);
        View layout = ((LayoutInflater)MyApplication.getAppContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.sm_toast, null);
        TextView toastText = layout.findViewById(R.id.toast_msg);
        toastText.setText(msg);
        toast.setView(layout);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
