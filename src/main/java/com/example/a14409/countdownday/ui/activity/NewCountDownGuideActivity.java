package com.example.a14409.countdownday.ui.activity;

import androidx.appcompat.app.AppCompatActivity;

public class NewCountDownGuideActivity extends AppCompatActivity {
}
