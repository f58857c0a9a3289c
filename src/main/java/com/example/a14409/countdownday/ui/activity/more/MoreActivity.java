package com.example.a14409.countdownday.ui.activity.more;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.example.a14409.countdownday.R;
import com.example.a14409.countdownday.ui.fragment.MoreFragment;

/**
 * The settings page opened from the list's menu button: MoreFragment on a screen of its own.
 */
public class MoreActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calendar);
        getSupportFragmentManager().beginTransaction().replace(R.id.content, new MoreFragment()).commit();
    }
}
