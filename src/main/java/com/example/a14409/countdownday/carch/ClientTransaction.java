/*
 * Placeholder type whose getActivityToken always returns null.
 */
package com.example.a14409.countdownday.carch;

import android.os.IBinder;

public class ClientTransaction {
    public IBinder getActivityToken() {
        return null;
    }
}
