/*
 * Declares four callbacks, each receiving the Message for a launch, resume, pause or stop step of
 * an activity.
 */
package com.example.a14409.countdownday.carch;

import android.os.Message;

/**
 * @describe 生命周期回调接口
 */

public interface IActivityKiller {
    void finishLaunchActivity(Message message);

    void finishResumeActivity(Message message);

    void finishPauseActivity(Message message);

    void finishStopActivity(Message message);
}
