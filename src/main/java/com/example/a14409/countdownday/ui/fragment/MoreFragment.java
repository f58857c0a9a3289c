package com.example.a14409.countdownday.ui.fragment;

import androidx.fragment.app.Fragment;

public class MoreFragment extends Fragment {
}
