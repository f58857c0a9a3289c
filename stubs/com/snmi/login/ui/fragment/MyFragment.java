package com.snmi.login.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.snmi.login.ui.utils.SharedPUtils;

/**
 * Stand-in for the maker's account page: shows whether the user is signed in; signing in is the
 * maker's service and is not available here.
 */
public class MyFragment extends Fragment {

    public interface OnCustomMenuClick {
        void OnCustomMenuClick(String resId);
    }

    public static MyFragment newInstance(String kfNumber, String weChatId, String oneLogin, String className,
                                         String className2, String menuName, OnCustomMenuClick onCustomMenuClick) {
        return new MyFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.DKGRAY);
        view.setPadding(0, 80, 0, 80);
        boolean signedIn = SharedPUtils.getUserSuccess(getContext());
        view.setText(signedIn ? SharedPUtils.getUserLogin(getContext()).getNickname() : "未登录，点击登录");
        view.setOnClickListener(v -> Toast.makeText(getContext(), "登录服务暂不可用", Toast.LENGTH_SHORT).show());
        return view;
    }
}
