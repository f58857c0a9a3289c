/*
 * Screen that sends the user to this package's app store page when the review text is tapped,
 * reusing a shared header whose save button it hides and whose back arrow closes it.
 */
package com.example.a14409.countdownday.ui.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.a14409.countdownday.R;
import com.example.a14409.countdownday.utils.SmToast;

/** Asks for a good review: opens the app's page in the app store. */
public class BegActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_beg);
        ((TextView) findViewById(R.id.head_title)).setText("好评");
        findViewById(R.id.head_save).setVisibility(View.GONE);
        findViewById(R.id.finish_head).setOnClickListener(v -> finish());
        findViewById(R.id.tv_beg).setOnClickListener(v -> {
            try {
                // The market scheme is handled only by an installed store app; with none,
                // startActivity throws ActivityNotFoundException and a toast is shown instead.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
            } catch (ActivityNotFoundException e) {
                SmToast.toast("没有找到应用商店");
            }
        });
    }
}
