/*
 * Opens the splash screen when the notification is tapped, tagging the launch with a "from" extra
 * of notification.
 */
package com.example.a14409.countdownday.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.example.a14409.countdownday.ui.activity.SplashNewActivity;

/** A tap on the countdown notification: opens the app. */
public class NotificationClickReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // The new-task flag is needed because a receiver's context is not an Activity.
        context.startActivity(new Intent(context, SplashNewActivity.class)
                .putExtra("from", "notification").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
