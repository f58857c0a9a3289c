/*
 * Shows the help layout under the shared header. It sets the header title, hides the save button
 * because nothing here is edited, and closes the screen when finish_head is tapped.
 */
package com.example.a14409.countdownday.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.a14409.countdownday.R;

/** How to add the countdown widget to the home screen. */
public class HelpActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        ((TextView) findViewById(R.id.head_title)).setText("添加桌面组件");
        findViewById(R.id.head_save).setVisibility(View.GONE);
        findViewById(R.id.finish_head).setOnClickListener(v -> finish());
    }
}
