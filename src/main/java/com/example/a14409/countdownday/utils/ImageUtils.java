/*
 * Saves bitmaps to files and announces them to the media store, asks the media scanner to index
 * lists of image or video paths, and loads images into views through Glide with circle or
 * rounded-corner crops. Media indexing takes one of two routes chosen by API level. On KitKat and
 * newer, each path is scanned with its own MIME type and followed by new-picture or new-video
 * broadcasts; older devices get a single broadcast for the whole external storage root. setBg
 * picks the Glide loader by whether the path names an asset. The color helpers treat an int as
 * either a literal ARGB color or a resource ID depending on its sign.
 */
package com.example.a14409.countdownday.utils;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.example.a14409.countdownday.R;
import com.example.a14409.countdownday.ui.MyApplication;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

public class ImageUtils {
    /**
     * 保存图片到图库
     * @param context
     * @param bmp 要保存的Bitmap
     * @param appDir 保存图片的文件
     * @return boolean 是否成功
     */
    public static boolean saveImageToGallery(Context context, Bitmap bmp, File appDir) {
        // Each step runs even if an earlier one failed; any failure turns the result false, but
        // the scan broadcast is still sent.
        boolean isSuccess = true;
        // A null bitmap returns before any file, media store or broadcast work happens.
        if (null == bmp) {
            return false;
        }
        // 首先保存图片
        FileOutputStream fos;
        try {
            // appDir is the target image file itself, not a directory, and an existing file there
            // is overwritten.
            fos = new FileOutputStream(appDir);
            // PNG is lossless, so the quality argument of 100 does not change the output.
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            isSuccess = false;
            e.printStackTrace();
        } catch (IOException e) {
            isSuccess = false;
            e.printStackTrace();
        }catch (Exception e){
            isSuccess = false;
            e.printStackTrace();
        }
        try {
            // Copies the saved file into the system image collection, titled with the file name; a
            // missing file marks failure.
            MediaStore.Images.Media.insertImage(context.getContentResolver(),
                    appDir.getPath(), appDir.getName(), null);
        } catch (FileNotFoundException e) {
            isSuccess = false;
            e.printStackTrace();
        }
        // 最后通知图库更新
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(Uri.fromFile(appDir));
        context.sendBroadcast(intent);
        return isSuccess;
    }

