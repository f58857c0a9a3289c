package com.example.a14409.countdownday.ui.activity.more;

import com.example.a14409.countdownday.ui.activity.HomeSettingActivity;

/**
 * The settings page opened from the list's menu button: the same page as HomeSettingActivity.
 */
public class MoreActivity extends HomeSettingActivity {
}
