package com.example.a14409.countdownday.ui.activity.more;

import androidx.appcompat.app.AppCompatActivity;

public class MoreActivity extends AppCompatActivity {
}