    private static boolean hasKitkat() {
        // KitKat is API 19; this check decides which media-scan route upMedia takes.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }

    /**
     * 扫描单个文件
     */
    private static void scanPhotos(String filePath, Context context) {
        // Per-file scan request broadcast; upMedia sends it for every path on top of the
        // MediaScannerConnection scan.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(Uri.fromFile(new File(filePath)));
        context.sendBroadcast(intent);
    }

    /**
     * 扫描文件集合
     *
     * @param paths
     */
    public static void sendUpImage(String[] paths) {
        upMedia(paths, "image/*");
    }

    /**
     * 扫描文件集合
     *
     * @param paths
     */
    public static void sendUpVideo(String[] paths) {
        upMedia(paths, "video/*");
    }

    private static void upMedia(String[] paths, final String type) {
        if (hasKitkat()) {
            // One MIME type per path: the scanner reads them by the path's index.
            String[] types = new String[paths.length];
            Arrays.fill(types, type);
            MediaScannerConnection.scanFile(MyApplication.getAppContext(), paths, types, new MediaScannerConnection.OnScanCompletedListener() {
                @Override
                public void onScanCompleted(String path, Uri uri) {
                    // Runs once per completed path, pausing 200 ms before sending the camera-style
                    // broadcasts that carry the new media URI.
                    SystemClock.sleep(200);
                    if (type.contains("video")){
                        MyApplication.getAppContext().sendBroadcast(new Intent("android.hardware.action.NEW_VIDEO", uri));
                        MyApplication.getAppContext().sendBroadcast(new Intent("com.android.camera.NEW_VIDEO", uri));
                    }else{
                        MyApplication.getAppContext().sendBroadcast(new Intent("android.hardware.action.NEW_PICTURE", uri));
                        MyApplication.getAppContext().sendBroadcast(new Intent("com.android.camera.NEW_PICTURE", uri));
                    }


                }
            });

            for (String filePath : paths) {
                // 逐个通知扫描，每个之间稍作延迟
                scanPhotos(filePath, MyApplication.getAppContext());
                // Blocks the calling thread. With three paths, the loop sleeps 900 ms and the
                // final sleep adds 1 s, 1.9 s in total, so callers should stay off the UI thread.
                SystemClock.sleep(300);
            }

        } else {
            // Before KitKat there is no per-file scan; the mount broadcast covers the whole
            // external storage root.
            MyApplication.getAppContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED,
                    Uri.parse("file://" + Environment.getExternalStorageDirectory())));
        }
        SystemClock.sleep(1000);
    }

    public static void setCircleImage(Context context, String path, ImageView imageView) {
        // An empty or null path returns without touching the view, so whatever image it showed
        // stays.
        if (TextUtils.isEmpty(path)) return;
        RequestOptions options = new RequestOptions();
        options.circleCrop();
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        options.format(DecodeFormat.PREFER_ARGB_8888);

        Glide.with(context)
                .asBitmap()
                .apply(options)
                .load(path)
                .into(imageView);
    }

    /**
     * The string path goes to Glide as-is, which suits URI-style asset paths; the FilePath variant
     * below wraps it in a File instead.
     */
    public static void setImageRoundCorner(Context context, String path, ImageView imageView, int cornerSize) {
        if (TextUtils.isEmpty(path)) return;
        /*圆角*/
        RequestOptions options = new RequestOptions();
        options.transforms(new CenterCrop(), new RoundedCorners(cornerSize));
        Glide.with(context)
                .asBitmap()
                .apply(options)
                .load(path)
                .into(imageView);
    }

    public static void setImageRoundCornerByFilePath(Context context, String path, ImageView imageView, int cornerSize) {
        if (TextUtils.isEmpty(path)) return;
        /*圆角*/
        RequestOptions options = new RequestOptions();
        options.transforms(new CenterCrop(), new RoundedCorners(cornerSize));
        Glide.with(context)
                .asBitmap()
                .apply(options)
                .load(new File(path))
                .into(imageView);
    }

    public static boolean isAsset(String path){
        if(!TextUtils.isEmpty(path) &&  path.contains("android_asset")) return true;
        return false;
    }
    /**
     * A path containing android_asset goes through the string loader, and anything else is treated
     * as a local file; both use a 2-pixel corner radius.
     */
    public static void setBg(String path, ImageView imageBg) {
        if(isAsset(path)){
            setImageRoundCorner(MyApplication.getAppContext(),path,imageBg,2);
        }else{
            setImageRoundCornerByFilePath(MyApplication.getAppContext(),path,imageBg,2);

        }
    }

    public static void setTextColor(Context context, int color, TextView textView) {
        // 0 and -1 mean keep the current color; -1 is also opaque white as ARGB, so that literal
        // cannot be set here.
        if (color == 0 || color == -1) return;
        // Opaque ARGB literals have the top bit set and so are negative, e.g. 0xFF000000 =
        // -16777216; positive values are taken as color resource IDs.
        if(color<0){
            textView.setTextColor(color);
        }else{
            try {
                textView.setTextColor(context.getResources().getColor(color));
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
                // An unknown resource ID falls back to the app's white color instead of failing.
                textView.setTextColor(context.getResources().getColor(R.color.white));
            }

        }

    }

    public static void setViewColor(Context context, int color, View view) {
        // Same sign rule as setTextColor, but an unknown resource ID throws
        // Resources.NotFoundException to the caller instead of falling back.
        if (color == 0 || color == -1) return;
        if(color<0){
            view.setBackgroundColor(color);
        }else{

            view.setBackgroundColor(context.getResources().getColor(color));
        }

    }
}
