/*
 * Walks the app under Robolectric from the manifest's launch intent through each activity that the
 * current one starts, until one starts nothing. It then lays out the last activity's decor view at
 * 1080 by 1920, prints its visible texts and renders it into a PNG. Native graphics mode is set on
 * the class so that drawing into the bitmap produces real pixels.
 */
package com.example.a14409.countdownday;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app (not a test): the manifest's launcher activity under Robolectric, then each
 * activity that the one on screen starts, until none is started. Prints the activity on screen
 * and its texts, and saves its picture as target/start.png. Run: see README.md.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity = null;
        // Each pass replaces activity, so after the loop it holds the last activity built, which
        // is the one treated as on screen.
        while (intent != null) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(type, intent).setup().get();
            // Runs the tasks already due on the main looper, so an activity that starts its
            // successor from a posted task is still seen by the check below.
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("started: " + type.getName());
            // Takes the oldest started intent not yet consumed; null means nothing new was started
            // and ends the loop.
            intent = shadowOf(activity).getNextStartedActivity();
        }
        View root = activity.getWindow().getDecorView();
        // The decor view is measured and laid out by hand with EXACTLY specs, so that draw below
        // fills a bitmap of the same 1080 by 1920 size; these numbers and the bitmap size must
        // change together.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        System.out.println("on screen: " + activity.getClass().getName());
        printTexts(root);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start.png");
        // The target directory must already exist, or FileOutputStream throws; try-with-resources
        // closes the stream even when compress fails.
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen saved: " + png.getAbsolutePath());
    }

    /**
     * Depth-first walk that prints each non-empty text in child order, including those of TextView
     * subclasses. A view that is not VISIBLE returns at once, so nothing under a GONE or INVISIBLE
     * parent is printed.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
