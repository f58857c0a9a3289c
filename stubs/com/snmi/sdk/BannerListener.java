package com.snmi.sdk;

/** Stand-in for the maker's banner SDK listener type. */
public interface BannerListener {
    void bannerClicked();

    void bannerClosed();

    void bannerShown(String imgUrl);

    void qtClicked(String s);

    void noAdFound();

    void adpageClosed();
}
