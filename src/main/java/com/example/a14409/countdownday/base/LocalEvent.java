package com.example.a14409.countdownday.base;

import com.google.common.eventbus.EventBus;

/**
 * 软件内部的事件总线
 */

public class LocalEvent {

    /**
     * 换肤
     */
    public static EventBus theme = new EventBus();


}
