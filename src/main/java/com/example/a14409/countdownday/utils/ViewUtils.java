package com.example.a14409.countdownday.utils;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.example.a14409.countdownday.ui.MyApplication;

import java.io.IOException;
import java.io.InputStream;

/**
 * The screen background: the image stored under SaveShare "image" (an asset such as
 * file:///android_asset/categoryBg/listdm/1.webp, or a file path), shown behind the lists.
 */
public class ViewUtils {
    private static final String ASSET = "file:///android_asset/";
    /**
     * Shared cache. Null means nothing is loaded yet, or the path was empty or failed to load, so
     * the setters try again next time.
     */
    private static Drawable background;

    /** Reloads the stored background. */
    public static void upBg() {
        background = load(SaveShare.getValue(MyApplication.getAppContext(), "image"));
    }

    public static void setImageBg(ImageView imageView) {
        if (background == null) {
            upBg();
        }
        // Can still be null when nothing is stored, which clears the image.
        imageView.setImageDrawable(background);
    }

    public static void setBg(View view) {
        if (background == null) {
            upBg();
        }
        if (background != null) {
            // Each view gets its own Drawable from the constant state, so bounds set for one view
            // do not move another's.
            view.setBackground(background.getConstantState().newDrawable());
        }
    }

    private static Drawable load(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        if (path.startsWith("/")) {
            return Drawable.createFromPath(path);
        }
        try (InputStream in = MyApplication.getAppContext().getAssets().open(path.replace(ASSET, ""))) {
            return Drawable.createFromStream(in, path);
        } catch (IOException e) {
            return null;
        }
    }
}
