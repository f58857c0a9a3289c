package com.snmi.login.ui.interFace;

/** Stand-in for the maker's login library callback type. */
public interface SlVideoSDKInterface {
    void openSlVideo();
}
