/*
 * Converts a Drawable into a Bitmap and saves bitmaps to shared pictures. saveImageToGallery
 * writes a JPEG file into a DCIM folder, announces it to the media scanner and returns its path.
 * saveImageToGallery2 inserts a PNG through MediaStore as a pending entry, writes it, and then
 * publishes it or deletes it.
 */
package com.example.a14409.countdownday.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class BitmapUtisl {

    /*
     * 功能：Drawable 转换成 Bitmap
     * @params: drawable
     * @return: bitmap
     */
    public static Bitmap drawableToBitmap(Drawable drawable,int width,int height) {
        // A drawable that is not opaque gets ARGB_8888 so its alpha is kept. An opaque one gets
        // RGB_565, which uses 2 bytes per pixel instead of 4. Width and height must be positive,
        // or createBitmap throws.
        Bitmap bitmap = Bitmap.createBitmap(width, height,
                drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
                        : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        // Bounds are width×height, so the drawable is scaled to fill the whole bitmap.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    public static String saveImageToGallery(Context context, Bitmap bmp) {
        String dir;
        // Below Android Q the file goes under the shared external storage root. From Q on it goes
        // into the app's own external files directory, where index 0 is the primary volume.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            dir = Environment.getExternalStorageDirectory().getAbsolutePath();
        } else {
            dir = ContextCompat.getExternalFilesDirs(context, null)[0].getAbsolutePath();
        }
        File appDir = new File(dir, "DCIM");
        if (!appDir.exists()) {
            appDir.mkdirs();
        }
        // The name comes from the current date, formatted with DateUtil.FORMAT_TYPE_1. Two saves
        // that format to the same string write to the same file.
        String fileName = DateUtil.getCurrentDateStr(DateUtil.FORMAT_TYPE_1) + ".jpg";
        File file = new File(appDir, fileName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            // The scan broadcast lets gallery apps index the new file.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
            // Returns the path that the file was written to; any failure returns null instead.
            return dir + "/DCIM/" + fileName;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            // The stream is closed in finally, so it is released after success and after failure
            // alike.
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Uses the MediaStore RELATIVE_PATH and IS_PENDING columns, so it targets Android Q and later.
     * The image lands in Pictures/countdown, named like countdown_yyyyMMdd-HHmmss.png.
     */
    public static void saveImageToGallery2(Context context, Bitmap image) {
        //设置保存参数到ContentValues中
        ContentValues contentValues = new ContentValues();
        //设置文件名
        long current = System.currentTimeMillis();

        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd-HHmmss");
        String fileTitle = sdf.format(new Date(current));
        String fileName = String.format("countdown_%s.png", fileTitle);

        contentValues.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + "countdown");
        contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
        contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        // MediaStore date columns count seconds, so the milliseconds are divided by 1000.
        contentValues.put(MediaStore.MediaColumns.DATE_ADDED, current / 1000);
        contentValues.put(MediaStore.MediaColumns.DATE_MODIFIED, current / 1000);
        // The entry is marked pending and given an expiry, so other apps do not see a half-written
        // image.
        contentValues.put(MediaStore.MediaColumns.DATE_EXPIRES, current / 1000);
        contentValues.put(MediaStore.MediaColumns.IS_PENDING, 1);
        ContentResolver resolver = context.getContentResolver();
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        //生成图片文件
        try {
            try (OutputStream os = resolver.openOutputStream(uri)) {
                // A false return from compress is turned into an IOException, so the failure
                // reaches the delete below.
                if (!image.compress(Bitmap.CompressFormat.PNG, 100, os)) {
                    throw new IOException("Failed to compress");
                }
            }
            // Clearing first means the update changes only the pending flag and the expiry, which
            // publishes the image.
            contentValues.clear();
            //如果文件写入完成那么就要改变文件的状态，表示图片已经准备好，可以显示了
            contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0);
            contentValues.putNull(MediaStore.MediaColumns.DATE_EXPIRES);
            resolver.update(uri, contentValues, null, null);
        } catch (IOException e) {
            // Deletes the inserted row when writing fails, so no pending entry is left behind.
            resolver.delete(uri, null, null);
        }
    }

}
