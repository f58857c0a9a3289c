package com.snmi.lib.utils;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.Toast;

/**
 * Stand-in for the maker's payment and banner helpers. Payment is not available here: the VIP
 * click says so and leaves the user unpaid. Banners load nothing.
 */
public class HelpUtils {

    public interface OnBannerClick {
        void close();

        void goToVIP();
    }

    public static void onVipClick(Activity activity) {
        Toast.makeText(activity, "支付不可用", Toast.LENGTH_SHORT).show();
    }

    public static void showBannerLayout(Activity activity, ViewGroup container, String csjId,
                                        String gdtId, String ksId, OnBannerClick onBannerClick) {
    }
}
