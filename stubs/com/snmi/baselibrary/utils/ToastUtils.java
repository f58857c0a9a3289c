package com.snmi.baselibrary.utils;

import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

/** Stand-in for the maker's toast helper: a plain Android toast. */
public class ToastUtils {
    public static void allShow(String msg) {
        Toast.makeText(Utils.getApp(), msg, Toast.LENGTH_SHORT).show();
    }
}
