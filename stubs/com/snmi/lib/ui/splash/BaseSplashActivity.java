package com.snmi.lib.ui.splash;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for the maker's splash-ad activity. No ad is shown: it runs the hooks in the order
 * their names imply (initSDK, initCode, isOpenAd, startAction) and then gotoMain, and finishes.
 */
public abstract class BaseSplashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSDK();
        initCode();
        isOpenAd();
        startAction();
        gotoMain();
        finish();
    }

    protected abstract void initSDK();

    protected abstract void initCode();

    public abstract boolean isOpenAd();

    protected abstract void startAction();

    protected abstract void gotoMain();
}
